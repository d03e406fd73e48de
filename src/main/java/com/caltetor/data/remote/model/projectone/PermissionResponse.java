/*
 * Gson turns the "permissions" array into local QMSPermissionEntity objects; the getter hands back
 * that list itself, or null if the key was absent.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.QMSPermissionEntity;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * The user's QMS permissions.
 */
public class PermissionResponse extends BaseResponse {

    @SerializedName("permissions")
    private List<QMSPermissionEntity> permissions;

    public List<QMSPermissionEntity> getPermissions() {
        return permissions;
    }
}
