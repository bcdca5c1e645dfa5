/*
 * Launches the splash with the launcher intent once privacy is confirmed, then waits until both
 * the app config and the enabled-city list have been loaded from the stub server into their
 * caches. It checks the city codes and their order, then follows the splash to the next screen,
 * which must be the login dispatcher.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mirero.merchantplatform.business.splash.SplashActivity;
import com.mirero.module_common.api.model.CityInfoBean;
import com.mirero.module_common.util.router.LoginDispatchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.cache.AppSettingsCacheHolder;
import app.cache.EnabledCityCacheHolder;
import start.Screens;
import stub.server.StubServer;

/** The splash loads the host config and the enabled cities from the server, then moves on. */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        AppSettingsCacheHolder.getInstance().markPrivacyConfirmed();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashCachesHostConfigAndCityListThenOpensLogin() {
        Activity splash = Screens.launch(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Both caches fill asynchronously; waitFor keeps running the main looper for up to 15 s
        // until both are non-null.
        assertTrue(Screens.waitFor(() -> EnabledCityCacheHolder.getInstance().getEnabledCities() != null
                && AppSettingsCacheHolder.getInstance().getAppConfig() != null));

        List<String> codes = new ArrayList<>();
        // Codes are collected in list order, so the assertion below also checks the order.
        for (CityInfoBean c : EnabledCityCacheHolder.getInstance().getEnabledCities()) codes.add(c.getCityCode());
        // cities with a project in state 5, by initial: 北京, 成都, 上海
        assertEquals(List.of("110000", "510100", "310000"), codes);

        // SplashFlow.next advances the clock until the splash starts a screen, then launches it.
        Activity next = SplashFlow.next(splash);
        assertNotNull(next);
        assertEquals(LoginDispatchActivity.class, next.getClass());
    }
}
