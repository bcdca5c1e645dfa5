/*
 * Stand-in for SVGAPlayer's ShapeEntity (com.opensource.svgaplayer.proto), which no package
 * registry serves (JitPack only). Written from this project's call sites, which only read
 * the constants of these enums.
 */
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
    private ShapeEntity() {
    }

    public enum ShapeType {
        SHAPE,
        RECT,
        ELLIPSE,
        KEEP
    }

    public static final class ShapeStyle {
        private ShapeStyle() {
        }

        public enum LineCap {
            LineCap_BUTT,
            LineCap_ROUND,
            LineCap_SQUARE
        }

        public enum LineJoin {
            LineJoin_MITER,
            LineJoin_ROUND,
            LineJoin_BEVEL
        }
    }
}
