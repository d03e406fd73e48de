package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for a polygon of the maps SDK (play-services-maps): the points the stand-in map joins,
 * with its colour and tag.
 */
public final class Polygon {
    private final Runnable onChange;
    private final Runnable onRemove;
    private List<LatLng> points;
    /**
     * Only one colour is kept, fixed at construction; the maps SDK's Polygon has separate fill and
     * stroke colours, each with a setter.
     */
    private final int color;
    private Object tag;

    public Polygon(List<LatLng> points, int color, Runnable onChange, Runnable onRemove) {
        this.points = new ArrayList<>(points);
        this.color = color;
        this.onChange = onChange;
        this.onRemove = onRemove;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        onChange.run();
    }

    public int getColor() {
        return color;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        onRemove.run();
    }
}
