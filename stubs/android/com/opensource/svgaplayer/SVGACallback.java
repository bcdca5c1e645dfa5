/*
 * Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer): playback events of an
 * SVGAImageView. See SVGAImageView for why this is a stand-in.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
