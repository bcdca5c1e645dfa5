/*
 * Describes one service tool entry whose identity is its id alone. equals and hashCode use only
 * id, so lookups and removals in collections match entries by id.
 */
package com.mirero.module_common.api.model

class ServiceToolBean {

    var id = -1
    var icon = ""
    var hotIcon = ""
    var name = ""
    var url = ""
    var sort = -1

    var categoryId = 0
    var localItemList = ArrayList<ServiceToolBean>() //本地使用的次级条目
    var localType = 0//本地使用的展示类型

    // 是否是本地删除条目:用于移除状态区分
    var isLocalDelete = false

    /**
     * A categoryId of -1 marks the more entry.
     */
    fun isMoreType(): Boolean = categoryId == -1

    override fun equals(other: Any?): Boolean {
        if (other !is ServiceToolBean){
            return false
        }
        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }
}
