/*
 * Robolectric test that opens privacy settings from SettingActivity with no one logged in. It
 * checks that each of the three rows starts the system app-details page for the package
 * com.mirero.merchantplatform.
 */
package mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.mirero.module_merchant.business.setting.PrivacySettingActivity;
import com.mirero.module_merchant.business.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import databinding.PrivacySettingBaseBinding;
import databinding.Setting2Binding;
import start.Screens;
import start.Session;

/** Privacy settings (from settings) open the system's page for this app's permissions. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingTest {

    @Test
    public void eachRowOpensTheAppsPermissionPage() {
        // No stub server is started in this test; the session is only cleared before the screen
        // launches.
        Session.loggedOut();
        SettingActivity setting = Screens.launch(SettingActivity.class, new Intent());
        ((Setting2Binding) setting.getVDB()).privacyLl.performClick();
        Screens.idle();
        PrivacySettingActivity privacy = (PrivacySettingActivity) Screens.follow(setting);
        PrivacySettingBaseBinding vdb = privacy.getVDB();
        Screens.show(privacy);

        // Each row is clicked and its intent is read straight away, so every check sees the intent
        // that row started. All three rows must use ACTION_APPLICATION_DETAILS_SETTINGS with the
        // same package URI.
        for (android.view.View row : new android.view.View[] {vdb.passwordContainer, vdb.notificationContainer, vdb.blacklistContainer}) {
            row.performClick();
            Intent next = Shadows.shadowOf(privacy).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
            assertEquals(Uri.parse("package:com.mirero.merchantplatform"), next.getData());
        }
    }
}
