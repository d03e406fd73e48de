package com.ralrimex.assetone.databinding;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.caltetor.data.utils.NXOGsonUtils;

/**
 * Binding adapters of the AssetOne layouts.
 */
public final class AssetDocumentBinding {

    private AssetDocumentBinding() {
    }

    /**
     * Shows one field of a document or item JSON object; a missing object or field shows nothing.
     */
    public static void setDocumentField(TextView textView, JsonObject document, String field) {
        // A JSON null counts as missing, so getStringValue is called only on a present, non-null
        // field.
        String value = document == null || !document.has(field) || document.get(field).isJsonNull()
                ? null : NXOGsonUtils.getStringValue(document, field);
        textView.setText(value);
    }
}
