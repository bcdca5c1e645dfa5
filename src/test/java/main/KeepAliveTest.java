/*
 * Checks that AppUtils starts and stops the keep-alive foreground service through the application
 * context. The first test takes the start intent and builds the service from it with Robolectric.
 * It then sends two start commands, checks the foreground notification, and finally stops and
 * destroys the service. The second test turns notifications off and expects no start request at
 * all.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.mirero.module_common.service.ForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowService;

import app.files.AppUtils;

/** The keep-alive foreground service, started and stopped through AppUtils. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    @Test
    public void keepAliveRunsForegroundServiceUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = Shadows.shadowOf(app);

        AppUtils.startForegroundKeepAlive(app);
        Intent started = shadowApp.getNextStartedService();
        assertNotNull(started);
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());

        // Robolectric does not run a started service on its own, so the captured intent is used to
        // build and create the service by hand before the start command is delivered.
        ServiceController<ForegroundService> controller = Robolectric.buildService(ForegroundService.class, started).create();
        // Flags 0 and start id 1. The service must enter the foreground with notification id 1,
        // flagged as ongoing and not clearable.
        controller.startCommand(0, 1);
        ShadowService service = Shadows.shadowOf(controller.get());
        Notification shown = service.getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals(1, service.getLastForegroundNotificationId());
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue((shown.flags & Notification.FLAG_NO_CLEAR) != 0);

        // A second start reuses the running notification.
        controller.startCommand(0, 2);
        // Reference equality rather than equals: the second start command must keep the very same
        // Notification object.
        assertTrue(shown == service.getLastForegroundNotification());

        // Stopping only records the stop request in the shadow. destroy is called by hand to run
        // the service's teardown, after which the service must have left the foreground.
        AppUtils.stopForegroundKeepAlive(app);
        Intent stopped = shadowApp.getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(ForegroundService.class.getName(), stopped.getComponent().getClassName());
        controller.destroy();
        assertTrue(service.isForegroundStopped());
    }

    @Test
    public void keepAliveStaysOffWhileNotificationsAreDisabled() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications disabled in the shadow manager, the start call must not reach
        // startService at all.
        Shadows.shadowOf(nm).setNotificationsEnabled(false);

        AppUtils.startForegroundKeepAlive(app);

        assertNull(Shadows.shadowOf(app).getNextStartedService());
    }
}
