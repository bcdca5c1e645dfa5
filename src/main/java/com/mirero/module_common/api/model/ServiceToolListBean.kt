/*
 * Groups the flat serviceVos items by categoryId and attaches each group, sorted by sort, to its
 * entry in categoryVos, which are also sorted by sort. Categories that end up with no items are
 * dropped. getAllServiceList clears and refills each category's localItemList in place, so calling
 * it again rebuilds the lists rather than appending to them.
 */
package com.mirero.module_common.api.model

import android.util.ArrayMap

class ServiceToolListBean {

    /**
     * 服务分类
     */
    var categoryVos: List<ServiceToolBean>? = null

    /**
     * 工具项项
     */
    var serviceVos: List<ServiceToolBean>? = null

    /**
     * 常用功能
     */
    var commonVos: List<ServiceToolBean>? = null

    /**
     * 热门服务
     */
    var hotServiceVos: List<ServiceToolBean>? = null


    /**
     * 获得容器
     */
    fun getAllServiceList(): List<ServiceToolBean>? {
        // Buckets items by categoryId; for example, items a, b and c with categoryIds 3, 3 and 5
        // give {3: [a, b], 5: [c]}, keeping the input order within each bucket.
        val toolsItems = ArrayMap<Int, ArrayList<ServiceToolBean>>()
        serviceVos?.let { list ->
            list.forEach { item ->
                if (toolsItems.containsKey(item.categoryId)) {
                    var itemList: ArrayList<ServiceToolBean>? = toolsItems[item.categoryId]
                    itemList?.add(item)
                } else {
                    val newList = ArrayList<ServiceToolBean>()
                    newList.add(item)
                    toolsItems[item.categoryId] = newList
                }
            }
        }

        /**
         * 数据整合
         */
        categoryVos?.let { classify ->
            //将服务分类根据 sort 字段（升序）进行排序
            classify.sortedBy { it.sort }.map { category ->
                category.localItemList.clear()
                //将服务项根据 sort 字段（升序）进行排序 并添加到对应的分类中
                category.localItemList.addAll(toolsItems[category.id]?.sortedBy { it.sort } ?: arrayListOf())
                category
            }.filter {
                //过滤掉无服务的分类
                it.localItemList.isNotEmpty()
            }.apply {
                // Returns the filtered category list directly from getAllServiceList, so an empty
                // categoryVos yields an empty list rather than null.
                return this
            }
        }

        // Reached only when categoryVos is null; serviceVos alone never produces a result.
        return null


    }





}
