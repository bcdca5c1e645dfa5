/*
 * Node of an area tree used for checkable selection. Each area holds child areas, a count and a
 * check state, and assigning checkStatus notifies a single registered observer with the area
 * itself. Identity is the areaId, so areas with equal ids compare equal and hash alike.
 */
package com.mirero.module_common.api.model

import logging.Logger

class AreaModel {

    var areaName = ""

    var areaId = ""

    var checkStatus = 0
        set(value) {
            field = value
            checkObserver?.let { it(this) }
        }

    var children = arrayListOf<AreaModel>()

    var count = 0

    var checkObserver: ((AreaModel) -> Unit)? = null
        set(value) {
            if (checkObserver == null) {
                field = value
            }
        }
        get(){
            return field
        }


    fun setCheckObserver() {

    }


    override fun hashCode(): Int {
        return areaId.hashCode()
    }

    /**
     * Logs each comparison. A non-AreaModel argument falls back to identity comparison, which is
     * false here.
     */
    override fun equals(other: Any?): Boolean {
        Logger.log("area==equals==$other")
        return if (other is AreaModel) {
            other.areaId == areaId
        } else {
            super.equals(other)
        }
    }

    override fun toString(): String {
        return "{areaName:$areaName,checkStatus:$checkStatus,count:$count}"
    }
}
