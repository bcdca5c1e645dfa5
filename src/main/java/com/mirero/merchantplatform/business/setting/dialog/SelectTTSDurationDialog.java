/*
 * Bottom dialog with four numeric wheels for choosing a start and an end time of day. initData
 * parses the initial range with TTSSettingsBean.formatTime and positions each wheel from the
 * bean's hour and minute getters. Confirm checks that the end is later than the start, builds an
 * "HH:mm-HH:mm" string, passes it to the callback and dismisses the dialog. Cancel only dismisses
 * it. The callback is the only way the chosen range leaves the dialog.
 */
package com.mirero.merchantplatform.business.setting.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;
import com.telvavio.lib_base.dialog.BaseBottomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseBindingAdapterKt;
import com.mirero.merchantplatform.business.setting.entity.TTSSettingsBean;
import com.mirero.merchantplatform.common.utils.ToastUtils;
import com.mirero.merchantplatform.databinding.DialogSelectTtsDurationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectTTSDurationDialog extends BaseBottomDialog<DialogSelectTtsDurationBinding> {
    /**
     * This is the starting range; it is read only when initData parses it.
     */
    private String mRemindTime;
    /**
     * Receives the formatted range on confirm, before the dialog is dismissed.
     */
    private Function1<? super String, Unit> cb;

    public SelectTTSDurationDialog(Context c, String remindTime, Function1<? super String, Unit> cb) {
        super(c);
        this.mRemindTime = remindTime;
        this.cb = cb;
    }

    @Override
    public void initData() {
        TTSSettingsBean tTSSettingsBean = new TTSSettingsBean();
        // The start and end hours and minutes below come from this parsed bean.
        tTSSettingsBean.formatTime(this.mRemindTime);

        WheelView wheelView = getVDB().wheelStartHour;
        wheelView.setItemsVisibleCount(5);
        wheelView.setDividerWidth((int) BaseBindingAdapterKt.getDp(1.1f));
        // The adapter runs from 0 to 23, so an item's index equals its hour. That is why
        // setCurrentItem can take the hour directly; hour 9 selects item 9.
        wheelView.setAdapter(new NumericWheelAdapter(0, 23));
        int startHour = tTSSettingsBean.getStartHour();
        wheelView.setCurrentItem(startHour);
        WheelView wheelView2 = getVDB().wheelStartMin;
        wheelView2.setItemsVisibleCount(5);
        wheelView2.setDividerWidth((int) BaseBindingAdapterKt.getDp(1.1f));
        // Minutes run from 0 to 59 and likewise index equals value.
        wheelView2.setAdapter(new NumericWheelAdapter(0, 59));
        int startMin = tTSSettingsBean.getStartMin();
        wheelView2.setCurrentItem(startMin);
        WheelView wheelView3 = getVDB().wheelEndHour;
        wheelView3.setItemsVisibleCount(5);
        wheelView3.setDividerWidth((int) BaseBindingAdapterKt.getDp(1.1f));
        wheelView3.setAdapter(new NumericWheelAdapter(0, 23));
        int endHour = tTSSettingsBean.getEndHour();
        wheelView3.setCurrentItem(endHour);
        WheelView wheelView4 = getVDB().wheelEndMin;
        wheelView4.setItemsVisibleCount(5);
        wheelView4.setDividerWidth((int) BaseBindingAdapterKt.getDp(1.1f));
        wheelView4.setAdapter(new NumericWheelAdapter(0, 59));
        int endMin = tTSSettingsBean.getEndMin();
        wheelView4.setCurrentItem(endMin);
        // The static handlers receive the dialog explicitly as this$0.
        getVDB().btnConfirm.setOnClickListener(v -> onConfirmClick(SelectTTSDurationDialog.this, v));
        getVDB().btnCancel.setOnClickListener(v -> onCancelClick(SelectTTSDurationDialog.this, v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_tts_duration;
    }

    @SensorsDataInstrumented
    private static final void onConfirmClick(SelectTTSDurationDialog this$0, View view) {
        // Hours and minutes are compared, and the end time must be strictly later. So 09:00-09:45
        // is accepted, 09:50-10:10 is accepted, and a range across midnight such as 22:00-06:00 is
        // rejected.
        if (this$0.getVDB().wheelEndHour.getCurrentItem() * 60 + this$0.getVDB().wheelEndMin.getCurrentItem()
                <= (this$0).getVDB().wheelStartHour.getCurrentItem() * 60 + this$0.getVDB().wheelStartMin.getCurrentItem()) {
            // An invalid range keeps the dialog open so the user can adjust the wheels. For
            // example, 18:00-09:00 is refused here.
            ToastUtils.showToast("结束时间必须大于开始时间", false, 2, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else {
            // %02d pads each part to two digits. Hour 9, minute 5 and end 18:30 produce
            // "09:05-18:30".
            String sh = String.format("%02d", (this$0).getVDB().wheelStartHour.getCurrentItem());
            String sm = String.format("%02d", (this$0).getVDB().wheelStartMin.getCurrentItem());
            String eh = String.format("%02d", (this$0).getVDB().wheelEndHour.getCurrentItem());
            String em = String.format("%02d", (this$0).getVDB().wheelEndMin.getCurrentItem());
            (this$0).cb.invoke(sh + ":" + sm + "-" + eh + ":" + em);
            (this$0).dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @SensorsDataInstrumented
    private static final void onCancelClick(SelectTTSDurationDialog this$0, View view) {
        (this$0).dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getCb() {
        // The stored function accepts some supertype of String, so it also accepts a String; this
        // cast only narrows the declared type.
        return (Function1<String, Unit>) this.cb;
    }

    public final String getMRemindTime() {
        return this.mRemindTime;
    }

    public final void setCb(Function1<? super String, Unit> cb) {
        this.cb = cb;
    }

    /**
     * The wheels read this value only in initData, so changing it affects only later initData
     * runs.
     */
    public final void setMRemindTime(String mRemindTime) {
        this.mRemindTime = mRemindTime;
    }
}
