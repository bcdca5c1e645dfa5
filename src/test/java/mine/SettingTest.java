/*
 * Robolectric tests for SettingActivity against a stub server. confirm takes the BaseAlertDialog
 * raised by logout and by cache clearing and presses its positive button. h5Url checks that the
 * next started activity is H5WebActivity and returns its url extra. The logout test keeps the old
 * token to show that the server rejects it afterwards. The cache test expects a written file to be
 * gone, and the last test opens settings through the router and checks three web pages.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.mirero.module_common.api.model.LoginResponse;
import com.mirero.module_common.base.BaseAlertDialog;
import com.mirero.module_common.util.router.LoginDispatchActivity;
import com.mirero.module_common.webview.H5WebActivity;
import com.mirero.module_merchant.business.setting.SettingActivity;
import com.mirero.module_merchant.business.setting.dialog.SelectComplaintDialog;
import com.mirero.module_wicapp.business.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;

import app.cache.ShopCacheHolder;
import app.cache.UserCacheHolder;
import app.route.RouteHelper;
import databinding.Setting2Binding;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * Settings clears the cache, logs out (the server ends the session, login opens) and opens
 * the protocol, correction and complaint pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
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

    private static void confirm() {
        Screens.idle();
        BaseAlertDialog dialog = (BaseAlertDialog) Screens.dialog();
        assertNotNull(dialog);
        // Only the positive button is pressed, and the looper is idled again so the confirmed
        // action runs before the caller checks its effects.
        dialog.getVDB().positiveButton.performClick();
        Screens.idle();
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndOpensLogin() throws Exception {
        LoginResponse login = Session.login(server);
        // The token is copied before logout because logout leaves UserCacheHolder logged out, as
        // the isLoggedIn check below asserts.
        String token = UserCacheHolder.getInstance().getToken();
        SettingActivity setting = Screens.launch(SettingActivity.class, new Intent());
        Screens.show(setting);

        ((Setting2Binding) setting.getVDB()).logoutBtn.performClick();
        confirm();

        assertTrue(Screens.waitFor(setting::isFinishing));
        Intent next = Shadows.shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginDispatchActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserCacheHolder.getInstance().isLoggedIn());
        JsonObject me = Session.send(server, "GET", "/api/phoenix/phoenix/arctic/v1/merchant/user", null, token);
        // Reusing the saved token must now get status 401 from the user endpoint, which shows the
        // session ended on the server and not only in the cache.
        assertEquals(401, me.get("status").getAsInt());
    }

    @Test
    public void clearingTheCacheDeletesTheCachedFiles() throws Exception {
        SettingActivity setting = Screens.launch(SettingActivity.class, new Intent());
        // A 4096-byte file in the external cache directory gives the clear action something to
        // delete.
        File cached = new File(setting.getExternalCacheDir(), "img.jpg");
        Files.write(cached.toPath(), new byte[4096]);

        ((Setting2Binding) setting.getVDB()).cacheLl.performClick();
        confirm();

        assertFalse(cached.exists());
        // Only the end of the toast is fixed; any text before 缓存清除成功 is accepted.
        assertTrue(Screens.toast().endsWith("缓存清除成功"));
    }

    @Test
    public void protocolCorrectionAndComplaintEntriesOpenTheirPages() throws Exception {
        Session.login(server);
        MainActivity main = Screens.launch(MainActivity.class, new Intent().putExtra("fragmentName", "mine"));
        // The wait makes sure a store is cached before /systemSetting is opened through the router
        // with request code -1.
        assertTrue(Screens.waitFor(() -> ShopCacheHolder.getInstance().getStore() != null));
        RouteHelper.openPage(main, "/systemSetting", -1, null);
        SettingActivity setting = (SettingActivity) Screens.follow(main);
        Setting2Binding vdb = (Setting2Binding) setting.getVDB();

        vdb.protocolLl.performClick();
        Screens.idle();
        assertEquals("https://h5.merchant-portal.example/mp-app-h5/#/privacyAgreementList", h5Url(setting));

        vdb.correctionLl.performClick();
        Screens.idle();
        assertEquals("https://h5.merchant-portal.example/mp-app-h5/#/complaintsReport", h5Url(setting));

        vdb.complaintLl.performClick();
        Screens.idle();
        // The complaint row opens SelectComplaintDialog rather than a page, and its
        // selectReportText choice leads to a different H5 path than the other two URLs.
        SelectComplaintDialog choice = (SelectComplaintDialog) Screens.dialog();
        Screens.show(setting);
        choice.getVDB().selectReportText.performClick();
        Screens.idle();
        assertEquals("https://h5.merchant-portal.example/h5-app-sh/#/auth/accusation", h5Url(setting));
    }

    private static String h5Url(SettingActivity from) {
        // Each call takes the next started intent, so it must follow the click whose page it
        // checks.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(H5WebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }
}
