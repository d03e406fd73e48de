/*
 * Serves the asset-document, cycle-count, fault-report and asset-scan endpoints by registering, on
 * the given Backend, one handler per path that reads query parameters or the JSON body of a Call
 * and looks up rows in the Backend's Store. Handlers change the JsonObject rows that Store lookups
 * return directly: they add scanned entries, set status fields to 20 or 30, split item quantities
 * into new documents and merge fields from the body. Most handlers answer through ok, which wraps
 * the result as status true plus response, or through refuse, which gives an HTTP 400 carrying the
 * message. The two asset-transaction routes instead reply with a numeric status of 1. The shared
 * helpers str and num turn a missing or JSON-null field into an empty string or 0, and num also
 * gives 0 for text that is not a number. arrayOf adds an empty array to a row that lacks one, and
 * the list and detail replies are built from deep copies with the large document or cycle-count
 * parts removed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend STAND-IN ({@link Backend}): the endpoints of asset documents, cycle counts, fault reports.
 * AssetOne answers {@code {"status": true, "response": ...}}; a refused request is an HTTP 400 whose
 * {@code message} the app shows.
 *
 * <p>Tables read (seeded by a test or the start command): {@code asset_locations} (SysLocation fields:
 * {@code id_location}, {@code location_name}, {@code location_type}; {@code assigned: 1} for the user's
 * own, {@code drop_off_for}: the id of the location whose returns it takes, {@code replacement_for}: the
 * id of the site whose replacements it supplies, {@code ship_to_for}: the id of the site whose
 * replacements may be shipped to it), {@code asset_documents}
 * (a document: {@code id_asset_transfer_document}, {@code document_unique_identifier},
 * {@code document_status}, {@code document_type}, {@code id_location}, optional {@code id_cycle_count},
 * and its parts {@code document_details}, {@code document_items}, {@code document_scanned_items},
 * {@code document_location_details}), {@code asset_document_statuses}, {@code asset_document_types},
 * {@code cycle_count_statuses}, {@code fault_report_statuses} (rows {@code name}, {@code code}),
 * {@code item_masters}, {@code bom_gc_details} (with {@code id_boq}), {@code cycle_counts} (a cycle
 * count with {@code cyclecount_items} and {@code cyclecount_scanned_items}), {@code fault_reports},
 * {@code fault_report_categories} (with {@code active} and {@code sub_categories}),
 * {@code location_assets} (assets with {@code id_location}) and {@code asset_transactions} (with
 * {@code id_employer}).
 * Tables written: the above, and {@code asset_transaction_saves}.
 */
final class AssetOneRoutes {

    private AssetOneRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ------------------------------------------------------------------ locations
        b.route("assetone/general/getlocationlist", c -> ok(array(locations(s, c, false))));
        b.route("projectone/general/getlocationlist", c -> ok(array(locations(s, c, true))));

        // ------------------------------------------------------------------ asset documents
        b.route("assetone/document/getdocumentbylocation", c ->
                ok(array(summaries(s.where("asset_documents", "id_location", c.param("location_id"))))));
        b.route("assetone/documentv2/getdocumentbylocation", c -> {
            String search = c.param("search") == null ? "" : c.param("search").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : s.where("asset_documents", "id_location", c.param("location_id"))) {
                if (str(d, "document_unique_identifier").toLowerCase().contains(search)) {
                    found.add(d);
                }
            }
            int limit = c.intParam("limit", 20);
            int from = Math.min(found.size(), c.intParam("page", 0) * limit);
            JsonObject reply = ok(array(summaries(found.subList(from, Math.min(found.size(), from + limit)))));
            reply.addProperty("total", found.size());
            return reply;
        });
        b.route("assetone/document/getdocumentbyid", c -> {
            JsonObject d = s.first("asset_documents", "id_asset_transfer_document", c.param("document_id"));
            if (d == null) {
                return refuse("No such document");
            }
            JsonObject r = new JsonObject();
            r.add("document", summary(d));
            part(r, d, "document_details", c.intParam("document_details", 0));
            part(r, d, "document_items", c.intParam("document_items", 0));
            part(r, d, "document_scanned_items", c.intParam("document_scanned_items", 0));
            part(r, d, "document_location_details", c.intParam("document_location_details", 0));
            return ok(r);
        });
        b.route("assetone/document/getavailabledocumenttypes", c -> ok(codes(s, "asset_document_types")));
        b.route("assetone/document/getavailabledocumentstatuses", c -> ok(codes(s, "asset_document_statuses")));
        b.route("assetone/document/scanreceiveitem", c -> {
            JsonObject body = c.jsonObject();
            JsonObject d = s.first("asset_documents", "id_asset_transfer_document", str(body, "document_id"));
            if (d == null) {
                return refuse("No such document");
            }
            if (num(d, "document_status") == 20) {
                return refuse("The document is already approved");
            }
            JsonObject item = itemFor(d.getAsJsonArray("document_items"), str(body, "item_identifier"));
            if (item == null) {
                return refuse("The item is not on this document");
            }
            JsonArray scanned = arrayOf(d, "document_scanned_items");
            if (scannedEntry(scanned, str(item, "id_asset")) != null) {
                return refuse("Already scanned");
            }
            JsonObject entry = new JsonObject();
            entry.add("id_asset", item.get("id_asset"));
            entry.addProperty("asset_quantity", str(body, "quantity"));
            entry.addProperty("scanned_by", str(c.user, "PTID"));
            scanned.add(entry);
            return ok(entry);
        });
        b.route("assetone/document/scanreceiveitemreset", c -> {
            JsonObject body = c.jsonObject();
            JsonObject d = s.first("asset_documents", "id_asset_transfer_document", str(body, "document_id"));
            JsonObject item = d == null ? null : itemFor(d.getAsJsonArray("document_items"), str(body, "item_identifier"));
            if (item == null) {
                return refuse("The item is not on this document");
            }
            JsonArray scanned = arrayOf(d, "document_scanned_items");
            JsonObject entry = scannedEntry(scanned, str(item, "id_asset"));
            if (entry != null) {
                scanned.remove(entry);
            }
            return ok(null);
        });
        b.route("assetone/document/approvereceipt", c -> setStatus(s, "asset_documents", "id_asset_transfer_document",
                str(c.jsonObject(), "document_id"), "document_status", 20));
        b.route("assetone/document/rejectreceipt", c -> setStatus(s, "asset_documents", "id_asset_transfer_document",
                str(c.jsonObject(), "document_id"), "document_status", 30));
        b.route("assetone/document/splitreceivingdocument", c -> {
            JsonObject body = c.jsonObject();
            JsonObject d = s.first("asset_documents", "id_asset_transfer_document", str(body, "document_id"));
            JsonObject item = d == null ? null : itemFor(d.getAsJsonArray("document_items"), str(body, "item_identifier"));
            if (item == null) {
                return refuse("The item is not on this document");
            }
            // the affected quantity (all of a serialized item) goes to a new document of its own
            double affected = body.has("affected_quantity") && !str(body, "affected_quantity").isEmpty()
                    ? Double.parseDouble(str(body, "affected_quantity")) : Double.parseDouble(str(item, "asset_quantity"));
            double left = Double.parseDouble(str(item, "asset_quantity")) - affected;
            if (affected <= 0 || left < 0) {
                return refuse("The affected quantity is not valid");
            }
            JsonObject moved = item.deepCopy();
            moved.addProperty("asset_quantity", String.valueOf(affected));
            moved.addProperty("comments", str(body, "comments"));
            if (left == 0) {
                d.getAsJsonArray("document_items").remove(item);
            } else {
                item.addProperty("asset_quantity", String.valueOf(left));
            }
            JsonObject split = new JsonObject();
            split.addProperty("document_unique_identifier", str(d, "document_unique_identifier") + "-S");
            split.add("document_status", d.get("document_status"));
            split.add("document_type", d.get("document_type"));
            split.add("id_location", d.get("id_location"));
            split.addProperty("id_split_from", str(d, "id_asset_transfer_document"));
            JsonArray items = new JsonArray();
            items.add(moved);
            split.add("document_items", items);
            s.insert("asset_documents", split, "id_asset_transfer_document");
            return ok(split.get("id_asset_transfer_document"));
        });
        b.route("assetone/document/createreleasereceipt", c -> {
            JsonObject body = c.jsonObject();
            JsonObject source = s.first("asset_documents", "id_asset_transfer_document", str(body, "document_reference"));
            if (source == null) {
                return refuse("No such reference document");
            }
            JsonObject release = new JsonObject();
            release.addProperty("document_unique_identifier", "RL-" + str(source, "document_unique_identifier"));
            release.addProperty("document_status", 0);
            release.addProperty("document_type", num(s.first("asset_document_types", "name", "release"), "code"));
            release.add("id_location", body.get("destination_id"));
            release.add("document_source", body.get("source_id"));
            release.add("document_destination", body.get("destination_id"));
            JsonArray details = new JsonArray();
            JsonObject reference = new JsonObject();
            reference.addProperty("field_name", "id_document_reference");
            reference.addProperty("field_label", "Reference document");
            reference.addProperty("field_value", str(source, "id_asset_transfer_document"));
            details.add(reference);
            if (body.has("document_details") && body.get("document_details").isJsonObject()) {
                for (String key : body.getAsJsonObject("document_details").keySet()) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("field_name", key);
                    detail.addProperty("field_label", key);
                    detail.addProperty("field_value", str(body.getAsJsonObject("document_details"), key));
                    details.add(detail);
                }
            }
            release.add("document_details", details);
            release.add("document_items", new JsonArray());
            s.insert("asset_documents", release, "id_asset_transfer_document");
            return ok(release.get("id_asset_transfer_document"));
        });
        b.route("assetone/asset/updateasset", c -> {
            JsonObject body = c.jsonObject();
            JsonObject details = body.has("asset_details") ? body.getAsJsonObject("asset_details") : new JsonObject();
            int updated = 0;
            for (JsonObject d : s.table("asset_documents")) {
                for (JsonElement e : arrayOf(d, "document_items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (!str(body, "serial_number").isEmpty() && str(body, "serial_number").equals(str(item, "asset_serial_number"))) {
                        for (String key : details.keySet()) {
                            item.add(key, details.get(key));
                        }
                        updated++;
                    }
                }
            }
            return updated == 0 ? refuse("No asset with that serial number") : ok(updated);
        });
        b.route("assetone/itemmaster/searchItemByPartNumber", c -> {
            String part = c.param("part_number") == null ? "" : c.param("part_number").replace("%", "").toLowerCase();
            return ok(array(s.where("item_masters", r -> str(r, "asset_part_number").toLowerCase().contains(part))));
        });
        b.route("projectone/procurement/getbomgcdetails", c -> {
            JsonObject gc = s.first("bom_gc_details", "id_boq", c.param("id_boq"));
            return gc == null ? refuse("No BOM GC details") : ok(gc);
        });
        b.route("projectone/procurement/getbomgcdetailslist", c -> {
            List<String> ids = List.of(String.valueOf(c.param("id_boq")).split(","));
            return ok(array(s.where("bom_gc_details", r -> ids.contains(str(r, "id_boq")))));
        });

        // ------------------------------------------------------------------ cycle counts
        b.route("assetone/cyclecount/getcyclecountforlocation", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cc : s.where("cycle_counts", "id_location", c.param("location_id"))) {
                out.add(without(cc, "cyclecount_items", "cyclecount_scanned_items"));
            }
            return ok(array(out));
        });
        b.route("assetone/cyclecount/getcyclecountbyid", c -> {
            JsonObject cc = s.first("cycle_counts", "id_cycle_count", c.param("cycle_count_id"));
            if (cc == null) {
                return refuse("No such cycle count");
            }
            JsonObject r = new JsonObject();
            r.add("cyclecount", without(cc, "cyclecount_items", "cyclecount_scanned_items"));
            if (c.intParam("cycle_count_items", 0) == 1) {
                r.add("cyclecount_items", arrayOf(cc, "cyclecount_items"));
                r.add("cyclecount_scanned_items", arrayOf(cc, "cyclecount_scanned_items"));
            }
            return ok(r);
        });
        b.route("assetone/cyclecount/getdocumentbycyclecountid", c ->
                ok(array(summaries(s.where("asset_documents", "id_cycle_count", c.param("cycle_count_id"))))));
        b.route("assetone/cyclecount/getavailablecyclecountstatuses", c -> ok(codes(s, "cycle_count_statuses")));
        b.route("assetone/cyclecount/scanCycleCountItem", c -> {
            JsonObject body = c.jsonObject();
            JsonObject cc = s.first("cycle_counts", "id_cycle_count", str(body, "cycle_count_id"));
            if (cc == null) {
                return refuse("No such cycle count");
            }
            if (num(cc, "cycle_count_status") == 20) {
                return refuse("The cycle count is already approved");
            }
            JsonObject item = itemFor(arrayOf(cc, "cyclecount_items"), str(body, "item_identifier"));
            if (item == null) {
                return refuse("The item is not in this cycle count");
            }
            double quantity = Double.parseDouble(str(body, "quantity"));
            // adjust_quantity 1 sets the count, 0 adds to it
            double onHand = num(body, "adjust_quantity") == 1 ? quantity
                    : quantity + (item.has("asset_on_hand_quantity") ? item.get("asset_on_hand_quantity").getAsDouble() : 0);
            item.addProperty("asset_on_hand_quantity", onHand);
            JsonArray scanned = arrayOf(cc, "cyclecount_scanned_items");
            JsonObject entry = scannedEntry(scanned, str(item, "id_asset"));
            if (entry == null) {
                entry = new JsonObject();
                entry.add("id_asset", item.get("id_asset"));
                scanned.add(entry);
            }
            entry.addProperty("asset_quantity", onHand);
            return ok(entry);
        });
        b.route("assetone/cyclecount/updateCycleCountItem", c -> {
            JsonObject body = c.jsonObject();
            JsonObject cc = s.first("cycle_counts", "id_cycle_count", str(body, "cycle_count_id"));
            JsonObject item = null;
            for (JsonElement e : cc == null ? new JsonArray() : arrayOf(cc, "cyclecount_items")) {
                if (str(e.getAsJsonObject(), "id_cycle_count_item").equals(str(body, "cycle_count_item_id"))) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null) {
                return refuse("The item is not in this cycle count");
            }
            for (String key : body.keySet()) {
                if (!List.of("customer_id", "PTID", "cycle_count_id", "cycle_count_item_id").contains(key)) {
                    item.add(key, body.get(key));
                }
            }
            return ok(item);
        });
        b.route("assetone/cyclecount/updateCycleCount", c -> {
            JsonObject body = c.jsonObject();
            JsonObject cc = s.first("cycle_counts", "id_cycle_count", str(body, "cycle_count_id"));
            if (cc == null) {
                return refuse("No such cycle count");
            }
            cc.addProperty("cycle_count_comments", str(body, "comment"));
            return ok(null);
        });
        b.route("assetone/cyclecount/approveCycleCount", c -> setStatus(s, "cycle_counts", "id_cycle_count",
                str(c.jsonObject(), "cycle_count_id"), "cycle_count_status", 20));
        b.route("assetone/cyclecount/discradCycleCount", c -> setStatus(s, "cycle_counts", "id_cycle_count",
                str(c.jsonObject(), "cycle_count_id"), "cycle_count_status", 30));

        // ------------------------------------------------------------------ fault reports
        b.route("assetone/faultreport/getfaultreportsforlocation", c ->
                ok(array(s.where("fault_reports", "site_id", c.param("location_id")))));
        b.route("assetone/faultreport/getfaultreport", c -> {
            JsonObject report = c.intParam("id_fault_report", 0) > 0
                    ? s.first("fault_reports", "id_fault_report", c.param("id_fault_report"))
                    : s.first("fault_reports", "unique_identifier", c.param("unique_identifier"));
            if (report == null) {
                return refuse("No such fault report");
            }
            JsonObject r = new JsonObject();
            r.add("report", report);
            return ok(r);
        });
        b.route("assetone/faultreport/getcategories", c -> ok(array(c.intParam("active_only", 0) == 1
                ? s.where("fault_report_categories", "active", 1) : s.table("fault_report_categories"))));
        b.route("assetone/faultreport/getavailablestatuses", c -> ok(codes(s, "fault_report_statuses")));
        b.route("assetone/faultreport/approvefaultreport", c -> decide(s, c.jsonObject(), 20));
        b.route("assetone/faultreport/rejectfaultreport", c -> decide(s, c.jsonObject(), 30));
        b.route("assetone/faultreport/createfaultreport", c -> {
            JsonObject report = c.jsonObject().deepCopy();
            if (str(report, "site_id").isEmpty() || num(report, "type_of_request") <= 0) {
                return refuse("The site and the request type are required");
            }
            report.remove("customer_id");
            report.addProperty("report_status", 0);
            report.addProperty("created_by", str(c.user, "PTID"));
            s.insert("fault_reports", report, "id_fault_report");
            report.addProperty("unique_identifier", "FR-" + str(report, "id_fault_report"));
            return ok(report.get("id_fault_report"));
        });
        b.route("assetone/faultreport/getlocationassets", c -> {
            String search = c.param("search") == null ? "" : c.param("search").toLowerCase();
            return ok(array(s.where("location_assets", r -> str(r, "id_location").equals(c.param("location_id"))
                    && (str(r, "asset_part_number") + str(r, "asset_serial_number") + str(r, "asset_tag_number")).toLowerCase().contains(search))));
        });
        b.route("assetone/faultreport/getdropofflocations", c ->
                ok(array(s.where("asset_locations", "drop_off_for", c.param("location_id")))));
        // the return asset, the location that supplies the site's replacements, the parts of the
        // asset's part number there, and the site's ship-to locations
        b.route("assetone/faultreport/getreplacementparts", c -> {
            JsonObject asset = s.first("location_assets", "id_asset", c.param("id_asset"));
            if (asset == null) {
                return refuse("No such asset");
            }
            JsonObject supplier = s.first("asset_locations", "replacement_for", c.param("location_id"));
            JsonObject r = new JsonObject();
            r.add("asset", asset);
            r.add("location", supplier);
            r.add("replacement_parts", array(supplier == null ? List.of() : s.where("location_assets", p ->
                    str(p, "id_location").equals(str(supplier, "id_location"))
                    && str(p, "asset_part_number").equals(str(asset, "asset_part_number")))));
            r.add("ship_to_locations", array(s.where("asset_locations", "ship_to_for", c.param("location_id"))));
            return ok(r);
        });
        b.route("assetone/faultreport/getfetrucklocations", c -> {
            String name = c.param("location_name") == null ? "" : c.param("location_name").replace("%", "").toLowerCase();
            return ok(array(s.where("asset_locations", r -> "FE Truck".equalsIgnoreCase(str(r, "location_type"))
                    && str(r, "location_name").toLowerCase().contains(name))));
        });

        // ------------------------------------------------------------------ asset scan
        b.route("assetone/asset/getassettransactions", c -> {
            String search = c.param("search") == null ? "" : c.param("search").toLowerCase();
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 1);
            reply.add("assets", array(s.where("asset_transactions", r -> str(r, "id_employer").equals(c.param("id_employer"))
                    && str(r, "asset_serial_or_batch_number").toLowerCase().contains(search))));
            return reply;
        });
        b.route("assetone/asset/saveassettransactions", c -> {
            JsonObject save = new JsonObject();
            save.addProperty("full_name", c.param("full_name"));
            save.addProperty("id_project_location", c.param("id_project_location"));
            save.add("asset_transactions", com.google.gson.JsonParser.parseString(c.param("asset_transactions")));
            s.insert("asset_transaction_saves", save, "id_save");
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 1);
            reply.addProperty("message", "Saved");
            return reply;
        });
    }

    // ---------------------------------------------------------------------- helpers

    private static List<JsonObject> locations(Store s, Call c, boolean assignedOnly) {
        String name = c.param("location_name") == null ? "" : c.param("location_name").replace("%", "").toLowerCase();
        List<JsonObject> found = s.where("asset_locations", r -> (!assignedOnly || num(r, "assigned") == 1)
                && str(r, "location_name").toLowerCase().contains(name));
        int limit = c.intParam("limit", found.size());
        return found.subList(0, Math.min(limit, found.size()));
    }

    /** A fault report may be decided while it is a draft (0) or waits for CM approval (50). */
    private static Object decide(Store s, JsonObject body, int status) {
        JsonObject report = s.first("fault_reports", "id_fault_report", str(body, "id_fault_report"));
        if (report == null) {
            return refuse("No such fault report");
        }
        int current = num(report, "report_status");
        if (current != 0 && current != 50) {
            JsonObject error = Backend.fail("The fault report is already decided");
            error.addProperty("error", "The fault report is already decided");
            return Backend.httpError(400, error);
        }
        report.addProperty("report_status", status);
        report.addProperty("decided_by", str(body, "PTID"));
        return ok(null);
    }

    private static Object setStatus(Store s, String table, String idField, String id, String statusField, int status) {
        JsonObject row = s.first(table, idField, id);
        if (row == null) {
            return refuse("Not found");
        }
        if (num(row, statusField) == 20) {
            return refuse("Already approved");
        }
        if (num(row, statusField) == status) {
            return refuse("Already " + (status == 30 ? "rejected" : "done"));
        }
        row.addProperty(statusField, status);
        return ok(null);
    }

    /** The item whose serial, tag or part number is the identifier (serial first). */
    private static JsonObject itemFor(JsonArray items, String identifier) {
        if (items == null || identifier == null) {
            return null;
        }
        for (String field : new String[]{"asset_serial_number", "asset_tag_number", "asset_part_number"}) {
            for (JsonElement e : items) {
                if (identifier.equalsIgnoreCase(str(e.getAsJsonObject(), field))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject scannedEntry(JsonArray scanned, String idAsset) {
        for (JsonElement e : scanned) {
            if (str(e.getAsJsonObject(), "id_asset").equals(idAsset)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray arrayOf(JsonObject row, String field) {
        if (!row.has(field) || !row.get(field).isJsonArray()) {
            row.add(field, new JsonArray());
        }
        return row.getAsJsonArray(field);
    }

    private static void part(JsonObject reply, JsonObject document, String field, int wanted) {
        if (wanted == 1 && document.has(field)) {
            reply.add(field, document.get(field));
        }
    }

    private static List<JsonObject> summaries(List<JsonObject> documents) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : documents) {
            out.add(summary(d));
        }
        return out;
    }

    private static JsonObject summary(JsonObject document) {
        return without(document, "document_details", "document_items", "document_scanned_items", "document_location_details");
    }

    private static JsonObject without(JsonObject row, String... fields) {
        JsonObject copy = row.deepCopy();
        for (String f : fields) {
            copy.remove(f);
        }
        return copy;
    }

    /** {name: code} from rows {name, code}. */
    private static JsonObject codes(Store s, String table) {
        JsonObject out = new JsonObject();
        for (JsonObject r : s.table(table)) {
            out.add(str(r, "name"), r.get("code"));
        }
        return out;
    }

    private static JsonObject ok(Object response) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("response", response == null ? null : Store.GSON.toJsonTree(response));
        return o;
    }

    private static Object refuse(String message) {
        return Backend.httpError(400, Backend.fail(message));
    }

    private static JsonArray array(List<JsonObject> rows) {
        return Backend.array(rows);
    }

    private static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }

    private static int num(JsonObject o, String field) {
        String v = str(o, field);
        try {
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
