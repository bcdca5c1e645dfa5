/*
 * Serializable plaza activity summary of five strings, set through the constructor and changeable
 * through setters.
 */
package com.mirero.module_common.api.model;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so adding or renaming fields changes the computed id and
 * prevents reading copies serialized earlier.
 */
public class PlazaActivityModel implements Serializable {

    private String type;
    private String title;
    private String start_time;
    private String end_time;
    private String plaza;

    /**
     * Arguments come in the order type, title, start, end, plaza; all are strings, so swapped
     * times still compile.
     */
    public PlazaActivityModel(String type, String title, String start_time, String end_time, String plaza) {
        this.type = type;
        this.title = title;
        this.start_time = start_time;
        this.end_time = end_time;
        this.plaza = plaza;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPlaza() {
        return plaza;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setPlaza(String plaza) {
        this.plaza = plaza;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Every field is quoted, so a null field prints as 'null'.
        return "PlazaActivityModel{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", plaza='" + plaza + '\'' +
                '}';
    }
}
