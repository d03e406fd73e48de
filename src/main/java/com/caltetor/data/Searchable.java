package com.caltetor.data;

/**
 * An item that a list can filter by a typed keyword.
 */
public interface Searchable {

    /**
     * True when the item matches the keyword; an empty keyword matches every SelectableItem.
     */
    boolean search(String keyword);
}
