/*
 * Picks one of three card styles, a background drawable plus a text colour, cycling by list
 * position.
 */
package com.mirero.module_common.api.model;

import android.graphics.Color;

import com.mirero.module_common.R;

import java.util.HashMap;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class ReportBrandBeanKt {

    /**
     * Returns a new map with key "bg" (drawable resource id) and key "color" (int from
     * Color.parseColor). Position 4 gives 4 % 3 = 1, the second style. A negative position such as
     * -1 gives -1, which reaches default and reuses the first style.
     */
    public static final HashMap<String, Integer> getStyleByPosition(int position) {
        switch (position % 3) {
            case 0:
                return MapsKt.hashMapOf(TuplesKt.to("bg", R.drawable.img_qj_store_data_0), TuplesKt.to("color", Color.parseColor("#AE5050")));
            case 1:
                return MapsKt.hashMapOf(TuplesKt.to("bg", R.drawable.img_qj_store_data_1), TuplesKt.to("color", Color.parseColor("#AB5122")));
            case 2:
                return MapsKt.hashMapOf(TuplesKt.to("bg", R.drawable.img_qj_store_data_2), TuplesKt.to("color", Color.parseColor("#32437B")));
            default:
                return MapsKt.hashMapOf(TuplesKt.to("bg", R.drawable.img_qj_store_data_0), TuplesKt.to("color", Color.parseColor("#AE5050")));
        }
    }

}
