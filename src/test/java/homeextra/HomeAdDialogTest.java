package homeextra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirero.module_common.api.model.ADBannerItemBean;
import com.mirero.module_merchant.business.mine.ApplyActivity;
import com.mirero.module_wicapp.business.home.dialog.HomeAdDialog;
import com.mirero.module_wicapp.business.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * module_wicapp's home advert pop-up, shown on the main screen with an advert the server serves:
 * a tap on the picture opens the advert's link and closes the pop-up; the close button only closes
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAdDialogTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        Session.loggedOut();
        server = Screens.startServer();
        Session.login(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The first live advert of a position in Beijing, as the portal's advert list serves it. */
    private ADBannerItemBean.ItemBean advert(String position) throws Exception {
        String body = "{\"data\":{\"adPositionCodeList\":[\"" + position + "\"],\"cityCode\":\"110000\"}}";
        JsonObject first = Session.send(server, "POST", "/api/content-application/open/api/app/advert/list", body)
                .getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("advertListResList").get(0).getAsJsonObject();
        return new Gson().fromJson(first, ADBannerItemBean.ItemBean.class);
    }

    @Test
    public void theAdvertOpensItsLinkAndTheCloseButtonOnlyCloses() throws Exception {
        MainActivity main = Screens.launch(MainActivity.class, new Intent());
        ADBannerItemBean.ItemBean ad = advert("HOME_BANNER_APP_IN");
        assertEquals("全国招商", ad.getAdvertName());
        ShadowActivity shadow = Shadows.shadowOf(main);
        shadow.clearNextStartedActivities();

        HomeAdDialog dialog = new HomeAdDialog(main, ad);
        dialog.show();
        Screens.idle();
        assertTrue(dialog.isShowing());
        Screens.show(main);
        // Not a paid advert: no "ad" label on the picture.
        assertFalse(dialog.getVDB().ivAd.getShowADLabel());
        dialog.getVDB().ivAd.performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        Intent opened = shadow.getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ApplyActivity.class.getName(), opened.getComponent().getClassName());

        HomeAdDialog again = new HomeAdDialog(main, ad);
        again.show();
        Screens.idle();
        again.getVDB().ivClose.performClick();
        Screens.idle();
        assertFalse(again.isShowing());
        assertNull(shadow.getNextStartedActivity());
    }
}
