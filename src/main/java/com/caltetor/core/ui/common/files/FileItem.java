package com.caltetor.core.ui.common.files;

import androidx.annotation.ColorRes;

/**
 * One file of a file list: what it is called, where it lives on the server (path, relative to the
 * viewer and download endpoints), its folder, and the review state shown on its row.
 */
public class FileItem {
    private final String name;
    private final String description;
    private final String folder;
    private final String ext;
    private final String path;
    private String remark;
    private String statusText;
    /**
     * This holds a color resource id, not a color value. It stays 0 until set.
     */
    @ColorRes
    private int statusColor;
    /**
     * This is caller data that the class stores but never reads.
     */
    private Object userData;

    /**
     * A null or empty folder puts the file among the files with no folder, which are listed
     * without a folder row.
     */
    public FileItem(String name, String description, String folder, String ext, String path) {
        this.name = name;
        this.description = description;
        this.folder = folder;
        this.ext = ext;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getFolder() {
        return folder;
    }

    public String getExt() {
        return ext;
    }

    public String getPath() {
        return path;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(@ColorRes int statusColor) {
        this.statusColor = statusColor;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }
}
