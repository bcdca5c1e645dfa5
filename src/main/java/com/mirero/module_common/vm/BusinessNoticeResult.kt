/*
 * Returns a handler that updates MainVm from a business-notice response and changes nothing when
 * the data is null or empty.
 */
package com.mirero.module_common.vm

import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.NoticeItemBean
import logging.Logger

typealias 获取业务通知结果 = suspend (result: BaseResponse<List<NoticeItemBean>>) -> Unit

fun 获取业务通知结果(vm: MainVm): 获取业务通知结果 {
    return with@{ result ->
        result.data?.let { dataList ->
            if (dataList.isNotEmpty()) {
                Logger.log("updateBusiness==value==>")
                // Only the first item is read: if its noReads is 3, the unread count becomes 3
                // whatever later items hold.
                vm.setUnReadNoticeCount(dataList.first().noReads)
                vm.noticeItemLiveData.postValue(dataList.first())
            }
        }
    }
}
