/*
 * Checks with Robolectric that the preview page sets FLAG_SECURE on the host activity's window
 * while it is shown, and that the flag is cleared after going back.
 */
package uni.UNI085C2EF

import android.app.Activity
import android.view.WindowManager
import io.dcloud.uts.UTSAndroid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewSecureTest : AppTestBase() {
    @After
    fun dropActivity() {
        // Resetting the host after each test keeps this activity out of later tests.
        UTSAndroid.hostActivity = null
    }

    @Test
    fun previewWindowIsSecureWhileShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.hostActivity = activity
        // Masks the window flags down to FLAG_SECURE, so the result is either the flag or 0.
        val secure = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE }
        launched()
        open("/pages/preview/preview?urls=" + enc("http://h/1.png"))
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, secure())
        back()
        // The flag is cleared 150 ms after leaving the preview.
        wait(150)
        assertEquals(0, secure())
    }
}
