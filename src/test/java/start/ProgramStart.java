package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mirero.merchantplatform.business.splash.SplashActivity;
import com.mirero.module_common.dialog.PrivateTipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/**
 * The start command (README): starts the server stand-in, launches the launcher activity with
 * MyApp, accepts the privacy dialog as a person would, and follows the screens the program opens
 * until it reaches the login or main screen, printing and photographing each one.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    @Test
    public void runTheProgram() throws Exception {
        StubServer server = Screens.startServer();
        try {
            List<String> reached = new ArrayList<>();
            Activity screen = Screens.launch(SplashActivity.class, Screens.launcher());
            Screens.show(screen);
            PrivateTipsDialog tips = (PrivateTipsDialog) Screens.dialog();
            assertNotNull("the privacy dialog shows on first start", tips);
            tips.getVDB().agreeButton.performClick();
            for (int i = 0; i < 8; i++) {
                boolean started = Screens.waitFor(() -> {
                    Screens.advance(500);
                    return Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
                });
                if (!started) break;
                screen = Screens.follow(screen);
                if (screen == null) break;
                Screens.show(screen);
                reached.add(screen.getClass().getSimpleName());
                if (reached.get(reached.size() - 1).matches("LoginActivity|MainActivity")) break;
            }
            System.out.println("REACHED " + reached);
            assertTrue("the program goes on past the splash", !reached.isEmpty());
        } finally {
            server.stop();
        }
    }
}
