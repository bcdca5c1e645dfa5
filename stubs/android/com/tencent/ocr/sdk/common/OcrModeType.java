/*
 * Stand-in for the Tencent Cloud OCR SDK (com.tencent.ocr.sdk), which no package registry
 * serves (it ships as a local AAR). Written from this project's call sites.
 */
package com.tencent.ocr.sdk.common;

public enum OcrModeType {
    OCR_DETECT_AUTO_MANUAL
}
