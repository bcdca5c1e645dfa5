/*
 * Holds one file entry for a certification request: a file path plus three integer codes, each
 * read and written through plain accessors with no checks.
 */
package com.mirero.merchantplatform.business.personalcenter.entity;

public final class CertifyFileBean {
    /**
     * Starts empty rather than null, while the int fields start at 0.
     */
    private String filePath = "";

    private int fileType;

    private int positiveFlag;

    private int sceneId;

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getFileType() {
        return this.fileType;
    }

    public final int getPositiveFlag() {
        return this.positiveFlag;
    }

    public final int getSceneId() {
        return this.sceneId;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public final void setPositiveFlag(int positiveFlag) {
        this.positiveFlag = positiveFlag;
    }

    public final void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, so a new bean gives CertifyFileBean [filePath=,
        // fileType=0, positiveFlag=0, sceneId=0].
        StringBuilder sb = new StringBuilder();
        sb.append("CertifyFileBean [");
        sb.append("filePath=");
        sb.append(this.filePath);
        sb.append(", fileType=");
        sb.append(this.fileType);
        sb.append(", positiveFlag=");
        sb.append(this.positiveFlag);
        sb.append(", sceneId=");
        sb.append(this.sceneId);
        sb.append("]");
        return sb.toString();
    }
}
