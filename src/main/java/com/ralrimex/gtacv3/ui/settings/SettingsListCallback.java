package com.ralrimex.gtacv3.ui.settings;

import android.view.View;

import com.caltetor.data.local.computed.SettingsItem;

/**
 * A tap on a settings row.
 */
public interface SettingsListCallback {
    /**
     * Gets the row's item and the view that was tapped.
     */
    void onSelectSettingsItem(SettingsItem item, View v);
}
