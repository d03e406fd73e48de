/*
 * Keeps one Matrix from picture pixels to view pixels, plus its inverse. Every matrix change goes
 * through changed(), which re-inverts and redraws, so taps and getCenter map view points back to
 * picture pixels. fit() sets the starting matrix and the lowest zoom whenever the picture or the
 * view size changes; pinches stay between that and eight times it. The coordinate objects are
 * untyped: tempPoints, savedPoints and color branch on their class, and taps edit the unsaved
 * point list held by the coordinate object itself.
 */
package com.caltetor.core.ui.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.caltetor.data.local.computed.NXOColor;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an as-built drawing that pinches to zoom and drags to pan, and draws its coordinates
 * (lines of points, in the picture's pixels) over it. A tap adds a point to the selected
 * coordinate's unsaved points; in square mode two taps give the opposite corners of a rectangle.
 * In preview every coordinate's saved line is drawn, otherwise only the selected one's.
 * The coordinates are QMS (AsbuiltCoordinate) or ticket (TicketAsbuiltCoordinate) ones.
 */
public class SubsamplingScaleImageView extends View {

    public static final int ORIGIN_TOUCH = 1;
    public static final int ORIGIN_FLING = 2;

    public interface OnStateChangedListener {
        void onScaleChanged(float newScale, int origin);

        void onCenterChanged(PointF newCenter, int origin);
    }

    /**
     * Upper zoom as a multiple of minScale, not an absolute scale.
     */
    private static final float MAX_SCALE = 8f;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private float minScale = 1f;
    /**
     * Current total scale, kept in step with the matrix so onDraw can divide stroke sizes by it.
     */
    private float scale = 1f;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnStateChangedListener onStateChangedListener;
    private List<?> asbuiltCoordinates = new ArrayList<>();
    private Object selectedAsbuiltCoordinate;
    private boolean coordinatesPreview;
    private boolean squareMode;
    /**
     * First corner of a half-drawn rectangle in square mode; null when none is pending.
     */
    private PointF squareCorner;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6f);
        pointPaint.setStyle(Paint.Style.FILL);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new total scale, then turns it back into a relative factor. With
                // minScale 0.5, scale 3.5 and a pinch factor of 1.5, 5.25 is cut to 4, so factor =
                // 4 / 3.5 ≈ 1.14.
                float factor = Math.max(minScale, Math.min(minScale * MAX_SCALE, scale * detector.getScaleFactor())) / scale;
                // Scaling about the pinch focus keeps the picture point under the fingers in
                // place.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                scale *= factor;
                changed();
                if (onStateChangedListener != null) onStateChangedListener.onScaleChanged(scale, ORIGIN_TOUCH);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to deliver scrolls and taps for
                // this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are old position minus new, so they are negated to move the
                // picture with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                changed();
                if (onStateChangedListener != null) onStateChangedListener.onCenterChanged(getCenter(), ORIGIN_TOUCH);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setImage(ImageSource imageSource) {
        // fit() does nothing while the view has no size yet; onSizeChanged runs it again once it
        // does.
        this.bitmap = imageSource.getBitmap();
        fit();
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }

    public void setAsbuiltCoordinates(List<?> coordinates) {
        // Null becomes an empty list so onDraw can iterate without a check.
        this.asbuiltCoordinates = coordinates != null ? coordinates : new ArrayList<>();
        invalidate();
    }

    /**
     * The coordinate that taps add points to; null for none.
     */
    public void setSelectedAsbuiltCoordinate(Object coordinate) {
        this.selectedAsbuiltCoordinate = coordinate;
        // A pending corner belongs to the old coordinate, so it is dropped.
        squareCorner = null;
        invalidate();
    }

    public void setCoordinatesPreview(boolean preview) {
        this.coordinatesPreview = preview;
        invalidate();
    }

    public boolean isSquareMode() {
        return squareMode;
    }

    /**
     * Turning square mode on drops the selected coordinate's unsaved points.
     */
    public void setSquareMode(boolean squareMode) {
        this.squareMode = squareMode;
        squareCorner = null;
        if (squareMode) {
            List<PointF> points = tempPoints(selectedAsbuiltCoordinate);
            if (points != null) points.clear();
        }
        invalidate();
    }

    public float getScale() {
        return scale;
    }

    /**
     * The picture point shown at the middle of the view.
     */
    public PointF getCenter() {
        float[] p = {getWidth() / 2f, getHeight() / 2f};
        // Before the first fit the inverse is the identity, so this returns the view's own middle.
        inverse.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    private void changed() {
        // Any matrix change that skips this would leave taps and getCenter mapping through a stale
        // inverse.
        matrix.invert(inverse);
        invalidate();
    }

    private void fit() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        // CENTER fits the whole picture inside the view, keeping its aspect ratio, and centers it:
        // a 2000x1000 bitmap in a 1000x1000 view gets scale 0.5 and a 250 px top offset.
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        float[] values = new float[9];
        matrix.getValues(values);
        // With uniform scale and no rotation, MSCALE_X is the fit scale. It becomes the zoom
        // floor, and the current zoom resets to it, dropping any earlier zoom and pan.
        minScale = values[Matrix.MSCALE_X];
        scale = minScale;
        changed();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void onTap(float x, float y) {
        // Taps do nothing without a picture, without a selected coordinate, or when the coordinate
        // is of neither known class.
        if (bitmap == null || selectedAsbuiltCoordinate == null) return;
        List<PointF> points = tempPoints(selectedAsbuiltCoordinate);
        if (points == null) return;
        float[] p = {x, y};
        inverse.mapPoints(p);
        // Picture-pixel bounds check after mapping, so taps on the margin around the picture are
        // ignored.
        if (p[0] < 0 || p[1] < 0 || p[0] > bitmap.getWidth() || p[1] > bitmap.getHeight()) return;
        PointF point = new PointF(p[0], p[1]);
        // The first tap stores a corner and shows it as a single point. The second replaces the
        // list with a closed rectangle of five points that starts and ends at the first corner:
        // corners (10,20) and (30,40) give (10,20), (30,20), (30,40), (10,40), (10,20).
        if (squareMode) {
            if (squareCorner == null) {
                squareCorner = point;
                points.clear();
                points.add(point);
            } else {
                points.clear();
                points.add(new PointF(squareCorner.x, squareCorner.y));
                points.add(new PointF(point.x, squareCorner.y));
                points.add(new PointF(point.x, point.y));
                points.add(new PointF(squareCorner.x, point.y));
                points.add(new PointF(squareCorner.x, squareCorner.y));
                squareCorner = null;
            }
        } else {
            points.add(point);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        // The gesture detector sits on the left of the OR, so both detectors see every event.
        handled = gestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        canvas.save();
        // After concat, drawing uses picture pixels, the same space the points are stored in.
        canvas.concat(matrix);
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (coordinatesPreview) {
            for (Object coordinate : asbuiltCoordinates) {
                // The selected coordinate is skipped here and drawn last, on top.
                if (coordinate != selectedAsbuiltCoordinate) draw(canvas, savedPoints(coordinate), color(coordinate));
            }
        }
        if (selectedAsbuiltCoordinate != null) {
            List<PointF> points = tempPoints(selectedAsbuiltCoordinate);
            // Unsaved points, when there are any, replace the selected coordinate's saved line.
            draw(canvas, points != null && !points.isEmpty() ? points : savedPoints(selectedAsbuiltCoordinate), color(selectedAsbuiltCoordinate));
        }
        canvas.restore();
    }

    private void draw(Canvas canvas, List<PointF> points, int color) {
        if (points == null || points.isEmpty()) return;
        float stroke = 6f / scale;
        linePaint.setColor(color);
        linePaint.setStrokeWidth(stroke);
        pointPaint.setColor(color);
        // Each point gets a dot, and from the second point on a segment back to the one before, so
        // a single point draws as a lone dot.
        for (int i = 0; i < points.size(); i++) {
            PointF p = points.get(i);
            canvas.drawCircle(p.x, p.y, stroke * 1.5f, pointPaint);
            if (i > 0) {
                PointF prev = points.get(i - 1);
                canvas.drawLine(prev.x, prev.y, p.x, p.y, linePaint);
            }
        }
    }

    private static List<PointF> tempPoints(Object coordinate) {
        if (coordinate instanceof AsbuiltCoordinate) {
            return ((AsbuiltCoordinate) coordinate).getTempCoordinates();
        } else if (coordinate instanceof TicketAsbuiltCoordinate) {
            return ((TicketAsbuiltCoordinate) coordinate).getTempCoordinates();
        }
        return null;
    }

    private static List<PointF> savedPoints(Object coordinate) {
        String text = null;
        if (coordinate instanceof AsbuiltCoordinate) {
            text = ((AsbuiltCoordinate) coordinate).getCoordinatesAsString();
        } else if (coordinate instanceof TicketAsbuiltCoordinate) {
            text = ((TicketAsbuiltCoordinate) coordinate).getCoordinatesAsString();
        }
        List<PointF> points = new ArrayList<>();
        if (text == null) return points;
        try {
            // Saved points are a JSON array of [x, y] pairs, such as [[10,20],[30,40]].
            org.json.JSONArray array = new org.json.JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONArray pair = array.getJSONArray(i);
                points.add(new PointF((float) pair.getDouble(0), (float) pair.getDouble(1)));
            }
        } catch (org.json.JSONException e) {
            // not a list of points: nothing to draw
        }
        // Points parsed before a bad entry stay in the returned list.
        return points;
    }

    private static int color(Object coordinate) {
        NXOColor color = null;
        if (coordinate instanceof AsbuiltCoordinate) {
            color = ((AsbuiltCoordinate) coordinate).getActiveColor();
        } else if (coordinate instanceof TicketAsbuiltCoordinate) {
            color = ((TicketAsbuiltCoordinate) coordinate).getActiveColor();
        }
        // Red is used when there is no active color or the class is unknown.
        return color != null ? color.getColor() : Color.RED;
    }
}
