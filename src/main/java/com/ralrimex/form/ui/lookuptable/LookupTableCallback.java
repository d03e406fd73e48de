package com.ralrimex.form.ui.lookuptable;

/**
 * Button clicks of the table layouts (fragment_lookup_table_data, fragment_tower_equipment_form).
 */
public interface LookupTableCallback {

    void emptyClick();

    void onFilter();

    void onNext();

    void onPrev();

    void onRefresh();

    void onOpenCreateNew();

    void onSelectAll();
}
