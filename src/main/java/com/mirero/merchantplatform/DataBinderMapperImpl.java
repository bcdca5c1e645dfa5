/*
 * Turns a layout id and an inflated root into that layout's binding in two steps. layoutIdMap
 * gives the local case number, and the root's tag must equal "layout/<name>_0" before the class is
 * built. getLayoutId goes the other way, from a root tag to the layout id. Unregistered layouts
 * give null or 0, as does every multi-root request, so the data binding library asks the mappers
 * from collectDependencies instead.
 */
package com.mirero.merchantplatform;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.AdvShowBindingImpl;
import binding.SplashScreenBindingImpl;
import com.mirero.merchantplatform.databinding.ActivityAboutMerchantBindingImpl;
import com.mirero.merchantplatform.databinding.FragmentPlazaActivityBindingImpl;
import com.mirero.merchantplatform.databinding.FragmentServiceProcessBindingImpl;
import com.mirero.merchantplatform.databinding.FragmentTodoListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app shell's own layouts (the two start screens, and from 180 on the older screens built
 * from this package: the about page and the three home tabs) to their binding classes. Layouts it
 * does not know are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the local ids used by the switch below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  /**
   * Holds the same six layouts as layoutIdMap, keyed by root tag, for getLayoutId.
   */
  private static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(2);

  static {
    // Any local id above 0 works, since 0 is what a missing key reads as, but no two may repeat,
    // or two layouts would share one case.
    layoutIdMap.put(R.layout.activity_adv_show, 1);
    layoutIdMap.put(R.layout.merchant_activity_splash, 2);
    layoutIdMap.put(R.layout.activity_about_merchant, 180);
    layoutIdMap.put(R.layout.fragment_todo_list, 181);
    layoutIdMap.put(R.layout.fragment_plaza_activity, 182);
    layoutIdMap.put(R.layout.fragment_service_process, 183);
  }

  static {
    layoutIdByTag.put("layout/activity_adv_show_0", R.layout.activity_adv_show);
    layoutIdByTag.put("layout/merchant_activity_splash_0", R.layout.merchant_activity_splash);
    layoutIdByTag.put("layout/activity_about_merchant_0", R.layout.activity_about_merchant);
    layoutIdByTag.put("layout/fragment_todo_list_0", R.layout.fragment_todo_list);
    layoutIdByTag.put("layout/fragment_plaza_activity_0", R.layout.fragment_plaza_activity);
    layoutIdByTag.put("layout/fragment_service_process_0", R.layout.fragment_service_process);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Layouts of the base adapters and of module_common are resolved by these mappers, not by this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mirero.module_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put above, e.g. one of module_common's, reads as 0, so the tag checks are
    // skipped and the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is an error here rather than a fall-through to
      // the next mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The match is exact: the root of merchant_activity_splash inflated under
          // activity_adv_show's id throws with the tag it received.
          if("layout/activity_adv_show_0".equals(tag)) {
            return new AdvShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adv_show is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/merchant_activity_splash_0".equals(tag)) {
            return new SplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_activity_splash is invalid. Received: " + tag);
        }
        case  180: {
          if("layout/activity_about_merchant_0".equals(tag)) {
            return new ActivityAboutMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_merchant is invalid. Received: " + tag);
        }
        case  181: {
          if("layout/fragment_todo_list_0".equals(tag)) {
            return new FragmentTodoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_list is invalid. Received: " + tag);
        }
        case  182: {
          if("layout/fragment_plaza_activity_0".equals(tag)) {
            return new FragmentPlazaActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plaza_activity is invalid. Received: " + tag);
        }
        case  183: {
          if("layout/fragment_service_process_0".equals(tag)) {
            return new FragmentServiceProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_process is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper builds no binding from several roots, so such requests always fall to the
    // dependency mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like an unknown one, gives 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = layoutIdByTag.get(tag);
    return layoutId == null ? 0 : layoutId;
  }
}
