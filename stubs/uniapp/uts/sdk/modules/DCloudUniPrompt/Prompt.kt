// Stand-in for the uni-app x runtime: toast options (the toast itself is recorded by UniHostLog).
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(
    open var title: String,
    open var icon: String? = "success",
    open var duration: Number? = 1500,
    open var position: String? = null,
    open var mask: Boolean? = null
)
