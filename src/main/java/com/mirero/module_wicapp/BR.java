/*
 * Holds the int ids that data-binding calls use to name a layout variable, such as
 * setVariable(BR.model, item) in the adapters and getVariableId() in the screens. Each name maps
 * to one distinct number, and a binding finds its variable only by that number. A number changed
 * here must still match the layouts and any code that writes it as a literal.
 */
package com.mirero.module_wicapp;

/**
 * Data-binding variable ids (the BR class that the data-binding compiler generates), one class for
 * the bindings of module_wicapp, module_merchant and module_common. {@code _all} is 0 as in androidx.
 * Names that the older merchantplatform bindings also used keep the numbers those bindings and
 * screens write as literals (1-59, in androidx's alphabetical order); the other names follow from 60
 * in alphabetical order.
 */
public class BR {
  /**
   * Passed to notifyPropertyChanged, this id makes every bound expression of the binding refresh,
   * not just one property.
   */
  public static final int _all = 0;
  public static final int applyVm = 3;
  public static final int complaintVm = 9;
  public static final int contactsSearchVm = 10;
  public static final int contactsVm = 11;
  public static final int homeVm = 19;
  public static final int invoiceVm = 20;
  public static final int loginVm = 22;
  public static final int mainVm = 24;
  public static final int messageVm = 29;
  public static final int mineVm = 31;
  /**
   * NoticeDetailListActivity returns this from getVariableId to bind its NoticeDetailVm.
   */
  public static final int noticeDetailVm = 32;
  public static final int personalInfoVm = 36;
  public static final int pushSettingVm = 39;
  public static final int realNameVm = 40;
  public static final int serviceToolVm = 47;
  public static final int suggestionVm = 54;
  /**
   * From here on the numbers run without gaps, one per name, up to vm at 111.
   */
  public static final int aboutUsVm = 60;
  public static final int background = 61;
  public static final int categoryVm = 62;
  public static final int checked = 63;
  public static final int comPlantVm = 64;
  public static final int contactsDepartmentVm = 65;
  public static final int contactsItem = 66;
  public static final int contactsStoreVm = 67;
  public static final int feedListVm = 68;
  public static final int floorVm = 69;
  public static final int guideVm = 70;
  public static final int hideLeft = 71;
  public static final int homeQjVm = 72;
  public static final int identityCollectVm = 73;
  public static final int identityVm = 74;
  public static final int image = 75;
  public static final int invoiceListVm = 76;
  public static final int item = 77;
  public static final int leftClick = 78;
  public static final int leftIcon = 79;
  public static final int listVm = 80;
  public static final int loginSmsVm = 81;
  public static final int loginWxVm = 82;
  public static final int managerCardVm = 83;
  public static final int merchantCardVm = 84;
  public static final int messageDetailVm = 85;
  public static final int messageListVm = 86;
  /**
   * The variable StewardServiceAdapter sets for each steward service row.
   */
  public static final int model = 87;
  public static final int otherVm = 88;
  public static final int posterTitle = 89;
  public static final int posterVisible = 90;
  public static final int privacySettingVm = 91;
  public static final int rightClick = 92;
  public static final int rightIcon = 93;
  public static final int selectCityVm = 94;
  public static final int selectStoreVm = 95;
  public static final int selectTenantVm = 96;
  public static final int serviceCommonVm = 97;
  public static final int serviceStoreVm = 98;
  public static final int serviceVm = 99;
  public static final int showRight = 100;
  public static final int store = 101;
  public static final int storeMemberVm = 102;
  public static final int subtitle = 103;
  public static final int text = 104;
  public static final int title = 105;
  public static final int updateAvatarVm = 106;
  public static final int uploadImgVm = 107;
  public static final int user = 108;
  public static final int verificationVm = 109;
  /**
   * viewModel and vm are separate ids, so a layout whose variable is vm is not reached through
   * viewModel.
   */
  public static final int viewModel = 110;
  public static final int vm = 111;
}
