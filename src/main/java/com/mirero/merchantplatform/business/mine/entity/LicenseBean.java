/*
 * Describes one license with an integer approval status and maps that status to a label and a
 * colour for display. The setters for the two strings throw on null, so both strings stay non-null
 * from their empty defaults.
 */
package com.mirero.merchantplatform.business.mine.entity;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseBean {
    private int approvalStatus;
    private int id;
    private String licenseName = "";
    private int licenseType;
    private String url = "";

    public final int getApprovalStatus() {
        return this.approvalStatus;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLicenseName() {
        return this.licenseName;
    }

    public final int getLicenseType() {
        return this.licenseType;
    }

    public final int getStatusColor() {
        int approvalStatus = this.approvalStatus;
        // 2 gives red #FF1D1D and 3 gives grey #999999; every other value, including 0, 1 and 4,
        // gives orange #FC9127.
        return approvalStatus != 2 ? approvalStatus != 3 ? Color.parseColor("#FC9127") : Color.parseColor("#999999") : Color.parseColor("#FF1D1D");
    }

    public final String getStatusText() {
        int approvalStatus = this.approvalStatus;
        // 0 reads 待上传, 1 reads 审核中 and 2 reads 审核驳回; 3 and 4 both read 已上传, and other values are
        // empty. So status 4 shows the uploaded label in orange, while status 3 shows it in grey.
        return approvalStatus != 0 ? approvalStatus != 1 ? approvalStatus != 2 ? (approvalStatus == 3 || approvalStatus == 4) ? "已上传" : "" : "审核驳回" : "审核中" : "待上传";
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLicenseName(String licenseName) {
        Intrinsics.checkNotNullParameter(licenseName, "<set-?>");
        this.licenseName = licenseName;
    }

    public final void setLicenseType(int licenseType) {
        this.licenseType = licenseType;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
