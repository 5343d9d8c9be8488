package io.dcloud.px

import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.ActionMode
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import java.nio.file.FileSystemException
import java.nio.file.FileSystemLoopException
import java.nio.file.NoSuchFileException
import java.util.Locale

object yaExternalSyntheticApiModelOutline0 {
    @JvmStatic
    public fun createLocaleList(localeList: Array<Locale>): LocaleList {
        return LocaleList(*localeList)
    }

    @JvmStatic
    public fun createFileSystemException(file: String?): FileSystemException {
        return FileSystemException(file)
    }

    @JvmStatic
    public fun createFileSystemExceptionWithDetails(
        file: String?,
        other: String?,
        reason: String?
    ): FileSystemException {
        return FileSystemException(file, other, reason)
    }

    @JvmStatic
    public fun createFileSystemLoopException(file: String?): FileSystemLoopException {
        return FileSystemLoopException(file)
    }

    @JvmStatic
    public fun createNoSuchFileException(
        file: String?,
        other: String?,
        reason: String?
    ): NoSuchFileException {
        return NoSuchFileException(file, other, reason)
    }

    @JvmStatic
    public fun noOp() {}

    @JvmStatic
    public fun setEditTextLineHeight(
        editText: AppCompatEditText,
        lineHeight: Int
    ) {
        editText.setLineHeight(lineHeight)
    }

    @JvmStatic
    public fun setEditTextCursorDrawable(
        editText: AppCompatEditText,
        textCursorDrawable: Drawable?
    ) {
        editText.setTextCursorDrawable(textCursorDrawable)
    }

    @JvmStatic
    public fun setEditTextInsertionCallback(
        editText: AppCompatEditText,
        callback: ActionMode.Callback?
    ) {
        editText.setCustomInsertionActionModeCallback(callback)
    }

    @JvmStatic
    public fun isActivityInMultiWindowMode(activity: AppCompatActivity): Boolean {
        return activity.isInMultiWindowMode()
    }

    @JvmStatic
    public fun noOp1() {}

    @JvmStatic
    public fun noOp2() {}

    @JvmStatic
    public fun noOp3() {}
}
