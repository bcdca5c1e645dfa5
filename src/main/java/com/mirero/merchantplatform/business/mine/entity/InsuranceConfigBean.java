/*
 * Holds two string flags and turns each into a boolean that is true only when the flag equals
 * exactly "1".
 */
package com.mirero.merchantplatform.business.mine.entity;

import kotlin.jvm.internal.Intrinsics;

public final class InsuranceConfigBean {
    /**
     * Both flags start empty, so both checks return false until a setter stores "1"; the setters
     * throw on null, so the flags stay non-null.
     */
    private String showFlag = "";
    private String toPerfectFlag = "";

    public final String getShowFlag() {
        return this.showFlag;
    }

    public final String getToPerfectFlag() {
        return this.toPerfectFlag;
    }

    public final void setShowFlag(String showFlag) {
        Intrinsics.checkNotNullParameter(showFlag, "<set-?>");
        this.showFlag = showFlag;
    }

    public final void setToPerfectFlag(String toPerfectFlag) {
        Intrinsics.checkNotNullParameter(toPerfectFlag, "<set-?>");
        this.toPerfectFlag = toPerfectFlag;
    }

    public final boolean showInsurance() {
        return Intrinsics.areEqual("1", this.showFlag);
    }

    public final boolean showToFill() {
        return Intrinsics.areEqual("1", this.toPerfectFlag);
    }
}
