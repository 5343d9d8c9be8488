// Stand-in for the uni-app x runtime: the Activity that hosts the app (set by tests), else null.
package io.dcloud.uts

import android.app.Activity

object UTSAndroid {
    var hostActivity: Activity? = null

    fun getUniActivity(): Activity? = hostActivity
}
