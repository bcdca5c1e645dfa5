/*
 * Fills an invoice card from an InvoiceBean. It shows status, name, amount, type code and a
 * creation date picked by the constructor's type, then the codes, numbers, signers and sign times
 * of both the invoice and its red-flush counterpart. Each detail group is shown only when its
 * fields hold text. Offline tips appear for non-electronic invoices, download groups follow
 * canDownload and canRedDownload, and the main texts turn grey when statusEnable is false. The
 * share icons open the relevant URL in a browser for e-invoices and otherwise show a toast.
 */
package mine.adapter

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

import com.mirero.module_common.api.model.InvoiceBean
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.mine.vm.InvoiceListVm

import app.files.AppUtils

import extensions.getContextColor

import app.ui.scroll.BaseBindingAdapter

import databinding.AbstractInvoiceDetailBinding

/**
 * type defaults to 1, which shows the buyer brand name; it also selects which date getCreateDate
 * returns.
 */
class InvoiceAdapter(private val type: Int = 1) : BaseBindingAdapter<InvoiceBean>() {
    var invoiceListVm: InvoiceListVm? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.view_bill_list_adapter
    }

    override fun bind(
        binding: ViewDataBinding,
        item: InvoiceBean,
        position: Int
    ) {
        val itemBinding = binding as AbstractInvoiceDetailBinding
        itemBinding.codeView.text = item.invoicedStatus// 发票状态
        itemBinding.buyerNameView.text = getDisplayName(this, item)
        itemBinding.amountView.text = "¥${item.invoicedMoney}"
        itemBinding.labelView13.text = item.typeCode
        itemBinding.buyerTaxView.text = item.getCreateDate(type)
        itemBinding.amountLabelView.text = item.invoicedCode // 发票代码
        itemBinding.taxView.text = item.invoicedSid // 发票号码
        itemBinding.redFlushView.text = item.redInvoicedSid // 冲红发票号码
        itemBinding.redCodeView.text = item.redInvoicedCode // 冲红发票代码
        itemBinding.redSignerTimeView.text = item.invoiceSigner
        itemBinding.redSignerView.text = item.invoiceSignTime
        itemBinding.signerTimeView.text = item.redInvoiceSigner
        itemBinding.signerView.text = item.redInvoiceSignTime
        // The group is shown when either the code or the number has text and hidden only when both
        // are null or empty. For example, a null code with number "123" still shows it.
        if (item.invoicedCode.isNullOrEmpty()) {
            if (item.invoicedSid.isNullOrEmpty()) {
                itemBinding.descGroup.isVisible = false
            } else {
                itemBinding.descGroup.isVisible = true
            }

        } else {
            itemBinding.descGroup.isVisible = true
        }
        // Same either-field rule for the red-flush code and number.
        if (item.redInvoicedCode.isNullOrEmpty()) {
            if (item.redInvoicedSid.isNullOrEmpty()) {
                itemBinding.redDescGroup.isVisible = false
            } else {
                itemBinding.redDescGroup.isVisible = true
            }
        } else {
            itemBinding.redDescGroup.isVisible = true
        }

        // Each signer or time group is keyed on the same field that was written into its views
        // above. invoiceSigner controls redSignerGroup together with createDateView, and
        // redInvoiceSigner controls signerGroup together with sidView.
        if (item.invoiceSigner.isNullOrEmpty()) {
            itemBinding.redSignerGroup.isVisible = false
            itemBinding.createDateView.isVisible = false

        } else {
            itemBinding.redSignerGroup.isVisible = true
            itemBinding.createDateView.isVisible = true
        }
        if (item.invoiceSignTime.isNullOrEmpty()) {
            itemBinding.redSignerTimeGroup.isVisible = false
        } else {
            itemBinding.redSignerTimeGroup.isVisible = true
        }
        if (item.redInvoiceSigner.isNullOrEmpty()) {
            itemBinding.signerGroup.isVisible = false
            itemBinding.sidView.isVisible = false
        } else {
            itemBinding.signerGroup.isVisible = true
            itemBinding.sidView.isVisible = true
        }
        if (item.redInvoiceSignTime.isNullOrEmpty()) {
            itemBinding.signerTimeGroup.isVisible = false
        } else {
            itemBinding.signerTimeGroup.isVisible = true
        }

        // Offline tips appear only when isEInvoice is false.
        if (item.isEInvoice()) {
            itemBinding.offlineTipsView.isVisible = false
        } else {
            itemBinding.offlineTipsView.isVisible = true
        }
        if (item.canDownload()) {
            itemBinding.downloadGroup.isVisible = true
        } else {
            itemBinding.downloadGroup.isVisible = false
        }
        if (item.canRedDownload()) {
            itemBinding.redDownloadGroup.isVisible = true
        } else {
            itemBinding.redDownloadGroup.isVisible = false
        }
        // When enabled, five texts use grey 6 and the amount uses the main colour. When disabled,
        // all six, including the amount, use grey cc.
        if (item.statusEnable()) {
            val colorRef = itemBinding.root.context.getContextColor(R.color.text_gray_6)
            itemBinding.codeView.setTextColor(colorRef)
            itemBinding.buyerNameView.setTextColor(colorRef)
            itemBinding.amountView.setTextColor(
                itemBinding.root.context.getContextColor(R.color.main_color)
            )
            itemBinding.labelView13.setTextColor(colorRef)
            itemBinding.amountLabelView.setTextColor(colorRef)
            itemBinding.taxView.setTextColor(colorRef)
        } else {
            val colorRefTwo = itemBinding.root.context.getContextColor(R.color.text_gray_cc)
            itemBinding.codeView.setTextColor(colorRefTwo)
            itemBinding.buyerNameView.setTextColor(colorRefTwo)
            itemBinding.amountView.setTextColor(colorRefTwo)
            itemBinding.labelView13.setTextColor(colorRefTwo)
            itemBinding.amountLabelView.setTextColor(colorRefTwo)
            itemBinding.taxView.setTextColor(colorRefTwo)
        }

        // Checks isEInvoice at tap time rather than hiding the icon, so paper invoices get a toast
        // instead of a browser launch.
        itemBinding.shareIcon.setOnClickListener {
            if (item.isEInvoice()) {
                AppUtils.openBrowser(context, item.invoicedUrl)
            } else {
                AppUtils.showToast("纸质发票不可下载")
            }
        }

        // Uses the same e-invoice check but opens redInvoicedUrl.
        itemBinding.redShareIcon.setOnClickListener {
            if (item.isEInvoice()) {
                AppUtils.openBrowser(context, item.redInvoicedUrl)
            } else {
                AppUtils.showToast("纸质发票不可下载")
            }
        }


    }

    // Type 1 shows the buyer brand, any other type the item name
    private fun getDisplayName(adapter: InvoiceAdapter, bean: InvoiceBean): String? {
        // Either field may be null, which leaves the name view empty.
        return if (adapter.type == 1) bean.buyerBrandName else bean.itemName

    }
}
