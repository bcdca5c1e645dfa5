/*
 * Holds two string constants and six distinct integer codes from 1 to 6, one per test action, for
 * shared use under the receiver package.
 */
package com.mirero.merchantplatform.receiver;

public class Constants {
    // 本地通知的标题
    public static final String LOCAL_NOTIFICATION_TITLE = "localtest";
    // 测试标签名
    public static final String TEST_TAG_NAME = "DiagnosisTag";

    // 测试本地通知
    public static final int TEST_LOCAL_NOTIFICATION = 1;
    // 测试通知
    public static final int TEST_NOTIFICATION = 2;
    // 设置标签
    public static final int TEST_SET_TAG = 3;
    // 删除标签
    public static final int TEST_DEL_TAG = 4;
    // 设置账号
    public static final int TEST_SET_ACCOUNT = 5;
    // 删除账号
    public static final int TEST_DEL_ACCOUNT = 6;


}
