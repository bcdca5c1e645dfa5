/*
 * Describes one notice message as a plain mutable record: identifiers, title and content, creation
 * time, read state, a jump link, and the receiver's member id and phone. Every field is a String,
 * and each accessor passes it through unchanged, so no parsing or defaulting happens here.
 */
package com.mirero.module_common.api.model;

/**
 * Neither the class nor its accessors are final, so a subclass can override any getter or setter.
 */
public class ShopNoticeBean {
    /**
     * Kept as an opaque string; nothing here parses or validates it.
     */
    private String bizId;
    /*
    消息内容
     */
    private String content;
    // 消息创建时间
    private String createTime;
    /**
     * Read state is kept as text, not a boolean, so checks must compare strings, and the field is
     * null when never set.
     */
    private String isRead;
    //跳转链接
    private String jumpLinkUrl;
    //所属模块
    private String module;
    //所属模块分类
    private String moduleClassification;
    //消息编号
    private String msgId;
    //接收会员ID
    private String receiverMemberId;
    //接收会员手机号
    private String receiverPhone;
    //备注
    private String remarks;
    //消息标题
    private String title;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * createTime is stored as given; callers that need a time value must parse it themselves.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getJumpLinkUrl() {
        return jumpLinkUrl;
    }

    public void setJumpLinkUrl(String jumpLinkUrl) {
        this.jumpLinkUrl = jumpLinkUrl;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getModuleClassification() {
        return moduleClassification;
    }

    public void setModuleClassification(String moduleClassification) {
        this.moduleClassification = moduleClassification;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getReceiverMemberId() {
        return receiverMemberId;
    }

    public void setReceiverMemberId(String receiverMemberId) {
        this.receiverMemberId = receiverMemberId;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
