package services;

import android.content.Intent;
import android.view.View;

import com.mirero.module_wicapp.business.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import start.Screens;

/** Test helper: the main screen as "/home" opens it and its tabs. */
final class Tabs {
    static final int SERVICES = 1;
    static final int MESSAGES = 2;
    static final int MINE = 3;

    private Tabs() {
    }

    private static ActivityController<MainActivity> main;

    static MainActivity launchMain() {
        return launchMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    static MainActivity launchMain(Intent intent) {
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Screens.idle();
        return main.get();
    }

    /** A route back to the running main screen (singleTask) delivers its intent here. */
    static void deliver(Intent intent) {
        main.newIntent(intent);
        Screens.idle();
    }

    /** The main screen goes to the background and back (as after a page it opened is closed). */
    static void resumeMain() {
        main.pause().stop().restart().start().resume();
        Screens.idle();
    }

    /** Taps the bottom tab that shows the given index (the nav binding posts it to MainVm). */
    static void open(MainActivity main, int index) {
        View tab = index == SERVICES ? main.getVDB().mTabThird : index == MESSAGES ? main.getVDB().mTabFirst : main.getVDB().mTabSecond;
        tab.performClick();
        Screens.idle();
    }

    static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
