/*
 * Robolectric tests of the suggestion page, each on a fresh logged-in StubServer with media access
 * and the picture selector allowed. A valid text plus one picture uploaded through the picture
 * grid is sent, and the page closes with a toast. Text under the minimum length, or made only of
 * spaces, is refused by toast. Input past the limit is cut to the limit.
 */
package forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.view.EditWithNumber;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.SuggestionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.SuggestionBindingBase;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** Suggestion with pictures: upload through the picture grid, then addAdvice. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Session.login(server);
        Forms.useStore(server, "20001");
        Forms.grantMedia();
        Forms.allowSelectorOpen();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sendsASuggestionWithAPicture() throws Exception {
        SuggestionActivity page = (SuggestionActivity) Forms.open("/myProposal");
        SuggestionBindingBase b = page.getVDB();
        // The text is well over the 15-character minimum that refusesShortOrBlankText checks.
        b.editWithNumber.editText.setText("店铺门口的照明灯坏了两天，晚上顾客看不清招牌，请尽快安排维修。");
        Screens.show(page);

        Screens.layout(page);
        // Layout must run before the grid is read; its first child is the add tile that opens the
        // selector.
        RecyclerView grid = (RecyclerView) ((ViewGroup) page.findViewById(R.id.container_fl)).getChildAt(0);
        grid.getChildAt(0).performClick();
        Screens.idle();
        Forms.pick(page, Forms.picture("lamp.png"));
        // The picture appears in getPictures only after its upload returns a URL.
        assertTrue(Screens.waitFor(() -> page.getViewModel().getPictures().size() == 1));
        String url = page.getViewModel().getPictures().get(0);
        // Suggestion pictures are uploaded under /files/ID-Card/, the same path the avatar page
        // uses.
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/ID-Card/"));

        b.submitBtn.performClick();
        assertTrue(Screens.waitFor(page::isFinishing));
        assertEquals("提交成功", Screens.toast());
    }

    @Test
    public void refusesShortOrBlankText() {
        SuggestionActivity page = (SuggestionActivity) Forms.open("/myProposal");
        SuggestionBindingBase b = page.getVDB();

        // Three characters, under the 15-character minimum, so the length message is shown.
        b.editWithNumber.editText.setText("灯坏了");
        b.submitBtn.performClick();
        Screens.idle();
        assertEquals("填写内容不能少于15字", Screens.toast());

        // Sixteen spaces pass the 15-character length check, so here the all-spaces rule is what
        // refuses the text.
        b.editWithNumber.editText.setText("                ");
        b.submitBtn.performClick();
        Screens.idle();
        assertEquals("填写内容不能全为空格", Screens.toast());
        assertFalse(page.isFinishing());
    }

    /** Text longer than the limit is cut to 300 characters. */
    @Test
    public void textPastTheLimitIsCutTo300() {
        SuggestionActivity page = (SuggestionActivity) Forms.open("/myProposal");
        EditWithNumber input = page.getVDB().editWithNumber;
        // 301 characters is one over the limit; both the stored content and the counter then show
        // 300.
        input.editText.setText("灯".repeat(301));
        assertEquals(300, input.getInputContent().length());
        assertEquals("300/300", input.countView.getText().toString());
    }
}
