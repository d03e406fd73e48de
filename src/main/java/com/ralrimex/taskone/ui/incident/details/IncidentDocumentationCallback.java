package com.ralrimex.taskone.ui.incident.details;

/**
 * The incident documents' breadcrumb: back to the parent folder.
 */
public interface IncidentDocumentationCallback {

    /**
     * Called on the breadcrumb's back control; goes to the parent folder.
     */
    void onBackTreeClicked();
}
