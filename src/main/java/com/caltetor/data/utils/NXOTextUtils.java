/*
 * Small text helpers: capitalising strings word by word, and turning HTML into a Spanned with the
 * API-level check that Html.fromHtml requires.
 */
package com.caltetor.data.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class NXOTextUtils {

    public static String capitalizeSentence(String name)
    {
        if (TextUtils.isEmpty(name)) {
            return name;
        }

        // The first character is uppercased and the rest lowercased, so "hELLO" gives "Hello".
        return name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
    }

    public static String capitalizeWords(String capStr)
    {
       if (TextUtils.isEmpty(capStr)) return capStr;

        // Splitting on single spaces makes runs of spaces into empty words, which are kept. So "a
        // b" becomes "A  B", and only the outer spaces are trimmed.
        String[] splits = capStr.split(" ");
        String result = "";
        for (int i = 0; i < splits.length; i++) {
            String word = splits[i];
            result += capitalizeSentence(word);

            result += " ";
        }
        return result.trim();
    }

    public static Spanned fromHtml(String str){
        // Null is treated as empty, so the caller always gets a non-null Spanned.
        if (str == null) {
            str = "";
        }

        Spanned spanned;
        // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the one-argument overload.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(str);
        }

        return spanned;
    }

}
