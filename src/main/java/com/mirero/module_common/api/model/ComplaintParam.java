/*
 * Complaint request fields: store id, type code, event time, content and the user's requirement.
 */
package com.mirero.module_common.api.model;

public class ComplaintParam {
    public String storeId;
    public Integer type;
    public String eventTime;
    public String content;
    public String userRequire;
}
