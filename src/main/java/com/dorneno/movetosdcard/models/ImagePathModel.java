package com.dorneno.movetosdcard.models;

/**
 * One media file or folder row: its path, display name, MediaStore bucket id and MIME type.
 */
public class ImagePathModel {
    private String path;
    private String fileName;
    private String bucketId;
    private String mimeType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
