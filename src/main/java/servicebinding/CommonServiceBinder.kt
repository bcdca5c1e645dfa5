/*
 * Fills a HomeCommonServiceView with a title and a service tool list and hooks the click callback
 * onto the grid adapter. Depending on the view's isExpand flag, it then either refreshes the grid
 * height and clears icons or fills icons.
 */
@file:JvmName("CommonServiceBinder")

package servicebinding

import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_wicapp.business.home.view.serviceicon.HomeCommonServiceView
import logging.Logger
import java.util.ArrayList

fun bindCommonServices(
    view: HomeCommonServiceView,
    list: ArrayList<ServiceToolBean>,
    itemClick: ((ServiceToolBean) -> Unit)?,
    title: String
) {
    view.titleTv?.text = title
    view.iconGridView?.initData(list)

    // A null callback is assigned as is; any null view part skips its step silently.
    view.iconGridView?.mAdapter?.itemClickListener = itemClick
    Logger.log("iconGridView==isExpand==" + view.isExpand + "=>")
    if (view.isExpand) {
        view.iconGridView?.refreshHeight()

        view.clearIcons()
    } else {
        view.fillIcons()
    }

}
