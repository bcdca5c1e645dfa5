/*
 * Robolectric tests for the store invoice screens, each case starting a fresh StubServer, logging
 * in and calling Forms.useStore with 20001 before any page opens. The first case finds the report
 * tabs through their "type" fragment argument and waits until each tab's view model holds one
 * report. It clicks the first radio button to bring up the second tab. The second case opens the
 * look-invoice page by route for a date range, then checks the order of the invoices and the
 * layout of the first card.
 */
package forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.api.model.InvoiceBean;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.InvoiceListActivity;
import com.mirero.module_merchant.business.mine.InvoiceListFragment;
import com.mirero.module_merchant.business.mine.LookInvoiceActivity;
import com.mirero.module_merchant.business.mine.vm.InvoiceListVm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.InvoiceListBinding3;
import databinding.InvoiceStoreBindingImpl;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/** Store invoices: four report tabs (getRepairSumReportList) and the invoices of a date range. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    /**
     * Created in setUp and stopped in tearDown, so no case sees state left on the server by
     * another.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server has to exist before Session.login and Forms.useStore, since both take it as
        // their target.
        server = Screens.startServer();
        Session.login(server);
        Forms.useStore(server, "20001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Scans the activity's attached fragments for the InvoiceListFragment whose "type" argument
     * matches. It returns null while that tab has not been created yet, which is why each caller's
     * waitFor condition checks for null before reading the list.
     */
    private static InvoiceListVm tab(InvoiceListActivity page, String type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof InvoiceListFragment && type.equals(f.getArguments().getString("type"))) {
                return ((InvoiceListFragment) f).getViewModel();
            }
        }
        return null;
    }

    @Test
    public void tabsListTheStoresReportsOfTheirType() {
        InvoiceListActivity page = (InvoiceListActivity) Forms.open("/pageInvoiceDownloadEventAction");
        // The wait covers two things: the tab fragment appearing and its report list finishing its
        // load.
        assertTrue(Screens.waitFor(() -> tab(page, "1") != null && tab(page, "1").getList().size() == 1));
        assertEquals("4月维修汇总", tab(page, "1").getList().get(0).getItemName());
        Screens.show(page);

        ((InvoiceStoreBindingImpl) page.getVDB()).radioFirst.performClick();
        // Tab "2" only exists after the radio click, and it loads its own single report
        // independently of tab "1".
        assertTrue(Screens.waitFor(() -> tab(page, "2") != null && tab(page, "2").getList().size() == 1));
        assertEquals("4月保洁汇总", tab(page, "2").getList().get(0).getItemName());
    }

    @Test
    public void dateRangeListsThatMonthsInvoicesInSeparateRows() {
        // The query passes the range's start as date and its end as itemName.
        LookInvoiceActivity page = (LookInvoiceActivity) Forms.open("/lookInvoice?date=2025-04-01&itemName=2025-04-30");
        InvoiceListVm vm = page.getViewModel();
        // The list must hold exactly two invoices, and index 0 carries the higher sid, so the
        // newest invoice comes first.
        assertTrue(Screens.waitFor(() -> vm.getViewList().size() == 2));
        InvoiceBean newest = vm.getViewList().get(0);
        assertEquals("00012400", newest.getInvoicedSid());
        assertEquals("00012399", vm.getViewList().get(1).getInvoicedSid());

        // the card's rows stand one under another, and an absent signer hides its row
        Screens.layout(page);
        // Screens.layout must run first so the RecyclerView has bound and positioned its first
        // card; without it getChildAt(0) would find no child.
        RecyclerView list = ((InvoiceListBinding3) page.getVDB()).recyclerView;
        View card = list.getChildAt(0);
        View[] rows = {card.findViewById(R.id.invoicedStatus), card.findViewById(R.id.invoicedCode),
                card.findViewById(R.id.invoicedSid)};
        // Each row's top must lie at or below the previous row's bottom. Checking neighbours
        // pairwise (status over code, code over sid) covers the whole column.
        for (int i = 1; i < rows.length; i++) {
            assertTrue("rows overlap", rows[i].getTop() >= rows[i - 1].getBottom());
        }
        // The invoice has no signer, so its row is expected to be GONE rather than shown empty.
        assertEquals(View.GONE, card.findViewById(R.id.signer_tv).getVisibility());
        assertEquals("00012400", ((TextView) rows[2]).getText().toString());
        assertEquals("2025年04月20日", ((TextView) card.findViewById(R.id.createDate)).getText().toString());
    }
}
