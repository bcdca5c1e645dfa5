/*
 * Activity that reports layout and variable ids of 0 and has a transparent status bar. It performs
 * one action chosen by the fromFlag extra: a scan, carrier-token login, real-name or billing-auth
 * prompts, a store switch, picking a photo then cropping and uploading it, or a configurable
 * alert, and its dialogs finish it when dismissed. initData subscribes to the view model's
 * store-switch and upload results before it dispatches. In the photo flow, onMediaPicked starts a
 * crop, onActivityResult uploads on RESULT_OK, and the upload observer returns the URL as fileUrl.
 */
package com.mirero.merchantplatform.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import com.telvavio.lib_base.dialog.BaseDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.mirero.merchantplatform.business.home.dialog.RealNameDialog;
import com.mirero.merchantplatform.business.home.entity.CommonAlertBean;
import com.mirero.merchantplatform.business.login.entity.LoginResponse;
import com.mirero.merchantplatform.business.mine.entity.StoreInfo;
import com.mirero.merchantplatform.business.personalcenter.dialog.PickerPhotoDialog;

import d.t.a.c.PickerCallback;
import d.t.a.e.b.LoginNavigator;
import d.t.a.e.b.NavTarget;
import d.t.a.e.c.CropUtils;
import d.t.a.e.c.Logger;
import d.t.a.e.c.StatusBarUtils;
import d.t.a.e.c.b0.UserManager;

import g.Unit;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

public class TransparentActivity extends BaseActivity<ViewDataBinding, TransparentVm> {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void setStatusBarColor() {
        // #00000000 has alpha 0, so it is fully transparent.
        StatusBarUtils.setColor(this, Color.parseColor("#00000000"));
    }

    /**
     * Matched in onActivityResult's switch, so it has to differ from REQUEST_CODE_SCAN_ONE (1002);
     * duplicate case labels do not compile.
     */
    private static final int REQUEST_CODE_CROP_AVATAR = 1431;

    @Override
    public BaseDialog<?> getLoadingDialog() {
        BaseDialog<?> loadingDialog = super.getLoadingDialog();
        // Setting it not cancelable means the back key cannot dismiss the loading dialog while a
        // request is in progress.
        loadingDialog.setCancelable(false);
        return loadingDialog;
    }

    private void handleLiveData() {

        // The message names the current store, or an empty string when none is set, and the
        // incoming store.
        getViewModel().getShowSwitchDialog().f(this, storeInfo -> {
            String storeName = ((StoreInfo)storeInfo).storeName;

            StoreInfo info = UserManager.getInstance().getCurrentStore();
            String storeName2 = info != null ? info.storeName : "";

            String message = "您正在" + storeName2 + "店铺查看" + storeName + "店铺的消息，是否切换到" + storeName + "店铺？";

            BaseAlertDialog alertDialog = new BaseAlertDialog(
                    this, message, "切换店铺"
            ).setPositiveListener("切换", view -> {
                // The store is changed before navigating, so both navigation calls run with the
                // new current store. The page reopened is the pageUrl saved in the switchStore
                // branch.
                UserManager.getInstance().setCurrentStore(storeInfo);
                LoginNavigator.openHomeTab(view.getContext(), 0);
                LoginNavigator.openUrl(view.getContext(),getViewModel().getPageUrl(), -1, null);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            alertDialog.setCancelable(false);
            // Any dismissal of this dialog finishes the activity.
            alertDialog.setOnDismissListener(v->{
                finish();
            });
            alertDialog.show();
        });

        // Returns the uploaded URL to the caller under fileUrl with RESULT_OK, which ends the
        // photo flow.
        getViewModel().getUploadImageSuccess().f(this, url -> {
            Intent intent = new Intent();
            intent.putExtra("fileUrl", url);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }


    private Unit handleSelectedMedia(List result, List list) {

        // An empty selection closes the activity. Otherwise only the first item is cropped, and
        // the path returned by CropUtils.startCrop is stored in the view model.
        if (list.size() == 0){
            finish();
        }else {

            LocalMedia localMedia = (LocalMedia) list.get(0);
            String selectedPath = localMedia.getRealPath();

            getViewModel().setCropImagePath(CropUtils.startCrop(this, selectedPath, REQUEST_CODE_CROP_AVATAR, 1f, 1f));
        }
        return null;
    };

    // Entry point used by PickerCallback to deliver the picker result.
    public Unit onMediaPicked(List result, List list) {
        handleSelectedMedia(result, list);
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The observers are registered before dispatch, so the switchStore and photo flows already
        // have listeners when their results arrive.
        handleLiveData();

        Intent intent = getIntent();
        // A missing or unknown flag matches no branch, so nothing is shown and the activity stays
        // open.
        String action = intent.getStringExtra("fromFlag");

        if ("scanCode".equals(action)) {
            scan();
        } else if ("oauthSDKLogin".equals(action)) {
            String token = intent.getStringExtra("token");
            String provider = intent.getStringExtra("carrier");
            getViewModel().getPhoneAndLogin(token, provider);
        } else if ("realName".equals(action)) {

            RealNameDialog realNameDialog = new RealNameDialog(this);
            realNameDialog.setOnDismissListener(v -> finish());
            realNameDialog.show();

        } else if ("billAuth".equals(action)) {


            String title = "您使用在线缴费功能需要贵司对您进行授权。";
            String type = intent.getStringExtra("type");
            BaseAlertDialog alertDialog = new BaseAlertDialog(this,
                    title, "缴费授权"
            ).setPositiveListener("去授权", view -> {
                HashMap<String, String> map = new HashMap<>();
                // The type extra is forwarded as status to the authMain route and is null if the
                // extra is absent. The negative button has no listener of its own, and dismissal
                // finishes the activity.
                map.put("status", type);
                LoginNavigator.openRoute("authMain", map, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }).setNegativeListener("我知道了", null);
            alertDialog.setCancelable(false);
            alertDialog.setOnDismissListener(v -> {
                finish();
            });
            alertDialog.show();


        } else if ("switchStore".equals(action)) {

            String pageUrl = intent.getStringExtra("pageUrl");
            String storeId = intent.getStringExtra("storeId");

            // pageUrl is saved before switchStore so that the confirm handler in handleLiveData
            // can read it back through getPageUrl.
            getViewModel().setPageUrl(pageUrl);
            getViewModel().switchStore(storeId);

        } else if ("showPickerPhotoDialog".equals(action)) {
            // Cancelling the picker finishes the activity, while a completed pick continues in
            // handleSelectedMedia.
            PickerPhotoDialog pickerPhotoDialog = new PickerPhotoDialog(this, new PickerCallback(this));

            pickerPhotoDialog.setOnCancelListener(v->{
                Logger.debug("onActivityResult==setOnCancelListener=>");
                finish();
            });

            pickerPhotoDialog.show();


        }else if ("commonAlert".equals(action)){

            CommonAlertBean commonAlertBean = (CommonAlertBean) intent.getParcelableExtra("commonAlertBean");
            // Without a bean this returns with nothing shown and without finishing.
            if (commonAlertBean == null){return;};

            String otherUrl = intent.getStringExtra("otherUrl");

            Logger.debug("alert===commonAlert====>" + commonAlertBean);
            BaseAlertDialog alertDialog = new BaseAlertDialog(this,
                    commonAlertBean.getContent(),
                    commonAlertBean.getTitle()).setContentGravity(Gravity.START);
            alertDialog.setPositiveListener(commonAlertBean.getBtnTitle(), view -> {
                // A non-empty otherUrl takes the place of the bean's own action URL.
                if (otherUrl != null && !otherUrl.isEmpty()) {
                    LoginNavigator.openUrl(this,otherUrl, -1, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }else {
                    LoginNavigator.openUrl(this,commonAlertBean.getAction(), -1, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            alertDialog.setCancelable(false);
            alertDialog.setOnDismissListener(v -> {
                finish();
            });
            alertDialog.show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.debug("==onActivityResult==resultCode=>" + resultCode);
        Logger.debug("==onActivityResult==requestCode=>" + requestCode);

        // Any result other than OK finishes the activity, including a cancelled crop. With
        // RESULT_OK, the scan code finishes, and any code the switch does not list leaves the
        // activity open.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CODE_CROP_AVATAR:
                    Logger.debug("==onActivityResult==getViewModel=>" + getViewModel());
                    // This branch does not finish; closing is left to the upload observer in
                    // handleLiveData.
                    getViewModel().uploadImage();
                    break;
                case BaseActivityKt.REQUEST_CODE_SCAN_ONE:
                    finish();
                    break;
            }


        }else {
            Logger.debug("==onActivityResult==finish=>" + requestCode);
            finish();
        }

    }

    @Override
    public void onStartActivity(@Nullable Object obj) {
        super.onStartActivity(obj);
        // A LoginResponse object opens the home page and closes this activity, and other objects
        // get only the base behavior.
        if (obj instanceof LoginResponse) {
            //跳转主页
            LoginNavigator.navigate(this, NavTarget.HOME_PAGE, null);
            finish();
        }
    }
}
