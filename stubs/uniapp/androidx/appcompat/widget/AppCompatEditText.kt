// Stand-in for androidx.appcompat (served by no registry here): an EditText.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet

open class AppCompatEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.EditText(context, attrs)
