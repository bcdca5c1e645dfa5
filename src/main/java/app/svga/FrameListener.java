/*
 * Receives playback events: a start, a frame index with percentage progress, and completion.
 */
package app.svga;

public interface FrameListener {
    void onStart();
    void onFrame(int frame, double percentage);
    void onFinished();

}
