/*
 * Helpers read and classify Gson JsonObject records of assets and documents: scan state,
 * serialization, document type and direction, parent/child links, and BOQ, BOM and fault report
 * lookups. The scan checks combine the is_scanned, is_serialized and quantity fields of each item,
 * and the list-level checks and filters build on the per-item ones. extractBoqIdListFromDocuments
 * writes each BOQ detail it finds onto its document under "boq_details". getBoqDetails and
 * getBomGCDetailsForDocument later read that field, so extraction must run first.
 * attachSubitemFlag likewise writes "hasSubItems", which hasSubitems reads back. Several helpers
 * turn JSON cast failures into null or false.
 */
package com.ralrimex.assetone.ui.documents

import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.caltetor.data.remote.model.assetone.Asset
import com.caltetor.data.remote.model.assetone.DocumentStatusResponse
import com.caltetor.data.remote.model.assetone.DocumentTypesResponse
import com.caltetor.data.utils.NXOGsonUtils
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.collections4.Predicate
import kotlin.math.abs

object AssetDocumentUtilsKt {

    private const val TAG = "AssetDocumentUtils"

    /**
     * Matches by id_asset: the result is true when any entry of finalScannedItems has the same
     * id_asset as item, and a null list gives false. The return@apply leaves the apply block at
     * the first match, acting as a break. Each entry is read with asJsonObject, which throws
     * IllegalStateException for an element that is not an object.
     */
    fun isScanned(item: JsonObject?, finalScannedItems: JsonArray?): Boolean {
        var isScanned = false
        item.apply {
            if (finalScannedItems == null) {
                return false
            }
            val idItem = NXOGsonUtils.getLongValue(this, "id_asset", -1)
            finalScannedItems.forEach {
                val idScannedItem = NXOGsonUtils.getLongValue(it.asJsonObject, "id_asset")
                if (idItem == idScannedItem) {
                    isScanned = true
                    return@apply
                }
            }
        }

        return isScanned
    }

    /**
     * Uses the same id_asset match as isScanned(item, list), but returns the first matching entry
     * itself. It returns null for a null list or when nothing matches.
     */
    fun scannedItem(item: JsonObject?, finalScannedItems: JsonArray?): JsonObject? {
        var scannedItem: JsonObject? = null
        item.apply {
            if (finalScannedItems == null) {
                return null
            }
            val idItem = NXOGsonUtils.getLongValue(this, "id_asset", -1)
            finalScannedItems.forEach {
                val scannedItemsObject = it.asJsonObject
                val idScannedItem = NXOGsonUtils.getLongValue(scannedItemsObject, "id_asset")
                if (idItem == idScannedItem) {
                    scannedItem = scannedItemsObject
                    return@apply
                }
            }
        }

        return scannedItem
    }

    /**
     * Reads the item's own is_scanned flag, unlike the overload that searches a scanned list. The
     * list checks below use this overload.
     */
    fun isScanned(item: JsonObject?): Boolean =
        NXOGsonUtils.getBooleanValue(item, "is_scanned")

    /**
     * An item is serialized only when is_serialized is exactly 1; any other value counts as not
     * serialized.
     */
    fun isSerialized(item: JsonObject?): Boolean =
        NXOGsonUtils.getIntValue(item, "is_serialized") == 1

    fun isSerialized(item: Asset): Boolean =
        item.isSerialized == 1L

    /**
     * A null idAsset becomes the string "-1", matching the -1 default used for id_asset reads
     * above.
     */
    fun getIdAsset(item: Asset): String =
        item.idAsset ?: "-1"

    @JvmOverloads
    fun getStatusFor(input: JsonObject?, response: DocumentStatusResponse?, propertyName: String? = "document_status"): String? {
        val body = response?.response ?: return ""
        var keyForStatus: String? = null
        // Null comes back when no key's code matches the input's.
        for (key in body.keySet()) {
            if (NXOGsonUtils.getIntValue(body, key) == NXOGsonUtils.getIntValue(input, propertyName)) {
                keyForStatus = key
                break
            }
        }
        return keyForStatus
    }

    /**
     * Does the same reverse lookup as getStatusFor, against document types and the document_type
     * field by default. A null response or body gives an empty string.
     */
    @JvmOverloads
    fun getTypeFor(input: JsonObject?, response: DocumentTypesResponse?, propertyName: String? = "document_type"): String? {
        val body = response?.response ?: return ""
        var keyForStatus: String? = null
        // Same as getStatusFor: with no match null is returned.
        for (key in body.keySet()) {
            if (NXOGsonUtils.getIntValue(body, key) == NXOGsonUtils.getIntValue(input, propertyName)) {
                keyForStatus = key
                break
            }
        }
        return keyForStatus
    }

    /**
     * Walks item_master_details and then its item member, giving null when either is absent. A
     * non-object at either level makes asJsonObject throw IllegalStateException, which is caught
     * below.
     */
    fun getItemMasterForItem(item: JsonObject?): JsonObject? = item?.get("item_master_details")?.let {
        try {
            it.asJsonObject?.let { detailsObject ->
                detailsObject.get("item")?.asJsonObject
            }
        } catch (e: IllegalStateException) {
            // Not a JsonObject.
            null
        }
    }

    /**
     * Release documents (document_type 1) are never external receives. Any other type counts as
     * one when document_source is empty.
     */
    fun isExternalReceiveDocument(document: JsonObject?): Boolean {
        if (NXOGsonUtils.getIntValue(document, "document_type") == 1) {
            return false
        }

        val documentSource = NXOGsonUtils.getStringValue(document, "document_source")

        return TextUtils.isEmpty(documentSource)
    }

    /**
     * Also false for document_type 1. Otherwise it is true only when both document_source and
     * document_destination are non-empty, so this check and isExternalReceiveDocument never both
     * hold for one document.
     */
    fun isReceiveDocument(document: JsonObject?): Boolean {
        if (NXOGsonUtils.getIntValue(document, "document_type") == 1) {
            return false
        }

        val source = NXOGsonUtils.getStringValue(document, "document_source")
        val destination = NXOGsonUtils.getStringValue(document, "document_destination")

        return !(TextUtils.isEmpty(source) || TextUtils.isEmpty(destination))
    }

    fun isWarehouseToFSL(locationDetails: JsonObject?): Boolean {
        if (locationDetails == null) {
            return false
        }
        var source: JsonObject? = null
        var destination: JsonObject? = null
        // getAsJsonObject casts, so a source or destination that is not an object throws
        // ClassCastException. The catches leave the failed side null, which makes the result
        // false.
        try {
            source = locationDetails.getAsJsonObject("source")
            destination = locationDetails.getAsJsonObject("destination")
        } catch (e: ClassCastException) {
        } catch (e: JsonParseException) {
        }
        source?.let { src ->
            destination?.let { dest ->
                val locationTypeSrc = NXOGsonUtils.getStringValue(src, "location_type")
                val locationTypeDestination = NXOGsonUtils.getStringValue(dest, "location_type")
                // Location types compare case-insensitively, so "Warehouse" to "FSL" is true,
                // while the reverse direction is false.
                return !TextUtils.isEmpty(locationTypeSrc) && !TextUtils.isEmpty(locationTypeDestination) &&
                        locationTypeSrc.equals("warehouse", true) &&
                        locationTypeDestination.equals("fsl", true)
            }
        }
        return false
    }

    /**
     * document_type 1 marks a release; the two receive checks above exclude the same code.
     */
    fun isReleaseDocument(document: JsonObject?): Boolean {
        return NXOGsonUtils.getIntValue(document, "document_type") == 1
    }

    /**
     * Every item needs is_scanned set, and non-serialized items also need scanned_quantity to
     * equal asset_quantity; a missing asset_quantity reads as -1.0. For example, a non-serialized
     * item with asset_quantity 4 and scanned_quantity 3 makes the result false.
     */
    fun isScannedAll(items: List<JsonObject>?): Boolean {
        if (items.isNullOrEmpty()) {
            //empty list means scanned.
            return true
        } else {
            var scannedAll = true
            // forEach is inline, so the return inside exits the whole function at the first item
            // that fails.
            items.forEach {
                scannedAll = isScanned(it)
                if (scannedAll) {
                    if (!isSerialized(it)) {
                        val totalQty = NXOGsonUtils.getDoubleValue(it, "asset_quantity", -1.0f.toDouble())
                        val scannedQty = NXOGsonUtils.getDoubleValue(it, "scanned_quantity")
                        // This is an exact double comparison: 2.0 against 2.0 passes, while 2.0
                        // against 1.999 fails.
                        if (totalQty != scannedQty) {
                            scannedAll = false
                        }
                    }
                }
                if (!scannedAll) {
                    return scannedAll
                }
            }

            return scannedAll
        }
    }

    /**
     * The result is true at the first item that is scanned and, if non-serialized, also has
     * scanned_quantity above zero; serialized items need only the flag. A non-serialized scanned
     * item with scanned_quantity 0 does not count, and the loop moves on to the next item.
     */
    fun isScannedAtLeastOne(items: List<JsonObject>?): Boolean {
        if (items.isNullOrEmpty()) {
            //empty list means scanned.
            return true
        } else {
            var scannedAtleastOne = false
            items.forEach {
                scannedAtleastOne = isScanned(it)
                if (scannedAtleastOne) {
                    if (!isSerialized(it)) {
                        NXOGsonUtils.getDoubleValue(it, "asset_quantity", -1.0f.toDouble())
                        val scannedQty = NXOGsonUtils.getDoubleValue(it, "scanned_quantity")
                        if (scannedQty <= 0) {
                            scannedAtleastOne = false
                        }
                    }
                }
                // Returns from the whole function at the first qualifying item; otherwise the last
                // item's outcome is the result.
                if (scannedAtleastOne) {
                    return scannedAtleastOne
                }
            }

            return scannedAtleastOne
        }
    }

    /**
     * Works on a copy, so the caller's list keeps all its items. CollectionUtils.filter removes
     * every element for which the predicate is false.
     */
    fun findRemainingToScan(value: List<JsonObject>?): MutableList<JsonObject> = if (value.isNullOrEmpty()) {
        // empty list means scanned.
        mutableListOf()
    } else {
        mutableListOf<JsonObject>().apply {
            addAll(value)
            CollectionUtils.filter(this, object : Predicate<JsonObject> {
                override fun evaluate(item: JsonObject): Boolean {
                    // Only parent items can remain; sub-items are always dropped. A parent stays
                    // if it is unscanned, or if it is non-serialized with scanned_quantity
                    // different from asset_quantity, so 5 against 3 keeps it.
                    return if (isParentItem(item)) {
                        if (isSerialized(item)) {
                            !isScanned(item)
                        } else {
                            if (!isScanned(item)) {
                                return true
                            }
                            val totalQty = NXOGsonUtils.getDoubleValue(item, "asset_quantity", -1.0.toDouble())
                            val scannedQty = NXOGsonUtils.getDoubleValue(item, "scanned_quantity")
                            if (totalQty != scannedQty) {
                                return true
                            }
                            return false
                        }
                    } else {
                        false
                    }
                }
            })
        }
    }

    /**
     * Collects the non-empty id_boq field_value from each document's document_details, at most one
     * per document. As a side effect it stores that detail object on the document under
     * boq_details, for getBoqDetails and getBomGCDetailsForDocument.
     */
    fun extractBoqIdListFromDocuments(documents: List<JsonObject>?): MutableList<String> {
        val listIdBoqs = mutableListOf<String>()
        documents?.apply {
            this.forEach { document ->
                try {
                    // getAsJsonArray casts, so a document_details that is not an array throws
                    // ClassCastException and that document is skipped.
                    val documentDetails = document.getAsJsonArray("document_details")
                    documentDetails?.let { details ->
                        if (details.size() > 0) {
                            findBodDetailFromDocumentDetails(details)?.let { boqDetail ->
                                boqDetail.getAsJsonPrimitive("field_value")?.let {
                                    boQId -> boQId.asString
                                }?.let {
                                    if (!TextUtils.isEmpty(it)) {
                                        listIdBoqs.add(it)
                                        // Mutates the caller's document. Only documents that
                                        // produced an id get boq_details.
                                        document.add("boq_details", boqDetail)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: ClassCastException) {
                    //dont add to the list.
                }
            }
        }

        return listIdBoqs
    }

    /**
     * Returns the first detail whose field_name is id_boq, ignoring case, or null if there is
     * none.
     */
    fun findBodDetailFromDocumentDetails(details: JsonArray): JsonObject? =
        details.find {
            try {
                val itemObject = it.asJsonObject
                itemObject != null && "id_boq".equals(NXOGsonUtils.getStringValue(itemObject, "field_name"), true)
            } catch (e: ClassCastException) {
                false
            }
        }?.asJsonObject

    /**
     * Finds the first detail named fault_report, ignoring case. It is returned only when its
     * field_value is non-empty; otherwise the result is null.
     */
    fun findFaultReportDetails(details: JsonArray): JsonObject? =
        details.find {
            try {
                val itemObject = it.asJsonObject
                itemObject != null && "fault_report".equals(NXOGsonUtils.getStringValue(itemObject, "field_name"), true)
            } catch (e: ClassCastException) {
                false
            }
        }?.asJsonObject?.let {
            val fieldValue = NXOGsonUtils.getStringValue(it, "field_value")
            if (TextUtils.isEmpty(fieldValue)) {
                null
            } else {
                it
            }
        }

    /**
     * Needs the boq_details object that extractBoqIdListFromDocuments attached. Without it, or
     * with a null or empty list, or with an empty field_value, the result is null.
     */
    fun getBomGCDetailsForDocument(document: JsonObject, bomGCDetailsList: JsonArray?): JsonObject? {
        var foundObject: JsonObject? = null
        val boqObj = document.getAsJsonObject("boq_details")
        if (boqObj != null && bomGCDetailsList != null && bomGCDetailsList.size() > 0) {
            val boqId = NXOGsonUtils.getStringValue(boqObj, "field_value")
            if (!TextUtils.isEmpty(boqId)) {
                foundObject = findBomDCDetail(bomGCDetailsList, boqId)
            }
        }

        return foundObject
    }

    /**
     * Compares id_boq case-insensitively, so "B12" matches "b12", and the first match wins.
     */
    fun findBomDCDetail(bomGCDetailsList: JsonArray, idBoq: String): JsonObject? =
        bomGCDetailsList.find {
            try {
                val bomDCDetail = it.asJsonObject
                bomDCDetail != null && idBoq.equals(NXOGsonUtils.getStringValue(bomDCDetail, "id_boq"), true)
            } catch (e: ClassCastException) {
                false
            }
        }?.asJsonObject

    /**
     * Returns null when boq_details is missing or not an object, since asJsonObject then throws
     * IllegalStateException.
     */
    fun getBoqDetails(document: JsonObject?): JsonObject? = document?.get("boq_details")?.let {
        try {
            it.asJsonObject
        } catch (e: IllegalStateException) {
            null
        }
    }

    /**
     * Uses the same null-on-failure pattern for bom_gc_details.
     */
    fun getBomGcDetails(document: JsonObject?): JsonObject? = document?.run {
        try {
            get("bom_gc_details")?.asJsonObject
        } catch (e: IllegalStateException) {
            null
        }
    }

    /**
     * An item is a parent when it has no parent_serial_number or names itself as parent, ignoring
     * case. Parent "SN1" with serial "sn1" is a parent; parent "SN1" with serial "SN2" is not.
     */
    fun isParentItem(item: JsonObject?): Boolean {
        val parentSerialNumber = NXOGsonUtils.getStringValue(item, "parent_serial_number")
        val assetSerialNumber = NXOGsonUtils.getStringValue(item, "asset_serial_number")

        return (TextUtils.isEmpty(parentSerialNumber) || parentSerialNumber.equals(assetSerialNumber ?: "", true))
    }

    /**
     * Children are items whose parent_serial_number equals this item's serial, ignoring case.
     * Entries with that same serial are excluded, so a self-parented item is not its own child. An
     * empty serial or list gives an empty list, and the input list is copied rather than filtered
     * in place.
     */
    fun getSubItems(item: JsonObject?, allItems: List<JsonObject>?): List<JsonObject> {
        val assetSerialNumber = NXOGsonUtils.getStringValue(item, "asset_serial_number")

        return if (!TextUtils.isEmpty(assetSerialNumber) && !allItems.isNullOrEmpty()) {
            mutableListOf<JsonObject>().apply {
                addAll(allItems)
                CollectionUtils.filter(this, object : Predicate<JsonObject> {
                    override fun evaluate(subItem: JsonObject): Boolean {
                        return (assetSerialNumber.equals(NXOGsonUtils.getStringValue(subItem, "parent_serial_number"), true)
                            && !assetSerialNumber.equals(NXOGsonUtils.getStringValue(subItem, "asset_serial_number"), true))
                    }
                })
            }
        } else {
            mutableListOf()
        }
    }

    /**
     * Writes a boolean hasSubItems property onto each object in filtered by searching subItems for
     * its children; hasSubitems reads it back. Each getSubItems call copies the whole subItems
     * list, so cost grows with the product of both sizes.
     */
    fun attachSubitemFlag(filtered: List<JsonObject>, subItems: List<JsonObject>?) {
        filtered.forEach {
            it.addProperty("hasSubItems", getSubItems(it, subItems).isNotEmpty())
        }
    }

    fun hasSubitems(item: JsonObject?): Boolean =
        NXOGsonUtils.getBooleanValue(item, "hasSubItems")

    @JvmStatic
    fun sourceReleaseExclusion(source: List<JsonObject>, release: List<JsonObject>): List<JsonObject> {
        val filtered = mutableListOf<JsonObject>()
        // Source order is kept. A source item with no release entry of the same asset_part_number
        // passes through unchanged. If one exists, the item is dropped when the absolute
        // quantities are equal, and otherwise replaced by an adjusted copy of the first matching
        // release entry; item 2 against release 5 stores -3.0.
        source.forEach { item ->
            val shouldAdd = if (release.any { it.getAsJsonPrimitive("asset_part_number").asString == item.getAsJsonPrimitive("asset_part_number").asString }) {
                val releaseItem = release.firstOrNull { it.getAsJsonPrimitive("asset_part_number").asString == item.getAsJsonPrimitive("asset_part_number").asString }?.deepCopy()
                val releaseQuantity = releaseItem?.getAsJsonPrimitive("asset_quantity")?.asDouble ?: 0.0
                val itemQuantity = item.getAsJsonPrimitive("asset_quantity")?.asDouble ?: 0.0
                if (abs(releaseQuantity) != abs(itemQuantity)) {
                    // Only a copy of the release entry goes on, its quantity |item| minus
                    // |release|. For example, item quantity 5 against release quantity 2 stores
                    // 3.0 on the copy; the caller's release object keeps 2.
                    releaseItem?.addProperty("asset_quantity", (abs(itemQuantity) - abs(releaseItem.getAsJsonPrimitive("asset_quantity")?.asDouble ?: 0.0)))
                    releaseItem
                } else null
            } else item

            if (shouldAdd != null) filtered.add(shouldAdd)
        }

        return filtered
    }
}
