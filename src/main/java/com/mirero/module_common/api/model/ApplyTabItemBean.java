/*
 * Immutable pair of a required title and an optional integer type, whose null value is allowed.
 */
package com.mirero.module_common.api.model;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyTabItemBean {
    private final String title;
    private final Integer type;

    public ApplyTabItemBean(String title, Integer type) {
        // A null title fails here, before any field is set.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.type = type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getType() {
        return this.type;
    }
}
