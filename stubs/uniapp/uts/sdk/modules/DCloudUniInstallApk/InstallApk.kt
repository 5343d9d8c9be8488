// Stand-in for the uni-app x runtime: installApk options (installs are recorded by UniHostLog).
package uts.sdk.modules.DCloudUniInstallApk

open class InstallApkOptions(
    open var filePath: String,
    open var success: ((InstallApkSuccess) -> Unit)? = null,
    open var fail: ((InstallApkFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
)

open class InstallApkSuccess

open class InstallApkFail(open var errMsg: String, open var errCode: Number)
