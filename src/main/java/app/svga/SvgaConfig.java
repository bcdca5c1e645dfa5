/*
 * Static process-wide settings: a frame rate field that starts at 0 and has only a getter, and a
 * debug flag with a getter and setter.
 */
package app.svga;

public final class SvgaConfig {

    public static int frameRate = 0;
    public static boolean debugEnabled;

    public static final int getFrameRate() {
        return frameRate;
    }

    public static final boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static final void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

}
