/*
 * Shows one message list whose kind comes from the pageType argument. It forwards the MainVm
 * streams of notice lists, IM counts and single notice items into MessageListVm. The MainVm
 * reference and the page type are both handed to the view model before any stream is observed.
 */
package com.mirero.module_wicapp.business.message

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.mirero.module_common.base.BaseFragment
import com.mirero.module_common.vm.MainVm
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.message.vm.MessageListVm

import com.mirero.module_wicapp.BR

import app.binding.MessageListBinding

class MessageListFragment : BaseFragment<MessageListBinding, MessageListVm>() {

    private val defaultText: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        val mainVm = activity?.let {
            ViewModelProvider(it).get(MainVm::class.java)
        }
        // mainVm is null when no activity is attached. It is still passed on, and in that case
        // none of the streams below are observed.
        viewModel.setMainVm(mainVm)

        // Missing arguments mean PAGE_STORE, the store-message list.
        viewModel.setPageType(arguments?.getInt("pageType", MessageListVm.PAGE_STORE)?: MessageListVm.PAGE_STORE)

        // Each stream goes to its own update method, so list, count and single-item changes reach
        // the view model separately.
        mainVm?.noticeListLiveData?.observe(this) {
            viewModel.updateNoticeList(it)
        }

        mainVm?.imCountLiveData?.observe(this) {
            viewModel.updateImCount(it)
        }

        mainVm?.noticeItemLiveData?.observe(this) {
            viewModel.updateNoticeItem(it)
        }
    }

    override fun getVariableId(): Int {
        return BR.messageListVm
    }

    override fun getLayoutId(): Int {
        return R.layout.wic_fragment_message_list
    }

    override fun onResume() {
        super.onResume()
    }


}
