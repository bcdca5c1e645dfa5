/*
 * Keeps one banner ad as JSON, plus the day it was last shown. saveAd resets that day when the ad
 * id changes, starts an image preload and writes the JSON. getAdBean reads the JSON back, and
 * clearAd blanks it. An empty string stands for no ad.
 */
package app.cache

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.mirero.module_common.api.model.ADBannerItemBean.ItemBean
import com.mirero.module_common.base.MerchantApplication
import logging.Logger

/**
 * 广告缓存，负责广告的保存、读取、记录最后展示日期。
 */
class AdBannerCache : BaseCache() {

    override fun getCacheName(): String {
        return MerchantApplication.appContext.packageName + "_AdvCache"
    }

    /**
     * 置空广告缓存
     */
    fun clearAd() {
        Logger.log("ADBannerData===>下架了")
        // An empty string is enough because getAdBean treats empty as no ad. The last show day is
        // left as it is.
        saveString("SCREENADBANNERBEAN", "")
    }

    /**
     * 获取上次广告展示时间
     */
    fun getLastShowDay(): Int = getInt("LAST_SHOW_DAY", -1)

    /**
     * 获取当前缓存的广告Bean
     */
    fun getAdBean(): ItemBean? {
        val json = getString("SCREENADBANNERBEAN")
        if (json == null || json.isEmpty()) {
            Logger.log("ADBannerData===>要展示广告 但是广告缓存没有下一次展示吧！！！！！！！！！！！")
            return null
        }
        return Gson().fromJson(json, ItemBean::class.java)
    }

    /**
     * 记录最后展示时间
     */
    fun setLastShowDay(day: Int) {
        saveInt("LAST_SHOW_DAY", day)
    }

    /**
     * 保存广告bean 并缓存图片
     */
    fun saveAd(bean: ItemBean) {
        // This must be read before the save below overwrites it. With nothing stored, current?.id
        // is null, so an incoming ad with an id resets the day to -1.
        val current = getAdBean()

        // 如果广告ID变了，重置展示时间
        if (bean.id != current?.id) {
            setLastShowDay(-1)
        }

        // 缓存广告图片（Glide 预加载）
        Glide.with(MerchantApplication.appContext)
            .load(bean.mobileImageUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    Logger.log("==checkAd=广告图片缓存成功= url -> ${bean.mobileImageUrl}")
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })

        // The JSON is written right away. It does not wait for the preload above to finish or
        // succeed.
        saveString("SCREENADBANNERBEAN", Gson().toJson(bean))
    }

}
