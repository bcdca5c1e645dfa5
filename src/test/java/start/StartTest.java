/*
 * Both tests launch the splash with the launcher intent while no privacy consent is stored, and
 * drive the privacy dialogs by clicking their buttons. The outcome is read from the settings cache
 * and from the analytics SDK's shared instance, which is the empty implementation until the SDKs
 * are initialised.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.mirero.merchantplatform.business.splash.SplashActivity;
import com.mirero.module_common.dialog.ConfirmPrivateDialog;
import com.mirero.module_common.dialog.PrivateTipsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.junit.runners.MethodSorters;

import app.cache.AppSettingsCacheHolder;

/**
 * The program starts (MyApp, the launcher SplashActivity), the privacy dialog shows on first
 * start, declining leaves the SDKs uninitialised, accepting records consent and initialises them.
 * The decline case runs first: the analytics SDK keeps its instance for the rest of the run.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

    /**
     * Under NAME_ASCENDING the a_ prefix makes this case run before the accepting one.
     */
    @Test
    public void a_decliningLeavesTheSdksUninitialised() {
        SplashActivity splash = Screens.launch(SplashActivity.class, Screens.launcher());
        Dialog tips = Screens.dialog();
        assertTrue(tips instanceof PrivateTipsDialog);

        ((PrivateTipsDialog) tips).getVDB().disagreeButton.performClick();
        Screens.idle();
        Dialog confirm = Screens.dialog();
        assertTrue(confirm instanceof ConfirmPrivateDialog);
        ((ConfirmPrivateDialog) confirm).getVDB().quitButton.performClick();
        Screens.idle();

        // Quitting from the confirmation finishes the splash, and no consent is stored.
        assertTrue(splash.isFinishing());
        assertFalse(AppSettingsCacheHolder.getInstance().isPrivacyConfirmed());
        // The shared instance is still the empty implementation, so the analytics SDK was not
        // initialised.
        assertTrue(SensorsDataAPI.sharedInstance() instanceof SensorsDataAPIEmptyImplementation);
    }

    @Test
    public void b_acceptingRecordsConsentAndInitialisesTheSdks() {
        Screens.launch(SplashActivity.class, Screens.launcher());
        PrivateTipsDialog tips = (PrivateTipsDialog) Screens.dialog();
        assertNotNull(tips);

        // Accepting records consent, initialises the SDKs and closes the dialog, which the three
        // assertions below check in that order.
        tips.getVDB().agreeButton.performClick();
        Screens.idle();

        assertTrue(AppSettingsCacheHolder.getInstance().isPrivacyConfirmed());
        assertFalse(SensorsDataAPI.sharedInstance() instanceof SensorsDataAPIEmptyImplementation);
        assertEquals(null, Screens.dialog());
    }
}
