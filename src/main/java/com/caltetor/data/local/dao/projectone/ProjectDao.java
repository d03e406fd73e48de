/*
 * Room DAO for the projects table. saveProjects inserts a batch and replaces rows that clash on a
 * key, and deleteAllProjects empties the table. Reads come three ways: getProjects as LiveData
 * that Room re-runs on table changes, getProjectsRaw as a blocking list, and getProject as the
 * single row matching id_project, or null when there is none.
 */
package com.caltetor.data.local.dao.projectone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.caltetor.data.local.entity.projectone.ProjectEntity;

import java.util.List;

/**
 * Projects of the customer.
 */
@Dao
public interface ProjectDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveProjects(List<ProjectEntity> projects);

    @Query("DELETE FROM projects")
    void deleteAllProjects();

    @Query("SELECT * FROM projects")
    LiveData<List<ProjectEntity>> getProjects();

    @Query("SELECT * FROM projects")
    List<ProjectEntity> getProjectsRaw();

    @Query("SELECT * FROM projects WHERE id_project=:idProject")
    ProjectEntity getProject(int idProject);
}
