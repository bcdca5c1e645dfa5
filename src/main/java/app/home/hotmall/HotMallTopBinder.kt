/*
 * Gives the list, as is and possibly null, to the top view's banner, then sends one "hotItemTop"
 * page-view event for each item. A null list sends none.
 */
@file:JvmName("HotMallTopBinder")

package app.home.hotmall

import analytics.SensorsTracker
import com.mirero.module_common.api.model.HotMallItemBean
import com.mirero.module_wicapp.business.home.view.hotmall.HotMallTopView

fun bindBanner(view: HotMallTopView, list: List<HotMallItemBean>?) {
    view.setBannerData(list)
    list?.let {
        it.forEach {
            SensorsTracker.trackHomePageView() {
                this.category = "hotItemTop"
                this.detailId = it.projectId
            }
        }
    }

}
