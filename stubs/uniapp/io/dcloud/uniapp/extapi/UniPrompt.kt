// Stand-in for the uni-app x runtime: toast, image preview, clipboard and installApk are recorded in UniHostLog
// (and printed with the prefix "[host] ") instead of being shown.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.HostLoop
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object UniHostLog {
    val lines: MutableList<String> = ArrayList()
    val toasts: MutableList<String> = ArrayList()
    var lastToast: String? = null
    var clipboard: String? = null
    val previews: MutableList<UTSArray<String>> = ArrayList()
    val installs: MutableList<String> = ArrayList()

    fun record(line: String) {
        lines.add(line)
        println("[host] $line")
    }
}

/**
 * No success or complete callback is called here, while the real uni.showToast calls them.
 */
fun showToast(options: ShowToastOptions) {
    UniHostLog.toasts.add(options.title)
    UniHostLog.lastToast = options.title
    UniHostLog.record("toast: ${options.title} (icon ${options.icon})")
}

fun hideToast() {
    UniHostLog.lastToast = null
    UniHostLog.record("toast hidden")
}

fun previewImage(options: PreviewImageOptions) {
    UniHostLog.previews.add(UTSArray(options.urls))
    UniHostLog.record("previewImage: current ${options.current} of ${options.urls.join(", ")}")
}

fun setClipboardData(options: SetClipboardDataOptions) {
    UniHostLog.clipboard = options.data
    UniHostLog.record("clipboard: ${options.data}")
    HostLoop.post {
        val res = SetClipboardDataSuccess()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

fun installApk(options: InstallApkOptions) {
    UniHostLog.installs.add(options.filePath)
    UniHostLog.record("installApk: ${options.filePath}")
    HostLoop.post {
        val res = InstallApkSuccess()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}
