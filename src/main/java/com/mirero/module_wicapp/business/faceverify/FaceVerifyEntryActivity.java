/*
 * Runs a face verification step that is keyed by an order. initData reads faceId, orderNo and
 * userId from the launching Intent. If orderNo is empty it shows a toast and closes; otherwise it
 * asks FaceVerifyEntryVm for the verification parameters. When onStartActivity receives
 * "openFaceVerify", it starts verification through the view model with the stored faceId, reports
 * 1 or 0 through receiveJudgeResult and shows a result dialog. Dismissing that dialog finishes the
 * activity, and so does any activity result other than RESULT_OK.
 */
package com.mirero.module_wicapp.business.faceverify;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.telvavio.lib_base.dialog.BaseDialog;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.mirero.module_common.base.BaseActivity;
import com.mirero.module_common.base.BaseAlertDialog;
import com.mirero.module_wicapp.R;

import logging.Logger;
import app.files.StatusBarUtils;

public class FaceVerifyEntryActivity extends BaseActivity<ViewDataBinding, FaceVerifyEntryVm> {

    /**
     * Kept from initData so the later "openFaceVerify" step can pass it on; it stays null if the
     * extra is missing.
     */
    public String faceId;

    @Override
    public BaseDialog<?> getLoadingDialog() {
        BaseDialog<?> loadingDialog = super.getLoadingDialog();
        // The back key cannot cancel the loading dialog, so the user has to wait out the view
        // model's work.
        loadingDialog.setCancelable(false);
        return loadingDialog;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();

        this.faceId = intent.getStringExtra("faceId");
        String orderNo = intent.getStringExtra("orderNo");
        String userId = intent.getStringExtra("userId");

        // Only orderNo is checked; a missing faceId or userId is still passed on, as null.
        if (TextUtils.isEmpty(orderNo)) {
            Toast.makeText(this, "orderNo为空，人脸识别失败", Toast.LENGTH_SHORT).show();
            finish();
            // Without this return, the view model request would still run after finish() has been
            // called.
            return;
        }

        // Gson can't reflect an Intent (its fields reach into java.lang), so the intent logs as its URI.
        Logger.d("=====FaceVerify==initData==" + intent.toUri(0));

        getViewModel().getFaceVerifyParam(userId, orderNo, faceId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wic_activity_face_verify_entry;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Logger.d("==onActivityResult==resultCode=>" + resultCode);
        Logger.d("==onActivityResult==requestCode=>" + requestCode);
        // Any result other than RESULT_OK, for example a cancel, closes this screen; RESULT_OK
        // leaves it open.
        if (resultCode != Activity.RESULT_OK) {
            Logger.d("==onActivityResult==finish=>" + requestCode);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStartActivity(Object pathOrClass) {
        // The base handling runs first; only the exact string "openFaceVerify" triggers
        // verification here.
        super.onStartActivity(pathOrClass);
        if ("openFaceVerify".equals(pathOrClass)) {
            getViewModel().startFaceVerify(this, faceId, new FaceVerifyEntryVm.ResultListener() {

                @Override
                public void onError(WbFaceError error) {
                    // The failure is reported as 0 before the dialog appears; onSuccess below
                    // reports 1 in the same way.
                    getViewModel().receiveJudgeResult(0);
                    showResult(false, error);
                }

                @Override
                public void onSuccess() {
                    getViewModel().receiveJudgeResult(1);
                    showResult(true, null);
                }
            });
        }
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFFFF"));
    }

    public final void showResult(boolean isSuccess, WbFaceError error) {
        String msg, title;
        if (isSuccess) {
            title = "人脸识别成功";
            msg = "恭喜您，人脸识别验证通过！";
        } else {
            title = "人脸识别失败";
            // A missing error object falls back to a fixed message instead of calling getDesc.
            msg = error != null ? error.getDesc() : "未知原因";
        }
        BaseAlertDialog dialog = new BaseAlertDialog(this, msg, title)
                .setPositiveListener("确定", null).setNegativeGone();
        // The dialog cannot be cancelled, so the user must press the positive button. The dismiss
        // listener below then finishes the activity for both success and failure.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(v -> finish());
        dialog.show();
    }

}
