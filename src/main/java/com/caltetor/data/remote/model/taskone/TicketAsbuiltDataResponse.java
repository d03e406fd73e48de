/*
 * Gson fills this reply from JSON: the "photos" and "coordinates" arrays become lists of the local
 * as-built entity types, next to the fields BaseResponse carries.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A ticket's as-built photos and their coordinates.
 */
public class TicketAsbuiltDataResponse extends BaseResponse {
    @SerializedName("photos")
    private List<TicketAsbuiltPhoto> photos;
    @SerializedName("coordinates")
    private List<TicketAsbuiltCoordinate> coordinates;

    /**
     * Returns the list itself, not a copy, and null when the reply had no "photos" key; the
     * coordinates getter behaves the same way.
     */
    public List<TicketAsbuiltPhoto> getPhotos() {
        return photos;
    }

    public void setPhotos(List<TicketAsbuiltPhoto> photos) {
        this.photos = photos;
    }

    public List<TicketAsbuiltCoordinate> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<TicketAsbuiltCoordinate> coordinates) {
        this.coordinates = coordinates;
    }
}
