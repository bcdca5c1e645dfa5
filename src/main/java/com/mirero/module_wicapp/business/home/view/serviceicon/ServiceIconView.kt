/*
 * Base panel for the home service sections. It inflates one shared layout, keeps references to its
 * title row, preview row, arrow, store name, grid and title, and tracks whether the grid is
 * expanded. closeOrExpand asks the grid to toggle. In the grid's callback it records isExpand,
 * clears or rebuilds the preview row, and rotates the arrow. The preview row is built from the
 * grid's iconList only when the grid collapses.
 */
package com.mirero.module_wicapp.business.home.view.serviceicon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mirero.module_common.base.getDp
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.servicetool.view.ExpandAnimGridView
import extensions.loadImage
import extensions.setVisible

open class ServiceIconView  @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Each of these views is found by id in init and stays null if the inflated layout has no view
     * with that id.
     */
    var titleLl: LinearLayout?
    var closeFl: FrameLayout?
    var arrowIv: ImageView?
    var storeNameTv: TextView?
    var iconGridView: ExpandAnimGridView?
    var titleTv: TextView?

    init {
        setBackgroundResource(R.drawable.bg_white_10r)
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.wic_no_store_service_view, this)
        titleLl = findViewById(R.id.title_ll)
        closeFl = findViewById(R.id.close_fl)
        arrowIv = findViewById(R.id.down_arrow_iv)
        storeNameTv = findViewById(R.id.store_name_tv)
        iconGridView = findViewById(R.id.service_icon_gridview)
        titleTv = findViewById(R.id.service_title_tv)
    }

    /**
     * Shows a row of overlapping icon previews while the grid is collapsed.
     */
    fun fillIcons() {
        closeFl?.removeAllViews()
        closeFl.setVisible(true)
        val list = iconGridView?.iconList
        val all = if (list.isNullOrEmpty()) ArrayList() else list
        val total = all.size
        val miniCount = total
        // An empty or missing list returns here, after the row has already been cleared and shown,
        // so the row stays visible but empty.
        if (miniCount == 0) {
            return
        }
        // Shows at most one fewer than the total, capped at nine. With 5 icons, subList(0, min(9,
        // 4)) shows 4. With 12 icons it shows 9. With 1 icon the range is empty.
        val mini = all.subList(0, Math.min(9, miniCount - 1))
        mini.forEachIndexed { i, v ->
            val iv = ImageView(context)
            val size = getDp(24)
            val lp = LinearLayout.LayoutParams(size, size)
            // Each preview starts 14 getDp units after the previous one but is 24 wide, so
            // neighbours overlap by 10 inside the FrameLayout.
            lp.marginStart = (getDp(14) * i)
            val p = getDp(4)
            iv.setPadding(p, p, p, p)
            iv.loadImage(v.icon, placeholder = R.drawable.img_default_wic)
            iv.setBackgroundResource(R.drawable.wic_bg_circle_gray)
            closeFl?.addView(iv, lp)
        }

    }

    fun clearIcons() {
        closeFl?.removeAllViews()
        closeFl.setVisible(false, View.INVISIBLE)
    }

    /**
     * Changed only by the grid's toggle callback, so it stays false until the first toggle reports
     * back.
     */
    var isExpand = false

    fun closeOrExpand(callback: (() -> Unit)? = null, fromUser: Boolean = false) {
        // The lambda receives the grid's new expanded state. The callback and fromUser are passed
        // on to the grid unchanged.
        iconGridView?.toggleExpand({
            isExpand = it
            // When expanded, the preview row is hidden and the arrow turns to -180 degrees over
            // 200 ms. Collapsing rebuilds the previews and turns the arrow back to 0.
            if (it) {
                clearIcons()
                arrowIv?.clearAnimation()
                arrowIv?.animate()?.rotation(-180f)?.setDuration(200)?.start()
            } else {
                fillIcons()
                arrowIv?.clearAnimation()
                arrowIv?.animate()?.rotation(0f)?.setDuration(200)?.start()
            }
        }, callback, fromUser)
    }

}
