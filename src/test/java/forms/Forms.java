package forms;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.mirero.module_common.api.model.StoreModel;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.cache.ShopCacheHolder;
import app.cache.UserCacheHolder;
import app.route.RouteHelper;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** Test helpers for the forms screens: routes, the chosen store, picked pictures, the user's record. */
final class Forms {
    /** A 1x1 PNG. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private Forms() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Opens a page URL the app's way (RouteHelper.openPage from an activity, as the mine menu and the
     * screens do) and launches the activity it started.
     */
    static Activity open(String url) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.openPage(host, url, -1, null);
        return Screens.follow(host);
    }

    /** Makes the given store of the logged-in user the current one, as the store list does. */
    static void useStore(StubServer server, String storeId) throws Exception {
        JsonElement stores = Session.get(server, "/api/aggregation/aggregation/v1/user/bind/store/"
                + UserCacheHolder.getInstance().getUserId()).get("data");
        for (JsonElement s : stores.getAsJsonArray()) {
            if (storeId.equals(s.getAsJsonObject().get("storeId").getAsString())) {
                ShopCacheHolder.getInstance().setStore(new Gson().fromJson(s, StoreModel.class));
                return;
            }
        }
        throw new AssertionError("not bound to store " + storeId);
    }

    /** The logged-in user as the server holds it (getMerchantUser). */
    static JsonObject me(StubServer server) throws Exception {
        return Session.get(server, "/api/phoenix/phoenix/arctic/v1/merchant/user").getAsJsonObject("data");
    }

    /** Camera and media permissions granted, as after the system dialog. */
    static void grantMedia() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** A picture file on the device. */
    static File picture(String name) throws Exception {
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        return file;
    }

    /**
     * Answers the picture selector that {@code from} opened as the user would: picks the file, or
     * cancels for null. The selector's own screen is not run.
     */
    static void pick(Activity from, File file) {
        Intent selector = shadowOf(from).getNextStartedActivity();
        assertNotNull("the picture selector was not opened", selector);
        List<LocalMedia> picked = new ArrayList<>();
        if (file != null) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        if (file != null) {
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(picked));
        } else {
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onCancel();
        }
        Screens.idle();
    }

    /**
     * The selector ignores a second open within 600 ms of the last (by the clock, which restarts
     * with each test): forget the last open.
     */
    static void allowSelectorOpen() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1_000_000L);
    }

    /** Lays the screen out and clicks the first view showing the text. */
    static void click(Activity activity, String text) {
        Screens.layout(activity);
        Screens.tap(activity.getWindow().getDecorView(), text);
    }
}
