/*
 * Plaza activity record exposing only getters. The no-arg constructor sets every string field to
 * an empty string and status and way to 0, so a freshly built bean returns empty values instead of
 * null. The string fields are final; status and way are not, though they have no setters here.
 */
package com.mirero.module_common.api.model;

public final class PlazaActivityItemBean {
    private final String address;
    private final String approvalComments;
    private final String detail;
    private final String endTime;
    private final String headDiagram;
    private final String id;
    /**
     * Kept as text like the other descriptive fields, so numeric-looking values such as signInNum
     * must be parsed by callers.
     */
    private final String invalid;
    private final String link;
    private final String name;
    private final String plazaId;
    private final String plazaName;
    private final String publishTime;
    private final String signInNum;
    private final String startTime;
    /**
     * status and way are the only int fields and the only non-final ones.
     */
    private int status;
    private final String submitTime;
    private int way;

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
        this.status = 0;
        this.submitTime = "";
        this.way = 0;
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
