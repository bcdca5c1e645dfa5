/*
 * Builds one member-rights row in code: it inflates a fixed layout, sets a trimmed title, loads
 * the icon through ImageLoader and picks the title color from an integer type. Every constructor
 * chains down to the four-argument super constructor and then calls initView once.
 */
package com.mirero.module_wicapp.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirero.module_wicapp.R;

import image.ImageLoader;

public class MemberRightsItem extends LinearLayout {

    public TextView titleView;
    public ImageView iconView;

    /**
     * Each constructor needs title, icon and type, so a row is created in code rather than
     * inflated from XML.
     */
    public MemberRightsItem(Context context, String title, String icon, int type) {
        this(context, null, title, icon, type);
    }

    public MemberRightsItem(Context context, AttributeSet attrs, String title, String icon, int type) {
        this(context, attrs, 0, title, icon, type);
    }

    public MemberRightsItem(Context context, AttributeSet attrs, int defStyleAttr, String title, String icon, int type) {
        this(context, attrs, defStyleAttr, 0, title, icon, type);
    }

    public MemberRightsItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, String title, String icon, int type) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, title, icon, type);
    }

    /**
     * title must not be null because it is trimmed; its leading and trailing spaces are dropped
     * before display.
     */
    public final void initView(Context context, String title, String icon, int type) {
        // Inflating with this view as the root attaches the layout's views to the row, which is
        // why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.wic_member_item_rights_layout, this);
        titleView = findViewById(R.id.wic_tv_right);
        iconView = findViewById(R.id.wic_iv_right);
        titleView.setText(title.trim());
        ImageLoader.getInstance().loadImage(context, icon, iconView);
        // Types 1 to 4 select fixed title colors; any other value, including 0, uses the default
        // color.
        switch (type) {
            case 1:
                titleView.setTextColor(Color.parseColor("#1B4C85"));
                break;
            case 2:
                titleView.setTextColor(Color.parseColor("#5A3706"));
                break;
            case 3:
                titleView.setTextColor(Color.parseColor("#562716"));
                break;
            case 4:
                titleView.setTextColor(Color.parseColor("#DDE0FF"));
                break;
            default:
                titleView.setTextColor(Color.parseColor("#FFE9DE"));
        }
    }

}
