/*
 * Exposes the stored projects as observable data by wrapping projectDao.getProjects() in a
 * LocalResource and returning its LiveData; no server call is made here.
 */
package com.caltetor.data.repository.projectone;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.caltetor.data.LocalResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.dao.projectone.ProjectDao;
import com.caltetor.data.local.entity.projectone.ProjectEntity;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's projects, as the session's initial data stored them.
 */
public class ProjectsRepository {

    private final ProjectDao projectDao;

    @Inject
    public ProjectsRepository(ProjectDao projectDao) {
        this.projectDao = projectDao;
    }

    /**
     * loadFromDb ignores its item argument, and the query takes no user or customer id, so the
     * result is whatever the DAO's query selects.
     */
    public LiveData<Resource<List<ProjectEntity>>> getProjects() {
        return new LocalResource<List<ProjectEntity>>() {
            @NonNull
            @Override
            protected LiveData<List<ProjectEntity>> loadFromDb(List<ProjectEntity> item) {
                return projectDao.getProjects();
            }
        }.getAsLiveData();
    }
}
