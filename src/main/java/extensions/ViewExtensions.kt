@file:JvmName("ViewExtensions")

package extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.files.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * Shows the view when [visible], otherwise gives it [hiddenState] (View.GONE unless told
 * View.INVISIBLE). Callers pass views found with findViewById, so a null view is left alone.
 */
@JvmOverloads
fun View?.setVisible(visible: Boolean, hiddenState: Int = View.GONE) {
    this?.visibility = if (visible) View.VISIBLE else hiddenState
}

/** The view's top-left corner on the screen, as {x, y}. */
fun View.getScreenLocation(): IntArray {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location
}

/** The color of [colorRes] in this context's theme. */
fun Context.getContextColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/** dp to px (rounded to whole px). */
val Int.dp: Int
    get() = ScreenUtils.dpToPx(this)

/** dp to px. */
val Float.dp: Float
    get() = ScreenUtils.dpToPx(this)

/**
 * Sets the compound drawables from resource ids (start/top/end/bottom); a null or 0 id leaves
 * that side empty.
 */
@JvmOverloads
fun TextView.setDrawables(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, top ?: 0, end ?: 0, bottom ?: 0)
}

/**
 * Loads [url] (a URL, file, Uri or resource id) into the view with Glide. [placeholder] is shown
 * while loading and on failure, unless [errorDrawable] is given for the failure. [thumbUrl] is
 * loaded first as a thumbnail; [fadeIn] cross-fades the result; [isGif] decodes it as a GIF.
 * Nothing is loaded for a null view or a finishing or destroyed activity.
 */
@JvmOverloads
fun ImageView?.loadImage(
    url: Any?,
    errorDrawable: Drawable? = null,
    placeholder: Int? = null,
    thumbUrl: String? = null,
    fadeIn: Boolean = false,
    isGif: Boolean = false,
) {
    if (this == null) return
    val context = this.context ?: return
    if (context is Activity && (context.isFinishing || context.isDestroyed)) return
    var options = RequestOptions()
    if (placeholder != null && placeholder != 0) {
        options = options.placeholder(placeholder).error(placeholder)
    }
    if (errorDrawable != null) {
        options = options.error(errorDrawable)
    }
    val manager = Glide.with(this)
    if (isGif) {
        manager.asGif().load(url).apply(options).into(this)
        return
    }
    var request = manager.load(url).apply(options)
    if (!thumbUrl.isNullOrEmpty()) {
        request = request.thumbnail(manager.load(thumbUrl))
    }
    if (fadeIn) {
        request = request.transition(DrawableTransitionOptions.withCrossFade())
    }
    request.into(this)
}

/** Loads an avatar image [url] cropped to a circle. */
fun ImageView.loadAvatar(url: Any?) {
    val context = this.context ?: return
    if (context is Activity && (context.isFinishing || context.isDestroyed)) return
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this)
}
