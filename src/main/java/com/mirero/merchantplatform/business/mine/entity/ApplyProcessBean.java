/*
 * Wraps the list of application items. The list is created empty and never replaced, and the
 * getter returns that same list, so callers change it in place.
 */
package com.mirero.merchantplatform.business.mine.entity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class ApplyProcessBean {
    @NotNull
    private final ArrayList<ApplyProcessItemBean> items = new ArrayList<>();

    public final ArrayList<ApplyProcessItemBean> getItems() {
        return this.items;
    }
}
