// Stand-in for the uni-app x runtime: getLocation options and results.
package uts.sdk.modules.DCloudUniGetLocation

import io.dcloud.uts.UTSJSONObject

open class GetLocationOptions(
    open var type: String? = null,
    open var geocode: Boolean? = null,
    open var success: ((GetLocationSuccess) -> Unit)? = null,
    open var fail: ((IGetLocationFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
)

/**
 * Lacks the speed and accuracy fields uni-app's result also gives.
 */
open class GetLocationSuccess(open var latitude: Number, open var longitude: Number, open var address: UTSJSONObject?)

interface IGetLocationFail {
    val errMsg: String
    val errCode: Number
}

class GetLocationFail(override val errMsg: String, override val errCode: Number) : IGetLocationFail
