/*
 * Maps an integer status to a colour and a label for display.
 */
package com.mirero.merchantplatform.business.mine.entity;

import android.graphics.Color;

public final class BillStatusBean {
    /**
     * The default 3 matches neither branch, so the text is empty and the colour falls to red
     * #FF1D1D.
     */
    private int status = 3;

    public final int getStatus() {
        return this.status;
    }

    public final int getStatusColor() {
        int status = this.status;
        return (status == 0 || status == 2) ? Color.parseColor("#999999") : Color.parseColor("#FF1D1D");
    }

    public final String getStatusText() {
        int status = this.status;
        // 0 and 2 read as authorized (已授权), 1 as unauthorized (未授权), and any other value as empty
        // text.
        return (status == 0 || status == 2) ? "已授权" : status != 1 ? "" : "未授权";
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
