package com.google.android.gms.maps.model;

/**
 * STAND-IN for a circle of the maps SDK (play-services-maps): a centre and a radius in metres
 * that the stand-in map draws, with its tag.
 */
public final class Circle {
    private final Runnable onChange;
    private final Runnable onRemove;
    private LatLng center;
    private double radius;
    private final int fillColor;
    private final int strokeColor;
    private Object tag;

    public Circle(CircleOptions options, Runnable onChange, Runnable onRemove) {
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
        this.onChange = onChange;
        this.onRemove = onRemove;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        onChange.run();
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        onChange.run();
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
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
