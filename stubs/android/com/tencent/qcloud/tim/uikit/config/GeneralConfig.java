/*
 * Stand-in for TUIKit's GeneralConfig. No package registry serves TUIKit; this class was
 * written from this project's call sites. It only holds the values it is given.
 */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private boolean showRead;
    private String appCacheDir;
    private boolean testEnv;
    private String userFaceUrl;
    private String userNickname;

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public void setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
    }

    public void setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
