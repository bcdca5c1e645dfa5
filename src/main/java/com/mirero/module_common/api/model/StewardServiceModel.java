/*
 * Name and description pair for a steward service, set by the constructor and left public for
 * direct access.
 */
package com.mirero.module_common.api.model;

public class StewardServiceModel {


    public String name;
    public String description;


    public StewardServiceModel(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
