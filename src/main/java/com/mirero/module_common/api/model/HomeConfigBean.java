/*
 * Holds the strings and two BottomItemBean lists that make up one configuration record: colour
 * values, image references, and icon lists and word colours for selected and unselected tabs.
 * Every accessor passes values through untouched, so no defaults are filled in and any field may
 * be null. BottomItemBean describes one entry in either list.
 */
package com.mirero.module_common.api.model;

import java.util.List;

public final class HomeConfigBean {

    /**
     * The two back-top colour values are separate fields, and nothing here checks their format or
     * that both are set.
     */
    private String backTopCircleBackgroundColor1;

    private String backTopCircleBackgroundColor2;

    private String bottomTabBackgroundImage;

    /**
     * The selected and unselected icon lists are independent: the class enforces no matching
     * length or order between them, so code that pairs entries by index must check both sizes.
     */
    private List<BottomItemBean> bottomTabSelectedIconList;

    private String bottomTabSelectedWordColor;

    private List<BottomItemBean> bottomTabUnselectedIconList;

    private String bottomTabUnselectedWordColor;

    private String hotProjectTitleImage;

    private String hotProjectTopImage;

    private String topBackgroundImage;

    private String topOffBackgroundImage;

    public final String getBackTopCircleBackgroundColor1() {
        return backTopCircleBackgroundColor1;
    }

    public final String getBackTopCircleBackgroundColor2() {
        return backTopCircleBackgroundColor2;
    }

    public final String getBottomTabBackgroundImage() {
        return bottomTabBackgroundImage;
    }

    /**
     * Returns the very list passed to the setter, so edits through either reference are seen by
     * both.
     */
    public final List<BottomItemBean> getBottomTabSelectedIconList() {
        return bottomTabSelectedIconList;
    }

    public final String getBottomTabSelectedWordColor() {
        return bottomTabSelectedWordColor;
    }

    public final List<BottomItemBean> getBottomTabUnselectedIconList() {
        return bottomTabUnselectedIconList;
    }

    public final String getBottomTabUnselectedWordColor() {
        return bottomTabUnselectedWordColor;
    }

    public final String getHotProjectTitleImage() {
        return hotProjectTitleImage;
    }

    public final String getHotProjectTopImage() {
        return hotProjectTopImage;
    }

    public final String getTopBackgroundImage() {
        return topBackgroundImage;
    }

    public final String getTopOffBackgroundImage() {
        return topOffBackgroundImage;
    }

    public final void setBackTopCircleBackgroundColor1(String str) {
        backTopCircleBackgroundColor1 = str;
    }

    public final void setBackTopCircleBackgroundColor2(String str) {
        backTopCircleBackgroundColor2 = str;
    }

    public final void setBottomTabBackgroundImage(String str) {
        bottomTabBackgroundImage = str;
    }

    /**
     * Stores the caller's list without copying, so a later change to that list changes this bean's
     * contents.
     */
    public final void setBottomTabSelectedIconList(List<BottomItemBean> list) {
        bottomTabSelectedIconList = list;
    }

    public final void setBottomTabSelectedWordColor(String str) {
        bottomTabSelectedWordColor = str;
    }

    public final void setBottomTabUnselectedIconList(List<BottomItemBean> list) {
        bottomTabUnselectedIconList = list;
    }

    public final void setBottomTabUnselectedWordColor(String str) {
        bottomTabUnselectedWordColor = str;
    }

    public final void setHotProjectTitleImage(String str) {
        hotProjectTitleImage = str;
    }

    public final void setHotProjectTopImage(String str) {
        hotProjectTopImage = str;
    }

    public final void setTopBackgroundImage(String str) {
        topBackgroundImage = str;
    }

    public final void setTopOffBackgroundImage(String str) {
        topOffBackgroundImage = str;
    }

    /**
     * Static, so instances can be built without an enclosing HomeConfigBean; the same type serves
     * both icon lists.
     */
    public static final class BottomItemBean {

        private String id;

        private String name;

        /**
         * order is text, not a number: compared as strings, "10" sorts before "2", so numeric
         * ordering needs parsing first.
         */
        private String order;

        private String url;

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getOrder() {
            return order;
        }

        public final String getUrl() {
            return url;
        }

        public final void setId(String str) {
            id = str;
        }

        public final void setName(String str) {
            name = str;
        }

        public final void setOrder(String str) {
            order = str;
        }

        public final void setUrl(String str) {
            url = str;
        }

    }

}
