/*
 * Immutable row of a label, a value and an optional percent. All three are held as CharSequence,
 * which accepts plain strings as well as styled text.
 */
package com.caltetor.data.local.computed.taskone;

/**
 * A line of a rust analysis result: label, value and, for detections, their percentage.
 */
public class AnalysisResultItem {
    private final CharSequence label;

    private final CharSequence value;

    private final CharSequence percent;

    public AnalysisResultItem(CharSequence label, CharSequence value, CharSequence percent) {
        this.label = label;
        this.value = value;
        this.percent = percent;
    }

    /**
     * Two-argument form for rows that have no percentage; it delegates with percent set to null,
     * so getPercent returns null for such rows.
     */
    public AnalysisResultItem(CharSequence label, CharSequence value) {
        this(label, value, null);
    }

    public CharSequence getLabel() {
        return label;
    }

    public CharSequence getValue() {
        return value;
    }

    public CharSequence getPercent() {
        return percent;
    }
}
