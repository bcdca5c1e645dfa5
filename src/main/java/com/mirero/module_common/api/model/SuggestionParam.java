/*
 * Request body for submitting a store suggestion: text, picture list, return-visit flag and a type
 * code.
 */
package com.mirero.module_common.api.model;

import java.util.List;

public class SuggestionParam {

    public String storeId;
    public String content;
    public List<String> pictures;
    public Integer returnVisitFlag;
    public Integer type;

    /**
     * The picture list prints through List.toString, and a null list, flag or type prints as null.
     */
    @Override
    public String toString() {
        return "SuggestionParam{" +
                "storeId=" + storeId +
                ", content='" + content + '\'' +
                ", pictures=" + pictures +
                ", returnVisitFlag=" + returnVisitFlag +
                ", type=" + type +
                '}';
    }
}
