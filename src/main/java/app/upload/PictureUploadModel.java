/*
 * A mutable holder that pairs one picture's local path with its uploaded remote path, tagged by a
 * type string and an integer id.
 */
package app.upload;

public class PictureUploadModel {

    /**
     * 图片类型
     */
    public String type;

    /**
     * 本地地址
     */
    public String localPath;

    /**
     * 远程地址
     */
    public String remotePath;

    /**
     * 图片标志
     */
    public int pathId;

    public PictureUploadModel(String type, String localPath, String remotePath, int pathId) {
        this.type = type;
        this.localPath = localPath;
        this.remotePath = remotePath;
        this.pathId = pathId;
    }

    /**
     * Leaves the three strings null and pathId at 0, for callers that fill the public fields
     * directly.
     */
    public PictureUploadModel() {

    }

    @Override
    public String toString() {
        return "PictureUploadModel{" +
                "type='" + type + '\'' +
                ", localPath='" + localPath + '\'' +
                ", remotePath='" + remotePath + '\'' +
                ", pathId=" + pathId +
                '}';
    }
}
