package com.caltetor.core.ui.common;

/**
 * Gets the index of the item picked in a single-choice dialog.
 */
public interface OnItemSelectListener {
    void onSelectItem(int position);
}
