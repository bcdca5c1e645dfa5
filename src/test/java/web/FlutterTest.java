/*
 * Exercises the native side of the Flutter integration under Robolectric, with the test standing
 * in for Dart through the boost engine's DartExecutor. setUp starts the stub server, logs in, and
 * registers handlers on three host channels that record every message native code pushes to Dart.
 * Tests then drive native code in two ways: by sending on native channels with send, or by pushing
 * native routes with pushNative. Each of these idles the main looper before returning, so replies,
 * started activities and dialogs can be asserted straight after.
 */
package web;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.mirero.module_common.base.LoadingAppDialog;
import com.mirero.module_common.util.flutterutil.MainFlutterBoostActivity;
import com.mirero.module_common.util.pay.PayResultActivity;
import com.mirero.module_common.util.router.LoginDispatchActivity;
import com.mirero.module_common.util.wechat.ShareDialogForJS;
import com.mirero.module_merchant.business.setting.SettingActivity;
import com.mirero.module_wicapp.business.main.MainActivity;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;
import com.tencent.ocr.sdk.entity.IdCardOcrResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.UserCacheHolder;
import app.route.RouteHelper;
import io.flutter.plugin.common.BinaryMessenger;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** Flutter pages in the boost container, and the native side of the Flutter channels (the test plays Dart). */
@RunWith(RobolectricTestRunner.class)
public class FlutterTest {
    /**
     * Stub backend started fresh for each test and stopped in tearDown.
     */
    private StubServer server;
    /**
     * The engine's messenger: handlers set on it catch what native code sends to Dart, and send on
     * it reaches the native channel handlers.
     */
    private BinaryMessenger dart;
    /**
     * Channel name to messages in arrival order; only the three channels registered in setUp have
     * a list, so get on any other channel returns null.
     */
    private final Map<String, List<Object>> received = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Session.login(server);
        dart = FlutterBoost.instance().getEngine().getDartExecutor();
        // The handlers never reply; they only record, which is all the native side needs from Dart
        // here.
        for (String channel : new String[]{"flutter_native_api_host", "flutter_native_sgys_host", "flutter_native_update_user_info"}) {
            received.put(channel, new ArrayList<>());
            dart.setMessageHandler(channel, (message, reply) -> received.get(channel).add(message));
        }
        // Zero makes the first Flutter page open count as far from any earlier one, so the route
        // is not dropped as a too-quick repeat.
        RouteHelper.INSTANCE.setLastOpenTime(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A one-element array holds the reply because the lambda cannot assign a local; null comes
     * back both when the handler replied null and when it had not replied by the time the looper
     * went idle.
     */
    private Object send(String channel, Object message) {
        Object[] answer = new Object[1];
        dart.send(channel, message, reply -> answer[0] = reply);
        // Runs the queued main-looper work so a reply posted there is delivered before answer is
        // read.
        Screens.idle();
        return answer[0];
    }

    private static void pushNative(String name, Map<String, Object> arguments) {
        // Goes through FlutterBoost's native-route callback, as a Dart pushNativeRoute would.
        FlutterBoost.instance().pushNativeRoute(new FlutterBoostRouteOptions.Builder().pageName(name).arguments(arguments).build());
        Screens.idle();
    }

    /** A Flutter route opens its page with typed params; the page gets the hosts and the user; its native calls are served. */
    @Test
    public void flutterRouteOpensThePageAndItsNativeCallsAreServed() {
        Activity main = App.main();
        // Takes the latest user-info push, so earlier pushes during login do not matter; get(size
        // - 1) throws if none was sent at all.
        Map<?, ?> user = (Map<?, ?>) received.get("flutter_native_update_user_info").get(received.get("flutter_native_update_user_info").size() - 1);
        assertEquals(UserCacheHolder.getInstance().getToken(), user.get("token"));
        // The store id arrives as a Long, so 20001L and not 20001 must be compared.
        assertEquals(20001L, user.get("storeId"));

        // Query params are typed per key: meetingId=7 becomes the Long 7, while width=20 stays the
        // String "20".
        assertTrue(App.route(main, "/meetingPage?meetingId=7&width=20"));
        MainFlutterBoostActivity page = App.open(MainFlutterBoostActivity.class);
        assertEquals("meetingPage", page.getUrl());
        assertEquals(7L, page.getUrlParams().get("meetingId"));
        assertEquals("20", page.getUrlParams().get("width"));
        // Only the last pushed host is compared, as a one-element sublist, so repeated pushes of
        // the same host do not fail the check.
        assertEquals(List.of("https://api.example/api"), received.get("flutter_native_api_host").subList(received.get("flutter_native_api_host").size() - 1, received.get("flutter_native_api_host").size()));
        assertFalse(received.get("flutter_native_sgys_host").isEmpty());

        // The route in the url argument is opened through the app's router.
        pushNative("nativeRouter", Map.of("url", "/systemSetting"));
        App.started(SettingActivity.class);
        pushNative("openSystemBrowser", Map.of("url", "https://www.example.org/help"));
        assertEquals("https://www.example.org/help", App.browserUrl());
        // Popping to the root brings up the main screen and finishes the Flutter container.
        pushNative("nativePopRoot", Map.of());
        App.started(MainActivity.class);
        assertTrue(page.isFinishing());
    }

    /** The Flutter channels: share (numbers arrive as Int), KuaiQian pay (which answers) and relogin. */
    @Test
    public void flutterChannelsReachTheirHandlers() {
        Activity main = App.main();
        Map<String, Object> share = new HashMap<>();
        // Plain Integers, as Dart ints arrive over the standard codec.
        share.put("shareType", 2);
        share.put("sceneList", List.of(0, 1));
        share.put("title", "会议通知");
        assertEquals(Map.of("result", "success"), send("flutter_native_message_channel_share", share));
        ShareDialogForJS sheet = (ShareDialogForJS) Screens.dialog();
        // The returned row is unused; laying out the root makes the list create its rows so their
        // labels can be read.
        App.item(sheet.getVDB().shareList, 0);
        assertTrue(Screens.texts(sheet.getVDB().getRoot()).containsAll(List.of("微信", "朋友圈")));
        sheet.dismiss();

        boolean[] replied = {false};
        // A flag is used instead of send because a null reply would look the same as no reply;
        // platform "3" is unknown yet still gets an answer.
        dart.send("flutter_native_message_channel_kuaiqian_pay", Map.of("platform", "3", "mPayInfoStr", "p"), reply -> replied[0] = true);
        Screens.idle();
        assertTrue(replied[0]);
        assertEquals("未知支付类型", App.toast());
        // Platform "1" opens the pay result screen, which finishes at once with the toast below.
        send("flutter_native_message_channel_kuaiqian_pay", Map.of("platform", "1", "mPayInfoStr", "p"));
        assertTrue(App.open(PayResultActivity.class).isFinishing());
        assertEquals("fused pay is not available: nothing was paid", App.toast());

        // Relogin logs the user out and starts the login dispatcher.
        send("flutter_native_message_channel_relogin", Map.of());
        App.started(LoginDispatchActivity.class);
        assertEquals("重新登录", App.toast());
        assertFalse(UserCacheHolder.getInstance().isLoggedIn());
    }

    /** The ID-card scan channel shows its loading on the page that asked, also after an earlier asking page closed. */
    @Test
    public void ocrScanShowsItsLoadingOnTheAskingPage() {
        // Presets the front-side ID-card result so the scan completes without a camera.
        OcrSDKKit.getInstance().setResult(OcrType.IDCardOCR_FRONT, new IdCardOcrResult(), null);
        Activity first = App.main();
        send("flutter_native_open_ocr", Map.of("type", "1"));
        // The first asking page is finished before the second request, so the loading dialog must
        // follow the newer asker instead of the closed one.
        first.finish();
        Activity second = Screens.launch(AppCompatActivity.class, null);
        send("flutter_native_open_ocr", Map.of("type", "1"));
        assertEquals(second, ((LoadingAppDialog) ShadowDialog.getLatestDialog()).getActivity());
        OcrSDKKit.getInstance().clearResults();
    }
}
