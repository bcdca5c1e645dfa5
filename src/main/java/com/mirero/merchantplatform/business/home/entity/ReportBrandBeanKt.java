/*
 * Picks display styling for a list position. Each call returns a new map with a "bg" key holding a
 * drawable resource id and a "color" key holding a colour int parsed from a hex string.
 */
package com.mirero.merchantplatform.business.home.entity;

import android.graphics.Color;

import com.mirero.merchantplatform.R;

import g.TuplesKt;
import g.u.MapsKt;

import java.util.HashMap;

public final class ReportBrandBeanKt {
    /**
     * Background drawable and text colour, cycling through three styles by position.
     */
    public static final HashMap<String, Integer> getStyleByPosition(int it) {
        HashMap<String, Integer> style;
        // Position modulo 3 picks the style; for example, 4 gives 1 and the second style. Java
        // keeps the sign of the dividend, so -1 gives -1, falls to default and gets the same style
        // as case 0.
        switch(it % 3) {
            case 0:
                style = MapsKt.hashMapOf(TuplesKt.to("bg", R.drawable.shape_home_color_gradient_r), TuplesKt.to("color", Color.parseColor("#AE5050")));
                break;
            case 1:
                style = MapsKt.hashMapOf(TuplesKt.to("bg", R.drawable.shape_home_color_gradient_y), TuplesKt.to("color", Color.parseColor("#AB5122")));
                break;
            case 2:
                style = MapsKt.hashMapOf(TuplesKt.to("bg", R.drawable.shape_home_color_gradient_b), TuplesKt.to("color", Color.parseColor("#32437B")));
                break;
            default:
                style = MapsKt.hashMapOf(TuplesKt.to("bg", R.drawable.shape_home_color_gradient_r), TuplesKt.to("color", Color.parseColor("#AE5050")));
        }

        return style;
    }
}
