/*
 * Carries the server's upgrade description, and needShowUpgradeDialog decides whether to prompt.
 * When mandatoryUpdate is "0" the answer is always yes. Otherwise an installed version equal to
 * highVersion gives no prompt, and other cases are throttled by a check interval using the saved
 * version and timestamps kept in UpgradePreferences.
 */
package com.mirero.merchantplatform.business.main.entity;

import kotlin.jvm.internal.Intrinsics;

import support.merchant.app.common.utils.CommonUtils;
import support.merchant.app.common.utils.storage.UpgradePreferences;

public final class AppUpgradeBean {
    private String highVersion = "";
    private String mandatoryUpdate = "";
    private String marketMandatoryUpdate = "";
    private String minVersion = "";
    private String updateContent = "";
    private String downloadUrl = "";

    /**
     * Check interval in milliseconds: 24 × 3,600,000 = 86,400,000, which is 24 hours.
     */
    private final long getCheckTime() {
        return 24 * 3600000L;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final String getHighVersion() {
        return this.highVersion;
    }

    public final String getMandatoryUpdate() {
        return this.mandatoryUpdate;
    }

    public final String getMarketMandatoryUpdate() {
        return this.marketMandatoryUpdate;
    }

    public final String getMinVersion() {
        return this.minVersion;
    }

    public final String getUpdateContent() {
        return this.updateContent;
    }

    public final boolean needShowUpgradeDialog() {
        // "0" returns before any preference is read or written, so this path leaves the stored
        // version and check time untouched.
        if (Intrinsics.areEqual("0", this.mandatoryUpdate)) {
            return true;
        }
        // The installed version already matches highVersion: the stored check time is reset to 0
        // and no dialog is requested.
        if (Intrinsics.areEqual(CommonUtils.getAppVersion(), this.highVersion)) {
            UpgradePreferences.getInstance().setCheckTime(0);
            return false;
        }
        // A highVersion different from the one saved on the previous call also resets the stored
        // check time to 0 before the interval test.
        if (!Intrinsics.areEqual(UpgradePreferences.getInstance().getSavedVersion(), this.highVersion)) {
            UpgradePreferences.getInstance().setCheckTime(0);
        }
        // Saved on every path that gets past the up-to-date check, so the next call compares
        // against this highVersion.
        UpgradePreferences.getInstance().setSavedVersion(this.highVersion);
        long lastCheckTime = UpgradePreferences.getInstance().getLastCheckTime();
        long checkTime = getCheckTime();
        // Example: a last check at 1,000 ms and a current time of 86,401,000 ms differ by exactly
        // 86,400,000, which still returns false; one millisecond later returns true. This method
        // does not record the current time itself.
        if (System.currentTimeMillis() - lastCheckTime <= checkTime) {
            return false;
        }
        return true;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setHighVersion(String highVersion) {
        this.highVersion = highVersion;
    }

    public final void setMandatoryUpdate(String mandatoryUpdate) {
        this.mandatoryUpdate = mandatoryUpdate;
    }

    public final void setMarketMandatoryUpdate(String marketMandatoryUpdate) {
        this.marketMandatoryUpdate = marketMandatoryUpdate;
    }

    public final void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public final void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }
}
