/*
 * Holds the views of a home screen layout and a slot for its HomeVm. A concrete subclass passes
 * the seven views to the constructor and implements setVm to attach the view model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mirero.module_wicapp.business.home.view.MyScrollView;
import com.mirero.module_wicapp.business.home.view.serviceicon.HomeCommonServiceView;
import com.mirero.module_wicapp.business.home.view.serviceicon.HomeStoreServiceView;
import com.mirero.module_wicapp.business.home.vm.HomeVm;

public abstract class HomeBinding3 extends ViewDataBinding {

  /**
   * Not final, unlike the view fields, so it can change after construction; it starts as null.
   */
  public HomeVm vm;

  public final HomeCommonServiceView commonService;

  public final LinearLayout container;

  public final MyScrollView scrollView;

  public final ImageView bannerImage;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final HomeStoreServiceView storeService;

  /**
   * localFieldCount goes to ViewDataBinding, where it sizes the observable slots. Each view
   * argument is stored unchanged, so callers must pass them in parameter order.
   */
  public HomeBinding3(Object bindingComponent, View root, int localFieldCount, HomeCommonServiceView commonService, LinearLayout container, MyScrollView scrollView, ImageView bannerImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, HomeStoreServiceView storeService) {
    super(bindingComponent, root, localFieldCount);
    this.commonService = commonService;
    this.container = container;
    this.scrollView = scrollView;
    this.bannerImage = bannerImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.storeService = storeService;
  }

  public abstract void setVm(HomeVm vm);

}
