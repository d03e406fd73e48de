/*
 * Builds display strings for tickets, workflow items, alerts, comments and methane items. Fixed
 * labels pass through TranslationUtils.translate, and dates pass through
 * IMSDateTimePicker.convertToLocalDate. Most methods return an empty string for a null argument.
 * Each "by" formatter embeds the text of the matching "on" formatter, so changing an "on" format
 * also changes the "by" line. Every method is static and no state is shared.
 */
package com.ralrimex.taskone.utils;

import android.text.TextUtils;

import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.data.local.computed.taskone.WorkflowTemplate;
import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketMethane;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.translation.TranslationUtils;

public class IMSStringUtils {

    /**
     * Prepend Ticket symbol to ID
     * @param item TicketEntity item
     * @return Formatted Id
     */
    public static final String formatTicketTitle(TicketEntity item) {
        if (item == null) return "";
        // The id is appended with no space, so id 42 gives "#42"; formatAlertId, by contrast, puts
        // a space after the '#'.
        return "#" + item.getIdTicket();
    }

    /**
     * Format status translated text and ID
     * @param item WorkflowItemEntity item
     * @return Formatted title
     */
    public static final String formatWorkflowTitle(WorkflowItemEntity item) {
        if (item == null) return "";
        // Only the status is translated; for example, id 7 with status "Open" gives "WID: 7 | "
        // followed by the translated status.
        return "WID: " + item.getIdTicketWorkflowItem() + " | " + TranslationUtils.translate(item.getWorkflowItemStatus());
    }

    public static final String formatCompletionText(WorkflowTemplate item) {
        if (item == null) return "";
        // Each label is translated but the numbers are printed as returned. For example, total 10,
        // N/A 2 and completion 80 give "Total: 10 | N/A: 2 | Completion: 80%" before translation.
        return TranslationUtils.translate("Total") + ": " + item.getTotal() + " | " + TranslationUtils.translate("N/A") + ": " + item.getNotApplicable() + " | " + TranslationUtils.translate("Completion") + ": " + item.getCompletion() + "%";
    }

    /**
     *  Format acknowledge text "Acknowledged by {name} ( On {acknowledgeDate} ) "
     * @param item WorkflowItemEntity item
     * @return formatted text
     */
    public static String formatAcknowledgeByText(WorkflowItemEntity item) {
        if (item == null) return "";
        // Wraps the result of formatAcknowledgeOnText in " ( ... ) ", so the text ends with a
        // trailing space.
        return TranslationUtils.translate("Acknowledged by") + " " + item.getTicketWorkflowItemAcknowledgedByName() + " ( " + formatAcknowledgeOnText(item) + " ) ";
    }

    /**
     *  Format acknowledge on text (On {acknowledgeDate})
     * @param item WorkflowItemEntity item
     * @return formatted text
     */
    public static String formatAcknowledgeOnText(WorkflowItemEntity item) {
        if (item == null) return "";
        // convertToLocalDate does the date formatting; this method only adds the translated "On"
        // in front.
        return TranslationUtils.translate("On") + " " + IMSDateTimePicker.convertToLocalDate(item.getTicketWorkflowItemAcknowledgedDate());
    }

    /**
     *  Format status by text "Status By {name} ( On {status changed date} ) "
     * @param item WorkflowItemEntity item
     * @return formatted text
     */
    public static String formatStatusByText(WorkflowItemEntity item) {
        if (item == null) return "";
        // Same shape as the acknowledge text, built from the status name and formatStatusOnText,
        // with the same trailing space.
        return TranslationUtils.translate("Status By") + " " + item.getTicketWorkflowItemStatusByName() + " ( " + formatStatusOnText(item) + " ) ";
    }

    /**
     *  Format status on text (On {status changed date})
     * @param item WorkflowItemEntity item
     * @return formatted text
     */
    public static String formatStatusOnText(WorkflowItemEntity item) {
        if (item == null) return "";
        return TranslationUtils.translate("On") + " " + IMSDateTimePicker.convertToLocalDate(item.getTicketWorkflowItemStatusDate());
    }

    public static String formatDependentText(WorkflowItemEntity item) {
        // The item is never read, so a null item still gets the translated lock message.
        return TranslationUtils.translate("Locked due to subworkflow incomplete");
    }

    public static String formatTimerText(int time) {
        // Integer division splits the seconds into whole minutes and a remainder, so 125 gives 2
        // and 5, shown as "02:05". Each part is zero-padded to two digits, while minutes of 100 or
        // more print all their digits. Time is expected in non-negative seconds.
        int minutes = time / 60;
        int seconds = time - (minutes * 60);
        return ((minutes > 9) ? "" + minutes : "0" + minutes) + ":" +
                ((seconds > 9) ? "" + seconds : "0" + seconds);
    }

    public static String formatAlertId(AlertEntity item) {
        if (item == null) return "";
        return "# " + item.getIdAlert();
    }

    /**
     * Format user name in chat history
     */
    public static String formatChatUserName(CommentEntity item, int chatType) {
        if (item == null) return "";
        // Chat type 1 always shows the bare full name. Other types add the workflow item id only
        // when it is above 0, for example "Name [ Ticket WID: 12 ]", where only the word Ticket is
        // translated.
        if (chatType == 1) return item.getFullname();
        if (item.getIdTicketWorkflowItem() > 0) {
            return item.getFullname() + " [ " + TranslationUtils.translate("Ticket") + " WID: " + item.getIdTicketWorkflowItem() + " ]";
        } else {
            return item.getFullname();
        }
    }

    public static String formatTicketMethaneItemText(TicketMethane item) {
        if (item == null) return "";
        // The description is not translated. A positive id is prefixed in brackets, so id 5 gives
        // "Ticket WID: [ 5 ] " followed by the description.
        if (item.getIdTicketWorkflowItem() > 0) {
            return TranslationUtils.translate("Ticket") + " WID: [ " + item.getIdTicketWorkflowItem() + " ] " + item.getMethaneItemDescription();
        } else {
            return item.getMethaneItemDescription();
        }
    }

    public static String getCommentText(CommentEntity item) {
        if (item == null) return "";
        // Type 17 returns the raw comment with no description in front.
        if (item.getTicketCommentType() == 17) return item.getTicketComment();
        String text = "";
        if (!TextUtils.isEmpty(item.getTicketCommentTypeDescription())) text = item.getTicketCommentTypeDescription();
        // With a description, the comment is appended in brackets only if it is non-empty, so
        // description "Photo" and comment "ok" give "Photo [ ok ] ". Without a description, the
        // comment alone is returned.
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(item.getTicketComment())) {
                text += " [ " + item.getTicketComment() + " ] ";
            }
        } else {
            text += item.getTicketComment();
        }
        return text;
    }

    public static String getVideoTypeText(CommentEntity item) {
        if (item == null) return "";
        int type = item.getTicketCommentType();
        // Types 9 and 16 show the chat description; every other type falls back to the translated
        // ATTACHMENT label.
        if (type == 9 || type == 16) {
            return item.getTicketCommentChatDescription();
        } else {
            return TranslationUtils.translate("ATTACHMENT");
        }
    }

    /**
     * Joins the array into a single line of text
     * @param list String array
     * @return Single line of text using comma delimiter (,)
     */
    public static String toCSV(String[] list) {
        String result = "";
        // An empty array returns "". The loop leaves a trailing comma that deleteCharAt removes,
        // so {"a","b"} gives "a,b". Values are joined as they are, with no quoting, and the array
        // must not be null.
        if (list.length > 0) {
            StringBuilder sb = new StringBuilder();

            for (String s : list) {
                sb.append(s).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);

            result = sb.toString();
        }
        return result;
    }

    public static String formatAttachmentLabelText(CommentEntity item) {
        // A null item or an empty chat description falls back to the translated ATTACHMENT label,
        // not the empty string most other methods here return for null.
        if (item == null || TextUtils.isEmpty(item.getTicketCommentChatDescription())) {
            return TranslationUtils.translate("ATTACHMENT");
        } else {
            return item.getTicketCommentChatDescription();
        }
    }

}
