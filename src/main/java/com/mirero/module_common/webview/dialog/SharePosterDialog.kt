/*
 * Shows a share poster as a full activity: initData reads a ShareBean and an optional background
 * URI from the intent, fills the poster views and wires the share, save and close buttons. Each of
 * the three actions builds a cold flow that snapshots shareLayout into a bitmap on the main
 * thread. flowOn moves the rest of that flow to IO, and the flow is then collected in a MainScope
 * coroutine. The bitmap goes to a handler that either saves it or passes it to shareImage with 0
 * or 1. A failed capture reaches the same handler as null.
 */
package com.mirero.module_common.webview.dialog

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.files.BitmapUtils
import app.files.StatusBarUtils
import extensions.loadImage
import app.ui.SharePosterBaseBinding
import com.mirero.module_common.R
import com.mirero.module_common.api.model.ShareBean
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.util.wechat.shareImage
import com.mirero.module_common.webview.vm.SharePosterVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharePosterDialog : BaseActivity<SharePosterBaseBinding, SharePosterVm>() {

    /**
     * Holds the activity so saveBitmapWithPermission gets it as its first argument; a null bitmap,
     * which comes from a failed capture, is dropped and nothing is saved.
     */
    private class  SaveBitmapHandler(private val dialog: SharePosterDialog) : ((Bitmap?) -> Unit) {
        override fun invoke(bitmap: Bitmap?) {
            bitmap?.let {
                BitmapUtils.saveBitmapWithPermission(dialog, it)
            }
        }
    }

    /**
     * The transition is set after super.finish so these in/out animations apply to this activity's
     * closing, whether it comes from the close button or elsewhere.
     */
    override fun finish() {
        super.finish()
        this.overridePendingTransition(
            R.anim.activity_in_animation,
            R.anim.activity_out_animation
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both extras may be missing: without shareBean the title, description and images get
        // null, and a null or empty uriString leaves the layout's own background.
        val share = intent.getSerializableExtra("shareBean") as ShareBean?
        val backgroundUriStr = intent.getStringExtra("uriString")
        if (!backgroundUriStr.isNullOrEmpty()) {
            vdb.posterBgImage.setImageURI(Uri.parse(backgroundUriStr))
        }
        vdb.includedPoster.posterTitleView.text = share?.title
        vdb.includedPoster.posterDescView.text = share?.description
        vdb.includedPoster.posterImage.loadImage(
            share?.thumbUrl,
            placeholder = R.drawable.img_default_wic
        )
        vdb.shareWechatText.setOnClickListener {
            shareToWeChatSession(it)
        }
        vdb.shareFcircleText.setOnClickListener {
            shareToWeChatTimeline(it)
        }
        vdb.shareDownloadText.setOnClickListener {
            saveToAlbum(it)
        }
        vdb.posterCloseImage.setOnClickListener {
            closePoster(it)
        }
//        初始化小程序 code 图片
        vdb.includedPoster.ivPosterCode.loadImage(share?.miniQrCodeImg)
    }

    override fun getLayoutId(): Int = R.layout.dialog_share_poster

    override fun getVariableId(): Int = 0

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun saveToAlbum(view: View) {
        val layout = vdb.shareLayout
//          生成一张图片并保存在相册里
        val bitmap = kotlinx.coroutines.flow.flow {
            // The drawing-cache work is pinned to Main because it touches the view, even though
            // flowOn later moves the flow body to IO; the copy is made before destroyDrawingCache
            // so the emitted bitmap outlives the released cache.
            val createBitmap: Bitmap = withContext(Dispatchers.Main) {
//            开启
                layout.setDrawingCacheEnabled(true)
                layout.buildDrawingCache()
                val copy = android.graphics.Bitmap.createBitmap(layout.drawingCache)
                //            释放
                layout.destroyDrawingCache()
                copy
            }
            emit(createBitmap)
        }
        val saveBitmapHandler = SaveBitmapHandler(this)
        MainScope().launch {
            // Any exception from the capture is caught and turned into a null call, which
            // SaveBitmapHandler ignores; a successful capture is collected once and saved.
            bitmap
                .catch { saveBitmapHandler.invoke(null) }
                .flowOn(Dispatchers.IO)
                .collect { saveBitmapHandler.invoke(it) }
        }
    }

    private fun closePoster(view: View) {
        finish()
    }

    /**
     * Passes 0 together with the bitmap to shareImage; a null bitmap from a failed capture is
     * forwarded unchanged.
     */
    object ShareSessionHandler : ((Bitmap?) -> Unit) {
        override fun invoke(bitmap: Bitmap?) {
            shareImage(0, bitmap)
        }
    }

    /**
     * Same as ShareSessionHandler but passes 1 to shareImage.
     */
    object ShareTimelineHandler : ((Bitmap?) -> Unit) {
        override fun invoke(bitmap: Bitmap?) {
            shareImage(1, bitmap)
        }
    }

    /**
     * 分享到微信会话
     */
    private fun shareToWeChatSession(view: View) {
        val layout = vdb.shareLayout
//          生成一张图片
        val bitmap = kotlinx.coroutines.flow.flow {
            // Same snapshot steps as saveToAlbum; each tap builds a new flow, so the image shows
            // the layout as it is at that moment.
            val createBitmap: Bitmap = withContext(Dispatchers.Main) {
//            开启
                layout.setDrawingCacheEnabled(true)
                layout.buildDrawingCache()
                val copy = android.graphics.Bitmap.createBitmap(layout.drawingCache)
                //            释放
                layout.destroyDrawingCache()
                copy
            }
            emit(createBitmap)
        }
        MainScope().launch {
            // Unlike the save path, a failure still calls shareImage, with a null bitmap.
            bitmap
                .catch {
                    ShareSessionHandler.invoke(null)
                }
                .flowOn(Dispatchers.IO)
                .collect { ShareSessionHandler.invoke(it) }
        }

    }


    /**
     * 分享到朋友圈
     */
    private fun shareToWeChatTimeline(view: View) {
        val layout = vdb.shareLayout
//          生成一张图片
        val bitmap = kotlinx.coroutines.flow.flow {
            val createBitmap: Bitmap = withContext(Dispatchers.Main) {
//            开启
                layout.setDrawingCacheEnabled(true)
                layout.buildDrawingCache()
                val copy = android.graphics.Bitmap.createBitmap(layout.drawingCache)
                //            释放
                layout.destroyDrawingCache()
                copy
            }
            emit(createBitmap)
        }

        MainScope().launch {
            bitmap
                .catch {
                    // Calling the object directly uses its invoke operator, the same as
                    // ShareTimelineHandler.invoke(null).
                    ShareTimelineHandler(null)
                }
                .flowOn(Dispatchers.IO)
                .collect { ShareTimelineHandler(it) }
        }
    }

    override fun setStatusBarColor() {
        // Switches to immersive mode in place of a status bar colour.
        StatusBarUtils.enableImmersive(this)
    }
}
