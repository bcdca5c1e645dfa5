/*
 * Tests the splash advert as a logged-out user against a stub server. secondStartShowsTheAdvert
 * makes two splash starts: the first goes to login and caches advert ad1, and the second goes to
 * the advert screen. The tests then let the countdown run out, skip, tap the image, or start a
 * third time. Screens.started() returns the recorded starts and clears them, so each check sees
 * only the starts since the previous call.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mirero.merchantplatform.business.splash.AdvShowActivity;
import com.mirero.merchantplatform.business.splash.SplashActivity;
import com.mirero.module_common.util.router.LoginDispatchActivity;
import com.mirero.module_common.webview.H5WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.cache.AdBannerCacheHolder;
import app.cache.AppSettingsCacheHolder;
import app.cache.UserCacheHolder;
import binding.AdvShowBindingImpl;
import start.Screens;
import stub.server.StubServer;

/**
 * The splash advert. A first start caches the config and the live open-screen advert; the next
 * start shows it with its skip countdown, and skipping, the countdown running out or tapping it
 * moves on (a logged-out user goes to login, a tap opens the advert's link).
 */
@RunWith(RobolectricTestRunner.class)
public class AdvShowTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        // Privacy is marked confirmed so the splash flow moves on, and the user is cleared so
        // every start is logged out.
        AppSettingsCacheHolder.getInstance().markPrivacyConfirmed();
        UserCacheHolder.getInstance().clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Two starts as the user makes them: the first caches the advert, the second shows it. */
    private AdvShowActivity secondStartShowsTheAdvert() {
        Activity first = Screens.launch(SplashActivity.class, Screens.launcher());
        // With no advert cached yet, the first start goes straight to login while it caches the
        // advert.
        assertEquals(LoginDispatchActivity.class, SplashFlow.next(first).getClass());
        assertEquals("ad1", AdBannerCacheHolder.getInstance().getAdBean().getId());
        // Clears the first start's recorded intents, so later checks see only starts that follow.
        Screens.started();

        Activity second = Screens.launch(SplashActivity.class, Screens.launcher());
        Activity advert = SplashFlow.next(second);
        assertTrue(advert instanceof AdvShowActivity);
        return (AdvShowActivity) advert;
    }

    private static AdvShowBindingImpl binding(AdvShowActivity advert) {
        return (AdvShowBindingImpl) advert.getVDB();
    }

    @Test
    public void countdownRunsOutThenLogin() {
        AdvShowActivity advert = secondStartShowsTheAdvert();
        // The skip text counts down one per second: it shows 5 at first and 3 after 2000 ms.
        assertEquals("跳过 5", binding(advert).skipText.getText().toString());
        Screens.advance(2000);
        assertEquals("跳过 3", binding(advert).skipText.getText().toString());
        // While the countdown is still running, nothing has been started.
        assertTrue(Screens.started().isEmpty());

        // The next screen after the advert, for a logged-out user, is the login dispatcher.
        Activity next = SplashFlow.next(advert);
        assertNotNull(next);
        assertEquals(LoginDispatchActivity.class, next.getClass());
    }

    @Test
    public void skipMovesOnAtOnce() {
        AdvShowActivity advert = secondStartShowsTheAdvert();
        binding(advert).skipText.performClick();
        Screens.idle();
        List<Intent> started = Screens.started();
        // Skipping starts exactly one activity, the login dispatcher.
        assertEquals(1, started.size());
        assertEquals(LoginDispatchActivity.class.getName(), SplashFlow.classOf(started.get(0)));
        // the countdown was stopped: nothing more starts when its time is up
        Screens.advance(6000);
        // After six more seconds, past the five-second countdown, no further start is recorded.
        assertTrue(Screens.started().isEmpty());
    }

    @Test
    public void tapOpensTheAdvertLink() {
        AdvShowActivity advert = secondStartShowsTheAdvert();
        binding(advert).advImage.performClick();
        Screens.idle();
        Intent web = null;
        // The loop keeps the last web-page intent among the recorded starts, whatever other starts
        // there are.
        for (Intent i : Screens.started()) if (H5WebActivity.class.getName().equals(SplashFlow.classOf(i))) web = i;
        assertNotNull(web);
        // The web page receives the advert's link as its url extra.
        assertEquals("https://h5.app.example/app-h5/activity/summer?showMore=1", web.getStringExtra("url"));
    }

    @Test
    public void anAdvertShownTodayIsNotShownAgainToday() {
        AdvShowActivity advert = secondStartShowsTheAdvert();
        binding(advert).skipText.performClick();
        Screens.idle();
        // Clears the starts recorded by the skip.
        Screens.started();

        Activity third = Screens.launch(SplashActivity.class, Screens.launcher());
        // An advert that has already been shown today is not shown again, so the third start goes
        // to login.
        assertEquals(LoginDispatchActivity.class, SplashFlow.next(third).getClass());
    }
}
