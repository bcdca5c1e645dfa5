/*
 * A home navigation tab that stacks two inflated layouts, a plain button view and a
 * HomeNavTabView, and shows only one of them depending on whether the tab is checked.
 * setTabChecked switches between them. updateTabState asks the inner view to scroll between its
 * icons only when the chosen tab really changes. A click reports one of three cases to the
 * registered TabStatusListener, chosen from currentState and selectedTab.
 */
package com.mirero.module_wicapp.business.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import com.mirero.module_wicapp.R
import tab.CheckableTabView

/**
 *主页签
 */
class HomeNavTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CheckableTabView {
    //选中底部，tab 列表
    private val checkedState = 3

    //非选中状态
    private val uncheckedState = 4
    /**
     * Starts at 0, but init calls setChecked(true), so by the time a click arrives it holds
     * checkedState or uncheckedState.
     */
    private var currentState = 0

    //选择推荐 tab
    private val commonTab = 1
    private val topTab = 2
    private var selectedTab = commonTab
    /**
     * Remembers the last applied tab, so repeated updateTabState calls with the same value start
     * no animation.
     */
    private var preSelectedTab = commonTab
    private var tabStatusListener: TabStatusListener? = null

    private var commonView: View? = null
    private var tabView: HomeNavTabView? = null
    /**
     * Scales from 115% down to 85% around the view's centre (relative-to-self pivot at 0.5 on both
     * axes) over 300 ms.
     */
    private var pressAnimation: ScaleAnimation =
        ScaleAnimation(1.15f, 0.85f, 1.15f, 0.85f, 1, 0.5f, 1, 0.5f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }

    init {
        initViews()
    }

    fun initViews(){
        LayoutInflater.from(context).inflate(R.layout.wic_home_nav_button_layout,this,true)
        LayoutInflater.from(context).inflate(R.layout.wic_home_nav_tab_layout,this,true)
        commonView = findViewById(R.id.wic_main_home_rb)
        tabView = findViewById(R.id.wic_main_home_tab)
        // Starts checked, so the icon view is visible and the plain button is hidden.
        setChecked(true)
        setOnClickListener {
            // With no listener set, a click does nothing.
            when (currentState) {
                uncheckedState -> {
                    tabStatusListener?.onUncheckedClicked()
                }

                checkedState -> {
                    when (selectedTab) {
                        commonTab -> tabStatusListener?.onCommonTabSelected()
                        topTab -> tabStatusListener?.onTopTabSelected()
                    }
                }
            }
        }
    }


    /**
     * Example: on commonTab, updateTabState(true) selects topTab and scrolls to the top icon; a
     * second updateTabState(true) only rewrites preSelectedTab.
     */
    fun updateTabState(isTopTab: Boolean) {
        selectedTab = if (isTopTab) topTab else commonTab
        if (preSelectedTab != selectedTab) {
            when (selectedTab) {
                topTab -> tabView?.showTop()
                commonTab -> tabView?.showCommon()
            }
        }
        preSelectedTab = selectedTab
    }

    private fun setChecked(checked: Boolean) {
        if (checked) {
            currentState = checkedState
            // INVISIBLE keeps both children laid out, so swapping them does not change this view's
            // size.
            tabView?.visibility = VISIBLE
            commonView?.visibility = INVISIBLE
        } else {
            currentState = uncheckedState
            tabView?.visibility = INVISIBLE
            commonView?.visibility = VISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pressAnimation.cancel()
        clearAnimation()
    }

    /**
     * The animation starts on finger lift, but super's result is still returned, so normal click
     * handling runs as usual.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            startAnimation(pressAnimation)
        }
        return super.onTouchEvent(event)
    }

    interface TabStatusListener {
        fun onCommonTabSelected()
        fun onTopTabSelected()
        fun onUncheckedClicked()
    }

    fun setOnTabStatusChangeListener(listener: TabStatusListener) {
        this.tabStatusListener = listener
    }

    /**
     * This is the only outside way to change the checked state, because setChecked is private.
     */
    override fun setTabChecked(selected: Boolean) {
        setChecked(selected)
    }

}
