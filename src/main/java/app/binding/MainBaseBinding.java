/*
 * Holds the views of the main screen, a radio tab group with three ScaleAnimationRadioButton tabs,
 * the fragment container, a HomeNavTabLayout, a blur view and a background view, plus a MainVm
 * reference. A subclass finds the views and passes them to the constructor, which stores them
 * unchanged in final fields; mVm is the only mutable field and starts null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.telvavio.lib_base.view.ScaleAnimationRadioButton;
import com.mirero.module_common.vm.MainVm;
import com.mirero.module_wicapp.business.main.view.HomeNavTabLayout;

import net.center.blurview.ShapeBlurView;

public abstract class MainBaseBinding extends ViewDataBinding {
  public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup tabGroup, FrameLayout fragmentContainer, HomeNavTabLayout navHomeTab,
      ShapeBlurView blurView, View navHomeBackground, ScaleAnimationRadioButton tabRadio1,
      ScaleAnimationRadioButton tabRadio2, ScaleAnimationRadioButton tabRadio3) {
    // The local field count comes from the subclass and tells ViewDataBinding how many observables
    // it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mTabGroup = tabGroup;
    this.mFragmentContainer = fragmentContainer;
    this.mNavTab = navHomeTab;
    this.mBlurView = blurView;
    this.mNavBackground = navHomeBackground;
    this.mTabFirst = tabRadio1;
    this.mTabSecond = tabRadio2;
    this.mTabThird = tabRadio3;
  }

  public final RadioGroup mTabGroup;

  public final FrameLayout mFragmentContainer;

  public final HomeNavTabLayout mNavTab;

  public final ShapeBlurView mBlurView;

  public final View mNavBackground;

  public final ScaleAnimationRadioButton mTabFirst;

  public final ScaleAnimationRadioButton mTabSecond;

  public final ScaleAnimationRadioButton mTabThird;

  public MainVm mVm;
}
