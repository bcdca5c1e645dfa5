/*
 * One contacts row: display strings, a view type, an isUser flag, and user or store identifiers
 * with their type codes.
 */
package com.mirero.module_common.api.model;

public class ContactsItem {
    public int viewType;
    public String image;
    public String name;
    public String description;

    public boolean isUser;
    public Integer userType;
    public String userId;
    public Integer storeGroupType;
    public String storeId;

    /**
     * Prints all nine fields but quotes only image, name and description, so a null there appears
     * as 'null'.
     */
    @Override
    public String toString() {
        return "ContactsItem{" +
                "viewType=" + viewType +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", isUser=" + isUser +
                ", userType=" + userType +
                ", userId=" + userId +
                ", storeGroupType=" + storeGroupType +
                ", storeId=" + storeId +
                '}';
    }
}
