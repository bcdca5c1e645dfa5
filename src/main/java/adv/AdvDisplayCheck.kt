package adv

import app.cache.AdBannerCacheHolder
import files.FileUtils
import logging.Logger

/**
 * 开屏广告是否可以展示：每天最多展示一次
 */
object AdvDisplayCheck {

    /**
     * True when an advert is cached and none was shown today. AdvShowVm stores today's tag when
     * the advert is shown, and AdBannerCache resets the tag to -1 when a different advert is
     * saved, so a new advert may show once more on the same day. An advert first received on this
     * launch is only cached, so it shows from the next launch.
     */
    @JvmStatic
    fun canShow(): Boolean {
        val cache = AdBannerCacheHolder.getInstance()
        if (cache.getAdBean() == null) {
            return false
        }
        val lastShowDay = cache.getLastShowDay()
        Logger.log("SplashVm==广告上次展示==$lastShowDay==今天==${FileUtils.getTag()}")
        return lastShowDay != FileUtils.getTag()
    }
}
