/*
 * Returns a handler that posts a non-null notice list to noticeListLiveData and updates the
 * other-unread count from it.
 */
package com.mirero.module_common.vm

import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.NoticeItemBean

typealias 获取公告列表结果 = suspend (result: BaseResponse<List<NoticeItemBean>>) -> Unit

fun 获取公告列表结果(vm: MainVm): 获取公告列表结果 {
    // An empty list is still posted and sets the count to zero, while null data changes nothing.
    return with@{ result ->
        result.data?.let { dataList ->
            vm.noticeListLiveData.postValue(dataList)
            // sum of the unread counts over all notice items
            vm.setOtherUnReadCount(dataList.sumOf { it.noReads })
        }
    }
}
