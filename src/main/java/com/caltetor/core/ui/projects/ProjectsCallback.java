package com.caltetor.core.ui.projects;

import android.view.View;

import com.caltetor.data.local.entity.projectone.ProjectEntity;

/**
 * The host of the project selection: it takes the chosen project on to the screen that asked for
 * it (redirectTo), and reloads the projects from the server.
 */
public interface ProjectsCallback {
    /**
     * redirectTo is passed on unchanged, exactly as the caller that opened the selection gave it.
     */
    void onProjectSelect(ProjectEntity projectEntity, View sharedView, int redirectTo);

    void onRefreshProjects();
}
