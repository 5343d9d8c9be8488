/*
 * Calls each Px helper under Robolectric and checks the effect on the real Android or JDK object.
 * This covers building a LocaleList, file-system exceptions, the multi-window query, and EditText
 * line height, cursor drawable and insertion action-mode callback.
 */
package uni.UNI085C2EF

import android.graphics.drawable.ColorDrawable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import io.dcloud.px.yaExternalSyntheticApiModelOutline0 as Px
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PxHelpersTest {
    @Test
    fun helpersReachTheAndroidAndJdkCalls() {
        // Order is kept, so the first locale passed comes first in the list.
        assertEquals(Locale.CHINA, Px.createLocaleList(arrayOf(Locale.CHINA, Locale.US))[0])
        assertEquals("a", Px.createFileSystemException("a").file)
        assertEquals("why", Px.createFileSystemExceptionWithDetails("a", "b", "why").reason)
        assertEquals("a", Px.createFileSystemLoopException("a").file)
        // The arguments are file, other file and reason, so otherFile is the second one.
        assertEquals("b", Px.createNoSuchFileException("a", "b", "c").otherFile)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A plain Robolectric activity is not in multi-window mode.
        assertFalse(Px.isActivityInMultiWindowMode(activity))
        val edit = AppCompatEditText(activity)
        Px.setEditTextLineHeight(edit, 40)
        assertEquals(40, edit.lineHeight)
        Px.setEditTextCursorDrawable(edit, ColorDrawable(0))
        assertNotNull(edit.textCursorDrawable)
        // This callback does nothing; it only exists for the identity check below.
        val cb = object : ActionMode.Callback {
            override fun onCreateActionMode(m: ActionMode?, menu: Menu?) = false
            override fun onPrepareActionMode(m: ActionMode?, menu: Menu?) = false
            override fun onActionItemClicked(m: ActionMode?, item: MenuItem?) = false
            override fun onDestroyActionMode(m: ActionMode?) {}
        }
        Px.setEditTextInsertionCallback(edit, cb)
        assertSame(cb, edit.customInsertionActionModeCallback)
    }
}
