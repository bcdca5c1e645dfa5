/*
 * Resolves module_common layouts to bindings in the same two steps for each request: layoutIdMap
 * turns the resource id into a local number, and the root's tag is compared with that layout's
 * "layout/<name>_0" string before the class is built. Twenty layouts are registered. Nineteen are
 * built by the single-root overload, and include_share_poster (13) only by the View[] overload.
 * getLayoutId maps a root tag back to its resource id, and anything not registered gives null or 0
 * so the library moves on to the collected dependency mappers.
 */
package com.mirero.module_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.AgreementDialogViewBinding;
import app.ui.EmptyStateBinding;
import app.ui.H5Binding;
import app.ui.H5WebBinding;
import app.ui.LottieAnimBinding;
import app.ui.MapOptionsSheetViewBinding;
import app.ui.OptionSheetViewBinding;
import app.ui.PhotoPickerViewBinding;
import app.ui.PosterBinding;
import app.ui.PrivateTipsDialogBinding;
import app.ui.ProgressDialogViewBinding;
import app.ui.QRCodeDialogBinding;
import app.ui.RealNameDialogBinding;
import app.ui.ShareItemBinding;
import app.ui.ShareListBorderBinding;
import app.ui.ShareListViewBinding;
import app.ui.SharePosterBinding;
import app.ui.TitleBarBinding;
import app.ui.TwoTextBorderBinding;
import app.ui.UpgradeDialogViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps module_common's own layout resource ids to their binding classes (app.ui.*). Layouts it
 * does not know are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the local ids 1 to 20 used by the switches below.
   * Values must stay unique and above 0, because 0 is what a missing key reads as.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(20);

  /**
   * Root tag ("layout/name_0") to layout id, for binding a view that was inflated without its
   * layout id.
   */
  private static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(20);

  static {
    // Each layout put here also needs a tag entry below and a case in one of the two getDataBinder
    // switches. A layout registered without a case counts as known, but neither overload builds
    // it: after the tag check it returns null instead of throwing.
    layoutIdMap.put(R.layout.activity_h5_web, 1);
    layoutIdMap.put(R.layout.activity_h5_web1, 2);
    layoutIdMap.put(R.layout.base_title_bar_layout, 3);
    layoutIdMap.put(R.layout.dialog_app_loading_layout, 4);
    layoutIdMap.put(R.layout.dialog_base_alert, 5);
    layoutIdMap.put(R.layout.dialog_confrim_private_protocol_layout, 6);
    layoutIdMap.put(R.layout.dialog_h5_image_layout, 7);
    layoutIdMap.put(R.layout.dialog_h5_option_layout, 8);
    layoutIdMap.put(R.layout.dialog_open_map, 9);
    layoutIdMap.put(R.layout.dialog_picker_photo, 10);
    layoutIdMap.put(R.layout.dialog_share_poster, 11);
    layoutIdMap.put(R.layout.include_empty_layout, 12);
    // Local id 13 is the one layout with several roots; it has a case only in the View[] overload.
    layoutIdMap.put(R.layout.include_share_poster, 13);
    layoutIdMap.put(R.layout.item_share_dialog, 14);
    layoutIdMap.put(R.layout.phone_dialog_view, 15);
    layoutIdMap.put(R.layout.share_dialog_layout, 16);
    layoutIdMap.put(R.layout.share_dialog_view, 17);
    layoutIdMap.put(R.layout.dialog_private_protocol_layout, 18);
    layoutIdMap.put(R.layout.dialog_qr_code_layout, 19);
    layoutIdMap.put(R.layout.dialog_real, 20);
  }

  static {
    // Tags are the layout name plus "_0" and are looked up exactly, so "layout/dialog_real_0"
    // gives R.layout.dialog_real while "layout/dialog_real" gives 0.
    layoutIdByTag.put("layout/activity_h5_web_0", R.layout.activity_h5_web);
    layoutIdByTag.put("layout/activity_h5_web1_0", R.layout.activity_h5_web1);
    layoutIdByTag.put("layout/base_title_bar_layout_0", R.layout.base_title_bar_layout);
    layoutIdByTag.put("layout/dialog_app_loading_layout_0", R.layout.dialog_app_loading_layout);
    layoutIdByTag.put("layout/dialog_base_alert_0", R.layout.dialog_base_alert);
    layoutIdByTag.put("layout/dialog_confrim_private_protocol_layout_0", R.layout.dialog_confrim_private_protocol_layout);
    layoutIdByTag.put("layout/dialog_h5_image_layout_0", R.layout.dialog_h5_image_layout);
    layoutIdByTag.put("layout/dialog_h5_option_layout_0", R.layout.dialog_h5_option_layout);
    layoutIdByTag.put("layout/dialog_open_map_0", R.layout.dialog_open_map);
    layoutIdByTag.put("layout/dialog_picker_photo_0", R.layout.dialog_picker_photo);
    layoutIdByTag.put("layout/dialog_share_poster_0", R.layout.dialog_share_poster);
    layoutIdByTag.put("layout/include_empty_layout_0", R.layout.include_empty_layout);
    layoutIdByTag.put("layout/include_share_poster_0", R.layout.include_share_poster);
    layoutIdByTag.put("layout/item_share_dialog_0", R.layout.item_share_dialog);
    layoutIdByTag.put("layout/phone_dialog_view_0", R.layout.phone_dialog_view);
    layoutIdByTag.put("layout/share_dialog_layout_0", R.layout.share_dialog_layout);
    layoutIdByTag.put("layout/share_dialog_view_0", R.layout.share_dialog_view);
    layoutIdByTag.put("layout/dialog_private_protocol_layout_0", R.layout.dialog_private_protocol_layout);
    layoutIdByTag.put("layout/dialog_qr_code_layout_0", R.layout.dialog_qr_code_layout);
    layoutIdByTag.put("layout/dialog_real_0", R.layout.dialog_real);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Layouts of the base adapters and of lib_base are resolved by these mappers, not here.
    result.add(new com.telvavio.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. It returns null for layouts outside this module
   * and throws when the layout is known but the root tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not registered above reads as 0, for instance any lib_base layout, so the
    // method goes straight to returning null and the next mapper is asked.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch. So include_share_poster, which has no case below,
      // throws here when its root has no tag; with a tag, it falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string. A root from another layout, such as
      // dialog_real's root passed with activity_h5_web's id, throws IllegalArgumentException
      // naming the tag it received.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_h5_web_0".equals(tag)) {
            return new H5WebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_web is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_h5_web1_0".equals(tag)) {
            return new H5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_web1 is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/base_title_bar_layout_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title_bar_layout is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/dialog_app_loading_layout_0".equals(tag)) {
            return new LottieAnimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_loading_layout is invalid. Received: " + tag);
        }
        case  5: {
          // dialog_base_alert builds UpgradeDialogViewBinding. Class and layout names differ here
          // and in several other cases, so the switch is the only place that pairs them; renaming
          // either side means updating this case and both tables together.
          if("layout/dialog_base_alert_0".equals(tag)) {
            return new UpgradeDialogViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_alert is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_confrim_private_protocol_layout_0".equals(tag)) {
            return new AgreementDialogViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confrim_private_protocol_layout is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_h5_image_layout_0".equals(tag)) {
            return new ProgressDialogViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_h5_image_layout is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/dialog_h5_option_layout_0".equals(tag)) {
            return new OptionSheetViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_h5_option_layout is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/dialog_open_map_0".equals(tag)) {
            return new MapOptionsSheetViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_map is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/dialog_picker_photo_0".equals(tag)) {
            return new PhotoPickerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker_photo is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/dialog_share_poster_0".equals(tag)) {
            return new SharePosterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_poster is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/include_empty_layout_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_empty_layout is invalid. Received: " + tag);
        }
        // Local id 13 is skipped here; include_share_poster is built only by the View[] overload
        // below.
        case  14: {
          if("layout/item_share_dialog_0".equals(tag)) {
            return new ShareItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_dialog is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/phone_dialog_view_0".equals(tag)) {
            return new TwoTextBorderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_dialog_view is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/share_dialog_layout_0".equals(tag)) {
            return new ShareListBorderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_layout is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/share_dialog_view_0".equals(tag)) {
            return new ShareListViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_view is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/dialog_private_protocol_layout_0".equals(tag)) {
            return new PrivateTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private_protocol_layout is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/dialog_qr_code_layout_0".equals(tag)) {
            return new QRCodeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_code_layout is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/dialog_real_0".equals(tag)) {
            return new RealNameDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layouts, and for a registered layout with no case in this switch.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. Only include_share_poster has more
   * than one root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty root array gives null before any lookup, so no tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, so that root must be the one carrying the layout
      // tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only local id 13 is handled. Every other registered layout passed here, even with a valid
      // tag, returns null.
      switch(localizedLayoutId) {
        case  13: {
          if("layout/include_share_poster_0".equals(tag)) {
            // PosterBinding gets the whole array, so it receives every root and not just the
            // first.
            return new PosterBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_share_poster is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive; any tag not listed, including one with another
    // numeric suffix, returns 0.
    Integer layoutId = layoutIdByTag.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper gives no BR id a name; every call returns null.
    return null;
  }
}
