/*
 * Fills a HomeStoreServiceView with a store name and service list, calls closeOrExpand(null, true)
 * after loading the data, attaches the click callback, and refreshes the grid height last.
 */
@file:JvmName("StoreServiceBinder")

package servicebinding

import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_wicapp.business.home.view.serviceicon.HomeStoreServiceView
import java.util.ArrayList

fun bindStoreServices(
    view: HomeStoreServiceView,
    list: ArrayList<ServiceToolBean>,
    itemClick: ((ServiceToolBean) -> Unit)?,
    storeName: String?,
) {

    // A null storeName is assigned straight to the label.
    view.storeNameTv?.text = storeName
    view.iconGridView?.initData(list)
    view.closeOrExpand(null, true)

    view.iconGridView?.mAdapter?.itemClickListener = itemClick

    view.iconGridView?.refreshHeight()
}
