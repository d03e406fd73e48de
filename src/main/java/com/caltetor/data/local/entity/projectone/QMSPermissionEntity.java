/*
 * Holds one permission row as Gson maps it: a permission type, a location triple (location,
 * sub-location and special location) and four create, read, update and delete values. It has only
 * getters and setters, so any decision about what a user may do is made by the code that reads
 * these values.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * What the user may do in QMS and forms for a permission type and location.
 */
public class QMSPermissionEntity {
    @SerializedName("id_qms_permission")
    private long idQmsPermission;

    @SerializedName("permission_type")
    private String permissionType;

    @SerializedName("location")
    private String location;

    /**
     * This field keeps the snake_case name of its key, and its accessors follow it as
     * getSub_location and setSub_location.
     */
    @SerializedName("sub_location")
    private String sub_location;

    @SerializedName("special_location")
    private String specialLocation;

    /**
     * The four operation values are ints taken straight from their JSON keys, not booleans;
     * nothing here limits them to 0 and 1.
     */
    @SerializedName("create")
    private int create;

    @SerializedName("read")
    private int read;

    @SerializedName("update")
    private int update;

    @SerializedName("delete")
    private int delete;

    public long getIdQmsPermission() {
        return idQmsPermission;
    }

    public void setIdQmsPermission(long idQmsPermission) {
        this.idQmsPermission = idQmsPermission;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSub_location() {
        return sub_location;
    }

    public void setSub_location(String sub_location) {
        this.sub_location = sub_location;
    }

    public String getSpecialLocation() {
        return specialLocation;
    }

    public void setSpecialLocation(String specialLocation) {
        this.specialLocation = specialLocation;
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
