/*
 * Binds home-page promotion slots from server position beans to a PromotionView. bindPromotion
 * walks each bean and picks a slot by its position code. Three codes fill single-image slots (top,
 * lower-left and lower-right) from the first item only. Each of these sets the ad label, the image
 * and a click listener that opens the link and tracks a click, and it records an exposure at once.
 * The left code hands its whole list to the banner carousel and records one exposure per item.
 * Codes that match no branch are skipped.
 */
package promotion

import android.graphics.drawable.Drawable
import analytics.SensorsTracker
import com.mirero.module_common.api.model.ADBannerItemBean
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.view.ADLabelImageView
import com.mirero.module_wicapp.business.home.view.promotion.PromotionView
import logging.Logger

/**
 * Does nothing when the receiver is null. The GIF flag is true only for a non-null url that
 * contains "gif" anywhere, case-sensitively; a null url gives false.
 */
fun ADLabelImageView?.loadBannerImage(url: String?, placeholder: Int = R.drawable.img_default_placeholder, circleDrawable: Drawable? = null) {
    this?.loadImage(url, url?.contains("gif") == true,placeholder, circleDrawable)
}

fun bindPromotion(view: PromotionView, list: List<ADBannerItemBean>) {
    list.forEach { itemData ->
        val itemList = itemData.advertListResList?:ArrayList()
        // Beans are handled in list order, so if two beans share a code, the later one rebinds the
        // same slot and replaces the earlier image and listener.
        when (itemData.adPositionCode) {
            "HOME_MIDDLE_RIGHT_TOP_BANNER_APP" -> {
                Logger.log("promotionList===11111top=>${list}")
                //右侧 上
                if (itemList.isNotEmpty()) {
                    // Only the first item is shown; any further items in this position are
                    // ignored.
                    val itemBean = itemList[0]
                    // The label shows only for an exact "Y"; null or any other value hides it.
                    view.topImg?.showADLabel = itemBean.isAdvert == "Y"
                   view.topImg.loadBannerImage(itemBean.mobileImageUrl)
                    // The lambda captures itemBean, so a later tap opens the link and reports the
                    // ids from this bind.
                    view.topImg?.setOnClickListener {
                        itemBean.openAdBannerLink(view.topImg?.context)
                        SensorsTracker.trackHomeButtonEvent {
                            this.category = "promote"
                            this.wicPosition = "rightTop"
                            this.wicBannerId = itemBean.id.toString()
                            this.BannerName = itemBean.advertName.toString()
                        }
                    }
                    // The exposure fires each time bindPromotion runs, not when the slot becomes
                    // visible, so binding again reports it again.
                    SensorsTracker.trackHomePageView {
                        this.category = "promote"
                        this.wicPosition = "rightTop"
                        this.wicBannerId = itemBean.id.toString()
                        this.BannerName = itemBean.advertName.toString()
                    }
                } else {
                    // An empty url is not treated as GIF and uses the default placeholder; the
                    // label is also turned off, so the slot does not keep showing an ad marker.
                    view.topImg.loadBannerImage("")
                    view.topImg?.showADLabel = false
                }
            }
            "HOME_MIDDLE_LEFT_BANNER_APP" -> {
                //左侧
                view.setBannerData(itemList)
                if (list.isEmpty()) return
                // Positions are 1-based: the third banner is reported with BannerNum "3".
                itemList.forEachIndexed { index, itemBean ->

                    SensorsTracker.trackHomePageView {
                        this.category = "promote"
                        this.wicPosition = "left"
                        this.wicBannerId = itemBean.id.toString()
                        BannerNum = (index + 1).toString()
                        this.BannerName = itemBean.advertName.toString()
                    }
                }

            }
            "HOME_MIDDLE_RIGHT_LOWER_LEFT_BANNER_APP" -> {
                //右侧 左下
                if (itemList.isNotEmpty()) {
                    // Same flow as the top slot; only the view and the "rightLeftDown" position
                    // differ.
                    val itemBean = itemList.get(0)
                    Logger.log("itemList==leftImg=>${itemBean.mobileImageUrl}")
                    view.leftImg?.showADLabel = itemBean.isAdvert == "Y"
                    view.leftImg.loadBannerImage(itemBean.mobileImageUrl)
                    view.leftImg?.setOnClickListener {
                        itemBean.openAdBannerLink(view.leftImg?.context)
                        SensorsTracker.trackHomeButtonEvent {
                            this.category = "promote"
                            this.wicPosition = "rightLeftDown"
                            this.wicBannerId = itemBean.id.toString()
                            this.BannerName = itemBean.advertName.toString()
                        }
                    }
                    SensorsTracker.trackHomePageView {
                        this.category = "promote"
                        this.wicPosition = "rightLeftDown"
                        this.wicBannerId = itemBean.id.toString()
                        this.BannerName = itemBean.advertName.toString()
                    }
                } else {
                    view.leftImg.loadBannerImage("")
                    view.leftImg?.showADLabel = false
                }
            }
            "HOME_MIDDLE_RIGHT_LOWER_RIGHT_BANNER_APP" -> {
                //右侧 下
                if (itemList.isNotEmpty()) {
                    // Same flow again, for the lower-right view with position "rightRightDown".
                    val itemBean = itemList.get(0)
                    view.rightImg?.showADLabel = itemBean.isAdvert == "Y"
                    view.rightImg.loadBannerImage(itemBean.mobileImageUrl)
                    view.rightImg?.setOnClickListener {
                        itemBean.openAdBannerLink(view.rightImg?.context)
                        SensorsTracker.trackHomeButtonEvent {
                            this.category = "promote"
                            this.wicPosition = "rightRightDown"
                            this.wicBannerId = itemBean.id.toString()
                            this.BannerName = itemBean.advertName.toString()
                        }
                    }
                    SensorsTracker.trackHomePageView {
                        this.category = "promote"
                        this.wicPosition = "rightRightDown"
                        this.wicBannerId = itemBean.id.toString()
                        this.BannerName = itemBean.advertName.toString()
                    }
                } else {
                    view.rightImg.loadBannerImage("")
                    view.rightImg?.showADLabel = false
                }
            }
        }
    }
}
