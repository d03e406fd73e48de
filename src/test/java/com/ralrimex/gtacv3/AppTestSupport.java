package com.ralrimex.gtacv3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Store;

import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.databinding.ActivityLoginBinding;
import com.ralrimex.gtacv3.ui.customers.CustomerSelectionActivity;
import com.ralrimex.gtacv3.ui.login.LoginActivity;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.caltetor.data.local.entity.ModuleMenu;
import com.caltetor.data.session.SessionManager;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app as the program starts it, for the tests of every part: the real {@link Ralrimex}
 * application (Robolectric makes it from the manifest), the backend stand-in with a signed-up user,
 * and the start chain MainActivity -> LoginActivity -> LandingActivity -> (customer choice) ->
 * MainActivity with the home grid.
 *
 * <pre>
 * &#64;RunWith(RobolectricTestRunner.class)
 * public class MyScreenTest {
 *     &#64;Rule public final AppTestSupport app = new AppTestSupport();  // backend up, defaults seeded
 *
 *     &#64;Test public void opensFromTheDrawer() {
 *         app.store().seed("my_table", "[{...}]");            // server data of your part (before signIn)
 *         MainActivity main = app.signIn();                   // signed in, customer chosen, home shown
 *         app.openRoute(main, "projectone/qms");              // a drawer/home route (handleNavigation)
 *         Fragment screen = app.currentFragment(main);        // the fragment now in R.id.content, or
 *         Activity next = app.startNext();                    // the activity the route started, created
 *     }
 * }
 * </pre>
 * Seeded by default (change them before signIn): user {@link #USERNAME}/{@link #PASSWORD}
 * (PTID {@link #PTID}, licence accepted, password not expired), its customer {@link #CUSTOMER_ID},
 * a project {@link #PROJECT_ID} of that customer, and a menu for every route of the drawer
 * ({@link #MENU_URLS}). {@link #selectProject()} makes that project the session's project so
 * routes that need one skip the project list. Background work (network, Room, executors) is waited
 * for by {@link #waitFor} and {@link #idle}; the main looper is paused, as Robolectric has it.
 */
public class AppTestSupport extends ExternalResource {

    /**
     * start() seeds these for every test, and signIn types USERNAME and PASSWORD.
     */
    public static final String USERNAME = "tech.one";
    public static final String PASSWORD = "Field#2024";
    public static final String PTID = "PT1001";
    public static final String EMAIL = "tech.one@field.example";
    public static final int CUSTOMER_ID = 21;
    public static final String CUSTOMER_NAME = "Northwind Towers";
    public static final int PROJECT_ID = 310;
    public static final String PROJECT_NAME = "Tower Upgrade North";
    /** One server menu per drawer route (incidents show only when the session enables them). */
    public static final String[] MENU_URLS = {
            "projectone/qms", "projectone/form", "taskone/ticket", "taskone/incident",
            "staffone/mastec/timesheet/bundy_clock", "staffone/mastec/timesheet",
            "projectone/board/updates__", "assetone/document", "assetone/cyclecount",
            "assetone/faultreport", "projectone/doc/project"};
    /**
     * Paired by index with MENU_URLS and of the same length. Menu ids are the index + 1, i.e. 1 to
     * 11.
     */
    public static final String[] MENU_NAMES = {
            "QMS", "Forms", "Tickets", "Incidents", "Bundy clock", "Timesheet", "Board updates",
            "Asset documents", "Cycle count", "Fault reports", "Project docs"};

    /**
     * Null until start() has run the backend, which is why after() checks it.
     */
    private Backend backend;
    public JsonObject user;
    public JsonObject customer;
    public JsonObject project;

    @Override
    protected void before() {
        start();
    }

    @Override
    protected void after() {
        if (backend != null) {
            backend.shutdown();
        }
        // the sign-in and store stand-ins keep their state in statics: nobody signed in, nothing published
        com.microsoft.identity.client.PublicClientApplication.signInAs(null, null);
        com.okta.oidc.Okta.signInAs(null, null);
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.publish(0, 0);
        // The SSO provider goes back to the build's default.
        com.ralrimex.gtacv3.utils.NXOUtils.ssoProvider = BuildConfig.SSO_PROVIDER;
        // the next test, of any part, starts with no session of this one
        clearStatic(SessionManager.class, SessionManager.class);
        // A call flag left set by this test would otherwise carry into the next one.
        SessionManager.CALL_RUNNING = false;
        // freshProcess also drops the WorkManager instance, but it is dropped here too so a test
        // that does not use this rule starts without it.
        clearStatic(androidx.work.impl.WorkManagerImpl.class, androidx.work.impl.WorkManagerImpl.class);
    }

    /** Starts the backend stand-in, seeds the defaults and points the session's endpoints at it. */
    public void start() {
        // freshProcess comes first because it creates the session. pointSessionAtBackend, at the
        // end, writes the endpoints into that session; in the other order they would be lost.
        freshProcess();
        // CONTROLLERS is static, so current() and newIntent would otherwise find the last test's
        // activities.
        CONTROLLERS.clear();
        backend = Backend.start();
        user = seedUser(USERNAME, PASSWORD, PTID, EMAIL, 1, 0);
        customer = seedCustomer(PTID, CUSTOMER_ID, CUSTOMER_NAME, "ACTIVE");
        project = seedProject(CUSTOMER_ID, PROJECT_ID, PROJECT_NAME, "1");
        for (int i = 0; i < MENU_URLS.length; i++) {
            seedMenu(CUSTOMER_ID, i + 1, MENU_NAMES[i], MENU_URLS[i], "fa-list");
        }
        // The endpoints go in after the backend has started, since its URLs are read from it.
        pointSessionAtBackend();
        // Robolectric binds no service by itself: the screens that bind one get the real service's binder
        bindRealService(com.caltetor.core.services.IMSRealtimeService.class);
    }

    /**
     * Runs the services the app started since the last call, as Android would: each is created
     * and given its start command. Returns them.
     */
    @SuppressWarnings("unchecked")
    public static List<android.app.Service> runStartedServices() {
        List<android.app.Service> started = new ArrayList<>();
        Intent intent;
        // Drains every started service, including any started while the loop runs. Each one is
        // created and given start flags 0 with startId 1. Its class must be on the test classpath.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends android.app.Service> type =
                        (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
                started.add(Robolectric.buildService(type, intent).create().startCommand(0, 1).get());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        return started;
    }

    /** Makes bindService(new Intent(context, type)) connect to a real instance of the service. */
    public static void bindRealService(Class<? extends android.app.Service> type) {
        android.app.Application application = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(application, type);
        // One instance is created per call. Its binder answers every bindService of an intent
        // equal to this one.
        android.app.Service service = Robolectric.buildService(type, intent).create().get();
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent,
                new android.content.ComponentName(application, type), service.onBind(intent));
    }

    /**
     * Robolectric gives each test a new Application but keeps the statics of the app's classes,
     * while the program starts each process afresh: SessionManager's and WorkManager's instances
     * of an earlier test are dropped, then the application's own setup runs again
     * (attachBaseContext's session and locale, onCreate).
     */
    public static void freshProcess() {
        Ralrimex app = (Ralrimex) RuntimeEnvironment.getApplication();
        // The order matters: the old instances are dropped, then the session is made and loaded,
        // then the locale, and only then does onCreate run again on the Application Robolectric
        // already created.
        clearStatic(SessionManager.class, SessionManager.class);
        clearStatic(androidx.work.impl.WorkManagerImpl.class, androidx.work.impl.WorkManagerImpl.class);
        SessionManager.initialize(app).load();
        SessionManager.getInstance().intiLocale(app);
        app.onCreate();
    }

    private static void clearStatic(Class<?> owner, Class<?> type) {
        for (java.lang.reflect.Field field : owner.getDeclaredFields()) {
            // Clears only static fields whose declared type is exactly `type`. Other statics keep
            // their values.
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                try {
                    field.setAccessible(true);
                    field.set(null, null);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** The app's own setters: API endpoint, site (licence page) and photo viewer on the backend stand-in. */
    public void pointSessionAtBackend() {
        SessionManager session = SessionManager.getInstance();
        session.setEndPoint(backend.url());
        // Both URLs are built on the backend's root: the site URL ends in "app/" for the pages
        // under it, and the viewer URL ends in "f=" so a file name can be appended.
        session.setSiteUrl(backend.rootUrl() + "app/");
        session.setViewerEndpoint(backend.rootUrl() + "app/viewer/photo?f=");
    }

    public Backend backend() {
        return backend;
    }

    public Store store() {
        return backend.store;
    }

    public JsonObject seedUser(String username, String password, String ptid, String email, int licenseAgreed, int passwordExpired) {
        JsonObject u = new JsonObject();
        u.addProperty("username", username);
        u.addProperty("password", password);
        u.addProperty("PTID", ptid);
        // user_id is the same as username.
        u.addProperty("user_id", username);
        u.addProperty("email", email);
        u.addProperty("firstname", "Tess");
        u.addProperty("lastname", "Field");
        u.addProperty("fullname", "Tess Field");
        u.addProperty("job_title", "Field technician");
        u.addProperty("license_agreed", licenseAgreed);
        u.addProperty("password_expired", passwordExpired);
        return store().insert("users", u);
    }

    public JsonObject seedCustomer(String ptid, int idCustomer, String name, String active) {
        JsonObject c = new JsonObject();
        c.addProperty("PTID", ptid);
        c.addProperty("id_customer", idCustomer);
        c.addProperty("company_name", name);
        c.addProperty("active", active);
        JsonObject settings = new JsonObject();
        settings.addProperty("shout_box_enabled", true);
        c.add("settings", settings);
        return store().insert("customers", c);
    }

    public JsonObject seedProject(int idCustomer, int idProject, String name, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("id_customer", idCustomer);
        p.addProperty("id_project", idProject);
        p.addProperty("project_name", name);
        p.addProperty("project_type", type);
        return store().insert("projects", p);
    }

    public JsonObject seedMenu(int idCustomer, int id, String name, String url, String icon) {
        JsonObject m = new JsonObject();
        m.addProperty("id_customer", idCustomer);
        m.addProperty("id_customer_group_menu", id);
        m.addProperty("id_sys_module_menu", id);
        m.addProperty("sys_module_menu_name", name);
        m.addProperty("sys_module_menu_url", url);
        m.addProperty("sys_module_menu_icon", icon);
        return store().insert("menus", m);
    }

    /** The licence page the site serves, license.html and license_<language>.html. */
    public void seedLicencePage(String html) {
        // The same html is served under both names.
        for (String name : new String[]{"license", "license_en"}) {
            JsonObject page = new JsonObject();
            page.addProperty("page", name);
            page.addProperty("html", html);
            store().insert("license_pages", page);
        }
    }

    // ---------------------------------------------------------------- the program's start

    /** Launches MainActivity as the launcher does; signed out, it sends the user to the login screen. */
    public LoginActivity startSignedOut() {
        // startNext(LoginActivity.class) throws if the launched MainActivity started any other
        // screen.
        create(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        LoginActivity login = startNext(LoginActivity.class);
        // the form shows once the translations are loaded
        waitFor(() -> login.dataBinding.loginForm.getVisibility() == View.VISIBLE);
        return login;
    }

    /**
     * The whole start: app start, sign-in with {@link #USERNAME}/{@link #PASSWORD} on the login
     * screen, the landing steps (customer choice of the first customer row when asked) and
     * MainActivity with its home grid.
     */
    public MainActivity signIn() {
        LoginActivity login = startSignedOut();
        typeCredentials(login, USERNAME, PASSWORD);
        login.dataBinding.btnLogin.performClick();
        return followToMain();
    }

    public void typeCredentials(LoginActivity login, String username, String password) {
        ActivityLoginBinding b = login.dataBinding;
        b.username.setText(username);
        b.password.setText(password);
    }

    /**
     * Creates each activity the app starts next until MainActivity shows its home grid; on the
     * customer screen the first customer is chosen.
     */
    public MainActivity followToMain() {
        // A 20 s overall bound. Each startNext also waits up to 10 s, so a chain that stops
        // starting screens fails there first.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            Activity next = startNext();
            if (next instanceof CustomerSelectionActivity) {
                RecyclerView list = next.findViewById(R.id.recyclerView);
                waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
                // The list is measured unspecified, then laid out at a fixed size, so view holder
                // 0 exists.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                list.findViewHolderForAdapterPosition(0).itemView.performClick();
            } else if (next instanceof MainActivity && SessionManager.getInstance().SESSION_LOADED) {
                MainActivity main = (MainActivity) next;
                waitFor(() -> currentFragment(main) != null);
                idle();
                return main;
            }
        }
        throw new AssertionError("MainActivity was not reached");
    }

    /** Makes the seeded project the session's project (call after signIn). */
    public void selectProject() {
        SessionManager.getInstance().setProject(projectEntity());
    }

    private com.caltetor.data.local.entity.projectone.ProjectEntity projectEntity() {
        // The seeded JSON goes through the app's own Gson, so its keys must match ProjectEntity's.
        return com.caltetor.data.utils.NXOGsonUtils.getInstance().fromJson(project.toString(),
                com.caltetor.data.local.entity.projectone.ProjectEntity.class);
    }

    // ---------------------------------------------------------------- routes and screens

    /** A drawer or home route, the way a tile tap gives it to MainActivity (handleNavigation). */
    public void openRoute(MainActivity main, String url) {
        // Only the URL and the name are set, and the name is the URL itself.
        ModuleMenu menu = new ModuleMenu();
        menu.setSysModuleMenuUrl(url);
        menu.setSysModuleMenuName(url);
        main.onModuleMenuSelect(menu);
        idle();
    }

    /** The fragment shown in MainActivity's content frame. */
    public Fragment currentFragment(FragmentActivity activity) {
        // Runs pending fragment transactions first, so the fragment just shown is the one found.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Creates (setup: created, started, resumed) the activity the app started last, or waits for one. */
    public Activity startNext() {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent it found. Each wait lasts up to 10
        // s.
        waitFor(() -> (next[0] = nextStartedScreen()) != null);
        return create(next[0]);
    }

    /**
     * The next activity the app started, of its own screens; intents for the system (permission
     * requests, settings, other apps) are passed over.
     */
    public static Intent nextStartedScreen() {
        Intent intent;
        // Drains the list: a system intent (no component, or another package) is consumed and
        // dropped.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null
                    && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                return intent;
            }
        }
        return null;
    }

    public <T extends Activity> T startNext(Class<T> type) {
        Activity a = startNext();
        if (!type.isInstance(a)) {
            throw new AssertionError("Expected " + type.getSimpleName() + ", the app started " + a.getClass().getSimpleName());
        }
        return type.cast(a);
    }

    /**
     * Activities are never removed, so destroyed ones stay in the list. current() passes over
     * them, newest first.
     */
    private static final List<ActivityController<? extends Activity>> CONTROLLERS = new ArrayList<>();

    /** The activity of this type shown now (after a recreate, the new instance). */
    public static <T extends Activity> T current(Class<T> type) {
        // Searched newest first, so after a recreate the new instance wins.
        for (int i = CONTROLLERS.size() - 1; i >= 0; i--) {
            Activity a = CONTROLLERS.get(i).get();
            if (type.isInstance(a) && !a.isDestroyed()) {
                return type.cast(a);
            }
        }
        throw new AssertionError("No " + type.getSimpleName() + " shown");
    }

    /**
     * Creates the activity of the intent and, as Android does, starts and resumes it unless it
     * finished itself in onCreate (then it is destroyed at once).
     */
    @SuppressWarnings("unchecked")
    public static Activity create(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            CONTROLLERS.add(controller);
            // An activity that finished in onCreate is destroyed without being started. The
            // returned activity is then already destroyed.
            if (controller.get().isFinishing()) {
                controller.destroy();
            } else {
                // postCreate(null) means no saved state. visible() attaches the window, so views
                // can be laid out and found.
                controller.start().postCreate(null).resume().visible();
            }
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the intent to the shown activity as Android does for SINGLE_TOP / CLEAR_TOP (onNewIntent). */
    public static void newIntent(Activity activity, Intent intent) {
        // Only activities made by create() are found here.
        for (ActivityController<? extends Activity> controller : CONTROLLERS) {
            if (controller.get() == activity) {
                controller.newIntent(intent);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " is not shown");
    }

    /** The body of a GET of the URL (a page the app shows from the site). */
    public static String httpGet(String url) {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            // The body comes back for every status, since OkHttp does not throw on an HTTP error
            // status. With no body it returns the empty string.
            return response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    // ---------------------------------------------------------------- waiting

    /** Runs the main looper's due tasks, then waits briefly for background threads and runs again. */
    public static void idle() {
        // Five rounds of 40 ms give background threads about 200 ms. Anything slower needs
        // waitFor.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The device's network is up and validated, as WorkManager's network constraint reads it (its
     * listeners are told again, since they may have registered after the last call). True, so that
     * it can lead a waitFor condition.
     */
    public static boolean online() {
        // Unlike network(true), this leaves the active network info alone and calls only
        // onCapabilitiesChanged.
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
        // Lets a caller write waitFor(() -> online() && condition).
        return true;
    }

    /** Polls the main looper until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before the deadline, so it is always tried at least once.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Condition not reached in 10 s");
            }
            sleep(20);
            // timed posts (postDelayed) of the app come due as time passes
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the wait goes on.
            Thread.currentThread().interrupt();
        }
    }

    // ---------------------------------------------------------------- what the screen shows

    /** The text of every visible TextView (and hints of empty fields) in the activity, top to bottom. */
    public static List<String> visibleText(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (t instanceof EditText && t.getHint() != null) {
                // An empty EditText gives its hint in brackets, e.g. hint "Remarks" gives
                // "[Remarks]".
                out.add("[" + t.getHint() + "]");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Taps the visible view that shows this text (a button, a row's label...). */
    public static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("No visible \"" + text + "\" in " + visibleText(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only the text is matched here, not the content description as FormTestSupport.find also
        // does.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the activity out on a phone-sized screen and writes it as a PNG (needs native graphics). */
    public static File writePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        // 1080 x 1920 ARGB_8888, laid out the same as the screens above.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
