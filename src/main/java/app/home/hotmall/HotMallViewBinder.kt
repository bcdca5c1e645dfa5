/*
 * Gives the middle view a non-null list, using an empty one when the list is null. It then sends
 * one "hotItemMiddle" page-view event per item, or none when the list is null or empty.
 */
@file:JvmName("HotMallViewBinder")

package app.home.hotmall

import analytics.SensorsTracker
import com.mirero.module_common.api.model.HotMallItemBean
import com.mirero.module_wicapp.business.home.view.hotmall.HotMallView

fun bindBanner(view: HotMallView, list: List<HotMallItemBean>?) {
    view.setBannerData(list ?: ArrayList())
    if (list == null || list.isEmpty()) return
    list.forEach {
        SensorsTracker.trackHomePageView() {
            this.category = "hotItemMiddle"
            this.detailId = it.projectId
        }
    }
}
