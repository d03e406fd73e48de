package com.caltetor.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.work.WorkManager;

import com.google.android.material.snackbar.Snackbar;
import com.caltetor.core.utils.permissions.CallBackWrapper;
import com.caltetor.data.session.SessionManager;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every screen: injects the activity, binds its layout through data binding, and gives
 * the action bar, messages, navigation and permission launchers. A protected screen (the default)
 * sends a signed-out user to the login screen.
 */
public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Resolved by name in redirectToLogin. If no class has this name, the redirect only logs, and
     * the screen still closes.
     */
    private static final String LOGIN_ACTIVITY = "com.ralrimex.gtacv3.ui.login.LoginActivity";

    @Inject
    DispatchingAndroidInjector<Object> fragmentAndroidInjector;

    /**
     * Set in onCreate, and null before it.
     */
    public DB dataBinding;

    public WorkManager workManager;

    private ActivityResultLauncher<String[]> activityResultMultiLauncher;
    private ActivityResultLauncher<String> activityResultSingleLauncher;
    /**
     * Created with the activity so the launchers can be registered with them in onCreate, before
     * any callback is known.
     */
    private final CallBackWrapper<Map<String, Boolean>> multiWrapper = new CallBackWrapper<>();
    private final CallBackWrapper<Boolean> singleWrapper = new CallBackWrapper<>();

    /**
     * @return the layout bound as this screen's content
     */
    public abstract @LayoutRes
    int getLayoutRes();

    /**
     * @return the view that messages are shown on
     */
    public abstract View getContainer();

    protected abstract String getClassTag();

    protected abstract Activity getActivityContext();

    /**
     * Screens open to a signed-out user (login, password reset) return false.
     */
    protected boolean isProtected() {
        return true;
    }

    protected boolean shouldHaveOptionsMenu() {
        return false;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return fragmentAndroidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so the fields are set when the subclass's onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        Log.i(getClassTag(), "onCreate");
        // The activity may be the first thing to run in the process, so the session is loaded here
        // when missing.
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext()).load();
        }
        // Launchers must be registered before the activity is started; each request sets its
        // own callback on the wrapper.
        activityResultMultiLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), multiWrapper);
        activityResultSingleLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), singleWrapper);
        workManager = WorkManager.getInstance(getApplicationContext());
        // This comes after the launchers are registered.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        // finish() doesn't stop the subclass's onCreate, which still runs after this returns.
        if (isProtected() && !SessionManager.getInstance().isLoggedIn()) {
            redirectToLogin();
        }
    }

    /**
     * Opens the login screen on a new task and closes this one.
     */
    private void redirectToLogin() {
        try {
            Intent intent = new Intent(this, Class.forName(LOGIN_ACTIVITY));
            // Clearing the task means back from the login screen can't return to a protected
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            Log.e(getClassTag(), "redirectToLogin: " + e.getMessage());
        }
        // Runs even when the login class isn't found, so a protected screen always closes.
        finish();
    }

    /**
     * Makes the toolbar this screen's action bar; showHome shows the up arrow, which goes back.
     */
    protected void setupActionBar(Toolbar toolbar, boolean showHome) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(showHome);
            getSupportActionBar().setDisplayShowHomeEnabled(showHome);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts exactly like back; it doesn't navigate to a parent screen.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showMessage(String message) {
        showMessage(message, Toast.LENGTH_LONG);
    }

    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    /**
     * Shows the message on the container view, or as a toast when the screen has none.
     *
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    public void showMessage(String message, int duration) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(message)) return;
        // Before setContentView, dataBinding is null and getContainer isn't asked, so a toast is
        // shown.
        View container = dataBinding != null ? getContainer() : null;
        if (container != null) {
            // Any duration other than LENGTH_SHORT gives a long snackbar.
            Snackbar.make(container, message,
                    duration == Toast.LENGTH_SHORT ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, message, duration).show();
        }
    }

    /**
     * Opens the screen and closes this one.
     */
    public void navigateToActivity(Intent intent) {
        navigateToActivity(intent, false);
    }

    /**
     * Opens the screen; keep leaves this one open below it.
     */
    public void navigateToActivity(Intent intent, boolean keep) {
        startActivity(intent);
        if (!keep) {
            finish();
        }
    }

    public void navigateToActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * The callback replaces the one of the previous request, so only the latest caller gets the
     * result.
     */
    public ActivityResultLauncher<String[]> getMultiLauncher(ActivityResultCallback<Map<String, Boolean>> callback) {
        multiWrapper.setCallback(callback);
        return activityResultMultiLauncher;
    }

    /**
     * As with getMultiLauncher, only the latest callback gets the result.
     */
    public ActivityResultLauncher<String> getSingleLauncher(ActivityResultCallback<Boolean> callback) {
        singleWrapper.setCallback(callback);
        return activityResultSingleLauncher;
    }

    /**
     * "" when the field is missing or not a string.
     */
    public String getStringValue(JSONObject jsonObject, String field) {
        try {
            // A number comes back as its text, for example 5 as "5".
            return jsonObject.getString(field);
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * 0 when the field is missing or not a number.
     */
    public int getIntValue(JSONObject jsonObject, String field) {
        try {
            // A numeric string is coerced, so "12" gives 12, and 3.7 gives 3.
            return jsonObject.getInt(field);
        } catch (JSONException e) {
            return 0;
        }
    }

    /**
     * 0 when the field is missing or not a number.
     */
    public long getLongValue(JSONObject jsonObject, String field) {
        try {
            return jsonObject.getLong(field);
        } catch (JSONException e) {
            return 0;
        }
    }
}
