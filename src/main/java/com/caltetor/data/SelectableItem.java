package com.caltetor.data;

import android.text.TextUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * An option of a pick list: a label to show and the value to submit. Its string form,
 * "label__S__value", is how a picked option is stored in a form field; a string without the
 * separator reads as an option whose label and value are both that string.
 */
public class SelectableItem implements Searchable {
    public static final String SEPARATOR = "__S__";
    private static final String LIST_SEPARATOR = ",";
    private static final String ESCAPED_LIST_SEPARATOR = "__C__";

    private final String label;
    private final String value;

    public SelectableItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return true;
        }
        return label != null && label.toLowerCase().contains(keyword.toLowerCase());
    }

    @Override
    public String toString() {
        return label + SEPARATOR + value;
    }

    public static SelectableItem fromString(String text) {
        if (text == null) {
            return new SelectableItem(null, null);
        }
        int index = text.indexOf(SEPARATOR);
        if (index < 0) {
            return new SelectableItem(text, text);
        }
        return new SelectableItem(text.substring(0, index), text.substring(index + SEPARATOR.length()));
    }

    /**
     * Reads a comma-separated list of items, "__C__" in an item read as a comma; null or empty
     * text gives an empty list.
     */
    public static List<SelectableItem> fromStringList(String text) {
        List<SelectableItem> items = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return items;
        }
        for (String part : text.split(LIST_SEPARATOR)) {
            if (!part.isEmpty()) {
                items.add(fromString(part.replace(ESCAPED_LIST_SEPARATOR, LIST_SEPARATOR)));
            }
        }
        return items;
    }

    /**
     * The items' string forms, a comma in one written as "__C__", joined with commas; read back by
     * {@link #fromStringList}.
     */
    public static String toCommaSeparated(List<SelectableItem> items) {
        List<String> parts = new ArrayList<>();
        if (items != null) {
            for (SelectableItem item : items) {
                parts.add(item.toString().replace(LIST_SEPARATOR, ESCAPED_LIST_SEPARATOR));
            }
        }
        return TextUtils.join(LIST_SEPARATOR, parts);
    }

    /**
     * The items' values as a JSON array, the way the server takes a multi-value field.
     */
    public static JSONArray toSubmissionJson(List<SelectableItem> items) {
        JSONArray jsonArray = new JSONArray();
        if (items != null) {
            for (SelectableItem item : items) {
                jsonArray.put(item.getValue());
            }
        }
        return jsonArray;
    }
}
