/*
 * Page response holding two separate item lists, items and records, each starting empty.
 */
package com.mirero.module_common.base

import com.telvavio.lib_base.base.BaseResponse

class BasePageListResponse<T> : BaseResponse<List<T>>() {
    var items: ArrayList<T> = ArrayList()
    val records: ArrayList<T> = ArrayList()
}
