/*
 * Wraps PictureSelector into gallery and camera pickers that all report through one callback
 * shape: a Uri list plus the matching LocalMedia list. pickerPicture and pickerAll check the image
 * or video permission first, then call picker with an image-only or all-media mode. openCamera
 * checks the image permission before it launches capture. Each result path becomes a content Uri
 * or a file Uri. Cancelling, or a refusal in the gallery pickers, reports two empty lists.
 */
package com.mirero.merchantplatform.common.utils.pictureselector

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.FragmentInjectManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.checkImagePermission
import com.mirero.merchantplatform.common.utils.checkVideoPermission
import java.io.File
import java.util.ArrayList

/**
 * 选择图片组件
 * chooseMode: SelectMimeType.ofImage()
 * SelectMimeType.ofVideo()
 * SelectMimeType.ofAll()
 * */
fun picker(
    c: Context, chooseMode: Int, maxSelectNum: Int,
    resultCallBack: (List<Uri>?, List<LocalMedia?>?) -> Unit
) {
    // The gallery is styled by getPictureSelectorStyle and loads thumbnails with Glide. It masks
    // items once maxSelectNum is reached, and it swaps the built-in preview for
    // CustomPreviewFragment through the intercept listener.
    PictureSelector.create(c)
        .openGallery(chooseMode)
        .setSelectorUIStyle(getPictureSelectorStyle(c))
        .isWithSelectVideoImage(true)
        .setMaxSelectNum(maxSelectNum)
        .setImageEngine(GlideEngine.createGlideEngine())
        .isMaxSelectEnabledMask(true)
        .setPreviewInterceptListener { context, position, totalNum, page, currentBucketId, currentAlbumName, isShowCamera, data, isBottomPreview ->
            val previewFragment: CustomPreviewFragment =
                newCustomPreviewFragment()
            // Passes the library's preview state (bottom flag, album, camera flag, position,
            // totals, page, bucket and data) on, so the custom fragment shows the items the
            // built-in preview would.
            previewFragment.setInternalPreviewData(
                isBottomPreview,
                currentAlbumName,
                isShowCamera,
                position,
                totalNum,
                page,
                currentBucketId,
                data
            )
            // Registers the fragment under PictureSelectorPreviewFragment.TAG. The cast requires
            // the selector's context to be a FragmentActivity, or it throws.
            FragmentInjectManager.injectFragment(
                context as FragmentActivity, PictureSelectorPreviewFragment.TAG, previewFragment
            )
        }
        .forResult(object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                val uris = result?.map {
                    val path = it?.availablePath ?: ""
                    if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(File(path))
                }
                resultCallBack(uris, result)
            }

            override fun onCancel() {
                // Cancelling reports empty lists rather than nulls.
                resultCallBack(emptyList(), emptyList())
            }
        })

}


/**
 * 从图库中获取图片
 * */
fun pickerPicture(c: Context, maxSelectNum: Int, resultCallBack: (List<Uri>?, List<LocalMedia?>?) -> Unit) {
    // The first lambda runs on refusal and reports empty lists; the second opens the image-only
    // gallery.
    checkImagePermission(c, { resultCallBack(emptyList(), emptyList()) }, {
        picker(c, SelectMimeType.ofImage(), maxSelectNum, resultCallBack)
    })
}

/**
 * 选择图片或视频
 * */
fun pickerAll(c: Context, maxSelectNum: Int, resultCallBack: (List<Uri>?, List<LocalMedia?>?) -> Unit) {
    // Media that includes video is gated on the video permission check instead of the image one.
    checkVideoPermission(c, { resultCallBack(emptyList(), emptyList()) }, {
        picker(c, SelectMimeType.ofAll(), maxSelectNum, resultCallBack)
    })
}


/**
 * 调用相机镜头
 * resultCallBack(List<Uri>?,List<LocalMedia?>?)
 * */
fun openCamera(c: Context, resultCallBack: (List<Uri>?, List<LocalMedia?>?) -> Unit) {

    LogUtils.printE("==openCamera===>openCamera")
    // Only the granted lambda is passed here, so on refusal this call never reaches
    // resultCallBack.
    checkImagePermission(c) {
        PictureSelector.create(c)
            .openCamera(SelectMimeType.ofImage()).forResultActivity(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val uris = result?.map {
                        val path = it?.availablePath ?: ""
                        if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(File(path))
                    }
                    resultCallBack(uris, result)
                }
                override fun onCancel() {
                    resultCallBack(emptyList(), emptyList())
                    LogUtils.printE("==openCamera===>onCancel")
                }
            })
    }
}
