/*
 * Shows one identity type's labels. On each click it recounts the checked labels into that type's
 * selectCount, then has parentVm redraw its type list and refresh the totals. Nothing reaches the
 * parent until parentVm is set.
 */
package com.mirero.module_wicapp.business.main.vm

import androidx.databinding.ObservableArrayList
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.IdentityCollectBean
import wicapp.identity.adapter.IdentityLabelAdapter

class IdentityLabelVm : BaseViewModel() {
    var parentVm: IdentityCollectVm? = null

    val labelAdapter = IdentityLabelAdapter()
    var currentBean: IdentityCollectBean? = null
    val labelItems = ObservableArrayList<IdentityCollectBean.IdentityLabelItemBean?>()

    override fun onCreate() {
        super.onCreate()
        labelAdapter.vm = this
    }

    fun bindBean(identityBean: IdentityCollectBean?) {
        currentBean = identityBean
        labelItems.clear()
        // 确保identityLabelList为非空列表
        labelItems.addAll(identityBean?.identityLabelList ?: arrayListOf())
    }

    fun onLabelClick(item: IdentityCollectBean.IdentityLabelItemBean){
        // Resets the parent's selectedCount to 0 on every click. The count itself is written to
        // currentBean.
        parentVm?.selectedCount?.value = 0
        currentBean?.run {
            // 重新计算并更新选中数量
            var selectedCount = 0
            // For example, three labels with two checked set selectCount to 2.
            for (item in labelItems) {
                if (item?.isCheck == true) {
                    selectedCount++
                }
            }
            this.selectCount = selectedCount
            parentVm?.adapter?.notifyDataSetChanged()
        }
        // This runs even when currentBean is null.
        parentVm?.refreshCount()
    }
}
