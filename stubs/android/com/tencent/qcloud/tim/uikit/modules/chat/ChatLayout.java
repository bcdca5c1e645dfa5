/*
 * Stand-in for TUIKit's ChatLayout. No package registry serves TUIKit; the app only uses this
 * view as a type in its bindings, so it is an empty FrameLayout.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChatLayout extends FrameLayout {
    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
