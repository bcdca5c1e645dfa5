/*
 * Maps this module's data-binding layouts to their binding classes. getLayoutId turns a root view
 * tag into a layout resource id through tagLayoutMap; getDataBinder turns a layout resource id
 * into a local id through layoutIdMap, checks the root's tag against the one string that layout
 * may carry, and constructs the binding. Layout ids absent from layoutIdMap yield null, and
 * collectDependencies names four other mappers. Both maps are filled once in static blocks and
 * only read afterwards, so adding a layout means a put in each map plus a matching case in the
 * switch.
 */
package com.mirero.module_merchant;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.AboutUsBinding;
import databinding.ApplyBinding;
import databinding.UpdateAvatarBindingImpl;
import databinding.ComplaintBinding2;
import databinding.ComPlantBinding;
import databinding.InvoiceStoreBindingImpl;
import databinding.InvoiceListBinding3;
import databinding.PersonalInfoBinding;
import databinding.PrivacySettingBinding;
import databinding.PushSettingBinding;
import databinding.RealNameAuthBinding;
import databinding.SelectStoreBinding;
import databinding.Setting2Binding;
import databinding.SuggestionBinding;
import databinding.StoreContactsItemBinding;
import databinding.ItemNameBinding;
import databinding.SingleTextBindingImpl;
import databinding.ContactItemBinding;
import databinding.ImageFilterViewBindingImpl;
import databinding.ImageItemBindingImpl;
import databinding.InvoiceItemBinding;
import databinding.NoticeItemBinding;
import databinding.SimpleTextBinding;
import databinding.SimpleTextBinding2;
import databinding.UserInfoBinding;
import databinding.ReportDialogBinding;
import databinding.TimePickerBinding;
import databinding.InvoiceListBinding;
import databinding.UploadImgBinding;
import databinding.MineBindingImpl;
import databinding.MineBinding2;
import databinding.MineInsuranceBindingImpl;
import databinding.StoreItemBindingImpl;
import databinding.InvoiceDetailBinding;
import databinding.PersonalInfoBinding2;
import databinding.RealNameBinding;
import databinding.TitleBarBinding;
import databinding.ConfirmButtonBinding;
import databinding.RecordItemBinding;
import databinding.TextBinding;
import databinding.ApplyRecordItemBinding;
import databinding.StoreDataBindingImpl;
import databinding.StewardServiceBindingImpl;
import databinding.StoreItemBinding;
import databinding.TextRowBindingImpl;
import databinding.IncludeMineBottomListBinding;
import databinding.ContactsListBinding;
import databinding.PlazaStoreBinding;
import databinding.PlazaDepartmentBinding;
import databinding.StoreMemberBinding;
import databinding.SearchContactsBinding;
import viewbinding.ContactsFragmentBinding;
import databinding.MerchantCardBinding;
import databinding.ManagerCardBinding;
import databinding.ActivityLoginBinding;
import databinding.FragmentLoginSmsBinding;
import databinding.ActivityLoginWxBinding;
import databinding.WidgetPhoneSmsCodeBinding;
import databinding.FragmentMineBinding;
import databinding.FragmentMine2Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookups chain: the layout id getLayoutId returns for a root's tag is accepted by
 * getDataBinder for that same root, because every tagLayoutMap value is also a layoutIdMap key
 * whose case expects the same tag. Both tables are static, so all instances share them and hold no
 * other state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the local ids 1 to 46, 100 to 106, 120 to 127
   * and 140 to 141 used by the switch below. The capacity of 46 is a starting size; the array
   * grows to hold the 63 entries.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(46);

  static {
    // Local ids must be positive and unique: 0 is what SparseIntArray.get returns for an absent
    // key and getDataBinder treats it as no entry, while a repeated id would send two layouts to
    // one case, where the second layout's tag would always fail and throw.
    layoutIdMap.put(R.layout.activity_about_us, 1);
    layoutIdMap.put(R.layout.activity_apply, 2);
    layoutIdMap.put(R.layout.activity_change_avatar, 3);
    layoutIdMap.put(R.layout.activity_complaint2, 4);
    layoutIdMap.put(R.layout.activity_complant_page, 5);
    layoutIdMap.put(R.layout.activity_invoice_list, 6);
    layoutIdMap.put(R.layout.activity_look_invoice, 7);
    layoutIdMap.put(R.layout.activity_personal_info, 8);
    layoutIdMap.put(R.layout.activity_privacy_setting, 9);
    layoutIdMap.put(R.layout.activity_push_setting, 10);
    layoutIdMap.put(R.layout.activity_real_name, 11);
    layoutIdMap.put(R.layout.activity_select_store, 12);
    layoutIdMap.put(R.layout.activity_setting2, 13);
    layoutIdMap.put(R.layout.activity_suggestion, 14);
    layoutIdMap.put(R.layout.adapter_contacts_store_layout, 15);
    layoutIdMap.put(R.layout.adapter_contacts_text_layout, 16);
    layoutIdMap.put(R.layout.adapter_contacts_title_layout, 17);
    layoutIdMap.put(R.layout.adapter_contacts_user_layout, 18);
    layoutIdMap.put(R.layout.adapter_home_mid_banner, 19);
    layoutIdMap.put(R.layout.adapter_img_upload, 20);
    layoutIdMap.put(R.layout.adapter_notice_detail, 21);
    layoutIdMap.put(R.layout.adapter_notice_item, 22);
    layoutIdMap.put(R.layout.adapter_service_tool_layout, 23);
    layoutIdMap.put(R.layout.adapter_service_tool_type_layout, 24);
    layoutIdMap.put(R.layout.adapter_team_member, 25);
    layoutIdMap.put(R.layout.dialog_select_complaint_dialog, 26);
    layoutIdMap.put(R.layout.dialog_select_tts_duration, 27);
    layoutIdMap.put(R.layout.fragment_invoice_list, 28);
    layoutIdMap.put(R.layout.fragment_upload_img, 29);
    layoutIdMap.put(R.layout.include_mine_head, 30);
    layoutIdMap.put(R.layout.include_mine_header, 31);
    layoutIdMap.put(R.layout.include_mine_insurance, 32);
    layoutIdMap.put(R.layout.include_personal_store_info_layout, 33);
    layoutIdMap.put(R.layout.view_bill_list_adapter, 34);
    layoutIdMap.put(R.layout.view_user_info, 35);
    layoutIdMap.put(R.layout.view_user_info_for_real_name, 36);
    layoutIdMap.put(R.layout.viewholder_function, 37);
    layoutIdMap.put(R.layout.viewholder_grid_tab, 38);
    layoutIdMap.put(R.layout.viewholder_plaza_avtivity, 39);
    layoutIdMap.put(R.layout.viewholder_plaza_avtivity_header, 40);
    layoutIdMap.put(R.layout.viewholder_process, 41);
    layoutIdMap.put(R.layout.viewholder_qjhome_store_data, 42);
    layoutIdMap.put(R.layout.viewholder_steward_service, 43);
    layoutIdMap.put(R.layout.viewholder_store_list, 44);
    layoutIdMap.put(R.layout.viewholder_workflow, 45);
    layoutIdMap.put(R.layout.include_mine_bottom_list, 46);
    // Case labels in the switch use these same numbers; a value renumbered here must be renumbered
    // in its case, and the switch order itself does not affect matching.
    layoutIdMap.put(R.layout.fragment_list_contacts, 100);
    layoutIdMap.put(R.layout.activity_plaza_store, 101);
    layoutIdMap.put(R.layout.activity_plaza_department, 102);
    layoutIdMap.put(R.layout.activity_store_member, 103);
    layoutIdMap.put(R.layout.activity_search_contacts, 104);
    layoutIdMap.put(R.layout.fragment_contacts_floor, 105);
    layoutIdMap.put(R.layout.fragment_contacts_category, 106);
    layoutIdMap.put(R.layout.activity_business_card_merchant, 120);
    layoutIdMap.put(R.layout.activity_manager_card, 121);
    layoutIdMap.put(R.layout.activity_login, 122);
    layoutIdMap.put(R.layout.fragment_login_sms, 123);
    layoutIdMap.put(R.layout.activity_login_wxactivity, 124);
    layoutIdMap.put(R.layout.widget_phone_sms_code, 125);
    layoutIdMap.put(R.layout.fragment_mine, 126);
    layoutIdMap.put(R.layout.fragment_mine2, 127);
    layoutIdMap.put(R.layout.activity_notice_detail_list, 140);
    // SparseIntArray keeps its keys sorted by resource id whatever the put order, so lookups use
    // binary search over the 63 entries.
    layoutIdMap.put(R.layout.fragment_home_qj, 141);
  }

  /**
   * Keys are the root tags written by data binding and values are the matching layout resource ids.
   */
  private static final HashMap<String, Integer> tagLayoutMap = new HashMap<String, Integer>(64);

  static {
    // Each key is "layout/" plus the resource name plus "_0", the same literal its switch case
    // compares against. With 63 entries, the initial capacity of 64 and HashMap's default 0.75
    // load factor give a threshold of 48, so the table doubles once to 128 while this block runs.
    tagLayoutMap.put("layout/activity_about_us_0", R.layout.activity_about_us);
    tagLayoutMap.put("layout/activity_apply_0", R.layout.activity_apply);
    tagLayoutMap.put("layout/activity_change_avatar_0", R.layout.activity_change_avatar);
    tagLayoutMap.put("layout/activity_complaint2_0", R.layout.activity_complaint2);
    tagLayoutMap.put("layout/activity_complant_page_0", R.layout.activity_complant_page);
    tagLayoutMap.put("layout/activity_invoice_list_0", R.layout.activity_invoice_list);
    tagLayoutMap.put("layout/activity_look_invoice_0", R.layout.activity_look_invoice);
    tagLayoutMap.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
    tagLayoutMap.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
    tagLayoutMap.put("layout/activity_push_setting_0", R.layout.activity_push_setting);
    tagLayoutMap.put("layout/activity_real_name_0", R.layout.activity_real_name);
    tagLayoutMap.put("layout/activity_select_store_0", R.layout.activity_select_store);
    tagLayoutMap.put("layout/activity_setting2_0", R.layout.activity_setting2);
    tagLayoutMap.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
    tagLayoutMap.put("layout/adapter_contacts_store_layout_0", R.layout.adapter_contacts_store_layout);
    tagLayoutMap.put("layout/adapter_contacts_text_layout_0", R.layout.adapter_contacts_text_layout);
    tagLayoutMap.put("layout/adapter_contacts_title_layout_0", R.layout.adapter_contacts_title_layout);
    tagLayoutMap.put("layout/adapter_contacts_user_layout_0", R.layout.adapter_contacts_user_layout);
    tagLayoutMap.put("layout/adapter_home_mid_banner_0", R.layout.adapter_home_mid_banner);
    tagLayoutMap.put("layout/adapter_img_upload_0", R.layout.adapter_img_upload);
    tagLayoutMap.put("layout/adapter_notice_detail_0", R.layout.adapter_notice_detail);
    tagLayoutMap.put("layout/adapter_notice_item_0", R.layout.adapter_notice_item);
    tagLayoutMap.put("layout/adapter_service_tool_layout_0", R.layout.adapter_service_tool_layout);
    tagLayoutMap.put("layout/adapter_service_tool_type_layout_0", R.layout.adapter_service_tool_type_layout);
    tagLayoutMap.put("layout/adapter_team_member_0", R.layout.adapter_team_member);
    tagLayoutMap.put("layout/dialog_select_complaint_dialog_0", R.layout.dialog_select_complaint_dialog);
    tagLayoutMap.put("layout/dialog_select_tts_duration_0", R.layout.dialog_select_tts_duration);
    tagLayoutMap.put("layout/fragment_invoice_list_0", R.layout.fragment_invoice_list);
    tagLayoutMap.put("layout/fragment_upload_img_0", R.layout.fragment_upload_img);
    tagLayoutMap.put("layout/include_mine_head_0", R.layout.include_mine_head);
    tagLayoutMap.put("layout/include_mine_header_0", R.layout.include_mine_header);
    tagLayoutMap.put("layout/include_mine_insurance_0", R.layout.include_mine_insurance);
    tagLayoutMap.put("layout/include_personal_store_info_layout_0", R.layout.include_personal_store_info_layout);
    tagLayoutMap.put("layout/view_bill_list_adapter_0", R.layout.view_bill_list_adapter);
    tagLayoutMap.put("layout/view_user_info_0", R.layout.view_user_info);
    tagLayoutMap.put("layout/view_user_info_for_real_name_0", R.layout.view_user_info_for_real_name);
    tagLayoutMap.put("layout/viewholder_function_0", R.layout.viewholder_function);
    tagLayoutMap.put("layout/viewholder_grid_tab_0", R.layout.viewholder_grid_tab);
    tagLayoutMap.put("layout/viewholder_plaza_avtivity_0", R.layout.viewholder_plaza_avtivity);
    tagLayoutMap.put("layout/viewholder_plaza_avtivity_header_0", R.layout.viewholder_plaza_avtivity_header);
    tagLayoutMap.put("layout/viewholder_process_0", R.layout.viewholder_process);
    tagLayoutMap.put("layout/viewholder_qjhome_store_data_0", R.layout.viewholder_qjhome_store_data);
    tagLayoutMap.put("layout/viewholder_steward_service_0", R.layout.viewholder_steward_service);
    tagLayoutMap.put("layout/viewholder_store_list_0", R.layout.viewholder_store_list);
    tagLayoutMap.put("layout/viewholder_workflow_0", R.layout.viewholder_workflow);
    tagLayoutMap.put("layout/include_mine_bottom_list_0", R.layout.include_mine_bottom_list);
    tagLayoutMap.put("layout/fragment_list_contacts_0", R.layout.fragment_list_contacts);
    tagLayoutMap.put("layout/activity_plaza_store_0", R.layout.activity_plaza_store);
    tagLayoutMap.put("layout/activity_plaza_department_0", R.layout.activity_plaza_department);
    tagLayoutMap.put("layout/activity_store_member_0", R.layout.activity_store_member);
    tagLayoutMap.put("layout/activity_search_contacts_0", R.layout.activity_search_contacts);
    tagLayoutMap.put("layout/fragment_contacts_floor_0", R.layout.fragment_contacts_floor);
    tagLayoutMap.put("layout/fragment_contacts_category_0", R.layout.fragment_contacts_category);
    tagLayoutMap.put("layout/activity_business_card_merchant_0", R.layout.activity_business_card_merchant);
    tagLayoutMap.put("layout/activity_manager_card_0", R.layout.activity_manager_card);
    tagLayoutMap.put("layout/activity_login_0", R.layout.activity_login);
    tagLayoutMap.put("layout/fragment_login_sms_0", R.layout.fragment_login_sms);
    tagLayoutMap.put("layout/activity_login_wxactivity_0", R.layout.activity_login_wxactivity);
    tagLayoutMap.put("layout/widget_phone_sms_code_0", R.layout.widget_phone_sms_code);
    tagLayoutMap.put("layout/fragment_mine_0", R.layout.fragment_mine);
    tagLayoutMap.put("layout/fragment_mine2_0", R.layout.fragment_mine2);
    tagLayoutMap.put("layout/activity_notice_detail_list_0", R.layout.activity_notice_detail_list);
    // After both blocks run the two maps hold the same 63 layouts; a layout put into only one of
    // them breaks the chain from tag to binding.
    tagLayoutMap.put("layout/fragment_home_qj_0", R.layout.fragment_home_qj);
  }

  /**
   * Returns four other mappers, one per dependency package. For a layout id outside layoutIdMap
   * both getDataBinder overloads here return null, and for an unknown tag getLayoutId returns 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds, so the list never grows; each mapper is constructed fresh
    // on every call and none is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telvavio.lib_base.DataBinderMapperImpl());
    result.add(new com.quarotra.highlightpro.DataBinderMapperImpl());
    result.add(new com.mirero.module_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup from root tag to layout resource id: "layout/activity_login_0" yields
   * R.layout.activity_login, while a tag from another folder such as
   * "layout-land/activity_login_0", or a name not listed, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever stored, so the map lookup would also miss; the guard returns the same 0
    // without calling it.
    if(tag == null) {
      return 0;
    }
    // Held as an Integer first because unboxing a missed lookup directly would throw
    // NullPointerException instead of returning 0.
    Integer tmpVal = tagLayoutMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null lets the merged mapper ask the mappers listed in collectDependencies.
    return null;
  }

  /**
   * Builds the binding for one root view. Trace: layoutId R.layout.activity_apply gives local id
   * 2, the view's tag must equal "layout/activity_apply_0", and an ApplyBinding is returned; the
   * same id with any other tag throws IllegalArgumentException, and a layout id not in layoutIdMap
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Local ids start at 1 so that the 0 returned for a missing key can stand for a layout with no
    // entry here.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Past this check the call either returns a binding or throws, since every mapped local id has
    // a case.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is found, so an untagged view whose layout is
      // unknown here returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; the fall-through to return null is reached only if an entry is
      // added to layoutIdMap without its case.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string compared with equals, so the test is exact and
        // case-sensitive; a tag from another layout or another layout folder reaches the throw,
        // whose message names the expected layout and the tag received.
        case  1: {
          if("layout/activity_about_us_0".equals(tag)) {
            // The component argument is passed unchanged to every constructor; this class never
            // reads it.
            return new AboutUsBinding(component, view);
          }
          // Throwing, not returning null, ends the lookup at this mapper instead of leaving the
          // view to another one.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_apply_0".equals(tag)) {
            return new ApplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_change_avatar_0".equals(tag)) {
            return new UpdateAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_avatar is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_complaint2_0".equals(tag)) {
            return new ComplaintBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint2 is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_complant_page_0".equals(tag)) {
            return new ComPlantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complant_page is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_invoice_list_0".equals(tag)) {
            return new InvoiceStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_list is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_look_invoice_0".equals(tag)) {
            return new InvoiceListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_invoice is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_personal_info_0".equals(tag)) {
            return new PersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_privacy_setting_0".equals(tag)) {
            return new PrivacySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/activity_push_setting_0".equals(tag)) {
            return new PushSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_real_name_0".equals(tag)) {
            return new RealNameAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/activity_select_store_0".equals(tag)) {
            return new SelectStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_store is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/activity_setting2_0".equals(tag)) {
            return new Setting2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting2 is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/activity_suggestion_0".equals(tag)) {
            return new SuggestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/adapter_contacts_store_layout_0".equals(tag)) {
            return new StoreContactsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contacts_store_layout is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/adapter_contacts_text_layout_0".equals(tag)) {
            return new ItemNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contacts_text_layout is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/adapter_contacts_title_layout_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contacts_title_layout is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/adapter_contacts_user_layout_0".equals(tag)) {
            return new ContactItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contacts_user_layout is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/adapter_home_mid_banner_0".equals(tag)) {
            return new ImageFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_mid_banner is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/adapter_img_upload_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_img_upload is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/adapter_notice_detail_0".equals(tag)) {
            return new InvoiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notice_detail is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/adapter_notice_item_0".equals(tag)) {
            return new NoticeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notice_item is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/adapter_service_tool_layout_0".equals(tag)) {
            return new SimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_tool_layout is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/adapter_service_tool_type_layout_0".equals(tag)) {
            return new SimpleTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_tool_type_layout is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/adapter_team_member_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_team_member is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/dialog_select_complaint_dialog_0".equals(tag)) {
            return new ReportDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_complaint_dialog is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/dialog_select_tts_duration_0".equals(tag)) {
            return new TimePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_tts_duration is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/fragment_invoice_list_0".equals(tag)) {
            return new InvoiceListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_list is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/fragment_upload_img_0".equals(tag)) {
            return new UploadImgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_img is invalid. Received: " + tag);
        }
        case  30: {
          // Exact matching keeps include_mine_head and include_mine_header apart: the tag for one
          // never satisfies the other's case.
          if("layout/include_mine_head_0".equals(tag)) {
            return new MineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mine_head is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/include_mine_header_0".equals(tag)) {
            return new MineBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mine_header is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/include_mine_insurance_0".equals(tag)) {
            return new MineInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mine_insurance is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/include_personal_store_info_layout_0".equals(tag)) {
            return new StoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_personal_store_info_layout is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/view_bill_list_adapter_0".equals(tag)) {
            return new InvoiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bill_list_adapter is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/view_user_info_0".equals(tag)) {
            // The single-view path wraps the root in a one-element array because
            // PersonalInfoBinding2 is built from a View array; the View[] overload builds it from
            // the caller's array instead.
            return new PersonalInfoBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_user_info is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/view_user_info_for_real_name_0".equals(tag)) {
            return new RealNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_info_for_real_name is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/viewholder_function_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_function is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/viewholder_grid_tab_0".equals(tag)) {
            return new ConfirmButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_grid_tab is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/viewholder_plaza_avtivity_0".equals(tag)) {
            return new RecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_plaza_avtivity is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/viewholder_plaza_avtivity_header_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_plaza_avtivity_header is invalid. Received: " + tag);
        }
        case  41: {
          if("layout/viewholder_process_0".equals(tag)) {
            return new ApplyRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_process is invalid. Received: " + tag);
        }
        case  42: {
          if("layout/viewholder_qjhome_store_data_0".equals(tag)) {
            return new StoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_qjhome_store_data is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/viewholder_steward_service_0".equals(tag)) {
            return new StewardServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_steward_service is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/viewholder_store_list_0".equals(tag)) {
            return new StoreItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_store_list is invalid. Received: " + tag);
        }
        case  45: {
          if("layout/viewholder_workflow_0".equals(tag)) {
            return new TextRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_workflow is invalid. Received: " + tag);
        }
        case  46: {
          if("layout/include_mine_bottom_list_0".equals(tag)) {
            return new IncludeMineBottomListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mine_bottom_list is invalid. Received: " + tag);
        }
        case  100: {
          if("layout/fragment_list_contacts_0".equals(tag)) {
            return new ContactsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_contacts is invalid. Received: " + tag);
        }
        case  101: {
          if("layout/activity_plaza_store_0".equals(tag)) {
            return new PlazaStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plaza_store is invalid. Received: " + tag);
        }
        case  102: {
          if("layout/activity_plaza_department_0".equals(tag)) {
            return new PlazaDepartmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plaza_department is invalid. Received: " + tag);
        }
        case  103: {
          if("layout/activity_store_member_0".equals(tag)) {
            return new StoreMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_member is invalid. Received: " + tag);
        }
        case  104: {
          if("layout/activity_search_contacts_0".equals(tag)) {
            return new SearchContactsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_contacts is invalid. Received: " + tag);
        }
        case  105: {
          // Cases 105 and 106 construct the same class, so only their tag strings tell the two
          // layouts apart here.
          if("layout/fragment_contacts_floor_0".equals(tag)) {
            return new ContactsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_floor is invalid. Received: " + tag);
        }
        case  106: {
          if("layout/fragment_contacts_category_0".equals(tag)) {
            // The floor and category tabs share one binding class.
            return new ContactsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_category is invalid. Received: " + tag);
        }
        case  120: {
          if("layout/activity_business_card_merchant_0".equals(tag)) {
            return new MerchantCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_card_merchant is invalid. Received: " + tag);
        }
        case  121: {
          if("layout/activity_manager_card_0".equals(tag)) {
            return new ManagerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_card is invalid. Received: " + tag);
        }
        case  122: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  123: {
          if("layout/fragment_login_sms_0".equals(tag)) {
            return new FragmentLoginSmsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_sms is invalid. Received: " + tag);
        }
        case  124: {
          if("layout/activity_login_wxactivity_0".equals(tag)) {
            return new ActivityLoginWxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wxactivity is invalid. Received: " + tag);
        }
        case  125: {
          if("layout/widget_phone_sms_code_0".equals(tag)) {
            return new WidgetPhoneSmsCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_phone_sms_code is invalid. Received: " + tag);
        }
        case  126: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  127: {
          if("layout/fragment_mine2_0".equals(tag)) {
            return new FragmentMine2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine2 is invalid. Received: " + tag);
        }
        case  140: {
          if("layout/activity_notice_detail_list_0".equals(tag)) {
            // The binding classes for 140 and 141 are written with their package instead of
            // imported; either form names the same class.
            return new databinding.ActivityNoticeDetailListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail_list is invalid. Received: " + tag);
        }
        case  141: {
          // This is the last tag handled; a layout added after it needs a new local id, for
          // example 142, in layoutIdMap, a tag in tagLayoutMap and a case here.
          if("layout/fragment_home_qj_0".equals(tag)) {
            return new databinding.FragmentHomeQjBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_qj is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id has no entry in layoutIdMap; null here is not an error, it only
    // means this mapper binds no such layout.
    return null;
  }

  /**
   * Variant for layouts whose binding takes several root views, looked up the same way but with
   * the tag read from the first view. Only local id 35 has a case, so activity_apply (local id 2)
   * returns null through this overload even though the single-view overload binds it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array returns null before any lookup, so views[0] below never indexes an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: a layout id outside layoutIdMap gives 0 and falls
    // to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      // An untagged first view throws, as in the single-view overload, but only for layouts listed
      // in layoutIdMap.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every mapped local id other than 35 falls out of this switch and returns null.
      switch(localizedLayoutId) {
        case  35: {
          if("layout/view_user_info_0".equals(tag)) {
            // Passes the caller's array unchanged, so PersonalInfoBinding2 receives every root
            // view, not just the tagged first one.
            return new PersonalInfoBinding2(component, views);
          }
          // Same exact-match rule as case 35 in the single-view overload; a different tag on the
          // first view throws.
          throw new IllegalArgumentException("The tag for view_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id outside layoutIdMap, or one that is mapped but has no case in this
    // overload.
    return null;
  }
}
