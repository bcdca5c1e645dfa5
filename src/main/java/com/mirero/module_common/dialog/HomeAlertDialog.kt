/*
 * Shows an alert built from a CommonAlertBean, putting its title and content into the layout and
 * showing zero, one or two buttons depending on how many alertAction entries it holds. The window
 * width is set first, then the button layout is picked by the action count. Each button dismisses
 * the dialog and then passes its entry's action string to RouteHelper.openPageWithLogin.
 */
package com.mirero.module_common.dialog

import android.content.Context
import android.view.View
import com.mirero.module_common.api.model.CommonAlertBean
import com.mirero.module_common.base.BaseAlertDialog
import extensions.dp
import app.route.RouteHelper
import app.files.ScreenUtils
import app.files.AppUtils.ifEmpty

class HomeAlertDialog(c: Context, var bean: CommonAlertBean) : BaseAlertDialog(c, "") {

    override fun initData() {

        window?.apply {
            //弹窗宽度为屏幕宽度减去 60dp
            val lay = window?.attributes
            lay?.width = ScreenUtils.getScreenWidth(this@HomeAlertDialog.context) - 60.dp
            // Reassigning attributes is what applies the edited width to the window; changing lay
            // alone would not resize it.
            attributes = lay
        }

        vdb.alertTitle.text = bean.alertTitle
        vdb.message.text = bean.alertContent

        // With no actions the only way to close the dialog is cancelling, so it stays cancelable;
        // with any action it is made non-cancelable and the buttons become the only way out.
        if (bean.alertAction.size == 0) {
            // 0 个按钮
            setCancelable(true)
            vdb.negativeButton.visibility = View.GONE
            vdb.columnLine.visibility = View.GONE
            vdb.positiveButton.visibility = View.GONE
        } else if (bean.alertAction.size == 1) {
            // 1 个按钮
            setCancelable(false)
            vdb.negativeButton.visibility = View.GONE
            vdb.columnLine.visibility = View.GONE
            vdb.positiveButton.visibility = View.VISIBLE
            val alertBean = bean.alertAction[0]
            vdb.positiveButton.text = alertBean.actionTitle.ifEmpty("确定")
            vdb.positiveButton.setOnClickListener {
                // The dialog is dismissed before routing, so it is already closed when the target
                // page opens.
                dismiss()
                RouteHelper.openPageWithLogin(it.context, alertBean.action)
            }
        } else if (bean.alertAction.size >= 2) {
            // 两个及以上按钮
            setCancelable(false)
            vdb.negativeButton.visibility = View.VISIBLE
            vdb.columnLine.visibility = View.VISIBLE
            vdb.positiveButton.visibility = View.VISIBLE

            val alertBean0 = bean.alertAction[0]
            val alertBean1 = bean.alertAction[1]

            // The default label passed to ifEmpty differs per button: the negative side gets the
            // cancel wording, the positive side the confirm wording.
            vdb.negativeButton.text = alertBean0.actionTitle.ifEmpty("取消")
            vdb.negativeButton.setOnClickListener {
                dismiss()
                RouteHelper.openPageWithLogin(it.context, alertBean0.action)
            }

            vdb.positiveButton.text = alertBean1.actionTitle.ifEmpty("确定")
            vdb.positiveButton.setOnClickListener {
                dismiss()
                RouteHelper.openPageWithLogin(it.context, alertBean1.action)
            }
        }
    }
}
