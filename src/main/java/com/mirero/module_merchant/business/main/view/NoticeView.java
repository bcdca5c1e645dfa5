/*
 * Announcement bar that inflates a layout holding a CustomTextSwitcher with vertical in and out
 * animations. A tap hands the item currently shown to a Kotlin callback. Callers set that callback
 * with setOnItemClickListener and can reach the switcher through its public field.
 */
package com.mirero.module_merchant.business.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.module_common.api.model.AnnouncementBean;
import com.mirero.module_common.view.CustomTextSwitcher;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * 公告组件
 */
public class NoticeView extends LinearLayout {

	/**
	 * Null until set; while it is null, taps are ignored but still tracked.
	 */
	public Function1<AnnouncementBean, Unit> itemClickListener;
	public CustomTextSwitcher<AnnouncementBean> switcher;


	public NoticeView(Context context) {
		super(context);
		init(context);
	}

	public NoticeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Each of the three constructors calls this, so every instance inflates the layout and wires
	 * the switcher once.
	 */
	public final void init(Context context) {
		//加载布局文件
		LayoutInflater.from(context).inflate(R.layout.view_notice, this);
		switcher = findViewById(R.id.tvDownUpTextSwitcher);
		switcher
				.withInAnimation(R.anim.animation_down_up_in_animation)
				.withOutAnimation(R.anim.animation_down_up_out_animation);
		switcher.setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (itemClickListener != null) {
					// getCurrentData can return null when the switcher holds no item; then no
					// callback fires.
					AnnouncementBean currentData = switcher.getCurrentData();
					if (currentData != null) {
						itemClickListener.invoke(currentData);
					}
				}
				// The analytics click is recorded on every tap, whether or not a listener ran.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	public void setOnItemClickListener(Function1<AnnouncementBean, Unit> listener) {
		itemClickListener = listener;
	}

}
