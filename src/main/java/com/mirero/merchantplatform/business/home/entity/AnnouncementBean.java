/*
 * Carries one announcement's ids, type, title, content and creation time as mutable fields. The
 * strings start empty and the type starts at 0. eventId and id are also combined into a detail
 * link built on demand, so changing either through its setter changes the next link returned.
 */
package com.mirero.merchantplatform.business.home.entity;

import g.z.d.Intrinsics;

public final  class AnnouncementBean {
    private String eventId = "";

    private String id = "";
    /**
     * Plain int that stays 0 until setType is called; unlike the string setters, setType makes no
     * Intrinsics.f call.
     */
    private int type;

    private String title = "";

    private String content = "";

    private String createTime = "";

    public final String getEventId() {
        return this.eventId;
    }

    public final void setEventId(String eventId) {
        Intrinsics.f(eventId, "<set-?>");
        this.eventId = eventId;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.f(id, "<set-?>");
        this.id = id;
    }

    /**
     * Built fresh on each call from eventId and id with fixed query values, appended without
     * encoding. For example, eventId "7" and id "42" end in
     * "eventId=7&id=42&noticeType=1&type=1&page=home".
     */
    public final String getBulletinDetailUrl() {
        return "https://merchant-portal.example/h5-app-sh/#/auth/bulletin?eventId=" + this.eventId + "&id=" + this.id + "&noticeType=1&type=1&page=home";
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.f(title, "<set-?>");
        this.title = title;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.f(content, "<set-?>");
        this.content = content;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(String createTime) {
        Intrinsics.f(createTime, "<set-?>");
        this.createTime = createTime;
    }

    /**
     * Prints the title alone, so code that shows the bean as text sees only the title, and two
     * beans with equal titles print the same.
     */
    public String toString() {
        return this.title;
    }
}
