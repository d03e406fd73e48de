/*
 * Wraps the list of translations under "data", next to BaseResponse's status and message; the list
 * is null when the key is missing.
 */
package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.computed.Translation;

import java.util.List;

/**
 * The UI texts of one language pair.
 */
public class TranslationResponse extends BaseResponse {

    @SerializedName("data")
    private List<Translation> data;

    public List<Translation> getData() {
        return data;
    }
}
