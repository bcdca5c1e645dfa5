/*
 * Holds text for a three-line key/value summary plus a title and a status code. The three keys can
 * be replaced through setters. The values and the title are final and start empty, and status
 * starts at zero. None of these four has a setter.
 */
package com.mirero.merchantplatform.business.mine.entity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyHistoryBean {
    @NotNull
    private String firstLineKey = "";
    @NotNull
    private final String firstLineValue = "";
    @NotNull
    private String secondLineKey = "";
    @NotNull
    private final String secondLineValue = "";
    @NotNull
    private String thirdLineKey = "";
    @NotNull
    private final String thirdLineValue = "";
    private int status;
    @NotNull
    private final String title = "";

    @NotNull
    public final String getFirstLineKey() {
        return this.firstLineKey;
    }

    @NotNull
    public final String getFirstLineValue() {
        return this.firstLineValue;
    }

    @NotNull
    public final String getSecondLineKey() {
        return this.secondLineKey;
    }

    @NotNull
    public final String getSecondLineValue() {
        return this.secondLineValue;
    }

    public final int getStatus() {
        return this.status;
    }

    @NotNull
    public final String getThirdLineKey() {
        return this.thirdLineKey;
    }

    @NotNull
    public final String getThirdLineValue() {
        return this.thirdLineValue;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Each key setter rejects null through Intrinsics before assigning, so the keys stay non-null.
     */
    public final void setFirstLineKey(@NotNull String firstLineKey) {
        Intrinsics.checkNotNullParameter(firstLineKey, "<set-?>");
        this.firstLineKey = firstLineKey;
    }

    public final void setSecondLineKey(@NotNull String secondLineKey) {
        Intrinsics.checkNotNullParameter(secondLineKey, "<set-?>");
        this.secondLineKey = secondLineKey;
    }

    public final void setThirdLineKey(@NotNull String thirdLineKey) {
        Intrinsics.checkNotNullParameter(thirdLineKey, "<set-?>");
        this.thirdLineKey = thirdLineKey;
    }
}
