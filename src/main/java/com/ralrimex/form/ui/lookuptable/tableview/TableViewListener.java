/*
 * Adapts a TableView's ITableViewListener to a LookupTableFormActionListener, passing on cell
 * taps, cell long presses and row header taps. Column header events and row header long presses
 * are ignored.
 */
package com.ralrimex.form.ui.lookuptable.tableview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.ralrimex.form.ui.lookuptable.LookupTableFormActionListener;

/**
 * Passes the cell and row header touches of a {@link TableView} on to the screen that shows it.
 */
public class TableViewListener implements ITableViewListener {

    private final TableView tableView;
    private final LookupTableFormActionListener listener;

    public TableViewListener(TableView tableView, LookupTableFormActionListener listener) {
        this.tableView = tableView;
        this.listener = listener;
    }

    /**
     * Column and row positions are passed on as the TableView reports them, so the receiver must
     * check they are still in range, as LookupTableFormFragment does for row header taps.
     */
    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
        listener.onCellClicked(cellView, column, row);
    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
        listener.onCellLongPressed(cellView, column, row);
    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {
    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {
    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {
        listener.onRowHeaderClicked(rowHeaderView, row);
    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {
    }
}
