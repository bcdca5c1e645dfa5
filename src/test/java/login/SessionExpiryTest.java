/*
 * Checks the app's handling of a 401 from the stub server. After a login, endSession logs out on
 * the server, which ends the session while the app's cache still holds it. The app then makes a
 * request, either while MainActivity launches or on a click in the push settings page after its
 * first load. assertBackAtLogin then reads the next started activity, the last toast and the
 * cached login.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mirero.module_common.util.router.LoginDispatchActivity;
import com.mirero.module_merchant.business.setting.PushSettingActivity;
import com.mirero.module_wicapp.business.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.cache.UserCacheHolder;
import databinding.PushSettingBinding;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * When the server answers 401 (the session ended), the app clears the session and goes back
 * to login with the toast 重新登录.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.startServer();
        Session.login(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anEndedSessionSendsTheUserBackToLogin() throws Exception {
        // Ending the session before launch means the main screen's first request already gets the
        // 401.
        endSession();
        Activity main = Screens.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        assertTrue(Screens.waitFor(main::isFinishing));
        assertBackAtLogin(main);
    }

    /** PushSettingVm passes closeLoadingFlag (no toast on errors): a 401 there must still re-login. */
    @Test
    public void a401FromACallWithoutErrorToastsStillSendsToLogin() throws Exception {
        PushSettingActivity page = Screens.launch(PushSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), PushSettingActivity.class));
        // Waits until the loading event is no longer TRUE, so null or false both pass. The page's
        // first load thus finishes with a valid session, and the 401 checked later can only come
        // from the click.
        assertTrue(Screens.waitFor(() -> !Boolean.TRUE.equals(page.getViewModel().getLoadingEvent().getValue())));
        assertFalse(page.isFinishing());
        endSession();

        ((PushSettingBinding) page.getVDB()).mboundView9.performClick();
        assertTrue(Screens.waitFor(page::isFinishing));
        assertBackAtLogin(page);
    }

    private static void assertBackAtLogin(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(LoginDispatchActivity.class.getName(), next.getComponent().getClassName());
        // 重新登录 must be the latest toast, not just one shown earlier.
        assertEquals("重新登录", Screens.toast());
        assertFalse(UserCacheHolder.getInstance().isLoggedIn());
    }

    private void endSession() throws Exception {
        // The logout is sent to the server only; the app learns of it only from a 401 on its next
        // call.
        Session.send(server, "POST", "/api/phoenix/phoenix/arctic/v1/merchant/user/logout", null);
    }
}
