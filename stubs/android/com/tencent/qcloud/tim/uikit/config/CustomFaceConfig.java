/*
 * Stand-in for TUIKit's CustomFaceConfig. No package registry serves TUIKit; the app only
 * uses this type (and passes null), so it has no members.
 */
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
