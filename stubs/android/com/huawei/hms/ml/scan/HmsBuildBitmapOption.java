/*
 * Stand-in for HMS ScanKit's HmsBuildBitmapOption. No package registry serves ScanKit;
 * written from this project's call sites, which only use the default options.
 */
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {
    private HmsBuildBitmapOption() {
    }

    public static class Creator {
        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption();
        }
    }
}
