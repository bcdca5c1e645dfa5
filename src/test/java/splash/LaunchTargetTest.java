/*
 * Tests of where SplashActivity sends the user when it is opened by a launch link, by an IM push
 * extra, or by a push notification for the current store or for another store, all run under
 * Robolectric against the stub server. Each test starts a fresh server, marks privacy as confirmed
 * and clears the singleton user and store caches, and tearDown stops the server. Started intents
 * are drained from the application's queue with Screens.started and matched by target class name
 * through startedOf. The cross-store cases go from splash to TransparentActivity, then to a switch
 * dialog or to login.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.mirero.merchantplatform.business.splash.SplashActivity;
import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.base.BaseAlertDialog;
import com.mirero.module_common.base.TransparentActivity;
import com.mirero.module_common.util.router.LoginDispatchActivity;
import com.mirero.module_common.webview.H5ChatActivity;
import com.mirero.module_common.webview.H5WebActivity;
import com.mirero.module_wicapp.business.main.MainActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.cache.AppSettingsCacheHolder;
import app.cache.ShopCacheHolder;
import app.cache.UserCacheHolder;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * A launch link or a push opens its page through the router; a push for another store asks to
 * switch store (server switchCrossTenant) and, on "切换", switches and keeps the user logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTargetTest {
    /**
     * The page URL carried both by the launch link's query and by the push payload; each test
     * checks that the opened web page's "url" extra equals it.
     */
    private static final String NOTICE = "https://h5.app.example/app-h5/notice/7";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        // Confirming privacy first lets the launch go past the privacy dialog that StartTest
        // drives.
        AppSettingsCacheHolder.getInstance().markPrivacyConfirmed();
        // The caches are singletons that outlive a test, so each test starts logged out and with
        // no current store.
        Session.loggedOut();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first intent whose target class name equals the type's name, or null; an intent
     * with no component never matches because classOf gives null for it.
     */
    private static Intent startedOf(List<Intent> started, Class<?> type) {
        for (Intent i : started) if (type.getName().equals(SplashFlow.classOf(i))) return i;
        return null;
    }

    /**
     * Parses the store JSON with Gson and makes it the current store, as if the user had picked
     * it.
     */
    private static void currentStore(String json) {
        ShopCacheHolder.getInstance().setStore(new Gson().fromJson(json, StoreModel.class));
    }

    /** A tap on a push notification: TPush hands it to the app's MessageReceiver, which relaunches the app. */
    private static SplashActivity tapPush(String storeId, String tenantId) {
        // The ids are pasted into the JSON unescaped, which holds for the digit-only ids these
        // tests pass.
        XGPushBaseReceiver.simulateNotificationClick(RuntimeEnvironment.getApplication(),
                "{\"url\":\"" + NOTICE + "\",\"storeId\":\"" + storeId + "\",\"tenantId\":\"" + tenantId + "\"}");
        Screens.idle();
        List<Intent> started = Screens.started();
        // The receiver's only start is the splash; draining the queue here means later checks see
        // only what the splash itself starts.
        assertEquals(1, started.size());
        assertEquals(SplashActivity.class.getName(), SplashFlow.classOf(started.get(0)));
        // The splash is launched with that exact intent so that it receives the push's extras.
        return Screens.launch(SplashActivity.class, started.get(0));
    }

    @Test
    public void launchLinkOpensItsPageAndTheStart() {
        Screens.launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("wdmp://mp.merchant.example?url=" + NOTICE)));
        SplashFlow.waitForStart();
        // waitForStart returns as soon as one start is queued; another 1000 ms lets the splash's
        // delayed usual start queue too, so both the page and login are present.
        Screens.advance(1000);
        List<Intent> started = Screens.started();
        Intent web = startedOf(started, H5WebActivity.class);
        assertNotNull(web);
        assertEquals(NOTICE, web.getStringExtra("url"));
        // the app was not running: the usual start runs too (logged out -> login)
        assertNotNull(startedOf(started, LoginDispatchActivity.class));
    }

    @Test
    public void pushFromAnImUserOpensTheChat() {
        // The ext extra names an IM sender; the expected chat URL shows that sender's id appended
        // as the sendUserID query.
        Screens.launch(SplashActivity.class, new Intent().putExtra("ext", "{\"sendUserID\":\"im_c9\"}"));
        SplashFlow.waitForStart();
        Intent chat = startedOf(Screens.started(), H5ChatActivity.class);
        assertNotNull(chat);
        assertEquals("https://portal.example/h5-app-sh/#/auth/consultantChat?sendUserID=im_c9", chat.getStringExtra("url"));
    }

    @Test
    public void pushForTheCurrentStoreOpensItsPage() throws Exception {
        // Logged in, and the current store (20001, tenant 1001) is the same one the push names.
        Session.login(server);
        currentStore("{\"storeId\":\"20001\",\"storeName\":\"晓明面馆\",\"tenantId\":\"1001\"}");
        tapPush("20001", "1001");
        SplashFlow.waitForStart();
        List<Intent> started = Screens.started();
        assertEquals(NOTICE, startedOf(started, H5WebActivity.class).getStringExtra("url"));
        // No TransparentActivity starts, so a push for the current store shows no switch prompt.
        assertEquals(null, startedOf(started, TransparentActivity.class));
    }

    @Test
    public void pushForAnotherStoreSwitchesStoreAndKeepsTheSession() throws Exception {
        Session.login(server);
        currentStore("{\"storeId\":\"20001\",\"storeName\":\"晓明面馆\",\"tenantId\":\"1001\"}");
        // The push names store 30001 of tenant 1002 while the current store is 20001.
        Activity splash = tapPush("30001", "1002");
        Activity transparent = SplashFlow.next(splash);
        assertTrue(transparent instanceof TransparentActivity);
        // This drains the queue, so the list read after the switch holds only what the switch
        // started.
        Screens.started();

        assertTrue(Screens.waitFor(() -> Screens.dialog() instanceof BaseAlertDialog));
        BaseAlertDialog dialog = (BaseAlertDialog) Screens.dialog();
        // The push carries only ids and the URL, so the second store's name shown here does not
        // come from the payload.
        assertEquals("您正在晓明面馆店铺查看明记便利店店铺的消息，是否切换到明记便利店店铺？",
                dialog.getVDB().message.getText().toString());
        // The positive button accepts the switch.
        dialog.getVDB().positiveButton.performClick();
        Screens.idle();

        assertEquals("30001", ShopCacheHolder.getInstance().getStore().storeId);
        assertTrue(UserCacheHolder.getInstance().isLoggedIn());
        // The session survives the switch: the user is still logged in, with user id u2001.
        assertEquals("u2001", UserCacheHolder.getInstance().getUserId());
        List<Intent> started = Screens.started();
        assertNotNull(startedOf(started, MainActivity.class));
        assertEquals(NOTICE, startedOf(started, H5WebActivity.class).getStringExtra("url"));
    }

    /**
     * The switch call with no token: the server refuses with 401 and the app sends the user to log
     * in (the clock is not run, so the splash's own delayed start is not what opens login).
     */
    @Test
    public void pushForAStoreWithoutASessionLeadsToLogin() {
        // Session.login is not called in this test, so the switch call goes out with no token.
        Activity splash = tapPush("30001", "1002");
        Activity transparent = SplashFlow.next(splash);
        assertTrue(transparent instanceof TransparentActivity);

        // Screens.started empties the queue on each poll, so intents are kept across polls;
        // otherwise one taken on an earlier poll would be lost.
        List<Intent> started = new java.util.ArrayList<>();
        assertTrue(Screens.waitFor(() -> {
            started.addAll(Screens.started());
            return startedOf(started, LoginDispatchActivity.class) != null;
        }));
        // The app's toast carries its text in its own view, so the test reads that view's texts.
        assertEquals(List.of("重新登录"), Screens.texts(ShadowToast.getLatestToast().getView()));
        assertTrue(transparent.isFinishing());
        // The transparent screen finishes and no switch dialog is left open.
        assertEquals(null, Screens.dialog());
    }
}
