/*
 * Describes one image in an upload list: storage fields (bucketName, key, region, etag, url), the
 * original name and a local path, all starting empty. A special localUrl value turns the item into
 * an add placeholder, which isAddType checks.
 */
package com.mirero.merchantplatform.business.personalcenter.entity;

/*
 *Description 图片列表bean
 */
public final class UploadImgItemBean {
    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private int imageCount;

    private String bucketName = "";

    private String etag = "";

    private String key = "";

    private String localUrl = "";

    private String oriName = "";

    private String region = "";

    private String url = "";

    public final boolean isAddType() {
        // Calling equals on the literal makes a null localUrl return false instead of throwing.
        return "TYPE_UPLOAD_IMG_ADD".equals(this.localUrl);
    }

    public final void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public final String getBucketName() {
        return this.bucketName;
    }

    public final String getEtag() {
        return this.etag;
    }

    public final int getImageCount() {
        return this.imageCount;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLocalUrl() {
        return this.localUrl;
    }

    public final String getOriName() {
        return this.oriName;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public final void setOriName(String oriName) {
        this.oriName = oriName;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints only localUrl and url, so a placeholder with no url gives {localUrl:
        // TYPE_UPLOAD_IMG_ADD,url:}.
        StringBuilder sb = new StringBuilder();
        sb.append("{localUrl: ");
        sb.append(this.localUrl);
        sb.append(",url:");
        sb.append(this.url);
        sb.append("}");
        return sb.toString();
    }
}
