package com.caltetor.core.ui.projects;

import android.view.View;

import com.caltetor.data.local.entity.projectone.ProjectEntity;

/**
 * Gets the project tapped in the project list, with the row that was tapped.
 */
public interface ProjectListCallback {
    /**
     * sharedView is the root view of the tapped row.
     */
    void onProjectSelect(ProjectEntity projectEntity, View sharedView);
}
