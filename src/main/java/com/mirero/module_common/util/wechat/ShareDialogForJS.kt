/*
 * Shows a bottom dialog with a four-column grid of share targets, one cell per entry of the
 * arguments' sceneList. The adapter reads each entry as a numeric target code and uses it to pick
 * the icon, the label and the click action. Codes 0 to 3 call shareByType with shareType, the code
 * and the string fields from arguments. Codes 13 and 14 show an "unavailable" toast, and other
 * codes do nothing. After every tap the callback dismisses the dialog and the click is tracked.
 */
package com.mirero.module_common.util.wechat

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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.module_common.R
import app.ui.ShareListBinding
import app.files.AppUtils

/**
 * The arguments map comes from the JS side, where numbers arrive as Double, or from Flutter
 * (ShareMessageHandler), where they arrive as Int. That is why the casts below go through Number
 * before toInt().
 */
class ShareDialogForJS(var c: Context, var arguments: Map<*, *>) : BaseBottomDialog<ShareListBinding>(c) {

    override fun getLayoutId(): Int {
        return R.layout.share_dialog_view
    }

    override fun initData() {
        // The cast to a non-null List throws if sceneList is missing or is not a list.
        val sceneList = arguments["sceneList"] as List<*>
        vdb.shareList.layoutManager = GridLayoutManager(context, 4)
        // The lambda becomes a ShareFinishedCallback that closes this dialog after any tap.
        vdb.shareList.adapter = ShareTargetAdapter(c, arguments, sceneList) { dismiss() }
        vdb.cancelText.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * One grid cell per sceneList entry. Each entry is a numeric target code, e.g. 1.0 becomes
     * target 1.
     */
    class ShareTargetAdapter(
        private var context: Context,
        private var arguments: Map<*, *>,
        private var sceneList: List<*>,
        private var callback: ShareFinishedCallback
    ) : RecyclerView.Adapter<ShareTargetAdapter.ShareTargetViewHolder>() {

        // 点击分享后关闭弹窗
        fun interface ShareFinishedCallback {
            /**
             * Called after every tap, whatever the target code, including codes with no action.
             */
            fun onShareFinished()
        }

        /**
         * Each view is found by id in item_share_dialog; a missing id throws when the non-null
         * field is assigned.
         */
        class ShareTargetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val itemLayout: LinearLayout = itemView.findViewById(R.id.ll_item)
            val iconView: ImageFilterView = itemView.findViewById(R.id.iv_share_icon)
            val nameView: TextView = itemView.findViewById(R.id.tv_share_name)
        }

        override fun onBindViewHolder(holder: ShareTargetViewHolder, position: Int) {
            // shareType must be a number in arguments (a Double from JS, an Int from Flutter); a
            // missing value throws here on every bind. Each sceneList entry must also be a number.
            val shareType = (arguments["shareType"] as Number).toInt()
            // For example, a sceneList entry 13.0 from JS becomes 13, which binds the SMS icon and
            // label.
            val target = (sceneList[position] as Number).toInt()
            bindIcon(holder, target)
            bindLabel(holder, target)
            // The listener is set again on each bind, replacing the one from the holder's previous
            // position.
            holder.itemLayout.setOnClickListener { view ->
                when (target) {
                    // Branches 0 to 3 pass identical fields and differ only in target; each value
                    // is cast to String?, so a missing key gives null and a non-string value
                    // throws.
                    0 -> {
                        // 分享到微信好友
                        shareByType(
                            shareType,
                            target,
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
                            arguments["path"] as String?
                        )
                    }
                    1 -> {
                        // 分享到微信朋友圈
                        shareByType(
                            shareType,
                            target,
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
                            arguments["path"] as String?
                        )
                    }
                    2 -> {
                        // 微信收藏
                        shareByType(
                            shareType,
                            target,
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
                            arguments["path"] as String?
                        )
                    }
                    3 -> {
                        // 微信指定联系人
                        shareByType(
                            shareType,
                            target,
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
                            arguments["path"] as String?
                        )
                    }
                    // Codes 13 and 14 only show a toast; nothing is shared.
                    14 -> {
                        // 邮件分享（暂不可用）
                        AppUtils.showToast("邮件分享功能暂不可用，请谅解！")
                    }
                    13 -> {
                        // 短信分享（暂不可用）
                        AppUtils.showToast("短信分享功能暂不可用，请谅解！")
                    }
                }
                // Runs after the when block, so the dialog also closes after a toast-only or
                // unmatched code.
                callback.onShareFinished()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareTargetViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val layoutView: View = layoutInflater.inflate(R.layout.item_share_dialog, parent, false)
            return ShareTargetViewHolder(layoutView)
        }

        /**
         * Maps a target code to its icon with the same codes as the click handler; unknown codes
         * fall back to the launcher icon.
         */
        private fun bindIcon(holder: ShareTargetViewHolder, share: Int?) {
            when (share) {
                // 微信好友
                0 -> {
                    holder.iconView.setImageResource(R.drawable.icon_share_wechat)
                }
                // 微信朋友圈
                1 -> {
                    holder.iconView.setImageResource(R.drawable.icon_share_fcircle)
                }
                // 微信收藏
                2 -> {
                    holder.iconView.setImageResource(R.drawable.icon_share_collect)
                }
                // 指定联系人
                3 -> {
                    holder.iconView.setImageResource(R.drawable.icon_share_contact)
                }
                // 邮件
                14 -> {
                    // Code 14 uses the launcher icon, the same image as the fallback.
                    holder.iconView.setImageResource(R.mipmap.ic_launcher)
                }
                // 短信
                13 -> {
                    holder.iconView.setImageResource(R.drawable.icon_share_massage)
                }
                else -> {
                    holder.iconView.setImageResource(R.mipmap.ic_launcher)
                }
            }
        }

        /**
         * Maps a target code to its display label; the codes mirror bindIcon.
         */
        private fun bindLabel(holder: ShareTargetViewHolder, share: Int?) {
            when (share) {
                // 微信好友
                0 -> {
                    holder.nameView.text = "微信"
                }
                // 微信朋友圈
                1 -> {
                    holder.nameView.text = "朋友圈"
                }
                // 微信收藏
                2 -> {
                    holder.nameView.text = "微信收藏"
                }
                // 指定联系人
                3 -> {
                    holder.nameView.text = "指定联系人"
                }
                // 邮件
                14 -> {
                    holder.nameView.text = "邮件"
                }
                // 短信
                13 -> {
                    holder.nameView.text = "短信"
                }
                else -> {
                    // Codes with no known target get a placeholder label.
                    holder.nameView.text = "待定"
                }
            }
        }

        override fun getItemCount(): Int {
            // One cell per sceneList entry; an empty list shows an empty grid with only the cancel
            // action.
            return sceneList.size
        }
    }
}
