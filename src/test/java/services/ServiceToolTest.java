/*
 * Tests the Services tab with Robolectric against a stub server. Helpers reach the tab fragment by
 * its tag, its current child (the store or common list) and the child's BaseServiceVm. In the
 * service list, row 0 holds the home favourites and the later rows hold categories. Tests edit the
 * favourites and check the saved result in the user cache, a new UserCache, and MainVm. They also
 * check that editing blocks switching lists, that cancel restores the favourites, that nine is the
 * maximum, and what a guest sees.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.mirero.module_common.api.model.ServiceToolBean;
import com.mirero.module_common.util.router.LoginDispatchActivity;
import com.mirero.module_merchant.business.mine.ApplyActivity;
import com.mirero.module_wicapp.business.main.MainActivity;
import com.mirero.module_wicapp.business.servicetool.BaseServiceFragment;
import com.mirero.module_wicapp.business.servicetool.ServiceCommonFragment;
import com.mirero.module_wicapp.business.servicetool.ServiceStoreFragment;
import com.mirero.module_wicapp.business.servicetool.ServiceToolFragment;
import com.mirero.module_wicapp.business.servicetool.vm.BaseServiceVm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.cache.UserCache;
import app.cache.UserCacheHolder;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * The Services tab lists the store's and the common services for the user's role, edits the
 * home favourites (at most nine) and saves them, and opens a tapped service through the router
 * (asking for login first when its URL says checkLogin=1).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceToolTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // There is no login here, because the guest test runs logged out; the other tests log in
        // through openStoreServices.
        server = Screens.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static ServiceToolFragment serviceTab(MainActivity main) {
        // The lookup goes by the tag the main screen gives the tab. It returns null until the tab
        // has been added.
        return (ServiceToolFragment) main.getSupportFragmentManager().findFragmentByTag("MAIN-ServiceToolFragment");
    }

    static BaseServiceFragment<?, ?> child(MainActivity main) {
        ServiceToolFragment tab = serviceTab(main);
        // Returns null while the tab is missing, so waitFor conditions can poll on it. The cast
        // assumes every current child is a BaseServiceFragment.
        return tab == null ? null : (BaseServiceFragment<?, ?>) tab.getCurrentFragment();
    }

    static BaseServiceVm childVm(MainActivity main) {
        // Throws a NullPointerException when no child exists, so callers check child() first.
        return (BaseServiceVm) child(main).getViewModel();
    }

    /** Ids of the services in the category rows (row 0 holds the home favourites). */
    static List<Integer> listedIds(MainActivity main) {
        List<ServiceToolBean> rows = childVm(main).getServiceList();
        List<Integer> out = new ArrayList<>();
        // Skips row 0, because the favourites also appear in their categories and would be counted
        // twice.
        for (ServiceToolBean row : rows.subList(1, rows.size())) out.addAll(ids(row.getLocalItemList()));
        return out;
    }

    static List<Integer> ids(List<ServiceToolBean> list) {
        List<Integer> out = new ArrayList<>();
        // A row with a null item list contributes no ids.
        if (list != null) for (ServiceToolBean b : list) out.add(b.getId());
        return out;
    }

    /** Logs in, opens the Services tab and waits for the store list (role 1 in store 20001). */
    private MainActivity openStoreServices() throws Exception {
        Session.login(server);
        MainActivity main = Tabs.launchMain();
        Tabs.open(main, Tabs.SERVICES);
        // instanceof is false for null, so childVm() is only reached once the store fragment
        // exists. More than one row means at least one category has loaded besides the favourites.
        assertTrue(Screens.waitFor(() -> child(main) instanceof ServiceStoreFragment && childVm(main).getServiceList().size() > 1));
        Screens.layout(main);
        return main;
    }

    private static void startEditing(MainActivity main) {
        Screens.tap(child(main).getView(), "编辑");
        Screens.advance(300); // the home grid expands, then editing starts
        Screens.layout(main);
        // An edit status of 0 on the tab's view model is the state these tests treat as editing.
        assertEquals(Integer.valueOf(0), serviceTab(main).getViewModel().getEditStatus().getValue());
    }

    @Test
    public void storeServicesAreEditedSavedAndOpened() throws Exception {
        MainActivity main = openStoreServices();
        Screens.show(main);
        View list = child(main).getView();
        assertTrue(Screens.texts(list).containsAll(List.of("首页店铺服务", "经营服务", "销售上报", "物业服务", "报修", "我的申请")));
        BaseServiceVm vm = childVm(main);
        // Example: the favourites are 101 and 103, and both also appear among the category ids
        // 101, 102, 105, 103 and 104.
        assertEquals(List.of(101, 103), ids(vm.getHomeServices()));
        assertEquals(List.of(101, 102, 105, 103, 104), listedIds(main));

        startEditing(main);
        Screens.tap(list, "销售上报");
        // In edit mode, tapping 102 appends it after the existing favourites instead of opening
        // it.
        assertEquals(List.of(101, 103, 102), ids(vm.getHomeServices()));
        // The save button sits on the tab, outside the child list.
        Screens.tap(serviceTab(main).getView(), "保存");

        // The favourites are stored under the role key "1", matching role 1 in store 20001.
        assertEquals(List.of(101, 103, 102), ids(UserCacheHolder.getInstance().getServiceTools("1")));
        assertEquals(List.of(101, 103, 102), ids(new UserCache().getServiceTools("1"))); // as read after a restart
        // MainVm receives the same list, so the home screen can show the new favourites.
        assertEquals(List.of(101, 103, 102), ids(main.getViewModel().getServiceToolsListLiveData().getValue()));

        Screens.layout(main);
        // Once saved, editing has ended, so a tap on a service opens it.
        Screens.tap(list, "我的申请");
        Intent next = Tabs.nextStarted();
        assertEquals(ApplyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void editingBlocksTabSwitchCancelRestoresAndNineIsTheLimit() throws Exception {
        MainActivity main = openStoreServices();
        BaseServiceVm vm = childVm(main);
        startEditing(main);

        // The list-switch control is searched by text within the tab's binding.
        Screens.tap(serviceTab(main).getVDB().switchServiceView, "通用服务");
        Dialog refused = Screens.dialog();
        assertNotNull(refused);
        // While editing, switching lists is refused with a dialog that asks to cancel or save
        // first.
        assertTrue(Screens.texts(refused.getWindow().getDecorView()).contains("请先取消或者保存当前服务"));
        refused.dismiss();
        // The store list is still the current child after the refusal.
        assertTrue(child(main) instanceof ServiceStoreFragment);

        Screens.tap(child(main).getView(), "报修"); // the home grid's icon: removed while editing
        assertEquals(List.of(101), ids(vm.getHomeServices()));
        Screens.tap(serviceTab(main).getView(), "取消");
        // Cancel restores the favourites as they were before editing began.
        assertEquals(List.of(101, 103), ids(vm.getHomeServices()));
        // Nothing was ever saved for role "1" in this test.
        assertNull(UserCacheHolder.getInstance().getServiceTools("1"));
        Screens.tap(serviceTab(main).getVDB().switchServiceView, "通用服务"); // not editing now: the common list shows
        // With editing over, the switch goes through and the common list shows categories 201 and
        // 203.
        assertTrue(Screens.waitFor(() -> child(main) instanceof ServiceCommonFragment && listedIds(main).equals(List.of(201, 203))));
        // The common fragment has its own view model, so vm is fetched again.
        vm = childVm(main);

        // The list is filled directly to nine entries with placeholder ids from 1 upward, so the
        // view model's own add is then tested at the limit.
        for (int id = 1; vm.getHomeServices().size() < 9; id++) {
            ServiceToolBean b = new ServiceToolBean();
            b.setId(id);
            vm.getHomeServices().add(b);
        }
        ServiceToolBean tenth = new ServiceToolBean();
        tenth.setId(99);
        vm.addHomeService(tenth);
        // idle() lets the posted toast be shown before the size and text are checked.
        Screens.idle();
        // The tenth service is refused, and the list stays at nine.
        assertEquals(9, vm.getHomeServices().size());
        assertEquals(List.of("最多可添加9个，超出的部分请先移除后再添加"), Screens.texts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void guestGetsCommonServicesAndCheckLoginServicesAskForLogin() {
        // With no user in the cache, the main screen starts as a guest.
        UserCacheHolder.getInstance().clear(); // no session left from another test
        MainActivity main = Tabs.launchMain();
        // The service groups must have loaded before the tab index is delivered.
        assertTrue(Screens.waitFor(() -> main.getViewModel().getServiceToolsGroupLiveData().getValue() != null));
        // back on the Services tab by index, as RouteHelper.returnToMainWithRefresh(context, 1) does
        Tabs.deliver(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 1));
        assertTrue(Screens.waitFor(() -> child(main) instanceof ServiceCommonFragment && childVm(main).getServiceList().size() > 1));
        Screens.layout(main);
        // A guest sees only the common list, so the switch between lists is hidden.
        assertEquals(View.GONE, serviceTab(main).getVDB().switchServiceView.getVisibility());
        List<String> texts = Screens.texts(child(main).getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("首页通用服务", "意见建议", "缴费说明")));
        assertFalse(texts.contains("查看发票")); // for store roles 1 and 4 only

        Screens.tap(child(main).getView(), "意见建议"); // its URL carries checkLogin=1
        Intent next = Tabs.nextStarted();
        assertNotNull(next);
        // The service is not opened directly; the router starts the login dispatcher first.
        assertEquals(LoginDispatchActivity.class.getName(), next.getComponent().getClassName());
    }
}
