package com.mirero.merchantplatform.business.businesscrad;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.businesscrad.dialog.PhoneDialog;
import com.mirero.merchantplatform.business.businesscrad.vm.CardVm;

import app.main.core.databinding.ManagerCardBinding;

/**
 * Shows a manager's card for the userId extra and opens PhoneDialog with each value delivered by
 * getMobile, except the one it already holds when the screen is created again.
 */
public final class ManagerCardActivity extends BaseActivity<ManagerCardBinding, CardVm> {
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String userId = getIntent().getStringExtra("userId");
        if (userId == null) userId = "";
        // A missing userId is sent as "". This screen passes 1 with no store id; the merchant card
        // passes 2 with one.
        getViewModel().loadCardInfo(1, "", userId);

        final ManagerCardActivity activity = this;
        final boolean[] skipReplay = {getViewModel().getMobile().getValue() != null};
        getViewModel().getMobile().f(this, s -> {
            if (skipReplay[0]) {
                skipReplay[0] = false;
                return;
            }
            new PhoneDialog(activity, s).show();
        });
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_card;
    }

    @Override
    public int getVariableId() {
        return 22;
    }
}
