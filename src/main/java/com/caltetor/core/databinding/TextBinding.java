/*
 * Binding adapters and helpers that turn values into text on views. Distances in meters become
 * kilometre strings, HTML strings become styled text, colour and string resource ids are resolved
 * against the view's context, and site entities become a status badge or a length. Every
 * translateText and translateHintText variant that takes an int first resolves it to a string,
 * then passes the text through TranslationUtils.translate before setting it as text, query hint or
 * hint. The overloads differ only in view type and in taking a String or a resource id. Most
 * adapters return without effect when the view is null.
 */
package com.caltetor.core.databinding;

import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.caltetor.core.R;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.translation.TranslationUtils;

import java.util.Locale;

public class TextBinding {

    /**
     * Divides by 1000 and keeps three decimals, so 1500 gives "1.500 Km". Locale.US keeps the dot
     * as the separator whatever the device locale is.
     */
    public static String metersToKm(double meters) {
        return String.format(Locale.US, "%.3f Km", (meters / 1000));
    }

    /**
     * null counts as 0 and gives "0.000 Km". Text that Double.parseDouble cannot read throws
     * NumberFormatException.
     */
    public static String metersToKm(String _value) {
        double meters = _value == null ? 0 : Double.parseDouble(_value);
        return metersToKm(meters);
    }

    @BindingAdapter(value = {"sanitizedText"})
    public static void setSanitizedText(TextView textView, final String value) {
        // Clearing on null stops a reused view from keeping its previous text.
        if (value == null) {
            textView.setText("");
            return;
        }

        // Two passes. The first parses the markup and keeps only its plain text, which also turns
        // escaped markup such as &lt;b&gt; into literal tags. The second parses that text as HTML
        // again, so those tags end up as styling on the view.
        String unSanitizedValue;

        // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unSanitizedValue = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT).toString();
        } else {
            unSanitizedValue = Html.fromHtml(value).toString();
        }

        Log.e("TextBinding core", "setSanitizedTextDecoded: " + unSanitizedValue);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(unSanitizedValue, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(unSanitizedValue));
        }
    }

    @BindingAdapter(value = {"fileStatusColor"})
    public static void setFileStatusColor(TextView textView, @ColorRes int color) {
        // color is a colour resource id, not a colour value. ContextCompat resolves it through the
        // view's context.
        if (textView == null) {
            return;
        }

        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
    }

    @BindingAdapter("translateText")
    public static void translateText(TextView textView, int value) {
        if (textView == null) {
            return;
        }

        // value is a string resource id. getString throws Resources.NotFoundException for an id
        // that does not exist.
        textView.setText(
                TranslationUtils.translate(
                        textView.getContext().getResources().getString(value)
                )
        );
    }

    @BindingAdapter("translateText")
    public static void translateText(TextView textView, String value) {
        if (textView == null) {
            return;
        }

        textView.setText(
                TranslationUtils.translate(value)
        );
    }

    @BindingAdapter("translateText")
    public static void translateText(Button button, String value) {
        if (button == null) {
            return;
        }

        button.setText(
                TranslationUtils.translate(value)
        );
    }

    @BindingAdapter("translateText")
    public static void translateText(Button button, int value) {
        if (button == null) {
            return;
        }

        button.setText(
                TranslationUtils.translate(
                        button.getContext().getResources().getString(value)
                )
        );
    }

    @BindingAdapter("translateText")
    public static void translateText(AppCompatButton button, String value) {
        if (button == null) {
            return;
        }

        button.setText(
                TranslationUtils.translate(value)
        );
    }

    @BindingAdapter("translateText")
    public static void translateText(AppCompatButton button, int value) {
        if (button == null) {
            return;
        }

        button.setText(
                TranslationUtils.translate(
                        button.getContext().getResources().getString(value)
                )
        );
    }

    @BindingAdapter("translateHintText")
    public static void translateHintText(SearchView searchView, String value) {
        if (searchView == null) {
            return;
        }

        // Sets the hint shown while the search field is empty, not the query itself.
        searchView.setQueryHint(TranslationUtils.translate(value));
    }

    @BindingAdapter("translateHintText")
    public static void translateHintText(SearchView searchView, int value) {
        if (searchView == null) {
            return;
        }

        searchView.setQueryHint(TranslationUtils.translate(
                searchView.getContext().getResources().getString(value)));
    }

    @BindingAdapter("translateHintText")
    public static void translateHintText(EditText editText, int value) {
        if (editText == null) {
            return;
        }

        editText.setHint(TranslationUtils.translate(
                editText.getContext().getResources().getString(value)));
    }

    @BindingAdapter("translateHintText")
    public static void translateHintText(EditText editText, String value) {
        if (editText == null) {
            return;
        }

        editText.setHint(TranslationUtils.translate(value));
    }

    @BindingAdapter("translateHintText")
    public static void translateHintText(TextInputEditText editText, String value) {
        if (editText == null) {
            return;
        }

        editText.setHint(TranslationUtils.translate(value));
    }

    @BindingAdapter("translateHintText")
    public static void translateHintText(TextInputEditText editText, @StringRes int value) {
        if (editText == null) {
            return;
        }

        editText.setHint(TranslationUtils.translate(editText.getContext().getResources().getString(value)));
    }

    @BindingAdapter("translateHintText")
    public static void translateHintText(AppCompatEditText editText, String value) {
        if (editText == null) {
            return;
        }

        editText.setHint(TranslationUtils.translate(value));
    }

    @BindingAdapter("translateHintText")
    public static void translateHintText(AppCompatEditText editText, @StringRes int value) {
        if (editText == null) {
            return;
        }

        editText.setHint(TranslationUtils.translate(editText.getContext().getResources().getString(value)));
    }

    @BindingAdapter("siteStatus")
    public static void setSiteStatus(TextView textView, SiteEntity siteEntity) {
        // Null hides the view; a non-null entity shows it again, so a view reused after null is
        // visible once more.
        if (siteEntity == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);

        // Only the value 1 counts as active. 0 or any other value shows INACTIVE with the danger
        // colour.
        if (siteEntity.getIsActiveCandidate() == 1) {
            textView.setText("ACTIVE");
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.colorActive));
        } else {
            textView.setText("INACTIVE");
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.colorDanger));
        }
    }

    @BindingAdapter("length")
    public static void setLength(TextView textView, SiteEntity siteEntity) {
        // Unlike setSiteStatus, null here leaves the view's current text and visibility as they
        // were.
        if (siteEntity == null) {
            return;
        }

        textView.setText(TextBinding.metersToKm(siteEntity.getFibreLinkLengthTotal()));
    }
}
