package tools

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText

/**
 * Mobile number input: digits only, at most 11, shown in 3-4-4 groups ("138 0013 8000"). The
 * spaces are for display only; LoginVm removes them before use.
 */
object EditTextUtils {

    private const val MAX_DIGITS = 11

    @JvmStatic
    fun setup(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_PHONE
        // 11 digits plus the two group spaces
        editText.filters = arrayOf(InputFilter.LengthFilter(MAX_DIGITS + 2))
        editText.addTextChangedListener(PhoneNumberWatcher(editText))
    }

    /**
     * "13800138000" -> "138 0013 8000"
     */
    @JvmStatic
    fun formatPhone(digits: CharSequence): String {
        val builder = StringBuilder()
        for (i in digits.indices) {
            if (i == 3 || i == 7) {
                builder.append(' ')
            }
            builder.append(digits[i])
        }
        return builder.toString()
    }

    private class PhoneNumberWatcher(private val editText: EditText) : TextWatcher {
        private var formatting = false

        /**
         * Where a group space was deleted by a backspace, -1 otherwise
         */
        private var deletedSpaceAt = -1

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            deletedSpaceAt = if (s != null && count == 1 && after == 0 && s[start] == ' ') start else -1
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (formatting || s == null) return
            formatting = true
            // A backspace on a space removes the digit in front of it, otherwise the regrouping
            // would put the space straight back.
            val text: CharSequence = if (deletedSpaceAt > 0 && deletedSpaceAt <= s.length) {
                StringBuilder(s).deleteCharAt(deletedSpaceAt - 1)
            } else {
                s
            }
            val digits = StringBuilder()
            for (c in text) {
                if (c.isDigit() && digits.length < MAX_DIGITS) {
                    digits.append(c)
                }
            }
            val formatted = formatPhone(digits)
            if (formatted != s.toString()) {
                s.replace(0, s.length, formatted)
                editText.setSelection(s.length)
            }
            deletedSpaceAt = -1
            formatting = false
        }
    }
}
