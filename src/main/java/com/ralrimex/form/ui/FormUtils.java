/*
 * Static helpers that arrange, read and fill the FormDetail fields of a dynamic form.
 * formatByGroup builds the display order: project-location fields first, then a generated header
 * entry before each group's sorted members, then ungrouped fields. It also sets each field's
 * hidden flag, either for the group overview or for one open group. getValuesForDetail turns a
 * field's current value into FormSubmissionFieldValue rows according to its type.
 * updateBarcodeFields and setFieldValue first write values into fields and then call it, and
 * covertToProjectLocationData pairs stored values with fields through setFieldValue. Several
 * methods change the passed FormDetail objects in place rather than copying them.
 */
package com.ralrimex.form.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.caltetor.core.ui.GeoLocationPickerActivity;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.computed.projectone.ProjectLocationConvertedData;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.FormField;
import com.caltetor.data.local.entity.projectone.FormFieldType;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.local.entity.projectone.GeneralDetailListItem;
import com.caltetor.data.local.entity.projectone.PrequalFormSiteData;
import com.caltetor.data.remote.model.form.FormDetailExistingValue;
import com.caltetor.data.utils.NXOCollectionUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class FormUtils {
    /**
     * isOperator compares these against the field's trimmed parent operator, ignoring case, so "
     * not in " matches FORM_OPERATOR_NOT_IN but "NOT  IN" with two spaces does not.
     */
    public static final String FORM_OPERATOR_IN = "IN";
    public static final String FORM_OPERATOR_NOT_IN = "NOT IN";

    private static final String TAG = "FormUtils";

    /**
     * Rebuilds the list in display order and assigns orderManual 0, 1, 2, ... to every entry,
     * including inserted headers. With isOnlyGroup true, grouped fields are hidden, ungrouped and
     * project-location fields are shown, and headers are not set hidden. With false,
     * project-location fields and headers are hidden, and only fields whose group equals
     * currentGroup (ignoring case) are shown. Example: input A(group G, order 2),
     * P(projectlocation), B(no group, order 1), C(group G, order 1) gives P=0, header G=1, C=2,
     * A=3, B=4, so four fields become five entries.
     */
    public static List<FormDetail> formatByGroup(List<FormDetail> items, boolean isOnlyGroup, String currentGroup) {

        Log.e(TAG, "formatByGroup: " + currentGroup);

        List<String> allGroups = new ArrayList<>();
        Map<String, List<FormDetail>> groupedData = new HashMap<>();

        List<FormDetail> finalList = new ArrayList<>();
        List<FormDetail> ungroupedFields = new ArrayList<>();

        // One counter runs through all three phases, so orderManual values are contiguous and
        // unique across the returned list.
        int orderNo = 0;

        //all items have default order > no of elements > use this as order
        // no of element having group > follow the below steps
        // sort by grouping
        // from sorted list get form detail for each group > get field order and sort the list again

        //prepare array
        for (FormDetail item : items) {
            // Project-location fields are taken out before grouping, so they lead the list in
            // input order even if they carry a group name, and they never count as ungrouped.
            if (isProjectLocationField(item)) {
                item.setOrderManual(orderNo);
                if (!isOnlyGroup) {
                    item.setHidden(true);
                } else {
                    item.setHidden(false);
                }
                orderNo++;
                finalList.add(item);
            } else {
                if (isOnlyGroup) {
                    if (!TextUtils.isEmpty(item.getFormDetailGroup())) {
                        item.setHidden(true);
                    } else {
                        item.setHidden(false);
                    }
                } else {
                    // An empty or null currentGroup hides every non-location field in this mode.
                    // Matching here ignores case while grouping below uses exact keys, so groups
                    // "G" and "g" get separate headers yet both show for currentGroup "g".
                    if (!TextUtils.isEmpty(currentGroup) && currentGroup.equalsIgnoreCase(item.getFormDetailGroup())) {
                        item.setHidden(false);
                    } else {
                        item.setHidden(true);
                    }
                }
                if (TextUtils.isEmpty(item.getFormDetailGroup())) {
                    ungroupedFields.add(item);
                } else {
                    //group name
                    if (!allGroups.contains(item.getFormDetailGroup())) {
                        // allGroups keeps first-appearance order, which decides the group order in
                        // the output; the HashMap alone would not preserve it.
                        allGroups.add(item.getFormDetailGroup());
                    }

                    // Members are collected in input order; the sort below then reorders them by
                    // formDetailOrder.
                    List<FormDetail> mData = groupedData.get(item.getFormDetailGroup());
                    if (mData == null) {
                        mData = new ArrayList<>();
                    }
                    mData.add(item);
                    groupedData.put(item.getFormDetailGroup(), mData);
                }
            }
        }

        // Header ids count down from -1 (-1, -2, ...); findFormDetailById rejects ids of zero or
        // less, so a header is never matched there.
        int groupHeaderId = -1;
        for (String group : allGroups) {
            List<FormDetail> data = groupedData.get(group);
            if (data != null && data.size() > 0) {
                FormDetail formDetail = generateGroupHeaderField(group, groupHeaderId, isOnlyGroup);
                groupHeaderId--;
                formDetail.setOrderManual(orderNo);
                orderNo++;
                finalList.add(formDetail);
                // get each field and sort by form detail order
                Collections.sort(data, (o1, o2) -> {
                    // Ascending formDetailOrder; Collections.sort is stable, so fields with equal
                    // order keep their input order.
                    if (o1.getFormDetailOrder() < o2.getFormDetailOrder()) {
                        return -1;
                    } else if (o1.getFormDetailOrder() > o2.getFormDetailOrder()) {
                        return 1;
                    } else {
                        return 0;
                    }
                });
                // Members get the order numbers directly after their header's number.
                for (FormDetail d: data) {
                    d.setOrderManual(orderNo);
                    orderNo++;
                }
                finalList.addAll(data);
            }
        }
        // Ungrouped fields come last, after every group, sorted the same way as group members.
        if (ungroupedFields.size() > 0) {
            Collections.sort(ungroupedFields, (o1, o2) -> {
                if (o1.getFormDetailOrder() < o2.getFormDetailOrder()) {
                    return -1;
                } else if (o1.getFormDetailOrder() > o2.getFormDetailOrder()) {
                    return 1;
                } else {
                    return 0;
                }
            });
            for (FormDetail d: ungroupedFields) {
                d.setOrderManual(orderNo);
                orderNo++;
            }
            finalList.addAll(ungroupedFields);
        }

        Log.e(TAG, "formatByGroup: new list size: " + finalList.size());

        return finalList;
    }

    /**
     * Passes null as the type name, so the header gets the field_group type that isGroupField
     * recognises.
     */
    private static FormDetail generateGroupHeaderField(String group, long groupHeaderId, boolean isOnlyGroup) {
        return generateGroupHeaderField(group, groupHeaderId, null, isOnlyGroup);
    }

    /**
     * Builds a pseudo-field that carries only an id, the group name as its label and a type; it
     * has no value and no form field name. It is marked hidden only outside overview mode;
     * otherwise its hidden flag keeps whatever a new FormDetail starts with.
     */
    private static FormDetail generateGroupHeaderField(String group, long groupHeaderId, String formFieldTypeName, boolean isOnlyGroup) {
        Log.e(TAG, "generateGroupHeaderField: " + group);
        FormDetail formDetail = new FormDetail();
        if (!isOnlyGroup) {
            formDetail.setHidden(true);
        }
        formDetail.setIdFormDetail(groupHeaderId);
        formDetail.setFormDetailLabel(group);

        FormFieldType formFieldType = new FormFieldType();
        if (TextUtils.isEmpty(formFieldTypeName)) {
            formFieldType.setFormFieldTypeName("field_group");
        } else {
            formFieldType.setFormFieldTypeName("formFieldTypeName");
        }

        FormField formField = new FormField();
        formField.setType(formFieldType);

        formDetail.setFormField(formField);
        return formDetail;
    }

    /**
     * True for headers made by generateGroupHeaderField. Like the other type checks here, it needs
     * getFormField() and its type to be non-null.
     */
    public static boolean isGroupField(FormDetail formDetail) {
        return "field_group".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName());
    }

    public static boolean isProjectLocationField(FormDetail item) {
        return "projectlocation".equalsIgnoreCase(item.getFormField().getType().getFormFieldTypeName());
    }

    /**
     * Reads layoutType, whereas isLookupAdvanceField reads formFieldTypeName and also needs a
     * positive idLookupField; getValuesForDetail accepts either one.
     */
    public static boolean isLookupField(FormDetail item) {
        return !TextUtils.isEmpty(item.getLayoutType()) && ("lookupadv".equalsIgnoreCase(item.getLayoutType()) || "lookup".equalsIgnoreCase(item.getLayoutType()));
    }

    public static boolean isLookupAdvanceField(FormDetail item) {
        return !TextUtils.isEmpty(item.getFormFieldTypeName()) && "lookupadv".equalsIgnoreCase(item.getFormFieldTypeName()) && item.getIdLookupField() > 0;
    }

    /**
     * True when the field has at least one lookup value; a null list counts as none.
     */
    public static boolean isLookupSelect(FormDetail item) {
        return item.getLookupValues() != null && item.getLookupValues().size() > 0;
    }

    /**
     * Returns the dlistParent of the first item that has a positive one, or 0 when none does or
     * the list is empty; a null list is not accepted.
     */
    public static long getParentGeneralDetailId(List<GeneralDetailListItem> distractors) {
        for (GeneralDetailListItem item : distractors) {
            if (item.getDlistParent() > 0) {
                return item.getDlistParent();
            }
        }
        return 0L;
    }

    /**
     * Same scan as above but for the first positive idGeneralDetail; 0 means not found.
     */
    public static long getChildGeneralDetailId(List<GeneralDetailListItem> distractors) {
        for (GeneralDetailListItem item : distractors) {
            if (item.getIdGeneralDetail() > 0) {
                return item.getIdGeneralDetail();
            }
        }
        return 0L;
    }

    /**
     * Linear search for the first field with an equal idGeneralDetail; returns null when the list
     * is null or nothing matches. Passing 0 matches fields whose id is 0.
     */
    public static FormDetail findFormDetailByGeneralDetailId(List<FormDetail> formDetails, long idGeneralDetail) {
        if (formDetails == null) {
            return null;
        }
        FormDetail searchInto = null;
        for (FormDetail fd : formDetails) {
            if (fd.getIdGeneralDetail() == idGeneralDetail) {
                searchInto = fd;
                break;
            }
        }
        return searchInto;
    }

    public static boolean isOperatorIN(FormDetail formDetail) {
        return isOperator(formDetail, FormUtils.FORM_OPERATOR_IN);
    }

    public static boolean isOperatorNOTIN(FormDetail formDetail) {
        return isOperator(formDetail, FormUtils.FORM_OPERATOR_NOT_IN);
    }

    /**
     * A null or empty operator means there is no rule, so both isOperatorIN and isOperatorNOTIN
     * return false.
     */
    private static boolean isOperator(FormDetail formDetail, String operator) {
        String formDetailParentOperator = formDetail.getFormDetailParentOperator();
        if (TextUtils.isEmpty(formDetailParentOperator)) {
            return false;
        } else {
            return operator.equalsIgnoreCase(formDetailParentOperator.trim());
        }
    }

    /**
     * Splits the comma-separated parent values and trims each piece: " a, b ,c" gives [a, b, c].
     * String.split keeps inner empty pieces and drops trailing ones, so "a,,b," gives [a, "", b].
     * Empty input gives a new empty list.
     */
    public static List<String> getFormDetailParentValues(FormDetail formDetail) {
        String formDetailParentValuesStr = formDetail.getFormDetailParentValue();
        List<String> parentValues = new ArrayList<>();
        if (TextUtils.isEmpty(formDetailParentValuesStr)) {
            return parentValues;
        } else {
            return new ArrayList<>(CollectionUtils.collect(Arrays.asList(formDetailParentValuesStr.split(",")), String::trim));
        }
    }

    /**
     * Multi-choice types (selectcombo, tenant_list) read multiValues; every other type parses the
     * single stored value with SelectableItem.fromString. Items with an empty value are then
     * removed, so they never reach containsDependentParentValue.
     */
    public static List<SelectableItem> getParentValues(FormDetail formDetail) {
        List<SelectableItem> parentValues = new ArrayList<>();
        if ("selectcombo".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())
                || "tenant_list".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())
        ) {
            if (formDetail.getMultiValues() != null && formDetail.getMultiValues().size() > 0) {
                parentValues.addAll(formDetail.getMultiValues());
            }
        } else {
            parentValues.add(SelectableItem.fromString(formDetail.getValue()));
        }
        CollectionUtils.filter(parentValues, object -> !TextUtils.isEmpty(object.getValue()));
        return parentValues;
    }

    /**
     * Filters parentValues in place, keeping only items whose trimmed value is in
     * formDetailParentValue (exact case), and returns whether any remain. The caller's list is
     * changed: [a, b] checked against [b] becomes [b] and returns true. Items need non-null
     * values, which getParentValues guarantees by its filter.
     */
    public static boolean containsDependentParentValue(List<SelectableItem> parentValues, List<String> formDetailParentValue) {
        if (parentValues.size() <= 0) {
            return false;
        } else {
            CollectionUtils.filter(parentValues, object -> formDetailParentValue.contains(object.getValue().trim()));
            return parentValues.size() > 0;
        }
    }

    public static void logForFormDetail(FormDetail formDetail, long check, String message) {
        Log.e(TAG, "logForFormDetail: " + formDetail.getIdFormDetail() + " --> " + message);
    }

    /**
     * Returns the first field whose type name is lookuptable (ignoring case), or null; the list
     * must not be null.
     */
    public static FormDetail findLookupTableField(List<FormDetail> formDetails) {
        for (FormDetail fd : formDetails) {
            if ("lookuptable".equalsIgnoreCase(fd.getFormFieldTypeName())) {
                return fd;
            }
        }
        return null;
    }

    /**
     * Starts the picker with request code 244; the result arrives in this fragment's
     * onActivityResult, which has to check that same code.
     */
    public static void openGeoLocationPicker(Fragment objContext, String searchAddress) {
        Intent intent = GeoLocationPickerActivity.newIntent(objContext.getContext(), searchAddress, null, null);
        objContext.startActivityForResult(intent, 244);
    }

    /**
     * Activity variant using the same request code 244; the result is delivered to the activity's
     * onActivityResult.
     */
    public static void openGeoLocationPicker(AppCompatActivity objContext, String searchAddress) {
        Intent intent = GeoLocationPickerActivity.newIntent(objContext, searchAddress, null, null);
        objContext.startActivityForResult(intent, 244);
    }

    /**
     * Collects, in list order, the generaldetail fields whose generalDetailField is latitude or
     * longitude (ignoring case), for updateLatLong; a null list gives an empty one.
     */
    public static List<FormDetail> findGeneralDetailLatLongFields(List<FormDetail> formDetails) {
        if (formDetails == null) {
            return new ArrayList<>();
        }
        List<FormDetail> generalDetailLatLongFields = new ArrayList<>();
        for (FormDetail f : formDetails) {
            if (("generaldetail".equalsIgnoreCase(f.getFormFieldTypeName()) && "latitude".equalsIgnoreCase(f.getGeneralDetailField())) || (("generaldetail".equalsIgnoreCase(f.getFormFieldTypeName()) && "longitude".equalsIgnoreCase(f.getGeneralDetailField())))) {
                generalDetailLatLongFields.add(f);
            }
        }
        return generalDetailLatLongFields;
    }

    /**
     * Writes the place's coordinates as decimal strings into the matching fields, e.g. latitude
     * 51.5 becomes "51.5". When the place has no LatLng, every field keeps its old value. place
     * must be non-null whenever the list holds a latitude or longitude field.
     */
    public static void updateLatLong(List<FormDetail> generalDetailLatLongFields, Place place) {
        if (generalDetailLatLongFields == null) {
            return;
        }
        for (FormDetail formDetail : generalDetailLatLongFields) {
            if (("latitude".equalsIgnoreCase(formDetail.getGeneralDetailField()))) {
                if (place.getLatLng() == null) {
                    continue;
                }
                formDetail.setValue(String.valueOf(place.getLatLng().latitude));
            } else if (("longitude".equalsIgnoreCase(formDetail.getGeneralDetailField()))) {
                if (place.getLatLng() == null) {
                    continue;
                }
                formDetail.setValue(String.valueOf(place.getLatLng().longitude));
            }
        }
    }

    /**
     * Without a QR configuration, or with an empty barcode, the whole barcode becomes this field's
     * value and only this field's rows are returned. Otherwise the configuration lists other field
     * ids and a delimiter: the first barcode piece goes to this field and each later piece to the
     * next listed id. Example: config "11,12_R_|" with pieces A, B, C sets this field to A, field
     * 11 to B and field 12 to C. Returns null when the id list is empty or there are no pieces, so
     * callers must handle null.
     */
    public static List<FormSubmissionFieldValue> updateBarcodeFields(FormDetail formDetail, String barcode, List<FormDetail> allFormDetails, long idFormSubmission) {
        String formDetailQrCode = formDetail.getFormDetailQrcode();
        // An empty barcode also takes this path, so an empty scan result overwrites the field with
        // that empty value.
        if (TextUtils.isEmpty(formDetailQrCode) || TextUtils.isEmpty(barcode)) {
            formDetail.setValue(barcode);
            List<FormSubmissionFieldValue> valuesForDetail = getValuesForDetail(formDetail, idFormSubmission);
            List<FormSubmissionFieldValue> allValues = new ArrayList<>();
            allValues.addAll(valuesForDetail);
            return allValues;
        } else {
            // QR code config: "<comma separated field ids>_R_<delimiter>"
            String[] splits = formDetailQrCode.split("_R_");
            String slotFieldIds = null;
            if (splits.length > 0) {
                slotFieldIds = splits[0];
            }
            if (TextUtils.isEmpty(slotFieldIds)) {
                return null;
            }
            // With no "_R_" in the configuration, the whole string becomes the id list and the
            // delimiter falls back to ";".
            String qrDelimiter = null;
            if (splits.length > 1) {
                qrDelimiter = splits[1];
            }
            if (TextUtils.isEmpty(qrDelimiter)) {
                qrDelimiter = ";";
            }
            Log.e(TAG, "updateBarcodeFields: qrCodeDelimiter:  " + qrDelimiter);
            // One iterator serves this field and the loop below, so each piece is consumed exactly
            // once and in order.
            Iterator<String> dataIterator = NXOCollectionUtils.list(barcode, "\\" + qrDelimiter).iterator();
            if (!dataIterator.hasNext()) {
                return null;
            }
            String value = dataIterator.next();
            formDetail.setValue(value);
            List<FormSubmissionFieldValue> allValues = new ArrayList<>();
            List<FormSubmissionFieldValue> valuesForDetail = getValuesForDetail(formDetail, idFormSubmission);
            allValues.addAll(valuesForDetail);
            // Ids come from the part before "_R_"; if the list yields no ids, only this field's
            // rows are returned.
            List<String> fieldsIds = NXOCollectionUtils.list(slotFieldIds, "\\,");
            if (fieldsIds.size() <= 0) {
                return allValues;
            }
            for (String fieldId : fieldsIds) {
                // Running out of pieces stops early; the remaining listed fields keep their
                // values.
                if (!dataIterator.hasNext()) {
                    return allValues;
                }
                // The piece is taken before the id is checked, so a non-numeric or unknown id
                // still uses up one piece and later pieces stay aligned with their positions. For
                // example, ids "11,x,12" with pieces A, B, C, D give 11=B, skip C, and 12=D.
                value = dataIterator.next();
                try {
                    FormDetail objFD = findFormDetailById(Long.parseLong(fieldId.trim()), allFormDetails);
                    if (objFD == null) {
                        continue;
                    }
                    objFD.setValue(value);
                    List<FormSubmissionFieldValue> valuesForDetail1 = getValuesForDetail(objFD, idFormSubmission);
                    allValues.addAll(valuesForDetail1);
                } catch (NumberFormatException ignore) {
                }
            }
            return allValues;
        }
    }

    /**
     * Returns null for ids of zero or less, so 0 and negative header ids never match; otherwise
     * returns the first field with that id.
     */
    private static FormDetail findFormDetailById(long idFormDetail, List<FormDetail> allFormDetails) {
        if (idFormDetail <= 0 || allFormDetails == null || allFormDetails.size() <= 0) {
            return null;
        }
        FormDetail fdFound = null;
        for (FormDetail fd : allFormDetails) {
            if (idFormDetail == fd.getIdFormDetail()) {
                fdFound = fd;
                break;
            }
        }
        return fdFound;
    }

    /**
     * Builds the submission rows for one field. Branches are tried in this order: autocomplete
     * flag 1, then generalDetailField site_prequal_id, then lookup fields, then the field type
     * name. Single-choice values are stored as SelectableItem strings and submitted as their
     * parsed value. Multi-choice values are joined with SelectableItem.toCommaSeparated, giving an
     * empty string when there are none, and other types submit the raw value.
     */
    public static List<FormSubmissionFieldValue> getValuesForDetail(FormDetail item, long idFormSubmission) {
        List<FormSubmissionFieldValue> values = new ArrayList<>();
        if (item.getFormFieldTypeAutocomplete() == 1) {
            FormSubmissionFieldValue value = new FormSubmissionFieldValue();
            value.setIdFormSubmission(idFormSubmission);
            value.setFieldName(item.getFormField().getFormFieldName());
            value.setFieldValue(SelectableItem.fromString(item.getValue()).getValue());
            value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
            values.add(value);
        } else if ("site_prequal_id".equalsIgnoreCase(item.getGeneralDetailField())) {
            FormSubmissionFieldValue value = new FormSubmissionFieldValue();
            value.setIdFormSubmission(idFormSubmission);
            value.setFieldName(item.getFormField().getFormFieldName());
            value.setFieldValue(item.getValue());
            value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
            values.add(value);

            // A second row named site_prequal_name carries the prequal text, so this branch
            // returns two rows while every other branch returns one.
            FormSubmissionFieldValue oldValue = new FormSubmissionFieldValue();
            oldValue.setIdFormSubmission(idFormSubmission);
            oldValue.setFieldName("site_prequal_name");
            oldValue.setFieldValue(item.getPrequalText());
            oldValue.setFieldType(item.getFormField().getType().getFormFieldTypeName());
            values.add(oldValue);
        } else if (FormUtils.isLookupField(item) || FormUtils.isLookupAdvanceField(item)) {
            FormSubmissionFieldValue value = new FormSubmissionFieldValue();
            value.setIdFormSubmission(idFormSubmission);
            value.setFieldName(item.getFormField().getFormFieldName());
            value.setFieldValue(SelectableItem.fromString(item.getValue()).getValue());
            value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
            values.add(value);
        } else {
            // A null type name throws NullPointerException here, since a switch on a String
            // dereferences it.
            switch (item.getFormField().getType().getFormFieldTypeName()) {
                case "text":
                case "textarea":
                case "number":
                case "date":
                case "datetime":
                case "location_name":
                case "projectlocation":
                case "project_location_name":
                case "project_location_tag":
                case "project_location_phase":
                case "nominal_name":
                case "attachment":
                case "signature": {
                    if ("attachment".equalsIgnoreCase(item.getFormField().getType().getFormFieldTypeName())) {
                        Log.e(TAG, "getOfflineData: " + item.getValue());
                    }
                    FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                    value.setIdFormSubmission(idFormSubmission);
                    value.setFieldName(item.getFormField().getFormFieldName());
                    value.setFieldValue(item.getValue());
                    value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
                    values.add(value);
                    break;
                }
                case "layout": {
                    // With a layout type, 102501 is parsed as a single SelectableItem and 102502
                    // joins multiValues, like select and multiselect under generaldetail; any
                    // other layout type submits the raw value.
                    if (TextUtils.isEmpty(item.getLayoutType())) {
                        FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                        value.setIdFormSubmission(idFormSubmission);
                        value.setFieldName(item.getFormField().getFormFieldName());
                        value.setFieldValue(item.getValue());
                        value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
                        values.add(value);
                    } else if ("102501".equalsIgnoreCase(item.getLayoutType())) {
                        FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                        value.setIdFormSubmission(idFormSubmission);
                        value.setFieldName(item.getFormField().getFormFieldName());
                        value.setFieldValue(SelectableItem.fromString(item.getValue()).getValue());
                        value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
                        values.add(value);
                    } else if ("102502".equalsIgnoreCase(item.getLayoutType())) {
                        String joinnedValue = "";
                        if (item.getMultiValues() != null && item.getMultiValues().size() > 0) {
                            joinnedValue = SelectableItem.toCommaSeparated(item.getMultiValues());
                        }

                        FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                        value.setIdFormSubmission(idFormSubmission);
                        value.setFieldName(item.getFormField().getFormFieldName());
                        value.setFieldValue(joinnedValue);
                        value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
                        // Only the joined multi-value rows of layout and generaldetail record the
                        // layout type.
                        value.setLayoutType(item.getLayoutType());
                        values.add(value);
                    } else {
                        FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                        value.setIdFormSubmission(idFormSubmission);
                        value.setFieldName(item.getFormField().getFormFieldName());
                        value.setFieldValue(item.getValue());
                        value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
                        values.add(value);
                    }
                    break;
                }
                // Mirrors layout but with named layout types: select and the two
                // dynamic_permission types parse one item, multiselect joins multiValues, and an
                // empty or other layout type submits the raw value.
                case "generaldetail": {
                    if (TextUtils.isEmpty(item.getLayoutType())) {
                        FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                        value.setIdFormSubmission(idFormSubmission);
                        value.setFieldName(item.getFormField().getFormFieldName());
                        value.setFieldValue(item.getValue());
                        value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
                        values.add(value);
                    } else if ("select".equalsIgnoreCase(item.getLayoutType()) || "dynamic_permission".equalsIgnoreCase(item.getLayoutType()) || "dynamic_permission_ptid".equalsIgnoreCase(item.getLayoutType())) {
                        FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                        value.setIdFormSubmission(idFormSubmission);
                        value.setFieldName(item.getFormField().getFormFieldName());
                        value.setFieldValue(SelectableItem.fromString(item.getValue()).getValue());
                        value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
                        values.add(value);
                    } else if ("multiselect".equalsIgnoreCase(item.getLayoutType())) {
                        String joinnedValue = "";
                        if (item.getMultiValues() != null && item.getMultiValues().size() > 0) {
                            joinnedValue = SelectableItem.toCommaSeparated(item.getMultiValues());
                        }

                        FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                        value.setIdFormSubmission(idFormSubmission);
                        value.setFieldName(item.getFormField().getFormFieldName());
                        value.setFieldValue(joinnedValue);
                        value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
                        value.setLayoutType(item.getLayoutType());
                        values.add(value);
                    } else {
                        FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                        value.setIdFormSubmission(idFormSubmission);
                        value.setFieldName(item.getFormField().getFormFieldName());
                        value.setFieldValue(item.getValue());
                        value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
                        values.add(value);
                    }
                    break;
                }
                // Single-choice types: the stored string is parsed back with
                // SelectableItem.fromString and only its value is submitted.
                case "select":
                case "jobs":
                case "sitelist":
                case "location_candidate": {

                    FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                    value.setIdFormSubmission(idFormSubmission);
                    value.setFieldName(item.getFormField().getFormFieldName());
                    value.setFieldValue(SelectableItem.fromString(item.getValue()).getValue());
                    value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
                    values.add(value);
                    break;
                }
                // Multi-choice types without a layout type: joined multiValues, with no layoutType
                // recorded on the row.
                case "selectcombo":
                case "tenant_list": {
                    String joinnedValue = "";
                    if (item.getMultiValues() != null && item.getMultiValues().size() > 0) {
                        joinnedValue = SelectableItem.toCommaSeparated(item.getMultiValues());
                    }

                    FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                    value.setIdFormSubmission(idFormSubmission);
                    value.setFieldName(item.getFormField().getFormFieldName());
                    value.setFieldValue(joinnedValue);
                    value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
                    values.add(value);
                    break;
                }
                // sitedoc rows carry no value; the file name is the field's label, or the form
                // field's label when that is empty.
                case "sitedoc": {
                    FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                    value.setIdFormSubmission(idFormSubmission);
                    value.setFieldName(item.getFormField().getFormFieldName());
                    value.setFieldType(item.getFormField().getType().getFormFieldTypeName());
                    String fileName = item.getFormDetailLabel();
                    value.setFileName(TextUtils.isEmpty(fileName) ? item.getFormField().getFormFieldLabel() : fileName);
                    values.add(value);
                    Log.e(TAG, "getOfflineData: site doc");
                    break;
                }
                // Unlisted types submit the raw value, the same as the text group above.
                default: {
                    FormSubmissionFieldValue value = new FormSubmissionFieldValue();
                    value.setIdFormSubmission(idFormSubmission);
                    value.setFieldName(item.getFormField().getFormFieldName());
                    value.setFieldValue(item.getValue());
                    value.setFieldType(item.getFormField().getType().getFormFieldTypeName());

                    values.add(value);
                    break;
                }
            }
        }
        return values;
    }

    /**
     * Returns a new list of fields that are not hidden and are either generaldetail with a
     * positive idGeneralDetail or layout with a non-empty external id. The input list keeps its
     * elements and order; the FormDetail objects themselves are shared, not copied.
     */
    public static List<FormDetail> findVisibleConnectedFields(List<FormDetail> allFormDetails) {
        List<FormDetail> connectedFields = new ArrayList<>();
        connectedFields.addAll(allFormDetails);
        CollectionUtils.filter(connectedFields, object -> {
            if (object.isHidden()) {
                return false;
            } else {
                return (FormUtils.isGdFieldConnected(object) || FormUtils.isLayoutFieldConnected(object));
            }
        });
        return connectedFields;
    }

    /**
     * Returns the ids in list order as a new mutable list, keeping duplicates.
     */
    public static List<Long> getIdFormDetailList(List<FormDetail> allFormDetails) {
        return new ArrayList<>(CollectionUtils.collect(allFormDetails, FormDetail::getIdFormDetail));
    }

    private static boolean isLayoutFieldConnected(FormDetail object) {
        return isLayoutField(object) && !TextUtils.isEmpty(object.getFormDetailExternalId());
    }

    private static boolean isGdFieldConnected(FormDetail object) {
        return isGDField(object) && object.getIdGeneralDetail() > 0;
    }

    private static boolean isLayoutField(FormDetail object) {
        return "layout".equalsIgnoreCase(object.getFormField().getType().getFormFieldTypeName());
    }

    private static boolean isGDField(FormDetail object) {
        return "generaldetail".equalsIgnoreCase(object.getFormField().getType().getFormFieldTypeName());
    }

    /**
     * Builds one PrequalFormSiteData per field for the given form and project location, and looks
     * for the first stored value with the same idFormDetail and a non-empty value. When one
     * exists, it fills the field through setFieldValue and keeps the submission rows returned.
     * Entries without a value are dropped at the end. Example: fields 5 and 6 with stored values
     * 5="x" and 6="" give one entry for field 5 holding "x" and only field 5's rows.
     */
    public static ProjectLocationConvertedData covertToProjectLocationData(final int idForm, final long idFormSubmission, final long idProjectLocation, List<FormDetail> allFormDetails, List<FormDetailExistingValue> allExistingData) {
        final List<FormSubmissionFieldValue> allSubmissionFieldValues = new ArrayList<>();

        // CollectionUtils.collect runs the transformer eagerly, so allSubmissionFieldValues is
        // complete before it is returned. Each field copies and scans the whole existing-value
        // list, so the work grows as fields times stored values.
        Collection<PrequalFormSiteData> collect = CollectionUtils.collect(allFormDetails, formDetail -> {
            PrequalFormSiteData prequalFormSiteData = new PrequalFormSiteData();
            prequalFormSiteData.setIdForm(idForm);
            prequalFormSiteData.setIdProjectLocation(idProjectLocation);
            prequalFormSiteData.setFormFieldName(formDetail.getFormFieldName());
            final List<FormDetailExistingValue> filterExistingData = new ArrayList<>();
            filterExistingData.addAll(allExistingData);
            CollectionUtils.filter(filterExistingData, object -> object.getIdFormDetail() == formDetail.getIdFormDetail() && !TextUtils.isEmpty(object.getValue()));
            if (!filterExistingData.isEmpty()) {
                prequalFormSiteData.setFormFieldValue(filterExistingData.get(0).getValue());
                List<FormSubmissionFieldValue> formSubmissionFieldValues = setFieldValue(idFormSubmission, prequalFormSiteData, formDetail);
                allSubmissionFieldValues.addAll(formSubmissionFieldValues);
            }
            return prequalFormSiteData;
        });
        CollectionUtils.filter(collect, object -> !TextUtils.isEmpty(object.getFormFieldValue()));
        return new ProjectLocationConvertedData(new ArrayList<>(collect), allSubmissionFieldValues);
    }

    /**
     * Fills the field from the stored value only where it has none yet, so a value already in the
     * field wins, then returns the getValuesForDetail rows for it. The autocomplete check comes
     * first, as in getValuesForDetail. There is no site_prequal_id branch here, so such a field is
     * handled by its type name.
     */
    public static List<FormSubmissionFieldValue> setFieldValue(long idFormSubmission, PrequalFormSiteData prequalFormSiteData, FormDetail formDetail) {
        Log.e(TAG, "setFieldValue: " + NXOGsonUtils.getInstance().toJson(formDetail));
        if (formDetail.getFormFieldTypeAutocomplete() == 1) {
            if (TextUtils.isEmpty(formDetail.getValue())) {
                // Stored as SelectableItem.fromString(...).toString(), which getValuesForDetail
                // later parses again with fromString.
                formDetail.setValue(SelectableItem.fromString(prequalFormSiteData.getFormFieldValue()).toString());
            }
        } else {
            switch (formDetail.getFormField().getType().getFormFieldTypeName()) {
                case "text":
                case "textarea":
                case "number":
                case "date":
                case "datetime":
                case "attachment":
                    if (TextUtils.isEmpty(formDetail.getValue())) {
                        formDetail.setValue(prequalFormSiteData.getFormFieldValue());
                    }
                    break;
                case "layout": {
                    if (TextUtils.isEmpty(formDetail.getLayoutType())) {
                        if (TextUtils.isEmpty(formDetail.getValue())) {
                            formDetail.setValue(prequalFormSiteData.getFormFieldValue());
                        }
                    } else if ("102501".equalsIgnoreCase(formDetail.getLayoutType())) {
                        if (TextUtils.isEmpty(formDetail.getValue())) {
                            formDetail.setValue(prequalFormSiteData.getFormFieldValue());
                        }
                    } else if ("102502".equalsIgnoreCase(formDetail.getLayoutType())) {
                        // The 102502 layout fills multiValues via SelectableItem.fromStringList,
                        // again only when the field has none yet.
                        if (formDetail.getMultiValues() == null || formDetail.getMultiValues().isEmpty()) {
                            formDetail.setMultiValues(SelectableItem.fromStringList(prequalFormSiteData.getFormFieldValue()));
                        }
                    } else {
                        if (TextUtils.isEmpty(formDetail.getValue())) {
                            formDetail.setValue(prequalFormSiteData.getFormFieldValue());
                        }
                    }
                    break;
                }
                case "generaldetail": {
                    if (TextUtils.isEmpty(formDetail.getLayoutType())) {
                        if (TextUtils.isEmpty(formDetail.getValue())) {
                            formDetail.setValue(prequalFormSiteData.getFormFieldValue());
                        }
                    } else if ("select".equalsIgnoreCase(formDetail.getLayoutType()) || "dynamic_permission".equalsIgnoreCase(formDetail.getLayoutType()) || "dynamic_permission_ptid".equalsIgnoreCase(formDetail.getLayoutType())) {
                        if (TextUtils.isEmpty(formDetail.getValue())) {
                            formDetail.setValue(prequalFormSiteData.getFormFieldValue());
                        }
                    } else if ("multiselect".equalsIgnoreCase(formDetail.getLayoutType())) {
                        if (formDetail.getMultiValues() == null || formDetail.getMultiValues().isEmpty()) {
                            formDetail.setMultiValues(SelectableItem.fromStringList(prequalFormSiteData.getFormFieldValue()));
                        }
                    } else {
                        if (TextUtils.isEmpty(formDetail.getValue())) {
                            formDetail.setValue(prequalFormSiteData.getFormFieldValue());
                        }
                    }
                    break;
                }
                case "select":
                case "jobs":
                case "sitelist": {
                    if (TextUtils.isEmpty(formDetail.getValue())) {
                        formDetail.setValue(SelectableItem.fromString(prequalFormSiteData.getFormFieldValue()).toString());
                    }
                    break;
                }
                case "selectcombo": {
                    if (formDetail.getMultiValues() == null || formDetail.getMultiValues().isEmpty()) {
                        formDetail.setMultiValues(SelectableItem.fromStringList(prequalFormSiteData.getFormFieldValue()));
                    }
                    break;
                }
                // The stored value is read as a JSON array of objects, and each non-empty "tenant"
                // string becomes one item: [{"tenant":"T1"},{"tenant":""}] gives one item, T1.
                // Parse errors are caught, leaving whatever items were gathered so far.
                // multiValues is then set only if the field has none.
                case "tenant_list": {
                    List<SelectableItem> tenants = new ArrayList<>();
                    // Every other branch needs prequalFormSiteData to be non-null; this one
                    // tolerates null and then yields no tenants.
                    if (prequalFormSiteData != null) {
                        String formFieldValue = prequalFormSiteData.getFormFieldValue();
                        if (!TextUtils.isEmpty(formFieldValue)) {
                            try {
                                List<JsonObject> tenantList = NXOGsonUtils.getInstance().fromJson(formFieldValue, new TypeToken<ArrayList<JsonObject>>() {
                                }.getType());
                                for (JsonObject object : tenantList) {
                                    if (object != null) {
                                        try {
                                            if (!object.isJsonNull()) {
                                                String tenantStr = NXOGsonUtils.getStringValue(object, "tenant");
                                                if (!TextUtils.isEmpty(tenantStr)) {
                                                    tenants.add(SelectableItem.fromString(tenantStr));
                                                }
                                            }
                                        } catch (JsonParseException | ClassCastException | IllegalStateException ignore) {
                                        }
                                    }
                                }
                            } catch (JsonParseException | ClassCastException | IllegalStateException ignore) {
                            }
                        }
                    }
                    Log.e(TAG, "setFieldValue: tenant_list : " + NXOGsonUtils.getInstance().toJson(tenants));
                    if (formDetail.getMultiValues() == null || formDetail.getMultiValues().isEmpty()) {
                        formDetail.setMultiValues(tenants);
                    }
                    break;
                }
                // sitedoc values are not copied; getValuesForDetail still produces its file-name
                // row.
                case "sitedoc":
                    break;
                default: {
                    if (TextUtils.isEmpty(formDetail.getValue())) {
                        formDetail.setValue(prequalFormSiteData.getFormFieldValue());
                    }
                    break;
                }
            }
        }
        return getValuesForDetail(formDetail, idFormSubmission);
    }

    /**
     * tenant_list fields look up the entry named "tenant"; other fields use their form field name.
     * Names are compared ignoring case and the first match wins; null means no match or an empty
     * name.
     */
    public static PrequalFormSiteData findPrequalData(List<PrequalFormSiteData> prequalData, FormDetail formDetail) {
        String lookupField;
        if ("tenant_list".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            lookupField = "tenant";
        } else {
            lookupField = formDetail.getFormField().getFormFieldName();
        }
        for (PrequalFormSiteData pd : prequalData) {
            if (!TextUtils.isEmpty(pd.getFormFieldName()) && !TextUtils.isEmpty(lookupField) && pd.getFormFieldName().equalsIgnoreCase(lookupField)) {
                return pd;
            }
        }
        return null;
    }

    /**
     * Returns the first sitePrequalId that is neither empty nor "0", else "0": ids "0", "", "17",
     * "9" give "17".
     */
    public static String findPrequalId(List<PrequalFormSiteData> prequalDataList) {
        String sitePrequalId = "0";
        for (PrequalFormSiteData data : prequalDataList) {
            if (!TextUtils.isEmpty(data.getSitePrequalId()) && !"0".equalsIgnoreCase(data.getSitePrequalId())) {
                sitePrequalId = data.getSitePrequalId();
                break;
            }
        }
        return sitePrequalId;
    }
}
