/*
 * Gson-mapped access rule with three string scopes (sub location, special location and condition
 * filter) and four int flags for create, read, update and delete. Each field is bound to its JSON
 * key by @SerializedName. Plain getters and setters expose every field without conversion.
 */
package com.caltetor.data.local.computed.projectone.updates;

import com.google.gson.annotations.SerializedName;

/**
 * An access rule of the milestone board: what a group may do with a layout item.
 */
public class Access {
    /**
     * Gson assigns only the keys present in the JSON, so any of these three strings stays null
     * when its key is missing.
     */
    @SerializedName("sub_location")
    private String subLocation;

    @SerializedName("special_location")
    private String specialLocation;

    @SerializedName("condition_filter")
    private String conditionFilter;

    /**
     * The permissions are ints rather than booleans; when a key is absent, Gson leaves the field
     * at its default of 0, so a missing flag reads the same as an explicit 0.
     */
    @SerializedName("create")
    private int create;

    @SerializedName("read")
    private int read;

    @SerializedName("update")
    private int update;

    @SerializedName("delete")
    private int delete;

    public String getSubLocation() {
        return subLocation;
    }

    public void setSubLocation(String subLocation) {
        this.subLocation = subLocation;
    }

    public String getSpecialLocation() {
        return specialLocation;
    }

    public void setSpecialLocation(String specialLocation) {
        this.specialLocation = specialLocation;
    }

    public String getConditionFilter() {
        return conditionFilter;
    }

    public void setConditionFilter(String conditionFilter) {
        this.conditionFilter = conditionFilter;
    }

    public int getCreate() {
        return create;
    }

    public void setCreate(int create) {
        this.create = create;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }
}
