/*
 * Holds the request code that TransparentActivity's onActivityResult matches for scan results.
 */
package com.mirero.merchantplatform.base;

/**
 * 扫码部分
 */
public final class BaseActivityKt {
    public static final int REQUEST_CODE_SCAN_ONE = 1002;
}
