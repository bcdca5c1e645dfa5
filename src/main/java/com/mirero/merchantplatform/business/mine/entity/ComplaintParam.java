/*
 * Plain mutable holder of a complaint's fields; every field may be null.
 */
package com.mirero.merchantplatform.business.mine.entity;

public class ComplaintParam {
    public String content;
    public String eventTime;
    public String storeId;
    public Integer type;
    public String userRequire;
}
