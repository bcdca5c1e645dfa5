/*
 * Shows a six-box code entry: one hidden EditText takes all input, and its TextWatcher has
 * refreshBoxes copy each digit into the matching TextView and outline the next empty box. When the
 * text reaches codeLength, the callback given to setOnCodeCallback gets the full code. clearInput
 * empties the field through the same watcher, and the view focuses the field when attached and
 * opens the keyboard on click.
 */
package com.mirero.module_common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mirero.module_common.R

/**
 * 验证码输入框：一排方格逐位显示输入的数字，输满后回调完整验证码。
 *
 * Typing goes to one EditText laid over the boxes with its own text and cursor hidden, so the
 * keyboard, paste and delete all work as in a normal field; the boxes only mirror its text.
 */
class VerificationCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 验证码位数 */
    private val codeLength = 6

    /**
     * Filled once in init, left to right, so index i shows the i-th digit.
     */
    private val boxes = ArrayList<TextView>()
    private val editText = EditText(context)
    private var codeCallback: ((String) -> Unit)? = null

    private val density = resources.displayMetrics.density
    private val normalColor = Color.parseColor("#E5E5E5")
    private val focusColor = ContextCompat.getColor(context, R.color.main_color)

    init {
        val boxRow = LinearLayout(context)
        boxRow.orientation = LinearLayout.HORIZONTAL
        boxRow.gravity = Gravity.CENTER
        for (i in 0 until codeLength) {
            val box = TextView(context)
            box.gravity = Gravity.CENTER
            box.textSize = 22f
            box.setTextColor(Color.parseColor("#333333"))
            // Box size in pixels via dp. At density 2, 44 x 48 dp gives 88 x 96 px, and each box
            // after the first gets a 10 dp (20 px) gap.
            val lp = LinearLayout.LayoutParams(dp(44), dp(48))
            if (i > 0) lp.leftMargin = dp(10)
            boxRow.addView(box, lp)
            boxes.add(box)
        }
        addView(boxRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        editText.inputType = InputType.TYPE_CLASS_NUMBER
        // Caps the text at codeLength digits, so a longer paste is cut to six and the callback
        // never sees more than six.
        editText.filters = arrayOf(InputFilter.LengthFilter(codeLength))
        // Text, background and cursor are hidden so only the boxes show the digits, while the
        // field still takes keys and focus.
        editText.setTextColor(Color.TRANSPARENT)
        editText.background = null
        editText.isCursorVisible = false
        editText.isLongClickable = false
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                refreshBoxes(code)
                // Called once each time the last digit is typed; deleting and retyping calls again.
                if (code.length == codeLength) {
                    codeCallback?.invoke(code)
                }
            }
        })
        // Added after the box row, so it is drawn on top and covers the whole view.
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { showKeyboard() }
        // Draws the empty boxes with the first one outlined before any input.
        refreshBoxes("")
    }

    /**
     * 输满 6 位时回调验证码
     */
    fun setOnCodeCallback(callback: (String) -> Unit) {
        codeCallback = callback
    }

    /**
     * 清空已输入的验证码（例如验证码错误后重新输入）
     */
    fun clearInput() {
        // Goes through the watcher: the boxes empty and the first is outlined again. There is no
        // callback, as the length is 0.
        editText.setText("")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        editText.requestFocus()
    }

    private fun showKeyboard() {
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Each box shows its digit; the box for the next digit is outlined in the main colour. */
    private fun refreshBoxes(code: String) {
        boxes.forEachIndexed { index, box ->
            box.text = if (index < code.length) code[index].toString() else ""
            val border = GradientDrawable()
            border.cornerRadius = dp(4).toFloat()
            border.setColor(Color.WHITE)
            // When all six digits are in, code.length is 6 and no index matches, so every box gets
            // the grey border.
            border.setStroke(dp(1), if (index == code.length) focusColor else normalColor)
            box.background = border
        }
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    private fun dp(value: Int): Int = (value * density + 0.5f).toInt()
}
