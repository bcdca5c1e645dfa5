/*
 * Joins a key and a value into one line of text, adding a fixed separator character only when both
 * sides are non-empty.
 */
package com.mirero.merchantplatform.business.mine.entity;

public final class ApplyHistoryBeanKt {
    public static final String getKeyValueText(String str, String str2) {
        boolean str1Empty = str == null || str.length() == 0;
        boolean str2Empty = str2 == null || str2.length() == 0;
        // If only one side is non-empty, that side is returned alone: ("Name", "") gives "Name"
        // and (null, "Tom") gives "Tom". If both are empty, the result is "".
        if (str1Empty || str2Empty) {
            return !str1Empty && str2Empty ? str : (str1Empty && !str2Empty) ? str2 : "";
        }
        return str + (char) 65306 + str2;
    }
}
