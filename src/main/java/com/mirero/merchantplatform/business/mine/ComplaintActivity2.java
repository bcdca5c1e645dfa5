/*
 * Complaint form. Both text fields are capped at 300 characters and reject emoji, and the
 * requirement text is copied into ComplaintVm after every edit. On each submit event from the view
 * model, a picker is built once and reused; the date chosen in it is written to the event time
 * label and to the view model. onStartActivity then replaces this page with the result page,
 * passing fromFlag "Complaint".
 */
package com.mirero.merchantplatform.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.mine.vm.ComplaintVm;

import d.c.a.f.b_2;

import support.merchant.app.common.utils.CommonUtils;
import support.merchant.app.common.utils.DateUtils;
import support.merchant.app.databinding.ComplaintBinding;

/**
 * 投诉发起页面
 */
public final class ComplaintActivity2 extends BaseActivity<ComplaintBinding, ComplaintVm> {
    /**
     * Latest text reported by each field's onTextChanged, read in afterTextChanged to measure any
     * overflow; the b fields belong to the complaint content box and the c fields to the user
     * requirement box.
     */
    public CharSequence bText;
    public CharSequence cText;
    /**
     * Cursor end positions captured in afterTextChanged, so the overflow is cut just before the
     * cursor rather than at the end of the text.
     */
    public int bSelectionEnd;
    public int cSelectionEnd;
    /**
     * Stays null until the first submit event, then is reused for later events.
     */
    public b_2 timePicker;

    @Override
    public int getLayoutId() {
        return 2131492899;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    public final void addTextWatchers() {
        getVDB().etComplaintContent.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length against the limit, for example "12/300".
                getVDB().tvContentCount.setText(editable.length() + "/300");
                ComplaintActivity2.this.bSelectionEnd = getVDB().etComplaintContent.getSelectionEnd();
                // 超过300字时删除光标前多出的字符
                if (String.valueOf(bText).length() > 300) {
                    int delLength = String.valueOf(bText).length() - 300;
                    editable.delete(bSelectionEnd - delLength, bSelectionEnd);
                    int i = bSelectionEnd - delLength;
                    // setText moves the cursor, so setSelection has to come after it to put the
                    // cursor back at the cut point.
                    getVDB().etComplaintContent.setText(editable);
                    getVDB().etComplaintContent.setSelection(i);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bText = s;
            }
        });
        getVDB().etUserRequire.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                getVDB().tvRequireCount.setText(editable.length() + "/300");
                ComplaintActivity2.this.cSelectionEnd = getVDB().etUserRequire.getSelectionEnd();
                // 超过300字时删除光标前多出的字符
                if (String.valueOf(cText).length() > 300) {
                    int overswellCount = String.valueOf(cText).length() - 300;
                    editable.delete(cSelectionEnd - overswellCount, cSelectionEnd);
                    int i = cSelectionEnd - overswellCount;
                    getVDB().etUserRequire.setText(editable);
                    getVDB().etUserRequire.setSelection(i);
                }
                // Runs after the trimming step, so the view model receives text no longer than 300
                // characters.
                getViewModel().setUserRequire(editable.toString());
            }

            public void beforeTextChanged(CharSequence bText, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cText = s;
            }
        });
    }

    public void initData(Bundle bundle) {
        getVDB().rbDefaultType.setChecked(true);
        addTextWatchers();
        // Returning "" drops any inserted chunk that contains an emoji and shows a toast;
        // returning null accepts the input unchanged.
        getVDB().etComplaintContent.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) ->
        {
            if (CommonUtils.containsEmoji(source)) {
                CommonUtils.showToast("不能输入表情", false, 2, (Object) null);
                return "";
            }
            return null;
        }});
        getVDB().etUserRequire.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) ->
        {
            if (CommonUtils.containsEmoji(source)) {
                CommonUtils.showToast("不能输入表情", false, 2, (Object) null);
                return "";
            }
            return null;
        }});
        // The picker is created on the first event only; its callback formats the chosen date as
        // yyyy-MM-dd HH:mm:ss, shows it in the event time label and stores the same string in the
        // view model.
        getViewModel().getSubmitEvent().observe(this, (obj) -> {
            if (timePicker == null) {
                timePicker = (new d.c.a.b.a(this, (date, v) -> {
                    String timeString = DateUtils.format(date, "yyyy-MM-dd HH:mm:ss");
                    getVDB().tvEventTime.setText(timeString);
                    getViewModel().setEventTime(timeString);
                }))
                        .f(new boolean[]{true, true, true, true, true, false})
                        .c(true).d(20).e("请选择日期")
                        .b("年", "月", "日", "时", "分", "秒")
                        .a();
            }
            d.c.a.f.a pickerView = timePicker;
            if (pickerView != null) {
                pickerView.t();
            }
        });
    }


    @Override
    public void onStartActivity(Object obj) {
        super.onStartActivity(obj);
        // Every start event, whatever obj is, opens the result page with fromFlag "Complaint" and
        // finishes this form, so back navigation skips it.
        Intent intent = new Intent(this, ComPlantPageActivity.class);
        intent.putExtra("fromFlag", "Complaint");
        startActivity(intent);
        finish();
    }


}
