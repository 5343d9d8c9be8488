// Stand-in for the uni-app x runtime: image preview options (the preview is recorded by UniHostLog).
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

open class PreviewImageOptions(open var urls: UTSArray<String>, open var current: Any? = null)
