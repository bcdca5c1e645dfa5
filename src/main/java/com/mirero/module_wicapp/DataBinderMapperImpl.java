/*
 * Maps this module's Android layout resource ids to the ViewDataBinding class that wraps an
 * inflated, tagged view. A static SparseIntArray turns each R.layout id into a small internal id.
 * getDataBinder looks that id up, requires a tag on the view, and picks a block of 50 ids to hand
 * off to getDataBinderGroup0, getDataBinderGroup1 or getDataBinderGroup3. Those methods check the
 * tag string against one literal per layout and construct the binding. The View[] overload serves
 * the one layout that is bound from several root views, and collectDependencies names three other
 * mappers. An unregistered layout yields null, while a registered layout with a missing or
 * unexpected tag throws.
 */
package com.mirero.module_wicapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.MessageBindingImpl;
import app.binding.ItemStatsBindingImpl;
import app.binding.HistoryBindingImpl;
import app.binding.MineBindingImpl;
import app.binding.PopBindingImpl;
import app.binding.GuideBindingImpl;
import app.binding.MessageListBinding2;
import app.binding.ItemTextBinding;
import app.binding.BorderTextBinding;
import app.binding.ItemHotMallBinding;
import app.binding.MineListBinding2;
import app.binding.IdentityCollectBinding;
import app.binding.IdentityCollectBinding2;
import app.binding.MineBinding2;
import app.binding.CityItemBinding;
import app.binding.ItemMeetingBinding;
import app.binding.MineLongBinding;
import app.binding.LoginBinding;
import app.binding.ServiceListBinding;
import app.binding.RefreshFooterBinding;
import app.binding.ItemProjectPlazaBinding;
import app.binding.MineItemBindingImpl;
import app.binding.MainNavBindingImpl;
import app.binding.ServiceStoreBindingImpl;
import app.binding.MallArticleBindingImpl;
import app.binding.PlazaItemBindingImpl;
import app.binding.IdentityTypeBindingImpl;
import app.binding.CityItemBindingImpl;
import app.binding.MessageDetailBinding2;
import app.binding.MessageDetailNormalBinding;
import app.binding.ServiceToolBinding;
import app.binding.ItemMallBinding2;
import app.binding.ItemPlazaBinding;
import app.binding.ItemReplyBinding;
import app.binding.TopIconBinding;
import app.binding.SelectCityBinding;
import app.binding.HomeBannerBinding;
import app.binding.ItemNewsBinding;
import app.binding.ItemSiteBinding;
import app.binding.EmptyViewBinding;
import app.binding.HomeServiceBinding;
import app.binding.SelectTenantBinding;
import app.binding.ToggleLabelBinding;
import app.binding.LocationReloadBinding;
import app.binding.HotRecyclerBinding;
import app.binding.LoginBinding2;
import app.binding.SingleTextBinding;
import app.binding.ItemPointBinding;
import app.binding.ItemNewsBinding2;
import app.binding.NoticeItemBinding;
import app.binding.OtherServiceItemBinding;
import app.binding.CityTipsBinding;
import app.binding.BorderedFrameBinding;
import app.binding.PromotionItemBinding;
import app.binding.MidItemBinding;
import app.binding.MessageLeaveItemBinding;
import app.binding.MessageLeaveHostBinding;
import app.binding.TopIconBinding2;
import app.binding.FeedListBinding;
import app.binding.BorderTextBinding2;
import app.binding.ShopItemBinding;
import app.binding.BigItemBinding;
import app.binding.MessageItemBinding;
import app.binding.TenantItemBinding;
import app.binding.HomeBinding2;
import app.binding.HomeServiceBindingImpl;
import app.binding.SiteItemBindingImpl;
import app.binding.SmallItemBindingImpl;
import app.binding.ItemMallBinding;
import app.binding.MineGridItemBindingImpl;
import app.binding.TopIconBindingImpl;
import app.binding.IdentityLabelItemBinding;
import app.binding.IdentityLabelBindingImpl;
import app.binding.HomePageBinding;
import app.binding.BorderedVideoItemBinding;
import app.binding.MineGridBinding2;
import app.binding.OpenSettingBinding;
import app.binding.IdentityLabelBinding2;
import app.binding.RecyclerTextBinding;

/**
 * The only state is the static lookup table, so every instance resolves layouts identically and
 * creating extra instances costs nothing beyond the object. Adding a layout takes three edits that
 * must agree: a constant, a put in the static block, and a case in the group method that matches
 * (id - 1) / 50 for that constant. If the case sits in another group, getDataBinder returns null
 * for that layout without any error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not registered". An internal id of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_WICACTIVITYGUIDEANIM = 1;

  private static final int LAYOUT_WICACTIVITYIDENTITYCOLLECT = 2;

  /**
   * Id 3 uses LoginBinding, while id 8 (the verification code layout) uses LoginBinding2, so the
   * two layouts never share a binding class.
   */
  private static final int LAYOUT_WICACTIVITYLOGIN = 3;

  private static final int LAYOUT_WICACTIVITYMAIN = 4;

  private static final int LAYOUT_WICACTIVITYMESSAGEDETAIL = 5;

  private static final int LAYOUT_WICACTIVITYSELECTCITY = 6;

  private static final int LAYOUT_WICACTIVITYSELECTTENANT = 7;

  private static final int LAYOUT_WICACTIVITYVERIFICATIONCODE = 8;

  private static final int LAYOUT_WICDIALOGCITYTIPS = 9;

  private static final int LAYOUT_WICFRAGMENTFEEDLIST = 10;

  private static final int LAYOUT_WICFRAGMENTHOME = 11;

  private static final int LAYOUT_WICFRAGMENTIDENTITYCOLLECT = 12;

  private static final int LAYOUT_WICFRAGMENTIDENTITYOTHER = 13;

  private static final int LAYOUT_WICFRAGMENTMESSAGE = 14;

  private static final int LAYOUT_WICFRAGMENTMESSAGELIST = 15;

  private static final int LAYOUT_WICFRAGMENTMINE = 16;

  private static final int LAYOUT_WICFRAGMENTSERVICECOMMON = 17;

  private static final int LAYOUT_WICFRAGMENTSERVICESTORE = 18;

  private static final int LAYOUT_WICFRAGMENTSERVICETOOL = 19;

  /**
   * Routed as (20 - 1) / 50 = 0, so its case must stay in getDataBinderGroup0, like every id from
   * 1 to 50.
   */
  private static final int LAYOUT_WICINCLUDEHOMEBANNERLAYOUT = 20;

  private static final int LAYOUT_WICINCLUDEHOMECOMMONTITLELAYOUT = 21;

  private static final int LAYOUT_WICINCLUDEHOMEITEMLOOKMORE = 22;

  private static final int LAYOUT_WICINCLUDEHOMENOLOGINTIPSLAYOUT = 23;

  private static final int LAYOUT_WICINCLUDEHOMEPROJECTLOOKMORE = 24;

  private static final int LAYOUT_WICINCLUDEHOMESEARCHBARLAYOUT = 25;

  private static final int LAYOUT_WICINCLUDEHOMESIMPLELAYOUT = 26;

  private static final int LAYOUT_WICITEMAREADATALAYOUT = 27;

  private static final int LAYOUT_WICITEMAREATYPELAYOUT = 28;

  private static final int LAYOUT_WICITEMCITY = 29;

  private static final int LAYOUT_WICITEMFEEDFOOTER = 30;

  private static final int LAYOUT_WICITEMFEEDMALL = 31;

  private static final int LAYOUT_WICITEMFEEDMALLARTICLE = 32;

  private static final int LAYOUT_WICITEMFEEDNEWS = 33;

  private static final int LAYOUT_WICITEMFEEDNOTFOUND = 34;

  private static final int LAYOUT_WICITEMFEEDPOINT = 35;

  private static final int LAYOUT_WICITEMFEEDPROMOTION = 36;

  private static final int LAYOUT_WICITEMFEEDSHOP = 37;

  private static final int LAYOUT_WICITEMFEEDSITE = 38;

  private static final int LAYOUT_WICITEMFEEDVIDEOMALL = 39;

  private static final int LAYOUT_WICITEMHISTORYCITY = 40;

  private static final int LAYOUT_WICITEMHISTORYCITYCITY = 41;

  private static final int LAYOUT_WICITEMHOMECLOUMEETINGLAYOUT = 42;

  private static final int LAYOUT_WICITEMHOMEFINDPROGECTLAYOUT = 43;

  private static final int LAYOUT_WICITEMHOMEFINDACTIVITYSITELAYOUT = 44;

  private static final int LAYOUT_WICITEMHOMEFINDSHOPSLAYOUT = 45;

  private static final int LAYOUT_WICITEMHOMEHOTSITELAYOUT = 46;

  private static final int LAYOUT_WICITEMHOMENEWSBOTTOMLAYOUT = 47;

  private static final int LAYOUT_WICITEMHOMENEWSLAYOUT = 48;

  private static final int LAYOUT_WICITEMHOMESTOREHOT10_10LAYOUT = 49;

  /**
   * 50 is the highest id that still lands in group 0: (50 - 1) / 50 = 0. Raising it to 51 without
   * moving its case would make getDataBinder return null for this layout.
   */
  private static final int LAYOUT_WICITEMHOMESTOREHOT10_15LAYOUT = 50;

  /**
   * 51 is the lowest id routed to group 1: (51 - 1) / 50 = 1. Its case therefore lives in
   * getDataBinderGroup1 rather than next to the ids 49 and 50 declared just above.
   */
  private static final int LAYOUT_WICITEMHOMESTOREHOT15_10LAYOUT = 51;

  private static final int LAYOUT_WICITEMHOMESTOREHOTLAYOUT = 52;

  /**
   * Id 53 resolves to HomeServiceBindingImpl, the same class used for id 25. A change to that
   * class's constructor or expected views affects both layouts.
   */
  private static final int LAYOUT_WICITEMHOMETESTLAYOUT = 53;

  private static final int LAYOUT_WICITEMHOTMALLLAYOUT = 54;

  private static final int LAYOUT_WICITEMHOTMALLTOPLAYOUT = 55;

  private static final int LAYOUT_WICITEMIDENTITYLABELLAYOUT = 56;

  private static final int LAYOUT_WICITEMIDENTITYTYPELAYOUT = 57;

  /**
   * This is the only internal id that the View[] overload of getDataBinder accepts.
   * getDataBinderGroup1 also handles it for a single view by wrapping that view in a one-element
   * array.
   */
  private static final int LAYOUT_WICITEMINCLUDEMESSAGELEAVE = 58;

  private static final int LAYOUT_WICITEMLISTBOTTOMLAYOUT = 59;

  private static final int LAYOUT_WICITEMLOCATIONCITY = 60;

  private static final int LAYOUT_WICITEMMESSAGE = 61;

  private static final int LAYOUT_WICITEMMESSAGEDETAILLEAVE = 62;

  private static final int LAYOUT_WICITEMMESSAGEDETAILNORMAL = 63;

  private static final int LAYOUT_WICITEMMINEGIRDITEMLAYOUT = 64;

  private static final int LAYOUT_WICITEMMINEGRIDLAYOUT = 65;

  private static final int LAYOUT_WICITEMMINEHEADLAYOUT = 66;

  private static final int LAYOUT_WICITEMMINELISTLAYOUT = 67;

  private static final int LAYOUT_WICITEMMINELONGIMGLAYOUT = 68;

  private static final int LAYOUT_WICITEMMINETWOSPANCOUNTLAYOUT = 69;

  private static final int LAYOUT_WICITEMSEARCHCITY = 70;

  private static final int LAYOUT_WICITEMSERVICEICONLAYOUT = 71;

  private static final int LAYOUT_WICITEMSERVICETOOLHOME = 72;

  private static final int LAYOUT_WICITEMSERVICETOOLHOT = 73;

  private static final int LAYOUT_WICITEMSERVICETOOLOTHER = 74;

  private static final int LAYOUT_WICITEMSMALLICONLAYOUT = 75;

  private static final int LAYOUT_WICITEMTENANTLIST = 76;

  private static final int LAYOUT_WICITEMTOPICONLAYOUT = 77;

  private static final int LAYOUT_WICLOCATIONTIPSDIALOG = 78;

  /**
   * 79 closes the contiguous run 1..79: (79 - 1) / 50 = 1. No layout uses ids 80 to 150, so group
   * 1 has nothing above 79 and the dispatcher has no group 2 case.
   */
  private static final int LAYOUT_WICPOPLAYOUT = 79;

  /**
   * Declaration order has no effect; only the value matters. (160 - 1) / 50 = 3, so the case for
   * this id is in getDataBinderGroup3 even though it is declared before 151 and 152.
   */
  private static final int LAYOUT_WICACTIVITYFACEVERIFYENTRY = 160;

  /**
   * (151 - 1) / 50 = 3, the lowest value that reaches group 3.
   */
  private static final int LAYOUT_WICDIALOGHOMEADLAYOUT = 151;

  /**
   * (152 - 1) / 50 = 3. This id must stay distinct from 151 and 160, because two constants with
   * one value cannot both be case labels in getDataBinderGroup3.
   */
  private static final int LAYOUT_WICACTIVITYSWITCHIDENTITY = 152;

  /**
   * The initial capacity of 79 is a starting size; the array grows to hold the 82 layouts
   * registered below. The array is public and mutable, so any write to it changes the
   * lookup for every instance of this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Each put stores key = R.layout resource id and value = internal id. SparseIntArray keeps its
    // keys sorted and searches them, so the order of these calls does not affect lookups. A second
    // put with a key already present replaces the earlier value, so a layout listed twice would
    // keep only its last internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_activity_guide_anim, LAYOUT_WICACTIVITYGUIDEANIM);
    // Each internal id value must appear in only one put. Two layouts sharing a value would reach
    // the same case, and the one whose tag differs from that case's literal would always get an
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_activity_identity_collect, LAYOUT_WICACTIVITYIDENTITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_activity_login, LAYOUT_WICACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_activity_main, LAYOUT_WICACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_activity_message_detail, LAYOUT_WICACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_activity_select_city, LAYOUT_WICACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_activity_select_tenant, LAYOUT_WICACTIVITYSELECTTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_activity_verification_code, LAYOUT_WICACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_dialog_city_tips, LAYOUT_WICDIALOGCITYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_fragment_feed_list, LAYOUT_WICFRAGMENTFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_fragment_home, LAYOUT_WICFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_fragment_identity_collect, LAYOUT_WICFRAGMENTIDENTITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_fragment_identity_other, LAYOUT_WICFRAGMENTIDENTITYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_fragment_message, LAYOUT_WICFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_fragment_message_list, LAYOUT_WICFRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_fragment_mine, LAYOUT_WICFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_fragment_service_common, LAYOUT_WICFRAGMENTSERVICECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_fragment_service_store, LAYOUT_WICFRAGMENTSERVICESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_fragment_service_tool, LAYOUT_WICFRAGMENTSERVICETOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_include_home_banner_layout, LAYOUT_WICINCLUDEHOMEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_include_home_common_title_layout, LAYOUT_WICINCLUDEHOMECOMMONTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_include_home_item_look_more, LAYOUT_WICINCLUDEHOMEITEMLOOKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_include_home_no_login_tips_layout, LAYOUT_WICINCLUDEHOMENOLOGINTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_include_home_project_look_more, LAYOUT_WICINCLUDEHOMEPROJECTLOOKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_include_home_search_bar_layout, LAYOUT_WICINCLUDEHOMESEARCHBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_include_home_simple_layout, LAYOUT_WICINCLUDEHOMESIMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_area_data_layout, LAYOUT_WICITEMAREADATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_area_type_layout, LAYOUT_WICITEMAREATYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_city, LAYOUT_WICITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_feed_footer, LAYOUT_WICITEMFEEDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_feed_mall, LAYOUT_WICITEMFEEDMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_feed_mall_article, LAYOUT_WICITEMFEEDMALLARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_feed_news, LAYOUT_WICITEMFEEDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_feed_not_found, LAYOUT_WICITEMFEEDNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_feed_point, LAYOUT_WICITEMFEEDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_feed_promotion, LAYOUT_WICITEMFEEDPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_feed_shop, LAYOUT_WICITEMFEEDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_feed_site, LAYOUT_WICITEMFEEDSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_feed_videomall, LAYOUT_WICITEMFEEDVIDEOMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_history_city, LAYOUT_WICITEMHISTORYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_history_city_city, LAYOUT_WICITEMHISTORYCITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_home_cloumeeting_layout, LAYOUT_WICITEMHOMECLOUMEETINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_home_find_progect_layout, LAYOUT_WICITEMHOMEFINDPROGECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_home_findactivitysite_layout, LAYOUT_WICITEMHOMEFINDACTIVITYSITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_home_findshops_layout, LAYOUT_WICITEMHOMEFINDSHOPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_home_hotsite_layout, LAYOUT_WICITEMHOMEHOTSITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_home_news_bottom_layout, LAYOUT_WICITEMHOMENEWSBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_home_news_layout, LAYOUT_WICITEMHOMENEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_home_storehot10_10_layout, LAYOUT_WICITEMHOMESTOREHOT10_10LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_home_storehot10_15_layout, LAYOUT_WICITEMHOMESTOREHOT10_15LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_home_storehot15_10_layout, LAYOUT_WICITEMHOMESTOREHOT15_10LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_home_storehot_layout, LAYOUT_WICITEMHOMESTOREHOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_home_test_layout, LAYOUT_WICITEMHOMETESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_hot_mall_layout, LAYOUT_WICITEMHOTMALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_hot_mall_top_layout, LAYOUT_WICITEMHOTMALLTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_identity_label_layout, LAYOUT_WICITEMIDENTITYLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_identity_type_layout, LAYOUT_WICITEMIDENTITYTYPELAYOUT);
    // This entry serves both getDataBinder overloads. The View[] path switches on the resulting 58
    // directly, and the single-view path reaches it through group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_include_message_leave, LAYOUT_WICITEMINCLUDEMESSAGELEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_list_bottom_layout, LAYOUT_WICITEMLISTBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_location_city, LAYOUT_WICITEMLOCATIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_message, LAYOUT_WICITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_message_detail_leave, LAYOUT_WICITEMMESSAGEDETAILLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_message_detail_normal, LAYOUT_WICITEMMESSAGEDETAILNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_mine_girditem_layout, LAYOUT_WICITEMMINEGIRDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_mine_grid_layout, LAYOUT_WICITEMMINEGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_mine_head_layout, LAYOUT_WICITEMMINEHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_mine_list_layout, LAYOUT_WICITEMMINELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_mine_longimg_layout, LAYOUT_WICITEMMINELONGIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_mine_twospancount_layout, LAYOUT_WICITEMMINETWOSPANCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_search_city, LAYOUT_WICITEMSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_service_icon_layout, LAYOUT_WICITEMSERVICEICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_service_tool_home, LAYOUT_WICITEMSERVICETOOLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_service_tool_hot, LAYOUT_WICITEMSERVICETOOLHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_service_tool_other, LAYOUT_WICITEMSERVICETOOLOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_small_icon_layout, LAYOUT_WICITEMSMALLICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_tenant_list, LAYOUT_WICITEMTENANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_item_top_icon_layout, LAYOUT_WICITEMTOPICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_location_tips_dialog, LAYOUT_WICLOCATIONTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_pop_layout, LAYOUT_WICPOPLAYOUT);
    // The last three puts register the only ids outside 1..79. Each is routed to group 3 by the
    // block arithmetic in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_activity_face_verify_entry, LAYOUT_WICACTIVITYFACEVERIFYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_dialog_home_ad_layout, LAYOUT_WICDIALOGHOMEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wic_activity_switch_identity, LAYOUT_WICACTIVITYSWITCHIDENTITY);
  }

  /**
   * Builds a new list on each call, holding fresh instances of three mappers: the data binding
   * library's base adapters mapper and the mappers of two other modules. Layouts registered in
   * those modules are resolved through them rather than through the table above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telvavio.lib_base.DataBinderMapperImpl());
    result.add(new com.mirero.module_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view in three steps: table lookup, tag check, then block dispatch. For
   * example, R.layout.wic_item_city maps to 29, (29 - 1) / 50 = 0 selects group 0, and a tag equal
   * to "layout/wic_item_city_0" produces a new CityItemBinding. Any other layout resource id maps
   * to 0 and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, which is the value the next check
    // relies on to tell unregistered layouts apart.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is only touched inside this branch. For an unregistered layout even a null view
    // returns null, while a null view for a registered layout fails on getTag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException here, before any group method runs. A tag that is
      // present but wrong instead throws IllegalArgumentException from the group method, so
      // callers see two different exception types for the two cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Every id from 1 to 50 has a case in group 0, so for a registered id this call always
          // either returns a binding or throws.
          return getDataBinderGroup0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51..79 all have cases in group 1. For example, 58 gives (58 - 1) / 50 = 1.
          return getDataBinderGroup1(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200 land here: (151-1)/50 = 3 and (200-1)/50 = 3.
        case 3: {
          return getDataBinderGroup3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the block number has no case. An id from 101 to 150 would compute 2, and
    // an id above 200 would compute 4 or more. No registered id falls in those ranges today, and
    // such an id would return null rather than throw.
    return null;
  }

  /**
   * Variant for a layout whose binding is built from several root views. It accepts exactly one
   * layout, internal id 58. Any other registered layout returns null here even though the
   * single-view overload would handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null or empty first keeps views[0] from being read on an empty array. Either
    // case returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. The remaining views in the array are passed
      // to the binding unexamined, and a null first element fails on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id itself, with no division into blocks, because only one id is
      // accepted.
      switch(localizedLayoutId) {
        case  LAYOUT_WICITEMINCLUDEMESSAGELEAVE: {
          if ("layout/wic_item_include_message_leave_0".equals(tag)) {
            // The array is handed over as received. The single-view route in getDataBinderGroup1
            // wraps its view in a one-element array, so ItemReplyBinding is always constructed
            // from an array.
            return new ItemReplyBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for wic_item_include_message_leave is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Serves ids 1..50. Each case compares the tag with one string literal, "layout/" plus the
   * layout name plus "_0". Because equals is called on the literal, a tag that is not a String, or
   * a String with any other suffix, fails the test. For example, "layout/wic_item_city_1" for id
   * 29 throws an IllegalArgumentException naming wic_item_city and showing the received value.
   */
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_WICACTIVITYGUIDEANIM: {
        // A new binding object is constructed on every successful call; nothing is cached or
        // reused between calls.
        if ("layout/wic_activity_guide_anim_0".equals(tag)) {
          return new GuideBindingImpl(component, view);
        }
        // The message appends the received tag through string concatenation, so a tag of any type
        // is shown using its toString. A null tag, which only a direct call could pass, appears as
        // "null".
        throw new IllegalArgumentException("The tag for wic_activity_guide_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_WICACTIVITYIDENTITYCOLLECT: {
        if ("layout/wic_activity_identity_collect_0".equals(tag)) {
          return new IdentityCollectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_activity_identity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_WICACTIVITYLOGIN: {
        if ("layout/wic_activity_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_WICACTIVITYMAIN: {
        if ("layout/wic_activity_main_0".equals(tag)) {
          return new MainNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_WICACTIVITYMESSAGEDETAIL: {
        if ("layout/wic_activity_message_detail_0".equals(tag)) {
          return new MessageDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_WICACTIVITYSELECTCITY: {
        if ("layout/wic_activity_select_city_0".equals(tag)) {
          return new SelectCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_WICACTIVITYSELECTTENANT: {
        if ("layout/wic_activity_select_tenant_0".equals(tag)) {
          return new SelectTenantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_activity_select_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_WICACTIVITYVERIFICATIONCODE: {
        if ("layout/wic_activity_verification_code_0".equals(tag)) {
          // Id 8 maps to LoginBinding2, a different class from the LoginBinding used for id 3 just
          // above.
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_activity_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_WICDIALOGCITYTIPS: {
        if ("layout/wic_dialog_city_tips_0".equals(tag)) {
          return new CityTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_dialog_city_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_WICFRAGMENTFEEDLIST: {
        if ("layout/wic_fragment_feed_list_0".equals(tag)) {
          return new FeedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_fragment_feed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_WICFRAGMENTHOME: {
        if ("layout/wic_fragment_home_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_WICFRAGMENTIDENTITYCOLLECT: {
        if ("layout/wic_fragment_identity_collect_0".equals(tag)) {
          // The fragment layout at id 12 uses IdentityLabelBindingImpl, while the activity layout
          // at id 2 uses IdentityCollectBinding. Matching names between the layouts do not imply a
          // shared binding class.
          return new IdentityLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_fragment_identity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_WICFRAGMENTIDENTITYOTHER: {
        if ("layout/wic_fragment_identity_other_0".equals(tag)) {
          // Id 13 uses IdentityLabelBinding2, a third identity-related class next to the two used
          // for ids 2 and 12.
          return new IdentityLabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_fragment_identity_other is invalid. Received: " + tag);
      }
      case  LAYOUT_WICFRAGMENTMESSAGE: {
        if ("layout/wic_fragment_message_0".equals(tag)) {
          return new MessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_WICFRAGMENTMESSAGELIST: {
        if ("layout/wic_fragment_message_list_0".equals(tag)) {
          return new MessageListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_fragment_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_WICFRAGMENTMINE: {
        if ("layout/wic_fragment_mine_0".equals(tag)) {
          return new MineBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_WICFRAGMENTSERVICECOMMON: {
        if ("layout/wic_fragment_service_common_0".equals(tag)) {
          return new ServiceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_fragment_service_common is invalid. Received: " + tag);
      }
      case  LAYOUT_WICFRAGMENTSERVICESTORE: {
        if ("layout/wic_fragment_service_store_0".equals(tag)) {
          return new ServiceStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_fragment_service_store is invalid. Received: " + tag);
      }
      case  LAYOUT_WICFRAGMENTSERVICETOOL: {
        if ("layout/wic_fragment_service_tool_0".equals(tag)) {
          return new ServiceToolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_fragment_service_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_WICINCLUDEHOMEBANNERLAYOUT: {
        if ("layout/wic_include_home_banner_layout_0".equals(tag)) {
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_include_home_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICINCLUDEHOMECOMMONTITLELAYOUT: {
        if ("layout/wic_include_home_common_title_layout_0".equals(tag)) {
          return new ToggleLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_include_home_common_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICINCLUDEHOMEITEMLOOKMORE: {
        if ("layout/wic_include_home_item_look_more_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_include_home_item_look_more is invalid. Received: " + tag);
      }
      case  LAYOUT_WICINCLUDEHOMENOLOGINTIPSLAYOUT: {
        if ("layout/wic_include_home_no_login_tips_layout_0".equals(tag)) {
          return new BorderedFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_include_home_no_login_tips_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICINCLUDEHOMEPROJECTLOOKMORE: {
        if ("layout/wic_include_home_project_look_more_0".equals(tag)) {
          return new BorderTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_include_home_project_look_more is invalid. Received: " + tag);
      }
      case  LAYOUT_WICINCLUDEHOMESEARCHBARLAYOUT: {
        if ("layout/wic_include_home_search_bar_layout_0".equals(tag)) {
          // HomeServiceBindingImpl is also constructed for id 53 in getDataBinderGroup1. Both
          // layouts depend on this one class and its constructor taking (component, view).
          return new HomeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_include_home_search_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICINCLUDEHOMESIMPLELAYOUT: {
        if ("layout/wic_include_home_simple_layout_0".equals(tag)) {
          return new HomePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_include_home_simple_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMAREADATALAYOUT: {
        if ("layout/wic_item_area_data_layout_0".equals(tag)) {
          return new ItemStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_area_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMAREATYPELAYOUT: {
        if ("layout/wic_item_area_type_layout_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_area_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMCITY: {
        if ("layout/wic_item_city_0".equals(tag)) {
          return new CityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMFEEDFOOTER: {
        if ("layout/wic_item_feed_footer_0".equals(tag)) {
          return new RefreshFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_feed_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMFEEDMALL: {
        if ("layout/wic_item_feed_mall_0".equals(tag)) {
          return new ItemMallBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_feed_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMFEEDMALLARTICLE: {
        if ("layout/wic_item_feed_mall_article_0".equals(tag)) {
          return new MallArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_feed_mall_article is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMFEEDNEWS: {
        if ("layout/wic_item_feed_news_0".equals(tag)) {
          return new ItemNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_feed_news is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMFEEDNOTFOUND: {
        if ("layout/wic_item_feed_not_found_0".equals(tag)) {
          // EmptyViewBinding is also returned for id 160 in getDataBinderGroup3. Changes to that
          // class reach both layouts.
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_feed_not_found is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMFEEDPOINT: {
        if ("layout/wic_item_feed_point_0".equals(tag)) {
          return new ItemPointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_feed_point is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMFEEDPROMOTION: {
        if ("layout/wic_item_feed_promotion_0".equals(tag)) {
          return new PromotionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_feed_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMFEEDSHOP: {
        if ("layout/wic_item_feed_shop_0".equals(tag)) {
          return new ShopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_feed_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMFEEDSITE: {
        if ("layout/wic_item_feed_site_0".equals(tag)) {
          return new SiteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_feed_site is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMFEEDVIDEOMALL: {
        if ("layout/wic_item_feed_videomall_0".equals(tag)) {
          return new BorderedVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_feed_videomall is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHISTORYCITY: {
        if ("layout/wic_item_history_city_0".equals(tag)) {
          return new HistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_history_city is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHISTORYCITYCITY: {
        if ("layout/wic_item_history_city_city_0".equals(tag)) {
          // Id 41 uses BorderTextBinding, while id 24 uses BorderTextBinding2; the two are
          // distinct imported classes.
          return new BorderTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_history_city_city is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOMECLOUMEETINGLAYOUT: {
        if ("layout/wic_item_home_cloumeeting_layout_0".equals(tag)) {
          return new ItemMeetingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_home_cloumeeting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOMEFINDPROGECTLAYOUT: {
        if ("layout/wic_item_home_find_progect_layout_0".equals(tag)) {
          return new ItemProjectPlazaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_home_find_progect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOMEFINDACTIVITYSITELAYOUT: {
        if ("layout/wic_item_home_findactivitysite_layout_0".equals(tag)) {
          return new PlazaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_home_findactivitysite_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOMEFINDSHOPSLAYOUT: {
        if ("layout/wic_item_home_findshops_layout_0".equals(tag)) {
          return new ItemPlazaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_home_findshops_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOMEHOTSITELAYOUT: {
        if ("layout/wic_item_home_hotsite_layout_0".equals(tag)) {
          return new ItemSiteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_home_hotsite_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOMENEWSBOTTOMLAYOUT: {
        if ("layout/wic_item_home_news_bottom_layout_0".equals(tag)) {
          return new NoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_home_news_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOMENEWSLAYOUT: {
        if ("layout/wic_item_home_news_layout_0".equals(tag)) {
          return new ItemNewsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_home_news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOMESTOREHOT10_10LAYOUT: {
        if ("layout/wic_item_home_storehot10_10_layout_0".equals(tag)) {
          // Ids 49 and 50 map to two different classes, MidItemBinding here and BigItemBinding
          // below. The similar layout names do not mean they share a binding.
          return new MidItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_home_storehot10_10_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOMESTOREHOT10_15LAYOUT: {
        if ("layout/wic_item_home_storehot10_15_layout_0".equals(tag)) {
          // Id 50 is the last case of this group; its value must stay at or below 50 for
          // getDataBinder to route it here.
          return new BigItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_home_storehot10_15_layout is invalid. Received: " + tag);
      }
    }
    // Through getDataBinder every id from 1 to 50 has a case above, so this null is returned only
    // when the method is called directly with an id that has no case here.
    return null;
  }

  /**
   * Serves ids 51..100, with cases for 51..79 only. The tag rules match getDataBinderGroup0, so a
   * wrong tag throws IllegalArgumentException and an id from 80 to 100 returns null.
   */
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_WICITEMHOMESTOREHOT15_10LAYOUT: {
        if ("layout/wic_item_home_storehot15_10_layout_0".equals(tag)) {
          return new SmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_home_storehot15_10_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOMESTOREHOTLAYOUT: {
        if ("layout/wic_item_home_storehot_layout_0".equals(tag)) {
          return new ItemMallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_home_storehot_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOMETESTLAYOUT: {
        if ("layout/wic_item_home_test_layout_0".equals(tag)) {
          // Same class as id 25 in group 0. Two layouts with different tags both produce a
          // HomeServiceBindingImpl.
          return new HomeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_home_test_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOTMALLLAYOUT: {
        if ("layout/wic_item_hot_mall_layout_0".equals(tag)) {
          return new ItemHotMallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_hot_mall_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMHOTMALLTOPLAYOUT: {
        if ("layout/wic_item_hot_mall_top_layout_0".equals(tag)) {
          return new TopIconBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_hot_mall_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMIDENTITYLABELLAYOUT: {
        if ("layout/wic_item_identity_label_layout_0".equals(tag)) {
          return new IdentityLabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_identity_label_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMIDENTITYTYPELAYOUT: {
        if ("layout/wic_item_identity_type_layout_0".equals(tag)) {
          return new IdentityTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_identity_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMINCLUDEMESSAGELEAVE: {
        if ("layout/wic_item_include_message_leave_0".equals(tag)) {
          // ItemReplyBinding is only constructed from a View array. Wrapping the single view here
          // lets this layout come through either overload of getDataBinder.
          return new ItemReplyBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wic_item_include_message_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMLISTBOTTOMLAYOUT: {
        if ("layout/wic_item_list_bottom_layout_0".equals(tag)) {
          // Id 59 builds MessageLeaveItemBinding, the same class that id 62 builds below.
          return new MessageLeaveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_list_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMLOCATIONCITY: {
        if ("layout/wic_item_location_city_0".equals(tag)) {
          return new LocationReloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_location_city is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMMESSAGE: {
        if ("layout/wic_item_message_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMMESSAGEDETAILLEAVE: {
        if ("layout/wic_item_message_detail_leave_0".equals(tag)) {
          // Same class as id 59. The two layouts differ only in the tag string each case accepts.
          return new MessageLeaveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_message_detail_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMMESSAGEDETAILNORMAL: {
        if ("layout/wic_item_message_detail_normal_0".equals(tag)) {
          return new MessageDetailNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_message_detail_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMMINEGIRDITEMLAYOUT: {
        if ("layout/wic_item_mine_girditem_layout_0".equals(tag)) {
          return new MineGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_mine_girditem_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMMINEGRIDLAYOUT: {
        if ("layout/wic_item_mine_grid_layout_0".equals(tag)) {
          return new MineGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_mine_grid_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMMINEHEADLAYOUT: {
        if ("layout/wic_item_mine_head_layout_0".equals(tag)) {
          return new MineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_mine_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMMINELISTLAYOUT: {
        if ("layout/wic_item_mine_list_layout_0".equals(tag)) {
          return new MineListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_mine_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMMINELONGIMGLAYOUT: {
        if ("layout/wic_item_mine_longimg_layout_0".equals(tag)) {
          return new MineLongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_mine_longimg_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMMINETWOSPANCOUNTLAYOUT: {
        if ("layout/wic_item_mine_twospancount_layout_0".equals(tag)) {
          return new MineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_mine_twospancount_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMSEARCHCITY: {
        if ("layout/wic_item_search_city_0".equals(tag)) {
          return new CityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_search_city is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMSERVICEICONLAYOUT: {
        if ("layout/wic_item_service_icon_layout_0".equals(tag)) {
          // Id 71 maps to TopIconBinding, while id 55 maps to TopIconBinding2 and id 77 to
          // TopIconBindingImpl, so three separate classes cover these layouts.
          return new TopIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_service_icon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMSERVICETOOLHOME: {
        if ("layout/wic_item_service_tool_home_0".equals(tag)) {
          return new HomeServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_service_tool_home is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMSERVICETOOLHOT: {
        if ("layout/wic_item_service_tool_hot_0".equals(tag)) {
          return new HotRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_service_tool_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMSERVICETOOLOTHER: {
        if ("layout/wic_item_service_tool_other_0".equals(tag)) {
          // Id 74 builds OtherServiceItemBinding, which id 75 also builds below.
          return new OtherServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_service_tool_other is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMSMALLICONLAYOUT: {
        if ("layout/wic_item_small_icon_layout_0".equals(tag)) {
          // Shares OtherServiceItemBinding with id 74; only the accepted tag literal differs
          // between the two cases.
          return new OtherServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_small_icon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMTENANTLIST: {
        if ("layout/wic_item_tenant_list_0".equals(tag)) {
          return new TenantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_tenant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_WICITEMTOPICONLAYOUT: {
        if ("layout/wic_item_top_icon_layout_0".equals(tag)) {
          return new TopIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_item_top_icon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICLOCATIONTIPSDIALOG: {
        if ("layout/wic_location_tips_dialog_0".equals(tag)) {
          // Id 78 is bound by OpenSettingBinding. The pop layout below at id 79 is the highest id
          // in this group.
          return new OpenSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_location_tips_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WICPOPLAYOUT: {
        if ("layout/wic_pop_layout_0".equals(tag)) {
          return new PopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_pop_layout is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 79 has a case above. The null is reached only for ids 80 to 100 or for
    // direct calls with ids outside this block.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, with the same tag rules as getDataBinderGroup0.
   */
  public final ViewDataBinding getDataBinderGroup3(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only 151, 152 and 160 have cases. The other ids from 153 to 200 fall through to null at the
    // end.
    switch(internalId) {
      // The face verification screen binds nothing: its layout is one tagged root view.
      case  LAYOUT_WICACTIVITYFACEVERIFYENTRY: {
        if ("layout/wic_activity_face_verify_entry_0".equals(tag)) {
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_activity_face_verify_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_WICDIALOGHOMEADLAYOUT: {
        if ("layout/wic_dialog_home_ad_layout_0".equals(tag)) {
          // This binding class is written with its package name, databinding, and is not one of
          // the imported classes. Its constructor still takes (component, view) like the others.
          return new databinding.WicDialogHomeAdLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_dialog_home_ad_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WICACTIVITYSWITCHIDENTITY: {
        if ("layout/wic_activity_switch_identity_0".equals(tag)) {
          // Also referenced with the databinding package prefix. A wrong tag throws with the
          // layout name wic_activity_switch_identity in the message.
          return new databinding.WicActivitySwitchIdentityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wic_activity_switch_identity is invalid. Received: " + tag);
      }
    }
    // Reached for ids in 151..200 other than 151, 152 and 160, or when this method is called
    // directly with any unlisted id.
    return null;
  }
}
