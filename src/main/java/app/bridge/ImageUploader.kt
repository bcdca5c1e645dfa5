/*
 * Compresses each local image, uploads all of them as "ID-Card" multipart parts, and passes the
 * first returned image URL to success; an error or an empty result calls fail.
 */
package app.bridge

import com.mirero.module_common.base.MerchantApplication
import id.zelory.compressor.Compressor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger
import api.service.catchError
import api.service.next
import api.service.flowCommonRequest
import api.service.buildImageParts
import java.io.File

fun uploadImage(localFilePathList: ArrayList<String>, fail: () -> Unit, success: (String) -> Unit) {
    MainScope().launch {
        // Filled inside the request block, so the parts include every compressed file in input
        // order.
        val compressImageList = ArrayList<File>()
        flowCommonRequest {
            for (item in localFilePathList) {
                val compressImage = Compressor.compress(MerchantApplication.appContext, File(item))
                compressImageList.add(compressImage)
                Logger.log("==uploadImage==压缩成功==${compressImage}==length==${compressImage.length()}}")
            }
            val fileParts = buildImageParts(compressImageList, "ID-Card")
            uploadImages(fileParts)
        }.catchError {
            fail()
        }.next { rb ->
            rb.data?.imageVOs?.let {
                if(it.isNotEmpty()){
                    success(it[0].url.orEmpty())
                } else {
                    fail()
                }
            } ?: fail()
        }
    }
}
