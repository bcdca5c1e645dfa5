/*
 * Hosts a collapsable flow layout with a tappable collapse icon, both inflated from one layout.
 * The icon expands the flow layout to all its children or restores its line limit, and the flow
 * layout reports through onCollapse whether the icon should appear. The level decides which
 * drawable the icon shows and hides it entirely at levels 0 and 4.
 */
package com.mirero.module_wicapp.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.module_common.view.CollapsableFlowLayout
import com.mirero.module_wicapp.R

class WicCollapsableFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), CollapsableFlowLayout.CollapseCallBack {

    private var iconView: ImageView? = null
    var flowLayout: CollapsableFlowLayout? = null
    var mCollapseIcon: Int? = null
    /**
     * The setter forwards every change to the flow layout, so limits assigned after inflation take
     * effect.
     */
    var maxLines = 1
        set(value) {
            field = value
            flowLayout?.maxLines = value
        }
    var mLevel = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_collaspable_flow_layout, this)
        iconView = findViewById(R.id.iv_collapse)
        flowLayout = findViewById(R.id.flow_layout)
        // maxLines is still 1 here, so the flow layout always starts at one line. Assigning
        // maxLines later forwards it to the flow layout.
        flowLayout?.maxLines = maxLines
        flowLayout?.setCustomCollapseUpdateCallBack(this)
        iconView?.setOnClickListener { view: View ->
            view.isSelected = !view.isSelected
            if (view.isSelected) {
                iconView?.visibility = GONE
                flowLayout?.maxLines = -1
                flowLayout?.showAllChildren()
            } else {
                iconView?.visibility = VISIBLE
                flowLayout?.refreshMaxLines()
                flowLayout?.hideFirstChild()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // mLevel is still 0 during init, so this check always hides the icon at construction.
        if (flowLayout?.isWithinMaxLines() == false && mLevel != 0 && mLevel != 4) {
            iconView?.visibility = VISIBLE
        } else {
            iconView?.visibility = GONE
        }
        flowLayout?.refreshMaxLines()
    }

    /**
     * The flow layout calls this, and a true isShow reveals the icon only for levels other than 0
     * and 4.
     */
    override fun onCollapse(isShow: Boolean) {
        if (isShow && mLevel != 0 && mLevel != 4) {
            iconView ?: return
            iconView?.visibility = VISIBLE
        } else {
            iconView?.visibility = GONE
        }
    }

    fun setLevel(level: Int) {
        mLevel = level
        // Levels 0 and 4 show no collapse icon
        if (mLevel == 0 || mLevel == 4) {
            iconView?.visibility = GONE
        } else {
            // Levels outside 1 to 3 leave mCollapseIcon unchanged, so setLevel(5) after
            // setLevel(2) keeps the level-2 drawable.
            when (mLevel) {
                1 -> {
                    mCollapseIcon = R.drawable.icon_rights_more_lv1
                }
                2 -> {
                    mCollapseIcon = R.drawable.icon_rights_more_lv2
                }
                3 -> {
                    mCollapseIcon = R.drawable.icon_rights_more_lv3
                }
            }
            if (mCollapseIcon != null) {
                iconView?.setImageDrawable(context.getDrawable(mCollapseIcon!!))
            }
        }
    }
}
