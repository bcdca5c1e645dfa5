/*
 * A function object that writes the fixed logout-button tracking fields into a ButtonEventBean;
 * SettingActivity passes it to SensorsTracker.trackButtonEvent.
 */
package com.mirero.module_merchant.business.setting

import com.mirero.module_common.api.model.trackevent.ButtonEventBean

object LogoutButtonEventConfig : (ButtonEventBean) -> Unit {
    override fun invoke(bean: ButtonEventBean) {
        bean.buttonType = "logout"
        bean.moduleTitle = "mine"
        bean.pageTitle = "setting"
        bean.pageType = "native"
    }
}
