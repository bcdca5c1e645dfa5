package hb

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.mirero.module_common.dialog.PrivateTipsLinkSpanOne
import com.mirero.module_common.dialog.PrivateTipsLinkSpanTwo

/**
 * The agreement line of module_merchant's login pages: 《用户协议》 opens the service agreement and
 * 《隐私政策》 the privacy agreement, through the privacy dialog's link spans.
 */
object PrivacyPolicyUtil {

    @JvmStatic
    fun setup(textView: TextView) {
        // Span offsets depend on this exact text: 6 to 12 covers 《用户协议》 and 13 to 19 covers
        // 《隐私政策》.
        val text = SpannableString("已阅读并同意《用户协议》和《隐私政策》")
        text.setSpan(PrivateTipsLinkSpanOne(textView), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(PrivateTipsLinkSpanTwo(textView), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the spans get no taps; the transparent highlight hides the
        // press background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = text
        textView.highlightColor = Color.TRANSPARENT
    }
}
