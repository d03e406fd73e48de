/*
 * Holds a lookup table as two JSON lists, columns and rows, with each element left as an untyped
 * JsonObject for the caller to read.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * The lookup-table rows saved for a form detail of a submission.
 */
public class FormDetailLookupAdvanceTableResponse extends BaseResponse {

    @SerializedName("columns")
    private List<JsonObject> columns;
    @SerializedName("rows")
    private List<JsonObject> rows;

    /**
     * Null when the reply omits "columns".
     */
    public List<JsonObject> getColumns() {
        return columns;
    }

    public List<JsonObject> getRows() {
        return rows;
    }
}
