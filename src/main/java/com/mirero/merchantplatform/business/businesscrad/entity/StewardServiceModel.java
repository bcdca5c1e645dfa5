/*
 * Holds one steward service entry as a name and a description, both given to the constructor and
 * kept as public fields.
 */
package com.mirero.merchantplatform.business.businesscrad.entity;

public class StewardServiceModel {

    public String name;

    public String description;

    public StewardServiceModel(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
