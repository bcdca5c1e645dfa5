/*
 * Opens the face verification entry screen with an order number and the logged-in user's id, then
 * checks the dialog it shows and what the StubServer recorded for that order. The server's record
 * is read through /__stub/faceVerify and polled until judgeResult is set, since it is written
 * after the dialog appears. A second test shows that an order already holding a result closes the
 * screen at once and keeps that result.
 */
package faceverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.mirero.module_common.api.model.FaceVerifyParam;
import com.mirero.module_common.base.BaseAlertDialog;
import com.mirero.module_wicapp.business.faceverify.FaceVerifyEntryActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * U12 face verification opened as the host would: fetches the order's parameter set, runs the SDK
 * (its stand-in reports "not available"), records the judge result against the order and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyTest {
    private StubServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        // The login's userId goes into each intent and must come back in the server's record of
        // the order.
        userId = Session.login(server).userId;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private FaceVerifyEntryActivity open(String orderNo) {
        // An explicit intent carrying both extras, built as the host app would start the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceVerifyEntryActivity.class)
                .putExtra("orderNo", orderNo).putExtra("userId", userId);
        return Screens.launch(FaceVerifyEntryActivity.class, intent);
    }

    /** The order the server stand-in remembers (data of /__stub/faceVerify), or null when unknown. */
    private JsonObject order(String orderNo) {
        // Checked exceptions become AssertionError, so the helper can be called from the lambdas
        // given to waitFor, and a failed request fails the test.
        try {
            return Session.get(server, "/__stub/faceVerify?orderNo=" + orderNo).getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Integer rather than int: null means no result yet, order unknown or field missing, so
     * waitFor keeps polling, while 0 is a real recorded result.
     */
    private static Integer judgeResult(JsonObject order) {
        return order != null && order.has("judgeResult") ? order.get("judgeResult").getAsInt() : null;
    }

    @Test
    public void fetchesTheOrdersParamsAndRecordsTheFailedResult() {
        FaceVerifyEntryActivity screen = open("FV1001");
        // The dialog is the first visible outcome; the result is recorded on the server
        // separately, hence the second wait below.
        assertTrue(Screens.waitFor(() -> Screens.shown(BaseAlertDialog.class) != null));
        BaseAlertDialog dialog = Screens.shown(BaseAlertDialog.class);
        assertEquals("人脸识别失败", dialog.getVDB().alertTitle.getText().toString());
        // The message is the SDK's own error description, shown unchanged.
        assertEquals(WbCloudFaceVerifySdk.ERROR_DESC, dialog.getVDB().message.getText().toString());

        assertTrue(Screens.waitFor(() -> judgeResult(order("FV1001")) != null));
        JsonObject order = order("FV1001");
        // 0 is the result recorded for the failed verification.
        assertEquals(Integer.valueOf(0), judgeResult(order));
        assertEquals(userId, order.get("userId").getAsString());
        // The view model's parameters carry the faceId and sign stored with the order, so the
        // screen fetched that order's parameter set before running the SDK.
        FaceVerifyParam param = screen.getViewModel().getFaceVerifyParam();
        assertEquals("FV1001", param.getOrderNo());
        assertEquals(order.get("faceId").getAsString(), param.getFaceId());
        assertEquals(order.get("sign").getAsString(), param.getSign());

        // The dialog's positive button closes the screen; idle runs the queued work so isFinishing
        // is true.
        dialog.getVDB().positiveButton.performClick();
        Screens.idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anOrderAlreadyJudgedClosesTheScreenWithoutVerifying() {
        // The first run judges FV1002 and is closed through its dialog; the wait makes sure the
        // result is stored before reopening.
        open("FV1002");
        assertTrue(Screens.waitFor(() -> Screens.shown(BaseAlertDialog.class) != null));
        Screens.shown(BaseAlertDialog.class).getVDB().positiveButton.performClick();
        assertTrue(Screens.waitFor(() -> judgeResult(order("FV1002")) != null));

        // Reopening a judged order finishes the screen without any dialog.
        FaceVerifyEntryActivity again = open("FV1002");
        assertTrue(Screens.waitFor(again::isFinishing));
        assertNull(Screens.shown(BaseAlertDialog.class));
        // The earlier result stays 0, so the second open recorded nothing new.
        assertEquals(Integer.valueOf(0), judgeResult(order("FV1002")));
    }
}
