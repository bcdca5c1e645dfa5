/*
 * Mutable holder for a store-binding status code, which is 1 until setStatus is called.
 */
package com.mirero.module_common.api.model;

public final class BindStoreStatusBean {
    private int status = 1;

    public BindStoreStatusBean() {
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

}
