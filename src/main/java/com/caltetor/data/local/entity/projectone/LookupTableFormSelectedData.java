/*
 * Holds the lookup-table columns and rows chosen for one form detail in one submission, and
 * flattens each row into a JsonObject. Only columns flagged dataform 1 are copied. Each is keyed
 * by submission_form_data_field_name when that key exists, otherwise by its datafield. Rows
 * lacking the unique id are dropped.
 */
package com.caltetor.data.local.entity.projectone;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LookupTableFormSelectedData {
    @SerializedName("id_form_detail")
    private long idFormDetail;
    @SerializedName("id_form_submission")
    private long idFormSubmission;
    @SerializedName("columns")
    private List<JsonObject> columns;
    @SerializedName("rows")
    private List<JsonObject> rows;

    public long getIdFormDetail() {
        return idFormDetail;
    }

    public void setIdFormDetail(long idFormDetail) {
        this.idFormDetail = idFormDetail;
    }

    public long getIdFormSubmission() {
        return idFormSubmission;
    }

    public void setIdFormSubmission(long idFormSubmission) {
        this.idFormSubmission = idFormSubmission;
    }

    public List<JsonObject> getColumns() {
        return columns;
    }

    public void setColumns(List<JsonObject> columns) {
        this.columns = columns;
    }

    public List<JsonObject> getRows() {
        return rows;
    }

    public void setRows(List<JsonObject> rows) {
        this.rows = rows;
    }

    /**
     * Uses id_lookup_data as the unique key and adds no extra columns.
     */
    public List<JsonObject> generateFormData() {
        return generateFormFieldData("id_lookup_data", null);
    }

    /**
     * Generate data object for each row
     * @param uniqueFieldName name of the field which will be used as unique id
     * @param extraColumns extra columns to be added in each row
     * @return List of row data object
     */
    public List<JsonObject> generateFormFieldData(final String uniqueFieldName, Map<String, String> extraColumns) {
        // Any null or empty side yields a fresh empty list, so rows without any column definitions
        // produce nothing.
        if (rows == null || columns == null || rows.size() <= 0 || columns.size() <= 0) {
            return new ArrayList<>();
        }

        List<JsonObject> formFieldData = new ArrayList<>();

        for (JsonObject row : rows) {
            JsonObject rowObject = new JsonObject();
            String uniqueFieldValue = NXOGsonUtils.getStringValue(row, uniqueFieldName);
            // Rows with no unique value are skipped, so the result can be shorter than rows.
            if (TextUtils.isEmpty(uniqueFieldValue)) {
                continue;
            }
            rowObject.addProperty(uniqueFieldName, uniqueFieldValue);

            // Extra columns go in before the data columns, and JsonObject.addProperty replaces an
            // existing member, so a data column with the same output name overwrites the extra
            // value.
            if (extraColumns != null && !extraColumns.isEmpty()) {
                // add all extra columns
                for (String key : extraColumns.keySet()) {
                    String value = extraColumns.get(key);
                    rowObject.addProperty(key, value);
                }
            }

            for (JsonObject column : columns) {
                // Columns whose dataform is not 1 are left out of the output, as are flagged
                // columns with an empty datafield.
                int isDataForm = NXOGsonUtils.getIntValue(column, "dataform");
                if (isDataForm == 1) {
                    String dataField = NXOGsonUtils.getStringValue(column, "datafield");
                    if (TextUtils.isEmpty(dataField)) {
                        continue;
                    }

                    // Example: column {dataform 1, datafield serial,
                    // submission_form_data_field_name equipment_serial} with row {id_lookup_data
                    // 7, serial A1} gives {id_lookup_data 7, equipment_serial A1}. Without the
                    // name key, the output key is serial.
                    if(column.has("submission_form_data_field_name")) {
                        //Column will be added (form_field_name, data)
                        String fieldName = NXOGsonUtils.getStringValue(column,"submission_form_data_field_name");
                        rowObject.addProperty(fieldName, NXOGsonUtils.getStringValue(row, dataField));
                    } else {
                        //Field name data is taken from datafield column value
                        rowObject.addProperty(dataField, NXOGsonUtils.getStringValue(row, dataField));
                    }
                }

            }
            formFieldData.add(rowObject);
        }

        return formFieldData;
    }


}
