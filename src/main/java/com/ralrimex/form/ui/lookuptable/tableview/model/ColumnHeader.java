package com.ralrimex.form.ui.lookuptable.tableview.model;

/**
 * A column of a lookup table: the column's datafield as id, and its title.
 */
public class ColumnHeader extends Cell {

    public ColumnHeader(String id, String title) {
        // The title is stored as the cell's data, which is what the adapter shows.
        super(id, title);
    }
}
