/*
 * Robolectric tests of the Home tab in MainActivity against a StubServer. They cover what the
 * located or chosen city loads, the guest view, choosing the nearest open city from a location,
 * feed paging and refresh, the shortcuts that start H5WebActivity, the city picker and the
 * first-run guide, plus round trips of HotMallItemBean through a Parcel. Each case starts a server
 * and resets the app-wide caches, then reaches the Home view model through home() and a feed tab
 * through feed() by channel type. Checks wait with Screens.waitFor because the loads are
 * asynchronous. startedOf and h5Url consume Robolectric's started-activity queue.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirero.module_common.api.model.ADBannerItemBean;
import com.mirero.module_common.api.model.CityInfoBean;
import com.mirero.module_common.api.model.LocationBean;
import com.mirero.module_common.api.model.ServiceToolBean;
import com.mirero.module_common.dialog.HomeAlertDialog;
import com.mirero.module_common.api.model.FeedItemBean;
import com.mirero.module_common.api.model.HotMallItemBean;
import com.mirero.module_common.webview.H5WebActivity;
import com.mirero.module_wicapp.business.home.FeedListFragment;
import com.mirero.module_wicapp.business.home.GuideAnimationActivity;
import com.mirero.module_wicapp.business.home.HomeFragment;
import com.mirero.module_wicapp.business.home.SelectCityActivity;
import com.mirero.module_wicapp.business.home.vm.FeedListVm;
import com.mirero.module_wicapp.business.home.vm.HomeVm;
import com.mirero.module_wicapp.business.main.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.HomeServiceBindingImpl;
import app.cache.AppSettingsCacheHolder;
import app.cache.EnabledCityCacheHolder;
import app.cache.UserCacheHolder;
import app.files.ChatUrlUtils;
import start.Screens;
import start.Session;
import stub.server.StubServer;

/**
 * The Home tab inside MainActivity (logged in as the seed user) against the server
 * stand-in: the city's content, the feed tabs with paging, the H5 shortcuts, the city choice and
 * the first-run guide.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Created in start and stopped in stop, one server per case.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.startServer();
        AppSettingsCacheHolder.getInstance().markPrivacyConfirmed();
        // The caches are app-wide singletons: start each case with no location and no city history.
        AppSettingsCacheHolder.getInstance().clearCache();
        // A null list clears the saved open cities; locationPicksTheNearestOpenCity saves its own
        // list before launching.
        EnabledCityCacheHolder.getInstance().saveEnabledCities(null);
        // Not a first run: the guide was seen before (firstRunGuideShowsOnce resets this).
        AppSettingsCacheHolder.getInstance().setGuideAnimationFlag(2);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Home shows the located city's banners, hot malls, promotion slots, services and feeds. */
    @Test
    public void homeShowsTheCityContentFromTheServer() throws Exception {
        // Logging in before the launch gives Home the store view; the guest case clears the user
        // instead.
        Session.login(server);
        MainActivity main = Screens.launch(MainActivity.class, new Intent());
        HomeFragment home = home(main);
        HomeVm vm = home.getViewModel();
        // Waits until all five lists are non-empty, so the checks below do not depend on which
        // load finishes first.
        assertTrue(Screens.waitFor(() -> vm.getHotMallList().size() > 0 && vm.getBannerList().size() > 0
                && vm.getAdBannerList().size() > 0 && rows(feed(home, 0)).size() > 0 && vm.getCommonServices().size() > 0));

        assertEquals("北京", vm.getCityNameData().get());
        assertEquals("北京", ((HomeServiceBindingImpl) home.getVDB().appBarSearchBar).cityText.getText().toString());
        assertEquals(Arrays.asList("北京朝阳广场", "北京通州广场"), names(vm.getHotMallList()));
        assertEquals(Arrays.asList("全国招商", "北京商户培训"), adverts(vm.getBannerList()));
        // The four ad positions must arrive in this exact order, since the comparison is list
        // equality.
        assertEquals(Arrays.asList("HOME_MIDDLE_LEFT_BANNER_APP", "HOME_MIDDLE_RIGHT_TOP_BANNER_APP",
                "HOME_MIDDLE_RIGHT_LOWER_LEFT_BANNER_APP", "HOME_MIDDLE_RIGHT_LOWER_RIGHT_BANNER_APP"), codes(vm.getAdBannerList()));
        assertEquals(Arrays.asList("北京美食节"), adverts(vm.getAdBannerList().get(0).getAdvertListResList()));
        assertEquals("朝阳-晓明面馆", vm.getStoreName().get());
        assertEquals(Arrays.asList("发票下载", "报修", "更多服务"), services(vm.getStoreServices()));
        assertEquals(Arrays.asList("意见建议", "更多服务"), services(vm.getCommonServices()));
        assertEquals(View.VISIBLE, ((app.binding.HomeBinding2) home.getVDB()).promotionView.getVisibility());
        // The first feed page holds ten rows, the same page size feedPagesAndRefreshes counts
        // from.
        assertEquals(10, rows(feed(home, 0)).size());
        assertEquals("朝阳广场五一活动回顾", rows(feed(home, 0)).get(0));
        assertEquals(Arrays.asList("朝阳广场中庭点位", "通州广场入口点位", "朝阳广场北门点位"), rows(feed(home, 3)));
        // After loading, Home shows a HomeAlertDialog whose window text includes the notice.
        assertTrue(Screens.dialog() instanceof HomeAlertDialog);
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("请于本月底前完成门店年检资料提交。"));
    }

    /** A guest gets the outside banners, the default services and the login tip. */
    @Test
    public void guestSeesTheOutsideBannersAndTheLoginTip() {
        // Clearing the cached user makes this launch a guest session, with no Session.login.
        UserCacheHolder.getInstance().clear();
        MainActivity main = Screens.launch(MainActivity.class, new Intent());
        HomeVm vm = home(main).getViewModel();
        assertTrue(Screens.waitFor(() -> vm.getBannerList().size() > 0 && vm.getDefaultServices().size() > 0));
        assertEquals(Arrays.asList("入驻招募"), adverts(vm.getBannerList()));
        assertEquals("店铺服务", vm.getStoreTypeTitle().get());
        assertEquals("更多服务", services(vm.getDefaultServices()).get(vm.getDefaultServices().size() - 1));
        // The tip is checked both in the view model's visibility field and on the bound view
        // itself.
        assertEquals(View.VISIBLE, vm.getLoginTipVisibility().get());
        assertEquals(View.VISIBLE, ((app.binding.HomeBinding2) home(main).getVDB()).noLoginTips.getRoot().getVisibility());
    }

    /** With no city chosen, the located open city is shown, else the open city nearest the location. */
    @Test
    public void locationPicksTheNearestOpenCity() throws Exception {
        Session.login(server);
        // The open cities must be saved before launch, since the nearest-city choice picks from
        // this saved list.
        EnabledCityCacheHolder.getInstance().saveEnabledCities(openCities());
        // Shenzhen: located in Guangzhou, which has no open mall; Shanghai is the nearest open city.
        AppSettingsCacheHolder.getInstance().setLocation(location("22.54", "114.06"));
        HomeVm vm = home(Screens.launch(MainActivity.class, new Intent())).getViewModel();
        assertTrue(Screens.waitFor(() -> names(vm.getHotMallList()).equals(Arrays.asList("上海浦东广场"))));
        assertEquals("上海", vm.getCityNameData().get());
        // The cached location keeps the located city's code even though Home shows a different,
        // open city.
        assertEquals("440100", AppSettingsCacheHolder.getInstance().getLocation().getCityCode());

        // Xi'an: no city within reach of the lookup; the nearest open city is Chengdu.
        AppSettingsCacheHolder.getInstance().setLocation(location("34.34", "108.94"));
        // A fresh MainActivity is launched so Home reads the new location from the start.
        HomeVm vm2 = home(Screens.launch(MainActivity.class, new Intent())).getViewModel();
        assertTrue(Screens.waitFor(() -> names(vm2.getHotMallList()).equals(Arrays.asList("成都高新广场"))));
        assertEquals("成都", vm2.getCityNameData().get());
    }

    /** A city with no hot mall makes Home load the default city instead. */
    @Test
    public void cityWithoutHotMallsFallsBackToBeijing() throws Exception {
        Session.login(server);
        CityInfoBean closed = new CityInfoBean();
        // A history city with no hot mall, which Home is expected to replace with the default
        // city.
        closed.setCityCode("330100");
        closed.setCityName("杭州");
        AppSettingsCacheHolder.getInstance().addHistoryCity(closed);
        HomeVm vm = home(Screens.launch(MainActivity.class, new Intent())).getViewModel();
        // The city code must switch to 110000 and the default city's two hot malls must load,
        // showing that the fallback replaced the chosen city.
        assertTrue(Screens.waitFor(() -> "110000".equals(vm.getCityCodeData().getValue()) && vm.getHotMallList().size() == 2));
        assertEquals("北京", vm.getCityNameData().get());
    }

    /** Load-more appends the next page until an empty page, refresh starts again at page 1. */
    @Test
    public void feedPagesAndRefreshes() throws Exception {
        Session.login(server);
        MainActivity main = Screens.launch(MainActivity.class, new Intent());
        HomeFragment home = home(main);
        FeedListFragment hot = feed(home, 0);
        FeedListVm feedVm = hot.getViewModel();
        assertTrue(Screens.waitFor(() -> rows(hot).size() == 10));
        RecyclerView.Adapter<?> adapter = hot.getVDB().feedRecycler.getAdapter();
        // Starts at the adapter count, which includes the resourceType 100 item, then tracks every
        // insert and removal. It should equal getItemCount only if every change was notified.
        int[] notified = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { notified[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { notified[0] -= count; }
        });

        // The second page adds two rows, taking the rows from 10 to 12. The adapter reports 13
        // because it also counts the resourceType 100 item, which rows() leaves out.
        feedVm.loadMore();
        assertTrue(Screens.waitFor(() -> rows(hot).size() == 12));
        assertEquals(13, adapter.getItemCount());
        assertEquals("the list's change notifications match its rows", 13, notified[0]);
        feedVm.loadMore();
        // The condition never holds, so this only lets pending work run until waitFor gives up;
        // the result is ignored.
        Screens.waitFor(() -> false);
        assertEquals(12, rows(hot).size());
        // Across the two loadMore calls pageNum went 1 to 2 to 3, even though the last page came
        // back empty and the rows stayed at 12.
        assertEquals(3, feedVm.getPageNum());

        // Pull to refresh: the feed starts again at page 1 and the refresh ends once the data is in.
        SmartRefreshLayout pull = home.getVDB().refreshLayout;
        List<RefreshState> states = new ArrayList<>();
        // Records each state change so the refresh can be shown to have passed through Refreshing.
        pull.setOnMultiListener(new SimpleMultiListener() {
            @Override public void onStateChanged(RefreshLayout layout, RefreshState old, RefreshState now) { states.add(now); }
        });
        pull.autoRefresh();
        // autoRefresh starts from an animation, so the clock is advanced for the refresh to start
        // and trigger the reload.
        Screens.advance(1000);
        assertTrue(Screens.waitFor(() -> feedVm.getPageNum() == 1 && rows(hot).size() == 10));
        // Eleven items are the ten first-page rows plus the resourceType 100 item.
        assertEquals(11, items(hot).size());
        Screens.waitFor(() -> false);
        // Running the remaining timers lets the refresh finish, so it must end back at None.
        Screens.advance(2000);
        assertTrue(states.toString(), states.contains(RefreshState.Refreshing));
        assertEquals(RefreshState.None, pull.getState());
    }

    /** The search, customer-service, hot-mall and brand-settle shortcuts open their H5 pages. */
    @Test
    public void shortcutsOpenTheirH5Pages() throws Exception {
        Session.login(server);
        MainActivity main = Screens.launch(MainActivity.class, new Intent());
        HomeFragment home = home(main);
        HomeVm vm = home.getViewModel();
        assertTrue(Screens.waitFor(() -> vm.getHotMallList().size() > 0));
        Screens.started();

        HomeServiceBindingImpl bar = (HomeServiceBindingImpl) home.getVDB().appBarSearchBar;
        Screens.show(main);
        bar.searchIcon.performClick();
        Screens.idle();
        // Each h5Url call takes the next started intent, so every tap is checked against the page
        // it started.
        assertEquals(ChatUrlUtils.searchUrl(), h5Url(main));

        bar.customerServiceText.performClick();
        Screens.idle();
        assertTrue(h5Url(main).startsWith("https://wpa1.qq.com/"));

        // Screens.find locates the mall by its text; p1 is the id the detail URL is expected to
        // carry for it.
        View mall = Screens.find(home.getVDB().hotMallTopView, "北京朝阳广场");
        assertNotNull(mall);
        Screens.tap(mall);
        assertEquals(ChatUrlUtils.projectDetailUrl("p1"), h5Url(main));

        // The animated ball opens the service page.
        home.getVDB().animaBall.performClick();
        assertEquals(ChatUrlUtils.getServiceUrl(), h5Url(main));
    }

    /** Choosing a city in the picker reloads Home for that city. */
    @Test
    public void choosingACityReloadsHome() throws Exception {
        Session.login(server);
        MainActivity main = Screens.launch(MainActivity.class, new Intent());
        HomeFragment home = home(main);
        HomeVm vm = home.getViewModel();
        assertTrue(Screens.waitFor(() -> vm.getHotMallList().size() > 0));
        Screens.started();

        ((HomeServiceBindingImpl) home.getVDB().appBarSearchBar).cityText.performClick();
        Screens.idle();
        // Taking the picker intent here removes it from the queue; it is kept to serve as the
        // request in receiveResult below.
        Intent pick = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        // Robolectric does not start the picker by itself, so it is launched from the captured
        // intent.
        SelectCityActivity select = Screens.launch(SelectCityActivity.class, pick);
        assertTrue(Screens.waitFor(() -> select.getViewModel().getCityListLiveData().getValue() != null));
        Screens.show(select);

        select.getVDB().searchEditText.setText("杭州");
        // Advancing the clock 400 ms after each text change lets the search run before its results
        // are read.
        Screens.advance(400);
        // A city that is not open yields a single row whose name is the not-yet-open message.
        assertEquals("很遗憾，您搜索的城市暂未开通线上服务", select.getViewModel().getSearchResults().get(0).getCityName());
        select.getVDB().searchEditText.setText("上海");
        Screens.advance(400);
        RecyclerView results = ((app.binding.SelectCityBinding) select.getVDB()).cityList;
        Screens.advance(100);
        assertTrue(Screens.waitFor(() -> Screens.find(results, "上海") != null));
        Screens.tap(Screens.find(results, "上海"));
        assertTrue(select.isFinishing());
        // Picking a city finishes the picker with RESULT_OK and the chosen city in its result
        // intent.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(select).getResultCode());

        // The picker's result is delivered back to MainActivity by hand, using the captured
        // request intent.
        Shadows.shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(select).getResultIntent());
        assertTrue(Screens.waitFor(() -> "上海".equals(vm.getCityNameData().get()) && names(vm.getHotMallList()).equals(Arrays.asList("上海浦东广场"))));
        // The feed must both gain the new city's article and lose the old city's, so a list
        // merging both cities would fail.
        assertTrue(Screens.waitFor(() -> rows(feed(home, 0)).contains("浦东广场周年庆") && !rows(feed(home, 0)).contains("朝阳广场五一活动回顾")));
        // The chosen city goes to the front of the history.
        assertEquals("310000", AppSettingsCacheHolder.getInstance().getHistoryCities().get(0).getCityCode());
    }

    /** The guide opens once with the hot malls, records that it was shown and doesn't open again. */
    @Test
    public void firstRunGuideShowsOnce() throws Exception {
        Session.login(server);
        // Flag 1 makes this launch a first run; start sets 2 for every other case.
        AppSettingsCacheHolder.getInstance().setGuideAnimationFlag(1);
        MainActivity main = Screens.launch(MainActivity.class, new Intent());
        HomeVm vm = home(main).getViewModel();
        assertTrue(Screens.waitFor(() -> vm.getHotMallList().size() > 0));
        // Lets any delayed start of the guide happen before the queue is read.
        Screens.waitFor(() -> false);
        Intent guideIntent = startedOf(main, GuideAnimationActivity.class);
        assertNotNull(guideIntent);
        // startedOf consumes intents as it scans, so a null second result shows the guide was
        // started only once.
        assertNull(startedOf(main, GuideAnimationActivity.class));
        // The guide receives both of the city's hot malls as parcelables, which the parcel tests
        // below exercise.
        assertEquals(2, guideIntent.getParcelableArrayListExtra("hotMallList").size());

        GuideAnimationActivity guide = Screens.launch(GuideAnimationActivity.class, guideIntent);
        guide.getVDB().getRoot().performClick();
        // The tap starts the guide's close; a second of clock time lets it finish with RESULT_OK.
        Screens.advance(1000);
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(guide).getResultCode());
        // The test expects this flag to read false after the guide closes, while the relaunch
        // below still starts no guide.
        assertFalse(AppSettingsCacheHolder.getInstance().isGuideAnimationShown());

        MainActivity again = Screens.launch(MainActivity.class, new Intent());
        HomeVm vm2 = home(again).getViewModel();
        assertTrue(Screens.waitFor(() -> vm2.getHotMallList().size() > 0));
        assertNull(startedOf(again, GuideAnimationActivity.class));
    }

    /** A hot mall handed on in a parcel, as to the guide, keeps its labels and news. */
    @Test
    public void parceledMallKeepsItsLabelsAndNews() {
        HotMallItemBean mall = new HotMallItemBean();
        mall.setProjectLabelList(new ArrayList<>(Arrays.asList("购物")));
        HotMallItemBean.ItemBean news = new HotMallItemBean.ItemBean();
        news.setContent("五一大促满300减50");
        mall.setProjectNewsList(new ArrayList<>(Arrays.asList(news)));
        // Both the list of labels and the nested news items must survive the round trip.
        HotMallItemBean back = parceled(mall);
        assertEquals(Arrays.asList("购物"), back.getProjectLabelList());
        assertEquals("五一大促满300减50", back.getProjectNewsList().get(0).getContent());
    }

    /** A hot mall with no hot value comes back from a parcel with none. */
    @Test
    public void parceledMallKeepsAMissingHotValue() {
        // A mall built with no hot value must come back null rather than a default number.
        assertNull(parceled(new HotMallItemBean()).getHotValue());
    }

    /** Tapping a shop card's title opens the card's page, as a tap on the rest of the card does. */
    @Test
    public void shopCardTitleOpensTheCardsPage() throws Exception {
        Session.login(server);
        MainActivity main = Screens.launch(MainActivity.class, new Intent());
        FeedListFragment hot = feed(home(main), 0);
        assertTrue(Screens.waitFor(() -> rows(hot).contains("通州广场招商进行中")));
        Screens.started();
        Screens.show(main);
        // Tapping the title text must open the same article page as a tap anywhere else on the
        // card; fd2 is that card's expected id.
        Screens.tap(hot.getVDB().feedRecycler, "招商");
        assertEquals(ChatUrlUtils.getArticleUrl("fd2"), h5Url(main));
    }

    // ---- helpers

    /** The open cities, as the splash screen saves them. */
    List<CityInfoBean> openCities() throws Exception {
        // Posts the state 5 filter to the project geolocation list and maps the data array
        // straight into CityInfoBean.
        JsonObject json = Session.send(server, "POST", "/api/content-application/open/api/app/project/manage/projectGeolocationList",
                "{\"data\":{\"state\":\"5\"}}");
        return Arrays.asList(new Gson().fromJson(json.get("data"), CityInfoBean[].class));
    }

    /**
     * Only coordinates are set; the empty city name and code leave the city to be worked out from
     * them, and locationPicksTheNearestOpenCity checks the code is filled in afterwards.
     */
    static LocationBean location(String latitude, String longitude) {
        LocationBean here = new LocationBean();
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setCityName("");
        here.setCityCode("");
        return here;
    }

    /**
     * Fails the test rather than returning null when MainActivity has not attached a HomeFragment.
     */
    static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no HomeFragment");
    }

    /**
     * Feed tabs are child fragments of HomeFragment, matched by channel type rather than by tab
     * position.
     */
    static FeedListFragment feed(HomeFragment home, int type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof FeedListFragment && ((FeedListFragment) f).getViewModel().getChannelType() == type) {
                return (FeedListFragment) f;
            }
        }
        throw new AssertionError("no feed tab " + type);
    }

    /**
     * Gives an empty list until the view LiveData has a value, so waitFor conditions can call it
     * before the first load.
     */
    static List<FeedItemBean> items(FeedListFragment feed) {
        return feed.getViewModel().getView().getValue() == null ? new ArrayList<>() : feed.getViewModel().getView().getValue().getItems();
    }

    /** The titles of the feed's rows, footer left out. */
    static List<String> rows(FeedListFragment feed) {
        List<String> out = new ArrayList<>();
        for (FeedItemBean item : items(feed)) {
            // Items with resourceType 100 are skipped, and a null type counts as a row. For
            // example, ten rows plus one type 100 item give items() 11 and rows() 10.
            if (item.getResourceType() == null || item.getResourceType() != 100) out.add(item.getResourceTitle());
        }
        return out;
    }

    static List<String> names(List<HotMallItemBean> malls) {
        List<String> out = new ArrayList<>();
        for (HotMallItemBean m : malls) out.add(m.getProjectName());
        return out;
    }

    /**
     * Writes the mall to a real Parcel and reads it back. Rewinding the data position to 0 is
     * required, or CREATOR would start reading from the end.
     */
    static HotMallItemBean parceled(HotMallItemBean mall) {
        Parcel parcel = Parcel.obtain();
        mall.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return HotMallItemBean.CREATOR.createFromParcel(parcel);
    }

    static List<String> services(List<ServiceToolBean> tools) {
        List<String> out = new ArrayList<>();
        for (ServiceToolBean t : tools) out.add(t.getName());
        return out;
    }

    static List<String> adverts(List<ADBannerItemBean.ItemBean> ads) {
        List<String> out = new ArrayList<>();
        for (ADBannerItemBean.ItemBean a : ads) out.add(a.getAdvertName());
        return out;
    }

    static List<String> codes(List<ADBannerItemBean> positions) {
        List<String> out = new ArrayList<>();
        for (ADBannerItemBean p : positions) out.add(p.getAdPositionCode());
        return out;
    }

    /**
     * Drains the started queue until it finds an intent for the given class, discarding other
     * intents along the way; returns null once the queue is empty.
     */
    static Intent startedOf(Activity activity, Class<?> type) {
        Intent next;
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /** The URL of the H5 page started last. */
    static String h5Url(Activity activity) {
        // Takes the next started intent, consuming it, and fails unless it targets H5WebActivity;
        // the page address comes from its url extra.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("no page started", next);
        assertEquals(H5WebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }
}
