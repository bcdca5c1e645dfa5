/*
 * Check-state codes: none is 0, mid is 1 and all is 2.
 */
package com.mirero.module_common.api.model;

public final class AreaModelKt {
    public static final int ALL_CHECK_STATUS = 2;
    public static final int MID_CHECK_STATUS = 1;
    public static final int NO_CHECK_STATUS = 0;
}
