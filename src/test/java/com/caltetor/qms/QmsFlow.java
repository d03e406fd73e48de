/*
 * Holds the QMS tests' shared setup and moves. It seeds the backend store, walks the UI from
 * sign-in down to a section's items, and taps rows, toolbar actions and dialogs. It also returns a
 * camera photo to the picker and waits on the main looper or on WorkManager. The open methods are
 * chained: openItems calls openSections, which calls openChecklists, which calls openAuditSites.
 * So each open method starts with a new sign-in through app.signIn. waitLong calls
 * AppTestSupport.online and idle between checks and fails with an AssertionError after 20 s.
 */
package com.caltetor.qms;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.caltetor.core.ui.common.select.sites.SiteSelectionFragment;
import com.caltetor.core.ui.projects.ProjectsFragment;
import com.caltetor.qms.ui.audit.QMSFragment;
import com.garnolia.propicker.ui.ProImagePickerActivity;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Store;

/**
 * The QMS data of one site on the server (a tower audit with two sections' items, result values,
 * permissions, approvers, an example photo and an extra field) and the program's way to the audit
 * screens: drawer route "projectone/qms", project list, site list with the site checked, audit sites.
 */
final class QmsFlow {

    /**
     * These ids match the seed: site 7001 is SYD-0042, and checklist 81 holds checklist data rows
     * 91 (Bolts tightened, qms_item_photo 0) and 92 (Earthing connected, qms_item_photo 1).
     */
    static final long SITE = 7001;
    static final long CHECKLIST = 81;
    static final long ITEM_BOLTS = 91;
    static final long ITEM_EARTH = 92;

    final AppTestSupport app;

    QmsFlow(AppTestSupport app) {
        this.app = app;
        // Grants camera, storage and location on the shadow application, so screens that check
        // these permissions find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * The test runs in the app's own process, where WorkManager runs its work; set before the app's
     * start (outer rule), since WorkManager checks the process once, when it starts.
     */
    static org.junit.rules.TestRule inAppProcess() {
        return new org.junit.rules.ExternalResource() {
            @Override
            protected void before() {
                // Both the shadow's process name and ApplicationInfo.processName are set to the
                // package name, which is the name of an app's default process.
                String name = RuntimeEnvironment.getApplication().getPackageName();
                org.robolectric.shadows.ShadowApplication.setProcessName(name);
                RuntimeEnvironment.getApplication().getApplicationInfo().processName = name;
            }
        };
    }

    Store store() {
        return app.store();
    }

    void seed() {
        // Seeds two sites of project 310: 7001, an active candidate, and 7002, which is not. Only
        // 7001 has audit 51, with template 61 (header Structure), checklist 81 and two details.
        // Result values 1 and 2 are Pass and Fail, and PT1001 gets QMS_SUBMITTER with sub_location
        // "*". The sample image and the torque extra field both belong to item 101, the bolts
        // item.
        Store s = store();
        s.seed("qms_sites", "[{\"id_project\":310,\"id_project_location\":7001,\"site_id\":\"SYD-0042\","
                + "\"project_location_name\":\"Harbour tower\",\"rollout_region\":\"North\",\"latitude\":-33.86,\"longitude\":151.2,"
                + "\"is_active_candidate\":1,\"hidden_from_qms\":0},"
                + "{\"id_project\":310,\"id_project_location\":7002,\"site_id\":\"SYD-0099\","
                + "\"project_location_name\":\"Old depot\",\"rollout_region\":\"South\",\"latitude\":-33.9,\"longitude\":151.1,"
                + "\"is_active_candidate\":0,\"hidden_from_qms\":0}]");
        s.seed("qms", "[{\"id_qms\":51,\"id_project_location\":7001,\"qms_name\":\"Tower audit\",\"qms_item_count\":2,"
                + "\"qms_score_type\":0,\"qms_required_failed_photo\":0,\"qms_required_failed_remarks\":1}]");
        s.seed("qms_templates", "[{\"id_qms_template\":61,\"id_qms\":51,\"template_header_name\":\"Structure\","
                + "\"template_sub_header_name\":\"Steel and bolts\",\"template_order\":1}]");
        s.seed("qms_checklists", "[{\"id_qms_checklist\":81,\"qms_name\":\"Tower audit\",\"id_qms\":51,\"id_project_location\":7001,"
                + "\"qms_checklist_created\":\"2024-03-01 08:00:00\",\"qms_checklist_last_update_by_name\":\"Tess Field\"}]");
        s.seed("qms_details", "[{\"id_qms_checklist_data\":91,\"id_qms_checklist\":81,\"id_qms\":51,\"id_qms_item\":101,"
                + "\"id_qms_template\":61,\"qms_item_ref\":\"1.1\",\"qms_item_description\":\"Bolts tightened\",\"qms_item_photo\":0,"
                + "\"qms_item_acknowleged\":0,\"qms_item_data_result\":0},"
                + "{\"id_qms_checklist_data\":92,\"id_qms_checklist\":81,\"id_qms\":51,\"id_qms_item\":102,"
                + "\"id_qms_template\":61,\"qms_item_ref\":\"1.2\",\"qms_item_description\":\"Earthing connected\",\"qms_item_photo\":1,"
                + "\"qms_item_acknowleged\":0,\"qms_item_data_result\":0}]");
        s.seed("qms_result_values", "[{\"id_qms_result_value\":1,\"qms_result_value\":\"Pass\",\"qms_result_font_color\":\"#FFFFFF\","
                + "\"qms_result_bg_color\":\"#2E7D32\",\"qms_result_mobile_enabled\":1},"
                + "{\"id_qms_result_value\":2,\"qms_result_value\":\"Fail\",\"qms_result_font_color\":\"#FFFFFF\","
                + "\"qms_result_bg_color\":\"#C62828\",\"qms_result_mobile_enabled\":1}]");
        s.seed("qms_permissions", "[{\"PTID\":\"PT1001\",\"id_qms_permission\":1,\"permission_type\":\"qms\","
                + "\"location\":\"QMS_SUBMITTER\",\"sub_location\":\"*\"}]");
        s.seed("qms_approvers", "[{\"id_project\":310,\"PTID\":\"PT2002\",\"user_name\":\"Rita Review\"}]");
        s.seed("qms_sample_images", "[{\"id_qms_sample_image\":1,\"id_qms\":51,\"id_qms_item\":101,\"path\":\"qms/sample/bolts.jpg\"}]");
        s.seed("qms_detail_extra_fields", "[{\"id_qms_item\":101,\"id_qms_item_extra_field\":1,\"qms_item_extra_field_label\":\"Torque\","
                + "\"qms_item_extra_field_name\":\"torque\",\"qms_item_extra_field_order\":1,\"qms_item_extra_field_type\":\"number\"}]");
    }

    /** The device loses (false) or regains (true) its network, as ConnectivityManager reports it. */
    static void network(boolean connected) {
        // Offline is set as no active network info, and online as connected Wi-Fi info followed by
        // AppTestSupport.online. The final idle lets listeners on the main looper run.
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(!connected ? null : org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        if (connected) AppTestSupport.online();
        AppTestSupport.idle();
    }

    static long lng(JsonObject o, String key) {
        String v = str(o, key);
        // Parses through double, so a value stored as 7001 or read back as 7001.0 both give 7001.
        // A missing or null key gives an empty string and so 0.
        return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    static String str(JsonObject o, String key) {
        // A null object, a missing key and JSON null all read as the empty string, so callers can
        // use equals without null checks. getAsString on a nested object or array throws.
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    JsonObject detail(long idQmsChecklistData) {
        // Reads the item's row from the server store, not the device database, so tests see what
        // the syncs sent.
        return store().first("qms_details", "id_qms_checklist_data", idQmsChecklistData);
    }

    /** Sign-in, drawer route to QMS, the project, the site checked on the site list: the audit sites. */
    MainActivity openAuditSites() {
        MainActivity main = app.signIn();
        app.openRoute(main, "projectone/qms");
        Fragment projects = app.currentFragment(main);
        assertTrue(projects instanceof ProjectsFragment);
        // The first project row is project 310, the only project among the seeded sites.
        row(projects.getView().findViewById(com.ralrimex.gtacv3.R.id.recyclerView), 0).itemView.performClick();
        AppTestSupport.idle();
        SiteSelectionFragment sites = (SiteSelectionFragment) app.currentFragment(main);
        RecyclerView list = sites.getView().findViewById(com.ralrimex.gtacv3.R.id.recyclerView);
        ((CheckBox) row(list, 0).itemView.findViewById(com.ralrimex.gtacv3.R.id.checkbox)).setChecked(true);
        sites.getView().findViewById(com.ralrimex.gtacv3.R.id.btnNext).performClick();
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof QMSFragment);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("SYD-0042"));
        return main;
    }

    /** The audit sites, then the site's checklists. */
    MainActivity openChecklists() {
        MainActivity main = openAuditSites();
        // Each open step taps a visible text and then waits for the next level's text: site id,
        // then audit name, then section header, then item description.
        AppTestSupport.clickText(main, "SYD-0042");
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Tower audit"));
        return main;
    }

    /** The checklists, then the checklist's sections. */
    MainActivity openSections() {
        MainActivity main = openChecklists();
        AppTestSupport.clickText(main, "Tower audit");
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Structure"));
        return main;
    }

    /** The sections, then the section's items. */
    MainActivity openItems() {
        MainActivity main = openSections();
        AppTestSupport.clickText(main, "Structure");
        // The item wait matches a substring, since the row text may hold more than the
        // description.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).stream().anyMatch(t -> t.contains("Bolts tightened")));
        return main;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Waits until the adapter holds the position, then measures and lays out the list at 1080
        // by 1920 so RecyclerView binds its rows. Without a layout pass,
        // findViewHolderForAdapterPosition returns null, and a row below that height can still
        // come back null.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the first visible view whose text contains the given text. */
    static void clickContaining(Activity activity, String part) {
        // Matches by substring, then passes the whole matched text to clickText. The first match
        // in visibleText order wins.
        for (String text : AppTestSupport.visibleText(activity)) {
            if (text.contains(part)) {
                AppTestSupport.clickText(activity, text);
                return;
            }
        }
        throw new AssertionError("No visible text with \"" + part + "\" in " + AppTestSupport.visibleText(activity));
    }

    /** The toolbar action of MainActivity with this id, as a tap on it. */
    static void toolbarAction(MainActivity main, int id) {
        // Calls onOptionsItemSelected directly with a RoboMenuItem of that id, so the action runs
        // without a menu being inflated. The idle afterwards lets its work run.
        main.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(id));
        AppTestSupport.idle();
    }

    /**
     * The photo picker the screen opened returns a photo taken with the camera (a small JPEG the
     * device's camera would have written).
     */
    static void pickPhoto(Activity host) throws IOException {
        ShadowActivity shadow = shadowOf(host);
        Intent[] picker = new Intent[1];
        // Peeks first, so the wait only takes the started activity once it is the image picker. It
        // then consumes that entry, so the reply goes to the exact intent the screen started.
        AppTestSupport.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadow.peekNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().equals(ProImagePickerActivity.class.getName())) {
                picker[0] = shadow.getNextStartedActivityForResult().intent;
                return true;
            }
            return false;
        });
        // A 64 by 48 solid-color JPEG written to the cache dir is a real, decodable image.
        // nanoTime keeps the file names apart when a test picks more than once.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera_" + System.nanoTime() + ".jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366AA);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        // Delivers RESULT_OK with the file's path under EXTRA_PATHS to the host's result handling,
        // as the picker would on success.
        shadow.receiveResult(picker[0], Activity.RESULT_OK, new Intent().putStringArrayListExtra(ProImagePickerActivity.EXTRA_PATHS, paths));
        AppTestSupport.idle();
    }

    /** The positive button of the alert dialog shown last. */
    static void confirm() {
        AppTestSupport.idle();
        // Casts the latest dialog, so the dialog shown last must be an appcompat AlertDialog. The
        // idle before it lets the dialog appear.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
    }

    /** Types the comment into the comment dialog shown on the screen and saves it. */
    static void comment(Activity activity, String text) {
        AppTestSupport.idle();
        View root = activity.getWindow().getDecorView();
        ((android.widget.EditText) root.findViewById(com.caltetor.core.R.id.comment)).setText(text);
        root.findViewById(com.caltetor.core.R.id.btnSubmit).performClick();
        AppTestSupport.idle();
    }

    /** Types the text into the input dialog shown on the screen and saves it. */
    static void input(Activity activity, String text) {
        AppTestSupport.idle();
        View root = activity.getWindow().getDecorView();
        ((android.widget.EditText) root.findViewById(com.caltetor.core.R.id.input)).setText(text);
        root.findViewById(com.caltetor.core.R.id.btnSubmit).performClick();
        AppTestSupport.idle();
    }

    /** Waits until every work with this tag is finished (20 s at most). */
    static void awaitWork(String tag) {
        WorkManager wm = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        waitLong(() -> {
            try {
                // get() blocks on the query's future, and any exception counts as not done, so the
                // wait retries. An empty result also counts as not done, since the work may not be
                // enqueued yet.
                List<WorkInfo> infos = wm.getWorkInfosByTag(tag).get();
                if (infos.isEmpty()) return false;
                for (WorkInfo info : infos) {
                    // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so failed work also
                    // ends the wait.
                    if (!info.getState().isFinished()) return false;
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** Polls the main looper until the condition holds (20 s at most); background work runs online. */
    static void waitLong(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        // The condition is checked before each round, so one that already holds returns at once.
        // online is called every round so sync work keeps its network. The deadline is checked
        // only after a failed check, and idle then runs pending main-looper tasks.
        while (!condition.getAsBoolean()) {
            AppTestSupport.online();
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Condition not reached in 20 s");
            }
            AppTestSupport.idle();
        }
    }
}
