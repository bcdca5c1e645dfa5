/*
 * Runs the splash advertisement screen. On create it loads the cached ad into splashAdItem, starts
 * a countdown that refreshes skipText once a second, and records a page-view event. Navigation
 * goes out through startActivity: an empty value when the countdown ends or the user skips, and
 * "advInfo" when the ad detail is tapped. Both manual exits cancel the timer first, so a later
 * onFinish cannot post a second navigation. onCleared also cancels the timer, so it cannot fire
 * after the view model is gone.
 */
package com.mirero.merchantplatform.business.splash.vm

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import analytics.SensorsTracker
import files.FileUtils
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ADBannerItemBean
import app.cache.AdBannerCacheHolder
import kotlinx.coroutines.launch

class AdvShowVm : BaseViewModel() {
    val splashAdItem = ObservableField<ADBannerItemBean.ItemBean>()
    val skipText = ObservableField<String>()
    var timer: SkipTimer? = null

    inner class SkipTimer(millisInFuture: Long, countDownInterval: Long)
        : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates the remaining time. Because the timer starts 500 ms past
            // a whole second, a reading of 3500 ms shows "跳过 3", not 4.
            skipText.set("跳过 " + millisUntilFinished.toInt() / 1000)
        }

        override fun onFinish() {
            // An empty value is the same signal goToMain sends, so an expired countdown and a skip
            // lead to the same place.
            startActivity.value = ""
        }
    }

    fun goToMain() {
      timer?.cancel()
      startActivity.value = ""
    }

     fun onDetailClick(){
         timer?.cancel()
         startActivity.value = "advInfo"
         SensorsTracker.trackButtonEvent {
             pageTitle = "splashAd"
             moduleTitle = "splashAd"
             buttonType = "viewDetail"
             // toString() on a null id or name gives the text "null", so the event is still sent
             // when no ad is cached.
             splashAdId = splashAdItem.get()?.id.toString()
             splashAdrName = splashAdItem.get()?.advertName.toString()
         }
     }

    override fun onCreate() {
        super.onCreate()
        splashAdItem.set(AdBannerCacheHolder.getInstance().getAdBean())

        startShowTimer()
        SensorsTracker.trackPageViewEvent {
            pageTitle = "splashAd"
            moduleTitle = "splashAd"
            splashAdId = splashAdItem.get()?.id.toString()
            splashAdrName = splashAdItem.get()?.advertName.toString()
        }
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    fun startShowTimer() {
       viewModelScope.launch {

           // skip duration in seconds, 3 when the ad has none
           var time = splashAdItem.get()?.skipDuration?.toLong() ?: 3L
           // A skipDuration of 3 gives 3 × 1000 + 500 = 3500 ms in total, with a tick every 1000
           // ms.
           timer = SkipTimer(time * 1000 + 500, 1000)
           timer?.start()

           // Stores today's tag as the last day the ad was shown, right after the countdown
           // starts.
           AdBannerCacheHolder.getInstance().setLastShowDay(FileUtils.getTag())
       }

    }
}
