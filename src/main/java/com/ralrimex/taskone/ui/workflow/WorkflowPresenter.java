package com.ralrimex.taskone.ui.workflow;

import android.view.View;

/**
 * The workflow tab's back button, which leaves a sub-workflow for its parent.
 */
public interface WorkflowPresenter {

    /**
     * Has the shape of View.OnClickListener.onClick and receives the tapped view.
     */
    void onBackButtonClicked(View view);
}
