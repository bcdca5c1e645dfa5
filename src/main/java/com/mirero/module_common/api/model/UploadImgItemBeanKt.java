/*
 * Holds one type constant for upload image items; its value is the same text as its name.
 */
package com.mirero.module_common.api.model;

public final class UploadImgItemBeanKt {

    public static final String TYPE_UPLOAD_IMG_ADD =  "TYPE_UPLOAD_IMG_ADD";

}
