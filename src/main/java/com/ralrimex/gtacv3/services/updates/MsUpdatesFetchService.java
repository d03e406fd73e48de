/*
 * Fetches project updates from a remote service, decides per update item which add-on fields stay
 * editable, stores the accepted items and then opens a realtime connection. A start or a bind with
 * the fetch action goes through onIntent to handleActionFetchMsUpdates, which enqueues the
 * request. A non-empty response is kept in updatesResponse and handed to MSDataProcessTask. That
 * task runs updateBoardLayoutAccessRule for each item off the main thread and replaces the stored
 * rows. It then calls startRealTime on the main thread, which reads the same stored response. An
 * empty or failed response stops the service instead.
 */
package com.ralrimex.gtacv3.services.updates;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleService;

import com.caltetor.core.realtime.NXORealTime;
import com.caltetor.data.local.computed.projectone.updates.Access;
import com.caltetor.data.local.computed.projectone.updates.MSUpdateObj;
import com.caltetor.data.local.dao.projectone.MSUpdatesDao;
import com.caltetor.data.local.entity.projectone.MSUpdateEntity;
import com.caltetor.data.remote.model.projectone.MSUpdateResponse;
import com.caltetor.data.remote.services.projectone.MSUpdateService;
import com.caltetor.data.utils.NXOArrayUtils;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Realtime messages delivered through the listener interface are only logged.
 */
public class MsUpdatesFetchService extends LifecycleService implements NXORealTime.OnMessageListener {

    private static final String TAG = MsUpdatesFetchService.class.getSimpleName();

    // ACTION's
    public static final String ACTION_FETCH_MS_UPDATES_DATA_COMPLETED =
            "com.ralrimex.gtacv3.services.msupdates.action.ACTION_FETCH_MS_UPDATES_DATA_COMPLETED";
    /**
     * Only intents carrying this action start a fetch; bind and start are the two builders that
     * set it.
     */
    private static final String ACTION_FETCH_MS_UPDATES_DATA =
            "com.ralrimex.gtacv3.services.msupdates.action.ACTION_FETCH_MS_UPDATES_DATA";
    // Parameters
    public static final String NXO_EXTRA_ID_PROJECT = "id_project";
    /**
     * Optional extras; when they are missing, getStringExtra yields null and that null is sent to
     * the remote service.
     */
    public static final String NXO_EXTRA_FIRSTNAME = "firstname";
    public static final String NXO_EXTRA_LASTNAME = "lastname";
    /**
     * One binder per service instance, returned to every bound client.
     */
    private final IBinder mBinder = new UpdatesBinder();
    /**
     * Filled by AndroidInjection in onCreate through the generated members injector, so the field
     * cannot be private.
     */
    @Inject
    MSUpdateService msUpdateService;

    @Inject
    MSUpdatesDao msUpdatesDao;

    /**
     * Shared by the network callback, the background task and startRealTime. Each successful fetch
     * overwrites it.
     */
    private MSUpdateResponse updatesResponse;

    /**
     * Holds at most one live connection; it is replaced after each processing run and closed in
     * onDestroy.
     */
    private NXORealTime realTime;


    @Override
    public void onCreate() {
        // Injection has to happen before any intent is handled, because onIntent immediately uses
        // msUpdateService.
        AndroidInjection.inject(this);

        super.onCreate();
    }

    public MsUpdatesFetchService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The call lets LifecycleService dispatch its lifecycle events; its return value is not
        // used.
        super.onBind(intent);
        // Every bind whose intent carries the fetch action sends a new request, even while the
        // service is already running.
        onIntent(intent);
        // Clients get the service instance through UpdatesBinder.getService.
        return mBinder;
    }

    private void onIntent(Intent intent) {
        // A START_STICKY restart can deliver a null intent, and such an intent is skipped, so no
        // fetch runs after a restart.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_FETCH_MS_UPDATES_DATA.equals(action)) {
                // A missing project id becomes 0 and is still sent.
                int idProject = intent.getIntExtra(NXO_EXTRA_ID_PROJECT, 0);
                String firstname = intent.getStringExtra(NXO_EXTRA_FIRSTNAME);
                String lastname = intent.getStringExtra(NXO_EXTRA_LASTNAME);
                handleActionFetchMsUpdates(idProject, firstname, lastname);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        onIntent(intent);
        // The system may recreate the service after killing it. Because the restart intent can be
        // null, the recreated service stays idle until it is started or bound again.
        return START_STICKY;
    }

    private void handleActionFetchMsUpdates(int idProject, String firtname, String lastname) {
        Log.e(TAG, "handleActionFetchMsUpdates: " + idProject + " --> " + firtname + " --" + lastname);
        // The request is asynchronous. Retrofit on Android delivers onResponse and onFailure on
        // the main thread.
        msUpdateService.getMsUpdatesData(idProject, idProject, firtname, lastname)
                .enqueue(new Callback<MSUpdateResponse>() {
                    @Override
                    public void onResponse(Call<MSUpdateResponse> call, Response<MSUpdateResponse> response) {
                        // Every link of the chain must be present and the list must hold at least
                        // one item. An empty list counts as no data, so the stored rows are left
                        // as they were and are not cleared.
                        if (response.isSuccessful() && response.body() != null && response.body().getUpdates() != null && response.body().getUpdates().getData() != null && response.body().getUpdates().getData().size() > 0) {
                            processMsUpdateData(response.body());
                        } else {
                            Log.e(TAG, "onResponse: no data");
                            stopService();
                        }
                    }

                    @Override
                    public void onFailure(Call<MSUpdateResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: ");
                        // Network or parsing failures end the service the same way an empty
                        // response does.
                        stopService();
                    }
                });
    }

    private void stopService() {
        Log.e(TAG, "stopService: ");

        // While clients are still bound, stopSelf does not destroy the service; it ends once the
        // last client unbinds.
        stopSelf();

    }

    /**
     * Binds the service (creating it if needed), which also triggers the fetch
     */
    public static void bind(Context context, int idProject, String firstname, String lastname, ServiceConnection serviceConnection) {
        // The intent matches the one built by start, so binding also triggers the fetch in onBind.
        Log.e(TAG, "start: ");
        Intent intent = new Intent(context, MsUpdatesFetchService.class);
        intent.setAction(ACTION_FETCH_MS_UPDATES_DATA);
        intent.putExtra(NXO_EXTRA_ID_PROJECT, idProject);
        intent.putExtra(NXO_EXTRA_FIRSTNAME, firstname);
        intent.putExtra(NXO_EXTRA_LASTNAME, lastname);
        // BIND_AUTO_CREATE creates the service if needed, and the connection then receives an
        // UpdatesBinder.
        context.bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    public static void unbind(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }

    /**
     * A started rather than bound service keeps running without clients until stopSelf is called
     * from a callback.
     */
    public static void start(Context context, int idProject, String firstname, String lastname) {
        Log.e(TAG, "start: ");
        Intent intent = new Intent(context, MsUpdatesFetchService.class);
        intent.setAction(ACTION_FETCH_MS_UPDATES_DATA);
        intent.putExtra(NXO_EXTRA_ID_PROJECT, idProject);
        intent.putExtra(NXO_EXTRA_FIRSTNAME, firstname);
        intent.putExtra(NXO_EXTRA_LASTNAME, lastname);
        context.startService(intent);
    }

    private void processMsUpdateData(MSUpdateResponse data) {
        Log.e(TAG, "processMsUpdateData: ");

        // The response is kept in a field because the background task and the later startRealTime
        // call both read it from there.
        updatesResponse = data;
        new MSDataProcessTask().execute(new Void[0]);
    }

    /**
     * Rewrites the add-on fields of one item and appends the item to updates only if it passes the
     * acceptance test. The markers "pl", "fc" and "ac" mean that a field was never disabled, and
     * the acceptance test checks for them. The local obj only records acceptance.
     */
    private void updateBoardLayoutAccessRule(MSUpdateEntity lyItem, MSUpdateResponse data, List<MSUpdateEntity> updates) {
        MSUpdateObj obj = new MSUpdateObj();
        obj.setStatus(false);

        // Reset to the enabled defaults first, so that each rule below can only switch fields to
        // "disabled".
        lyItem.setAddonRead(0);
        lyItem.setAddonPlannedDate("pl");// pl
        lyItem.setAddonForecastDate("fc");// fc
        lyItem.setAddonActualDate("ac");// ac
        lyItem.setAddonValidateStatus(true);// vs
        lyItem.setAddonAdditionalComments("");
        lyItem.setAdditionalCommentsLog("");


        ArrayList<Map<String,String>> condFilters = new ArrayList();

        // When the response carries condition filters, only the maps for this item's project
        // location are kept. If none match, the method returns before the item can be added, so
        // the item is dropped. Without filters, condFilters stays empty.
        if (data.getConditionFilters() != null && data.getConditionFilters().size() > 0) {
            condFilters.addAll(data.getCondFilterArr());
            // A map without id_project_location turns into the text "null", and parsing that
            // throws NumberFormatException.
            CollectionUtils.filter(condFilters, m -> Long.parseLong(String.valueOf(m.get("id_project_location"))) == lyItem.getIdProjectLocation());
            if (condFilters.size() <= 0) {
                return;

            }
        }

        ArrayList<Access> list = new ArrayList();
        list.addAll(data.getAccesses());

        // Keeps wildcard default rules plus the rules whose sub-location equals this item's layout
        // id, ignoring case.
        CollectionUtils.filter(list, l -> ("*".equalsIgnoreCase(l.getSubLocation()) && "default".equalsIgnoreCase(l.getSpecialLocation())) ||
                (l.getSubLocation() != null && l.getSubLocation().equalsIgnoreCase(lyItem.getIdLayoutItem())));

        // Only the first kept rule in server order decides. The flag makes the loop stop on the
        // next pass.
        boolean foundLayoutAccess = false;

        for (Access a : list) {

            if (foundLayoutAccess) {
                break;
            }

            // Wildcard default rule. An empty date needs create rights, and a filled date needs
            // update or delete rights. Example: create 0, update 1, delete 0 gives a disabled
            // planned date when it is empty, and leaves "pl" when it is set.
            if ("*".equalsIgnoreCase(a.getSubLocation()) && "default".equalsIgnoreCase(a.getSpecialLocation())) {
                lyItem.setAddonRead(a.getRead());

                if (TextUtils.isEmpty(lyItem.getPlannedDate())) {
                    if (a.getCreate() == 0) {
                        lyItem.setAddonPlannedDate("disabled");
                    }
                } else {
                    if (a.getUpdate() == 0 && a.getDelete() == 0) {
                        lyItem.setAddonPlannedDate("disabled");
                    }
                }

                //addon_forecast_date
                if (TextUtils.isEmpty(lyItem.getForecastDate())) {
                    if (a.getCreate() == 0) {
                        lyItem.setAddonForecastDate("disabled");
                    }
                } else {
                    if (a.getUpdate() == 0 && a.getDelete() == 0) {
                        lyItem.setAddonForecastDate("disabled");
                    }
                }


                //addon_actual_date

                if (a.getCreate() == 0) {
                    lyItem.setAddonActualDate("disabled");
                    lyItem.setAddonValidateStatus(false);
                }

                //addon_additional_comments
                if (a.getUpdate() == 0 && a.getDelete() == 0) {
                    lyItem.setAddonAdditionalComments("disabled");

                }

                foundLayoutAccess = true;
            } else {
                // Item-specific rule, reached only when no earlier rule in the list matched.
                if (foundLayoutAccess == false && a.getSubLocation() != null) {
                    if (a.getSubLocation().equalsIgnoreCase(lyItem.getIdLayoutItem())) {
                        //condition filter if applied

                        boolean disableLayout = false;
                        // The filter is a list of "key,value" pairs separated by semicolons. The
                        // layout stays enabled if any kept map holds any pair's key with an equal
                        // value, ignoring case. Example: "status,open;type,A" with a map holding
                        // status=open keeps it enabled. With condFilters empty, any filter
                        // disables the layout.
                        if (!TextUtils.isEmpty(a.getConditionFilter())) {

                            String[] filters = a.getConditionFilter().split(";");

                            disableLayout = true;

                            for (String fltr : filters) {
                                String[] flt = fltr.split(",");
                                for (Map<String, String> m : condFilters) {
                                    if (!TextUtils.isEmpty(m.get(flt[0]))) {
                                        if (disableLayout && m.get(flt[0]).equalsIgnoreCase(flt[1])) {
                                            // This only leaves the inner loop. The outer loop
                                            // keeps running, but with disableLayout false it can
                                            // no longer change anything.
                                            disableLayout = false;
                                            break;
                                        }
                                    }
                                }
                            }

                        }

                        // A failed condition filter disables every field and clears the read flag,
                        // so the acceptance test below rejects the item.
                        if (disableLayout) {
                            lyItem.setAddonPlannedDate("disabled");
                            lyItem.setAddonForecastDate("disabled");
                            lyItem.setAddonActualDate("disabled");
                            lyItem.setAddonValidateStatus(false);
                            lyItem.setAddonAdditionalComments("disabled");
                            lyItem.setAddonRead(0);

                        } else {
                            // Walks every rule for this layout item in server order. Each rule
                            // overwrites the read flag, so the last one wins. A "default" rule
                            // only re-checks fields already in seenFields, so it has an effect
                            // only when it comes after those field rules. A null special location
                            // throws in the switch.
                            ArrayList<Access> subl = new ArrayList();
                            subl.addAll(data.getAccesses());
                            CollectionUtils.filter(subl, l -> l.getSubLocation() != null && l.getSubLocation().equalsIgnoreCase(lyItem.getIdLayoutItem()));
                            List<String> seenFields = new ArrayList();
                            for (Access sl : subl) {
                                lyItem.setAddonRead(sl.getRead());

                                switch (sl.getSpecialLocation()) {
                                    case "planned_date":
                                        seenFields.add("planned_date");

                                        if (TextUtils.isEmpty(lyItem.getPlannedDate())) {
                                            if (sl.getCreate() == 0) {
                                                lyItem.setAddonPlannedDate("disabled");
                                            }
                                        } else {
                                            if (sl.getUpdate() == 0 && sl.getDelete() == 0) {
                                                lyItem.setAddonPlannedDate("disabled");
                                            }
                                        }
                                        break;
                                    case "forecast_date":
                                        seenFields.add("forecast_date");
                                        //addon_forecast_date
                                        if (TextUtils.isEmpty(lyItem.getForecastDate())) {
                                            if (sl.getCreate() == 0) {
                                                lyItem.setAddonForecastDate("disabled");
                                            }
                                        } else {
                                            if (sl.getUpdate() == 0 && sl.getDelete() == 0) {
                                                lyItem.setAddonForecastDate("disabled");
                                            }
                                        }
                                        break;
                                    case "actual_date":
                                        seenFields.add("actual_date");
                                        if (sl.getCreate() == 0) { //addon_actual_date
                                            lyItem.setAddonActualDate("disabled");
                                            lyItem.setAddonValidateStatus(false);
                                        }
                                        break;

                                    case "default":
                                        if (seenFields.contains("planned_date")) {
                                            if (TextUtils.isEmpty(lyItem.getPlannedDate())) {
                                                if (sl.getCreate() == 0) {
                                                    lyItem.setAddonPlannedDate("disabled");
                                                }
                                            } else {
                                                if (sl.getUpdate() == 0 && sl.getDelete() == 0) {
                                                    lyItem.setAddonPlannedDate("disabled");
                                                }
                                            }
                                        }
                                        if (seenFields.contains("forecast_date")) {
                                            if (TextUtils.isEmpty(lyItem.getForecastDate())) {
                                                if (sl.getCreate() == 0) {
                                                    lyItem.setAddonForecastDate("disabled");
                                                }
                                            } else {
                                                if (sl.getUpdate() == 0 && sl.getDelete() == 0) {
                                                    lyItem.setAddonForecastDate("disabled");
                                                }
                                            }
                                        }

                                        if (seenFields.contains("actual_date") && sl.getCreate() == 0) { //addon_actual_date
                                            lyItem.setAddonActualDate("disabled");
                                            lyItem.setAddonValidateStatus(false);
                                        }

                                        // Here, and in the additional_comments case, comments are
                                        // disabled when create and update are both 0. The wildcard
                                        // rule instead checks update and delete.
                                        if (seenFields.contains("additional_comments") && sl.getCreate() == 0 && sl.getUpdate() == 0) {
                                            lyItem.setAddonAdditionalComments("disabled");
                                        }
                                        break;

                                    case "additional_comments":
                                        seenFields.add("additional_comments");
                                        //addon_additional_comments
                                        if (sl.getCreate() == 0 && sl.getUpdate() == 0) {
                                            lyItem.setAddonAdditionalComments("disabled");

                                        }
                                        break;
                                }


                            }
                        }


                        // Set for both outcomes, so no other rule is applied to this item.
                        foundLayoutAccess = true;
                    }
                }
            }


        }

        //if read is 0 disable all the date fields
        if (lyItem.getAddonRead() == 0) {
            lyItem.setAddonPlannedDate("disabled");
            lyItem.setAddonForecastDate("disabled");
            lyItem.setAddonActualDate("disabled");
        }

        // Accepted only if the actual date was never disabled, or if the forecast date was never
        // disabled and the response is a forecast one.
        if ("ac".equalsIgnoreCase(lyItem.getAddonActualDate())) {
            updates.add(lyItem);
            obj.setStatus(true);
            obj.setData(lyItem);
        } else if ("fc".equalsIgnoreCase(lyItem.getAddonForecastDate()) && data.isForecast()) {
            // Example: actual date disabled by create 0, forecast still "fc", isForecast true, so
            // the item is accepted.
            updates.add(lyItem);
            obj.setStatus(true);
            obj.setData(lyItem);
        }


        // Locked fields apply only to accepted items whose locked flag is 1. The list is
        // comma-separated, and forecast_date is not among the names checked. Edits here still
        // reach the saved row because the same object is already in updates.
        if (obj.isStatus()) {
            if (data.getPlLocked() != null) {
                if (obj.getData().getLocked() == 1) {
                    String[] fields = data.getPlLocked().getProjectLocationLockedFieldLayout().split(",");
                    //planned_date
                    if (NXOArrayUtils.contains("planned_date", fields)) {
                        lyItem.setAddonPlannedDate("disabled");
                    }

                    //actual_date
                    if (NXOArrayUtils.contains("actual_date", fields)) {
                        lyItem.setAddonActualDate("disabled");
                        lyItem.setAddonValidateStatus(false);
                    }

                    //additional_comments
                    if (NXOArrayUtils.contains("additional_comments", fields)) {
                        lyItem.setAddonAdditionalComments("disabled");
                    }
                }
            }
        }

        // Applied last, so it overrides every earlier outcome for the planned date.
        if (!data.isPlannedDateEditable()) {
            lyItem.setAddonPlannedDate("disabled");
        }
    }

    @Override
    public void onMessage(JSONObject message) {
        Log.e(TAG, "onMessage: " + message);
    }

    /**
     * Runs the per-item rules off the main thread, because they end in DAO writes.
     */
    private class MSDataProcessTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            ArrayList<MSUpdateEntity> updates = new ArrayList();
            if (updatesResponse != null) {
                // getUpdates().getData() is non-null here, because onResponse only calls
                // processMsUpdateData after checking it.
                for (MSUpdateEntity item : updatesResponse.getUpdates().getData()) {
                    updateBoardLayoutAccessRule(item, updatesResponse, updates);
                }
            }
            // The table is cleared and then refilled. If no item was accepted, it ends up empty.
            msUpdatesDao.deleteAll();
            msUpdatesDao.save(updates);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after the rows are saved, so the realtime connection opens
            // only after storage is done.
            startRealTime();
        }
    }

    private void startRealTime() {
        // The previous connection is closed so that repeated fetches do not leave old connections
        // open.
        if (realTime != null) {
            realTime.disconnect();
        }
        // Uses the session from the latest stored response and routes messages to onMessage.
        realTime = new NXORealTime(getApplicationContext(),
                updatesResponse.getRtSession()
        ).setOnMessageListener(this).connect();
    }

    @Override
    public void onDestroy() {
        // Closes the realtime connection opened by the last processing run, if there was one.
        if (realTime != null) {
            realTime.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Gives bound clients direct access to the service instance, which works only within the same
     * process.
     */
    public class UpdatesBinder extends Binder {
        public MsUpdatesFetchService getService() {
            return MsUpdatesFetchService.this;
        }
    }
}
