/*
 * Stand-in for TUIKit's PhotoView. No package registry serves TUIKit; the app uses it as a
 * plain image view (it loads a URL into it and sets a long-click listener), so it is an
 * AppCompatImageView without zoom.
 */
package com.tencent.qcloud.tim.uikit.component.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
