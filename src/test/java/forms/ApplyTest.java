/*
 * Opens the merchant's application list through the /myApply route with store 20001 current, and
 * checks the type tabs, filtering by type, a card's detail route and the QR code dialog. Results
 * are read from ApplyVm where possible and from views only after a layout pass. A second test
 * clears the store and checks that a tab click then leaves the list as it was.
 */
package forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mirero.module_common.api.model.ApplyProcessItemBean;
import com.mirero.module_common.dialog.QRCodeDialog;
import com.mirero.module_common.util.flutterutil.MainFlutterBoostActivity;
import com.mirero.module_merchant.business.mine.ApplyActivity;
import com.mirero.module_merchant.business.mine.vm.ApplyVm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.cache.ShopCacheHolder;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** My applications: type tabs, the history list of the store, a card's detail, the QR code of an approved pass. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Session.login(server);
        // Chosen before the page opens; the second test shows the page refuses to reload its list
        // once no store is set.
        Forms.useStore(server, "20001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsApplicationsByTypeOpensADetailAndShowsTheQrCode() {
        ApplyActivity page = (ApplyActivity) Forms.open("/myApply");
        ApplyVm vm = page.getViewModel();
        // The page opens with four tabs and four applications before any tab is picked.
        assertTrue(Screens.waitFor(() -> vm.getApplyTabs().size() == 4 && vm.getApplyProcessList().size() == 4));

        Forms.click(page, "装修");
        // Picking 装修 narrows the list to two items, each of type 2.
        assertTrue(Screens.waitFor(() -> vm.getApplyProcessList().size() == 2));
        for (ApplyProcessItemBean item : vm.getApplyProcessList()) assertEquals(2, item.getType());
        // Laid out first, so the list's rows exist as views before being searched by text.
        Screens.layout(page);
        assertTrue(Screens.find(page.getWindow().getDecorView(), "装修：施工设备进场") != null);  // the card's history text

        Screens.show(page);
        // A tap on the card opens its detail: a type-2 application's Flutter page with its event id.
        Forms.click(page, "装修：施工设备进场");
        // Implicit intents have no component; reduce keeps the last explicit one started, the
        // detail opened by this tap.
        Intent detail = Screens.started().stream().filter(i -> i.getComponent() != null).reduce((a, b) -> b).orElseThrow();
        MainFlutterBoostActivity flutter = Screens.launch(MainFlutterBoostActivity.class, detail);
        assertEquals("goOutApplyDetail", flutter.getUrl());
        // The detail page receives the application's event id, 7005 for this card.
        assertEquals("7005", String.valueOf(flutter.getUrlParams().get("id")));

        Forms.click(page, "出示二维码");
        assertTrue(Screens.waitFor(() -> Screens.dialog() instanceof QRCodeDialog));
    }

    @Test
    public void withoutAStoreTheListIsNotReloaded() {
        ApplyActivity page = (ApplyActivity) Forms.open("/myApply");
        ApplyVm vm = page.getViewModel();
        assertTrue(Screens.waitFor(() -> vm.getApplyProcessList().size() == 4));

        // With the store cleared, switching tabs shows the 没有门店信息 toast and the four items stay.
        ShopCacheHolder.getInstance().clear();
        Forms.click(page, "证照");
        assertEquals("没有门店信息", ShadowToast.getTextOfLatestToast());
        assertEquals(4, vm.getApplyProcessList().size());
    }
}
