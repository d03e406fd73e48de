/*
 * Holds one clock-in/clock-out record as Gson reads it, with the in and out times kept as raw
 * strings. isOngoing decides whether the record is still open from those two strings alone,
 * without parsing them as times.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A clock-in (time in, time out) of the bundy clock.
 */
public class Tito {
    @SerializedName("id_tito")
    private long idTito;

    @SerializedName("id_costtype")
    private int idCosttype;

    @SerializedName("id_division")
    private int idDivision;

    @SerializedName("tito_in")
    private String titoIn;

    @SerializedName("tito_out")
    private String titoOut;

    public long getIdTito() {
        return idTito;
    }

    public void setIdTito(long idTito) {
        this.idTito = idTito;
    }

    public int getIdCosttype() {
        return idCosttype;
    }

    public void setIdCosttype(int idCosttype) {
        this.idCosttype = idCosttype;
    }

    public int getIdDivision() {
        return idDivision;
    }

    public void setIdDivision(int idDivision) {
        this.idDivision = idDivision;
    }

    public String getTitoIn() {
        return titoIn;
    }

    public void setTitoIn(String titoIn) {
        this.titoIn = titoIn;
    }

    public String getTitoOut() {
        return titoOut;
    }

    public void setTitoOut(String titoOut) {
        this.titoOut = titoOut;
    }

    /**
     * Clocked in and not yet out.
     */
    public boolean isOngoing() {
        // Open means a non-empty in time and a null or empty out time. For example, in "08:00"
        // with out null gives true, in "08:00" with out "17:00" gives false, and in null gives
        // false whatever the out time holds.
        return titoIn != null && !titoIn.isEmpty() && (titoOut == null || titoOut.isEmpty());
    }
}
