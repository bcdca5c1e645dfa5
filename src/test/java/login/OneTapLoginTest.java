/*
 * Exercises carrier one-tap login from two entries: the login route started from a plain activity,
 * which here ends at the SMS login screen, and TransparentActivity launched with one-tap extras.
 * Each test starts the stub server and clears the cached user first. Results are read from
 * UserCacheHolder and from the next started screen, found with SmsLoginTest.nextScreen.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mirero.module_common.base.TransparentActivity;
import com.mirero.module_common.util.router.LoginDispatchActivity;
import com.mirero.module_wicapp.business.login.LoginActivity;
import com.mirero.module_wicapp.business.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.UserCacheHolder;
import app.route.RouteHelper;
import start.Screens;
import stub.server.StubServer;

/**
 * Carrier one-tap login. This device's operator offers none (the RichAuth stand-in), so the
 * login flow goes on to SMS login; the one-tap branch, given a token, logs the carrier's phone in.
 */
@RunWith(RobolectricTestRunner.class)
public class OneTapLoginTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.startServer();
        // Clearing the cache means isLoggedIn starts false, so only a login made by the test
        // itself can set it.
        UserCacheHolder.getInstance().clear();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void withoutOneTapTheLoginFlowOpensSmsLogin() {
        Activity host = Robolectric.setupActivity(Activity.class);
        RouteHelper.INSTANCE.runWithLoading(host, true, true, null);
        // The host finishes once it has moved on; only then are the started intents followed one
        // hop at a time, host to LoginDispatchActivity, then to LoginActivity.
        assertTrue(Screens.waitFor(host::isFinishing));

        Activity dispatch = Screens.follow(host);
        assertTrue(dispatch instanceof LoginDispatchActivity);
        Activity login = Screens.follow(dispatch);
        assertTrue(login instanceof LoginActivity);
        Screens.show(login);
        // The one-tap button stays hidden on the SMS login screen when no carrier login is on
        // offer.
        assertEquals(View.GONE, ((LoginActivity) login).getVDB().loginTv.getVisibility());
    }

    @Test
    public void carrierTokenLogsThatPhoneInAndOpensHome() {
        TransparentActivity page = Screens.launch(TransparentActivity.class, oneTap("stub-carrier-token-2"));
        assertTrue(Screens.waitFor(page::isFinishing));

        // The token is resolved by the server to user u1003, and that user's session is what the
        // cache now holds.
        assertEquals("u1003", UserCacheHolder.getInstance().getUserId());
        assertTrue(UserCacheHolder.getInstance().isLoggedIn());
        assertEquals(MainActivity.class.getName(), SmsLoginTest.nextScreen(page));
    }

    @Test
    public void aTokenTheCarrierRefusesLogsNobodyIn() {
        TransparentActivity page = Screens.launch(TransparentActivity.class, oneTap(""));
        assertTrue(Screens.waitFor(page::isFinishing));

        assertFalse(UserCacheHolder.getInstance().isLoggedIn());
        // Null means the page started no activity, neither through itself nor through the
        // application.
        assertNull(SmsLoginTest.nextScreen(page));
    }

    /** The intent LoginDispatchActivity builds when RichAuth hands it a token. */
    private static Intent oneTap(String token) {
        // The component is set explicitly, and the three extras are all that differs between
        // tests, so each test varies only the token.
        return new Intent(RuntimeEnvironment.getApplication(), TransparentActivity.class)
                .putExtra("token", token)
                .putExtra("carrier", "CM")
                .putExtra("fromFlag", "oauthSDKLogin");
    }
}
