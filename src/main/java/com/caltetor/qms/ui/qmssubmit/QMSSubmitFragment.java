/*
 * Edits the result of one checklist item, or the remedy of one punch list item, and stores every
 * change on the device before any upload. The entities arrive as JSON strings in the arguments,
 * are rebuilt in onCreate and are bound in onCreateView. Each onResume reloads the photo strip and
 * the item's sample image, extra fields and status on the disk executor, then applies them on the
 * main thread only while isSafe holds. Every photo change writes or deletes a stored row first and
 * then reloads the strip from storage. Submitting, removing a server photo and saving extra fields
 * each store a record and then enqueue unique WorkManager work named after that record's id.
 */
package com.caltetor.qms.ui.qmssubmit;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.Submittable;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.utils.NXOCoreFileUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.core.workers.qms.QMSExtraSyncWorker;
import com.caltetor.core.workers.qms.QMSPhotoDeleteWorker;
import com.caltetor.core.workers.qms.QMSSingleSyncWorker;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.computed.projectone.NameValuePair;
import com.caltetor.data.local.computed.projectone.QMSUpdateChecklist;
import com.caltetor.data.local.computed.projectone.QMSUpdateDetail;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.projectone.QmsResultDao;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraFieldDropdownEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraFieldEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraUpdateEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.QMSSampleImage;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NXOQmsUtils;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.FragmentQmsSubmitBinding;
import com.caltetor.qms.databinding.IncludeQmsFieldTypeNumberBinding;
import com.caltetor.qms.databinding.IncludeQmsFieldTypeSelectBinding;
import com.caltetor.qms.databinding.IncludeQmsFieldTypeTextBinding;
import com.caltetor.qms.databinding.IncludeQmsFieldTypeTextareaBinding;
import com.caltetor.qms.databinding.IncludeQmsTypeTextNoteBinding;
import com.caltetor.qms.databinding.QmsExtraBottomSheetBinding;
import com.caltetor.qms.ui.gallery.PhotoViewerActivity;
import com.caltetor.qms.ui.gallery.SamplePhotoGalleryActivity;
import com.garnolia.propicker.util.ProPickerWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The result of one QMS item (or the remedy of one punch list item): status, remarks, photos and the
 * item's extra fields. Photos are kept on the device as pending uploads as soon as they are added;
 * the result is kept as a pending QMS update when submitted, and both are sent by
 * {@link QMSSingleSyncWorker} (or the QMS sync) once the device is online. Extra fields are sent on
 * their own by {@link QMSExtraSyncWorker}.
 */
public class QMSSubmitFragment extends BaseFragment<MainViewModel, FragmentQmsSubmitBinding>
        implements QMSSubmitLayoutCallback, PhotoListCallback, Submittable {

    public static final String TAG = QMSSubmitFragment.class.getSimpleName();

    /**
     * Argument keys. Entities are stored as JSON strings under these keys, and an entity passed as
     * null is simply left out.
     */
    private static final String ARGUMENT_IS_PUNCHLIST = "ARGUMENT_IS_PUNCHLIST";
    private static final String ARGUMENT_QMS_ENTITY = "ARGUMENT_QMS_ENTITY";
    private static final String ARGUMENT_SITE_ENTITY = "ARGUMENT_SITE_ENTITY";
    private static final String ARGUMENT_QMS_DETAILS_ENTITY = "ARGUMENT_QMS_DETAILS_ENTITY";
    private static final String ARGUMENT_QMS_PUNCHLIST_ENTITY = "ARGUMENT_QMS_PUNCHLIST_ENTITY";
    private static final String ARGUMENT_QMS_CHECKLIST_ENTITY = "ARGUMENT_QMS_CHECKLIST_ENTITY";

    /**
     * Source of the photos, pending photo updates, sample images, extra fields, dropdown options
     * and pending QMS and extra updates.
     */
    @Inject
    QMSDao qmsDao;

    /**
     * Supplies the status choices: the general result values and the per-checklist ones.
     */
    @Inject
    QmsResultDao qmsResultDao;

    /**
     * Every database call here runs on diskIO, and every view change is posted back through
     * mainThread.
     */
    @Inject
    AppExecutors appExecutors;

    /**
     * Rebuilt from the arguments in onCreate. details is not null after onCreate, because an empty
     * entity replaces a missing one.
     */
    boolean isPunchlist;
    QMSEntity qms;
    SiteEntity qmsSite;
    QMSDetailsEntity details;
    QMSPunchListEntity punchlist;
    QMSChecklistEntity qmsChecklist;

    /**
     * The photos on screen. The list is replaced in full on each reload, and copies of it are
     * handed to the binding and the photo viewer, so a later reload does not change those copies.
     */
    private final List<PhotoItem> photoItems = new ArrayList<>();
    /**
     * Filled by loadItemData. openExtraFields and showExtraFields both iterate it, so before it
     * loads the sheet has no fields.
     */
    private List<QMSDetailExtraFieldEntity> extraFields = new ArrayList<>();

    /**
     * isPunchlist selects which of the details and punch list entities drives the screen. Any of
     * the entities may be null.
     */
    public static QMSSubmitFragment newInstance(boolean isPunchlist, QMSEntity qms, SiteEntity qmsSite,
                                                QMSDetailsEntity qmsDetailsEntity, QMSPunchListEntity qmsPunchListEntity,
                                                QMSChecklistEntity qmsChecklistEntity) {
        QMSSubmitFragment fragment = new QMSSubmitFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARGUMENT_IS_PUNCHLIST, isPunchlist);
        if (qms != null) {
            arguments.putString(ARGUMENT_QMS_ENTITY, NXOGsonUtils.getInstance().toJson(qms));
        }
        if (qmsSite != null) {
            arguments.putString(ARGUMENT_SITE_ENTITY, NXOGsonUtils.getInstance().toJson(qmsSite));
        }
        if (qmsDetailsEntity != null) {
            arguments.putString(ARGUMENT_QMS_DETAILS_ENTITY, NXOGsonUtils.getInstance().toJson(qmsDetailsEntity));
        }
        if (qmsPunchListEntity != null) {
            arguments.putString(ARGUMENT_QMS_PUNCHLIST_ENTITY, NXOGsonUtils.getInstance().toJson(qmsPunchListEntity));
        }
        if (qmsChecklistEntity != null) {
            arguments.putString(ARGUMENT_QMS_CHECKLIST_ENTITY, NXOGsonUtils.getInstance().toJson(qmsChecklistEntity));
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_qms_submit;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.qms_item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast when the host activity does not implement QMSSubmitCallback, before any
        // argument is read.
        if (!(getActivity() instanceof QMSSubmitCallback)) {
            throw new IllegalStateException("Activity must implements " + QMSSubmitCallback.class.getSimpleName());
        }
        Bundle arguments = getArguments();
        // Requires the arguments bundle that newInstance sets.
        isPunchlist = arguments.getBoolean(ARGUMENT_IS_PUNCHLIST);
        qms = NXOGsonUtils.getInstance().fromJson(arguments.getString(ARGUMENT_QMS_ENTITY), QMSEntity.class);
        qmsSite = NXOGsonUtils.getInstance().fromJson(arguments.getString(ARGUMENT_SITE_ENTITY), SiteEntity.class);
        details = NXOGsonUtils.getInstance().fromJson(arguments.getString(ARGUMENT_QMS_DETAILS_ENTITY), QMSDetailsEntity.class);
        punchlist = NXOGsonUtils.getInstance().fromJson(arguments.getString(ARGUMENT_QMS_PUNCHLIST_ENTITY), QMSPunchListEntity.class);
        qmsChecklist = NXOGsonUtils.getInstance().fromJson(arguments.getString(ARGUMENT_QMS_CHECKLIST_ENTITY), QMSChecklistEntity.class);
        // Without this step, the photo, item and submit code would dereference a null details. The
        // empty entity takes the punch item's checklist data id, so photos and the submitted
        // result are still keyed to that row.
        if (details == null) {
            // a punch list item whose checklist item is not on the device
            details = new QMSDetailsEntity();
            if (punchlist != null) {
                details.setIdQmsChecklistData(punchlist.getIdQmsChecklistData());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // These variables drive the layout. Setting the callback to this fragment routes the
        // layout's buttons to the QMSSubmitLayoutCallback methods below.
        dataBinding.setSite(qmsSite);
        dataBinding.setChecklist(qms);
        dataBinding.setDetails(details);
        dataBinding.setPunchlist(punchlist);
        dataBinding.setIsPunchlist(isPunchlist);
        dataBinding.setCallback(this);
        // These session flags are read once per view creation, so a change while the screen is
        // open shows only when the view is rebuilt.
        dataBinding.setIsQmsStatusSelectionDisabled(SessionManager.getInstance().isQmsStatusSelectionDisabled());
        dataBinding.setIsGalleryOptionDisabled(SessionManager.getInstance().isGalleryOptionDisabled());
        // Only a checklist item pre-fills the remarks with its stored description. For a punch
        // item the same field holds the proposed remedy that submit requires, so it starts empty.
        if (!isPunchlist && !TextUtils.isEmpty(details.getQmsItemDataDescription())) {
            dataBinding.response.setText(details.getQmsItemDataDescription());
        }
        // Builds the horizontal photo strip. PhotoListAdapter reports removals and taps back to
        // this fragment through PhotoListCallback.
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recyclerView.setAdapter(new PhotoListAdapter(this));
        dataBinding.qrQms.setOnClickListener(v -> openExtraFields());
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so the photos and status are fresh after returning from the
        // camera, gallery, photo viewer or sample gallery.
        super.onResume();
        loadPhotos();
        loadItemData();
    }

    /**
     * The item's photos: those on the server, then those waiting to be uploaded.
     */
    private void loadPhotos() {
        // Shows the loading state at once. The success state is set only after both lists have
        // been read.
        dataBinding.setPhotoStatus(Status.LOADING);
        // Read on the main thread before the background task starts.
        long idQmsChecklistData = details.getIdQmsChecklistData();
        appExecutors.diskIO().execute(() -> {
            List<PhotoItem> items = new ArrayList<>();
            List<Photo> photos = qmsDao.getPhotos(idQmsChecklistData);
            if (photos != null) {
                for (Photo photo : photos) {
                    // Whether a server photo is deletable follows the session flag as it stands at
                    // load time.
                    items.add(photo.toPhotoItem(PhotoItem.Type.REMOTE, SessionManager.getInstance().isQmsPhotoDeleteEnabled()));
                }
            }
            List<PhotoUpdate> photoUpdates = qmsDao.getPhotoUpdates(qmsSite.getIdProjectLocation(), idQmsChecklistData);
            if (photoUpdates != null) {
                for (PhotoUpdate update : photoUpdates) {
                    // A pending photo carries its update id and local file path. onPhotoRemove
                    // relies on Type.LOCAL to delete such a photo directly.
                    PhotoItem item = new PhotoItem(update.getIdPhotoUpdate(), update.getPath(), PhotoItem.Type.LOCAL, null, "", true);
                    item.setLoadFromFile(true);
                    item.setWithoutStatus(true);
                    items.add(item);
                }
            }
            appExecutors.mainThread().execute(() -> {
                // Stops when isSafe is false, because the fragment may have left the screen while
                // the disk read ran.
                if (!isSafe()) return;
                photoItems.clear();
                photoItems.addAll(items);
                // The binding gets a copy, so later changes to photoItems do not alter the list
                // the strip was given.
                dataBinding.setResource(Resource.success(new ArrayList<>(photoItems)));
                dataBinding.setHasPhoto(!photoItems.isEmpty());
                dataBinding.setPhotoStatus(Status.SUCCESS);
            });
        });
    }

    /**
     * The item's first example photo, whether the item has extra fields, and the status of its
     * result (the result value is not part of the item handed to this screen).
     */
    private void loadItemData() {
        long idQmsItem = details.getIdQmsItem();
        // A missing checklist entity is read as id 0, which is also used for the per-checklist
        // result lookup.
        long idQms = qms != null ? qms.getIdQms() : 0;
        appExecutors.diskIO().execute(() -> {
            List<QMSSampleImage> sampleImages = qmsDao.getSampleImages(idQmsItem);
            List<QMSDetailExtraFieldEntity> fields = qmsDao.getQmsDetailExtraFields(idQmsItem);
            // The status is looked up only when the item arrived without one. Both the general and
            // this checklist's result values go to setQmsDataResult, which works on details in
            // place. The main-thread block then rebinds details.
            if (details.getResultValue() == null) {
                NXOQmsUtils.setQmsDataResult(details, qmsResultDao.getQmsResultValues(), qmsResultDao.getQmsResultValuesChecklist(idQms));
            }
            appExecutors.mainThread().execute(() -> {
                if (!isSafe()) return;
                dataBinding.setDetails(details);
                // Only the first sample image is shown; openSamplePhotos opens the whole gallery.
                dataBinding.setSampleImage(sampleImages != null && !sampleImages.isEmpty() ? sampleImages.get(0) : null);
                extraFields = fields != null ? fields : new ArrayList<>();
                // The extra-field button shows only for a checklist item with at least one extra
                // field, never for a punch item.
                dataBinding.qrQms.setVisibility(!isPunchlist && !extraFields.isEmpty() ? View.VISIBLE : View.GONE);
            });
        });
    }

    // ------------------------------------------------------------------ status

    @Override
    public void onSeverityClicked(View severityLayout) {
        // A missing checklist entity means id 0, so only the general values can apply.
        long idQms = qms != null ? qms.getIdQms() : 0;
        appExecutors.diskIO().execute(() -> {
            // the checklist's own result values replace the general ones when it has any
            List<NameValuePair> values = new ArrayList<>();
            List<? extends NameValuePair> checklistValues = qmsResultDao.getQmsResultValuesChecklist(idQms);
            if (checklistValues != null && !checklistValues.isEmpty()) {
                values.addAll(checklistValues);
            } else if (qmsResultDao.getQmsResultValues() != null) {
                values.addAll(qmsResultDao.getQmsResultValues());
            }
            appExecutors.mainThread().execute(() -> {
                // No dialog opens when neither source has any values.
                if (!isSafe() || values.isEmpty()) return;
                String[] names = new String[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    names[i] = TranslationUtils.translate(values.get(i).getName());
                }
                new AlertDialog.Builder(getActivity())
                        .setTitle(TranslationUtils.translate(getResources().getString(R.string.severity)))
                        .setItems(names, (dialog, which) -> {
                            // which is the tapped row's index into values, in the same order as
                            // names. For example, tapping the second name applies values[1]. Its
                            // id is narrowed to int for the result field, and the pair itself is
                            // kept for display.
                            NameValuePair value = values.get(which);
                            details.setQmsItemDataResult((int) value.getIdQmsResultValue());
                            details.setResultValue(value);
                            dataBinding.setDetails(details);
                        })
                        .show();
            });
        });
    }

    /**
     * The tapped image is not passed on; the gallery receives only the item id.
     */
    @Override
    public void openSamplePhotos(QMSSampleImage img) {
        ((BaseActivity) getActivity()).navigateToActivity(SamplePhotoGalleryActivity.newIntent(getActivity(), details.getIdQmsItem()), true);
    }

    // ------------------------------------------------------------------ photos

    @Override
    public void onOpenCameraClicked() {
        // Asks for the camera permission and opens the picker only if it is granted. Only the
        // first returned path is compressed and handed to onPhotoAdded.
        getSingleLauncher(granted -> {
            if (granted) {
                ProPickerWrapper.INSTANCE.open(this, 0, paths -> {
                    if (!paths.isEmpty()) {
                        NXOCoreFileUtils.compressImage(getContext(), paths.get(0), true, this::onPhotoAdded);
                    }
                });
            }
        }).launch(Manifest.permission.CAMERA);
    }

    @Override
    public void onOpenGalleryClicked() {
        // Each selected path is compressed on its own, so each becomes a separate pending photo.
        // An empty pick shows a message instead.
        getSingleLauncher(granted -> {
            if (granted) {
                ProPickerWrapper.INSTANCE.open(this, 1, 3, true, paths -> {
                    if (paths.isEmpty()) {
                        ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate("No Photo selected"));
                        return;
                    }
                    for (String path : paths) {
                        NXOCoreFileUtils.compressImage(getContext(), path, false, this::onPhotoAdded);
                    }
                });
            }
        }).launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Keeps a new photo as a pending upload of this item, with the device's location.
     */
    void onPhotoAdded(String path) {
        PhotoUpdate update = new PhotoUpdate();
        update.setPath(path);
        update.setIdCustomer(SessionManager.getInstance().getIdCustomer());
        update.setIdProject(SessionManager.getInstance().getProject().getIdProject());
        // The location field holds the site's project location id as text, not coordinates. The
        // coordinates go into latitude and longitude below.
        update.setLocation(String.valueOf(qmsSite.getIdProjectLocation()));
        update.setIdProjectLocation(qmsSite.getIdProjectLocation());
        update.setIdQms(qms != null ? qms.getIdQms() : 0);
        update.setIdQmsChecklist(details.getIdQmsChecklist());
        update.setIdQmsChecklistData(details.getIdQmsChecklistData());
        update.setQmsItemDescription(details.getQmsItemDescription());
        // The photo description is the remarks text as it stands at the moment the photo is added.
        update.setQmsPhotoDescription(dataBinding.response.getText() == null ? "" : dataBinding.response.getText().toString());
        // These are the same tag values that submit uses as its process id.
        update.setQmsPhotoTag(isPunchlist ? "punchlist" : "qms");
        Location location = SessionManager.getInstance().getLocation();
        // The coordinates stay unset when the session has no location.
        if (location != null) {
            update.setLatitude(String.valueOf(location.getLatitude()));
            update.setLongitude(String.valueOf(location.getLongitude()));
        }
        update.setPhotoUUID(UUID.randomUUID().toString());
        appExecutors.diskIO().execute(() -> {
            // After the save, the strip is reloaded from storage rather than appended in memory,
            // so it shows exactly what was stored.
            qmsDao.savePhotoUpdate(update);
            appExecutors.mainThread().execute(() -> {
                if (isSafe()) loadPhotos();
            });
        });
    }

    @Override
    public void onPhotoRemove(PhotoItem item, int index) {
        // A pending photo has never reached the server, so its file and pending row are deleted
        // directly, with no remark. A server photo instead needs a remark and a delete job.
        if (item.getType() == PhotoItem.Type.LOCAL) {
            appExecutors.diskIO().execute(() -> {
                // The result of the file delete is ignored, so the pending row is removed even if
                // the file is already gone.
                new File(item.getUrl()).delete();
                qmsDao.deleteQmsPhotoUpdate(item.getId());
                appExecutors.mainThread().execute(() -> {
                    if (isSafe()) loadPhotos();
                });
            });
        } else if (item.isDeletable()) {
            DialogueUtils.showCommentInputDialogue(getContext(),
                    TranslationUtils.translate("Add Remark"),
                    TranslationUtils.translate(getResources().getString(R.string.remarks)),
                    TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                    TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                    remark -> appExecutors.diskIO().execute(() -> {
                        // The photo is marked invalid locally first, then the server delete is
                        // queued. The work name is unique per photo id and uses REPLACE, so a
                        // second request for the same photo replaces the queued one, remark
                        // included.
                        qmsDao.invalidatePhoto(item.getId());
                        WorkManager.getInstance(getContext()).enqueueUniqueWork("QMS_PHOTO_DELETE_TAG_ID_" + item.getId(),
                                ExistingWorkPolicy.REPLACE, QMSPhotoDeleteWorker.getDefaultRequest(item.getId(), remark));
                        appExecutors.mainThread().execute(() -> {
                            if (isSafe()) loadPhotos();
                        });
                    }),
                    () -> { }, true);
        } else {
            ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate("This photo can not be removed"));
        }
    }

    @Override
    public void onPhotoSelect(PhotoItem item, int index) {
        // The viewer receives a copy of the current list through the session. index is passed to
        // the viewer's intent.
        SessionManager.getInstance().setSelectedPhotoList(new ArrayList<>(photoItems));
        ((BaseActivity) getActivity()).navigateToActivity(PhotoViewerActivity.newIntent(getActivity(), index), true);
    }

    // ------------------------------------------------------------------ submit

    @Override
    public boolean showSubmit() {
        return true;
    }

    /**
     * Keeps the entered result as a pending QMS update (what the item list and the checklist
     * submission read until it is synced) and queues its upload.
     */
    @Override
    public void submit() {
        // Remarks are trimmed, so whitespace-only text counts as empty in the punch list check
        // below.
        String remarks = dataBinding.response.getText() == null ? "" : dataBinding.response.getText().toString().trim();
        // A checklist item needs a status unless the session disables status selection. A punch
        // item is never checked for a status.
        if (!isPunchlist && !SessionManager.getInstance().isQmsStatusSelectionDisabled() && details.getResultValue() == null) {
            DialogueUtils.showAlertDialogue(getActivity(), TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate("Please select a status"), () -> { });
            return;
        }
        // A punch item needs remedy text instead.
        if (isPunchlist && TextUtils.isEmpty(remarks)) {
            DialogueUtils.showAlertDialogue(getActivity(), TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate("Please enter the proposed remedy"), () -> { });
            return;
        }
        // The loading state stays until the save finishes.
        dataBinding.setStatus(Status.LOADING);

        // The process id separates a punch remedy from an item result. Every id comes from
        // details, so for a punch item whose details were created empty, only the checklist data
        // id is filled. The other fields hold whatever a new QMSDetailsEntity holds.
        QMSUpdateDetail detail = new QMSUpdateDetail();
        detail.setIdProcess(isPunchlist ? "punchlist" : "qms");
        detail.setIdCustomer(SessionManager.getInstance().getIdCustomer());
        detail.setIdProject(SessionManager.getInstance().getProject().getIdProject());
        detail.setIdProjectLocation(qmsSite.getIdProjectLocation());
        detail.setIdQmsChecklistData(details.getIdQmsChecklistData());
        detail.setIdQmsChecklist(details.getIdQmsChecklist());
        detail.setIdQmsItem(details.getIdQmsItem());
        detail.setIdQmsTemplate(details.getIdQmsTemplate());
        // This is the result id chosen in onSeverityClicked, or the one the item arrived with.
        detail.setQmsItemDataResult(details.getQmsItemDataResult());
        detail.setQmsItemDataDescription(remarks);
        detail.setQmsItemResponsible(details.getQmsItemResponsible());
        // The acknowledgement fields are copied through unchanged; this screen does not edit them.
        detail.setQmsItemAcknowleged(details.getQmsItemAcknowleged());
        detail.setQmsItemAcknowlegedBy(details.getQmsItemAcknowlegedBy());
        detail.setQmsItemAcknowlegedDate(details.getQmsItemAcknowlegedDate());

        QMSUpdateChecklist checklist = new QMSUpdateChecklist();
        checklist.setIdQmsChecklist(details.getIdQmsChecklist());
        checklist.setIdProjectLocation(qmsSite.getIdProjectLocation());
        // When no checklist entity was given, id 0 is stored.
        checklist.setIdQms(qms != null ? qms.getIdQms() : 0);

        QMSUpdateEntity update = new QMSUpdateEntity();
        update.setDetail(detail);
        update.setChecklist(checklist);

        appExecutors.diskIO().execute(() -> {
            // The returned row id names both the pending update and the unique work, so REPLACE
            // affects only a job for this same row.
            long updateId = qmsDao.saveQMSUpdate(update);
            appExecutors.mainThread().execute(() -> {
                // The upload is queued before the isSafe check, so it is queued even if the
                // fragment has gone. Only the screen updates below are skipped.
                WorkManager.getInstance(getContext()).enqueueUniqueWork("QMS_SINGLE_SYNC_TAG_ID_" + updateId,
                        ExistingWorkPolicy.REPLACE, QMSSingleSyncWorker.getDefaultRequest(updateId));
                if (!isSafe()) return;
                dataBinding.setStatus(Status.SUCCESS);
                Toast.makeText(getActivity(), TranslationUtils.translate("Saved"), Toast.LENGTH_SHORT).show();
                // Leaves the screen once the result is stored and queued.
                getActivity().onBackPressed();
            });
        });
    }

    // ------------------------------------------------------------------ extra fields

    /**
     * The item's extra fields in a bottom sheet, filled from a value that is still waiting to be
     * sent. Save keeps the values as a pending extra update and queues its upload; clear drops the
     * pending values.
     */
    private void openExtraFields() {
        // Reads the pending values and each field's dropdown options off the main thread, then
        // builds the sheet on it.
        long idQmsChecklistData = details.getIdQmsChecklistData();
        appExecutors.diskIO().execute(() -> {
            // Keyed by the checklist data id. saveExtraUpdate deletes any older pending row before
            // saving, so this lookup finds the values saved last.
            QMSDetailExtraUpdateEntity pending = qmsDao.getExtraUpdateByQmsItemChecklist(idQmsChecklistData);
            Map<Integer, List<QMSDetailExtraFieldDropdownEntity>> dropdowns = new LinkedHashMap<>();
            for (QMSDetailExtraFieldEntity field : extraFields) {
                // Options are read for every field, not only select fields; non-select fields
                // simply never look theirs up.
                dropdowns.put(field.getIdQmsItemExtraField(), qmsDao.getQmsDetailsExtraFieldDropdownByExtraId(field.getIdQmsItemExtraField()));
            }
            appExecutors.mainThread().execute(() -> {
                if (isSafe()) showExtraFields(pending != null ? pending.getJsonData() : null, dropdowns);
            });
        });
    }

    /**
     * Builds one view per field in extraFields order, and inputs maps each field name to its edit
     * text so save can read the values back. For example, fields of type Number, note and Dropdown
     * produce a number input, a label with no input, and a select input. Only those two inputs
     * reach the saved JSON. If two fields share a name, the later input takes the key.
     */
    private void showExtraFields(@Nullable JsonObject values, Map<Integer, List<QMSDetailExtraFieldDropdownEntity>> dropdowns) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        QmsExtraBottomSheetBinding sheet = QmsExtraBottomSheetBinding.inflate(LayoutInflater.from(getActivity()));
        Map<String, androidx.appcompat.widget.AppCompatEditText> inputs = new LinkedHashMap<>();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (QMSDetailExtraFieldEntity field : extraFields) {
            String name = field.getQmsItemExtraFieldName();
            String label = field.getQmsItemExtraFieldLabel();
            // The type is matched case-insensitively, and a missing type becomes empty, which
            // falls to the plain text input.
            String type = field.getQmsItemExtraFieldType() == null ? "" : field.getQmsItemExtraFieldType().toLowerCase();
            // A field starts empty when there are no pending values, when its name is absent from
            // them, or when its value is JSON null. getAsString shows a stored number as its text.
            String value = values != null && name != null && values.has(name) && !values.get(name).isJsonNull() ? values.get(name).getAsString() : "";
            switch (type) {
                // A note is a label only; it has no input and is not saved.
                case "note": {
                    IncludeQmsTypeTextNoteBinding note = IncludeQmsTypeTextNoteBinding.inflate(inflater, sheet.extraList, true);
                    note.setLabel(label);
                    break;
                }
                case "number": {
                    IncludeQmsFieldTypeNumberBinding number = IncludeQmsFieldTypeNumberBinding.inflate(inflater, sheet.extraList, true);
                    number.setLabel(label);
                    number.field.setText(value);
                    inputs.put(name, number.field);
                    break;
                }
                case "textarea": {
                    IncludeQmsFieldTypeTextareaBinding textarea = IncludeQmsFieldTypeTextareaBinding.inflate(inflater, sheet.extraList, true);
                    textarea.setLabel(label);
                    textarea.field.setText(value);
                    inputs.put(name, textarea.field);
                    break;
                }
                // Both type names use the select input. A tap opens the option picker, and the
                // options may be null for a field with no dropdown rows.
                case "select":
                case "dropdown": {
                    IncludeQmsFieldTypeSelectBinding select = IncludeQmsFieldTypeSelectBinding.inflate(inflater, sheet.extraList, true);
                    select.setLabel(label);
                    select.field.setText(value);
                    List<QMSDetailExtraFieldDropdownEntity> options = dropdowns.get(field.getIdQmsItemExtraField());
                    select.field.setOnClickListener(v -> chooseOption(select, options));
                    inputs.put(name, select.field);
                    break;
                }
                // Any other type, including an empty one, gets a one-line text input.
                default: {
                    IncludeQmsFieldTypeTextBinding text = IncludeQmsFieldTypeTextBinding.inflate(inflater, sheet.extraList, true);
                    text.setLabel(label);
                    text.field.setText(value);
                    inputs.put(name, text.field);
                    break;
                }
            }
        }
        // Save puts every input's current text under its field name, next to the item's checklist
        // data id. A saved object looks like {"id_qms_checklist_data": 42, "size": "10"}.
        sheet.saveAMarker.setOnClickListener(v -> {
            JsonObject data = new JsonObject();
            data.addProperty("id_qms_checklist_data", details.getIdQmsChecklistData());
            for (Map.Entry<String, androidx.appcompat.widget.AppCompatEditText> input : inputs.entrySet()) {
                data.addProperty(input.getKey(), input.getValue().getText() == null ? "" : input.getValue().getText().toString());
            }
            // Shows loading on the sheet. The sheet is dismissed only after saveExtraUpdate
            // finishes.
            sheet.setLoading(true);
            saveExtraUpdate(data, dialog);
        });
        // Clear empties the inputs and deletes the pending record. It queues no work and leaves
        // the sheet open.
        sheet.deleteAMarker.setOnClickListener(v -> {
            for (androidx.appcompat.widget.AppCompatEditText input : inputs.values()) {
                input.setText("");
            }
            appExecutors.diskIO().execute(() -> qmsDao.deleteExtraUpdateByDetail(details.getIdQmsChecklistData()));
        });
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }

    private void chooseOption(IncludeQmsFieldTypeSelectBinding select, @Nullable List<QMSDetailExtraFieldDropdownEntity> options) {
        // With no options, the tap does nothing.
        if (options == null || options.isEmpty()) return;
        String[] names = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            names[i] = options.get(i).getQmsItemExtraFieldDropdown();
        }
        new AlertDialog.Builder(getActivity())
                .setItems(names, (dialog, which) -> select.field.setText(names[which]))
                .show();
    }

    private void saveExtraUpdate(JsonObject data, BottomSheetDialog dialog) {
        // Built on the main thread from details and the site, then stored off it.
        QMSDetailExtraUpdateEntity update = new QMSDetailExtraUpdateEntity(0, details.getIdQmsChecklistData(),
                details.getIdQmsChecklist(), data, qmsSite.getIdProjectLocation(), true);
        appExecutors.diskIO().execute(() -> {
            // Deleting before saving leaves one pending extra update for this item through this
            // path, so the upload and the next openExtraFields see only the newest values.
            qmsDao.deleteExtraUpdateByDetail(details.getIdQmsChecklistData());
            long updateId = qmsDao.saveExtraUpdate(update);
            appExecutors.mainThread().execute(() -> {
                // The unique work is named after the new row id. The sheet closes only after the
                // row is stored and the work queued, so an exception in the disk step leaves it
                // open in its loading state.
                WorkManager.getInstance(getContext()).enqueueUniqueWork("QMS_EXTRA_TAG_ID_" + updateId,
                        ExistingWorkPolicy.REPLACE, QMSExtraSyncWorker.Companion.getDefaultRequest(updateId));
                dialog.dismiss();
            });
        });
    }
}
