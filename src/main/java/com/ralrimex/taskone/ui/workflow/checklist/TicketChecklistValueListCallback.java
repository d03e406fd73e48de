package com.ralrimex.taskone.ui.workflow.checklist;

/**
 * The list of a submitted checklist's values.
 */
public interface TicketChecklistValueListCallback {
}
