/*
 * Searches contacts for a store and rebuilds an observable list for a data-bound screen. toSearch
 * picks the store id, runs the request in viewModelScope and passes any non-null result data to
 * fillContacts, which replaces items and then updates emptyState.
 */
package com.mirero.module_merchant.business.contacts.vm

import api.service.Api
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import api.service.next
import api.service.flowRequest
import com.mirero.module_common.api.model.ContactsItem
import com.mirero.module_common.api.model.ContactsSearchResponse
import kotlinx.coroutines.launch
import repository.ContactsRepository
import app.cache.ShopCacheHolder

class ContactsSearchVm : BaseViewModel() {

    val repository = ContactsRepository()

    val items = ObservableArrayList<ContactsItem>()
    val emptyState = ObservableBoolean()

    private fun fillContacts(contacts: ContactsSearchResponse?) {
        // Clearing first makes each result replace the last one; a null response or empty userList
        // leaves items empty.
        items.clear()
        contacts?.userList?.apply {
            if (this.isNotEmpty()) {
                // The header row is added whenever userList is non-empty, and every entry follows it.
                items.add(ContactsItem().apply {
                    viewType = 0
                    name = "联系人"
                })
                // personType 1 entries get viewType 1 and their department as description; others
                // get viewType 2 and their own description.
                items += this
                    .map { user ->
                        ContactsItem().apply {
                            viewType = if (user.personType == 1) 1 else 2
                            userId = user.userId
                            storeId = user.storeId
                            name = user.name
                            // This reads the viewType set two lines up in the same apply block, so
                            // those lines must stay in this order.
                            description = if (viewType == 1) user.department else user.description
                            image = user.photo
                        }
                    }
            }
        }
        // With the header row, 3 users give 4 items and emptyState false; it is true only when
        // nothing was added.
        emptyState.set(items.size == 0)
    }

    fun toSearch(content: String, user_storeId: String? = null) {
        var storeId: String? = user_storeId
        if (user_storeId == null) {
            // Fall back to the currently selected store
            val user = ShopCacheHolder.getInstance().getStore()
            storeId = user?.storeId
        }
        this.viewModelScope.launch {
            // When the result data is null, fillContacts is skipped and the previous items and
            // emptyState stay as they were.
            flowRequest {
                Api
                    .searchContacts(content, storeId)
            }.next { restult ->
                restult.data?.let { fillContacts(it) }
            }
        }
    }
}
