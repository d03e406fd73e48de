package com.ralrimex.gtacv3.ui.home;

import com.caltetor.data.local.entity.ModuleMenu;

/**
 * A tap on a tile of the home grid.
 */
public interface ModuleMenuListCallback {
    /**
     * Receives the menu entry bound to the tapped tile.
     */
    void onModuleMenuSelect(ModuleMenu moduleMenu);
}
