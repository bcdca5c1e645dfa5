/*
 * A white rounded card with one row per content item and a divider between rows. setItems rebuilds
 * all rows on each call. Each row shows a title, a tip in the item's colour and an icon loaded
 * from a URL. A tap goes to onItemClick, which picks the destination from the item URL and then
 * sends Sensors analytics events.
 */
package com.mirero.module_wicapp.business.mine.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.module_common.api.model.MineUIIItemBean
import extensions.dp
import com.mirero.module_wicapp.R
import app.share.shareApp
import app.route.RouteHelper
import analytics.SensorsTracker
import androidx.core.content.ContextCompat
import extensions.loadImage

class MineListView @JvmOverloads constructor(
    context: Context, var attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_white_10r)
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_line)
        showDividers = SHOW_DIVIDER_MIDDLE
        // The rows are inset 12dp on the left and right only.
        setPadding(12.dp, 0, 12.dp, 0)
    }

    fun setItems(items: List<MineUIIItemBean.ContentBean>?) {
        // Rows are removed first, so repeated calls replace rows rather than adding to them. A
        // null or empty list leaves the card empty.
        removeAllViews()
        if (items.isNullOrEmpty()) {
            return
        }
        items.forEach {
            addItemView(it)
        }
    }

    private fun addItemView(item: MineUIIItemBean.ContentBean) {
        // The row is inflated without attaching, so it gets this layout's params, and it is added
        // explicitly at the end.
        val view = LayoutInflater.from(context).inflate(R.layout.wic_item_mine_listitem_layout, this, false)
        view.findViewById<TextView>(R.id.item_mine_l_title).text = item.title
        val tips = view.findViewById<TextView>(R.id.item_mine_l_tips)
        tips.text = item.tips
        // Falls back to grey when the configured colour can't be parsed
        try {
            tips.setTextColor(Color.parseColor(item.tipsColor))
        } catch (e: Exception) {
            tips.setTextColor(Color.parseColor("#999999"))
        }
        view.findViewById<ImageView>(R.id.item_mine_l_icon)
            .loadImage(item.imageUrl, placeholder = R.drawable.img_default_wic)
        view.setOnClickListener {
            onItemClick(item, it)
        }
        addView(view)
    }

    companion object {
        /**
         * It lives in the companion object, so a caller can route an item without a view instance.
         * The checks run in order, so a URL containing both "systemSetting" and "mineAppShare"
         * takes the first branch. Only settings URLs open without the login-aware route. Every
         * other URL except the share one goes through openPageWithLogin.
         */
        fun onItemClick(item: MineUIIItemBean.ContentBean, view: View) {
            if (item.url.contains("systemSetting")) {
                RouteHelper.openPage(view.context, item.url)
            } else if (item.url.contains("mineAppShare")) {
                shareApp(view.context)
            } else {
                RouteHelper.openPageWithLogin(view.context, item.url)
            }
            // Tracking runs after whichever branch was taken, with the item title as the category.
            SensorsTracker.trackMineButtonEvent {
                buttonType = "viewDetail"
                category = item.title
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
