package mine;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_wicapp.business.main.MainActivity;
import com.mirero.module_wicapp.business.mine.MineFragment;

import app.binding.MineBinding2;
import start.Screens;

/** Test helper for this package: scrolls the Mine tab's menu. */
final class Ui {
    private Ui() {
    }

    /** Scrolls the Mine tab's menu to its last entry, so that every group is laid out. */
    static void scrollMineToEnd(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                RecyclerView list = ((MineBinding2) ((MineFragment) f).getVDB()).recyclerList;
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                Screens.idle();
            }
        }
    }
}
