/*
 * Holds one distractor string for a project and layout type as mapped from JSON, with no logic
 * beyond getters and setters.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A distractor value of a layout-type form field, per project.
 */
public class LayoutDistractor {
    @SerializedName("id_layout_distractor")
    private long idLayoutDistractor;

    /**
     * The project id is an int, as in Form and PhotoUpdate, while the row id is a long.
     */
    @SerializedName("id_project")
    private int idProject;

    /**
     * Uses the same JSON key as FormSubmissionFieldValue's layout type. Several rows may share a
     * project and layout type, because nothing here enforces uniqueness.
     */
    @SerializedName("layout_type")
    private String layoutType;

    @SerializedName("distractor")
    private String distractor;

    public long getIdLayoutDistractor() {
        return idLayoutDistractor;
    }

    public void setIdLayoutDistractor(long idLayoutDistractor) {
        this.idLayoutDistractor = idLayoutDistractor;
    }

    public int getIdProject() {
        return idProject;
    }

    public void setIdProject(int idProject) {
        this.idProject = idProject;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public String getDistractor() {
        return distractor;
    }

    public void setDistractor(String distractor) {
        this.distractor = distractor;
    }
}
