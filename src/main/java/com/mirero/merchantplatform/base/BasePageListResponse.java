/*
 * A response wrapper that adds an items list, created empty and never reassigned, next to the
 * inherited data field.
 */
package com.mirero.merchantplatform.base;

import java.util.ArrayList;
import java.util.List;

public final class BasePageListResponse<T> extends BaseResponse<List<? extends T>> {
    private final ArrayList<T> items = new ArrayList<>();

    public final ArrayList<T> getItems() {
        return this.items;
    }
}
