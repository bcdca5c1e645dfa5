/*
 * Holds a final, initially empty list of process items that callers fill in place through the
 * getter.
 */
package com.mirero.module_common.api.model;

import java.util.ArrayList;

public final class ApplyProcessBean {
    private final ArrayList<ApplyProcessItemBean> items = new ArrayList<>();

    public ApplyProcessBean() {
    }

    public final ArrayList<ApplyProcessItemBean> getItems() {
        return this.items;
    }
}
