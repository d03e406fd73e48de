/*
 * Keeps one drawn shape both as its stored JSON strings and, while it is being edited, as a parsed
 * list of PointF and an NXOColor. activate() fills the temporary fields from the stored strings,
 * and deactivate() clears them. Between the two calls, getActiveColor() and
 * getCoordinatesAsString() return the edited values; otherwise they return the stored ones.
 * Nothing here copies edits back into the stored strings: getCoordinatesAsString() gives the text
 * a caller can pass to setTicketAsbuiltCoordinate() before toJSONString().
 */
package com.caltetor.data.local.entity.taskone;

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
 * A shape drawn on an ticket as-built drawing: its points as "[[x,y],...]" and its colour as "#rrggbb". While selected, the points and colour being edited are held apart from the stored ones.
 */
public class TicketAsbuiltCoordinate {
    @SerializedName("id_ticket_asbuilt_coordinate")
    private long idTicketAsbuiltCoordinate;

    @SerializedName("id_ticket_asbuilt")
    private long idTicketAsbuilt;


    @SerializedName("ticket_asbuilt_coordinate_name")
    private String ticketAsbuiltCoordinateName;

    /**
     * The stored points as JSON text. It may be null or malformed, and parseCoordinates tolerates
     * both.
     */
    @SerializedName("ticket_asbuilt_coordinate")
    private String ticketAsbuiltCoordinate;

    @SerializedName("ticket_asbuilt_coordinate_color")
    private String ticketAsbuiltCoordinateColor;

    /**
     * Marked transient, which Gson by default leaves out of JSON. Null means the shape is not
     * being edited, and getCoordinatesAsString() switches on that.
     */
    private transient List<PointF> tempCoordinates;

    /**
     * The colour being edited. It is null outside editing, which makes getActiveColor() fall back
     * to the stored string.
     */
    private transient NXOColor tempColor;

    public long getIdTicketAsbuiltCoordinate() {
        return idTicketAsbuiltCoordinate;
    }

    public void setIdTicketAsbuiltCoordinate(long idTicketAsbuiltCoordinate) {
        this.idTicketAsbuiltCoordinate = idTicketAsbuiltCoordinate;
    }

    public long getIdTicketAsbuilt() {
        return idTicketAsbuilt;
    }

    public void setIdTicketAsbuilt(long idTicketAsbuilt) {
        this.idTicketAsbuilt = idTicketAsbuilt;
    }

    public String getTicketAsbuiltCoordinateName() {
        return ticketAsbuiltCoordinateName;
    }

    public void setTicketAsbuiltCoordinateName(String ticketAsbuiltCoordinateName) {
        this.ticketAsbuiltCoordinateName = ticketAsbuiltCoordinateName;
    }

    public String getTicketAsbuiltCoordinate() {
        return ticketAsbuiltCoordinate;
    }

    public void setTicketAsbuiltCoordinate(String ticketAsbuiltCoordinate) {
        this.ticketAsbuiltCoordinate = ticketAsbuiltCoordinate;
    }

    public String getTicketAsbuiltCoordinateColor() {
        return ticketAsbuiltCoordinateColor;
    }

    public void setTicketAsbuiltCoordinateColor(String ticketAsbuiltCoordinateColor) {
        this.ticketAsbuiltCoordinateColor = ticketAsbuiltCoordinateColor;
    }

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
        // A missing or malformed stored string gives an empty list, not null, so editing mode
        // still holds after activate(). For example, a stored value of "bad" makes
        // getCoordinatesAsString() return "[]" until deactivate().
        tempCoordinates = parseCoordinates(ticketAsbuiltCoordinate);
        // Color.RED is passed as the fallback to parseBgColor, the same as in getActiveColor(), so
        // both paths read the stored string the same way.
        tempColor = new NXOColor(NXOColorUtils.parseBgColor(ticketAsbuiltCoordinateColor, Color.RED));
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
        // Builds a new NXOColor on each call when not editing, so changes to the returned object
        // are not kept.
        return new NXOColor(NXOColorUtils.parseBgColor(ticketAsbuiltCoordinateColor, Color.RED));
    }

    /**
     * The points being edited as "[[x,y],...]", or the stored points when not editing.
     */
    public String getCoordinatesAsString() {
        // Outside editing, the stored text is returned unchanged, even when it is null or not
        // valid JSON.
        if (tempCoordinates == null) {
            return ticketAsbuiltCoordinate;
        }
        // Each point becomes a two-number array. For example, points (1.5, 2) and (3, 4) give
        // [[1.5,2.0],[3.0,4.0]], and an empty list gives "[]".
        JsonArray array = new JsonArray();
        for (PointF point : tempCoordinates) {
            JsonArray pair = new JsonArray();
            pair.add(point.x);
            pair.add(point.y);
            array.add(pair);
        }
        return array.toString();
    }

    /**
     * The coordinate as the server takes it, with its JSON keys.
     */
    public String toJSONString() {
        // Serialises the whole object with the shared Gson instance, so the JSON keys come from
        // the @SerializedName annotations. The shape travels only in the stored strings, so call
        // setTicketAsbuiltCoordinate() with getCoordinatesAsString() first if edits are to be
        // sent.
        return NXOGsonUtils.getInstance().getGson().toJson(this);
    }

    /**
     * Turns "[[x,y],...]" into points. It never returns null, and no RuntimeException from parsing
     * escapes it.
     */
    private static List<PointF> parseCoordinates(String text) {
        List<PointF> points = new ArrayList<>();
        // Null, empty or blank text counts as no points.
        if (text == null || text.trim().isEmpty()) {
            return points;
        }
        try {
            // Only the first two numbers of each pair are read. For example, "[[1,2,9]]" gives the
            // single point (1,2), and the extra value is ignored.
            for (JsonElement element : JsonParser.parseString(text).getAsJsonArray()) {
                JsonArray pair = element.getAsJsonArray();
                points.add(new PointF(pair.get(0).getAsFloat(), pair.get(1).getAsFloat()));
            }
        } catch (RuntimeException e) {
            // Any bad element throws, and the partly filled list is cleared, so a malformed string
            // never yields half a shape. For example, "[[1,2],[3]]" gives an empty list rather
            // than one point.
            points.clear();
        }
        return points;
    }
}
