/*
 * Helpers for the splash tests: they advance the clock until an activity start is queued, launch
 * that activity, and read an intent's target class.
 */
package splash;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import start.Screens;

/** Runs the clock until the given screen starts another one, and starts that one. */
final class SplashFlow {
    private SplashFlow() {
    }

    static boolean waitForStart() {
        return Screens.waitFor(() -> {
            // Each poll moves the clock 200 ms so delayed starts can fire; peek leaves the intent
            // queued for follow or started.
            Screens.advance(200);
            return Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
    }

    static Activity next(Activity from) {
        waitForStart();
        return Screens.follow(from);
    }

    static String classOf(Intent i) {
        return i.getComponent() == null ? null : i.getComponent().getClassName();
    }
}
