/*
 * Builds the user-facing strings that screens show for tickets, workflow items, comments, alerts,
 * QMS checklists, forms, photos and user profiles. Each helper is static and independent, with no
 * state beyond constants, so they can be called in any order. Most take an entity, return an empty
 * string when it is null, and pass fixed labels and some entity values through translate before
 * joining them with the entity's fields. A few do more work: formatting timers and durations from
 * minute or second counts, counting items in a JSON lookup value with the shared Gson instance,
 * and pulling an image path out of an HTML img tag.
 */
package com.caltetor.core.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.computed.taskone.WorkflowTemplate;
import com.caltetor.data.local.entity.User;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketMethane;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.utils.NXOGsonUtils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

import static com.caltetor.data.translation.TranslationUtils.translate;

public class NXOStringUtils {
    private static final String TAG = NXOStringUtils.class.getSimpleName();

    public static final String EMPTY_TEXT_PLACE_HOLDER = "----";

    public static final String formatTicketTitle(TicketEntity item) {
        if (item == null) {
            return "";
        }
        return "#" + item.getIdTicket();
    }

    public static final String formatWorkflowTitle(WorkflowItemEntity workflowItem) {
        if (workflowItem == null) {
            return "";
        }
        // Produces e.g. "WID: 12 | <status>"; the status is shown as stored, without translation.
        return "WID: " + workflowItem.getIdTicketWorkflowItem() + " | " + workflowItem.getWorkflowItemStatus();
    }

    public static final String formatCompletionText(WorkflowTemplate item) {
        if (item == null) {
            return "";
        }
        // Only the three labels are translated; the numbers come straight from the template, and
        // completion gets a trailing percent sign.
        return translate("Total") + ": " + item.getTotal() + " | " +
                translate("N/A") + ": " + item.getNotApplicable() + " | " +
                translate("Completion") + ": " + item.getCompletion() + "%";
    }

    public static String formatAcknowledgeByText(WorkflowItemEntity item) {
        if (item == null) {
            return "";
        }
        return translate("Acknowledged by") + " " + item.getTicketWorkflowItemAcknowledgedByName();
    }

    public static String formatAcknowledgeOnText(WorkflowItemEntity item) {
        if (item == null) {
            return "";
        }
        return "On " + item.getTicketWorkflowItemAcknowledgedDate();
    }

    public static String formatStatusByText(WorkflowItemEntity item) {
        if (item == null) {
            return "";
        }
        return translate("Status by") + " " + item.getTicketWorkflowItemStatusByName();
    }

    public static String formatStatusOnText(WorkflowItemEntity item) {
        if (item == null) {
            return "";
        }
        return translate("On") + " " + item.getTicketWorkflowItemStatusDate();
    }

    public static String formatDependentText(WorkflowItemEntity item) {
        // Returns the same translated message whatever item is passed, including null.
        return translate("Locked due to subworkflow incomplete");
    }

    /**
     * Splits seconds into zero-padded minutes and seconds, e.g. 125 gives mins 2 and secs 5, so
     * "02:05". Minutes are not capped at 59 or two digits, so 6000 gives "100:00".
     */
    public static String formatTimerText(int time) {
        String result = "";

        int mins = (int) time / 60;
        int secs = time - mins * 60;

        if (mins > 9) {
            result += mins;
        } else {
            result += "0" + mins;
        }

        result += ":";

        if (secs > 9) {
            result += secs;
        } else {
            result += "0" + secs;
        }

        return result;
    }

    public static String formatAlertId(AlertEntity alert) {
        if (alert == null) {
            return "";
        }
        return "# " + alert.getIdAlert();
    }

    public static String formatChatUserName(CommentEntity item, int viewType) {
        if (item == null) {
            return "";
        }
        // View type 1 shows the bare name. Any other view type appends the workflow item id, but
        // only when that id is positive.
        if (viewType == 1) {
            return item.getFullname();
        } else {
            if (item.getIdTicketWorkflowItem() > 0) {
                String result = item.getFullname() + " [ WID: " + item.getIdTicketWorkflowItem() + " ]";
                return result;
            } else {
                return item.getFullname();
            }
        }
    }

    public static String formatTicketMethaneItemText(TicketMethane item) {
        if (item == null) {
            return "";
        }
        // A positive workflow item id is prefixed as "WID: [ id ] "; otherwise only the
        // description is returned.
        if (item.getIdTicketWorkflowItem() > 0) {
            return "WID: [ " + item.getIdTicketWorkflowItem() + " ] " + item.getMethaneItemDescription();
        } else {
            return item.getMethaneItemDescription();
        }
    }

    public static String getCommentText(CommentEntity item) {
        if (item == null) {
            return "";
        }

        String result = "";

        // The comment type description, when present, becomes the translated lead text.
        if (!TextUtils.isEmpty(item.getTicketCommentTypeDescription())) {
            result = translate(item.getTicketCommentTypeDescription());
        }

        // With a lead text, a non-empty comment is translated and wrapped as " [ comment ] " after
        // it, trailing space included. Without a lead text, the raw comment is appended
        // untranslated to the empty string.
        if (!TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(item.getTicketComment())) {
                result += " [ " + translate(item.getTicketComment()) + " ] ";
            }
        } else {
            result += item.getTicketComment();
        }

        return result;

    }

    public static String formatSiteId(String siteId) {
        // The translated "SITE ID: " label is always returned, even when siteId is null or empty.
        String result = translate("SITE ID") + ": ";
        if (!TextUtils.isEmpty(siteId)) {
            result += siteId;
        }
        return result;
    }

    public static String formatSiteIdAndQMS(SiteEntity site, QMSEntity checklist) {
        // Both the site and the checklist are needed; if either is null the result is empty.
        if (site == null || checklist == null) {
            return "";
        }
        return site.getSiteId() + " | " + checklist.getQmsName();
    }

    public static String formatQmsDetailTitle(QMSDetailsEntity item) {
        if (item == null) {
            return "";
        }
        return item.getQmsItemRef() + " " + item.getQmsItemDescription();
    }

    /**
     * Overload for punch-list rows that builds the same "ref description" layout as the QMS detail
     * version above.
     */
    public static String formatQmsDetailTitle(QMSPunchListEntity item) {
        if (item == null) {
            return "";
        }
        return item.getQmsItemRef() + " " + item.getQmsItemDescription();
    }

    public static String formatPunchlistDataDescription(QMSPunchListEntity item) {
        if (item == null) {
            return "";
        }
        // The stored reason text is itself passed through translate as well as the label.
        return translate("REASON") + ": " + translate(item.getQmsItemDataDescription());
    }

    public static String getImagePreviewText() {
        return translate("+IMAGE PREVIEW");
    }

    public static String getImagePreviewHelpText() {
        return translate("Capture via camera or browse photo gallery");
    }

    public static String getPhotoRequiredText() {
        return translate("PHOTO REQUIRED");
    }

    public static String getExamplePhotosLinkText() {
        return translate("Press here to see all example photos");
    }

    public static String getExamplePhotosText() {
        return translate("Example Photo");
    }

    public static String getProfileHeaderText(User item) {
        if (item == null) {
            return "";
        }
        return item.getPTID() + " | " + item.getUserId();
    }

    public static String formatTotalHoursText(int totalHours) {
        String result = "";
        java.text.DecimalFormat oneDecimal = new java.text.DecimalFormat();
        oneDecimal.setMaximumFractionDigits(2);
        // Expects a count of minutes and delegates to formatHours(int), e.g. 135 gives "Total
        // Hours: 2 hrs 15 mins".
        result = translate("Total Hours") + ": " + formatHours(totalHours);

        return result;
    }

    public static String formatPhotoByName(PhotoItem item) {
        if (item == null) {
            return "";
        }
        // A photo without a photographer name yields an empty string rather than a bare "By".
        if (!TextUtils.isEmpty(item.getPhotoByName())) {
            return translate("By") + " " + item.getPhotoByName();
        }
        return "";
    }

    public static String formatFormSiteDocText(FormDetail item) {
        if (item == null) {
            return "";
        }

        String result = "";

        // Signature fields show a draw or modify prompt depending on whether a value is already
        // stored. Every other field type shows its image count, and a null or empty image list
        // both give "0".
        if ("signature".equals(item.getFormField().getType().getFormFieldTypeName())) {
            result = translate(TextUtils.isEmpty(item.getValue()) ? "Tap to Draw Signature" : "Tap to Modify Signature");
        } else {
            if (item.getFieldImages() != null && item.getFieldImages().size() > 0) {
                result = item.getFieldImages().size() + " " + translate("image selected");
            } else {
                result = "0 " + translate("image selected");
            }
        }

        return result;
    }

    public static String formatFormLookupFieldText(FormDetail item) {
        if (item == null) {
            return "";
        }

        String result = "";

        // An empty stored value means nothing was picked, so parsing is skipped.
        if (TextUtils.isEmpty(item.getValue())) {
            result = translate("No Item selected");
            return result;
        }

        Gson g = NXOGsonUtils.getInstance().getGson();
        Type t = new TypeToken<List<JsonObject>>() {
        }.getType();
        // The value is expected to be a JSON array of objects. Malformed JSON is not caught here,
        // so Gson's exception reaches the caller, and a null parse result falls back to the "No
        // Item selected" text.
        List<JsonObject> jsonObjList = g.fromJson(item.getValue(), t);
        result = jsonObjList != null ? jsonObjList.size() + " items selected" : translate("No Item selected");

        return result;
    }

    public static String formatDaysWorked(int daysWorked) {
        // Only counts above 1 take the plural label, so 0 and 1 both use "Day".
        if (daysWorked > 1) {
            return daysWorked + " " + translate("Days");
        } else {
            return daysWorked + " " + translate("Day");
        }

    }

    /**
     * Integer minutes split into hours and a remainder, e.g. 135 gives "2 hrs 15 mins". A whole
     * number of hours such as 120 gives "2 hrs " with no minutes part.
     */
    public static String formatHours(int mins) {
        int hours = mins / 60;
        int minutes = mins % 60;
        String result = "";

        result = hours + " hrs ";
        if (minutes > 0) {
            result += minutes + " mins";
        }

        return result;
    }

    /**
     * Hours are truncated by the int cast and the fractional part of the minutes is dropped, e.g.
     * 90.5 gives 1 hour and 30 minutes.
     */
    public static String formatHours(float mins) {
        float hours = mins / 60;
        int minutes = (int) (mins % 60);

        String result = (int) hours + " hrs ";
        if (minutes > 0) {
            result += minutes + " minute";
        }
        return result;
    }

    public static String extractPhotoUrl(String photoUrl) {
        // Null and empty input are returned unchanged.
        if (TextUtils.isEmpty(photoUrl)) {
            return photoUrl;
        }

        Log.e(TAG, "formatPhotoUrl: ");
        // Only strings containing an img tag are rewritten; plain paths pass through untouched.
        // The tag must start exactly as img followed by src and a double quote for the offsets to
        // land.
        if (photoUrl.indexOf("<img") >= 0) {
            // 10 is the length of the "<img src=\"" prefix
            int start = photoUrl.indexOf("<img src=\"") + 10;
            // The closing quote is searched from just past the start of the value, and the text
            // between the quotes becomes the new path.
            int end = photoUrl.indexOf("\"", start + 1);
            photoUrl = photoUrl.substring(start, end);
            // Strips the viewer prefix, so a src of "./viewer/photo?f=abc.jpg" yields "abc.jpg".
            photoUrl = photoUrl.replace("./viewer/photo?f=", "");
            Log.e(TAG, "formatPhotoUrl: " + photoUrl);
        }
        return photoUrl;
    }

}
