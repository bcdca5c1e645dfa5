/*
 * A BaseViewModel subclass that declares no members of its own.
 */
package com.mirero.module_merchant.business.setting.vm;

import com.telvavio.lib_base.base.BaseViewModel;

public final class PrivacySettingVm extends BaseViewModel {
}
