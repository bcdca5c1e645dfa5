/*
 * Shows a bottom sheet of share targets in a four-column grid, driven by a Map whose numbers
 * arrive from JavaScript as Double and are converted to Int before use. initData reads
 * "sceneList", builds the adapter and passes it a callback whose onDismiss closes the dialog. Each
 * time a row is bound, the adapter converts shareType and that row's scene code, picks the icon
 * and label from the code, and installs a tap listener. The listener calls shareToWeChat for codes
 * 0 to 3, shows a toast for 13 and 14, and then dismisses the dialog in every case.
 */
package com.mirero.merchantplatform.common.utils.wechat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvavio.lib_base.dialog.BaseBottomDialog

import merchant.platform.app.common.util.ToastUtils
import merchant.platform.app.databinding.DialogShareBinding

class ShareDialogForJS(var c: Context, var arguments: Map<*, *>) :
    BaseBottomDialog<DialogShareBinding>(c) {
    override fun initData() {
        // "sceneList" must be present and must be a List, or this cast throws before the grid is
        // set up.
        val scenes = arguments["sceneList"] as List<*>
        // Four cells per row, so five scene codes give one row of four and a second row with one
        // cell.
        vdb.recyclerView.layoutManager = GridLayoutManager(getContext(), 4)
        vdb.recyclerView.adapter = ShareDialogForJSAdapter(c,
            arguments,
            scenes,
            object : ShareDialogForJSAdapter.ShareDialogForJSCallback {
                override fun onDismiss() {
                    dismiss()
                }
            })
        // This closes the sheet without sharing and without a toast.
        vdb.closeView.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId() = 2131493101

    /**
     * Keeps the raw Map and scene list; the numeric values are converted on every bind rather than
     * once up front.
     */
    class ShareDialogForJSAdapter(
        var c: Context,
        var arguments: Map<*, *>,
        var sceneList: List<*>,
        var callback: ShareDialogForJSCallback
    ) : RecyclerView.Adapter<ShareDialogForJSAdapter.ShareDialogForJSViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ShareDialogForJSViewHolder {
            val view: View =
                LayoutInflater.from(c)
                    .inflate(2131493004, parent, false)
            return ShareDialogForJSViewHolder(view)
        }

        override fun onBindViewHolder(holder: ShareDialogForJSViewHolder, position: Int) {
            // Numbers coming from JavaScript arrive as Double
            val shareType = (arguments["shareType"] as Double).toInt()
            // Each element must be a non-null Double, and toInt truncates toward zero: 1.0 and 1.9
            // both become 1 and select the same target.
            val scene = (sceneList[position] as Double).toInt()
            bindIcon(holder, scene)
            bindLabel(holder, scene)
            // The lambda captures the scene and shareType converted in this bind, so a tap uses
            // the values from this holder's most recent bind.
            holder.itemLayout.setOnClickListener {
                if (scene in 0..3) {
                    // The string fields are read at tap time: a missing key passes null, and a
                    // value of any other type throws ClassCastException.
                    shareToWeChat(
                        shareType,
                        scene,
                        arguments["title"] as String?,
                        arguments["text"] as String?,
                        arguments["description"] as String?,
                        arguments["messageExt"] as String?,
                        arguments["messageAction"] as String?,
                        arguments["mediaTagName"] as String?,
                        arguments["thumbUrl"] as String?,
                        arguments["imageData"] as String?,
                        arguments["webpageUrl"] as String?,
                        arguments["userName"] as String?,
                        arguments["path"] as String?,
                    )
                } else if (scene == 13) {
                    ToastUtils.showToast("短信分享功能暂不可用，请谅解！")
                } else if (scene == 14) {
                    ToastUtils.showToast("邮件分享功能暂不可用，请谅解！")
                }
                // This runs after every branch, so tapping an unmatched code also just closes the
                // dialog.
                callback.onDismiss()
            }
        }

        override fun getItemCount(): Int {
            return sceneList.size
        }

        /**
         * scene is never null here because the caller passes a converted Int; codes without their
         * own case get the else resource.
         */
        fun bindIcon(hh: ShareDialogForJSViewHolder, scene: Int?) {
            when (scene) {
                0 -> hh.iconView.setImageResource(2131231002)
                1 -> hh.iconView.setImageResource(2131231000)
                2 -> hh.iconView.setImageResource(2131230998)
                3 -> hh.iconView.setImageResource(2131230999)
                13 -> hh.iconView.setImageResource(2131231001)
                else -> hh.iconView.setImageResource(2131623952)
            }
        }

        /**
         * Codes 13 and 14 are labelled even though tapping them only shows a toast; any other code
         * shows the placeholder text.
         */
        fun bindLabel(hh: ShareDialogForJSViewHolder, scene: Int?) {
            when (scene) {
                0 -> hh.labelView.text = "微信"
                1 -> hh.labelView.text = "朋友圈"
                2 -> hh.labelView.text = "微信收藏"
                3 -> hh.labelView.text = "指定联系人"
                13 -> hh.labelView.text = "短信"
                14 -> hh.labelView.text = "邮件"
                else -> hh.labelView.text = "待定"
            }
        }

        /**
         * Finds the three child views once when the holder is created, so binding only fills them
         * in.
         */
        class ShareDialogForJSViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val itemLayout: LinearLayout
            val iconView: ImageFilterView
            val labelView: TextView

            init {
                itemLayout = itemView.findViewById(com.mirero.merchantplatform.R.id.ll_item)
                iconView = itemView.findViewById(com.mirero.merchantplatform.R.id.iv_share_icon)
                labelView = itemView.findViewById(com.mirero.merchantplatform.R.id.tv_share_name)
            }
        }

        /**
         * The owning dialog implements this, and the adapter calls onDismiss once per tap after
         * the share or toast.
         */
        interface ShareDialogForJSCallback {
            fun onDismiss()
        }
    }
}
