/*
 * Home-page alert built from a CommonAlertBean: title and content come from the bean, and the
 * number of entries in its action list picks the button layout. Each button dismisses the dialog,
 * then hands its Action's target to LoginNavigator.navigate and tracks the click for analytics.
 * The dialog is cancelable only when the list is empty.
 */
package com.mirero.merchantplatform.business.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.base.BaseAlertDialog;
import com.mirero.merchantplatform.business.home.entity.Action;
import com.mirero.merchantplatform.business.home.entity.CommonAlertBean;

import app.merchant.platform.common.router.LoginNavigator;
import app.merchant.platform.common.util.ToastUtils;
import app.merchant.platform.databinding.DialogHomeAlertBinding;

import java.util.ArrayList;

public final class HomeAlertDialog extends BaseAlertDialog {

    /**
     * Read by initData when it runs, so setBean changes the views only through a later initData
     * call.
     */
    @NonNull
    private CommonAlertBean bean;

    @NonNull
    public final CommonAlertBean getBean() {
        return this.bean;
    }

    public final void setBean(@NonNull CommonAlertBean bean) {
        this.bean = bean;
    }

    public void initData() {
        ((DialogHomeAlertBinding)this.getVDB()).tvTitle.setText((CharSequence)this.bean.getAlertTitle());
        ((DialogHomeAlertBinding)this.getVDB()).tvContent.setText((CharSequence)this.bean.getAlertContent());
        ArrayList<Action> action = this.bean.getAlertAction();
        // The list size picks the branch: 0 shows no buttons, 1 shows only confirm, 2 or more
        // shows cancel and confirm.
        int type = action.size();
        if (type != 0) {
            if (type != 1) {
                // Any size of 2 or more lands here: with 3 actions, actions 0 and 1 are bound to
                // cancel and confirm, and action 2 is never used; visibility 0 is VISIBLE.
                if (type >= 2) {
                    // Not cancelable while action buttons are shown, so back and outside taps do
                    // not close it.
                    this.setCancelable(false);
                    ((DialogHomeAlertBinding)this.getVDB()).btCancel.setVisibility(0);
                    ((DialogHomeAlertBinding)this.getVDB()).vDivider.setVisibility(0);
                    ((DialogHomeAlertBinding)this.getVDB()).btConfirm.setVisibility(0);
                    // Declared final so the anonymous listener can capture it; the first action
                    // drives the cancel button, with 取消 as the orDefault fallback label.
                    final Action cancelAction = (Action)action.get(0);
                    TextView cancelView = ((DialogHomeAlertBinding)this.getVDB()).btCancel;
                    cancelView.setText((CharSequence)ToastUtils.orDefault(cancelAction.getActionTitle(), "取消"));
                    ((DialogHomeAlertBinding)this.getVDB()).btCancel.setOnClickListener( (View.OnClickListener)(new View.OnClickListener() {

                        @SensorsDataInstrumented
                        public final void onClick(@NonNull View view) {
                            HomeAlertDialog.this.dismiss();
                            // Dismiss runs first, then the action's target is opened from the
                            // tapped button's context.
                            LoginNavigator.navigate(view.getContext(), cancelAction.getAction(), 0, null, 12, null);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    }));
                    // The second action drives the confirm button, with 确定 as the fallback label.
                    final Action confirmAction = (Action)action.get(1);
                    TextView confirmView = ((DialogHomeAlertBinding)this.getVDB()).btConfirm;
                    confirmView.setText((CharSequence)ToastUtils.orDefault(confirmAction.getActionTitle(), "确定"));
                    ((DialogHomeAlertBinding)this.getVDB()).btConfirm.setOnClickListener( (View.OnClickListener)(new View.OnClickListener() {

                        @SensorsDataInstrumented
                        public final void onClick(@NonNull View view) {
                            HomeAlertDialog.this.dismiss();
                            LoginNavigator.navigate(view.getContext(), confirmAction.getAction(), 0, null, 12, null);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    }));
                }
            } else {
                // A single action is put on the confirm button, and cancel and the divider are set
                // to GONE (8) so confirm stands alone.
                this.setCancelable(false);
                ((DialogHomeAlertBinding)this.getVDB()).btCancel.setVisibility(8);
                ((DialogHomeAlertBinding)this.getVDB()).vDivider.setVisibility(8);
                ((DialogHomeAlertBinding)this.getVDB()).btConfirm.setVisibility(0);
                // Only index 0 exists here, so that action is bound to confirm rather than cancel.
                final Action confirmAction = (Action)action.get(0);
                TextView confirmView = ((DialogHomeAlertBinding)this.getVDB()).btConfirm;
                confirmView.setText((CharSequence)ToastUtils.orDefault(confirmAction.getActionTitle(), "确定"));
                ((DialogHomeAlertBinding)this.getVDB()).btConfirm.setOnClickListener( (View.OnClickListener)(new View.OnClickListener() {

                    @SensorsDataInstrumented
                    public final void onClick(@NonNull View view) {
                        HomeAlertDialog.this.dismiss();
                        LoginNavigator.navigate(view.getContext(), confirmAction.getAction(), 0, null, 12, null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }));
            }
        } else {
            // With no actions no button is shown, so the dialog stays cancelable and back or
            // outside taps can close it.
            this.setCancelable(true);
            ((DialogHomeAlertBinding)this.getVDB()).btCancel.setVisibility(8);
            ((DialogHomeAlertBinding)this.getVDB()).vDivider.setVisibility(8);
            ((DialogHomeAlertBinding)this.getVDB()).btConfirm.setVisibility(8);
        }

    }

    /**
     * The bean is stored after super returns; initData reads it later to fill the title, content
     * and buttons.
     */
    public HomeAlertDialog( @NonNull Context c,  @NonNull CommonAlertBean bean) {
        super(c, "", null, 4, null);
        this.bean = bean;
    }

}
