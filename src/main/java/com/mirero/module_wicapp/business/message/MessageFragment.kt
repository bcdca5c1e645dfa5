/*
 * Shows a two-tab message screen. Each tab is a MessageListFragment kept in fragments and shown
 * through switchTab. initData fills that list first, then follows two streams: the view model's
 * selected tab, and the store from the activity-scoped MainVm. Both streams call switchTab, and a
 * tab change also restyles the buttons and sends an analytics event. With no store, the screen
 * falls back to the common tab and shows a title instead of the tab bar.
 */
package com.mirero.module_wicapp.business.message

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.RadioButton

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_common.vm.MainVm
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.message.vm.MessageListVm
import com.mirero.module_wicapp.business.message.vm.MessageVm

import app.files.AppUtils
import app.files.showFragment

import extensions.setVisible

import logging.Logger

import app.binding.MessageBinding

import analytics.SensorsTracker

import org.json.JSONException
import org.json.JSONObject

import com.mirero.module_wicapp.BR

class MessageFragment : BaseFragment<MessageBinding, MessageVm>(), ScreenAutoTracker {

    /**
     * Positions match tab indices, so switchTab(0) and switchTab(1) pick the first and second
     * entries.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initData(savedInstanceState: Bundle?) {
        AppUtils.showNotificationSettingsTip(activity)
        // Tab 0 lists store messages, tab 1 (PAGE_COMMON) common messages
        fragments.add(MessageListFragment::class.java.newInstance())
        fragments.add(MessageListFragment::class.java.newInstance().apply {
            arguments = Bundle().apply {
                putInt("pageType", MessageListVm.PAGE_COMMON)
            }
        })
        // Both fragments are already in the list here, so every index this observer delivers has
        // an entry to show.
        viewModel.getSelectedTab().observe(this) { index ->
            switchTab(index.toInt())
            refreshTabStyles(index.toInt())

            SensorsTracker.trackMessageButtonEvent {
                buttonType = "switch"
                // Only index 0 counts as the store tab, and every other index is reported as
                // commonMessage.
                category = if (index == 0) "storeMessage" else "commonMessage"
            }
        }

        observeStoreInfo()
    }

    private fun observeStoreInfo() {
        // The provider is keyed to the activity, so this fragment and MessageListFragment read the
        // same MainVm. Without an activity nothing is observed.
        val mainVm = activity?.let {
            ViewModelProvider(it).get(MainVm::class.java)
        }
        mainVm?.storeLiveData?.observe(this) { storeInfo: StoreModel? ->
            Logger.log("==MessageFragment==storeInfo===>${storeInfo}")
            // Tab styles are left unchanged here because the radio group is hidden anyway.
            if (storeInfo == null) {
               switchTab(1)
                getVDB().radioGroup.setVisible(false)
                getVDB().titleText.setVisible(true)
            } else {
                switchTab(0)
                refreshTabStyles(0)
                getVDB().radioGroup.setVisible(true)
                getVDB().titleText.setVisible(false)
            }
        }
    }

    /**
     * Resets every RadioButton child to size 16 regular, then gives the one at checkedIndex size
     * 20 bold. For example, checkedIndex 1 with two buttons leaves button 0 at 16 and raises
     * button 1 to 20. Children that are not RadioButton are skipped.
     */
    private fun refreshTabStyles(checkedIndex: Int) {
        val tabCount = getVDB().radioGroup.childCount
        for (i in 0 until tabCount) {
            val child = getVDB().radioGroup.getChildAt(i)
            if (child is RadioButton) {
                child.setTextColor(Color.parseColor("#999999"))
                child.textSize = 16f
                child.typeface = Typeface.DEFAULT
            }
        }
        // An index past the last child skips the highlight and leaves every tab in the reset
        // style.
        if (checkedIndex < tabCount) {
            val child = getVDB().radioGroup.getChildAt(checkedIndex)
            if (child is RadioButton) {
                child.setTextColor(Color.parseColor("#111111"))
                child.textSize = 20f
                child.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    private fun switchTab(index: Int) {
        showFragment(childFragmentManager, index, fragments, R.id.message_container_fl)
    }

    override fun getVariableId(): Int {
        return BR.messageVm
    }

    override fun getLayoutId(): Int {
        return R.layout.wic_fragment_message
    }

    /**
     * The fully qualified class name is the screen identifier reported to the tracker.
     */
    override fun getScreenUrl(): String {
        return MessageFragment::class.java.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("pageTitle", "message")
            put("moduleTitle", "message")
        }
    }

}
