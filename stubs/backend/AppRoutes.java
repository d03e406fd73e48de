package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

/**
 * Part of the backend STAND-IN ({@link Backend}): the endpoints of the start chain, sign-in, session,
 * customers, translations, shoutbox, board updates, app tracking, and the site's photo viewer (the
 * files of {@link Store#file}).
 *
 * <p>Tables read (seeded by a test or the start command): {@code users} (the User fields,
 * {@code user_id} being the sign-in name, plus {@code password} and {@code email}; {@code locked: 1} refuses sign-in with a reactivation offer),
 * {@code customers} (the CustomerEntity fields, one row per user and customer: {@code PTID},
 * {@code id_customer}...; an optional {@code settings} object holds the session's feature flags, and
 * its {@code realtime_session} object the realtime server's fields of the session: key, url, name),
 * {@code menus} (ModuleMenu fields and {@code id_customer}), {@code projects} (ProjectEntity fields and
 * {@code id_customer}), {@code languages}, {@code translations} (Translation fields and
 * {@code id_sys_language}), {@code app_config} (one row), {@code sso_tokens} ({@code access_token},
 * {@code email}), {@code shoutbox} (ShoutboxChatEntity fields and {@code id_customer}),
 * {@code ms_updates}, {@code ms_groups}, {@code ms_accesses} (with {@code id_project}) and
 * {@code ms_boards} (one row per {@code id_project} with its board settings).
 * Tables written: {@code fcm_tokens}, {@code locations}, {@code app_sessions}, {@code app_events},
 * {@code password_resets}, {@code reactivations}, {@code shoutbox}, {@code shoutbox_typing}.
 */
final class AppRoutes {

    private AppRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.openRoute("gtac/auth/login", c -> {
            JsonObject user = s.first("users", "user_id", c.param("username"));
            if (user == null || !str(user, "password").equals(c.param("password"))) {
                return Backend.httpError(400, Backend.fail("Invalid username or password"));
            }
            if (num(user, "locked") == 1) {
                String param = UUID.randomUUID().toString();
                JsonObject offer = new JsonObject();
                offer.addProperty("email", str(user, "email"));
                offer.addProperty("param", param);
                s.insert("reactivations", offer);
                JsonObject error = Backend.fail("Your account is deactivated");
                error.addProperty("is_reactivatable", 1);
                error.addProperty("email", str(user, "email"));
                error.addProperty("param", param);
                return Backend.httpError(400, error);
            }
            storeFcmToken(s, user, c.param("fcm_token"), null);
            return signedIn(user, s.openSession(user));
        });

        b.openRoute("gtac/auth/sso", c -> {
            JsonObject body = c.jsonObject();
            JsonObject grant = s.first("sso_tokens", "access_token", str(body, "access_token"));
            if (grant == null) {
                return Backend.httpError(401, Backend.fail("Single sign-on token not accepted"));
            }
            JsonObject user = s.first("users", "email", str(grant, "email"));
            if (user == null) {
                return Backend.httpError(404, Backend.fail("No user for " + str(grant, "email")));
            }
            return signedIn(user, s.openSession(user));
        });

        b.openRoute("gtac/auth/reactivate", c -> {
            List<JsonObject> offers = s.where("reactivations",
                    r -> str(r, "email").equals(c.param("email")) && str(r, "param").equals(c.param("param")));
            JsonObject user = offers.isEmpty() ? null : s.first("users", "email", c.param("email"));
            if (user == null) {
                return Backend.httpError(400, Backend.fail("The reactivation request is not valid"));
            }
            user.addProperty("locked", 0);
            s.table("reactivations").removeAll(offers);
            return message("Account reactivated");
        });

        b.openRoute("gtac/auth/resetPassword", c -> {
            JsonObject user = s.first("users", "user_id", c.param("username"));
            if (user == null || !str(user, "email").equalsIgnoreCase(c.param("email"))) {
                return Backend.httpError(400, Backend.fail("User ID and email address do not match"));
            }
            JsonObject reset = new JsonObject();
            reset.addProperty("PTID", str(user, "PTID"));
            reset.addProperty("email", str(user, "email"));
            s.insert("password_resets", reset, "id_password_reset");
            return message("Password reset instructions were sent to " + str(user, "email"));
        });

        b.route("gtac/auth/changePassword", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            String next = str(data, "newpassword");
            if (!str(c.user, "password").equals(str(data, "currentpassword"))) {
                return Backend.httpError(400, Backend.fail("Current password is incorrect"));
            }
            if (next.isEmpty() || !next.equals(str(data, "confirmpassword"))) {
                return Backend.httpError(400, Backend.fail("New passwords do not match"));
            }
            c.user.addProperty("password", next);
            c.user.addProperty("password_expired", 0);
            return message("Password updated");
        });

        b.route("gtac/auth/acceptAgreement", c -> {
            if (!str(c.user, "PTID").equals(c.param("PTID"))) {
                return Backend.httpError(403, Backend.fail("Not your account"));
            }
            c.user.addProperty("license_agreed", 1);
            return message("Licence agreement accepted");
        });

        b.route("gtac/auth/getAuthUser", c -> {
            JsonObject o = Backend.ok(null);
            o.add("user", publicUser(c.user));
            return o;
        });

        b.route("gtac/auth/getSession", c -> {
            JsonObject customer = customerOf(s, c);
            if (customer == null) {
                return Backend.httpError(403, Backend.fail("No access to this customer"));
            }
            JsonObject o = customer.has("settings") ? customer.getAsJsonObject("settings").deepCopy() : new JsonObject();
            o.addProperty("status", 1);
            o.addProperty("id_customer", num(customer, "id_customer"));
            o.add("user", publicUser(c.user));
            JsonObject session = session(c.param("token"), "customer-" + str(customer, "id_customer"));
            // the realtime server of the customer (settings.realtime_session: Ably "key", or the
            // ORTC cluster "url" with its "key"; "name" an extra event name)
            if (o.has("realtime_session")) {
                for (java.util.Map.Entry<String, JsonElement> e : o.getAsJsonObject("realtime_session").entrySet()) {
                    session.add(e.getKey(), e.getValue());
                }
                o.remove("realtime_session");
            }
            o.add("session", session);
            JsonObject appSession = new JsonObject();
            appSession.addProperty("PTID", str(c.user, "PTID"));
            appSession.addProperty("mobile_app_session_started_at", LocalDateTime.now().toString());
            s.insert("app_sessions", appSession, "id_sys_mobile_app_sessions");
            o.addProperty("tracking_session_id", num(appSession, "id_sys_mobile_app_sessions"));
            return o;
        });

        b.route("gtac/auth/fetchData", c -> {
            JsonObject customer = customerOf(s, c);
            if (customer == null) {
                return Backend.httpError(403, Backend.fail("No access to this customer"));
            }
            JsonObject o = Backend.ok(null);
            int id = num(customer, "id_customer");
            o.add("menus", Backend.array(s.where("menus", "id_customer", id)));
            o.add("projects", Backend.array(s.where("projects", "id_customer", id)));
            return o;
        });

        b.route("gtac/customers/getCustomers", c -> {
            JsonObject o = Backend.ok(null);
            JsonArray customers = new JsonArray();
            for (JsonObject row : s.where("customers", "PTID", str(c.user, "PTID"))) {
                JsonObject customer = row.deepCopy();
                customer.remove("settings");
                customers.add(customer);
            }
            o.add("customers", customers);
            return o;
        });

        b.openRoute("gtac/auth/getAppConfig", c -> {
            List<JsonObject> rows = s.table("app_config");
            JsonObject o = rows.isEmpty() ? new JsonObject() : rows.get(0).deepCopy();
            o.addProperty("status", 1);
            return o;
        });

        b.route("gtac/auth/updateFirebase", c -> {
            storeFcmToken(s, c.user, c.param("fcm_token"), c.param("previous_fcm_token"));
            return message("Token saved");
        });

        b.route("gtac/auth/updateLocation", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("PTID", str(c.user, "PTID"));
            row.addProperty("latitude", Double.parseDouble(c.param("latitude")));
            row.addProperty("longitude", Double.parseDouble(c.param("longitude")));
            row.addProperty("last_updated", LocalDateTime.now().toString());
            s.insert("locations", row, "id_location");
            return message("Location saved");
        });

        b.openRoute("gtac/translation/getLanguage", c -> {
            JsonObject o = Backend.ok(null);
            o.add("languages", Backend.array(s.table("languages")));
            return o;
        });

        b.openRoute("gtac/translation/getLanguageTranslation", c -> {
            JsonObject o = Backend.ok(null);
            o.add("data", Backend.array(s.where("translations", "id_sys_language", c.intParam("to_lang", 0))));
            return o;
        });

        b.route("gtac/tracking/saveAppSession", c -> {
            int id = c.intParam("id_sys_mobile_app_sessions", 0);
            JsonObject row = id > 0 ? s.first("app_sessions", "id_sys_mobile_app_sessions", id) : null;
            if (id > 0 && row == null) {
                return Backend.httpError(404, Backend.fail("No such app session"));
            }
            if (row == null) {
                row = s.insert("app_sessions", new JsonObject(), "id_sys_mobile_app_sessions");
            }
            copyParams(c, row);
            JsonObject data = new JsonObject();
            data.addProperty("id_sys_mobile_app_sessions", num(row, "id_sys_mobile_app_sessions"));
            return Backend.ok(data);
        });

        b.route("gtac/tracking/saveAppEvent", c -> {
            JsonObject row = new JsonObject();
            copyParams(c, row);
            s.insert("app_events", row, "id_sys_mobile_app_events");
            return Backend.ok(row);
        });

        b.route("gtac/shoutbox/getShoutboxData", c -> {
            JsonObject customer = customerOf(s, c);
            if (customer == null) {
                return Backend.httpError(403, Backend.fail("No access to this customer"));
            }
            JsonObject o = Backend.ok(null);
            o.add("data", Backend.array(s.where("shoutbox", "id_customer", num(customer, "id_customer"))));
            o.add("session", session(c.param("token"), "customer-" + str(customer, "id_customer")));
            return o;
        });

        b.route("gtac/shoutbox/saveShoutboxComment", c -> {
            JsonObject data = Backend.parse(c.param("data"));
            String text = str(data, "shoutbox_comment");
            if (text.trim().isEmpty()) {
                return Backend.httpError(400, Backend.fail("Comment is empty"));
            }
            JsonObject row = comment(s, c, text);
            for (String key : new String[]{"shoutbox_comment_latitude", "shoutbox_comment_longitude"}) {
                if (data.has(key)) row.add(key, data.get(key));
            }
            return Backend.ok(row);
        });

        b.route("gtac/shoutbox/shoutboxCommentAttach", c -> {
            String file = c.files.get("uploadfile");
            if (file == null) {
                return Backend.httpError(400, Backend.fail("No file"));
            }
            JsonObject row = comment(s, c, file);
            row.addProperty("url", file);
            if (c.param("latitude") != null) {
                row.addProperty("shoutbox_comment_latitude", Double.parseDouble(c.param("latitude")));
                row.addProperty("shoutbox_comment_longitude", Double.parseDouble(c.param("longitude")));
            }
            return Backend.ok(row);
        });

        b.route("gtac/shoutbox/typeShoutboxComment", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", c.param("id"));
            row.addProperty("fullname", c.param("fullname"));
            row.addProperty("PTID", str(c.user, "PTID"));
            s.insert("shoutbox_typing", row);
            return message("Typing");
        });

        b.route("projectone/board/getMsUpdatesData", c -> {
            int idProject = c.intParam("id_project", 0);
            JsonObject board = s.first("ms_boards", "id_project", idProject);
            if (board == null) {
                return Backend.httpError(404, Backend.fail("No update board for this project"));
            }
            JsonObject o = board.deepCopy();
            o.addProperty("status", 1);
            JsonObject updates = new JsonObject();
            updates.add("data", Backend.array(s.where("ms_updates", "id_project", idProject)));
            updates.add("groups", Backend.array(s.where("ms_groups", "id_project", idProject)));
            o.add("updates", updates);
            o.add("accesses", Backend.array(s.where("ms_accesses", "id_project", idProject)));
            o.add("rt_session", session(c.param("token"), "board-" + idProject));
            return o;
        });
        // The photo viewer (viewer endpoint + path: "app/viewer/photo?f=<path>[&s=<size>]"): the files
        // uploaded to the server, or seeded with Store.putFile, at their own size.
        b.openRoute("app/viewer/photo", c -> {
            byte[] content = c.param("f") == null ? null : s.file(c.param("f"));
            String type = content == null ? null : java.net.URLConnection.guessContentTypeFromName(c.param("f"));
            return content == null ? null : new okhttp3.mockwebserver.MockResponse().setBody(new okio.Buffer().write(content))
                    .setHeader("Content-Type", type != null ? type : "application/octet-stream");
        });
        // The licence page (site URL + "license[_<language>].html"): table license_pages, one row per
        // page name with its html.
        for (String lang : new String[]{"", "_en", "_id", "_ms", "_th", "_vi", "_zh"}) {
            b.openRoute("app/license" + lang + ".html", c -> {
                JsonObject page = s.first("license_pages", "page", "license" + lang);
                return page == null ? null : new okhttp3.mockwebserver.MockResponse()
                        .setHeader("Content-Type", "text/html; charset=utf-8").setBody(str(page, "html"));
            });
        }
    }

    /** The sign-in reply: the user, the new session and the user's settings. */
    private static JsonObject signedIn(JsonObject user, String token) {
        JsonObject o = Backend.ok(null);
        o.add("user", publicUser(user));
        o.add("session", session(token, "user-" + str(user, "PTID")));
        return o;
    }

    /** The session object of the app: its token and a realtime channel. */
    private static JsonObject session(String token, String channel) {
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("channel", channel);
        return session;
    }

    /** The customer row of the signed-in user for the request's id_customer, or null. */
    private static JsonObject customerOf(Store s, Call c) {
        String id = c.param("id_customer");
        for (JsonObject row : s.where("customers", "PTID", str(c.user, "PTID"))) {
            if (str(row, "id_customer").equals(id)) return row;
        }
        return null;
    }

    private static JsonObject comment(Store s, Call c, String text) {
        JsonObject customer = customerOf(s, c);
        JsonObject row = new JsonObject();
        row.addProperty("id_customer", customer == null ? 0 : num(customer, "id_customer"));
        row.addProperty("shoutbox_comment", text);
        row.addProperty("shoutbox_comment_last_updated_by", str(c.user, "PTID"));
        row.addProperty("firstname", str(c.user, "firstname"));
        row.addProperty("lastname", str(c.user, "lastname"));
        row.addProperty("timestamp", LocalDateTime.now().toString());
        return s.insert("shoutbox", row, "id_shoutbox_comment");
    }

    private static void storeFcmToken(Store s, JsonObject user, String token, String previous) {
        if (previous != null) {
            s.table("fcm_tokens").removeAll(s.where("fcm_tokens", "fcm_token", previous));
        }
        if (token == null || token.isEmpty()) return;
        JsonObject row = new JsonObject();
        row.addProperty("PTID", str(user, "PTID"));
        row.addProperty("fcm_token", token);
        s.insert("fcm_tokens", row);
    }

    private static void copyParams(Call c, JsonObject row) {
        c.form.forEach(row::addProperty);
    }

    private static JsonObject message(String text) {
        JsonObject o = Backend.ok(null);
        o.addProperty("message", text);
        return o;
    }

    /** A user row as the app may see it: without its password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("locked");
        return copy;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
