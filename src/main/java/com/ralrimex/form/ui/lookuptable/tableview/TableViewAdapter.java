/*
 * Creates and binds plain TextViews, built in code rather than inflated, for the cells, column
 * headers, row headers and corner of a TableView. Sizes come from two dp constants turned into
 * pixels with the parent's display metrics, so every cell and column header has the same width and
 * every view the same height. Background colours follow two model flags, a cell's editable flag
 * and a row header's selected flag. The row header width can be set in pixels before its holders
 * are created.
 */
package com.ralrimex.form.ui.lookuptable.tableview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.ralrimex.form.ui.lookuptable.tableview.model.Cell;
import com.ralrimex.form.ui.lookuptable.tableview.model.ColumnHeader;
import com.ralrimex.form.ui.lookuptable.tableview.model.RowHeader;

/**
 * Draws a lookup table: every column has the same width so the headers line up with the cells;
 * editable cells and rows already picked into the form table are shaded.
 */
public class TableViewAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    /**
     * Width shared by cells and column headers, which keeps each header in line with its cells;
     * ROW_HEIGHT_DP is the height of every view built here.
     */
    private static final int COLUMN_WIDTH_DP = 140;
    private static final int ROW_HEIGHT_DP = 44;

    private final TableViewModel viewModel;
    /**
     * In pixels, not dp; a negative value keeps the row header wrapping its text.
     */
    private int rowHeaderWidth = -1;

    public TableViewAdapter(TableViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Width of the row header column in pixels; -1 keeps the default width.
     */
    public void setRowHeaderWidth(int rowHeaderWidth) {
        this.rowHeaderWidth = rowHeaderWidth;
    }

    /**
     * Converts dp to pixels and truncates, e.g. 140 dp at density 2.0 gives 280 px.
     */
    private static int dp(View view, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics());
    }

    private static TextView textView(ViewGroup parent, int widthDp) {
        TextView textView = new TextView(parent.getContext());
        int padding = dp(parent, 6);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setTextColor(Color.BLACK);
        // A width of 0 or less means wrap content, used for the row header and the corner.
        int width = widthDp > 0 ? dp(parent, widthDp) : ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(new ViewGroup.LayoutParams(width, dp(parent, ROW_HEIGHT_DP)));
        return textView;
    }

    static final class TextHolder extends AbstractViewHolder {
        final TextView text;

        TextHolder(TextView itemView) {
            super(itemView);
            this.text = itemView;
        }
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextHolder(textView(parent, COLUMN_WIDTH_DP));
    }

    @Override
    public void onBindCellViewHolder(@NonNull AbstractViewHolder holder, @Nullable Cell cellItemModel, int columnPosition, int rowPosition) {
        // The cast holds because every holder created here is a TextHolder.
        TextView text = ((TextHolder) holder).text;
        // A null cell or null data shows as empty text; any other data is shown through
        // String.valueOf.
        text.setText(cellItemModel == null || cellItemModel.getData() == null ? "" : String.valueOf(cellItemModel.getData()));
        // Both branches set a colour, so a recycled view never keeps the background of its
        // previous cell.
        text.setBackgroundColor(cellItemModel != null && cellItemModel.isEditable() ? Color.parseColor("#FFF8E1") : Color.WHITE);
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = textView(parent, COLUMN_WIDTH_DP);
        text.setTypeface(Typeface.DEFAULT_BOLD);
        text.setBackgroundColor(Color.parseColor("#E0E0E0"));
        return new TextHolder(text);
    }

    @Override
    public void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder, @Nullable ColumnHeader columnHeaderItemModel, int columnPosition) {
        ((TextHolder) holder).text.setText(columnHeaderItemModel == null || columnHeaderItemModel.getData() == null
                ? "" : String.valueOf(columnHeaderItemModel.getData()));
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = textView(parent, 0);
        // Replaces wrap content only when setRowHeaderWidth gave 0 or more; holders created before
        // that call keep their old width.
        if (rowHeaderWidth >= 0) {
            text.getLayoutParams().width = rowHeaderWidth;
        }
        return new TextHolder(text);
    }

    @Override
    public void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder, @Nullable RowHeader rowHeaderItemModel, int rowPosition) {
        TextView text = ((TextHolder) holder).text;
        text.setText(rowHeaderItemModel == null || rowHeaderItemModel.getData() == null ? "" : String.valueOf(rowHeaderItemModel.getData()));
        boolean selected = rowHeaderItemModel != null && rowHeaderItemModel.isSelected();
        // Rows flagged as selected get their own colour; the other branch resets recycled views.
        text.setBackgroundColor(selected ? Color.parseColor("#A5D6A7") : Color.parseColor("#EEEEEE"));
    }

    @NonNull
    @Override
    public View onCreateCornerView(@NonNull ViewGroup parent) {
        // The corner sits above the row headers, so it wraps its content like them and shares the
        // column headers' background.
        TextView corner = textView(parent, 0);
        corner.setBackgroundColor(Color.parseColor("#E0E0E0"));
        return corner;
    }
}
