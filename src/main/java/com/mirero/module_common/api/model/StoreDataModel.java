/*
 * Serializable row of store figures: a title with visitor and turnover counts, set through the
 * constructor or the setters.
 */
package com.mirero.module_common.api.model;

import java.io.Serializable;

public class StoreDataModel implements Serializable {

    private String title;
    /**
     * Plain ints, so both counts default to 0 and must fit the int range.
     */
    private int visitor;
    private int turnover;

    public StoreDataModel(String title, int visitor, int turnover) {
        this.title = title;
        this.visitor = visitor;
        this.turnover = turnover;
    }

    public String getTitle() {
        return title;
    }

    public int getTurnover() {
        return turnover;
    }

    public int getVisitor() {
        return visitor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTurnover(int turnover) {
        this.turnover = turnover;
    }

    public void setVisitor(int visitor) {
        this.visitor = visitor;
    }

    /**
     * Prints the title in quotes and both counts as numbers, for example StoreDataModel{title='A',
     * visitor=3, turnover=5}.
     */
    @Override
    public String toString() {
        return "StoreDataModel{" +
                "title='" + title + '\'' +
                ", visitor=" + visitor +
                ", turnover=" + turnover +
                '}';
    }
}
