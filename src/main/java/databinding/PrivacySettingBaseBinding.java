/*
 * Holds three final layout references for the privacy settings screen (the blacklist, notification
 * and password containers) plus a mutable PrivacySettingVm slot. The constructor hands the
 * component, root and observed-field count to ViewDataBinding, then stores each container.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.setting.vm.PrivacySettingVm;

public abstract class PrivacySettingBaseBinding extends ViewDataBinding {
  public final LinearLayout blacklistContainer;

  public final LinearLayout notificationContainer;

  public final LinearLayout passwordContainer;

  public PrivacySettingVm viewModel;

  public PrivacySettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blacklistContainer, LinearLayout notificationContainer,
      LinearLayout passwordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blacklistContainer = blacklistContainer;
    this.notificationContainer = notificationContainer;
    this.passwordContainer = passwordContainer;
  }
}
