/*
 * Mutable style values for a role badge: a background int, a background colour string, a label and
 * a text colour. The defaults are orange text and a #2FAD42 background, which match StoreInfo's
 * non-leader and fallback styles.
 */
package com.mirero.merchantplatform.business.mine.entity;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

public final class StoreRoleStyleBean {
    private int bg;
    private String bgColor;
    private String name = "";
    private int textColor;

    public StoreRoleStyleBean() {
        // A fixed default that setBg replaces. getStoreRoleStyle in StoreInfo never calls setBg,
        // so the beans it builds keep this value.
        int defaultBg = 2131230859;
        this.bg = defaultBg;
        this.textColor = Color.parseColor("#FFFC9127");
        this.bgColor = "#2FAD42";
    }

    public final int getBg() {
        return this.bg;
    }

    public final String getBgColor() {
        return this.bgColor;
    }

    public final String getName() {
        return this.name;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setBg(int bg) {
        this.bg = bg;
    }

    public final void setBgColor(String bgColor) {
        Intrinsics.checkNotNullParameter(bgColor, "<set-?>");
        this.bgColor = bgColor;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
