/*
 * Binds each InvoiceBean into one invoice row and shows the normal and red invoice blocks side by
 * side. Text fields are copied straight from the bean. Each optional section (codes, signer, sign
 * time, download buttons) is hidden whenever its fields are null or empty. Disabled items are
 * grayed out. Download and share clicks open or share the matching invoice URL, and every click is
 * then reported through SensorsDataAutoTrackHelper.
 */
package com.mirero.merchantplatform.business.mine.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.getResColor
import com.mirero.merchantplatform.business.mine.entity.InvoiceBean
import com.mirero.merchantplatform.business.mine.vm.InvoiceListVm
import com.mirero.merchantplatform.common.utils.openBrowser
import com.mirero.merchantplatform.common.utils.showShortToast
import com.mirero.merchantplatform.common.utils.wechat.shareUrlToWx
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import com.mirero.merchantplatform.databinding.ViewBillListAdapterBinding

/**
 * type picks which name is shown and is also passed to getCreateDate; 1 uses buyerBrandName, and
 * any other value uses itemName.
 */
class InvoiceListAdapter(var type: Int = 1) : RVItemAdapter<InvoiceBean>() {
    var vm: InvoiceListVm? = null

    override fun getLayoutId(viewType: Int): Int = R.layout.view_bill_list_adapter

    override fun onBindViewHolder(binding: ViewDataBinding, item: InvoiceBean, position: Int) {
        (binding as ViewBillListAdapterBinding).apply {
            invoicedStatus.text = item.invoicedStatus
            buyerBrandName.text = lookName(type, item)
            // The amount is not formatted, only prefixed, so a value of 12.5 is shown as ¥12.5.
            invoicedMoney.text = "¥${item.invoicedMoney}"
            typeCode.text = item.typeCode
            createDate.text = item.getCreateDate(type)
            invoicedCode.text = item.invoicedCode
            invoicedSid.text = item.invoicedSid
            redFlushInvoice.text = item.redInvoicedSid
            redPunchCode.text = item.redInvoicedCode
            //签字人
            signerTv.text = item.invoiceSigner
            signerTimeTv.text = item.invoiceSignTime
            redSignerTv.text = item.redInvoiceSigner
            redSignerTimeTv.text = item.redInvoiceSignTime

            // Rows are recycled, so every visibility is set in both branches. Otherwise a reused
            // row could keep a previous item's state. The block stays visible if either the code
            // or the number is present.
            if (item.invoicedCode.isNullOrEmpty() && item.invoicedSid.isNullOrEmpty()) {
                descGroup.visibility = View.GONE
            } else {
                descGroup.visibility = View.VISIBLE
            }

            if (item.redInvoicedCode.isNullOrEmpty() && item.redInvoicedSid.isNullOrEmpty()) {
                redDescGroup.visibility = View.GONE
            } else {
                redDescGroup.visibility = View.VISIBLE
            }


            // The signer name controls both its group and its tag, while the sign time is checked
            // on its own. A time can therefore appear without a name.
            if (item.invoiceSigner.isNullOrEmpty()) {
                signerGroup.visibility = View.GONE
                signTag.visibility = View.GONE
            } else {
                signerGroup.visibility = View.VISIBLE
                signTag.visibility = View.VISIBLE
            }

            if (item.invoiceSignTime.isNullOrEmpty()) {
                signerTimeGroup.visibility = View.GONE
            } else {
                signerTimeGroup.visibility = View.VISIBLE
            }

            if (item.redInvoiceSigner.isNullOrEmpty()) {
                redSignerGroup.visibility = View.GONE
                redSignTag.visibility = View.GONE
            } else {
                redSignerGroup.visibility = View.VISIBLE
                redSignTag.visibility = View.VISIBLE
            }

            if (item.redInvoiceSignTime.isNullOrEmpty()) {
                redSignerTimeGroup.visibility = View.GONE
            } else {
                redSignerTimeGroup.visibility = View.VISIBLE
            }

            // The offline tip appears only for invoices that are not electronic.
            offlineTipsTv.visibility = if (item.isEInvoice) View.GONE else View.VISIBLE

            downloadGroup.visibility = if (item.canDownload()) View.VISIBLE else View.GONE

            redDownloadGroup.visibility = if (item.canRedDownload()) View.VISIBLE else View.GONE

            //可用状态显示常规颜色，否则置灰
            if (item.statusEnable()) {
                val tv1Color: Int = getResColor(root.context, R.color.text_gray_6)
                val red: Int = getResColor(root.context, R.color.app_red)
                invoicedStatus.setTextColor(tv1Color)
                buyerBrandName.setTextColor(tv1Color)
                invoicedMoney.setTextColor(red)
                typeCode.setTextColor(tv1Color)
                invoicedCode.setTextColor(tv1Color)
                invoicedSid.setTextColor(tv1Color)
            } else {
                val tvGray = getResColor(root.context, R.color.text_gray_cc)
                invoicedStatus.setTextColor(tvGray)
                buyerBrandName.setTextColor(tvGray)
                invoicedMoney.setTextColor(tvGray)
                typeCode.setTextColor(tvGray)
                invoicedCode.setTextColor(tvGray)
                invoicedSid.setTextColor(tvGray)
            }

            // Electronic invoices open invoicedUrl in a browser, and paper ones only get a toast.
            // The tracking call runs in both cases.
            ivDownLoad.setOnClickListener {
                if (item.isEInvoice) {
                    openBrowser(context, item.invoicedUrl)
                } else {
                    showShortToast("纸质发票不可下载")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Share does not check isEInvoice; it sends the same name shown in buyerBrandName
            // together with invoicedUrl.
            ivBillShare.setOnClickListener {
                shareUrlToWx(0, lookName(type, item), url = item.invoicedUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // The red invoice buttons mirror the normal ones but use redInvoicedUrl.
            ivRedDownLoad.setOnClickListener {
                if (item.isEInvoice) {
                    openBrowser(context, item.redInvoicedUrl)
                } else {
                    showShortToast("纸质发票不可下载")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivRedBillShare.setOnClickListener {
                shareUrlToWx(0, lookName(type, item), url = item.redInvoicedUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * For example, type 1 returns buyerBrandName and type 2 returns itemName; either may be null.
     */
    private fun lookName(type: Int, bean: InvoiceBean): String? {
        return if (type == 1) bean.buyerBrandName else bean.itemName
    }
}
