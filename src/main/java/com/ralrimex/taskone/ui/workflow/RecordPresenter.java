package com.ralrimex.taskone.ui.workflow;

import android.view.View;

/**
 * The audio recorder's buttons: record or stop, play or stop, and done.
 */
public interface RecordPresenter {

    /**
     * One button both starts recording and stops it.
     */
    void onStartRecordClicked(View v);

    void onPlayClicked(View v);

    void onDoneClicked(View v);
}
