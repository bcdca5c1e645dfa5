/*
 * Binds each application process entry to a row: a title, up to three key/value lines, a status
 * badge and an optional action button. Row taps and action taps are not handled here. Each posts
 * its item to the startActivity or action LiveData of the ApplyVm held in vm, and the screen
 * observing that view model reacts.
 */
package com.mirero.merchantplatform.business.mine.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.business.mine.entity.ApplyProcessItemBean
import com.mirero.merchantplatform.business.mine.entity.getKeyValueText
import com.mirero.merchantplatform.business.mine.vm.ApplyVm
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import com.mirero.merchantplatform.databinding.ViewholderProcessBinding

class ApplyListAdapter : RVItemAdapter<ApplyProcessItemBean>() {
    /**
     * Must be assigned before rows are tapped; while it is null, both click listeners post
     * nothing.
     */
    var vm: ApplyVm? = null

    override fun getLayoutId(viewType: Int) = R.layout.viewholder_process

    override fun onBindViewHolder(binding: ViewDataBinding, item: ApplyProcessItemBean, position: Int) {
        val itemBean = item.applyHistoryModel
        binding as ViewholderProcessBinding
        binding.tvTitle.text = itemBean?.title
        binding.tvInfo1.text = getKeyValueText(itemBean?.firstLineKey, itemBean?.firstLineValue)
        // The second and third lines are hidden when their key is null or empty, so an entry with
        // only a first pair shows one line. The first line is always filled, even when its key is
        // missing.
        if (itemBean?.secondLineKey.isNullOrEmpty()) {
            binding.tvInfo2.visibility = View.GONE
        } else {
            binding.tvInfo2.visibility = View.VISIBLE
            binding.tvInfo2.text = getKeyValueText(itemBean?.secondLineKey, itemBean?.secondLineValue)
        }
        if (itemBean?.thirdLineKey.isNullOrEmpty()) {
            binding.tvInfo3.visibility = View.GONE
        } else {
            binding.tvInfo3.visibility = View.VISIBLE
            binding.tvInfo3.text = getKeyValueText(itemBean?.thirdLineKey, itemBean?.thirdLineValue)
        }
        // statusBean supplies the badge text, text colour and background resource directly, with
        // no mapping here.
        item.statusBean.run {
            binding.tvStatus.text = title
            binding.tvStatus.setTextColor(textColor)
            binding.tvStatus.setBackgroundResource(bg)
        }

        binding.root.setOnClickListener {
            vm?.startActivity?.value = item
        }
        // The QR code action wins over rating when both flags are true. The action listener is
        // attached either way, but a GONE button cannot be tapped.
        if (item.isShowQrCode) {
            binding.tvAction.text = "出示二维码"
            binding.tvAction.visibility = View.VISIBLE
        } else if (item.isShowRate) {
            binding.tvAction.text = "去评价"
            binding.tvAction.visibility = View.VISIBLE
        } else {
            binding.tvAction.visibility = View.GONE
        }
        binding.tvAction.setOnClickListener {
            vm?.action?.value = item
        }

    }
}
