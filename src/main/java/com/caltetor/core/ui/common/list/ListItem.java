package com.caltetor.core.ui.common.list;

/**
 * One row of a generic detail list: a label (text), its value, and how the row is laid out.
 */
public class ListItem {

    /**
     * The row layouts: item_generic_list_type_horizontal, _vertical, _vertical_colored, _link
     * and _link_with_icon.
     */
    public enum ListItemType {
        /**
         * Each value names one of the row layouts listed above.
         */
        HORIZONTAL, VERTICAL, VERTICAL_COLORED, LINK, LINK_WITH_ICON
    }

    private final String text;
    private final String value;
    private final ListItemType type;

    /**
     * Nothing is checked here; text, value and type are stored as given.
     */
    public ListItem(String text, String value, ListItemType type) {
        this.text = text;
        this.value = value;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public ListItemType getType() {
        return type;
    }
}
