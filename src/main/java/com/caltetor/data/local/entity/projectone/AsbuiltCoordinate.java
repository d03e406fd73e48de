/*
 * Keeps a drawn shape's stored point text and colour text, as read from and written to JSON,
 * beside an in-memory copy used while the shape is edited. activate parses the stored strings into
 * the temporary list and colour, and getCoordinatesAsString and getActiveColor read that copy when
 * it exists and the stored strings otherwise. deactivate discards the copy without writing it
 * back, so changes reach the stored fields only through their setters. duplicate and toJSONString
 * deal only with the stored fields.
 */
package com.caltetor.data.local.entity.projectone;

import android.graphics.Color;
import android.graphics.PointF;
import com.caltetor.data.local.computed.NXOColor;
import com.caltetor.data.utils.NXOColorUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * A shape drawn on an as-built drawing: its points as "[[x,y],...]" and its colour as "#rrggbb". While selected, the points and colour being edited are held apart from the stored ones.
 */
public class AsbuiltCoordinate {
    @SerializedName("id_qms_asbuilt_coordinate")
    private long idQmsAsbuiltCoordinate;

    @SerializedName("id_qms_asbuilt")
    private long idQmsAsbuilt;

    @SerializedName("qms_asbuilt_coordinate_name")
    private String qmsAsbuiltCoordinateName;

    @SerializedName("qms_asbuilt_coordinate")
    private String qmsAsbuiltCoordinate;

    @SerializedName("qms_asbuilt_coordinate_color")
    private String qmsAsbuiltCoordinateColor;

    @SerializedName("offline")
    private boolean offline;

    @SerializedName("deleted")
    private boolean deleted;

    @SerializedName("local_id")
    private long localId;

    /**
     * Null whenever the shape is not being edited; as a transient field, Gson's default exclusions
     * leave it out of JSON in both directions.
     */
    private transient List<PointF> tempCoordinates;

    private transient NXOColor tempColor;

    public long getIdQmsAsbuiltCoordinate() {
        return idQmsAsbuiltCoordinate;
    }

    public void setIdQmsAsbuiltCoordinate(long idQmsAsbuiltCoordinate) {
        this.idQmsAsbuiltCoordinate = idQmsAsbuiltCoordinate;
    }

    public long getIdQmsAsbuilt() {
        return idQmsAsbuilt;
    }

    public void setIdQmsAsbuilt(long idQmsAsbuilt) {
        this.idQmsAsbuilt = idQmsAsbuilt;
    }

    public String getQmsAsbuiltCoordinateName() {
        return qmsAsbuiltCoordinateName;
    }

    public void setQmsAsbuiltCoordinateName(String qmsAsbuiltCoordinateName) {
        this.qmsAsbuiltCoordinateName = qmsAsbuiltCoordinateName;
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

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    /**
     * Returns the live list, so changes a caller makes to it are what getCoordinatesAsString later
     * writes out.
     */
    public List<PointF> getTempCoordinates() {
        return tempCoordinates;
    }

    public void setTempCoordinates(List<PointF> tempCoordinates) {
        this.tempCoordinates = tempCoordinates;
    }

    public NXOColor getTempColor() {
        return tempColor;
    }

    public void setTempColor(NXOColor tempColor) {
        this.tempColor = tempColor;
    }

    /**
     * Starts editing: the stored points and colour are copied into the temporary ones.
     */
    public void activate() {
        // Each call re-parses the stored text and throws away any unsaved edits. Unreadable text
        // gives an empty, non-null list, so getCoordinatesAsString then returns "[]" instead of
        // the stored string.
        tempCoordinates = parseCoordinates(qmsAsbuiltCoordinate);
        tempColor = new NXOColor(NXOColorUtils.parseBgColor(qmsAsbuiltCoordinateColor, Color.RED));
    }

    /**
     * Ends editing; unsaved points and colour are dropped.
     */
    public void deactivate() {
        tempCoordinates = null;
        tempColor = null;
    }

    /**
     * The colour being edited, or the stored one when not editing.
     */
    public NXOColor getActiveColor() {
        if (tempColor != null) {
            return tempColor;
        }
        // Uses the same parse as activate, so a shape that is not being edited shows the colour it
        // would start editing with; a new NXOColor is built on every call.
        return new NXOColor(NXOColorUtils.parseBgColor(qmsAsbuiltCoordinateColor, Color.RED));
    }

    /**
     * The points being edited as "[[x,y],...]", or the stored points when not editing.
     */
    public String getCoordinatesAsString() {
        if (tempCoordinates == null) {
            return qmsAsbuiltCoordinate;
        }
        JsonArray array = new JsonArray();
        for (PointF point : tempCoordinates) {
            JsonArray pair = new JsonArray();
            // Points are written as floats, so stored "[[1,2]]" comes back after activate as
            // "[[1.0,2.0]]" even when nothing was edited.
            pair.add(point.x);
            pair.add(point.y);
            array.add(pair);
        }
        return array.toString();
    }

    public AsbuiltCoordinate duplicate() {
        // Copies only the stored fields; the copy's temporary points and colour are null, so it
        // starts out not being edited.
        AsbuiltCoordinate copy = new AsbuiltCoordinate();
        copy.idQmsAsbuiltCoordinate = idQmsAsbuiltCoordinate;
        copy.idQmsAsbuilt = idQmsAsbuilt;
        copy.qmsAsbuiltCoordinateName = qmsAsbuiltCoordinateName;
        copy.qmsAsbuiltCoordinate = qmsAsbuiltCoordinate;
        copy.qmsAsbuiltCoordinateColor = qmsAsbuiltCoordinateColor;
        copy.offline = offline;
        copy.deleted = deleted;
        copy.localId = localId;
        return copy;
    }

    /**
     * The coordinate as the server takes it, with its JSON keys.
     */
    public String toJSONString() {
        // Serializes through the shared Gson instance, so the output uses the @SerializedName keys
        // above.
        return NXOGsonUtils.getInstance().getGson().toJson(this);
    }

    /**
     * Reads "[[x,y],...]" text into points: "[[1,2],[3.5,4]]" gives (1,2) and (3.5,4), and null or
     * blank text gives an empty list.
     */
    private static List<PointF> parseCoordinates(String text) {
        List<PointF> points = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) {
            return points;
        }
        try {
            for (JsonElement element : JsonParser.parseString(text).getAsJsonArray()) {
                JsonArray pair = element.getAsJsonArray();
                // Only the first two entries of each pair are read and any extra entries are
                // ignored; a pair with fewer than two entries makes get throw.
                points.add(new PointF(pair.get(0).getAsFloat(), pair.get(1).getAsFloat()));
            }
        } catch (RuntimeException e) {
            // One bad element discards the whole result instead of keeping the points read so far,
            // so "[[1,2],[3]]" gives an empty list.
            points.clear();
        }
        return points;
    }
}
