/*
 * Covers the upgrade prompt that MainActivity shows from the app version check, against a stub
 * server. setUp clears FileProvider's static root cache, logs in, launches MainActivity on the
 * Mine tab and waits for the AppUpgradeDialog. Each test then drives that dialog, changing its
 * bean to choose the market path or the in-app download. A successful download hands a content URI
 * for the saved APK to the installer; a failed one returns the dialog to its prompt state.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.mirero.module_common.api.model.AppUpgradeBean;
import com.mirero.module_common.dialog.AppUpgradeDialog;
import com.mirero.module_wicapp.business.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.files.FileUtilKtKt;
import app.ui.UpgradeDialogBinding;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** The upgrade prompt from getAppVersion, the app market, and the APK download handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the roots it resolved in a static cache; each test has other app directories.
        for (Field f : FileProvider.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && Map.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                ((Map<?, ?>) f.get(null)).clear();
            }
        }
        server = Screens.startServer();
        Session.login(server);
        // Opened on the Mine tab (as the /mine route does): the prompt comes from MainVm whichever tab shows.
        main = Screens.launch(MainActivity.class, new Intent().putExtra("fragmentName", "mine"));
        // Every test starts with the prompt already showing; setUp fails if the prompt never
        // appears.
        assertTrue(Screens.waitFor(() -> Screens.shown(AppUpgradeDialog.class) != null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The tests expect null when no upgrade dialog is showing.
     */
    private AppUpgradeDialog prompt() {
        return Screens.shown(AppUpgradeDialog.class);
    }

    @Test
    public void optionalUpgradeOpensTheAppMarket() {
        AppUpgradeDialog dialog = prompt();
        UpgradeDialogBinding v = dialog.getVDB();
        // The message shows the release notes one per line, and the negative button is visible
        // because this upgrade can be declined.
        assertEquals("1. 首页新增热门项目\n2. 修复已知问题", v.message.getText().toString());
        assertEquals(View.VISIBLE, v.negativeButton.getVisibility());

        // With the bean as served, the positive button opens the store listing for the app's
        // package and closes the dialog instead of downloading.
        v.positiveButton.performClick();
        Screens.idle();

        Intent market = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(market);
        assertEquals("market://details?id=com.mirero.merchantplatform", market.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void declinedUpgradeIsNotPromptedAgainTheSameDay() {
        // Declining hides the prompt. After the dialog record is reset and the screen relaunched,
        // waiting for the store plus 500 ms gives the prompt time to return, and it must not
        // return.
        prompt().getVDB().negativeButton.performClick();
        Screens.idle();
        assertNull(prompt());

        ShadowDialog.reset();
        MainActivity again = Screens.launch(MainActivity.class, new Intent().putExtra("fragmentName", "mine"));
        assertTrue(Screens.waitFor(() -> again.getViewModel().getStoreLiveData().getValue() != null));
        Screens.advance(500);
        assertNull(prompt());
    }

    @Test
    public void downloadedApkIsHandedToTheInstaller() throws Exception {
        AppUpgradeDialog dialog = prompt();
        // With marketMandatoryUpdate set to "1", the positive button starts the in-app download.
        // The progress layout appears and the negative button is hidden while it runs.
        dialog.getBean().setMarketMandatoryUpdate("1");

        dialog.getVDB().positiveButton.performClick();
        Screens.idle();
        assertEquals(View.VISIBLE, dialog.getVDB().progressLayout.getVisibility());
        assertEquals(View.GONE, dialog.getVDB().negativeButton.getVisibility());

        Intent[] install = new Intent[1];
        // getNextStartedActivity removes what it returns, so the array keeps the intent that the
        // poll found.
        assertTrue(Screens.waitFor(() -> (install[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", install[0].getData().getScheme());
        // The APK is offered through the app's FileProvider authority as a content URI, with read
        // permission granted to the installer.
        assertEquals("com.mirero.merchantplatform.fileprovider", install[0].getData().getAuthority());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The saved file must hold exactly the body that the stub server serves.
        File apk = new File(FileUtilKtKt.getDownloadDir(), "merchant.apk");
        assertEquals("stub apk: not a real package", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpgradeCannotBeDeclinedAndStaysOpen() {
        AppUpgradeBean bean = prompt().getBean();
        // With these two flags, a new dialog built on the bean hides the negative button, and
        // after the click it hides the positive one as well.
        bean.setMandatoryUpdate("0");
        bean.setMarketMandatoryUpdate("1");
        // The first prompt is dismissed so that only the new dialog is on screen.
        prompt().dismiss();
        AppUpgradeDialog forced = new AppUpgradeDialog(main, bean);
        forced.show();
        Screens.idle();
        assertEquals(View.GONE, forced.getVDB().negativeButton.getVisibility());

        forced.getVDB().positiveButton.performClick();
        assertEquals(View.GONE, forced.getVDB().positiveButton.getVisibility());
        assertTrue(Screens.waitFor(() -> Shadows.shadowOf(main).getNextStartedActivity() != null));
        // This dialog stays open after handing the APK to the installer, showing progress at 100%.
        assertTrue(forced.isShowing());
        assertEquals("100%", forced.getVDB().progressText.getText().toString());
    }

    @Test
    public void failedDownloadReturnsToThePrompt() {
        AppUpgradeDialog dialog = prompt();
        dialog.getBean().setMarketMandatoryUpdate("1");
        // Points the download at a path the stub server does not serve, so the download fails.
        dialog.getBean().setDownloadUrl(server.baseUrl() + "/files/apk/missing.apk");

        dialog.getVDB().positiveButton.performClick();

        // After the failure the progress view hides, the message and the positive button text come
        // back, the download flag is cleared, and no installer is started.
        assertTrue(Screens.waitFor(() -> dialog.getVDB().progressLayout.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, dialog.getVDB().message.getVisibility());
        assertEquals("立即更新", dialog.getVDB().positiveButton.getText().toString());
        assertFalse(FileUtilKtKt.isDownloading());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }
}
