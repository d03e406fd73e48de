/*
 * Renders one dynamic form from FormData and keeps a local submission row in step with it. load()
 * observes the view model, formatFormDetails joins details with their fields and types, stored
 * draft values are restored on the disk executor, and calculateDependencyFields decides which
 * details the adapter shows. Row clicks launch pickers through startActivityForResult;
 * onActivityResult writes the result into currentFormDetail, recomputes visibility and autosaves
 * by field name under idFormSubmission. Submitting runs a permission check, an optional geofence
 * test, validation and a final save that enqueues a sync worker. The shared fields formDetails,
 * currentFormDetail, idFormSubmission and prequalData tie these paths together.
 */
package com.ralrimex.form.ui.grouping;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralrimex.form.BR;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentFormGroupBinding;
import com.ralrimex.form.ui.FormFieldListAdapter;
import com.ralrimex.form.ui.FormFieldListCallback;
import com.ralrimex.form.ui.FormFieldSiteDocsActivity;
import com.ralrimex.form.ui.FormUtils;
import com.ralrimex.form.ui.MultiValueListAdapter;
import com.ralrimex.form.ui.MultiValueListCallback;
import com.ralrimex.form.ui.autocomplete.FormAutoCompleteActivity;
import com.ralrimex.form.ui.common.FormActionHandler;
import com.ralrimex.form.ui.lookuptable.LookupTableConstant;
import com.ralrimex.form.ui.lookuptable.LookupTableFieldActivity;
import com.ralrimex.form.ui.signature.FormSignatureActivity;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.IOnBackPressed;
import com.caltetor.core.ui.IOnHomePressed;
import com.caltetor.core.ui.Pullable;
import com.caltetor.core.ui.Submittable;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.core.ui.common.select.ItemSelectionActivity;
import com.caltetor.core.ui.common.select.MultiItemSelectionActivity;
import com.caltetor.core.ui.common.select.lookup.LookupSelectionActivity;
import com.caltetor.core.ui.common.select.sites.SiteSelectionActivity;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.utils.NXOCoreFileUtils;
import com.caltetor.core.utils.NXOCoreUtils;
import com.caltetor.core.utils.NXOLocationManager;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.core.workers.form.FetchPrequalFormSiteDataWorker;
import com.caltetor.core.workers.form.FormDraftCleanWorker;
import com.caltetor.core.workers.form.FormSingleSyncWorker;
import com.caltetor.core.workers.form.FormSyncWorker;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.projectone.FormData;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.computed.projectone.ProjectLocationConvertedData;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.FormDetailDropDownOption;
import com.caltetor.data.local.entity.projectone.FormDropDownJob;
import com.caltetor.data.local.entity.projectone.FormField;
import com.caltetor.data.local.entity.projectone.FormFieldType;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.local.entity.projectone.GdAccess;
import com.caltetor.data.local.entity.projectone.GdLookupTable;
import com.caltetor.data.local.entity.projectone.GeneralDetailListItem;
import com.caltetor.data.local.entity.projectone.LayoutDistractor;
import com.caltetor.data.local.entity.projectone.LookupTableFormSelectedData;
import com.caltetor.data.local.entity.projectone.PrequalFormSiteData;
import com.caltetor.data.local.entity.projectone.QMSPermissionEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.remote.model.form.FormDetailExistingValue;
import com.caltetor.data.remote.model.form.FormSubmissionCheckResponse;
import com.caltetor.data.repository.projectone.FormRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.CompletionCallback;
import com.caltetor.data.utils.NXOGsonUtils;
import com.nxolib.mlkit.ui.BarcodeScannerActivity;
import com.garnolia.propicker.util.ProPickerWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the row callbacks of FormFieldListAdapter and MultiValueListAdapter, so every click
 * on a form row ends up in a method here, and implements Submittable, IOnBackPressed,
 * IOnHomePressed and Pullable so the host activity can route its submit, back, home and pull
 * actions into this fragment. The base class supplies viewModel and dataBinding, which most
 * methods below use without further checks.
 */
public class FormGroupFragment extends BaseFragment<MainViewModel, FragmentFormGroupBinding> implements FormFieldListCallback, MultiValueListCallback, Submittable, IOnBackPressed, IOnHomePressed, Pullable {

    public static final String TAG = FormGroupFragment.class.getSimpleName();
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back;
     * both sides must keep using these same constants or the ids silently fall back to zero.
     */
    private static final String ARG_ID_FORM = "id_form";
    private static final String ARG_ID_FORM_SUBMISSION = "id_form_submission";
    private static final String ARG_ID_FORM_DATA = "id_form_data";
    private static final String ARG_PROJECT_LOCATION_FIXED = "project_location_fixed";
    /**
     * Last group heading written by appendError, so consecutive errors from the same group share
     * one heading line; it is a field, so its value carries over from one validate call to the
     * next.
     */
    String groupName = "";
    /**
     * Attachment path used by the final save: onFileAdded sets it in the browse-and-submit flow
     * and validate copies an attachment field's value into it; saveFormOfflineFinale adds it as an
     * extra "attachment" value whenever it is not empty.
     */
    String filePath;
    /**
     * Injected data sources; every DAO call in this class runs inside an appExecutors.diskIO()
     * task and hands its result back through appExecutors.mainThread() before touching views or
     * the adapter.
     */
    @Inject
    QMSDao qmsDao;
    @Inject
    FormDao formDao;
    @Inject
    AppExecutors appExecutors;
    @Inject
    FormRepository repository;
    /**
     * Holds the rows currently on screen; calculateDependencyFields decides membership through
     * include and remove, and the adapter is also asked for the project location detail, its value
     * and its id.
     */
    private FormFieldListAdapter adapter;
    /**
     * Binding of the frozen first field, inflated into dataBinding.freezeFirst outside the list;
     * reloadData rebinds it because adapter refreshes never reach it.
     */
    private ViewDataBinding stickyDetailBinding;
    private NXOLocationManager locationManager;
    /**
     * The field whose picker or scanner is open; onActivityResult and onFileAdded write their
     * result into it, so the click handlers set it before they launch another screen.
     */
    private FormDetail currentFormDetail;
    /**
     * The frozen first field; it is kept out of the adapter, so reloadData,
     * getProjectLocationValue and getOfflineData each handle it separately.
     */
    private FormDetail firstDetail;
    /**
     * Whole form definition delivered by load(); nearly every method reads formData.getForm() and
     * assumes load has already succeeded.
     */
    private FormData formData;
    /**
     * Full ordered list of details built by formatFormDetails, including hidden ones and ones the
     * dependency rules removed; the adapter shows only a subset of it.
     */
    private List<FormDetail> formDetails;
    private int idForm;
    /**
     * Once true, onBackPressed and onHomePressed return false so the host activity handles back
     * normally without another confirmation; set after a final save or after the user confirms the
     * exit dialog.
     */
    private boolean exitConfirmed = false;
    /**
     * True only during browse-and-submit; onFileAdded then treats the picked file as the
     * submission attachment instead of a field value and resets the flag.
     */
    private boolean isSubmit = false;
    /**
     * Options of the detail last opened in onClickMultiSelect, filtered to that detail's id.
     */
    private List<FormDetailDropDownOption> dropDownOptions;
    /**
     * Site data of the selected project location; it is passed to every calculateDependencyFields
     * call so read-only and hidden rules stay applied after later edits, and it is null until a
     * location has been loaded.
     */
    private List<PrequalFormSiteData> prequalData;
    /**
     * Local id of the submission row that every autosave targets; zero or less means no row yet,
     * which createDraftIfNeeded resolves by reusing or creating an auto-saved draft.
     */
    private long idFormSubmission;
    /**
     * Id of existing form data passed in by the caller; copied onto the submission entity when the
     * form is saved.
     */
    private long idFormData;
    /**
     * When true, the generated project location field is built read only, so onClickSelect refuses
     * to open the site picker for it.
     */
    private boolean isProjectLocationFixed;
    /**
     * Set for three seconds after a barcode scan so the focus-loss callback of a text field does
     * not overwrite values the scan has just written.
     */
    private boolean preventChangeOnFocusOut = false;
    /**
     * Main-looper handler used for the short delays before opening the scanner, showing the submit
     * dialog and redrawing after a scan.
     */
    private Handler handler;
    /**
     * Coordinates of the chosen project location, used by startSubmitProcess for the geofence
     * test; set while restoring a draft, by auto-selection and from the site picker result.
     */
    private Location selectedProjectLocationLatLng;
    /**
     * Comma-separated candidate values taken from the last autocomplete result; options whose
     * value appears in it are removed from location_candidate pickers.
     */
    private String currentLocationCandidate;
    /**
     * Registered only between onResume and onPause; on the sync-completed broadcast it replaces
     * the LOADING status that startSync set with SUCCESS.
     */
    private BroadcastReceiver formSYncCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.ralrimex.gtacv3.ACTION_FORM_SYNC_COMPLETED".equalsIgnoreCase(intent.getAction())) {
                dataBinding.setStatus(Status.SUCCESS);
            }
        }
    };
    /**
     * Re-runs load() when the form data fetch broadcast arrives, so the screen picks up
     * definitions that were downloaded while it was open.
     */
    private BroadcastReceiver formDataLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_FORM_DATA_COMPLETED".equalsIgnoreCase(intent.getAction())) {
                load();
            }
        }
    };

    /**
     * Each shorter overload fills the missing arguments with zero or false and delegates to the
     * next one, ending in the five-argument factory.
     */
    public static FormGroupFragment newInstance() {
        return newInstance(0);
    }

    public static FormGroupFragment newInstance(int idForm) {
        return newInstance(idForm, 0);
    }

    public static FormGroupFragment newInstance(int idForm, long idFormSubmission) {
        return newInstance(idForm, idFormSubmission, 0);
    }

    public static FormGroupFragment newInstance(int idForm, long idFormSubmission, long idFormData) {
        return newInstance(idForm, idFormSubmission, idFormData, false);
    }

    /**
     * Only overload that builds the arguments bundle; zero ids mean there is no existing
     * submission or form data, which later makes updateDraftsDataIfApplicable take the new-draft
     * path.
     */
    public static FormGroupFragment newInstance(int idForm, long idFormSubmission, long idFormData, boolean isProjectLocationFixed) {
        FormGroupFragment fg = new FormGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ID_FORM, idForm);
        bundle.putLong(ARG_ID_FORM_SUBMISSION, idFormSubmission);
        bundle.putLong(ARG_ID_FORM_DATA, idFormData);
        bundle.putBoolean(ARG_PROJECT_LOCATION_FIXED, isProjectLocationFixed);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_form_group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists because delayed actions posted later need a handler bound
        // to the main thread.
        handler = new Handler(Looper.getMainLooper());
        // Without arguments the ids stay zero and the flag false, which is treated as opening a
        // new form.
        if (getArguments() != null) {
            idForm = getArguments().getInt(ARG_ID_FORM);
            idFormSubmission = getArguments().getLong(ARG_ID_FORM_SUBMISSION, 0L);
            idFormData = getArguments().getLong(ARG_ID_FORM_DATA);
            isProjectLocationFixed = getArguments().getBoolean(ARG_PROJECT_LOCATION_FIXED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A vertical list of form rows; the frozen first field, when used, lives outside this list
        // in freezeFirst.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new FormFieldListAdapter(this, this);
        dataBinding.recyclerView.setAdapter(adapter);

        // An empty success resource is bound before any data arrives, so the layout starts from an
        // empty list.
        dataBinding.setResource(Resource.success(new ArrayList<>()));
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here and not in onCreate because load observes with
        // getViewLifecycleOwner, which is only available once the view has been created.
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationManager != null) {
            locationManager.pause();
        }

        // Receivers are unregistered here and registered again in onResume, so broadcasts are
        // handled only while the fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(formDataLoadReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(formSYncCompletedReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (locationManager != null) {
            locationManager.resume();
        }
        // Both broadcasts travel through LocalBroadcastManager, so only senders inside this app
        // process can reach these receivers.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(formDataLoadReceiver, new IntentFilter("com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_FORM_DATA_COMPLETED"));

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(formSYncCompletedReceiver, new IntentFilter("com.ralrimex.gtacv3.ACTION_FORM_SYNC_COMPLETED"));
    }

    /**
     * Observes the form definition for the session's project and idForm; every emission updates
     * the status, and only a success carrying both details and a form replaces formData and runs
     * setSelectedForm. The observer can fire more than once, which is why formatFormDetails reuses
     * an already built list.
     */
    private void load() {
        viewModel.getFormData(false, SessionManager.getInstance().getProject().getIdProject(), idForm).observe(getViewLifecycleOwner(), resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS && resource.data != null && resource.data.getDetails() != null && resource.data.getForm() != null) {
                formData = resource.data;
                setSelectedForm();
                Log.e(TAG, "load: dropdown size: " + resource.data.getDropDownOptions().size());
            }
        });
    }

    /**
     * A location manager is created only for mobile-only forms; checkForGeofence relies on this
     * and shows an error when the manager is missing.
     */
    private void setSelectedForm() {
        if (formData != null && formData.getForm() != null) {
            if (formData.getForm().isMobileOnly()) {
                locationManager = new NXOLocationManager(this);
                locationManager.resume();
            }
            // Restoring values, or creating a draft, must follow the form being stored in formData
            // because both paths read it.
            updateDraftsDataIfApplicable();
        }
    }

    /**
     * Ensures autosaves have a row to target: an auto-saved submission of this form is reused when
     * one exists, otherwise a new one is inserted and its generated id kept.
     */
    private void createDraftIfNeeded() {
        if (formData != null && formData.getForm() != null) {
            if (idFormSubmission <= 0) {

                Form form = formData.getForm();

                appExecutors.diskIO().execute(() -> {
                    // Runs on the disk executor because the DAO lookup and insert must stay off
                    // the main thread.
                    FormSubmissionEntity submissionEntity = formDao.getAutoSavedFormSubmission(form.getIdForm());
                    if (submissionEntity == null) {
                        submissionEntity = new FormSubmissionEntity();
                        submissionEntity.setIdForm(form.getIdForm());
                        submissionEntity.setSubmitted(false);
                        submissionEntity.setDraftName(form.getFormName() + " - Draft");
                        submissionEntity.setHasLocalUpdates(true);
                        submissionEntity.setAutoSaved(true);
                        // The id returned by the insert becomes the entity's id, so the same value
                        // is used whether the row was found or created.
                        submissionEntity.setIdFormSubmission(formDao.saveFormSubmission(submissionEntity));
                    }

                    long saveFormSubmissionId = submissionEntity.getIdFormSubmission();

                    // idFormSubmission is assigned on the main thread, and auto-selection only
                    // runs after that so its autosave targets the new row.
                    appExecutors.mainThread().execute(() -> {
                        idFormSubmission = saveFormSubmissionId;
                        autoSelectProjectLocation();
                    });
                });
            }
        }
    }

    /**
     * Fills the project location with the first stored site when the form uses project locations
     * and the user has not chosen one yet; the adapter reports an id of zero or less when no
     * location is set.
     */
    private void autoSelectProjectLocation() {
        if(formData.getForm().getIdProject() > 0 && formData.getForm().getFormProjectLocation() == 1 && adapter.getIdProjectLocation() <=0){
            appExecutors.diskIO().execute(()->{
               SiteEntity site =  qmsDao.getFirstSite();
               if(site!=null){
                  // The value is written into the adapter's project location detail on the disk
                  // thread before onProjectLocationSelected saves it and loads its site data on
                  // the main thread.
                  FormDetail detail =  adapter.getProjectLocationDetail();
                  if(detail!=null){
                      Location location = new Location("");
                      location.setLatitude(site.getLatitude());
                      location.setLongitude(site.getLongitude());
                      detail.setValue(site.toProjectLocation().toString());
                      selectedProjectLocationLatLng = location;
                      appExecutors.mainThread().execute(()->onProjectLocationSelected(detail,site.getIdProjectLocation()));
                  }
               }
            });
        }
    }

    /**
     * Two paths: a new form builds its details, applies visibility and then creates a draft; an
     * existing submission first reads every stored value on the disk executor and copies it into
     * the matching detail before visibility is computed.
     */
    private void updateDraftsDataIfApplicable() {
        if (idFormSubmission <= 0) {
            formDetails = formatFormDetails();
            calculateDependencyFields(prequalData, false);
            createDraftIfNeeded();
        } else {
            appExecutors.diskIO().execute(() -> {

                // Built on the disk thread here; formatFormDetails returns the cached formDetails
                // when it already holds entries, so values are restored into the same objects on
                // later runs.
                List<FormDetail> list = formatFormDetails();
                Log.e(TAG, "updateDraftsDataIfApplicable: size of the fields: " + list.size());

                List<FormSubmissionFieldValue> list2 = formDao.getFormSubmissionValues(idFormSubmission);
                List<SiteEntity> allSiteList = qmsDao.getSitesRaw();
                if (list2 != null && list2.size() > 0) {
                    // Every stored value is compared with every detail, so the cost grows with
                    // values times details; details match stored values by field name, ignoring
                    // case.
                    for (FormSubmissionFieldValue fieldValue : list2) {
                        for (FormDetail detail : list) {
                            // Autocomplete details store a SelectableItem string, so the value is
                            // parsed and written back in the same form.
                            if (detail.getFormFieldTypeAutocomplete() == 1) {
                                if (detail.getFormField() != null && !TextUtils.isEmpty(detail.getFormField().getFormFieldName()) && detail.getFormField().getFormFieldName().equalsIgnoreCase(fieldValue.getFieldName())) {
                                    SelectableItem selectedValue = SelectableItem.fromString(fieldValue.getFieldValue());
                                    detail.setValue(selectedValue.toString());
                                }
                            } else {
                                // A stored value named site_prequal_name is applied as prequal
                                // text to each non-autocomplete detail the loop visits, without
                                // matching field names.
                                if ("site_prequal_name".equalsIgnoreCase(fieldValue.getFieldName())) {
                                    detail.setPrequalText(fieldValue.getFieldValue());
                                } else {
                                    if (!TextUtils.isEmpty(detail.getFormField().getFormFieldName()) && detail.getFormField().getFormFieldName().equalsIgnoreCase(fieldValue.getFieldName())) {
                                        // Lookup fields keep the reset empty value when the stored
                                        // text is empty; continue skips the type switch so the
                                        // value is not written a second time.
                                        if (FormUtils.isLookupField(detail) || FormUtils.isLookupAdvanceField(detail)) {
                                            if (!TextUtils.isEmpty(fieldValue.getFieldValue())) {
                                                SelectableItem selectedValue = SelectableItem.fromString(fieldValue.getFieldValue());
                                                detail.setValue(selectedValue.toString());
                                            }
                                            continue;
                                        }
                                        switch (detail.getFormField().getType().getFormFieldTypeName()) {
                                            // Plain text-like types are stored and restored as the
                                            // raw string.
                                            case "text":
                                            case "email":
                                            case "number":
                                            case "date":
                                            case "datetime":
                                            case "textarea":
                                            case "project_location_phase":
                                            case "project_location_tag":
                                            case "project_location_name":
                                            case "location_name":
                                            case "nominal_name":
                                            case "attachment": {
                                                detail.setValue(fieldValue.getFieldValue());
                                                break;
                                            }
                                            // Single selections are round-tripped through
                                            // SelectableItem.fromString and toString so the stored
                                            // string is rewritten in the item's own text format.
                                            case "select":
                                            case "location_candidate":{
                                                SelectableItem item = SelectableItem.fromString(fieldValue.getFieldValue());
                                                detail.setValue(item.toString());
                                                break;
                                            }
                                            // Multi-value types store a list string that
                                            // SelectableItem.fromStringList turns back into items.
                                            case "tenant_list":
                                            case "selectcombo": {
                                                detail.setMultiValues(SelectableItem.fromStringList(fieldValue.getFieldValue()));
                                                break;
                                            }
                                            // The stored value is a site id; a case-insensitive
                                            // match against the stored sites rebuilds the label
                                            // from the site, otherwise the stored text is parsed
                                            // as a SelectableItem.
                                            case "sitelist": {
                                                boolean found = false;
                                                for (SiteEntity site : allSiteList) {
                                                    if (!TextUtils.isEmpty(fieldValue.getFieldValue()) && fieldValue.getFieldValue().equalsIgnoreCase(site.getSiteId())) {
                                                        SelectableItem selectableItem = new SelectableItem(site.toString(), site.getSiteId());
                                                        detail.setValue(selectableItem.toString());
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    detail.setValue(SelectableItem.fromString(fieldValue.getFieldValue()).toString());
                                                }
                                                break;
                                            }
                                            // The id part of the stored item is compared with each
                                            // site's project location id; on a match the label is
                                            // rebuilt and the site's coordinates are kept for the
                                            // geofence test at submit time.
                                            case "projectlocation": {
                                                boolean found = false;
                                                for (SiteEntity site : allSiteList) {
                                                    if (!TextUtils.isEmpty(fieldValue.getFieldValue()) && SelectableItem.fromString(fieldValue.getFieldValue()).getValue().equalsIgnoreCase(String.valueOf(site.getIdProjectLocation()))) {
                                                        SelectableItem selectableItem = new SelectableItem(site.toString(), String.valueOf(site.getIdProjectLocation()));
                                                        detail.setValue(selectableItem.toString());
                                                        found = true;
                                                        Location location = new Location("");
                                                        location.setLatitude(site.getLatitude());
                                                        location.setLongitude(site.getLongitude());
                                                        selectedProjectLocationLatLng = location;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    detail.setValue(SelectableItem.fromString(fieldValue.getFieldValue()).toString());
                                                }
                                                break;
                                            }
                                            // A job number is restored only when it still exists
                                            // in formData's job list; otherwise the detail keeps
                                            // its empty reset value.
                                            case "jobs": {
                                                for (FormDropDownJob job : formData.getJobs()) {
                                                    if (!TextUtils.isEmpty(fieldValue.getFieldValue()) && fieldValue.getFieldValue().equalsIgnoreCase(job.getJobNumber())) {
                                                        SelectableItem selectableItem = new SelectableItem(job.getJobNumber(), job.getJobNumber());
                                                        detail.setValue(selectableItem.toString());
                                                        break;
                                                    }
                                                }
                                                break;
                                            }
                                            // A layout detail with layout type "102502" is
                                            // restored as multiple values; an empty layout type
                                            // and every other type restore a single string.
                                            case "layout": {
                                                Log.e(TAG, "updateDraftsDataIfApplicable: for layout item: " + NXOGsonUtils.getInstance().toJson(detail));
                                                Log.e(TAG, "updateDraftsDataIfApplicable: for layout item value: " + NXOGsonUtils.getInstance().toJson(fieldValue));
                                                if (TextUtils.isEmpty(detail.getLayoutType())) {
                                                    detail.setValue(fieldValue.getFieldValue());
                                                } else {
                                                    if ("102502".equalsIgnoreCase(detail.getLayoutType())) {
                                                        detail.setMultiValues(SelectableItem.fromStringList(fieldValue.getFieldValue()));
                                                    } else if ("102501".equalsIgnoreCase(detail.getLayoutType())) {
                                                        detail.setValue(fieldValue.getFieldValue());
                                                    } else {
                                                        detail.setValue(fieldValue.getFieldValue());
                                                    }
                                                }
                                                break;
                                            }
                                            // General detail types with layout type "multiselect"
                                            // restore multiple values; every other layout type
                                            // restores a single string.
                                            case "generaldetail": {
                                                if (TextUtils.isEmpty(detail.getLayoutType())) {
                                                    detail.setValue(fieldValue.getFieldValue());
                                                } else if ("select".equalsIgnoreCase(detail.getLayoutType()) || "dynamic_permission".equalsIgnoreCase(detail.getLayoutType()) || "dynamic_permission_ptid".equalsIgnoreCase(detail.getLayoutType())) {
                                                    detail.setValue(fieldValue.getFieldValue());
                                                } else if ("multiselect".equalsIgnoreCase(detail.getLayoutType())) {
                                                    detail.setMultiValues(SelectableItem.fromStringList(fieldValue.getFieldValue()));
                                                } else {
                                                    detail.setValue(fieldValue.getFieldValue());
                                                }
                                                break;
                                            }
                                            // Images are read from the image table first; when
                                            // none exist yet, the stored string is parsed into
                                            // images, saved, and read back so each image carries
                                            // its generated id.
                                            case "sitedoc": {
                                                Log.e(TAG, "doInBackground: sitedoc string value---> before: " + fieldValue.getFieldValue());
                                                List<FormFieldImage> formFieldImages = null;
                                                List<FormFieldImage> formFieldImagesFromDb = formDao.getFormFieldImages(idFormSubmission, fieldValue.getIdFormSubmissionFieldValue());
                                                if (formFieldImagesFromDb == null || formFieldImagesFromDb.isEmpty()) {
                                                    if (!TextUtils.isEmpty(fieldValue.getFieldValue())) {
                                                        formFieldImages = FormFieldImage.fromStringList(idFormSubmission, fieldValue.getIdFormSubmissionFieldValue(), fieldValue.getFieldValue());

                                                        if (!formFieldImages.isEmpty()) {
                                                            formDao.saveFormFieldImages(formFieldImages);
                                                            formFieldImages = formDao.getFormFieldImages(idFormSubmission, fieldValue.getIdFormSubmissionFieldValue());
                                                        }
                                                    }
                                                } else {
                                                    formFieldImages = formFieldImagesFromDb;
                                                }

                                                if (formFieldImages != null && !formFieldImages.isEmpty()) {
                                                    detail.setFieldImages(formFieldImages);
                                                } else {
                                                    detail.setFieldImages(new ArrayList<>());
                                                }
                                                break;
                                            }
                                            // Unknown types fall back to the raw stored string.
                                            default: {
                                                detail.setValue(fieldValue.getFieldValue());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The filled list becomes formDetails on the main thread, then visibility is
                // recomputed, a lookup table draft is loaded and site data for a restored project
                // location is fetched.
                appExecutors.mainThread().execute(() -> {
                    formDetails = list;
                    calculateDependencyFields(prequalData, false);
                    checkforLookuptableDraft();
                    checkIfSiteDataShouldBeLoaded();
                });
            });
        }
    }

    /**
     * A restored project location goes through the same path as a user selection, so its prequal
     * site data and submissibility check run again.
     */
    private void checkIfSiteDataShouldBeLoaded() {
        Log.e(TAG, "checkIfSiteDataShouldBeLoaded: ");
        long idProjectLocation = getIdProjectLocation();
        if(idProjectLocation>0){
           FormDetail detail =  adapter.getProjectLocationDetail();
           if(detail!=null){
               Log.e(TAG, "checkIfSiteDataShouldBeLoaded: loading site data");
               onProjectLocationSelected(detail,idProjectLocation);
           }

        }
    }

    /**
     * Loads lookup table rows only for a submission that belongs to existing form data and is not
     * an auto-saved draft; other submissions keep whatever value was restored.
     */
    private void checkforLookuptableDraft() {
        if (formDetails != null) {
            FormDetail lookupTableField = FormUtils.findLookupTableField(formDetails);
            if (lookupTableField != null) {
                appExecutors.diskIO().execute(() -> {

                    FormSubmissionEntity submissionEntity = formDao.getFormSubmission(idFormSubmission);
                    if (submissionEntity != null && submissionEntity.getIdFormData() > 0 && !submissionEntity.isAutoSaved()) {
                        appExecutors.mainThread().execute(() -> {
                            loadLookupTableDraftIfNeeded(lookupTableField, submissionEntity.getIdFormData());
                        });
                    }
                });
            }
        }
    }

    /**
     * Fetches the lookup table rows for this detail and form data; only a result with at least one
     * row and one column is turned into the field value.
     */
    private void loadLookupTableDraftIfNeeded(FormDetail lookupTableField, long idFormData) {
        repository.getFormDetailLookupAdvTable(lookupTableField.getIdFormDetail(), idFormData).observe(getViewLifecycleOwner(), resource -> {

            if (resource.status == Status.SUCCESS && resource.data != null && resource.data.getRows() != null && resource.data.getRows().size() > 0 && resource.data.getColumns() != null && resource.data.getColumns().size() > 0) {

                LookupTableFormSelectedData selectedData = new LookupTableFormSelectedData();
                selectedData.setIdFormDetail(lookupTableField.getIdFormDetail());
                selectedData.setIdFormSubmission(idFormSubmission);
                selectedData.setColumns(resource.data.getColumns());
                selectedData.setRows(resource.data.getRows());

                // The selected rows are stored as JSON in the field's value, which is what the
                // rest of the form saves and submits for this field.
                lookupTableField.setValue(NXOGsonUtils.getInstance().toJson(selectedData.generateFormData()));
                reloadData();
            }
        });
    }

    /**
     * The sticky first field is not part of the adapter, so it is rebound here after every adapter
     * refresh.
     */
    private void reloadData() {
        adapter.notifyDataSetChanged();
        if (firstDetail != null && stickyDetailBinding != null) {
            stickyDetailBinding.setVariable(BR.formDetail, firstDetail);
        }
    }

    /**
     * Builds the frozen first field outside the list; the layout is chosen in the order
     * autocomplete, prequal id, lookup advance, lookup, lookup select, then by type name, and the
     * matching click handlers are wired by hand because the adapter never binds this row.
     */
    private void generateStickyFormField() {
        firstDetail = formDetails.get(0);
        int layoutId;

        // For example, a first field of type "layout" with layout type "100207" gets the date
        // layout, while an empty layout type falls back to the text layout.
        if (firstDetail.getFormFieldTypeAutocomplete() == 1) {
            layoutId = R.layout.item_form_field_select;
        } else {
            if ("site_prequal_id".equalsIgnoreCase(firstDetail.getGeneralDetailField())) {
                layoutId = R.layout.item_form_field_prequal_text;
            } else if (FormUtils.isLookupAdvanceField(firstDetail)) {
                layoutId = R.layout.item_form_field_lookup_select;
            } else if (FormUtils.isLookupField(firstDetail)) {
                layoutId = R.layout.item_form_field_lookup_select;
            } else if (FormUtils.isLookupSelect(firstDetail)) {
                layoutId = R.layout.item_form_field_select;
            } else {
                switch (firstDetail.getFormField().getType().getFormFieldTypeName()) {
                    case "location_name":
                    case "nominal_name":
                    case "project_location_name":
                    case "project_location_phase":
                    case "project_location_tag":
                    case "text": {
                        layoutId = R.layout.item_form_field_text;
                        break;
                    }
                    case "selectcombo":
                    case "tenant_list": {
                        layoutId = R.layout.item_form_field_multi_select;
                        break;
                    }
                    case "location_candidate":
                    case "select":
                    case "jobs":
                    case "sitelist":
                    case "projectlocation": {
                        layoutId = R.layout.item_form_field_select;
                        break;
                    }
                    case "layout": {
                        if (TextUtils.isEmpty(firstDetail.getLayoutType())) {
                            layoutId = R.layout.item_form_field_text;
                        } else {
                            if ("102501".equalsIgnoreCase(firstDetail.getLayoutType())) {
                                layoutId = R.layout.item_form_field_select;
                            } else if ("102502".equalsIgnoreCase(firstDetail.getLayoutType())) {
                                layoutId = R.layout.item_form_field_multi_select;
                            } else if ("100207".equalsIgnoreCase(firstDetail.getLayoutType())) {
                                layoutId = R.layout.item_form_field_date;
                            } else if ("100208".equalsIgnoreCase(firstDetail.getLayoutType())) {
                                layoutId = R.layout.item_form_field_number;
                            } else if ("100202".equalsIgnoreCase(firstDetail.getLayoutType()) || "100212".equalsIgnoreCase(firstDetail.getLayoutType())) {
                                layoutId = R.layout.item_form_field_textarea;
                            } else {
                                layoutId = R.layout.item_form_field_text;
                            }
                        }
                        break;
                    }
                    case "generaldetail": {
                        if ("location_address".equalsIgnoreCase(firstDetail.getGeneralDetailField())) {
                            layoutId = R.layout.item_form_field_select;
                        } else if (TextUtils.isEmpty(firstDetail.getLayoutType())) {
                            layoutId = R.layout.item_form_field_text;
                        } else {
                            if ("select".equalsIgnoreCase(firstDetail.getLayoutType())) {
                                layoutId = R.layout.item_form_field_select;
                            } else if ("multiselect".equalsIgnoreCase(firstDetail.getLayoutType())) {
                                layoutId = R.layout.item_form_field_multi_select;
                            } else if ("date".equalsIgnoreCase(firstDetail.getLayoutType())) {
                                layoutId = R.layout.item_form_field_date;
                            } else if ("number".equalsIgnoreCase(firstDetail.getLayoutType())) {
                                layoutId = R.layout.item_form_field_number;
                            } else if ("textarea".equalsIgnoreCase(firstDetail.getLayoutType())) {
                                layoutId = R.layout.item_form_field_textarea;
                            } else {
                                layoutId = R.layout.item_form_field_text;
                            }
                        }
                        break;
                    }
                    case "number": {
                        layoutId = R.layout.item_form_field_number;
                        break;
                    }
                    case "textarea": {
                        layoutId = R.layout.item_form_field_textarea;
                        break;
                    }
                    case "qrcode":{
                        layoutId = R.layout.item_form_field_qr_code;
                        break;
                    }
                    case "attachment": {
                        layoutId = R.layout.item_form_field_attachment;
                        break;
                    }
                    case "sitedoc": {
                        layoutId = R.layout.item_form_field_attachment_multiple;
                        break;
                    }
                    case "date": {
                        layoutId = R.layout.item_form_field_date;
                        break;
                    }
                    case "datetime": {
                        layoutId = R.layout.item_form_field_date_time;
                        break;
                    }
                    case "field_group": {
                        layoutId = R.layout.item_form_field_group_header;
                        break;
                    }
                    case "towerequipment": {
                        layoutId = R.layout.item_form_field_tower_equipment;
                        break;
                    }
                    case "lookuptable": {
                        layoutId = R.layout.item_form_field_lookup_table;
                        break;
                    }
                    case "signature": {
                        layoutId = R.layout.item_form_field_signature;
                        break;
                    }
                    case "submit": {
                        layoutId = R.layout.item_form_field_submit;
                        break;
                    }
                    default: {
                        layoutId = R.layout.item_form_field_text;
                    }
                }
            }
        }

        // Inflated without attaching, then added after removeAllViews, so repeated calls replace
        // the sticky row instead of stacking copies.
        stickyDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, dataBinding.freezeFirst, false);
        stickyDetailBinding.setVariable(BR.formDetail, firstDetail);

        // Text-like sticky fields save only when they lose focus, through the same onTextChanged
        // path the list rows use.
        if (layoutId == R.layout.item_form_field_text || layoutId == R.layout.item_form_field_textarea || layoutId == R.layout.item_form_field_number) {
            AppCompatEditText editText = stickyDetailBinding.getRoot().findViewById(R.id.textField);
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    onTextChanged(firstDetail, editText.getText().toString());
                }
            });
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));
        } else if (layoutId == R.layout.item_form_field_select || layoutId == R.layout.item_form_field_lookup_select) {
            stickyDetailBinding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> onClickSelect(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));
        } else if (layoutId == R.layout.item_form_field_multi_select) {
            stickyDetailBinding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> onClickMultiSelect(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));

            // The multi-select row contains its own horizontal list of chosen values; its adapter
            // is set once and the values are pushed through the bound resource.
            RecyclerView recyclerView = stickyDetailBinding.getRoot().findViewById(R.id.recyclerView);
            if (recyclerView != null && recyclerView.getAdapter() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(stickyDetailBinding.getRoot().getContext());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);

                MultiValueListAdapter adapter = new MultiValueListAdapter(this);
                recyclerView.setAdapter(adapter);
            }
            stickyDetailBinding.setVariable(BR.resource, Resource.success(firstDetail.getMultiValues()));
        } else if (layoutId == R.layout.item_form_field_date) {
            stickyDetailBinding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> onClickDateSelect(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));
        } else if (layoutId == R.layout.item_form_field_date_time) {
            stickyDetailBinding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> onClickDateTimeSelect(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));
        } else if (layoutId == R.layout.item_form_field_qr_code) {
            stickyDetailBinding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> onClickQrCode(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));
        } else if (layoutId == R.layout.item_form_field_group_header) {
            stickyDetailBinding.getRoot().findViewById(R.id.groupField).setOnClickListener(v -> onToggleGroup(firstDetail));
        } else if (layoutId == R.layout.item_form_field_tower_equipment) {
            stickyDetailBinding.getRoot().findViewById(R.id.lookupData).setOnClickListener(v -> onTowerEquipmentFieldClicked(firstDetail));
        } else if (layoutId == R.layout.item_form_field_lookup_table) {
            stickyDetailBinding.getRoot().findViewById(R.id.lookupData).setOnClickListener(v -> onLookupTableFieldClicked(firstDetail));
        } else if (layoutId == R.layout.item_form_field_attachment) {
            stickyDetailBinding.getRoot().findViewById(R.id.attachmentOverLay).setOnClickListener(v -> onClickAttachment(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.attachment).setOnClickListener(v -> onClickAttachment(firstDetail));
        } else if (layoutId == R.layout.item_form_field_attachment_multiple || layoutId == R.layout.item_form_field_signature) {
            stickyDetailBinding.getRoot().findViewById(R.id.attachment).setOnClickListener(v -> onClickAddSiteDoc(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnOpenCamera).setOnClickListener(v -> onClickSiteDocOpenCamera(firstDetail));
            // The gallery button is hidden when the session disables gallery picks, leaving only
            // the camera.
            stickyDetailBinding.getRoot().findViewById(R.id.btnOpenGallery).setVisibility(SessionManager.getInstance().isGalleryOptionDisabled() ? View.GONE : View.VISIBLE);
            stickyDetailBinding.getRoot().findViewById(R.id.btnOpenGallery).setOnClickListener(v -> onClickSiteDocOpenGallery(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));
        } else if (layoutId == R.layout.item_form_field_submit) {
            stickyDetailBinding.getRoot().findViewById(R.id.btnSubmit).setOnClickListener(v -> onSubmitForm());
        }
        // Pending bindings are executed before the view is attached so it appears with its values
        // already bound.
        stickyDetailBinding.executePendingBindings();
        dataBinding.freezeFirst.removeAllViews();
        dataBinding.freezeFirst.addView(stickyDetailBinding.getRoot());

    }

    /**
     * Calculate for each field, weather it should be visible using parent value.
     */
    private void calculateDependencyFields(List<PrequalFormSiteData> prequalFormSiteDataList, boolean findLookupData) {

        // Nothing can be computed before formatFormDetails has produced the list.
        if (formDetails == null) return;

        // Collects prequal values to persist in one batch; it is filled only when findLookupData
        // is true.
        List<FormSubmissionFieldValue> valuesToBeSaved = new ArrayList<>();

        // A leading field_group is not made sticky, so it stays in the loop below and reaches the
        // adapter like any other group header.
        boolean firstIsSticky = false;
        // The sticky row is rebuilt on every call, so a changed first value or layout is reflected
        // each time visibility is recomputed.
        if (formData.getForm().isFreezeFirstField()) {
            if (!"field_group".equals(formDetails.get(0).getFormField().getType().getFormFieldTypeName())) {
                generateStickyFormField();
                firstIsSticky = true;
            }
        }

        // subList is a view over formDetails, so the loop sees the same detail objects without the
        // sticky one.
        List<FormDetail> localFormDetails = firstIsSticky ? formDetails.subList(1, formDetails.size()) : formDetails;

        for (FormDetail item : localFormDetails) {
            FormUtils.logForFormDetail(item,1180L,"inside loop");
            // Hidden details are never shown, but getOfflineData still saves their values.
            if (item.isHidden()) {
                adapter.remove(item);
            } else {
                // Group headers are always shown and skip the parent and prequal rules below.
                if (FormUtils.isGroupField(item)) {
                    Log.e(TAG, "calculateDependencyFields: group field ");
                    if (!adapter.isIncluded(item)) {
                        adapter.include(item);
                    }
                    continue;
                }

                if (item.getFormDetailParent() <= 0) {
                    if (!adapter.isIncluded(item)) {
                        adapter.include(item);
                    }
                } else {
                    FormUtils.logForFormDetail(item,1180L,"find parent");
                    // A parent id that matches no detail leaves the item visible.
                    FormDetail parent = findParent(item);
                    if (parent == null) {
                        if (!adapter.isIncluded(item)) {
                            adapter.include(item);
                        }
                    } else {

                        FormUtils.logForFormDetail(item,1180L,"parent not null");

                        // Example: a detail with parent value "Yes" and an operator other than NOT
                        // IN is shown while the parent holds "Yes" and is reset and removed when
                        // it holds "No"; with NOT IN the two outcomes swap.
                        if (!TextUtils.isEmpty(item.getFormDetailParentValue())) {
                            List<SelectableItem> parentValues = FormUtils.getParentValues(parent);
                            FormUtils.logForFormDetail(item,1180L,"parentValues size : " + parentValues.size());
                            FormUtils.logForFormDetail(item,1180L,"parentvalues : " + NXOGsonUtils.getInstance().toJson(parentValues));
                            // An empty parent hides the dependent detail whatever the operator,
                            // and its value is reset so a hidden answer is not saved.
                            if (parentValues.isEmpty()) {
                                if (adapter.isIncluded(item)) {
                                    item.resetValue();
                                    adapter.remove(item);
                                }
                            } else {

                                List<String> thisDependentParentValues = FormUtils.getFormDetailParentValues(item);
                                boolean containsSameParentValue = FormUtils.containsDependentParentValue(parentValues, thisDependentParentValues);
                                FormUtils.logForFormDetail(item,1180L,"containsDependentParentValue : " + containsSameParentValue);
                                if (containsSameParentValue) {

                                    if (FormUtils.isOperatorNOTIN(item)) {
                                        if (adapter.isIncluded(item)) {
                                            item.resetValue();
                                            adapter.remove(item);
                                        }
                                    } else {
                                        if (!adapter.isIncluded(item)) {
                                            adapter.include(item);
                                        }
                                    }
                                } else {

                                    if (FormUtils.isOperatorNOTIN(item)) {
                                        if (!adapter.isIncluded(item)) {
                                            adapter.include(item);
                                        }
                                    } else {
                                        if (adapter.isIncluded(item)) {
                                            item.resetValue();
                                            adapter.remove(item);
                                        }
                                    }
                                }
                            }

                        } else {
                            // A parent without a required value only links the fields, so the item
                            // stays visible.
                            if (!adapter.isIncluded(item)) {
                                adapter.include(item);
                            }
                        }
                    }
                }
            }

            // Prequal rules run after the parent rules, so they can remove or lock a detail the
            // parent rules have just included.
            if (formData.getForm().isPrequalForm() || formData.getForm().isPrepopulateEnabled()) {
                if (prequalFormSiteDataList != null) {
                    // A prequal id of "0" selects the non-prequal visibility, any other non-empty
                    // id the prequal visibility, and an empty id the non-prequal one.
                    String idPrequal = FormUtils.findPrequalId(prequalFormSiteDataList);
                    PrequalFormSiteData site = FormUtils.findPrequalData(prequalFormSiteDataList, item);

                    int visibility = 0;
                    if (!TextUtils.isEmpty(idPrequal)) {
                        switch (idPrequal) {
                            case "0": {
                                visibility = item.getFormDetailNonPrequalVisible();
                                break;
                            }
                            default: {
                                visibility = item.getFormDetailPrequalVisible();
                            }
                        }
                    } else {
                        visibility = item.getFormDetailNonPrequalVisible();
                    }

                    // Visibility 1 removes the detail, 2 makes it read only, and 0 or any other
                    // number makes it editable.
                    switch (visibility) {
                        case 0:
                        default: {
                            item.setReadOnly(false);
                            break;
                        }
                        case 1: {
                            adapter.remove(item);
                            break;
                        }
                        case 2: {
                            item.setReadOnly(true);
                            break;
                        }
                    }


                    // Matching site data adds the prequal label, and when findLookupData is set
                    // FormUtils.setFieldValue fills the detail and returns the values to persist.
                    if (site != null) {
                        item.setPrequalText(site.getSitePrequalName());
                        if (findLookupData) {
                            List<FormSubmissionFieldValue> localValues = FormUtils.setFieldValue(idFormSubmission, site, item);
                            if (localValues != null && localValues.size() > 0) {
                                valuesToBeSaved.addAll(localValues);
                            }
                        }
                    }
                }
            }
        }

        if (findLookupData) {
            if (valuesToBeSaved.size() > 0) {
                autoSaveValues(valuesToBeSaved);
            }
        }

        // Items are sorted after all includes and removes so their order stays stable however they
        // were added.
        adapter.sortItems();
        reloadData();
    }

    /**
     * Runs when a project location is chosen or restored: the submissibility check starts, the
     * field is saved, and prequal or prepopulate forms reload site data for that location before
     * visibility is recomputed.
     */
    private void onProjectLocationSelected(FormDetail formDetail, long idProjectLocation) {
        // The check runs asynchronously; only a response whose status is false shows the server's
        // message, and a null response is ignored.
        checkIfSubmittable(idProjectLocation, response -> {
            if (response != null && !response.isStatus()) {
                if (isSafe()) {
                    DialogueUtils.showAlertDialogue(getContext(), getResources().getString(R.string.form_submission_error), response.getMessage(), () -> {
                    });
                }
            }
        });

        onFieldValueChanged(formDetail);
        Log.e(TAG, "onProjectLocationSelected: --1 " + idProjectLocation);
        if (formData.getForm() == null)
            return;

        if (formData.getForm().isPrepopulateEnabled() || formData.getForm().isPrequalForm()) {
            Log.e(TAG, "onProjectLocationSelected: -- " + idProjectLocation);
            // Old site data is dropped first so it is not applied to the newly chosen location.
            prequalData = null;
            dataBinding.setStatus(Status.LOADING);

            final int idForm = formData.getForm().getIdForm();
            // Online, a worker fetches fresh site data for this single location before the local
            // rows are read; offline, the rows already stored are used directly.
            if (ConnectivityUtils.isOnline(getActivity())) {
                List<Long> list = new ArrayList<>();
                list.add(idProjectLocation);

                OneTimeWorkRequest workRequest = FetchPrequalFormSiteDataWorker.getDefaultRequest(SessionManager.getInstance().getProject().getIdProject(), list, 0);

                final UUID workId = workRequest.getId();
                ((BaseActivity) getActivity()).workManager.enqueue(workRequest);
                // The local data is read only once the worker has finished storing new rows.
                ((BaseActivity) getActivity()).workManager.getWorkInfoByIdLiveData(workId).observe(getViewLifecycleOwner(), workInfo -> {
                    // A finished state covers success, failure and cancellation, so local data is
                    // loaded even when the fetch fails.
                    if (workInfo != null && workInfo.getState().isFinished()) {
                        loadPrequalSiteData(idProjectLocation, idForm);
                    }
                });

            } else {
                loadPrequalSiteData(idProjectLocation, idForm);
            }
        } else {
            reloadData();
        }
    }

    /**
     * Calls the callback once for each non-loading emission of the server check; resource.data can
     * be null when the request fails, which callers treat as allowed.
     */
    private void checkIfSubmittable(long idProjectLocation, CompletionCallback<FormSubmissionCheckResponse> callback) {

        repository.formSubmissionChecker(idProjectLocation, idForm).observe(getViewLifecycleOwner(), resource -> {
            dataBinding.setStatus(resource.status);

            if (resource.status != Status.LOADING) {
                callback.onComplete(resource.data);
            }
        });
    }

    private void loadPrequalSiteData(long idProjectLocation, int idForm) {
        Log.e(TAG, "loadPrequalSiteData: ");
        appExecutors.diskIO().execute(() -> {

            // Converts idForm to a String and back with Integer.parseInt, which yields the same
            // int value.
            List<PrequalFormSiteData> data = formDao.getPrequalFormSiteData(idProjectLocation, Integer.parseInt(String.valueOf(idForm)));

            appExecutors.mainThread().execute(() -> onFormPrequalSiteDataLoaded(idProjectLocation, idForm, data));
        });

    }

    /**
     * Non-empty site data is kept in prequalData and applied with findLookupData set, which
     * persists prepopulated values; the location's lookup table is then read and applied. Empty
     * data sets the ERROR status and only redraws.
     */
    private void onFormPrequalSiteDataLoaded(long idProjectLocation, int idForm, List<PrequalFormSiteData> data) {

        if (data != null && !data.isEmpty()) {
            prequalData = data;
            calculateDependencyFields(data, true);
            dataBinding.setStatus(Status.SUCCESS);

            appExecutors.diskIO().execute(() -> {
                GdLookupTable gdLookupTable = formDao.getLookupTable(idProjectLocation);

                appExecutors.mainThread().execute(() -> {
                    if (gdLookupTable != null) {
                        lookuptableHandle(gdLookupTable.getLookupTableArray(), gdLookupTable.getLookupTableData());
                    }
                });
            });

        } else {
            dataBinding.setStatus(Status.ERROR);
            reloadData();
        }
    }

    /**
     * Applies a location lookup table: the column whose field name is lookup_data_table_value
     * names, through its id_general_detail, the detail that receives the choices. For example,
     * data rows with values "A" and "" yield a single choice "A".
     */
    private void lookuptableHandle(JSONArray lookupTableArray, JSONArray lookupTableDataArray) {

        if (lookupTableArray == null) return;

        JSONObject findItem = null;
        // Entries that fail to parse are skipped, so one malformed column does not stop the
        // search.
        for (int i = 0; i < lookupTableArray.length(); i++) {
            try {
                JSONObject obj = lookupTableArray.getJSONObject(i);
                if ("lookup_data_table_value".equalsIgnoreCase(obj.getString("lookup_data_table_field_name"))) {
                    findItem = obj;
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (findItem != null) {
            try {
                long idGeneralDetail = findItem.getLong("id_general_detail");
                FormDetail detail = findFormDetailByIdGeneralDetail(idGeneralDetail);
                if (detail != null) {
                    // Each non-empty lookup_data_table_value becomes a choice whose label and
                    // value are both that text.
                    List<SelectableItem> lookupItems = new ArrayList<>();
                    if (lookupTableDataArray != null) {
                        for (int i = 0; i < lookupTableDataArray.length(); i++) {
                            try {
                                JSONObject lookupTableObj = lookupTableDataArray.getJSONObject(i);
                                if (lookupTableObj != null) {
                                    String value = lookupTableObj.getString("lookup_data_table_value");
                                    if (!TextUtils.isEmpty(value)) {
                                        lookupItems.add(new SelectableItem(value, value));
                                    }
                                }
                            } catch (JSONException e) {

                            }
                        }
                    }
                    // The raw table and rows are kept on the detail so populateSubLookupData can
                    // fill related fields once a choice is made.
                    detail.setLookupValues(lookupItems);
                    detail.setLookupTable(lookupTableArray);
                    detail.setLookupTableData(lookupTableDataArray);
                    reloadData();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns the first detail with this general detail id, or null; it iterates formDetails
     * directly and needs the list to be built.
     */
    private FormDetail findFormDetailByIdGeneralDetail(long idGeneralDetail) {
        for (FormDetail formDetail : formDetails) {
            if (idGeneralDetail == formDetail.getIdGeneralDetail()) {
                return formDetail;
            }
        }
        return null;
    }

    /**
     * A detail's parent is the first detail whose idFormDetail equals its getFormDetailParent
     * value.
     */
    private FormDetail findParent(FormDetail item) {
        if (formDetails == null) return null;
        for (FormDetail formDetail : formDetails) {
            if (formDetail.getIdFormDetail() == item.getFormDetailParent()) {
                return formDetail;
            }
        }
        return null;
    }

    /**
     * Builds the working list once and then returns the cached one: details of this form are kept,
     * each is joined with its FormField and FormFieldType, values are reset, and a generated
     * project location detail is put first before grouping.
     */
    private List<FormDetail> formatFormDetails() {

        if (formData.getForm() != null && formData != null && formData.getDetails() != null) {

            if (formDetails != null && formDetails.size() > 0) {
                return formDetails;
            }

            List<FormDetail> rawData = new ArrayList<>();
            rawData.addAll(formData.getDetails());
            // Keeps only details of this form and drops project-type details with no external id;
            // for example a detail with getFormFieldTypeProject 1 and an empty external id is
            // removed.
            CollectionUtils.filter(rawData, item -> {
                return item.getIdForm() == formData.getForm().getIdForm() && !(item.getFormFieldTypeProject() == 1 && TextUtils.isEmpty(item.getFormDetailExternalId()));
            });

            Collection collect = CollectionUtils.collect(rawData, item -> {
                List<FormField> filteredFields = new ArrayList<>();
                filteredFields.addAll(formData.getFields());
                CollectionUtils.filter(filteredFields, field -> field.getIdFormField() == item.getIdFormField());


                Log.e(TAG, "formatFormDetails: filteredfield for form detail" + item.getIdFormDetail());
                Log.e(TAG, "formatFormDetails: filteredfield for form field" + item.getIdFormField());
                // Each detail needs a matching field and each field a matching type; get(0) on an
                // empty filtered list throws IndexOutOfBoundsException.
                FormField field = filteredFields.get(0);


                List<FormFieldType> filteredFieldTypes = new ArrayList<>();
                filteredFieldTypes.addAll(formData.getFieldTypes());
                CollectionUtils.filter(filteredFieldTypes, type -> type.getIdFormFieldType() == field.getIdFormFieldType());
                field.setType(filteredFieldTypes.get(0));


                item.setFormField(field);
                // Values are cleared here because stored values are restored afterwards by
                // updateDraftsDataIfApplicable.
                item.setMultiValues(new ArrayList<>());
                item.setValue("");

                // Only details with a positive id get the general detail editability flag; the
                // generated project location detail has none.
                if (item.getIdFormDetail() > 0) {
                    if (!isGdEditable(item.getIdGeneralDetail())) {
                        item.setGdNonEditable(true);
                    } else {
                        item.setGdNonEditable(false);
                    }
                }

                return item;
            });

            List<FormDetail> fullList = new ArrayList<>();

            // generate project location form field manually
            if (formData.getForm().getIdProject() > 0 && formData.getForm().getFormProjectLocation() == 1) {


                // The generated detail uses field name id_project_location and type
                // projectlocation; it is optional when the form auto-generates locations and
                // compulsory otherwise.
                FormDetail projectLocationItem = new FormDetail();
                if (formData.getForm().getFormProjectLocationAutoGenerate() == 1) {
                    projectLocationItem.setFormDetailCompulsory(0);
                    projectLocationItem.setFormDetailLabel(TranslationUtils.translate("Project Location ( leave blank to auto generate )"));
                } else {
                    projectLocationItem.setFormDetailCompulsory(1);
                    projectLocationItem.setFormDetailLabel(TranslationUtils.translate("Project Location"));
                }

                FormFieldType type = new FormFieldType();
                type.setFormFieldTypeName("projectlocation");

                FormField projectLocationField = new FormField();
                projectLocationField.setFormFieldName("id_project_location");
                projectLocationField.setType(type);
                projectLocationItem.setFormField(projectLocationField);
                projectLocationItem.setFormDetailEditable(1);

                // Locked when the caller fixed the project location at creation time.
                projectLocationItem.setReadOnly(isProjectLocationFixed);
                fullList.add(projectLocationItem);
            }

            fullList.addAll(collect);

            // Grouping is delegated to FormUtils.formatByGroup, whose result becomes formDetails.
            return FormUtils.formatByGroup(fullList, true, null);
        }

        return new ArrayList<>();
    }

    /**
     * The first access entry for this general detail decides: editable when its flag is non-zero;
     * no entry, or no access list at all, means editable.
     */
    private boolean isGdEditable(long idGeneralDetail) {
        if (formData != null && formData.getGdaccess() != null) {
            for (int i = 0; i < formData.getGdaccess().size(); i++) {
                GdAccess item = formData.getGdaccess().get(i);
                if (idGeneralDetail == item.getIdGeneralDetail()) {
                    return item.getGeneralDetailEditable() != 0;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public void onTextChanged(FormDetail formDetail, String text) {
        Log.e(TAG, "onTextChanged: " + text);
        // Ignored during the window after a barcode scan so focus loss does not overwrite the
        // scanned values.
        if (preventChangeOnFocusOut) return;

        formDetail.setValue(text);
        onFieldValueChanged(formDetail);
    }

    private void showReadOnlyFieldMessage() {
        Toast.makeText(getActivity(), TranslationUtils.translate("This field is not editable"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Routes a single-select click: project locations open the site picker with request 210,
     * autocomplete fields request 213, lookups need a connection, and the remaining kinds build
     * their options and open the generic picker with request 205. Choices are handed over through
     * SessionManager rather than the intent.
     */
    @Override
    public void onClickSelect(FormDetail formDetail) {
        currentFormDetail = formDetail;
        // Read-only details show a toast and open nothing.
        if ("projectlocation".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            if (formDetail.isReadOnly()) {
                showReadOnlyFieldMessage();
                return;
            }
            openSiteSelection(true);
        } else {
            if (formDetail.isReadOnly()) {
                showReadOnlyFieldMessage();
                return;
            }
            if (formDetail.getFormFieldTypeAutocomplete() == 1) {
                openAutoComplete(formDetail);
            } else if (FormUtils.isLookupAdvanceField(formDetail)) {
                // Lookup advance and plain lookup fields refuse to open offline and show an alert
                // instead.
                if (!ConnectivityUtils.isOnline(getActivity())) {
                    DialogueUtils.showAlertDialogue(getActivity(), "Error", formDetail.getFormDetailLabelAlert() + " can not be updated offline, Please connect to internet and try again", () -> {
                    });
                } else {
                    FormActionHandler.openLookupAdvanceSelection(this, formDetail);
                }
            } else if (FormUtils.isLookupField(formDetail)) {
                if (!ConnectivityUtils.isOnline(getActivity())) {
                    DialogueUtils.showAlertDialogue(getActivity(), "Error", formDetail.getFormDetailLabelAlert() + " can not be updated offline, Please connect to internet and try again", () -> {
                    });
                } else {
                    openLookupSelection(formDetail);
                }
            } else if (FormUtils.isLookupSelect(formDetail)) {
                // Lookup-select fields offer the values that lookuptableHandle stored on the
                // detail.
                SessionManager.getInstance().setSelectableItems(formDetail.getLookupValues());
                openSingleSelection("SELECT", false, false, false);
            } else {
                if ("sitelist".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
                    openSiteSelection(false);
                } else if ("layout".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
                    openLayoutSelection(formDetail, false);
                } else if ("generaldetail".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
                    // A location_address general detail opens the geo location picker, whose
                    // result arrives in onActivityResult as request 244.
                    if("location_address".equalsIgnoreCase(formDetail.getGeneralDetailField())){
                       FormUtils.openGeoLocationPicker(this, formDetail.getFormDetailLabel());
                    }else{
                        openGeneralDetailSelection(formDetail, false);
                    }
                } else if ("jobs".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
                    // Each job number becomes a choice whose label and value are both the number.
                    Collection collect = CollectionUtils.collect(formData.getJobs(), item -> new SelectableItem(item.getJobNumber(), item.getJobNumber()));
                    List<SelectableItem> selectableItems = new ArrayList<>(collect);
                    SessionManager.getInstance().setSelectableItems(selectableItems);
                    openSingleSelection("SELECT", false, false, false);
                } else {
                    // When the form carries no drop-down options nothing opens.
                    if (formData != null && formData.getDropDownOptions() != null) {
                        Collection collect = CollectionUtils.collect(getSelectDropDownList(formDetail), item -> new SelectableItem(item.getFormDetailDropdownLabel(), item.getFormDetailDropdownValue()));
                        List<SelectableItem> selectableItems = new ArrayList<>(collect);

                        Log.e(TAG, "onClickSelect: currentLocationCandidate: "+currentLocationCandidate);
                        // Example: with currentLocationCandidate "C1,C2", options whose value is
                        // C1 or C2 are removed before the picker opens.
                        if("location_candidate".equalsIgnoreCase(formDetail.getFormFieldTypeName())){
                            Log.e(TAG, "onClickSelect: getFormFieldTypeName: "+formDetail.getFormFieldTypeName());
                            if(!TextUtils.isEmpty(currentLocationCandidate)){

                                List<String> locationCandidateSplitItems = Arrays.asList(currentLocationCandidate.split(","));
                                CollectionUtils.filter(selectableItems, item->{
                                    return !locationCandidateSplitItems.contains(item.getValue());
                                });
                            }
                        }
                        SessionManager.getInstance().setSelectableItems(selectableItems);
                        openSingleSelection("SELECT", false, false, false);
                    }
                }
            }
        }
    }

    /**
     * Autocomplete needs a connection; the selected JSON comes back as request 213 and is applied
     * by onSelectAutocompleteValue.
     */
    private void openAutoComplete(FormDetail formDetail) {
        if (!ConnectivityUtils.isOnline(getActivity())) {
            DialogueUtils.showAlertDialogue(getActivity(), "Error", "PLease connect to internet", () -> {
            });
        } else {
            Intent intent = FormAutoCompleteActivity.newIntent(getContext(), SessionManager.getInstance().getProject().getIdProject(), formDetail);
            startActivityForResult(intent, 213);
        }
    }

    private void openLookupSelection(FormDetail formDetail) {
        // Clears any lookup left in the session so lookupAdvanceValueSelected only sees one chosen
        // in this picker.
        SessionManager.getInstance().setSelectedLookup(null);
        Intent intent = LookupSelectionActivity.newIntent(getContext(), formDetail.getFormDetailLabel() + " Lookup", formDetail.getIdGeneralDetail());
        startActivityForResult(intent, 205);
    }

    /**
     * Works on a copy so formData's shared option list is not filtered in place.
     */
    private List<FormDetailDropDownOption> getSelectDropDownList(FormDetail formDetail) {
        List<FormDetailDropDownOption> dropDownOptions = new ArrayList<>();
        dropDownOptions.addAll(formData.getDropDownOptions());
        CollectionUtils.filter(dropDownOptions, item -> item.getIdFormDetail() == formDetail.getIdFormDetail());
        return dropDownOptions;
    }

    /**
     * Routes a multi-select click by type; for plain options the current values are passed as
     * SelectableItem strings so the picker can show them as already chosen, and the result returns
     * as request 207.
     */
    @Override
    public void onClickMultiSelect(FormDetail formDetail) {
        currentFormDetail = formDetail;
        if (formDetail.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }

        if ("layout".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            openLayoutSelection(formDetail, true);
        } else if ("generaldetail".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            openGeneralDetailSelection(formDetail, true);
        } else if ("tenant_list".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            openTenantList();
        } else {
            dropDownOptions = getSelectDropDownList(formDetail);
            Collection collect = CollectionUtils.collect(dropDownOptions, item -> new SelectableItem(item.getFormDetailDropdownLabel(), item.getFormDetailDropdownValue()));
            List<SelectableItem> selectableItems = new ArrayList<>(collect);
            SessionManager.getInstance().setSelectableItems(selectableItems);

            ArrayList<String> selectedValues = new ArrayList<>();
            if (formDetail.getMultiValues() != null) {
                Collection<String> collectedValues = CollectionUtils.collect(formDetail.getMultiValues(), item -> item.toString());
                selectedValues.addAll(collectedValues);
            }
            openMultiselection("SELECT", selectedValues);
        }
    }

    /**
     * Tenant choices come from the location's prequal row named "tenant", whose value is a JSON
     * array of objects with a "tenant" key; a project location is required first.
     */
    private void openTenantList() {
        long idProjectLocation = getIdProjectLocation();
        if (idProjectLocation <= 0) {
            ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate(getResources().getString(R.string.error_project_location_required)));
            return;
        }

        appExecutors.diskIO().execute(() -> {
            PrequalFormSiteData prequalFormSiteData = formDao.getPrequalFormSiteData(idProjectLocation, idForm, "tenant");
            List<SelectableItem> values = new ArrayList<>();
            if (prequalFormSiteData != null) {
                String fieldValue = prequalFormSiteData.getFormFieldValue();
                if (!TextUtils.isEmpty(fieldValue)) {
                    try {
                        // A parse failure of the whole array leaves the list empty, while a
                        // failure on one object skips only that object.
                        List<JsonObject> jsonObjects = NXOGsonUtils.getInstance().fromJson(fieldValue, new TypeToken<ArrayList<JsonObject>>() {
                        }.getType());
                        for (JsonObject obj : jsonObjects) {
                            if (obj != null) {
                                try {
                                    if (!obj.isJsonNull()) {
                                        String value = NXOGsonUtils.getStringValue(obj, "tenant");
                                        if (!TextUtils.isEmpty(value)) {
                                            values.add(SelectableItem.fromString(value));
                                        }
                                    }
                                } catch (JsonParseException | ClassCastException | IllegalStateException exception) {
                                }
                            }
                        }
                    } catch (JsonParseException | ClassCastException | IllegalStateException exception) {
                    }
                }
            }

            appExecutors.mainThread().execute(() -> {
                SessionManager.getInstance().setSelectableItems(values);
                // The picker opens with nothing preselected, whatever the detail already holds.
                ArrayList<String> selectedValues = new ArrayList<>();
                openMultiselection("SELECT", selectedValues);
            });
        });
    }

    /**
     * Unboxes a Boolean list into a primitive array in the same order.
     */
    public static boolean[] listToArray(List<Boolean> list) {
        int i = 0;
        boolean[] retArr = new boolean[list.size()];
        for (boolean v : list) retArr[i++] = v;
        return retArr;
    }

    @Override
    public void onClickDateSelect(FormDetail formDetail) {
        if (formDetail.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }
        Calendar c = null;
        // The picker starts from the current value parsed with the app date format, or from now
        // when the value is empty; the chosen date is formatted back the same way, redrawn and
        // autosaved.
        if (TextUtils.isEmpty(formDetail.getValue())) {
            c = Calendar.getInstance();
        } else {
            c = IMSDateTimePicker.getDateCalender(formDetail.getValue(), SessionManager.getInstance().getAppDateFormat());
        }
        IMSDateTimePicker dateTimePicker = new IMSDateTimePicker(getContext(), c);
        dateTimePicker.setListener(calendar -> {
            String stringValue = IMSDateTimePicker.formatDate(calendar, SessionManager.getInstance().getAppDateFormat());
            formDetail.setValue(stringValue);
            reloadData();
            onFieldValueChanged(formDetail);
        });
        dateTimePicker.openDatePicker();
    }

    /**
     * Same flow as onClickDateSelect, using the app date-time format and the date-time picker.
     */
    @Override
    public void onClickDateTimeSelect(FormDetail formDetail) {
        if (formDetail.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }
        Calendar c = null;
        if (TextUtils.isEmpty(formDetail.getValue())) {
            c = Calendar.getInstance();
        } else {
            c = IMSDateTimePicker.getDateTimeCalender(formDetail.getValue(), SessionManager.getInstance().getAppDateTimeFormat());
        }
        IMSDateTimePicker dateTimePicker = new IMSDateTimePicker(getContext(), c);
        dateTimePicker.setListener(calendar -> {
            String stringValue = IMSDateTimePicker.formatDateTime(calendar, SessionManager.getInstance().getAppDateTimeFormat());
            formDetail.setValue(stringValue);
            reloadData();
            onFieldValueChanged(formDetail);
        });
        dateTimePicker.openDateTimePicker();
    }

    /**
     * Opens the file picker; the chosen file reaches onFileAdded, which writes its path into
     * currentFormDetail.
     */
    @Override
    public void onClickAttachment(FormDetail formDetail) {
        currentFormDetail = formDetail;
        openFilePicker();
    }

    @Override
    public void onClickAddSiteDoc(FormDetail formDetail) {
        // Cleared so files picked from here are treated as field images, not as the submission
        // attachment.
        isSubmit = false;
        if (formDetail.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }

        currentFormDetail = formDetail;
        SessionManager.getInstance().setSiteDocList(new ArrayList<>());
        // Signature fields open the signature screen with the current value and return as request
        // 254; other fields open the site document screen, which returns as request 209.
        if ("signature".equals(formDetail.getFormField().getType().getFormFieldTypeName())) {
            String signature = null;
            try {
                signature = formDetail.getValue();
            } catch (Exception e) {
            }
            Intent intent = FormSignatureActivity.newIntent(getContext(), signature);
            startActivityForResult(intent, 254);
        } else {
            // The session list is seeded with the field's current images so the site document
            // screen starts from them.
            if (formDetail.getFieldImages() != null) {
                SessionManager.getInstance().getSiteDocList().addAll(formDetail.getFieldImages());
            }

            appExecutors.diskIO().execute(() -> {

                // Images reference their parent value row by id, so a row for this field is
                // created first when none exists.
                FormSubmissionFieldValue value = formDao.getExistingFieldValue(idFormSubmission, formDetail.getFormFieldName());
                if (value == null) {
                    value = new FormSubmissionFieldValue();
                    value.setIdFormSubmission(idFormSubmission);
                    value.setFieldName(formDetail.getFormFieldName());
                    value.setFieldType(formDetail.getFormField().getType().getFormFieldTypeName());

                    String tagetFileName = formDetail.getFormDetailLabel();
                    if (TextUtils.isEmpty(tagetFileName)) {
                        tagetFileName = formDetail.getFormField().getFormFieldLabel();
                    }
                    value.setFileName(tagetFileName);
                    value.setIdFormSubmissionFieldValue(formDao.saveFormSubmissionValue(value));
                }

                final FormSubmissionFieldValue finalFieldValue = value;

                appExecutors.mainThread().execute(() -> {
                    Intent intent = FormFieldSiteDocsActivity.newIntent(getContext(), formDetail.getFormDetailLabelDisplay(), finalFieldValue.getIdFormSubmission(), finalFieldValue.getIdFormSubmissionFieldValue());
                    startActivityForResult(intent, 209);
                });
            });


        }
    }

    @Override
    public void onClickQrCode(FormDetail formDetail) {
        currentFormDetail = formDetail;
        // Clearing focus first triggers any pending focus-out saves; the scanner opens 500 ms
        // later and returns as request 246.
        getView().clearFocus();
        handler.postDelayed(()->{
            startActivityForResult(BarcodeScannerActivity.newIntent(getContext()), 246);
        },500);

    }

    @Override
    public void onClickSiteDocOpenCamera(FormDetail formDetail) {
        isSubmit = false;
        currentFormDetail = formDetail;
        dispatchTakePictureIntent();
    }


    private void dispatchTakePictureIntent() {
        Log.e(TAG, "dispatchTakePictureIntent: ");
        String[] permissionRequested = {android.Manifest.permission.CAMERA};
        // The camera permission is requested through the launcher from getSingleLauncher; only
        // when it is granted does the image picker open, and only the first returned image is
        // compressed and added.
        getSingleLauncher(granted -> {

            if (granted) {
                ProPickerWrapper.INSTANCE.open(this, 0, result -> {
                    if (!result.isEmpty()) {
                        Log.i(TAG, "onCreate: URI: camera: " + result.get(0));
                        NXOCoreFileUtils.compressImage(getContext(), result.get(0), true, path -> {
                            onFileAdded(path);
                        });
                    }
                });
            }
        }).launch(permissionRequested[0]);
    }

    @Override
    public void onClickSiteDocOpenGallery(FormDetail formDetail) {
        isSubmit = false;
        currentFormDetail = formDetail;
        openFilePicker();
    }

    /**
     * The image disappears from the list at once, while its row is deleted by id on the disk
     * executor.
     */
    @Override
    public void onRemoveFormFieldImage(FormDetail formDetail, FormFieldImage formFieldImage) {
        formDetail.getFieldImages().remove(formFieldImage);
        reloadData();
        appExecutors.diskIO().execute(() -> {
            formDao.deleteFormFieldImage(formFieldImage.getIdFormFieldImage());
        });
    }

    /**
     * Hides the keyboard before the permission check, which leads to the submit flow when it
     * passes.
     */
    @Override
    public void submit() {
        NXOCoreUtils.hideKeyboard(getActivity());
        checkFormSubmissionPermission();
    }

    /**
     * Submission is allowed when any permission entry has location "*" or "FORM", sub-location "*"
     * or the form's name (ignoring case), and create or update set to 1. For example, an entry
     * FORM, "Site Audit", create 1 permits a form named "site audit".
     */
    private void checkFormSubmissionPermission() {

        appExecutors.diskIO().execute(() -> {

            List<QMSPermissionEntity> allPermissions = qmsDao.getQMSPermissionRaw();

            appExecutors.mainThread().execute(() -> {
                boolean hasPermission = false;
                // Entries with any other location are ignored; an empty or null permission list
                // means no permission.
                if (allPermissions != null && allPermissions.size() > 0) {
                    for (QMSPermissionEntity permissionEntity : allPermissions) {
                        if ("*".equalsIgnoreCase(permissionEntity.getLocation())) {
                            if ("*".equalsIgnoreCase(permissionEntity.getSub_location())) {
                                if (permissionEntity.getCreate() == 1 || permissionEntity.getUpdate() == 1) {
                                    hasPermission = true;
                                    Log.e(TAG, "onPostExecute: first check");
                                    break;
                                }
                            } else {
                                if (formData != null && formData.getForm() != null && !TextUtils.isEmpty(permissionEntity.getSub_location()) && permissionEntity.getSub_location().equalsIgnoreCase(formData.getForm().getFormName())) {
                                    if (permissionEntity.getCreate() == 1 || permissionEntity.getUpdate() == 1) {
                                        hasPermission = true;
                                        Log.e(TAG, "onPostExecute: second check");
                                        break;
                                    }
                                }
                            }
                        } else if ("FORM".equalsIgnoreCase(permissionEntity.getLocation())) {
                            if ("*".equalsIgnoreCase(permissionEntity.getSub_location())) {
                                if (permissionEntity.getCreate() == 1 || permissionEntity.getUpdate() == 1) {
                                    hasPermission = true;
                                    Log.e(TAG, "onPostExecute: third check");
                                    break;
                                }
                            } else {
                                if (formData != null && formData.getForm() != null && !TextUtils.isEmpty(permissionEntity.getSub_location()) && permissionEntity.getSub_location().equalsIgnoreCase(formData.getForm().getFormName())) {
                                    if (permissionEntity.getCreate() == 1 || permissionEntity.getUpdate() == 1) {
                                        hasPermission = true;
                                        Log.e(TAG, "onPostExecute: forth check");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                if (hasPermission) {
                    Log.e(TAG, "onPostExecute: has permission");
                    startSubmitProcess();
                } else {
                    DialogueUtils.showAlertDialogue(getActivity(), TranslationUtils.translate(getResources().getString(R.string.no_form_submission_permission)), TranslationUtils.translate(getResources().getString(R.string.contact_administrator)), () -> {
                    });
                }

            });
        });
    }

    /**
     * A frozen first field of type projectlocation takes precedence because it is not part of the
     * adapter.
     */
    public String getProjectLocationValue() {
        if (firstDetail != null && "projectlocation".equalsIgnoreCase(firstDetail.getFormField().getType().getFormFieldTypeName())) {
            return firstDetail.getValue();
        }
        return adapter.getProjectLocationValue();
    }

    /**
     * Parses the id part of the project location value; for example an item value "42" gives 42
     * and "abc" gives 0. An empty value falls back to the adapter's id.
     */
    public long getIdProjectLocation() {
        String value = getProjectLocationValue();
        if(!TextUtils.isEmpty(value)){
            SelectableItem selectableItem = SelectableItem.fromString(value);
            long idProjectLocation = 0;
            if(selectableItem !=null && !TextUtils.isEmpty(selectableItem.getValue())){
                try{
                    idProjectLocation = Long.parseLong(selectableItem.getValue());
                }catch (NumberFormatException  numberFormatException){

                }
            }
            return idProjectLocation;
        }

        return adapter.getIdProjectLocation();
    }

    /**
     * Decides whether the geofence applies: no location, an unparseable id or a form that is not
     * mobile-only or has no positive distance goes straight to trySubmit(true); otherwise the
     * site's coordinates are tested.
     */
    private void startSubmitProcess() {

        // Clearing focus makes text fields save their pending values before validation reads them.
        getView().clearFocus();

        if(formData==null || formData.getForm()==null) return;
        String value = getProjectLocationValue();

        if (TextUtils.isEmpty(value)) {
            trySubmit(true);
        } else {
            SelectableItem selectableItem = SelectableItem.fromString(value);
            if (TextUtils.isEmpty(selectableItem.getValue())) {
                trySubmit(true);
            } else {
                long idProjectLocation = 0;
                try {
                    idProjectLocation = Long.parseLong(selectableItem.getValue());
                } catch (NumberFormatException e) {

                }

                if (idProjectLocation <= 0) {
                    trySubmit(true);
                } else {
                    if (!formData.getForm().isMobileOnly() || formData.getForm().getFormGeofenceDistance() <= 0) {
                        trySubmit(true);
                    } else {
                        // Coordinates remembered from the selection are used first; otherwise the
                        // site is read from the database.
                        if (selectedProjectLocationLatLng != null) {
                            checkForGeofence(selectedProjectLocationLatLng);
                        } else {
                            long finalIdProjectLocation = idProjectLocation;
                            appExecutors.diskIO().execute(() -> {
                                SiteEntity site = qmsDao.getSite(finalIdProjectLocation);
                                appExecutors.mainThread().execute(() -> {

                                    if (site == null) {
                                        DialogueUtils.showAlertDialogue(getContext(), "Error", "Couldn't get project location's latitude and longitude information. \nPlease try selecting the Project location again", () -> {
                                        });
                                    } else {
                                        // A site at latitude and longitude zero is treated as
                                        // having no coordinates and skips the geofence.
                                        if (site.getLatitude() == 0 && site.getLongitude() == 0) {
                                            trySubmit(true);
                                        } else {
                                            Location siteLocation = new Location("");
                                            siteLocation.setLatitude(site.getLatitude());
                                            siteLocation.setLongitude(site.getLongitude());
                                            checkForGeofence(siteLocation);
                                        }
                                    }
                                });
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares the user's position with the site in meters; the session's cached location is used
     * first, then the location manager's last location. For example, a limit of 100 with the user
     * 150 m away shows an error.
     */
    private void checkForGeofence(Location siteLocation) {
        // The manager exists only for mobile-only forms, created in setSelectedForm.
        if (locationManager == null) {
            DialogueUtils.showAlertDialogue(getContext(), "Error", "Failed to retrieve location information\nPlease try turning on your device GPS", () -> {
            });
        } else {

            Location location = SessionManager.getInstance().getLocation();
            if (location != null) {
                float distance = siteLocation.distanceTo(location);
                if (distance > formData.getForm().getFormGeofenceDistance()) {
                    DialogueUtils.showAlertDialogue(getContext(), "Error", "Form should be submitted from less than " + formData.getForm().getFormGeofenceDistance() + " meter distance from Project location", () -> {
                    });
                } else {
                    trySubmit(false);
                }
            } else {
                locationManager.retrieveLastLocation(userLocation -> {
                    float distance = siteLocation.distanceTo(userLocation);
                    Log.e(TAG, "onPostExecute: " + distance);
                    if (distance > formData.getForm().getFormGeofenceDistance()) {
                        DialogueUtils.showAlertDialogue(getContext(), "Error", "Form should be submitted from less than " + formData.getForm().getFormGeofenceDistance() + " meter distance from Project location", () -> {
                        });
                    } else {
                        trySubmit(false);
                    }
                }, error -> {
                    DialogueUtils.showAlertDialogue(getContext(), "Error", "Failed to retrieve location information\nPlease try turning on your device GPS", () -> {
                    });
                });
            }
        }
    }

    /**
     * After validation passes, the picker is opened in submit mode: isSubmit is set and
     * currentFormDetail cleared so onFileAdded saves the form with the picked file as its
     * attachment.
     */
    private void validateAndBrowseSubmit() {
        String errorMsg = validate();
        if (!TextUtils.isEmpty(errorMsg)) {
            dataBinding.setStatus(Status.ERROR);
            DialogueUtils.showAlertDialogue(getContext(), "Missing compulsory field(s) value", errorMsg, () -> {
            });
        } else {
            dataBinding.setStatus(Status.SUCCESS);
            currentFormDetail = null;
            isSubmit = true;
            openFilePicker();
        }
    }

    private void validateAndSubmit() {
        String errorMsg = validate();
        if (!TextUtils.isEmpty(errorMsg)) {
            dataBinding.setStatus(Status.ERROR);
            DialogueUtils.showAlertDialogue(getContext(), "Missing compulsory field(s) value", errorMsg, () -> {
            });
        } else {
            // Saves as submitted, which also runs the server submissibility check when a project
            // location is set.
            saveFormOffline(true);
        }
    }

    /**
     * Shows LOADING for 500 ms, then the confirm dialog; passing true offers Save as Draft as the
     * second button, while false, used after the geofence passed, offers Cancel instead. Forms
     * with getFormAttachment 1 use Browse and Submit.
     */
    private void trySubmit(boolean checkfor_project_location_submission_permission) {
        dataBinding.setStatus(Status.LOADING);
        handler.postDelayed(() -> {
            dataBinding.setStatus(Status.SUCCESS);
            if (checkfor_project_location_submission_permission) {
                if (formData.getForm().getFormAttachment() == 1) {
                    DialogueUtils.showAlertDialogue(getContext(), "Are you sure to submit this form?", "", "Browse and Submit", "Save as Draft", () -> validateAndBrowseSubmit(), () -> saveFormOffline(false));
                } else {
                    DialogueUtils.showAlertDialogue(getContext(), "Are you sure to submit this form?", "", "Submit", "Save as Draft", () -> validateAndSubmit(), () -> saveFormOffline(false));
                }
            } else {
                if (formData.getForm().getFormAttachment() == 1) {
                    DialogueUtils.showAlertDialogue(getContext(), "Are you sure to submit this form?", "", "Browse and Submit", "Cancel", () -> validateAndBrowseSubmit(), () -> {
                    });
                } else {
                    DialogueUtils.showAlertDialogue(getContext(), "Are you sure to submit this form?", "", "Submit", "Cancel", () -> validateAndSubmit(), () -> {
                    });
                }
            }
        }, 500);
    }

    /**
     * Collects values to save from the visible adapter rows, the frozen first field at index 0,
     * and every hidden detail; details removed by dependency rules and not hidden contribute
     * nothing.
     */
    private List<FormSubmissionFieldValue> getOfflineData(FormSubmissionEntity submissionEntity) {

        List<FormDetail> localDetails = adapter.getItems();
        if (formData.getForm().isFreezeFirstField() && firstDetail != null) {
            localDetails.add(0, firstDetail);
        }

        List<FormSubmissionFieldValue> valueList = new ArrayList<>();

        for (FormDetail detail : localDetails) {
            List<FormSubmissionFieldValue> tmp = FormUtils.getValuesForDetail(detail, submissionEntity.getIdFormSubmission());
            if (tmp.size() > 0) {
                valueList.addAll(tmp);
            }
        }

        List<FormDetail> filterdHidden = new ArrayList<>();
        filterdHidden.addAll(formDetails);
        CollectionUtils.filter(filterdHidden, item -> {
            return item.isHidden();
        });

        if (filterdHidden.size() > 0) {
            for (FormDetail detail : filterdHidden) {
                List<FormSubmissionFieldValue> tmp = FormUtils.getValuesForDetail(detail, submissionEntity.getIdFormSubmission());
                if (tmp.size() > 0) {
                    valueList.addAll(tmp);
                }
            }
        }

        return valueList;
    }

    /**
     * Builds a readable list of missing or invalid compulsory fields; an empty result means the
     * form may be saved as submitted.
     */
    private String validate() {
        String errorMessage = "";
        String error = "";

        StringBuilder errorBuilder = new StringBuilder(error);

        for (FormDetail detail : formDetails) {
            boolean valid = true;
            if (detail.getFormDetailCompulsory() == 1) {

                // Before any value check, a compulsory detail whose parent rule hides it is
                // excluded by setting valid to false, mirroring calculateDependencyFields.
                if (detail.getFormDetailParent() >= 0) {
                    FormDetail parentFormDetail = findParent(detail);
                    if (parentFormDetail != null && !TextUtils.isEmpty(detail.getFormDetailParentValue())) {

                        // Example: a parent holding "No" while the detail needs "Yes" with an
                        // ordinary operator excludes the detail; an empty parent excludes it
                        // unless the operator is NOT IN.
                        if (!TextUtils.isEmpty(parentFormDetail.getValue())) {

                            List<SelectableItem> parentValues = FormUtils.getParentValues(parentFormDetail);
                            List<String> thisNeedParentValues = FormUtils.getFormDetailParentValues(detail);

                            boolean containsSameParentValue = FormUtils.containsDependentParentValue(parentValues, thisNeedParentValues);
                            if (containsSameParentValue) {
                                if (FormUtils.isOperatorNOTIN(detail)) {
                                    valid = false;
                                }
                            } else {
                                if (!FormUtils.isOperatorNOTIN(detail)) {
                                    valid = false;
                                }
                            }
                        } else {
                            if (!FormUtils.isOperatorNOTIN(detail)) {
                                valid = false;
                            }
                        }
                    }
                }

                if (valid) {
                    // Autocomplete and lookup values count as filled only when the parsed item has
                    // a non-empty value part.
                    if (detail.getFormFieldTypeAutocomplete() == 1) {
                        SelectableItem item = SelectableItem.fromString(detail.getValue());
                        if (TextUtils.isEmpty(item.getValue())) {
                            String name = detail.getFormDetailLabel();
                            if (TextUtils.isEmpty(name)) {
                                name = detail.getFormField().getFormFieldLabel();
                            }

                            appendError(errorBuilder, name, detail);
                        }
                    } else {
                        if (FormUtils.isLookupField(detail) || FormUtils.isLookupAdvanceField(detail)) {
                            SelectableItem item = SelectableItem.fromString(detail.getValue());
                            if (TextUtils.isEmpty(item.getValue())) {
                                String name = detail.getFormDetailLabel();
                                if (TextUtils.isEmpty(name)) {
                                    name = detail.getFormField().getFormFieldLabel();
                                }

                                appendError(errorBuilder, name, detail);
                            }
                        } else {
                            // Compulsory emails must be present and pass
                            // NXOCoreUtils.isValidEmail; a present but invalid one gets "Invalid
                            // email address" after its name.
                            if ("email".equals(detail.getFormField().getType().getFormFieldTypeName())) {
                                String name = detail.getFormDetailLabel();
                                if (TextUtils.isEmpty(name)) {
                                    name = detail.getFormField().getFormFieldLabel();
                                }
                                if (TextUtils.isEmpty(detail.getValue())) {
                                    appendError(errorBuilder, name, detail);
                                } else {
                                    if (!NXOCoreUtils.isValidEmail(detail.getValue())) {
                                        appendError(errorBuilder, name, detail, "Invalid email address");
                                    }
                                }
                            } else {
                                switch (detail.getFormField().getType().getFormFieldTypeName()) {
                                    // A site document field needs at least one image.
                                    case "sitedoc":{
                                        if (detail.getFieldImages() == null || detail.getFieldImages().size() <= 0) {
                                            String name = detail.getFormDetailLabel();
                                            Log.e(TAG, "validate: "+name);
                                            if (TextUtils.isEmpty(name)) {
                                                name = detail.getFormField().getFormFieldLabel();
                                            }

                                            appendError(errorBuilder, name, detail);
                                        }
                                        break;
                                    }
                                    case "tenant_list":
                                    case "selectcombo": {
                                        if (detail.getMultiValues() == null || detail.getMultiValues().size() <= 0) {

                                            String name = detail.getFormDetailLabel();
                                            if (TextUtils.isEmpty(name)) {
                                                name = detail.getFormField().getFormFieldLabel();
                                            }

                                            appendError(errorBuilder, name, detail);
                                        }
                                        break;
                                    }
                                    case "select":
                                    case "jobs":
                                    case "sitelist":
                                    case "projectlocation": {
                                        SelectableItem item = SelectableItem.fromString(detail.getValue());
                                        if (TextUtils.isEmpty(item.getValue())) {
                                            String name = detail.getFormDetailLabel();
                                            if (TextUtils.isEmpty(name)) {
                                                name = detail.getFormField().getFormFieldLabel();
                                            }

                                            appendError(errorBuilder, name, detail);
                                        }
                                        break;
                                    }
                                    // Also copies the attachment path into filePath, which
                                    // saveFormOfflineFinale later stores as an extra value.
                                    case "attachment": {
                                        filePath = detail.getValue();
                                        Log.e(TAG, "validate: " + filePath);
                                        if (TextUtils.isEmpty(filePath)) {
                                            errorBuilder = new StringBuilder("Please select an attachment");
                                        }
                                        if (TextUtils.isEmpty(detail.getValue())) {
                                            String name = detail.getFormDetailLabel();
                                            if (TextUtils.isEmpty(name)) {
                                                name = detail.getFormField().getFormFieldLabel();
                                            }

                                            appendError(errorBuilder, name, detail);
                                        }
                                        break;
                                    }
                                    case "text":
                                    case "number":
                                    case "textarea":
                                    case "date":
                                    case "datetime":
                                    case "signature": {
                                        if (TextUtils.isEmpty(detail.getValue())) {
                                            String name = detail.getFormDetailLabel();
                                            if (TextUtils.isEmpty(name)) {
                                                name = detail.getFormField().getFormFieldLabel();
                                            }

                                            appendError(errorBuilder, name, detail);
                                        }
                                        break;
                                    }

                                    // Layout fields are checked like their input kind: an empty
                                    // layout type as text, "102501" as a single selection,
                                    // "102502" as multiple values, anything else as text.
                                    case "layout": {
                                        if (TextUtils.isEmpty(detail.getLayoutType())) { // is text input
                                            if (TextUtils.isEmpty(detail.getValue())) {
                                                String name = detail.getFormDetailLabel();
                                                if (TextUtils.isEmpty(name)) {
                                                    name = detail.getFormField().getFormFieldLabel();
                                                }

                                                appendError(errorBuilder, name, detail);
                                            }
                                        } else {

                                            if ("102501".equalsIgnoreCase(detail.getLayoutType())) {
                                                SelectableItem item = SelectableItem.fromString(detail.getValue());
                                                if (TextUtils.isEmpty(item.getValue())) {
                                                    String name = detail.getFormDetailLabel();
                                                    if (TextUtils.isEmpty(name)) {
                                                        name = detail.getFormField().getFormFieldLabel();
                                                    }

                                                    appendError(errorBuilder, name, detail);
                                                }
                                            } else if ("102502".equalsIgnoreCase(detail.getLayoutType())) {
                                                if (detail.getMultiValues() == null || detail.getMultiValues().size() <= 0) {
                                                    String name = detail.getFormDetailLabel();
                                                    if (TextUtils.isEmpty(name)) {
                                                        name = detail.getFormField().getFormFieldLabel();
                                                    }
                                                    appendError(errorBuilder, name, detail);
                                                }
                                            } else {
                                                if (TextUtils.isEmpty(detail.getValue())) {
                                                    String name = detail.getFormDetailLabel();
                                                    if (TextUtils.isEmpty(name)) {
                                                        name = detail.getFormField().getFormFieldLabel();
                                                    }

                                                    appendError(errorBuilder, name, detail);
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // General detail fields follow the same idea: select and both
                                    // dynamic permission types need a selected value, multiselect
                                    // needs values, others need text.
                                    case "generaldetail": {

                                        if (TextUtils.isEmpty(detail.getLayoutType())) { // is text input
                                            if (TextUtils.isEmpty(detail.getValue())) {
                                                String name = detail.getFormDetailLabel();
                                                if (TextUtils.isEmpty(name)) {
                                                    name = detail.getFormField().getFormFieldLabel();
                                                }

                                                appendError(errorBuilder, name, detail);
                                            }
                                        } else {

                                            if ("select".equalsIgnoreCase(detail.getLayoutType()) || "dynamic_permission".equalsIgnoreCase(detail.getLayoutType()) || "dynamic_permission_ptid".equalsIgnoreCase(detail.getLayoutType())) {
                                                SelectableItem item = SelectableItem.fromString(detail.getValue());
                                                if (TextUtils.isEmpty(item.getValue())) {

                                                    String name = detail.getFormDetailLabel();
                                                    if (TextUtils.isEmpty(name)) {
                                                        name = detail.getFormField().getFormFieldLabel();
                                                    }

                                                    appendError(errorBuilder, name, detail);
                                                }
                                            } else if ("multiselect".equalsIgnoreCase(detail.getLayoutType())) {
                                                if (detail.getMultiValues() == null || detail.getMultiValues().size() <= 0) {

                                                    String name = detail.getFormDetailLabel();
                                                    if (TextUtils.isEmpty(name)) {
                                                        name = detail.getFormField().getFormFieldLabel();
                                                    }
                                                    appendError(errorBuilder, name, detail);
                                                }
                                            } else {
                                                if (TextUtils.isEmpty(detail.getValue())) {

                                                    String name = detail.getFormDetailLabel();
                                                    if (TextUtils.isEmpty(name)) {
                                                        name = detail.getFormField().getFormFieldLabel();
                                                    }

                                                    appendError(errorBuilder, name, detail);
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    default: {
                                        if (TextUtils.isEmpty(detail.getValue())) {
                                            String name = detail.getFormDetailLabel();
                                            if (TextUtils.isEmpty(name)) {
                                                name = detail.getFormField().getFormFieldLabel();
                                            }

                                            appendError(errorBuilder, name, detail);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if ("email".equals(detail.getFormField().getType().getFormFieldTypeName()) && !TextUtils.isEmpty(detail.getValue())) {
                // A non-compulsory email is checked only when it has text, so an empty optional
                // email passes.
                String name = detail.getFormDetailLabel();
                if (TextUtils.isEmpty(name)) {
                    name = detail.getFormField().getFormFieldLabel();
                }
                if (!NXOCoreUtils.isValidEmail(detail.getValue())) {
                    appendError(errorBuilder, name, detail, "Invalid email address");
                }
            }
        }

        errorMessage = errorBuilder.toString();
        return errorMessage;
    }

    /**
     * Appends a plain missing-field line with no extra message.
     */
    private void appendError(StringBuilder errorBuilder, String errorName, FormDetail formDetail) {
        appendError(errorBuilder, errorName, formDetail, null);
    }

    /**
     * Writes a group heading only when the group changes, then indents grouped lines; for example
     * two missing fields in group "Safety" give "- Safety", then "- Helmet" and "- Gloves", each
     * indented by two tabs.
     */
    private void appendError(StringBuilder errorBuilder, String errorName, FormDetail formDetail, String error) {
        if (!TextUtils.isEmpty(formDetail.getFormDetailGroup()) && !groupName.equals(formDetail.getFormDetailGroup())) {
            errorBuilder.append("- ");
            errorBuilder.append(formDetail.getFormDetailGroup());
            errorBuilder.append("\n");
            groupName = formDetail.getFormDetailGroup();
        }

        if (!TextUtils.isEmpty(formDetail.getFormDetailGroup())) {
            errorBuilder.append("\t\t");
        }

        if (TextUtils.isEmpty(error)) {
            errorBuilder.append("- ");
            errorBuilder.append(errorName);
            errorBuilder.append("\n");
        } else {
            errorBuilder.append("- ");
            errorBuilder.append(errorName + " " + error);
            errorBuilder.append("\n");
        }
    }

    /**
     * Saves the whole form as one submission row plus its values, then starts syncing it and
     * leaves the screen. Status, workflow item and form data id are taken over from the existing
     * row so a draft save keeps them.
     */
    private void saveFormOfflineFinale(boolean isSubmitted){

            FormSubmissionEntity submissionEntity = new FormSubmissionEntity();
            submissionEntity.setIdForm(formData.getForm().getIdForm());
            submissionEntity.setSubmitted(isSubmitted);
            submissionEntity.setDraftName(formData.getForm().getFormName() + " - Draft");
            submissionEntity.setHasLocalUpdates(true);
            // Status starts at 0 and is replaced by the stored row's status when one exists.
            submissionEntity.setStatus(0);
            if (idFormSubmission > 0) {
                submissionEntity.setIdFormSubmission(idFormSubmission);
            }
            if (idFormData > 0)
                submissionEntity.setIdFormData(idFormData);

            submissionEntity.setAutoSaved(false);

            appExecutors.diskIO().execute(() -> {

                List<FormSubmissionFieldValue> valuesForSaved = null;
                // Existing values are read before the save so their row ids can be reused
                // afterwards.
                if (submissionEntity.getIdFormSubmission() > 0) {
                    valuesForSaved = formDao.getFormSubmissionValues(submissionEntity.getIdFormSubmission());
                }

                FormSubmissionEntity existingEntity = formDao.getFormSubmission(submissionEntity.getIdFormSubmission());
                if (existingEntity != null) {
                    submissionEntity.setStatus(existingEntity.getStatus());
                    submissionEntity.setIdTicketWorkflowItem(existingEntity.getIdTicketWorkflowItem());
                    if (submissionEntity.getIdFormData() <= 0 && existingEntity.getIdFormData() > 0)
                        submissionEntity.setIdFormData(existingEntity.getIdFormData());
                }

                // This local id shadows the field of the same name; later steps use the id
                // returned by the save.
                long idFormSubmission = formDao.saveFormSubmission(submissionEntity);
                submissionEntity.setIdFormSubmission(idFormSubmission);

                List<FormSubmissionFieldValue> valuesToBeSaved = getOfflineData(submissionEntity);

                // Copying the stored row ids by field name, ignoring case, makes the save update
                // existing values instead of adding duplicates.
                if (valuesForSaved != null && valuesForSaved.size() > 0) {

                    for (FormSubmissionFieldValue item : valuesToBeSaved) {
                        for (FormSubmissionFieldValue childItem : valuesForSaved) {
                            if (!TextUtils.isEmpty(childItem.getFieldName()) && !TextUtils.isEmpty(item.getFieldName()) && childItem.getFieldName().equalsIgnoreCase(item.getFieldName())) {
                                item.setIdFormSubmissionFieldValue(childItem.getIdFormSubmissionFieldValue());
                            }
                        }
                    }
                }
                Log.e(TAG, "saveFormOffline: form offline data: " + NXOGsonUtils.getInstance().toJson(valuesToBeSaved));
                // The browse-and-submit attachment is saved as an extra value named "attachment"
                // alongside the field values.
                if (!TextUtils.isEmpty(filePath)) {
                    FormSubmissionFieldValue fieldValue = new FormSubmissionFieldValue();
                    fieldValue.setIdFormSubmission(submissionEntity.getIdFormSubmission());
                    fieldValue.setFieldName("attachment");
                    fieldValue.setFieldValue(filePath);
                    fieldValue.setFieldType("attachment");
                    valuesToBeSaved.add(fieldValue);
                }

                formDao.saveFormSubmissionValue(valuesToBeSaved);

                long finalSavedFormSubmissionId = idFormSubmission;
                appExecutors.mainThread().execute(() -> {
                    startSync(finalSavedFormSubmissionId);
                    // exitConfirmed is set before leaving so onBackPressed lets the navigation
                    // through without the exit dialog.
                    exitConfirmed = true;
                    getActivity().onBackPressed();
                });
            });
    }

    /**
     * A submitted form with a project location is first checked by the server; a status of false
     * shows the message and stops, while a null response, such as after a failed request,
     * continues with the save. Drafts skip the check.
     */
    private void saveFormOffline(boolean isSubmitted) {

        // The project location is read from the frozen first field or from the adapter.
        long idProjectLocation = getIdProjectLocation();

        if(isSubmitted && idProjectLocation>0){
            checkIfSubmittable(idProjectLocation, response -> {
                if(response!=null){
                    if(!response.isStatus()){
                        DialogueUtils.showAlertDialogue(getContext(), getResources().getString(R.string.form_submission_error), response.getMessage(), () -> {
                        });
                    }else{
                        saveFormOfflineFinale(isSubmitted);
                    }
                }else{
                    saveFormOfflineFinale(isSubmitted);
                }
            });
        }else{
            saveFormOfflineFinale(isSubmitted);
        }
    }

    @Override
    public void onSubmitForm() {

    }

    /**
     * The host always shows the submit action for this form.
     */
    @Override
    public boolean showSubmit() {
        return true;
    }

    private void startSync() {
        dataBinding.setStatus(Status.LOADING);
        ((BaseActivity) getActivity()).workManager.enqueueUniqueWork("FORM_SYNC", ExistingWorkPolicy.KEEP, FormSyncWorker.getDefaultRequest());
    }

    /**
     * Uses one unique work name per submission; online the request is appended after any existing
     * one, or replaces it if that one failed or was cancelled, while offline any pending request
     * of the same name is replaced.
     */
    private void startSync(long idFormSubmission) {
        dataBinding.setStatus(Status.LOADING);

        if (ConnectivityUtils.isOnline(getContext())) {
            ((BaseActivity) getActivity()).workManager.enqueueUniqueWork("FORM_SINGLE_SYNC_TAG_ID_" + idFormSubmission, ExistingWorkPolicy.APPEND_OR_REPLACE, FormSingleSyncWorker.getDefaultRequest(idFormSubmission));
        } else {
            ((BaseActivity) getActivity()).workManager.enqueueUniqueWork("FORM_SINGLE_SYNC_TAG_ID_" + idFormSubmission, ExistingWorkPolicy.REPLACE, FormSingleSyncWorker.getDefaultRequest(idFormSubmission));
        }
    }

    /**
     * Requests storage read permission, then opens the image picker; each selected image is
     * compressed and passed to onFileAdded, and an empty selection shows a message.
     */
    public void openFilePicker() {
        String[] permissionRequested = {android.Manifest.permission.READ_EXTERNAL_STORAGE};

        boolean isForSubmiting = isSubmit;
        getSingleLauncher(granted -> {

            if (granted) {
                ProPickerWrapper.INSTANCE.open(this, 1,3, true, result -> {
                    if (result.isEmpty()) {
                        ((BaseActivity) getActivity()).showMessage("No Photo selected");
                    } else {
                        for (String src : result) {
                            try {
                                Log.i(TAG, "onCreate: URI: camera: " + src);
                                NXOCoreFileUtils.compressImage(getActivity(), src, false, path -> onFileAdded(path));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                    }
                });
            }
        }).launch(permissionRequested[0]);
    }


    /**
     * Routes a new file: in submit mode it becomes the attachment and the form is saved as
     * submitted; otherwise site document fields gain an image row and other fields take the path
     * as their value.
     */
    private void onFileAdded(String path) {

        // Cleared first so a previous attachment path is not saved with a field-level file.
        filePath = null;
        if (isSubmit) {
            isSubmit = false;
            filePath = path;
            saveFormOffline(true);
        } else {
            if (currentFormDetail == null) return;

            Log.i(TAG, "onFileAdded: " + path);
            if ("sitedoc".equalsIgnoreCase(currentFormDetail.getFormField().getType().getFormFieldTypeName())) {
                if (currentFormDetail.getFieldImages() == null) {
                    currentFormDetail.setFieldImages(new ArrayList<>());
                }

                appExecutors.diskIO().execute(() -> {

                    // The parent value row for this field is found or created so the new image can
                    // reference its id.
                    FormSubmissionFieldValue value = formDao.getExistingFieldValue(idFormSubmission, currentFormDetail.getFormFieldName());
                    if (value == null) {
                        value = new FormSubmissionFieldValue();
                        value.setIdFormSubmission(idFormSubmission);
                        value.setFieldName(currentFormDetail.getFormFieldName());
                        value.setFieldType(currentFormDetail.getFormField().getType().getFormFieldTypeName());

                        String tagName = currentFormDetail.getFormDetailLabel();
                        if (TextUtils.isEmpty(tagName)) {
                            tagName = currentFormDetail.getFormField().getFormFieldLabel();
                        }
                        value.setFileName(tagName);
                        value.setIdFormSubmissionFieldValue(formDao.saveFormSubmissionValue(value));
                    }

                    // The saved id is set on the image so a later removal can delete that row.
                    FormFieldImage fieldImage = new FormFieldImage(value.getIdFormSubmissionFieldValue(), idFormSubmission, path, true);
                    fieldImage.setIdFormFieldImage(formDao.saveFormFieldImage(fieldImage));

                    currentFormDetail.getFieldImages().add(fieldImage);
                    appExecutors.mainThread().execute(() -> {
                        reloadData();
                    });
                });
            } else {
                // Non-image fields store the file path as their value and autosave it.
                currentFormDetail.setValue(path);
                reloadData();
                onFieldValueChanged(currentFormDetail);
            }
        }
    }

    /**
     * Single hook after a value changes; it only persists the value, and visibility is recomputed
     * by the callers that need it.
     */
    private void onFieldValueChanged(FormDetail formDetail) {
        saveValueForDetail(formDetail);
    }

    private void saveValueForDetail(FormDetail formDetail) {

        // FormUtils.getValuesForDetail turns the detail into one or more value rows for the
        // current submission.
        List<FormSubmissionFieldValue> fieldValueList = FormUtils.getValuesForDetail(formDetail, idFormSubmission);
        if (fieldValueList.size() > 0) {
            autoSaveValues(fieldValueList);
        }
    }

    /**
     * Persists value rows on the disk executor; each row takes the id of a stored row with the
     * same field name, ignoring case, so the save updates it. For example, saving "email" when row
     * 7 holds "EMAIL" writes into row 7.
     */
    private void autoSaveValues(List<FormSubmissionFieldValue> fieldValueList) {

        appExecutors.diskIO().execute(() -> {

            if (fieldValueList != null && fieldValueList.size() > 0) {
                // All rows in a batch are assumed to belong to the submission of the first one.
                long idFormSubmission = fieldValueList.get(0).getIdFormSubmission();
                List<String> fieldNames = new ArrayList<>();
                for (FormSubmissionFieldValue fieldValue : fieldValueList) {
                    fieldNames.add(fieldValue.getFieldName());
                }

                if (fieldNames.isEmpty()) {
                    fieldNames.add("--");
                }

                List<FormSubmissionFieldValue> existingFields = formDao.getExistingFieldValues(idFormSubmission, fieldNames);
                if (!existingFields.isEmpty()) {
                    for (FormSubmissionFieldValue item : fieldValueList) {
                        for (FormSubmissionFieldValue def : existingFields) {
                            if (def.getFieldName().equalsIgnoreCase(item.getFieldName())) {
                                item.setIdFormSubmissionFieldValue(def.getIdFormSubmissionFieldValue());
                            }
                        }
                    }
                }
                formDao.saveFormSubmissionValue(fieldValueList);
            }
        });
    }

    /**
     * Dispatches picker results by request code; most branches write into currentFormDetail,
     * redraw and autosave, and single selections also recompute visibility.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 233) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<String> photosStringList = new ArrayList<>();
                // The selected photo paths arrive as a string list under SELECTED_PHOTOS; each one
                // is compressed before onFileAdded.
                photosStringList.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                if (photosStringList.size() > 0) {
                    for (String item : photosStringList) {
                        NXOCoreFileUtils.compressImage(getActivity(), item, false, path -> onFileAdded(path));
                    }
                } else {
                    ((BaseActivity) getActivity()).showMessage("No Photo selected");
                }

            } else {
                ((BaseActivity) getActivity()).showMessage("Failed");
            }
        } else {
            if (requestCode == 205) {
                Log.e(TAG, "onActivityResult: site selected");
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String selectedValueString = data.getStringExtra("NXO_EXTRA_VALUE");
                    Log.e(TAG, "onActivityResult: " + selectedValueString);
                    // Request 205 covers the generic single picker, site lists and lookups; the
                    // value is applied and visibility recomputed before the follow-up for lookups,
                    // lookup selects and general details.
                    currentFormDetail.setValue(selectedValueString);

                    calculateDependencyFields(prequalData, false);

                    onFieldValueChanged(currentFormDetail);
                    if (FormUtils.isLookupField(currentFormDetail)) {
                        SelectableItem item = SelectableItem.fromString(selectedValueString);
                        lookupAdvanceValueSelected(currentFormDetail, item.getValue());
                    } else if (FormUtils.isLookupSelect(currentFormDetail)) {
                        SelectableItem item = SelectableItem.fromString(selectedValueString);
                        populateSubLookupData(currentFormDetail, item.getValue());
                    } else if (currentFormDetail.getFormField() != null && currentFormDetail.getFormField().getType() != null && "generaldetail".equalsIgnoreCase(currentFormDetail.getFormField().getType().getFormFieldTypeName())) {
                        checkDependentChildField(currentFormDetail);
                    }
                }
            } else if (requestCode == 210) {
                // Request 210 is the project location picker; the site's coordinates come with the
                // result for the geofence test.
                Log.e(TAG, "onActivityResult: site selected");
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String selectedValueString = data.getStringExtra("NXO_EXTRA_VALUE");
                    Log.e(TAG, "onActivityResult: " + selectedValueString);
                    String oldValue = currentFormDetail.getValue();
                    currentFormDetail.setValue(selectedValueString);
                    selectedProjectLocationLatLng = data.getParcelableExtra("NXO_EXTRA_VALUE_LOCATION");

                    // Site data reloads only when the id differs from the old value, or there was
                    // no old value; an id that is not a number only redraws and saves the value.
                    try {
                        if (!TextUtils.isEmpty(oldValue)) {
                            SelectableItem newValue = SelectableItem.fromString(selectedValueString);
                            if (newValue != null) {
                                SelectableItem oldProjectLocationValue = SelectableItem.fromString(oldValue);
                                if (oldProjectLocationValue != null) {
                                    if (!TextUtils.isEmpty(newValue.getValue()) && !(newValue.getValue().equalsIgnoreCase(oldProjectLocationValue.getValue()))) {
                                        onProjectLocationSelected(currentFormDetail, Long.parseLong(SelectableItem.fromString(selectedValueString).getValue()));
                                    }
                                } else {
                                    onProjectLocationSelected(currentFormDetail, Long.parseLong(SelectableItem.fromString(selectedValueString).getValue()));
                                }
                            }
                        } else {
                            onProjectLocationSelected(currentFormDetail, Long.parseLong(SelectableItem.fromString(selectedValueString).getValue()));
                        }
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                        reloadData();
                        onFieldValueChanged(currentFormDetail);
                    }
                }
            } else if (requestCode == 207) {
                Log.e(TAG, "onActivityResult: site selected");
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Request 207 returns the chosen multi-select values as strings.
                    ArrayList<String> selectedValueString = data.getStringArrayListExtra("NXO_EXTRA_VALUE");
                    if (selectedValueString != null) {
                        onSelectMultiItem(selectedValueString);
                    }
                }
            } else if (requestCode == 209) {
                if (resultCode == Activity.RESULT_OK) {
                    // The site document screen works on the session list, which becomes the
                    // field's images.
                    currentFormDetail.setFieldImages(SessionManager.getInstance().getSiteDocList());
                    reloadData();
                }
            } else if (requestCode == 254) {
                // The signature result arrives as a string under "bitmap" and becomes the field
                // value.
                if (resultCode == Activity.RESULT_OK) {
                    currentFormDetail.setValue(data.getStringExtra("bitmap"));
                    reloadData();
                    onFieldValueChanged(currentFormDetail);
                }
            } else if (requestCode == 201) {
                if (resultCode == Activity.RESULT_OK) {
                    // The file path for request 201 is read from the view model.
                    String fileSource = viewModel.getCurrentFilePath().getPath();
                    NXOCoreFileUtils.compressImage(getContext(), fileSource, false, path -> {
                        onFileAdded(path);
                    });
                } else {
                    ((BaseActivity) getActivity()).showMessage("Failed");
                }
            } else if (requestCode == 211) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String path = data.getStringExtra("NXO_RESULT_FILE_PATH");
                    if (!TextUtils.isEmpty(path)) {
                        NXOCoreFileUtils.compressImage(getContext(), path, false, path_ -> {
                            onFileAdded(path_);
                        });
                    }
                }
            } else if (requestCode == 213) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String selectedValueString = data.getStringExtra("NXO_EXTRA_VALUE");
                    Log.e(TAG, "onActivityResult: Autocomplete:  " + selectedValueString);
                    onSelectAutocompleteValue(selectedValueString);
                }
            } else if (requestCode == 217) {
                // Request 217 returns from a group screen; restoring again loads values that
                // screen saved under the same submission.
                if (resultCode == Activity.RESULT_OK) {
                    updateDraftsDataIfApplicable();
                }
            } else if (requestCode == 242) {
                // Lookup table and tower equipment results arrive as request 242 with a value that
                // replaces the field's value.
                if (resultCode == Activity.RESULT_OK) {
                    String selectedValueString = data.getStringExtra("NXO_EXTRA_VALUE");
                    if (!TextUtils.isEmpty(selectedValueString)) {
                        currentFormDetail.setValue(selectedValueString);
                        reloadData();
                        onFieldValueChanged(currentFormDetail);
                    }
                }
            } else if (requestCode == 244) {
                if (resultCode == Activity.RESULT_OK) {

                    // The picked place's address becomes the field value, and its coordinates are
                    // copied into the general detail latitude and longitude fields.
                    Place place = data.getParcelableExtra("place");
                    if (place != null) {
                        Log.e(TAG, ": " + place.getAddress());
                        if (!TextUtils.isEmpty(place.getAddress())) {
                            currentFormDetail.setValue(place.getAddress());
                            reloadData();
                            onFieldValueChanged(currentFormDetail);
                            populateGeneralDetailLatLong(place);
                        }
                    } else {
                        Log.e(TAG, "location null: ");
                    }
                }
            }
            else if (requestCode == 246) {
                if (resultCode == Activity.RESULT_OK) {
                    String value = BarcodeScannerActivity.getValue(data);
                    if(!TextUtils.isEmpty(value)){

                        // Focus-out saves are blocked for three seconds so text fields losing
                        // focus cannot overwrite the scanned values.
                        preventChangeOnFocusOut = true;

                     // FormUtils.updateBarcodeFields writes the scan into the current field and
                     // linked details and returns the rows to save.
                     List<FormSubmissionFieldValue> valuesToBeSaved =    FormUtils.updateBarcodeFields(currentFormDetail,value,formDetails, idFormSubmission);

                        if(valuesToBeSaved!=null && valuesToBeSaved.size()>0){
                            autoSaveValues(valuesToBeSaved);
                        }

                        // The redraw waits 500 ms, and the block is lifted after three seconds.
                        handler.postDelayed(()->reloadData(),500);
                        handler.postDelayed(()->preventChangeOnFocusOut = false, 3000);

                    }

                }
            }
        }
    }

    /**
     * Copies the place's coordinates into the latitude and longitude general detail fields,
     * redraws, and saves those fields in one batch.
     */
    private void populateGeneralDetailLatLong(Place place) {
        List<FormDetail> latLongFields = FormUtils.findGeneralDetailLatLongFields(formDetails);

        FormUtils.updateLatLong(latLongFields,place);

        List<FormSubmissionFieldValue> valuesToBeSaved = new ArrayList<>();

        for(FormDetail detail : latLongFields){
            valuesToBeSaved.addAll(FormUtils.getValuesForDetail(detail, idFormSubmission));
        }
        reloadData();
        autoSaveValues(valuesToBeSaved);
    }

    /**
     * When a general detail value changes, its dependent child is cleared and saved, then
     * visibility is recomputed; the child's id comes from the list items whose parent is this
     * detail.
     */
    private void checkDependentChildField(FormDetail currentFormDetail) {
        if (currentFormDetail.getIdGeneralDetail() > 0) {
            appExecutors.diskIO().execute(() -> {
                List<GeneralDetailListItem> listItems = formDao.getGeneralDetailItemListByParent(currentFormDetail.getIdGeneralDetail());
                appExecutors.mainThread().execute(() -> {
                    if (listItems != null && !listItems.isEmpty()) {
                        long idGeneralDetail = FormUtils.getChildGeneralDetailId(listItems);
                        if (idGeneralDetail > 0) {
                            FormDetail childDetail = FormUtils.findFormDetailByGeneralDetailId(formDetails, idGeneralDetail);
                            if (childDetail != null) {
                                childDetail.setValue("");
                                List<FormSubmissionFieldValue> valuesToBeSaved = FormUtils.getValuesForDetail(childDetail, idFormSubmission);
                                autoSaveValues(valuesToBeSaved);
                                calculateDependencyFields(prequalData, false);
                            }
                        }
                    }
                });

            });
        }
    }

    /**
     * Applies an autocomplete result, a JSON object keyed by field type name. For example, on a
     * project_location_name field, {"project_location_name":"North Yard","nominal_name":"NY-1"}
     * sets this field and, when that detail is autocomplete, the nominal_name one.
     */
    private void onSelectAutocompleteValue(String selectedValueString) {
        if (!TextUtils.isEmpty(selectedValueString)) {
            try {

                List<FormSubmissionFieldValue> valuesToBeSaved = new ArrayList<>();

                JSONObject valueObj = new JSONObject(selectedValueString);
                if (currentFormDetail != null) {
                    String fieldTypeName = currentFormDetail.getFormFieldTypeName();

                    Log.e(TAG, "onSelectAutocompleteValue: fieldTypeName: " + fieldTypeName);

                    if (!TextUtils.isEmpty(fieldTypeName)) {
                        // A missing key throws JSONException, which skips the rest of this method,
                        // including the visibility recompute and the save.
                        String value = valueObj.getString(fieldTypeName);

                        Log.e(TAG, "onSelectAutocompleteValue: " + fieldTypeName + " ---- : " + value);
                        if (!TextUtils.isEmpty(value)) {
                            currentFormDetail.setValue(new SelectableItem(value, value).toString());
                            List<FormSubmissionFieldValue> tmp = FormUtils.getValuesForDetail(currentFormDetail, idFormSubmission);
                            valuesToBeSaved.addAll(tmp);
                        }

                        // Only a project location name result fills related nominal and location
                        // candidate details, each from its own key in the same object.
                        if("project_location_name".equalsIgnoreCase(fieldTypeName)){
                            FormDetail nominalRelatedDetail = findDetailWithName("nominal_name");
                            if(nominalRelatedDetail !=null){
                                Log.e(TAG, "onSelectAutocompleteValue: nominal detail not null");
                                try{
                                    String nominalName = valueObj.getString("nominal_name");
                                    Log.e(TAG, "onSelectAutocompleteValue: nominal name value: "+nominalName);
                                    if(!TextUtils.isEmpty(nominalName) && nominalRelatedDetail.isAutoComplete()){
                                        nominalRelatedDetail.setValue(new SelectableItem(nominalName,nominalName).toString());
                                        List<FormSubmissionFieldValue> nominalRelatedFieldValues  = FormUtils.getValuesForDetail(nominalRelatedDetail, idFormSubmission);
                                        valuesToBeSaved.addAll(nominalRelatedFieldValues);
                                    }
                                }catch (JSONException e){
                                }
                            }

                            // The location_candidate detail is filled only when the form's
                            // new-candidate flag is 0.
                            if(formData.getForm().getFormNewCandidate() == 0){
                                FormDetail locationCandidateRelatedDetail = findDetailWithName("location_candidate");
                                if(locationCandidateRelatedDetail !=null){
                                    try{
                                        String locationCandidate = valueObj.getString("location_candidate");
                                        if(!TextUtils.isEmpty(locationCandidate)){
                                            locationCandidateRelatedDetail.setValue(locationCandidate);
                                            List<FormSubmissionFieldValue> nominalRelatedFieldValues  = FormUtils.getValuesForDetail(locationCandidateRelatedDetail, idFormSubmission);
                                            valuesToBeSaved.addAll(nominalRelatedFieldValues);
                                        }
                                    }catch (JSONException e){
                                    }
                                }
                            }

                        }

                        // When the flag is 1, the current candidates are kept from
                        // current_location_candidate so pickers can exclude them; a missing key or
                        // a flag of 0 clears them.
                        switch (fieldTypeName){
                            case "project_location_name":
                            case "nominal_name":{
                                if(formData.getForm().getFormNewCandidate() == 1){
                                    try{
                                       currentLocationCandidate  = valueObj.getString("current_location_candidate");
                                        Log.e(TAG, "onSelectAutocompleteValue: currentLocationCandidate:  "+currentLocationCandidate);
                                    }catch (JSONException e){
                                        currentLocationCandidate = null;
                                    }
                                }else{
                                    currentLocationCandidate = null;
                                }
                            }
                        }

                    }
                }

                // Visibility is recomputed even when nothing was written, and all collected values
                // are saved in one batch.
                calculateDependencyFields(prequalData, false);

                if (valuesToBeSaved.size() > 0) {
                    autoSaveValues(valuesToBeSaved);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches the field type name, not the field name, and returns the first match or null.
     */
    private FormDetail findDetailWithName(String keyNominalName) {
        FormDetail filteredField = null;
        if (formDetails != null && formDetails.size() > 0) {
            for(FormDetail detail : formDetails){
                if(keyNominalName.equalsIgnoreCase(detail.getFormFieldTypeName())){
                    filteredField = detail;
                    break;
                }
            }
        }
        return filteredField;
    }

    /**
     * After a lookup-select choice, finds the data row whose lookup_data_table_value equals the
     * selection and copies its other columns into the details named by each column's
     * id_general_detail. For example, choosing "A" in a row with a "depth" column fills the depth
     * column's detail.
     */
    private void populateSubLookupData(FormDetail currentFormDetail, String selectedValue) {
        if (currentFormDetail.getLookupTable() != null && currentFormDetail.getLookupTable().length() > 0 && currentFormDetail.getLookupTableData() != null && currentFormDetail.getLookupTableData().length() > 0) {

            JSONObject selectedDataObj = null;
            for (int i = 0; i < currentFormDetail.getLookupTableData().length(); i++) {
                try {
                    JSONObject obj = currentFormDetail.getLookupTableData().getJSONObject(i);
                    if (obj != null) {
                        if (!TextUtils.isEmpty(selectedValue)) {
                            String thisValue = getStringValue(obj, "lookup_data_table_value");
                            if (selectedValue.equalsIgnoreCase(thisValue)) {
                                selectedDataObj = obj;
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {

                }
            }

            // A selection with no matching row changes nothing.
            if (selectedDataObj == null) return;

            List<FormSubmissionFieldValue> valuesToBeSaved = new ArrayList<>();
            boolean updatedSomeData = false;
            for (int i = 0; i < currentFormDetail.getLookupTable().length(); i++) {
                try {
                    JSONObject obj = currentFormDetail.getLookupTable().getJSONObject(i);
                    if (obj != null) {
                        String fieldDataName = getStringValue(obj, "lookup_data_table_field_name");
                        // The value column itself is skipped because it is the field the user has
                        // just set.
                        if (!TextUtils.isEmpty(fieldDataName) && !"lookup_data_table_value".equalsIgnoreCase(fieldDataName)) {
                            long idGeneralDetail = obj.getLong("id_general_detail");
                            if (idGeneralDetail > 0) {
                                FormDetail subField = findFormDetailByIdGeneralDetail(idGeneralDetail);
                                if (subField != null) {

                                    subField.setValue(getStringValue(selectedDataObj, fieldDataName));
                                    updatedSomeData = true;

                                    List<FormSubmissionFieldValue> tmp = FormUtils.getValuesForDetail(subField, idFormSubmission);
                                    if (tmp.size() > 0) {
                                        valuesToBeSaved.addAll(tmp);
                                    }
                                }
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Visibility is recomputed only when a related detail actually changed.
            if (updatedSomeData)
                calculateDependencyFields(prequalData, false);

            if (valuesToBeSaved.size() > 0) {
                autoSaveValues(valuesToBeSaved);
            }
        }
    }

    /**
     * Fetches the row for the selected lookup value and applies it through lookupAdvanceHandle; a
     * lookup table carried by the selection in the session is applied as well, and the session
     * selection is cleared afterwards.
     */
    private void lookupAdvanceValueSelected(FormDetail currentFormDetail, String value) {

        viewModel.getLookupDataAdv(currentFormDetail.getIdGeneralDetail(), value).observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS && resource.data != null) {
                lookupAdvanceHandle(resource.data);
            }
        });

        if (SessionManager.getInstance().getSelectedLookup() != null) {

            // Both JSON arrays must parse before the table is applied; parse or cast errors are
            // only printed.
            String jsonArrayLookupTable = SessionManager.getInstance().getSelectedLookup().get("gdlookuptable").toString();
            if (!TextUtils.isEmpty(jsonArrayLookupTable)) {

                try {
                    JSONArray oldLookupTable = new JSONArray(jsonArrayLookupTable);
                    String jsonArrayLookupTableData = SessionManager.getInstance().getSelectedLookup().get("gdlookuptabledata").toString();
                    if (!TextUtils.isEmpty(jsonArrayLookupTableData)) {
                        JSONArray oldLookupTableData = new JSONArray(jsonArrayLookupTableData);
                        lookuptableHandle(oldLookupTable, oldLookupTableData);
                    }
                } catch (JSONException | IllegalStateException | ClassCastException e) {
                    e.printStackTrace();
                }

            }
        }

        SessionManager.getInstance().setSelectedLookup(null);
    }

    /**
     * Maps a lookup response onto form details: each column's datafield is matched with a
     * gdlookups entry by general_detail_lookup_field, whose id_general_detail_lookup selects the
     * detail, and the first row's value under that datafield is written into it.
     */
    private void lookupAdvanceHandle(JsonObject body) {

        boolean updatedValue = false;
        List<FormSubmissionFieldValue> valuesToBeSaved = new ArrayList<>();
        Log.e(TAG, "lookupAdvanceHandle: " + body);
        try {

            JsonArray rows = body.getAsJsonArray("rows");
            if (rows != null && rows.size() > 0) {

                JsonArray gdLookupFields = body.getAsJsonArray("gdlookups");
                JsonArray columns = body.getAsJsonArray("columns");
                if (columns != null && columns.size() > 0) {

                    for (JsonElement element : columns) {
                        try {
                            JsonObject obj = element.getAsJsonObject();
                            String fieldDataKey = obj.get("datafield").getAsString();

                            if (!TextUtils.isEmpty(fieldDataKey)) {

                                JsonObject findItem = null;
                                for (int i = 0; i < gdLookupFields.size(); i++) {
                                    JsonObject item = gdLookupFields.get(i).getAsJsonObject();
                                    if (fieldDataKey.equalsIgnoreCase(item.get("general_detail_lookup_field").getAsString())) {
                                        findItem = item;
                                        break;
                                    }
                                }

                                if (findItem != null) {

                                    long idGeneralDetail = findItem.get("id_general_detail_lookup").getAsLong();
                                    if (idGeneralDetail > 0) {
                                        FormDetail item = findFormDetailByIdGeneralDetail(idGeneralDetail);
                                        if (item != null) {

                                            // Only the first row is used, even when the response
                                            // holds several.
                                            JsonObject data = rows.get(0).getAsJsonObject();
                                            item.setValue(data.get(fieldDataKey).getAsString());
                                            updatedValue = true;

                                            try {
                                                List<FormSubmissionFieldValue> tmp = FormUtils.getValuesForDetail(item, idFormSubmission);
                                                if (tmp != null && tmp.size() > 0) {
                                                    valuesToBeSaved.addAll(tmp);
                                                }
                                            } catch (IllegalStateException ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (IllegalStateException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

            // Visibility is recomputed and the changed values saved only when at least one detail
            // was updated.
            if (updatedValue) {
                calculateDependencyFields(prequalData, false);
            }

            if (valuesToBeSaved.size() > 0) {
                autoSaveValues(valuesToBeSaved);
            }
        } catch (
                IllegalStateException es) {
            es.printStackTrace();
        }
    }

    /**
     * The add button appears only when the form allows creating sites; project locations return as
     * request 210 and site lists as 205.
     */
    private void openSiteSelection(boolean forProjectLocation) {
        Log.e(TAG, "openSiteSelection: " + forProjectLocation);
        openSiteSelection(forProjectLocation ? "SELECT PROJECT LOCATION" : "SELECT SITE",
                formData.getForm().getFormCreateSite() == 1,
                true,
                forProjectLocation);
    }

    /**
     * Both branches open the same picker; only the request code differs, which decides how
     * onActivityResult applies the result.
     */
    private void openSingleSelection(String title, boolean showAddButton, boolean enableDetailView, boolean forProjectLocation) {

        if (forProjectLocation) {
            Intent intent = ItemSelectionActivity.newIntent(getContext(), title, showAddButton, enableDetailView);
            startActivityForResult(intent, 210);
        } else {
            Intent intent = ItemSelectionActivity.newIntent(getContext(), title, showAddButton, enableDetailView);
            startActivityForResult(intent, 205);
        }
    }

    private void openSiteSelection(String title, boolean showAddButton, boolean enableDetailView, boolean forProjectLocation) {

        if (forProjectLocation) {
            Intent i = SiteSelectionActivity.newIntent(getContext(), title, showAddButton, enableDetailView,1);
            startActivityForResult(i, 210);
        } else {
            Intent i = SiteSelectionActivity.newIntent(getContext(), title, showAddButton, enableDetailView, 0);
            startActivityForResult(i, 205);
        }
    }

    /**
     * Choices are the layout's distractors read by the detail's external id, each used as both
     * label and value.
     */
    private void openLayoutSelection(FormDetail formDetail, boolean isMultiSelect) {
        appExecutors.diskIO().execute(() -> {
            List<LayoutDistractor> distractors = formDao.getLayoutDistractors(formDetail.getFormDetailExternalId());
            appExecutors.mainThread().execute(() -> {
                Collection collection = CollectionUtils.collect(distractors, item_ -> new SelectableItem(item_.getDistractor(), item_.getDistractor()));
                List<SelectableItem> selectableItems = new ArrayList<>(collection);
                SessionManager.getInstance().setSelectableItems(selectableItems);

                if (isMultiSelect) {
                    ArrayList<String> selectedValues = new ArrayList<>();
                    if (formDetail.getMultiValues() != null) {
                        Collection<String> collectedValues = CollectionUtils.collect(formDetail.getMultiValues(), item -> item.toString());
                        selectedValues.addAll(collectedValues);
                    }

                    openMultiselection("SELECT", selectedValues);
                } else {
                    openSingleSelection("SELECT", false, false, false);
                }
            });
        });
    }

    private void openGeneralDetailSelection(FormDetail formDetail, boolean isMultiSelect) {

        appExecutors.diskIO().execute(() -> {

            List<GeneralDetailListItem> generalDetailListItems = formDao.getGeneralDetailItemList(formDetail.getFormDetailExternalId());
            appExecutors.mainThread().execute(() -> {

                // Items that depend on another general detail are narrowed to those whose parent
                // value equals the parent's current selection.
                long dependencyParentId = FormUtils.getParentGeneralDetailId(generalDetailListItems);
                if (dependencyParentId > 0) {

                    FormDetail parentFormDetail = findFormDetailByIdGeneralDetail(dependencyParentId);
                    // A parent value made only of digits skips the narrowing; for example a parent
                    // holding "12" leaves every item in the list.
                    boolean notProject = true;
                    if (parentFormDetail != null) {
                        notProject = parentFormDetail.getValue() != null ? !TextUtils.isDigitsOnly(parentFormDetail.getValue()) : true;
                    }

                    if (parentFormDetail != null && notProject) {
                        SelectableItem parentSelection = SelectableItem.fromString(parentFormDetail.getValue());
                        if (parentSelection != null && !TextUtils.isEmpty(parentSelection.getValue())) {
                            CollectionUtils.filter(generalDetailListItems, item -> {
                                return dependencyParentId == item.getDlistParent() && parentSelection.getValue().equalsIgnoreCase(item.getDlistParentValue());
                            });
                        }
                    }
                }

                List<GeneralDetailListItem> filtered = new ArrayList<>(generalDetailListItems);

                // Dynamic permission layout types keep only items of their own detail type.
                if ("dynamic_permission_ptid".equalsIgnoreCase(formDetail.getLayoutType())) {
                    CollectionUtils.filter(filtered, item -> "dynamic_permission_ptid".equalsIgnoreCase(item.getDetailType()));
                } else if ("dynamic_permission".equalsIgnoreCase(formDetail.getLayoutType())) {
                    CollectionUtils.filter(filtered, item -> "dynamic_permission".equalsIgnoreCase(item.getDetailType()));
                }

                Collection collection = CollectionUtils.collect(filtered, item -> new SelectableItem(item.getDlistText(), item.getDlistValue()));
                List<SelectableItem> selectableItems = new ArrayList<>(collection);

                // Candidate values already in use are removed from location_candidate choices, as
                // in onClickSelect.
                if("location_candidate".equalsIgnoreCase(formDetail.getFormFieldTypeName()) && !TextUtils.isEmpty(currentLocationCandidate)){
                    List<String> locationCandidateSplitItems = Arrays.asList(currentLocationCandidate.split(","));
                    CollectionUtils.filter(selectableItems, item->{
                        return !locationCandidateSplitItems.contains(item.getValue());
                    });
                }
                SessionManager.getInstance().setSelectableItems(selectableItems);

                if (isMultiSelect) {
                    ArrayList<String> selectedValues = new ArrayList<>();
                    if (formDetail.getMultiValues() != null) {
                        Collection<String> collectedValues = CollectionUtils.collect(formDetail.getMultiValues(), item -> item.toString());
                        selectedValues.addAll(collectedValues);
                    }

                    openMultiselection("SELECT", selectedValues);
                } else {
                    openSingleSelection("SELECT", false, false, false);
                }
            });
        });
    }

    /**
     * Replaces the field's values with the picked ones, recomputes visibility, redraws and
     * autosaves.
     */
    private void onSelectMultiItem(List<String> selectedStringValues) {

        List<SelectableItem> items = new ArrayList<>();
        for (String string : selectedStringValues) {
            SelectableItem item = SelectableItem.fromString(string);
            items.add(item);
        }

        currentFormDetail.setMultiValues(items);

        calculateDependencyFields(prequalData, false);
        reloadData();

        onFieldValueChanged(currentFormDetail);
    }

    private void openMultiselection(String title, ArrayList<String> selectedValues) {
        Intent intent = MultiItemSelectionActivity.newIntent(getContext(), title, selectedValues);
        startActivityForResult(intent, 207);
    }

    /**
     * Help shows only for fields that carry a comment.
     */
    @Override
    public void onClickHelp(FormDetail formDetail) {
        if (!TextUtils.isEmpty(formDetail.getFormDetailComment())) {
            DialogueUtils.showAlertDialogue(getActivity(), formDetail.getFormDetailLabelDisplay(), formDetail.getFormDetailComment(), () -> {
            });
        }
    }

    /**
     * Returning true consumes the back press; after the user confirms, a FormDraftCleanWorker is
     * enqueued for this submission and the activity's back press runs again, which now returns
     * false because exitConfirmed is set.
     */
    @Override
    public boolean onBackPressed() {
        Log.e(TAG, "onBackPressed: ");
        if (exitConfirmed) {
            return false;
        } else {
            DialogueUtils.showAlertDialogue(getActivity(), "Confirm!!", "Are you sure to exit?", "Yes", "No", () -> {
                exitConfirmed = true;
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).workManager.enqueue(FormDraftCleanWorker.getDefaultRequest(idFormSubmission));
                    getActivity().onBackPressed();
                }
            });
        }

        return true;
    }

    @Override
    public boolean onHomePressed() {
        Log.e(TAG, "onHomePressed: ");
        if (exitConfirmed) {
            return false;
        } else {
            DialogueUtils.showAlertDialogue(getActivity(), "Confirm!!", "Are you sure to exit?", "Yes", "No", () -> {
                exitConfirmed = true;
                // Home is forwarded only when the activity implements IOnHomePressed; otherwise
                // the confirmation only sets exitConfirmed.
                if (getActivity() instanceof IOnHomePressed) {
                    ((BaseActivity) getActivity()).workManager.enqueue(FormDraftCleanWorker.getDefaultRequest(idFormSubmission));
                    ((IOnHomePressed) getActivity()).onHomePressed();
                }
            });
        }

        return true;
    }

    @Override
    public void onToggleGroup(FormDetail formDetail) {
        Log.e(TAG, "onToggleGroup: ");
        // Opens the group in its own screen with this submission and project location; its result
        // returns as request 217, which restores values again.
        Intent intent = FormSubmissionActivity.newIntent(getContext(), formDetail.getFormDetailLabel(), idForm, idFormSubmission, idFormData, formDetail.getFormDetailLabel(),getIdProjectLocation());
        startActivityForResult(intent, 217);
    }

    /**
     * Opens the lookup table screen without a project location; its value comes back as request
     * 242.
     */
    @Override
    public void onLookupTableFieldClicked(FormDetail formDetail) {
        currentFormDetail = formDetail;
        Log.e(TAG, "onLookupTableFieldClicked: formDetail.getFormDetailEquipmentType()-- "+formDetail.getFormDetailEquipmentType());
        Intent intent = LookupTableFieldActivity.newIntent(getContext(), formDetail.getFormDetailLabel(), idFormSubmission, formDetail.getIdFormDetail(), formDetail.getIdLookup(), idFormData, formData.getForm().getIdForm(),0L,formDetail.getFormDetailEquipmentType(), LookupTableConstant.LOOKUP_FIELD_TYPE_LOOKUP_TABLE);
        startActivityForResult(intent, 242);
    }

    @Override
    public void onTowerEquipmentFieldClicked(FormDetail formDetail) {

        // Tower equipment needs a project location, which is passed to the lookup screen so it can
        // load that location's equipment.
        long idProjectLocation = getIdProjectLocation();
        if(idProjectLocation<=0){
            ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate(getResources().getString(R.string.error_project_location_required)));
            return;
        }
        Log.e(TAG, "onTowerEquipmentFieldClicked: formDetail.getFormDetailEquipmentType()-- "+formDetail.getFormDetailEquipmentType());
        currentFormDetail = formDetail;
        Intent intent = LookupTableFieldActivity.newIntent(getContext(), formDetail.getFormDetailLabel(), idFormSubmission, formDetail.getIdFormDetail(), formDetail.getIdLookup(), idFormData, formData.getForm().getIdForm(), idProjectLocation, formDetail.getFormDetailEquipmentType(), LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT);
        startActivityForResult(intent, 242);
    }

    /**
     * Pulls existing values for this project location into the connected visible fields; every
     * exit returns true, and problems only show a message.
     */
    @Override
    public boolean pull() {

        // Clearing focus saves any text still being edited before values are replaced.
        getView().clearFocus();
        if(formDetails==null || formDetails.isEmpty()) return true;

        long idProjectLocation = getIdProjectLocation();
        if(idProjectLocation <=0){
            ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate(getResources().getString(R.string.error_project_location_required)));
            return true;
        }

        List<FormDetail> connectedFields = FormUtils.findVisibleConnectedFields(formDetails);
        if(connectedFields.isEmpty()){

            ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate(getResources().getString(R.string.error_no_connected_fields)));
            return true;
        }

        if(!ConnectivityUtils.isOnline(getActivity())){

            ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate(getResources().getString(R.string.connect_to_internet)));
            return true;
        }

       // Only a successful response with a non-empty value list reaches updateData.
       repository.getFormExistingValues(idProjectLocation, FormUtils.getIdFormDetailList(connectedFields)).observe(getViewLifecycleOwner(), resource -> {
           dataBinding.setStatus(resource.status);
           Log.e(TAG, "pull: "+resource.status);
           if(resource.status == Status.SUCCESS && resource.data!=null){

               if(resource.data.getValues()!=null && !resource.data.getValues().isEmpty()){
                   Log.e(TAG, "pull: data: "+NXOGsonUtils.getInstance().toJson(resource.data.getValues()));

                   updateData(idProjectLocation,connectedFields,resource.data.getValues());
               }
           }
        });
        return true;
    }

    /**
     * Converts the pulled values into prequal site data and submission values, stores both,
     * reloads the location's site data and reapplies visibility on the main thread.
     */
    private void updateData(long idProjectLocation, List<FormDetail> connectedFields, List<FormDetailExistingValue> values) {

        appExecutors.diskIO().execute(()->{
            ProjectLocationConvertedData convertedData = FormUtils.covertToProjectLocationData(idForm, idFormSubmission, idProjectLocation, connectedFields, values);

            Log.e(TAG, "updateData: ProjectLocationConvertedData: "+NXOGsonUtils.getInstance().toJson(convertedData));
            // Nothing is stored or recomputed when the conversion yields no site data.
            if(convertedData.getPrequalFormSiteData().isEmpty()){
                return;
            }

            formDao.savePrequalFormSiteData(convertedData.getPrequalFormSiteData());

            if(!convertedData.getSubmissionFieldValues().isEmpty()){
                autoSaveValues(convertedData.getSubmissionFieldValues());
            }

            // prequalData is reloaded from the database so later visibility passes use the rows
            // just saved.
            prequalData = formDao.getPrequalFormSiteData(idProjectLocation, Integer.parseInt(String.valueOf(idForm)));
            Log.e(TAG, "updateData: newPrequal data: "+NXOGsonUtils.getInstance().toJson(prequalData));

            appExecutors.mainThread().execute(()->{
                calculateDependencyFields(prequalData, false);
            });
        });
    }
}
