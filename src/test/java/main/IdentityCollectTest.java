/*
 * Drives the identity questionnaire under Robolectric against a stub server. setUp logs in, puts
 * an identity list in the settings cache, opens the screen by its route and keeps its binding.
 * Each test then acts on a page fragment or on the screen's action views, and polls the stub
 * server's user record until the submitted or skipped state appears. page finds a page fragment by
 * its "index" argument, user re-reads the server's copy of the logged-in user, and
 * assertBackToMain checks that the screen started MainActivity and finished.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mirero.module_common.base.BaseAlertDialog;
import com.mirero.module_wicapp.business.main.IdentityCollectActivity;
import com.mirero.module_wicapp.business.main.IdentityCollectFragment;
import com.mirero.module_wicapp.business.main.IdentityOtherFragment;
import com.mirero.module_wicapp.business.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.binding.IdentityCollectBinding;
import app.cache.AppSettingsCacheHolder;
import app.route.RouteHelper;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** The identity questionnaire opened by its route; submit, skip and the free-text identity. */
@RunWith(RobolectricTestRunner.class)
public class IdentityCollectTest {
    /**
     * Three identity types: id 1 with two labels, id 2 with one label, and id 9 of type 99 with no
     * label list. The tests expect id 9 to appear as the free-text page at index 2.
     */
    static final String IDENTITIES = "[{\"identityId\":\"1\",\"identityName\":\"我是商户\",\"identityType\":\"1\","
            + "\"identityLabelList\":[{\"identityLabelId\":\"11\",\"identityLabelName\":\"餐饮\"},{\"identityLabelId\":\"12\",\"identityLabelName\":\"零售\"}]},"
            + "{\"identityId\":\"2\",\"identityName\":\"我有场地\",\"identityType\":\"2\","
            + "\"identityLabelList\":[{\"identityLabelId\":\"21\",\"identityLabelName\":\"商场\"}]},"
            + "{\"identityId\":\"9\",\"identityName\":\"其他身份\",\"identityType\":\"99\"}]";

    /**
     * Started in each setUp and stopped in tearDown, so every test talks to its own server.
     */
    private StubServer server;
    private String userId;
    private IdentityCollectActivity screen;
    private IdentityCollectBinding vdb;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        userId = Session.login(server).userId;
        // Cached before the route is opened, so the screen finds the list when it starts; the
        // tests then expect one page per entry.
        AppSettingsCacheHolder.getInstance().saveString("identityCollectList", IDENTITIES);
        // A plain host activity to launch from. openPage reports whether the route was handled,
        // and Screens.follow builds the activity that this caller started.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(RouteHelper.openPage(caller, "/identityCollect", -1, null));
        screen = (IdentityCollectActivity) Screens.follow(caller);
        // Advances the clock by 600 ms so that delayed work posted while the screen starts has run
        // before the binding and pages are read.
        Screens.advance(600);
        vdb = (IdentityCollectBinding) screen.getVDB();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Searches every fragment the screen's manager holds for one of the given class whose "index"
     * argument matches. When none matches, it fails the test instead of returning null.
     */
    private <T extends Fragment> T page(Class<T> type, int index) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getArguments().getInt("index") == index) return type.cast(f);
        }
        throw new AssertionError("no page " + index);
    }

    /**
     * Turns the checked exception of Session.user into an AssertionError, so the helper can be
     * called inside waitFor lambdas.
     */
    private JsonObject user() {
        try {
            return Session.user(server, userId);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void assertBackToMain() {
        // The one-element array lets the lambda keep the intent it polled, since a lambda may
        // capture only effectively final locals. getNextStartedActivity removes the intent it
        // returns, so the intent is read once, inside the poll.
        Intent[] next = new Intent[1];
        assertTrue(Screens.waitFor(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void chosenLabelsAreSubmitted() {
        // Three pages, one per cached identity, and the action button starts disabled while
        // nothing is chosen.
        assertEquals(3, vdb.dataRecycler.getAdapter().getItemCount());
        assertFalse(vdb.actionTv.isEnabled());
        IdentityCollectFragment first = page(IdentityCollectFragment.class, 0);
        assertEquals("我是商户", first.getVDB().identityText.getText().toString());

        // Clicking the first label of identity 1 (label 11) selects exactly one label. The action
        // text reports a count of 1 and the button becomes enabled.
        first.getVDB().identityList.getChildAt(0).performClick();
        Screens.idle();
        assertEquals("提交(已选1个)", vdb.actionTv.getText().toString());
        assertTrue(vdb.actionTv.isEnabled());

        vdb.actionTv.performClick();
        // The submit is confirmed on the server: the state field turns "1", and identityCollect
        // holds one entry for identity 1 that carries only the clicked label.
        assertTrue(Screens.waitFor(() -> "1".equals(Session.string(user(), "identityCollectState"))));
        JsonArray sent = user().getAsJsonArray("identityCollect");
        assertEquals(1, sent.size());
        JsonObject type = sent.get(0).getAsJsonObject();
        assertEquals("1", type.get("identityId").getAsString());
        JsonArray labels = type.getAsJsonArray("userIdentityLabelCollectList");
        assertEquals(1, labels.size());
        assertEquals("餐饮", labels.get(0).getAsJsonObject().get("identityLabelName").getAsString());
        assertBackToMain();
    }

    @Test
    public void skipAsksFirstThenRecordsTheSkip() {
        // dataCountTv is the skip control here. The skip goes through only after the confirmation
        // dialog's positive button is pressed.
        vdb.dataCountTv.performClick();
        Screens.idle();
        BaseAlertDialog confirm = Screens.shown(BaseAlertDialog.class);
        assertNotNull(confirm);
        assertEquals("确认跳过吗？", confirm.getVDB().alertTitle.getText().toString());

        confirm.getVDB().positiveButton.performClick();
        // A skip records state "2" and an empty identityCollect list, where a submit records "1".
        assertTrue(Screens.waitFor(() -> "2".equals(Session.string(user(), "identityCollectState"))));
        assertEquals(0, user().getAsJsonArray("identityCollect").size());
        assertBackToMain();
    }

    @Test
    public void otherIdentitySendsTheTypedText() {
        // Index 2 is identity 9, which has no labels. Typed text counts as one choice, as the
        // action label shows, and is sent as the label name under identity 9.
        IdentityOtherFragment other = page(IdentityOtherFragment.class, 2);
        other.getVDB().input.setText("个体户");
        Screens.idle();
        assertEquals("提交(已选1个)", vdb.actionTv.getText().toString());

        vdb.actionTv.performClick();
        assertTrue(Screens.waitFor(() -> "1".equals(Session.string(user(), "identityCollectState"))));
        JsonObject type = user().getAsJsonArray("identityCollect").get(0).getAsJsonObject();
        assertEquals("9", type.get("identityId").getAsString());
        assertEquals("个体户", type.getAsJsonArray("userIdentityLabelCollectList").get(0).getAsJsonObject()
                .get("identityLabelName").getAsString());
    }
}
