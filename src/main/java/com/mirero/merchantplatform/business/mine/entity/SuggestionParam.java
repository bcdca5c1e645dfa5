/*
 * Mutable holder of a suggestion's store, text, picture list, return-visit flag and type; any
 * field may be null, and toString prints each one.
 */
package com.mirero.merchantplatform.business.mine.entity;

import java.util.List;

public class SuggestionParam {
    public String content;
    public List<String> pictures;
    public Integer returnVisitFlag;
    public String storeId;
    public Integer type;

    @Override
    public String toString() {
        return "SuggestionParam{storeId=" + this.storeId + ", content='" + this.content + '\'' + ", pictures=" + this.pictures + ", returnVisitFlag=" + this.returnVisitFlag + ", type=" + this.type + '}';
    }
}
