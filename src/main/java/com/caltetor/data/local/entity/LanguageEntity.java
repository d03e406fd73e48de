/*
 * Describes one language entry mapped by Gson: a long id for the entry, an int system language id,
 * and the system language's name and code, each tied to its JSON key by @SerializedName. It has no
 * logic beyond getters and setters.
 */
package com.caltetor.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A language the app can be shown in.
 */
public class LanguageEntity {
    @SerializedName("id_language")
    private long idLanguage;

    @SerializedName("id_sys_language")
    private int idSysLanguage;

    @SerializedName("sys_language_name")
    private String sysLanguageName;

    /**
     * The code is kept as whatever string the JSON holds, and nothing here checks its format.
     */
    @SerializedName("sys_language_code")
    private String sysLanguageCode;

    public long getIdLanguage() {
        return idLanguage;
    }

    public void setIdLanguage(long idLanguage) {
        this.idLanguage = idLanguage;
    }

    public int getIdSysLanguage() {
        return idSysLanguage;
    }

    public void setIdSysLanguage(int idSysLanguage) {
        this.idSysLanguage = idSysLanguage;
    }

    public String getSysLanguageName() {
        return sysLanguageName;
    }

    public void setSysLanguageName(String sysLanguageName) {
        this.sysLanguageName = sysLanguageName;
    }

    public String getSysLanguageCode() {
        return sysLanguageCode;
    }

    public void setSysLanguageCode(String sysLanguageCode) {
        this.sysLanguageCode = sysLanguageCode;
    }
}
