/*
 * Gives a text view a fixed button look: the common button drawable as background, centred text,
 * size 18 and white text colour. Each of the three constructors applies the same four settings
 * after the superclass has finished, so XML attributes are overridden.
 */
package com.mirero.module_common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.mirero.module_common.R

class SubmitButton : AppCompatTextView {

    constructor(c: Context) : super(c) {
        setBackgroundResource(R.drawable.btn_common)
        gravity = Gravity.CENTER
        textSize = 18f
        setTextColor(Color.WHITE)
    }

    constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
        setBackgroundResource(R.drawable.btn_common)
        gravity = Gravity.CENTER
        textSize = 18f
        setTextColor(Color.WHITE)
    }

    constructor(c: Context, attrs: AttributeSet, i: Int) : super(c, attrs, i) {
        setBackgroundResource(R.drawable.btn_common)
        gravity = Gravity.CENTER
        textSize = 18f
        setTextColor(Color.WHITE)
    }

}
