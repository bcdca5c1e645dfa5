/*
 * Fills the complaint form on ComplaintActivity2 against the StubServer and follows it through
 * submission to the result page and on to the application list. Other tests check two refusals, a
 * missing time and a requirement under 15 characters, and the 300-character cap on both text
 * fields. The submitted event time is compared with the last complaint the server recorded under
 * /__stub/complaints.
 */
package forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.mirero.module_merchant.business.mine.ApplyActivity;
import com.mirero.module_merchant.business.mine.ComPlantPageActivity;
import com.mirero.module_merchant.business.mine.ComplaintActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import databinding.ComPlantBinding;
import databinding.ComplaintBinding2;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** Complaint: type, text, event time from the picker, addComplaint, the result page. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {
    /**
     * Both texts are well over the 15-character minimum the second test checks, and under the 300
     * cap.
     */
    private static final String CONTENT = "后厨排风噪音过大，已经影响到隔壁商户正常营业，多次沟通无果。";
    private static final String REQUIRE = "请物业尽快协调处理，并在三个工作日内给出整改方案和时间表。";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Session.login(server);
        Forms.useStore(server, "20001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ComplaintActivity2 openComplaint() {
        // declared in the manifest; nothing in the app opens it
        return Screens.launch(ComplaintActivity2.class, new Intent(Forms.app(), ComplaintActivity2.class));
    }

    @Test
    public void filesAComplaintAndLeadsToMyApplications() throws Exception {
        ComplaintActivity2 page = openComplaint();
        ComplaintBinding2 b = (ComplaintBinding2) page.getVDB();
        // The second type button, which the view model records as complaint type 9, checked below.
        b.rbSecond.performClick();
        b.contentEdit.setText(CONTENT);
        b.complaintText.setText(REQUIRE);
        // Opens the time picker; idle lets its dialog show before it is searched.
        b.eventTimeText.performClick();
        Screens.idle();
        Screens.show(page);
        // The year wheel (before its label 年) of seven rows, dragged one row down, gives last year.
        View picker = Screens.dialog().getWindow().getDecorView();
        // The year wheel is the first child of the row that holds the 年 label.
        View year = ((ViewGroup) Screens.find(picker, "年").getParent()).getChildAt(0);
        // Seven rows fill the wheel, so one seventh of its height is one row: a 700 px wheel is
        // dragged 100 px.
        Screens.drag(year, year.getHeight() / 7f);
        Screens.tap(picker, "确定");
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // The shown time is last year's date and an hour and minute, with the seconds always 00.
        assertTrue(b.eventTimeText.getText().toString().matches(lastYear + "-\\d{2}-\\d{2} \\d{2}:\\d{2}:00"));
        assertEquals(9, page.getViewModel().getComplaintType());

        // Submitting finishes the form and toasts 提交成功.
        b.button.performClick();
        assertTrue(Screens.waitFor(page::isFinishing));
        assertEquals("提交成功", Screens.toast());
        JsonArray got = Session.get(server, "/__stub/complaints").getAsJsonArray("data");
        // The last complaint the server recorded carries exactly the time shown on the form.
        assertEquals(b.eventTimeText.getText().toString(), got.get(got.size() - 1).getAsJsonObject().get("eventTime").getAsString());
        // follow launches the result page that submission started.
        ComPlantPageActivity done = (ComPlantPageActivity) Screens.follow(page);
        ComPlantBinding result = (ComPlantBinding) done.getVDB();
        Screens.show(done);
        assertEquals("投诉申请", done.getViewModel().getTitleText().get());
        assertEquals("查看我的申请", result.button.getText().toString());

        // The result page's button closes it and opens the application list.
        result.button.performClick();
        Screens.idle();
        assertTrue(done.isFinishing());
        assertTrue(Screens.follow(done) instanceof ApplyActivity);
    }

    @Test
    public void refusesWithoutATimeOrWithAShortRequirement() {
        ComplaintActivity2 page = openComplaint();
        ComplaintBinding2 b = (ComplaintBinding2) page.getVDB();
        b.contentEdit.setText(CONTENT);
        b.complaintText.setText(REQUIRE);
        // With no time picked, submit is refused with 请选择时间.
        b.button.performClick();
        Screens.idle();
        assertEquals("请选择时间", Screens.toast());

        b.eventTimeText.performClick();
        Screens.idle();
        // Confirming the picker unchanged fills a time, so the next refusal comes from the text
        // length alone.
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        // Four characters, under the 15 required.
        b.complaintText.setText("尽快处理");
        b.button.performClick();
        Screens.idle();
        assertEquals("要求内容字数不能少于15字", Screens.toast());
        // Both refusals leave the form open.
        assertFalse(page.isFinishing());
    }

    /** Typing past 300 characters at the end of either text keeps the first 300, cursor at the end. */
    @Test
    public void typingPastTheLimitAtTheEndKeeps300() {
        ComplaintActivity2 page = openComplaint();
        ComplaintBinding2 b = (ComplaintBinding2) page.getVDB();
        for (EditText text : new EditText[]{b.contentEdit, b.complaintText}) {
            // Cursor at the end, so the five appended characters fall past the limit and are
            // dropped.
            text.setText("a".repeat(300));
            text.setSelection(300);
            text.append("bcdef");
            assertEquals("a".repeat(300), text.getText().toString());
            // The cursor stays at 300, the end of the kept text.
            assertEquals(300, text.getSelectionEnd());
        }
        assertFalse(page.isFinishing());
    }
}
