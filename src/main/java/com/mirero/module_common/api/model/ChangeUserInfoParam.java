/*
 * Request fields for updating a user's profile and push registration; the boxed Integer fields may
 * stay null.
 */
package com.mirero.module_common.api.model;

public class ChangeUserInfoParam {
    public String openId;
    public String name;
    public String photo;
    public Integer showStatus;
    public String pushTokenId;
    public Integer deviceType;
    public String pushAccount;

}
