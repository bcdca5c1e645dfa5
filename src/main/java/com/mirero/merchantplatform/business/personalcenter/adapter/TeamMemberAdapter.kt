/*
 * Fills each team member row only through data binding, leaving all view setup to the
 * adapter_team_member layout's expressions.
 */
package com.mirero.merchantplatform.business.personalcenter.adapter

import androidx.databinding.ViewDataBinding

import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.business.contacts.entity.MerchantUserModel
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter

/**
 *类的介绍 : 团队成员
 */
class TeamMemberAdapter : RVItemAdapter<MerchantUserModel>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.adapter_team_member

    /**
     * setVariable works on any ViewDataBinding, so no cast to a generated binding class is needed.
     */
    override fun onBindViewHolder(binding: ViewDataBinding, item: MerchantUserModel, position: Int) {
        // 布局中条目变量的 BR id
        binding.setVariable(27, item)
    }
}
