/*
 * Hook called with a string key plus four ints giving a position and size.
 */
package app.svga;

public interface TextDrawCallback {
    void drawText(String key, int sx, int sy, int sWidth, int sHeight);

}
