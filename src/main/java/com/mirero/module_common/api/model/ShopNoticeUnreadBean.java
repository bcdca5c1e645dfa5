/*
 * Exposes one public int counter, which defaults to 0 and can never be null.
 */
package com.mirero.module_common.api.model;

public class ShopNoticeUnreadBean {
    public int totalMsgCnt;
}
