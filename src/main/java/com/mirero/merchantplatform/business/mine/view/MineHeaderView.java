/*
 * Shows the current user's avatar and name, and below them either the current store's role, plaza
 * and store name or, when no store is known, a real-name verification entry. Each constructor
 * calls initView, which inflates the layout, binds the child views into the fields and ends with
 * refreshInfo. refreshInfo reads the UserManager and StoreManager singletons, so it can be called
 * again later to redraw from their current data. Avatar and verification clicks navigate through
 * Router and are then reported to SensorsDataAutoTrackHelper.
 */
package com.mirero.merchantplatform.business.mine.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.entity.StoreInfo;
import com.mirero.merchantplatform.business.mine.entity.UserInfo;

import d.d.a.n.r.d.y;
import merchant.platform.app.common.router.RoutePage;
import merchant.platform.app.common.router.Router;
import merchant.platform.app.common.data.manager.StoreManager;
import merchant.platform.app.common.data.manager.UserManager;

public class MineHeaderView extends LinearLayout {
    
    /**
     * Kept so that refreshInfo and onRealNameClick can use it after construction.
     */
    public Context context;
    
    public ImageView avatarView;
    public TextView roleView;
    public TextView nameView;
    public TextView plazaNameView;
    public TextView storeNameView;
    public TextView realNameView;
    public TextView realNameArrowView;
    public TextView roleTagView;

    
    public MineHeaderView(Context context) {
        super(context);
        initView(context);
    }
    
    public MineHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public MineHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    /**
     * The layout must be inflated into this view before the findViewById lookups, and refreshInfo
     * runs last because it writes into the fields those lookups fill.
     */
    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_mine_header_info, this);
        
        avatarView = findViewById(R.id.avatar_view);
        // The user id is read when the avatar is clicked, not when the view is built, so the route
        // gets whoever is signed in at that moment.
        avatarView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("userId", UserManager.getInstance().getUserId());
            Router.navigate(context, RoutePage.BUSINESS_CARD_MERCHANT, intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        roleView = findViewById(R.id.role_view);
        nameView = findViewById(R.id.name_view);
        plazaNameView = findViewById(R.id.plaza_name_view);
        storeNameView = findViewById(R.id.store_name_view);
        realNameView = findViewById(R.id.real_name_view);
        realNameArrowView = findViewById(R.id.real_name_arrow_view);
        roleTagView = findViewById(R.id.role_tag_view);
        refreshInfo();
    }
    
    /**
     * Both store branches set the visibility of the role tag and the real-name views, so a second
     * call after the store changes switches the header correctly. When there is no user info, the
     * avatar and name keep whatever they showed before.
     */
    public void refreshInfo() {
        // 显示用户信息
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // The user's photo, the default_user_avatar drawable and avatarView are handed to this
            // call chain.
            d.d.a.b_2.t(context)
                    .u(userInfo.photo)
                    .m0(new y(24))
                    .b0(R.drawable.default_user_avatar)
                    .E0(avatarView)
            ;
            // A null or empty name shows the fallback text instead of a blank.
            nameView.setText(TextUtils.isEmpty(userInfo.name) ? "未知用户" : userInfo.name);
        }

        // 显示门店信息
        StoreInfo storeInfo = StoreManager.getInstance().getStoreInfo();
        if (storeInfo != null) {
            roleTagView.setVisibility(VISIBLE);
            realNameView.setVisibility(GONE);
            realNameArrowView.setVisibility(GONE);
            roleView.setText(storeInfo.getRoleString());
            // Leaders and staff get different text colours and background shapes on the role
            // badge.
            if (storeInfo.isStoreLeader()) {
                roleView.setTextColor(getResources().getColor(R.color.storeLeaderButtonColor));
                roleView.setBackgroundResource(R.drawable.shape_round_storeleader_bg);
            } else {
                roleView.setTextColor(getResources().getColor(R.color.storeStaffButtonColor));
                roleView.setBackgroundResource(R.drawable.shape_round_storestaff_bg);
            }
            plazaNameView.setText(storeInfo.plazaName);
            storeNameView.setText(storeInfo.storeName);
        } else {
            // 无门店信息，显示实名认证
            roleTagView.setVisibility(GONE);
            realNameView.setText("实名认证 > ");
            realNameView.setVisibility(VISIBLE);
            realNameArrowView.setVisibility(VISIBLE);
            // The click listener is only attached in this branch; in the store branch the view is
            // GONE and cannot be tapped.
            realNameView.setOnClickListener(this::onRealNameClick);
        }
    }


    @SensorsDataInstrumented
    private void onRealNameClick(View v) {
        Router.navigate(context, RoutePage.REAL_NAME, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
