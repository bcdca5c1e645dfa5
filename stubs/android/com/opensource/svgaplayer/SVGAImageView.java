/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), which no package
 * registry serves (JitPack only). Written from this project's call sites: the view is a
 * binding field type, FillMode's constants are only read, and the guide screen starts it and
 * listens for its steps. It is a plain ImageView that has no frames to draw, so
 * startAnimation() reaches the end at once: the callback gets the last step and onFinished.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        // Posted like a real playback, so a callback set after this call still hears the end.
        post(() -> {
            if (callback != null) {
                callback.onStep(0, 1.0);
                callback.onFinished();
            }
        });
    }

    public enum FillMode {
        Backward,
        Forward,
        Clear
    }
}
