/*
 * Stand-in for the face verification SDK's FaceVerifyStatus. No package registry serves the
 * SDK; written from this project's call sites, which use only Mode.GRADE.
 */
package com.tencent.cloud.huiyansdkface.facelight.process;

public final class FaceVerifyStatus {
    private FaceVerifyStatus() {
    }

    public enum Mode {
        GRADE
    }
}
