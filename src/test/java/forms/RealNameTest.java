/*
 * Robolectric tests of the real-name certification form. They cover scanning both ID card sides
 * through OcrSDKKit, certifying with photos of another certificate, submitting behind a confirm
 * dialog and the result page that follows. The helpers keep a required order: idCard queues both
 * OCR answers before scanFront and scanBack tap the card tiles. Each scan helper returns only once
 * its side has a URL, so submit runs with both images in place. Each case logs in on a fresh
 * StubServer and clears OcrSDKKit's queued results at both ends.
 */
package forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mirero.module_common.base.BaseAlertDialog;
import com.mirero.module_common.base.TransparentActivity;
import com.mirero.module_common.dialog.RealNameDialog;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.ComPlantPageActivity;
import com.mirero.module_merchant.business.personalcenter.PersonalInfoActivity;
import com.mirero.module_merchant.business.personalcenter.RealNameActivity;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;
import com.tencent.ocr.sdk.entity.IdCardOcrResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.PersonalInfoBinding;
import databinding.RealNameAuthBinding;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** Real-name check: ID-card scan (OCR stand-in), photo uploads, certify, the result page. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    /**
     * Created in setUp and stopped in tearDown, one server per case.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Session.login(server);
        Forms.useStore(server, "20001");
        Forms.grantMedia();
        Forms.allowSelectorOpen();
        // OcrSDKKit is a single shared instance, so results queued by one case would otherwise
        // answer the next case's scans.
        OcrSDKKit.getInstance().clearResults();
    }

    @After
    public void tearDown() {
        server.stop();
        OcrSDKKit.getInstance().clearResults();
    }

    /** What the OCR stand-in answers for the next scans of both sides. */
    private static void idCard(String name, String idNum, String validDate) {
        // The front answer carries the name and number, and the back answer only the validity
        // period.
        IdCardOcrResult front = new IdCardOcrResult();
        front.setName(name);
        front.setIdNum(idNum);
        IdCardOcrResult back = new IdCardOcrResult();
        back.setValidDate(validDate);
        // Each side is queued with its own OcrType, so front and back scans each take their
        // matching answer along with the Forms.PNG image.
        OcrSDKKit.getInstance().setResult(OcrType.IDCardOCR_FRONT, front, Forms.PNG);
        OcrSDKKit.getInstance().setResult(OcrType.IDCardOCR_BACK, back, Forms.PNG);
    }

    private static void scanFront(RealNameActivity page) {
        ((RealNameAuthBinding) page.getVDB()).certificateUpload.imageView1.performClick();
        // Returns only once the page holds a portrait-side URL, after the scanned image has been
        // handled.
        assertTrue(Screens.waitFor(() -> !page.getViewModel().getPortraitUrl().isEmpty()));
    }

    private static void scanBack(RealNameActivity page) {
        ((RealNameAuthBinding) page.getVDB()).certificateUpload.imageView2.performClick();
        // Same wait for the emblem side; refusesAMissingSide shows that submitting without it is
        // refused.
        assertTrue(Screens.waitFor(() -> !page.getViewModel().getEmblemUrl().isEmpty()));
    }

    /** Taps submit and confirms the "name cannot change" prompt. */
    private static void submit(RealNameActivity page) {
        ((RealNameAuthBinding) page.getVDB()).btnSubmit.performClick();
        Screens.idle();
        // The cast fails if submit opened anything other than the confirm dialog.
        BaseAlertDialog confirm = (BaseAlertDialog) Screens.dialog();
        // Checking the button text makes sure the confirm prompt is the dialog being accepted.
        assertEquals("确认提交", confirm.getVDB().positiveButton.getText().toString());
        confirm.getVDB().positiveButton.performClick();
    }

    @Test
    public void certifiesWithAScannedIdCardFromPersonalInfo() throws Exception {
        PersonalInfoActivity info = (PersonalInfoActivity) Forms.open("/personalInfo");
        PersonalInfoBinding infoBinding = (PersonalInfoBinding) info.getVDB();
        assertTrue(Screens.waitFor(() -> info.getViewModel().getUserInfo().get() != null));
        infoBinding.realNameRow.performClick();
        Screens.idle();
        // Screens.follow launches the intent the real-name row started, so the form runs as a real
        // activity.
        RealNameActivity page = (RealNameActivity) Screens.follow(info);

        // The answers must be queued before the scan taps, because each scan takes its answer when
        // it runs.
        idCard("张晓明", "11010519491231002X", "2020.01.01-2040.01.01");
        scanFront(page);
        scanBack(page);
        RealNameAuthBinding b = (RealNameAuthBinding) page.getVDB();
        assertEquals("张晓明", b.userInfoView.nameInput.getText().toString());
        // A front scan fills the name from the card and locks the field against editing.
        assertFalse(b.userInfoView.nameInput.isEnabled());

        submit(page);
        assertTrue(Screens.waitFor(page::isFinishing));
        // The form finishes and starts the result page, which Screens.follow then launches.
        ComPlantPageActivity done = (ComPlantPageActivity) Screens.follow(page);
        assertEquals("提交完成", done.getViewModel().getTitleText().get());
        assertEquals("认证成功", done.getViewModel().getMessageText().get());
        JsonObject me = Forms.me(server);
        // A successful submit leaves certifyStatus at 1 in the server's user record.
        assertEquals(1, me.get("certifyStatus").getAsInt());
        // Moves the clock 4.1 seconds forward so the result page's timed close can run.
        Screens.advance(4100);
        assertTrue(done.isFinishing());
    }

    @Test
    public void refusesAMissingSide() {
        RealNameActivity page = (RealNameActivity) Forms.open("/real_name");
        idCard("张晓明", "11010519491231002X", "2020.01.01-2040.01.01");
        scanFront(page);

        ((RealNameAuthBinding) page.getVDB()).btnSubmit.performClick();
        Screens.idle();
        // With only the front scanned, validation names the missing side, and no confirm dialog
        // appears; validation comes before the confirm step.
        assertEquals("请上传国徽面", Screens.toast());
        assertNull(Screens.dialog());
    }

    @Test
    public void certifiesWithPhotosOfAnotherCertificate() throws Exception {
        RealNameActivity page = (RealNameActivity) Forms.open("/real_name");
        RealNameAuthBinding b = (RealNameAuthBinding) page.getVDB();
        // On the other-certificate path no scan fills the name, so it is typed in.
        b.userInfoView.nameInput.setText("张晓明");
        page.findViewById(R.id.rb_other).performClick();
        Screens.idle();
        // Choosing rb_other switches the view model off the OCR path.
        assertFalse(page.getViewModel().getUseOcr());
        Screens.show(page);

        b.btnSubmit.performClick();
        Screens.idle();
        // Without any uploaded photo the submit is refused.
        assertEquals("请上传其他照片", Screens.toast());

        // the upload grid's add tile opens the picture selector
        Screens.layout(page);
        // After layout, the upload grid is container_fl's first child, and the grid's first child
        // is the add tile.
        RecyclerView grid = (RecyclerView) ((ViewGroup) page.findViewById(R.id.container_fl)).getChildAt(0);
        grid.getChildAt(0).performClick();
        Screens.idle();
        Forms.pick(page, Forms.picture("licence.png"));
        // One picked picture becomes one certify file once it is uploaded.
        assertTrue(Screens.waitFor(() -> page.getViewModel().getCertifyFiles().size() == 1));

        submit(page);
        assertTrue(Screens.waitFor(page::isFinishing));
        // The other-certificate path also ends with certifyStatus 1 on the server.
        assertEquals(1, Forms.me(server).get("certifyStatus").getAsInt());
    }

    @Test
    public void realNameDialogLeadsToTheForm() {
        // what a bill page does when the store's bills need a real-name check first
        Intent intent = new Intent(Forms.app(), TransparentActivity.class).putExtra("fromFlag", "realName");
        // The fromFlag "realName" makes the transparent page show RealNameDialog instead of the
        // photo picker.
        TransparentActivity host = Screens.launch(TransparentActivity.class, intent);
        RealNameDialog dialog = (RealNameDialog) Screens.dialog();
        dialog.getVDB().confirmButton.performClick();
        Screens.idle();
        // Confirming finishes the transparent host and starts RealNameActivity from it.
        assertTrue(host.isFinishing());
        assertTrue(Screens.follow(host) instanceof RealNameActivity);
    }
}
