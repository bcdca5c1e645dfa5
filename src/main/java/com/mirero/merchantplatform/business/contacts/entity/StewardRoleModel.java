/*
 * Single steward role; StewardModel.getRoleString joins these name values.
 */
package com.mirero.merchantplatform.business.contacts.entity;

public class StewardRoleModel {
    public String id;
    public String name;
}
