/*
 * Robolectric tests for the push and voice-reminder settings against a stub server. open logs in,
 * reaches PushSettingActivity through the Mine tab of MainActivity and waits for getTtsEnabled to
 * turn true, so each test starts from the server's loaded state. saved reads the stored
 * voice-remind record back from the server to confirm what was written. The tests drag the picker
 * wheels of the time-window dialog, change the media volume and broadcast the change, and feed a
 * push payload to MessageReceiver to check the spoken text.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.gson.JsonObject;
import com.mirero.merchantplatform.receiver.MessageReceiver;
import com.mirero.module_merchant.business.setting.PushSettingActivity;
import com.mirero.module_merchant.business.setting.dialog.SelectTTSDurationDialog;
import com.mirero.module_merchant.business.setting.vm.PushSettingVm;
import com.mirero.module_wicapp.business.main.MainActivity;
import com.tencent.android.tpush.XGPushShowedResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.cache.ShopCacheHolder;
import databinding.PushSettingBinding;
import databinding.TimePickerBindingBase;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * Push and voice settings load from the server and save to it (switch and time window), the
 * seek bar follows the media volume with its low-volume warning, and a pushed voice text is spoken.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSettingTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        Session.loggedOut();
        server = Screens.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Logs in, lets the main screen pick the store, then opens the settings screen from the Mine menu. */
    private PushSettingActivity open() throws Exception {
        Session.login(server);
        MainActivity main = Screens.launch(MainActivity.class, new Intent().putExtra("fragmentName", "mine"));
        View root = main.getWindow().getDecorView();
        // The wait covers both the cached store and the rendered user name before the menu is
        // scrolled and the settings entry is tapped.
        assertTrue(Screens.waitFor(() -> ShopCacheHolder.getInstance().getStore() != null && Screens.find(root, "张晓明") != null));
        Ui.scrollMineToEnd(main);
        Screens.tap(root, "消息推送设置");
        PushSettingActivity push = (PushSettingActivity) Screens.follow(main);
        PushSettingVm vm = push.getViewModel();
        // getTtsEnabled turning true is what shows the server's settings have arrived; callers
        // read the screen only after this returns.
        assertTrue(Screens.waitFor(() -> vm.getTtsEnabled().get()));
        return push;
    }

    private JsonObject saved() throws Exception {
        // This reads the server's copy rather than the screen, so a check on it shows that the
        // save actually reached the stub.
        return Session.get(server, "/api/phoenix/phoenix/arctic/v1/app/voice/remind/get").getAsJsonObject("data");
    }

    @Test
    public void theVoiceSwitchAndTimeWindowLoadAndSave() throws Exception {
        PushSettingActivity push = open();
        PushSettingBinding vdb = (PushSettingBinding) push.getVDB();
        PushSettingVm vm = push.getViewModel();
        // The loaded window is 10:00-22:00, which is why the hour wheels later start at items 10
        // and 22.
        assertEquals("10:00-22:00", vdb.mboundView14.getText().toString());
        assertEquals(View.VISIBLE, vdb.mboundView8.getVisibility());
        Screens.show(push);

        // Clicking mboundView9 must flip getTtsEnabled to false and store remindFlag 0 on the
        // server.
        vdb.mboundView9.performClick();
        assertTrue(Screens.waitFor(() -> !vm.getTtsEnabled().get()));
        assertEquals(0, saved().get("remindFlag").getAsInt());

        vdb.mboundView13.performClick();
        Screens.idle();
        SelectTTSDurationDialog dialog = (SelectTTSDurationDialog) Screens.dialog();
        TimePickerBindingBase wheels = dialog.getVDB();
        Screens.show(push);
        assertEquals(10, wheels.startHourPicker.getCurrentItem());
        assertEquals(22, wheels.endHourPicker.getCurrentItem());

        // An end hour not after the start hour is refused and nothing is saved.
        drag(wheels.endHourPicker, 12);
        // Dragging the end hour down 12 rows moves it from 22 to 10, the same as the start hour.
        // Submitting then shows the error toast, and the dialog stays open.
        wheels.submitBtn.performClick();
        Screens.idle();
        assertEquals("结束时间必须大于开始时间", Screens.toast());
        assertTrue(dialog.isShowing());

        // Worked values: start hour 10 minus 2 rows gives 08, start minute 00 plus 30 rows gives
        // 30, and end hour 10 plus 10 rows gives 20. That yields the window 08:30-20:00.
        drag(wheels.startHourPicker, 2);
        drag(wheels.startMinPicker, -30);
        drag(wheels.endHourPicker, -10);
        wheels.submitBtn.performClick();
        assertTrue(Screens.waitFor(() -> "08:30-20:00".equals(vdb.mboundView14.getText().toString())));
        JsonObject saved = saved();
        assertEquals("08:30-20:00", saved.get("remindTime").getAsString());
        // remindFlag is still 0 from the earlier switch click; saving the window does not turn the
        // voice back on.
        assertEquals(0, saved.get("remindFlag").getAsInt());

        // A window within one hour is accepted.
        vdb.mboundView13.performClick();
        Screens.idle();
        // The wheels still hold 08:30 and 20:00. End hour 20 minus 12 rows gives 08, and end
        // minute 00 plus 45 gives 45, so the end shares the start's hour with a later minute.
        drag(wheels.endHourPicker, 12);
        drag(wheels.endMinPicker, -45);
        wheels.submitBtn.performClick();
        assertTrue(Screens.waitFor(() -> "08:30-08:45".equals(vdb.mboundView14.getText().toString())));
        assertEquals("08:30-08:45", saved().get("remindTime").getAsString());
    }

    /** Drags a wheel of five rows by the given rows with a finger (down shows the earlier numbers). */
    private static void drag(View wheel, int rows) {
        // One fifth of the wheel height is one row, and the sign of rows sets the direction. For
        // example, on a 500-pixel wheel, 2 rows is a 200-pixel drag.
        Screens.drag(wheel, rows * wheel.getHeight() / 5f);
    }

    @Test
    public void theSeekBarFollowsTheVolumeAndWarnsWhenItIsLow() throws Exception {
        PushSettingActivity push = open();
        PushSettingBinding vdb = (PushSettingBinding) push.getVDB();
        AudioManager audio = (AudioManager) push.getSystemService(Context.AUDIO_SERVICE);
        // The expected progress is taken from getStreamMaxVolume, so the check does not depend on
        // a fixed volume range.
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        // The change is announced with an explicit volume-change broadcast, and the looper is then
        // idled before the seek bar is read.
        push.sendBroadcast(volumeChanged());
        Screens.idle();
        assertEquals(max, vdb.seekBar.getProgress());
        // At full volume mboundView12 must be GONE; at volume 0 both it and mboundView2 must be
        // VISIBLE.
        assertEquals(View.GONE, vdb.mboundView12.getVisibility());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        push.sendBroadcast(volumeChanged());
        Screens.idle();
        assertEquals(0, vdb.seekBar.getProgress());
        assertEquals(View.VISIBLE, vdb.mboundView12.getVisibility());
        assertEquals(View.VISIBLE, vdb.mboundView2.getVisibility());
    }

    private static Intent volumeChanged() {
        // The action and the extra key are plain strings for the platform's volume-change
        // broadcast, with STREAM_MUSIC as the stream type.
        return new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC);
    }

    @Test
    public void aPushedVoiceTextIsSpoken() {
        Context context = RuntimeEnvironment.getApplication();
        // The payload is JSON whose tts field is itself a JSON string holding text, so two levels
        // must be parsed to reach 收款到账100元.
        new MessageReceiver().onNotificationShowedResult(context,
                new XGPushShowedResult("{\"tts\":\"{\\\"text\\\":\\\"收款到账100元\\\"}\"}"));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech shadow = Shadows.shadowOf(tts);
        // The spoken text is checked only after the listener held by the shadow is told that init
        // succeeded and the looper has run.
        shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Screens.idle();
        assertEquals("收款到账100元", shadow.getLastSpokenText());
    }
}
