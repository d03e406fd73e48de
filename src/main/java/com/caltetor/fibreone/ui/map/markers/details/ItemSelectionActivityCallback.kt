package com.caltetor.fibreone.ui.map.markers.details

/** Gets the taps on the value picker's add-new button. */
interface ItemSelectionActivityCallback {
    /**
     * Called once for each tap on the picker's add-new button.
     */
    fun onClickAddNew()
}
