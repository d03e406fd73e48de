package com.caltetor.data.local.computed.projectone;

import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;

/**
 * A coordinate saved offline paired with the one the server made of it.
 */
public class AsbuiltCoordinateHolder {
    private final AsbuiltCoordinate localItem;

    private final AsbuiltCoordinate serverItem;

    /**
     * Neither item is checked, so either may be null. The caller decides which local and server
     * items belong together.
     */
    public AsbuiltCoordinateHolder(AsbuiltCoordinate localItem, AsbuiltCoordinate serverItem) {
        this.localItem = localItem;
        this.serverItem = serverItem;
    }

    public AsbuiltCoordinate getLocalItem() {
        return localItem;
    }

    public AsbuiltCoordinate getServerItem() {
        return serverItem;
    }
}
