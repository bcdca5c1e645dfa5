/*
 * Backs a department contacts screen: loadList stores the department name, fetches that
 * department's users on the IO dispatcher and replaces the observable contacts list with one item
 * per user. The loading indicator is shown before the request and closed on a result or an error.
 * openSearch sets the inherited startActivity value to "search".
 */
package com.mirero.module_merchant.business.contacts.vm

import api.service.catchException
import api.service.next
import api.service.Api
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.cache.ShopCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ContactsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.net.URLEncoder
import event.SingleLiveEvent

/**
 * 通讯录岗位
 *
 */
class ContactsDepartmentVm : BaseViewModel() {

    val departmentName = ObservableField<String>()

    val navigationEvent = SingleLiveEvent<String>()

    //  通讯录岗位
    val contacts = ObservableArrayList<ContactsItem>()

    fun loadList(departmentName: String) {
        this.departmentName.set(departmentName)

        // storeId is read once, before the coroutine starts, and may be null when no store is
        // cached; it is passed on as is.
        val storeId = ShopCacheHolder.getInstance().store?.storeId

        viewModelScope.launch {
            showLoading()
            flow {
                // The name is read back from the field and URL-encoded as UTF-8, so "Sales Team"
                // is sent as "Sales+Team"; a null response throws and goes to catch.
                val res = Api
                    .getDepartmentUsers(URLEncoder.encode(this@ContactsDepartmentVm.departmentName.get(), "UTF-8"), storeId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(res)
            }.flowOn(Dispatchers.IO).onEach {
                closeLoading()
            }.catch {
                closeLoading()
                throw catchException(this@ContactsDepartmentVm, it, true)
            }.next {
                // Null data keeps the previous list; otherwise it is cleared first so repeated
                // loads don't append duplicates.
                it.data?.let { data ->
                    contacts.clear()
                    contacts.addAll(data.map { user ->
                        ContactsItem().apply {
                            viewType = 1
                            userId = user.userId
                            name = user.name
                            description = user.description
                            image = user.photo
                        }
                    })
                }
            }
        }
    }

    /**
     * 跳转搜索
     */
    fun openSearch() {
        startActivity.value = "search"
    }
}
