/*
 * Gson-mapped milestone group holding an id and a name, both strings read from snake_case keys.
 */
package com.caltetor.data.local.computed.projectone.updates;

import com.google.gson.annotations.SerializedName;

/**
 * A group of the milestone board.
 */
public class MSGroup {
    @SerializedName("id_group")
    private String idGroup;

    @SerializedName("group_name")
    private String groupName;

    public String getIdGroup() {
        return idGroup;
    }

    public void setIdGroup(String idGroup) {
        this.idGroup = idGroup;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns only the group name, so a list or adapter that renders items with toString shows the
     * name; the result is null if the name was never set.
     */
    @Override
    public String toString() {
        return groupName;
    }
}
