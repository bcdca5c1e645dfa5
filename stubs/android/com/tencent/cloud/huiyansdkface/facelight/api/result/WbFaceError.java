/*
 * Stand-in for the face verification SDK's WbFaceError. No package registry serves the SDK;
 * written from this project's call sites.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceError {
    private final String domain;
    private final String desc;

    public WbFaceError(String domain, String desc) {
        this.domain = domain;
        this.desc = desc;
    }

    public String getDomain() {
        return domain;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "WbFaceError{domain=" + domain + ", desc=" + desc + "}";
    }
}
