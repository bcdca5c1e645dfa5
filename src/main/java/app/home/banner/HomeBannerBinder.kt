/*
 * Loads a banner list into a HomeBanner view and applies the auto-loop setting. It then sends one
 * home page-view event per banner with its id, its name, its one-based position and whether the
 * user is logged in.
 */
package app.home.banner

import com.mirero.module_common.api.model.ADBannerItemBean
import com.mirero.module_wicapp.business.home.view.HomeBanner
import app.cache.AppSettingsCacheHolder
import app.cache.UserCacheHolder
import analytics.SensorsTracker

/**
 * Binds banners into [HomeBanner] and reports a page view for each of them.
 */
object HomeBannerBinder {

    @JvmStatic
    fun bindBanners(view: HomeBanner, list: List<ADBannerItemBean.ItemBean>?) {
        view.isAutoLoop(!AppSettingsCacheHolder.getInstance().isAutoLoopDisabled())
        // A null list is swapped for an empty one so the view is still reset, and tracking is
        // skipped when the list is null or empty.
        view.setDatas(list ?: ArrayList())
        if (list.isNullOrEmpty()) return

        list.forEachIndexed { index, bean ->
            SensorsTracker.trackHomePageView {
                category = "middleBanner"
                bannerType = (if (UserCacheHolder.getInstance().isLoggedIn()) {
                    "bannerIn"
                } else {
                    "bannerOut"
                })
                wicBannerId = "${bean.id}"
                // Position is one-based, so the first bean (index 0) reports "1".
                BannerNum = "${index + 1}"
                BannerName = "${bean.advertName}"
            }
        }
    }
}
