package mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.mirero.module_common.dialog.ShareDialog;
import com.mirero.module_merchant.business.setting.SettingActivity;
import com.mirero.module_wicapp.business.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * The Mine tab shows the user's header and the server's menu for the store role; its entries
 * open through the router, and "share app" opens the share dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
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

    private static MainActivity openMine() {
        return Screens.launch(MainActivity.class, new Intent().putExtra("fragmentName", "mine"));
    }

    @Test
    public void showsTheUserAndTheRoleMenuAndOpensItsEntries() throws Exception {
        Session.login(server);
        MainActivity main = openMine();
        View root = main.getWindow().getDecorView();

        // Store 20001 (role 1, 店长) is current: its menu and the user's name and role show.
        assertTrue(Screens.waitFor(() -> Screens.find(root, "发票下载") != null && Screens.find(root, "张晓明") != null));
        assertNotNull(Screens.find(root, "店长"));
        assertNotNull(Screens.find(root, "未认证"));
        Screens.show(main);

        Ui.scrollMineToEnd(main);
        Screens.tap(root, "系统设置");
        assertTrue(Screens.follow(main) instanceof SettingActivity);

        Screens.tap(root, "分享APP");
        assertTrue(Screens.dialog() instanceof ShareDialog);
    }

    @Test
    public void aGuestGetsTheGuestMenuWithoutRoleOrTenant() {
        MainActivity main = openMine();
        View root = main.getWindow().getDecorView();

        // The guest (role 0) menu from the server replaces the built-in one.
        assertTrue(Screens.waitFor(() -> Screens.find(root, "系统设置") != null));
        assertNotNull(Screens.find(root, "未登录"));
        assertNull(Screens.find(root, "产品建议"));
        assertNull(Screens.find(root, "实名认证"));
        assertNull(Screens.find(root, "店长"));
    }

    @Test
    public void withoutTheServerTheDefaultSettingsEntryOpensSettings() throws Exception {
        StubServer gone = StubServer.start(0);
        gone.stop();
        System.setProperty("merchant.server", gone.baseUrl());
        MainActivity main = openMine();
        View root = main.getWindow().getDecorView();

        // The built-in menu stays (its "设置" entry once used a host the router does not know).
        Screens.tap(root, "设置");
        assertTrue(Screens.follow(main) instanceof SettingActivity);
    }
}
