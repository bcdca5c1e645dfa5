/*
 * Stand-in for the Tencent Cloud OCR SDK's CustomConfigUi. No package registry serves the
 * SDK; written from this project's call sites. The stand-in shows no camera screen, so the
 * setting is only kept.
 */
package com.tencent.ocr.sdk.common;

public class CustomConfigUi {
    private boolean landscape;

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }
}
