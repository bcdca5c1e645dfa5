/*
 * Holds the request code that TransparentActivity checks in order to finish after a successful
 * scan result.
 */
package com.mirero.module_common.base;

public final class BaseActivityKt {

    public static final int REQUEST_CODE_SCAN_ONE = 1002;

}
