package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The lookup table of a project location, kept as the JSON text of its rows and data.
 */
public class GdLookupTable {
    /**
     * The JSON keys are lower case without underscores, unlike the Java names.
     */
    @SerializedName("gdlocation")
    private long gdLocation;

    @SerializedName("gdlookuptable")
    private String gdLookupTable;

    @SerializedName("gdlookuptabledata")
    private String gdLookupTableData;

    public long getGdLocation() {
        return gdLocation;
    }

    public void setGdLocation(long gdLocation) {
        this.gdLocation = gdLocation;
    }

    public String getGdLookupTable() {
        return gdLookupTable;
    }

    public void setGdLookupTable(String gdLookupTable) {
        this.gdLookupTable = gdLookupTable;
    }

    public String getGdLookupTableData() {
        return gdLookupTableData;
    }

    public void setGdLookupTableData(String gdLookupTableData) {
        this.gdLookupTableData = gdLookupTableData;
    }

    /**
     * The table rows, or null when the text is not a JSON array.
     */
    public JSONArray getLookupTableArray() {
        return toJSONArray(gdLookupTable);
    }

    /**
     * The table data, or null when the text is not a JSON array.
     */
    public JSONArray getLookupTableData() {
        return toJSONArray(gdLookupTableData);
    }

    private static JSONArray toJSONArray(String text) {
        // Each call parses the text again and returns a new array.
        if (text == null) {
            return null;
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            // Malformed text and missing text both give null, so callers cannot tell them apart.
            return null;
        }
    }
}
