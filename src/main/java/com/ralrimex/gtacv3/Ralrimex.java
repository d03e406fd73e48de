/*
 * Sets up the application process. In attachBaseContext the session store is loaded and the base
 * context is wrapped with the stored locale. onCreate then installs the font interceptor, runs
 * dependency injection, fills the session store with server addresses and flags, and prepares
 * analytics. The static instance, the static analytics objects and the injected fields are shared
 * by every caller of getInstance, getDefaultTracker, androidInjector and
 * getWorkManagerConfiguration. The last two return injected fields, so they give null if used
 * before onCreate has run the injection.
 */
package com.ralrimex.gtacv3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtilsKt;
import com.ralrimex.gtacv3.config.ApiConstants;
import com.ralrimex.gtacv3.di.DaggerAppComponent;
import com.ralrimex.gtacv3.utils.NXOGoogleAnalyticsHelper;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;

import javax.inject.Inject;

public class Ralrimex extends MultiDexApplication implements HasAndroidInjector, Configuration.Provider {

    public static final String TAG = "Ralrimex";

    /**
     * Set in onCreate, so getInstance returns null before then.
     */
    private static Ralrimex ralrimex;

    /**
     * Filled by initializeComponent and returned by androidInjector, which lets the injection
     * library inject activities and other Android components through this application.
     */
    @Inject
    DispatchingAndroidInjector<Object> objectDispatchingInjector;

    /**
     * Also filled by initializeComponent, and passed to WorkManager by getWorkManagerConfiguration
     * so that workers are created through it.
     */
    @Inject
    WorkerFactory workerFactory;

    /**
     * Static, so there is one tracker per process. It stays null until getDefaultTracker creates
     * it.
     */
    private static Tracker sTracker;
    /**
     * Stays null when onCreate finds no analytics config.
     */
    private static GoogleAnalytics sAnalytics;

    /**
     * Builds a log line from the tag, the simple class name left-aligned in a 35-character column,
     * and the full name. For tag "onCreate" and class com.example.MainActivity it gives "onCreate:
     * MainActivity" padded to 35 characters, then " com.example.MainActivity". getCanonicalName
     * returns null for anonymous and local classes, which then prints as "null".
     */
    String returnClassName(String tag, Object classObject) {
        return String.format("%s: %-35s %s", tag, classObject.getClass().getSimpleName(), classObject.getClass().getCanonicalName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The font interceptor is installed before anything else in onCreate, so activities
        // inflated later get the default font path. The font attribute lets a single view choose
        // another font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Klavika-Regular.otf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        Log.e(TAG, "onCreate: ");
        // Assigned before injection so that getInstance already returns this object for any code
        // that runs from here on.
        ralrimex = this;

        // Injection must come before anything that reads objectDispatchingInjector or
        // workerFactory.
        Ralrimex.this.initializeComponent();

        // attachBaseContext already loaded the session with the base context. Here it is
        // initialized and loaded again with the application itself, before the setters below write
        // into the shared instance.
        SessionManager.initialize(this).load();
        SessionManager.getInstance().setEndPoint(ApiConstants.ENDPOINT);
        SessionManager.getInstance().setSiteUrl(ApiConstants.SITE_URL);
        SessionManager.getInstance().setViewerEndpoint(ApiConstants.VIEWER_ENDPOINT);
        SessionManager.getInstance().setAvatarEndpoint(ApiConstants.AVATAR_ENDPOINT);
        SessionManager.getInstance().setFormViewerEndpoint(ApiConstants.FORM_VIEWER_ENDPOINT);
        SessionManager.getInstance().setAudioViewerEndpoint(ApiConstants.AUDIO_VIEWER_ENDPOINT);
        SessionManager.getInstance().setVideoViewerEndpoint(ApiConstants.VIDEO_VIEWER_ENDPOINT);
        SessionManager.getInstance().setMapAvatarEndpoint(ApiConstants.MAP_AVATAR_ENDPOINT);
        SessionManager.getInstance().setDocUrl(ApiConstants.DOC_URL);
        // The download address is used both as the file-service URL here and as the download URL
        // two lines below.
        SessionManager.getInstance().setFileServiceUrl(ApiConstants.DOWNLOAD_URL);
        SessionManager.getInstance().setVersionName("1.2.7");
        SessionManager.getInstance().setDownloadUrl(ApiConstants.DOWNLOAD_URL);
        SessionManager.getInstance().setSubworkflowHiddenUntilParentClosed(true);

        // Without analytics config sAnalytics stays null; getDefaultTracker checks the same
        // condition before using it.
        if (NXOGoogleAnalyticsHelper.hasGAConfig()) {
            sAnalytics = GoogleAnalytics.getInstance(this);
        }

        // Only onActivityCreated does any work; the other callbacks are empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // log activities that are not derived from BaseActivity
                if(!(activity instanceof BaseActivity)) {
                    // Activities extending BaseActivity are skipped, so only other activities are
                    // logged, each with its simple and full class name.
                    Log.i("LogTag: ExtnActivity",
                          returnClassName("onCreate", activity));
                }
            }

            // other overridden methods
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // test runs on every process start, on the main thread, after all the setup above.
        test();
    }

    /**
     * Parses a fixed JSON document holding two arrays of part-number and quantity objects. It
     * turns each array into a list of objects, passes both lists to sourceReleaseExclusion and
     * logs the serialized result.
     */
    private void test(){
        String json = "{\n" +
                "  \"list1\": [\n" +
                "    {\n" +
                "      \"asset_part_number\": \"X\",\n" +
                "      \"asset_quantity\": 1\n" +
                "    },\n" +
                "    {\n" +
                "      \"asset_part_number\": \"X2\",\n" +
                "      \"asset_quantity\": 1\n" +
                "    },\n" +
                "    {\n" +
                "      \"asset_part_number\": \"X3\",\n" +
                "      \"asset_quantity\": 5\n" +
                "    },\n" +
                "    {\n" +
                "      \"asset_part_number\": \"X4\",\n" +
                "      \"asset_quantity\": 5\n" +
                "    },\n" +
                "    {\n" +
                "      \"asset_part_number\": \"X5\",\n" +
                "      \"asset_quantity\": 1\n" +
                "    }\n" +
                "  ],\n" +
                "  \"list2\": [\n" +
                "    {\n" +
                "      \"asset_part_number\": \"X\",\n" +
                "      \"asset_quantity\": 1\n" +
                "    },\n" +
                "    {\n" +
                "      \"asset_part_number\": \"X2\",\n" +
                "      \"asset_quantity\": 1\n" +
                "    },\n" +
                "    {\n" +
                "      \"asset_part_number\": \"X3\",\n" +
                "      \"asset_quantity\": 1\n" +
                "    }\n" +
                "  ]\n" +
                "}";

        // Parsed with the shared Gson instance. getAsJsonArray returns null for a missing key and
        // getAsJsonObject throws if an element is not an object, so both keys must exist and hold
        // only objects.
        JsonObject parentJson = NXOGsonUtils.getInstance().fromJson(json, JsonObject.class);
        // Now, pull out the list we've included in the JSON:
        JsonArray list1JsonArray = parentJson.getAsJsonArray("list1");

        // Copies list1 element by element so the call below gets a list of JsonObject rather than
        // a JsonArray. The five entries keep their order.
        ArrayList<JsonObject> list1 = new ArrayList<>();
        for (JsonElement jsonObj : list1JsonArray) {
            list1.add(jsonObj.getAsJsonObject());
        }

        // The same conversion for list2, which has three entries.
        JsonArray list2JsonArray = parentJson.getAsJsonArray("list2");

        ArrayList<JsonObject> list2 = new ArrayList<>();
        for (JsonElement jsonObj : list2JsonArray) {
            list2.add(jsonObj.getAsJsonObject());
        }

        // The result of sourceReleaseExclusion is serialized back to JSON only for the log
        // message.
        Log.i(TAG, "test: " + NXOGsonUtils.getInstance().toJson(AssetDocumentUtilsKt.sourceReleaseExclusion(list1, list2)));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the session must be loaded here for the locale to be read from
        // it.
        SessionManager.initialize(newBase).load();
        SessionManager.getInstance().intiLocale(newBase);
        // The base context is replaced by one that carries the stored locale, so resources
        // resolved through this application use that language.
        super.attachBaseContext(SessionManager.getInstance().getLocaleManager().setLocale(newBase));
        // Called after super.attachBaseContext, once the application has its base context.
        MultiDex.install(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Ralrimex getInstance() {
        return ralrimex;
    }

    private void initializeComponent() {
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        // After a system configuration change, the stored locale is applied to the application
        // again.
        super.onConfigurationChanged(newConfig);
        // If required perform locale re-setup on configuration change
        SessionManager.getInstance().getLocaleManager().setLocale(this);
    }

    /**
     * Synchronized on the application instance so two threads cannot both create a tracker. Once
     * sTracker is set, later calls return it directly.
     */
    synchronized public Tracker getDefaultTracker() {
        if (sTracker == null) {
            if (NXOGoogleAnalyticsHelper.hasGAConfig()) {
                // Depends on sAnalytics, which onCreate sets under the same config check.
                sTracker = sAnalytics.newTracker(NXOGoogleAnalyticsHelper.getConfig());
                Thread.UncaughtExceptionHandler orig =
                        Thread.getDefaultUncaughtExceptionHandler();
                // Wraps the previous default handler, so uncaught exceptions are reported through
                // the tracker and then passed on to that handler. This happens only once, when the
                // tracker is first created.
                Thread.setDefaultUncaughtExceptionHandler(
                        new ExceptionReporter(sTracker, orig, getApplicationContext()));
            }
        }
        // Null when no analytics config exists.
        return sTracker;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Uses the injected factory, so WorkManager must not request this before onCreate has
        // injected it. Only messages at INFO level or above are logged.
        return new Configuration.Builder().setWorkerFactory(workerFactory).setMinimumLoggingLevel(Log.INFO).build();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Null if called before initializeComponent.
        return objectDispatchingInjector;
    }
}
