package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Part of the backend STAND-IN ({@link Backend}): the endpoints of tickets, workflows, calls, drones,
 * incidents, timesheets, bundy clock.
 *
 * <p>Tables read (seeded by a test or the start command), rows holding the app's JSON field names:
 * {@code tickets} (TicketEntity fields, with {@code id_customer}), {@code ticket_teams},
 * {@code ticket_departments}, {@code ticket_detail_fields} (TicketDetailsArrayItem fields with
 * {@code id_ticket}), {@code ticket_locations}, {@code ticket_access} (one row per
 * {@code id_customer} and {@code PTID}), {@code user_departments}, {@code categories},
 * {@code departments}, {@code priorities}, {@code statuses}, {@code ticket_types}, {@code customer_users},
 * {@code workflow_items} (WorkflowItemEntity fields), {@code workflow_item_departments},
 * {@code workflow_item_teams}, {@code workflow_value_items}, {@code workflow_item_types},
 * {@code workflow_statuses} (WorkflowItemStatusEntity fields: a status value's name and colours),
 * {@code checklists} (TicketChecklistItemEntity fields with {@code id_ticket_workflow_item}),
 * {@code questionnaires} (QuestionnaireItem fields), {@code alerts}, {@code comments},
 * {@code asbuilt_photos}, {@code asbuilt_coordinates}, {@code site_docs} (with {@code id_ticket}),
 * {@code map_location_types}, {@code map_location_icons}, {@code methane}, {@code methane_items},
 * {@code methane_item_types}, {@code methane_value_list_items}, {@code ticket_methane},
 * {@code sub_tickets}, {@code incident_sites} (with {@code id_ticket} or
 * {@code id_ticket_workflow_item}), {@code drone_types}, {@code incidents}, {@code users},
 * {@code timesheet_cost_types}, {@code timesheet_jobs} (with {@code id_project}),
 * {@code timesheet_tickets} (with {@code id_procurement_job}), {@code timesheets} (TimeSheetEntry
 * fields with {@code PTID}), {@code titos} (Tito fields with {@code PTID}).
 * Tables written: {@code tickets}, {@code workflow_items}, {@code comments}, {@code questionnaire_answers},
 * {@code checklist_submissions}, {@code signatures}, {@code projects_created}, {@code flights},
 * {@code geofence_responses}, {@code calls}, {@code call_archives}, {@code call_logs},
 * {@code live_streams}, {@code timesheets}, {@code titos}, {@code asbuilt_photos},
 * {@code asbuilt_coordinates}.
 */
final class TaskOneRoutes {

    private static final String T = "taskone/ticket/";
    private static final String TS = "staffone/mastec/timesheet/";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd-yyyy", Locale.ROOT);

    private TaskOneRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ------------------------------------------------------------------ ticket lists

        b.route(T + "getTicketList", c -> {
            List<JsonObject> tickets = visibleTickets(s, c);
            JsonObject o = Backend.ok(null);
            o.add("tickets", Backend.array(page(sorted(tickets, c), c, 0)));
            return o;
        });

        b.route(T + "getMyOtherTicketsLocation", c -> {
            List<JsonObject> tickets = visibleTickets(s, c);
            JsonObject o = Backend.ok(null);
            o.add("tickets", Backend.array(page(tickets, c, 0)));
            return o;
        });

        b.route(T + "saveTicket", c -> {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id_customer", c.intParam("id_customer", 0));
            ticket.addProperty("ticket_subject", "SOS: " + c.param("firstname") + " " + c.param("lastname"));
            ticket.addProperty("ticket_description", c.param("address"));
            ticket.addProperty("ticket_latitude", Double.parseDouble(c.param("ticket_location_latitude")));
            ticket.addProperty("ticket_longitude", Double.parseDouble(c.param("ticket_location_longitude")));
            ticket.addProperty("location_name", c.param("address"));
            ticket.addProperty("ticket_status", 1);
            ticket.addProperty("ticket_status_name", "Open");
            ticket.addProperty("ticket_created_by", str(c.user, "PTID"));
            ticket.addProperty("ticket_created_by_name", fullname(c.user));
            ticket.addProperty("ticket_created_date", now());
            s.insert("tickets", ticket, "id_ticket");
            JsonObject o = Backend.ok(null);
            o.add("ticket", ticket);
            return o;
        });

        // ------------------------------------------------------------------ one ticket

        b.route(T + "getTicketDetails", c -> {
            JsonObject ticket = ticket(s, c);
            if (ticket == null) return null;
            int id = num(ticket, "id_ticket");
            JsonObject o = Backend.ok(null);
            o.add("tkdetail", ticket);
            o.add("tkdetaildept", Backend.array(s.where("ticket_departments", "id_ticket", id)));
            o.add("tkdetailteam", Backend.array(s.where("ticket_teams", "id_ticket", id)));
            o.add("userdept", Backend.array(s.where("user_departments", "PTID", str(c.user, "PTID"))));
            o.add("option", options(s, c));
            o.add("ticket_access", access(s, c));
            o.add("tklocations", Backend.array(s.where("ticket_locations", "id_ticket", id)));
            o.add("detail_array", Backend.array(s.where("ticket_detail_fields", "id_ticket", id)));
            return o;
        });

        b.route(T + "getTicketUserData", c -> {
            int id = c.intParam("id_ticket", 0);
            if (s.first("tickets", "id_ticket", id) == null) return null;
            JsonObject o = Backend.ok(null);
            o.add("tkdetaildept", Backend.array(s.where("ticket_departments", "id_ticket", id)));
            o.add("tkdetailteam", Backend.array(s.where("ticket_teams", "id_ticket", id)));
            return o;
        });

        b.route(T + "getOptions", c -> {
            JsonObject o = Backend.ok(null);
            JsonObject options = options(s, c);
            o.add("departments", options.get("departments"));
            o.add("ticket_types", options.get("ticket_types"));
            o.add("ticket_categories", options.get("ticket_categories"));
            o.add("ticket_priorities", options.get("ticket_priorities"));
            o.add("status", options.get("status_list"));
            o.add("user_departments", Backend.array(s.where("user_departments", "PTID", str(c.user, "PTID"))));
            o.add("tkwfitemtypes", Backend.array(s.table("workflow_item_types")));
            o.add("tkwfitemstatus", Backend.array(s.table("workflow_statuses")));
            return o;
        });

        b.route(T + "getMapData", c -> {
            int id = c.intParam("id_ticket", 0);
            JsonObject o = Backend.ok(null);
            o.add("tklocation", Backend.array(s.where("ticket_locations", "id_ticket", id)));
            o.add("tklocationtype", Backend.array(s.table("map_location_types")));
            o.add("tklocationicon", Backend.array(s.table("map_location_icons")));
            o.add("tkdetailteam", Backend.array(s.where("ticket_teams", "id_ticket", id)));
            o.add("tkwfitemteam", Backend.array(s.where("workflow_item_teams", "id_ticket", id)));
            o.add("ticketdeptteam", new JsonArray());
            o.add("ticketwfdeptteam", new JsonArray());
            return o;
        });

        b.route(T + "getAlertList", c -> {
            int id = c.intParam("id_ticket", 0);
            JsonObject o = Backend.ok(null);
            o.add("alerts", Backend.array(page(s.where("alerts", "id_ticket", id), c, 0)));
            return o;
        });

        b.route(T + "getTicketSitedoc", c -> {
            JsonObject o = Backend.ok(null);
            o.add("sitedocs", Backend.array(s.where("site_docs", "id_ticket", c.intParam("id_ticket", 0))));
            return o;
        });

        b.route(T + "getTicketMethane", c -> {
            int id = c.intParam("id_ticket", 0);
            JsonObject o = Backend.ok(null);
            o.add("methane", Backend.array(s.table("methane")));
            o.add("methaneitem", Backend.array(s.table("methane_items")));
            o.add("methaneitemtype", Backend.array(s.table("methane_item_types")));
            o.add("methane_value_list_item", Backend.array(s.table("methane_value_list_items")));
            o.add("tkdetailmethane", Backend.array(s.where("ticket_methane", "id_ticket", id)));
            return o;
        });

        b.route(T + "getTicketSession", c -> {
            JsonObject ticket = s.first("tickets", "id_ticket", c.intParam("id_ticket", 0));
            if (ticket == null) return null;
            JsonObject o = Backend.ok(null);
            o.add("session", videoSession(s, "ticket-" + num(ticket, "id_ticket")));
            return o;
        });

        b.route(T + "getGeoDirection", c -> {
            String origin = c.param("origin");
            String destination = c.param("destination");
            if (origin == null || destination == null) return Backend.httpError(400, Backend.fail("Origin and destination are required"));
            JsonArray routes = new JsonArray();
            routes.add(step("Start at " + origin));
            routes.add(step("Head to " + destination));
            JsonObject o = Backend.ok(null);
            o.add("routes", routes);
            return o;
        });

        // ------------------------------------------------------------------ comments and uploads

        b.route(T + "ticketCommentAttachments", c -> {
            JsonObject o = Backend.ok(null);
            o.add("comments", Backend.array(s.where("comments", "id_ticket", c.intParam("id_ticket", 0))));
            return o;
        });

        b.route(T + "saveTicketWfComment", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            if (str(data, "ticket_comment").isEmpty()) return Backend.httpError(400, Backend.fail("The comment is empty"));
            JsonObject comment = comment(c, num(data, "id_ticket"), num(data, "id_ticket_workflow_item"));
            comment.addProperty("ticket_comment", str(data, "ticket_comment"));
            s.insert("comments", comment, "id");
            return message("Comment saved");
        });

        b.route(T + "upload", c -> {
            String file = c.files.get("uploadfile");
            if (file == null) return Backend.httpError(400, Backend.fail("No file"));
            JsonObject comment = comment(c, c.intParam("id_ticket", 0), c.intParam("id_ticket_workflow_item", 0));
            String ext = file.contains(".") ? file.substring(file.lastIndexOf('.') + 1) : "";
            comment.addProperty("ticket_file_type", ext);
            comment.addProperty("ticket_comment", "./viewer/photo?f=" + file);
            comment.addProperty("ticket_comment_chat_description", file);
            s.insert("comments", comment, "id");
            JsonObject o = Backend.ok(null);
            o.add("comment", comment);
            return o;
        });

        // ------------------------------------------------------------------ as-built

        b.route(T + "getAsbuilt", c -> {
            int id = c.intParam("id_ticket", 0);
            List<JsonObject> photos = s.where("asbuilt_photos", "id_ticket", id);
            Set<Long> photoIds = new HashSet<>();
            for (JsonObject photo : photos) photoIds.add(lng(photo, "id_ticket_asbuilt"));
            JsonObject o = Backend.ok(null);
            o.add("photos", Backend.array(photos));
            o.add("coordinates", Backend.array(s.where("asbuilt_coordinates", r -> photoIds.contains(lng(r, "id_ticket_asbuilt")))));
            return o;
        });

        b.route(T + "asbuiltphotoupload", c -> {
            String file = c.files.get("uploadfile");
            if (file == null) return Backend.httpError(400, Backend.fail("No file"));
            JsonObject photo = new JsonObject();
            photo.addProperty("id_ticket", c.intParam("id_ticket", 0));
            photo.addProperty("ticket_asbuilt_name", file);
            photo.addProperty("path", "f=" + file);
            photo.addProperty("last_updated", now());
            s.insert("asbuilt_photos", photo, "id_ticket_asbuilt");
            JsonObject o = Backend.ok(null);
            o.add("asbuilt_photo", photo);
            return o;
        });

        b.route(T + "asbuiltphotodelete", c -> {
            long id = lng(c.param("id_ticket_asbuilt"));
            if (!s.table("asbuilt_photos").removeIf(r -> lng(r, "id_ticket_asbuilt") == id)) return null;
            s.table("asbuilt_coordinates").removeIf(r -> lng(r, "id_ticket_asbuilt") == id);
            return message("Photo deleted");
        });

        b.route(T + "asbuiltphotocoordsave", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            long id = lng(data, "id_ticket_asbuilt_coordinate");
            JsonObject stored = id > 0 ? s.first("asbuilt_coordinates", "id_ticket_asbuilt_coordinate", id) : null;
            if (stored == null) {
                data.remove("id_ticket_asbuilt_coordinate");
                stored = s.insert("asbuilt_coordinates", data, "id_ticket_asbuilt_coordinate");
            } else {
                for (String key : data.keySet()) stored.add(key, data.get(key));
            }
            JsonObject o = Backend.ok(null);
            o.add("asbuilt_coordinate", stored);
            return o;
        });

        b.route(T + "asbuiltphotocoorddelete", c -> {
            long id = lng(c.param("id_ticket_asbuilt_coordinate"));
            if (!s.table("asbuilt_coordinates").removeIf(r -> lng(r, "id_ticket_asbuilt_coordinate") == id)) return null;
            return message("Coordinate deleted");
        });

        // ------------------------------------------------------------------ workflow

        b.route(T + "getTicketWorkflow", c -> {
            int id = c.intParam("id_ticket", 0);
            if (s.first("tickets", "id_ticket", id) == null) return null;
            List<JsonObject> items = s.where("workflow_items", "id_ticket", id);
            Set<Long> itemTypes = new HashSet<>();
            for (JsonObject item : items) itemTypes.add(lng(item, "workflow_item_type"));
            JsonObject o = Backend.ok(null);
            o.add("tkwfitems", Backend.array(items));
            o.add("tkwfitemdepts", Backend.array(s.where("workflow_item_departments", "id_ticket", id)));
            o.add("tkwfitemteams", Backend.array(s.where("workflow_item_teams", "id_ticket", id)));
            o.add("wf_value_items", Backend.array(s.where("workflow_value_items", r -> itemTypes.contains(lng(r, "id_workflow_item_type")))));
            return o;
        });

        b.route(T + "getTicketWorkflowItem", c -> {
            JsonObject item = workflowItem(s, c.intParam("id_ticket_workflow_item", 0));
            return item == null ? null : itemReply(item);
        });

        b.route(T + "ackTicketWfItem", c -> {
            JsonObject item = workflowItem(s, c.intParam("id_ticket_workflow_item", 0));
            if (item == null || num(item, "id_ticket") != c.intParam("id_ticket", 0)) return null;
            acknowledge(item, c.user);
            return itemReply(item);
        });

        b.route(T + "ackTicketWfItemMass", c -> {
            int idTicket = c.intParam("id_ticket", 0);
            JsonArray acknowledged = new JsonArray();
            for (JsonElement id : JsonParser.parseString(c.param("tkWfItemIds")).getAsJsonArray()) {
                JsonObject item = workflowItem(s, id.getAsInt());
                if (item == null || num(item, "id_ticket") != idTicket) continue;
                acknowledge(item, c.user);
                acknowledged.add(item);
            }
            JsonObject o = Backend.ok(null);
            o.add("tkwfitems", acknowledged);
            return o;
        });

        b.route(T + "submitTicketWfItem", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            JsonObject item = workflowItem(s, num(data, "id_ticket_workflow_item"));
            if (item == null || num(item, "id_ticket") != num(data, "id_ticket")) return null;
            if (!hasAccess(s, c, item)) return Backend.httpError(403, Backend.fail("You are not assigned to this item"));
            setStatus(s, item, num(data, "ticket_workflow_item_status"), str(data, "ticket_workflow_item_status_value"), c.user);
            return itemReply(item);
        });

        b.route(T + "submitTicketWfItemSignature", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            JsonObject item = workflowItem(s, num(data, "id_ticket_workflow_item"));
            String signature = c.param("signature");
            if (item == null) return null;
            if (signature == null || !signature.startsWith("data:image/png;base64,")) {
                return Backend.httpError(400, Backend.fail("No signature"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("id_ticket_workflow_item", num(item, "id_ticket_workflow_item"));
            row.addProperty("signature", signature);
            s.insert("signatures", row, "id_signature");
            int status = data.has("ticket_workflow_item_status") ? num(data, "ticket_workflow_item_status") : 2;
            setStatus(s, item, status, "./viewer/photo?f=signature-" + num(row, "id_signature") + ".png", c.user);
            return itemReply(item);
        });

        b.route(T + "reopenTicketWfItem", c -> {
            JsonObject item = workflowItem(s, c.intParam("id_ticket_workflow_item", 0));
            if (item == null) return null;
            setStatus(s, item, 4, str(item, "ticket_workflow_item_status_value"), c.user);
            return itemReply(item);
        });

        b.route(T + "cancelWfItemSubmission", c -> {
            JsonObject item = workflowItem(s, c.intParam("id_ticket_workflow_item", 0));
            if (item == null) return null;
            if (num(item, "ticket_workflow_item_status") != 2) {
                return Backend.httpError(400, Backend.fail("Only a submitted item can be cancelled"));
            }
            setStatus(s, item, 1, "", c.user);
            return itemReply(item);
        });

        b.route(T + "getTkChecklistList", c -> {
            JsonObject o = Backend.ok(null);
            o.add("checklist", Backend.array(s.where("checklists", "id_ticket_workflow_item", c.intParam("id_ticket_workflow_item", 0))));
            return o;
        });

        b.route(T + "submitTkChecklistList", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            JsonObject item = workflowItem(s, num(data, "id_ticket_workflow_item"));
            if (item == null) return null;
            JsonArray answers = JsonParser.parseString(c.param("checklist")).getAsJsonArray();
            for (JsonElement answer : answers) {
                JsonObject row = answer.getAsJsonObject().deepCopy();
                row.addProperty("id_ticket_workflow_item", num(item, "id_ticket_workflow_item"));
                s.insert("checklist_submissions", row, "id_checklist_submission");
            }
            setStatus(s, item, 2, Store.GSON.toJson(answers), c.user);
            return itemReply(item);
        });

        // ------------------------------------------------------------------ safety-check questionnaires

        b.route(T + "sendQuestionnaire", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            JsonObject item = workflowItem(s, num(data, "id_ticket_workflow_item"));
            if (item == null) return null;
            item.addProperty("ticket_workflow_item_questionnaire_sent", 1);
            item.addProperty("ticket_workflow_item_last_updated", now());
            return itemReply(item);
        });

        b.route(T + "getQuestionnaire", c -> {
            JsonObject o = Backend.ok(null);
            o.add("questionnaire", Backend.array(s.where("questionnaires", "id_ticket_workflow_item", c.param("id_ticket_workflow_item"))));
            return o;
        });

        b.route(T + "submitQuestionnaire", c -> {
            String idItem = c.param("id_ticket_workflow_item");
            List<JsonObject> questions = s.where("questionnaires", "id_ticket_workflow_item", idItem);
            if (questions.isEmpty()) return null;
            String ptid = c.param("answer_from");
            s.table("questionnaire_answers").removeIf(r -> str(r, "id_ticket_workflow_item").equals(idItem) && str(r, "PTID").equals(ptid));
            for (JsonElement e : JsonParser.parseString(c.param("data")).getAsJsonArray()) {
                JsonObject answer = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id_ticket_workflow_item", Integer.parseInt(idItem));
                row.addProperty("id_workflow_item_questionnaire", num(answer, "id_workflow_item_questionnaire"));
                row.addProperty("PTID", ptid);
                row.addProperty("ticket_workflow_item_questionnaire_answer", str(answer, "answer"));
                row.addProperty("ticket_workflow_item_questionnaire_last_updated_by", ptid);
                s.insert("questionnaire_answers", row, "id_ticket_workflow_item_questionnaire");
            }
            return message("Answers saved");
        });

        b.route(T + "getQuestionnaireResult", c -> {
            int idItem = c.intParam("id_ticket_workflow_item", 0);
            List<JsonObject> answers = s.where("questionnaire_answers", "id_ticket_workflow_item", idItem);
            Set<String> responded = new HashSet<>();
            for (JsonObject answer : answers) responded.add(str(answer, "PTID"));
            JsonObject item = workflowItem(s, idItem);
            int team = item == null ? 0 : s.where("workflow_item_teams", "id_ticket_workflow_item", idItem).size();
            JsonObject summary = new JsonObject();
            summary.addProperty("responded", responded.size());
            summary.addProperty("noresponse", Math.max(team - responded.size(), 0));
            summary.addProperty("total", Math.max(team, responded.size()));
            JsonObject questionnaire = new JsonObject();
            questionnaire.add("list", Backend.array(s.where("questionnaires", "id_ticket_workflow_item", idItem)));
            questionnaire.add("answered", Backend.array(answers));
            JsonObject o = Backend.ok(null);
            o.add("summary", summary);
            o.add("questionnaire", questionnaire);
            return o;
        });

        b.route(T + "getTkQuestionnaireDetail", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            int idItem = num(data, "id_ticket_workflow_item");
            String questionnaire = str(data, "id_workflow_item_questionnaire");
            String answer = str(data, "value");
            Set<String> responders = new HashSet<>();
            for (JsonObject row : s.where("questionnaire_answers", "id_ticket_workflow_item", idItem)) {
                if (!questionnaire.isEmpty() && !str(row, "id_workflow_item_questionnaire").equals(questionnaire)) continue;
                if (!questionnaire.isEmpty() && !str(row, "ticket_workflow_item_questionnaire_answer").equalsIgnoreCase(answer)) continue;
                responders.add(str(row, "PTID"));
            }
            JsonArray users = new JsonArray();
            boolean noResponse = "noresponse".equalsIgnoreCase(answer);
            for (JsonObject member : s.where("workflow_item_teams", "id_ticket_workflow_item", idItem)) {
                if (responders.contains(str(member, "PTID")) != noResponse) users.add(person(member));
            }
            if (!noResponse) {
                for (String ptid : responders) {
                    boolean listed = false;
                    for (JsonElement e : users) listed |= str(e.getAsJsonObject(), "PTID").equals(ptid);
                    JsonObject user = s.first("users", "PTID", ptid);
                    if (!listed && user != null) users.add(person(user));
                }
            }
            return users;
        });

        // ------------------------------------------------------------------ sub-tickets and incident sites

        b.route(T + "getSubticket", c -> Backend.array(s.where("sub_tickets", "id_ticket_workflow_item", c.intParam("id_ticket_workflow_item", 0))));

        b.route(T + "getSiteAffected", c -> {
            JsonObject o = Backend.ok(null);
            o.add("sites", Backend.array(page(s.where("incident_sites", "id_ticket_workflow_item", c.intParam("id_ticket_workflow_item", 0)), c, 0)));
            return o;
        });

        b.route(T + "getSitePriority", c -> {
            JsonObject o = Backend.ok(null);
            o.add("sites", Backend.array(page(s.where("incident_sites", "id_ticket", c.intParam("id_ticket", 0)), c, 0)));
            return o;
        });

        // ------------------------------------------------------------------ drone inspection steps

        b.route(T + "getDroneType", c -> {
            JsonObject o = Backend.ok(null);
            o.add("drone_types", Backend.array(s.table("drone_types")));
            return o;
        });

        b.route(T + "createContractProject", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            JsonObject item = workflowItem(s, num(data, "id_ticket_workflow_item"));
            if (item == null) return null;
            JsonObject project = data.deepCopy();
            s.insert("projects_created", project, "project_id");
            JsonObject value = new JsonObject();
            value.addProperty("project_id", str(project, "project_id"));
            value.addProperty("project_name", str(project, "project_name"));
            value.addProperty("location_latitude", str(project, "location_latitude"));
            value.addProperty("location_longitude", str(project, "location_longitude"));
            setStatus(s, item, 2, value.toString(), c.user);
            return message("Project created");
        });

        b.route(T + "createProjectFlight", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            JsonObject item = workflowItem(s, num(data, "id_ticket_workflow_item"));
            if (item == null) return null;
            if (str(data, "flight_name").isEmpty()) return Backend.httpError(400, Backend.fail("The flight name is required"));
            JsonObject flight = data.deepCopy();
            flight.addProperty("project_id", c.param("project_id"));
            s.insert("flights", flight, "flight_id");
            setStatus(s, item, 2, flight.toString(), c.user);
            return message("Flight created");
        });

        b.route(T + "setFlightFilesUploadComplete", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            JsonObject item = workflowItem(s, num(data, "id_ticket_workflow_item"));
            if (item == null) return null;
            if (str(data, "upload_datetime").isEmpty() || num(data, "num_of_files") <= 0) {
                return Backend.httpError(400, Backend.fail("The upload date and the number of files are required"));
            }
            setStatus(s, item, 2, data.toString(), c.user);
            return message("Upload completed");
        });

        b.route(T + "submitProjectFlightAnalysis", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            JsonObject item = workflowItem(s, num(data, "id_ticket_workflow_item"));
            if (item == null) return null;
            JsonObject analysis = data.deepCopy();
            analysis.addProperty("analysis_id", UUID.randomUUID().toString());
            analysis.addProperty("status_code", 0);
            setStatus(s, item, 2, analysis.toString(), c.user);
            return message("Submitted for analysis");
        });

        b.route(T + "checkProjectFlightAnalysis", c -> {
            JsonObject item = workflowItem(s, c.intParam("id_ticket_workflow_item", 0));
            if (item == null) return null;
            return itemReply(item);
        });

        b.route(T + "downloadProjectFlightAnalysis", c -> itemAction(s, c));
        b.route(T + "downloadProjectFlightFiles", c -> itemAction(s, c));

        b.route(T + "confirmRustAnalysisResult", c -> {
            JsonObject item = workflowItem(s, c.intParam("id_ticket_workflow_item", 0));
            if (item == null) return null;
            setStatus(s, item, c.intParam("action", 0) == 1 ? 10 : 2, str(item, "ticket_workflow_item_status_value"), c.user);
            return message("Analysis result confirmed");
        });

        b.route(T + "geoFenceResponse", c -> {
            JsonObject row = new JsonObject();
            c.form.forEach(row::addProperty);
            if (str(row, "PTID").isEmpty()) return Backend.httpError(400, Backend.fail("PTID is required"));
            s.insert("geofence_responses", row, "id_geofence_response");
            return message("Location received");
        });

        // ------------------------------------------------------------------ calls and streams

        b.route("taskone/call/triggerCall", c -> callSession(s, c));
        b.route("taskone/call/callToCommandCenter", c -> callSession(s, c));
        b.route("taskone/call/callToHelper", c -> callSession(s, c));

        b.route("taskone/call/archive", c -> {
            JsonObject row = new JsonObject();
            c.form.forEach(row::addProperty);
            s.insert("call_archives", row, "id_call_archive");
            return message("Archive started");
        });

        b.route("taskone/call/hangup", c -> {
            JsonObject row = new JsonObject();
            c.form.forEach(row::addProperty);
            row.addProperty("ended", now());
            s.insert("call_hangups", row, "id_call_hangup");
            return message("Call ended");
        });

        b.route("taskone/call/log", c -> {
            String log = c.param("calllog");
            if (log == null || log.isEmpty()) return Backend.httpError(400, Backend.fail("No call log"));
            JsonObject row = Backend.parse(log);
            s.insert("call_logs", row, "id_call_log");
            return message("Call logged");
        });

        b.route(T + "liveStream", c -> {
            JsonObject row = new JsonObject();
            c.form.forEach(row::addProperty);
            s.insert("live_streams", row, "id_live_stream");
            return message("Stream " + str(row, "action"));
        });

        // ------------------------------------------------------------------ incidents

        b.route("taskone/incident/getIncidentList", c -> {
            int idCustomer = c.intParam("id_customer", 0);
            String idIncident = c.param("id_incident");
            String ptid = str(c.user, "PTID");
            List<JsonObject> incidents = s.where("incidents", r -> num(r, "id_customer") == idCustomer
                    && (idIncident == null || str(r, "id_incident").equals(idIncident))
                    && (!"1".equals(c.param("myticket")) || ptid.equals(str(r, "incident_created_by"))));
            JsonObject o = Backend.ok(null);
            o.add("incidents", Backend.array(page(sorted(incidents, c), c, 0)));
            return o;
        });

        // ------------------------------------------------------------------ timesheets and bundy clock

        b.route(TS + "getCostTypes", c -> {
            JsonObject o = Backend.ok(null);
            o.add("cost_types", Backend.array(s.table("timesheet_cost_types")));
            return o;
        });

        b.route(TS + "getBundyClockData", c -> {
            String ptid = str(c.user, "PTID");
            List<JsonObject> titos = s.where("titos", "PTID", ptid);
            titos.sort(Comparator.comparing((JsonObject r) -> str(r, "tito_out").isEmpty() ? 0 : 1)
                    .thenComparing(r -> -lng(r, "id_tito")));
            JsonObject o = Backend.ok(null);
            o.add("cost_types", Backend.array(s.table("timesheet_cost_types")));
            o.add("titos", Backend.array(titos));
            if (!titos.isEmpty()) {
                long job = lng(titos.get(0), "id_procurement_job");
                JsonObject selected = s.first("timesheet_jobs", "id_project_location", job);
                if (selected != null) o.add("selected_job", selected);
                o.add("tickets", Backend.array(s.where("timesheet_tickets", "id_procurement_job", job)));
            } else {
                o.add("tickets", new JsonArray());
            }
            return o;
        });

        b.route(TS + "toggleTito", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            String ptid = str(c.user, "PTID");
            List<JsonObject> open = s.where("titos", r -> str(r, "PTID").equals(ptid) && str(r, "tito_out").isEmpty());
            if (!open.isEmpty()) {
                JsonObject tito = open.get(0);
                tito.addProperty("tito_out", now());
                JsonObject entry = new JsonObject();
                entry.addProperty("PTID", ptid);
                entry.addProperty("id_timesheet_costtype", num(tito, "id_costtype"));
                entry.addProperty("id_project_location", lng(tito, "id_procurement_job"));
                JsonObject job = s.first("timesheet_jobs", "id_project_location", lng(tito, "id_procurement_job"));
                entry.addProperty("project_location_name", str(job, "name"));
                entry.addProperty("id_division", num(tito, "id_division"));
                LocalDateTime in = LocalDateTime.parse(str(tito, "tito_in"), STAMP);
                entry.addProperty("timesheet_date", in.toLocalDate().format(DAY));
                entry.addProperty("timesheet_mins", Duration.between(in, LocalDateTime.now()).toMinutes());
                entry.addProperty("timesheet_breaktime_time", 0);
                s.insert("timesheets", entry, "id_timesheet");
                return message("Clocked out");
            }
            if (!data.has("id_costtype")) return Backend.fail("Please choose a cost type");
            JsonObject tito = new JsonObject();
            tito.addProperty("PTID", ptid);
            tito.addProperty("id_costtype", num(data, "id_costtype"));
            tito.addProperty("id_division", num(data, "id_division"));
            tito.addProperty("id_procurement_job", lng(data, "id_procurement_job"));
            tito.addProperty("tito_in", now());
            tito.addProperty("tito_out", "");
            s.insert("titos", tito, "id_tito");
            return message("Clocked in");
        });

        b.route(TS + "getTimeSheetJobs", c -> {
            String search = c.param("search") == null ? "" : c.param("search").toLowerCase(Locale.ROOT);
            List<JsonObject> jobs = s.where("timesheet_jobs", r -> str(r, "id_project").equals(c.param("id_project"))
                    && str(r, "name").toLowerCase(Locale.ROOT).contains(search));
            int size = 20;
            int page = Math.max(c.intParam("pagenum", 1), 1);
            int from = Math.min((page - 1) * size, jobs.size());
            JsonObject pagination = new JsonObject();
            pagination.addProperty("more", from + size < jobs.size());
            JsonObject o = Backend.ok(null);
            o.add("jobs", Backend.array(jobs.subList(from, Math.min(from + size, jobs.size()))));
            o.add("pagination", pagination);
            return o;
        });

        b.route(TS + "getTicketsByJob", c -> {
            JsonObject o = Backend.ok(null);
            o.add("tickets", Backend.array(s.where("timesheet_tickets", "id_procurement_job", c.param("id_procurement_job"))));
            return o;
        });

        b.route(TS + "getDailyTimeSheetEntries", c -> {
            String date = c.param("date");
            JsonObject o = Backend.ok(null);
            o.add("timesheet", Backend.array(s.where("timesheets", r -> str(r, "PTID").equals(str(c.user, "PTID"))
                    && str(r, "timesheet_date").equals(date))));
            return o;
        });

        b.route(TS + "certifyDailyEntries", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            if (num(data, "timesheet_cert_is_certified_correct") != 1 || num(data, "timesheet_cert_is_accordance_safety_policy") != 1) {
                return Backend.fail("The time entries must be certified correct and in accordance with the safety policy");
            }
            Set<Long> ids = new HashSet<>();
            if (data.has("chkIdTimehseet[]")) {
                for (JsonElement id : data.getAsJsonArray("chkIdTimehseet[]")) ids.add(id.getAsLong());
            }
            int certified = 0;
            for (JsonObject entry : s.where("timesheets", r -> ids.contains(lng(r, "id_timesheet")) && str(r, "PTID").equals(str(c.user, "PTID")))) {
                entry.addProperty("timesheet_certified", 1);
                entry.addProperty("timesheet_cert_is_accident_free", num(data, "timesheet_cert_is_accident_free"));
                certified++;
            }
            if (certified == 0) return Backend.fail("No time entry to certify");
            return message(certified + " time entries certified");
        });

        b.route(TS + "getTimeSheetItem", c -> {
            JsonObject entry = ownEntry(s, c, lng(c.param("id_timesheet")));
            if (entry == null) return null;
            JsonObject o = Backend.ok(null);
            o.add("item", entry);
            return o;
        });

        b.route(TS + "saveTimeSheet", c -> {
            String ptid = str(c.user, "PTID");
            if (c.param("timesheet_data") == null) {
                int submitted = 0;
                for (JsonObject entry : s.where("timesheets", r -> str(r, "PTID").equals(ptid) && num(r, "timesheet_submitted") == 0)) {
                    entry.addProperty("timesheet_submitted", 1);
                    submitted++;
                }
                return submitted == 0 ? Backend.fail("No time entry to submit") : message("Timesheet submitted");
            }
            JsonObject data = Backend.parse(c.param("timesheet_data"));
            LocalDate startDate = LocalDate.parse(str(data, "timesheet_start_date"), DAY);
            LocalDate endDate = LocalDate.parse(str(data, "timesheet_end_date"), DAY);
            LocalTime start = LocalTime.parse(str(data, "timesheet_start_time"));
            LocalTime end = LocalTime.parse(str(data, "timesheet_end_time"));
            long minutes = Duration.between(startDate.atTime(start), endDate.atTime(end)).toMinutes();
            if (minutes <= 0) return Backend.fail("The end must be after the start");
            long id = lng(data, "id_timesheet");
            JsonObject entry = id > 0 ? ownEntry(s, c, id) : null;
            if (id > 0 && entry == null) return null;
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("PTID", ptid);
                s.insert("timesheets", entry, "id_timesheet");
            }
            for (String key : data.keySet()) {
                if (!key.equals("id_timesheet")) entry.add(key, data.get(key));
            }
            entry.addProperty("id_project_location", lng(data, "id_procurement_job"));
            JsonObject job = s.first("timesheet_jobs", "id_project_location", lng(data, "id_procurement_job"));
            entry.addProperty("project_location_name", str(job, "name"));
            entry.addProperty("timesheet_date", str(data, "timesheet_start_date"));
            entry.addProperty("timesheet_mins", minutes);
            return message("Time entry saved");
        });

        b.route(TS + "deleteTimesheet", c -> {
            JsonObject entry = ownEntry(s, c, lng(c.param("id_timesheet")));
            JsonObject o = new JsonObject();
            if (entry == null || num(entry, "timesheet_submitted") == 1) {
                o.addProperty("status", 0);
                o.addProperty("msg", entry == null ? "No such time entry" : "A submitted time entry cannot be deleted");
                return o;
            }
            s.table("timesheets").remove(entry);
            o.addProperty("status", 1);
            o.addProperty("msg", "Time entry deleted");
            return o;
        });

        b.route(TS + "getCalenderDataByWeekDate", c -> {
            LocalDate date;
            try {
                date = LocalDate.parse(c.param("date"), DAY);
            } catch (RuntimeException e) {
                JsonObject o = new JsonObject();
                o.addProperty("status", 0);
                o.addProperty("msg", "Invalid date");
                return o;
            }
            LocalDate monday = date.minusDays(date.getDayOfWeek().getValue() - 1);
            JsonArray days = new JsonArray();
            long total = 0;
            for (int i = 0; i < 7; i++) {
                String day = monday.plusDays(i).format(DAY);
                long minutes = 0;
                for (JsonObject entry : s.where("timesheets", r -> str(r, "PTID").equals(str(c.user, "PTID")) && str(r, "timesheet_date").equals(day))) {
                    minutes += lng(entry, "timesheet_mins") - lng(entry, "timesheet_breaktime_time");
                }
                JsonObject row = new JsonObject();
                row.addProperty("date", day);
                row.addProperty("minutes", minutes);
                days.add(row);
                total += minutes;
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            o.add("days", days);
            o.addProperty("total_minutes", total);
            return o;
        });
    }

    // ------------------------------------------------------------------ helpers

    /** The customer's tickets; "myticket" = "1" keeps those the user created or is on the team of. */
    private static List<JsonObject> visibleTickets(Store s, Call c) {
        int idCustomer = c.intParam("id_customer", 0);
        String ptid = str(c.user, "PTID");
        Set<Integer> teamTickets = new HashSet<>();
        for (JsonObject member : s.where("ticket_teams", "PTID", ptid)) teamTickets.add(num(member, "id_ticket"));
        boolean mine = "1".equals(c.param("myticket"));
        String incident = c.param("id_incident");
        String search = c.param("filtervalue") == null ? "" : c.param("filtervalue").toLowerCase(Locale.ROOT);
        String project = c.param("filtervalue0");
        Predicate<JsonObject> test = r -> num(r, "id_customer") == idCustomer
                && (!mine || ptid.equals(str(r, "ticket_created_by")) || teamTickets.contains(num(r, "id_ticket")))
                && (incident == null || str(r, "id_incident").equals(incident))
                && (project == null || project.equals(str(r, "project_name")))
                && (search.isEmpty() || str(r, "ticket_subject").toLowerCase(Locale.ROOT).contains(search)
                    || str(r, "id_ticket").contains(search) || str(r, "ticket_number").toLowerCase(Locale.ROOT).contains(search));
        return s.where("tickets", test);
    }

    /** Sorts by "sortdatafield" ("asc" unless "sortorder" is "desc"); numbers compare as numbers. */
    private static List<JsonObject> sorted(List<JsonObject> rows, Call c) {
        String field = c.param("sortdatafield");
        if (field == null || field.isEmpty()) return rows;
        Comparator<JsonObject> order = (a, b2) -> {
            JsonElement x = a.get(field);
            JsonElement y = b2.get(field);
            if (x == null || x.isJsonNull()) return y == null || y.isJsonNull() ? 0 : -1;
            if (y == null || y.isJsonNull()) return 1;
            if (x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber() && y.isJsonPrimitive() && y.getAsJsonPrimitive().isNumber()) {
                return Double.compare(x.getAsDouble(), y.getAsDouble());
            }
            return x.getAsString().compareToIgnoreCase(y.getAsString());
        };
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort("desc".equalsIgnoreCase(c.param("sortorder")) ? order.reversed() : order);
        return out;
    }

    /** One page: "pagenum" counts from {@code first}, "pagesize" 0 or absent means all. */
    private static List<JsonObject> page(List<JsonObject> rows, Call c, int first) {
        int size = c.intParam("pagesize", 0);
        if (size <= 0) return rows;
        int page = Math.max(c.intParam("pagenum", first) - first, 0);
        int from = Math.min(page * size, rows.size());
        return rows.subList(from, Math.min(from + size, rows.size()));
    }

    private static JsonObject ticket(Store s, Call c) {
        JsonObject ticket = s.first("tickets", "id_ticket", c.intParam("id_ticket", 0));
        if (ticket == null || num(ticket, "id_customer") != c.intParam("id_customer", 0)) return null;
        return ticket;
    }

    private static JsonObject options(Store s, Call c) {
        int idCustomer = c.intParam("id_customer", 0);
        JsonObject options = new JsonObject();
        options.add("departments", Backend.array(s.where("departments", "id_customer", idCustomer)));
        options.add("ticket_types", Backend.array(s.where("ticket_types", "id_customer", idCustomer)));
        options.add("ticket_categories", Backend.array(s.where("categories", "id_customer", idCustomer)));
        options.add("ticket_priorities", Backend.array(s.where("priorities", "id_customer", idCustomer)));
        options.add("status_list", Backend.array(s.where("statuses", "id_customer", idCustomer)));
        JsonArray users = new JsonArray();
        for (JsonObject link : s.where("customer_users", "id_customer", idCustomer)) {
            JsonObject user = s.first("users", "PTID", str(link, "PTID"));
            if (user != null) users.add(person(user));
        }
        options.add("user_list", users);
        return options;
    }

    /** The user's rights on the customer's tickets; none when no row is seeded. */
    private static JsonObject access(Store s, Call c) {
        for (JsonObject row : s.where("ticket_access", "PTID", str(c.user, "PTID"))) {
            if (num(row, "id_customer") == c.intParam("id_customer", 0)) return row;
        }
        JsonObject none = new JsonObject();
        none.addProperty("id_customer", c.intParam("id_customer", 0));
        none.addProperty("PTID", str(c.user, "PTID"));
        return none;
    }

    /** Only a team member of the item (or anyone, when the item has no team) may change it. */
    private static boolean hasAccess(Store s, Call c, JsonObject item) {
        List<JsonObject> team = s.where("workflow_item_teams", "id_ticket_workflow_item", num(item, "id_ticket_workflow_item"));
        if (team.isEmpty()) return true;
        for (JsonObject member : team) {
            if (str(member, "PTID").equalsIgnoreCase(str(c.user, "PTID"))) return true;
        }
        return false;
    }

    private static JsonObject workflowItem(Store s, int id) {
        return s.first("workflow_items", "id_ticket_workflow_item", id);
    }

    private static JsonObject itemReply(JsonObject item) {
        JsonObject o = Backend.ok(null);
        o.add("tkwfitem", item);
        return o;
    }

    private static JsonObject itemAction(Store s, Call c) {
        JsonObject data = Backend.parse(c.param("data"));
        JsonObject item = workflowItem(s, num(data, "id_ticket_workflow_item"));
        if (item == null) return null;
        item.addProperty("ticket_workflow_item_last_updated", now());
        return message("Request received");
    }

    private static void acknowledge(JsonObject item, JsonObject user) {
        item.addProperty("ticket_workflow_item_acknowledged", 1);
        item.addProperty("ticket_workflow_item_acknowledged_by", str(user, "PTID"));
        item.addProperty("ticket_workflow_item_acknowledged_by_name", fullname(user));
        item.addProperty("ticket_workflow_item_acknowledged_date", now());
    }

    /** Sets the item's status and value, with the status's name and colours from the status table. */
    private static void setStatus(Store s, JsonObject item, int status, String value, JsonObject user) {
        item.addProperty("ticket_workflow_item_status", status);
        item.addProperty("ticket_workflow_item_status_value", value);
        item.addProperty("ticket_workflow_item_status_by", str(user, "PTID"));
        item.addProperty("ticket_workflow_item_status_by_name", fullname(user));
        item.addProperty("ticket_workflow_item_status_date", now());
        item.addProperty("ticket_workflow_item_last_updated", now());
        item.addProperty("ticket_workflow_item_last_updated_by", str(user, "PTID"));
        item.addProperty("ticket_workflow_item_last_updated_by_name", fullname(user));
        JsonObject named = s.first("workflow_statuses", "workflow_item_status_value", status);
        if (named != null) {
            item.addProperty("workflow_item_status", str(named, "workflow_item_status"));
            item.addProperty("workflow_item_status_bg_color", str(named, "workflow_item_status_bg_color"));
            item.addProperty("workflow_item_status_font_color", str(named, "workflow_item_status_font_color"));
        }
    }

    private static JsonObject comment(Call c, int idTicket, int idTicketWorkflowItem) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id_ticket", idTicket);
        comment.addProperty("id_ticket_workflow_item", idTicketWorkflowItem);
        comment.addProperty("PTID", str(c.user, "PTID"));
        comment.addProperty("fullname", fullname(c.user));
        comment.addProperty("timestamp", now());
        comment.addProperty("last_updated", now());
        return comment;
    }

    /** A video session between the caller and the called user, kept with who called whom. */
    private static Object callSession(Store s, Call c) {
        String ptid = c.param("ptid");
        if (ptid == null || ptid.isEmpty()) return Backend.httpError(400, Backend.fail("Whom to call is required"));
        JsonObject call = new JsonObject();
        call.addProperty("caller", str(c.user, "PTID"));
        call.addProperty("recipient", ptid);
        call.addProperty("type", c.param("type"));
        call.addProperty("id", c.param("id"));
        JsonObject session = videoSession(s, "call-" + UUID.randomUUID());
        call.addProperty("api_session", str(session, "api_session"));
        s.insert("calls", call, "id_call");
        JsonObject o = Backend.ok(null);
        o.add("session", session);
        return o;
    }

    private static JsonObject videoSession(Store s, String name) {
        JsonObject session = new JsonObject();
        session.addProperty("api_key", "local");
        session.addProperty("api_session", name);
        session.addProperty("api_token", UUID.randomUUID().toString());
        return session;
    }

    private static JsonObject ownEntry(Store s, Call c, long id) {
        for (JsonObject entry : s.where("timesheets", "id_timesheet", id)) {
            if (str(entry, "PTID").equals(str(c.user, "PTID"))) return entry;
        }
        return null;
    }

    private static JsonObject person(JsonObject row) {
        JsonObject user = new JsonObject();
        user.addProperty("PTID", str(row, "PTID"));
        user.addProperty("fullname", row.has("fullname") ? str(row, "fullname") : fullname(row));
        return user;
    }

    private static JsonObject step(String instruction) {
        JsonObject step = new JsonObject();
        step.addProperty("instruction", instruction);
        return step;
    }

    private static String fullname(JsonObject user) {
        return (str(user, "firstname") + " " + str(user, "lastname")).trim();
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private static JsonObject message(String text) {
        JsonObject o = Backend.ok(null);
        o.addProperty("message", text);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsInt();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static long lng(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static long lng(String value) {
        try {
            return value == null ? 0 : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
