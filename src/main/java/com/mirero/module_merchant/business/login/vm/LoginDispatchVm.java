/*
 * Adds no members, so all behaviour comes from BaseViewModel.
 */
package com.mirero.module_merchant.business.login.vm;

import com.telvavio.lib_base.base.BaseViewModel;

public final class LoginDispatchVm extends BaseViewModel {
}
