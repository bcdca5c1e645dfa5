/*
 * Makes the masked number clickable and reads the card view model's storeVisible flag on every
 * click and every redraw, so both the dialog and the link styling follow the flag's current value
 * rather than its value at creation.
 */
package com.mirero.module_merchant.business.businesscrad

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.businesscrad.dialog.PhoneDialog

class PhoneLinkSpan(val activity: MerchantCardActivity,val hostActivity: MerchantCardActivity,val phone: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (activity.viewModel.storeVisible.get() == View.VISIBLE){
            PhoneDialog(hostActivity,phone).show()
        }
        // Tracking runs on every click, even when no dialog opens.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = activity.viewModel.storeVisible.get()==View.VISIBLE
        ds.color = ContextCompat.getColor(
            activity,
            if (activity.viewModel.storeVisible.get() == View.VISIBLE) R.color.text_blue else R.color.text_gray_3
        )
    }
}
