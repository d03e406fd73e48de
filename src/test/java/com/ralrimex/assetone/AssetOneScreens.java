package com.ralrimex.assetone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The AssetOne screens as the app opens them: a drawer route, then the location picker. */
final class AssetOneScreens {

    /**
     * Static helpers only; never instantiated.
     */
    private AssetOneScreens() {
    }

    /**
     * A device names the app's process after its package; Robolectric's manifest leaves the name
     * empty, and WorkManager then runs nothing ("secondary process"). Call before the app starts work.
     */
    static void nameTheProcess() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
    }

    /** Creates the picker the activity started for a result, taps the row that shows the text and hands the result back. */
    static void pickFor(Activity from, String rowText) {
        ShadowActivity.IntentForResult started = nextForResult(from);
        Activity picker = AppTestSupport.create(started.intent);
        tapRow(picker, rowText);
        deliver(from, started, picker);
    }

    /**
     * Polls until the activity has started another one for a result. Robolectric removes each
     * intent it returns here, so a later call gets the next one. The one-element array carries the
     * value out of the lambda, which can only capture effectively final locals.
     */
    static ShadowActivity.IntentForResult nextForResult(Activity from) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    /** Hands the finished activity's result back to the one that started it. */
    static void deliver(Activity from, ShadowActivity.IntentForResult started, Activity finished) {
        // The result code and intent are read only once the activity is finishing, so they are the
        // values set before finish() and not the defaults.
        AppTestSupport.waitFor(finished::isFinishing);
        shadowOf(from).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppTestSupport.idle();
    }

    /** Waits for a list row that shows the text and taps it. */
    static void tapRow(Activity activity, String text) {
        AppTestSupport.waitFor(() -> {
            // RecyclerView binds rows only after measure and layout, so each poll lays the tree
            // out before its text is read.
            layout(activity);
            return AppTestSupport.visibleText(activity).contains(text);
        });
        AppTestSupport.clickText(activity, text);
    }

    /**
     * Lays the window out at a fixed, exact 1080x1920. Only rows that fit in that height get
     * bound, so text further down the list is not found.
     */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity activity, String text) {
        AppTestSupport.waitFor(() -> {
            layout(activity);
            return AppTestSupport.visibleText(activity).contains(text);
        });
    }

    /** Types into the text dialog shown over the activity (its field has the id given) and submits it. */
    static void answerInput(Activity activity, int field, String value) {
        AppTestSupport.idle();
        View root = activity.getWindow().getDecorView();
        ((EditText) root.findViewById(field)).setText(value);
        root.findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.idle();
    }

    /** Opens the route: the project list first when no project is chosen yet, then the picker's location. */
    static void openRouteAt(AppTestSupport app, MainActivity main, String route, String location, Class<?> screen) {
        // Read before the route opens, so the choice depends on the session as it was when the
        // route started.
        boolean chooseProject = com.caltetor.data.session.SessionManager.getInstance().getProject() == null;
        app.openRoute(main, route);
        if (chooseProject) {
            tapRow(main, AppTestSupport.PROJECT_NAME);
        }
        pickFor(main, location);
        AppTestSupport.waitFor(() -> screen.isInstance(app.currentFragment(main)));
        AppTestSupport.idle();
    }

    /** Presses the positive button of the dialog on screen. */
    static void confirm() {
        // getLatestDialog can still return an earlier, dismissed dialog, so the wait also requires
        // it to be showing. The cast assumes an androidx AlertDialog.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
    }

    /** Taps the view (an icon button) described by the text. */
    static void clickDescribed(Activity activity, String description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Throws IndexOutOfBoundsException when no view has that content description. With several
        // matches, the first one in tree order is clicked.
        found.get(0).performClick();
        AppTestSupport.idle();
    }

    /** The list row (a RecyclerView child) that shows the text. */
    static View rowWith(Activity activity, String text) {
        layout(activity);
        return rowOf(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search. It returns the first direct child of a RecyclerView whose subtree shows
     * the text, or null. With nested lists, the outer row is found first.
     */
    private static View rowOf(View v, String text) {
        if (v.getParent() instanceof androidx.recyclerview.widget.RecyclerView && shows(v, text)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = rowOf(g.getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        // Needs the whole text to match exactly. tapRow and waitForText only need visibleText to
        // contain it.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
