/*
 * Fetches prequal form site data for a set of project locations from the remote form service on a
 * background work queue, replaces the matching local rows with the response, and reports success
 * or failure to a ResultReceiver. start() packs the project id, the location ids as JSON array
 * text, the form id and a receiver into an Intent and enqueues it. onHandleWork passes the Intent
 * to handleIntent, which makes a blocking Retrofit call. On a non-empty result, saveResponse and
 * saveLookupTableData each delete stale rows for the requested locations through FormDao and then
 * insert the new ones. formService and formDao are injected in onCreate, which runs before any
 * work is handled.
 */
package com.ralrimex.form.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.GdLookupTable;
import com.caltetor.data.local.entity.projectone.PrequalFormSiteData;
import com.caltetor.data.remote.model.projectone.PrequalFormSiteDataResponse;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.utils.NXOGsonUtils;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

public class FetchPrequalFormSiteDataJobIntentService extends JobIntentService {
    public static final String TAG = FetchPrequalFormSiteDataJobIntentService.class.getName();
    public static final String PACKAGE_NAME = "com.ralrimex.gtacv3";
    /**
     * Intent extra keys, all prefixed with PACKAGE_NAME; start() writes them and handleIntent
     * reads them back, so both sides must keep using the same constants.
     */
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    public static final String INPUT_DATA_KEY_ID_PROJECT = PACKAGE_NAME + ".INPUT_DATA_KEY_ID_PROJECT";
    public static final String INPUT_DATA_KEY_ID_PROJECT_LOCATIONS = PACKAGE_NAME + ".INPUT_DATA_KEY_ID_PROJECT_LOCATIONS";
    public static final String INPUT_DATA_KEY_ID_FORM = PACKAGE_NAME + ".INPUT_DATA_KEY_ID_FORM";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    /**
     * Result codes passed to ResultReceiver.send; success carries an empty bundle and failure
     * carries "Error" under RESULT_DATA_KEY.
     */
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;
    /**
     * enqueueWork is given this same id on every call from start().
     */
    public static final int JOB_ID = 2025;

    /**
     * Assigned by the members injector during onCreate; used only for the remote fetch in
     * handleIntent.
     */
    @Inject
    FormService formService;

    /**
     * Local store that saveResponse and saveLookupTableData use for their deletes and inserts.
     */
    @Inject
    FormDao formDao;

    public FetchPrequalFormSiteDataJobIntentService() {
    }

    /**
     * The name argument is ignored; this behaves exactly like the no-argument constructor.
     */
    public FetchPrequalFormSiteDataJobIntentService(String name) {
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so formService and formDao are set before any
        // work reaches handleIntent.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    private void deliverResultToReceiver(int resultCode, String message, ResultReceiver mReceiver) {
        Bundle bundle = new Bundle();
        // A null or empty message adds nothing, so SUCCESS_RESULT sends an empty bundle and a
        // receiver reading RESULT_DATA_KEY gets null.
        if (!TextUtils.isEmpty(message)) {
            bundle.putString(RESULT_DATA_KEY, message);
        }
        mReceiver.send(resultCode, bundle);
    }

    @Override
    protected void onHandleWork(@NonNull final Intent intent) {
        if (intent != null) {
            handleIntent(intent);
        }
    }

    private void handleIntent(@NonNull Intent intent) {
        Log.e(TAG, "handleIntent: ");

        // Missing int extras default to 0. The locations extra is the JSON array text built by
        // start(), for example "[12,34]".
        final ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        final int id_project = intent.getIntExtra(INPUT_DATA_KEY_ID_PROJECT, 0);
        final String id_project_locations = intent.getStringExtra(INPUT_DATA_KEY_ID_PROJECT_LOCATIONS);
        final int id_form = intent.getIntExtra(INPUT_DATA_KEY_ID_FORM, 0);

        // The location ids travel to the service as that raw JSON string, not as a list.
        Call<PrequalFormSiteDataResponse> call = formService.getProjectLocations(id_project, id_project_locations, id_form);
        try{
            // execute() blocks this worker thread until the response arrives or an IOException is
            // thrown.
            Response<PrequalFormSiteDataResponse> response = call.execute();
            if (response.isSuccessful()) {
                // A missing or empty values list still reports success but deletes and inserts
                // nothing, so existing local rows are kept.
                if (response.body() != null && response.body().getValues() != null && response.body().getValues().size() > 0) {
                    //Update Local
                    saveResponse(id_project, id_project_locations, id_form, response.body().getValues());
                    // Lookup tables are saved only after the site data, and only when values was
                    // non-empty.
                    if(response.body().getGdlookuptable() != null){
                        saveLookupTableData(response.body().getGdlookuptable(), id_project_locations);
                    }
                    // Deliver Result
                    deliverResultToReceiver(SUCCESS_RESULT, null, receiver);
                } else {
                    // Deliver Result
                    deliverResultToReceiver(SUCCESS_RESULT, null, receiver);
                }
            } else {
                Log.e(TAG, "handleIntent: response: unsuccessfull");
                // Non-2xx responses are logged with their error body and reported as failures.
                Log.e(TAG, "handleIntent: " + RetrofitErrorUtils.getError(response));
                // Deliver Result
                deliverResultToReceiver(FAILURE_RESULT, "Error", receiver);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Network or I/O failures are reported to the receiver like any other failure.
            Log.e(TAG, "handleIntent: " + e.getMessage());
            // Deliver Result
            deliverResultToReceiver(FAILURE_RESULT, "Error", receiver);
        } catch (JsonSyntaxException e) {
            // A response body that cannot be parsed as JSON is also reported as a failure.
            Log.e(TAG, "handleIntent: JsonSyntaxException");
            e.printStackTrace();
            // Deliver Result
            deliverResultToReceiver(FAILURE_RESULT, "Error", receiver);
        }
    }

    /**
     * Example:
     * {"id_project_location":7,"id_form":3,"site_prequal_id":"A","site_prequal_name":"B","height":"10","tags":[1,2]}
     * yields two rows sharing 7, 3, "A" and "B": one with field "height" and value "10", one with
     * field "tags" and value "[1,2]".
     */
    private void saveResponse(int id_project, String id_project_locations, int id_form, List<JsonObject> body) {
        Log.e(TAG, "saveResponse: ");

        try {
            // Entries that are not longs are skipped one by one. If the whole string fails to
            // parse, no delete runs, but the inserts below still happen.
            JSONArray idsArray = new JSONArray(id_project_locations);
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < idsArray.length(); i++) {
                try {
                    ids.add(idsArray.getLong(i));
                } catch (JSONException e) {
                    //nothing to do
                }
            }

            // A positive form id calls the delete overload that also takes the form id. The
            // default 0 calls the overload that takes only the location ids.
            if(id_form > 0) {
                formDao.deletePrequalFormSiteData(ids, id_form);
            }
            else{
                formDao.deletePrequalFormSiteData(ids);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        for (JsonObject location : body) {
            long idLoc = NXOGsonUtils.getLongValue(location, "id_project_location");
            int id_form_res = NXOGsonUtils.getIntValue(location, "id_form");
            String sitePrequalId = NXOGsonUtils.getStringValue(location, "site_prequal_id");
            String sitePrequalName = NXOGsonUtils.getStringValue(location, "site_prequal_name");

            Log.e(TAG, "saveResponse: idLoc:  " + idLoc + "--- id_form: " + id_form_res );
            // Objects without a positive location id and form id are skipped and produce no rows.
            if (idLoc > 0 && id_form_res > 0) {
                // Removing the four identifying keys leaves only form fields in the object's key
                // set. This changes the response objects themselves.
                location.remove("id_project_location");
                location.remove("id_form");
                location.remove("site_prequal_id");
                location.remove("site_prequal_name");
                List<PrequalFormSiteData> siteDataList = new ArrayList<>();
                Set<String> fieldNames = location.keySet();
                if (fieldNames.isEmpty()) {
                    // No form fields left: store a placeholder row keyed by the current time
                    PrequalFormSiteData siteData = new PrequalFormSiteData();
                    siteData.setIdProjectLocation(idLoc);
                    siteData.setIdForm(id_form_res);
                    siteData.setSitePrequalId(sitePrequalId);
                    siteData.setSitePrequalName(sitePrequalName);
                    siteData.setFormFieldName(String.valueOf((new Date()).getTime()));
                    siteData.setFormFieldValue(String.valueOf((new Date()).getTime()));
                    siteDataList.add(siteData);
                } else {
                    for (String name : fieldNames) {
                        PrequalFormSiteData siteData = new PrequalFormSiteData();
                        siteData.setIdProjectLocation(idLoc);
                        siteData.setIdForm(id_form_res);
                        siteData.setSitePrequalId(sitePrequalId);
                        siteData.setSitePrequalName(sitePrequalName);
                        siteData.setFormFieldName(name);

                        try {
                            // Arrays and objects are stored as their JSON text and primitives as
                            // their string form. A missing or JSON-null value leaves the value
                            // unset, but the row is still added.
                            JsonElement element = location.get(name);
                            if (element != null && !element.isJsonNull()) {
                                if (element.isJsonArray()) {
                                    siteData.setFormFieldValue(NXOGsonUtils.getInstance().toJson(element.getAsJsonArray()));
                                } else if (element.isJsonObject()) {
                                    siteData.setFormFieldValue(NXOGsonUtils.getInstance().toJson(element.getAsJsonObject()));
                                } else {
                                    siteData.setFormFieldValue(element.getAsString());
                                }
                            }
                        } catch (JsonParseException | ClassCastException | IllegalStateException e) {
                            // When a value cannot be converted, the row is still added with its
                            // field name and no value.
                            Log.e(TAG, "saveResponse: " + e.getMessage());
                        }
                        siteDataList.add(siteData);
                    }
                }

                if (siteDataList.size() > 0) {
                    // Rows are saved in one batch per location object.
                    formDao.savePrequalFormSiteData(siteDataList);
                }
            }
        }
    }

    /**
     * Expects an array of arrays of objects, each with gdlocation, gdlookuptable and
     * gdlookuptabledata. For example,
     * [[{"gdlocation":5,"gdlookuptable":[..],"gdlookuptabledata":[..]}]] gives one GdLookupTable
     * with location 5 and both arrays stored as JSON text. An empty array skips both the delete
     * and the insert, so stored tables stay as they were.
     */
    private void saveLookupTableData(JsonArray gdLookupTable, String id_project_locations) {
        if(gdLookupTable.size() > 0){
            try {
                JSONArray idsArray = new JSONArray(id_project_locations);
                List<Long> ids = new ArrayList<>();
                for (int i = 0; i < idsArray.length(); i++) {
                    try {
                        ids.add(idsArray.getLong(i));
                    } catch (JSONException e) {
                        //nothing to do
                    }
                }

                // Unlike saveResponse, the delete is skipped when no id could be parsed.
                if(ids.size() > 0) {
                    formDao.deleteLookupTables(ids);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            List<GdLookupTable> data = new ArrayList<>();
            for(int i=0; i<gdLookupTable.size(); i++){
                try{
                    // An element that is not an array throws here, and the outer handler skips
                    // just that element.
                    JsonArray arr = gdLookupTable.get(i).getAsJsonArray();
                    if(arr != null && arr.size() > 0){
                        for(int j=0; j< arr.size(); j++){
                            try{
                                // A non-object entry is caught by the middle handler, and the rest
                                // of its inner array continues.
                                JsonObject obj = arr.get(j).getAsJsonObject();
                                try{
                                    // A non-numeric gdlocation string throws
                                    // NumberFormatException, and a non-primitive gdlocation throws
                                    // ClassCastException; both skip only this object.
                                    long gd_location = obj.getAsJsonPrimitive("gdlocation").getAsLong();
                                    JsonArray gdLookupTableArray = obj.getAsJsonArray("gdlookuptable");
                                    JsonArray gdLookupTableDataArray = obj.getAsJsonArray("gdlookuptabledata");
                                    GdLookupTable table = new GdLookupTable();
                                    table.setGdLocation(gd_location);
                                    // A missing gdlocation, gdlookuptable or gdlookuptabledata
                                    // field causes a NullPointerException, which is caught below
                                    // so only that entry is skipped.
                                    table.setGdLookupTable(gdLookupTableArray.toString());
                                    table.setGdLookupTableData(gdLookupTableDataArray.toString());
                                    data.add(table);
                                } catch (NumberFormatException | NullPointerException e){
                                    e.printStackTrace();
                                }
                            } catch (IllegalStateException | ClassCastException e){
                                e.printStackTrace();
                            }
                        }
                    }
                }  catch (IllegalStateException | ClassCastException e){
                    e.printStackTrace();
                }
            }
            if(data.size() > 0) {
                // All collected tables are inserted in one call, after the delete.
                formDao.saveLookupTables(data);
            }
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the listener is called back on that
     * thread, and start() must run on a thread that has a Looper.
     */
    public static void start(Context context, int idProject, List<Long> reqLocations, int idForm, PrequalSiteDataResultReceiver.PrequalSiteDataListener prequalSiteDataListener) {
        Intent workIntent = new Intent(context, FetchPrequalFormSiteDataJobIntentService.class);
        PrequalSiteDataResultReceiver mReceiver = new PrequalSiteDataResultReceiver(new Handler());
        mReceiver.setListener(prequalSiteDataListener);
        workIntent.putExtra(RECEIVER, mReceiver);
//        Send input data to be processed
        workIntent.putExtra(INPUT_DATA_KEY_ID_PROJECT, idProject);
        // The ids are sent as JSON array text, for example [12, 34] becomes "[12,34]", which
        // saveResponse and saveLookupTableData parse back.
        JSONArray jsonArray = new JSONArray();
        for (Long id : reqLocations) {
            jsonArray.put(id);
        }
        workIntent.putExtra(INPUT_DATA_KEY_ID_PROJECT_LOCATIONS, jsonArray.toString());
        workIntent.putExtra(INPUT_DATA_KEY_ID_FORM, idForm);
        enqueueWork(context, FetchPrequalFormSiteDataJobIntentService.class, JOB_ID, workIntent);
    }
}
