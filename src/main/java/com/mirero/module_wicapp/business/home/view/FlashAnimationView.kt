/*
 * A plain View subclass that only forwards its constructor arguments and adds nothing else.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class FlashAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
