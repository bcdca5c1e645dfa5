/*
 * Stand-in for HMS ScanKit (com.huawei.hms), which no package registry serves (Huawei's own
 * repository only). Written from this project's call sites.
 */
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
