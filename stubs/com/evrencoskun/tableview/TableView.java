/*
 * Builds the table by hand: refresh rebuilds the column header line from the adapter's corner view
 * and column headers. The inner RowAdapter rebuilds each row's header and cells from scratch on
 * every bind. Taps and long presses read the listener at tap time, so a listener set later still
 * gets them. In this stub the column headers change only through setAdapter, setRowHeaderWidth or
 * refresh.
 */
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

/**
 * STAND-IN for the TableView library (com.evrencoskun.tableview), which no registry here serves:
 * a scrollable table. The column headers (after the corner view) make the first line; below, a
 * vertical list gives each row its row header followed by its cells. Taps and long presses on
 * them go to the {@link ITableViewListener}.
 */
public class TableView extends HorizontalScrollView {

    private final LinearLayout content;
    private final LinearLayout columnHeaderRow;
    private final RecyclerView rows;
    @Nullable
    private AbstractTableAdapter adapter;
    @Nullable
    private ITableViewListener tableViewListener;
    private int rowHeaderWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public TableView(@NonNull Context context) {
        this(context, null);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        columnHeaderRow = new LinearLayout(context);
        columnHeaderRow.setOrientation(LinearLayout.HORIZONTAL);
        rows = new RecyclerView(context);
        rows.setLayoutManager(new LinearLayoutManager(context));
        rows.setAdapter(new RowAdapter());
        content.addView(columnHeaderRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(rows, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // In this stub the row headers scroll sideways together with the cells, because the whole
        // table sits in one HorizontalScrollView; the library keeps row headers in their own list,
        // so they stay in place while the cells scroll.
        addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(@Nullable AbstractTableAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.setTableView(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setTableView(this);
        }
        refresh();
    }

    @Nullable
    public AbstractTableAdapter getAdapter() {
        return adapter;
    }

    public void setTableViewListener(@Nullable ITableViewListener tableViewListener) {
        this.tableViewListener = tableViewListener;
    }

    @Nullable
    public ITableViewListener getTableViewListener() {
        return tableViewListener;
    }

    public void setRowHeaderWidth(int rowHeaderWidth) {
        this.rowHeaderWidth = rowHeaderWidth;
        refresh();
    }

    /** Rows currently drawn (for the list of rows). */
    public RecyclerView getRowRecyclerView() {
        return rows;
    }

    /** Draws the headers and every row again from the adapter. */
    @SuppressWarnings("unchecked")
    public void refresh() {
        columnHeaderRow.removeAllViews();
        if (adapter != null) {
            View corner = adapter.onCreateCornerView(columnHeaderRow);
            columnHeaderRow.addView(corner, new LinearLayout.LayoutParams(rowHeaderWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            for (int column = 0; column < adapter.getColumnCount(); column++) {
                AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(columnHeaderRow, adapter.getColumnHeaderItemViewType(column));
                adapter.onBindColumnHeaderViewHolder(holder, adapter.getColumnHeaderItem(column), column);
                final int position = column;
                holder.itemView.setOnClickListener(v -> {
                    if (tableViewListener != null) tableViewListener.onColumnHeaderClicked(holder, position);
                });
                holder.itemView.setOnLongClickListener(v -> {
                    if (tableViewListener != null) tableViewListener.onColumnHeaderLongPressed(holder, position);
                    return tableViewListener != null;
                });
                columnHeaderRow.addView(holder.itemView);
            }
        }
        rows.getAdapter().notifyDataSetChanged();
    }

    public void refreshRow(int row) {
        rows.getAdapter().notifyItemChanged(row);
    }

    private final class RowAdapter extends RecyclerView.Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout line = new LinearLayout(parent.getContext());
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(line);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RowHolder rowHolder, int row) {
            LinearLayout line = (LinearLayout) rowHolder.itemView;
            line.removeAllViews();
            if (adapter == null) {
                return;
            }
            AbstractViewHolder header = adapter.onCreateRowHeaderViewHolder(line, adapter.getRowHeaderItemViewType(row));
            adapter.onBindRowHeaderViewHolder(header, adapter.getRowHeaderItem(row), row);
            header.itemView.setOnClickListener(v -> {
                if (tableViewListener != null) tableViewListener.onRowHeaderClicked(header, row);
            });
            header.itemView.setOnLongClickListener(v -> {
                if (tableViewListener != null) tableViewListener.onRowHeaderLongPressed(header, row);
                return tableViewListener != null;
            });
            line.addView(header.itemView, new LinearLayout.LayoutParams(rowHeaderWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            int cells = Math.max(adapter.getCellCount(row), adapter.getColumnCount());
            for (int column = 0; column < cells; column++) {
                AbstractViewHolder cell = adapter.onCreateCellViewHolder(line, adapter.getCellItemViewType(column));
                adapter.onBindCellViewHolder(cell, adapter.getCellItem(column, row), column, row);
                final int position = column;
                cell.itemView.setOnClickListener(v -> {
                    if (tableViewListener != null) tableViewListener.onCellClicked(cell, position, row);
                });
                cell.itemView.setOnLongClickListener(v -> {
                    if (tableViewListener != null) tableViewListener.onCellLongPressed(cell, position, row);
                    return tableViewListener != null;
                });
                line.addView(cell.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getRowCount();
        }
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
