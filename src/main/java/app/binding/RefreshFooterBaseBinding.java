/*
 * Keeps a reference to the HomeRefreshFooter view that forms the whole layout, passed in by a
 * subclass after lookup.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.home.view.HomeRefreshFooter;

public abstract class RefreshFooterBaseBinding extends ViewDataBinding {
  public RefreshFooterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeRefreshFooter homeRefreshFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshFooter = homeRefreshFooter;
  }

  public final HomeRefreshFooter mRefreshFooter;
}
