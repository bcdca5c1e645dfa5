package web;

import android.app.Activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.mirero.module_common.base.TransparentActivity;
import com.mirero.module_common.webview.H5WebActivity;
import com.mirero.module_merchant.business.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.files.RequestSigner;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** "/scanCode" scans with ScanKit (the stand-in returns the code it was given) and routes what it read. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private StubServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Session.login(server);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        main = App.main();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens "/scanCode" as the app does and lets the scanner read the code; returns the scanning screen. */
    private TransparentActivity scan(String code) {
        assertTrue(App.route(main, "/scanCode"));
        Intent scanner = App.started(TransparentActivity.class);
        assertEquals("scanCode", scanner.getStringExtra("fromFlag"));
        TransparentActivity activity = Screens.launch(TransparentActivity.class, scanner.putExtra(ScanUtil.EXTRA_STAND_IN_CODE, code));
        Screens.idle();
        return activity;
    }

    /** A code of the app's own H5 host opens in the app (complaint links moved under auth/) and the scanner closes. */
    @Test
    public void scannedAppPageOpensInTheApp() {
        TransparentActivity scanner = scan("https://portal.example/h5-app-sh/#/accusation?plazaId=101");
        assertTrue(scanner.isFinishing());
        assertEquals("https://portal.example/h5-app-sh/#/auth/accusation?plazaId=101",
                App.started(H5WebActivity.class).getStringExtra("url"));
    }

    /** What the code holds decides: travel links get the signed user params, other hosts the browser, routes their page, text a toast. */
    @Test
    public void scannedCodesAreRoutedByWhatTheyHold() {
        scan("https://travel.portal.example/ticket?id=3");
        assertEquals("https://travel.portal.example/ticket?id=3&merchant=" + RequestSigner.buildUserStoreQuery(),
                App.started(H5WebActivity.class).getStringExtra("url"));
        scan("https://travel.portal.example/ticket");
        assertEquals("https://travel.portal.example/ticket?merchant=" + RequestSigner.buildUserStoreQuery(),
                App.started(H5WebActivity.class).getStringExtra("url"));

        scan("https://www.example.org/pay?x=1");
        assertEquals("https://www.example.org/pay?x=1", App.browserUrl());

        scan("wdmp://mp.app.example/systemSetting");
        App.started(SettingActivity.class);

        scan("门店编号 20001");
        assertEquals("门店编号 20001", App.toast());
    }
}
