package main;

import android.content.Intent;
import com.mirero.merchantplatform.business.splash.SplashActivity;
import com.mirero.module_common.dialog.PrivateTipsDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Screens;

@RunWith(RobolectricTestRunner.class)
public class ZzProbeTest {
    @Test
    public void a() throws Exception {
        Screens.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        ((PrivateTipsDialog) Screens.dialog()).getVDB().agreeButton.performClick();
        Screens.idle();
        System.out.println("PROBE handler=" + Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void b() throws Exception {
        System.out.println("PROBE b handler=" + Thread.getDefaultUncaughtExceptionHandler());
        for (int i = 0; i < 40; i++) { Thread.sleep(500); Screens.idle(); }
        System.out.println("PROBE b done");
    }
}
