/*
 * View-type codes for the mine page layout: -1 for the head, then 1 to 4 for long image, two-span,
 * grid and list.
 */
package com.mirero.module_common.api.model;

public final class MineUIBeanKt {
    public static final int MINE_UI_TYPE_LIST = 4;
    public static final int MINE_UI_TYPE_TWO_SPANCOUNT = 2;
    public static final int MINE_UI_TYPE_LONG_IMG = 1;
    public static final int MINE_UI_TYPE_HEAD = -1;
    public static final int MINE_UI_TYPE_GRID = 3;
}
