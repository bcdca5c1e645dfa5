/*
 * Data binding adapters and dp helpers for common view setup: backgrounds, rounded and stroked
 * shapes, images, RecyclerView data and dividers, pull-to-refresh and enabled state. Each adapter
 * runs whenever one of its bound attributes changes; with requireAll false, unset attributes
 * arrive as their type's default (0, false or null). Both getDp overloads convert using the system
 * display metrics rather than a view's own context.
 */
package com.mirero.module_common.base

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import extensions.getContextColor
import extensions.loadImage
import extensions.setDrawables
import logging.Logger
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.ui.scroll.BaseBindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * dp 转 px
 */
fun getDp(f: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        f,
        Resources.getSystem().displayMetrics
    )
}
/**
 * 背景切换
 */
@BindingAdapter("setBackground", requireAll = false)
fun setBackground(view: View, resId: Int) {
    // Zero means no resource, so the current background is kept.
    if (resId > 0) {
        view.setBackgroundResource(resId)
    }
}
@BindingAdapter(
    value = ["borderRadius", "borderWidth", "borderColor", "borderColorInt", "backgroundColor", "cornerRadii"],
    requireAll = false
)
fun setBorderShape(
    view: View,
    radius: Float,
    strokeWidth: Int,
    strokeColor: String?,
    strokeColorInt: Int?,
    backgroundColor: String?,
    cornerRadii: String?,
) {
    // A new drawable is built on each call and replaces the view background at the end.
    val gd = GradientDrawable()
    if (!backgroundColor.isNullOrEmpty()) {
        gd.setColor(Color.parseColor(backgroundColor))
    } else {
        (view.background as? ColorDrawable)?.let {// 颜色值设置到GradientDrawable中
            gd.setColor(it.color)
        }
    }
    // A positive uniform radius wins over cornerRadii.
    if (radius > 0f) {
        gd.cornerRadius = getDp(radius)
    } else if (!cornerRadii.isNullOrEmpty()) {
        val radiusList: List<Float> =
            cornerRadii.split(".").map { getDp(it.toFloat()) }
        if (radiusList.size == 4) {
            gd.cornerRadii = floatArrayOf(
                radiusList[0], radiusList[0],
                radiusList[1], radiusList[1],
                radiusList[2], radiusList[2],
                radiusList[3], radiusList[3]
            )
        }
    }

    if (strokeWidth > 0) {
        gd.setStroke(
            getDp(strokeWidth),
            when {
                strokeColor == null && strokeColorInt != null -> strokeColorInt
                strokeColor != null && strokeColorInt == null -> Color.parseColor(strokeColor)
                else -> Color.parseColor("#FFFFFF")
            }
        )
    }
    view.background = gd
}
@BindingAdapter(value = ["setDrawableResStart"], requireAll = false)
fun setDrawableResStart(view: TextView, resId: Int? = 0) {
    view.setDrawables(start = resId)
}
@BindingAdapter(value = ["setImageUrl", "setFallbackUrl", "setThum"], requireAll = false)
fun setImageUrl(view: ImageView, url: String?, fallbackUrl: Drawable?,thum:String?) {
    view.loadImage(url,fallbackUrl,null,thum)
}

@BindingAdapter(value = ["setImageViewResource"], requireAll = false)
fun setImageViewResource(imageView: ImageView, resourceId: Int) {
    imageView.setImageResource(resourceId)
}

@BindingAdapter(value = ["setRVDataList", "setOnAdapter", "setHasFixedSize"], requireAll = false)
fun <T> setRVDataList(
    recyclerView: RecyclerView,
    list: List<T>?,
    bindingAdapter: BaseBindingAdapter<T>?,
    hasFixedSize: Boolean
) {
    recyclerView.setHasFixedSize(hasFixedSize)
    if (list != null && bindingAdapter != null) {
        // The adapter passed in is installed only the first time; afterwards the list goes to the
        // already attached adapter and a full refresh is triggered.
        val adapter = recyclerView.adapter as BaseBindingAdapter<T>?
        if (adapter == null) {
            bindingAdapter.dataList = list
            recyclerView.adapter = bindingAdapter
        } else {
            adapter.dataList = list
            adapter.notifyDataSetChanged()
        }
    }
}

@BindingAdapter(value = ["color", "w", "h"], requireAll = false)
fun setRVItemDecoration(
    view: RecyclerView?,//需要装饰的view
    color: Int = 0,//装饰的 背景色
    _w: Int = 12,//单位 dp
    _h: Int = 12//单位 dp
) {
    val context = view?.context ?: return
    // color may be a color resource id or a raw color int; if resolving it as a resource throws,
    // the value itself is used as the color.
    val mColor = try {
        view.context.getContextColor(color)
    } catch (e: Exception) {
        color
    }
    Logger.log("getResColor==2==$color")
    // Orientation 1 is vertical, so the drawable's height is what separates rows.
    val mDecoration = DividerItemDecoration(context, 1)
    val drawableItemDecoration = GradientDrawable().apply {
        this.setColor(mColor)
        // An unset w or h binds as 0, so 0 falls back to 12 dp here rather than relying on the
        // Kotlin default.
        val w = if (_w == 0) getDp(12) else getDp(_w)
        val h = if (_h == 0) getDp(12) else getDp(_h)
        setSize(w, h)
    }
    mDecoration.setDrawable(drawableItemDecoration)
    // Each call adds another decoration without removing earlier ones.
    view.addItemDecoration(mDecoration)
}

@BindingAdapter(
    value = [
        "lrvf_pa_autoRefresh", "lrvf_pa_refreshListener", "lrvf_pa_loadMoreListener"
    ],
    requireAll = false
)
fun setRefreshLayout(
    refreshView: SmartRefreshLayout,
    loadFinish: Boolean,
    refreshListener: OnRefreshListener?,
    loadMoreListener: OnLoadMoreListener?
) {
    refreshView.setOverScrollMode(View.OVER_SCROLL_NEVER)
    refreshView.setEnableOverScrollDrag(false)
    refreshView.setEnableAutoLoadMore(true)
    refreshView.setEnableLoadMoreWhenContentNotFull(true)
    // The autoRefresh attribute acts as a completion flag: true ends both any running refresh and
    // any running load-more.
    if (loadFinish) {
        refreshView.finishRefresh()
        refreshView.finishLoadMore()
    }

    // Refresh and load more are each enabled only when a listener is bound.
    if (refreshListener == null) {
        refreshView.setEnableRefresh(false)///刷新
    } else {
        refreshView.setEnableRefresh(true)
        refreshView.setOnRefreshListener(refreshListener)////刷新
    }

    if (loadMoreListener == null) {
        refreshView.setEnableLoadMore(false)///加载更多
    } else {
        refreshView.setEnableLoadMore(true)
        refreshView.setOnLoadMoreListener(loadMoreListener)////加载更多
    }
}

@BindingAdapter(value = ["setEnable"])
fun setViewEnabled(view: View, enable: Boolean) {
    view.isEnabled = enable
    // Disabled views are dimmed to half opacity.
    view.alpha = if (enable) 1f else 0.5f
}

/**
 * The integer variant truncates the result, e.g. 12 dp at density 2.75 gives 33 px.
 */
fun getDp(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}
