// Stand-in for androidx.appcompat (served by no registry here): an Activity.
package androidx.appcompat.app

open class AppCompatActivity : android.app.Activity()
