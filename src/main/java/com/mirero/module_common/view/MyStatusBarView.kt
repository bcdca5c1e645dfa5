/*
 * StatusBarView that sets the gradient status-bar drawable as its background in both constructors,
 * replacing any background given in XML.
 */
package com.mirero.module_common.view

import android.content.Context
import android.util.AttributeSet
import com.githang.statusbar.StatusBarView
import com.mirero.module_common.R

class MyStatusBarView : StatusBarView{

    constructor(c: Context) : super(c) {
        setBackgroundResource(R.drawable.bg_gradient_statusbar)
    }

    constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
        setBackgroundResource(R.drawable.bg_gradient_statusbar)
    }
}
