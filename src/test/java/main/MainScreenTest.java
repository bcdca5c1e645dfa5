/*
 * Runs the main screen and the switch-identity screen against a stub server after a fresh login.
 * The long test launches MainActivity and polls until the view model, the nav binding and the
 * server's user record all show that loading is done. It then checks the store, the unread count
 * and the device type, and walks the tab views. The other tests check three things: the
 * privacy-update agreement is stored on the server and not asked again; the identity labels swap
 * on a click; and intent extras, a new intent and a route choose the shown tab.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.mirero.module_common.dialog.PrivateTipsDialog;
import com.mirero.module_common.vm.MainVm;
import com.mirero.module_wicapp.business.home.HomeFragment;
import com.mirero.module_wicapp.business.main.MainActivity;
import com.mirero.module_wicapp.business.message.MessageFragment;
import com.mirero.module_wicapp.business.mine.MineFragment;
import com.mirero.module_wicapp.business.mine.SwitchIdentityActivity;
import com.mirero.module_wicapp.business.servicetool.ServiceToolFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.binding.MainBaseBinding;
import app.binding.MainNavBindingImpl;
import app.cache.ShopCacheHolder;
import app.route.RouteHelper;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** The main screen loads the user, binds the store, shows the unread badge, registers push and switches tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StubServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        userId = Session.login(server).userId;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first fragment of the four tab classes that is added and not hidden, or null
     * when none is. Other fragments the manager holds are skipped.
     */
    static Fragment shownTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && (f instanceof HomeFragment || f instanceof ServiceToolFragment
                    || f instanceof MessageFragment || f instanceof MineFragment)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Turns the checked exception of Session.user into an AssertionError, so the helper can be
     * called from waitFor lambdas.
     */
    private JsonObject user() {
        try {
            return Session.user(server, userId);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mainLoadsUserStoreBadgeAndPushThenSwitchesTabs() {
        MainActivity main = Screens.launch(MainActivity.class, new Intent());
        MainVm vm = main.getViewModel();
        MainNavBindingImpl nav = (MainNavBindingImpl) main.getVDB();

        // One poll covers every condition, so the assertions below run only once all of them hold
        // at the same moment. These are the store, both notice values, the server's store and push
        // token, the divider's visibility and the message count.
        assertTrue(Screens.waitFor(() -> vm.getStoreLiveData().getValue() != null
                && vm.getNoticeListLiveData().getValue() != null && vm.getNoticeItemLiveData().getValue() != null
                && Session.string(user(), "currentStoreId") != null
                && Session.string(user(), "pushTokenId") != null
                && nav.lineView.getVisibility() == View.VISIBLE
                && vm.getMessageCountLiveData().getValue() != null));
        assertEquals("张晓明", vm.getUserInfoLiveData().getValue().name);
        // The badge count must equal the server's imUnread value for this user.
        assertEquals(user().get("imUnread").getAsInt(), (int) vm.getMessageCountLiveData().getValue());
        // The chosen store must be the same in the view model, in the shop cache and in the
        // server's currentStoreId.
        String storeId = vm.getStoreLiveData().getValue().storeId;
        assertEquals(storeId, ShopCacheHolder.getInstance().getStore().storeId);
        assertEquals(storeId, Session.string(user(), "currentStoreId"));
        // "2" is the device type the push registration uploads; PushReceiverTest expects the same
        // value.
        assertEquals("2", Session.string(user(), "deviceType"));
        assertTrue(shownTab(main) instanceof HomeFragment);

        MainBaseBinding vdb = main.getVDB();
        // mTabFirst leads to MessageFragment, mTabSecond to MineFragment, mTabThird to
        // ServiceToolFragment, and mNavTab back to HomeFragment.
        vdb.mTabFirst.performClick();
        Screens.idle();
        assertTrue(shownTab(main) instanceof MessageFragment);
        assertTrue(vdb.mTabFirst.isSelected());
        vdb.mTabSecond.performClick();
        Screens.idle();
        assertTrue(shownTab(main) instanceof MineFragment);
        vdb.mTabThird.performClick();
        Screens.idle();
        assertTrue(shownTab(main) instanceof ServiceToolFragment);
        // Choosing another tab clears the selected state of the first tab view.
        assertFalse(vdb.mTabFirst.isSelected());
        vdb.mNavTab.performClick();
        Screens.idle();
        assertTrue(shownTab(main) instanceof HomeFragment);
        Screens.show(main);
    }

    @Test
    public void privacyUpdatePromptRecordsAgreementAndIsNotShownAgain() {
        Screens.launch(MainActivity.class, new Intent());
        assertTrue(Screens.waitFor(() -> Screens.shown(PrivateTipsDialog.class) != null));
        PrivateTipsDialog prompt = Screens.shown(PrivateTipsDialog.class);

        prompt.getVDB().agreeButton.performClick();
        // Agreeing stores version 3 on the server; the second launch below must then not show the
        // prompt.
        assertTrue(Screens.waitFor(() -> user().get("agreedVersion").getAsInt() == 3));

        // Clears Robolectric's record of shown dialogs, so any PrivateTipsDialog found afterwards
        // can only come from the second launch.
        ShadowDialog.reset();
        MainActivity again = Screens.launch(MainActivity.class, new Intent());
        // Waiting for the store and then 500 ms more gives the second screen a chance to show the
        // prompt, so the null check below means something.
        assertTrue(Screens.waitFor(() -> again.getViewModel().getStoreLiveData().getValue() != null));
        Screens.advance(500);
        assertNull(Screens.shown(PrivateTipsDialog.class));
    }

    @Test
    public void switchIdentityFlipsItsLabels() {
        SwitchIdentityActivity screen = Screens.launch(SwitchIdentityActivity.class, new Intent());
        TextView button = screen.getVDB().switchButton;
        // One click swaps both texts: the current identity becomes the label the button offered,
        // and the button then offers the other one.
        assertEquals("切换为“商户”身份", button.getText().toString());
        button.performClick();
        assertEquals("您当前的身份是“商户”", screen.getVDB().currentIdentityText.getText().toString());
        assertEquals("切换为“普通用户”身份", button.getText().toString());
        Screens.show(screen);
    }

    @Test
    public void intentExtrasAndRoutesPickTheTab() {
        // The "mine" fragmentName extra selects the Mine tab at startup.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("fragmentName", "mine")).setup();
        MainActivity main = controller.get();
        Screens.idle();
        assertTrue(shownTab(main) instanceof MineFragment);

        // An intent whose "index" extra is the string "1", delivered through newIntent, switches
        // the running activity to the service tool tab.
        controller.newIntent(new Intent().putExtra("index", "1"));
        Screens.idle();
        assertTrue(shownTab(main) instanceof ServiceToolFragment);

        // The intent the route started is captured and handed back through newIntent, so the
        // route's extras pick the message tab on the running activity.
        RouteHelper.openPage(main, "/message-common", -1, null);
        Intent routed = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(routed);
        controller.newIntent(routed);
        Screens.idle();
        assertTrue(shownTab(main) instanceof MessageFragment);
    }
}
