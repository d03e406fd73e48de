/*
 * Serves form definitions and form-related lookups to the UI as LiveData wrapped in Resource. The
 * two getFormData overloads go through NetworkBoundResource: when online they fetch the full form
 * payload from FormService and replace the cached tables inside one FormDao transaction. They then
 * rebuild a FormData from the DAO on the disk executor and post it, on the main thread, into a
 * MediatorLiveData. Drafts, site details and shortcut forms are read only from FormDao.
 * Submission, lookup, autocomplete, tower equipment, existing-value and submission-check requests
 * go straight to FormService through NetworkResource and store nothing locally.
 */
package com.caltetor.data.repository.projectone;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.JsonObject;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.LocalResource;
import com.caltetor.data.NetworkBoundResource;
import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.FormData;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.FormField;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.SiteDetail;
import com.caltetor.data.remote.model.form.FormExistingValuesResponse;
import com.caltetor.data.remote.model.form.FormSubmissionCheckResponse;
import com.caltetor.data.remote.model.projectone.FormAutoCompleteResponse;
import com.caltetor.data.remote.model.projectone.FormDataResponse;
import com.caltetor.data.remote.model.projectone.FormDetailLookupAdvanceTableResponse;
import com.caltetor.data.remote.model.projectone.LookupResponse;
import com.caltetor.data.remote.model.projectone.LookupTableDataResponse;
import com.caltetor.data.remote.model.projectone.TowerEquipmentFieldsResponse;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.utils.NXOFileUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;

public class FormRepository {

    /**
     * Log tag taken from the class's simple name, used by the upload and request logging below.
     */
    private static final String TAG = FormRepository.class.getSimpleName();

    private final FormService formService;

    /**
     * Local DAO for the cached form tables; both the disk-executor reads and the transactional
     * replace in saveCallResult go through it.
     */
    private final FormDao formDao;

    /**
     * Supplies the disk executor for DAO reads and the main-thread executor for publishing
     * results, and is handed to NetworkBoundResource.
     */
    private AppExecutors appExecutors;

    @Inject
    public FormRepository(FormService formService,
                          FormDao formDao,
                          AppExecutors appExecutors) {

        this.formService = formService;
        this.formDao = formDao;
        this.appExecutors = appExecutors;
    }

    /**
     * Lists the forms of a project, optionally filtered by search. When isOnline is true the whole
     * form payload is requested and cached; the FormData emitted here carries only the forms list.
     */
    public LiveData<Resource<FormData>> getFormData(boolean isOnline, int idProject, String search) {

        // One mediator per call; each loadFromDb invocation posts a freshly built FormData into
        // this same instance, so observers see a single stream.
        MediatorLiveData<FormData> formDataMediatorLiveData = new MediatorLiveData<>();
        return new NetworkBoundResource<FormData, FormDataResponse>(appExecutors) {

            @Override
            protected void saveCallResult(FormDataResponse item) {
                // Each table is replaced only when its list is present in the response. A null
                // list keeps the cached rows, while an empty list clears them. The delete comes
                // before the save so stale rows never mix with new ones; all in one transaction, so
                // a reader (the form sync) never sees a table between its delete and its save.
                if (item != null && item.getFormData() != null) formDao.inTransaction(() -> {
                    FormData formData = item.getFormData();
                    if (formData.getForms() != null) {
                        formDao.deleteForms();
                        formDao.saveForms(formData.getForms());
                    }
                    if (formData.getDetails() != null) {
                        formDao.deleteFormDetails();
                        formDao.saveFormDetails(formData.getDetails());
                    }
                    if (formData.getDropDownOptions() != null) {
                        formDao.deleteFormDetailDropdownOptions();
                        formDao.saveFormDetailDropdownOptions(formData.getDropDownOptions());
                    }
                    if (formData.getFields() != null) {
                        formDao.deleteFormFields();
                        formDao.saveFormFields(formData.getFields());
                    }
                    if (formData.getFieldTypes() != null) {
                        formDao.deleteFormFieldTypes();
                        formDao.saveFormFieldTypes(formData.getFieldTypes());
                    }
                    if (formData.getJobs() != null) {
                        formDao.deleteFormDropdownJobs();
                        formDao.saveFormDropdownJobs(formData.getJobs());
                    }
                    if (formData.getGdaccess() != null) {
                        formDao.deleteGdAccess();
                        formDao.saveGdAccess(formData.getGdaccess());
                    }
                });
            }

            @Override
            protected LiveData<FormData> loadFromDb(FormDataResponse item) {
                // The item argument is not used; the FormData is rebuilt from the DAO each time.
                loadFormDataAsync(formDataMediatorLiveData, idProject, search);
                return formDataMediatorLiveData;
            }

            @Override
            protected Call<FormDataResponse> createCall() {
                return formService.getFormData();
            }

            @Override
            protected boolean shouldFetch(FormData data) {
                // Fetching depends only on isOnline; the cached FormData is not inspected, so an
                // online caller requests the payload even when the tables are already filled.
                return isOnline;
            }
        }.getAsLiveData();
    }

    /**
     * Loads everything needed to render one form: its row, its details, dropdown options, the
     * fields those details reference, field types, layout distractors and jobs. Fetch and cache
     * rules match the list overload.
     */
    public LiveData<Resource<FormData>> getFormData(boolean isOnline, int idProject, int idForm) {

        MediatorLiveData<FormData> formDataMediatorLiveData = new MediatorLiveData<>();
        return new NetworkBoundResource<FormData, FormDataResponse>(appExecutors) {

            @Override
            protected void saveCallResult(FormDataResponse item) {

                // Same per-table replace rules as the list overload, except that GdAccess rows are
                // not touched here.
                if (item != null && item.getFormData() != null) formDao.inTransaction(() -> {
                    FormData formData = item.getFormData();
                    if (formData.getForms() != null) {
                        formDao.deleteForms();
                        formDao.saveForms(formData.getForms());
                    }
                    if (formData.getDetails() != null) {
                        formDao.deleteFormDetails();
                        formDao.saveFormDetails(formData.getDetails());
                    }
                    if (formData.getDropDownOptions() != null) {
                        formDao.deleteFormDetailDropdownOptions();
                        formDao.saveFormDetailDropdownOptions(formData.getDropDownOptions());
                    }
                    if (formData.getFields() != null) {
                        formDao.deleteFormFields();
                        formDao.saveFormFields(formData.getFields());
                    }
                    if (formData.getFieldTypes() != null) {
                        formDao.deleteFormFieldTypes();
                        formDao.saveFormFieldTypes(formData.getFieldTypes());
                    }
                    if (formData.getJobs() != null) {
                        formDao.deleteFormDropdownJobs();
                        formDao.saveFormDropdownJobs(formData.getJobs());
                    }
                });
            }

            @Override
            protected LiveData<FormData> loadFromDb(FormDataResponse item) {
                // As in the list overload, the response item is ignored and the form is reread
                // from the DAO.
                loadFormDataAsync(formDataMediatorLiveData, idProject, idForm);
                return formDataMediatorLiveData;
            }

            @Override
            protected Call<FormDataResponse> createCall() {
                return formService.getFormData();
            }

            @Override
            protected boolean shouldFetch(FormData data) {
                return isOnline;
            }
        }.getAsLiveData();
    }

    /**
     * DAO calls here return plain lists, so they run on diskIO; setValue is then run on the main
     * thread, where LiveData requires it.
     */
    private void loadFormDataAsync(MediatorLiveData<FormData> formDataMediatorLiveData, int idProject, String search) {
        appExecutors.diskIO().execute(() -> {
            FormData formData = new FormData();
            // TextUtils.isEmpty is true for both null and "", so either value lists every form of
            // the project with no search filter.
            if (TextUtils.isEmpty(search))
                formData.setForms(formDao.getForms(idProject));
            else
                formData.setForms(formDao.getForms(idProject, search));
            appExecutors.mainThread().execute(() -> formDataMediatorLiveData.setValue(formData));
        });
    }

    private void loadFormDataAsync(MediatorLiveData<FormData> formDataMediatorLiveData, int idProject, int idForm) {
        appExecutors.diskIO().execute(() -> {
            FormData formData = new FormData();
            formData.setForm(formDao.getForm(idForm));
            formData.setDetails(formDao.getFormDetailsForForm(idForm));
            // Dropdown options are read for all forms, not only idForm; field types, distractors
            // and jobs below are likewise read without filtering.
            formData.setDropDownOptions(formDao.getFormDetailDropdownOptions());
            List<FormField> fields = new ArrayList<>();
            // With no details, setFields is never called, so the field list stays whatever
            // FormData holds by default.
            if (formData.getDetails() != null && !formData.getDetails().isEmpty()) {
                // One id per detail, duplicates included, in detail order.
                Collection<Long> collection = CollectionUtils
                        .collect(formData.getDetails(), FormDetail::getIdFormField);
                List<Long> idFormFields = new ArrayList<>(collection);
                int j = collection.size();
                List<Long> batchIdFormFields = new ArrayList<>();
                // Ids are queried in batches of at most 50: just before the id at index 50, 100
                // and so on is added, the pending batch is queried and cleared. For 120 details
                // the loop queries indexes 0-49 and 50-99, and the code after it queries 100-119.
                for (int i = 0; i < j; i++) {
                    if (i > 0 && i % 50 == 0) {
                        fields.addAll(formDao.getFormFields(batchIdFormFields));
                        batchIdFormFields.clear();
                    }
                    batchIdFormFields.add(idFormFields.get(i));
                }
                // Because details is non-empty here, the loop always leaves 1 to 50 ids pending,
                // and this query covers them.
                if (batchIdFormFields.size() > 0) {
                    fields.addAll(formDao.getFormFields(batchIdFormFields));
                }
                formData.setFields(fields);
            }
            formData.setFieldTypes(formDao.getFormFieldTypes());
            formData.setDistractors(formDao.getLayoutDistractors());
            formData.setJobs(formDao.getFormDropdownJobs());
            appExecutors.mainThread().execute(() -> formDataMediatorLiveData.setValue(formData));
        });
    }

    /**
     * Sends a form submission. With a null or empty filePath, the data string and isSubmitted flag
     * go as plain parameters; otherwise the request is multipart with the file attached. Nothing
     * is cached.
     */
    public LiveData<Resource<JsonObject>> submitForm(Context context, int idProject, String data, String filePath,
                                                     int isSubmitted) {
        return new NetworkResource<JsonObject>() {
            @Override
            protected Call<JsonObject> createCall() {

                if (TextUtils.isEmpty(filePath)) {
                    return formService.submit(idProject, data, isSubmitted);
                } else {
                    File file = new File(filePath);
                    Uri fileUri = Uri.fromFile(file);
                    // create RequestBody instance from file
                    RequestBody requestFile;
                    if (NXOFileUtils.isVideoFile(filePath)) {
                        Log.e(TAG, "upload: is video");
                        requestFile = RequestBody.create(MediaType.parse("video/*"), file);
                    } else {
                        Log.e(TAG, "upload: is image");
                        requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    }
                    // MultipartBody.Part is used to send also the actual file name
                    MultipartBody.Part body =
                            MultipartBody.Part.createFormData("uploadfile", file.getName(), requestFile);

                    // add another part within the multipart request
                    RequestBody requestBodyData = RequestBody.create(MediaType.parse("text/plain"), data);
                    // The flag is sent as decimal text, so 1 becomes "1".
                    RequestBody requestBodyIsSubmitted =
                            RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isSubmitted));
                    return formService.submit(idProject, requestBodyData, body, requestBodyIsSubmitted);
                }
            }
        }.getAsLiveData();
    }

    /**
     * Reads stored submissions with the given status from the DAO only; no request is made.
     */
    public LiveData<Resource<List<FormSubmissionEntity>>> getDrafts(int status) {
        return new LocalResource<List<FormSubmissionEntity>>() {
            @Override
            protected LiveData<List<FormSubmissionEntity>> loadFromDb(List<FormSubmissionEntity> item) {
                return formDao.getDrafts(status);
            }
        }.getAsLiveData();
    }

    /**
     * Site details for one project location, read from the DAO only.
     */
    public LiveData<Resource<List<SiteDetail>>> getSiteDetail(long idProjectLocation) {
        return new LocalResource<List<SiteDetail>>() {
            @Override
            protected LiveData<List<SiteDetail>> loadFromDb(List<SiteDetail> item) {
                return formDao.getSiteDetails(idProjectLocation);
            }
        }.getAsLiveData();
    }

    /**
     * This and the following remote methods pass their arguments unchanged to a single FormService
     * call and wrap the reply in a Resource, with no local caching.
     */
    public LiveData<Resource<LookupResponse>> getFormDetailLookup(long idGeneralDetail, String search) {
        return new NetworkResource<LookupResponse>() {
            @Override
            protected Call<LookupResponse> createCall() {
                return formService.getFormDetailLookup(idGeneralDetail, search);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<LookupResponse>> searchLookupAdvanceData(long idLookupField, String search) {
        return new NetworkResource<LookupResponse>() {
            @Override
            protected Call<LookupResponse> createCall() {
                return formService.searchLookupAdvanceData(idLookupField, search);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<JsonObject>> getLookupDataAdv(long idGeneralDetail, String value) {
        return new NetworkResource<JsonObject>() {
            @Override
            protected Call<JsonObject> createCall() {
                return formService.getLookupDataAdv(idGeneralDetail, value);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<FormAutoCompleteResponse>> getAutoCompleteData(int idProject, String field, String search) {
        return new NetworkResource<FormAutoCompleteResponse>() {
            @Override
            protected Call<FormAutoCompleteResponse> createCall() {
                // Logs the request parameters at error level before each call.
                Log.e(TAG, "createCall: idProject" + idProject + "    field: " + field + "  search: " + search);
                return formService.getAutoCompleteData(idProject, field, search);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<FormDetailLookupAdvanceTableResponse>> getFormDetailLookupAdvTable(
            long idFormDetail, long idFormData) {
        return new NetworkResource<FormDetailLookupAdvanceTableResponse>() {
            @Override
            protected Call<FormDetailLookupAdvanceTableResponse> createCall() {
                return formService.getFormDetailLookupAdvTable(idFormDetail, idFormData);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<LookupTableDataResponse>> getLookupData(Map<String, String> params) {
        return new NetworkResource<LookupTableDataResponse>() {
            @Override
            protected Call<LookupTableDataResponse> createCall() {
                return formService.getLookupData(params);
            }
        }.getAsLiveData();
    }

    /**
     * Shares its response type with getLookupData but calls a separate tower-equipment endpoint.
     */
    public LiveData<Resource<LookupTableDataResponse>> getTowerEquipmentData(Map<String, String> params) {
        return new NetworkResource<LookupTableDataResponse>() {
            @Override
            protected Call<LookupTableDataResponse> createCall() {
                return formService.getFormTowerEquipmentData(params);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<TowerEquipmentFieldsResponse>> getFormEquipmentField() {
        return new NetworkResource<TowerEquipmentFieldsResponse>() {
            @Override
            protected Call<TowerEquipmentFieldsResponse> createCall() {
                return formService.getFormEquipmentField();
            }
        }.getAsLiveData();
    }

    /**
     * Returns the DAO's LiveData directly, without a Resource wrapper, so callers get no loading
     * or error states.
     */
    public LiveData<List<Form>> getFormShortcutIds() {
        return formDao.getFormShortcutIds();
    }

    public LiveData<Resource<FormExistingValuesResponse>> getFormExistingValues(long idProjectLocation,
                                                                                List<Long> idFormDetailList) {
        return new NetworkResource<FormExistingValuesResponse>() {
            @Override
            protected Call<FormExistingValuesResponse> createCall() {
                // The id list is serialized to a JSON array string and sent as one parameter, so
                // [12, 34] becomes "[12,34]". It is serialized twice, once for the log and once
                // for the request.
                Log.e(TAG, "createCall: " + NXOGsonUtils.getInstance().toJson(idFormDetailList));
                return formService.getFormExistingValues(idProjectLocation,
                        NXOGsonUtils.getInstance().toJson(idFormDetailList));
            }
        }.getAsLiveData();
    }

    /**
     * Asks the server about submissions of idForm at idProjectLocation; the reply is handed to the
     * caller as received.
     */
    public LiveData<Resource<FormSubmissionCheckResponse>> formSubmissionChecker(long idProjectLocation, int idForm) {
        return new NetworkResource<FormSubmissionCheckResponse>() {
            @Override
            protected Call<FormSubmissionCheckResponse> createCall() {
                return formService.formSubmissionChecker(idProjectLocation, idForm);
            }
        }.getAsLiveData();
    }
}
