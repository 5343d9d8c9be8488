// Stand-in for the uni-app x runtime: chooseImage options and results.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

open class ChooseImageOptions(
    open var count: Number = 9,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var success: ((ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((IChooseImageError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
)

/**
 * Lacks the tempFiles list uni-app's result also gives.
 */
open class ChooseImageSuccess(open var tempFilePaths: UTSArray<String>)

interface IChooseImageError {
    val errMsg: String
    val errCode: Number
}

class ChooseImageError(override val errMsg: String, override val errCode: Number) : IChooseImageError
