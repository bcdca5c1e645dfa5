/*
 * Drives SMS login against the stub server. requestCode types the phone, optionally ticks the
 * agreement, taps the send control and follows to VerificationCodeActivity. type fills the code
 * field and idles so the page reacts. lastCode reads the server's latest code for a phone, or null
 * if none was sent. Outcomes are read from UserCacheHolder, toasts and nextScreen, which
 * OneTapLoginTest also uses. Each test starts the server and clears the cached user, so no login
 * carries over.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirero.module_common.webview.H5WebActivity;
import com.mirero.module_wicapp.business.login.LoginActivity;
import com.mirero.module_wicapp.business.login.VerificationCodeActivity;
import com.mirero.module_wicapp.business.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Clock;
import java.time.Duration;

import app.binding.LoginBinding;
import app.binding.LoginBinding2;
import app.cache.UserCacheHolder;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * SMS login — phone and agreement on the login screen, "获取验证码", the code page, login with
 * the code from the server's outbox, agreement version, main screen; the guest path and the
 * agreement links; a refused code.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    /**
     * Every request uses this number; the code page shows it grouped as 138 0000 0000.
     */
    private static final String PHONE = "13800000000";
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.startServer();
        UserCacheHolder.getInstance().clear();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void codeFromTheOutboxLogsInAndOpensMain() throws Exception {
        LoginActivity login = loginScreen();
        VerificationCodeActivity code = requestCode(login, true);
        assertNotNull(code);
        Screens.show(code);
        assertTrue(Screens.texts(code.getWindow().getDecorView()).contains("验证码已发送至 138 0000 0000"));

        type(code, server.lastCode(PHONE));
        assertTrue(Screens.waitFor(code::isFinishing));

        assertTrue(UserCacheHolder.getInstance().isLoggedIn());
        // The code page finishes with RESULT_OK after a successful login.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(code).getResultCode());
        assertEquals(MainActivity.class.getName(), nextScreen(code));
        // updateMerchantUserVersion recorded the agreement: the server asks for it no more
        assertTrue(Session.get(server, "/api/phoenix/phoenix/arctic/v1/user/query/merchantUserVersion").toString().contains("\"showAgreement\":\"0\""));
    }

    @Test
    public void withoutTheAgreementNoCodeIsSent() {
        LoginActivity login = loginScreen();
        assertNull(requestCode(login, false));
        // Advances the clock 200 ms so the toast is up before it is read.
        Screens.advance(200);
        assertEquals("为了保证您的合法权益，请您阅读并同意相关协议", Screens.toast());
        // No code was ever issued for this phone.
        assertNull(server.lastCode(PHONE));
    }

    @Test
    public void aWrongCodeIsRefused() {
        VerificationCodeActivity code = requestCode(loginScreen(), true);
        // Any six digits other than the real code will do: if the code is 000000, 111111 is typed
        // instead.
        String wrong = server.lastCode(PHONE).equals("000000") ? "111111" : "000000";

        type(code, wrong);
        assertTrue(Screens.waitFor(() -> "验证码错误".equals(Screens.toast())));
        // A refused code empties the input, and the page stays open for another try.
        assertEquals("", input(code).getText().toString());
        assertFalse(code.isFinishing());
        assertFalse(UserCacheHolder.getInstance().isLoggedIn());
    }

    @Test
    public void resendWaitsAMinuteThenSendsANewCode() {
        LoginActivity login = loginScreen();
        VerificationCodeActivity code = requestCode(login, true);
        String first = server.lastCode(PHONE);
        TextView resend = ((LoginBinding2) code.getVDB()).sendButton;

        ((LoginBinding) login.getVDB()).mboundView6.performClick();
        assertTrue(Screens.waitFor(() -> String.valueOf(Screens.toast()).startsWith("验证码发送过于频繁")));
        assertNull(nextScreen(login));

        resend.performClick();
        Screens.idle();
        // A resend tapped during the countdown sends nothing: the server's latest code is
        // unchanged.
        assertEquals(first, server.lastCode(PHONE));

        // Both clocks must move. The server's clock is put 61 s ahead so its one-minute limit has
        // passed, and the UI clock advances 60 000 ms so the countdown ends and the label reads
        // 重新发送. With only the UI clock moved, the server would refuse the resend again.
        server.setClock(Clock.offset(Clock.systemUTC(), Duration.ofSeconds(61)));
        Screens.advance(60_000);
        assertEquals("重新发送", resend.getText().toString());
        resend.performClick();
        assertTrue(Screens.waitFor(() -> !first.equals(server.lastCode(PHONE))));
        // A successful resend restarts the countdown at 60 s.
        assertTrue(Screens.waitFor(() -> "60s后可重新发送".equals(resend.getText().toString())));
        assertFalse(code.isFinishing());

        // The newly sent code logs in, not the first one.
        type(code, server.lastCode(PHONE));
        assertTrue(Screens.waitFor(code::isFinishing));
        assertTrue(UserCacheHolder.getInstance().isLoggedIn());
    }

    @Test
    public void strollOpensMainWithoutLogin() {
        LoginActivity login = loginScreen();
        TextView stroll = Screens.find(((LoginBinding) login.getVDB()).mboundView0.layoutRight, "逛逛看看");
        assertNotNull(stroll);
        Screens.show(login);
        ((View) stroll.getParent()).performClick();
        Screens.idle();
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        assertFalse(UserCacheHolder.getInstance().isLoggedIn());

        // The main screen's first resume asks for business notices without a session: the visitor stays.
        MainActivity main = (MainActivity) Screens.follow(login);
        // Polls for up to 3 s. sentToLogin is accumulated with |= because startedLogin drains the
        // intents it reads, so a login start seen once stays recorded. The poll ends when one is
        // seen or the deadline passes, so waitFor's result is not needed.
        long until = System.currentTimeMillis() + 3000;
        boolean[] sentToLogin = {false};
        Screens.waitFor(() -> (sentToLogin[0] |= startedLogin(main)) || System.currentTimeMillis() > until);
        assertFalse(sentToLogin[0]);
        assertFalse(main.isFinishing());
        // No 重新登录 toast means no ended-session handling ran for the visitor.
        assertNotEquals("重新登录", Screens.toast());
        Screens.show(main);
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = loginScreen();
        TextView text = login.getVDB().agreementText;
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // links[0] is expected to be the privacy link and links[1] the service link; each is
        // checked for its linked text and the page it opens.
        String[] expected = {"《隐私协议》", "《云帆智慧商业平台用户协议》"};
        String[] pages = {"privacyAgreementDetails", "serviceAgreementDetails"};
        for (int i = 0; i < 2; i++) {
            assertEquals(expected[i], spanned.subSequence(spanned.getSpanStart(links[i]), spanned.getSpanEnd(links[i])).toString());
            // Calling the span's onClick directly stands in for a touch; it must start
            // H5WebActivity with a url extra ending in the page name.
            links[i].onClick(text);
            Intent page = Shadows.shadowOf(login).getNextStartedActivity();
            assertEquals(H5WebActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("url").endsWith(pages[i]));
        }
    }

    private LoginActivity loginScreen() {
        return Screens.launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** Types the phone, ticks the agreement when asked, taps "获取验证码"; returns the code page if one opened. */
    private VerificationCodeActivity requestCode(LoginActivity login, boolean agree) {
        LoginBinding vdb = (LoginBinding) login.getVDB();
        vdb.phoneEdit.setText(PHONE);
        Screens.idle();
        // The send control must be enabled once the phone is typed; performClick on a disabled
        // view does not run its click listener.
        assertTrue(vdb.mboundView6.isEnabled());
        if (agree) vdb.mboundView4.performClick();
        vdb.mboundView6.performClick();
        // Without the agreement no page opens, so there is nothing to wait for or follow.
        if (!agree) return null;
        assertTrue(Screens.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null));
        // The cast fails with ClassCastException if a different screen was started.
        return (VerificationCodeActivity) Screens.follow(login);
    }

    /** Whether, among the activities started since the last call, one is the login screen. */
    private static boolean startedLogin(Activity from) {
        boolean login = false;
        // Drains two queues, the activity's and then the application's, since a screen may be
        // started through either. getNextStartedActivity removes each intent it returns, so the
        // next call sees only newer starts.
        for (Intent i; (i = Shadows.shadowOf(from).getNextStartedActivity()) != null
                || (i = Shadows.shadowOf(from.getApplication()).getNextStartedActivity()) != null; ) {
            login |= LoginActivity.class.getName().equals(i.getComponent().getClassName());
        }
        return login;
    }

    /** The class of the activity the given one started last (through it or the application), or null. */
    static String nextScreen(Activity from) {
        // peek leaves the intent queued, so a later follow or getNextStartedActivity still finds
        // it; the activity's queue is checked before the application's.
        Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
        if (next == null) next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static EditText input(VerificationCodeActivity code) {
        // The child at index 1 of the code input view is taken as its editable field.
        return (EditText) code.getVDB().codeInputView.getChildAt(1);
    }

    private static void type(VerificationCodeActivity code, String digits) {
        input(code).setText(digits);
        // Idling lets the page react to the typed code before the test checks the result.
        Screens.idle();
    }

}
