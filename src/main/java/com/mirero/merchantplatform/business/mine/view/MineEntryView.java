/*
 * Builds an entry panel by inflating a layout into this LinearLayout, keeping its rows in public
 * fields, and attaching click handlers that open pages, dialogs or a share sheet. Each handler
 * ends by reporting the click to analytics. Every constructor calls initView, so the fields are
 * filled as soon as the view exists. The static helpers read those fields from the view passed to
 * them, so they only work on a constructed MineEntryView. Bill status data decides whether the
 * payment-related rows are shown.
 */
package com.mirero.merchantplatform.business.mine.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.businesscrad.dialog.PhoneDialog;
import com.mirero.merchantplatform.business.mine.entity.BillStatusBean;
import com.mirero.merchantplatform.business.mine.entity.StoreInfo;
import com.mirero.merchantplatform.business.setting.PushSettingActivity;
import com.mirero.merchantplatform.common.utils.wechat.ShareDialog;
import com.mirero.merchantplatform.core.router.LoginNavigator;
import com.mirero.merchantplatform.core.router.NavTarget;
import com.mirero.merchantplatform.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MineEntryView extends LinearLayout {
    /**
     * Set in initView; several handlers and the listeners installed by bindBillStatus use it as
     * the context for LoginNavigator.openPage, while others use the clicked view's own context.
     */
    public Context context;

    /**
     * Each reference is assigned once in initView from the inflated layout; bindBillStatus shows
     * or hides six of them together and setContainerHidden toggles entryContainer.
     */
    public LinearLayout entryContainer;
    public LinearLayout paymentAuthRow;
    public View statusDividerView;
    public TextView statusText;
    public View onlinePaymentRow;
    public View dividerView;
    public View invoiceDownloadRow;
    public View pendingBillRow;

    public MineEntryView(Context context) {
        super(context);
        initView(context);
    }

    public MineEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MineEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from each constructor right after the super call. Inflating with this as the parent
     * attaches the layout's content under this LinearLayout and returns this view, so every lookup
     * below searches the inflated hierarchy.
     */
    public final void initView(Context context) {
        this.context = context;

        View rootView = LayoutInflater.from(context).inflate(2131493147, this);
        entryContainer = rootView.findViewById(R.id.entryContainer);
        invoiceDownloadRow = rootView.findViewById(R.id.invoice_download);
        pendingBillRow = rootView.findViewById(R.id.pending_bill);
        onlinePaymentRow = rootView.findViewById(R.id.online_payment);
        dividerView = rootView.findViewById(R.id.dividerView);
        statusText = rootView.findViewById(R.id.statusText);
        paymentAuthRow = rootView.findViewById(R.id.paymentAuthRow);
        statusDividerView = rootView.findViewById(R.id.statusDividerView);

        rootView.findViewById(R.id.organization_chart).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The activity starts only when ToastUtils.canNavigate() returns true, but the
                // click is reported to analytics either way.
                if (ToastUtils.canNavigate()) {
                    view.getContext().startActivity(new Intent(view.getContext(), PushSettingActivity.class));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rootView.findViewById(R.id.my_meeting).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                LoginNavigator.openPage(null,"meetingPage",-1,null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rootView.findViewById(R.id.my_process).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                LoginNavigator.openPage(context, NavTarget.MY_PROCESS.getRoute(), -1, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        rootView.findViewById(R.id.contact_us_view).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The dialog is built with the clicked view's context and a fixed number string.
                new PhoneDialog(view.getContext(), "400 000 0000").show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The relative path goes through LoginNavigator.buildWebUrl before it is opened, the same
        // way the two payment rows do in bindBillStatus.
        invoiceDownloadRow.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                LoginNavigator.openPage(context, LoginNavigator.buildWebUrl("/pageInvoiceDownload"), -1, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rootView.findViewById(R.id.settingContainer).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Passes the NavTarget itself to openTarget, while the neighbouring rows pass a
                // NavTarget route string to openPage.
                LoginNavigator.openTarget(context, NavTarget.SETTING, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rootView.findViewById(R.id.personalInfoRow).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                LoginNavigator.openPage(context, NavTarget.PERSONAL_INFO.getRoute(), -1, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rootView.findViewById(R.id.suggestionRow).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                LoginNavigator.openPage(context, NavTarget.SUGGESTION.getRoute(), -1, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        rootView.findViewById(R.id.share_container).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 分享
                HashMap<String, Object> map = new HashMap<>();
                // The map given to ShareDialog holds share type 2, a scene list with the single
                // value 0, and the page address under the webpageUrl key.
                ArrayList<Integer> sceneList = new ArrayList<>();
                sceneList.add(0);
                map.put("shareType", 2);
                map.put("sceneList", sceneList);
                map.put("webpageUrl", "https://mp.merchant.example/h5-app-sh/#/download");
                ShareDialog shareTDialog = new ShareDialog(v.getContext(), map);
                shareTDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public static void bindStoreInfo(MineEntryView view, StoreInfo storeInfo) {
    }

    /**
     * A null bean returns at once and leaves the visibility, text and listeners from any earlier
     * call unchanged. Otherwise the status text alone decides visibility for all six
     * payment-related views. A non-empty string such as "Pending" shows them all. Null or "" hides
     * them all, because TextUtils.isEmpty treats both as empty.
     */
    public static void bindBillStatus(MineEntryView view, BillStatusBean billStatus) {
        if (billStatus == null) {
            return;
        }
        String status = billStatus.getStatusText();
        if (!TextUtils.isEmpty(status)) {
            view.paymentAuthRow.setVisibility(View.VISIBLE);
            view.statusDividerView.setVisibility(View.VISIBLE);
            view.dividerView.setVisibility(View.VISIBLE);
            view.onlinePaymentRow.setVisibility(View.VISIBLE);
            view.invoiceDownloadRow.setVisibility(View.VISIBLE);
            view.pendingBillRow.setVisibility(View.VISIBLE);
        } else {
            view.paymentAuthRow.setVisibility(View.GONE);
            view.statusDividerView.setVisibility(View.GONE);
            view.dividerView.setVisibility(View.GONE);
            view.onlinePaymentRow.setVisibility(View.GONE);
            view.invoiceDownloadRow.setVisibility(View.GONE);
            view.pendingBillRow.setVisibility(View.GONE);
        }
        // Text and colour are applied even when the rows are hidden, so an empty status also
        // clears the label.
        view.statusText.setText(status);
        view.statusText.setTextColor(billStatus.getStatusColor());
        // Each call installs new listeners and replaces the ones from any previous call; they open
        // their pages with the context kept in initView.
        view.paymentAuthRow.setOnClickListener(it -> {
            LoginNavigator.openPage(view.context, LoginNavigator.buildWebUrl("/paymentAuthorization"), -1, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        });
        view.onlinePaymentRow.setOnClickListener(it -> {
            LoginNavigator.openPage(view.context, LoginNavigator.buildWebUrl("/onlinePayment"), -1, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        });
    }

    /**
     * For example, hidden=true sets GONE, which removes entryContainer from layout rather than
     * only making it invisible; false restores VISIBLE.
     */
    public static void setContainerHidden(MineEntryView view, boolean hidden) {
        view.entryContainer.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
