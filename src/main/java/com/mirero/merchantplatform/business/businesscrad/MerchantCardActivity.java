/*
 * Loads a merchant card for the userId and storeId extras, then shows the phone number from
 * getMobileText as a clickable link in tvPhone. The span's click handler and its drawing both read
 * the view model's status through j() when they run. While that value is 0, a tap opens
 * PhoneDialog and the text is underlined; otherwise a tap is only tracked.
 */
package com.mirero.merchantplatform.business.businesscrad;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.base.BaseBindingAdapterKt;
import com.mirero.merchantplatform.business.businesscrad.dialog.PhoneDialog;
import com.mirero.merchantplatform.business.businesscrad.vm.CardVm;

import app.main.core.databinding.MerchantCardBinding;

public final class MerchantCardActivity extends BaseActivity<MerchantCardBinding, CardVm>  {
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String userId = getIntent() == null ? "" : getIntent().getStringExtra("userId");
        if (userId == null) userId = "";
        String storeId = getIntent().getStringExtra("storeId");
        if (storeId == null) storeId = "";
        // Missing extras become empty strings, so loadCardInfo never receives null; the first
        // argument here is 2, while the manager card passes 1.
        getViewModel().loadCardInfo(2, storeId, userId);

        final MerchantCardActivity activity = this;

        // Each phone value delivered here rebuilds the span and replaces the text, so the link
        // shows the latest number delivered.
        getViewModel().getMobileText().f(this, phone -> {
            setupClickablePhone(activity, activity, phone);
        });

    }

    public static void setupClickablePhone(MerchantCardActivity activity, MerchantCardActivity context, String phone) {
        SpannableString spannableString = new SpannableString(phone);
        final String finalPhone = phone;
        spannableString.setSpan(new ClickableSpan() {
            //点击事件
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // The status is read on each tap rather than captured once, so a change after the
                // text was set still decides whether the dialog opens.
                if (activity.getViewModel().getStatus().j()== 0) {
                    new PhoneDialog(context, finalPhone).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
            //可以设置超链接的字体状态(颜色，是否有下划线等)
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                boolean isIdle =  activity.getViewModel().getStatus().j()== 0;
                ds.setUnderlineText(isIdle);
                // At value 0 the link is drawn in color_fff with an underline; any other value
                // gives color_FFF2CB with no underline.
                ds.setColor(BaseBindingAdapterKt.getResColor(activity, isIdle ? R.color.color_fff : R.color.color_FFF2CB));
            }
        }, 0, phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // onClick would never fire.
        activity.getVDB().tvPhone.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight color of 0 is fully transparent, which removes the default tint while the
        // link is pressed.
        activity.getVDB().tvPhone.setHighlightColor(0);
        activity.getVDB().tvPhone
                .setText(spannableString);
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_card;
    }

    @Override
    public int getVariableId() {
        return 23;
    }
}
