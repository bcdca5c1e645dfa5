/*
 * Stand-in for TUIKit's ConversationManagerKit. No package registry serves TUIKit; this
 * class was written from this project's call sites. The stand-in keeps no conversations,
 * so destroyConversation has nothing to clear.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

public final class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private ConversationManagerKit() {
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void destroyConversation() {
    }
}
