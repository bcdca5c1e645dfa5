/*
 * Groups a certification request: the strings idNo, name and termOfValidity, each starting empty,
 * and a list of CertifyFileBean entries that starts empty.
 */
package com.mirero.merchantplatform.business.personalcenter.entity;

import java.util.ArrayList;

public final class CertifyParam {
    private ArrayList<CertifyFileBean> fileList = new ArrayList<>();

    private String idNo = "";

    private String name = "";

    private String termOfValidity = "";

    /**
     * Returns the live list, so adding files through it changes this param; setFileList swaps the
     * reference and accepts null.
     */
    public final ArrayList<CertifyFileBean> getFileList() {
        return this.fileList;
    }

    public final String getIdNo() {
        return this.idNo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTermOfValidity() {
        return this.termOfValidity;
    }

    public final void setFileList(ArrayList<CertifyFileBean> fileList) {
        this.fileList = fileList;
    }

    public final void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTermOfValidity(String termOfValidity) {
        this.termOfValidity = termOfValidity;
    }
}
