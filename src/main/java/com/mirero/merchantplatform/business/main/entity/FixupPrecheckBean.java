/*
 * Holds a single validate flag as a string, which is "0" until a setter overwrites it.
 */
package com.mirero.merchantplatform.business.main.entity;

public final class FixupPrecheckBean {
    private String validate = "0";

    public final String getValidate() {
        return this.validate;
    }

    public final void setValidate(String validate) {
        this.validate = validate;
    }
}
