package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.LanguageEntity;

import java.util.List;

/**
 * The languages the app can be shown in.
 */
public class LanguageListResponse extends BaseResponse {

    /**
     * This is null when the reply has no languages key, not an empty list.
     */
    @SerializedName("languages")
    private List<LanguageEntity> languages;

    public List<LanguageEntity> getLanguages() {
        return languages;
    }
}
