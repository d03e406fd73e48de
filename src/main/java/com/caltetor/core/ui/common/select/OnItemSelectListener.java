package com.caltetor.core.ui.common.select;

import com.caltetor.data.SelectableItem;

/**
 * Gets the rows picked in an item list: a tap picks the item, the details button opens it.
 */
public interface OnItemSelectListener {
    /**
     * Called when a row is tapped; that row's item is picked.
     */
    void onItemSelected(SelectableItem item);

    /**
     * Called from a row's details button, to open the item.
     */
    void onClickDetails(SelectableItem item);
}
