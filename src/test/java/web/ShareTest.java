/*
 * Exercises the page's share bridge calls in Robolectric with no WeChat package installed, so
 * every WeChat path ends in the NO_WECHAT toast. Setup logs in against a stub server, routes to an
 * activity-detail H5 URL and keeps the opened H5WebActivity. share takes a JSON shareModelList
 * whose entries become rows of a ShareDialog. shareMessage takes a sceneList and either shares at
 * once or opens ShareDialogForJS. Screens.idle runs the posted work before any dialog is read.
 */
package web;

import android.app.Activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.mirero.module_common.api.model.ShareBean;
import com.mirero.module_common.dialog.ShareDialog;
import com.mirero.module_common.util.wechat.ShareDialogForJS;
import com.mirero.module_common.webview.H5WebActivity;
import com.mirero.module_common.webview.dialog.SharePosterDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.ShareListBinding;
import app.ui.TextRecyclerBinding;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** Sharing from an H5 page — the share sheet, the poster page and the JS share sheet; no WeChat here. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * The toast expected whenever a WeChat share is attempted, because no WeChat package is
     * installed in these tests.
     */
    private static final String NO_WECHAT = "您还未安装微信客户端！";
    private StubServer server;
    private H5WebActivity page;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Session.login(server);
        Activity main = App.main();
        assertTrue(App.route(main, "https://h5.app.example/app-h5/#/activity/detail?id=5"));
        page = App.open(H5WebActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The page's share list offers WeChat and a poster; WeChat says it is missing, the poster page opens. */
    @Test
    public void pageShareOffersWeChatAndPoster() {
        // Two models: scene 0 shows as the WeChat row and scene 4 as the poster row. Only the
        // first carries a webpageUrl.
        String list = "{\"shareModelList\":["
                + "{\"scene\":0,\"shareType\":2,\"title\":\"五一活动\",\"description\":\"满100减20\",\"webpageUrl\":\"https://h5.app.example/a/5\"},"
                + "{\"scene\":4,\"shareType\":2,\"title\":\"五一活动\",\"description\":\"满100减20\"}]}";
        App.bridge(page).share("", list);
        Screens.idle();
        ShareDialog sheet = (ShareDialog) Screens.dialog();
        TextRecyclerBinding views = sheet.getVDB();
        assertEquals("微信", ((android.widget.TextView) App.item(views.shareList, 0).findViewById(com.mirero.module_common.R.id.share_item_tv)).getText().toString());
        assertEquals("取消", views.cancelText.getText().toString());

        // Clicking the WeChat row dismisses the sheet before the missing-WeChat toast is shown.
        App.item(views.shareList, 0).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(NO_WECHAT, App.toast());

        // The first sheet is gone, so share is called again to reach the second row.
        App.bridge(page).share("", list);
        Screens.idle();
        ShareDialog again = (ShareDialog) Screens.dialog();
        App.item(again.getVDB().shareList, 1).performClick();
        // The poster row starts SharePosterDialog as an activity and passes the ShareBean built
        // from the list under "shareBean".
        Intent poster = App.started(SharePosterDialog.class);
        assertEquals("五一活动", ((ShareBean) poster.getSerializableExtra("shareBean")).getTitle());

        // The intent is launched by hand and shown before its decor view is read for the poster's
        // texts.
        SharePosterDialog posterPage = Screens.launch(SharePosterDialog.class, poster);
        Screens.show(posterPage);
        List<String> texts = Screens.texts(posterPage.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("五一活动", "满100减20", "微信好友", "朋友圈", "保存图片")));
        posterPage.getVDB().shareWechatText.performClick();
        // The poster's WeChat button reports later than the sheet does, so the test waits until
        // the toast matches instead of idling once.
        Screens.waitFor(() -> NO_WECHAT.equals(App.toast()));
        assertEquals(NO_WECHAT, App.toast());
        posterPage.getVDB().posterCloseImage.performClick();
        assertTrue(posterPage.isFinishing());
    }

    /** shareMessage: one scene shares at once, several open the JS share sheet; mail and SMS are not offered yet. */
    @Test
    public void shareMessageSharesDirectlyOrOpensTheJsSheet() {
        // A sceneList with one scene shares directly, with no sheet. Without WeChat that ends in
        // the toast.
        App.bridge(page).shareMessage("", "{\"shareType\":2,\"sceneList\":[1],\"title\":\"五一活动\",\"webpageUrl\":\"https://h5.app.example/a/5\"}");
        Screens.idle();
        assertEquals(NO_WECHAT, App.toast());

        // Three scenes open the JS sheet with rows for WeChat, Moments and SMS, plus a cancel
        // text.
        App.bridge(page).shareMessage("", "{\"shareType\":2,\"sceneList\":[0,1,13],\"title\":\"五一活动\"}");
        Screens.idle();
        Dialog dialog = Screens.dialog();
        assertTrue(dialog instanceof ShareDialogForJS);
        ShareListBinding views = ((ShareDialogForJS) dialog).getVDB();
        App.item(views.shareList, 0);
        List<String> texts = Screens.texts(views.getRoot());
        assertTrue(texts.toString(), texts.containsAll(List.of("微信", "朋友圈", "短信", "取消")));
        // The third row, scene 13, is the SMS entry. It only toasts that SMS sharing is
        // unavailable and closes the dialog.
        App.item(views.shareList, 2).performClick();
        assertEquals("短信分享功能暂不可用，请谅解！", App.toast());
        assertFalse(dialog.isShowing());
    }
}
