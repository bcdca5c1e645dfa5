/*
 * Plain record of a management user: id, name, photo, department, description and numeric person
 * type.
 */
package com.mirero.merchantplatform.business.contacts.entity;

public class ManagementUserModel {
    public String department;

    public String description;

    public String name;

    public Integer  personType;

    public String photo;

    public String userId;
}
