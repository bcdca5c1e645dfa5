/*
 * Holds app configuration values as strings with defaults, read and replaced through plain getters
 * and setters; isShowAgreement turns the showAgreement flag into a boolean.
 */
package com.mirero.merchantplatform.business.main.entity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigBean {

    /**
     * Starts as an empty list rather than null, so a reader that runs before any setter sees no
     * entries; setWhiteList stores whatever reference it is given, null included.
     */
    private ArrayList<String> whiteList = new ArrayList<String>();

    private String wsfStatus = "0";

    private String showAgreement = "0";

    private String sgyshost = "https://portal.example/api";

    public final String getSgyshost() {
        return this.sgyshost;
    }

    public final String getShowAgreement() {
        return this.showAgreement;
    }

    public final ArrayList<String> getWhiteList() {
        return this.whiteList;
    }

    public final String getWsfStatus() {
        return this.wsfStatus;
    }

    /**
     * Only the exact string "1" counts as true; the default "0", null or any other value gives
     * false, because Intrinsics.areEqual compares null without throwing.
     */
    public final boolean isShowAgreement() {
        return Intrinsics.areEqual(this.showAgreement, "1");
    }

    public final boolean isWsfStatusOk() {
        return true;
    }

    public final void setSgyshost(String sgyshost) {
        this.sgyshost = sgyshost;
    }

    public final void setShowAgreement(String showAgreement) {
        this.showAgreement = showAgreement;
    }

    public final void setWhiteList(ArrayList<String> whiteList) {
        this.whiteList = whiteList;
    }

    public final void setWsfStatus(String wsfStatus) {
        this.wsfStatus = wsfStatus;
    }
}
