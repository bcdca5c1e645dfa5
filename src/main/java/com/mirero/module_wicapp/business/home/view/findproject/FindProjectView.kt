/*
 * Shows the home page's project cards in a two-row grid that scrolls sideways, plus a "more" row
 * that opens the project list page. The init block inflates the layout, configures the grid and
 * binds one ProjectAdapter to the items list. setFindProjectLis later replaces that list's
 * contents and asks the adapter to redraw. Clicking the more row routes to the project list URL
 * and records two analytics events.
 */
package com.mirero.module_wicapp.business.home.view.findproject

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.files.ChatUrlUtils
import app.home.project.ProjectAdapter
import app.route.RouteHelper
import analytics.SensorsTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.module_common.api.model.FindProjectBean
import com.mirero.module_wicapp.R

//首页底部找项目模块
class FindProjectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    private var moreLayout: LinearLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ProjectAdapter? = null
    /**
     * This same list instance is passed to the adapter once in init, and it is changed only
     * through setFindProjectLis.
     */
    private val items = ArrayList<FindProjectBean.ItemBean>()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.wic_home_find_project_view, this)

        moreLayout = findViewById(R.id.find_project_more_ll)

        recyclerView = findViewById(R.id.open_rv)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.isNestedScrollingEnabled=false
        recyclerView?.let {
            // With a span count of 2 and horizontal orientation, each column holds two rows; only
            // horizontal scrolling is reported as possible.
            it.layoutManager = object: GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return true
                }

                //禁止滚动
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }.apply {
                this.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {

                        // Position 0 fills both rows of the first column and later items pair up,
                        // so five items form the columns [0], [1,2], [3,4].
                        return if (position == 0) {
                            2
                        } else {
                            1
                        }
                    }
                }
            }
        }
        adapter = ProjectAdapter()
        adapter?.setData(items)
        recyclerView?.adapter = adapter
        moreLayout?.setOnClickListener {
            RouteHelper.openPage(context, ChatUrlUtils.projectListUrl())
            SensorsTracker.trackHomeButtonEvent {
                buttonType = "viewList"//按钮被点击时，该参数表明需点击的按钮类型
                category = "item"//项目卡片
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    fun setFindProjectLis(list: List<FindProjectBean.ItemBean>) {
        // Clears and refills the list that was handed to setData instead of passing a new one,
        // then redraws everything; an empty input leaves the grid empty.
        items.clear()
        items.addAll(list)
        adapter?.notifyDataSetChanged()
    }

}
