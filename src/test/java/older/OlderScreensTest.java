/*
 * Runs the about page and three home tabs of the merchant app under Robolectric, each test against
 * its own stub server, starting from a logged-out session. The about test starts its activity from
 * a bare Intent. Each tab test logs in and mounts its fragment in a plain AppCompatActivity
 * through host(). host() seeds store 20001 of plaza 101 into the shop cache and the host's MainVm,
 * then waits for a marker text. Assertions read the rendered texts and take the next started
 * activity from the Robolectric shadow.
 */
package older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mirero.merchantplatform.business.home.PlazaActivityFragment;
import com.mirero.merchantplatform.business.home.ServiceProcessFragment;
import com.mirero.merchantplatform.business.home.TodoListFragment;
import com.mirero.merchantplatform.business.setting.AboutMerchantActivity;
import com.mirero.merchantplatform.databinding.ActivityAboutMerchantBinding;
import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.dialog.AppUpgradeDialog;
import com.mirero.module_common.dialog.QRCodeDialog;
import com.mirero.module_common.util.flutterutil.MainFlutterBoostActivity;
import com.mirero.module_common.vm.MainVm;
import com.mirero.module_common.webview.H5WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import app.cache.ShopCacheHolder;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * The screens whose only copy is in the older version (com.mirero.merchantplatform): the about page
 * and the three home tabs (to-do, plaza activities, service progress). Nothing opens them: the
 * activity is started by an Intent, each tab is shown in a host activity whose MainVm carries the
 * seed user's current store 晓明面馆 (20001, plaza 101), as the home screen hosted them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OlderScreensTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // Clears any session left by an earlier test, so the about test runs as a guest; the tab
        // tests log in later with the server started below.
        Session.loggedOut();
        // Each test gets a fresh server, so data changed by one test cannot leak into the next.
        server = Screens.startServer();
    }

    @After
    public void stop() {
        // Stopping the server here lets the next test's start() open a new one.
        server.stop();
    }

    /** Shows the tab in a host activity and hands it the current store through the activity's MainVm. */
    private static View host(AppCompatActivity host, Fragment tab, String waitFor) {
        // commitNow attaches the fragment and creates its view synchronously, so requireView()
        // below finds a view instead of throwing IllegalStateException.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        StoreModel store = new StoreModel();
        store.storeId = "20001";
        store.plazaId = "101";
        // identityStatus "1" is set alongside the ids so the store object carries a complete
        // status, as a loaded store would.
        store.identityStatus = "1";
        // The same store object goes into the shop cache and into the activity-scoped MainVm. A
        // tab can therefore find store 20001 through either path.
        ShopCacheHolder.getInstance().setStore(store);
        // ViewModelProvider on the host activity returns the activity-scoped MainVm, the instance
        // a tab gets when it asks its activity for MainVm. Setting the value triggers the tab's
        // observers, if it has any, on the main thread.
        new ViewModelProvider(host).get(MainVm.class).getStoreLiveData().setValue(store);
        View root = tab.requireView();
        // Polls until the marker text is rendered. The marker doubles as the failure message, so a
        // timeout names the text that never appeared.
        assertTrue(waitFor, Screens.waitFor(() -> Screens.find(root, waitFor) != null));
        return root;
    }

    @Test
    public void aboutShowsTheVersionChecksForAnUpdateAndOpensTheAgreement() {
        AboutMerchantActivity about = Screens.launch(AboutMerchantActivity.class, new Intent());
        ActivityAboutMerchantBinding vdb = about.getVDB();
        // The version text is checked straight from the binding, before the activity is brought to
        // the visible state by show().
        assertEquals("v1.0", vdb.tvVersions.getText().toString());
        Screens.show(about);

        vdb.updateAppLl.performClick();
        // The upgrade check may finish after the click returns, so the dialog is polled for rather
        // than checked at once.
        assertTrue(Screens.waitFor(() -> Screens.dialog() instanceof AppUpgradeDialog));
        // Dismissing the upgrade dialog keeps it from being the current dialog when the agreement
        // link is tapped next.
        Screens.dialog().dismiss();

        vdb.UserAgreement.performClick();
        Screens.idle();
        // getNextStartedActivity pops the oldest recorded start. The agreement page must therefore
        // be the only start left after the upgrade check.
        Intent page = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(H5WebActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void theToDoTabListsTheApplicationsTheUserApprovesAndOpensOne() throws Exception {
        Session.login(server);
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // The marker is the one application title expected among the store's applications.
        View root = host(host, new TodoListFragment(), "【装修：门头更换】");
        // Of the store's applications only the pending one the user approves is a to-do.
        List<String> texts = Screens.texts(root);
        // The subList runs from the heading through the two following texts, so the title, number
        // and time must be rendered consecutively and in that order. Since host() already waited
        // for the heading, indexOf cannot return -1 here.
        assertEquals(List.of("【装修：门头更换】", "申请单号：ZX-0013", "申请时间：2025-05-04 10:00"),
                texts.subList(texts.indexOf("【装修：门头更换】"), texts.indexOf("【装修：门头更换】") + 3));
        // The repair application belongs to the same store but is not one the user approves, so it
        // must not be listed.
        assertNull(Screens.find(root, "【报修：后厨水池堵塞】"));

        View row = Screens.find(root, "【装修：门头更换】");
        ((View) row.getParent()).performClick();
        Screens.idle();
        // A type-2 application opens its detail page (a Flutter page) with the application's event id.
        Intent detail = Shadows.shadowOf(host).getNextStartedActivity();
        // The recorded intent is launched as a real activity, so its route and parameters can be
        // read back.
        MainFlutterBoostActivity page = Screens.launch(MainFlutterBoostActivity.class, detail);
        assertEquals("goOutApplyDetail", page.getUrl());
        // String.valueOf makes the check independent of whether the parameter map holds the id as
        // a string or a number.
        assertEquals("7002", String.valueOf(page.getUrlParams().get("id")));
    }

    @Test
    public void thePlazaTabListsTheActivitiesOfTheStoresPlaza() throws Exception {
        Session.login(server);
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        View root = host(host, new PlazaActivityFragment(), "【端午美食节】");
        // The activity's time range is rendered as one text, so it is matched whole.
        assertNotNull(Screens.find(root, "活动时间：2025-05-28-2025-06-02"));
        assertNotNull(Screens.find(root, "【会员日】"));
        // 周年庆 is the other plaza's.
        assertNull(Screens.find(root, "【周年庆】"));

        ((View) Screens.find(root, "【端午美食节】").getParent()).performClick();
        Screens.idle();
        // The tapped plaza activity opens in the web page activity.
        Intent page = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(H5WebActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void theServiceProgressTabListsTheStoresApplicationsAndShowsAQrCode() throws Exception {
        Session.login(server);
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // Waits for an application that only the service-progress list shows, as a sign that this
        // tab's data has loaded.
        View root = host(host, new ServiceProcessFragment(), "【装修：施工设备进场】");
        assertNotNull(Screens.find(root, "【报修：后厨水池堵塞】"));
        assertNotNull(Screens.find(root, "最后更新时间：2025-04-20 09:30:00"));

        // The QR link is found by its visible text, arrow included, and tapped directly.
        Screens.find(root, "出示二维码>").performClick();
        // idle() drains pending main-looper work, so a dialog posted by the click is showing
        // before the check.
        Screens.idle();
        assertTrue(Screens.dialog() instanceof QRCodeDialog);
    }
}
