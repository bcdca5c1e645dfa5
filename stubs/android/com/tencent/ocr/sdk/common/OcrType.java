/*
 * Stand-in for the Tencent Cloud OCR SDK's OcrType. No package registry serves the SDK;
 * written from this project's call sites.
 */
package com.tencent.ocr.sdk.common;

public enum OcrType {
    BankCardOCR,
    IDCardOCR_FRONT,
    IDCardOCR_BACK
}
