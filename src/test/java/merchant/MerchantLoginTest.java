/*
 * Robolectric tests for the merchant login screen against a stub server, covering the SMS tab and
 * the WeChat path. Both tests use fillIn, which requests a code and types back whatever code the
 * server recorded for PHONE, and openedMain, which waits until the next started activity is
 * MainActivity. The WeChat test runs the flow twice with the same code. The first run must go
 * through the bind fragment and leave an openId on user u1001. The second run, after the user
 * cache is cleared, must reach the main screen without that fragment.
 */
package merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mirero.module_merchant.business.login.LoginActivity;
import com.mirero.module_merchant.business.login.LoginSMSFragment;
import com.mirero.module_merchant.business.login.LoginWXFragment;
import com.mirero.module_wicapp.business.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.cache.UserCacheHolder;
import databinding.WidgetPhoneSmsCodeBinding;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** module_merchant's login screen: SMS code login, and WeChat login that binds a phone first. */
@RunWith(RobolectricTestRunner.class)
public class MerchantLoginTest {
    private static final String PHONE = "13800000000";
    private StubServer server;

    @Before
    public void start() throws Exception {
        Session.loggedOut();
        server = Screens.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Types the phone, asks for a code, types the code the server sent and ticks the agreement. */
    private void fillIn(WidgetPhoneSmsCodeBinding inputs) {
        inputs.etPhone.setText(PHONE);
        inputs.tvGetCode.performClick();
        // The code is read from the server rather than fixed in the test, so this waits until
        // lastCode is non-null; typing it any earlier would fill in no code.
        assertTrue(Screens.waitFor(() -> server.lastCode(PHONE) != null));
        inputs.etSmsCode.setText(server.lastCode(PHONE));
        // fillIn stops after ticking the agreement, and the caller presses its own login button,
        // so the same helper serves both the SMS fragment and the bind fragment.
        inputs.checkbox.setChecked(true);
    }

    private boolean openedMain(LoginActivity login) {
        return Screens.waitFor(() -> {
            // getNextStartedActivity removes the intent it returns, so each poll looks at the next
            // recorded start. An intent for any other activity is dropped, and the wait goes on.
            Intent next = Shadows.shadowOf(login).getNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void smsCodeLogsInAndOpensTheMainScreen() {
        LoginActivity login = Screens.launch(LoginActivity.class, new Intent());
        // The SMS fragment is looked up under the tag LoginSMSFragment::0; a null result means the
        // screen did not add it under that tag.
        LoginSMSFragment sms = (LoginSMSFragment) login.getSupportFragmentManager().findFragmentByTag("LoginSMSFragment::0");
        assertNotNull(sms);
        Screens.show(login);
        fillIn(sms.getVDB().includeLl);
        sms.getVDB().btnLogin.performClick();

        assertTrue(openedMain(login));
        // Reaching the main screen must also finish the login activity and leave user u1001 with a
        // non-empty token in the cache.
        assertTrue(login.isFinishing());
        assertEquals("u1001", UserCacheHolder.getInstance().getUserId());
        assertFalse(UserCacheHolder.getInstance().getToken().isEmpty());
    }

    @Test
    public void weChatLoginBindsThePhoneOnceAndThenLogsInDirectly() throws Exception {
        // setup() takes the activity through its start lifecycle, and newIntent then delivers the
        // WECHAT_CODE extra to the already running activity.
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup();
        first.newIntent(new Intent().putExtra("WECHAT_CODE", "wx-code-1"));
        LoginActivity login = first.get();
        // A WeChat bound to no account: the bind page asks for the phone and a code.
        assertTrue(Screens.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("LoginWXFragment::1") != null));
        LoginWXFragment bind = (LoginWXFragment) login.getSupportFragmentManager().findFragmentByTag("LoginWXFragment::1");
        Screens.idle();
        Screens.show(login);
        assertTrue(Screens.texts(bind.getView()).contains("绑定手机号"));
        fillIn(bind.getVDB().includeLl);
        bind.getVDB().btnLogin.performClick();
        assertTrue(openedMain(login));
        // Binding is checked on the server side: the stub's record for u1001 must now hold an
        // openId field.
        assertTrue(Session.user(server, "u1001").has("openId"));

        // The same WeChat again: now bound, it logs straight in without the bind page.
        UserCacheHolder.getInstance().clear();
        // A fresh activity given the same wx-code-1 must reach MainActivity, and the tag
        // LoginWXFragment::1 must never have been added.
        ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup();
        again.newIntent(new Intent().putExtra("WECHAT_CODE", "wx-code-1"));
        LoginActivity second = again.get();
        assertTrue(openedMain(second));
        assertNull(second.getSupportFragmentManager().findFragmentByTag("LoginWXFragment::1"));
        assertEquals("u1001", UserCacheHolder.getInstance().getUserId());
    }
}
