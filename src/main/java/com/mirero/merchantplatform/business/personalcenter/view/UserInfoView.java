/*
 * Builds a profile summary: it inflates its layout and wires the avatar, name and mobile rows. It
 * then fills avatar, name and mobile from LoginManager, and plaza, store and role from
 * UserManager. The avatar and name rows navigate to the UPDATE_AVATAR and REAL_NAME targets, while
 * the mobile row only records the click. fillUserInfo can be called again to refresh from both
 * managers.
 */
package com.mirero.merchantplatform.business.personalcenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.entity.StoreInfo;
import com.mirero.merchantplatform.business.mine.entity.UserInfo;

import app.merchant.core.common.router.LoginNavigator;
import app.merchant.core.common.router.NavTarget;
import app.merchant.core.common.util.account.LoginManager;
import app.merchant.core.common.util.account.UserManager;

/**
 * Description 个人信息
 */
public class UserInfoView extends LinearLayout {

    public Context hostContext;

    public ImageView avatarView;

    public TextView nameTextView;

    public TextView mobileTextView;

    public TextView plazaNameTextView;

    public TextView storeNameTextView;

    public TextView roleTextView;

    public UserInfoView(Context context) {
        super(context);
        initView(context);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The listeners capture the context parameter rather than hostContext, so later changes to the
     * public field do not redirect navigation.
     */
    public final void initView(Context context) {
        hostContext = context;
        LayoutInflater.from(hostContext).inflate(R.layout.user_info_view_layout, this);

        // 点击头像
        findViewById(R.id.avatar_layout).setOnClickListener(view -> {
            LoginNavigator.navigate(context, NavTarget.UPDATE_AVATAR, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 点击姓名
        findViewById(R.id.name_layout).setOnClickListener(view -> {
            LoginNavigator.navigate(context, NavTarget.REAL_NAME, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 点击手机号
        findViewById(R.id.mobile_layout).setOnClickListener(view -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Views are looked up before fillUserInfo runs; moving that call above these lines would
        // hit null references.
        avatarView = findViewById(R.id.avatar_view);
        nameTextView = findViewById(R.id.name_text_view);
        mobileTextView = findViewById(R.id.mobile_text_view);
        plazaNameTextView = findViewById(R.id.plaza_name_text_view);
        storeNameTextView = findViewById(R.id.store_name_text_view);
        roleTextView = findViewById(R.id.role_text_view);
        // 填充用户信息
        fillUserInfo();
    }

    /**
     * Runs from initView during construction, so an override in a subclass executes before that
     * subclass's own fields are initialized.
     */
    public void fillUserInfo() {
        // 用户信息
        UserInfo userInfo = LoginManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // The avatar request is bound to hostContext and loads userInfo.photo into avatarView,
            // with corners rounded by a RoundedCorners radius of 12.
            Glide.with(hostContext)
                    .load(userInfo.photo)
                    .j0(new RoundedCorners(12))
                    .Z(R.drawable.default_pic)
                    .into(avatarView);
            nameTextView.setText(userInfo.name);
            mobileTextView.setText(userInfo.mobile);
        }
        // 门店角色信息
        StoreInfo storeInfo = UserManager.getInstance().getStoreInfo();
        // The store section is independent of the user section: a missing StoreInfo leaves plaza,
        // store and role untouched even when user info was filled.
        if (storeInfo != null) {
            plazaNameTextView.setText(storeInfo.plazaName);
            storeNameTextView.setText(storeInfo.storeName);
            roleTextView.setText(storeInfo.getRoleString());
        }
    }

}
