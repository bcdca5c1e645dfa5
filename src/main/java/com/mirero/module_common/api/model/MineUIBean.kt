/*
 * Wraps a list of MineUIIItemBean entries, empty by default.
 */
package com.mirero.module_common.api.model

import java.util.ArrayList

class MineUIBean {

    var list: ArrayList<MineUIIItemBean> = arrayListOf()

}
