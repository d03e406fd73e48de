package com.ralrimex.form.ui.lookuptable.filter;

/**
 * Button clicks of fragment_lookup_table_filter.
 */
public interface LookupTableFilterCallback {

    /**
     * Which button calls which method is set in the layout.
     */
    void emptyClick();

    void onClear();

    void onDone();
}
