/*
 * Holds static binding adapters that turn comment, route and string data into formatted text on a
 * TextView through Html.fromHtml. Three overloads share the sanitize_comment attribute and are
 * chosen by the type of the bound expression. For a comment entity, the image path prefix is first
 * replaced with the session's viewer endpoint. A route's instruction is parsed unchanged, and a
 * plain string is parsed twice. fileStatus sets a text color from a color resource id.
 * sanitize_comment_info builds a labelled HTML summary from the comment's workflow, item and
 * department names after translating them. Each HTML path uses FROM_HTML_MODE_COMPACT on API 24
 * and up and the older one-argument fromHtml below that.
 */
package com.ralrimex.taskone.databinding;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.remote.model.taskone.DirectionResponse;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

public class TextBinding {

    @BindingAdapter("sanitize_comment")
    public static void setSanitizedText(TextView textView, CommentEntity text) {

        // A null comment or null comment text clears the view, so a reused view does not keep its
        // earlier text.
        if(text == null) {
            textView.setText("");
            return;
        }

        String _text = text.getTicketComment();

        if(_text == null) {
            textView.setText("");
            return;
        }

        // String.replace swaps every occurrence; for example, an img src of
        // "./viewer/photo?f=a.jpg" becomes the viewer endpoint followed by "a.jpg".
        _text = _text.replace("./viewer/photo?f=", SessionManager.getInstance().getViewerEndpoint());
        Log.e("Sanitize", "setSanitizedText: " + _text);
        // N is API 24, the first level that has the flags overload of fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(_text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(_text));
        }

    }

    @BindingAdapter("sanitize_comment")
    public static void setSanitizedText(TextView textView, DirectionResponse.Route text) {
        // A null route or a null instruction sets empty text instead of leaving the old value.
        if(text == null) {
            textView.setText("");
            return;
        }

        String _text = text.getInstruction();

        if(_text == null) {
            textView.setText("");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(_text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(_text));
        }

    }

    @BindingAdapter("sanitize_comment")
    public static void setSanitizedText(TextView textView, String text) {
        // A null string clears the view before either parse runs.
        if(text == null) {
            textView.setText("");
            return;
        }

        String textDecoded = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The first parse decodes entities, and the second renders any markup they produced.
            // For example, "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>" and then bold x.
            textDecoded = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT).toString();
        } else {
            // On API levels below 24 both passes use the one-argument fromHtml.
            textDecoded = Html.fromHtml(text).toString();
        }

        Log.e("TextBinding taskone", "setSanitizedTextDecoded: " + textDecoded);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(textDecoded, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(textDecoded));
        }

    }

    @BindingAdapter("fileStatus")
    public static void setFileStatusColor(TextView tv, int size) {
        // A null view is ignored; size is passed to getColor as a color resource id, so a number
        // that is not such an id makes getColor throw.
        if(tv == null) return;
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), size));
    }


    @BindingAdapter("sanitize_comment_info")
    public static void setSanitizedInfoText(TextView textView, CommentEntity text) {
        // Unlike the other adapters, a null comment leaves the view's current text in place.
        if(text == null) {
            return;
        }

        // Sections are added in a fixed order of workflow, item, then department, and an empty or
        // null name skips its section; if all three are skipped, fromHtml of the empty string
        // gives empty text.
        String _text = "";

        if (!TextUtils.isEmpty(text.getWorkflowName())) {
            // Both the label and the name go through TranslationUtils.translate, and each section
            // ends with two line breaks so the sections appear as separate blocks.
            _text += "<strong>" + TranslationUtils.translate("Workflow") + ":  </strong>" + TranslationUtils.translate(text.getWorkflowName()) +"<br/><br/>";
        }

        if (!TextUtils.isEmpty(text.getWorkflowItemName())) {
            _text += "<strong>" + TranslationUtils.translate("Workflow Item") + ":  </strong>" + TranslationUtils.translate(text.getWorkflowItemName()) + "<br/><br/>";
        }

        if (!TextUtils.isEmpty(text.getDepartmentName())) {
            _text += "<strong>" + TranslationUtils.translate("Resources") + ":  </strong>" + TranslationUtils.translate(text.getDepartmentName()) + "<br/><br/>";
        }

        if(_text == null) {
            textView.setText("");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(_text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(_text));
        }

    }
}
