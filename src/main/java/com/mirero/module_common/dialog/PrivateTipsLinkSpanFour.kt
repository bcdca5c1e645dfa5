/*
 * A clickable span that opens the privacy agreement when tapped and draws its text in main_color
 * with no underline.
 */
package com.mirero.module_common.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.mirero.module_common.R
import extensions.getContextColor
import app.route.RouteHelper

/**
 *  隐私政策
 */
class PrivateTipsLinkSpanFour(val view: TextView) : ClickableSpan() {
    override fun onClick(widget: View) {
        RouteHelper.openPrivacyAgreement(view.context)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link styling first, and the two lines after it override its
        // colour and underline.
        super.updateDrawState(ds)
        view.context?.let { ds.color = it.getContextColor(R.color.main_color) }
        ds.isUnderlineText = false
    }
}
