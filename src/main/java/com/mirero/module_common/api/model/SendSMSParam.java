/*
 * Request body for sending an SMS: a mobile number and a message type code.
 */
package com.mirero.module_common.api.model;

public class SendSMSParam {

    private String mobile;
    /**
     * Boxed, so it stays null when never set.
     */
    private Integer msgType;

    public String getMobile() {
        return mobile;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }
}
