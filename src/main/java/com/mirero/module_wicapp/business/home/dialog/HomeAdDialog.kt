/*
 * Shows a home-page ad in a dialog that cannot be dismissed by back press or an outside tap. It
 * loads the ad image with rounded corners and an ad label when isAdvert is "Y". Tapping the image
 * opens the ad's link, and tapping the close button only dismisses. Each tap closes the dialog and
 * sends a tracking event tagged with the ad and journey ids. When the dialog shows, it records the
 * ad as shown for the current session unless displayRule is "1", and sends a page-view event.
 */
package com.mirero.module_wicapp.business.home.dialog

import android.content.Context
import ad.AdShowRecorder
import com.telvavio.lib_base.dialog.BaseDialog
import com.mirero.module_common.api.model.ADBannerItemBean
import com.mirero.module_common.base.getDp
import com.mirero.module_wicapp.R
import databinding.WicDialogHomeAdLayoutBinding
import session.SessionHolder
import analytics.SensorsTracker
import logging.Logger

/**
 * 首页广告弹窗
 */
class HomeAdDialog(var c: Context, val adBean: ADBannerItemBean.ItemBean) :
    BaseDialog<WicDialogHomeAdLayoutBinding>(c) {

    override fun initData() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        Logger.debug("xxxxxHomeAdDialog loadUrl====>${adBean.mobileImageUrl}")
        vdb.ivAd.loadImage(adBean.mobileImageUrl)
        vdb.ivAd.setRound(getDp(16f))
        vdb.ivAd.showADLabel = adBean.isAdvert == "Y"
        // Dismisses only after the link is opened, using the context passed in rather than the
        // dialog itself.
        vdb.ivAd.setOnClickListener {
            adBean.openAdBannerLink(c)
            dismiss()
            SensorsTracker.trackHomeButtonEvent {
                wicBannerId = adBean.id.toString()
                BannerName = adBean.advertName.toString()
                wicPosition = "enter"
                buttonType = "viewDetail"
                journey_id = adBean.journeyId.toString()
                journey_node_id = adBean.journeyNodeId.toString()
            }
        }
        // The close button is the only way out besides the image, since canceling is turned off
        // above.
        vdb.ivClose.setOnClickListener {
            dismiss()
            SensorsTracker.trackHomeButtonEvent {
                wicBannerId = adBean.id.toString()
                BannerName = adBean.advertName.toString()
                wicPosition = "shutdown"
                buttonType = "viewDetail"
                journey_id = adBean.journeyId.toString()
                journey_node_id = adBean.journeyNodeId.toString()
            }
        }
        // The show record and page view are sent on actual display rather than in initData, so a
        // dialog that is built but never shown is not counted.
        setOnShowListener {
            Logger.debug("xxxxxHomeAdDialog setOnShowListener====>1111")
            if (adBean.displayRule != "1") {
                AdShowRecorder.getInstance().recordShown(SessionHolder.current(), adBean.id)
            }

            SensorsTracker.trackHomePageView {
                wicBannerId = adBean.id.toString()
                BannerName = adBean.advertName.toString()
                journey_id = adBean.journeyId.toString()
                journey_node_id = adBean.journeyNodeId.toString()
            }
        }
    }

    override fun getLayoutId() = R.layout.wic_dialog_home_ad_layout

}
