package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Part of the backend STAND-IN ({@link Backend}): the endpoints of forms, drafts, lookup tables, form sync.
 * Replies are {@code {"status": 1, ...}} with the keys the app's response models read.
 *
 * <p>Tables read (seeded by a test or the start command): the form definitions {@code forms},
 * {@code form_details}, {@code form_fields}, {@code form_field_types}, {@code form_detail_dropdowns},
 * {@code form_jobs}, {@code form_gd_access}; {@code form_drafts} (drafts saved online, with
 * {@code id_project}); {@code layout_distractors} and {@code layout_dlist}; {@code form_existing_values}
 * ({@code id_project_location}, {@code id_form_detail}, {@code value}); {@code form_submission_blocks}
 * ({@code id_form}, {@code id_project_location}, {@code message}: the form may not be submitted there);
 * {@code prequal_site_data} ({@code id_project_location}, {@code id_form}, values) and
 * {@code gd_lookup_tables} ({@code id_project_location}, {@code gdlookuptable}, {@code gdlookuptabledata}); {@code site_details} ({@code id_project_location}); {@code autocomplete_rows}
 * ({@code id_project} and the field columns); {@code lookup_tables} ({@code id_lookup}, {@code columns},
 * {@code rows}); {@code lookup_adv_tables} ({@code id_form_detail}, {@code columns}, {@code rows} with
 * {@code id_form_data}); {@code lookup_values} ({@code id_general_detail}) and
 * {@code lookup_adv_values} ({@code id_lookup_field}), rows {@code label}/{@code value};
 * {@code lookup_adv_data} ({@code id_general_detail}, {@code general_detail_value}, {@code data});
 * {@code tower_equipment_fields}; {@code tower_resources} (one per {@code id_project_location});
 * {@code tower_equipment_tables} ({@code id_project_location}, {@code columns}, {@code rows}).
 * Tables written: {@code form_submissions_received} (each submit: {@code id_project}, {@code data},
 * {@code is_submitted}, {@code sitename}, lookup-table data, {@code file}, {@code id_form_data}),
 * {@code form_site_docs} (each uploaded photo) and the rows of {@code tower_equipment_tables}.
 */
final class FormRoutes {

    private FormRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ------------------------------------------------------------------ definitions, drafts
        b.route("projectone/form/getForms", c -> {
            JsonObject data = new JsonObject();
            data.add("form", Backend.array(s.table("forms")));
            data.add("detail", Backend.array(s.table("form_details")));
            data.add("field", Backend.array(s.table("form_fields")));
            data.add("type", Backend.array(s.table("form_field_types")));
            data.add("detail_dd", Backend.array(s.table("form_detail_dropdowns")));
            data.add("field_ddjob", Backend.array(s.table("form_jobs")));
            data.add("gdaccess", Backend.array(s.table("form_gd_access")));
            JsonObject reply = Backend.ok(null);
            reply.add("form_data", data);
            return reply;
        });
        b.route("projectone/form/getFormDrafts", c -> {
            JsonObject reply = Backend.ok(null);
            reply.add("drafts", Backend.array(s.where("form_drafts", "id_project", c.param("id_project"))));
            return reply;
        });
        b.route("projectone/form/getFormLayoutDistractor", c -> {
            JsonObject reply = Backend.ok(null);
            reply.add("distractors", Backend.array(s.table("layout_distractors")));
            reply.add("dlist", Backend.array(s.table("layout_dlist")));
            return reply;
        });
        b.route("projectone/form/getFormExistingValues", c -> {
            Set<String> ids = idSet(c.param("id_form_detail_list"));
            List<JsonObject> values = new ArrayList<>();
            for (JsonObject row : s.where("form_existing_values", "id_project_location", c.param("id_project_location"))) {
                if (ids.contains(str(row, "id_form_detail"))) {
                    values.add(row);
                }
            }
            JsonObject reply = Backend.ok(null);
            reply.add("values", Backend.array(values));
            return reply;
        });
        b.route("projectone/form/formSubmissionChecker", c -> {
            for (JsonObject block : s.where("form_submission_blocks", "id_form", c.param("id_form"))) {
                if (str(block, "id_project_location").equals(c.param("id_project_location"))) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("status", false);
                    reply.addProperty("message", str(block, "message"));
                    return reply;
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", true);
            return reply;
        });

        // ------------------------------------------------------------------ submissions
        b.route("projectone/form/submit", c -> submit(s, c, null));
        b.route("projectone/form/uploadsubmit", c -> submit(s, c, c.files.get("uploadfile")));
        b.route("projectone/form/uploadSitedoc", c -> {
            if (!c.files.containsKey("uploadfile")) {
                return Backend.httpError(400, Backend.fail("No file"));
            }
            JsonObject doc = new JsonObject();
            doc.addProperty("type", c.param("filename"));
            doc.addProperty("original", c.files.get("uploadfile"));
            doc.addProperty("filename", "sitedoc_" + s.nextId("form_site_docs") + "_" + c.files.get("uploadfile"));
            s.insert("form_site_docs", doc);
            JsonObject reply = Backend.ok(null);
            reply.addProperty("filename", str(doc, "filename"));
            return reply;
        });

        // ------------------------------------------------------------------ site data
        b.route("projectone/form/getProjectLocations", c -> {
            Set<String> locations = idSet(c.param("id_project_location"));
            // id_form 0: the site data of every form
            int idForm = c.intParam("id_form", 0);
            List<JsonObject> values = new ArrayList<>();
            for (JsonObject row : s.table("prequal_site_data")) {
                if (locations.contains(str(row, "id_project_location")) && (idForm <= 0 || str(row, "id_form").equals(String.valueOf(idForm)))) {
                    values.add(row.deepCopy());
                }
            }
            // per location, its lookup tables: [[{gdlocation, gdlookuptable, gdlookuptabledata}]]
            JsonArray tables = new JsonArray();
            for (JsonObject row : s.table("gd_lookup_tables")) {
                if (locations.contains(str(row, "id_project_location"))) {
                    JsonObject table = new JsonObject();
                    table.add("gdlocation", row.get("id_project_location"));
                    table.add("gdlookuptable", row.get("gdlookuptable"));
                    table.add("gdlookuptabledata", row.get("gdlookuptabledata"));
                    JsonArray location = new JsonArray();
                    location.add(table);
                    tables.add(location);
                }
            }
            JsonObject reply = Backend.ok(null);
            reply.add("values", Backend.array(values));
            reply.add("gdlookuptable", tables);
            return reply;
        });
        b.route("projectone/form/getSiteDetails", c -> {
            Set<String> locations = idSet(c.param("id_project_location"));
            List<JsonObject> details = new ArrayList<>();
            for (JsonObject row : s.table("site_details")) {
                if (locations.contains(str(row, "id_project_location"))) {
                    details.add(row);
                }
            }
            JsonObject reply = Backend.ok(null);
            reply.add("details", Backend.array(details));
            return reply;
        });

        // ------------------------------------------------------------------ autocomplete, lookups
        b.route("projectone/form/getAutoCompleteData", c -> {
            String field = c.param("field");
            String search = lower(c.param("search"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : s.where("autocomplete_rows", "id_project", c.param("id_project"))) {
                if (field != null && row.has(field) && lower(str(row, field)).contains(search)) {
                    rows.add(row);
                }
            }
            return Backend.ok(rows);
        });
        b.route("projectone/form/searchLookupData", c ->
                Backend.ok(search(s.where("lookup_values", "id_general_detail", c.param("id_general_detail")), c.param("search"))));
        b.route("projectone/form/searchLookupAdvanceData", c ->
                Backend.ok(search(s.where("lookup_adv_values", "id_lookup_field", c.param("id_lookup_field")), c.param("search"))));
        // the screen reads rows, columns and gdlookups at the top of the answer
        b.route("projectone/form/getLookupDataAdv", c -> {
            JsonObject reply = Backend.ok(null);
            for (JsonObject row : s.where("lookup_adv_data", "id_general_detail", c.param("id_general_detail"))) {
                if (str(row, "general_detail_value").equals(c.param("general_detail_value"))) {
                    for (String key : row.getAsJsonObject("data").keySet()) {
                        reply.add(key, row.getAsJsonObject("data").get(key));
                    }
                }
            }
            return reply;
        });
        b.route("projectone/form/getLookupData", c -> {
            JsonObject table = s.first("lookup_tables", "id_lookup", c.param("id_lookup"));
            return table == null ? page(new JsonArray(), new JsonArray(), c) : page(table.getAsJsonArray("columns"), table.getAsJsonArray("rows"), c);
        });
        b.route("projectone/form/getFormDetailLookupAdvTable", c -> {
            JsonObject table = s.first("lookup_adv_tables", "id_form_detail", c.param("id_form_detail"));
            JsonObject reply = Backend.ok(null);
            JsonArray rows = new JsonArray();
            if (table != null) {
                for (JsonElement row : table.getAsJsonArray("rows")) {
                    if (str(row.getAsJsonObject(), "id_form_data").equals(c.param("id_form_data"))) {
                        rows.add(row);
                    }
                }
            }
            reply.add("columns", table == null ? new JsonArray() : table.getAsJsonArray("columns"));
            reply.add("rows", rows);
            return reply;
        });

        // ------------------------------------------------------------------ tower equipment
        b.route("projectone/form/getFormEquipmentField", c -> Backend.ok(s.table("tower_equipment_fields")));
        b.route("projectone/form/getTowerResources", c -> {
            JsonObject resources = s.first("tower_resources", "id_project_location", c.param("id_project_location"));
            return resources == null ? new JsonObject() : resources;
        });
        b.route("projectone/form/getFormTowerEquipmentData", c -> {
            JsonObject table = s.first("tower_equipment_tables", "id_project_location", c.param("id_project_location"));
            return table == null ? page(new JsonArray(), new JsonArray(), c) : page(table.getAsJsonArray("columns"), table.getAsJsonArray("rows"), c);
        });
        b.route("projectone/form/addUpdateTowerSectionEquipment", c -> {
            JsonObject equipment = JsonParser.parseString(c.param("data")).getAsJsonObject();
            JsonObject table = s.first("tower_equipment_tables", "id_project_location", str(equipment, "id_project_location"));
            if (table == null) {
                return Backend.httpError(400, Backend.fail("No tower at this location"));
            }
            JsonArray rows = table.getAsJsonArray("rows");
            String id = str(equipment, "id_tower_equipment");
            if (!id.isEmpty()) {
                for (JsonElement row : rows) {
                    if (str(row.getAsJsonObject(), "id_tower_equipment").equals(id)) {
                        for (String key : equipment.keySet()) {
                            row.getAsJsonObject().add(key, equipment.get(key));
                        }
                        return Backend.ok(row);
                    }
                }
                return Backend.httpError(400, Backend.fail("No such equipment"));
            }
            equipment.addProperty("id_tower_equipment", String.valueOf(s.nextId("tower_equipment")));
            rows.add(equipment);
            return Backend.ok(equipment);
        });
    }

    /** Keeps a submission; a draft (is_submitted 0) gets back its server id and name. */
    private static Object submit(Store s, Call c, String file) {
        String data = c.param("data");
        if (data == null) {
            return Backend.httpError(400, Backend.fail("No data"));
        }
        JsonObject values = JsonParser.parseString(data).getAsJsonObject();
        JsonObject row = new JsonObject();
        row.addProperty("id_project", c.param("id_project"));
        row.add("data", values);
        row.addProperty("is_submitted", c.intParam("is_submitted", 0));
        row.addProperty("sitename", c.param("sitename"));
        row.addProperty("lookupAdvTableData", c.param("lookupAdvTableData"));
        row.addProperty("lookupTowerManagementAdvTableData", c.param("lookupTowerManagementAdvTableData"));
        row.addProperty("file", file);
        long idFormData = values.has("id_form_data") && values.get("id_form_data").getAsLong() > 0
                ? values.get("id_form_data").getAsLong() : s.nextId("form_data");
        row.addProperty("id_form_data", idFormData);
        s.insert("form_submissions_received", row);
        JsonObject reply = new JsonObject();
        reply.addProperty("id_form_data", String.valueOf(idFormData));
        reply.addProperty("id_form_data_text", "Form data " + idFormData);
        reply.addProperty("is_submitted", c.intParam("is_submitted", 0));
        return Backend.ok(reply);
    }

    /** One page of a table, filtered by the grid's CONTAINS filters (filterscount, filterdatafieldN, filtervalueN). */
    private static JsonObject page(JsonArray columns, JsonArray rows, Call c) {
        List<JsonObject> matching = new ArrayList<>();
        int filters = c.intParam("filterscount", 0);
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            boolean keep = true;
            for (int i = 0; i < filters && keep; i++) {
                String field = c.param("filterdatafield" + i);
                keep = field != null && lower(str(row, field)).contains(lower(c.param("filtervalue" + i)));
            }
            if (keep) {
                matching.add(row);
            }
        }
        int size = Math.max(1, c.intParam("pagesize", 20));
        int from = Math.min(matching.size(), c.intParam("pagenum", 0) * size);
        JsonObject reply = Backend.ok(null);
        reply.add("columns", columns);
        reply.add("rows", Backend.array(matching.subList(from, Math.min(matching.size(), from + size))));
        reply.addProperty("total_row", matching.size());
        return reply;
    }

    private static List<JsonObject> search(List<JsonObject> rows, String search) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (lower(str(row, "label")).contains(lower(search)) || lower(str(row, "value")).contains(lower(search))) {
                found.add(row);
            }
        }
        return found;
    }

    /** Ids given as "[1,2]", "1,2" or "1". */
    private static Set<String> idSet(String ids) {
        Set<String> set = new HashSet<>();
        if (ids != null) {
            for (String id : ids.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    set.add(id.trim());
                }
            }
        }
        return set;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    private static String lower(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ROOT);
    }
}
