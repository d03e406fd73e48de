package com.caltetor.core.ui.common.files;

/**
 * Gets the taps on a file row: the row opens the file, its button downloads it.
 */
public interface FilesListCallback {
    /**
     * This is called on a tap anywhere on a file row.
     */
    void onSelectFile(FileItem item);

    /**
     * The button only shows when downloads are allowed.
     */
    void onClickDownload(FileItem item);
}
