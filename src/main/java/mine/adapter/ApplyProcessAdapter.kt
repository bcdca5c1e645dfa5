/*
 * Binds each apply-process entry to a row: a title, up to three key/value lines formatted by
 * getKeyValueText, a coloured status badge and an optional action label. Taps go to the shared
 * ApplyVm. A tap on the row posts the item to startActivity, and a tap on the action label posts
 * it to applyProcessData, so the view model decides what happens next.
 */
package mine.adapter

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

import com.mirero.module_common.api.model.ApplyProcessItemBean
import com.mirero.module_common.api.model.ApplyHistoryBeanKt.getKeyValueText
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.mine.vm.ApplyVm

import app.ui.scroll.BaseBindingAdapter

import databinding.InvoiceItemBindingBase

class ApplyProcessAdapter : BaseBindingAdapter<ApplyProcessItemBean>() {
    /**
     * Set by the owner after construction; while it is null, every click is a no-op because each
     * post goes through a null-safe call.
     */
    var applyVm : ApplyVm? = null


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.viewholder_process
    }

    override fun bind(
        binding: ViewDataBinding,
        item: ApplyProcessItemBean,
        position: Int
    ) {
        val details = item.applyHistoryModel
        val itemBinding = binding as InvoiceItemBindingBase
        itemBinding.tvTitleType.text = details?.title
      itemBinding.tvDate.text =   getKeyValueText(details?.firstLineKey,details?.firstLineValue)
        // The second and third lines are hidden when their key is null or empty. Visibility is set
        // on both branches so a recycled row never keeps the previous item's state.
        if (details?.secondLineKey.isNullOrEmpty()){
            itemBinding.tvInvoiceType.isVisible = false
        }else{
            itemBinding.tvInvoiceType.isVisible = true
          itemBinding.tvInvoiceType.text =getKeyValueText(details?.secondLineKey,details?.secondLineValue)
        }

        if (details?.thirdLineKey.isNullOrEmpty()){
            itemBinding.tvStatus.isVisible = false
        }else{
            itemBinding.tvStatus.isVisible = true
            itemBinding.tvStatus.text =   getKeyValueText(details?.thirdLineKey,details?.thirdLineValue)
        }
        val status = item.statusBean
        itemBinding.tvTitle.text = status.title
        itemBinding.tvTitle.setTextColor(status.textColor)
        itemBinding.tvTitle.setBackgroundResource(status.bg)
        itemBinding.root.setOnClickListener {
           applyVm?.startActivity?.postValue(item)
        }
        // The QR-code label wins when both flags are true; the label is hidden only when neither
        // flag is set.
        if (item.isShowQrCode){
            itemBinding.titleText.text  = "出示二维码"
            itemBinding.titleText.isVisible = true
        }else if (item.isShowRate){
            itemBinding.titleText.text  = "去评价"
            itemBinding.titleText.isVisible = true
        }else{
            itemBinding.titleText.isVisible = false
        }

        // Attached even when the label is hidden, so it fires only once one of the flags above
        // makes the label visible.
        itemBinding.titleText.setOnClickListener {
            applyVm?.applyProcessData?.postValue(item)
        }



    }
}
