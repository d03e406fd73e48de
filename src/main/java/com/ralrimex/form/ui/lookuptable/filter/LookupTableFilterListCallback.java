package com.ralrimex.form.ui.lookuptable.filter;

import com.google.gson.JsonObject;

/**
 * Row events of {@link LookupTableFilterListAdapter}: a typed filter value, or a tap on a column
 * whose values are picked from a list.
 */
public interface LookupTableFilterListCallback {

    /**
     * The text is never null. The position may be -1 when the row has left the adapter.
     */
    void onTextChanged(JsonObject item, String text, int position);

    void onClickSelect(JsonObject item, int position);
}
