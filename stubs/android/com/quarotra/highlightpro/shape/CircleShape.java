/*
 * Stand-in for HighlightPro's CircleShape, under com.quarotra.highlightpro; no package
 * registry serves it. Written from this project's call sites, which only create one and
 * pass it on. The stand-in's mask cuts no hole, so this shape draws nothing of its own.
 */
package com.quarotra.highlightpro.shape;

public class CircleShape extends HighlightShape {
    public CircleShape() {
        super(0f);
    }
}
