/*
 * Loads the store's license and bill-status data for a "mine" screen and publishes each result
 * together with a View visibility flag. Both loaders run an ApiClient call inside a flow on
 * Dispatchers.IO, in viewModelScope. A null response is turned into an exception, and every
 * failure is passed to FlowRequestHandler with this view model. onResume starts both loaders each
 * time the screen resumes. openPage logs a name and passes it to the inherited startActivity.
 */
package com.mirero.merchantplatform.business.mine.vm

import android.view.View
import androidx.lifecycle.viewModelScope
import c.k.l_2
import c.k.m_2
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.mine.entity.BillStatusBean
import com.mirero.merchantplatform.business.mine.entity.LicenseBean
import d.t.a.b.ApiClient
import d.t.a.b.FlowRequestHandler
import d.t.a.b.collectResult
import d.t.a.e.c.b0.LoginManager
import d.t.a.e.c.b0.UserManager
import d.t.a.e.c.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MineListVm :BaseViewModel(){
    val licenseLiveData = l_2<LicenseBean>()

    val billStatusLiveData = l_2<BillStatusBean?>()

    val licenseVisible = m_2(View.GONE)

    val billVisible = m_2(View.GONE)

    fun loadLicenseList (){
        val loginResponse = LoginManager.getInstance().user
        // Users with the QJ role never get the license entry: it is hidden before any request is
        // made.
        if(loginResponse!=null && loginResponse.isQJRole){
            licenseVisible.k(View.GONE)
            return
        }
        // `return expr` runs the hide call and then returns Unit, so missing store info also ends
        // the load with the entry hidden.
        UserManager.getInstance().storeInfo ?: return  licenseVisible.k(View.GONE)
        val store = UserManager.getInstance().storeInfo
        if(store != null && store.isFinance){
            return  licenseVisible.k(View.GONE)
        }
        viewModelScope.launch {
            flow {
                val response = ApiClient.getInstance().
                getLicenseList(UserManager.getInstance().storeInfo?.storeId)
                // An exception thrown here skips emit and reaches the catch handler.
                if (response ==null) {
                    throw IllegalArgumentException("数据非法，获取响应数据为空")
                }
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }.flowOn(Dispatchers.IO).catch { throwable ->
                FlowRequestHandler.handle(this@MineListVm, throwable)
            }.collectResult{response->
                // first license of type 2
                val findQrCode:LicenseBean? = response.data?.firstOrNull { it.licenseType == 2 }
                licenseLiveData.k(findQrCode)
                licenseVisible.k(if(findQrCode==null)View.GONE else View.VISIBLE)
            }
        }
    }


    fun loadBillStatus(){
        // A null store info or null id ends the load silently, leaving billVisible at its last
        // value (GONE at start).
        val storeId = UserManager.getInstance().storeInfo?.storeId ?: return
        if (storeId.isEmpty()){
            return
        }

        viewModelScope.launch {
            flow {
                val response = ApiClient.getInstance().
                getBillStatus(storeId)
                if (response ==null) {
                    throw IllegalArgumentException("数据非法，获取响应数据为空")
                }
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }.flowOn(Dispatchers.IO).catch { throwable ->
                FlowRequestHandler.handle(this@MineListVm, throwable)
            }.collectResult{response->
                val data = response.data
                // Null data leaves the earlier bill state unchanged.
                if (data==null) return@collectResult
                val status = BillStatusBean()
                status.status = data
                //是否显示对账单入口
                billVisible.k(if(status.status==0||status.status==1||status.status==2) View.VISIBLE else View.GONE)
                billStatusLiveData.k(status)
            }
        }

    }

    fun openPage(name:String){
        Logger.log("onStartActivity===toOpenPage=>${name}")
        startActivity.l(name)
    }

    override fun onResume() {
        super.onResume()
        // Each resume issues both requests again, even if earlier ones are still running.
        loadLicenseList()
        loadBillStatus()
    }
}
