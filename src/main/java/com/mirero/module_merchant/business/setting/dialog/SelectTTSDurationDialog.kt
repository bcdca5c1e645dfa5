/*
 * Bottom dialog for choosing a start and end time of day with four number wheels. The incoming
 * time string is parsed by TTSSettingsBean.formatTime to seed the wheels. On submit, the chosen
 * range is checked, formatted as "HH:mm-HH:mm" and passed to the callback before the dialog
 * closes; cancel closes it without calling back.
 */
package com.mirero.module_merchant.business.setting.dialog

import android.content.Context
import com.telvavio.lib_base.dialog.BaseBottomDialog
import com.mirero.module_common.api.model.TTSSettingsBean
import com.mirero.module_common.base.getDp
import com.mirero.module_merchant.R
import app.files.AppUtils
import databinding.TimePickerBindingBase
import com.bigkoo.pickerview.adapter.NumericWheelAdapter

// 设置时间段
class SelectTTSDurationDialog(c: Context, var mRemindTime: String, var cb: (resultString: String) -> Unit) : BaseBottomDialog<TimePickerBindingBase>(c) {

    override fun initData() {
        val ttsBean = TTSSettingsBean()
        // Parses mRemindTime into the bean's start and end hour and minute fields used below.
        ttsBean.formatTime(mRemindTime)
        vdb.endHourPicker.setItemsVisibleCount(5)
        vdb.endHourPicker.setDividerWidth(getDp(1.1f).toInt())
        // The adapter starts at 0, so a wheel's item index equals the hour it shows, which lets
        // currentItem be read and written as the hour itself.
        vdb.endHourPicker.adapter = NumericWheelAdapter(0, 23)
        // Each wheel is seeded from the bean field of the same name.
        vdb.endHourPicker.currentItem = ttsBean.endHour
        vdb.endMinPicker.setItemsVisibleCount(5)
        vdb.endMinPicker.setDividerWidth(getDp(1.1f).toInt())
        // Minutes use 0 to 59 in the same way, so index and minute value match.
        vdb.endMinPicker.adapter = NumericWheelAdapter(0, 59)
        vdb.endMinPicker.currentItem = ttsBean.endMin

        vdb.startHourPicker.setItemsVisibleCount(5)
        vdb.startHourPicker.setDividerWidth(getDp(1.1f).toInt())
        vdb.startHourPicker.adapter = NumericWheelAdapter(0, 23)
        vdb.startHourPicker.currentItem = ttsBean.startHour
        vdb.startMinPicker.setItemsVisibleCount(5)
        vdb.startMinPicker.setDividerWidth(getDp(1.1f).toInt())
        vdb.startMinPicker.adapter = NumericWheelAdapter(0, 59)
        vdb.startMinPicker.currentItem = ttsBean.startMin

        vdb.submitBtn.setOnClickListener {
            // Hours and minutes are compared together. The end time must be strictly later than
            // the start time, so equal times are rejected.
            if (vdb.endHourPicker.currentItem * 60 + vdb.endMinPicker.currentItem <= vdb.startHourPicker.currentItem * 60 + vdb.startMinPicker.currentItem) {
                AppUtils.showToast("结束时间必须大于开始时间")
                return@setOnClickListener
            }
            // Pads single digits, so hour 8 becomes "08" and the result always keeps two digits
            // per field.
            val endHourStr = String.format("%02d", vdb.endHourPicker.currentItem)
            val endMinStr = String.format("%02d", vdb.endMinPicker.currentItem)
            val startHourStr = String.format("%02d", vdb.startHourPicker.currentItem)
            val startMinStr = String.format("%02d", vdb.startMinPicker.currentItem)
            // The start wheels come first. Start 08:00 and end 22:30 give "08:00-22:30".
            cb.invoke("$startHourStr:$startMinStr-$endHourStr:$endMinStr")
            // The dialog closes only after a valid range has been sent; a rejected range leaves it
            // open for correction.
            this.dismiss()
        }
        vdb.cancelBtn.setOnClickListener {
            this.dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_select_tts_duration
}
