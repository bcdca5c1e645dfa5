package com.mirero.module_common.vm

import com.telvavio.lib_base.base.数据
import com.mirero.module_common.api.model.NoticeItemBean

typealias 获取公告列表结果 = suspend (result: 数据<List<NoticeItemBean>>) -> Unit

fun 获取公告列表结果(vm: MainVm): 获取公告列表结果 {
    return with@{ result ->
        result.data?.let { dataList ->
            vm.noticeListLiveData.l(dataList)
            // sum of the unread counts over all notice items
            dataList.reduce { acc, noticeItemBean -> NoticeItemBean().apply {
                    noReads = acc.noReads + noticeItemBean.noReads
            } }.apply {
                vm.setOtherUnReadCount(noReads)
            }
        }
    }
}
