/*
 * Covers the Messages tab for a logged-in user against a stub server. Helpers find the visible
 * MessageListFragment inside MessageFragment's child fragments and read its unread counts per
 * notice type. readOnServer inspects the server's read records for user u1001 by reflection. Tests
 * open the tab, compare counts, and open message lists by tapping or routing, launching each
 * recorded intent through follow(). After a notice is read, they resume the main screen and wait
 * for its count to drop.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mirero.module_common.api.model.NoticeDetailItemBean;
import com.mirero.module_common.api.model.NoticeItemBean;
import com.mirero.module_wicapp.business.main.MainActivity;
import com.mirero.module_wicapp.business.message.AnnouncementListActivity;
import com.mirero.module_wicapp.business.message.MessageDetailActivity;
import com.mirero.module_wicapp.business.message.MessageFragment;
import com.mirero.module_wicapp.business.message.MessageListFragment;
import com.mirero.module_wicapp.business.message.vm.MessageDetailVm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.binding.MessageDetailBinding2;
import app.route.RouteHelper;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * The Messages tab lists the store's messages and the common messages with the user's unread
 * counts. Each message type opens its list, which pages; opening an item marks it read and
 * the tab's count drops.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Login takes the running server, so the server must start first.
        server = Screens.startServer();
        Session.login(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The message list now shown on the Messages tab. */
    static MessageListFragment shownList(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The message lists are children of MessageFragment, so the search goes one fragment
            // manager deeper.
            if (!(f instanceof MessageFragment)) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                // The store list and the common list are both children, and only the one not
                // hidden is the one shown. Before the tab exists this method returns null.
                if (c instanceof MessageListFragment && !c.isHidden()) return (MessageListFragment) c;
            }
        }
        return null;
    }

    /** Unread count per notice type, as the shown list holds it. */
    static Map<Integer, Integer> unread(MainActivity main) {
        // When two notices share a type, the later one's count overwrites the earlier one.
        // Comparisons against Map.of ignore the insertion order.
        Map<Integer, Integer> out = new LinkedHashMap<>();
        MessageListFragment list = shownList(main);
        // With no list shown the map stays empty, so waitFor conditions keep polling instead of
        // failing on null.
        if (list != null) for (NoticeItemBean n : list.getViewModel().getNoticeList()) out.put(n.noticeType, n.noReads);
        return out;
    }

    static List<String> titles(MessageDetailVm vm) {
        List<String> out = new ArrayList<>();
        // Titles are collected in the view model's item order, so comparisons also check the sort.
        for (NoticeDetailItemBean b : vm.getItems()) out.add(b.title);
        return out;
    }

    /** Whether the server stand-in holds the notice as read by the user (the read is sent in the background). */
    @SuppressWarnings("unchecked")
    private boolean readOnServer(String id) {
        try {
            // The server's private db field is read by reflection, because the test has no other
            // view of what the server recorded.
            java.lang.reflect.Field f = StubServer.class.getDeclaredField("db");
            f.setAccessible(true);
            Object db = f.get(server);
            java.lang.reflect.Field r = db.getClass().getDeclaredField("readNotices");
            r.setAccessible(true);
            // The set is read while db's monitor is held, because the mark-read request arrives on
            // another thread.
            synchronized (db) {
                Set<?> read = ((Map<String, Set<?>>) r.get(db)).get("u1001");
                // A user with no read notices has no set at all, which counts as not read.
                return read != null && read.contains(id);
            }
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field turns into an assertion failure, so the test fails with
            // the reason attached.
            throw new AssertionError(e);
        }
    }

    private MainActivity openMessages() {
        MainActivity main = Tabs.launchMain();
        Tabs.open(main, Tabs.MESSAGES);
        // Type 4 appears only once the store list has loaded its notices, which makes it a
        // reliable ready signal.
        assertTrue(Screens.waitFor(() -> unread(main).containsKey(4)));
        // Laying out the screen creates the list rows, so text lookups and taps can find them.
        Screens.layout(main);
        return main;
    }

    /** Follows the page the last tap or route opened. */
    private static <T extends Activity> T follow(Class<T> type) {
        // Reads the application-wide record of started activities, so starts from any activity are
        // caught. Each call pops one entry.
        Intent next = Tabs.nextStarted();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Robolectric records starts without performing them, so the target is launched here from
        // the recorded intent.
        return Screens.launch(type, next);
    }

    @Test
    public void messagesTabShowsStoreAndCommonMessagesWithUnreadCounts() {
        MainActivity main = openMessages();
        // 公告: the store's two announcements; 店铺提醒: one of two read; 待办: one pending approval.
        // 调查问卷 is addressed to another user; 企业消息 belongs on the common list.
        assertEquals(Map.of(1, 2, 4, 1, 5, 1), unread(main));
        List<String> texts = Screens.texts(shownList(main).getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("公告", "消防演练通知", "店铺提醒", "您的装修申请已通过", "待办消息")));

        Screens.tap(main.getWindow().getDecorView(), "通用消息");
        // After switching to the common list, the test waits until exactly types 1001, 6, 99 and
        // 100 are present and type 99 has loaded its count of 1.
        assertTrue(Screens.waitFor(() -> unread(main).keySet().equals(Set.of(1001, 6, 99, 100)) && Integer.valueOf(1).equals(unread(main).get(99))));
        assertEquals(Integer.valueOf(1), unread(main).get(100));
        assertEquals(Integer.valueOf(2), unread(main).get(6)); // the newest of the user's two stores' notices, two unread
        // The common list's rows are laid out again before their texts are read.
        Screens.layout(main);
        texts = Screens.texts(shownList(main).getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("顾问消息", "企业消息", "请于5月10日前完成发票核对", "通用消息通知", "留言反馈通知")));
    }

    @Test
    public void aMessageTypeOpensItsListWhichPagesAndReadingDropsTheCount() {
        MainActivity main = openMessages();
        // Tapping the store-reminder row on the shown list opens that type's message list.
        Screens.tap(shownList(main).getView(), "店铺提醒");
        MessageDetailActivity detail = follow(MessageDetailActivity.class);
        MessageDetailVm vm = detail.getViewModel();
        // The first page holds both store reminders, one already read.
        assertTrue(Screens.waitFor(() -> vm.getItems().size() == 2));
        assertEquals(List.of("您的装修申请已通过", "报修单已受理"), titles(vm));

        MessageDetailBinding2 vdb = (MessageDetailBinding2) detail.getVDB();
        // The binding's load-more listener is called directly, as a pull-up gesture would, to
        // request page 2.
        vdb.onLoadMoreListener.onLoadMore(vdb.refreshLayout);
        // Waits until the view model's page counter and its loading flag both show the page-2
        // request.
        assertTrue(Screens.waitFor(() -> vm.getPage() == 2 && vm.getLoading().get()));
        assertEquals(List.of("您的装修申请已通过", "报修单已受理"), titles(vm)); // page 2 is empty: nothing added or lost
        vdb.onRefreshListener.onRefresh(vdb.refreshLayout);
        // The refresh listener resets the view model to page 1.
        assertTrue(Screens.waitFor(() -> vm.getPage() == 1 && vm.getLoading().get()));
        assertEquals(List.of("您的装修申请已通过", "报修单已受理"), titles(vm)); // page 1 again replaces the list

        Screens.layout(detail);
        // Tapping the unread reminder marks n101 read in the background, so the server's record is
        // polled for.
        Screens.tap(vdb.recyclerView, "您的装修申请已通过");
        assertTrue(Screens.waitFor(() -> readOnServer("n101")));
        detail.finish();
        // Resuming the main screen lets the tab refresh, and the type-4 count goes from 1 to 0.
        Tabs.resumeMain();
        assertTrue(Screens.waitFor(() -> Integer.valueOf(0).equals(unread(main).get(4))));
    }

    @Test
    public void eachOtherMessageTypeListsItsOwnMessages() {
        MainActivity main = openMessages();
        String[][] cases = {
                {"5", "【装修：门头更换】申请单号：ZX-0013"},
                {"99", "服务已完成", "您的订单已受理"},
                {"100", "您的反馈已回复"},
        };
        for (String[] c : cases) {
            // The route opens the generic message list for a type. The -1 and null are passed as
            // the other arguments of openPage.
            RouteHelper.openPage(main, "/newsNoticeCurrency?noticeType=" + c[0], -1, null);
            MessageDetailVm vm = follow(MessageDetailActivity.class).getViewModel();
            // subList(1, …) drops the type, leaving only the expected titles.
            List<String> expected = List.of(c).subList(1, c.length);
            // A failing case reports its type with the titles actually loaded.
            assertTrue(c[0] + " " + titles(vm), Screens.waitFor(() -> titles(vm).equals(expected)));
        }

        // Announcements have their own route and activity, but that activity also exposes a
        // MessageDetailVm.
        RouteHelper.openPage(main, "/publicNotice", -1, null);
        AnnouncementListActivity notices = follow(AnnouncementListActivity.class);
        MessageDetailVm vm = notices.getViewModel();
        assertTrue(Screens.waitFor(() -> titles(vm).equals(List.of("消防演练通知", "五一期间营业时间调整"))));
        Screens.layout(notices);
        Screens.tap(notices.getWindow().getDecorView(), "消防演练通知");
        // Reading announcement a1 is recorded on the server for the user.
        assertTrue(Screens.waitFor(() -> readOnServer("a1")));
        notices.finish();
        Tabs.resumeMain();
        // The announcement count drops from 2 to 1, since only one of the two was read.
        assertTrue(Screens.waitFor(() -> Integer.valueOf(1).equals(unread(main).get(1))));
        assertNull(ShadowToast.getLatestToast()); // no error from marking it read
    }
}
