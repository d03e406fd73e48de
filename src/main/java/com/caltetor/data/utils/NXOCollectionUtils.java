package com.caltetor.data.utils;

import android.text.TextUtils;

import com.caltetor.data.SelectableItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Helpers between delimited text and lists.
 */
public class NXOCollectionUtils {

    /**
     * Splits the text on the delimiter (a regular expression); null or empty text gives an empty
     * list.
     */
    public static List<String> list(String text, String delimiter) {
        if (TextUtils.isEmpty(text)) {
            return new ArrayList<>();
        }
        // The delimiter is a regular expression, so "|" or "." must be escaped. String.split drops
        // trailing empty parts, and the copy makes the list modifiable.
        return new ArrayList<>(Arrays.asList(text.split(delimiter)));
    }

    /**
     * The items' string forms joined with the delimiter; null gives an empty string.
     */
    public static String join(Collection<?> items, String delimiter) {
        if (items == null) {
            return "";
        }
        return TextUtils.join(delimiter, items);
    }

    /**
     * Splits the text on the delimiter into pick-list options, each read as a SelectableItem.
     */
    public static List<SelectableItem> toSelectablelist(String text, String delimiter) {
        // Empty or null text gives an empty list through list().
        List<SelectableItem> items = new ArrayList<>();
        for (String part : list(text, delimiter)) {
            items.add(SelectableItem.fromString(part));
        }
        return items;
    }
}
