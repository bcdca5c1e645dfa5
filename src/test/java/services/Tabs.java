package services;

import android.content.Intent;
import android.view.View;

import com.mirero.module_wicapp.business.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import start.Screens;

/** Test helper: the main screen as "/home" opens it, its tabs, and taps on rows by their text. */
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

    /** Lays the window out (as a frame would) so lists create their rows. */
    static void layout(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        Screens.idle();
    }

    /** Taps the row or icon that shows the text: its nearest clickable ancestor. */
    static void tap(View root, String text) {
        View v = Screens.find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + Screens.texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Screens.idle();
    }

    static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
