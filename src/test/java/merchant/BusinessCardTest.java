/*
 * Robolectric tests that log in against a stub server, put a store with storeId 20001 and plazaId
 * 101 into ShopCacheHolder, then launch each business-card activity with a userId extra and read
 * the texts it renders. Each test waits for one text that appears only once the card's data has
 * loaded, and only then checks the full set of texts. It then triggers the call action and expects
 * a dialog whose text is 呼叫 joined to the number shown on the card.
 */
package merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_merchant.business.businesscrad.ManagerCardActivity;
import com.mirero.module_merchant.business.businesscrad.MerchantCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.cache.ShopCacheHolder;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** Business cards (module_merchant businesscrad): a plaza manager's card and a colleague's merchant card. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {
    private StubServer server;

    /**
     * Order matters here: the session is cleared before the server starts, login needs the running
     * server, and the store is cached before any card screen is launched.
     */
    @Before
    public void start() throws Exception {
        Session.loggedOut();
        server = Screens.startServer();
        Session.login(server);
        StoreModel store = new StoreModel();
        store.storeId = "20001";
        store.plazaId = "101";
        ShopCacheHolder.getInstance().setStore(store);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void managerCardShowsTheStaffCardAndOffersToCall() {
        ManagerCardActivity card = Screens.launch(ManagerCardActivity.class,
                new Intent().putExtra("userId", "s101"));
        View root = card.getWindow().getDecorView();
        // Waiting on 招商对接 first keeps the containsAll check below from running before the card's
        // data is on screen; the assertion fails if it never appears.
        assertTrue(Screens.waitFor(() -> Screens.texts(root).contains("招商对接")));
        Screens.show(card);
        List<String> texts = Screens.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("电子名片", "陈静", "招商经理", "13700000101", "招商部",
                "管家服务", "经营协助", "营销活动报名与经营数据解读")));

        // The click goes to mboundView4 of the binding. The assertion after it needs a dialog that
        // carries the same number the card showed, 13700000101.
        card.getVDB().mboundView4.performClick();
        Screens.idle();
        Dialog dialog = Screens.dialog();
        assertTrue(dialog != null && Screens.texts(dialog.getWindow().getDecorView()).contains("呼叫13700000101"));
    }

    @Test
    public void merchantCardShowsTheColleagueAndTheirStore() {
        MerchantCardActivity card = Screens.launch(MerchantCardActivity.class,
                new Intent().putExtra("userId", "u1002").putExtra("storeId", "20001"));
        View root = card.getWindow().getDecorView();
        assertTrue(Screens.waitFor(() -> Screens.texts(root).contains("晓明面馆")));
        Screens.show(card);
        List<String> texts = Screens.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("李小红", "139****0001", "北京朝阳广场")));

        // Another person's number is a link: tapping it offers the call.
        TextView mobile = card.getVDB().tvMobile;
        // The number text must carry exactly one ClickableSpan. Invoking its onClick with the
        // TextView takes the same path as tapping the link.
        ClickableSpan[] spans = ((Spanned) mobile.getText()).getSpans(0, mobile.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(mobile);
        Screens.idle();
        Dialog dialog = Screens.dialog();
        // The dialog repeats the masked form 139****0001 exactly as the card displays it.
        assertTrue(dialog != null && Screens.texts(dialog.getWindow().getDecorView()).contains("呼叫139****0001"));
    }
}
