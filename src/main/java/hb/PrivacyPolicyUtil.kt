package hb

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.route.RouteHelper
import com.mirero.module_merchant.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import extensions.getContextColor

/**
 * The agreement line of module_merchant's login pages: 《用户协议》 opens the service agreement and
 * 《隐私政策》 the privacy agreement.
 */
object PrivacyPolicyUtil {

    @JvmStatic
    fun setup(textView: TextView) {
        // Span offsets depend on this exact text: 6 to 12 covers 《用户协议》 and 13 to 19 covers
        // 《隐私政策》.
        val text = SpannableString("已阅读并同意《用户协议》和《隐私政策》")
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteHelper.openServiceAgreement(textView.context)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = textView.context.getContextColor(R.color.app_red)
                ds.isUnderlineText = false
            }
        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteHelper.openPrivacyAgreement(textView.context)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = textView.context.getContextColor(R.color.app_red)
                ds.isUnderlineText = false
            }
        }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the spans get no taps; the transparent highlight hides the
        // press background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = text
        textView.highlightColor = Color.TRANSPARENT
    }
}
