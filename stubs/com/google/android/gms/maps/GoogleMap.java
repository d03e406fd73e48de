/*
 * The map type, the my-location switch and UiSettings are only stored; nothing drawn or handled
 * depends on them.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the map of the maps SDK (play-services-maps), whose map runtime isn't on this
 * device: keeps the markers, lines, areas and circles added to it and the camera, and draws them
 * on a plain view (StandInMapView) with no map tiles. A tap on the view is a map click at that
 * position; a tap on a marker shows its info window, and a tap on a shown info window is an info
 * window click.
 */
public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final StandInMapView view;
    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    OnMapClickListener onMapClickListener;
    OnMarkerClickListener onMarkerClickListener;
    OnInfoWindowClickListener onInfoWindowClickListener;
    OnPolylineClickListener onPolylineClickListener;
    OnPolygonClickListener onPolygonClickListener;
    OnCircleClickListener onCircleClickListener;
    InfoWindowAdapter infoWindowAdapter;

    GoogleMap(StandInMapView view) {
        this.view = view;
    }

    private void redraw() {
        view.postInvalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, this::redraw, () -> {
            markers.remove(holder[0]);
            redraw();
        });
        markers.add(holder[0]);
        redraw();
        return holder[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline(options.getPoints(), options.getColor(), this::redraw, () -> {
            polylines.remove(holder[0]);
            redraw();
        });
        polylines.add(holder[0]);
        redraw();
        return holder[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon[] holder = new Polygon[1];
        holder[0] = new Polygon(options.getPoints(), options.getFillColor(), this::redraw, () -> {
            polygons.remove(holder[0]);
            redraw();
        });
        polygons.add(holder[0]);
        redraw();
        return holder[0];
    }

    public Circle addCircle(CircleOptions options) {
        Circle[] holder = new Circle[1];
        holder[0] = new Circle(options, this::redraw, () -> {
            circles.remove(holder[0]);
            redraw();
        });
        circles.add(holder[0]);
        redraw();
        return holder[0];
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
        redraw();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            double span = Math.max(update.bounds.northeast.latitude - update.bounds.southwest.latitude,
                    update.bounds.northeast.longitude - update.bounds.southwest.longitude);
            // Fitting bounds ignores padding and view size. The zoom is log2(360 / widest span in
            // degrees), clamped to 1..20, so a 1-degree span gives about 8.49 and a zero span
            // gives 15.
            zoom = span <= 0 ? 15f : (float) Math.max(1, Math.min(20, Math.log(360 / span) / Math.log(2)));
        } else {
            if (update.target != null) target = update.target;
            if (update.zoom >= 0) zoom = update.zoom;
        }
        redraw();
    }

    public void animateCamera(CameraUpdate update) {
        // Moves at once; there is no animation.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.onInfoWindowClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        this.onPolylineClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        this.onPolygonClickListener = listener;
    }

    public void setOnCircleClickListener(OnCircleClickListener listener) {
        this.onCircleClickListener = listener;
    }

    /**
     * Never consulted; a shown info window is drawn as the marker's title alone.
     */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }
}
