/*
 * Shows a merchant business card. It reads user and store ids from the launching intent and asks
 * CardVm to load the card. Each masked mobile value that CardVm emits is shown as a tappable link,
 * and PhoneLinkSpan decides what a tap does and how the link is coloured.
 */
package com.mirero.module_merchant.business.businesscrad

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.businesscrad.vm.CardVm
import databinding.MerchantCardBinding
import com.mirero.module_wicapp.BR

class MerchantCardActivity : BaseActivity<MerchantCardBinding, CardVm>() {

    override fun initData(bundle: Bundle?) {
        val userId = intent?.getStringExtra("userId") ?: ""
        val storeId = intent?.getStringExtra("storeId") ?: ""

        // Missing extras reach the view model as empty strings, never null.
        viewModel.loadCardInfo(2, storeId, userId)

        viewModel.maskedMobile.observe(this) {
            val spannableString = SpannableString(it)
            val clickableSpan = PhoneLinkSpan(this,this,it)
            spannableString.setSpan(clickableSpan, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView would not pass touches on to the
            // ClickableSpan, and the transparent highlight hides the press tint.
            vdb.tvMobile.movementMethod = LinkMovementMethod.getInstance()
            vdb.tvMobile.highlightColor = Color.TRANSPARENT
            vdb.tvMobile.text = spannableString
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_business_card_merchant

    override fun getVariableId(): Int = BR.merchantCardVm
}
