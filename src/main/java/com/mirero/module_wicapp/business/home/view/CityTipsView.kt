/*
 * An in-layout overlay that inflates the same city-tips layout as the dialog and starts hidden.
 * showAtTarget stores the target and reads its screen location one second later. showDelayed sends
 * a show message that places tipsView from that location. Once shown, the tip hides after 3
 * seconds or on a tap. The location must be read before the show message arrives, because with a
 * null location nothing is shown.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mirero.module_wicapp.R
import app.files.StatusBarUtils
import extensions.getScreenLocation
import logging.Logger
import extensions.dp

class CityTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * These are the message codes handled by the main-thread handler below.
     */
    private var showWhat = 0
    private val hideWhat = 1

    private var tipsView: View? = null //显示Tips的View
    private var targetView: View? = null //需要跟着的View
    private var location: IntArray? = null //targetView的位置
    private var handler: Handler? = null


    init {


        LayoutInflater.from(context).inflate(R.layout.wic_dialog_city_tips, this)
        tipsView = findViewById(R.id.home_city_tips_view)
        visibility = View.GONE
        // The callback returns true, so every message is treated as handled here.
        handler = Handler(Looper.getMainLooper()) {
            if (it.what == showWhat) {
                Logger.log("getLocation==handlerMessage=MESSAGE_SHOW")

                showByLocation()
            } else if (it.what == hideWhat) {
                visibility = View.GONE
                // Hiding clears both a pending show and the pending auto-hide.
                handler?.removeCallbacksAndMessages(null)
            }
            true
        }
    }

    fun showAtTarget(targetView: View) {
        this.targetView = targetView
        targetView.postDelayed({
            // Index 0 is used as x and index 1 as y in showByLocation.
            location = this.targetView?.getScreenLocation()

        }, 1000)

    }

    private fun showByLocation() {
        Logger.log("getLocation==showByLocation=location==>${location}")

        location?.let {
            Logger.log("location1==getLocation=dp==>${1.dp}")
            Logger.log("location1==getLocation=0==>${it[0]}")
            Logger.log("location1==getLocation=1==>${it[1]}")
            Logger.log("location1==getLocation=1==>${it[1]}")
            visibility = View.VISIBLE
            tipsView?.visibility = visibility
            (tipsView?.layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = it[0] - 10.dp
                // For a target at screen y 300, topMargin = 300 - 20.dp plus the status bar
                // height.
                topMargin = if (it[1] >= 0) {
                    it[1] - 20.dp + StatusBarUtils.getStatusBarHeight(context)
                } else {
                    //如果不在当前的窗口上
                    (targetView?.height ?: 0) + StatusBarUtils.getStatusBarHeight(context) - 8.dp
                }
                tipsView?.layoutParams = this
            }

            setOnClickListener {
                handler?.sendEmptyMessage(hideWhat)
            }
            // Each show posts one more auto-hide, and any hide message clears them all.
            handler?.postDelayed({
                handler?.sendEmptyMessage(hideWhat)
            }, 3000L)
        }
    }

    fun showDelayed(delayed: Long) {
        Logger.log("getLocation==>showCityViewByLocation")

        handler?.sendEmptyMessageDelayed(showWhat, delayed)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacksAndMessages(null)
    }
}
