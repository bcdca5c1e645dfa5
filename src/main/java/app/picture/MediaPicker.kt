/*
 * Opens the picture-selector library's camera and gallery screens, and the system file chooser,
 * and hands the picked media back as a list of URIs together with the raw LocalMedia list. Camera,
 * image and video picking first go through a permission helper. Once permission is granted, image
 * and video picking both funnel into openGallery2, which configures the selector and sends preview
 * taps to a custom preview fragment. Cancellation and the shown denial branches deliver two empty
 * lists, so a null list reaches the caller only when the library itself reports a null result.
 */
package app.picture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import app.files.AppUtils
import app.files.requestCameraAndVideoPermission
import app.files.requestCameraPermission
import logging.Logger
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.FragmentInjectManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

object MediaPicker {
    /**
     * 打开相机
     */
    @JvmStatic
    fun openCamera2(
        c: Context,
        resultCallBack: (List<Uri>?, List<LocalMedia>?) -> Unit
    ) {
        Logger.log("==openCamera===>openCamera")
        requestCameraPermission(c, onGranted = {
            launchCamera(c, resultCallBack)
        })
    }

    private fun launchCamera(c: Context, resultCallBack: (List<Uri>?, List<LocalMedia>?) -> Unit) {
        PictureSelector.create(c)
            .openCamera(SelectMimeType.ofImage())
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>?) {
                    // 创建对应uri集合
                    val resultList =
                        list?.map {
                            // A null item or a null path falls back to an empty string, which is
                            // not content-scheme and so ends up as a file URI built from an empty
                            // path.
                            val path = it?.availablePath ?: ""
                            if (PictureMimeType.isContent(path)) path.toUri()
                            else File(path).toUri()
                        }
                    // The URI list is mapped one-to-one from the library list, so index i in both
                    // lists refers to the same media item.
                    resultCallBack.invoke(resultList, list)
                }

                override fun onCancel() {
                    // Empty lists rather than null let callers tell a cancel apart from a null
                    // library result.
                    resultCallBack.invoke(emptyList(), emptyList())
                    Logger.log("==openCamera===>onCancel")
                }
            })
    }

    /**
     * Shared gallery entry point: mimeType is a SelectMimeType value, numlimit caps the number of
     * selected items, and video recorded from inside the picker is limited to 15 seconds.
     */
    @JvmStatic
    fun openGallery2(
        c: Context,
        mimeType: Int,
        numlimit:Int,
        resultCallBack: (List<Uri>?, List<LocalMedia>?) -> Unit
    ) {
        AppUtils.stopForegroundKeepAlive(c)
        PictureSelector.create(c)
            .openGallery(mimeType)
            .setSelectorUIStyle(PictureStyles.buildPictureStyle(c))
            .isWithSelectVideoImage(true)
            .setMaxSelectNum(numlimit)
            .isCameraForegroundService(true)
            .setImageEngine(ImageEngineProvider.getImageEngine())
            .isMaxSelectEnabledMask(true)
            .setRecordVideoMaxSecond(15)
            .setPreviewInterceptListener { context, position, currentBucketId, data, page, cid, mSelectedFolderOptionList, isSelectFull, isSingleRadio, ->
                val fragment = PreviewFragmentProvider.getPreviewFragment()
                // Precondition: the selector's context must be a FragmentActivity, or the cast
                // below throws. The provided fragment receives the library's full preview state
                // (position, folder, page, selection flags) before it is injected under the
                // library's preview tag.
                fragment?.setInternalPreviewData(isSingleRadio, cid, mSelectedFolderOptionList, position, currentBucketId, data, page, isSelectFull)
                FragmentInjectManager.injectFragment(
                    context as FragmentActivity, PictureSelectorPreviewFragment.TAG, fragment
                )
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>?) {
                    // Same path-to-Uri conversion as the camera result: content strings are
                    // parsed, everything else becomes a file URI.
                    val resultList: List<Uri>? =
                        list?.map {
                            val path = it?.availablePath ?: ""
                            if (PictureMimeType.isContent(path)) path.toUri()
                            else File(path).toUri()
                        }
                    resultCallBack.invoke(resultList, list)
                }

                override fun onCancel() {
                    resultCallBack.invoke(emptyList<Uri>(), emptyList<LocalMedia>())

                }
            })
    }
    /**
     * Denial answers with two empty lists; a grant opens an image-only gallery limited to numlimit
     * items.
     */
    @JvmStatic
    fun pickImageWithPermission(
        c: Context,
        numlimit:Int,
        resultCallBack: (List<Uri>?, List<LocalMedia>?) -> Unit
    ) {
        requestCameraPermission(
            c,
            onDenied = {
                returnEmptyImageResult(resultCallBack)
            },
            onGranted = {
                openImageGallery(c,numlimit, resultCallBack)
            }
        )
    }

    private fun returnEmptyImageResult(resultCallBack: (List<Uri>?, List<LocalMedia>?) -> Unit) {
        resultCallBack.invoke(emptyList<Uri>(), emptyList<LocalMedia>())
    }

    private fun openImageGallery(
        c: Context,
        numlimit: Int,
        resultCallBack: (List<Uri>?, List<LocalMedia>?) -> Unit
    ) {
        openGallery2(c, SelectMimeType.ofImage(),numlimit, resultCallBack)
    }
    /**
     * The result comes back through the activity's onActivityResult under requestCode.
     */
    @JvmStatic
    fun startFileChooser(context: Activity, intent: Intent?, requestCode: Int) {
        if (intent == null) {
            // With no intent given, GET_CONTENT is sent accepting any MIME type.
            val openableIntent = Intent(Intent.ACTION_GET_CONTENT)
            openableIntent.type = "*/*"
            // The openable category limits results to items that can be opened as a stream.
            openableIntent.addCategory(Intent.CATEGORY_OPENABLE)
            context.startActivityForResult(openableIntent, requestCode)
        } else {
            // A supplied intent keeps its own action and type; only the openable category is
            // added, which changes the caller's Intent object.
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            context.startActivityForResult(intent, requestCode)
        }
    }


    /**
     * Same flow as image picking but with the camera-and-video permission helper, and the gallery
     * restricted to videos.
     */
    @JvmStatic
    fun pickVideoWithPermission(
        c: Context,
        numlimit: Int,
        resultCallBack: (List<Uri>?, List<LocalMedia>?) -> Unit
    ) {
        requestCameraAndVideoPermission(
            c,
            onDenied = {
                returnEmptyVideoResult(resultCallBack)
            },
            onGranted = {
                openVideoGallery(c, numlimit, resultCallBack)
            }
        )
    }

    private fun returnEmptyVideoResult(resultCallBack: (List<Uri>?, List<LocalMedia>?) -> Unit) {
        resultCallBack.invoke(emptyList<Uri>(), emptyList<LocalMedia>())
    }

    private fun openVideoGallery(
        c: Context,
        numlimit: Int,
        resultCallBack: (List<Uri>?, List<LocalMedia>?) -> Unit
    ) {
        openGallery2(c, SelectMimeType.ofVideo(),numlimit, resultCallBack)
    }
}
