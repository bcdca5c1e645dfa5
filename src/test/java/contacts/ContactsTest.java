/*
 * Drives the merchant address book screens under Robolectric against a StubServer that each test
 * starts fresh and stops afterwards. Setup logs in against that server and puts one fixed store
 * into ShopCacheHolder, so every screen reads the same store and plaza. Each test opens a screen
 * directly or through hostList, waits until server data shows up as text, then checks what is
 * listed and which activity a tap starts, read from the host's next started intent. The h1200dp
 * qualifier gives a tall screen, so more rows of each list are laid out at once and can be found
 * by text.
 */
package contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.vm.MainVm;
import com.mirero.module_merchant.business.businesscrad.ManagerCardActivity;
import com.mirero.module_merchant.business.businesscrad.MerchantCardActivity;
import com.mirero.module_merchant.business.contacts.ContactsCategoryFragment;
import com.mirero.module_merchant.business.contacts.ContactsFloorFragment;
import com.mirero.module_merchant.business.contacts.ContactsListFragment;
import com.mirero.module_merchant.business.contacts.FloorCategoryStoreActivity;
import com.mirero.module_merchant.business.contacts.ManagerMemberActivity;
import com.mirero.module_merchant.business.contacts.MerchantMemberActivity;
import com.mirero.module_merchant.business.contacts.SearchContactsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import app.cache.ShopCacheHolder;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * The module_merchant address book against the server stand-in: the list (stewards, service
 * departments, floor and category tabs), a floor's or category's stores, a department's staff, a
 * store's members and the search. The seed user's current store is 晓明面馆 (20001, plaza 101).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ContactsTest {
    /**
     * A new server per test, started in start() and stopped in stop(), so each test sees its own
     * instance.
     */
    private StubServer server;
    /**
     * The current store; hostList pushes this same object through MainVm, and its plaza name is
     * the first text the list must show.
     */
    private StoreModel store;

    @Before
    public void start() throws Exception {
        Session.loggedOut();
        server = Screens.startServer();
        // Login needs the running server, so it comes after startServer.
        Session.login(server);
        // Only the store id, plaza id and plaza name are filled, which is all the checks below
        // depend on.
        store = new StoreModel();
        store.storeId = "20001";
        store.plazaId = "101";
        store.plazaName = "北京朝阳广场";
        // Set in the cache before any screen opens, so activities launched later in a test find it
        // there.
        ShopCacheHolder.getInstance().setStore(store);
    }

    @After
    public void stop() {
        // Runs after every test even when an assertion threw, so no server is left running into
        // the next test.
        server.stop();
    }

    /**
     * Takes the next intent the activity asked to start from its Robolectric shadow; each call
     * consumes one, so each tap must be read before the next tap, and null means nothing was
     * started.
     */
    private static Intent started(AppCompatActivity from) {
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** Hosts the address book as the main screen would: a tab whose store comes from MainVm. */
    private ContactsListFragment hostList(AppCompatActivity host) {
        ContactsListFragment list = new ContactsListFragment();
        // commitNow attaches the fragment synchronously, so requireView works on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // A ViewModelProvider scoped to the host activity returns the activity's MainVm, the one
        // an attached fragment can also reach, so setting the store here delivers it the way the
        // main screen would.
        new ViewModelProvider(host).get(MainVm.class).getStoreLiveData().setValue(store);
        View root = list.requireView();
        // Waits until a department member's name appears, proof that the server's answer was
        // bound; callers can then read the list without waiting again.
        assertTrue(Screens.waitFor(() -> Screens.find(root, "刘洋") != null));
        return list;
    }

    @Test
    public void theListShowsTheStoresStewardsAndServiceDepartments() {
        // setupActivity creates, starts and resumes a bare AppCompatActivity that only hosts the
        // fragment.
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        View root = hostList(host).requireView();
        Screens.show(host);
        List<String> texts = Screens.texts(root);
        // The plaza name set in setup heads the list.
        assertEquals("北京朝阳广场", texts.get(0));
        // The slice from the 专属管家 heading to 客服部 fixes the order: the steward section first, each
        // name followed by its department, then the 广场服务人员 section with its department entries;
        // indexOf finds the first 客服部, which here is the last entry, so 招商部 and 工程部 appear twice,
        // once per section.
        assertEquals(List.of("专属管家", "陈静", "招商部", "刘洋", "工程部", "广场服务人员", "招商部", "工程部", "客服部"),
                texts.subList(texts.indexOf("专属管家"), texts.indexOf("客服部") + 1));
        // 周婷 looks after no store: she is reached through her department only.
        assertNull(Screens.find(root, "周婷"));

        // A department entry opens ManagerMemberActivity, passing the department name as its
        // title.
        Screens.tap(root, "客服部");
        Intent department = started(host);
        assertEquals(ManagerMemberActivity.class.getName(), department.getComponent().getClassName());
        assertEquals("客服部", department.getStringExtra("title"));

        // A steward's name opens ManagerCardActivity keyed only by the steward's userId, s101 for
        // this one.
        Screens.tap(root, "陈静");
        Intent card = started(host);
        assertEquals(ManagerCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("s101", card.getStringExtra("userId"));

        // The search entry opens SearchContactsActivity; no extras are checked.
        Screens.tap(root, "搜索");
        assertEquals(SearchContactsActivity.class.getName(), started(host).getComponent().getClassName());
    }

    @Test
    public void theFloorAndCategoryTabsShowTheListsFloorsAndCategories() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        ContactsListFragment list = hostList(host);
        // Two tab containers below the list; the tabs share the list's view model.
        ViewGroup root = (ViewGroup) list.requireView();
        // generateViewId returns ids that clash with no resource id, so the child transactions
        // below can address these two containers.
        int[] ids = {View.generateViewId(), View.generateViewId()};
        for (int id : ids) {
            FrameLayout tab = new FrameLayout(host);
            tab.setId(id);
            // Each container gets a fixed 300 px height, enough for its tab's rows to be laid out.
            root.addView(tab, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        }
        ContactsFloorFragment floors = new ContactsFloorFragment();
        ContactsCategoryFragment categories = new ContactsCategoryFragment();
        // Added through the list's child fragment manager, so both tabs are children of the list;
        // one commitNow attaches both synchronously.
        list.getChildFragmentManager().beginTransaction().add(ids[0], floors).add(ids[1], categories).commitNow();
        // L3 is the last floor, so once it shows the floor list is complete.
        assertTrue(Screens.waitFor(() -> Screens.find(floors.requireView(), "L3") != null));
        Screens.show(host);
        // Floors come in the order B1, L2, L3; the category tab holds a single entry.
        assertEquals(List.of("B1", "L2", "L3"), Screens.texts(floors.requireView()));
        assertEquals(List.of("餐饮"), Screens.texts(categories.requireView()));

        // A floor tap opens FloorCategoryStoreActivity titled with the floor name.
        Screens.tap(floors.requireView(), "L2");
        Intent floor = started(host);
        assertEquals(FloorCategoryStoreActivity.class.getName(), floor.getComponent().getClassName());
        assertEquals("L2", floor.getStringExtra("title"));
        // getIntExtra falls back to 0, so this passes whether the flag is sent as 0 or left out;
        // either way a floor is the 0 case.
        assertEquals(0, floor.getIntExtra("flag", 0));

        // The same activity serves categories; flag 1 is what tells it the title is a category
        // rather than a floor.
        Screens.tap(categories.requireView(), "餐饮");
        Intent category = started(host);
        assertEquals("餐饮", category.getStringExtra("title"));
        assertEquals(1, category.getIntExtra("flag", 0));
    }

    @Test
    public void aFloorListsItsStoresAndAStoreItsBoundStaff() {
        // Same intent shape as a floor tap: a title and no flag, which the previous test showed
        // reads as 0.
        FloorCategoryStoreActivity floor = Screens.launch(FloorCategoryStoreActivity.class,
                new Intent().putExtra("title", "B1"));
        View root = floor.getWindow().getDecorView();
        // Waits for the seed store (20001) to be listed under B1.
        assertTrue(Screens.waitFor(() -> Screens.find(root, "晓明面馆") != null));
        Screens.show(floor);
        assertNotNull(Screens.find(root, "B1"));
        // A store that is not on B1 is absent, so the list is filtered by floor and not the
        // plaza's whole set.
        assertNull(Screens.find(root, "晓明茶饮"));

        Screens.tap(root, "晓明面馆");
        // follow launches the activity the tap started; the cast fails the test if it is not the
        // store member screen.
        MerchantMemberActivity members = (MerchantMemberActivity) Screens.follow(floor);
        // The tapped store's id is the one carried to the member screen.
        assertEquals("20001", members.getIntent().getStringExtra("storeId"));
        View list = members.getWindow().getDecorView();
        assertTrue(Screens.waitFor(() -> Screens.find(list, "李小红") != null));
        Screens.show(members);
        List<String> texts = Screens.texts(list);
        // Members come as name then role, the 店长 before the 店员.
        assertEquals(List.of("张晓明", "店长", "李小红", "店员"),
                texts.subList(texts.indexOf("张晓明"), texts.indexOf("店员") + 1));
        // The area manager is left out, and so is the member whose binding is not active.
        assertNull(Screens.find(list, "王大伟"));
        assertNull(Screens.find(list, "赵敏"));

        // A member's card is keyed by both user and store, u1002 in 20001 here.
        Screens.tap(list, "李小红");
        Intent card = started(members);
        assertEquals(MerchantCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("u1002", card.getStringExtra("userId"));
        assertEquals("20001", card.getStringExtra("storeId"));
    }

    @Test
    public void aCategoryNameIsSentEncodedAndFindsItsStores() {
        // flag 1 selects the category listing for 餐饮, a non-ASCII name carried in the title extra.
        FloorCategoryStoreActivity category = Screens.launch(FloorCategoryStoreActivity.class,
                new Intent().putExtra("title", "餐饮").putExtra("flag", 1));
        View root = category.getWindow().getDecorView();
        // The wait is on one category store; the next two checks require the other two stores of
        // that category.
        assertTrue(Screens.waitFor(() -> Screens.find(root, "晓明甜品") != null));
        Screens.show(category);
        assertNotNull(Screens.find(root, "晓明面馆"));
        assertNotNull(Screens.find(root, "晓明茶饮"));
        // A store outside the category is not listed.
        assertNull(Screens.find(root, "明记便利店"));
    }

    @Test
    public void aDepartmentListsItsStaffAndOpensTheirCard() {
        // A department opened by title alone, as the department tap in the first test does.
        ManagerMemberActivity department = Screens.launch(ManagerMemberActivity.class,
                new Intent().putExtra("title", "工程部"));
        View root = department.getWindow().getDecorView();
        assertTrue(Screens.waitFor(() -> Screens.find(root, "吴磊") != null));
        Screens.show(department);
        // Staff of 工程部 are listed with their role text; the steward shown under 招商部 in the first
        // test is absent here.
        assertNotNull(Screens.find(root, "刘洋"));
        assertNotNull(Screens.find(root, "维修技师"));
        assertNull(Screens.find(root, "陈静"));

        // Department staff open the same ManagerCardActivity as stewards, keyed by userId s104.
        Screens.tap(root, "吴磊");
        Intent card = started(department);
        assertEquals(ManagerCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("s104", card.getStringExtra("userId"));
    }

    @Test
    public void theSearchShowsThePlazaStaffFoundOrTheEmptyState() {
        SearchContactsActivity search = Screens.launch(SearchContactsActivity.class, new Intent());
        View root = search.getWindow().getDecorView();
        // Setting the text alone starts no search here; onEditorAction with IME_ACTION_SEARCH is
        // what the keyboard's search key sends.
        search.getVDB().viewSearchBar.searchEdit.setText("陈");
        search.getVDB().viewSearchBar.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.waitFor(() -> Screens.find(root, "陈静") != null));
        // A hit shows the 联系人 section label and the person's department.
        assertNotNull(Screens.find(root, "联系人"));
        assertNotNull(Screens.find(root, "招商部"));
        // With a hit, the empty-state text 暂无数据 is not shown.
        assertNull(Screens.find(root, "暂无数据"));
        Screens.show(search);

        // A query matching no one replaces the earlier result with the empty state.
        search.getVDB().viewSearchBar.searchEdit.setText("不存在");
        search.getVDB().viewSearchBar.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.waitFor(() -> Screens.find(root, "暂无数据") != null));
        assertNull(Screens.find(root, "陈静"));
        // An empty result keeps the search screen open.
        assertFalse(search.isFinishing());
        Screens.show(search);
    }
}
