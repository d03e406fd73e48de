package com.ralrimex.form.ui.lookuptable.tableview.model;

/**
 * A row of a lookup table, keyed by the row's unique id; selected when the row is already in the
 * form table.
 */
public class RowHeader extends Cell {

    /**
     * Defaults to false. The adapter gives selected row headers their own background.
     */
    private boolean selected;

    public RowHeader(String id, String data) {
        super(id, data);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
