/*
 * Empty view model that fills LoginDispatchActivity's BaseViewModel type parameter.
 */
package com.mirero.merchantplatform.business.login.vm;

import com.telvavio.lib_base.base.BaseViewModel;

public final class LoginDispatchVm extends BaseViewModel {
}
