/*
 * Wraps a list of UploadImgItemBean that starts empty; the getter returns the live list, so edits
 * through it change this bean.
 */
package com.mirero.merchantplatform.business.personalcenter.entity;

import java.util.ArrayList;

/*
 *Description 图片列表bean
 */
public final class UploadImgListBean {
    private ArrayList<UploadImgItemBean> imageVOs = new ArrayList<>();

    public final ArrayList<UploadImgItemBean> getImageVOs() {
        return this.imageVOs;
    }

    public final void setImageVOs(ArrayList<UploadImgItemBean> imageVOs) {
        this.imageVOs = imageVOs;
    }
}
