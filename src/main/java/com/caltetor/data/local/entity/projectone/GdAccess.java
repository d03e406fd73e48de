/*
 * Holds one access entry from JSON that links a general detail id to an editable flag.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the user may edit a general detail.
 */
public class GdAccess {
    @SerializedName("id_gd_access")
    private long idGdAccess;

    @SerializedName("id_general_detail")
    private long idGeneralDetail;

    /**
     * Kept as a raw int with no boolean accessor, unlike the 0/1 flags in Form. Callers decide
     * which values mean editable, and a missing key leaves it 0.
     */
    @SerializedName("general_detail_editable")
    private int generalDetailEditable;

    public long getIdGdAccess() {
        return idGdAccess;
    }

    public void setIdGdAccess(long idGdAccess) {
        this.idGdAccess = idGdAccess;
    }

    public long getIdGeneralDetail() {
        return idGeneralDetail;
    }

    public void setIdGeneralDetail(long idGeneralDetail) {
        this.idGeneralDetail = idGeneralDetail;
    }

    public int getGeneralDetailEditable() {
        return generalDetailEditable;
    }

    public void setGeneralDetailEditable(int generalDetailEditable) {
        this.generalDetailEditable = generalDetailEditable;
    }
}
