/*
 * Shows service icons in a five-column RecyclerView grid and animates its own layout height
 * between zero and the height its rows need. initData sets up the layout manager, adapter, spacing
 * and drag helper once, then copies the list into originList. addItem, removeItem and
 * resetIconList edit iconList and resize at once through refreshHeight. toggleExpand drives one
 * shared ValueAnimator whose frames write layoutParams.height, and which runs the callback stored
 * by the latest toggle when it ends.
 */
package com.mirero.module_wicapp.business.servicetool.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.base.getDp
import com.mirero.module_common.base.setRVItemDecoration
import logging.Logger
import app.ui.scroll.GridLayoutFactory
import servicetool.ServiceIconAdapter
import servicetool.ServiceItemTouchCallback
import servicetool.ServiceToolListAdapter

class ExpandAnimGridView @JvmOverloads constructor(
    context: Context, var attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private val spanCount = 5
    /**
     * Row spacing in pixels, used both as the item decoration and as a per-row term in
     * getHeightByData.
     */
    val itemDecorationH = getDp(12)
    var iconList: ArrayList<ServiceToolBean> = arrayListOf()
    /**
     * Copy of the list that resetIconList restores; filled by initData and syncOriginList.
     */
    private val originList = arrayListOf<ServiceToolBean>()
    var mAdapter: ServiceIconAdapter? = null

    // 展开折叠动画
    private val expandAnim = ValueAnimator.ofFloat().apply {
        addUpdateListener {
            val curHeight = it.animatedValue as Float
            val lp = this@ExpandAnimGridView.layoutParams
            Logger.debug("expandAnim===lp=>${lp.height}")
            Logger.debug("expandAnim===value=>$curHeight")
            // Assigning layoutParams again makes the view lay out with the new height on each
            // frame.
            lp.height = curHeight.toInt()
            this@ExpandAnimGridView.layoutParams = lp
        }
        interpolator = AccelerateInterpolator()
        duration = 200L
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                // Reads the field at end time, so only the callback from the latest toggleExpand
                // call runs; cancel() also reaches this method.
                endCallback?.invoke()
                Logger.debug("expandAnim===doOnEnd")
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
    }

    /**
     * 动画结束回调
     */
    private var endCallback: (() -> Unit)? = null

    /**
     * 根据数据行数计算高度
     */
    private fun getHeightByData(): Int {
        val datas = mAdapter?.items
        if (datas.isNullOrEmpty()) return 0
        val datasSize = datas.size
        // Rounds up, e.g. 7 items give 7/5 + 1 = 2 rows, while 10 items give exactly 2.
        val totalRow = datasSize / spanCount + if (datasSize % spanCount == 0) 0 else 1
        val itemHeight = getDp(49)
        Logger.debug("iconGridView===totalRow=>$totalRow")
        // Each row adds one spacing gap, e.g. 2 rows give 2×49dp + 2×12dp = 122dp in pixels.
        return itemHeight * totalRow + totalRow * itemDecorationH
    }

    // 展开或折叠
    fun toggleExpand(
        show: ((isShow: Boolean) -> Unit)? = null,
        endCallback: (() -> Unit)? = null,
        wantExpand: Boolean = false
    ) {
        val hideHeight = getDp(0f).toFloat()
        Logger.debug("iconGridView===height=>${height}")
        showHeight = getHeightByData()
        Logger.debug("iconGridView===showHeight=>${showHeight}")
        // 设置动画结束回调
        this.endCallback = endCallback
        // 指定值 动画值为float型
        expandAnim.setFloatValues(hideHeight, showHeight.toFloat())
        // A height of 0 counts as collapsed, so the grid expands from 0 to the row-based height;
        // calls made while the animation runs are ignored.
        if (height == 0) {
            if (!expandAnim.isRunning) {
                Logger.debug("iconGridView=initAnim==expand")
                expandAnim.start()
                show?.invoke(true)
            }
        } else if (!wantExpand) {
            if (!expandAnim.isRunning) {
                showHeight = getHeight()
                Logger.debug("iconGridView=initAnim==close")
                expandAnim.reverse()
                show?.invoke(false)
            }
        }
    }

    fun addItem(padapter: ServiceToolListAdapter?, item: ServiceToolBean) {
        iconList.add(item)
        // Notifies the adapter passed in, not this grid's own adapter.
        padapter?.notifyDataSetChanged()
        refreshHeight()
    }

    fun resetIconList() {
        this.iconList.clear()
        this.iconList.addAll(originList)
        refreshHeight()
    }

    fun removeItem(padapter: ServiceToolListAdapter?, item: ServiceToolBean) {
        iconList.remove(item)
        padapter?.notifyDataSetChanged()
        refreshHeight()
    }

    fun refreshHeight() {
        // 按数据更新高度
        val updateHeight = getHeightByData()
        // Returns early so the view is not laid out again when the height is unchanged.
        if (layoutParams.height == updateHeight) {
            Logger.debug("iconGridView=getHeightByData==${updateHeight}")
            return
        }
        layoutParams = layoutParams?.apply {
            this.height = updateHeight
        }
    }

    /**
     * 将当前数据同步为原始数据
     */
    fun syncOriginList() {
        // Replaces the contents, so the originList object itself stays the same.
        originList.clear()
        originList.addAll(iconList)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops further frames from writing layoutParams after the view is detached.
        expandAnim.cancel()
    }

    // 记录展开后的高度
    private var showHeight = 0

    // 初始化icon组
    fun initData(list: ArrayList<ServiceToolBean>, serviceType: String? = null) {

        // Setup runs only on the first call; later calls keep the existing iconList and just copy
        // list into originList again before refreshing.
        if (mAdapter == null) {
            iconList = list
            this.layoutManager = GridLayoutFactory.create(spanCount)
            mAdapter = ServiceIconAdapter()
            mAdapter?.serviceType = serviceType
            mAdapter?.setData(iconList)
            this.adapter = mAdapter
            setRVItemDecoration(this, 0, itemDecorationH, 0)
            // Adds drag handling through ServiceItemTouchCallback on this grid's adapter.
            ItemTouchHelper(
                ServiceItemTouchCallback(mAdapter)
            ).attachToRecyclerView(this)
        }
        Logger.debug("iconGridView=initData=iconList==${iconList}")
        // 复制原始数据（采用replace而非新建）
        originList.clear()
        originList.addAll(list)
        mAdapter?.notifyDataSetChanged()
    }

}
