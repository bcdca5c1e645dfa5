/*
 * Tests switching tenants for logged-in user u1001 against a stub server. openPicker opens the
 * Mine tab, taps the current company name, and checks that the picker was started for result 1103.
 * It then launches the picker from the recorded intent and waits for both tenants. A successful
 * pick finishes the picker with RESULT_OK and changes the cached user and tenant. The result is
 * then handed to the main screen, which reloads the user, the store and the services. A failed
 * pick leaves both the picker and the user as they were.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mirero.module_common.api.model.TenantBean;
import com.mirero.module_common.vm.MainVm;
import com.mirero.module_wicapp.business.main.MainActivity;
import com.mirero.module_wicapp.business.mine.SelectTenantActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.cache.TenantCacheHolder;
import app.cache.UserCacheHolder;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * From the Mine tab the user picks another company (tenant); the app switches to that
 * company's account, and the main screen reloads the user and the stores (result 1103).
 */
@RunWith(RobolectricTestRunner.class)
public class TenantSwitchTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        // Every test starts as user u1001 in the first tenant.
        Session.login(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static List<String> names(List<TenantBean> tenants) {
        List<String> out = new ArrayList<>();
        // Names are collected in the view model's order, so the check also covers the order of the
        // tenants.
        for (TenantBean t : tenants) out.add(t.getName());
        return out;
    }

    /** Opens the tenant picker from the Mine tab's header, as a tap on the company name does. */
    private SelectTenantActivity openPicker(MainActivity main) {
        Tabs.open(main, Tabs.MINE);
        // The header is tapped only once MainVm holds a store.
        assertTrue(Screens.waitFor(() -> main.getViewModel().getStoreLiveData().getValue() != null));
        Screens.layout(main);
        Screens.tap(main.getWindow().getDecorView(), "北京晓明餐饮管理有限公司");
        // Robolectric records startActivityForResult together with its request code instead of
        // starting the activity.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(1103, started.requestCode);
        // The picker is launched from the recorded intent, so it receives exactly the extras the
        // main screen sent.
        SelectTenantActivity picker = Screens.launch(SelectTenantActivity.class, started.intent);
        assertTrue(Screens.waitFor(() -> picker.getViewModel().getTenants().size() == 2));
        assertEquals(List.of("北京晓明餐饮管理有限公司", "上海明记商贸有限公司"), names(picker.getViewModel().getTenants()));
        // The picker's rows are laid out so the later taps can find the tenant names.
        Screens.layout(picker);
        return picker;
    }

    @Test
    public void switchingTenantReloadsUserAndStores() {
        MainActivity main = Tabs.launchMain();
        Tabs.open(main, Tabs.SERVICES);
        // Service 105 is listed for the first store, which gives a baseline to compare with the
        // list after the switch.
        assertTrue(Screens.waitFor(() -> ServiceToolTest.child(main) != null && ServiceToolTest.listedIds(main).contains(105)));
        SelectTenantActivity picker = openPicker(main);

        Screens.tap(picker.getWindow().getDecorView(), "上海明记商贸有限公司");
        // The picker finishes itself once the switch succeeds.
        assertTrue(Screens.waitFor(picker::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        assertEquals("u2001", UserCacheHolder.getInstance().getUserId());
        // After the switch, the user cache and tenant cache hold the second tenant's user u2001
        // and code 1002.
        assertEquals("1002", TenantCacheHolder.getInstance().getTenant().getCode());

        // Robolectric does not return the picker's result by itself. receiveResult matches this
        // intent to the earlier start for result and delivers RESULT_OK with request code 1103.
        Shadows.shadowOf(main).receiveResult(new Intent(main, SelectTenantActivity.class), Activity.RESULT_OK, null);
        MainVm vm = main.getViewModel();
        // The reload is asynchronous, so the test waits until the store becomes 30001.
        assertTrue(Screens.waitFor(() -> vm.getStoreLiveData().getValue() != null && "30001".equals(vm.getStoreLiveData().getValue().storeId)));
        assertEquals("u2001", vm.getUserInfoLiveData().getValue().id);
        Screens.layout(main);
        // After layout, the header shows the new company's name.
        assertTrue(Screens.texts(main.getWindow().getDecorView()).contains("上海明记商贸有限公司"));
        // the Services tab now lists store 30001's services (plaza 201 has no 在线缴费)
        assertTrue(Screens.waitFor(() -> ServiceToolTest.listedIds(main).equals(List.of(101, 102, 103, 104))));
    }

    @Test
    public void aFailedSwitchKeepsThePickerAndTheUser() {
        MainActivity main = Tabs.launchMain();
        SelectTenantActivity picker = openPicker(main);

        // With the server stopped, the switch request fails.
        server.stop();
        Screens.tap(picker.getWindow().getDecorView(), "上海明记商贸有限公司");
        // The failure surfaces as a toast, which the test polls for.
        assertTrue(Screens.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertFalse(picker.isFinishing());
        // The cached user remains u1001, so a failed switch changes nothing.
        assertEquals("u1001", UserCacheHolder.getInstance().getUserId());
    }
}
