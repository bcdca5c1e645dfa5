/*
 * Shows the user's applications backed by ApplyVm. Clicks on process items arrive through the view
 * model's process LiveData and open either a QR code dialog or a rating page. onStartActivity
 * opens an item's detail page chosen by its type and long event id.
 */
package com.mirero.merchantplatform.business.mine;

import android.os.Bundle;

import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.mine.dialog.QRCodeDialog;
import com.mirero.merchantplatform.business.mine.entity.ApplyProcessItemBean;
import com.mirero.merchantplatform.business.mine.entity.ApplyProcessItemBeanKt;
import com.mirero.merchantplatform.business.mine.vm.ApplyVm;

import support.merchant.app.databinding.ApplyBinding;

/**
 * 我的申请页面
 */
public final class ApplyActivity extends BaseActivity<ApplyBinding, ApplyVm> {

    @Override
    public int getLayoutId() {
        return 2131492894;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    /**
     * The QR code check comes first: an item with both flags only shows the dialog, and an item
     * with neither flag does nothing.
     */
    public static final void handleProcessClick(ApplyActivity applyactivity, ApplyProcessItemBean bean) {
        if (bean.isShowQrCode()) {
            new QRCodeDialog(applyactivity, bean.getQrCodeUrl()).show();
        } else if (bean.isShowRate()) {
            bean.openRatePage();
        }

    }

    public void initData(Bundle bundle) {
        ApplyActivity applyactivity = this;
        // The observer is tied to this activity's lifecycle, so it stops receiving values once the
        // activity is destroyed; each value is cast to ApplyProcessItemBean.
        getViewModel().getProcessLiveData().observe(this, (o) -> handleProcessClick(applyactivity, (ApplyProcessItemBean) o));
    }

    public void onStartActivity(Object obj) {
        super.onStartActivity(obj);
        // Objects of any other type get only the base class handling.
        if (obj instanceof ApplyProcessItemBean) {
            ApplyProcessItemBean applyProcessItemBean = (ApplyProcessItemBean) obj;
            ApplyProcessItemBeanKt.goApplyDetailPageByType(applyProcessItemBean.getType(), applyProcessItemBean.getLongEventId());
        }
    }
}
