/*
 * Display row for a contacts list that can describe either a person or a store; toString prints
 * every field for logging.
 */
package com.mirero.merchantplatform.business.contacts.entity;

public class ContactsItem {
    public int viewType;
    public String image;
    public String name;
    public String description;
    public boolean isUser ;

    public Integer userType ;
    public String userId;
    public Integer storeGroupType;
    public String storeId;

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes while ids and numbers are not, so a row with
        // name A and userId 7 prints name='A' but userId=7.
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
