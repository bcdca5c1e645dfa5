/*
 * Tests H5 pages end to end: routing an address into H5WebActivity, the parameters appended to it,
 * the window.android bridge and the link handling of its WebViewClient and WebChromeClient. Bridge
 * calls answer by evaluating a script of the form javascript:callback('true','json'), read back
 * with App.lastScript once posted work has run. Links are fed to shouldOverrideUrlLoading directly
 * as WebResourceRequests from App.link; a true result means the link was taken away from the page,
 * and started activities or dialogs show where it went. Chat pages, login callbacks and a video
 * picker holder are covered too.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.luck.picture.lib.entity.LocalMedia;
import com.mirero.module_common.api.model.LoginResponse;
import com.mirero.module_common.base.BaseAlertDialog;
import com.mirero.module_common.util.router.LoginDispatchActivity;
import com.mirero.module_common.webview.H5ChatActivity;
import com.mirero.module_common.webview.H5WebActivity;
import com.mirero.module_common.webview.dialog.H5ImageDialog;
import com.mirero.module_common.webview.dialog.H5OptionDialog;
import com.mirero.module_common.webview.entity.H5Interface;
import com.mirero.module_merchant.business.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.List;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import app.cache.UserCacheHolder;
import app.files.ChatNotificationHelper;
import app.files.ChatUrlUtils;
import app.picture.VideoPreviewHolder;
import app.ui.TitleBarBinding;
import com.mirero.module_common.base.LoginManager;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** H5 pages with their JS bridge and link handling; chat pages. */
@RunWith(RobolectricTestRunner.class)
public class H5PageTest {
    /**
     * A hash-route address on the app's own H5 host; user params are appended after the fragment,
     * e.g. PAGE + "?token=" + token + "&wechatParams=" + token + "&latitude=".
     */
    private static final String PAGE = "https://h5.app.example/app-h5/#/notice/list";
    private StubServer server;
    /**
     * Kept so the login test can save the same answer again after the page logs the user out.
     */
    private LoginResponse login;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        login = Session.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Asserts the route was accepted, then creates the H5 screen that it started.
     */
    private H5WebActivity openPage(Activity from, String url) {
        assertTrue(App.route(from, url));
        return App.open(H5WebActivity.class);
    }

    /** An http route opens the H5 page with the user's params and answers the page's bridge calls. */
    @Test
    public void httpRouteOpensThePageWithUserParamsAndItsBridgeAnswers() {
        Activity main = App.main();
        H5WebActivity page = openPage(main, PAGE);
        String token = UserCacheHolder.getInstance().getToken();
        String loaded = App.web(page).getLastLoadedUrl();
        // The token is sent twice, as token and as wechatParams, followed by the location params.
        assertTrue(loaded, loaded.startsWith(PAGE + "?token=" + token + "&wechatParams=" + token + "&latitude="));
        assertTrue(loaded, loaded.contains("&cityCode="));

        H5Interface bridge = App.bridge(page);
        // The first argument names the page's callback; the second is the call's params, empty
        // here.
        bridge.getUserInfo("onUser", "");
        String script = App.lastScript(page);
        assertTrue(script, script.startsWith("javascript:onUser('true','"));
        // The user JSON is embedded in the script, with storeId as the string "20001".
        assertTrue(script, script.contains("张晓明") && script.contains("\"storeId\":\"20001\"") && script.contains(token));

        bridge.getDeviceInfo("onDevice", "");
        assertTrue(App.lastScript(page).contains("statusBarH"));

        // The page names an app route in JSON under pageString.
        bridge.openAppointPage("", "{\"pageString\":\"/systemSetting\"}");
        Screens.idle();
        App.started(SettingActivity.class);

        // going back with data hands the page's params back to the opener
        bridge.nativeGoBack("", "{\"finish\":\"1\",\"orderId\":\"9\"}");
        Screens.idle();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
        assertEquals("9", Shadows.shadowOf(page).getResultIntent().getStringExtra("orderId"));
    }

    /** A page of another host (here the server's own file route) loads as it is: no user params leave the app. */
    @Test
    public void pagesOfOtherHostsGetNoUserParams() throws Exception {
        Activity main = App.main();
        // The stub server's own address is not the app's H5 host.
        String url = server.baseUrl() + "/files/h5/help.html";
        // Fetched directly to show the page does call the bridge, so it is the absence of appended
        // params that the check below proves.
        HttpResponse<String> served = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString());
        assertTrue(served.body().contains("window.android.getUserInfo"));

        H5WebActivity page = openPage(main, url);
        // Exact equality: nothing is appended to an address on another host.
        assertEquals(url, App.web(page).getLastLoadedUrl());
    }

    /** A "showMore" page gets the more menu (browser, copy, reload); a long press on an image offers save and view. */
    @Test
    public void moreMenuAndImageLongPressOfferTheirActions() {
        Activity main = App.main();
        // showMore=1 turns on the more menu and is removed from the address actually loaded.
        H5WebActivity page = openPage(main, "https://h5.app.example/app-h5/#/news/detail?informationId=3&showMore=1");
        assertFalse(App.web(page).getLastLoadedUrl().contains("showMore"));

        ((TitleBarBinding) page.getVDB().titleBar).ivRightIcon.performClick();
        Screens.idle();
        H5OptionDialog menu = (H5OptionDialog) Screens.dialog();
        assertEquals(List.of("在浏览器中打开", "复制链接", "刷新", "取消"), Screens.texts(menu.getVDB().getRoot()));
        menu.getVDB().copyOption.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the page's current address.
        assertEquals(page.getCurrentUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", App.toast());
        ((TitleBarBinding) page.getVDB().titleBar).ivRightIcon.performClick();
        Screens.idle();
        ((H5OptionDialog) Screens.dialog()).getVDB().refreshOption.performClick();
        // The refresh option reloads the WebView once.
        assertEquals(1, App.web(page).getReloadInvocations());

        String image = server.baseUrl() + "/files/avatars/u1001.png";
        // The hit test result makes the long press below see an image at the stub server's
        // address; the event coordinates are arbitrary.
        App.web(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
        page.getVDB().webView.getOnGestureListener().onLongPress(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        H5ImageDialog sheet = (H5ImageDialog) Screens.dialog();
        // The image is downloaded before the sheet settles its options, so the labels are read
        // only after the bitmap arrives.
        assertTrue(Screens.waitFor(() -> sheet.getBitmap() != null));
        // the picture holds no code, so "识别二维码" stays hidden
        assertEquals(List.of("保存图片", "查看大图", "取消"), Screens.texts(sheet.getVDB().getRoot()));
        // Cancel dismisses the sheet.
        sheet.getVDB().cancelText.performClick();
        assertFalse(sheet.isShowing());
    }

    /** WebViewUrlHandler: phone numbers, app routes, chat pages, stores and downloads leave the page; web links load in place. */
    @Test
    public void linksTappedInThePageAreHandledByTheUrlHandler() {
        Activity main = App.main();
        H5WebActivity page = openPage(main, PAGE);
        WebView view = page.getVDB().webView;
        // The client is taken from the shadow, so links can be handed to it without a real page
        // load.
        WebViewClient client = App.web(page).getWebViewClient();

        // A tel: link is taken away from the page and opens the dialer with the same address.
        assertTrue(client.shouldOverrideUrlLoading(view, App.link("tel:4000000000")));
        Intent dial = App.started(i -> Intent.ACTION_DIAL.equals(i.getAction()));
        assertEquals("tel:4000000000", dial.getDataString());

        // The app's own scheme is turned into the route in its path, here /systemSetting.
        assertTrue(client.shouldOverrideUrlLoading(view, App.link("wdmp://mp.app.example/systemSetting")));
        App.started(SettingActivity.class);

        String chat = ChatUrlUtils.buildChatUrl("adv01");
        // Chat addresses open the separate chat screen with the address unchanged.
        assertTrue(client.shouldOverrideUrlLoading(view, App.link(chat)));
        assertEquals(chat, App.started(H5ChatActivity.class).getStringExtra("url"));

        // A link on the app's H5 host returns false and so loads in place.
        assertFalse(client.shouldOverrideUrlLoading(view, App.link("https://h5.app.example/app-h5/#/notice/2")));

        // Leaving for a store link first shows a confirmation; the view intent starts only after
        // the positive button.
        assertTrue(client.shouldOverrideUrlLoading(view, App.link("market://details?id=com.example")));
        Dialog leave = Screens.dialog();
        assertTrue(leave instanceof BaseAlertDialog);
        assertTrue(Screens.texts(leave.getWindow().getDecorView()).toString().contains("即将离开"));
        ((BaseAlertDialog) leave).getVDB().positiveButton.performClick();
        Intent market = App.started(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("market://details?id=com.example", market.getDataString());

        // A file download also asks first, then goes to a browser chooser.
        assertTrue(client.shouldOverrideUrlLoading(view, App.link("https://www.example.gov/form.pdf")));
        ((BaseAlertDialog) Screens.dialog()).getVDB().positiveButton.performClick();
        assertEquals("https://www.example.gov/form.pdf", App.browserUrl());
    }

    /** In a page opened as a new window, each leaving prompt opens the link that was tapped, not an earlier one. */
    @Test
    public void newWindowPromptsOpenTheLinkTapped() {
        H5WebActivity page = openPage(App.main(), PAGE);
        WebView.WebViewTransport transport = page.getVDB().webView.new WebViewTransport();
        // The chrome client fills the transport with the new window's WebView; the message targets
        // the main looper so delivery happens there.
        App.web(page).getWebChromeClient().onCreateWindow(page.getVDB().webView, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
        WebView window = transport.getWebView();
        WebViewClient client = Shadows.shadowOf(window).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(window, App.link("market://details?id=com.example")));
        ((BaseAlertDialog) Screens.dialog()).getVDB().positiveButton.performClick();
        // The second prompt must carry the PDF, not the store link confirmed just before.
        assertTrue(client.shouldOverrideUrlLoading(window, App.link("https://www.example.gov/form.pdf")));
        ((BaseAlertDialog) Screens.dialog()).getVDB().positiveButton.performClick();
        assertEquals("https://www.example.gov/form.pdf", App.browserUrl());
    }

    /** The page's login call sends the user to login and calls the page back once logged in. */
    @Test
    public void pageLoginCallsThePageBackAfterLogin() throws Exception {
        Activity main = App.main();
        H5WebActivity page = openPage(main, PAGE);

        // Login from the page logs the user out and starts the login dispatcher, with the page's
        // address as the route to return to; the page stays open, waiting.
        App.bridge(page).login("onLogin", "{}");
        Screens.idle();
        Intent dispatch = App.started(LoginDispatchActivity.class);
        assertEquals(page.getUrl(), dispatch.getStringExtra("targetRouteUrl"));
        assertFalse(UserCacheHolder.getInstance().isLoggedIn());
        assertFalse(page.isFinishing());

        // the login screens log in (here with the same answer) and notify the waiting pages
        UserCacheHolder.getInstance().saveLogin(login);
        // Waiting pages are notified by their address, so this page runs its stored callback with
        // the new token.
        LoginManager.Companion.notify(page.getUrl());
        String script = App.lastScript(page);
        assertTrue(script, script.startsWith("javascript:onLogin('true','") && script.contains(UserCacheHolder.getInstance().getToken()));
    }

    /** Chat addresses open the chat page, which clears chat notifications and reloads for a new chat. */
    @Test
    public void chatUrlsOpenTheChatPageWhichClearsChatNotifications() {
        Activity main = App.main();
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two chat notifications are posted with different last arguments, and only one of them is
        // counted as shown.
        ChatNotificationHelper.INSTANCE.showChatNotification("adv01", 1700000000L, main, "false");
        ChatNotificationHelper.INSTANCE.showChatNotification("adv02", 1700000000L, main, "true");
        assertEquals(1, Shadows.shadowOf(notifications).size());

        String chat = ChatUrlUtils.buildChatUrl("adv01");
        assertTrue(App.route(main, chat));
        // setup runs the full create, start and resume sequence, during which the chat screen
        // clears the chat notifications.
        ActivityController<H5ChatActivity> controller = Robolectric.buildActivity(H5ChatActivity.class, App.started(H5ChatActivity.class)).setup();
        Screens.idle();
        H5ChatActivity page = controller.get();
        assertEquals(0, Shadows.shadowOf(notifications).size());
        String token = UserCacheHolder.getInstance().getToken();
        // The chat address already has a query, so the token is appended with & instead of ?.
        assertTrue(App.web(page).getLastLoadedUrl().startsWith(chat + "&token=" + token));

        String other = ChatUrlUtils.buildChatUrl("adv02");
        // A second chat delivered to the same screen reloads it with that chat's address.
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), H5ChatActivity.class).putExtra("url", other));
        Screens.idle();
        assertTrue(App.web(page).getLastLoadedUrl().startsWith(other + "&token="));
    }

    /** Play on a picked video stored as a plain file hands the player a content Uri, never a file one. */
    @Test
    public void playingAPickedVideoFileHandsThePlayerAContentUri() throws Exception {
        // A plain file on external storage, so its path is a file path, not a content address.
        File video = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        assertTrue(video.createNewFile());
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        Context app = RuntimeEnvironment.getApplication();
        VideoPreviewHolder holder = new VideoPreviewHolder(LayoutInflater.from(app)
                .inflate(com.luck.picture.lib.R.layout.ps_preview_video, null));
        holder.bindData(media, 0);
        holder.ivPlayButton.performClick();

        // The next started activity is the player the play button opened.
        Intent play = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("content", play.getData().getScheme());
    }
}
