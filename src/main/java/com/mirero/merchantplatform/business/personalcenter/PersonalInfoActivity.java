/*
 * Turns start requests into navigation and runs the avatar update round trip. onStartActivity
 * dispatches on the id: a NavTarget opens that target, "toStaffManager" opens the staff manager
 * page, and "toUpdateAvatar" starts TransparentActivity for a result using requestCode.
 * onActivityResult accepts only an OK result for that same code. It then stores the returned file
 * URL in the view model and asks it to update the avatar.
 */
package com.mirero.merchantplatform.business.personalcenter;

import android.content.Intent;
import android.os.Bundle;

import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.base.TransparentActivity;
import com.mirero.merchantplatform.business.personalcenter.vm.PersonalInfoVm;
import com.mirero.merchantplatform.core.router.LoginNavigator;
import com.mirero.merchantplatform.core.router.NavTarget;
import com.mirero.merchantplatform.core.utils.StatusBarUtils;
import com.mirero.merchantplatform.databinding.ActivityPersonalInfoBinding;

public final class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoBinding, PersonalInfoVm> {
    public final int requestCode = 1445;

    public String pendingUrl = "";

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String str;
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A missing intent or a missing "fileUrl" extra both become "",
        // so setAvatarUrl never receives null, and updateAvatar still runs in that case.
        if (resultCode == -1 && requestCode == this.requestCode) {
            PersonalInfoVm viewModel = this.getViewModel();
            if (data != null) {
                str = data.getStringExtra("fileUrl");
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            viewModel.setAvatarUrl(str);
            this.getViewModel().updateAvatar();
        }
    }

    @Override
    public void onStartActivity(Object id) {
        super.onStartActivity(id);
        if (id instanceof NavTarget) {
            LoginNavigator.openTarget$default(this, (NavTarget) id, null, 4, null);
        } else if ("toStaffManager".equals(String.valueOf(id))) {
            LoginNavigator.openPage$default(null, "staffManager", 0, null, 13, null);
        } else if ("toUpdateAvatar".equals(String.valueOf(id))) {
            Intent intent = new Intent(this, TransparentActivity.class);
            intent.putExtra("fromFlag", "showPickerPhotoDialog");
            this.startActivityForResult(intent, this.requestCode);
        }
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtils.setStatusBar(this);
    }

    @Override
    public int getLayoutId() {
        return 2131492916;
    }

    @Override
    public int getVariableId() {
        return 32;
    }
}
