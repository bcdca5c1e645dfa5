/*
 * Robolectric tests that log in, launch MainActivity and wait until it has cached a store, then
 * add old Mine fragments to the activity's content view through host and read their texts through
 * texts. host commits synchronously, so the fragment's view exists as soon as it returns, and
 * texts lays the tree out before it collects strings. The tests check the user and store line,
 * check that the isAreaManager argument hides the bill entry while settings stays, and check that
 * taps start SettingActivity or PushSettingActivity.
 */
package merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mirero.module_merchant.business.mine.MineBottomListFragment;
import com.mirero.module_merchant.business.mine.MineFragment;
import com.mirero.module_merchant.business.mine.MineFragment2;
import com.mirero.module_merchant.business.setting.PushSettingActivity;
import com.mirero.module_merchant.business.setting.SettingActivity;
import com.mirero.module_wicapp.business.main.MainActivity;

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

/** module_merchant's old "Mine" pages, hosted by the main screen once it has loaded the store. */
@RunWith(RobolectricTestRunner.class)
public class OldMineTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        Session.loggedOut();
        server = Screens.startServer();
        Session.login(server);
        main = Screens.launch(MainActivity.class, new Intent());
        // Every test relies on a cached store, so setup fails here if MainActivity never sets one.
        assertTrue(Screens.waitFor(() -> ShopCacheHolder.getInstance().getStore() != null));
    }

    @After
    public void stop() {
        server.stop();
    }

    private View host(Fragment page) {
        // commitNow runs the transaction before requireView is called; requireView throws if the
        // fragment has no view yet.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.requireView();
    }

    private static List<String> texts(View root) {
        // The root is laid out again before each read, so repeated calls, such as the polls inside
        // waitFor, see the current tree.
        Screens.layout(root);
        return Screens.texts(root);
    }

    @Test
    public void mineShowsTheUserStoreAndLicenceAndOpensSettings() {
        View root = host(new MineFragment());
        // 食品经营许可证 is the signal that the loaded data is on screen before the full list, including
        // the 审核中 status, is checked.
        assertTrue(Screens.waitFor(() -> texts(root).contains("食品经营许可证")));
        Screens.show(main);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("张晓明", "北京朝阳广场-晓明面馆", "审核中", "我的账单")));

        Screens.tap(root, "设置");
        // Tapping 设置 must start SettingActivity, whose intent is the next one the shadow recorded.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mineHidesTheBillEntriesFromARegionalManager() {
        MineFragment page = new MineFragment();
        Bundle args = new Bundle();
        // With isAreaManager set to true, 我的账单 must be absent while 设置 is still shown.
        args.putBoolean("isAreaManager", true);
        page.setArguments(args);
        View root = host(page);
        assertTrue(Screens.waitFor(() -> texts(root).contains("张晓明")));
        List<String> shown = texts(root);
        assertFalse(shown.toString(), shown.contains("我的账单"));
        assertTrue(shown.toString(), shown.contains("设置"));
    }

    @Test
    public void mine2ShowsTheHeadAndListAndOpensItsPages() {
        MineFragment2 page = new MineFragment2();
        View root = host(page);
        assertTrue(Screens.waitFor(() -> texts(root).containsAll(List.of("张晓明", "北京朝阳广场-晓明面馆"))));
        // MineFragment2 must nest a MineBottomListFragment in its child fragment manager at
        // mine_bottom_list_fm.
        assertTrue(page.getChildFragmentManager().findFragmentById(com.mirero.module_merchant.R.id.mine_bottom_list_fm) instanceof MineBottomListFragment);
        Screens.show(main);

        // The head's mineSetting click and the 消息推送设置 entry are checked in turn. Each read of
        // getNextStartedActivity takes the next recorded intent off the queue.
        page.getVDB().includeHead.mineSetting.performClick();
        Screens.idle();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        Screens.tap(root, "消息推送设置");
        next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PushSettingActivity.class.getName(), next.getComponent().getClassName());
    }
}
