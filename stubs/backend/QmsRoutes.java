package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Part of the backend STAND-IN ({@link Backend}): the endpoints of QMS audits, approvals, as-built, QMS sync
 * ({@code projectone/qms/*}).
 *
 * <p>Tables read (seeded by a test or the start command), each row in the app's JSON form:
 * {@code qms_sites} (SiteEntity fields and {@code id_project}), {@code qms} (QMSEntity, one row per
 * site and checklist type), {@code qms_templates}, {@code qms_checklists} (QMSChecklistEntity),
 * {@code qms_details} (QMSDetailsEntity), {@code qms_items} ({@code id_qms_item},
 * {@code qms_item_extra_field_name}... the item master, optional), {@code qms_result_values},
 * {@code qms_result_value_checklists}, {@code qms_detail_extra_fields},
 * {@code qms_detail_extra_field_dropdowns}, {@code qms_sample_images} (QMSSampleImage and
 * {@code id_qms}), {@code qms_permissions} (QMSPermissionEntity and the user's {@code PTID}),
 * {@code qms_approvers} ({@code PTID}, {@code user_name}, {@code id_project}) and {@code qms_groups}
 * ({@code id_group}, {@code group_name}, {@code id_project}).
 * Tables read and written: {@code qms_punchlist}, {@code qms_photos}, {@code qms_asbuilt_photos},
 * {@code qms_asbuilt_coordinates}, {@code qms_access} (check-ins and check-outs),
 * {@code qms_extra_values} (extra field values per {@code id_qms_checklist_data}) and
 * {@code qms_photo_deletes}.
 */
final class QmsRoutes {

    private static final String Q = "projectone/qms/";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

    private QmsRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ------------------------------------------------------------------ sites and QMS data

        b.route(Q + "getSiteList", c -> {
            int idProject = c.intParam("id_project", 0);
            String filter = c.param("filtervalue") == null ? "" : c.param("filtervalue").toLowerCase(Locale.ROOT);
            List<JsonObject> sites = new ArrayList<>();
            for (JsonObject row : s.where("qms_sites", "id_project", idProject)) {
                // osp=1 (fibre link selection): only the sites that are the location of a fibre link
                if ("1".equals(c.param("osp")) && s.first("fibre_links", "id_location", lng(row, "id_project_location")) == null) {
                    continue;
                }
                if (filter.isEmpty() || str(row, "site_id").toLowerCase(Locale.ROOT).contains(filter)
                        || str(row, "project_location_name").toLowerCase(Locale.ROOT).contains(filter)) {
                    sites.add(row.deepCopy());
                }
            }
            String lat = c.param("latitude");
            String lng = c.param("longitude");
            if (lat != null && lng != null) {
                double la = Double.parseDouble(lat);
                double lo = Double.parseDouble(lng);
                for (JsonObject site : sites) {
                    // in kilometres, the unit that the app reads (SiteEntity, times the session's distance_convert)
                    site.addProperty("distance", kilometres(la, lo, dbl(site, "latitude"), dbl(site, "longitude")));
                }
                sites.sort(Comparator.comparingDouble(site -> dbl(site, "distance")));
            }
            int size = c.intParam("pagesize", 0);
            int page = Math.max(c.intParam("pagenum", 0), 0);
            if (size > 0) {
                int from = Math.min(page * size, sites.size());
                sites = new ArrayList<>(sites.subList(from, Math.min(from + size, sites.size())));
            }
            JsonObject o = Backend.ok(null);
            o.add("sites", Backend.array(sites));
            return o;
        });

        b.route(Q + "getQMSData", c -> {
            Set<Long> siteIds = ids(c.param("sites"));
            int idProject = c.intParam("id_project", 0);
            List<JsonObject> sites = s.where("qms_sites", r -> num(r, "id_project") == idProject
                    && siteIds.contains(lng(r, "id_project_location")));
            List<JsonObject> checklists = s.where("qms_checklists", r -> siteIds.contains(lng(r, "id_project_location")));
            Set<Long> checklistIds = new HashSet<>();
            Set<Long> qmsIds = new HashSet<>();
            for (JsonObject checklist : checklists) {
                checklistIds.add(lng(checklist, "id_qms_checklist"));
                qmsIds.add(lng(checklist, "id_qms"));
            }
            JsonObject o = Backend.ok(null);
            o.add("sites", Backend.array(sites));
            o.add("qms", Backend.array(s.where("qms", r -> siteIds.contains(lng(r, "id_project_location")))));
            o.add("templates", Backend.array(s.where("qms_templates", r -> qmsIds.contains(lng(r, "id_qms")))));
            o.add("checklist", Backend.array(checklists));
            o.add("details", Backend.array(s.where("qms_details", r -> checklistIds.contains(lng(r, "id_qms_checklist")))));
            o.add("punchlist", Backend.array(s.where("qms_punchlist", r -> checklistIds.contains(lng(r, "id_qms_checklist")))));
            o.add("photos", Backend.array(s.where("qms_photos", r -> checklistIds.contains(lng(r, "id_qms_checklist")))));
            o.add("asbuilt_photos", Backend.array(s.where("qms_asbuilt_photos", r -> checklistIds.contains(lng(r, "id_qms_checklist")))));
            Set<Long> asbuiltIds = new HashSet<>();
            for (JsonObject photo : s.where("qms_asbuilt_photos", r -> checklistIds.contains(lng(r, "id_qms_checklist")))) {
                asbuiltIds.add(lng(photo, "id_qms_asbuilt"));
            }
            o.add("asbuilt_coordinates", Backend.array(s.where("qms_asbuilt_coordinates", r -> asbuiltIds.contains(lng(r, "id_qms_asbuilt")))));
            o.add("result_values", Backend.array(s.table("qms_result_values")));
            o.add("result_value_checklists", Backend.array(s.where("qms_result_value_checklists", r -> qmsIds.contains(lng(r, "id_qms")))));
            o.add("detail_extra_fields", Backend.array(s.table("qms_detail_extra_fields")));
            o.add("detail_extra_field_dropdowns", Backend.array(s.table("qms_detail_extra_field_dropdowns")));
            return o;
        });

        b.route(Q + "getPermissions", c -> {
            JsonObject o = Backend.ok(null);
            o.add("permissions", Backend.array(s.where("qms_permissions", "PTID", str(c.user, "PTID"))));
            return o;
        });

        b.route(Q + "getUploadImagespData", c -> {
            Set<Long> qmsIds = ids(c.param("id_qms_list"));
            JsonObject o = Backend.ok(null);
            o.add("images", Backend.array(s.where("qms_sample_images", r -> qmsIds.contains(lng(r, "id_qms")))));
            return o;
        });

        // ------------------------------------------------------------------ check-in and check-out

        b.route(Q + "checkInOrOut", c -> {
            long idLocation = Long.parseLong(c.param("id_project_location"));
            JsonObject site = s.first("qms_sites", "id_project_location", idLocation);
            if (site == null) {
                return Backend.httpError(404, Backend.fail("Unknown site"));
            }
            if (!str(c.user, "PTID").equals(c.param("PTID"))) {
                return Backend.httpError(403, Backend.fail("Not your account"));
            }
            JsonObject access = new JsonObject();
            access.addProperty("id_project_location", idLocation);
            access.addProperty("access", c.intParam("access", 0));
            access.addProperty("last_updated", c.param("last_updated"));
            access.addProperty("last_updated_by", c.param("PTID"));
            access.addProperty("latitude", c.param("latitude"));
            access.addProperty("longitude", c.param("longitude"));
            access.addProperty("site_latitude", str(site, "latitude"));
            access.addProperty("site_longitude", str(site, "longitude"));
            access.addProperty("comment", c.param("comment"));
            access.addProperty("timezone", c.param("timezone"));
            s.insert("qms_access", access, "id_project_location_access");
            JsonObject o = Backend.ok(access);
            o.addProperty("message", c.intParam("access", 0) == 1 ? "Checked in" : "Checked out");
            return o;
        });

        // ------------------------------------------------------------------ items, acknowledgements, extras

        b.route(Q + "ackQmsChecklist", c -> {
            JsonObject detail = s.first("qms_details", "id_qms_checklist_data", c.param("id_qms_checklist_data"));
            if (detail == null) {
                return Backend.httpError(404, Backend.fail("Unknown checklist item"));
            }
            detail.addProperty("qms_item_acknowleged", c.intParam("qms_item_acknowleged", 0));
            detail.addProperty("qms_item_acknowleged_by", c.param("qms_item_acknowleged_by"));
            detail.addProperty("qms_item_acknowleged_date", c.param("qms_item_acknowleged_date"));
            return Backend.ok(null);
        });

        // Two forms: the item's result (with qms_item_acknowleged), or a reviewer's decision on the item or
        // one of its photos (with id_qms_photo; 1 approves, 2 rejects).
        b.route(Q + "updateChecklistItem", c -> {
            JsonObject detail = s.first("qms_details", "id_qms_checklist_data", c.param("id_qms_checklist_data"));
            if (detail == null) {
                return Backend.httpError(404, Backend.fail("Unknown checklist item"));
            }
            int result = c.intParam("qms_item_data_result", 0);
            String comment = c.param("qms_photo_comment");
            long idPhoto = c.param("id_qms_photo") == null ? 0 : Long.parseLong(c.param("id_qms_photo"));
            if (idPhoto > 0) {
                JsonObject photo = s.first("qms_photos", "id_qms_photo", idPhoto);
                if (photo == null || lng(photo, "id_qms_checklist_data") != lng(detail, "id_qms_checklist_data")) {
                    return Backend.httpError(404, Backend.fail("Unknown photo"));
                }
                photo.addProperty("qms_photo_status", result);
                photo.addProperty("qms_photo_status_comment", comment);
                photo.addProperty("qms_photo_status_by", str(c.user, "PTID"));
            } else {
                detail.addProperty("qms_item_data_result", result);
                detail.addProperty("qms_item_data_description", comment);
                if (c.param("qms_item_acknowleged") != null) {
                    detail.addProperty("qms_item_acknowleged", c.intParam("qms_item_acknowleged", 0));
                }
                detail.addProperty("qms_item_responsible", str(c.user, "PTID"));
            }
            JsonObject o = Backend.ok(null);
            o.add("detail", detail);
            o.add("photos", Backend.array(s.where("qms_photos", "id_qms_checklist_data", lng(detail, "id_qms_checklist_data"))));
            return o;
        });

        b.route(Q + "updateChecklistItemExtraField", c -> {
            JsonObject data = JsonParser.parseString(c.param("data")).getAsJsonObject();
            JsonObject detail = s.first("qms_details", "id_qms_checklist_data", str(data, "id_qms_checklist_data"));
            if (detail == null || lng(detail, "id_qms_checklist") != Long.parseLong(c.param("id_qms_checklist"))) {
                return Backend.httpError(404, Backend.fail("Unknown checklist item"));
            }
            JsonObject values = s.first("qms_extra_values", "id_qms_checklist_data", lng(detail, "id_qms_checklist_data"));
            if (values == null) {
                values = s.insert("qms_extra_values", new JsonObject());
            }
            for (String key : data.keySet()) {
                values.add(key, data.get(key));
            }
            JsonObject o = Backend.ok(null);
            o.add("detail", detail);
            return o;
        });

        // ------------------------------------------------------------------ photos

        b.route(Q + "photoupload", c -> {
            if (!c.files.containsKey("uploadfile")) {
                return Backend.httpError(400, Backend.fail("No file"));
            }
            long idData = Long.parseLong(c.param("id_qms_checklist_data"));
            JsonObject detail = s.first("qms_details", "id_qms_checklist_data", idData);
            if (detail == null) {
                return Backend.httpError(404, Backend.fail("Unknown checklist item"));
            }
            String uuid = c.param("unique_photo_id");
            List<JsonObject> same = s.where("qms_photos", r -> uuid != null && uuid.equals(str(r, "unique_photo_id")));
            if (same.isEmpty()) {
                JsonObject photo = new JsonObject();
                photo.addProperty("id_qms", lng(detail, "id_qms"));
                photo.addProperty("id_qms_checklist", lng(detail, "id_qms_checklist"));
                photo.addProperty("id_qms_checklist_data", idData);
                photo.addProperty("qms_photo_name", c.files.get("uploadfile"));
                photo.addProperty("qms_photo_description", c.param("qms_photo_description"));
                photo.addProperty("qms_photo_tag", c.param("qms_photo_tag"));
                photo.addProperty("location", c.param("location"));
                photo.addProperty("id_project_location", Long.parseLong(c.param("location")));
                photo.addProperty("latitude", c.param("latitude"));
                photo.addProperty("longitude", c.param("longitude"));
                photo.addProperty("unique_photo_id", uuid);
                photo.addProperty("qms_photo_status", 0);
                photo.addProperty("invalidated", false);
                s.insert("qms_photos", photo, "id_qms_photo");
                photo.addProperty("path", "qms/" + str(photo, "id_qms_photo") + "/" + c.files.get("uploadfile"));
            }
            JsonObject o = Backend.ok(null);
            o.add("photos", Backend.array(s.where("qms_photos", "id_qms_checklist_data", idData)));
            return o;
        });

        b.route(Q + "photoedit", c -> {
            JsonObject photo = s.first("qms_photos", "id_qms_photo", c.param("id_qms_photo"));
            if (photo == null) {
                return Backend.httpError(404, Backend.fail("Unknown photo"));
            }
            byte[] image = Base64.getDecoder().decode(c.param("photo").replaceAll("\\s", ""));
            String name = "edited_" + str(photo, "id_qms_photo") + "_" + image.length + ".jpg";
            photo.addProperty("qms_photo_name", name);
            photo.addProperty("path", "qms/" + str(photo, "id_qms_photo") + "/" + name);
            s.putFile(str(photo, "path"), image);
            JsonObject o = Backend.ok(null);
            o.addProperty("path", str(photo, "path"));
            o.addProperty("qms_photo_name", name);
            return o;
        });

        b.route(Q + "photodelete", c -> {
            JsonObject photo = s.first("qms_photos", "id_qms_photo", c.param("id_qms_photo"));
            if (photo == null) {
                return Backend.httpError(404, Backend.fail("Unknown photo"));
            }
            if (c.param("remark") == null || c.param("remark").trim().isEmpty()) {
                return Backend.httpError(400, Backend.fail("A remark is required"));
            }
            s.table("qms_photos").remove(photo);
            JsonObject deleted = photo.deepCopy();
            deleted.addProperty("remark", c.param("remark"));
            deleted.addProperty("deleted_by", str(c.user, "PTID"));
            s.insert("qms_photo_deletes", deleted);
            return Backend.ok(null);
        });

        b.route(Q + "getQmsCheckListPhoto", c -> {
            JsonObject o = Backend.ok(null);
            o.add("photos", Backend.array(s.where("qms_photos", "id_qms_checklist_data", c.param("id_qms_checklist_data"))));
            return o;
        });

        // ------------------------------------------------------------------ punch list and checklist submission

        b.route(Q + "clearQmsPunchlist", c -> {
            JsonObject detail = JsonParser.parseString(c.param("punchlist")).getAsJsonObject();
            long idData = lng(detail, "id_qms_checklist_data");
            List<JsonObject> rows = s.where("qms_punchlist", "id_qms_checklist_data", idData);
            if (rows.isEmpty()) {
                return Backend.httpError(404, Backend.fail("No punch list for this item"));
            }
            for (JsonObject row : rows) {
                int status = num(row, "qms_punchlist_status");
                if (status != 0 && status != 3) {
                    return Backend.httpError(400, Backend.fail("Sorry! You cannot modify the cleared/approved punchlist"));
                }
                row.addProperty("qms_item_data_description", str(detail, "qms_item_data_description"));
                row.addProperty("qms_punchlist_status", 1);
                row.addProperty("qms_punchlist_cleared_by", str(c.user, "PTID"));
            }
            JsonObject o = Backend.ok(null);
            o.add("punchlist", Backend.array(rows));
            return o;
        });

        b.route(Q + "getQmsChecklistSubmissionFormData", c -> {
            int idProject = c.intParam("id_project", 0);
            JsonObject o = Backend.ok(null);
            o.add("approvers", Backend.array(s.where("qms_approvers", "id_project", idProject)));
            o.add("groups", Backend.array(s.where("qms_groups", "id_project", idProject)));
            return o;
        });

        // The submitted items replace the stored ones; every failed item (result 2) opens a punch list row.
        b.route(Q + "submitQmsCheckList", c -> {
            JsonObject posted = JsonParser.parseString(c.param("checklist")).getAsJsonObject();
            long idChecklist = lng(posted, "id_qms_checklist");
            JsonObject checklist = s.first("qms_checklists", "id_qms_checklist", idChecklist);
            if (checklist == null) {
                return Backend.httpError(404, Backend.fail("Unknown checklist"));
            }
            if (!str(checklist, "qms_checklist_approved_1").isEmpty()) {
                return Backend.httpError(400, Backend.fail("The checklist is already approved"));
            }
            JsonArray details = JsonParser.parseString(c.param("detail")).getAsJsonArray();
            for (JsonElement e : details) {
                JsonObject item = e.getAsJsonObject();
                JsonObject stored = s.first("qms_details", "id_qms_checklist_data", lng(item, "id_qms_checklist_data"));
                if (stored == null || lng(stored, "id_qms_checklist") != idChecklist) {
                    continue;
                }
                for (String key : new String[]{"qms_item_data_result", "qms_item_data_description", "qms_item_acknowleged",
                        "qms_item_acknowleged_by", "qms_item_acknowleged_date"}) {
                    if (item.has(key)) stored.add(key, item.get(key));
                }
                if (num(stored, "qms_item_data_result") == 2
                        && s.where("qms_punchlist", "id_qms_checklist_data", lng(stored, "id_qms_checklist_data")).isEmpty()) {
                    JsonObject punch = new JsonObject();
                    punch.addProperty("id_qms", lng(stored, "id_qms"));
                    punch.addProperty("id_qms_checklist", idChecklist);
                    punch.addProperty("id_project_location", lng(checklist, "id_project_location"));
                    punch.addProperty("id_qms_checklist_data", lng(stored, "id_qms_checklist_data"));
                    punch.addProperty("qms_item_ref", str(stored, "qms_item_ref"));
                    punch.addProperty("qms_item_description", str(stored, "qms_item_description"));
                    punch.addProperty("qms_item_data_description", str(stored, "qms_item_data_description"));
                    punch.addProperty("qms_punchlist_status", 0);
                    s.insert("qms_punchlist", punch, "id_qms_punchlist");
                }
            }
            String now = LocalDateTime.now().format(STAMP);
            if (str(checklist, "qms_checklist_submitted").isEmpty()) {
                checklist.addProperty("qms_checklist_responsible", str(posted, "qms_checklist_responsible"));
                checklist.addProperty("qms_checklist_responsible_group", str(posted, "qms_checklist_responsible_group"));
            }
            checklist.addProperty("qms_checklist_submitted", now);
            checklist.addProperty("qms_checklist_submitted_by", str(c.user, "PTID"));
            checklist.addProperty("qms_checklist_submitted_by_name", c.param("firstname") + " " + c.param("lastname"));
            checklist.addProperty("qms_checklist_last_update", now);
            checklist.addProperty("qms_checklist_last_update_by", str(c.user, "PTID"));
            JsonObject o = Backend.ok(null);
            JsonArray list = new JsonArray();
            list.add(checklist);
            o.add("checklist", list);
            o.add("details", Backend.array(s.where("qms_details", "id_qms_checklist", idChecklist)));
            o.add("punchlist", Backend.array(s.where("qms_punchlist", "id_qms_checklist", idChecklist)));
            o.add("photos", Backend.array(s.where("qms_photos", "id_qms_checklist", idChecklist)));
            return o;
        });

        // ------------------------------------------------------------------ as-built

        b.route(Q + "asbuiltphotoupload", c -> {
            if (!c.files.containsKey("uploadfile")) {
                return Backend.httpError(400, Backend.fail("No file"));
            }
            long idChecklist = Long.parseLong(c.param("id_qms_checklist"));
            JsonObject checklist = s.first("qms_checklists", "id_qms_checklist", idChecklist);
            if (checklist == null) {
                return Backend.httpError(404, Backend.fail("Unknown checklist"));
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("id_qms", lng(checklist, "id_qms"));
            photo.addProperty("id_qms_checklist", idChecklist);
            photo.addProperty("id_project_location", Long.parseLong(c.param("id_project_location")));
            photo.addProperty("qms_asbuilt_name", c.files.get("uploadfile"));
            photo.addProperty("offline", false);
            photo.addProperty("deleted", false);
            s.insert("qms_asbuilt_photos", photo, "id_qms_asbuilt");
            photo.addProperty("path", "asbuilt/" + str(photo, "id_qms_asbuilt") + "/" + c.files.get("uploadfile"));
            JsonObject o = Backend.ok(null);
            o.add("asbuilt_photo", photo);
            return o;
        });

        b.route(Q + "asbuiltphotodelete", c -> {
            JsonObject photo = s.first("qms_asbuilt_photos", "id_qms_asbuilt", c.param("id_qms_asbuilt"));
            if (photo == null) {
                return Backend.httpError(404, Backend.fail("Unknown as-built photo"));
            }
            s.table("qms_asbuilt_photos").remove(photo);
            s.table("qms_asbuilt_coordinates").removeAll(s.where("qms_asbuilt_coordinates", "id_qms_asbuilt", lng(photo, "id_qms_asbuilt")));
            return Backend.ok(null);
        });

        // A coordinate set made offline carries the device's id; it gets a server id here, and the device's
        // id comes back as local_id.
        b.route(Q + "asbuiltphotocoordsave", c -> {
            JsonObject data = JsonParser.parseString(c.param("data")).getAsJsonObject();
            if (s.first("qms_asbuilt_photos", "id_qms_asbuilt", lng(data, "id_qms_asbuilt")) == null) {
                return Backend.httpError(404, Backend.fail("Unknown as-built photo"));
            }
            JsonObject stored = data.has("offline") && data.get("offline").getAsBoolean() ? null
                    : s.first("qms_asbuilt_coordinates", "id_qms_asbuilt_coordinate", lng(data, "id_qms_asbuilt_coordinate"));
            if (stored == null) {
                stored = new JsonObject();
                stored.addProperty("local_id", lng(data, "id_qms_asbuilt_coordinate"));
                stored.addProperty("id_qms_asbuilt", lng(data, "id_qms_asbuilt"));
                s.insert("qms_asbuilt_coordinates", stored, "id_qms_asbuilt_coordinate");
            }
            for (String key : new String[]{"qms_asbuilt_coordinate_name", "qms_asbuilt_coordinate", "qms_asbuilt_coordinate_color"}) {
                if (data.has(key)) stored.add(key, data.get(key));
            }
            stored.addProperty("offline", false);
            stored.addProperty("deleted", false);
            JsonObject o = Backend.ok(null);
            o.add("asbuilt_coordinate", stored);
            return o;
        });

        b.route(Q + "asbuiltphotocoorddelete", c -> {
            JsonObject stored = s.first("qms_asbuilt_coordinates", "id_qms_asbuilt_coordinate", c.param("id_qms_asbuilt_coordinate"));
            if (stored == null) {
                return Backend.httpError(404, Backend.fail("Unknown coordinates"));
            }
            s.table("qms_asbuilt_coordinates").remove(stored);
            return Backend.ok(null);
        });
    }

    // ------------------------------------------------------------------ helpers

    private static Set<Long> ids(String jsonArray) {
        Set<Long> out = new HashSet<>();
        if (jsonArray == null || jsonArray.isEmpty()) return out;
        for (JsonElement e : JsonParser.parseString(jsonArray).getAsJsonArray()) {
            out.add(e.getAsLong());
        }
        return out;
    }

    private static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return (int) lng(o, key);
    }

    static long lng(JsonObject o, String key) {
        String v = str(o, key);
        if (v.isEmpty()) return 0;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String key) {
        String v = str(o, key);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
