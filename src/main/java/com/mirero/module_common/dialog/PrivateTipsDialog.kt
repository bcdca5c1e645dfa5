/*
 * Blocking consent dialog shown before the app continues. Agreeing records consent in
 * AppSettingsCacheHolder and then runs the caller's runnable. Declining passes the same runnable
 * on to ConfirmPrivateDialog. The body text carries four clickable spans that open the service or
 * privacy agreement pages.
 */
package com.mirero.module_common.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.ui.PrivateTipsDialogBinding
import app.cache.AppSettingsCacheHolder
import com.telvavio.lib_base.dialog.BaseDialog
import com.mirero.module_common.R

class PrivateTipsDialog(var c: Context, var runnable: Runnable) : BaseDialog<PrivateTipsDialogBinding>(c) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_private_protocol_layout
    }

    override fun initData() {
        setCancelable(false)
        setPrivateText()
        vdb.disagreeButton.setOnClickListener {
            dismiss()
            ConfirmPrivateDialog(c,runnable).show()
        }
        vdb.agreeButton.setOnClickListener {
            dismiss()
            // Consent is marked before runnable runs, so anything the runnable reads from the
            // cache already sees it confirmed.
            AppSettingsCacheHolder.getInstance().markPrivacyConfirmed()
            runnable.run()
        }
    }

    private fun setPrivateText(){
        var privacyText: TextView = vdb.privacyText
        val spannable: SpannableString = SpannableString(c.getString(R.string.private_dialog_tips))
        // The offsets are fixed character indexes into private_dialog_tips; if that string is
        // edited or translated without updating them, the links land on the wrong words, and an
        // end past the text length makes setSpan throw.
        spannable.setSpan(PrivateTipsLinkSpanOne(privacyText), 31, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)      //服务协议
        spannable.setSpan(PrivateTipsLinkSpanTwo(privacyText), 40, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)      //隐私政策
        spannable.setSpan(PrivateTipsLinkSpanThree(privacyText), 101, 107, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(PrivateTipsLinkSpanFour(privacyText), 338, 344, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)  //隐私政策
        // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
        // highlight hides the tint shown when a link is pressed.
        privacyText.movementMethod = LinkMovementMethod.getInstance() //一定要写
        privacyText.text = spannable
        privacyText.highlightColor = Color.TRANSPARENT
    }
}
