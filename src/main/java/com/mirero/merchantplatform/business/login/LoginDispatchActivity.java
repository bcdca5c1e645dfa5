/*
 * Routes the user into login without a layout of its own. When the launching intent sets
 * loginOauthSDK, it registers an OAuth callback through AppConfig; otherwise it starts
 * LoginActivity. The callback hands a non-empty token and its carrier to TransparentActivity,
 * tagged oauthSDKLogin. A null or empty token instead navigates to the LOGIN target and closes the
 * RichAuth OAuth page. The activity finishes itself in onStop, so it lives only until another
 * screen covers it.
 */
package com.mirero.merchantplatform.business.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.rich.oauth.core.RichAuth;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.base.TransparentActivity;
import com.mirero.merchantplatform.business.login.vm.LoginDispatchVm;

import shared.app.core.support.route.LoginNavigator;
import shared.app.core.support.route.NavTarget;
import shared.app.core.support.util.AppConfig;
import shared.app.core.support.util.Logger;

import g.Unit;
import g.z.c.Function2;

public final class LoginDispatchActivity extends BaseActivity<ViewDataBinding, LoginDispatchVm> {

    public int getLayoutId() {
        return 0;
    }

    public int getVariableId() {
        return 0;
    }

    public void initData(Bundle bundle) {
        boolean loginOauthSDK = this.getIntent().getBooleanExtra("loginOauthSDK", false);
        Logger.log("==LoginDispatchActivity==initData=>" + loginOauthSDK);
        if (loginOauthSDK) {
            AppConfig.setOauthCallback(this, (Function2) (new Function2() {
                public final void onOauthResult(String token, String carrier) {
                    Intent intent;
                    // Null and empty tokens both fall through to the LOGIN navigation below.
                    if (token != null) {
                        if (token.length() != 0) {
                            intent = new Intent(LoginDispatchActivity.this, TransparentActivity.class);
                            intent.putExtra("token", token);
                            intent.putExtra("carrier", carrier);
                            intent.putExtra("fromFlag", "oauthSDKLogin");
                            LoginDispatchActivity.this.startActivity(intent);
                            // On success the method returns early, so the OAuth page is not closed
                            // from this path.
                            return;
                        }
                    }
                    // default-argument call: mask 4 leaves the third argument at its default
                    LoginNavigator.navigate(LoginDispatchActivity.this, NavTarget.LOGIN, null, 4, null);
                    RichAuth.getInstance().closeOauthPage();
                }

                // This is Function2's generic entry point. It casts both arguments to String and
                // returns Unit.a as the result.
                @Override
                public Object invoke(Object token, Object carrier) {
                    onOauthResult((String) token, (String) carrier);
                    return Unit.a;
                }
            }));
        } else {
            this.startActivity(new Intent(this, LoginActivity.class));
        }

    }

    public void onStop() {
        super.onStop();
        Logger.log("==LoginDispatchActivity==onStop=>");
        // Finishing on stop keeps this dispatcher off the back stack once the next activity is in
        // front.
        this.finish();
    }
}
