package com.ralrimex.form.ui.lookuptable.tableview.model;

/**
 * One cell of a lookup table: an id made of its row and column, and the (cropped) text shown.
 */
public class Cell {

    private final String id;
    private final Object data;
    /**
     * Defaults to false and changes only through setEditable. The adapter shades editable cells.
     */
    private boolean editable;

    /**
     * Data may be any object. The adapter shows it with String.valueOf.
     */
    public Cell(String id, Object data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Object getData() {
        return data;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
