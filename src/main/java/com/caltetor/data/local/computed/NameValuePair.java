/*
 * Immutable label and value for a detail list. The shorter constructors chain to the four-argument
 * one, filling fieldName with null and warning with false.
 */
package com.caltetor.data.local.computed;

/**
 * A labelled value shown in a detail list, with the field it comes from.
 */
public class NameValuePair {
    private final String name;

    private final String value;

    private final String fieldName;

    /**
     * True only when set through the four-argument constructor, since both shorter constructors
     * pass false.
     */
    private final boolean warning;

    public NameValuePair(String name, String value, String fieldName, boolean warning) {
        this.name = name;
        this.value = value;
        this.fieldName = fieldName;
        this.warning = warning;
    }

    public NameValuePair(String name, String value, String fieldName) {
        this(name, value, fieldName, false);
    }

    public NameValuePair(String name, String value) {
        this(name, value, null, false);
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null for pairs built with the two-argument constructor.
     */
    public String getFieldName() {
        return fieldName;
    }

    public boolean isWarning() {
        return warning;
    }
}
