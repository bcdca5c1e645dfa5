/*
 * Checks that IconListFragment, added to a launched main screen with a serialized string list
 * under "list", shows one cell per string in list order on a five-column grid. Before each test
 * the session is set logged out, the stub server is started and a login is made through it; the
 * server is stopped after each test.
 */
package homeextra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mirero.module_wicapp.business.home.view.serviceicon.IconListFragment;
import com.mirero.module_wicapp.business.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * module_wicapp's IconListFragment, shown on the main screen with the "list" argument it reads:
 * one cell per icon, five to a row.
 */
@RunWith(RobolectricTestRunner.class)
public class IconListFragmentTest {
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

    @Test
    public void showsEachIconFiveToARow() {
        MainActivity main = Screens.launch(MainActivity.class, new Intent());
        ArrayList<String> icons = new ArrayList<>(List.of("发票下载", "账单查询", "报修", "投诉建议", "装修申请", "会员日"));
        Bundle args = new Bundle();
        args.putSerializable("list", icons);
        IconListFragment fragment = new IconListFragment();
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so requireView on the next line already has a
        // view to return.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.requireView();
        // Measures the view at exactly 1080 pixels wide and at most 2000 high, then lays it out at
        // its measured height, so the grid has a width to split into columns and creates its child
        // cells before they are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        Screens.idle();
        Screens.show(main);
        // Comparing against the list itself checks both the count of cells and their order.
        assertEquals(icons, Screens.texts(root));
        assertEquals(5, ((GridLayoutManager) fragment.getIconRecyclerView().getLayoutManager()).getSpanCount());
        // The sixth icon starts the second row.
        View first = fragment.getIconRecyclerView().getChildAt(0);
        View sixth = fragment.getIconRecyclerView().getChildAt(5);
        // With five spans, child 5 wraps to a new row: it shares child 0's left edge and sits
        // below it.
        assertEquals(first.getLeft(), sixth.getLeft());
        assertTrue(sixth.getTop() > first.getTop());
    }
}
