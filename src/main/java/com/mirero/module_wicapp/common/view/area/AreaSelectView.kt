/*
 * Builds an area picker made of a type list plus three area columns. The type list picks which of
 * two hard-coded three-level trees (groups, cities, places) fills the first column, and clicking a
 * row in one column loads its children into the next. Selection is held in selectedList, which the
 * shared checkObserver edits whenever it is invoked for a level-two or level-three model. After a
 * click, checkStatus values are pushed down the tree, refreshCheckStatus rebuilds every status and
 * count bottom-up from selectedList, and the adapters are told to redraw. checkStatus uses 0 for
 * none, 1 for partly and 2 for fully selected.
 */
package com.mirero.module_wicapp.common.view.area

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirero.module_common.api.model.AreaModel
import com.mirero.module_wicapp.R
import area.AreaAdapter
import area.AreaTypeAdapter
import logging.Logger

/**
 * 地区选择：类型列表加三级地区列表
 */
class AreaSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {


    private var typeView: RecyclerView? = null
    private var firstView: RecyclerView? = null
    private var secondView: RecyclerView? = null
    private var thirdView: RecyclerView? = null

    private var typeAdapter: AreaTypeAdapter? = null
    private var firstAdapter: AreaAdapter? = null
    private var secondAdapter: AreaAdapter? = null
    private var thirdAdapter: AreaAdapter? = null

    private var currentType: String? = ""



    /**
     * Starts empty, so the first column has no rows until selectType runs with one of the two type
     * strings it matches.
     */
    private var currentList: java.util.ArrayList<AreaModel> = ArrayList()

    /**
     * Models currently chosen. refreshCheckStatus derives every status it sets from this list and
     * overwrites whatever status those models had.
     */
    private var selectedList: java.util.ArrayList<AreaModel> = ArrayList()

    /**
     * Keeps selectedList in step with a model's checkStatus. A status of 0 removes the model if
     * indexOf finds it. Any other value replaces the found entry or appends the model, so indexOf
     * never sees it twice.
     */
    private var checkObserver: ((AreaModel) -> Unit)? = { model ->
        val key = selectedList.indexOf(model)
        if (model.checkStatus == 0) {
            if (key >= 0) {
                selectedList.remove(model)
            }
        } else {
            if (key >= 0) {
                selectedList[key] = model
            } else {
                selectedList.add(model)
            }
        }
    }


    /**
     * Two independent trees. Equal ids and names recur between and within them, but every node is
     * a separate instance.
     */
    private var hotList: java.util.ArrayList<AreaModel>
    private var provinceList: java.util.ArrayList<AreaModel>

    init {
        val hotAreaSecond_11111 = AreaModel().apply {
            areaId = "11111"
            areaName = "cbd广场1"
        }
        val hotAreaSecond_11112 = AreaModel().apply {
            areaId = "11112"
            areaName = "cbd广场2"
        }

        val beijingAreaFirst11 = AreaModel().apply {
            areaId = "1111"
            areaName = "北京市"
            children = arrayListOf(hotAreaSecond_11111, hotAreaSecond_11112)
        }

        val hotAreaSecond_11113 = AreaModel().apply {
            areaId = "11113"
            areaName = "通州广场1"
        }

        val shanghaiAreaFirst_11 = AreaModel().apply {
            areaId = "1112"
            areaName = "上海市"
            children = arrayListOf(hotAreaSecond_11113)
        }


        val tianjingAreaFirst11 = AreaModel().apply {
            areaId = "1113"
            areaName = "天津市"
            // Because this list is empty, refreshCheckStatus treats this city like a place: its
            // status depends only on whether the city itself is in selectedList.
            children = java.util.ArrayList<AreaModel>()
        }

        val hotAreaFirst1 = AreaModel().apply {
            areaId = "111"
            areaName = "直辖市"
            children = arrayListOf(beijingAreaFirst11, shanghaiAreaFirst_11, tianjingAreaFirst11)
        }

        val shenghuiAreaSecond_11111 = AreaModel().apply {
            areaId = "11111"
            areaName = "cbd广场1"
        }
        val shenghuiAreaSecond_11112 = AreaModel().apply {
            areaId = "11112"
            areaName = "cbd广场2"
        }

        val shenghuiAreaFirst11 = AreaModel().apply {
            areaId = "1111"
            areaName = "北京市"
            children = arrayListOf(shenghuiAreaSecond_11111, shenghuiAreaSecond_11112)
        }

        val shenghuiAreaSecond_11113 = AreaModel().apply {
            areaId = "11113"
            areaName = "通州广场1"
        }

        val shenghuiAreaFirst_11 = AreaModel().apply {
            areaId = "1112"
            areaName = "上海市"
            children = arrayListOf(shenghuiAreaSecond_11113)
        }

        val hotAreaFirst2 = AreaModel().apply {
            areaId = "222"
            areaName = "省会城市"
            children = arrayListOf(shenghuiAreaFirst11, shenghuiAreaFirst_11)
        }

        val hotAreaFirst3 = AreaModel().apply {
            areaId = "333"
            areaName = "珠三角"
        }
        val hotAreaFirst4 = AreaModel().apply {
            areaId = "444"
            areaName = "京津冀"
        }


        hotList = arrayListOf(hotAreaFirst1, hotAreaFirst2, hotAreaFirst3, hotAreaFirst4)

        val provinceAreaSecond1_1 = AreaModel().apply {
            areaId = "11111"
            areaName = "cbd广场1"
        }
        val provinceAreaSecond1_2 = AreaModel().apply {
            areaId = "11112"
            areaName = "cbd广场2"
        }

        val provinceAreaFirst1_1 = AreaModel().apply {
            areaId = "1111"
            areaName = "北京市"
            children = arrayListOf(provinceAreaSecond1_1, provinceAreaSecond1_2)
        }

        val provinceAreaFirst1_2 = AreaModel().apply {
            areaId = "1113"
            areaName = "天津市"
            children = java.util.ArrayList<AreaModel>()
        }

        val beijingProvinceAreaFirst1 = AreaModel().apply {
            areaId = "111"
            areaName = "北京市"
            children = arrayListOf(provinceAreaFirst1_1, provinceAreaFirst1_2)
        }


        val shanghaiProvinceAreaSecond_2 = AreaModel().apply {
            areaId = "11113"
            areaName = "通州广场1"
        }

        val provinceAreaFirst2_1 = AreaModel().apply {
            areaId = "1112"
            areaName = "上海市"
            children = arrayListOf(shanghaiProvinceAreaSecond_2)
        }

        val shanghaiProvinceAreaFirst2 = AreaModel().apply {
            areaId = "222"
            areaName = "上海市"
            children = arrayListOf(provinceAreaFirst2_1)
        }

        provinceList = arrayListOf(beijingProvinceAreaFirst1, shanghaiProvinceAreaFirst2)

        // The order matters. Property initializers above have already run, so checkObserver is set
        // before initAdapters attaches it. The trees must exist before initAdapters walks them,
        // and the adapters must exist before initViews binds them.
        LayoutInflater.from(context).inflate(R.layout.wic_area_select_layout, this)
        initAdapters()
        initViews()
        val list = LinkedHashSet<AreaModel>()
        list.add(AreaModel().apply {
            areaId = "4"
            areaName ="name4"
        })
        list.add(AreaModel().apply {
            areaId = "1"
            areaName ="name1"
        })
        list.add(AreaModel().apply {
            areaId = "1"
            areaName ="name2"
        })
        list.add(AreaModel().apply {
            areaId = "2"
            areaName ="name3"
        })

        Logger.log("LinkedHashSet==${list}=>")

    }

    private fun initAdapters() {

        // Observers go only to levels two and three. Top-level groups never report into
        // selectedList; their status is derived in refreshCheckStatus.
        attachCheckObservers(hotList)
        attachCheckObservers(provinceList)

        typeAdapter = AreaTypeAdapter()
        firstAdapter = AreaAdapter()
        secondAdapter = AreaAdapter()
        thirdAdapter = AreaAdapter()

        // Choosing a type reloads the first column and hides the second and third columns, whose
        // rows came from the previously shown tree.
        typeAdapter?.typeSelectListener = { typeString ->
            selectType(typeString)
            secondView?.visibility = View.GONE
            thirdView?.visibility = View.GONE
        }

        // When clickType is 1, the clicked group's status is copied to its children, and to
        // grandchildren only under children whose status is not 1. Any other clickType just opens
        // the group in the second column.
        firstAdapter?.itemClickListener = { area, clickType ->
            typeView?.visibility = View.VISIBLE
            secondView?.visibility = View.VISIBLE
            thirdView?.visibility = View.GONE
            if (clickType == 1) {
                area.children.forEach { model ->
                    model.checkStatus = area.checkStatus
                    if (model.checkStatus != 1) {
                        model.children.forEach {
                            it.checkStatus = model.checkStatus
                        }
                    }
                }
                // The cascade only lasts where it reached selectedList, because refreshCheckStatus
                // recomputes every status below the top level from that list.
                refreshCheckStatus()
            }
            secondAdapter?.setData(area.children)
            secondAdapter?.notifyDataSetChanged()
            firstAdapter?.notifyDataSetChanged()

        }
        secondAdapter?.itemClickListener = { area, clickType ->
            thirdView?.visibility = View.VISIBLE
            typeView?.visibility = View.GONE
            if (clickType == 1) {
                area.children.forEach {
                    it.checkStatus = area.checkStatus
                }
                refreshCheckStatus()
            }
            thirdAdapter?.setData(area.children)
            thirdAdapter?.notifyDataSetChanged()
            secondAdapter?.notifyDataSetChanged()
            firstAdapter?.notifyDataSetChanged()
        }

        // Places have no deeper column, so only a refresh and a redraw follow. All three adapters
        // are notified because parent counts and statuses may have changed.
        thirdAdapter?.itemClickListener = { area, clickType ->
            typeView?.visibility = View.GONE
            if (clickType == 1) {
                refreshCheckStatus()
            }
            Logger.log("=area====hotList===${hotList}")
            Logger.log("=area=selectAreaList======${selectedList}")
            thirdAdapter?.notifyDataSetChanged()
            secondAdapter?.notifyDataSetChanged()
            firstAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Walks exactly two levels below each top item, so any deeper node would get no observer.
     */
    private fun attachCheckObservers(list: List<AreaModel>) {
        list.forEach {
            it.children.forEach {
                it.checkObserver = checkObserver
                it.children.forEach {
                    it.checkObserver = checkObserver
                }
            }
        }
    }

    /**
     * A type string matching neither case keeps the previous currentList, but the code still
     * refreshes and reloads it.
     */
    private fun selectType(type: String) {
        currentType = type
        if (currentType == "按热门") {
            currentList = hotList
        } else if (currentType == "按省份") {
            currentList = provinceList
        }
        refreshCheckStatus()
        firstAdapter?.setData(currentList)
        firstAdapter?.notifyDataSetChanged()
    }

    /**
     * Must run after initAdapters; otherwise each RecyclerView would be given a null adapter.
     */
    private fun initViews() {

        typeView = findViewById<RecyclerView>(R.id.type_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = typeAdapter
        }
        firstView = findViewById<RecyclerView>(R.id.first_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = firstAdapter
        }

        secondView = findViewById<RecyclerView>(R.id.second_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = secondAdapter
        }
        thirdView = findViewById<RecyclerView>(R.id.third_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = thirdAdapter
        }
    }

    /**
     * 刷新当前列表中可选项的选中状态
     */

    private fun refreshCheckStatus() {
        // Works bottom-up per top item. Places get 2 or 0 from selectedList, each city's count and
        // status follow from its places, and then the top item's count and status follow from its
        // children. Top items with no children are skipped and keep whatever status they had.
        currentList.forEach { area ->
            val children2 = area.children
            if (children2.size > 0) {
                var thirdCount = 0
                var secondMidCount = 0
                // This lambda parameter shadows the outer children2 list. After the loop,
                // children2.size again means the number of children of area.
                children2.forEach { children2 ->

                    val children3 = children2.children
                    if (children3.size > 0) { //是市
                        var secondCount = 0
                        children3.forEach { thired ->

                            if (selectedList.contains(thired)) {
                                secondCount++
                                thired.checkStatus = 2
                            } else {
                                thired.checkStatus = 0
                            }
                        }
                        // count is the number of selected places. With 2 places and 1 of them
                        // selected, count is 1 and status is 1.
                        children2.count = secondCount
                        if (secondCount == 0) {
                            children2.checkStatus = 0
                        } else if (secondCount == children3.size) {
                            children2.checkStatus = 2
                        } else {
                            children2.checkStatus = 1
                        }
                    } else {
                        if (selectedList.contains(children2)) {
                            children2.checkStatus = 2
                        } else {
                            children2.checkStatus = 0
                        }
                    }
                    // thirdCount tallies fully selected children, and secondMidCount tallies
                    // partly selected ones.
                    if (children2.checkStatus == 2) {
                        thirdCount++
                    } else if (children2.checkStatus == 1) {
                        secondMidCount++
                    }
                }
                Logger.log("area==Count==${thirdCount}")
                Logger.log("area==midCount==${secondMidCount}")

                // Example: for 直辖市 with only cbd广场1 selected, 北京市 becomes 1 with count 1, while
                // 上海市 and 天津市 become 0. That gives a count of 1 and a status of 1.
                area.count = thirdCount + secondMidCount
                // Any partly selected child makes the parent partial, even if every other child is
                // fully selected.
                if (secondMidCount > 0) {
                    area.checkStatus = 1
                } else {
                    if (thirdCount == 0) {
                        area.checkStatus = 0
                    } else if (thirdCount == children2.size) {
                        area.checkStatus = 2
                    } else {
                        area.checkStatus = 1
                    }
                }
            }
        }
        Logger.log("=area====currentList===${currentList}")
        Logger.log("=area=currentSecondSelectList======${selectedList}")

    }

}
