/*
 * Displays the logged-in user's name in an editable field and the mobile number in a text view,
 * filled from LoginManager when the view is built.
 */
package com.mirero.merchantplatform.business.personalcenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.entity.UserInfo;

import app.merchant.core.common.util.account.LoginManager;

/**
 * Description 个人信息
 */
public class UserInfoForRealNameView extends LinearLayout {

    public Context hostContext;

    public EditText nameEditText;

    public TextView mobileTextView;

    /**
     * Each constructor ends in initView, so the layout and fields are ready however the view is
     * created.
     */
    public UserInfoForRealNameView(Context context) {
        super(context);
        initView(context);
    }

    public UserInfoForRealNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserInfoForRealNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context c) {
        hostContext = c;
        // Inflating with this as root attaches the layout's children here, which the findViewById
        // calls that follow depend on.
        LayoutInflater.from(hostContext).inflate(R.layout.certification_user_info_view, this);
        nameEditText = findViewById(R.id.name_edit_text);
        mobileTextView = findViewById(R.id.mobile_text_view);
        // 填充用户信息
        fillUserInfo();
    }

    public final void fillUserInfo() {
        UserInfo userInfo = LoginManager.getInstance().getUserInfo();
        // With no user info the fields keep their layout defaults; calling this again refreshes
        // them from LoginManager.
        if (userInfo != null) {
            nameEditText.setText(userInfo.name);
            mobileTextView.setText(userInfo.mobile);
        }
    }

}
