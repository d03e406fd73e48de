/*
 * Shapes are drawn on a flat grey background with no tiles, and a touch never pans or zooms the
 * camera, unlike the SDK's map.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the map surface of the maps SDK (play-services-maps): draws the map's shapes on a
 * plain background (a Web Mercator projection around the camera target, no tiles) and turns taps
 * into marker, info window and map clicks.
 */
final class StandInMapView extends View {

    private static final float TILE = 256f;
    private static final float TOUCH_SLOP_DP = 24f;
    final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY;

    StandInMapView(Context context) {
        super(context);
        map = new GoogleMap(this);
        setBackgroundColor(Color.rgb(0xE8, 0xEA, 0xED));
        setClickable(true);
    }

    private double scale() {
        return TILE * Math.pow(2, map.zoom);
    }

    private static double mercX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    PointF toScreen(LatLng latLng) {
        double s = scale();
        float x = (float) ((mercX(latLng.longitude) - mercX(map.target.longitude)) * s + getWidth() / 2f);
        float y = (float) ((mercY(latLng.latitude) - mercY(map.target.latitude)) * s + getHeight() / 2f);
        return new PointF(x, y);
    }

    LatLng fromScreen(float x, float y) {
        double s = scale();
        double mx = mercX(map.target.longitude) + (x - getWidth() / 2f) / s;
        double my = mercY(map.target.latitude) + (y - getHeight() / 2f) / s;
        double lng = mx * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, lng);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        for (Polygon polygon : new ArrayList<>(map.polygons)) {
            Path path = path(polygon.getPoints(), true);
            paint.setColor(polygon.getColor() != 0 ? polygon.getColor() : 0x552196F3);
            canvas.drawPath(path, paint);
        }
        for (Circle circle : new ArrayList<>(map.circles)) {
            PointF c = toScreen(circle.getCenter());
            double metresPerPixel = 156543.03392 * Math.cos(Math.toRadians(circle.getCenter().latitude)) / Math.pow(2, map.zoom) * (256 / TILE);
            // Circles are filled only; the stroke colour is never drawn.
            paint.setColor(circle.getFillColor() != 0 ? circle.getFillColor() : 0x55F44336);
            canvas.drawCircle(c.x, c.y, (float) (circle.getRadius() / metresPerPixel), paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        for (Polyline polyline : new ArrayList<>(map.polylines)) {
            paint.setColor(polyline.getColor() != 0 ? polyline.getColor() : Color.BLUE);
            canvas.drawPath(path(polyline.getPoints(), false), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(28f);
        // Marker rotation is ignored, a marker without a bitmap is a dot in its hue, and a shown
        // info window is just the title text.
        for (Marker marker : new ArrayList<>(map.markers)) {
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            PointF p = toScreen(marker.getPosition());
            if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
                canvas.drawBitmap(marker.getIcon().getBitmap(), p.x - marker.getIcon().getBitmap().getWidth() / 2f,
                        p.y - marker.getIcon().getBitmap().getHeight(), null);
            } else {
                float hue = marker.getIcon() != null ? marker.getIcon().getHue() : 0f;
                paint.setColor(Color.HSVToColor(new float[]{hue, 0.9f, 0.9f}));
                canvas.drawCircle(p.x, p.y, 14f, paint);
            }
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), p.x + 18f, p.y - 18f, paint);
            }
        }
    }

    private Path path(List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = toScreen(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        if (close) path.close();
        return path;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        // Every down-then-up is a tap, even after a drag across the view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            tap(event.getX(), event.getY());
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * A tap on a marker with its info window shown is an info window click; on another marker it
     * is a marker click that, unless handled, shows the marker's info window; elsewhere it is a
     * map click.
     */
    void tap(float x, float y) {
        float slop = TOUCH_SLOP_DP * getResources().getDisplayMetrics().density;
        List<Marker> markers = new ArrayList<>(map.markers);
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            PointF p = toScreen(marker.getPosition());
            if (Math.hypot(p.x - x, p.y - y) <= slop) {
                if (marker.isInfoWindowShown()) {
                    if (map.onInfoWindowClickListener != null) map.onInfoWindowClickListener.onInfoWindowClick(marker);
                } else if (map.onMarkerClickListener == null || !map.onMarkerClickListener.onMarkerClick(marker)) {
                    for (Marker other : markers) other.hideInfoWindow();
                    marker.showInfoWindow();
                }
                return;
            }
        }
        // After markers, only circles are hit-tested, and only within the slop of their centre,
        // not across the disc; polylines and polygons never get clicks.
        for (Circle circle : new ArrayList<>(map.circles)) {
            PointF c = toScreen(circle.getCenter());
            if (Math.hypot(c.x - x, c.y - y) <= slop && map.onCircleClickListener != null) {
                map.onCircleClickListener.onCircleClick(circle);
                return;
            }
        }
        if (map.onMapClickListener != null) map.onMapClickListener.onMapClick(fromScreen(x, y));
    }
}
