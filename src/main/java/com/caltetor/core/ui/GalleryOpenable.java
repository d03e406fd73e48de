package com.caltetor.core.ui;

/**
 * A screen whose toolbar opens a photo gallery.
 */
public interface GalleryOpenable {
    /**
     * Called from the toolbar action to open the gallery.
     */
    void openGallery();
}
