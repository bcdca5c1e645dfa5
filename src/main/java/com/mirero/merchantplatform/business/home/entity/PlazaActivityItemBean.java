/*
 * Read-only record of one plaza activity with getters only. Every string field is final and set to
 * an empty string by the sole constructor. The int fields status and way are not final, but no
 * method here assigns them, so they keep their default of 0. Nothing in this class changes any
 * value after construction.
 */
package com.mirero.merchantplatform.business.home.entity;

public final  class PlazaActivityItemBean {
    private final String address;

    private final String approvalComments;

    private final String detail;

    private final String endTime;

    private final String headDiagram;

    private final String id;

    private final String invalid;

    private final String link;

    private final String name;

    private final String plazaId;

    private final String plazaName;

    private final String publishTime;

    private final String signInNum;

    private final String startTime;
    private int status;

    private final String submitTime;
    private int way;

    /**
     * Assigns all fifteen final string fields, since Java requires every final field to be set
     * before the constructor ends. Any new final field must be assigned here too.
     */
    public PlazaActivityItemBean() {
        this.address = "";
        this.approvalComments = "";
        this.detail = "";
        this.endTime = "";
        this.headDiagram = "";
        this.id = "";
        this.invalid = "";
        this.link = "";
        this.name = "";
        this.plazaId = "";
        this.plazaName = "";
        this.publishTime = "";
        this.signInNum = "";
        this.startTime = "";
        this.submitTime = "";
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getApprovalComments() {
        return this.approvalComments;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getHeadDiagram() {
        return this.headDiagram;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Kept as a string rather than a boolean, so callers compare its text; it is "" after
     * construction.
     */
    public final String getInvalid() {
        return this.invalid;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlazaId() {
        return this.plazaId;
    }

    public final String getPlazaName() {
        return this.plazaName;
    }

    public final String getPublishTime() {
        return this.publishTime;
    }

    /**
     * Stored as a string, so it has to be parsed before any arithmetic; it is "" after
     * construction.
     */
    public final String getSignInNum() {
        return this.signInNum;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getSubmitTime() {
        return this.submitTime;
    }

    public final int getWay() {
        return this.way;
    }
}
