// Stand-in for the uni-app x runtime: device APIs answered from settings. getLocation reads system property
// uni.location ("lat,lng,city"); chooseImage reads uni.images (comma-separated file paths). Empty → fail.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.HostLoop
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.jsNum
import uts.sdk.modules.DCloudUniGetLocation.GetLocationFail
import uts.sdk.modules.DCloudUniGetLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniGetLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageError
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

fun getLocation(options: GetLocationOptions) {
    // Without uni.location a fixed default position is answered, while the real getLocation asks
    // the device for its location.
    val parts = System.getProperty("uni.location", "39.9042,116.4074,北京市").split(",").map { it.trim() }
    HostLoop.post {
        val lat = parts.getOrNull(0)?.toDoubleOrNull()
        val lng = parts.getOrNull(1)?.toDoubleOrNull()
        if (lat == null || lng == null) {
            val f = GetLocationFail("getLocation:fail location unavailable", 1505600)
            options.fail?.invoke(f)
            options.complete?.invoke(f)
        } else {
            val res = GetLocationSuccess(jsNum(lat), jsNum(lng), _uO("city" to (parts.getOrNull(2) ?: "")))
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }
}

fun chooseImage(options: ChooseImageOptions) {
    val paths = System.getProperty("uni.images", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        .take(maxOf(0, options.count.toInt()))
    HostLoop.post {
        if (paths.isEmpty()) {
            val f = ChooseImageError("chooseImage:fail cancel", 1101001)
            options.fail?.invoke(f)
            options.complete?.invoke(f)
        } else {
            val res = ChooseImageSuccess(UTSArray(paths))
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }
}
