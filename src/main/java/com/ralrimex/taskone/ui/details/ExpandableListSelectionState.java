package com.ralrimex.taskone.ui.details;

/**
 * Where the workflow list was scrolled to (first visible position and its top offset) before a
 * sub-workflow was opened, so the list can go back there.
 */
public class ExpandableListSelectionState {
    /**
     * Adapter position of the first visible row.
     */
    private final int position;
    /**
     * Offset of that row's top from the list's top edge.
     */
    private final int top;

    public ExpandableListSelectionState(int position, int top) {
        this.position = position;
        this.top = top;
    }

    public int getPosition() {
        return position;
    }

    public int getTop() {
        return top;
    }
}
