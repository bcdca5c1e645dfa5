/*
 * Holds a title string and an action string, both starting empty. Each setter passes its argument
 * to Intrinsics.f and then replaces the field. CommonAlertBean keeps a list of these.
 */
package com.mirero.merchantplatform.business.home.entity;

import g.z.d.Intrinsics;

public final  class Action {
    private String actionTitle = "";

    private String action = "";

    public final String getActionTitle() {
        return this.actionTitle;
    }

    public final void setActionTitle(String actionTitle) {
        Intrinsics.f(actionTitle, "<set-?>");
        this.actionTitle = actionTitle;
    }

    public final String getAction() {
        return this.action;
    }

    public final void setAction(String action) {
        Intrinsics.f(action, "<set-?>");
        this.action = action;
    }
}
