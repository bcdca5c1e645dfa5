/*
 * Shows a bottom sheet of share targets built from a list of ShareBean entries, and performs the
 * chosen action when one is tapped. ShareDialog sets up the grid and the cancel button, while its
 * nested ShareAdapter binds each bean to an icon-and-label cell. A tap first runs the adapter's
 * callback, which dismisses the dialog. It then branches on the bean's scene: WeChat sharing by
 * share type, a screenshot handed to the SharePosterDialog activity, or saving an image. Bitmaps
 * for sharing are fetched through loadBitmap, and the share call runs in its callback.
 */
package com.mirero.module_common.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvavio.lib_base.dialog.BaseBottomDialog
import com.mirero.module_common.R
import com.mirero.module_common.api.model.ShareBean
import com.mirero.module_common.util.wechat.loadBitmap
import com.mirero.module_common.util.wechat.shareImage
import com.mirero.module_common.util.wechat.shareMiniProgram
import com.mirero.module_common.util.wechat.shareText
import com.mirero.module_common.util.wechat.shareWebpage
import com.mirero.module_common.webview.dialog.SharePosterDialog
import app.ui.TextRecyclerBinding
import extensions.setDrawables
import app.files.BitmapUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

class ShareDialog(var hostContext: Context, var shareModelList: List<ShareBean>) :
    BaseBottomDialog<TextRecyclerBinding>(hostContext) {

    override fun initData() {
        // The column count is min(4, size), so six entries give four columns over two rows and two
        // entries give two columns. An empty list gives a span count of 0, which GridLayoutManager
        // rejects, so the list must hold at least one entry.
        vdb.shareList.layoutManager = GridLayoutManager(
            context, min(4, shareModelList.size)
        )
        // The adapter's callback is the dialog's dismiss, so every item tap closes the sheet
        // before its action starts.
        vdb.shareList.adapter = ShareAdapter(hostContext, shareModelList) {
            dismiss()
        }
        vdb.cancelText.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Keeps its own host context so that the share and poster work can still use it after the
     * dialog has been dismissed.
     */
    class ShareAdapter(
        var hostContext: Context,
        var shareModelList: List<ShareBean>,
        var clickAction: Runnable,
    ) : RecyclerView.Adapter<ShareAdapter.ShareViewHolder>() {

        class ShareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Nullable because findViewById returns null when the inflated layout lacks this id;
             * the bind calls use ?. and then skip the icon and label silently.
             */
            val textView: TextView? = itemView.findViewById(R.id.share_item_tv)

        }

        override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
            val shareModel = shareModelList[position]
            // mapObj runs on every bind, before the bean's icon, label and share fields are read.
            shareModel.mapObj()
            holder.textView?.setDrawables(
                top = shareModel.shareIconRes,
            )
            holder.textView?.text = shareModel.sceneText
            holder.itemView.setOnClickListener {
                // Dismissal happens first, and the share branch below runs afterwards in the same
                // click.
                this.clickAction.run()

                val scene = shareModel.scene
                val shareType = shareModel.shareType

                // Scenes 0 and 1 are passed straight to the share helpers; a shareType other than
                // 0 to 3 does nothing.
                if (scene == 0 || scene == 1) { // 微信分享
                    when (shareType) {
                        0 -> shareText(scene, shareModel.text)
                        1 -> {
                            loadBitmap(shareModel.imageData) {
                                shareImage(scene, it)
                            }
                        }

                        2 -> {
                            loadBitmap(shareModel.thumbUrl) {
                                shareWebpage(
                                    scene,
                                    shareModel.title,
                                    shareModel.description,
                                    it,
                                    shareModel.webpageUrl,
                                )
                            }
                        }

                        3 -> {
                            loadBitmap(shareModel.thumbUrl) {
                                // A missing userName or path becomes an empty string, while a null
                                // webpageUrl becomes the text "null" through toString.
                                shareMiniProgram(
                                    shareModel.userName ?: "",
                                    shareModel.path ?: "",
                                    shareModel.title,
                                    shareModel.description,
                                    it,
                                    shareModel.webpageUrl.toString(),
                                )
                            }
                        }
                    }
                } else if (scene == 4) { // 生产海报

                    // The poster path needs an Activity for its window and for starting the next
                    // screen; with any other context, the tap only dismisses.
                    if (hostContext is Activity) {
                        val activity = hostContext as Activity
                        val decorView = activity.window.decorView
                        // With a null uri, uri.toString() puts the string "null" into the extra.
                        // The transition is set right after startActivity so that it applies to
                        // this launch.
                        fun startNextActivity(uri: Uri?) {
                            Logger.log("collect==uri===>" + uri)
                            activity?.let { a ->
                                val p = Intent(a, SharePosterDialog::class.java)
                                p.putExtra("uriString", uri.toString())
                                p.putExtra("shareBean", shareModel)
                                a.startActivity(p)
                            }
                            activity.overridePendingTransition(
                                R.anim.activity_in_animation,
                                R.anim.activity_out_animation,
                            )
                        }
                        // 截取当前页面保存为图片，再打开海报页
                        MainScope().launch {
                            flow {
                                // Uri::class.simpleName is "Uri", so the file-writing branch is
                                // the one taken.
                                val name = Uri::class.simpleName
                                // View access must happen on the main thread, while flowOn moves
                                // the rest of the flow to IO. createBitmap copies the cache before
                                // destroyDrawingCache releases it.
                                val bitmap = withContext(Dispatchers.Main) {
                                    decorView.isDrawingCacheEnabled = true
                                    decorView.buildDrawingCache()
                                    val copy = Bitmap.createBitmap(decorView.drawingCache)
                                    decorView.destroyDrawingCache()
                                    copy
                                }
                                if (name == "Bitmap") {
                                    emit(bitmap as Uri)
                                } else if (name == "Uri") {
                                    val path =
                                        decorView.context.externalCacheDir.toString() + File.separator + "capturetemp.png"
                                    FileOutputStream(path).use { fout ->
                                        Logger.log("compress====>" + bitmap.compress(Bitmap.CompressFormat.PNG, 90, fout))
                                    }
                                    emit(Uri.parse(path))
                                }
                            }.catch {
                                startNextActivity(null)
                            }.flowOn(Dispatchers.IO).collect {
                                startNextActivity(it)
                            }
                        }

                    }
                } else if (scene == 5) { // 下载图片
                    // Downloading handles only image beans; other share types do nothing here.
                    if (shareType == 1) {
                        loadBitmap(shareModel.imageData) {
                            BitmapUtils.saveBitmapWithPermission(hostContext, it)
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent only
            // supplies the layout params.
            val inflate = LayoutInflater.from(hostContext).inflate(R.layout.item_share_dialog_layout, parent, false)
            return ShareViewHolder(inflate)
        }

        override fun getItemCount(): Int = shareModelList.size


    }

    override fun getLayoutId(): Int = R.layout.share_dialog_layout
}
