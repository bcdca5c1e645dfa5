/*
 * Bottom sheet that offers to call one phone number. The call row shows the number after a fixed
 * label and, when tapped, passes it to ToastUtils.callPhone and then dismisses. The cancel row
 * only dismisses. Both taps are reported to Sensors Data tracking after dismissal.
 */
package com.mirero.merchantplatform.business.businesscrad.dialog;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.telvavio.lib_base.dialog.BaseBottomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.mirero.merchantplatform.R;

import app.main.core.databinding.PhoneDialogBinding;
import app.main.core.util.common.ToastUtils;

public final class PhoneDialog extends BaseBottomDialog<PhoneDialogBinding> {
    private Context context;

    private String phone;

    public PhoneDialog(Context c, String phone) {
        super(c);
        this.context = c;
        this.phone = phone;
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.dialog_phone;
    }

    @Override
    public void initData() {
        getVDB().tvCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        getVDB().tvCall.setText("呼叫" + phone);
        getVDB().tvCall.setOnClickListener(v -> {
            // The phone field is read at tap time, so the number dialed is whatever the field
            // holds at that moment.
            ToastUtils.callPhone(v.getContext(), phone);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public final Context getC() {
        return context;
    }

    public final void setC(Context c) {
        this.context = c;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }
}
