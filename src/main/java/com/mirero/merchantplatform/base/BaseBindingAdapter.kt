/*
 * Helper functions and extensions for setting up views. They cover dp conversion from the system
 * display metrics, Glide image loading with placeholder fallbacks, rounded and bordered
 * backgrounds, and start drawables on TextViews. They also wire lists and pull-to-refresh for
 * RecyclerView and SmartRefreshLayout. Each function takes the view to change and the values to
 * apply, and touches no other view.
 */
package com.mirero.merchantplatform.base

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Uses the system Resources rather than an activity's, so the result follows the device density;
 * for example, 8f at density 2.0 gives 16f.
 */
fun getDp(number: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        number,
        Resources.getSystem().displayMetrics
    )
}

/**
 * toInt truncates: 3 dp at density 1.5 is 4.5 px and returns 4.
 */
fun getDp(number:Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        number.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun Context.getResColor(color: Int): Int {
    return ContextCompat.getColor(this, color)
}


/**
 * The default 0 leaves the TextView unchanged, while null clears its start drawable (see
 * setDrawableStart).
 */
fun setDrawableResStart(view: TextView, id: Int? = 0) {
    view.setDrawableStart(id)
}

/**
 * Skips loading when the context is a finishing or destroyed activity, because Glide.with throws
 * for a destroyed activity.
 */
fun ImageView.loadUrl(imgUrl: String?, errorDrawable: Drawable?) {
    val context = this.context ?: return
    if (context is Activity) {
        if (context.isFinishing || context.isDestroyed) return
    }
    if (errorDrawable != null) {
        Glide.with(context)
            .load(imgUrl)
            .placeholder(errorDrawable)
            .error(errorDrawable)
            .into(this)
    } else {
        // With no error drawable, the image already shown becomes both the placeholder and the
        // error image, so a failed load keeps the old picture; with no current image, Glide gets
        // neither.
        val placeholderDrawable = drawable
        when {
            placeholderDrawable != null -> {
                Glide.with(context)
                    .load(imgUrl)
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .into(this)
            }
            else -> {
                Glide.with(context)
                    .load(imgUrl)
                    .into(this)
            }
        }
    }
}

/**
 * Same flow as the Drawable overload but takes a drawable resource id; null falls back to the
 * current image.
 */
fun ImageView.loadUrl(imgUrl: String?, errorDrawable: Int?) {
    val context = this.context ?: return
    if (context is Activity) {
        if (context.isFinishing || context.isDestroyed) return
    }
    if (errorDrawable != null) {
        Glide.with(context)
            .load(imgUrl)
            .placeholder(errorDrawable)
            .error(errorDrawable)
            .into(this)
    } else {
        val placeholderDrawable = drawable
        when {
            placeholderDrawable != null -> {
                Glide.with(context)
                    .load(imgUrl)
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .into(this)
            }
            else -> {
                Glide.with(context)
                    .load(imgUrl)
                    .into(this)
            }
        }
    }
}

fun ImageView.loadUrl(imgUrl: String?) {
    // The cast selects the Drawable overload, because a bare null would match both overloads.
    loadUrl(imgUrl, null as Drawable?)
}

fun setImageUrl(imageView: ImageView, imgUrl: String?, errorDrawable: Drawable?) {
    imageView.loadUrl(imgUrl, errorDrawable)
}

fun setImageViewResource(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}

fun setBackground(view: View, resId: Int) {
    // Only positive ids are applied, so 0 or a negative id leaves the current background in place.
    if (resId > 0) {
        view.setBackgroundResource(resId)
    }
}


/**
 * radius and strokeWidth are in dp; for example, radius 4f at density 2.0 gives 8 px corners. A
 * missing fill colour keeps the colour of a plain ColorDrawable background, and any other
 * background leaves the shape unfilled. Color.parseColor throws on a malformed colour string.
 */
fun setBorderShape(view: View, radius: Float, strokeWidth: Int, strokeColor: String?, fillColor: String?) {
    val gradientDrawable = GradientDrawable().apply {
        if (!fillColor.isNullOrEmpty()) {
            setColor(Color.parseColor(fillColor))
        } else {
            (view.background as? ColorDrawable)?.let {
                setColor(it.color)
            }
        }
        if (radius > 0) {
            cornerRadius = getDp(radius)
        }
        if (strokeWidth > 0) {
            // A stroke given no colour is drawn white.
            setStroke(getDp(strokeWidth),  Color.parseColor(strokeColor ?: "#FFFFFF"))
        }
    }
    view.background = gradientDrawable
}

/**
 * Keeps the top, end and bottom drawables. null removes the start drawable, while 0 or a negative
 * id changes nothing.
 */
fun TextView.setDrawableStart(id: Int? = 0) {
    val drawables = compoundDrawablesRelative
    if (id == null) {
        setCompoundDrawablesRelative(null, drawables[1], drawables[2], drawables[3])
    } else if (id > 0) {
        val resDrawable = ContextCompat.getDrawable(context, id)
        // setCompoundDrawablesRelative needs bounds set on the drawable, so its intrinsic size is
        // used.
        resDrawable?.setBounds(0, 0, resDrawable.intrinsicWidth, resDrawable.intrinsicHeight)
        setCompoundDrawablesRelative(resDrawable, drawables[1], drawables[2], drawables[3])
    }
}

fun <T> setDataList(
    recyclerView: RecyclerView,
    list: List<T>,
    adapter: RVItemAdapter<T>
) {
    // Once an adapter is attached, the adapter argument is ignored; the list is handed to the
    // attached one and a full redraw is requested. An attached adapter of another type throws.
    val listAdapter = recyclerView.adapter as RVItemAdapter<T>?
    when (listAdapter) {
        null -> {
            // On the first call, the given adapter gets the list before it is attached.
            adapter.setList(list)
            recyclerView.adapter = adapter
        }
        else -> {
            listAdapter.setList(list)
            listAdapter.notifyDataSetChanged()
        }
    }
}

/**
 * Every call reapplies all settings. A null listener disables that gesture, and a non-null one
 * enables it and replaces the previous listener.
 */
fun setRefreshLayout(
    refreshView: SmartRefreshLayout
    , loadFinish: Boolean
    , refreshListener: OnRefreshListener?
    , loadMoreListener: OnLoadMoreListener?
) {
    refreshView.apply {
        setOverScrollMode(View.OVER_SCROLL_NEVER) // 禁用越界回弹
        setEnableOverScrollDrag(false) // 禁用越界抬头
        // With auto load-more on, reaching the end of the list starts load-more without a pull,
        // but only while load-more is enabled below.
        setEnableAutoLoadMore(true)
        if (loadFinish) {
            // Once the view model's load has finished, the running refresh and load-more end.
            finishRefresh()
            finishLoadMore()
        }
        when (refreshListener) {
            null -> {
                setEnableRefresh(false)
            }
            else -> {
                setEnableRefresh(true)
                setOnRefreshListener(refreshListener)
            }
        }
        when (loadMoreListener) {
            null -> {
                setEnableLoadMore(false)
            }
            else -> {
                setEnableLoadMore(true)
                setOnLoadMoreListener(loadMoreListener)
            }
        }
    }
}
