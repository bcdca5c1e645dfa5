/*
 * Lets the user pick one image, crop it and upload the result as the avatar. onStartActivity
 * clears croppedPath and opens the picker. Once an image comes back, it starts a crop with
 * cropRequestCode and keeps the path that CropUtils returns. When the crop activity later returns
 * OK with that code, onActivityResult uploads the kept path through the view model. The picker
 * callback must therefore set croppedPath before the crop result arrives.
 */
package com.mirero.merchantplatform.business.personalcenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.personalcenter.vm.UpdateAvatarVm;
import com.mirero.merchantplatform.core.utils.CropUtils;
import com.mirero.merchantplatform.core.utils.Logger;
import com.mirero.merchantplatform.core.utils.picture.PictureSelector;
import com.mirero.merchantplatform.databinding.ActivityUpdateAvatarBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class UpdateAvatarActivity extends BaseActivity<ActivityUpdateAvatarBinding, UpdateAvatarVm> {
    public final int pickRequestCode = 10001;
    public final int cropRequestCode = 10002;

    public final String cropFileNamePrefix = "Avatar";

    public String croppedPath = "";

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty or null croppedPath, left by a pick that returned no media, skips the upload
        // even on an OK result.
        if (resultCode == -1 && requestCode == this.cropRequestCode && !TextUtils.isEmpty(croppedPath)) {
            Logger.log("updateava----" + croppedPath);
            getViewModel().uploadAvatar(croppedPath);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    @Override
    public void onStartActivity(Object id) {
        super.onStartActivity(id);
        // Reset on each start so that a path from an earlier crop cannot be uploaded when this
        // pick returns no media.
        croppedPath = "";
        PictureSelector.selectImages(this, 1, new Function2<List<? extends Uri>, List<? extends LocalMedia>, Unit>() {
            public final void onResult(List<? extends Uri> uris, List<? extends LocalMedia> medias) {
                boolean hasMedia = false;
                if (!(medias == null || medias.isEmpty())) {
                    hasMedia = true;
                }
                if (hasMedia) {
                    // Only the first selected media is used; a null entry sends a null path to
                    // CropUtils, and 1.0f is passed for both trailing float arguments.
                    String cropPath = CropUtils.startUCrop(UpdateAvatarActivity.this, medias.get(0) == null ? null : medias.get(0).getRealPath(), UpdateAvatarActivity.this.cropRequestCode, 1.0f, 1.0f);
                    UpdateAvatarActivity.this.croppedPath = cropPath;
                }
            }

            @Override
            public Unit invoke(List<? extends Uri> uris, List<? extends LocalMedia> medias) {
                onResult(uris, medias);
                return Unit.INSTANCE;
            }
        });
    }


    @Override
    public int getLayoutId() {
        return 2131492897;
    }

    @Override
    public int getVariableId() {
        return 53;
    }
}
