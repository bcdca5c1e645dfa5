/*
 * Entry panel for the personal page. It inflates a layout, keeps public handles to some sections,
 * and attaches a click handler to each row. Most rows navigate through RouteHelper by route name.
 * The push-settings row starts PushSettingActivity directly, customer service opens a PhoneDialog,
 * and share calls ShareHelper. Every handler ends by recording the click for analytics.
 */
package com.mirero.module_merchant.business.mine.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.module_common.dialog.PhoneDialog;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.setting.PushSettingActivity;

import app.share.ShareHelper;

import app.files.AppUtils;

import app.route.RouteHelper;

/**
 * 我的组件
 */
public class MineEntryView extends LinearLayout {
	/**
	 * Filled in init from the inflated layout; this class does not change them after lookup.
	 */
	public View myBillView ,invoiceView;
	public TextView authorizationText;
	public LinearLayout noQjLayout,billAuthLayout;
	/**
	 * Kept for the route calls below, which pass this stored context, while other handlers use the
	 * tapped view's context.
	 */
	public Context context;
	public View invoiceLine,llMyBill,authLine;
	public MineEntryView(Context context) {
		super(context);
		init(context);
	}

	public MineEntryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MineEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public final void init(Context context) {
		this.context = context;
		//加载布局文件
		LayoutInflater.from(context).inflate(R.layout.view_mine_entry, this);
		noQjLayout = findViewById(R.id.no_qj_ll);

		invoiceView = findViewById(R.id.invoice_tv);
		invoiceLine = findViewById(R.id.invoice_Line);
		llMyBill = findViewById(R.id.ll_myBill);
		myBillView = findViewById(R.id.myBill_view);
        authorizationText = findViewById(R.id.tv_authorization);
		billAuthLayout = findViewById(R.id.ll_bill_auth);
		authLine = findViewById(R.id.auth_line);

		/* 消息推送设置*/
		findViewById(R.id.ll_push_set).setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Unverified users get no navigation; the click is still tracked before returning.
				if (!AppUtils.isIdentityVerified()) {
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				Intent intent = new Intent(v.getContext(), PushSettingActivity.class);
				v.getContext().startActivity(intent);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		/* 会议管理*/
		findViewById(R.id.ll_meeting).setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Unlike the other routes, this one passes a null context and a page name without
				// a leading slash.
				RouteHelper.openPage(null, "meetingPage", -1, null);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		/* 我的申请*/
		findViewById(R.id.ll_apply).setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				RouteHelper.openPage(context,"/myApply", -1, null);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		/* 客服电话*/
		findViewById(R.id.ll_customer_service).setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// A new dialog is built against the tapped view's context on each tap.
				new PhoneDialog(v.getContext(), "400 000 0000").show();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		/*发票下载*/
		invoiceView.setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// This route is first turned into a page URL by buildPageUrl; the other routes are
				// passed as plain paths.
				RouteHelper.openPage(context,RouteHelper.buildPageUrl("/pageInvoiceDownload"), -1, null);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		/* 设置*/
		findViewById(R.id.ll_setting).setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {

				RouteHelper.openPage(context, "/systemSetting", -1, null);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		/*个人信息*/
		findViewById(R.id.ll_personal_info).setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				RouteHelper.openPage(context, "/personalInfo", -1, null);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		/* 我的建议*/
		findViewById(R.id.ll_suggestion).setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				RouteHelper.openPage(context, "/myProposal", -1, null);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		/*分享App*/
		findViewById(R.id.ll_share).setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ShareHelper.shareApp(v.getContext());
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}
}
