/*
 * Holds one pending coordinate change as mapped from JSON: its own id, the id of the coordinate it
 * changes, and the new point and colour text. It has no logic beyond getters and setters.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A change to an as-built drawing's coordinates, waiting to be sent.
 */
public class AsbuiltCoordinateUpdate {
    @SerializedName("id_qms_asbuilt_coordinate_update")
    private long idQmsAsbuiltCoordinateUpdate;

    /**
     * Uses the same JSON key as AsbuiltCoordinate's own id.
     */
    @SerializedName("id_qms_asbuilt_coordinate")
    private long idQmsAsbuiltCoordinate;

    /**
     * Shares its JSON keys with AsbuiltCoordinate's point and colour fields, so both strings carry
     * over between the two classes unchanged; nothing here parses or checks them.
     */
    @SerializedName("qms_asbuilt_coordinate")
    private String qmsAsbuiltCoordinate;

    @SerializedName("qms_asbuilt_coordinate_color")
    private String qmsAsbuiltCoordinateColor;

    public long getIdQmsAsbuiltCoordinateUpdate() {
        return idQmsAsbuiltCoordinateUpdate;
    }

    public void setIdQmsAsbuiltCoordinateUpdate(long idQmsAsbuiltCoordinateUpdate) {
        this.idQmsAsbuiltCoordinateUpdate = idQmsAsbuiltCoordinateUpdate;
    }

    public long getIdQmsAsbuiltCoordinate() {
        return idQmsAsbuiltCoordinate;
    }

    public void setIdQmsAsbuiltCoordinate(long idQmsAsbuiltCoordinate) {
        this.idQmsAsbuiltCoordinate = idQmsAsbuiltCoordinate;
    }

    public String getQmsAsbuiltCoordinate() {
        return qmsAsbuiltCoordinate;
    }

    public void setQmsAsbuiltCoordinate(String qmsAsbuiltCoordinate) {
        this.qmsAsbuiltCoordinate = qmsAsbuiltCoordinate;
    }

    public String getQmsAsbuiltCoordinateColor() {
        return qmsAsbuiltCoordinateColor;
    }

    public void setQmsAsbuiltCoordinateColor(String qmsAsbuiltCoordinateColor) {
        this.qmsAsbuiltCoordinateColor = qmsAsbuiltCoordinateColor;
    }
}
