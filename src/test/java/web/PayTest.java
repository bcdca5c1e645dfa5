/*
 * Drives bill payment from an H5 page in Robolectric. Setup starts the stub server, logs in,
 * routes the main activity to a bill-pay H5 URL and keeps the opened H5WebActivity as the page.
 * Each test calls openPay on the page's bridge with a platform and a pay string. It then reads the
 * last script the page was given for the reported code. Installing a package through the shadow
 * package manager decides which wallet app looks present. After each result reaches the page, the
 * test checks that PayCallbackHolder holds no callback.
 */
package web;

import android.app.Activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.kuaiqian.fusedpay.sdk.FusedPayApiFactory;
import com.mirero.merchantplatform.wxapi.WXEntryActivity;
import com.mirero.module_common.util.pay.PayResultActivity;
import com.mirero.module_common.webview.H5WebActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import payment.PayCallbackHolder;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** Pay from an H5 page through KuaiQian (unpaid here) and the WeChat mini-program pay result. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private StubServer server;
    private H5WebActivity page;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Session.login(server);
        Activity main = App.main();
        assertTrue(App.route(main, "https://h5.app.example/app-h5/#/bill/pay?billId=88"));
        page = App.open(H5WebActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Registers a bare PackageInfo carrying only the package name, which is enough for
     * package-manager lookups of that name to succeed.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Alipay through KuaiQian comes back unpaid and the page hears "200"; a missing wallet app is "300". */
    @Test
    public void payFromThePageReportsTheKuaiQianResult() {
        // Platform "2" with no WeChat package installed fails at once. The script is read without
        // idling, and it carries code 300 and the not-installed message.
        App.bridge(page).openPay("onPay", "{\"platform\":\"2\",\"mPayInfoStr\":\"pay-88\"}");
        String script = App.lastScript(page);
        assertTrue(script, script.startsWith("javascript:onPay('true','") && script.contains("\"code\":\"300\"") && script.contains("未安装微信"));

        // With the Alipay package present, platform "1" goes on to PayResultActivity instead of
        // failing on the missing app.
        install("com.eg.android.AlipayGphone");
        App.bridge(page).openPay("onPay", "{\"platform\":\"1\",\"mPayInfoStr\":\"pay-88\"}");
        // Lets the posted work run so that PayResultActivity is started before it is opened.
        Screens.idle();
        PayResultActivity result = App.open(PayResultActivity.class);
        // The result screen finishes itself once it has handed the result to the waiting page
        // callback.
        assertTrue(result.isFinishing());
        assertTrue(App.lastScript(page).contains("\"code\":\"200\""));
        // The callback is cleared after one delivery, which is why the later intent below finds
        // nobody waiting.
        assertNull(PayCallbackHolder.INSTANCE.getPayResultCallBack());

        // a KuaiQian result with nobody waiting is only told to the user
        Intent late = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra(FusedPayApiFactory.EXTRA_RESULT_STATUS, "-1")
                .putExtra(FusedPayApiFactory.EXTRA_RESULT_MESSAGE, FusedPayApiFactory.MESSAGE_UNAVAILABLE);
        // The intent carries status "-1" and the unavailable message, and there is no callback.
        // The screen still finishes, and the message only shows as a toast.
        assertTrue(Screens.launch(PayResultActivity.class, late).isFinishing());
        assertEquals(FusedPayApiFactory.MESSAGE_UNAVAILABLE, App.toast());
    }

    /** WeChat pay runs as a mini program; its "success" comes back through WXEntryActivity to the page as "100". */
    @Test
    public void miniProgramPayResultReachesTheWaitingPage() {
        // Once WeChat is installed, platform "2" no longer gives 300 and starts PayResultActivity
        // for the mini-program route.
        install("com.tencent.mm");
        App.bridge(page).openPay("onPay", "{\"platform\":\"2\",\"mPayInfoStr\":\"pay-88\"}");
        Screens.idle();
        App.started(PayResultActivity.class);

        // An extMsg of "success" in the mini-program response is what the page receives as code
        // 100.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "success";
        WXEntryActivity entry = Screens.launch(WXEntryActivity.class, WeChat.callback(resp));
        assertTrue(entry.isFinishing());
        assertTrue(App.lastScript(page).contains("\"code\":\"100\""));
        assertNull(PayCallbackHolder.INSTANCE.getPayResultCallBack());

        // The same response object is reused. With the callback already cleared, "cancel" only
        // produces the cancelled toast.
        resp.extMsg = "cancel";
        Screens.launch(WXEntryActivity.class, WeChat.callback(resp));
        assertEquals("用户取消支付", App.toast());
    }
}
