/*
 * Runs the SMS login screen, keeps the login button above the soft keyboard and routes screen
 * events. A global layout listener on the main layout measures the visible window on each layout
 * pass. It scrolls the layout so the button clears the keyboard, and scrolls back to zero
 * otherwise. onStartActivity turns a string parameter into WeChat authorisation or opening the
 * agreement page.
 */
package com.mirero.merchantplatform.business.login

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.getDp
import com.mirero.merchantplatform.base.BaseFragment
import com.mirero.merchantplatform.business.login.vm.LoginVm
import com.mirero.merchantplatform.common.router.openPageByUrl
import com.mirero.merchantplatform.common.utils.addPrivacyPolicyClick
import com.mirero.merchantplatform.common.utils.StatusBarUtil
import com.mirero.merchantplatform.common.utils.wechat.authWechat
import com.mirero.merchantplatform.databinding.FragmentLoginSmsBinding

class LoginSMSFragment : BaseFragment<FragmentLoginSmsBinding, LoginVm>() {

    override fun getLayoutId(): Int = R.layout.fragment_login_sms

    override fun getVariableId(): Int = 21

    override fun isUseActivityVm(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        vdb.includeLl.privacyPolicyTv.addPrivacyPolicyClick()


        // 监听键盘的出现和隐藏
        val rootLayout = vdb.mainLl
        val inputTextView = vdb.btnLogin

        // Fires on every layout change, so the scroll is recomputed whenever the keyboard opens,
        // resizes or closes.
        rootLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootLayout.rootView.height
            // Pixel height of the root view below the visible frame. The 100 threshold is in raw
            // pixels, not dp.
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight > 100) { // 100 is a rough estimate to consider that keyboard is open
                // 获取输入框位置
                val location = IntArray(2)
                inputTextView.getLocationInWindow(location)
                // 计算输入框底部到屏幕底部的距离
                val inputTextViewBottom = location[1] + rootLayout.scrollY + inputTextView.height + getDp(10)
                val availableHeight = r.bottom
                // For example, suppose the visible frame ends at 1200 and the button's unscrolled
                // top is at 1100, with height 150 and a margin of 30. The bottom is then 1280, so
                // the layout is scrolled up by 80.
                val offset = inputTextViewBottom - availableHeight
                // 如果输入框底部被键盘遮挡，则向上滑动布局
                if (offset > getDp(5f) && isKeyboardShown(rootLayout)) {
                    rootLayout.scrollTo(0, offset)
                } else {
                    rootLayout.scrollTo(0, 0)
                }
            } else {
                // 键盘隐藏了，恢复布局的初始位置
                rootLayout.scrollTo(0, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setLightStatusBar(activity as Activity?, false)
    }

    override fun onStartActivity(params: Any?) {
        super.onStartActivity(params)
        // A null params gives "null" from toString, which matches neither branch.
        if (params.toString() == "wx") {
            authWechat()
        } else if (params.toString() == "openRegister") {
            openPageByUrl(
                context, "https://mp.sit.portal.example/h5-app-sh/#/dq/agreement"
            )
        }
    }

    // 判断键盘是否显示
    private fun isKeyboardShown(rootView: View): Boolean {
        // This value is multiplied by display density below, so the threshold is in dp.
        val softKeyboardHeight = 120
        val r = Rect()
        try {
            rootView.getWindowVisibleDisplayFrame(r)
            val dm = rootView.resources.displayMetrics
            val heightDiff = rootView.bottom - r.bottom
            return heightDiff > softKeyboardHeight * dm.density
        } catch (e: Exception) {
            return false
        }
    }

}
