package filter

import app.cache.UserCacheHolder
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.api.model.ServiceToolListBean
import logging.Logger

/**
 * Home services of one kind ("1" store services, "2" common services): the user's own saved
 * choice when there is one, else the server's default list.
 */
object ServiceToolFilter {

    /**
     * Each saved service is replaced by the server's current entry of the same id; services the
     * server no longer offers are marked deleted and left out. When nothing is saved, or nothing
     * saved is still offered, the server's common services are used.
     */
    @JvmStatic
    fun filterServices(bean: ServiceToolListBean, serviceType: String): List<ServiceToolBean> {
        val serverServices = bean.serviceVos ?: ArrayList()
        val defaultServices = bean.commonVos ?: ArrayList()
        val savedServices = UserCacheHolder.instance.getServiceTools(serviceType)
        if (savedServices.isNullOrEmpty()) {
            Logger.log("ServiceToolFilter==$serviceType==使用接口返回的")
            return defaultServices
        }
        val services = savedServices.map { saved ->
            val serverService = serverServices.find { it.id == saved.id }
            if (serverService == null) {
                saved.isLocalDelete = true
            }
            serverService ?: saved
        }.filter { !it.isLocalDelete }
        if (services.isEmpty()) {
            Logger.log("ServiceToolFilter==$serviceType==缓存已失效，使用接口返回的")
            return defaultServices
        }
        Logger.log("ServiceToolFilter==$serviceType==使用缓存的")
        return services
    }
}
