/*
 * Adds display names to report JSON objects from the API, changing each object in place. The
 * status name comes from finding the numeric report_status among the values of a name-to-code
 * status object. The category name comes from matching type_of_request against
 * id_fault_report_category in a category list, and the sub-category name from matching
 * reason_for_request within that category's sub_categories array. mapReportsData and mapReportData
 * call getStatusName, getCategory and getSubCategory, which use getCategoryById, and write
 * status_name, category_name and sub_category_name onto the report. generateDetailList reads those
 * added fields, so a report should be mapped before it is listed, and the is* predicates compare
 * report_status against fixed codes.
 */
package com.ralrimex.assetone.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;
import com.caltetor.data.local.computed.NameValuePair;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NXOTextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ReportUtils {

    private static final String TAG = "ReportUtils";

    /**
     * Custom function to manually map/attach the category name from category list
     * @param data The report list from API
     * @param categories The category list
     */
    public static List<JsonObject> mapReportsData(final List<JsonObject> data, List<JsonObject> categories, JsonObject statusList) {

        // A null or empty input is returned as is, so a caller can get null back rather than an
        // empty list.
        if (data == null || data.size() <= 0) return data;

        // Serializes the whole list to JSON and logs it at error level on every call, so the cost
        // grows with the size of the list.
        Log.e(TAG, "mapReportsData: reports: " + NXOGsonUtils.getInstance().toJson(data));
        // CollectionUtils.collect runs the lambda on each report and gathers the results into a
        // new collection; because the lambda changes and returns the same JsonObject, the caller's
        // objects are modified and the result holds those same instances.
        Collection collection = CollectionUtils.collect(data, report -> {

            String statusName = getStatusName(report, statusList);
            report.addProperty("status_name", statusName);

            JsonObject category = getCategory(report, categories);
            // When no category matches, category_name and sub_category_name are not written, so
            // any values already on the object stay unchanged.
            if (category != null) {
                report.addProperty("category_name", NXOGsonUtils.getStringValue(category, "category_name"));
                JsonObject subCategory = getSubCategory(report, category);
                if (subCategory != null) {
                    report.addProperty("sub_category_name", NXOGsonUtils.getStringValue(subCategory, "category_name"));
                }
            }

            // Recomputes status_name from the same report_status and statusList, and nothing in
            // between changes either of them, so the value written equals the one set above.
            String statusName1 = getStatusName(report, statusList);
            report.addProperty("status_name", statusName1);

            return report;
        });

        // Copies the raw collection into an ArrayList so it can be returned as a List.
        return new ArrayList<>(collection);
    }

    /**
     * Single-object version of mapReportsData: it changes the given object, returns that same
     * object, and returns null for null input.
     */
    public static JsonObject mapReportData(final JsonObject data, List<JsonObject> categories, JsonObject statusList) {
        if (data == null) return null;

        String statusName = getStatusName(data, statusList);
        data.addProperty("status_name", statusName);

        JsonObject category = getCategory(data, categories);
        if (category != null) {
            data.addProperty("category_name", NXOGsonUtils.getStringValue(category, "category_name"));
            JsonObject subCategory = getSubCategory(data, category);
            if (subCategory != null) {
                data.addProperty("sub_category_name", NXOGsonUtils.getStringValue(subCategory, "category_name"));
            }
        }

        String statusName1 = getStatusName(data, statusList);
        data.addProperty("status_name", statusName1);

        return data;
    }

    /**
     * Reverse lookup: statusList maps keys to integer codes, and the first key whose code equals
     * report_status in the object's iteration order gives the name; for example, a key "on_hold"
     * matched this way becomes "on hold" before capitalizeWords.
     */
    public static String getStatusName(final JsonObject report, JsonObject statusList) {
        if (statusList == null) return "";

        int statusId = NXOGsonUtils.getIntValue(report, "report_status");

        String status = "";
        for (String key : statusList.keySet()) {
            int statusVal = NXOGsonUtils.getIntValue(statusList, key);
            if (statusId == statusVal) {
                status = key;
                break;
            }
        }

        // When no key matches, the empty string is returned unchanged, and the capitalizing step
        // is skipped.
        return (TextUtils.isEmpty(status) ? status : NXOTextUtils.capitalizeWords(status.replace("_", " ")));
    }

    /**
     * Returns null when categories is null or empty or when no entry's id_fault_report_category
     * equals the report's type_of_request.
     */
    public static JsonObject getCategory(final JsonObject report, List<JsonObject> categories) {
        JsonObject obj = null;
        if (categories != null && categories.size() > 0) {
            obj = getCategoryById(categories, NXOGsonUtils.getIntValue(report, "type_of_request"));
        }
        return obj;
    }

    public static JsonObject getSubCategory(final JsonObject report, JsonObject category) {
        if (category == null) return null;

        // The int from reason_for_request is widened to long to fit getCategoryById.
        long id = NXOGsonUtils.getIntValue(report, "reason_for_request");
        JsonObject obj = null;
        JsonArray subCategories = null;
        // getAsJsonArray casts the member: a non-array value throws ClassCastException, which is
        // treated as having no sub-categories, and a missing member yields null.
        try {
            subCategories = category.getAsJsonArray("sub_categories");
        }catch (ClassCastException e) {
            subCategories = null;
        }

        if (subCategories == null) return null;

        List<JsonObject> subCategoryList = new ArrayList<>();
        for (int i = 0; i < subCategories.size(); i++) {
            JsonElement item = subCategories.get(i);
            // Elements that are not JSON objects are skipped, so the id match runs only over the
            // object entries.
            try {
                subCategoryList.add(item.getAsJsonObject());
            } catch (IllegalStateException | ClassCastException e) {
            }
        }

        obj = getCategoryById(subCategoryList, id);

        return obj;
    }

    /**
     * Same extraction as getSubCategory without the id match; it returns a non-null list, which is
     * empty for a null category or a missing or non-array sub_categories.
     */
    public static List<JsonObject> getSubCategories(JsonObject category) {
        if (category == null) return new ArrayList<>();


        JsonArray subCategories = null;
        try {
            subCategories = category.getAsJsonArray("sub_categories");
        }catch (ClassCastException e) {
            return new ArrayList<>();
        }

        if (subCategories == null) return new ArrayList<>();

        List<JsonObject> subCategoryList = new ArrayList<>();
        for (int i = 0; i < subCategories.size(); i++) {
            JsonElement item = subCategories.get(i);
            try {
                subCategoryList.add(item.getAsJsonObject());
            } catch (IllegalStateException | ClassCastException e) {
            }
        }

        return subCategoryList;
    }

    /**
     * Linear scan where the first match wins; entries without id_fault_report_category count as
     * -1, so they match only when id is -1.
     */
    public static JsonObject getCategoryById(List<JsonObject> categories, long id) {
        JsonObject obj = null;
        for (JsonObject category : categories) {
            if (id == NXOGsonUtils.getIntValue(category, "id_fault_report_category", -1)) {
                obj = category;
                break;
            }
        }
        return obj;
    }

    /**
     * Builds 13 label/value rows in a fixed order, with labels taken from string resources;
     * category_name, sub_category_name and status_name exist only after mapReportData or
     * mapReportsData has run on this report.
     */
    public static List<NameValuePair> generateDetailList(Context context, JsonObject report) {
        if (report == null) return new ArrayList<>();

        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair(context.getResources().getString(R.string.unique_identifier), NXOGsonUtils.getStringValue(report, "unique_identifier")));
        list.add(new NameValuePair(context.getResources().getString(R.string.request_type), NXOGsonUtils.getStringValue(report, "category_name")));
        list.add(new NameValuePair(context.getResources().getString(R.string.reason_for_request), NXOGsonUtils.getStringValue(report, "sub_category_name")));
        list.add(new NameValuePair(context.getResources().getString(R.string.status), NXOGsonUtils.getStringValue(report, "status_name")));
        list.add(new NameValuePair(context.getResources().getString(R.string.report_note), NXOGsonUtils.getStringValue(report, "report_note")));
        list.add(new NameValuePair(context.getResources().getString(R.string.shipment_type), NXOGsonUtils.getStringValue(report, "shipment_type")));
        list.add(new NameValuePair(context.getResources().getString(R.string.return_part_number), NXOGsonUtils.getStringValue(report, "return_asset_part_number")));
        list.add(new NameValuePair(context.getResources().getString(R.string.return_asset_tag), NXOGsonUtils.getStringValue(report, "return_asset_tag")));
        list.add(new NameValuePair(context.getResources().getString(R.string.return_asset_quantity), NXOGsonUtils.getStringValue(report, "return_asset_quantity")));
        list.add(new NameValuePair(context.getResources().getString(R.string.replacement_part_number), NXOGsonUtils.getStringValue(report, "replacement_asset_part_number")));
        list.add(new NameValuePair(context.getResources().getString(R.string.replacement_serial_number), NXOGsonUtils.getStringValue(report, "replacement_asset_serial_number")));
        list.add(new NameValuePair(context.getResources().getString(R.string.replacement_asset_tag), NXOGsonUtils.getStringValue(report, "replacement_asset_tag")));
        list.add(new NameValuePair(context.getResources().getString(R.string.replacement_asset_quantity), NXOGsonUtils.getStringValue(report, "replacement_asset_quantity")));

        return list;
    }

    /**
     * Each predicate compares report_status with one fixed code (0, 50, 20, 30 or 40), so a report
     * matches at most one of them, and any other code, such as 10, matches none.
     */
    public static boolean isDraft(JsonObject report) {
        return NXOGsonUtils.getIntValue(report, "report_status") == 0;
    }

    public static boolean isWaitingCMApproval(JsonObject report) {
        return NXOGsonUtils.getIntValue(report, "report_status") == 50;
    }

    public static boolean isApproved(JsonObject report) {
        return NXOGsonUtils.getIntValue(report, "report_status") == 20;
    }

    public static boolean isRejected(JsonObject report) {
        return NXOGsonUtils.getIntValue(report, "report_status") == 30;
    }

    public static boolean isCancelled(JsonObject report) {
        return NXOGsonUtils.getIntValue(report, "report_status") == 40;
    }
}
