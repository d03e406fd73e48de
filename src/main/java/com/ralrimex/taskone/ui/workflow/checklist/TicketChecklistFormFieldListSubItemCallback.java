package com.ralrimex.taskone.ui.workflow.checklist;

import com.caltetor.data.SelectableItem;

/**
 * An option of a checklist select field was checked or unchecked.
 */
public interface TicketChecklistFormFieldListSubItemCallback {

    /**
     * multiSelect and isChecked together let one method serve both single and multiple choice
     * options.
     */
    void onItemSelected(SelectableItem item, int position, boolean multiSelect, boolean isChecked);
}
