/*
 * Shows onboarding highlights with HighlightPro. guideServiceOne circles a fixed target view and
 * pins a single-button tip to its bottom-left. guideServiceOther circles a given view in a
 * ServiceToolFragment and draws a dotted guide line whose rotation comes from getRotateAngle. Each
 * "next" button dismisses the overlay, then runs the caller's callback and reports the click to
 * Sensors Data tracking. Mask clicks do nothing, so only the tip buttons close a step.
 */
package com.mirero.merchantplatform.common.guide

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.quarotra.highlightpro.HighlightPro
import com.quarotra.highlightpro.parameter.Constraints
import com.quarotra.highlightpro.parameter.HighlightParameter
import com.quarotra.highlightpro.parameter.MarginOffset
import com.quarotra.highlightpro.shape.CircleShape
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.MerchantApplication
import com.mirero.merchantplatform.base.getDp
import com.mirero.merchantplatform.business.home.entity.GuideStepsBean
import com.mirero.merchantplatform.business.servicetool.ServiceToolFragment
import com.mirero.merchantplatform.common.GuideTipsOneView
import com.mirero.merchantplatform.common.GuideTipsView
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.ScreenUtil
import com.mirero.merchantplatform.common.utils.calculateViewRect

/**
 * The highlighted view is looked up by R.id.high_line_target_view in the activity, so that id must
 * be present in the current layout.
 */
fun guideServiceOne(activity: Activity, guideStepsBean: GuideStepsBean, nextClickCallBack: () -> Unit) {

    val highLightPro = HighlightPro.with(activity)

    highLightPro.setHighlightParameter {

        HighlightParameter.Builder()
            .setHighlightViewId(R.id.high_line_target_view)
            .setTipsView(
                GuideTipsOneView(
                    activity, guideStepsBean, { view ->
                        highLightPro.dismiss()
                        // The overlay is dismissed before the callback runs, so whatever the
                        // callback shows starts with this highlight already gone.
                        nextClickCallBack.invoke()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                )
            )
            .setHighlightShape(CircleShape())
            .setConstraints(
                Constraints.StartToParent + Constraints.BottomToBottomOfHighlight
            ).build()
    }.setOnMaskViewClickCallback {

    }.show()

}

fun guideServiceOther(highLightView: View, fragment: ServiceToolFragment, guideStepsBean: GuideStepsBean, index: Int, nextClickCallBack: View.OnClickListener) {
    // Nothing is shown when the fragment has no context.
    val context = fragment.context ?: return
    val highLightPro = HighlightPro.with(fragment)

    /**
     * 获取当前旋转角 确定指引线 是向下指 还是向上指
     */
    val angle = getRotateAngle(index, highLightView, fragment)

    LogUtils.printE("==guideStepsList===>angle==>$angle")

    highLightPro.setHighlightParameter {

        val highlightParameter = HighlightParameter.Builder()
            .needDottedLine(true)
            .setHighlightView(highLightView)
            .setRotateAngle(angle)
            .setTipsView(GuideTipsView(
                context,
                guideStepsBean,
                { view ->  // 下一步
                    highLightPro.dismiss()
                    nextClickCallBack.onClick(view)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                },
                { view ->  // 知道了
                    highLightPro.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            ))
            .setHighlightShape(CircleShape())
            .setConstraints(if(angle < 135) Constraints.Center + Constraints.TopToBottomOfHighlight else Constraints.Center + Constraints.BottomToTopOfHighlight)
            .setMarginOffset(if (angle < 135) MarginOffset(top = getDp(40)) else MarginOffset(bottom = getDp(30)))
            .build()
        highlightParameter

    }.setOnMaskViewClickCallback {


    }.show()

}


/**
 * 获取当前旋转角度
 */

private fun getRotateAngle(
    index: Int,
    highLightView: View,
    mInstance: ServiceToolFragment
): Float {
    var angle: Float = 0f  // y轴向下为 0°  逆时针旋转

    var gapHeight = 0f

    val viewRect = calculateViewRect(
        highLightView,
        mInstance.activity?.window?.decorView as? ViewGroup
    )

    //控件距离底部的距离
    gapHeight = ScreenUtil.getScreenHeight(MerchantApplication.getAppContext()) - viewRect.bottom
    // The space needed below the view is the 130dp tip, plus the navigation bar, plus a 50dp gap.
    val navigationBarHeight =
        (ScreenUtil.getNavigationBarHeight(MerchantApplication.getAppContext()))
    //导航高度+引导视图高度+boxTop距离底部边间距
    val tipsViewHeight = getDp(130) + navigationBarHeight + getDp(50f)

    // The step index picks a pattern that cycles every three steps. A negative index gives a
    // negative remainder, matches no branch and leaves the angle at 0.
    when (index % 3) {
        0 -> {
            // For example, with a 2000px screen and a view bottom at 1700px, gapHeight is 300px. A
            // tipsViewHeight of 640px is larger, so the line points up at 180.
            angle = if (gapHeight < tipsViewHeight) {
                //当控件距离底部边空间不够 显示在上面
                180f
            } else {
                -45F
            }

        }
        1 -> {
            //当控件距离底部边空间不够 显示在上面
            angle = if (gapHeight < tipsViewHeight) {
                180F
            } else {
                0F
            }

        }
        2 -> {
            // When there is no room below, this pattern uses 135 rather than 180. Because 135 is
            // not under 135, the tip still goes above the highlight.
            angle = if (gapHeight < tipsViewHeight) {
                //当控件距离底部边空间不够 显示在上面
                135f
            } else {
                45F
            }
        }
    }

    return angle
}
