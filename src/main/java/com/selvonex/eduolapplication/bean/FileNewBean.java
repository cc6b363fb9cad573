/*
 * Holds one file of the message centre: its name, its address and its creation time. All three are
 * read-only strings.
 */
package com.selvonex.eduolapplication.bean;

/**
 * A file of the message centre.
 */
public class FileNewBean {
    private String fileName;
    private String fileUrl;
    private String createTime;

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getCreateTime() {
        return createTime;
    }
}
