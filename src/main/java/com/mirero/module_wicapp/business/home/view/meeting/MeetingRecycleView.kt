/*
 * Auto-advances through a vertical list of meetings, selecting one every 3000 ms on the main
 * thread, reporting it through selectItemCallBack, highlighting it in the adapter and
 * smooth-scrolling to it. currentIndex is shared by the timer, the adapter's item callback, the
 * scroll listener and setMeetingList. A user drag stops the timer, and when scrolling settles it
 * restarts, from the first fully visible item if the index has left the screen. Detaching stops
 * the timer and removes the listener.
 */
package com.mirero.module_wicapp.business.home.view.meeting

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirero.module_common.api.model.CloudMeetingBean
import com.mirero.module_common.view.recyclerview.TouchRecycleView

import app.ui.scroll.PixelSpeedSmoothScroller

import logging.Logger

import adapters.MeetingAdapter

class MeetingRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TouchRecycleView(context, attrs, defStyleAttr) {
    /**
     * Index the next tick will select; incremented after each selection and wrapped to 0 once it
     * passes the end.
     */
    private var currentIndex = 0
    private val handler = Handler(Looper.getMainLooper())
    private var meetingItems = arrayListOf<CloudMeetingBean.ItemBean>()
    private var adapter: MeetingAdapter? = null
    private var loopEnabled = true
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Set only by a drag, so reaching idle after the loop's own smooth scrolls does not restart
     * anything.
     */
    private var scrolling = false
    var selectItemCallBack: ((CloudMeetingBean.ItemBean?) -> Unit)? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            Logger.log("HomeCloudMeetingView==onScrollStateChanged===${newState}")
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    //开始循环
                    if (scrolling) {
                        scrolling = false
                        // Example: currentIndex 7 with items 2..4 fully visible resets
                        // currentIndex to 2 before restarting; an index inside the range is kept.
                        val fVisiblePosition = linearLayoutManager?.findFirstCompletelyVisibleItemPosition()?:0
                        val lastVisibleItemPosition = linearLayoutManager?.findLastCompletelyVisibleItemPosition()?:0
                        if (currentIndex<fVisiblePosition || currentIndex>lastVisibleItemPosition){
                            //不在可见范围
                            currentIndex = fVisiblePosition
                            startLoop()
                        }else{
                            //可见范围开始轮循
                            startLoop()
                        }
                    }
                }

                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    scrolling = true
                    Logger.log("HomeCloudMeetingView===>移动==停止loop")
                    //停止循环
                    stopLoop()
                }
            }
        }
    }

    init {
        setRequestDisallow(true)
        setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(context)
        layoutManager = linearLayoutManager

        // The adapter reports a position, which becomes the next item shown and restarts the timer
        // so it is selected at once.
        adapter = MeetingAdapter {
            currentIndex = it
            startLoop()
        }
        adapter?.setItems(meetingItems)
        setAdapter(adapter)

        addOnScrollListener(scrollListener)
    }

    fun startLoop() {
        Logger.log("HomeCloudMeetingView=switchNext==${adapter?.getItems()}")
        stopLoop()
        if (adapter?.getItems().isNullOrEmpty()) return
        handler?.removeCallbacksAndMessages(null)
        // Runs once immediately, then reposts itself every 3000 ms until
        // removeCallbacksAndMessages(null) clears the handler.
        handler?.post(object : Runnable {
            override fun run() {
                showNextMeeting()
                handler?.postDelayed(this, 3000)
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps a second registration from stacking, since init has already added
        // the listener.
        removeOnScrollListener(scrollListener)
        addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnScrollListener(scrollListener)
        stopLoop()
        Logger.log("HomeCloudMeetingView==onDetachedFromWindow==>")
    }

    private fun showNextMeeting() {
        val list = adapter?.getItems() ?: return
        if (list.isEmpty()) return
        val size = list.size
        // With 5 items, the tick after index 4 sees 5, resets to 0 and jumps there without
        // animation before scrolling smoothly.
        if (currentIndex >= size) {
            currentIndex = 0
            scrollToPosition(currentIndex)
        }
        val itemBean = list[currentIndex]
        selectItemCallBack?.invoke(itemBean)
        Logger.log("HomeCloudMeetingView==switchNext=size=${size}===>")
        adapter?.setSelectedPosition(currentIndex)
        //自行滚动
        val layoutManager = layoutManager
        var smoothScroller: RecyclerView.SmoothScroller
        if (layoutManager != null) {
            // 创建临时的 SmoothScroller 实例
            smoothScroller = PixelSpeedSmoothScroller(context)
            // 设置目标位置为选中项的位置索引
            smoothScroller.targetPosition = currentIndex
            // 开始平滑滚动
            layoutManager.startSmoothScroll(smoothScroller)
        }
        // Incremented after the scroll is started, so the following tick selects the next item.
        currentIndex++
    }

    fun stopLoop() {
        handler?.removeCallbacksAndMessages(null)
    }

    fun setMeetingList(list: MutableList<CloudMeetingBean.ItemBean>) {
        meetingItems.clear()
        // Lists of five or more are repeated ten times, e.g. 5 items become 50 entries, so the
        // loop walks 50 positions before it wraps.
        if (list.size <= 4) {
            meetingItems.addAll(list)
        } else {
            for (i in 1..10) {
                meetingItems.addAll(list)
            }
        }
        adapter?.notifyDataSetChanged()
        // Posted to run after the data change, restarting from the first item.
        post {
            currentIndex = 0
            startLoop()
        }
    }
}
