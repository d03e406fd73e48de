package com.caltetor.core.ui.common.select;

/**
 * Gets the taps on the item picker's add-new button.
 */
public interface ItemSelectionActivityCallback {
    /**
     * The picker sets itself as the layout's callback. This opens the add-new screen.
     */
    void onClickAddNew();
}
