/*
 * Static view that only inflates the real-name rule layout into itself; it has no state or
 * listeners.
 */
package com.mirero.module_merchant.business.personalcenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mirero.module_merchant.R;

public class RealNameRuleView extends LinearLayout {
    public RealNameRuleView(Context context) {
        super(context);
        init(context);
    }

    public RealNameRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RealNameRuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from every constructor; inflating with this as the root attaches the layout's views
     * as children of this LinearLayout.
     */
    public final void init(Context context) {
        //加载布局文件
        LayoutInflater.from(context).inflate(R.layout.view_real_name_rule, this);
    }
}
