/*
 * Holds a title and two key/value lines for one progress entry. Only the two keys have setters;
 * the title and both values are final, and the constructor sets them to empty strings.
 */
package com.mirero.merchantplatform.business.mine.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProgressBean {
    private String firstLineKey = "";
    private final String firstLineValue;
    private String secondLineKey;
    private final String secondLineValue;
    private final String title;

    /**
     * The values and the title get their only assignment here; firstLineKey is already set at its
     * declaration.
     */
    public ServiceProgressBean() {
        String empty = "";
        this.firstLineValue = empty;
        this.secondLineKey = empty;
        this.secondLineValue = empty;
        this.title = empty;
    }

    public final String getFirstLineKey() {
        return this.firstLineKey;
    }

    public final String getFirstLineValue() {
        return this.firstLineValue;
    }

    public final String getSecondLineKey() {
        return this.secondLineKey;
    }

    public final String getSecondLineValue() {
        return this.secondLineValue;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setFirstLineKey(String firstLineKey) {
        Intrinsics.checkNotNullParameter(firstLineKey, "<set-?>");
        this.firstLineKey = firstLineKey;
    }

    /**
     * Throws on null, which keeps the key non-null like its empty default.
     */
    public final void setSecondLineKey(String secondLineKey) {
        Intrinsics.checkNotNullParameter(secondLineKey, "<set-?>");
        this.secondLineKey = secondLineKey;
    }
}
