package com.caltetor.data.repository.taskone;

import android.text.TextUtils;

import com.caltetor.data.local.entity.taskone.TicketLocationEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.google.gson.JsonElement;

/**
 * Rules on workflow items shared by the workflow list and the close screen.
 */
public class WorkflowUtils {

    private WorkflowUtils() {
    }

    /**
     * An item shows unless it depends on a parent value: then the parent's value (copied onto the
     * item when the workflow loads) must be one of the comma-separated values, or none of them
     * for the operators "!=", "<>" and "NOT IN". Values are compared trimmed, ignoring case.
     */
    public static boolean shouldDisplayWorkflow(WorkflowItemEntity item) {
        // A null item never shows.
        if (item == null) return false;
        // A parent id of 0 or below, or no parent values, means the item has no dependency.
        if (item.getWorkflowItemParent() <= 0 || TextUtils.isEmpty(item.getWorkflowItemParentValue())) {
            return true;
        }
        String parentValue = item.getWorkflowItemValueFromParent();
        // A dependent item whose parent has no value stays hidden, even under a negating operator.
        if (TextUtils.isEmpty(parentValue)) {
            return false;
        }
        boolean found = false;
        for (String value : item.getWorkflowItemParentValue().split(",")) {
            if (value.trim().equalsIgnoreCase(parentValue.trim())) {
                found = true;
                break;
            }
        }
        String operator = item.getWorkflowItemParentOperator() == null ? "" : item.getWorkflowItemParentOperator().trim();
        boolean negate = "!=".equals(operator) || "<>".equals(operator) || "NOT IN".equalsIgnoreCase(operator);
        // For example, with values "A, B" and parent value " b", found is true. The item then
        // shows for "=" and hides for "NOT IN".
        return negate != found;
    }

    /** The location's general-detail field the item's site field names, or null when it has none. */
    public static String findGdField(TicketLocationEntity location, WorkflowItemEntity item) {
        return findField(location, item == null ? null : item.getWorkflowItemSiteField());
    }

    /** The location's general-detail field the item's answer is validated against, or null. */
    public static String findValidateGdField(TicketLocationEntity location, WorkflowItemEntity item) {
        return findField(location, item == null ? null : item.getWorkflowItemSiteFieldValidate());
    }

    private static String findField(TicketLocationEntity location, String field) {
        if (location == null || TextUtils.isEmpty(field)) return null;
        JsonElement generalDetail = location.getGeneralDetail();
        if (generalDetail == null || !generalDetail.isJsonObject()) return null;
        // The trimmed name is both the lookup key and the result, so " site " comes back as
        // "site".
        return generalDetail.getAsJsonObject().has(field.trim()) ? field.trim() : null;
    }
}
