/*
 * Maps a numeric feed type to the sourceType string used in button tracking events. Null and
 * unmapped values give an empty string.
 */
package com.mirero.module_common.api.model.trackevent;

public final class ButtonEventBeanKt {

    /**
     * 将feedType转换为ButtonEventBean中的sourceType字段
     * @param feedType 由数字表示的类型
     * @return 对应的sourceType，无法映射时为空字符串
     */
    public static final String feedTypeToSourceType(Integer feedType) {
        boolean isBook = feedType != null && feedType == 0;
        boolean isClassical = feedType != null && (feedType == 1 || feedType == 7);
        // The codes 1, 7 and -11 all yield "item". For example, -11 fails the 0 check above and
        // returns at the next step.
        boolean isClassicalMonopoly = isClassical || feedType != null && feedType == -11;

        if (isBook) {
            return "hot";
        }

        if (isClassicalMonopoly) {
            return "item";
        }

        // 对于其他的情况，直接进行映射
        if (feedType != null && feedType == 2) {
            return "store";
        } else if (feedType != null && feedType == 3) {
            return "site";
        } else if (feedType != null && feedType == 4) {
            return "area";
        } else if (feedType != null && feedType == 5) {
            return "news";
        } else if (feedType != null && feedType == 6) {
            return "advertise";
        }

        // Reached for null and for any code outside -11 and 0 to 7, such as 8.
        return "";
    }

}
