/*
 * Wraps an image list that defaults to an empty, non-null ArrayList.
 */
package com.mirero.module_common.api.model

class UploadImgListBean {

    /**
     * 图片列表
     */
    var imageVOs:ArrayList<UploadImgItemBean> = arrayListOf()

}
