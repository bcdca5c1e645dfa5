package web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;

import com.mirero.module_common.webview.H5WebActivity;
import com.mirero.module_common.webview.entity.H5Interface;
import com.mirero.module_common.vm.MainVm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;
import java.util.function.Predicate;

import app.cache.ShopCacheHolder;
import start.Screens;

/** Shared steps of the web, route and bridge tests. */
final class App {
    private App() {
    }

    /** Opens a route or page address as the app does (RouteHelper.openPage). */
    static boolean route(android.content.Context from, String url) {
        return app.route.RouteHelper.openPage(from, url, -1, null);
    }

    /**
     * A screen to open routes from, with the user and current store loaded and cached by the
     * main screen's view model (MainVm.loadUserInfo, then loadStoreInfo), as after login.
     */
    static Activity main() {
        ShopCacheHolder.getInstance().setStore(null);
        new MainVm().loadUserInfo();
        assertTrue("store loaded", Screens.waitFor(() -> ShopCacheHolder.getInstance().getStore() != null));
        Activity host = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        Screens.started(); // forgets the activities started so far
        return host;
    }

    /** Lets background calls run for a while (for checking that something did not happen). */
    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Screens.idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits for the next started activity that matches, skipping others; null when none comes. */
    static Intent started(Predicate<Intent> match) {
        Intent[] found = new Intent[1];
        Screens.waitFor(() -> {
            Intent next;
            while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (match.test(next)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static Intent started(Class<? extends Activity> type) {
        Intent intent = started(i -> i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()));
        assertNotNull(type.getSimpleName() + " started", intent);
        return intent;
    }

    /** Launches the activity of the given type that was started last. */
    static <T extends Activity> T open(Class<T> type) {
        return Screens.launch(type, started(type));
    }

    /** The address a browser chooser (AppUtils.openBrowser) was started for, or null. */
    static String browserUrl() {
        Intent chooser = started(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        Screens.advance(200); // its "opening the browser" toast
        if (chooser == null) return null;
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return view == null || view.getData() == null ? null : view.getData().toString();
    }

    /** Text of the latest toast, after the toasts the app posts 100 ms late (AppUtils.showToastDelayed). */
    static String toast() {
        Screens.advance(200);
        return Screens.toast();
    }

    /** The row of a list in a shown dialog or screen, laid out as on a phone screen. */
    static View item(androidx.recyclerview.widget.RecyclerView list, int index) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return list.getChildAt(index);
    }

    static ShadowWebView web(H5WebActivity page) {
        return Shadows.shadowOf(page.getVDB().webView);
    }

    /** The object the page's script reaches as window.android. */
    static H5Interface bridge(H5WebActivity page) {
        return (H5Interface) web(page).getJavascriptInterface("android");
    }

    /** The last script the page ran, after the posted calls have run. */
    static String lastScript(H5WebActivity page) {
        Screens.idle();
        return web(page).getLastEvaluatedJavascript();
    }

    /** A link the page's user taps (the request the WebView hands to its client). */
    static WebResourceRequest link(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        return new WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return uri; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }
}
