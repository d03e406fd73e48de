package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend STAND-IN ({@link Backend}): the endpoints of FibreOne links and markers
 * ({@code fibreone/osp/*}) and of FileOne project documents ({@code projectone/doc/*}).
 *
 * <p>Tables read (seeded by a test or the start command), each row in the app's JSON form:
 * {@code fibre_links} (Link, whose {@code id_location} is the site's id_project_location),
 * {@code fibre_marker_types}, {@code fibre_marker_subtypes}, {@code fibre_connection_types},
 * {@code fibre_statuses}, {@code project_folders} (FolderEntity) and {@code project_files}
 * (FileEntity). Tables read and written: {@code fibre_markers} (OspMarker) and
 * {@code fibre_connections} (OspConnection); a deleted marker keeps its row with
 * {@code fiber_link_marker_deleted} "1" and leaves every answer.
 */
final class FibreFileRoutes {

    private static final String OSP = "fibreone/osp/";
    private static final String DOC = "projectone/doc/";

    private FibreFileRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ------------------------------------------------------------------ fibre links

        b.route(OSP + "getLinkData", c -> {
            JsonObject link = s.first("fibre_links", "id_location", c.param("id_project_location"));
            return link == null ? null : linkData(s, link);
        });

        b.route(OSP + "saveMarker", c -> {
            JsonObject link = s.first("fibre_links", "id_location", c.query.get("id_project_location"));
            if (link == null) return null;
            JsonObject post = c.jsonObject();
            String idLink = str(link, "id_fiber_link");
            if (!idLink.equals(str(post, "id_fiber_link"))) {
                return Backend.fail("The marker is not on this link");
            }
            String id = str(post, "id_fiber_link_marker");
            JsonObject marker;
            if (id.isEmpty() || "0".equals(id)) {
                marker = new JsonObject();
                marker.addProperty("id_fiber_link_marker", String.valueOf(s.nextId("fibre_markers")));
                marker.addProperty("id_fiber_link", idLink);
                marker.addProperty("fiber_link_marker_deleted", "0");
                s.insert("fibre_markers", marker);
            } else {
                marker = liveMarker(s, idLink, id);
                if (marker == null) return null;
            }
            for (Map.Entry<String, JsonElement> field : post.entrySet()) {
                if (!field.getKey().equals("id_fiber_link_marker") && !field.getKey().equals("id_fiber_link")) {
                    marker.add(field.getKey(), field.getValue());
                }
            }
            return posted(s, link);
        });

        b.route(OSP + "deleteMarker", c -> {
            JsonObject link = s.first("fibre_links", "id_location", c.query.get("id_project_location"));
            if (link == null) return null;
            JsonObject marker = liveMarker(s, str(link, "id_fiber_link"), c.param("id_fiber_link_marker"));
            if (marker == null) return null;
            String type = str(marker, "fiber_link_marker_type");
            if (type.equals("-1") || type.equals("-2")) {
                return Backend.fail("The far ends of a link cannot be deleted");
            }
            marker.addProperty("fiber_link_marker_deleted", "1");
            return posted(s, link);
        });

        b.route(OSP + "saveConnection", c -> {
            JsonObject link = s.first("fibre_links", "id_location", c.query.get("id_project_location"));
            if (link == null) return null;
            JsonObject post = c.jsonObject();
            String idLink = str(link, "id_fiber_link");
            if (liveMarker(s, idLink, str(post, "marker_a")) == null || liveMarker(s, idLink, str(post, "marker_b")) == null) {
                return Backend.fail("A connection joins two markers of the link");
            }
            String id = str(post, "id_fiber_link_conn");
            JsonObject connection;
            if (id.isEmpty() || "0".equals(id)) {
                connection = new JsonObject();
                connection.addProperty("id_fiber_link_conn", String.valueOf(s.nextId("fibre_connections")));
                connection.addProperty("id_fiber_link", idLink);
                s.insert("fibre_connections", connection);
            } else {
                connection = null;
                for (JsonObject row : s.where("fibre_connections", "id_fiber_link_conn", id)) {
                    if (idLink.equals(str(row, "id_fiber_link"))) connection = row;
                }
                if (connection == null) return null;
            }
            for (Map.Entry<String, JsonElement> field : post.entrySet()) {
                if (!field.getKey().equals("id_fiber_link_conn") && !field.getKey().equals("id_fiber_link")) {
                    connection.add(field.getKey(), field.getValue());
                }
            }
            return posted(s, link);
        });

        // ------------------------------------------------------------------ project documents

        b.route(DOC + "getFolders", c -> {
            JsonObject o = Backend.ok(null);
            o.add("folders", Backend.array(s.where("project_folders", "id_project", c.param("id_project"))));
            return o;
        });

        b.route(DOC + "getFiles", c -> {
            JsonObject folder = null;
            for (JsonObject row : s.where("project_folders", "id_project_folder", c.param("id_project_folder"))) {
                if (str(row, "id_project").equals(c.param("id_project"))) folder = row;
            }
            if (folder == null) return null;
            List<JsonObject> files = new ArrayList<>();
            for (JsonObject row : s.where("project_files", "id_project_folder", c.param("id_project_folder"))) {
                if (!"1".equals(str(row, "delete"))) files.add(row);
            }
            JsonObject o = Backend.ok(null);
            o.add("docs", Backend.array(files));
            return o;
        });
    }

    /** The link's whole OSP data, as getLinkData answers it. */
    private static JsonObject linkData(Store s, JsonObject link) {
        String idLink = str(link, "id_fiber_link");
        JsonObject o = new JsonObject();
        o.add("link", link);
        o.add("marker", Backend.array(s.where("fibre_markers",
                r -> idLink.equals(str(r, "id_fiber_link")) && !"1".equals(str(r, "fiber_link_marker_deleted")))));
        o.add("conn", Backend.array(s.where("fibre_connections", r -> idLink.equals(str(r, "id_fiber_link"))
                && liveMarker(s, idLink, str(r, "marker_a")) != null && liveMarker(s, idLink, str(r, "marker_b")) != null)));
        o.add("marker_type", Backend.array(s.table("fibre_marker_types")));
        o.add("marker_subtype", Backend.array(s.table("fibre_marker_subtypes")));
        o.add("conntype", Backend.array(s.table("fibre_connection_types")));
        o.add("status", Backend.array(s.table("fibre_statuses")));
        return o;
    }

    /** A change's answer: "status" true and the link's data as it now stands (without the statuses). */
    private static JsonObject posted(Store s, JsonObject link) {
        JsonObject o = linkData(s, link);
        o.remove("status");
        o.addProperty("status", true);
        return o;
    }

    private static JsonObject liveMarker(Store s, String idLink, String idMarker) {
        for (JsonObject row : s.where("fibre_markers", "id_fiber_link_marker", idMarker)) {
            if (idLink.equals(str(row, "id_fiber_link")) && !"1".equals(str(row, "fiber_link_marker_deleted"))) {
                return row;
            }
        }
        return null;
    }

    private static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
