/*
 * Static helpers that read and tag Gson JsonObject records for asset-transfer documents and their
 * line items: they classify a document by its type id and its source and destination fields, map
 * numeric status and type ids back to their names, and decide how far the items have been scanned.
 * Callers mutate the documents in two places: extractBoqIdListFromDocuments attaches a
 * "boq_details" object that getBoqDetails and getBomGCDetailsForDocument later read, and
 * attachSubitemFlag writes a "hasSubItems" flag that hasSubitems reads. Parent and sub-item
 * relations come from comparing parent and own serial numbers, and the remaining-to-scan filter
 * keeps only parent items.
 */
package com.ralrimex.assetone.ui.documents;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.caltetor.data.remote.model.assetone.Asset;
import com.caltetor.data.remote.model.assetone.DocumentStatusResponse;
import com.caltetor.data.remote.model.assetone.DocumentTypesResponse;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class AssetDocumentUtils {
    private static final String TAG = "AssetDocumentUtils";


    /**
     * Linear search for any element whose id_asset equals the asset's id, read with -1 as the
     * fallback argument; stops at the first match. Every element must be a JSON object, since
     * getAsJsonObject throws IllegalStateException otherwise.
     */
    public static boolean isScanned(JsonObject asset, JsonArray finalScannedItems) {
        if (finalScannedItems == null) {
            return false;
        }

        boolean scanned = false;
        long idAsset = NXOGsonUtils.getLongValue(asset, "id_asset", -1L);

        for (JsonElement e : finalScannedItems) {
            JsonObject jsonObject = e.getAsJsonObject();
            long idAssetScanned = NXOGsonUtils.getLongValue(jsonObject, "id_asset");
            if (idAssetScanned == idAsset) {
                scanned = true;
                break;
            }
        }
        return scanned;
    }

    /**
     * Same search as isScanned(JsonObject, JsonArray) but returns the first matching scanned entry
     * itself, or null for a null array or no match.
     */
    public static JsonObject scannedItem(JsonObject asset, JsonArray finalScannedItems) {
        if (finalScannedItems == null) {
            return null;
        }

        JsonObject scannedJsonObject = null;
        long idAsset = NXOGsonUtils.getLongValue(asset, "id_asset", -1L);

        for (JsonElement e : finalScannedItems) {
            JsonObject jsonObject = e.getAsJsonObject();
            long idAssetScanned = NXOGsonUtils.getLongValue(jsonObject, "id_asset");
            if (idAssetScanned == idAsset) {
                scannedJsonObject = jsonObject;
                break;
            }
        }

        return scannedJsonObject;
    }

    public static boolean isScanned(JsonObject assetJsonObject) {
        return NXOGsonUtils.getBooleanValue(assetJsonObject, "is_scanned");
    }

    public static boolean isSerialized(JsonObject assetJsonObject) {
        return NXOGsonUtils.getIntValue(assetJsonObject, "is_serialized") == 1;
    }

    public static boolean isSerialized(Asset asset) {
        // Null-safe: a missing flag counts as not serialized, and only the value 1 counts as
        // serialized.
        return asset.isSerialized != null && asset.isSerialized.longValue() == 1;
    }

    public static String getIdAsset(Asset asset) {
        // "-1" mirrors the -1 fallback that the JsonObject lookups pass for id_asset.
        return asset.idAsset != null ? asset.idAsset : "-1";
    }

    public static String getStatusFor(JsonObject document, DocumentStatusResponse statusResponse) {
        return getStatusFor(document, statusResponse, "document_status");
    }

    /**
     * The map is keyed by status name with numeric ids as values. With no response this returns
     * "", and when no id matches (an empty map too) it returns null.
     */
    public static String getStatusFor(JsonObject document, DocumentStatusResponse statusResponse, String name) {
        String status = "";
        if (statusResponse != null && statusResponse.getResponse() != null) {
            Set<String> keys = statusResponse.getResponse().keySet();
            status = null;
            for (String key : keys) {
                int typeId = NXOGsonUtils.getIntValue(statusResponse.getResponse(), key);
                // The document's id is re-read on each pass; the first key whose id equals it
                // wins, e.g. {"Open":1,"Closed":2} with document_status 2 gives "Closed".
                int docId = NXOGsonUtils.getIntValue(document, name);
                if (typeId == docId) {
                    status = key;
                    break;
                }
            }
        }
        return status;
    }

    public static String getTypeFor(JsonObject document, DocumentTypesResponse response) {
        return getTypeFor(document, response, "document_type");
    }
    /**
     * Same lookup as getStatusFor: "" without a response, and null when no id equals the
     * document's type id.
     */
    public static String getTypeFor(JsonObject document, DocumentTypesResponse response, String name) {
        String type = "";
        if (response != null && response.getResponse() != null) {
            Set<String> keys = response.getResponse().keySet();
            type = null;
            for (String key : keys) {
                int typeId = NXOGsonUtils.getIntValue(response.getResponse(), key);
                // Example: {"Release":1,"Transfer":2} with document_type 2 gives "Transfer"; a
                // type of 3 leaves null.
                int docId = NXOGsonUtils.getIntValue(document, name);
                if (typeId == docId) {
                    type = key;
                    break;
                }
            }
        }
        return type;
    }

    public static JsonObject getItemMasterForItem(JsonObject document) {
        if (document != null) {
            // item_master_details
            JsonElement e = document.get("item_master_details");
            if (e != null) {
                try {
                    JsonObject obj = e.getAsJsonObject();
                    if (obj != null) {
                        JsonElement ee = obj.get("item");
                        if (ee != null) {
                            // Returns the nested "item" object; a non-object "item_master_details"
                            // or "item" ends in the catch below and yields null.
                            return ee.getAsJsonObject();
                        }
                    }
                } catch (IllegalStateException ise) {
                    // not json object
                }
            }
        }

        return null;
    }

    public static boolean isExternalReceiveDocument(JsonObject document) {
        int type = NXOGsonUtils.getIntValue(document, "document_type");
        // Type 1 is the release type (see isReleaseDocument), so a release document is never a
        // receive document of either kind.
        if (type == 1) {
            return false;
        }

        String source = NXOGsonUtils.getStringValue(document, "document_source");
        // An external receive has no source, while isReceiveDocument needs both source and
        // destination, so no document satisfies both methods.
        return (TextUtils.isEmpty(source));
    }

    public static boolean isReceiveDocument(JsonObject document) {
        int type = NXOGsonUtils.getIntValue(document, "document_type");
        if (type == 1) {
            return false;
        }

        String source = NXOGsonUtils.getStringValue(document, "document_source");
        String destination = NXOGsonUtils.getStringValue(document, "document_destination");

        return (!TextUtils.isEmpty(source)
                && !TextUtils.isEmpty(destination));
    }

    public static boolean isWarehouseToFSL(JsonObject document) {
        if (document == null) {
            return false;
        }

        JsonObject source = null;
        JsonObject destination = null;
        try {
            // Gson's getAsJsonObject(String) casts the member, so a non-object source or
            // destination throws ClassCastException and leaves that variable null, which makes the
            // result false.
            source = document.getAsJsonObject("source");
            destination = document.getAsJsonObject("destination");
        } catch (ClassCastException | JsonParseException ex) {
        }

        if (source != null && destination != null) {
            String sourceType = NXOGsonUtils.getStringValue(source, "location_type");
            String destinationType = NXOGsonUtils.getStringValue(destination, "location_type");
            // Both location types are compared case-insensitively, so "Warehouse" to "FSL" also
            // matches.
            return (!TextUtils.isEmpty(sourceType)
                    && !TextUtils.isEmpty(destinationType)
                    && sourceType.equalsIgnoreCase("warehouse")
                    && destinationType.equalsIgnoreCase("fsl"));
        }

        return false;
    }

    public static boolean isReleaseDocument(JsonObject document) {
        int type = NXOGsonUtils.getIntValue(document, "document_type");
        return type == 1;
    }

    public static boolean isScannedAll(List<JsonObject> filteredScannedItems) {
        // Starts true, so a null or empty list counts as fully scanned.
        boolean scannedAll = true;
        if (filteredScannedItems != null && filteredScannedItems.size() > 0) {
            for (JsonObject item : filteredScannedItems) {
                scannedAll = isScanned(item);
                if (scannedAll) {
                    if (!isSerialized(item)) {
                        double assetQuantity = NXOGsonUtils.getDoubleValue(item, "asset_quantity", -1.0);
                        double scannedQuantity = NXOGsonUtils.getDoubleValue(item, "scanned_quantity");
                        // Non-serialized items need exact equality of the two doubles:
                        // asset_quantity 3.0 with scanned_quantity 2.0 gives false and stops the
                        // loop at that item.
                        scannedAll = (assetQuantity == scannedQuantity);
                    }
                }

                if (!scannedAll) {
                    break;
                }
            }
        }

        return scannedAll;
    }

    public static boolean isScannedAtLeastOne(List<JsonObject> filteredScannedItems) {
        // Also starts true, so a null or empty list reports true; otherwise the loop stops at the
        // first item that counts, and if none counts the last item's false is returned.
        boolean scannedAtLeasetOne = true;
        if (filteredScannedItems != null && filteredScannedItems.size() > 0) {
            for (JsonObject item : filteredScannedItems) {
                scannedAtLeasetOne = isScanned(item);
                if (scannedAtLeasetOne) {
                    if (!isSerialized(item)) {
                        double assetQuantity = NXOGsonUtils.getDoubleValue(item, "asset_quantity", -1.0);
                        double scannedQuantity = NXOGsonUtils.getDoubleValue(item, "scanned_quantity");
                        // A non-serialized item counts only when scanned_quantity is above 0, e.g.
                        // 1.0 counts while 0.0 does not, even when is_scanned is set.
                        scannedAtLeasetOne = scannedQuantity > 0;
                    }
                }

                if (scannedAtLeasetOne) {
                    break;
                }
            }
        }

        return scannedAtLeasetOne;
    }

    public static List<JsonObject> findRemainingToScan(List<JsonObject> filteredScannedItems) {
        if (filteredScannedItems != null && filteredScannedItems.size() > 0) {
            List<JsonObject> firstToScan = new ArrayList<>();
            // Working on a copy keeps the caller's list intact, because CollectionUtils.filter
            // removes the rejected elements in place.
            firstToScan.addAll(filteredScannedItems);
            CollectionUtils.filter(
                    firstToScan,
                    (item) -> {
                        // Sub-items are never returned; only top-level or self-parented items are
                        // checked.
                        if (!isParentItem(item)) {
                            return false;
                        }
                        if (isSerialized(item)) {
                            return !isScanned(item);
                        }
                        if (!isScanned(item)) {
                            return true;
                        }

                        double assetQuantity = NXOGsonUtils.getDoubleValue(item, "asset_quantity", -1.0);
                        double scannedQuantity = NXOGsonUtils.getDoubleValue(item, "scanned_quantity");
                        // A scanned non-serialized item stays listed until its quantities match
                        // exactly, e.g. 5.0 expected and 4.0 scanned keeps it.
                        return assetQuantity != scannedQuantity;
                    }
            );
            return firstToScan;
        }
        return new ArrayList<>();
    }

    /**
     * Collects the id_boq values in document order, keeping duplicates, and writes the matching
     * detail into each such document under "boq_details". It must run before
     * getBomGCDetailsForDocument or getBoqDetails, which read that key.
     */
    public static List<String> extractBoqIdListFromDocuments(List<JsonObject> documents) {
        List<String> boqIdList = new ArrayList<>();

        if(documents!=null && documents.size() >0){

            for(JsonObject document : documents) {


                try {
                    // A "document_details" member that is not an array throws ClassCastException
                    // here, which skips this document and continues with the next.
                    JsonArray documentDetails = document.getAsJsonArray("document_details");

                    if (documentDetails != null && documentDetails.size()> 0) {

                        JsonObject boqJsonObject = findBodDetailFromDocumentDetails(documentDetails);

                        if (boqJsonObject != null) {
                            JsonPrimitive idBoqPrimitive = boqJsonObject.getAsJsonPrimitive("field_value");
                            if (idBoqPrimitive != null) {
                                String idBoq = idBoqPrimitive.getAsString();
                                if (!TextUtils.isEmpty(idBoq)) {
                                    boqIdList.add(idBoq);
                                    // Attached only when the id is non-empty, so documents without
                                    // a usable id never get "boq_details".
                                    document.add("boq_details", boqJsonObject);
                                }
                            }
                        }

                    }
                } catch (ClassCastException cce) {
                }
            }

        }
        return boqIdList;
    }


    public static JsonObject findBodDetailFromDocumentDetails(JsonArray arr) {
        // The array must not be null; returns the first detail whose field_name is "id_boq" in any
        // letter case.
        for (JsonElement e : arr) {
            try {
                JsonObject ad = e.getAsJsonObject();
                if (ad != null) {
                    if ("id_boq".equalsIgnoreCase(NXOGsonUtils.getStringValue(ad, "field_name"))) {
                        return ad;
                    }
                }
            } catch (ClassCastException ignore) {
            }
        }
        return null;
    }

    public static JsonObject findFaultReportDetails(JsonArray arr) {
        JsonObject frReport = null;
        for (JsonElement e : arr) {
            try {
                JsonObject frDetails = e.getAsJsonObject();
                if (frDetails != null) {
                    if ("fault_report".equalsIgnoreCase(NXOGsonUtils.getStringValue(frDetails, "field_name"))) {
                        frReport = frDetails;
                        break;
                    }
                }
            } catch (ClassCastException ignore) {
            }
        }

        // Only the first "fault_report" entry is checked: if its field_value is empty the result
        // is null even when a later entry has a value.
        if (frReport != null
                && !TextUtils.isEmpty(NXOGsonUtils.getStringValue(frReport, "field_value"))) {
            return frReport;
        }

        return null;
    }


    public static JsonObject getBomGCDetailsForDocument(JsonObject document, JsonArray bomGCDetailsList) {
        // The document must not be null; "boq_details" is present only when
        // extractBoqIdListFromDocuments attached it.
        JsonObject boqDetails = document.getAsJsonObject("boq_details");
        if (boqDetails != null && bomGCDetailsList != null && bomGCDetailsList.size() > 0) {
            String idBoq = NXOGsonUtils.getStringValue(boqDetails, "field_value");
            if (!TextUtils.isEmpty(idBoq)) {
                // Lookup by the BOQ id stored in that detail's field_value; returns null when no
                // entry matches.
                JsonObject foundBomgcDetail = findBomDCDetail(bomGCDetailsList, idBoq);
                return foundBomgcDetail;
            }
        }

        return null;
    }


    public static JsonObject findBomDCDetail(JsonArray bomGCDetailsList, String idBoq) {
        for (JsonElement e : bomGCDetailsList) {
            try {
                JsonObject bomgcJsonObject = e.getAsJsonObject();
                if (bomgcJsonObject != null) {
                    // idBoq must not be null, since it is the receiver; the comparison ignores
                    // case.
                    if (idBoq.equalsIgnoreCase(NXOGsonUtils.getStringValue(bomgcJsonObject, "id_boq"))) {
                        return bomgcJsonObject;
                    }
                }
            } catch (ClassCastException ignore) {
            }
        }
        return null;
    }


    public static JsonObject getBoqDetails(JsonObject ed) {
        if (ed != null) {
            // boq_details
            JsonElement e = ed.get("boq_details");
            if (e != null) {
                try {
                    // A non-object value, JSON null included, throws IllegalStateException, caught
                    // below so the method returns null.
                    JsonObject obj = e.getAsJsonObject();
                    if (obj != null) {
                        return obj;
                    }
                } catch (IllegalStateException ise) {
                    // not json object
                }
            }
        }

        return null;
    }

    public static JsonObject getBomGcDetails(JsonObject ed) {
        if (ed != null) {
            // bom_gc_details
            JsonElement e = ed.get("bom_gc_details");
            if (e != null) {
                try {
                    // Same rule as getBoqDetails: only an object under "bom_gc_details" is
                    // returned, anything else gives null.
                    JsonObject obj = e.getAsJsonObject();
                    if (obj != null) {
                        return obj;
                    }
                } catch (IllegalStateException ise) {
                    // not json object
                }
            }
        }

        return null;
    }

    public static boolean isParentItem(JsonObject item) {
        String parentSerialNumber = NXOGsonUtils.getStringValue(item, "parent_serial_number");
        String serialNumber = NXOGsonUtils.getStringValue(item, "asset_serial_number");
        serialNumber = serialNumber == null ? "" : serialNumber;
        // Top-level when there is no parent serial, or when the parent serial names the item
        // itself: parent "ABC" with serial "abc" is a parent, parent "ABC" with serial "XYZ" is a
        // sub-item.
        return TextUtils.isEmpty(parentSerialNumber) || parentSerialNumber.equalsIgnoreCase(serialNumber);
    }

    /**
     * Returns a new list, so the input list is left unchanged; an item without a serial number has
     * no sub-items.
     */
    public static List<JsonObject> getSubItems(JsonObject item, List<JsonObject> allTransferDocumentDetails) {

        String serialNumberParentItem = NXOGsonUtils.getStringValue(item, "asset_serial_number");
        if (!TextUtils.isEmpty(serialNumberParentItem)) {
            if (allTransferDocumentDetails != null && allTransferDocumentDetails.size() > 0) {
                List<JsonObject> findParentSubItems = new ArrayList<>();
                findParentSubItems.addAll(allTransferDocumentDetails);

                CollectionUtils.filter(
                        findParentSubItems,
                        (i) ->
                                serialNumberParentItem.equalsIgnoreCase(
                                        NXOGsonUtils.getStringValue(i, "parent_serial_number"))
                                && !serialNumberParentItem.equalsIgnoreCase(
                                        NXOGsonUtils.getStringValue(i, "asset_serial_number"))
                );
                return findParentSubItems;
            }
        }
        return new ArrayList<>();
    }

    public static void attachSubitemFlag(List<JsonObject> filteredTransferDocumentDetails,
                                         List<JsonObject> allTransferDocumentDetails) {
        // Mutates each filtered item in place. Each item scans the full list, so the cost grows
        // with the product of both list sizes.
        for (JsonObject item : filteredTransferDocumentDetails) {
            List<JsonObject> findParentSubItems = getSubItems(item, allTransferDocumentDetails);

            item.addProperty("hasSubItems",
                    findParentSubItems != null && findParentSubItems.size() > 0
            );
        }
    }

    public static boolean hasSubitems(JsonObject item) {
        // Only meaningful after attachSubitemFlag has set the flag on this item.
        return NXOGsonUtils.getBooleanValue(item, "hasSubItems");
    }

}
