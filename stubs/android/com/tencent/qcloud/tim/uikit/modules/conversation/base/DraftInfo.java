/*
 * Stand-in for TUIKit's DraftInfo. No package registry serves TUIKit; the app only passes
 * this type along, so it has no members.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.io.Serializable;

public class DraftInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
