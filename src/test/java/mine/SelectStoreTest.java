/*
 * Robolectric test that logs in with store 20001 current, routes to /selectStore with request code
 * 1644, launches SelectStoreActivity from the recorded intent and taps another store. The two
 * activities are launched separately, so the result is handed to MainActivity with receiveResult.
 * The test then expects the role text to change, store 20002 in ShopCacheHolder, and
 * currentStoreId 20002 on the server.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mirero.module_merchant.business.home.SelectStoreActivity;
import com.mirero.module_wicapp.business.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import app.cache.ShopCacheHolder;
import app.route.RouteHelper;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** Choosing a store in /selectStore makes it current, binds it on the server, and the app shows it. */
@RunWith(RobolectricTestRunner.class)
public class SelectStoreTest {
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

    /** Waits until the server holds the given store as the one bound to the user's device. */
    private boolean bound(String storeId) {
        return Screens.waitFor(() -> {
            // The lambda cannot throw a checked exception, so a failure while reading the user is
            // rethrown as AssertionError, which ends the wait with a test failure.
            try {
                return storeId.equals(Session.string(Session.user(server, "u1001"), "currentStoreId"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theChosenStoreBecomesCurrentAndIsBound() throws Exception {
        Session.login(server);
        MainActivity main = Screens.launch(MainActivity.class, new Intent().putExtra("fragmentName", "mine"));
        View root = main.getWindow().getDecorView();
        assertTrue(Screens.waitFor(() -> Screens.find(root, "店长") != null));
        // The server already holds 20001 for the device before any choice is made, so the later
        // check on 20002 shows a real change.
        assertTrue(bound("20001"));

        // Opening the route with a request code must start the activity for a result; the recorded
        // request carries 1644.
        RouteHelper.openPage(main, "/selectStore", 1644, null);
        ShadowActivity.IntentForResult request = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1644, request.requestCode);
        SelectStoreActivity select = Screens.launch(SelectStoreActivity.class, request.intent);
        View list = select.getWindow().getDecorView();
        assertTrue(Screens.waitFor(() -> Screens.find(list, "北京朝阳广场-晓明茶饮_0") != null));
        Screens.show(select);

        Screens.tap(list, "北京朝阳广场-晓明茶饮_0");
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(select).getResultCode());
        // The result is passed with no data, so the new store has to reach the main screen by some
        // means other than the result intent.
        Shadows.shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);

        // The role text changes from 店长 to 财务 for the newly chosen store.
        assertTrue(Screens.waitFor(() -> Screens.find(root, "财务") != null));
        assertNull(Screens.find(root, "店长"));
        assertEquals("20002", ShopCacheHolder.getInstance().getStore().storeId);
        assertTrue(bound("20002"));
    }
}
