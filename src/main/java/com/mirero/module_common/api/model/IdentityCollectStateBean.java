/*
 * Holds an identity collection state string and a nullable Boolean flag; both are null until set.
 */
package com.mirero.module_common.api.model;

public final class IdentityCollectStateBean {
    private String collectState;
    private Boolean isCollect;

    public IdentityCollectStateBean() {
    }

    public final String getCollectState() {
        return this.collectState;
    }

    /**
     * Returns the boxed Boolean, so callers must handle null before using it as a condition.
     */
    public final Boolean isCollect() {
        return this.isCollect;
    }

    public final void setCollect(Boolean isCollect) {
        this.isCollect = isCollect;
    }

    public final void setCollectState(String collectState) {
        this.collectState = collectState;
    }
}
