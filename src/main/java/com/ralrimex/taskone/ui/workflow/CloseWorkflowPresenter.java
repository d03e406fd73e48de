package com.ralrimex.taskone.ui.workflow;

import android.view.View;

/**
 * The close screen's answer fields (value, several values, date) and its close button.
 */
public interface CloseWorkflowPresenter {

    /**
     * Each method receives the tapped view, so one method can serve several fields.
     */
    void onSelectValue(View v);

    void onSelectMultiValue(View v);

    void onSelectDate(View v);

    void onCloseClicked(View v);
}
