/*
 * Stand-in for the Tencent Cloud OCR SDK's IdCardOcrResult. No package registry serves the
 * SDK; written from this project's call sites. The setters let a host or test build the
 * result that OcrSDKKit hands back.
 */
package com.tencent.ocr.sdk.entity;

public class IdCardOcrResult {
    private String name;
    private String idNum;
    private String sex;
    private String validDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    @Override
    public String toString() {
        return "IdCardOcrResult{name=" + name + ", idNum=" + idNum + ", sex=" + sex
                + ", validDate=" + validDate + "}";
    }
}
