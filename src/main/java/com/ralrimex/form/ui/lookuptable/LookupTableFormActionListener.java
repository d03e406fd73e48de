package com.ralrimex.form.ui.lookuptable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touches on a table, passed on by {@link com.ralrimex.form.ui.lookuptable.tableview.TableViewListener}.
 */
public interface LookupTableFormActionListener {

    /**
     * The column and row are passed on exactly as the table view reports them. Receivers check the
     * range themselves.
     */
    void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row);

    void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row);

    void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row);
}
