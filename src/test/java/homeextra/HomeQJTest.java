package homeextra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.mirero.module_common.api.model.HomePageBannerBean;
import com.mirero.module_merchant.business.home.HomeQJFragment;
import com.mirero.module_wicapp.business.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * module_merchant's area-manager home, shown on the main screen as a tab fragment: the first
 * store's name, its plaza's live banners in order, the day's sales against last year and the day
 * before, one card per store and the plaza activities of the user's stores.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeQJTest {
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

    private static List<String> texts(View root) {
        Screens.layout(root);
        return Screens.texts(root);
    }

    @Test
    public void showsTheStoresSalesBannersAndActivities() {
        MainActivity main = Screens.launch(MainActivity.class, new Intent());
        HomeQJFragment home = new HomeQJFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View root = home.requireView();

        assertTrue(Screens.waitFor(() -> texts(root).contains("【端午美食节】")));
        Screens.show(main);
        List<String> shown = texts(root);
        // The first store, and the day's totals of both stores against 2024-05-05 and 2025-05-04.
        assertTrue(shown.toString(), shown.containsAll(List.of("晓明面馆", "15.3%", "4.7%", "8.1%")));
        // One card per store: 晓明面馆 +28.0% sales / -8.6% visitors, 晓明茶饮 -10.0% / +12.5%.
        assertTrue(shown.toString(), shown.containsAll(List.of("北京朝阳广场店", "28.0%", "8.6%", "10.0%", "12.5%")));
        // The plaza's activities, newest first, each naming its plaza; the other plaza's are not the user's.
        assertTrue(shown.indexOf("【端午美食节】") < shown.indexOf("【会员日】"));
        assertTrue(shown.contains("北京朝阳广场"));
        assertFalse(shown.contains("【周年庆】"));

        // The live home banners of plaza 101 in their order; the ended and the other type are not shown.
        assertEquals(View.GONE, home.getVDB().emptyView.getVisibility());
        assertEquals(2, home.getAdapter().getRealCount());
        HomePageBannerBean first = home.getAdapter().getData(0);
        assertEquals("hb2", first.id);
        assertEquals("hb1", home.getAdapter().getData(1).id);
    }
}
