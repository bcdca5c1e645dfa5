/*
 * Loads a store's whole contacts directory and splits it into three groups of rows: stewards with
 * departments, floors, and categories. Setting storeInfo updates the title to the plaza name, or
 * to the default title when the name is null. loadContactsList does nothing until storeInfo is
 * set, and it runs again on every onResume. The response is fetched on the IO dispatcher, then
 * fillStewards, fillFloors and fillCategories each clear and rebuild their own group from the same
 * data. loadingFlag is set false when a load starts and true when it ends, whether the load
 * succeeded or failed.
 */
package com.mirero.merchantplatform.business.contacts.vm

import androidx.lifecycle.viewModelScope
import c.k.j_2
import c.k.k_2
import c.k.l_2
import c.k.m_2
import c.r.r
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.contacts.entity.ContactsAllResponse
import com.mirero.merchantplatform.business.contacts.entity.ContactsItem
import com.mirero.merchantplatform.business.mine.entity.StoreInfo
import core.common.app.net.ApiClient
import core.common.app.net.FlowRequestHandler
import core.common.app.net.catchError
import core.common.app.net.collectResult
import core.common.app.ui.widget.state.LoadState
import core.common.app.util.helper.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ContactsVm:BaseViewModel() {
    var storeInfo:StoreInfo? = null
        set(value) {
            field = value
            title.k(value?.plazaName ?: "通信录")
        }

    val title = l_2("通信录")
    val stewardState = LoadState()
    val stewardItems = j_2<ContactsItem>()
    val emptyFlag = k_2(false)

    //通信录楼层
    val departmentState = LoadState()
    val floorItems = j_2<ContactsItem>()

    val floorState = LoadState()
    val categoryItems = j_2<ContactsItem>()
    val pager = m_2(8)

    val tabIndex = r<Int>()

    val loadingFlag = k_2()

    var firstLoad = true

    /**
     * The three LoadState objects are bound here, before onResume starts the first load.
     */
    override fun onCreate() {
        super.onCreate()
        stewardState.bind(this)
        departmentState.bind(this)
        floorState.bind(this)
    }

    override fun onResume() {
        super.onResume()
        loadContactsList()
    }


    /**
     * The group is cleared before the null check, so a null response or an empty list leaves no
     * categories; each category string becomes one row with viewType 5.
     */
    fun fillCategories(response: ContactsAllResponse?){
        categoryItems.clear()
        response?.categoryList?.let {
            if (it.isEmpty()){
                return@let
            }
            categoryItems.addAll( it.map {

                val item = ContactsItem()
                item.viewType = 5
                item.name = it
                item
            })

        }
    }

    /**
     * Same pattern as fillCategories: each floor name becomes one row with viewType 4, and a null
     * response or empty list leaves the group empty.
     */
    fun fillFloors(response: ContactsAllResponse?){
        floorItems.clear()
        response?.floorList?.let {
            if (it.isEmpty()){
                return@let
            }
            floorItems.addAll( it.map {

                val item = ContactsItem()
                item.viewType = 4
                item.name = it
                item
            })

        }
    }

    /**
     * A header row with viewType 0 is added only before a non-empty section. For example, two
     * stewards and no departments give three rows: one header and two viewType 1 rows.
     */
    fun fillStewards(response: ContactsAllResponse?){
        stewardItems.clear()
        response?.stewardList?.let {
            if (it.isEmpty()){
                return@let
            }

            stewardItems.add(ContactsItem().apply {
                name = "专属管家"
                viewType = 0
            })

            stewardItems.addAll( it.map {

                val item = ContactsItem()
                item.viewType = 1
                item.userId = it.userId
                item.name = it.name
                item.description = it.department
                item.image = it.photo
                item
            })


        }

        // Each department name becomes one row with viewType 3, placed after the steward section.
        response?.departmentList?.let {
            if (it.isEmpty()){
                return@let
            }

            stewardItems.add(ContactsItem().apply {
                name = "广场服务人员"
                viewType = 0
            })

            stewardItems.addAll( it.map {

                val item = ContactsItem()
                item.viewType = 3
                item.name = it
                item
            })


        }

        // This is true only when both lists were null or empty, because headers are never added
        // without rows.
        emptyFlag.k(stewardItems.size == 0)
    }


    fun loadContactsList(){
       storeInfo?:return
        loadingFlag.k(false)
        viewModelScope.launch {
            // firstLoad becomes false only after a successful collect, so showLoading is called
            // again on each resume until one load succeeds.
            if (firstLoad) {
                showLoading()
            }
            flow {
                val response = ApiClient.getService().getAllContacts(storeInfo?.storeId)
                response?:throw IllegalArgumentException("数据非法，获取响应数据为空")
                "loadTodoList=====>response".log()
                response.throwAPIException()
                emit(response)

            }.flowOn(Dispatchers.IO)
                .catch(FlowRequestHandler(this@ContactsVm,this@ContactsVm,true,null))
                .catchError {
                    // The failure path also sets loadingFlag back to true, so it does not stay
                    // false after an error.
                    loadingFlag.k(true)
                }
                .collectResult {response->

                    fillStewards(response.data)
                    fillFloors(response.data)
                    fillCategories(response.data)

                    loadingFlag.k(true)
                    firstLoad = false
                }
        }
    }

    fun openSearch(){
        startActivity.l("search")
    }

}
