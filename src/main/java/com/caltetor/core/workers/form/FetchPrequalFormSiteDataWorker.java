/*
 * Runs as a WorkManager job that downloads prequal form field values, and optional lookup tables,
 * for a list of project locations and rewrites the matching local rows. getDefaultRequest turns
 * the location ids into a JSON array string so they fit into input data. doWork sends that same
 * string to the service, and saveResponse and saveLookupTableData each parse it again to scope
 * their deletes. saveResponse splits each returned location object into one PrequalFormSiteData
 * row per remaining field, and saveLookupTableData stores one GdLookupTable row per location
 * entry. The outcome returns as success or failure Data with an error string under
 * RESULT_DATA_KEY.
 */
package com.caltetor.core.workers.form;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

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
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A {@link Worker} that fetches the prequal form data of project locations, together
 * with their lookup tables, and stores them locally.
 */
public class FetchPrequalFormSiteDataWorker extends Worker {

    public static final String PACKAGE_NAME = "com.ralrimex.gtacv3";
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    /**
     * Output key that deliverResultToReceiver always writes: an empty string on success and
     * "Error" on each failure path.
     */
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    /**
     * Input keys written by getDefaultRequest and read in doWork; the location ids travel as one
     * JSON array string, not as a long array.
     */
    public static final String INPUT_DATA_KEY_ID_PROJECT = PACKAGE_NAME + ".INPUT_DATA_KEY_ID_PROJECT";
    public static final String INPUT_DATA_KEY_ID_PROJECT_LOCATIONS = PACKAGE_NAME + ".INPUT_DATA_KEY_ID_PROJECT_LOCATIONS";
    public static final String INPUT_DATA_KEY_ID_FORM = PACKAGE_NAME + ".INPUT_DATA_KEY_ID_FORM";
    /**
     * deliverResultToReceiver treats only this code as success; any other value, such as
     * FAILURE_RESULT, produces Result.failure.
     */
    public static final int SUCCESS_RESULT = 0;
    public static final int JOB_ID = 2025;
    public static final int FAILURE_RESULT = 1;
    public static final String TAG = FetchPrequalFormSiteDataWorker.class.getName();

    FormService formService;
    FormDao formDao;

    /**
     * For example, ids 12 and 34 become the string "[12,34]", and an empty list becomes "[]".
     * idProjectLocations must not be null, because the loop dereferences it.
     */
    public static OneTimeWorkRequest getDefaultRequest(int idProject, List<Long> idProjectLocations, int idForm) {
        JSONArray jsonArray = new JSONArray();
        for(Long value: idProjectLocations) {
            jsonArray.put(value);
        }
        Data.Builder inputData = new Data.Builder();
        inputData.putString(INPUT_DATA_KEY_ID_PROJECT_LOCATIONS, jsonArray.toString());
        inputData.putInt(INPUT_DATA_KEY_ID_FORM, idForm);
        inputData.putInt(INPUT_DATA_KEY_ID_PROJECT, idProject);
        return new OneTimeWorkRequest
                .Builder(FetchPrequalFormSiteDataWorker.class)
                .addTag("BASE")
                .addTag("FORM")
                .addTag("FETCH_PREQUAL_FORM_SITES")
                .setConstraints(
                        new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                )
                .setInputData(inputData.build())
                .build();
    }

    @AssistedInject
    public FetchPrequalFormSiteDataWorker(
            @Assisted @NonNull Context appContext,
            @Assisted @NonNull WorkerParameters workerParams,
            FormService formService,
            FormDao formDao
    ) {
        super(appContext, workerParams);
        this.formService = formService;
        this.formDao = formDao;
    }

    /**
     * A null or empty error becomes "", so the output key is present on both outcomes, and success
     * and failure carry the same Data shape.
     */
    private Worker.Result deliverResultToReceiver(int resultCode, String error) {
        Data output = new Data.Builder()
                .putString(RESULT_DATA_KEY, TextUtils.isEmpty(error) ? "" : error)
                .build();
        return resultCode == SUCCESS_RESULT ? Result.success(output) : Result.failure(output);
    }
    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        Log.e(TAG, "doWork: ");
        // Both ints default to 0 when their keys are missing. The location string is forwarded to
        // the service exactly as getDefaultRequest wrote it.
        int idProject = inputData.getInt(INPUT_DATA_KEY_ID_PROJECT, 0);
        String prequalList = inputData.getString(INPUT_DATA_KEY_ID_PROJECT_LOCATIONS);
        int idForm = inputData.getInt(INPUT_DATA_KEY_ID_FORM, 0);
        // Runs synchronously on the worker's background thread. Saving happens inside the same
        // try, so exceptions caught below can come from either the call or the save.
        Call<PrequalFormSiteDataResponse> projectLocations = formService.getProjectLocations(idProject, prequalList, idForm);
        try {
            Response<PrequalFormSiteDataResponse> response = projectLocations.execute();
            if (response.isSuccessful()){
                // A successful response with a null body or an empty values list still returns
                // success without touching local data, so previously stored rows stay.
                if (response.body() != null && response.body().getValues() != null && response.body().getValues().size() > 0){
                    saveResponse(idProject, prequalList, idForm, response.body().getValues());
                    // Lookup tables are only considered when there were values to save; a lookup
                    // table on its own is ignored.
                    if (response.body().getGdlookuptable() != null){
                        saveLookupTableData(response.body().getGdlookuptable(), prequalList);
                    }
                }
                return deliverResultToReceiver(SUCCESS_RESULT, null);
            }
            Log.e(TAG, "doWork: response: unsuccessfull");
            Log.e(TAG, "doWork: " + RetrofitErrorUtils.getError(response));
            // The detailed error is only logged; callers receive the fixed text "Error".
            return deliverResultToReceiver(FAILURE_RESULT, "Error");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "doWork: " + e.getMessage());
            return deliverResultToReceiver(FAILURE_RESULT, "Error");
        } catch (JsonSyntaxException jsonSyntaxException){
            Log.e(TAG, "doWork: JsonSyntaxException");
            jsonSyntaxException.printStackTrace();
            return deliverResultToReceiver(FAILURE_RESULT, "Error");
        }
    }



    /**
     * Expects an array of arrays of objects, each object carrying gdlocation, gdlookuptable and
     * gdlookuptabledata. An empty outer array skips everything, including the delete.
     */
    private void saveLookupTableData(JsonArray gdlookuptable, String prequalList) {

        if (gdlookuptable.size() > 0){
            try {
                // Parses the id list again. Entries that getLong rejects are skipped one by one,
                // so [5,"x",7] yields [5,7]. The delete runs only if at least one id survives, and
                // a string that fails to parse skips the delete while the insert below still
                // proceeds.
                JSONArray jsonArray1 = new JSONArray(prequalList);
                List<Long> prequalListInput = new ArrayList<>();
                int i = 0;
                while (i < jsonArray1.length()){
                    try {
                        prequalListInput.add(jsonArray1.getLong(i));
                    }catch (JSONException ignore){
                    }
                    i++;
                }
                if (prequalListInput.size() > 0){
                    formDao.deleteLookupTables(prequalListInput);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Bad entries are skipped one at a time: an outer element that is not an array, or an
            // inner one that is not an object, throws and is caught at its own level, so the
            // remaining entries are still collected.
            List<GdLookupTable> gdLookupTableList = new ArrayList<>();
            for (int i = 0; i< gdlookuptable.size(); i++){
                try {
                    JsonArray locationData = gdlookuptable.get(i).getAsJsonArray();
                    if (locationData != null && locationData.size() > 0){
                        for (int j = 0; j < locationData.size(); j++){
                            try {
                                JsonObject jsonObject = locationData.get(j).getAsJsonObject();
                                try {
                                    // A gdlocation that cannot be read as a long throws
                                    // NumberFormatException, which drops just that object. The two
                                    // arrays are stored as their JSON text.
                                    long gdlocation = jsonObject.getAsJsonPrimitive("gdlocation").getAsLong();
                                    JsonArray glt = jsonObject.getAsJsonArray("gdlookuptable");
                                    JsonArray glt_data = jsonObject.getAsJsonArray("gdlookuptabledata");
                                    GdLookupTable gdLookupTable = new GdLookupTable();
                                    gdLookupTable.setGdLocation(gdlocation);
                                    gdLookupTable.setGdLookupTable(glt.toString());
                                    gdLookupTable.setGdLookupTableData(glt_data.toString());
                                    gdLookupTableList.add(gdLookupTable);
                                }catch (NumberFormatException e){
                                    e.printStackTrace();
                                }
                            }catch (IllegalStateException | ClassCastException e){
                                e.printStackTrace();
                            }
                        }
                    }

                }catch (IllegalStateException | ClassCastException e){
                    e.printStackTrace();
                }
            }

            // Old rows for the listed locations were already deleted above, so if every entry was
            // malformed those locations end up with no lookup tables.
            if (gdLookupTableList.size() > 0){
                formDao.saveLookupTables(gdLookupTableList);
            }
        }

    }

    /**
     * Clears the stored rows for the requested locations before inserting. The delete uses the
     * form-scoped overload only when idForm is positive, and it runs even when no id could be
     * parsed.
     */
    private void saveResponse(int idProject, String prequalList, int idForm, List<JsonObject> values) {

        Log.e(TAG, "saveResponse: ");

        try {
                JSONArray jsonArray1 = new JSONArray(prequalList);
                List<Long> prequalListInput = new ArrayList<>();
                int i = 0;
                while (i < jsonArray1.length()){
                    try {
                        prequalListInput.add(jsonArray1.getLong(i));
                    }catch (JSONException ignore){
                    }
                    i++;
                }
                // 0 is the default that doWork uses when no form id was supplied.
                if (idForm > 0){
                    formDao.deletePrequalFormSiteData(prequalListInput, idForm);
                }else {
                    formDao.deletePrequalFormSiteData(prequalListInput);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }


        for (int i = 0; i < values.size(); i++){
            JsonObject response = values.get(i);
            // A value whose id_project_location or id_form is not positive is skipped entirely and
            // produces no row.
            long idLoc = NXOGsonUtils.getLongValue(response, "id_project_location");
            int id_form = NXOGsonUtils.getIntValue(response, "id_form");
            String site_prequal_id = NXOGsonUtils.getStringValue(response, "site_prequal_id");
            String site_prequal_name = NXOGsonUtils.getStringValue(response, "site_prequal_name");
            Log.e(TAG, "saveResponse: idLoc:  "+idLoc + "--- id_form: "+ id_form);
            if (idLoc > 0 && id_form > 0){
                // Removing the identity fields leaves only form fields in keySet; without this
                // step they would be saved as form-field rows too. This changes the JsonObject
                // held in the values list.
                response.remove("id_project_location");
                response.remove("id_form");
                response.remove("site_prequal_id");
                response.remove("site_prequal_name");
                List<PrequalFormSiteData> list = new ArrayList<>();
                Set<String> keys = response.keySet();



                // A location with no fields left still gets one row, so it is recorded. Its field
                // name and value are each the current time in milliseconds as text, taken from two
                // separate Date objects that can differ by a millisecond.
                if (keys.isEmpty()){
                    PrequalFormSiteData data = new PrequalFormSiteData();
                    data.setIdProjectLocation(idLoc);
                    data.setIdForm(id_form);
                    data.setSitePrequalId(site_prequal_id);
                    data.setSitePrequalName(site_prequal_name);
                    data.setFormFieldName(String.valueOf(new Date().getTime()));
                    data.setFormFieldValue(String.valueOf(new Date().getTime()));
                    list.add(data);
                }else {

                    // One row per remaining key. For example,
                    // {"id_project_location":7,"id_form":3,"a":"x","b":[1]} becomes rows (7, 3,
                    // "a", "x") and (7, 3, "b", "[1]").
                    for (String key : keys){
                        PrequalFormSiteData data = new PrequalFormSiteData();
                        data.setIdProjectLocation(idLoc);
                        data.setIdForm(id_form);
                        data.setSitePrequalId(site_prequal_id);
                        data.setSitePrequalName(site_prequal_name);
                        data.setFormFieldName(key);

                        try {
                            JsonElement jsonElement = response.get(key);
                            // A JSON null leaves the value unset. Arrays and objects are
                            // serialised to JSON text with the shared Gson instance, and
                            // primitives go through getAsString, so 5 becomes "5".
                            if (jsonElement != null && !jsonElement.isJsonNull()){
                                if (jsonElement.isJsonArray()){
                                    data.setFormFieldValue(NXOGsonUtils.getInstance().toJson(jsonElement.getAsJsonArray()));
                                }else if (jsonElement.isJsonObject()){
                                    data.setFormFieldValue(NXOGsonUtils.getInstance().toJson(jsonElement.getAsJsonObject()));
                                }else {
                                    data.setFormFieldValue(jsonElement.getAsString());
                                }
                            }
                        }catch (JsonParseException | ClassCastException | IllegalStateException e){
                            Log.e(TAG, "saveResponse: "+e.getMessage());
                        }

                        list.add(data);
                    }

                }

                // Rows are saved once per location, so each valid entry in values costs one DAO
                // call.
                if (list.size() > 0){
                    formDao.savePrequalFormSiteData(list);
                }

            }
        }

    }

    /**
     * Assisted factory through which the worker is built from the runtime Context and
     * WorkerParameters; FetchPrequalFormSiteDataWorker_Factory_Impl implements it.
     */
    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<FetchPrequalFormSiteDataWorker> {}
}
