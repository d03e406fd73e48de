package com.ralrimex.form.ui;

/**
 * Implemented by the activity that hosts {@link EquipmentFragment}: told when a tower equipment
 * was added or updated on the server.
 */
public interface EquipmentCallback {

    /**
     * Called only after the server answered with success. The host decides what to show next.
     */
    void onEquipmentAdded();
}
