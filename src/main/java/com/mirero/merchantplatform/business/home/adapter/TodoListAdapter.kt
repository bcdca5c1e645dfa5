package com.mirero.merchantplatform.business.home.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.business.home.vm.ServiceProcessVm
import com.mirero.merchantplatform.business.home.vm.TodoListVm
import com.mirero.merchantplatform.business.mine.entity.ApplyProcessItemBean
import com.mirero.merchantplatform.business.mine.entity.getKeyValueText
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import com.mirero.merchantplatform.databinding.ViewholderWorkflowBinding

/**
 * 待办列表
 */
class TodoListAdapter(var type: Int = 1) : RVItemAdapter<ApplyProcessItemBean>() {

    var todoListVm: TodoListVm? = null
    var serviceProcessVm: ServiceProcessVm? = null

    override fun onBindViewHolder(
        binding: ViewDataBinding,
        item: ApplyProcessItemBean,
        position: Int
    ) {
        // The cast holds because getLayoutId returns viewholder_workflow for every viewType.
        val mBinding = binding as ViewholderWorkflowBinding
        when (type) {
            1 -> {
                // 待办
                item.status = item.contentModel?.status ?: 0
                mBinding.tvType.text = "【${item.contentModel?.title}】"
                mBinding.tvTitle.text =
                    getKeyValueText(item.contentModel?.firstLineKey, item.contentModel?.firstLineValue).toString()
                mBinding.tvStatus.visibility = View.GONE
                mBinding.tvContent.text = getKeyValueText(
                    item.contentModel?.secondLineKey,
                    item.contentModel?.secondLineValue
                ).toString()
                // tvAction is set on every bind, even to an empty string, so a recycled row never
                // keeps the previous item's label. The QR-code label wins when both flags are set.
                if (item.isShowQrCode) mBinding.tvAction.text = "出示二维码>"
                else if (item.isShowRate) mBinding.tvAction.text = "去评价>"
                else mBinding.tvAction.text = ""

                mBinding.root.setOnClickListener {
                    todoListVm?.startActivity?.value = item
                }
                mBinding.tvAction.setOnClickListener {
                    todoListVm?.action?.value = item
                }

            }
            else -> {
                //申请记录
                mBinding.tvType.text = "【${item.serviceProgressModel?.title}】"
                mBinding.tvTitle.text =
                    getKeyValueText(
                        item.serviceProgressModel?.firstLineKey,
                        item.serviceProgressModel?.firstLineValue
                    ).toString()
                val bean = item.statusBean
                mBinding.tvStatus.text = bean.title
                mBinding.tvStatus.setTextColor(bean.textColor)
                mBinding.tvStatus.setBackgroundResource(bean.bg)
                mBinding.tvContent.text = "最后更新时间：${item.updateTime}"
                if (item.isShowQrCode) mBinding.tvAction.text = "出示二维码>"
                else if (item.isShowRate) mBinding.tvAction.text = "去评价>"
                else mBinding.tvAction.text = ""

                // Same as type 1, but clicks go to serviceProcessVm.
                mBinding.root.setOnClickListener {
                    serviceProcessVm?.startActivity?.value = item
                }
                mBinding.tvAction.setOnClickListener {
                    serviceProcessVm?.action?.value = item
                }
            }
        }
    }

    /**
     * One layout is used for every viewType.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.viewholder_workflow
    }

}
