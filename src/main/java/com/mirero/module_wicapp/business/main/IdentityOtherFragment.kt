/*
 * Shows a free-text answer page for the identity entry picked by the "index" argument; because
 * isUseActivityVm returns true, it works through the activity's IdentityCollectVm. Each edit
 * stores the text in viewModel.otherText and sets the entry's selectCount to 1 when the text is
 * non-empty or 0 when it is empty. The adapter and the count are refreshed only when the text
 * switches between empty and non-empty.
 */
package com.mirero.module_wicapp.business.main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.mirero.module_wicapp.BR
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.main.vm.IdentityCollectVm
import app.binding.IdentityCollectBinding2

class IdentityOtherFragment : BaseFragment<IdentityCollectBinding2, IdentityCollectVm>() {

    /**
     * Length after the previous edit, used to spot a switch between empty and non-empty text.
     */
    private var textLength = 0

    override fun initData(bundle: Bundle?) {
        // With no "index" argument the first entry, index 0, is used.
        val index = arguments?.getInt("index") ?: 0
        val bean = viewModel.identityList[index]
        vdb.hint.text = bean.identityName
        // Tapping anywhere on the page outside the input takes focus away from the field.
        vdb.root.setOnClickListener {
            clearOtherInputFocus()
        }

        vdb.input.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.otherText = s.toString()
                    val length = s.toString().length
                    bean.selectCount = if (length == 0) 0 else 1
                    // Example: typing "a" into an empty field (textLength 0) refreshes; "ab" after
                    // "a" does not; deleting back to "" refreshes again.
                    if (textLength == 0 || length == 0) {
                        viewModel.adapter.notifyDataSetChanged()
                        viewModel?.refreshCount()
                    }
                    textLength = length
                }
            })
        }
    }

    private fun clearOtherInputFocus() {
        vdb.input.clearFocus()
    }

    override fun getLayoutId(): Int {
        return R.layout.wic_fragment_identity_other
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun isUseActivityVm(): Boolean {
        return true
    }
}
