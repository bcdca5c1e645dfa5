/*
 * Keeps tab text sizes in step with selection for custom views shaped like those HomeTabLayout
 * builds. The selected tab grows to 16sp and the deselected one drops to 14sp. Each selection is
 * also passed to SensorsDataAutoTrackHelper.
 */
package com.mirero.module_wicapp.business.home.view

import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab) {
        // A view of another shape, such as a row whose child 1 is not a TextView, throws a cast
        // error here. The error is swallowed and the size stays unchanged.
        try {
            if(tab.customView is TextView){
                (tab.customView as TextView).textSize = 16f
            }else if(tab.customView is LinearLayout) {
                // 第二个子View是文本
                ((tab.customView as LinearLayout).getChildAt(1) as TextView).textSize = 16f

            }
        }catch (exp : Exception){

        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        try {
        if(tab.customView is TextView){
            (tab.customView as TextView).textSize = 14f
        }else if(tab.customView is LinearLayout){
            ((tab.customView as LinearLayout).getChildAt(1) as TextView).textSize = 14f
        }
        }catch (exp : Exception){

        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
