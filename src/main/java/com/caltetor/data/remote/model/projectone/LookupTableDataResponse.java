/*
 * Gives a table page as untyped column and row objects, plus a row total the server sends
 * separately, so the total is not counted from rows.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * One page of a lookup (or tower equipment) table: its columns and rows.
 */
public class LookupTableDataResponse extends BaseResponse {

    @SerializedName("columns")
    private List<JsonObject> columns;
    @SerializedName("rows")
    private List<JsonObject> rows;

    /**
     * A primitive long, so it reads 0 rather than null when "total_row" is missing.
     */
    @SerializedName("total_row")
    private long totalRow;

    public List<JsonObject> getColumns() {
        return columns;
    }

    public List<JsonObject> getRows() {
        return rows;
    }

    public long getTotalRow() {
        return totalRow;
    }
}
