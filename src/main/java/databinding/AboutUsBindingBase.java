/*
 * Holds the about-us views that have ids but no bound expressions, plus the AboutUsVm that the
 * subclass sets in setVm and reads on each click.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.setting.vm.AboutUsVm;

public abstract class AboutUsBindingBase extends ViewDataBinding {
  public final ImageFilterView imImage;

  public final TextView tvVersions;

  public AboutUsVm mVm;

  public AboutUsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imImage, TextView tvVersions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imImage = imImage;
    this.tvVersions = tvVersions;
  }
}
