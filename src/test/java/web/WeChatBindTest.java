/*
 * Checks how WXEntryActivity handles SendAuth responses for binding a WeChat account. Each
 * response is delivered through WeChat.callback. Before launching, a test logs in and saves STATE
 * via LoginStateStore so the activity has a state to compare against the response's state. Success
 * is checked on the stub server: bound() maps the auth code to an openid, then asks whether that
 * openid is taken.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.mirero.merchantplatform.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.LoginStateStore;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** WeChat's auth callback binds the WeChat account (getOpenId, checkOpenId, updateMerchantUser). */
@RunWith(RobolectricTestRunner.class)
public class WeChatBindTest {
    /**
     * The state saved as expected. A response carrying any other state must bind nothing.
     */
    private static final String STATE = "app_wechat1";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SendAuth.Resp auth(int errCode, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        return resp;
    }

    /**
     * Two stub-server calls. openId turns the code into an openid, and checkOpenId returns its
     * flag. The flag is true after a bind and false for a code that was never bound.
     */
    private boolean bound(String code) throws Exception {
        JsonObject openId = Session.get(server, "/api/phoenix/phoenix/arctic/v1/merchant/user/openId?code=" + code);
        String id = openId.getAsJsonObject("data").get("openid").getAsString();
        JsonObject check = Session.get(server, "/api/phoenix/phoenix/arctic/v1/merchant/user/checkOpenId?openId=" + id);
        return check.getAsJsonObject("data").get("flag").getAsBoolean();
    }

    /** The user's consent binds the WeChat account; the same WeChat on another account is refused. */
    @Test
    public void authCallbackBindsTheWeChatAccount() throws Exception {
        Session.login(server);
        LoginStateStore.INSTANCE.saveState(STATE);
        WXEntryActivity entry = Screens.launch(WXEntryActivity.class, WeChat.callback(auth(BaseResp.ErrCode.ERR_OK, "wx-code-1", STATE)));
        // The bind goes over the network, so the test waits for the activity to finish before
        // reading the success toast.
        assertTrue(Screens.waitFor(entry::isFinishing));
        assertEquals("绑定微信成功", App.toast());
        assertTrue(bound("wx-code-1"));

        // Logging in as a second user keeps the saved STATE. The same code "wx-code-1" then maps
        // to an openid already bound, so the server refuses it.
        Session.login(server, "13900000005");
        WXEntryActivity other = Screens.launch(WXEntryActivity.class, WeChat.callback(auth(BaseResp.ErrCode.ERR_OK, "wx-code-1", STATE)));
        assertTrue(Screens.waitFor(other::isFinishing));
        Screens.advance(200);
        assertEquals("该微信已经绑定过用户，请更换微信绑定", App.toast());
    }

    /** A denied consent only says so; an answer to another request (state mismatch) binds nothing; both close. */
    @Test
    public void deniedOrForeignAnswersBindNothing() throws Exception {
        Session.login(server);
        LoginStateStore.INSTANCE.saveState(STATE);
        // A denied consent carries no code. The activity finishes at once, without waiting, and
        // toasts that the WeChat login was cancelled.
        WXEntryActivity denied = Screens.launch(WXEntryActivity.class, WeChat.callback(auth(BaseResp.ErrCode.ERR_AUTH_DENIED, null, STATE)));
        assertTrue(denied.isFinishing());
        assertEquals("您已取消微信登录", App.toast());

        WXEntryActivity foreign = Screens.launch(WXEntryActivity.class, WeChat.callback(auth(BaseResp.ErrCode.ERR_OK, "wx-code-2", "app_wechat_other")));
        // Lets any pending work run before checking that the mismatched state neither bound
        // "wx-code-2" nor kept the screen open.
        App.settle(1000);
        assertTrue(foreign.isFinishing());
        assertFalse(bound("wx-code-2"));
    }
}
