package com.caltetor.data.local.computed.projectone;

import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;

/**
 * A photo saved offline paired with the one the server made of it.
 */
public class AsbuiltPhotoHolder {
    private final AsbuiltPhoto localItem;

    private final AsbuiltPhoto serverItem;

    /**
     * Neither item is checked, so either may be null. The caller decides which local and server
     * items belong together.
     */
    public AsbuiltPhotoHolder(AsbuiltPhoto localItem, AsbuiltPhoto serverItem) {
        this.localItem = localItem;
        this.serverItem = serverItem;
    }

    public AsbuiltPhoto getLocalItem() {
        return localItem;
    }

    public AsbuiltPhoto getServerItem() {
        return serverItem;
    }
}
