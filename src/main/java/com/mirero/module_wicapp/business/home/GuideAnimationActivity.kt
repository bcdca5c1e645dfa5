/*
 * Runs a one-time guide overlay that plays an SVGA light effect, pops in a carousel of hot mall
 * cards, and closes on any tap. initData sets up the carousel stopped, builds every animation in
 * startAnimations, and starts the SVGA playback. When playback nears its end, onStep shows the
 * cards with enterAnimation and pulses the start icon. enterAnimation's end listener then starts
 * the carousel and the light sweep. Every tap handler goes through hideHint, which plays
 * exitAnimation once; its end listener stores the guide flag and finishes with RESULT_OK.
 */
package com.mirero.module_wicapp.business.home

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import com.mirero.module_common.base.BaseActivity
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.view.hotmall.MallTopItemAdapter
import com.mirero.module_wicapp.business.home.vm.GuideAnimationVm
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

import app.binding.GuideBinding
import app.cache.AppSettingsCacheHolder
import app.files.ScreenUtils
import app.files.StatusBarUtils
import com.opensource.svgaplayer.SVGACallback
import analytics.SensorsTracker.trackHomeButtonEvent
import analytics.SensorsTracker.trackHomePageView

import logging.Logger
import extensions.dp

import com.mirero.module_wicapp.BR

class GuideAnimationActivity: BaseActivity<GuideBinding, GuideAnimationVm>() {
    private var enterAnimation:ScaleAnimation?= null
    private var pulseAnimation : ScaleAnimation ?= null
    private var slideAnimation: TranslateAnimation? = null
    private var exitAnimation:ScaleAnimation ?= null
    /**
     * These flags are set when their animation starts and never reset. They stop hideHint from
     * replaying the exit and stop onStep from restarting the entrance.
     */
    private var exiting:Boolean=false
    private var entering:Boolean=false

    private fun startAnimations() {
        // Fades animaSvg in from 0.44 alpha through 0.6 to fully opaque over 1800 ms, independent
        // of the scale animations below.
        val valueAnimator = ValueAnimator.ofFloat(0.44f, 0.6f,1f)
        valueAnimator.addUpdateListener { animation ->
            vdb?.animaSvg?.alpha = animation.animatedValue as Float
        }
        valueAnimator.duration = 1800
        valueAnimator.start()

        // The pivot is relative to the parent: horizontally centred and 20% down from its top. The
        // cards therefore shrink from 1 to 0 toward that point, not toward their own centre.
        exitAnimation = ScaleAnimation(
            1f,0f,
            1f, 0f,
            ScaleAnimation.RELATIVE_TO_PARENT, 0.5f, // 中心点 X
            ScaleAnimation.RELATIVE_TO_PARENT, 0.2f // 中心点 Y
        )
        exitAnimation!!.duration = 500
        exitAnimation!!.fillAfter = true // 动画结束后停留在最后一帧
        exitAnimation!!.interpolator = AccelerateDecelerateInterpolator()

        exitAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                exiting = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The finish is posted 80 ms later. The guide flag below is written at once,
                // before the activity actually finishes.
                vdb.root.setBackgroundColor(Color.parseColor("#88000000"))
                Handler(Looper.getMainLooper()).postDelayed({
                    setResult(Activity.RESULT_OK)
                    finish()
                }, 80)
                AppSettingsCacheHolder.getInstance().setGuideAnimationFlag()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        // 创建缩放动画
        enterAnimation = ScaleAnimation(
            0f,1f,
            0f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, // 轴点 X
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f // 轴点 Y
        )

        // 设置动画时间
        enterAnimation!!.duration = 500
        enterAnimation!!.fillAfter = true // 保持动画结束后的状态
        enterAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                entering = true
            }

            // The entrance chains the rest: the carousel only starts auto-looping, the close icon
            // only appears, and the light sweep only begins once the cards have fully scaled in.
            override fun onAnimationEnd(animation: Animation?) {
                vdb.hotBanner.isAutoLoop(true)
                vdb.hotBanner.start() //启动轮播功能
                vdb.closeImage.visibility = View.VISIBLE
                vdb.lightImage.startAnimation(slideAnimation)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        // Scales between 0.9 and 1.0 in reverse mode, so one shrink-and-grow cycle takes 1000 ms
        // and repeats until cancelled in onDestroy.
        pulseAnimation = ScaleAnimation(
            0.9f, 1.0f,  // 初始缩放比例，结束缩放比例
            0.9f, 1.0f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,  // 中心点 X
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f   // 中心点 Y
        )
        pulseAnimation!!.duration = 500
        pulseAnimation!!.fillAfter = true
        pulseAnimation!!.repeatMode = Animation.REVERSE // 反向播放，实现缩小与放大效果
        pulseAnimation!!.repeatCount = Animation.INFINITE // 无限循环


        // The sweep starts 1000dp left of its position and ends 1000dp past the screen width, so
        // the light fully enters and leaves the screen each 2000 ms pass.
        val screenWidth = ScreenUtils.getScreenWidth(this)+ 1000F.dp
        slideAnimation = TranslateAnimation(
            -1000F.dp, screenWidth,  // 开始位置和结束位置的 X 坐标
            0f, 0f   // 开始位置和结束位置的 Y 坐标
        )
        slideAnimation!!.duration = 2000 // 动画时长
        slideAnimation!!.repeatMode=Animation.RESTART
        slideAnimation!!.interpolator =AccelerateDecelerateInterpolator()
        slideAnimation!!.repeatCount = Animation.INFINITE // 无限循环
    }
    override fun getLayoutId(): Int = R.layout.wic_activity_guide_anim

    override fun getVariableId(): Int = BR.guideVm

    override fun initData(savedInstanceState: Bundle?) {
        setupBanner()
        startAnimations()
        // Starting the SVGA playback is what triggers the card entrance, through the onStep
        // callback registered below.
        vdb.lightSvg.startAnimation()

        // Taps anywhere, on the start icon or on a card all close the guide the same way and
        // differ only in the tracked position.
        vdb.root.setOnClickListener {
            hideHint()
            trackHomeButtonEvent {
                category = "animationCard"
                wicPosition = "other"
            }
        }
        vdb.startImage.setOnClickListener {
            hideHint()
            trackHomeButtonEvent {
                category = "animationCard"
                wicPosition = "icon"
            }
        }
        vdb.lightSvg.setCallback(object :SVGACallback{
            override fun onPause() {
            }

            override fun onRepeat() {
            }

            // The page view is tracked only when SVGA playback finishes, not when the activity
            // opens.
            override fun onFinished() {
                Logger.log("SVGACallback====>onFinished")
                trackHomePageView {
                    category = "animationCard"
                }
            }

            override fun onStep(frame: Int, percentage: Double) {
                Logger.log("SVGACallback==frame=="+frame+"====onStep=>"+percentage)
                // onStep fires on every frame, so this runs repeatedly once playback passes 98%.
                // The entering flag is set only when enterAnimation actually starts, which stops
                // the cards from being restarted on later frames.
                if(percentage>=0.98&&!entering){
                    vdb.hotLayout.visibility = View.VISIBLE
                    vdb.bannerLayout.startAnimation(enterAnimation)
                    vdb.startImage.startAnimation(pulseAnimation)
                }
            }
        })
    }

    private fun setupBanner() {
        // A missing extra becomes an empty list, which takes the single-item gallery branch below.
        val hotMallList:ArrayList<Parcelable> = intent.getParcelableArrayListExtra("hotMallList")?: ArrayList<Parcelable>()
        val banner = vdb.hotBanner
        // Zero or one card uses gallery settings with a zero third argument. Two or more cards use
        // 16, 16, 12.
        if(hotMallList.size<=1){
            banner.setBannerGalleryEffect(12, 12, 0, 0.85f)
        }else{
            banner.setBannerGalleryEffect(16, 16, 12, 0.85f)
        }
        // The carousel stays stopped here; enterAnimation's end listener turns auto-loop on and
        // starts it.
        banner.isAutoLoop(false)
        banner.setLoopTime(3000L)
        banner.stop()
        banner.addOnPageChangeListener(BannerPageListener(banner))
        val adapter = MallTopItemAdapter(hotMallList)
        adapter.setAnimated(false)
        adapter.setSelectedPosition(0)
        adapter.setOnItemClickListener {
            hideHint()
            trackHomeButtonEvent {
                category = "animationCard"
                wicPosition = "card"
            }
        }
        banner.setAdapter(adapter)
    }

    /**
     * A nested class with no reference to the activity, so it works only through the banner passed
     * in.
     */
    class BannerPageListener(private val banner: Banner<*, *>) : OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // 在页面滚动时调用
            // position: 当前位置
            // positionOffset: 当前位置的偏移量（0到1之间）
            // positionOffsetPixels: 当前位置的偏移量（像素单位）
        }

        override fun onPageSelected(position: Int) {
            // 当一个页面被选中时调用
            // position: 被选中页面的位置
            Logger.log("onPageSelected=1111111===>$position")
            if(banner.adapter is MallTopItemAdapter){
                (banner.adapter as MallTopItemAdapter).setSelectedPosition( position )
                // notifyDataSetChanged rebinds every card so the adapter can redraw the new
                // selection and the previous one.
                banner.adapter.notifyDataSetChanged()
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // 当页面滚动状态发生改变时调用
            // state: 页面滚动状态（SCROLL_STATE_IDLE、SCROLL_STATE_DRAGGING 或 SCROLL_STATE_SETTLING）
        }
    }

    private fun hideHint() {
        // The close icon hides on every tap. The exit only runs once the cards are showing and no
        // exit is in progress, so taps before the entrance do nothing else.
        vdb.closeImage.visibility = View.INVISIBLE
        if(vdb.hotLayout.visibility==View.VISIBLE&&!exiting){
            vdb.hotLayout.startAnimation(exitAnimation)
        }
    }

    /**
     * Left empty so the back key cannot dismiss the guide; it only closes through the exit
     * animation.
     */
    override fun onBackPressed() {

    }

    override fun setStatusBarColor() {
        StatusBarUtils.enableImmersive(this)
    }

    override fun onDestroy() {
        // Each animation is cancelled and its view cleared, so no listener fires and calls finish
        // or starts the banner after destroy.
        exitAnimation?.cancel()
        vdb.hotLayout.clearAnimation()
        this.pulseAnimation?.cancel()
        vdb.startImage.clearAnimation()
        this.slideAnimation?.cancel()
        vdb.lightImage.clearAnimation()
        this.enterAnimation?.cancel()
        vdb.bannerLayout.clearAnimation()
        super.onDestroy()
    }
}
