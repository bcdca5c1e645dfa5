/*
 * Displays a static image first, and when asked, swaps in a GIF from a second URL 1.2 seconds
 * later. The swap is scheduled on a main-thread handler, which is emptied on each new load and on
 * detach so a late GIF never lands on a reused or detached view. The callback reports whether a
 * GIF load was scheduled and started.
 */
package com.mirero.module_wicapp.business.home.view.hotmall

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.mirero.module_wicapp.R
import extensions.loadImage
import logging.Logger

class WithGifImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BorderImageView(context, attrs, defStyleAttr) {

    /**
     * Holds only the delayed GIF task, so clearing all of its callbacks cancels nothing else.
     */
    private var mainHandler: Handler? = Handler(Looper.getMainLooper())

    init {
        setImageResource(R.drawable.img_default_wic)
    }

    fun loadImage(
        res: String?,
        gifRes: String?,
        shouldLoadGif: Boolean,
        callBack: ((Boolean) -> Unit)? = null,
        vararg transformations: Transformation<Bitmap>
    ) {
        //将之前的任务取消
        mainHandler?.removeCallbacksAndMessages(null)
        // Clearing the Glide target drops any request still running from the previous load before
        // the new one starts.
        Glide.with(context).clear(this)

        if (transformations.isEmpty()) {
            // The named arguments match the imported extension rather than this method, so this
            // call is not recursive.
            loadImage(
                url = res, placeholder = R.drawable.img_default_wic_big
            )
        } else {
            Glide.with(context).load(res)
                .placeholder(R.drawable.img_default_wic_big)
                .error(R.drawable.img_default_wic_big)
                .transform(*transformations).into(this)
        }

        // A null or empty GIF URL, or shouldLoadGif set to false, skips the GIF and reports false
        // straight away.
        if (shouldLoadGif && gifRes.isNullOrEmpty().not()) {
            Logger.log("onBindView====>loadGifImageUrl==" + gifRes)
            loadGifAfterDelay(gifRes, callBack, *transformations)
        } else {
            callBack?.invoke(false)
        }
    }

    /**
     * Drops a pending GIF task so it does not run after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mainHandler?.removeCallbacksAndMessages(null)
    }

    fun loadGifAfterDelay(
        gifUrl: String?,
        callBack: ((Boolean) -> Unit)?,
        vararg transformations: Transformation<Bitmap>
    ) {
        //gif延迟1.2s加载
        mainHandler?.postDelayed({
            // The static image's transformations are passed on so the GIF is cropped or shaped the
            // same way.
            loadImageInto(this, gifUrl, callBack, transformations)
        }, 1200)
    }

    companion object {

        private fun loadImageInto(
            target: WithGifImageView,
            loadGifImageUrl: String?,
            callBack: ((Boolean) -> Unit)?,
            transformations: Array<out Transformation<Bitmap>>
        ) {
            // Using the currently shown static image as the placeholder keeps it on screen until
            // the GIF frames arrive.
            val request = if (target.drawable != null) {
                Glide.with(target.context).asGif().load(loadGifImageUrl)
                    .placeholder(target.drawable)
            } else {
                Glide.with(target.context).asGif().load(loadGifImageUrl)
                    .placeholder(R.drawable.img_default_wic)
            }
            // True is sent before the request starts, so it means a GIF load began, not that it
            // succeeded.
            callBack?.invoke(true)
            if (transformations.isEmpty()) {
                request.into(target)
            } else {
                request.transform(*transformations).into(target)
            }
        }

    }


}
