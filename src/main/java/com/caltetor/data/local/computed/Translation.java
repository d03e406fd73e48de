/*
 * Gson model of one translation row, filled from the snake_case JSON keys in @SerializedName.
 * Renaming a Java field leaves the wire format as it is, but changing a key string changes which
 * key is read.
 */
package com.caltetor.data.local.computed;

import com.google.gson.annotations.SerializedName;

/**
 * One translated UI text: the source text and its text in the user's language.
 */
public class Translation {
    /**
     * Zero when the JSON lacks id_translation.
     */
    @SerializedName("id_translation")
    private long idTranslation;

    @SerializedName("from_lang")
    private String fromLang;

    @SerializedName("to_lang")
    private String toLang;

    public long getIdTranslation() {
        return idTranslation;
    }

    public void setIdTranslation(long idTranslation) {
        this.idTranslation = idTranslation;
    }

    public String getFromLang() {
        return fromLang;
    }

    public void setFromLang(String fromLang) {
        this.fromLang = fromLang;
    }

    public String getToLang() {
        return toLang;
    }

    public void setToLang(String toLang) {
        this.toLang = toLang;
    }
}
