/*
 * Shows a dynamic form as a RecyclerView of FormDetail rows. The rows are built from FormData
 * loaded through MainViewModel, and every edit is auto-saved into a local draft FormSubmission.
 * Control runs load() → setSelectedForm() → updateDraftsDataIfApplicable(), which either creates a
 * new draft or restores a saved draft's values, and then calculateDependencyFields(), which
 * decides which details the adapter shows from parent values, group collapse and prequal
 * visibility. Pickers are started with startActivityForResult and answer in onActivityResult,
 * which writes into currentFormDetail, so each click handler must set that field before launching.
 * Database work runs on appExecutors.diskIO() and UI changes are posted back to mainThread();
 * option lists reach the selection screens through SessionManager.
 */
package com.ralrimex.form.ui;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralrimex.form.BR;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentFormBinding;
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
import com.caltetor.core.utils.NXOLocationManager;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.core.workers.form.FormDraftCleanWorker;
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
import com.caltetor.data.local.entity.projectone.GeneralDetailListItem;
import com.caltetor.data.local.entity.projectone.LayoutDistractor;
import com.caltetor.data.local.entity.projectone.LookupTableFormSelectedData;
import com.caltetor.data.local.entity.projectone.PrequalFormSiteData;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.remote.model.form.FormDetailExistingValue;
import com.caltetor.data.repository.projectone.FormRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.nxolib.mlkit.ui.BarcodeScannerActivity;
import com.garnolia.propicker.util.ProPickerWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's row callback (single, multi, date, attachment, site doc, lookup and QR
 * handlers) and as the host screen's Submittable, back, home and Pullable target, so all user
 * actions on the form arrive here.
 */
public class FormFragment extends BaseFragment<MainViewModel, FragmentFormBinding> implements FormFieldListCallback, MultiValueListCallback, Submittable, IOnBackPressed, IOnHomePressed, Pullable {
    /**
     * Bundle keys written by newInstance and read back in onCreate; a key that was never written
     * comes back as 0 or null, which the rest of the class treats as "not set".
     */
    private static final String ARG_ID_FORM = "id_form";
    private static final String ARG_ID_FORM_SUBMISSION = "id_form_submission";
    private static final String ARG_ID_FORM_DATA = "id_form_data";
    private static final String ARG_ID_PROJECT_LOCATION = "id_project_location";
    private static final String ARG_GROUP_NAME = "group_name";
    public static final String TAG = "FormFragment";
    /**
     * Form id used to load FormData and to look up prequal and tenant rows for this form.
     */
    private int idForm;
    /**
     * Local draft row id; 0 or less means no draft exists yet. createDraftIfNeeded assigns it on
     * the main thread after the insert finishes on the disk thread, and every saved field value is
     * stamped with it.
     */
    private long idFormSubmission;
    /**
     * Server-side form data id, passed on to the lookup table and tower equipment screens.
     */
    private long idFormData;
    /**
     * Group name handed to FormUtils.formatByGroup when the detail list is built; null when the
     * caller gave none.
     */
    private String groupName;
    /**
     * Selected project location; 0 or less blocks the tenant list, tower equipment and pull
     * actions, each of which shows a message instead.
     */
    private long idProjectLocation;
    /**
     * Holds only the details that are currently visible; calculateDependencyFields includes and
     * removes rows from it.
     */
    private FormFieldListAdapter adapter;
    /**
     * First entry of the built list before grouping (the synthetic project location row when one
     * is added); shown pinned above the list when the form freezes its first field.
     */
    private FormDetail firstDetail;
    /**
     * Binding of the pinned first-field view; replaced on each generateStickyFormField call.
     */
    private ViewDataBinding stickyDetailBinding;
    private FormData formData;
    /**
     * Detail whose picker or file flow is in progress; onActivityResult, onFileAdded and
     * onSelectAutocompleteValue write results into it, so it must be set before any activity is
     * launched.
     */
    private FormDetail currentFormDetail;
    /**
     * Options of the last plain multi-select opened, filtered to that detail.
     */
    private List<FormDetailDropDownOption> dropDownOptions;
    /**
     * Full list of details, including hidden ones and ones the adapter has removed; the adapter
     * holds a subset of these same objects.
     */
    private List<FormDetail> formDetails;
    @Inject
    AppExecutors appExecutors;
    @Inject
    FormRepository repository;
    @Inject
    AppExecutors executors;
    @Inject
    FormDao formDao;
    @Inject
    QMSDao qmsDao;
    /**
     * Prequal site rows for the project location; null until updateData loads them, and while null
     * calculateDependencyFields skips the prequal visibility step.
     */
    private List<PrequalFormSiteData> prequalData;
    /**
     * Main-looper handler used for the delayed submit, barcode redraw and scanner launch.
     */
    private Handler handler;
    /**
     * Set once the user confirms exit, so the repeated back or home call lets the event through
     * instead of showing the dialog again.
     */
    private boolean exitConfirmed = false;
    /**
     * Comma-separated candidate values taken from an autocomplete result; options whose value is
     * in this list are hidden from location_candidate pickers.
     */
    private String currentLocationCandidate;
    /**
     * Created only for mobile-only forms; paused and resumed with the fragment once it exists.
     */
    private NXOLocationManager locationManager;
    /**
     * Cleared by the site doc handlers; openFilePicker copies its value at call time.
     */
    private boolean isSubmit = false;
    /**
     * True for three seconds after a barcode scan so that onTextChanged, fired when a text field
     * loses focus, cannot overwrite the values the scan just filled in.
     */
    private boolean preventChangeOnFocusOut = false;
    /**
     * Cleared at the start of each onFileAdded call; the path actually used is the method's
     * parameter.
     */
    String filePath;

    /**
     * Each shorter overload delegates to the five-argument factory with zeros for the ids it does
     * not take.
     */
    public static FormFragment newInstance() {
        return newInstance(0, 0);
    }

    public static FormFragment newInstance(int idForm) {
        return newInstance(idForm, 0);
    }

    public static FormFragment newInstance(int idForm, long idFormSubmission) {
        return newInstance(idForm, idFormSubmission, 0);
    }

    public static FormFragment newInstance(int idForm, long idFormSubmission, long idFormData) {
        return newInstance(idForm, idFormSubmission, 0, null, 0);
    }

    /**
     * Packs every id into the fragment arguments so they survive recreation; groupName may be null
     * and the location id may be 0.
     */
    public static FormFragment newInstance(int idForm, long idFormSubmission, long idFormData, String groupName, long idProjectLocation) {
        FormFragment fragment = new FormFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID_FORM, idForm);
        args.putLong(ARG_ID_FORM_SUBMISSION, idFormSubmission);
        args.putLong(ARG_ID_FORM_DATA, idFormData);
        args.putString(ARG_GROUP_NAME, groupName);
        args.putLong(ARG_ID_PROJECT_LOCATION, idProjectLocation);
        fragment.setArguments(args);
        return fragment;
    }

    public FormFragment() {
        // Required empty public constructor
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_form;
    }

    @Override
    public boolean showSubmit() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created before any postDelayed call in submit, onClickQrCode or the
        // barcode result can run.
        handler = new Handler(Looper.getMainLooper());
        // Without arguments the ids keep their Java defaults of 0 and groupName stays null, which
        // later reads as a new, ungrouped form with no project location.
        if (getArguments() != null) {
            idForm = getArguments().getInt(ARG_ID_FORM);
            idFormSubmission = getArguments().getLong(ARG_ID_FORM_SUBMISSION, 0);
            idFormData = getArguments().getLong(ARG_ID_FORM_DATA);
            groupName = getArguments().getString(ARG_GROUP_NAME);
            idProjectLocation = getArguments().getLong(ARG_ID_PROJECT_LOCATION, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call must run first because it sets up dataBinding, which the following lines
        // use.
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FormFieldListAdapter(this, this);
        dataBinding.recyclerView.setAdapter(adapter);
        // Starts with an empty successful resource so the layout has data to bind before load()
        // delivers the real details.
        dataBinding.setResource(Resource.success(new ArrayList<FormDetail>()));
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // load() observes with getViewLifecycleOwner(), which only exists once the view has been
        // created, so it cannot move to onCreate.
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Receivers are registered only while the fragment is resumed; a fetch or sync broadcast
        // sent while it is paused is not seen here.
        if (locationManager != null) {
            locationManager.pause();
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(formDataLoadReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(formSYncCompletedReceiver);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (locationManager != null) {
            locationManager.resume();
        }
        // The action strings here must match the ones tested inside each receiver, or the
        // broadcasts are ignored.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(formDataLoadReceiver, new IntentFilter("com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_FORM_DATA_COMPLETED"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(formSYncCompletedReceiver, new IntentFilter("com.ralrimex.gtacv3.ACTION_FORM_SYNC_COMPLETED"));
    }

    /**
     * Ends a loading indicator when a form sync completes, by setting the bound status to SUCCESS.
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
     * Reloads the form whenever a background fetch of form data completes, so newly fetched
     * details replace the ones on screen.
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
     * Observes the form data for the current session project and idForm. Every emission updates
     * the bound status; only a SUCCESS carrying details and a form is stored and passed on to
     * setSelectedForm.
     */
    private void load() {
        viewModel.getFormData(false, SessionManager.getInstance().getProject().getIdProject(), idForm)
                .observe(getViewLifecycleOwner(), resource -> {

                    dataBinding.setStatus(resource.status);
                    if (resource.status == Status.SUCCESS) {
                        if (resource.data != null && resource.data.getDetails() != null && resource.data.getForm() != null) {
                            this.formData = resource.data;
                            setSelectedForm();
                            Log.e(TAG, "load: dropdown size: " + resource.data.getDropDownOptions().size());
                        }
                    }
                });

    }

    private void setSelectedForm() {
        // Mobile-only forms get a location manager, started at once; other forms never create one,
        // which is why onPause and onResume check for null.
        if (formData != null && formData.getForm() != null) {
            if (formData.getForm().isMobileOnly()) {
                locationManager = new NXOLocationManager(this);
                locationManager.resume();
            }

            updateDraftsDataIfApplicable();
        }
    }

    /**
     * Inserts a new unsubmitted draft named "<form name> - Draft", flagged as auto-saved and as
     * having local updates, on the disk thread. The generated row id is copied into
     * idFormSubmission on the main thread. Nothing happens when a draft id is already known.
     */
    private void createDraftIfNeeded() {
        if (formData != null && formData.getForm() != null && idFormSubmission <= 0) {
            Form form = formData.getForm();
            appExecutors.diskIO().execute(() -> {
                FormSubmissionEntity formSubmission = new FormSubmissionEntity();
                formSubmission.setIdForm(form.getIdForm());
                formSubmission.setSubmitted(false);
                formSubmission.setDraftName(form.getFormName() + " - Draft");
                formSubmission.setHasLocalUpdates(true);
                formSubmission.setAutoSaved(true);
                long idFormSubmission = formDao.saveFormSubmission(formSubmission);
                appExecutors.mainThread().execute(() -> {
                    this.idFormSubmission = idFormSubmission;
                });
            });
        }
    }

    /**
     * Two paths: with no draft yet, details are built on the main thread, shown, and a draft is
     * created. With an existing draft, details are built and filled with the saved values on the
     * disk thread, then handed to the main thread for display and the lookup table check.
     */
    private void updateDraftsDataIfApplicable() {
        if (idFormSubmission <= 0) {
            this.formDetails = formatFormDetails();
            calculateDependencyFields(prequalData, false);
            createDraftIfNeeded();
            return;
        }
        appExecutors.diskIO().execute(() -> {
            // Built as a local list so the background work never touches the formDetails field
            // that the UI is reading.
            List<FormDetail> formDetails = formatFormDetails();
            List<FormSubmissionFieldValue> fieldValues = formDao.getFormSubmissionValues(idFormSubmission);
            List<SiteEntity> allSites = qmsDao.getSitesRaw();
            boolean foundSite;
            if (fieldValues != null && fieldValues.size() > 0) {
                // Every saved value is compared with every detail, so the cost grows as values
                // times details; a detail can be written more than once if several saved values
                // match it.
                for (FormSubmissionFieldValue fieldValue : fieldValues) {
                    for (FormDetail detail : formDetails) {
                        // Autocomplete details restore only by a case-insensitive field name
                        // match, parsing the stored text as a SelectableItem and writing it back
                        // as a string.
                        if (detail.getFormFieldTypeAutocomplete() == 1) {
                            if (detail.getFormField() != null && !TextUtils.isEmpty(detail.getFormField().getFormFieldName()) && detail.getFormField().getFormFieldName().equalsIgnoreCase(fieldValue.getFieldName())) {
                                detail.setValue(SelectableItem.fromString(fieldValue.getFieldValue()).toString());
                            }
                        } else {
                            // A saved value named site_prequal_name is copied as prequal text onto
                            // every non-autocomplete detail, without matching field names.
                            if ("site_prequal_name".equalsIgnoreCase(fieldValue.getFieldName())) {
                                detail.setPrequalText(fieldValue.getFieldValue());
                            } else {
                                if (!TextUtils.isEmpty(detail.getFormField().getFormFieldName()) && detail.getFormField().getFormFieldName().equalsIgnoreCase(fieldValue.getFieldName())) {
                                    // Lookup fields keep the empty value set by formatFormDetails
                                    // when the stored value is empty; otherwise the stored
                                    // SelectableItem text is restored.
                                    if (FormUtils.isLookupField(detail) || FormUtils.isLookupAdvanceField(detail)) {
                                        if (!TextUtils.isEmpty(fieldValue.getFieldValue())) {
                                            detail.setValue(SelectableItem.fromString(fieldValue.getFieldValue()).toString());
                                        }
                                    } else {
                                        switch (detail.getFormField().getType().getFormFieldTypeName()) {
                                            case "sitedoc":
                                                Log.e(TAG, "doInBackground: sitedoc string value---> before: " + fieldValue.getFieldValue());
                                                // Image rows already in the database win. Otherwise
                                                // the stored string is turned into image rows,
                                                // saved, and read back so each row carries its
                                                // generated id. A field with no images gets an empty
                                                // list, so later adds can append without a null
                                                // check.
                                                List<FormFieldImage> fieldImages = formDao.getFormFieldImages(idFormSubmission, fieldValue.getIdFormSubmissionFieldValue());
                                                if (fieldImages != null && !fieldImages.isEmpty()) {
                                                    detail.setFieldImages(fieldImages);
                                                } else {
                                                    fieldImages = null;
                                                    if (!TextUtils.isEmpty(fieldValue.getFieldValue())) {
                                                        fieldImages = FormFieldImage.fromStringList(idFormSubmission, fieldValue.getIdFormSubmissionFieldValue(), fieldValue.getFieldValue());
                                                        if (!fieldImages.isEmpty()) {
                                                            formDao.saveFormFieldImages(fieldImages);
                                                            fieldImages = formDao.getFormFieldImages(idFormSubmission, fieldValue.getIdFormSubmissionFieldValue());
                                                        }
                                                    }
                                                    if (fieldImages != null && !fieldImages.isEmpty()) {
                                                        detail.setFieldImages(fieldImages);
                                                    } else {
                                                        detail.setFieldImages(new ArrayList<>());
                                                    }
                                                }
                                                break;
                                            // These labels share the default branch; the labels
                                            // after it (selectcombo, select, jobs, sitelist and
                                            // others) still go to their own branches, because a
                                            // Java switch only falls to default when no label
                                            // matches.
                                            case "generaldetail":
                                            case "layout":
                                            case "project_location_name":
                                            case "nominal_name":
                                            case "project_location_tag":
                                            case "number":
                                            case "text":
                                            case "textarea":
                                            case "email":
                                            case "project_location_phase":
                                            case "location_name":
                                            case "date":
                                            case "datetime":
                                            default:
                                                // Layout details with layout type 102502 and
                                                // generaldetail details with layout type multiselect
                                                // restore a list of items; the other layout types
                                                // restore the raw string.
                                                if (detail.getFormField().getType().getFormFieldTypeName().equals("layout") && !TextUtils.isEmpty(detail.getLayoutType())) {
                                                    if ("102501".equalsIgnoreCase(detail.getLayoutType())) {
                                                        detail.setValue(fieldValue.getFieldValue());
                                                    } else if ("102502".equalsIgnoreCase(detail.getLayoutType())) {
                                                        detail.setMultiValues(SelectableItem.fromStringList(fieldValue.getFieldValue()));
                                                    } else {
                                                        detail.setValue(fieldValue.getFieldValue());
                                                    }
                                                } else if (detail.getFormField().getType().getFormFieldTypeName().equals("generaldetail") && !TextUtils.isEmpty(detail.getLayoutType())) {
                                                    if ("select".equalsIgnoreCase(detail.getLayoutType())
                                                            || "dynamic_permission".equalsIgnoreCase(detail.getLayoutType())
                                                            || "dynamic_permission_ptid".equalsIgnoreCase(detail.getLayoutType())) {
                                                        detail.setValue(fieldValue.getFieldValue());
                                                    } else if ("multiselect".equalsIgnoreCase(detail.getLayoutType())) {
                                                        detail.setMultiValues(SelectableItem.fromStringList(fieldValue.getFieldValue()));
                                                    } else {
                                                        detail.setValue(fieldValue.getFieldValue());
                                                    }
                                                } else {
                                                    detail.setValue(fieldValue.getFieldValue());
                                                }
                                                break;
                                            case "selectcombo":
                                            case "tenant_list":
                                                detail.setMultiValues(SelectableItem.fromStringList(fieldValue.getFieldValue()));
                                                break;
                                            case "location_candidate":
                                            case "select":

                                                detail.setValue(SelectableItem.fromString(fieldValue.getFieldValue()).toString());
                                                break;
                                            // A job value is restored only when it equals a
                                            // current job number, ignoring case; the inner break
                                            // leaves just the job loop, and an unmatched value
                                            // leaves the field empty.
                                            case "jobs":
                                                for (FormDropDownJob job : formData.getJobs()) {
                                                    if (!TextUtils.isEmpty(fieldValue.getFieldValue()) && fieldValue.getFieldValue().equalsIgnoreCase(job.getJobNumber())) {
                                                        detail.setValue(new SelectableItem(job.getJobNumber(), job.getJobNumber()).toString());
                                                        break;
                                                    }
                                                }
                                                break;
                                            // A site id that matches a known site is re-labelled
                                            // from the current site record; an unknown id falls
                                            // back to the stored item text.
                                            case "sitelist":
                                                foundSite = false;
                                                for (SiteEntity site : allSites) {
                                                    if (!TextUtils.isEmpty(fieldValue.getFieldValue()) && fieldValue.getFieldValue().equalsIgnoreCase(site.getSiteId())) {
                                                        detail.setValue(new SelectableItem(site.toString(), site.getSiteId()).toString());
                                                        foundSite = true;
                                                        break;
                                                    }
                                                }
                                                if (!foundSite) {

                                                    detail.setValue(SelectableItem.fromString(fieldValue.getFieldValue()).toString());
                                                }
                                                break;
                                            // Here the stored text is a SelectableItem whose value
                                            // part is compared with each site's project location
                                            // id; for example stored value "17" matches the site
                                            // with idProjectLocation 17 and takes that site's
                                            // current label.
                                            case "projectlocation":
                                                foundSite = false;
                                                for (SiteEntity site : allSites) {
                                                    if (!TextUtils.isEmpty(fieldValue.getFieldValue()) && SelectableItem.fromString(fieldValue.getFieldValue()).getValue().equalsIgnoreCase(String.valueOf(site.getIdProjectLocation()))) {
                                                        detail.setValue(new SelectableItem(site.toString(), String.valueOf(site.getIdProjectLocation())).toString());
                                                        foundSite = true;
                                                        break;
                                                    }
                                                }
                                                if (!foundSite) {

                                                    detail.setValue(SelectableItem.fromString(fieldValue.getFieldValue()).toString());
                                                }
                                                break;
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
            // The filled list replaces formDetails only on the main thread, where the adapter is
            // also updated, before the visibility pass and the lookup table check run.
            appExecutors.mainThread().execute(() -> {
                this.formDetails = formDetails;
                calculateDependencyFields(prequalData, false);

                checkforLookuptableDraft();
            });
        });

    }

    /**
     * Only a visible lookup table field is considered. Its data is reloaded only when the draft is
     * linked to server form data (idFormData above 0) and was not auto-saved.
     */
    private void checkforLookuptableDraft() {
        if (formDetails == null) {
            return;
        }
        FormDetail lookupTableField = FormUtils.findLookupTableField(formDetails);
        if (lookupTableField != null && !lookupTableField.isHidden()) {
            executors.diskIO().execute(() -> {
                FormSubmissionEntity formSubmission = formDao.getFormSubmission(idFormSubmission);
                if (formSubmission != null && formSubmission.getIdFormData() > 0 && !formSubmission.isAutoSaved()) {
                    executors.mainThread().execute(() -> {
                        loadLookupTableDraftIfNeeded(lookupTableField, formSubmission.getIdFormData());
                    });
                }
            });
        }
    }

    /**
     * Needs a successful response with at least one row and one column; anything else leaves the
     * field untouched. The table is turned into form data JSON and set as the field's value in
     * memory only; nothing is written to the database here.
     */
    private void loadLookupTableDraftIfNeeded(FormDetail field, long idFormData) {
        repository.getFormDetailLookupAdvTable(field.getIdFormDetail(), idFormData).observe(getViewLifecycleOwner(), resource -> {
            if (resource.status != Status.SUCCESS || resource.data == null || resource.data.getRows() == null || resource.data.getRows().size() <= 0 || resource.data.getColumns() == null || resource.data.getColumns().size() <= 0) {
                return;
            }
            LookupTableFormSelectedData data = new LookupTableFormSelectedData();
            data.setIdFormDetail(field.getIdFormDetail());
            data.setIdFormSubmission(idFormSubmission);

            data.setColumns(resource.data.getColumns());
            data.setRows(resource.data.getRows());
            field.setValue(NXOGsonUtils.getInstance().toJson(data.generateFormData()));
            adapter.notifyDataSetChanged();
        });
    }

    private void calculateDependencyFields(List<PrequalFormSiteData> prequalData, boolean fromPrequal) {

        // Delegates with needToSaveValue set to true.
        calculateDependencyFields(prequalData, fromPrequal, true);
    }

    private void calculateDependencyFields(List<PrequalFormSiteData> prequalData, boolean fromPrequal, boolean needToSaveValue) {
        // Nothing has been built yet when details are missing, so the adapter is left as it is.
        if (formDetails == null) {
            return;
        }


        List<FormSubmissionFieldValue> values = new ArrayList<>();
        // The pinned copy is rebuilt on every pass, and only when the form freezes its first field
        // and the first detail is not a group header.
        if (formData.getForm().isFreezeFirstField() && !"field_group".equals(formDetails.get(0).getFormField().getType().getFormFieldTypeName())) {
            generateStickyFormField();
        }
        // Rules, in order: hidden details are removed. Group headers are always included and skip
        // the prequal step. Top-level details, details whose parent is not found and details with
        // no required parent value are included. All others are shown or hidden by comparing the
        // parent's current values with the required values.
        for (FormDetail detail : formDetails) {
            if (detail.isHidden()) {
                adapter.remove(detail);
            } else if (FormUtils.isGroupField(detail)) {
                Log.e(TAG, "calculateDependencyFields: group field ");
                if (!adapter.isIncluded(detail)) {
                    adapter.include(detail);
                }
                continue;
            } else if (detail.getFormDetailParent() <= 0) {
                if (!adapter.isIncluded(detail)) {
                    adapter.include(detail);
                }
            } else {
                FormDetail formDetailParent = findParent(detail);
                if (formDetailParent == null) {
                    if (!adapter.isIncluded(detail)) {
                        adapter.include(detail);
                    }
                } else {
                    if (TextUtils.isEmpty(detail.getFormDetailParentValue())) {
                        if (!adapter.isIncluded(detail)) {
                            adapter.include(detail);
                        }
                    } else {
                        List<SelectableItem> parentValues = FormUtils.getParentValues(formDetailParent);
                        // A parent with no value hides its children whatever their operator, and
                        // clears the child's value the first time it is removed.
                        if (parentValues.isEmpty()) {
                            if (adapter.isIncluded(detail)) {
                                // resetValue runs only when the detail was on screen, so a value
                                // is cleared once, when its row disappears, not on every pass.
                                detail.resetValue();
                                adapter.remove(detail);
                            }
                        } else {

                            List<String> selectedParentValues = FormUtils.getFormDetailParentValues(detail);
                            // For example, a child that requires parent value Yes while the parent
                            // holds No: the values do not match, so a normal child is removed and
                            // reset, while a NOT IN child is included. When the parent holds Yes,
                            // the outcomes swap.
                            if (FormUtils.containsDependentParentValue(parentValues, selectedParentValues)) {
                                if (FormUtils.isOperatorNOTIN(detail)) {
                                    if (adapter.isIncluded(detail)) {
                                        detail.resetValue();
                                        adapter.remove(detail);
                                    }
                                } else {
                                    if (!adapter.isIncluded(detail)) {
                                        adapter.include(detail);
                                    }
                                }
                            } else {
                                if (FormUtils.isOperatorNOTIN(detail)) {
                                    if (!adapter.isIncluded(detail)) {
                                        adapter.include(detail);
                                    }
                                } else {
                                    if (adapter.isIncluded(detail)) {
                                        detail.resetValue();
                                        adapter.remove(detail);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs after the inclusion rules for each detail, so a visibility status of 1 removes
            // the row even if the rules just included it; unlike the dependency removals, this
            // removal does not reset the value.
            if (this.formData.getForm().isPrequalForm() || this.formData.getForm().isPrepopulateEnabled()) {
                if (prequalData != null) {
                    String prequalId = FormUtils.findPrequalId(prequalData);

                    PrequalFormSiteData formSiteData = FormUtils.findPrequalData(prequalData, detail);
                    int fieldStatus = 0;
                    // A prequal id of "0" or an empty id selects the non-prequal visibility
                    // setting; any other id selects the prequal setting.
                    if (!TextUtils.isEmpty(prequalId)) {
                        switch (prequalId) {
                            case "0":
                                fieldStatus = detail.getFormDetailNonPrequalVisible();
                                break;
                            default:
                                fieldStatus = detail.getFormDetailPrequalVisible();
                                break;
                        }
                    } else {
                        fieldStatus = detail.getFormDetailNonPrequalVisible();
                    }
                    // Status 1 removes the row, 2 makes it read-only, and any other value,
                    // including 0, makes it editable again.
                    switch (fieldStatus) {
                        default:
                            detail.setReadOnly(false);
                            break;
                        case 1:
                            adapter.remove(detail);
                            break;
                        case 2:
                            detail.setReadOnly(true);
                            break;
                    }
                    if (formSiteData != null) {

                        detail.setPrequalText(formSiteData.getSitePrequalName());
                        // Prefilled values are only gathered when the call comes from a prequal
                        // load, and are saved together in one batch after the loop.
                        if (fromPrequal) {
                            List<FormSubmissionFieldValue> fValues = FormUtils.setFieldValue(idFormSubmission, formSiteData, detail);
                            if (fValues != null && fValues.size() > 0) {
                                values.addAll(fValues);
                            }
                        }

                    }
                }
            }
        }
        if (fromPrequal && values.size() > 0) {
            autoSaveValues(values);
        }
        // Restores the adapter's order after the includes and removals above, then redraws every
        // row.
        adapter.sortItems();

        adapter.notifyDataSetChanged();
    }

    /**
     * Finds the lookup table entry whose field name is lookup_data_table_value and the form detail
     * tied to its id_general_detail. That detail gets one option per data row, with label and
     * value both set to the row's lookup_data_table_value, plus both raw arrays, which
     * populateSubLookupData reads later.
     */
    private void lookuptableHandle(JSONArray lookupTable, JSONArray lookupTableData) {
        if (lookupTable == null) {
            return;
        }
        JSONObject filterFieldObject = null;
        for (int i = 0; i < lookupTable.length(); i++) {
            try {
                JSONObject temp = lookupTable.getJSONObject(i);
                if ("lookup_data_table_value".equalsIgnoreCase(temp.getString("lookup_data_table_field_name"))) {
                    filterFieldObject = temp;
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (filterFieldObject == null) {
            return;
        }
        try {
            // A missing id_general_detail throws and lands in the outer catch, leaving every field
            // unchanged.
            long idGeneralDetail = filterFieldObject.getLong("id_general_detail");
            FormDetail filterField = findFormDetailByIdGeneralDetail(idGeneralDetail);
            if (filterField == null) {
                return;
            }
            List<SelectableItem> items = new ArrayList<>();
            if (lookupTableData != null) {
                for (int i = 0; i < lookupTableData.length(); i++) {
                    try {
                        JSONObject object = lookupTableData.getJSONObject(i);
                        if (object != null) {
                            String value = object.getString("lookup_data_table_value");
                            // Empty values and unreadable rows are left out, so the option list
                            // can be shorter than the data array.
                            if (!TextUtils.isEmpty(value)) {
                                items.add(new SelectableItem(value, value));
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
            }
            filterField.setLookupValues(items);
            filterField.setLookupTable(lookupTable);
            filterField.setLookupTableData(lookupTableData);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first detail with this general detail id, or null when none matches or the list
     * has not been built.
     */
    private FormDetail findFormDetailByIdGeneralDetail(long idGeneralDetail) {
        if (formDetails != null) {
            for (FormDetail detail : formDetails) {
                if (idGeneralDetail == detail.getIdGeneralDetail()) {
                    return detail;
                }
            }
        }
        return null;
    }

    /**
     * Matches on the parent's idFormDetail and returns the first hit; null when the parent is not
     * in the list, which calculateDependencyFields treats as "always show".
     */
    private FormDetail findParent(FormDetail formDetail) {
        if (formDetails != null) {
            FormDetail parent = null;
            for (FormDetail detail : formDetails) {
                if (detail.getIdFormDetail() == formDetail.getFormDetailParent()) {
                    parent = detail;
                    break;
                }
            }
            return parent;
        }
        return null;
    }

    /**
     * Builds the working list from a copy of formData's details: keeps those of this form, drops
     * project-type details that have no external id, attaches each detail's FormField and
     * FormFieldType, blanks its values, and sets its general detail edit flag. It then prepends an
     * optional project location row and groups the result.
     */
    private List<FormDetail> formatFormDetails() {
        if (formData.getForm() == null || formData == null || formData.getDetails() == null) {
            return new ArrayList<>();
        }

        List<FormDetail> details = new ArrayList<>();
        details.addAll(formData.getDetails());

        // filter removes in place, which is why it runs on a copy rather than on formData's own
        // list.
        CollectionUtils.filter(details, formDetail -> formDetail.getIdForm() == formData.getForm().getIdForm() && !(formDetail.getFormFieldTypeProject() == 1 && TextUtils.isEmpty(formDetail.getFormDetailExternalId())));
        Collection<FormDetail> formDetailList = CollectionUtils.collect(details, formDetail -> {
            List<FormField> formFields = new ArrayList<>();
            formFields.addAll(formData.getFields());
            CollectionUtils.filter(formFields, formField -> formField.getIdFormField() == formDetail.getIdFormField());
            // The first field with a matching id is used; a detail whose field or field type is
            // missing from formData makes get(0) throw IndexOutOfBoundsException.
            FormField field = formFields.get(0);
            List<FormFieldType> fieldTypes = new ArrayList<>();
            fieldTypes.addAll(formData.getFieldTypes());
            CollectionUtils.filter(fieldTypes, fieldType -> fieldType.getIdFormFieldType() == field.getIdFormFieldType());

            field.setType(fieldTypes.get(0));
            formDetail.setFormField(field);
            // Values start blank so that restored draft values, not leftovers on shared detail
            // objects, decide what is shown.
            formDetail.setMultiValues(new ArrayList<>());
            formDetail.setValue("");
            if (formDetail.getIdFormDetail() > 0) {
                if (!isGdEditable(formDetail.getIdGeneralDetail())) {
                    formDetail.setGdNonEditable(true);
                } else {
                    formDetail.setGdNonEditable(false);
                }
            }

            return formDetail;
        });

        List<FormDetail> formDetailList1 = new ArrayList<>();
        // Project-bound forms with formProjectLocation 1 get a compulsory synthetic
        // projectlocation row with field name id_project_location; it is added first, so it also
        // becomes firstDetail.
        if(formData.getForm().getIdProject() > 0 && formData.getForm().getFormProjectLocation() == 1){
            FormDetail projectLocationDetail = new FormDetail();
            projectLocationDetail.setFormDetailLabel(TranslationUtils.translate("Project Location"));
            projectLocationDetail.setFormDetailCompulsory(1);
            FormFieldType formFieldType = new FormFieldType();
            formFieldType.setFormFieldTypeName("projectlocation");
            FormField formField = new FormField();
            formField.setFormFieldName("id_project_location");
            formField.setType(formFieldType);
            projectLocationDetail.setFormField(formField);
            formDetailList1.add(projectLocationDetail);
        }

        formDetailList1.addAll(formDetailList);
        formData.getForm().getFormAttachment();

        // Taken before grouping; if no detail survives the filter and no project location row is
        // added, get(0) throws on the empty list.
        firstDetail = formDetailList1.get(0);
        return FormUtils.formatByGroup(formDetailList1, false, groupName);
    }

    /**
     * A general detail is editable unless a gdaccess entry with its id has generalDetailEditable
     * 0. For example an entry (id 5, editable 0) makes id 5 read-only, while id 6 with no entry
     * stays editable. Missing access data also means editable.
     */
    private boolean isGdEditable(long idGeneralDetail) {
        if (formData != null && formData.getGdaccess() != null) {
            for (int i = 0; i < formData.getGdaccess().size(); i++) {
                GdAccess access = formData.getGdaccess().get(i);
                if (idGeneralDetail == access.getIdGeneralDetail()) {
                    return (access.getGeneralDetailEditable() == 0) ? false : true;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public void onTextChanged(FormDetail formDetail, String value) {
        Log.e(TAG, "onTextChanged: " + value);
        // Ignored during the window after a barcode scan. Otherwise the text is stored and saved,
        // without a dependency pass, so typed text never changes which rows are visible.
        if (preventChangeOnFocusOut) {
            return;
        }
        formDetail.setValue(value);
        onFieldValueChanged(formDetail);

    }

    private void showReadOnlyFieldMessage() {
        Toast.makeText(getActivity(), TranslationUtils.translate("This field is not editable"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClickSelect(FormDetail formDetail) {

        // Recorded before the read-only check, so the target is updated even when no picker opens.
        this.currentFormDetail = formDetail;
        if (formDetail.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }

        // The order of these tests sets the picker: project location, autocomplete, advanced
        // lookup, lookup, lookup select, site list, layout, general detail, jobs, and finally the
        // form's own dropdown options.
        if ("projectlocation".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            openSiteSelection(true);
        } else if (formDetail.getFormFieldTypeAutocomplete() == 1) {
            openAutoComplete(formDetail);
        } else if (FormUtils.isLookupAdvanceField(formDetail)) {
            // Both lookup kinds need the network; offline, only an error dialog is shown and
            // nothing is selected.
            if (!ConnectivityUtils.isOnline(getActivity())) {
                DialogueUtils.showAlertDialogue(getActivity(), "Error",
                        formDetail.getFormDetailLabelAlert() + " can not be updated offline, Please connect to internet and try again", () -> {
                        });
            } else {
                FormActionHandler.openLookupAdvanceSelection(this, formDetail);
            }

        } else if (FormUtils.isLookupField(formDetail)) {
            if (!ConnectivityUtils.isOnline(getActivity())) {
                DialogueUtils.showAlertDialogue(getActivity(), "Error",
                        formDetail.getFormDetailLabelAlert() + " can not be updated offline, Please connect to internet and try again", () -> {
                        });
            } else {
                openLookupSelection(formDetail);
            }
        } else if (FormUtils.isLookupSelect(formDetail)) {
            // Lookup-select options come from the values lookuptableHandle stored on this detail.
            SessionManager.getInstance().setSelectableItems(formDetail.getLookupValues());
            openSingleSelection("SELECT", false, false, false);
        } else if ("sitelist".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            openSiteSelection(false);
        } else if ("layout".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            openLayoutSelection(formDetail, false);
        } else if ("generaldetail".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            if ("location_address".equalsIgnoreCase(formDetail.getGeneralDetailField())) {
                FormUtils.openGeoLocationPicker(this, formDetail.getFormDetailLabel());
            } else {
                openGeneralDetailSelection(formDetail, false);
            }
        } else if ("jobs".equalsIgnoreCase(formDetail.getFormField().getType().getFormFieldTypeName())) {
            Collection<SelectableItem> dropDownOptions = CollectionUtils.collect(formData.getJobs(),
                    job -> new SelectableItem(job.getJobNumber(), job.getJobNumber()));
            ArrayList<SelectableItem> items = new ArrayList<>(dropDownOptions);
            SessionManager.getInstance().setSelectableItems(items);
            openSingleSelection("SELECT", false, false, false);
        } else if (formData != null && formData.getDropDownOptions() != null) {
            List<FormDetailDropDownOption> formDetailDropDownOptions = getSelectDropDownList(formDetail);
            Collection<SelectableItem> dropDownOptions = CollectionUtils.collect(formDetailDropDownOptions,
                    formDetailDropDownOption -> new SelectableItem(formDetailDropDownOption.getFormDetailDropdownLabel(), formDetailDropDownOption.getFormDetailDropdownValue()));
            ArrayList<SelectableItem> items = new ArrayList<>(dropDownOptions);
            Log.e(TAG, "onClickSelect: currentLocationCandidate: " + currentLocationCandidate);
            // Options already used as location candidates are hidden; for example with
            // currentLocationCandidate "A,B", the options valued A and B are dropped. The split
            // does not trim, so "A, B" would only hide A.
            if ("location_candidate".equalsIgnoreCase(formDetail.getFormFieldTypeName())) {
                Log.e(TAG, "onClickSelect: getFormFieldTypeName: " + formDetail.getFormFieldTypeName());
                if (!TextUtils.isEmpty(currentLocationCandidate)) {
                    List<String> values = Arrays.asList(currentLocationCandidate.split(","));
                    CollectionUtils.filter(items, item -> {
                        return !values.contains(item.getValue());
                    });
                }
            }
            SessionManager.getInstance().setSelectableItems(items);
            openSingleSelection("SELECT", false, false, false);
        }


    }

    /**
     * Needs the network; the chosen value comes back as JSON to onSelectAutocompleteValue.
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

    private void openLookupSelection(FormDetail detail) {
        // Clears any earlier lookup first, so lookupAdvanceValueSelected only sees what this
        // lookup screen stores.
        SessionManager.getInstance().setSelectedLookup(null);
        Intent intent = LookupSelectionActivity.newIntent(getContext(), detail.getFormDetailLabel() + " Lookup", detail.getIdGeneralDetail());
        startActivityForResult(intent, 205);
    }

    /**
     * Returns a filtered copy of formData's dropdown options holding only those whose idFormDetail
     * equals this detail's; the copy keeps the in-place filter from removing options other fields
     * need.
     */
    private List<FormDetailDropDownOption> getSelectDropDownList(FormDetail detail) {
        List<FormDetailDropDownOption> temp = new ArrayList<>();
        temp.addAll(formData.getDropDownOptions());
        CollectionUtils.filter(temp, option -> option.getIdFormDetail() == detail.getIdFormDetail());

        return temp;
    }

    /**
     * Tenant lists, layouts and general details load their options separately; plain multi-selects
     * use the dropdown options and pass the current values as strings so the selection screen can
     * mark them.
     */
    @Override
    public void onClickMultiSelect(FormDetail formDetail) {
        this.currentFormDetail = formDetail;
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
            List<FormDetailDropDownOption> formDetailDropDownOptions = dropDownOptions = getSelectDropDownList(formDetail);
            Collection<SelectableItem> dropDownOptions = CollectionUtils.collect(formDetailDropDownOptions,
                    formDetailDropDownOption -> new SelectableItem(formDetailDropDownOption.getFormDetailDropdownLabel(), formDetailDropDownOption.getFormDetailDropdownValue()));
            ArrayList<SelectableItem> items = new ArrayList<>(dropDownOptions);
            SessionManager.getInstance().setSelectableItems(items);
            ArrayList<String> selectedItems = new ArrayList<>();
            if (formDetail.getMultiValues() != null) {
                selectedItems.addAll(CollectionUtils.collect(formDetail.getMultiValues(), multiValue -> multiValue.toString()));
            }

            openMultiselection("SELECT", selectedItems);
        }

    }

    /**
     * Needs a project location. On the disk thread it reads the tenant prequal row for this
     * location and form, parses its value as a JSON array of objects, and turns each non-empty
     * tenant string into an item. The multi-select then opens on the main thread with nothing
     * preselected.
     */
    private void openTenantList() {
        if (idProjectLocation <= 0) {
            ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate(getResources().getString(R.string.error_project_location_required)));
            return;
        }
        appExecutors.diskIO().execute(() -> {
            PrequalFormSiteData selectedTenantData = formDao.getPrequalFormSiteData(idProjectLocation, idForm, "tenant");
            List<SelectableItem> tenantList = new ArrayList<>();
            if (selectedTenantData != null) {
                String fieldValue = selectedTenantData.getFormFieldValue();
                if (!TextUtils.isEmpty(fieldValue)) {
                    try {
                        Type listType = new TypeToken<ArrayList<JsonObject>>() {
                        }.getType();
                        List<JsonObject> jsonObjects = NXOGsonUtils.getInstance().fromJson(fieldValue, listType);
                        for (JsonObject jsonObject : jsonObjects) {
                            // Broken entries are skipped one by one; if the whole value cannot be
                            // parsed, the list stays empty or partial and the screen still opens.
                            if (jsonObject == null) {
                                continue;
                            }
                            try {
                                if (jsonObject.isJsonNull()) {
                                    continue;
                                }
                                String tenant = NXOGsonUtils.getStringValue(jsonObject, "tenant");
                                if (!TextUtils.isEmpty(tenant)) {
                                    tenantList.add( SelectableItem.fromString(tenant));
                                }
                            } catch (JsonParseException | ClassCastException | IllegalStateException ignored) {

                            }
                        }
                    } catch (JsonParseException | ClassCastException | IllegalStateException ignored) {

                    }
                }
            }

            appExecutors.mainThread().execute(() -> {
                SessionManager.getInstance().setSelectableItems(tenantList);
                openMultiselection("SELECT", new ArrayList<>());
            });
        });
    }

    /**
     * Copies a Boolean list into a primitive array of the same length; a null element throws
     * NullPointerException when it is unboxed.
     */
    public static boolean[] listToArray(List<Boolean> bs) {
        boolean[] temp = new boolean[bs.size()];
        for (int i = 0; i < bs.size(); i++) {
            temp[i] = bs.get(i);
        }
        return temp;
    }

    @Override
    public void onClickDateSelect(FormDetail formDetail) {

        // Read-only details only show a message. Otherwise the picker opens on the stored date,
        // parsed with the app date format, or on the current time when the field is empty.
        if (formDetail.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }

        Calendar calendar;
        if (TextUtils.isEmpty(formDetail.getValue())) {
            calendar = Calendar.getInstance();
        } else {

            calendar = IMSDateTimePicker.getDateCalender(formDetail.getValue(), SessionManager.getInstance().getAppDateFormat());
        }

        IMSDateTimePicker picker = new IMSDateTimePicker(getContext(), calendar);
        picker.setListener(calendar1 -> {

            // The chosen date is stored in the same app format used to parse it, so reopening the
            // picker shows the saved date; the row is redrawn and saved.
            formDetail.setValue(IMSDateTimePicker.formatDate(calendar1, SessionManager.getInstance().getAppDateFormat()));
            adapter.notifyDataSetChanged();
            onFieldValueChanged(formDetail);

        });
        picker.openDatePicker();

    }

    @Override
    public void onClickDateTimeSelect(FormDetail formDetail) {
        // Same flow as the date picker, but uses the app date-time format for both parsing and
        // storing.
        if (formDetail.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }
        Calendar calendar;
        if (TextUtils.isEmpty(formDetail.getValue())) {
            calendar = Calendar.getInstance();
        } else {

            calendar = IMSDateTimePicker.getDateTimeCalender(formDetail.getValue(), SessionManager.getInstance().getAppDateTimeFormat());
        }

        IMSDateTimePicker picker = new IMSDateTimePicker(getContext(), calendar);
        picker.setListener(calendar1 -> {

            formDetail.setValue(IMSDateTimePicker.formatDateTime(calendar1, SessionManager.getInstance().getAppDateTimeFormat()));
            adapter.notifyDataSetChanged();
            onFieldValueChanged(formDetail);

        });
        picker.openDateTimePicker();
    }

    @Override
    public void onClickAttachment(FormDetail formDetail) {
        // No read-only check here; the picked file arrives in onFileAdded, which stores the path
        // as the value because this is not a sitedoc field.
        currentFormDetail = formDetail;
        openFilePicker();
    }

    @Override
    public void onClickAddSiteDoc(FormDetail formDetail) {
        // Site doc additions always reset the submit flag that openFilePicker captures.
        isSubmit = false;
        if (formDetail.isReadOnly()) {
            showReadOnlyFieldMessage();
            return;
        }
        currentFormDetail = formDetail;
        SessionManager.getInstance().setSiteDocList(new ArrayList<>());
        // Signatures open the signature screen with the current value and return on request code
        // 254; every other type opens the site documents screen.
        if ("signature".equals(formDetail.getFormField().getType().getFormFieldTypeName())) {
            String value = null;
            try {
                value = formDetail.getValue();
            } catch (Exception e) {
            }
            startActivityForResult(FormSignatureActivity.newIntent(getContext(), value), 254);
        } else {
            if (formDetail.getFieldImages() != null) {
                // The site documents screen works on the shared SessionManager list, seeded here
                // with the field's current images and adopted back when request code 209 returns
                // OK.
                SessionManager.getInstance().getSiteDocList().addAll(formDetail.getFieldImages());
            }
            appExecutors.diskIO().execute(() -> {
                // The screen needs a stored field-value row id, so one is created on the disk
                // thread when missing, named after the detail label or, if that is empty, the
                // field label.
                FormSubmissionFieldValue fieldValue = formDao.getExistingFieldValue(idFormSubmission, formDetail.getFormFieldName());
                if (fieldValue == null) {
                    fieldValue = new FormSubmissionFieldValue();
                    fieldValue.setIdFormSubmission(idFormSubmission);
                    fieldValue.setFieldName(formDetail.getFormFieldName());
                    fieldValue.setFieldType(formDetail.getFormField().getType().getFormFieldTypeName());
                    String fileName = formDetail.getFormDetailLabel();

                    fieldValue.setFileName(TextUtils.isEmpty(fileName) ? formDetail.getFormField().getFormFieldLabel() : fileName);
                    long id = formDao.saveFormSubmissionValue(fieldValue);
                    fieldValue.setIdFormSubmissionFieldValue(id);
                }

                FormSubmissionFieldValue finalFieldValue = fieldValue;
                appExecutors.mainThread().execute(() -> {
                    startActivityForResult(FormFieldSiteDocsActivity.newIntent(getContext(), formDetail.getFormDetailLabelDisplay(), finalFieldValue.getIdFormSubmission(), finalFieldValue.getIdFormSubmissionFieldValue()), 209);
                });
            });
        }
    }

    @Override
    public void onClickSiteDocOpenCamera(FormDetail formDetail) {
        isSubmit = false;
        currentFormDetail = formDetail;

        dispatchTakePictureIntent();

    }

    /**
     * Asks for camera permission and opens the picker only when it is granted; only the first
     * returned uri is compressed and passed to onFileAdded, and a denial does nothing.
     */
    private void dispatchTakePictureIntent() {
        Log.e(TAG, "dispatchTakePictureIntent: ");
        String[] permissions = new String[]{Manifest.permission.CAMERA};

        getSingleLauncher(granted -> {
            if (granted) {
                ProPickerWrapper.INSTANCE.open(this, 0, uris -> {
                    if (!uris.isEmpty()) {
                        Log.i(TAG, "onCreate: URI: camera: " + uris.get(0));
                        NXOCoreFileUtils.compressImage(getContext(), uris.get(0), true,
                                FormFragment.this::onFileAdded);
                    }
                });
            }
        }).launch(permissions[0]);

    }

    @Override
    public void onClickSiteDocOpenGallery(FormDetail formDetail) {
        isSubmit = false;
        currentFormDetail = formDetail;

        openFilePicker();
    }

    @Override
    public void onRemoveFormFieldImage(FormDetail detail, FormFieldImage formFieldImage) {
        detail.getFieldImages().remove(formFieldImage);
        appExecutors.diskIO().execute(() -> {
            formDao.deleteFormFieldImage(formFieldImage.getIdFormFieldImage());

        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void submit() {
        // Clearing focus first lets a focused text field commit its text through its focus-out
        // listener before the screen closes.
        dataBinding.setStatus(Status.LOADING);
        getView().clearFocus();

        // After one second, and only if isSafe() still holds, the activity finishes with
        // RESULT_OK; this method does not itself mark the draft as submitted.
        handler.postDelayed(() -> {
            if (isSafe()) {
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);

                getActivity().finish();
            }
        }, 1000);
    }

    /**
     * Collects the field values of the listed details and of the hidden details.
     */
    private List<FormSubmissionFieldValue> getOfflineData(FormSubmissionEntity formSubmissionEntity) {

        // calculateDependencyFields removes hidden details from the adapter, so the visible pass
        // and the hidden pass read different details; details removed by dependency or visibility
        // rules are in neither and give no values.
        List<FormDetail> items = adapter.getItems();

        List<FormSubmissionFieldValue> values = new ArrayList<>();
        List<FormSubmissionFieldValue> temp = null;
        for (FormDetail detail : items) {
            temp = FormUtils.getValuesForDetail(detail, formSubmissionEntity.getIdFormSubmission());
            if (temp.size() > 0) {
                values.addAll(temp);
            }
        }
        List<FormDetail> hiddenList = new ArrayList<>();
        hiddenList.addAll(formDetails);
        CollectionUtils.filter(hiddenList, detail -> detail.isHidden());
        if (hiddenList.size() > 0) {
            for (FormDetail detail : hiddenList) {
                temp = FormUtils.getValuesForDetail(detail, formSubmissionEntity.getIdFormSubmission());
                if (temp.size() > 0) {
                    values.addAll(temp);
                }
            }
        }
        return values;
    }

    public void openFilePicker() {
        // Asks for storage read permission; on grant, an empty pick shows a message and each
        // picked uri is compressed on its own, so each one reaches onFileAdded separately. A
        // failure on one uri is logged and the rest still go through.
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        final boolean isSubmit = this.isSubmit;
        getSingleLauncher(granted -> {
            if (granted) {
                ProPickerWrapper.INSTANCE.open(this, 1, 3, true, uris -> {
                    if (uris.isEmpty()) {
                        ((BaseActivity) getActivity()).showMessage("No Photo selected");
                        return;
                    }
                    for (String uri : uris) {
                        try {
                            Log.i(TAG, "onCreate: URI: camera: " + uri);
                            NXOCoreFileUtils.compressImage(getActivity(), uri, false,
                                    FormFragment.this::onFileAdded);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }).launch(permissions[0]);

    }

    /**
     * Sitedoc fields gain a new image row linked to the field's value row, which is created if
     * missing; any other field stores the path as its value and saves it. currentFormDetail must
     * still point at the field that started the pick.
     */
    private void onFileAdded(String filePath) {
        this.filePath = null;
        if (currentFormDetail == null) {
            return;
        }
        Log.i(TAG, "onFileAdded: " + filePath);

        if ("sitedoc".equalsIgnoreCase(currentFormDetail.getFormField().getType().getFormFieldTypeName())) {
            if (currentFormDetail.getFieldImages() == null) {
                currentFormDetail.setFieldImages(new ArrayList<>());
            }

            appExecutors.diskIO().execute(() -> {
                // The field-value row must exist before the image, because each image row refers
                // to its id.
                FormSubmissionFieldValue fieldValue = formDao.getExistingFieldValue(idFormSubmission, currentFormDetail.getFormFieldName());
                if (fieldValue == null) {
                    fieldValue = new FormSubmissionFieldValue();
                    fieldValue.setIdFormSubmission(idFormSubmission);
                    fieldValue.setFieldName(currentFormDetail.getFormFieldName());
                    fieldValue.setFieldType(currentFormDetail.getFormField().getType().getFormFieldTypeName());
                    String fileName = currentFormDetail.getFormDetailLabel();

                    fieldValue.setFileName(TextUtils.isEmpty(fileName) ? currentFormDetail.getFormField().getFormFieldLabel() : fileName);
                    long id = formDao.saveFormSubmissionValue(fieldValue);
                    fieldValue.setIdFormSubmissionFieldValue(id);
                }

                FormFieldImage image = new FormFieldImage(fieldValue.getIdFormSubmissionFieldValue(), idFormSubmission, filePath, true);
                long id = formDao.saveFormFieldImage(image);
                image.setIdFormFieldImage(id);
                // The image joins the in-memory list at once; the redraw is posted to the main
                // thread after it.
                currentFormDetail.getFieldImages().add(image);

                appExecutors.mainThread().execute(() -> {
                    adapter.notifyDataSetChanged();
                });
            });

        } else {
            currentFormDetail.setValue(filePath);
            onFieldValueChanged(currentFormDetail);
        }
    }

    /**
     * Only saves; callers that can change row visibility run calculateDependencyFields themselves.
     */
    private void onFieldValueChanged(FormDetail detail) {
        saveValueForDetail(detail);
    }

    private void saveValueForDetail(FormDetail detail) {
        // FormUtils turns the detail into field-value rows for the current draft; an empty result
        // saves nothing.
        List<FormSubmissionFieldValue> values = FormUtils.getValuesForDetail(detail, idFormSubmission);
        if (values.size() > 0) {
            autoSaveValues(values);
        }
    }

    /**
     * On the disk thread, the rows already stored under these field names are deleted and the new
     * rows inserted, so saving again replaces a field's values instead of duplicating them. The
     * draft id is taken from the first value, so every value in one call must belong to the same
     * draft.
     */
    private void autoSaveValues(List<FormSubmissionFieldValue> values) {
        appExecutors.diskIO().execute(() -> {
            if (values != null && values.size() > 0) {
                long idFormSubmission = values.get(0).getIdFormSubmission();

                List<String> fieldNames = new ArrayList<>();
                for (FormSubmissionFieldValue value : values) {
                    fieldNames.add(value.getFieldName());
                }
                if (fieldNames.size() <= 0) {
                    fieldNames.add("--");
                }
                formDao.deleteExsistingFieldValues(idFormSubmission, fieldNames);
                formDao.saveFormSubmissionValue(values);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes used in this method: 233 photo picker, 205 single select or lookup, 210
        // project location, 207 multi select, 209 site docs, 254 signature, 201 camera file, 211
        // file path result, 213 autocomplete, 242 lookup table or tower equipment, 244 place
        // picker, 246 barcode scan.
        if (requestCode == 233) {
            // Each returned photo path is compressed and sent to onFileAdded; a cancelled or empty
            // result only shows a message.
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<String> pickerUris = new ArrayList<>();
                pickerUris.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                if (pickerUris.size() > 0) {
                    for (String pickerUri : pickerUris) {
                        String uriPath = pickerUri;
                        NXOCoreFileUtils.compressImage(getActivity(), uriPath, false, FormFragment.this::onFileAdded);
                    }
                } else {
                    ((BaseActivity) getActivity()).showMessage("No Photo selected");
                }
            } else {
                ((BaseActivity) getActivity()).showMessage("Failed");
            }
        } else if (requestCode == 205 || requestCode == 210) {
            Log.e(TAG, "onActivityResult: site selected");
            // The value is stored and row visibility recomputed before saving, then the follow-up
            // depends on the kind of field: lookups fetch their advanced data, lookup selects fill
            // sibling fields, and general details clear a dependent child.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String itemValue = data.getStringExtra("NXO_EXTRA_VALUE");
                    Log.e(TAG, "onActivityResult: " + itemValue);
                    currentFormDetail.setValue(itemValue);

                    calculateDependencyFields(prequalData, false);
                    onFieldValueChanged(currentFormDetail);
                    if (FormUtils.isLookupField(currentFormDetail)) {
                        lookupAdvanceValueSelected(currentFormDetail, SelectableItem.fromString(itemValue).getValue());
                    } else if (FormUtils.isLookupSelect(currentFormDetail)) {
                        populateSubLookupData(currentFormDetail, SelectableItem.fromString(itemValue).getValue());
                    } else if (currentFormDetail.getFormField() != null && currentFormDetail.getFormField().getType() != null && "generaldetail".equalsIgnoreCase(currentFormDetail.getFormField().getType().getFormFieldTypeName())) {
                        checkDependentChildField(currentFormDetail);
                    }
                }
            }
        } else if (requestCode == 207) {
            Log.e(TAG, "onActivityResult: site selected");
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A missing list leaves the current values as they are.
                    ArrayList<String> values = data.getStringArrayListExtra("NXO_EXTRA_VALUE");
                    if (values != null) {
                        onSelectMultiItem(values);
                    }
                }
            }
        } else if (requestCode == 209) {
            if (resultCode == Activity.RESULT_OK) {
                // Adopts the SessionManager list that the site documents screen edited.
                currentFormDetail.setFieldImages(SessionManager.getInstance().getSiteDocList());
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 254) {
            if (resultCode == Activity.RESULT_OK) {
                // The string extra named bitmap becomes the signature field's value and is saved.
                currentFormDetail.setValue(data.getStringExtra("bitmap"));
                adapter.notifyDataSetChanged();
                onFieldValueChanged(currentFormDetail);
            }
        } else if (requestCode == 201) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera flow reads its output path from the view model rather than from the
                // result intent.
                String uriPath = this.viewModel.getCurrentFilePath().getPath();
                NXOCoreFileUtils.compressImage(getContext(), uriPath, false, FormFragment.this::onFileAdded);
            } else {
                ((BaseActivity) getActivity()).showMessage("Failed");
            }
        } else if (requestCode == 211) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String filePath = data.getStringExtra("NXO_RESULT_FILE_PATH");
                    if (!TextUtils.isEmpty(filePath)) {
                        NXOCoreFileUtils.compressImage(getContext(), filePath, false,
                                FormFragment.this::onFileAdded);
                    }

                }
            }
        } else if (requestCode == 213) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String value = data.getStringExtra("NXO_EXTRA_VALUE");
                    Log.e(TAG, "onActivityResult: Autocomplete:  " + value);
                    onSelectAutocompleteValue(value);

                }
            }
        } else if (requestCode == 242) {
            if (resultCode == Activity.RESULT_OK) {
                // A non-empty value from the lookup table or tower equipment screen replaces the
                // field's value and is saved; an empty one is ignored.
                String value = data.getStringExtra("NXO_EXTRA_VALUE");
                if (!TextUtils.isEmpty(value)) {
                    currentFormDetail.setValue(value);
                    onFieldValueChanged(currentFormDetail);
                }
            }
        } else if (requestCode == 244) {
            if (resultCode == Activity.RESULT_OK) {
                // A place with an address fills the field, saves it, and then fills any latitude
                // and longitude general detail fields from the same place.
                Place place = data.getParcelableExtra("place");
                if (place != null) {
                    Log.e(TAG, ": " + place.getAddress());
                    if (!TextUtils.isEmpty(place.getAddress())) {
                        currentFormDetail.setValue(place.getAddress());
                        adapter.notifyDataSetChanged();
                        onFieldValueChanged(currentFormDetail);
                        populateGeneralDetailLatLong(place);
                    }
                } else {
                    Log.e(TAG, "location null: ");
                }
            }
        } else if (requestCode == 246) {
            if (resultCode == Activity.RESULT_OK) {
                // On a non-empty scan, FormUtils fills the matching fields and returns the rows to
                // save. Focus-out writes are blocked for three seconds so the text fields do not
                // overwrite the scan, and the list is redrawn after 500 ms.
                dataBinding.setStatus(Status.LOADING);
                final String barcode = BarcodeScannerActivity.getValue(data);
                if (!TextUtils.isEmpty(barcode)) {
                    preventChangeOnFocusOut = true;
                    List<FormSubmissionFieldValue> values = FormUtils.updateBarcodeFields(currentFormDetail, barcode, formDetails, idFormSubmission);
                    if (values != null && values.size() > 0) {
                        autoSaveValues(values);
                    }
                    handler.postDelayed(() -> {
                        adapter.notifyDataSetChanged();
                        dataBinding.setStatus(Status.SUCCESS);
                    }, 500);
                    handler.postDelayed(() -> preventChangeOnFocusOut = false, 3000);

                }
            }
        }
    }

    /**
     * Updates the latitude and longitude fields from the place, redraws them, and saves all their
     * values in one batch.
     */
    private void populateGeneralDetailLatLong(Place place) {
        List<FormDetail> formDetailList = FormUtils.findGeneralDetailLatLongFields(formDetails);
        FormUtils.updateLatLong(formDetailList, place);
        List<FormSubmissionFieldValue> values = new ArrayList<>();
        for (FormDetail detail : formDetailList) {
            values.addAll(FormUtils.getValuesForDetail(detail, idFormSubmission));
        }
        adapter.notifyDataSetChanged();
        autoSaveValues(values);
    }

    /**
     * The result is a JSON object keyed by field type name. The current detail takes the entry
     * under its own type name, wrapped as a SelectableItem whose label and value are equal. A
     * project location result can also fill the nominal and location candidate fields and update
     * currentLocationCandidate; afterwards visibility is recomputed and the collected values
     * saved.
     */
    private void onSelectAutocompleteValue(String value) {

        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            List<FormSubmissionFieldValue> values = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(value);
            if (currentFormDetail != null) {
                String fieldTypeName = currentFormDetail.getFormFieldTypeName();
                Log.e(TAG, "onSelectAutocompleteValue: fieldTypeName: " + fieldTypeName);
                if (!TextUtils.isEmpty(fieldTypeName)) {
                    // A missing key here throws and ends the whole method in the outer catch, so
                    // nothing is recomputed or saved.
                    String valueString = jsonObject.getString(fieldTypeName);
                    Log.e(TAG, "onSelectAutocompleteValue: " + fieldTypeName + " ---- : " + valueString);
                    if (!TextUtils.isEmpty(valueString)) {
                        currentFormDetail.setValue(new SelectableItem(valueString, valueString).toString());
                        values.addAll(FormUtils.getValuesForDetail(currentFormDetail, idFormSubmission));
                    }
                    // For example {"project_location_name":"P1","nominal_name":"N1"} sets the
                    // current field to item P1 and the nominal field to N1; only an autocomplete
                    // nominal field is added to the saved values.
                    if ("project_location_name".equalsIgnoreCase(fieldTypeName)) {
                        FormDetail nominalField = findDetailWithName("nominal_name");
                        if (nominalField != null) {
                            Log.e(TAG, "onSelectAutocompleteValue: nominal detail not null");
                            try {
                                String nominalValue = jsonObject.getString("nominal_name");
                                Log.e(TAG, "onSelectAutocompleteValue: nominal name value: " + nominalValue);
                                if (!TextUtils.isEmpty(nominalValue)) {
                                    if (nominalField.isAutoComplete()) {
                                        nominalField.setValue(new SelectableItem(nominalValue, nominalValue).toString());
                                        values.addAll(FormUtils.getValuesForDetail(nominalField, idFormSubmission));
                                    } else {
                                        nominalField.setValue(nominalValue);
                                    }

                                }
                            } catch (JSONException e) {
                            }
                        }
                        // The location candidate is copied over only when the form does not allow
                        // new candidates.
                        if (formData.getForm().getFormNewCandidate() == 0) {
                            FormDetail locationCandidateField = findDetailWithName("location_candidate");
                            if (locationCandidateField != null) {
                                try {
                                    String locationCandidateValue = jsonObject.getString("location_candidate");
                                    if (!TextUtils.isEmpty(locationCandidateValue)) {
                                        locationCandidateField.setValue(locationCandidateValue);
                                        values.addAll(FormUtils.getValuesForDetail(locationCandidateField, idFormSubmission));
                                    }
                                } catch (JSONException e) {
                                }
                            }
                        }
                    }
                    switch (fieldTypeName) {
                        case "project_location_name":
                        case "nominal_name":
                            // Forms that allow new candidates remember the current candidates for
                            // later option filtering; otherwise, or when the key is missing, the
                            // filter is cleared.
                            if (formData.getForm().getFormNewCandidate() == 1) {
                                try {
                                    currentLocationCandidate = jsonObject.getString("current_location_candidate");
                                    Log.e(TAG, "onSelectAutocompleteValue: currentLocationCandidate:  " + currentLocationCandidate);
                                } catch (JSONException e) {
                                    currentLocationCandidate = null;
                                }
                            } else {
                                currentLocationCandidate = null;
                            }
                            break;
                    }
                }
            }
            calculateDependencyFields(prequalData, false);

            if (values.size() > 0) {
                autoSaveValues(values);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches on field type name, not field name, and returns the first match or null.
     */
    private FormDetail findDetailWithName(String name) {
        if (formDetails != null && formDetails.size() > 0) {
            for (FormDetail detail : formDetails) {
                if (name.equalsIgnoreCase(detail.getFormFieldTypeName())) {
                    return detail;
                }
            }
        }
        return null;
    }

    /**
     * Needs both the lookup table and its data. The data row whose lookup_data_table_value equals
     * the selected value, ignoring case, supplies values: each other table column tied to a form
     * detail through id_general_detail gets that row's value for the column. For example, a column
     * "region" with id 12 copies the row's region into the detail with general detail 12.
     */
    private void populateSubLookupData(FormDetail detail, String lookupTableDataValue) {
        if (detail.getLookupTable() == null || detail.getLookupTable().length() <= 0 || detail.getLookupTableData() == null || detail.getLookupTableData().length() <= 0) {
            return;
        }
        JSONObject lookupTableData = null;
        for (int i = 0; i < detail.getLookupTableData().length(); i++) {
            try {
                JSONObject data = detail.getLookupTableData().getJSONObject(i);
                if (data != null) {
                    if (!TextUtils.isEmpty(lookupTableDataValue)) {
                        String value = getStringValue(data, "lookup_data_table_value");
                        if (lookupTableDataValue.equalsIgnoreCase(value)) {
                            lookupTableData = data;
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
            }
        }
        if (lookupTableData == null) {
            return;
        }
        boolean found = false;
        List<FormSubmissionFieldValue> values = new ArrayList<>();
        for (int i = 0; i < detail.getLookupTable().length(); i++) {

            try {
                JSONObject jsonObject = detail.getLookupTable().getJSONObject(i);
                if (jsonObject == null) {
                    continue;
                }
                String lookupTableDataField = getStringValue(jsonObject, "lookup_data_table_field_name");
                // The selection column itself is skipped, since the chosen field already holds
                // that value.
                if (TextUtils.isEmpty(lookupTableDataField) || "lookup_data_table_value".equalsIgnoreCase(lookupTableDataField)) {
                    continue;
                }
                long idGeneralDetail = jsonObject.getLong("id_general_detail");
                if (idGeneralDetail <= 0) {
                    continue;
                }
                FormDetail filterField = findFormDetailByIdGeneralDetail(idGeneralDetail);
                if (filterField == null) {
                    continue;
                }
                String fieldValue = getStringValue(lookupTableData, lookupTableDataField);
                filterField.setValue(fieldValue);
                found = true;
                List<FormSubmissionFieldValue> fValues = FormUtils.getValuesForDetail(filterField, this.idFormSubmission);
                if (fValues.size() > 0) {
                    values.addAll(fValues);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Visibility is recomputed only when at least one field changed, and the new values are
        // saved together.
        if (found) {
            calculateDependencyFields(prequalData, false);
        }
        if (values.size() > 0) {
            autoSaveValues(values);
        }


    }

    private void lookupAdvanceValueSelected(FormDetail detail, String value) {

        // Observed with the fragment rather than the view lifecycle; every successful response
        // with data fills related fields through lookupAdvanceHandle.
        viewModel.getLookupDataAdv(detail.getIdGeneralDetail(), value).observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    lookupAdvanceHandle(resource.data);
                }
            }
        });
        // Reads the lookup table JSON that the lookup screen left in SessionManager, builds the
        // lookup-select options, then clears it so a later selection cannot reuse it.
        if (SessionManager.getInstance().getSelectedLookup() != null) {
            String gdlookuptable = SessionManager.getInstance().getSelectedLookup().get("gdlookuptable").toString();
            if (!TextUtils.isEmpty(gdlookuptable)) {
                try {
                    JSONArray jsonArray = new JSONArray(gdlookuptable);

                    String gdlookuptabledata = SessionManager.getInstance().getSelectedLookup().get("gdlookuptabledata").toString();
                    if (!TextUtils.isEmpty(gdlookuptabledata)) {
                        JSONArray jsonArray1 = new JSONArray(gdlookuptabledata);
                        lookuptableHandle(jsonArray, jsonArray1);
                    }
                } catch (JSONException | IllegalStateException | ClassCastException e) {
                    e.printStackTrace();
                }
            }
        }
        SessionManager.getInstance().setSelectedLookup(null);
    }

    /**
     * Only the first row is used. For each column, the gdlookups entry whose
     * general_detail_lookup_field equals the column's datafield gives a general detail id, and
     * that detail takes the row's value for the column. For example, column "owner" with lookup id
     * 8 copies rows[0].owner into the detail with general detail 8.
     */
    private void lookupAdvanceHandle(JsonObject jsonObject) {
        List<FormSubmissionFieldValue> values = new ArrayList<>();
        boolean valueChanged = false;
        Log.e(TAG, "lookupAdvanceHandle: " + jsonObject);
        try {
            JsonArray rows = jsonObject.getAsJsonArray("rows");
            if (rows != null && rows.size() > 0) {
                JsonArray gdLookups = jsonObject.getAsJsonArray("gdlookups");
                JsonArray columns = jsonObject.getAsJsonArray("columns");
                if (columns != null && columns.size() > 0) {
                    Iterator<JsonElement> iterator = columns.iterator();
                    while (iterator.hasNext()) {
                        // A malformed column is logged and skipped, leaving the other columns to
                        // be processed.
                        try {
                            JsonObject obj = iterator.next().getAsJsonObject();
                            String dataField = obj.get("datafield").getAsString();
                            if (TextUtils.isEmpty(dataField)) {
                                continue;
                            }
                            JsonObject lookupData = null;
                            for (int i = 0; i < gdLookups.size(); i++) {
                                JsonObject lookupObj = gdLookups.get(i).getAsJsonObject();
                                if (dataField.equalsIgnoreCase(lookupObj.get("general_detail_lookup_field").getAsString())) {
                                    lookupData = lookupObj;
                                    break;
                                }
                            }
                            if (lookupData == null) {
                                continue;
                            }
                            long idGeneralDetail = lookupData.get("id_general_detail_lookup").getAsLong();
                            if (idGeneralDetail <= 0) {
                                continue;
                            }
                            FormDetail formDetail = findFormDetailByIdGeneralDetail(idGeneralDetail);
                            if (formDetail == null) {
                                continue;
                            }
                            String fieldValue = rows.get(0).getAsJsonObject().get(dataField).getAsString();
                            formDetail.setValue(fieldValue);
                            valueChanged = true;
                            try {
                                List<FormSubmissionFieldValue> fValues = FormUtils.getValuesForDetail(formDetail, idFormSubmission);
                                if (fValues != null && fValues.size() > 0) {
                                    values.addAll(fValues);
                                }
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
            // Visibility is recomputed only when some field received a value; the collected values
            // are then saved together.
            if (valueChanged) {
                calculateDependencyFields(prequalData, false);
            }
            if (values.size() > 0) {
                autoSaveValues(values);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void reloadData() {
        adapter.notifyDataSetChanged();
        // Rebinds the pinned view to firstDetail after the list is redrawn, when both exist.
        if (firstDetail != null && stickyDetailBinding != null) {
            stickyDetailBinding.setVariable(BR.formDetail, firstDetail);
        }
    }

    /**
     * Picks the row layout for firstDetail: autocomplete, prequal id and lookup kinds first, then
     * field type, then layout type, with plain text as the fallback. It inflates the layout into
     * freezeFirst, wires the same callbacks the list rows use, and swaps out any earlier pinned
     * view.
     */
    private void generateStickyFormField() {
        int layoutResource = R.layout.item_form_field_text;
        if (firstDetail.getFormFieldTypeAutocomplete() == 1) {
            layoutResource = R.layout.item_form_field_select;
        } else {

            if ("site_prequal_id".equalsIgnoreCase(firstDetail.getGeneralDetailField())) {

                layoutResource = R.layout.item_form_field_prequal_text;
            } else if (FormUtils.isLookupAdvanceField(firstDetail)) {
                layoutResource = R.layout.item_form_field_lookup_select;
            } else if (FormUtils.isLookupField(firstDetail)) {
                layoutResource = R.layout.item_form_field_lookup_select;
            } else if (FormUtils.isLookupSelect(firstDetail)) {
                layoutResource = R.layout.item_form_field_select;
            } else {
                switch (firstDetail.getFormField().getType().getFormFieldTypeName()) {
                    case "qrcode":
                        layoutResource = R.layout.item_form_field_qr_code;
                        break;
                    case "location_name":
                    case "text":
                    case "nominal_name":
                    case "project_location_tag":
                    case "project_location_phase":
                    case "project_location_name":
                        layoutResource = R.layout.item_form_field_text;
                        break;
                    case "layout":
                        // Layout details choose by layout type: 102501 select, 102502
                        // multi-select, 100207 date, 100208 number, 100202 or 100212 textarea,
                        // anything else text.
                        if (TextUtils.isEmpty(firstDetail.getLayoutType())) {
                            layoutResource = R.layout.item_form_field_text;
                        } else if ("102501".equalsIgnoreCase(firstDetail.getLayoutType())) {
                            layoutResource = R.layout.item_form_field_select;
                        } else if ("102502".equalsIgnoreCase(firstDetail.getLayoutType())) {
                            layoutResource = R.layout.item_form_field_multi_select;
                        } else if ("100207".equalsIgnoreCase(firstDetail.getLayoutType())) {
                            layoutResource = R.layout.item_form_field_date;
                        } else if ("100208".equalsIgnoreCase(firstDetail.getLayoutType())) {
                            layoutResource = R.layout.item_form_field_number;
                        } else if ("100202".equalsIgnoreCase(firstDetail.getLayoutType()) || "100212".equalsIgnoreCase(firstDetail.getLayoutType())) {
                            layoutResource = R.layout.item_form_field_textarea;
                        } else {
                            layoutResource = R.layout.item_form_field_text;
                        }
                        break;
                    case "generaldetail":
                        if ("location_address".equalsIgnoreCase(firstDetail.getGeneralDetailField())) {
                            layoutResource = R.layout.item_form_field_select;
                        } else if (TextUtils.isEmpty(firstDetail.getLayoutType())) {
                            layoutResource = R.layout.item_form_field_text;
                        } else if ("select".equalsIgnoreCase(firstDetail.getLayoutType())) {
                            layoutResource = R.layout.item_form_field_select;
                        } else if ("multiselect".equalsIgnoreCase(firstDetail.getLayoutType())) {
                            layoutResource = R.layout.item_form_field_multi_select;
                        } else if ("date".equalsIgnoreCase(firstDetail.getLayoutType())) {
                            layoutResource = R.layout.item_form_field_date;
                        } else if ("number".equalsIgnoreCase(firstDetail.getLayoutType())) {
                            layoutResource = R.layout.item_form_field_number;
                        } else if ("textarea".equalsIgnoreCase(firstDetail.getLayoutType())) {
                            layoutResource = R.layout.item_form_field_textarea;
                        } else {
                            layoutResource = R.layout.item_form_field_text;


                        }
                        break;
                    case "select":
                    case "jobs":
                    case "projectlocation":
                    case "sitelist":
                    case "location_candidate":
                        layoutResource = R.layout.item_form_field_select;
                        break;
                    case "tenant_list":
                    case "selectcombo":
                        layoutResource = R.layout.item_form_field_multi_select;
                        break;
                    case "textarea":
                        layoutResource = R.layout.item_form_field_textarea;
                        break;
                    case "number":
                        layoutResource = R.layout.item_form_field_number;
                        break;
                    case "submit":
                        layoutResource = R.layout.item_form_field_submit;
                        break;
                    case "date":
                        layoutResource = R.layout.item_form_field_date;
                        break;
                    case "signature":
                        layoutResource = R.layout.item_form_field_signature;
                        break;
                    case "sitedoc":
                        layoutResource = R.layout.item_form_field_attachment_multiple;
                        break;
                    case "attachment":
                        layoutResource = R.layout.item_form_field_attachment;
                        break;
                    case "field_group":
                        layoutResource = R.layout.item_form_field_group_header;
                        break;
                    case "lookuptable":
                        layoutResource = R.layout.item_form_field_lookup_table;
                        break;
                    case "towerequipment":
                        layoutResource = R.layout.item_form_field_tower_equipment;
                        break;
                    case "datetime":
                        layoutResource = R.layout.item_form_field_date_time;
                        break;
                }


            }
        }
        // Inflated without attaching, because the old view is removed before this one is added
        // below.
        stickyDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutResource, dataBinding.freezeFirst, false);
        // The shared detail object is marked read-only, so handlers that check isReadOnly show the
        // read-only message for this field, both pinned and in the list.
        firstDetail.setReadOnly(true);
        stickyDetailBinding.setVariable(BR.formDetail, firstDetail);
        // Text-like layouts commit on focus loss, which is why submit and the QR action clear
        // focus before going on.
        if (layoutResource == R.layout.item_form_field_text
                || layoutResource == R.layout.item_form_field_textarea
                || layoutResource == R.layout.item_form_field_number) {
            AppCompatEditText textField = stickyDetailBinding.getRoot().findViewById(R.id.textField);
            textField.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    onTextChanged(firstDetail, textField.getText().toString());
                }
            });
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));
        } else if (layoutResource == R.layout.item_form_field_submit) {
            stickyDetailBinding.getRoot().findViewById(R.id.btnSubmit).setOnClickListener(v -> onSubmitForm());
        } else if (layoutResource == R.layout.item_form_field_date) {
            stickyDetailBinding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> onClickDateSelect(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));
        } else if (layoutResource == R.layout.item_form_field_date_time) {
            stickyDetailBinding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> onClickDateTimeSelect(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));
        } else if (layoutResource == R.layout.item_form_field_select || layoutResource == R.layout.item_form_field_lookup_select) {

            stickyDetailBinding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> onClickSelect(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));
        } else if (layoutResource == R.layout.item_form_field_qr_code) {
            stickyDetailBinding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> onClickQrCode(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));
        } else if (layoutResource == R.layout.item_form_field_multi_select) {
            stickyDetailBinding.getRoot().findViewById(R.id.textField).setOnClickListener(v -> onClickMultiSelect(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));

            // The chip list gets a horizontal layout and adapter only once, then is bound to the
            // current multi values.
            RecyclerView recyclerView = stickyDetailBinding.getRoot().findViewById(R.id.recyclerView);
            if (recyclerView != null && recyclerView.getAdapter() == null) {

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(stickyDetailBinding.getRoot().getContext());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(new MultiValueListAdapter(this));
            }
            stickyDetailBinding.setVariable(BR.resource, Resource.success(firstDetail.getMultiValues()));
        } else if (layoutResource == R.layout.item_form_field_attachment) {

            stickyDetailBinding.getRoot().findViewById(R.id.attachmentOverLay).setOnClickListener(v -> onClickAttachment(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.attachment).setOnClickListener(v -> onClickAttachment(firstDetail));
        } else if (layoutResource == R.layout.item_form_field_attachment_multiple || layoutResource == R.layout.item_form_field_signature) {

            stickyDetailBinding.getRoot().findViewById(R.id.attachment).setOnClickListener(v -> onClickAddSiteDoc(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnOpenCamera).setOnClickListener(v -> onClickSiteDocOpenCamera(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnOpenGallery).setVisibility(SessionManager.getInstance().isGalleryOptionDisabled() ? View.GONE : View.VISIBLE);
            stickyDetailBinding.getRoot().findViewById(R.id.btnOpenGallery).setOnClickListener(v -> onClickSiteDocOpenGallery(firstDetail));
            stickyDetailBinding.getRoot().findViewById(R.id.btnHelp).setOnClickListener(v -> onClickHelp(firstDetail));
        } else if (layoutResource == R.layout.item_form_field_group_header) {
            stickyDetailBinding.getRoot().findViewById(R.id.groupField).setOnClickListener(v -> onToggleGroup(firstDetail));
        } else if (layoutResource == R.layout.item_form_field_lookup_table) {
            stickyDetailBinding.getRoot().findViewById(R.id.lookupData).setOnClickListener(v -> onLookupTableFieldClicked(firstDetail));
        } else if (layoutResource == R.layout.item_form_field_tower_equipment) {
            stickyDetailBinding.getRoot().findViewById(R.id.lookupData).setOnClickListener(v -> onTowerEquipmentFieldClicked(firstDetail));
        }

        // Bindings are applied now so the view shows its data as soon as it is added;
        // removeAllViews keeps repeated calls from stacking copies.
        stickyDetailBinding.executePendingBindings();
        dataBinding.freezeFirst.removeAllViews();

        dataBinding.freezeFirst.addView(stickyDetailBinding.getRoot());
    }

    private void openSiteSelection(boolean projectLocation) {
        Log.e(TAG, "openSiteSelection: " + projectLocation);
        // Add-new is offered only when the form allows site creation (formCreateSite 1); item
        // details are always enabled.
        String title = projectLocation ? getResources().getString(R.string.select_project_location) : getResources().getString(R.string.prompt_select_site);
        boolean enableAddNew = this.formData.getForm().getFormCreateSite() == 1;
        openSiteSelection(title, enableAddNew, true, projectLocation);


    }

    /**
     * Project location selections return with code 210; all other selections use 205.
     */
    private void openSingleSelection(String title, boolean enableAddNew, boolean enableItemDetails, boolean isProjectLocation) {
        // Callers store the options in SessionManager.setSelectableItems before calling this.
        if (isProjectLocation) {
            startActivityForResult(ItemSelectionActivity.newIntent(getContext(), title, enableAddNew, enableItemDetails), 210);
        } else {
            startActivityForResult(ItemSelectionActivity.newIntent(getContext(), title, enableAddNew, enableItemDetails), 205);
        }
    }

    private void openSiteSelection(String title, boolean enableAddNew, boolean enableItemDetails, boolean isProjectLocation) {
        // Both calls open the same screen; the last argument is 1 for project locations and 0 for
        // sites, and the request code, 210 or 205, sets which result branch handles the choice.
        if (isProjectLocation) {
            startActivityForResult(SiteSelectionActivity.newIntent(getContext(), title, enableAddNew, enableItemDetails, 1), 210);
        } else {
            startActivityForResult(SiteSelectionActivity.newIntent(getContext(), title, enableAddNew, enableItemDetails, 0), 205);
        }
    }

    private void openLayoutSelection(FormDetail detail, boolean isMultiSelection) {
        // Reads the layout's distractors on the disk thread and offers each as an item whose label
        // and value are the distractor text.
        appExecutors.diskIO().execute(() -> {
            List<LayoutDistractor> layoutDistractors = formDao.getLayoutDistractors(detail.getFormDetailExternalId());
            appExecutors.mainThread().execute(() -> {
                Collection<SelectableItem> dropDownOptions = CollectionUtils.collect(layoutDistractors,
                        layoutDistractor -> new SelectableItem(layoutDistractor.getDistractor(), layoutDistractor.getDistractor()));
                ArrayList<SelectableItem> items = new ArrayList<>(dropDownOptions);
                SessionManager.getInstance().setSelectableItems(items);
                if (isMultiSelection) {
                    ArrayList<String> selectedItems = new ArrayList<>();
                    if (detail.getMultiValues() != null) {
                        selectedItems.addAll(CollectionUtils.collect(detail.getMultiValues(), multiValue -> multiValue.toString()));
                    }
                    openMultiselection("SELECT", selectedItems);
                } else {
                    openSingleSelection("SELECT", false, false, false);
                }
            });
        });

    }

    /**
     * Loads the general detail list on the disk thread, then on the main thread narrows it in
     * three steps: by the parent field's selected value, by dynamic permission layout type, and by
     * current location candidates. It opens a single or multi selection with the result.
     */
    private void openGeneralDetailSelection(FormDetail detail, boolean isMultiSelection) {
        appExecutors.diskIO().execute(() -> {
            List<GeneralDetailListItem> generalDetailList = formDao.getGeneralDetailItemList(detail.getFormDetailExternalId());
            appExecutors.mainThread().execute(() -> {

                long idParent = FormUtils.getParentGeneralDetailId(generalDetailList);
                if (idParent > 0) {
                    FormDetail parent = findFormDetailByIdGeneralDetail(idParent);
                    // The parent filter runs only when the parent's value is null or not purely
                    // digits and yields an item value; then only items with this parent id and,
                    // ignoring case, the parent's value are kept. For example, parent value North
                    // keeps only items whose parent value is north.
                    if (parent != null && (parent.getValue() == null || !TextUtils.isDigitsOnly(parent.getValue()))) {
                        SelectableItem selectableItem = SelectableItem.fromString(parent.getValue());
                        if (selectableItem != null && !TextUtils.isEmpty(selectableItem.getValue())) {
                            CollectionUtils.filter(generalDetailList, generalDetailListItem -> {
                                return idParent == generalDetailListItem.getDlistParent() && selectableItem.getValue().equalsIgnoreCase(generalDetailListItem.getDlistParentValue());
                            });
                        }
                    }

                }
                List<GeneralDetailListItem> generalDetailListItems = new ArrayList<>();
                generalDetailListItems.addAll(generalDetailList);
                // Dynamic permission layouts keep only items of the matching detail type; other
                // layouts keep all of them.
                if ("dynamic_permission_ptid".equalsIgnoreCase(detail.getLayoutType())) {
                    CollectionUtils.filter(generalDetailListItems,
                            generalDetailListItem -> "dynamic_permission_ptid".equalsIgnoreCase(generalDetailListItem.getDetailType()));
                } else if ("dynamic_permission".equalsIgnoreCase(detail.getLayoutType())) {
                    CollectionUtils.filter(generalDetailListItems,
                            generalDetailListItem -> "dynamic_permission".equalsIgnoreCase(generalDetailListItem.getDetailType()));
                }
                Collection<SelectableItem> dropDownOptions = CollectionUtils.collect(generalDetailListItems,
                        generalDetailListItem -> new SelectableItem(generalDetailListItem.getDlistText(), generalDetailListItem.getDlistValue()));
                ArrayList<SelectableItem> items = new ArrayList<>(dropDownOptions);

                if ("location_candidate".equalsIgnoreCase(detail.getFormFieldTypeName())) {

                    if (!TextUtils.isEmpty(currentLocationCandidate)) {
                        List<String> values = Arrays.asList(currentLocationCandidate.split(","));
                        CollectionUtils.filter(items, item -> {
                            return !values.contains(item.getValue());
                        });
                    }
                }
                SessionManager.getInstance().setSelectableItems(items);
                if (isMultiSelection) {
                    ArrayList<String> selectedItems = new ArrayList<>();
                    if (detail.getMultiValues() != null) {
                        selectedItems.addAll(CollectionUtils.collect(detail.getMultiValues(), multiValue -> multiValue.toString()));
                    }
                    openMultiselection("SELECT", selectedItems);
                } else {
                    openSingleSelection("SELECT", false, false, false);
                }
            });
        });

    }

    /**
     * Every returned string is parsed back into a SelectableItem and replaces the field's values;
     * visibility is recomputed before the save.
     */
    private void onSelectMultiItem(List<String> values) {
        List<SelectableItem> multiValues = new ArrayList<>();
        for (String value : values) {
            multiValues.add(SelectableItem.fromString(value));
        }
        currentFormDetail.setMultiValues(multiValues);
        calculateDependencyFields(prequalData, false);
        onFieldValueChanged(currentFormDetail);
    }

    private void openMultiselection(String title, ArrayList<String> selectedValues) {
        startActivityForResult(MultiItemSelectionActivity.newIntent(getContext(), title, selectedValues), 207);
    }

    @Override
    public void onClickHelp(FormDetail formDetail) {
        // The dialog appears only when the detail has a help comment; otherwise the tap does
        // nothing.
        if (!TextUtils.isEmpty(formDetail.getFormDetailComment()))
            DialogueUtils.showAlertDialogue(getActivity(), formDetail.getFormDetailLabelDisplay(), formDetail.getFormDetailComment(), () -> {
            });

    }

    @Override
    public boolean onBackPressed() {
        Log.e(TAG, "onBackPressed: ");
        if (exitConfirmed) {
            return false;
        }
        DialogueUtils.showAlertDialogue(getActivity(), "Confirm!!", "Are you sure to exit?", "Yes", "No", () -> {
            exitConfirmed = true;
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).workManager.enqueue(FormDraftCleanWorker.getDefaultRequest(idFormSubmission));
                getActivity().onBackPressed();
            }
        });
        return true;
    }

    @Override
    public boolean onHomePressed() {
        Log.e(TAG, "onHomePressed: ");
        if (exitConfirmed) {
            return false;
        }
        DialogueUtils.showAlertDialogue(getActivity(), "Confirm!!", "Are you sure to exit?", "Yes", "No", () -> {
            exitConfirmed = true;
            if (getActivity() instanceof IOnHomePressed) {
                ((BaseActivity) getActivity()).workManager.enqueue(FormDraftCleanWorker.getDefaultRequest(idFormSubmission));
                ((IOnHomePressed) getActivity()).onHomePressed();
            }
        });
        return true;
    }

    @Override
    public void onToggleGroup(FormDetail detail) {
        Log.e(TAG, "onToggleGroup: ");
        detail.setCollapsed(!detail.isCollapsed());
        for (FormDetail formDetail : formDetails) {
            if (detail.getFormDetailLabel().equalsIgnoreCase(formDetail.getFormDetailGroup())) {
                formDetail.setHidden(detail.isCollapsed());
            }
        }
        calculateDependencyFields(prequalData, false);
    }

    /**
     * Clears the one child general detail that depends on this field, so a stale child choice
     * cannot remain after the parent changes; the child is saved empty and visibility recomputed.
     */
    private void checkDependentChildField(FormDetail detail) {

        if (detail.getIdGeneralDetail() <= 0) {
            return;
        }
        appExecutors.diskIO().execute(() -> {
            List<GeneralDetailListItem> listItems = formDao.getGeneralDetailItemListByParent(detail.getIdGeneralDetail());
            appExecutors.mainThread().execute(() -> {
                if (listItems == null || listItems.isEmpty()) {
                    return;
                }
                long idGeneralDetail = FormUtils.getChildGeneralDetailId(listItems);
                if (idGeneralDetail > 0) {
                    FormDetail childDetail = FormUtils.findFormDetailByGeneralDetailId(formDetails, idGeneralDetail);
                    if (childDetail != null) {
                        childDetail.setValue("");
                        autoSaveValues(FormUtils.getValuesForDetail(childDetail, idFormSubmission));
                        calculateDependencyFields(prequalData, false);
                    }
                }
            });
        });
    }

    @Override
    public void onLookupTableFieldClicked(FormDetail detail) {
        currentFormDetail = detail;
        // Passes the draft, form, form data and project location ids to the lookup table screen;
        // the chosen value comes back on request code 242.
        startActivityForResult(LookupTableFieldActivity.newIntent(getContext(), detail.getFormDetailLabel(), idFormSubmission, detail.getIdFormDetail(), detail.getIdLookup(), idFormData, formData.getForm().getIdForm(), idProjectLocation, detail.getFormDetailEquipmentType(), LookupTableConstant.LOOKUP_FIELD_TYPE_LOOKUP_TABLE), 242);

    }

    @Override
    public void onTowerEquipmentFieldClicked(FormDetail detail) {
        // Tower equipment needs a project location; without one, only a message is shown.
        if (idProjectLocation <= 0) {
            ((BaseActivity) getActivity()).showMessage("Please select project location");
            return;
        }
        currentFormDetail = detail;
        startActivityForResult(LookupTableFieldActivity.newIntent(getContext(), detail.getFormDetailLabel(), idFormSubmission, detail.getIdFormDetail(), detail.getIdLookup(), idFormData, formData.getForm().getIdForm(), idProjectLocation, detail.getFormDetailEquipmentType(), LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT), 242);
    }

    @Override
    public void onClickQrCode(FormDetail detail) {
        currentFormDetail = detail;
        // Focus is cleared first so a text field commits its value, and the scanner starts 500 ms
        // later; its result returns on request code 246.
        getView().clearFocus();
        handler.postDelayed(() -> {
            startActivityForResult(BarcodeScannerActivity.newIntent(getContext()), 246);
        }, 500);

    }

    @Override
    public boolean pull() {
        getView().clearFocus();
        if (idProjectLocation <= 0) {
            ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate(getResources().getString(R.string.error_project_location_required)));
            return true;
        }
        List<FormDetail> connectedFields = FormUtils.findVisibleConnectedFields(formDetails);
        if (connectedFields.isEmpty()) {
            ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate(getResources().getString(R.string.error_no_connected_fields)));
            return true;
        }
        if (!ConnectivityUtils.isOnline(getActivity())) {
            ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate(getResources().getString(R.string.connect_to_internet)));
            return true;
        }
        repository.getFormExistingValues(idProjectLocation, FormUtils.getIdFormDetailList(connectedFields)).observe(getViewLifecycleOwner(), resource -> {
            dataBinding.setStatus(resource.status);
            Log.e(TAG, "pull: " + resource.status);
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null && resource.data.getValues() != null && !resource.data.getValues().isEmpty()) {
                    Log.e(TAG, "pull: data: " + NXOGsonUtils.getInstance().toJson(resource.data.getValues()));
                    updateData(idProjectLocation, connectedFields, resource.data.getValues());
                }
            }
        });
        return true;
    }

    /**
     * On the disk thread, converts the server values to prequal rows and submission values. Only
     * when prequal rows exist does it save them, queue the submission values, reload this
     * location's prequal rows into prequalData, and rerun visibility on the main thread.
     */
    private void updateData(long idProjectLocation, List<FormDetail> connectedFields, List<FormDetailExistingValue> connectedValues) {
        appExecutors.diskIO().execute(() -> {
            ProjectLocationConvertedData data = FormUtils.covertToProjectLocationData(idForm, idFormSubmission, idProjectLocation, connectedFields, connectedValues);
            if (!data.getPrequalFormSiteData().isEmpty()) {
                formDao.savePrequalFormSiteData(data.getPrequalFormSiteData());
                if (!data.getSubmissionFieldValues().isEmpty()) {
                    autoSaveValues(data.getSubmissionFieldValues());
                }

                // String.valueOf then parseInt gives back idForm unchanged.
                this.prequalData = formDao.getPrequalFormSiteData(idProjectLocation, Integer.parseInt(String.valueOf(idForm)));
                Log.e(TAG, "updateData: newPrequal data: " + NXOGsonUtils.getInstance().toJson(prequalData));
                appExecutors.mainThread().execute(() -> {
                    calculateDependencyFields(prequalData, false);

                });
            }
        });
    }

    @Override
    public void onSubmitForm() {
    }
}
