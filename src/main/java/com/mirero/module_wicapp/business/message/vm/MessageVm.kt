package com.mirero.module_wicapp.business.message.vm

import androidx.lifecycle.MutableLiveData
import com.telvavio.lib_base.base.BaseViewModel

/**
 * Messages tab: which of the two lists is shown, 0 store messages and 1 common messages.
 */
class MessageVm : BaseViewModel() {

    private val selectedTab = MutableLiveData<Int>()

    fun getSelectedTab(): MutableLiveData<Int> {
        return selectedTab
    }

    /**
     * Called by the tab buttons; MessageFragment shows the list at this index.
     */
    fun selectTab(index: Int) {
        selectedTab.value = index
    }
}
