/*
 * Keeps its own copies of the column header, row header and cell lists and answers position
 * lookups from them, returning null or zero outside their range; after a change it only asks the
 * TableView it is set on to redraw, and subclasses make and bind every view.
 */
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the TableView library (com.evrencoskun.tableview), which no registry here serves:
 * holds the column headers, row headers and cells of a table and makes their views; the
 * {@link TableView} it is set on lays them out.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {

    private List<CH> columnHeaderItems = new ArrayList<>();
    private List<RH> rowHeaderItems = new ArrayList<>();
    private List<List<C>> cellItems = new ArrayList<>();
    @Nullable
    private TableView tableView;

    public void setTableView(@Nullable TableView tableView) {
        this.tableView = tableView;
    }

    @Nullable
    public TableView getTableView() {
        return tableView;
    }

    public abstract AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(@NonNull AbstractViewHolder holder, @Nullable C cellItemModel,
                                              int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder,
                                                      @Nullable CH columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder,
                                                   @Nullable RH rowHeaderItemModel, int rowPosition);

    @NonNull
    public abstract View onCreateCornerView(@NonNull ViewGroup parent);

    public int getColumnHeaderItemViewType(int position) {
        return 0;
    }

    public int getRowHeaderItemViewType(int position) {
        return 0;
    }

    public int getCellItemViewType(int position) {
        return 0;
    }

    /** Replaces every item; null lists count as empty. The table is drawn again. */
    public void setAllItems(@Nullable List<CH> columnHeaderItems, @Nullable List<RH> rowHeaderItems,
                            @Nullable List<List<C>> cellItems) {
        this.columnHeaderItems = columnHeaderItems != null ? new ArrayList<>(columnHeaderItems) : new ArrayList<>();
        this.rowHeaderItems = rowHeaderItems != null ? new ArrayList<>(rowHeaderItems) : new ArrayList<>();
        this.cellItems = new ArrayList<>();
        if (cellItems != null) {
            for (List<C> row : cellItems) {
                this.cellItems.add(row != null ? new ArrayList<>(row) : new ArrayList<>());
            }
        }
        notifyDataSetChanged();
    }

    /** Replaces one cell, if the row and column exist, and draws that row again. */
    public void changeCellItem(int columnPosition, int rowPosition, C cellModel) {
        if (rowPosition < 0 || rowPosition >= cellItems.size()) {
            return;
        }
        List<C> row = cellItems.get(rowPosition);
        if (columnPosition < 0 || columnPosition >= row.size()) {
            return;
        }
        row.set(columnPosition, cellModel);
        if (tableView != null) {
            tableView.refreshRow(rowPosition);
        }
    }

    public void notifyDataSetChanged() {
        if (tableView != null) {
            tableView.refresh();
        }
    }

    @Nullable
    public CH getColumnHeaderItem(int position) {
        return position >= 0 && position < columnHeaderItems.size() ? columnHeaderItems.get(position) : null;
    }

    @Nullable
    public RH getRowHeaderItem(int position) {
        return position >= 0 && position < rowHeaderItems.size() ? rowHeaderItems.get(position) : null;
    }

    @Nullable
    public C getCellItem(int columnPosition, int rowPosition) {
        if (rowPosition < 0 || rowPosition >= cellItems.size()) {
            return null;
        }
        List<C> row = cellItems.get(rowPosition);
        return columnPosition >= 0 && columnPosition < row.size() ? row.get(columnPosition) : null;
    }

    public int getColumnCount() {
        return columnHeaderItems.size();
    }

    /** Rows drawn: the larger of the row headers and the cell rows. */
    public int getRowCount() {
        return Math.max(rowHeaderItems.size(), cellItems.size());
    }

    public int getCellCount(int rowPosition) {
        return rowPosition >= 0 && rowPosition < cellItems.size() ? cellItems.get(rowPosition).size() : 0;
    }
}
