/*
 * Loads the stores of the current plaza for a given title and turns them into list rows. loadList
 * records the title, reads the plaza id from the saved store info, then runs the request on the IO
 * dispatcher inside a flow. A null response, or an error raised by throwAPIException, goes to
 * FlowRequestHandler instead of reaching collectResult. On success only the businessList of the
 * first data entry is mapped into ContactsItem rows with viewType 6, and these replace the
 * previous contents of items.
 */
package com.mirero.merchantplatform.business.contacts.vm

import c.k.j_2
import c.k.l_2
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.contacts.entity.ContactsItem
import core.common.app.net.ApiClient
import core.common.app.net.FlowRequestHandler
import core.common.app.net.collectResult
import core.common.app.ui.widget.state.LoadState
import core.common.app.util.helper.log
import core.common.app.util.helper.user.RoleInfoManager
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ContactsStoreVm:BaseViewModel() {
    val title = l_2<String>()
    val loadState = LoadState()

    val items = j_2<ContactsItem>()

    fun loadList(type:Int,mTitle:String){
        this.title.k(mTitle)
        val info = RoleInfoManager.getInstance().getStoreInfo()
        val plazaId = info?.plazaId

        viewModelScope.launch {
            showLoading()
            flow {
                // Type 0 sends the title unchanged; any other value URL-encodes it as UTF-8 first,
                // so "a b" is sent as "a+b".
                val response = when(type){
                    0->ApiClient.getService().getStoreList(mTitle,plazaId)
                    else->ApiClient.getService().getStoreListByEncodedTitle(URLEncoder.encode(mTitle,"UTF-8"),plazaId)
                }
                response ?:throw IllegalArgumentException("数据非法，获取响应数据为空")
                "loadTodoList=====>response".log()
                response.throwAPIException()
                emit(response)

            }.flowOn(Dispatchers.IO)
                .catch(FlowRequestHandler(this@ContactsStoreVm,this@ContactsStoreVm,true,null))
                .collectResult {response->
                    response.data?.let{data->
                        if (data.size < 1){
                            return@let
                        }
                        data[0]?.businessList?.let {
                            val list = it.map {

                                val item = ContactsItem()
                                item.viewType = 6
                                item.name = it.storeName
                                item.image = it.storeLogo
                                item.storeId = it.storeCode
                                item
                            }
                            // The new rows are built before items is cleared, so the old contents
                            // are replaced in one step.
                            items.clear()
                            items.addAll(list)
                        }
                    }
                }
        }
    }


    fun openSearch(){
        startActivity.l("search")
    }
}
