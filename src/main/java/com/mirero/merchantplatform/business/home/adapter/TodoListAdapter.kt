package com.mirero.merchantplatform.business.home.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.business.home.vm.ServiceProcessVm
import com.mirero.merchantplatform.business.home.vm.TodoListVm
import com.mirero.module_common.api.model.ApplyProcessItemBean
import com.mirero.module_common.api.model.ApplyHistoryBeanKt.getKeyValueText
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import databinding.FiveTextViewBinding

/**
 * 待办列表
 */
class TodoListAdapter(var type: Int = 1) : RVItemAdapter<ApplyProcessItemBean>() {

    /**
     * Set by the owning screen and read only when type is 1; while it is null, both click
     * listeners do nothing because of the safe calls.
     */
    var todoListVm: TodoListVm? = null
    var serviceProcessVm: ServiceProcessVm? = null

    override fun onBindViewHolder(
        binding: ViewDataBinding,
        item: ApplyProcessItemBean,
        position: Int
    ) {
        // The cast relies on getLayoutId returning the same layout for every view type, so every
        // row binding is a FiveTextViewBinding.
        val mBinding = binding as FiveTextViewBinding
        when (type) {
            1 -> {
                // 待办
                item.status = item.contentModel?.status ?: 0
                mBinding.type.text = "【${item.contentModel?.title ?: ""}】"
                mBinding.title.text =
                    getKeyValueText(item.contentModel?.firstLineKey, item.contentModel?.firstLineValue).toString()
                // To-do rows show no status badge.
                mBinding.status.visibility = View.GONE
                mBinding.content.text = getKeyValueText(
                    item.contentModel?.secondLineKey,
                    item.contentModel?.secondLineValue
                ).toString()
                // The QR code prompt wins when both flags are set. With neither flag set, the text
                // is cleared so a recycled row keeps no stale label.
                if (item.isShowQrCode) mBinding.action.text = "出示二维码>"
                else if (item.isShowRate) mBinding.action.text = "去评价>"
                else mBinding.action.text = ""

                // Row taps go to startActivity and action taps go to action, so the view model can
                // tell opening an item from its action button.
                mBinding.root.setOnClickListener {
                    todoListVm?.startActivity?.value = item
                }
                mBinding.action.setOnClickListener {
                    todoListVm?.action?.value = item
                }

            }
            else -> {
                //申请记录
                mBinding.type.text = "【${item.serviceProgressModel?.title ?: ""}】"
                mBinding.title.text =
                    getKeyValueText(
                        item.serviceProgressModel?.firstLineKey,
                        item.serviceProgressModel?.firstLineValue
                    ).toString()
                // statusBean supplies the label, text colour and background resource together, so
                // the badge style always follows the item's state.
                val bean = item.statusBean
                mBinding.status.text = bean.title
                mBinding.status.setTextColor(bean.textColor)
                mBinding.status.setBackgroundResource(bean.bg)
                mBinding.content.text = "最后更新时间：${item.updateTime}"
                if (item.isShowQrCode) mBinding.action.text = "出示二维码>"
                else if (item.isShowRate) mBinding.action.text = "去评价>"
                else mBinding.action.text = ""

                mBinding.root.setOnClickListener {
                    serviceProcessVm?.startActivity?.value = item
                }
                mBinding.action.setOnClickListener {
                    serviceProcessVm?.action?.value = item
                }
            }
        }
    }

    /**
     * Every view type shares one layout, which is what makes the cast in onBindViewHolder hold.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.viewholder_workflow
    }

}
