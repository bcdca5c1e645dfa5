/*
 * Read-only holder for qrCodeUrl; with no setter, only reflection can fill it.
 */
package com.mirero.module_common.api.model;

public final class ShareResultBean {

    private String qrCodeUrl;

    public final String getQrCodeUrl() {
        return qrCodeUrl;
    }

}
