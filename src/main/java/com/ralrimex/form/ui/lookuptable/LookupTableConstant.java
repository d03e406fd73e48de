package com.ralrimex.form.ui.lookuptable;

/**
 * The kinds of table field that {@link LookupTableFieldActivity} edits.
 */
public final class LookupTableConstant {

    /** A "lookuptable" form field: rows are picked from a lookup table. */
    public static final int LOOKUP_FIELD_TYPE_LOOKUP_TABLE = 1;

    /** A "towerequipment" form field: the equipment of the selected project location. */
    public static final int LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT = 2;

    private LookupTableConstant() {
    }
}
