package homeextra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_merchant.business.home.AnnouncementListActivity;
import com.mirero.module_merchant.business.message.NoticeDetailListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import app.cache.ShopCacheHolder;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * module_merchant's notice list: AnnouncementListActivity lists the current store's announcements;
 * on the plain notice list "删除已读" deletes the read notices of its type on the server and the
 * list keeps the unread ones.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        Session.loggedOut();
        server = Screens.startServer();
        Session.login(server);
        // The current store, as the main screen keeps it after login.
        StoreModel store = new StoreModel();
        store.storeId = "20001";
        store.plazaId = "101";
        ShopCacheHolder.getInstance().setStore(store);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static List<String> texts(Activity activity) {
        Screens.layout(activity);
        return Screens.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void announcementsOfTheStoreAreListed() {
        AnnouncementListActivity activity = Screens.launch(AnnouncementListActivity.class, new Intent());
        assertTrue(Screens.waitFor(() -> texts(activity).contains("消防演练通知")));
        Screens.show(activity);
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("公告", "消防演练通知", "5月8日上午10点进行消防演练。", "五一期间营业时间调整")));
        // Another store's and another plaza's announcements are not this store's; announcements have no "删除已读".
        assertFalse(shown.contains("L2层水管检修"));
        assertFalse(shown.contains("浦东广场周年庆"));
        assertFalse(shown.contains("删除已读"));

        Screens.tap(activity.getWindow().getDecorView(), "消防演练通知");
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertTrue(opened.toUri(0), opened.toUri(0).contains("bulletin"));
    }

    @Test
    public void deletingReadNoticesKeepsTheUnreadOnes() {
        Intent intent = new Intent().putExtra("noticeType", "4");
        NoticeDetailListActivity activity = Screens.launch(NoticeDetailListActivity.class, intent);
        assertTrue(Screens.waitFor(() -> texts(activity).containsAll(List.of("您的装修申请已通过", "报修单已受理"))));

        Screens.tap(activity.getWindow().getDecorView(), "删除已读");
        Dialog confirm = Screens.dialog();
        assertNotNull(confirm);
        Screens.tap(confirm.getWindow().getDecorView(), "删除");

        // 报修单已受理 had been read; the unread notice stays, on the screen and on the server.
        assertTrue(Screens.waitFor(() -> !texts(activity).contains("报修单已受理")));
        assertTrue(texts(activity).contains("您的装修申请已通过"));
        NoticeDetailListActivity again = Screens.launch(NoticeDetailListActivity.class, intent);
        assertTrue(Screens.waitFor(() -> texts(again).contains("您的装修申请已通过")));
        assertFalse(texts(again).contains("报修单已受理"));
        assertEquals(1, again.getViewModel().getItems().size());
    }
}
