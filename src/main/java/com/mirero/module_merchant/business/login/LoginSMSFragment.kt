/*
 * Shows the SMS login form and keeps the login button above the soft keyboard by scrolling the
 * form whenever the layout changes. It shares its LoginVm with the hosting activity. It handles
 * "wx" by sending a WeChat authorization request and "openRegister" by opening the agreement page.
 */
package com.mirero.module_merchant.business.login

import app.files.StatusBarUtils
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_common.base.getDp
import com.mirero.module_common.util.wechat.sendAuthRequest
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.login.vm.LoginVm
import com.mirero.module_merchant.common.widget.LoadingButton
import app.route.RouteHelper
import hb.PrivacyPolicyUtil
import databinding.FragmentLoginSmsBinding
import com.mirero.module_wicapp.BR

class LoginSMSFragment : BaseFragment<FragmentLoginSmsBinding, LoginVm>() {


    override fun getLayoutId() = R.layout.fragment_login_sms

    override fun getVariableId() = BR.loginSmsVm

    override fun isUseActivityVm() = true

    override fun initData(bundle: Bundle?) {
        PrivacyPolicyUtil.setup(vdb.includeLl.privacyPolicyTv)

        val mainLl = vdb.mainLl
        val btnLogin = vdb.btnLogin
        // Runs on every global layout pass, so both opening and closing the keyboard re-adjust the
        // scroll.
        mainLl.viewTreeObserver.addOnGlobalLayoutListener {
            adjustScrollForKeyboard(mainLl, btnLogin, this@LoginSMSFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(activity, false)
    }

    override fun onStartActivity(value: Any?) {
        super.onStartActivity(value)
        when (value.toString()) {
            "wx" -> {
                sendAuthRequest("0")
            }

            "openRegister" -> {
                RouteHelper.openPage(context, "https://merchant.example/h5-app-sh/#/dq/agreement")
            }
        }
    }

    companion object {
        fun adjustScrollForKeyboard(
            v: LinearLayout,
            scrollView: LoadingButton,
            fragment: LoginSMSFragment
        ) {
            val rect = Rect()
            v.getWindowVisibleDisplayFrame(rect)

            val screenHeight = v.rootView.height
            // The keyboard height is the part of the root view below the visible frame; a gap over
            // 100 pixels counts as an open keyboard.
            val keypadHeight = screenHeight - rect.bottom

            if (keypadHeight > 100) {
                val location = IntArray(2)
                scrollView.getLocationInWindow(location)
                // Adding the current scrollY gives the button's unscrolled position, so repeated
                // layout passes reach the same target.
                val y = location[1] + v.scrollY

                // How far the unscrolled button plus a getDp(10) margin extends below the visible frame. For
                // example, y 1500, height 120, margin 30 and bottom 1400 give a scroll of 250.
                val targetY = y + scrollView.height + getDp(10) - rect.bottom
                // An overshoot of at most getDp(5f) resets the scroll instead, and
                // isKeyboardVisible adds a density-scaled second check.
                if (targetY > getDp(5f) && fragment.isKeyboardVisible(v)) {
                    v.scrollTo(0, targetY)
                } else {
                    v.scrollTo(0, 0)
                }
            } else {
                v.scrollTo(0, 0)
            }
        }
    }

    private fun isKeyboardVisible(v: View) = try {
        val r = Rect()
        v.getWindowVisibleDisplayFrame(r)
        val screenDensity = v.resources.displayMetrics
        val heightDiff = v.bottom - r.bottom
        // Reports open when the view's bottom lies more than 120 dp below the visible frame, e.g.
        // 400 px at density 3 exceeds 360; any exception reports closed.
        heightDiff > 120 * screenDensity.density
    } catch (e: Exception) {
        false
    }
}
