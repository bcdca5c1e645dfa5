/*
 * Shows a city picker built entirely in code: a full-size city list, a centered letter bubble and
 * a letter side bar on the right edge. setCityData rebuilds cityList with a current-city row, an
 * optional history row and the cities grouped by initial, and gives the side bar its letters.
 * Dragging the side bar shows the touched letter in the bubble and scrolls the list to that group.
 */
package com.mirero.module_wicapp.business.home.view.selectcity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.AppSettingsCacheHolder
import city.CityGroupDecoration
import city.CityListAdapter
import com.mirero.module_common.api.model.CityInfoBean
import com.mirero.module_common.api.model.LocationBean
import com.mirero.module_wicapp.R
import java.util.Locale
import app.files.ScreenUtils
import logging.Logger

class SelectCityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView? = null
    private var adapter: CityListAdapter? = null
    private var sideBar: SideBar? = null
    private var locationTip: TextView? = null
    /**
     * This list is cleared and refilled but never replaced. The adapter received this instance
     * once, in initRecyclerView, and the group decoration is built from it.
     */
    private val cityList: ArrayList<CityInfoBean> = ArrayList()

    init {

        // Order matters here. Views added later draw above earlier ones, so the bubble and side
        // bar sit over the list, and the side bar must exist before its listener is set below.
        initRecyclerView()
        initLocationTip()
        initSideBar()

        sideBar?.setOnTouchLetterChangedListener { s ->
            val position = adapter?.getPositionForLetter(s[0])
            if (position != null && position != -1) {
                val layoutManager = recyclerView?.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        }

    }

    fun initRecyclerView() {
        recyclerView = RecyclerView(context)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = CityListAdapter()
        recyclerView?.adapter = adapter
        adapter?.setData(cityList)
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun initLocationTip() {
        locationTip = TextView(context) // 悬浮弹窗view
        locationTip?.setTextColor(Color.WHITE)
        locationTip?.setTextSize(22f)

        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#64000000"))
        drawable.setCornerRadius(ScreenUtils.dpToPx(8f))
        locationTip?.setBackground(drawable)

        locationTip?.gravity = Gravity.CENTER
        // INVISIBLE keeps the bubble laid out at the center until a side-bar touch shows it.
        locationTip?.visibility = View.INVISIBLE

        val lp = LayoutParams(
            ScreenUtils.dpToPx(42),
            ScreenUtils.dpToPx(42)
        )
        lp.gravity = Gravity.CENTER

        addView(locationTip, lp)
    }

    fun initSideBar() {
        sideBar = SideBar(context) // 字母导航

        val params = LayoutParams(
            ScreenUtils.dpToPx(20f).toInt(),
            ScreenUtils.dpToPx(480f).toInt()
        )
        params.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        addView(sideBar, params)

        sideBar?.setOnTextPositionChangedListener(object :
            SideBar.OnTextPositionChangedListener {
            override fun onTextPositionChanged(text: String, x: Int) {
                locationTip?.visibility = View.VISIBLE
                locationTip?.text = text
            }

            override fun onTextPositionReleased() {
                locationTip?.visibility = View.INVISIBLE
            }
        })
    }


    /**
     * Precondition: dataList must already be ordered by initial, because grouping only compares
     * each city with the previous one. currentCity and every city in dataList are modified in
     * place.
     */
    fun setCityData(dataList: List<CityInfoBean>, currentCity: CityInfoBean) {
        // 清除原有数据 重组数据
        cityList.clear()
        // Row 0 is always the current city, as a one-row group of type 3; getLocationItemView and
        // updateCurrentCity rely on this.
        cityList.add(currentCity.apply {
            mIsFirstInGroup = true
            mIsLastInGroup = true
            dataType = 3
            gruop = "定位"
        })

        val history = AppSettingsCacheHolder.getInstance().getHistoryCities()
        // The type-2 history row carries no city data. It is added only when the cache holds at
        // least one history city.
        if (history != null && history.isNotEmpty()) {
            cityList.add(CityInfoBean().apply {
                mIsFirstInGroup = true
                mIsLastInGroup = true
                dataType = 2
                gruop = "历史"
            })
        }

        val sortedList = dataList
        val sideBarTexts = mutableListOf<String>()

        // Starting from "0" makes the first city open a new group. Example: initials beijing,
        // baoding and chengdu give groups B, B and C, side-bar letters [B, C], and baoding is
        // marked last in its group when chengdu arrives. A null initial gives the group "".
        var lastGroup = "0"
        sortedList.forEachIndexed { i, city ->
            city.mIsFirstInGroup = false
            city.mIsLastInGroup = false
            city.gruop = city.cityInitial?.substring(0, 1)
                ?.uppercase(Locale.getDefault()) ?: ""

            city.dataType = 1

            // group 发生变化时
            if (city.gruop != lastGroup) {
                city.mIsFirstInGroup = true
                sideBarTexts.add(city.gruop)

                // 更新上一个 item isLastInGroup
                if (i > 0) cityList[cityList.size - 1].mIsLastInGroup = true
                lastGroup = city.gruop
            }
            cityList.add(city)
        }
        // cityList always holds at least the current city, so this index is valid even when
        // dataList is empty.
        cityList[cityList.size - 1].mIsLastInGroup = true

        sideBar?.setIndexText(sideBarTexts)
        recyclerView?.let { rv ->
            for (d in rv.itemDecorationCount - 1 downTo 0) {
                if (rv.getItemDecorationAt(d) is CityGroupDecoration) rv.removeItemDecorationAt(d)
            }
        }
        recyclerView?.addItemDecoration(CityGroupDecoration(cityList))
        adapter?.notifyDataSetChanged()
    }


    fun getLocationItemView(): View? {
        // Returns the location text of row 0 only while that row has a laid-out view holder.
        // Before layout, or while the row is scrolled off screen, the result is null.
        if ((adapter?.itemCount ?: 0) > 0) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(0)
            if (holder != null) {
                return holder.itemView.findViewById(R.id.item_location_tv);
            }
        }
        return null
    }

    fun updateCurrentCity(info: CityInfoBean?) {
        Logger.log("updateCurrentCityInfo====>${info?.cityName}")
        // A null city is ignored, and nothing is replaced before setCityData has filled the list.
        // Unlike setCityData, this path passes the name through formatCityName.
        if (info == null)
            return
        if (cityList.isNotEmpty()) {
            cityList[0] = info.apply {
                mIsFirstInGroup = true
                mIsLastInGroup = true
                dataType = 3
                gruop = "定位"
                cityName = formatCityName(cityName)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    fun setOnCitySelectListener(listener: (CityInfoBean) -> Unit) {
        adapter?.setOnCitySelectListener(listener)
    }

    fun setOnLocationListener(locationListener: (LocationBean) -> Unit) {
        adapter?.setOnLocationListener(locationListener)
    }
}
