/*
 * Robolectric test that reaches the About screen through SettingActivity's aboutLl row and then
 * walks its rows in order. It checks the version text, an upgrade check that must raise
 * AppUpgradeDialog, a site row that copies a URL to the clipboard and shows a toast, and a hotline
 * row that opens PhoneDialog.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.mirero.module_common.dialog.AppUpgradeDialog;
import com.mirero.module_common.dialog.PhoneDialog;
import com.mirero.module_merchant.business.setting.AboutUsActivity;
import com.mirero.module_merchant.business.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.AboutUsBinding;
import databinding.Setting2Binding;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** About (from settings) shows the version, checks for an update, copies the site and offers the hotline. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        Session.loggedOut();
        server = Screens.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aboutShowsTheVersionChecksForAnUpdateCopiesTheSiteAndOffersTheHotline() {
        SettingActivity setting = Screens.launch(SettingActivity.class, new Intent());
        ((Setting2Binding) setting.getVDB()).aboutLl.performClick();
        Screens.idle();
        // follow is given the settings activity, and its result is cast to AboutUsActivity, so the
        // aboutLl click must have started that screen.
        AboutUsActivity about = (AboutUsActivity) Screens.follow(setting);
        AboutUsBinding vdb = (AboutUsBinding) about.getVDB();
        assertEquals("v1.0", vdb.tvVersions.getText().toString());

        vdb.upgradeRow.performClick();
        // The upgrade check is waited for, not just idled, because the dialog appears only after
        // the check completes.
        assertTrue(Screens.waitFor(() -> Screens.dialog() instanceof AppUpgradeDialog));
        Screens.show(about);
        // The upgrade dialog is dismissed before the site and hotline rows are tapped.
        Screens.dialog().dismiss();

        vdb.websiteText.performClick();
        Screens.idle();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item must be exactly the site URL, and the toast 复制成功 must follow the
        // copy.
        assertEquals("https://www.merchant-portal.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", Screens.toast());

        vdb.hotlineRow.performClick();
        Screens.idle();
        assertTrue(Screens.dialog() instanceof PhoneDialog);
    }
}
