/*
 * Tests the app's router for functional routes, with each case logging in as a stub account whose
 * store is in a given state. The accounts used are the default, "13900000001" (a signed store),
 * "13900000005" (a store that is neither verified nor signed) and "13900000002" (an area manager).
 * App.route returns whether the route was accepted. Flutter targets are read from the started
 * boost container's page name and typed params. Gated routes instead start a TransparentActivity
 * whose fromFlag names the dialog it hosts, and the test launches it by hand to reach that dialog.
 */
package web;

import android.app.Activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.mirero.module_common.base.BaseAlertDialog;
import com.mirero.module_common.base.TransparentActivity;
import com.mirero.module_common.dialog.RealNameDialog;
import com.mirero.module_common.util.flutterutil.MainFlutterBoostActivity;
import com.mirero.module_common.util.router.OpenMapDialog;
import com.mirero.module_common.webview.H5WebActivity;
import com.mirero.module_merchant.business.mine.InvoiceListActivity;
import com.mirero.module_merchant.business.personalcenter.RealNameActivity;
import com.mirero.module_merchant.business.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

import app.route.RouteHelper;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** Payment routes and the store-verification gate; the other functional routes; the dispatcher chain. */
@RunWith(RobolectricTestRunner.class)
public class FunctionRouteTest {
    /**
     * Stub backend for each test, stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The Flutter page the route opened, in its boost container. */
    private static MainFlutterBoostActivity flutter(String page) {
        // Fails inside App.started when no container was started, for example when the open was
        // dropped as too soon after the last one.
        MainFlutterBoostActivity container = App.open(MainFlutterBoostActivity.class);
        assertEquals(page, container.getUrl());
        return container;
    }

    /** Flutter pages opened within 1 s of each other are dropped on purpose; start each case after that. */
    private static void nextFlutterOpen() {
        // Resetting the last open time to zero puts the next Flutter open past the one-second
        // window.
        RouteHelper.INSTANCE.setLastOpenTime(0);
    }

    /** A signed store (type 3) gets the signature, the bill manager and the invoice list. */
    @Test
    public void paymentRoutesFollowTheStoresSigningState() throws Exception {
        Session.login(server, "13900000001");
        Activity main = App.main();

        nextFlutterOpen();
        // For a signed store the authorisation route opens the success page, with the address of
        // the store's signature file (named by store id 20001).
        assertTrue(App.route(main, "/paymentAuthorization"));
        assertTrue(flutter("authSuccess").getUrlParams().get("url").toString().endsWith("/files/sign/20001.pdf"));

        nextFlutterOpen();
        // The return value is not checked here; the opened page and its authType param show the
        // outcome.
        App.route(main, "/onlinePayment");
        // authType arrives as the Integer 1, so it is compared with an int.
        assertEquals(1, flutter("billPaymentManagerPage").getUrlParams().get("authType"));

        // The invoice route opens a native screen, not a Flutter page, so no throttle reset is
        // needed before it.
        App.route(main, "/pageInvoiceDownload");
        App.started(InvoiceListActivity.class);

        nextFlutterOpen();
        // Same Flutter page as online payment, with tabIndex 2 selecting the paid bills.
        App.route(main, "/billPaidPage");
        Map<String, Object> paid = flutter("billPaymentManagerPage").getUrlParams();
        assertEquals(1, paid.get("authType"));
        assertEquals(2, paid.get("tabIndex"));
    }

    /** A user without real-name verification is asked for it first. */
    @Test
    public void paymentNeedsRealNameFirst() throws Exception {
        Session.login(server);
        Activity main = App.main();
        // Without real-name verification the payment route is diverted to the verification prompt.
        App.route(main, "/onlinePayment");
        Intent ask = App.started(TransparentActivity.class);
        assertEquals("realName", ask.getStringExtra("fromFlag"));
        // Robolectric only records the start, so the host screen is created by hand to show its
        // dialog.
        TransparentActivity host = Screens.launch(TransparentActivity.class, ask);
        RealNameDialog dialog = (RealNameDialog) Screens.dialog();
        // Confirming opens the verification screen and closes the transparent host.
        dialog.getVDB().confirmButton.performClick();
        App.started(RealNameActivity.class);
        Screens.idle();
        assertTrue(host.isFinishing());
    }

    /** The store-verification gate: with a store that is not verified, only the payment routes (and whitelisted pages) open. */
    @Test
    public void unverifiedStoreMayOnlyUsePaymentRoutes() throws Exception {
        Session.login(server, "13900000005");
        Activity main = App.main();

        // Both routes are refused; only the latest toast is read, and the two refusals share the
        // same text.
        assertFalse(App.route(main, "/billPaidPage"));
        assertFalse(App.route(main, "/myApply"));
        assertEquals("您的门店已失效，只可以使用缴费相关功能", App.toast());
        // Settings opens despite the unverified store, as a whitelisted page.
        assertTrue(App.route(main, "/systemSetting"));
        App.started(SettingActivity.class);

        nextFlutterOpen();
        assertTrue(App.route(main, "/paymentAuthorization"));
        // An unsigned store gets the authorisation main page, with status as the String "0".
        assertEquals("0", flutter("authMain").getUrlParams().get("status"));

        // the store is not signed yet (type 0): invoices need the company's authorisation first
        App.route(main, "/pageInvoiceDownload");
        Intent ask = App.started(TransparentActivity.class);
        assertEquals("billAuth", ask.getStringExtra("fromFlag"));
        TransparentActivity host = Screens.launch(TransparentActivity.class, ask);
        BaseAlertDialog dialog = (BaseAlertDialog) Screens.dialog();
        // The title and button text mark the company-authorisation prompt; the negative button
        // closes it together with its host.
        assertEquals("缴费授权", dialog.getVDB().alertTitle.getText().toString());
        assertEquals("去授权", dialog.getVDB().positiveButton.getText().toString());
        dialog.getVDB().negativeButton.performClick();
        Screens.idle();
        assertTrue(host.isFinishing());
    }

    /** Server-configured alert, browser, in-app browser and map navigation; unknown routes and the mini-program route. */
    @Test
    public void alertBrowserAndMapRoutes() throws Exception {
        Session.login(server);
        Activity main = App.main();

        // key selects a server-configured alert, and pageUrl (decoded to /systemSetting) is the
        // route opened after the positive button.
        App.route(main, "/alert?key=billPaidTip&pageUrl=%2FsystemSetting");
        TransparentActivity alertHost = Screens.launch(TransparentActivity.class, App.started(TransparentActivity.class));
        BaseAlertDialog alert = (BaseAlertDialog) Screens.dialog();
        assertEquals("缴费说明", alert.getVDB().alertTitle.getText().toString());
        assertEquals("我知道了", alert.getVDB().positiveButton.getText().toString());
        alert.getVDB().positiveButton.performClick();
        App.started(SettingActivity.class);
        assertTrue(alertHost.isFinishing());

        App.route(main, "/alert?key=noSuchAlert");
        // Polls because the alert config is fetched from the server; each App.toast call also
        // moves the clock on by 200 ms.
        Screens.waitFor(() -> "配置不存在: noSuchAlert".equals(App.toast()));
        assertEquals("配置不存在: noSuchAlert", App.toast());

        // The url param is decoded once, so %3F and %3D come back as ? and = in the browser
        // address.
        assertTrue(App.route(main, "/launchbrowser?url=https%3A%2F%2Fwww.example.org%2Fa%3Fb%3D1"));
        assertEquals("https://www.example.org/a?b=1", App.browserUrl());

        // The in-app browser keeps the # fragment of the decoded address.
        assertTrue(App.route(main, "/openNativeBrowser?url=https%3A%2F%2Fh5.app.example%2Fapp-h5%2F%23%2Fguide"));
        // The H5 screen is started after a delay, so the clock is moved on before looking for it.
        Screens.advance(300);
        assertEquals("https://h5.app.example/app-h5/#/guide", App.started(H5WebActivity.class).getStringExtra("url"));

        // Only Tencent Map is installed, so Baidu reports itself missing while Tencent starts
        // navigation; the dialog lists all three regardless.
        PackageInfo tencentMap = new PackageInfo();
        tencentMap.packageName = "com.tencent.map";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tencentMap);
        assertTrue(App.route(main, "/openMap?latitude=39.90&longitude=116.42&address=%E5%8C%97%E4%BA%AC%E7%AB%99"));
        OpenMapDialog map = (OpenMapDialog) Screens.dialog();
        assertTrue(Screens.texts(map.getVDB().getRoot()).containsAll(List.of("百度地图", "高德地图", "腾讯地图", "取消")));
        map.getVDB().baiduMapOption.performClick();
        assertEquals("百度地图未安装", App.toast());
        // Choosing an option closes the dialog, so the route is opened again to get a fresh one.
        App.route(main, "/openMap?latitude=39.90&longitude=116.42&address=%E5%8C%97%E4%BA%AC%E7%AB%99");
        ((OpenMapDialog) Screens.dialog()).getVDB().tencentMapOption.performClick();
        Intent nav = App.started(i -> i.getData() != null && "qqmap".equals(i.getData().getScheme()));
        // The destination name keeps its percent-encoding in the qqmap address, while the fixed
        // from text is not encoded.
        assertEquals("qqmap://map/routeplan?type=drive&from=我的位置&tocoord=39.90,116.42&to=%E5%8C%97%E4%BA%AC%E7%AB%99", nav.getDataString());
        // An address holding &, # and % must be encoded in the qqmap query, so getQueryParameter
        // decodes it back to exactly "A&B#100%".
        App.route(main, "/openMap?latitude=39.90&longitude=116.42&address=A%26B%23100%25");
        ((OpenMapDialog) Screens.dialog()).getVDB().tencentMapOption.performClick();
        nav = App.started(i -> i.getData() != null && "qqmap".equals(i.getData().getScheme()));
        assertEquals("A&B#100%", nav.getData().getQueryParameter("to"));

        // the mini-program route needs WeChat; an unknown route opens nothing
        assertFalse(App.route(main, "/launchMiniProgram?username=gh_0001&path=pages%2Fhome&storeId="));
        assertEquals("您还未安装微信客户端！", App.toast());
        assertFalse(App.route(main, "/noSuchPage"));
    }

    /** Routes that ask the server first — sales upload and repairs by role, contacts, solitaire list. */
    @Test
    public void routesCheckedWithTheServer() throws Exception {
        Session.login(server);
        Activity main = App.main();

        nextFlutterOpen();
        // The month param passes through unchanged to the sales upload page.
        App.route(main, "/sellUpload?month=2025-04");
        assertEquals("2025-04", flutter("sellUpload").getUrlParams().get("month"));

        App.route(main, "/fixupPrecheck");
        // A user allowed to report repairs gets the H5 upload process page.
        assertTrue(App.started(H5WebActivity.class).getStringExtra("url").endsWith("/app/#/UploadProcess"));

        nextFlutterOpen();
        App.route(main, "/contacts");
        flutter("contactskPage");

        // The solitaire list is refused after the server check, with a toast.
        assertFalse(App.route(main, "/solitaireListPage"));
        assertEquals("该店铺未在万铺小二入驻，请联系商管处理", App.toast());

        // an area manager of the store neither reports sales nor repairs
        Session.login(server, "13900000002");
        Activity other = App.main();
        App.route(other, "/sellUpload");
        // The refusal comes after a server round trip, hence the polling.
        Screens.waitFor(() -> "您的销售数据由商管代为上报，如有问题请联系楼层主管。".equals(App.toast()));
        assertEquals("您的销售数据由商管代为上报，如有问题请联系楼层主管。", App.toast());
        App.route(other, "/fixupPrecheck");
        Screens.waitFor(() -> "暂无权限".equals(App.toast()));
        assertEquals("暂无权限", App.toast());
    }
}
