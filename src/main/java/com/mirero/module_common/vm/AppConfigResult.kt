/*
 * Returns a suspend handler that, when the response data is non-null, saves it through
 * AppSettingsCacheHolder and then posts it to appConfigLiveData.
 */
package com.mirero.module_common.vm

import app.cache.AppSettingsCacheHolder
import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.AppConfigBean

typealias 获取全局配置结果 = suspend (result: BaseResponse<AppConfigBean>) -> Unit

fun 获取全局配置结果(vm: MainVm): 获取全局配置结果 {
    return with@{ result ->
        result.data?.let { bean ->
            AppSettingsCacheHolder.instance.saveAppConfig(bean)
            vm.appConfigLiveData.postValue(bean)
        }
    }
}
