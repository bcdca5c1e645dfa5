/*
 * Runs one short flow with no page of its own, chosen by the "fromFlag" intent extra. The flows
 * are a scan, a login from a token and carrier, a real-name dialog, a bill authorization prompt, a
 * store switch, picking and cropping a photo, or a server-defined alert. Flows that need server
 * work go through the view model. Its LiveData results reach the observers that handleLiveData
 * registers before dispatching, and the "toMain" signal reaches onStartActivity. A crop comes back
 * through onActivityResult, which starts the upload, and the upload's URL is returned to the
 * caller as "fileUrl".
 */
package com.mirero.module_common.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import com.telvavio.lib_base.dialog.BaseDialog;
import com.rich.oauth.core.RichAuth;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.mirero.module_common.api.model.CommonAlertBean;
import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.api.model.TenantBean;
import com.mirero.module_common.dialog.PickerPhotoDialog;
import com.mirero.module_common.dialog.RealNameDialog;

import app.files.ImageCropper;
import app.files.StatusBarUtils;

import app.cache.ShopCacheHolder;
import app.cache.TenantCacheHolder;

import java.util.HashMap;

import app.route.RouteHelper;

import logging.Logger;

public class TransparentActivity extends BaseActivity<ViewDataBinding, TransparentVm> {

    /**
     * Request code passed to the cropper. onActivityResult matches it to start the upload.
     */
    private static final int REQUEST_CODE_CROP_AVATAR = 1431;

    /**
     * Set only in the oauthSDKLogin flow and read in onStartActivity on "toMain". A null or empty
     * value means /home is opened instead.
     */
    private String targetRouteUrl;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Observers are registered before any flow starts, so the view model's results for those
        // flows reach this activity.
        handleLiveData();

        Intent intent = getIntent();
        String fromFlag = intent.getStringExtra("fromFlag");

        // A missing or unknown fromFlag starts no flow and leaves the activity open.
        if ("scanCode".equals(fromFlag)) {
            scan();
        } else if ("oauthSDKLogin".equals(fromFlag)) {
            String token = intent.getStringExtra("token");
            String carrier = intent.getStringExtra("carrier");
            targetRouteUrl = intent.getStringExtra("targetRouteUrl");
            getViewModel().getPhoneAndLogin(token, carrier);

        } else if ("realName".equals(fromFlag)) {
            RealNameDialog dialog = new RealNameDialog(this);
            dialog.setOnDismissListener(dialogInterface -> {
                finish();
            });
            dialog.show();
        } else if ("billAuth".equals(fromFlag)) {
            String type = intent.getStringExtra("type");
            // The "type" extra is forwarded as the "status" extra of the authMain page. The dialog
            // is not cancelable, so it closes only through its buttons, and every dismissal
            // finishes the activity.
            BaseAlertDialog dialog = new BaseAlertDialog(this, "您使用在线缴费功能需要贵司对您进行授权。", "缴费授权")
                    .setPositiveListener("去授权", v -> {
                        HashMap<String, String> extras = new HashMap<>();
                        extras.put("status", type);
                        RouteHelper.openPage(null, "authMain", -1, extras);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    })
                    .setNegativeListener("我知道了", null);
            dialog.setCancelable(false);
            dialog.setOnDismissListener(dialogInterface -> {
                finish();
            });
            dialog.show();
        } else if ("switchStore".equals(fromFlag)) {
            String pageUrl = intent.getStringExtra("pageUrl");
            String storeId = intent.getStringExtra("storeId");
            String tenantId = intent.getStringExtra("tenantId");
            // The page URL is stored first because the switch confirmation in handleLiveData
            // reopens it after the caches change.
            getViewModel().setPageUrl(pageUrl);
            getViewModel().switchStore(storeId, tenantId);
        } else if ("showPickerPhotoDialog".equals(fromFlag)) {
            PickerPhotoDialog dialog = new PickerPhotoDialog(this, (allMedias, selectMedias) -> {
                // An empty selection finishes at once. The lambda returns null as the callback's
                // required return value.
                if (selectMedias.size() == 0) {
                    finish();
                    return null;
                }
                // The window turns black while the cropper is open, and onActivityResult makes it
                // transparent again.
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
                String path = selectMedias.get(0).getRealPath();
                // Only the first selected item is cropped. The path the cropper returns is kept in
                // the view model so uploadImage can send it once the crop result comes back OK.
                String imagePath = ImageCropper.cropImage(this, path, REQUEST_CODE_CROP_AVATAR, 1, 1);
                getViewModel().setCropImagePath(imagePath);
                return null;
            });

            // Cancelling the picker finishes the activity. Picking does not, because the crop
            // result still has to arrive.
            dialog.setOnCancelListener(dialog2 -> {
                Logger.log("onActivityResult==setOnCancelListener=>");
                finish();
            });
            dialog.show();
        } else if ("commonAlert".equals(fromFlag)) {
            Bundle bundle = intent.getExtras();
            CommonAlertBean commonAlertBean = bundle.getParcelable("commonAlertBean");
            // Without the bean no dialog is shown and the activity stays open.
            if (commonAlertBean == null) {
                return;
            }
            String url = intent.getStringExtra("otherUrl");
            Logger.log("alert===commonAlert====>" + commonAlertBean);
            BaseAlertDialog baseAlertDialog = new BaseAlertDialog(this,
                    commonAlertBean.getContent(), commonAlertBean.getTitle())
                    .setContentGravity(Gravity.START)
                    .setPositiveListener(commonAlertBean.getBtnTitle(), view -> {
                        // A non-empty otherUrl takes precedence over the bean's own action as the
                        // route target.
                        if (url == null || url.isEmpty()) {
                            RouteHelper.openPage(this, commonAlertBean.getAction(), -1, null);
                        } else {
                            RouteHelper.openPage(this, url, -1, null);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
            baseAlertDialog.setCancelable(false);
            baseAlertDialog.setOnDismissListener(dialogInterface -> {
                finish();
            });
            baseAlertDialog.show();
        }
    }

    @Override
    public void setStatusBarColor() {
        // A fully transparent status bar matches the see-through window.
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#00000000"));
    }

    @Override
    public BaseDialog<?> getLoadingDialog() {
        BaseDialog d = super.getLoadingDialog();
        // The loading dialog is made non-cancelable, so the user cannot dismiss it with back or an
        // outside touch.
        d.setCancelable(false);
        return d;
    }

    private void handleLiveData() {
        // Fires when the view model asks to switch to storeModel's store. The message names the
        // currently cached store, or leaves that name empty when none is cached.
        getViewModel().getShowSwitchDialog().observe(this, storeModel -> {
            String storeName = storeModel.storeName;
            StoreModel currentStore = ShopCacheHolder.getInstance().getStore();
            String message = "您正在" + (currentStore != null ? currentStore.storeName : "")
                    + "店铺查看" + storeName + "店铺的消息，" + "是否切换到" + storeName + "店铺？";
            BaseAlertDialog dialog = new BaseAlertDialog(this, message, "切换店铺")
                    .setPositiveListener("切换", view -> {

                        // Store and tenant caches are updated before the main screen is refreshed
                        // and the page is reopened. The tenant (and with it the user id) goes first:
                        // the store is kept per user.
                        TenantBean tenant = new TenantBean();
                        tenant.setName(storeModel.tenantName);
                        tenant.setCode(storeModel.tenantId);
                        TenantCacheHolder.getInstance().saveTenant(storeModel.userId, tenant);

                        ShopCacheHolder.getInstance().setStore(storeModel);

                        // The main screen is refreshed first, so the page stored by setPageUrl
                        // opens on top of it.
                        RouteHelper.returnToMainWithRefresh(view.getContext(), 0, "1");
                        RouteHelper.openPage(view.getContext(), getViewModel().getPageUrl(), -1, null);
                        finish();

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
            dialog.setCancelable(false);
            dialog.setOnDismissListener(dd -> {
                finish();
            });
            dialog.show();
        });
        // The uploaded file's URL is returned to the caller as "fileUrl" with RESULT_OK.
        getViewModel().getUploadImageSuccess().observe(this, url -> {
            Intent intent = new Intent();
            intent.putExtra("fileUrl", url);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onStartActivity(Object data) {
        super.onStartActivity(data);
        // Only the "toMain" signal is handled here. With a stored targetRouteUrl, the login
        // manager is notified of that URL instead of /home being opened.
        if ("toMain".equals(data)) {
            if (TextUtils.isEmpty(targetRouteUrl)) {
                RouteHelper.openPage(this, "/home", -1, null);
            } else {
                LoginManager.Companion.notify(targetRouteUrl);
            }
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restores the transparent window after the cropper's black background, whatever the
        // result.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Logger.log("==onActivityResult==resultCode=>" + resultCode);
        Logger.log("==onActivityResult==requestCode=>" + requestCode);
        // Any non-OK result, including a cancelled scan or crop, finishes the activity. An OK scan
        // finishes too, while an OK crop waits for the upload observer to finish. An OK result
        // with any other request code does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == BaseActivityKt.REQUEST_CODE_SCAN_ONE) {
                finish();
            } else if (requestCode == REQUEST_CODE_CROP_AVATAR) {
                Logger.log("==onActivityResult==getViewModel=>" + getViewModel());
                getViewModel().uploadImage();
            }
        } else {
            Logger.log("==onActivityResult==finish=>" + requestCode);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks RichAuth to close its login page when this activity is destroyed.
        RichAuth.getInstance().closeOauthPage();
    }
}
