/*
 * Shows a bottom sheet that lays out share targets in a four-column grid. When a target is tapped,
 * it either calls shareToWeChat or shows a toast, and then closes itself. The caller's Map
 * supplies the scene codes under "sceneList" and every share field, as Int or String values.
 * initData builds the adapter from that list and gives it a callback whose onDismiss closes the
 * dialog, so the adapter can end the dialog without holding a reference to it. Each cell's icon
 * and label depend only on its scene code.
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

class ShareDialog(var c: Context, var arguments: Map<*, *>) :
    BaseBottomDialog<DialogShareBinding>(c) {
    override fun initData() {
        // "sceneList" must be present and must be a List, or this cast throws before any view is
        // set up; its elements are only cast later, one row at a time, in the adapter.
        val scenes = arguments["sceneList"] as List<*>
        // Four cells per row, so a list of six scene codes gives one full row of four and a second
        // row of two.
        vdb.recyclerView.layoutManager = GridLayoutManager(getContext(), 4)
        // The anonymous callback is the adapter's only link back to this dialog, and every tap on
        // a cell ends in its onDismiss.
        vdb.recyclerView.adapter = ShareDialogAdapter(c,
            arguments,
            scenes,
            object : ShareDialogAdapter.ShareDialogCallback {
                override fun onDismiss() {
                    dismiss()
                }
            })
        // Closing here dismisses without calling shareToWeChat or showing any toast.
        vdb.closeView.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId() = 2131493101

    /**
     * Creates one cell per entry of sceneList, in list order, and keeps arguments whole so the
     * share fields are read only when a cell is tapped.
     */
    class ShareDialogAdapter(
        var c: Context,
        var arguments: Map<*, *>,
        var sceneList: List<*>,
        var callback: ShareDialogCallback
    ) : RecyclerView.Adapter<ShareDialogAdapter.ShareDialogViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareDialogViewHolder {
            val view: View =
                LayoutInflater.from(c)
                    .inflate(2131493004, parent, false)
            return ShareDialogViewHolder(view)
        }

        override fun onBindViewHolder(holder: ShareDialogViewHolder, position: Int) {
            // Each element must be an Int or null, or a ClassCastException is thrown here; a null
            // element falls through to the else branches and gets the fallback icon and label.
            bindIcon(holder, sceneList[position] as Int?)
            bindLabel(holder, sceneList[position] as Int?)
            // The listener reads sceneList[position] again at tap time instead of reusing the
            // bound value, so it acts on whatever the list holds at that index when tapped.
            holder.itemLayout.setOnClickListener {
                val scene = sceneList[position] as Int?
                // Scenes 0..3 are WeChat targets; 13 (SMS) and 14 (e-mail) are not available yet
                if (scene in 0..3) {
                    // The fields are read from arguments at tap time: a missing key passes null,
                    // while a present value of another type throws ClassCastException.
                    shareToWeChat(
                        arguments["shareType"] as Int?,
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
                // This runs after every branch, including null scenes and codes outside 0..3, 13
                // and 14, so any tap closes the dialog.
                callback.onDismiss()
            }
        }

        override fun getItemCount(): Int {
            return sceneList.size
        }

        /**
         * Picks the drawable from the scene code; any code without its own case, and null, gets
         * the else resource.
         */
        fun bindIcon(hh: ShareDialogViewHolder, scene: Int?) {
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
         * Codes 13 and 14 get a label even though tapping them only shows a toast; any other code,
         * or null, shows the placeholder text from the else branch.
         */
        fun bindLabel(hh: ShareDialogViewHolder, scene: Int?) {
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
         * Looks up the three child views once per holder, so each bind only sets their content.
         */
        class ShareDialogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
         * The owning dialog implements this, and the adapter calls onDismiss after handling each
         * tap.
         */
        interface ShareDialogCallback {
            fun onDismiss()
        }
    }
}
