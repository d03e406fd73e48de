/*
 * Leaves each tower equipment field as an untyped JsonObject from the "data" array, so the caller
 * reads whatever keys a field carries.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * Form fields of the tower equipment table.
 */
public class TowerEquipmentFieldsResponse extends BaseResponse {

    @SerializedName("data")
    private List<JsonObject> data;

    public List<JsonObject> getData() {
        return data;
    }
}
