/*
 * Backs a contacts screen: on each resume it fetches the current store's contacts and splits one
 * response into three observable lists, each shown by its own adapter, which gets this view model
 * in onCreate. setStore must run before loading can happen, because loadContactsList returns early
 * while no store is set. The request runs on the IO dispatcher inside a flow. The loading dialog
 * closes on the first emission or on an error, and a successful result rebuilds the steward, floor
 * and category items.
 */
package com.mirero.module_merchant.business.contacts.vm

import api.service.Api
import adapter.ContactsAdapter
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import api.service.catchError
import api.service.catchException
import com.mirero.module_common.api.model.ContactsAllResponse
import com.mirero.module_common.api.model.ContactsItem
import com.mirero.module_common.api.model.StoreModel
import api.service.next
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ContactsVm : BaseViewModel() {

    /**
     * Written only through setStore; while null, every load attempt is skipped.
     */
    var storeModel: StoreModel? = null
        private set

    val title = ObservableField("通信录")

    val categoryItems = ObservableArrayList<ContactsItem>()
    val categoryAdapter = ContactsAdapter()

    val stewardItems = ObservableArrayList<ContactsItem>()
    val stewardAdapter = ContactsAdapter()

    val floorItems = ObservableArrayList<ContactsItem>()
    val floorAdapter = ContactsAdapter()

    val empty = ObservableBoolean(false)
    val visibility = ObservableInt(View.GONE)

    val tabIndex = MutableLiveData<Int>()

    val loading = ObservableBoolean()

    // The loading dialog is shown until the first successful load
    var loadingEnabled = true


    override fun onCreate() {
        super.onCreate()
        categoryAdapter.setViewModel(this)
        stewardAdapter.setViewModel(this)
        floorAdapter.setViewModel(this)
    }

    override fun onResume() {
        super.onResume()
        loadContactsList()
    }

    /**
     * Builds a sectioned list: a header row (viewType 0) before stewards (viewType 1) and before
     * department names (viewType 3), and a section is dropped when its list is null or empty.
     * Example: 2 stewards and no departments give 3 items.
     */
    private fun bindStewards(response: ContactsAllResponse?) {
        stewardItems.clear()

        response?.run {
            if (!stewardList.isNullOrEmpty()) {
                stewardItems.add(
                    ContactsItem().apply {
                        name = "专属管家"
                        viewType = 0
                    }
                )
                stewardItems.addAll(stewardList.map {
                    ContactsItem().apply {
                        viewType = 1
                        userId = it.userId
                        name = it.name
                        description = it.department
                        image = it.photo
                    }
                })
            }
            if (!departmentList.isNullOrEmpty()) {
                stewardItems.add(
                    ContactsItem().apply {
                        name = "广场服务人员"
                        viewType = 0
                    }
                )
                stewardItems.addAll(departmentList.map {
                    ContactsItem().apply {
                        viewType = 3
                        name = it
                    }
                })
            }
        }
        // Only the steward list decides emptiness, so a null response or two empty sections sets
        // it true, whatever floors and categories hold.
        empty.set(stewardItems.size == 0)
    }

    private fun bindFloors(response: ContactsAllResponse?) {
        // Floor names become flat viewType 4 rows with no header; a null response leaves the list
        // cleared.
        this@ContactsVm.floorItems.clear()
        response?.run {
            if (!floorList.isNullOrEmpty()) {
                this@ContactsVm.floorItems.addAll(floorList.map {
                    ContactsItem().apply {
                        viewType = 4
                        name = it
                    }
                })
            }
        }
    }

    /**
     * Category names become flat viewType 5 rows; like the other binders it clears first, so
     * repeated resumes replace the rows rather than append to them.
     */
    private fun bindCategories(response: ContactsAllResponse?) {
        categoryItems.clear()
        response?.run {
            if (!categoryList.isNullOrEmpty()) {
                categoryItems.addAll(categoryList.map {
                    ContactsItem().apply {
                        viewType = 5
                        name = it
                    }
                })
            }
        }
    }

    fun loadContactsList() {
        if (storeModel == null) return

        // false marks a load in progress; it goes back to true either in catchError or after the
        // lists are bound.
        loading.set(false)

        viewModelScope.launch {
            // The dialog is shown only until the first successful load clears loadingEnabled.
            if (loadingEnabled) showLoading()

            flow {
                val store1 = storeModel
                // A null response is turned into an exception so that it takes the same error path
                // as a failed request.
                val response = Api.getContacts(store1?.storeId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(response)
            }
                .flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    // onEach never runs when the flow fails, so the dialog must also be closed
                    // here before the error is rethrown.
                    closeLoading()
                    throw catchException(this@ContactsVm, it, true)
                }
                .catchError { loading.set(true) }
                .next {
                    val data = it.data
                    bindStewards(data)
                    bindFloors(data)
                    bindCategories(data)
                    loading.set(true)
                    // From here on, reloads on resume refresh the lists without showing the
                    // dialog.
                    loadingEnabled = false
                }
        }
    }

    /**
     * Does not load anything itself; the next onResume fetches contacts for the new store. The
     * title falls back to the default when the store or its plazaName is null.
     */
    fun setStore(store: StoreModel?) {
        this.storeModel = store
        title.set(store?.plazaName ?: "通信录")
    }

    fun search() {
        // Posts the "search" key through the base view model's startActivity; postValue lets this
        // be called off the main thread.
        startActivity.postValue("search")
    }
}
