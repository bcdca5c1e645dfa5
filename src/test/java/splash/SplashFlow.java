package splash;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import start.Screens;

/** Runs the clock until the given screen starts another one, and starts that one. */
final class SplashFlow {
    private SplashFlow() {
    }

    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    static boolean waitForStart() {
        return Screens.waitFor(() -> {
            Screens.advance(200);
            return Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
    }

    static Activity next(Activity from) {
        waitForStart();
        return Screens.follow(from);
    }

    /** The intents started so far, oldest first (taken off the queue). */
    static List<Intent> started() {
        List<Intent> out = new ArrayList<>();
        Intent i;
        while ((i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) out.add(i);
        return out;
    }

    static String classOf(Intent i) {
        return i.getComponent() == null ? null : i.getComponent().getClassName();
    }
}
