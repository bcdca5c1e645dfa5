/*
 * One steward role, as an id and the name read by StewardModel.getRoleString.
 */
package com.mirero.module_common.api.model;

public class StewardRoleModel {

    public String id;
    public String name;
}
