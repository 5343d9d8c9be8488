// Stand-in for the uni-app x runtime: uni.request / uploadFile / downloadFile (real HTTP, callbacks on the host loop).
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.doDownloadFile
import uts.sdk.modules.DCloudUniNetwork.doRequest
import uts.sdk.modules.DCloudUniNetwork.doUploadFile

fun <T> request(options: RequestOptions<T>) = doRequest(options)

fun uploadFile(options: UploadFileOptions) = doUploadFile(options)

fun downloadFile(options: DownloadFileOptions): DownloadTask = doDownloadFile(options)
