/*
 * Wraps a list of information records whose string fields all default to empty.
 */
package com.mirero.module_common.api.model

import java.util.ArrayList

class InformationBean {

    var records: ArrayList<ItemBean> = arrayListOf()

    class ItemBean {
        var informationId: String = ""
        var informationImg: String = ""
        var informationTitle: String = ""
        var createTime: String = ""
        var monthDay: String = ""
        var toLocalTime: String = ""

        // Renders an item as its title alone, which is empty when unset.
        override fun toString(): String {
            return informationTitle
        }
    }

}
