package com.caltetor.core.ui.common;

/**
 * Gets each check change of a multi-choice dialog as it happens.
 */
public interface OnMultipleItemSelectListener {
    void onMultiSelectItem(int position, boolean isChecked);
}
