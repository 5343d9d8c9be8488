// Stand-in for the uni-app x runtime: clipboard options (the clipboard is UniHostLog.clipboard).
package uts.sdk.modules.DCloudUniClipboard

open class SetClipboardDataOptions(
    open var data: String,
    open var success: ((SetClipboardDataSuccess) -> Unit)? = null,
    open var fail: ((SetClipboardDataFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
)

open class SetClipboardDataSuccess

open class SetClipboardDataFail(open var errMsg: String, open var errCode: Number)
