/*
 * Returns a non-suspend error handler that logs and posts true to loadingLiveData.
 */
package com.mirero.module_common.vm

import logging.Logger

typealias 获取门店信息失败 = (Throwable) -> Unit
fun 获取门店信息失败(vm: MainVm): 获取门店信息失败 {
    return with@{
        Logger.log("==home==loadStoreInfo=error")
        vm.loadingLiveData.postValue(true)
    }
}
