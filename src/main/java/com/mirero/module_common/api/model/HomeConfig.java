/*
 * Wraps a single HomeConfigBean reference, which is null until setAppHomeConfig assigns one; the
 * getter hands back that same object.
 */
package com.mirero.module_common.api.model;

public final class HomeConfig {

    private HomeConfigBean appHomeConfig;

    public final HomeConfigBean getAppHomeConfig() {
        return appHomeConfig;
    }

    public final void setAppHomeConfig(HomeConfigBean homeConfigBean) {
        appHomeConfig = homeConfigBean;
    }

}
