/*
 * Holds ten string-keyed lookup tables for text drawing: bitmaps, strings, paints, static and
 * boring layouts, drawer functions, int arrays and callbacks. It also holds one boolean named
 * animating. Each table is created empty at construction. The getters return the same live map, so
 * entries added through a getter are seen by every other holder of this cache. Nothing here fills,
 * evicts or clears entries; callers do that.
 */
package app.svga;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.drawing.CanvasDrawer;
import app.drawing.QuadFunction;

import java.util.HashMap;

public final class SvgaTextCache {
    public HashMap<String, Boolean> flagCache;
    public HashMap<String, Bitmap> bitmapCache;
    public HashMap<String, String> stringCache;
    public HashMap<String, TextPaint> paintCache;
    public HashMap<String, StaticLayout> staticLayoutCache;
    public HashMap<String, BoringLayout> boringLayoutCache;
    public HashMap<String, CanvasDrawer<Canvas, Integer, Boolean>> drawerCache;
    public HashMap<String, int[]> intArrayCache;
    public HashMap<String, TextDrawCallback> callbackCache;
    public HashMap<String, QuadFunction<Canvas, Integer, Integer, Integer, Boolean>> rectDrawerCache;
    /**
     * A plain field with no locking or volatile, so a write on one thread carries no visibility
     * guarantee for readers on another.
     */
    public boolean animating;

    public final HashMap<String, BoringLayout> getBoringLayoutCache() {
        return this.boringLayoutCache;
    }

    public final HashMap<String, CanvasDrawer<Canvas, Integer, Boolean>> getDrawerCache() {
        return this.drawerCache;
    }

    public final HashMap<String, QuadFunction<Canvas, Integer, Integer, Integer, Boolean>> getRectDrawerCache() {
        return this.rectDrawerCache;
    }

    public final HashMap<String, Boolean> getFlagCache() {
        return this.flagCache;
    }

    public final HashMap<String, TextDrawCallback> getCallbackCache() {
        return this.callbackCache;
    }

    public final HashMap<String, Bitmap> getBitmapCache() {
        return this.bitmapCache;
    }

    public final HashMap<String, StaticLayout> getStaticLayoutCache() {
        return this.staticLayoutCache;
    }

    public final HashMap<String, String> getStringCache() {
        return this.stringCache;
    }

    public final HashMap<String, TextPaint> getPaintCache() {
        return this.paintCache;
    }

    public final HashMap<String, int[]> getIntArrayCache() {
        return this.intArrayCache;
    }

    public final boolean getAnimating() {
        return this.animating;
    }

    public final void setAnimating(boolean animating) {
        this.animating = animating;
    }

    /**
     * Allocating every map here means no getter returns null on a new cache, though the public
     * fields can still be reassigned afterwards.
     */
    public SvgaTextCache() {
        this.flagCache = new HashMap<>();
        this.bitmapCache = new HashMap<>();
        this.stringCache = new HashMap<>();
        this.paintCache = new HashMap<>();
        this.staticLayoutCache = new HashMap<>();
        this.boringLayoutCache = new HashMap<>();
        this.drawerCache = new HashMap<>();
        this.intArrayCache = new HashMap<>();
        this.callbackCache = new HashMap<>();
        this.rectDrawerCache = new HashMap<>();
    }
}
