/*
 * Builds a one-line "label：value" text, dropping the separator or the missing side when either
 * part is null or empty.
 */
package com.mirero.module_common.api.model;

import kotlin.text.StringsKt;

public final class ApplyHistoryBeanKt {
    public static final String getKeyValueText(String key, String value) {
        if ((key == null || key.length() == 0) == false && (value == null || value.length() == 0) == false) {
            // Both the full-width and the ASCII colon count, e.g. key "Name:" with "A" gives
            // "Name:A", while key "Name" gives "Name：A".
            if (StringsKt.contains(key, "：", false) || StringsKt.contains(key, ":", false)) {
                return key + value;
            } else {
                return key + "：" + value;
            }
        } else if ((key == null || key.length() == 0) == false && (value == null || value.length() == 0)) {
            return key;
        } else if ((key == null || key.length() == 0) && (value == null || value.length() == 0) == false) {
            return value;
        }

        // Reached when both sides are null or empty, so the result is never null.
        return "";
    }
}
