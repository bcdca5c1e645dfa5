package mine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_wicapp.business.main.MainActivity;
import com.mirero.module_wicapp.business.mine.MineFragment;

import app.binding.MineBinding2;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import app.cache.ShopCacheHolder;
import app.cache.UserCacheHolder;
import start.Screens;
import stub.server.StubServer;

/** Test helper for this package: finds a visible text in a view tree and taps its row; reads the server as the app would. */
final class Ui {
    private Ui() {
    }

    /** Starts logged out with no store: the app's caches are singletons that outlive a test. */
    static void loggedOut() {
        UserCacheHolder.getInstance().clear();
        ShopCacheHolder.getInstance().clear();
    }

    /** The text of the latest toast (the app's toasts carry a custom view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : String.join("", Screens.texts(t.getView()));
    }

    /** Taps the view, or the nearest ancestor that listens for taps. */
    static void tap(View v) {
        View at = v;
        while (at != null && !at.hasOnClickListeners()) {
            at = at.getParent() instanceof View ? (View) at.getParent() : null;
        }
        if (at == null) throw new AssertionError("nothing to tap around " + v);
        at.performClick();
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

    /** GET with the session token, as the app's header interceptor sends it; returns the envelope. */
    static JsonObject get(StubServer server, String path, String token) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("token", token).GET().build();
        HttpResponse<String> r = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        return new Gson().fromJson(r.body(), JsonObject.class);
    }
}
