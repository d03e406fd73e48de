package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.ModuleMenu;
import com.caltetor.data.local.entity.projectone.ProjectEntity;

import java.util.List;

/**
 * The data a session starts with: the customer's module menus and the user's projects.
 */
public class InitialDataResponse extends BaseResponse {

    /**
     * The JSON key is "menus". Renaming the Java field is harmless, but changing the key breaks
     * parsing.
     */
    @SerializedName("menus")
    private List<ModuleMenu> menuList;
    /**
     * This is null when the reply has no projects key.
     */
    @SerializedName("projects")
    private List<ProjectEntity> projects;

    public List<ModuleMenu> getMenuList() {
        return menuList;
    }

    public List<ProjectEntity> getProjects() {
        return projects;
    }
}
