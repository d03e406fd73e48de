/*
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls, written for it. Draws a plain pie chart and reports taps on its
 * slices.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A pie (or donut) chart: one slice per entry, sized by its share of the total, with the value
 * written on it and the text in the middle; a tap on a slice reports that slice.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    /**
     * Neither the description nor the legend is ever drawn here, unlike MPAndroidChart, which
     * draws both; their setters only store values.
     */
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener listener;
    private PieData data;
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    /**
     * Stored but never read: no drag turns this chart, unlike MPAndroidChart, where a drag rotates
     * the pie while rotation is enabled.
     */
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    /**
     * The entry label colour is never used and no slice labels are drawn, unlike MPAndroidChart,
     * which writes each entry's label on its slice; the entry label size here sizes the centre
     * text instead.
     */
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float phase = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setMaxAngle(float angle) {
        maxAngle = Math.max(90f, Math.min(360f, angle));
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle % 360f;
    }

    public void setCenterTextOffset(float x, float y) {
        // The text is always drawn at the centre.
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Grows the slices from nothing over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phase = easing.getInterpolation(a.getAnimatedFraction());
            invalidate();
        });
        animator.start();
    }

    private float total() {
        return data == null ? 0 : data.getYValueSum();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f * 0.9f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = total();
        if (data != null && sum > 0) {
            PieDataSet set = data.getDataSet();
            float start = rotationAngle;
            for (int i = 0; i < set.getEntries().size(); i++) {
                PieEntry entry = set.getEntries().get(i);
                float sweep = entry.getValue() / sum * maxAngle * phase;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                // Slice space is taken off the sweep as degrees, while MPAndroidChart treats it as
                // a gap in dp between slices.
                canvas.drawArc(oval, start, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
                if (entry.getValue() > 0) {
                    double middle = Math.toRadians(start + sweep / 2f);
                    float labelRadius = radius * (drawHole ? (1f + holeRadius / 100f) / 2f : 0.6f);
                    float lx = cx + (float) (Math.cos(middle) * labelRadius);
                    float ly = cy + (float) (Math.sin(middle) * labelRadius);
                    float value = usePercentValues ? entry.getValue() / sum * 100f : entry.getValue();
                    String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
                    paint.setColor(data.getValueTextColor());
                    paint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, lx, ly, paint);
                }
                start += sweep;
            }
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(entryLabelTextSize * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy, paint);
        }
    }

    /**
     * The slice under a point of the view, or -1 when the point is outside the ring (or inside
     * the hole).
     */
    public int getIndexForPoint(float x, float y) {
        if (data == null || total() <= 0) return -1;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) return -1;
        double angle = Math.toDegrees(Math.atan2(y - cy, x - cx));
        double fromStart = ((angle - rotationAngle) % 360 + 360) % 360;
        float sum = total();
        float start = 0;
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = set.getEntries().get(i).getValue() / sum * maxAngle;
            if (fromStart >= start && fromStart < start + sweep) return i;
            start += sweep;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || listener == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = getIndexForPoint(event.getX(), event.getY());
            if (index >= 0) {
                PieEntry entry = data.getDataSet().getEntries().get(index);
                // The tapped slice is only reported, not highlighted or shifted out by the data
                // set's selection shift as MPAndroidChart does.
                listener.onValueSelected(entry, new Highlight(index, entry.getValue()));
            } else {
                listener.onNothingSelected();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
