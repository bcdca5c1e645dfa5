/*
 * Maps an authorization status code to a label and a display colour. Status starts at 3, which
 * gives an empty label and red until setStatus is called.
 */
package com.mirero.module_common.api.model;

import android.graphics.Color;

public final class BillStatusBean {
    private int status = 3;

    public BillStatusBean() {
    }

    /**
     * Codes 0 and 2 are grey and every other code is red, so code 1 and unknown codes share the
     * red colour.
     */
    public final int getStatusColor() {
        int color;
        if ((new Integer(0)).equals(this.status)) {
            color = Color.parseColor("#999999");
        } else if ((new Integer(2)).equals(this.status)) {
            color = Color.parseColor("#999999");
        } else {
            color = Color.parseColor("#FF1D1D");
        }

        return color;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStatusText() {
        String text;
        if ((new Integer(0)).equals(this.status)) {
            text = "已授权";
        } else if ((new Integer(1)).equals(this.status)) {
            text = "未授权";
        } else if ((new Integer(2)).equals(this.status)) {
            text = "已授权";
        } else {
            text = "";
        }

        return text;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

}
