/*
 * Collects a complaint through two text inputs and a date-time picker for the event time. Each
 * input is capped at 300 characters, shows a live counter and rejects emoji. Text watchers keep
 * the latest text in fields and trim any overflow just before the cursor; only the complaintText
 * watcher also copies its text into viewModel.userRequire. The picker is built on the first
 * pickTimeEvent and reused, and its formatted choice goes to both the label and
 * getViewModel().eventTime. Any onStartActivity call opens ComPlantPageActivity with fromFlag
 * "Complaint" and finishes this screen.
 */
package com.mirero.module_merchant.business.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.mine.vm.ComplaintVm
import utils.DateUtils
import app.files.AppUtils
import app.files.AppUtils.showToast
import databinding.ComplaintBinding
import com.mirero.module_wicapp.BR

class ComplaintActivity2 : BaseActivity<ComplaintBinding, ComplaintVm>() {
    override fun getVariableId(): Int {
        return BR.complaintVm
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complaint2
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The screen starts with radioButton checked before any listeners are bound.
        vdb.radioButton.isChecked = true
        bindTextWatchers()
        // The filter drops the whole inserted chunk if it contains any emoji, because returning an
        // empty string discards the source. Returning null accepts the input unchanged. Assigning
        // filters replaces any filters already set on the view.
        vdb.contentEdit.filters  = arrayOf(InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            if(AppUtils.containsEmoji(source)){
                showToast("不能输入表情")
                return@InputFilter ""
            }
            return@InputFilter null
        })
        // The same emoji rule applies to complaintText.
        vdb.complaintText.filters  = arrayOf(InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            if(AppUtils.containsEmoji(source)){
                showToast("不能输入表情")
                return@InputFilter ""
            }
            return@InputFilter null
        })
        viewModel.pickTimeEvent.observe(this) {
            // The picker is built only on the first event; later events show the same instance
            // again.
            if (datePicker == null) {//复用
                // The six type flags show year through minute and leave seconds off, while the
                // label list still names all six units.
                datePicker = TimePickerBuilder(this
                ) { date, _ ->
                    val formatDate = DateUtils.format(date, "yyyy-MM-dd HH:mm:ss")
                    vdb.eventTimeText.text = formatDate
                    getViewModel().eventTime = formatDate
                }.setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        true,
                        true,
                        false
                    )
                ).isCenterLabel(true).setContentTextSize(20).setTitleText("请选择日期")
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .build()

            }
            datePicker?.show()
        }
    }

    /**
     * These fields hold the latest full text seen in onTextChanged and the cursor end read in
     * afterTextChanged. The remark pair belongs to complaintText and the content pair belongs to
     * contentEdit.
     */
    private var remarkText:CharSequence? = null
    private var contentText:CharSequence? = null
    private var remarkSelectionEnd:Int = 0
    private var contentSelectionEnd:Int = 0

    // Character counters for both inputs; text beyond 300 characters is cut off at the cursor.
    private fun bindTextWatchers(){
        vdb.contentEdit.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // s is the whole current text, not just the changed range, so contentText always holds
            // the full value.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                contentText = s
            }

            override fun afterTextChanged(s: Editable) {
                vdb.contentCount.text = "${s.length}/300"
                contentSelectionEnd = vdb.contentEdit.selectionEnd
                // Example: 305 characters with the cursor at 120 gives an excess of 5. Characters
                // 115 to 119 are deleted, and the selection is restored to offset 115. After
                // setText the text is 300 long, so the re-entered watcher does not trim again.
                if (contentText.toString().length > 300) {
                    val editStart: Int = contentSelectionEnd
                    // editEnd holds the overflow count, not an end offset; the span deleted is
                    // that many characters just before the cursor.
                    val editEnd: Int = contentText.toString().length - 300
                    s.delete(editStart - editEnd, editStart)
                    val tempSelection: Int = editStart - editEnd
                    vdb.contentEdit.setText(s)
                    vdb.contentEdit.setSelection(tempSelection)
                }
            }
        })
        // complaintText gets the same 300-character trim, but unlike contentEdit it also pushes
        // its final text to the view model.
        vdb.complaintText.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                remarkText = s
            }

            override fun afterTextChanged(s: Editable) {
                vdb.requireCount.text = "${s.length}/300"
                remarkSelectionEnd = vdb.complaintText.selectionEnd
                if (remarkText.toString().length > 300) {
                    val editStart: Int = remarkSelectionEnd
                    val editEnd: Int = remarkText.toString().length - 300
                    s.delete(editStart - editEnd, editStart)
                    val tempSelection: Int = editStart - editEnd
                    vdb.complaintText.setText(s)
                    vdb.complaintText.setSelection(tempSelection)
                }
                // This runs after any trim, so userRequire receives the capped text.
                viewModel.userRequire = s.toString()
            }
        })
    }

    /**
     * Every start request opens the complaint page whatever startNext is, and finish removes this
     * screen from the back stack.
     */
    override fun onStartActivity(startNext: Any?) {
        super.onStartActivity(startNext)
        startActivity(
            Intent(this, ComPlantPageActivity::class.java).apply {
                putExtra("fromFlag", "Complaint")
            },
        )
        finish()
    }

    /**
     * This stays null until the first pick-time event builds the picker.
     */
    private var datePicker: TimePickerView? = null
}
