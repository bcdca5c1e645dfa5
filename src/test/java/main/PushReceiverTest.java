/*
 * Exercises the push message receiver against a stub server with a logged-in user. One test
 * registers through the push SDK and polls until the token given to the callback equals the
 * server's stored pushTokenId. The other tests cover a simulated notification click, a failed
 * registration, a delete action, and a shown notification that carries speech text. pushToken
 * reads the token field back from the server's user record and wraps the checked exception.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import org.robolectric.RuntimeEnvironment;

import com.mirero.merchantplatform.business.splash.SplashActivity;
import com.mirero.merchantplatform.receiver.MessageReceiver;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushShowedResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowTextToSpeech;

import start.Screens;
import start.Session;
import stub.server.StubServer;

/** The push receiver uploads the registration token and opens the app on a notification click. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    private StubServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        userId = Session.login(server).userId;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registrationUploadsTheTokenAsAndroidDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One-element array so the anonymous callback can store the token it is given; the test
        // polls until it is filled.
        String[] token = new String[1];
        XGPushManager.registerPush(app, new com.tencent.android.tpush.XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                token[0] = (String) data;
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
            }
        });

        // The token passed to the callback must be the one uploaded to the server, and the upload
        // must record deviceType "2".
        assertTrue(Screens.waitFor(() -> token[0] != null && token[0].equals(pushToken())));
        assertEquals("2", Session.string(Session.user(server, userId), "deviceType"));
    }

    @Test
    public void notificationClickOpensTheAppWithThePushExtras() {
        Application app = RuntimeEnvironment.getApplication();
        // A push payload with a route URL and a store id; the click must forward it unchanged as
        // the pushContent extra.
        String content = "{\"url\":\"wdmp://mp.app.example/publicNotice\",\"storeId\":\"20001\"}";

        XGPushBaseReceiver.simulateNotificationClick(app, content);
        Screens.idle();

        Intent launch = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, launch.getAction());
        assertEquals(content, launch.getStringExtra("pushContent"));
        assertTrue(launch.getBooleanExtra("fromPush", false));
        // The receiver starts the activity from outside any activity, which needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag must be set.
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void failedRegistrationAndOtherActionsAreIgnored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MessageReceiver receiver = new MessageReceiver();

        // A register-result feedback that carries an error code and a token; the token must not be
        // uploaded.
        Intent failed = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, XGPushBaseReceiver.FEEDBACK_REGISTER_RESULT)
                .putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 10004)
                .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, "failed-token");
        receiver.onReceive(app, failed);
        // A click intent marked as a delete action must not open the app.
        Intent deleted = XGPushBaseReceiver.newNotificationClickIntent(app, "{}")
                .putExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, NotificationAction.delete.getType());
        receiver.onReceive(app, deleted);
        // Nothing positive signals that the receiver has finished, so the sleep gives any
        // background upload time to reach the stub server before the token is checked for null.
        Thread.sleep(300);
        Screens.idle();

        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        assertNull(pushToken());
    }

    @Test
    public void aShownNotificationReadsItsTtsTextAndThenReleasesTheEngine() {
        // The payload's tts field is itself a JSON string that holds a text field, hence the
        // double escaping.
        new MessageReceiver().onNotificationShowedResult(RuntimeEnvironment.getApplication(),
                new XGPushShowedResult("{\"tts\":\"{\\\"text\\\":\\\"新订单\\\"}\"}"));
        ShadowTextToSpeech tts = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow does not initialise the engine by itself, so the test fires onInit with
        // SUCCESS. The receiver must then speak the text and shut the engine down.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Screens.idle();

        assertEquals("新订单", tts.getLastSpokenText());
        assertTrue(tts.isShutdown());
    }

    private String pushToken() {
        try {
            return Session.string(Session.user(server, userId), "pushTokenId");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
