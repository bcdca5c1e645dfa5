package com.mirero.module_common.vm

import com.telvavio.lib_base.base.数据
import com.mirero.module_common.api.model.AppUpgradeBean

typealias 检测升级结果 = suspend (result: 数据<AppUpgradeBean>) -> Unit

/**
 * Posts only when data is non-null and needShowUpgradeDialog() returns true.
 */
fun 检测升级结果(vm: MainVm): 检测升级结果 {
    return with@{ result ->
        result.data?.let { bean ->
            if (bean.needShowUpgradeDialog()) {
                (vm.appUpgradeLiveData as androidx.lifecycle.r_2<AppUpgradeBean>).l(result.data)
            }
        }
    }
}
