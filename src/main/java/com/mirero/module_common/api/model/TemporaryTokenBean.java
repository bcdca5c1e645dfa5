/*
 * Read-only holder for token; with no setter, only reflection can fill it.
 */
package com.mirero.module_common.api.model;

public final class TemporaryTokenBean {

    private String token;

    public final String getToken() {
        return token;
    }

}
