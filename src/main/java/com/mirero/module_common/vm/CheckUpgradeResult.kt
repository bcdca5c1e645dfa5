/*
 * Returns a handler that posts the upgrade bean to appUpgradeLiveData only when the data is
 * non-null and needShowUpgradeDialog returns true.
 */
package com.mirero.module_common.vm

import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.AppUpgradeBean

typealias 检测升级结果 = suspend (result: BaseResponse<AppUpgradeBean>) -> Unit

fun 检测升级结果(vm: MainVm): 检测升级结果 {
    return with@{ result ->
        result.data?.let { bean ->
            if (bean.needShowUpgradeDialog()) {
                (vm.appUpgradeLiveData as androidx.lifecycle.MutableLiveData<AppUpgradeBean>).postValue(result.data)
            }
        }
    }
}
