/*
 * A vertical LinearLayout that sets the divider_line drawable as its divider. LinearLayout draws
 * that divider only where showDividers asks for it, for example from XML. The constructor's attrs
 * are kept in a public field.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import com.mirero.module_wicapp.R

class NewsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var attrs: AttributeSet? = null

    init {
        this.attrs = attrs
        orientation = VERTICAL
        setDividerDrawable(getDrawable(context, R.drawable.divider_line))
    }

}
