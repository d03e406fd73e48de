package com.ralrimex.form;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import backend.Store;

import com.caltetor.data.AppExecutors;

import com.caltetor.core.ui.common.select.ItemSelectionActivity;
import com.caltetor.core.ui.common.select.sites.SiteSelectionFragment;
import com.caltetor.core.ui.projects.ProjectsFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrimex.form.ui.FormListFragment;
import com.ralrimex.form.ui.grouping.FormGroupFragment;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** What the form tests share: the device as in the field, the way to a form, pickers, seeds. */
final class FormTestSupport {

    private FormTestSupport() {
    }

    /**
     * The test runs in the app's own process (WorkManager runs work only there) and the device's
     * network is up and validated (WorkManager's network constraint reads it).
     */
    static void deviceOnline() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The process name is set in both the shadow and ApplicationInfo, each to the package
        // name, so every main-process check agrees.
        ShadowApplication.setProcessName(app.getPackageName());
        app.getApplicationInfo().processName = app.getPackageName();
        network(true);
    }

    /** The device's network goes up or down; whoever listens (WorkManager, MainActivity) is told. */
    static void network(boolean up) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The capabilities start empty. When the network is down they stay without INTERNET and
        // VALIDATED, so WorkManager's network constraint is not met.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (up) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // The active network info is replaced either way. Only its two states follow `up`: the
        // type is always Wi-Fi and it is always marked available.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // The capabilities are set before any callback runs, so a listener that reads them inside
        // its callback already sees the new ones.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Only callbacks registered by now are told. A listener that registers later reads the
        // state set above instead.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (up) {
                // Both calls are made, availability first, since a listener may react to either
                // one.
                callback.onAvailable(cm.getActiveNetwork());
                callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
            } else {
                callback.onLost(cm.getActiveNetwork());
            }
        }
    }

    /** Waits until every work of the tag that WorkManager holds has finished. */
    static void finishedWork(String tag) {
        WorkManager wm = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // A one-element array, so the lambda can keep the last list it read.
        List<WorkInfo>[] infos = new List[1];
        AppTestSupport.waitFor(() -> {
            try {
                infos[0] = wm.getWorkInfosByTag(tag).get();
            } catch (Exception e) {
                // The lambda cannot throw a checked exception, so a failed query fails the test
                // here.
                throw new AssertionError(e);
            }
            // An empty list counts as not done, so waiting on a tag that was never queued ends in
            // the 10 s timeout. A failed or cancelled work counts as finished, so the assertions
            // after the wait are what catch it.
            return !infos[0].isEmpty() && infos[0].stream().allMatch(i -> i.getState().isFinished());
        });
    }

    /**
     * Waits until the app's disk thread has run what the screens queued on it, and the main thread
     * what they posted back (a screen that loads saved values shows its fields before them).
     */
    static void diskIdle(Object screen) {
        // The latch counts down when diskIO runs the marker task queued behind the screens' own
        // tasks.
        CountDownLatch done = new CountDownLatch(1);
        // `screen` must hold a field named appExecutors, or the reflection throws.
        ReflectionHelpers.<AppExecutors>getField(screen, "appExecutors").diskIO().execute(done::countDown);
        AppTestSupport.waitFor(() -> done.getCount() == 0);
        // Runs what the disk tasks posted back to the main thread.
        AppTestSupport.idle();
    }

    /**
     * Waits until the adapter has more than `position` items. The list is then laid out at 1080 x
     * 1920, because Robolectric lays nothing out by itself and a row that was never laid out has
     * no view holder. A row below 1920 px comes back null.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** A site of the seeded project, served by the site list. */
    static void seedSite(Store s, int idProjectLocation, String siteId, String name) {
        // Built by string concatenation, so siteId and name must not contain quotes or
        // backslashes. The same rule holds for the names passed to seedForm and seedField.
        s.seed("qms_sites", "[{\"id_project\":" + AppTestSupport.PROJECT_ID + ",\"id_project_location\":" + idProjectLocation
                + ",\"site_id\":\"" + siteId + "\",\"project_location_name\":\"" + name + "\",\"latitude\":-33.86,\"longitude\":151.2,\"is_active_candidate\":1}]");
    }

    /** A form of the seeded project; extra is more of its JSON ("" or ",\"key\":value..."). */
    static void seedForm(Store s, int idForm, String name, String extra) {
        // `extra` goes in just before the closing brace, e.g. ",\"form_project_location\":1".
        s.seed("forms", "[{\"id_form\":" + idForm + ",\"id_project\":" + AppTestSupport.PROJECT_ID + ",\"form_name\":\"" + name + "\"" + extra + "}]");
    }

    /** One field of a form, as the server keeps it: its type, field and detail rows (id of all three). */
    static void seedField(Store s, int idForm, int id, String type, String name, String label, int order, String extra) {
        // Field types are shared by name. The first field of a type adds it with id = table size +
        // 1 (with two types already there, the new one gets 3); later fields of that type reuse
        // it.
        JsonObject t = s.first("form_field_types", "form_field_type_name", type);
        if (t == null) {
            t = new JsonObject();
            t.addProperty("id_form_field_type", s.table("form_field_types").size() + 1);
            t.addProperty("form_field_type_name", type);
            s.insert("form_field_types", t);
        }
        // `id` is used as id_form_field, id_form_detail and the detail's id_form_field, so it must
        // be unique among all fields seeded in one test.
        s.seed("form_fields", "[{\"id_form_field\":" + id + ",\"id_form_field_type\":" + t.get("id_form_field_type") + ",\"form_field_name\":\"" + name + "\",\"form_field_label\":\"" + label + "\"}]");
        // Every seeded detail is editable, so its field can be typed into. `extra` is appended in
        // the same way as in seedForm.
        JsonObject d = JsonParser.parseString("{\"id_form_detail\":" + id + ",\"id_form\":" + idForm + ",\"id_form_field\":" + id
                + ",\"form_detail_label\":\"" + label + "\",\"form_detail_order\":" + order + ",\"form_field_name\":\"" + name
                + "\",\"form_field_type_name\":\"" + type + "\",\"form_detail_editable\":1" + extra + "}").getAsJsonObject();
        s.insert("form_details", d);
    }

    /** The user may submit every form (the QMS permission the form screen checks). */
    static void seedFormPermission(Store s) {
        s.seed("qms_permissions", "[{\"PTID\":\"" + AppTestSupport.PTID + "\",\"id_qms_permission\":1,\"location\":\"FORM\",\"sub_location\":\"*\",\"create\":1,\"update\":1}]");
    }

    /**
     * Signs in and takes the drawer's forms route as a user without a project: the project list,
     * the seeded project, its first site checked, Next: the form list.
     */
    static MainActivity openFormList(AppTestSupport app) {
        MainActivity main = app.signIn();
        // No session project has been set, so the route shows the project list first.
        app.openRoute(main, "projectone/form");
        pickProjectAndSite(app, main);
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof FormListFragment);
        // the form data fetched for the project is in place before a form is filled (a form
        // screen reloads its fields when that data changes)
        finishedWork("FORM");
        // Lets what the fetched data queued on the disk thread be written and shown before a form
        // is opened.
        diskIdle(main);
        return main;
    }

    static void pickProjectAndSite(AppTestSupport app, MainActivity main) {
        Fragment projects = app.currentFragment(main);
        // If selectProject ran before this, the route skips the project list and this throws.
        if (!(projects instanceof ProjectsFragment)) {
            throw new AssertionError("Expected the project list, shown: " + projects);
        }
        // Row 0 is the project seeded by default, the only one unless a test adds more.
        row(projects.getView().findViewById(R.id.recyclerView), 0).itemView.performClick();
        AppTestSupport.idle();
        SiteSelectionFragment sites = (SiteSelectionFragment) app.currentFragment(main);
        ((CheckBox) row(sites.getView().findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.checkbox)).setChecked(true);
        sites.getView().findViewById(R.id.btnNext).performClick();
        AppTestSupport.idle();
    }

    /** The form list's row of that form, tapped: the form screen with its fields shown. */
    static FormGroupFragment openForm(AppTestSupport app, MainActivity main, String name) {
        // The form list loads asynchronously. clickText taps the first view whose text equals the
        // name exactly.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains(name));
        AppTestSupport.clickText(main, name);
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof FormGroupFragment);
        FormGroupFragment form = (FormGroupFragment) app.currentFragment(main);
        RecyclerView fields = form.getView().findViewById(R.id.recyclerView);
        // Fields show asynchronously. The layout afterwards makes their rows into views that
        // fieldRow can find.
        AppTestSupport.waitFor(() -> fields.getAdapter().getItemCount() > 0);
        layout(main);
        return form;
    }

    /** Waits until the activity, laid out on a long screen, shows the text. */
    static void waitForText(Activity activity, String text) {
        AppTestSupport.waitFor(() -> {
            layout(activity);
            return AppTestSupport.visibleText(activity).contains(text);
        });
    }

    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // 6000 px tall, so every row of a long form is laid out and findable. A row below 6000 px
        // is not found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        // Runs what the layout posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The field row (label as shown) of the form screen. */
    static View fieldRow(Activity activity, String label) {
        layout(activity);
        // The label must equal the shown text exactly. The first match in depth-first order wins.
        return fieldRowIn(activity.getWindow().getDecorView(), label);
    }

    /** The row of a list inside root that shows the label. */
    static View fieldRowIn(View root, String label) {
        View view = find(root, label);
        if (view == null) {
            throw new AssertionError("No field \"" + label + "\" there");
        }
        // Climbs to the RecyclerView's direct child. A label that sits outside any RecyclerView
        // ends in an exception once the climb passes the root.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the view inside root that shows the text (or is described by it). */
    static void clickIn(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" there");
        }
        // Climbs to the nearest clickable ancestor. If there is none, the root gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTestSupport.idle();
    }

    static View find(View v, String text) {
        // A view that is not VISIBLE is skipped together with everything inside it.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the text or the content description exactly. A null description is compared as
        // the empty string.
        if ((v instanceof TextView && text.contentEquals(((TextView) v).getText()))
                || text.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into a text field of the form screen; the field saves it when it loses focus. */
    static void type(Activity activity, String label, String text) {
        EditText field = fieldRow(activity, label).findViewById(R.id.textField);
        // Focus comes first: clearFocus on a view that never had focus would not trigger the save
        // on focus loss.
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
        AppTestSupport.idle();
    }

    /** Taps the field, then the choice in the single-choice picker it opened; returns what it offered. */
    static List<String> choose(Activity activity, String label, String choice) {
        fieldRow(activity, label).findViewById(R.id.textField).performClick();
        Picker<ItemSelectionActivity> picker = picker(activity, ItemSelectionActivity.class);
        // Read before the tap, while the picker still shows every choice.
        List<String> offered = AppTestSupport.visibleText(picker.activity);
        AppTestSupport.clickText(picker.activity, choice);
        picker.answer(activity);
        return offered;
    }

    /** The alert dialog shown last, once a new one shows. */
    static AlertDialog nextAlert(Dialog before) {
        // The dialog must be an AlertDialog, differ from `before` and still be showing. A dialog
        // that is shown and dismissed between polls is missed. `before` may be null.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Returns the empty string when the dialog has no message view.
        return message == null ? "" : String.valueOf(message.getText());
    }

    /** The toolbar's submit, then the confirm dialog's positive answer (Submit). */
    static void submit(MainActivity main) {
        // Taken before the menu click, so nextAlert waits for the confirm dialog this click opens.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(main).clickMenuItem(R.id.action_submit);
        AlertDialog confirm = nextAlert(before);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
    }

    /** The activity the host started for a result (created), with the intent that started it. */
    static final class Picker<T extends Activity> {
        final Intent request;
        final T activity;

        Picker(Intent request, T activity) {
            this.request = request;
            this.activity = activity;
        }

        /** Hands the picker's result back to the host, as Android does when it finishes. */
        void answer(Activity host) {
            ShadowActivity picker = shadowOf(activity);
            // The picker's result code and intent are whatever it set. The request intent is the
            // one the host started, which lets the shadow match it to its request code.
            shadowOf(host).receiveResult(request, picker.getResultCode(), picker.getResultIntent());
            AppTestSupport.idle();
        }
    }

    static <T extends Activity> Picker<T> picker(Activity host, Class<T> type) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppTestSupport.waitFor(() -> {
            ShadowActivity.IntentForResult next;
            // Drains the host's for-result starts. Starts without a component or with request code
            // -1 are consumed and dropped.
            while ((next = shadowOf(host).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null && next.requestCode != -1) {
                    started[0] = next;
                    return true;
                }
            }
            return false;
        });
        // Takes the picker off the application's list of started screens, so a later startNext
        // does not create it a second time.
        AppTestSupport.nextStartedScreen();
        Activity a = AppTestSupport.create(started[0].intent);
        if (!type.isInstance(a)) {
            throw new AssertionError("Expected " + type.getSimpleName() + ", started " + a.getClass().getSimpleName());
        }
        return new Picker<>(started[0].intent, type.cast(a));
    }
}
