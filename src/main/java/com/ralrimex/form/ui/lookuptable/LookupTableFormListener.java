package com.ralrimex.form.ui.lookuptable;

import com.google.gson.JsonObject;
import com.caltetor.data.SelectableItem;

/**
 * Implemented by {@link LookupTableFieldActivity}: the actions of the table screens it hosts (the
 * form table, the lookup table, the filter, the filter values and the item detail).
 */
public interface LookupTableFormListener {

    void onOpenLookupTable();

    void onClearSelectedRows();

    void onOpenLookupTableFilter();

    void onFilter();

    /** A cell of the form table was tapped. */
    void onEdit(int column, int row);

    /**
     * Clears the edit in progress. It is called after a row header tap removes a row.
     */
    void onResetEdit();

    void onFilterDropDownSelected(SelectableItem selectableItem);

    void onFormDropDownSelected(SelectableItem selectableItem);

    void onOpenColumnFilterOptions(JsonObject item);

    /**
     * Called after a long press has put the selected row and the visible columns on the view
     * model.
     */
    void onOpenDetail();

    void onOpenCreateNew();
}
