/*
 * Wraps CommonServicePageView in a card whose tappable title row opens and closes the icon pages.
 * While the card is collapsed, a strip of small overlapping icons previews the first page.
 * toggleExpand passes a state callback to the page view's expand, and that callback records the
 * state, swaps the preview strip in or out and rotates the arrow. The page view starts at height
 * 0, so the card begins collapsed.
 */
package com.mirero.module_wicapp.business.home.view.serviceicon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.base.getDp
import com.mirero.module_wicapp.R
import extensions.loadImage
import extensions.setVisible

class HomeCommonServicePageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var expanded = false
    var iconPageView: CommonServicePageView? = null
    var titleTv: TextView? = null

    var closeFl: FrameLayout? = null
    var storeNameTv: TextView? = null
    var titleLl: LinearLayout? = null
    var arrowIv: ImageView? = null
    /**
     * When true, a title tap can only open the card. The flag is read on each tap, but the arrow's
     * visibility is decided once in init from the starting false value.
     */
    var onlyExpand: Boolean = false

    init {
        setBackgroundResource(R.drawable.bg_white_10r)
        orientation = VERTICAL
        val view = LayoutInflater.from(context).inflate(R.layout.wic_home_common_service_card, this)
        titleLl = view.findViewById(R.id.title_ll)
        closeFl = view.findViewById(R.id.close_fl)
        arrowIv = view.findViewById(R.id.down_arrow_iv)
        storeNameTv = view.findViewById(R.id.store_name_tv)
        iconPageView = view.findViewById(R.id.service_icon_page_view)
        titleTv = view.findViewById(R.id.service_title_tv)
        arrowIv.setVisible(!onlyExpand)
        storeNameTv.setVisible(false)
        iconPageView?.let { pageView ->
            pageView.layoutParams = pageView.layoutParams?.apply { height = 0 }
        }
        titleLl?.setOnClickListener {
            if (!onlyExpand || !expanded)
                toggleExpand(null, onlyExpand)
        }
    }

    fun showIcons() {
        closeFl?.removeAllViews()
        closeFl.setVisible(true)
        if (iconPageView?.commonService?.size == 0) return
        val firstIcons = iconPageView?.commonService?.get(0) ?: ArrayList<ServiceToolBean>()
        val size = firstIcons.size
        if (size == 0) return
        // Shows at most 9 preview icons and one fewer than the first page holds: 5 icons give 4
        // previews, 12 give 9, and a single icon gives none.
        val iconCount = Math.min(9, size - 1)
        for (i in 0 until firstIcons.subList(0, iconCount).size) {
            val icon = firstIcons[i]
            val iconView = ImageView(context).apply {
                layoutParams = LayoutParams(getDp(24), getDp(24)).apply {
                    // Each 24dp icon starts 14dp after the previous one, so neighbours overlap by
                    // 10dp.
                    marginStart = getDp(14) * i
                }
                getDp(4).let {
                    setPadding(it,it,it,it)
                }
                loadImage(icon.icon, placeholder = R.drawable.img_default_wic)
                setBackgroundResource(R.drawable.wic_bg_circle_gray)
            }
            closeFl?.addView(iconView)
        }
    }

    fun clearIcons() {
        closeFl?.removeAllViews()
        closeFl.setVisible(false, 4)
    }

    fun toggleExpand(onAnimEnd: (() -> Unit)? = null, forceExpand: Boolean = false) {
        iconPageView?.expand(
            { expand ->
                setExpand(expand)
                // Runs only when an animation actually starts. Opening removes the preview and
                // rotates the arrow to -180 degrees, and closing restores the preview and rotates
                // it back to 0.
                if (expand) {
                    clearIcons()
                    arrowIv?.clearAnimation()
                    arrowIv?.animate()?.rotation(-180F)?.setDuration(200)?.start()
                } else {
                    showIcons()
                    arrowIv?.clearAnimation()
                    arrowIv?.animate()?.rotation(0F)?.setDuration(200)?.start()
                }
            }, onAnimEnd, forceExpand
        )
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    fun setExpand(expand: Boolean) {
        expanded = expand
    }

}
