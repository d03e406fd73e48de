/*
 * Bridges the QMS screens to a Room-style DAO pair and the Retrofit QMSService, returning most
 * results as LiveData of Resource. Local reads wrap a DAO LiveData in a LocalResource, plain
 * fetches wrap a Retrofit call in a NetworkResource, and the two edits use a NetworkBoundResource
 * whose response is written through the DAO and then re-read from the same row. getDetails and
 * getQmsResultData instead assemble a composite object on the disk executor and hand it to the
 * main thread through a MediatorLiveData. The remaining writes run fire-and-forget on
 * AppExecutors, and checkInOrOut blocks its caller while the request runs.
 */
package com.caltetor.data.repository.projectone;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.JsonObject;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.LocalResource;
import com.caltetor.data.NetworkBoundResource;
import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.local.computed.projectone.DetailsData;
import com.caltetor.data.local.computed.projectone.QmsResultData;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.projectone.QmsResultDao;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinateUpdate;
import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import com.caltetor.data.local.entity.projectone.QmsLastVisit;
import com.caltetor.data.local.entity.projectone.QmsSyncedItem;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.remote.model.projectone.PermissionResponse;
import com.caltetor.data.remote.model.projectone.QMSApproverListResponse;
import com.caltetor.data.remote.model.projectone.QmsPhotoEditResponse;
import com.caltetor.data.remote.model.projectone.SiteListResponse;
import com.caltetor.data.remote.model.projectone.UpdateQmsChecklistItemResponse;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NXOQmsUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds only final, injected collaborators and no mutable state, so one instance can serve several
 * screens at once.
 */
public class QMSRepository {

    /**
     * Tag shared by every Log.e call in this class.
     */
    private static final String TAG = "QMSRepository";
    /**
     * Main local store: sites, checklists, templates, details, offline updates, photos, last
     * visits and permissions all go through it.
     */
    private final QMSDao qmsDao;
    private final QMSService qmsService;
    /**
     * Read only when building DetailsData and QmsResultData, for the result values that
     * NXOQmsUtils applies to each detail.
     */
    private final QmsResultDao qmsResultDao;
    /**
     * Provides the diskIO, networkIO and mainThread executors and is also handed to each
     * NetworkBoundResource.
     */
    private final AppExecutors appExecutors;

    @Inject
    public QMSRepository(QMSDao qmsDao,
                         QMSService service,
                         QmsResultDao qmsResultDao,
                         AppExecutors appExecutors) {
        this.qmsDao = qmsDao;
        this.qmsService = service;
        this.qmsResultDao = qmsResultDao;
        this.appExecutors = appExecutors;
    }

    /**
     * Goes to the network only: params are passed unchanged to getSites and the response is not
     * stored, unlike getQMSSites, which reads only the database.
     */
    public LiveData<Resource<SiteListResponse>> loadSites(Map<String, String> params) {
        return new NetworkResource<SiteListResponse>() {
            @Override
            protected Call<SiteListResponse> createCall() {
                return qmsService.getSites(params);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<SiteEntity>>> getQMSSites() {
        return new LocalResource<List<SiteEntity>>() {
            @Override
            protected LiveData<List<SiteEntity>> loadFromDb(List<SiteEntity> item) {
                return qmsDao.getSites();
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<QMSEntity>>> getChecklist() {
        return new LocalResource<List<QMSEntity>>() {
            @Override
            protected LiveData<List<QMSEntity>> loadFromDb(List<QMSEntity> item) {
                return qmsDao.getQMS();
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<QMSEntity>>> getChecklistIfAvailable(long idProjectLocation) {
        return new LocalResource<List<QMSEntity>>() {
            @Override
            protected LiveData<List<QMSEntity>> loadFromDb(List<QMSEntity> item) {
                return qmsDao.getQMSIfItemAvailable(idProjectLocation);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<QMSChecklistEntity>>> getQmsChecklists(long idProjectLocation) {
        return new LocalResource<List<QMSChecklistEntity>>() {
            @Override
            protected LiveData<List<QMSChecklistEntity>> loadFromDb(List<QMSChecklistEntity> item) {
                return qmsDao.getQMSChecklist(idProjectLocation);
            }
        }.getAsLiveData();
    }

    /**
     * Logs the QMS id each time the template query is created.
     */
    public LiveData<Resource<List<QMSTemplateEntity>>> getTemplates(long idQms) {
        return new LocalResource<List<QMSTemplateEntity>>() {
            @Override
            protected LiveData<List<QMSTemplateEntity>> loadFromDb(List<QMSTemplateEntity> item) {
                Log.e(TAG, "loadFromDb: getTemplates: " + idQms);
                return qmsDao.getQMSTemplates(idQms);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<QMSPunchListEntity>>> getQMSPunchlist(long idProjectLocation, long idQms) {
        return new LocalResource<List<QMSPunchListEntity>>() {
            @Override
            protected LiveData<List<QMSPunchListEntity>> loadFromDb(List<QMSPunchListEntity> item) {
                return qmsDao.getQMSPunchlistLiveData(idProjectLocation, idQms);
            }
        }.getAsLiveData();
    }

    /**
     * The mediator is created once, outside the LocalResource, so the instance returned from
     * loadFromDb is the one that loadQMsDetailsAsync fills later. No source is ever added to it,
     * so it holds no value until the background load posts one.
     */
    public LiveData<Resource<DetailsData>> getDetails(long idQmsChecklist, int idQmsTemplate, int idQms) {
        MediatorLiveData<DetailsData> dataMediatorLiveData = new MediatorLiveData<>();

        return new LocalResource<DetailsData>() {
            @Override
            protected LiveData<DetailsData> loadFromDb(DetailsData item) {
                loadQMsDetailsAsync(dataMediatorLiveData, idQmsChecklist, idQmsTemplate, idQms);
                return dataMediatorLiveData;
            }
        }.getAsLiveData();
    }

    /**
     * Builds a DetailsData on the disk thread by reading the checklist details and overlaying
     * pending offline updates, completion, sync state and result values on each item. It counts
     * the completed items and then publishes the whole object on the main thread, because setValue
     * must be called there.
     */
    private void loadQMsDetailsAsync(MediatorLiveData<DetailsData> dataMediatorLiveData, long idQmsChecklist, int idQmsTemplate, int idQms) {
        DetailsData detailsData = new DetailsData();

        appExecutors.diskIO().execute(() -> {
            // Only the details query is filtered by checklist and template; the update and
            // autocheck lists are read in full and matched per item below.
            detailsData.setDetailsList(qmsDao.getQMSDetails(idQmsChecklist, idQmsTemplate));
            detailsData.setQmsUpdates(qmsDao.getQMSUpdates());
            detailsData.setCompleted(qmsDao.getAutocheck());
            detailsData.setResultValues(qmsResultDao.getQmsResultValues());
            detailsData.setResultValueChecklists(qmsResultDao.getQmsResultValuesChecklist(idQms));

            // Synced markers for this checklist, consulted per item when setting the synced flag.
            List<QmsSyncedItem> qmsSyncedItems = qmsDao.getQmsSynced(idQmsChecklist);
            int completedCount = 0;
            List<QMSDetailsEntity> fetchedItems = detailsData.getDetailsList();
            // When the details query returns null, the loop is skipped and a DetailsData with
            // completedCount 0 is still published.
            if (fetchedItems != null) {
                for (QMSDetailsEntity e : detailsData.getDetailsList()) {

                    // apply pending offline updates to the item
                    if (detailsData.getQmsUpdates() != null) {
                        // Every matching update is applied in list order without a break, so when
                        // several updates target the same item, the last one's result and
                        // description win.
                        for (QMSUpdateEntity um : detailsData.getQmsUpdates()) {
                            if (um.getDetail() != null && um.getDetail().getIdQmsChecklistData() == e.getIdQmsChecklistData()) {
                                // The offline flag is cleared while SessionManager reports a sync
                                // in progress and set otherwise.
                                if (!SessionManager.getInstance().isSyncProgress()) {
                                    e.setQmsUpdatedOffline(true);
                                } else {
                                    e.setQmsUpdatedOffline(false);
                                }
                                // Acknowledgement state, author and date are copied together and
                                // only when the state differs, so an update with the same state
                                // keeps the item's stored author and date.
                                if (e.getQmsItemAcknowleged() != um.getDetail().getQmsItemAcknowleged()) {
                                    e.setQmsItemAcknowleged(um.getDetail().getQmsItemAcknowleged());
                                    e.setQmsItemAcknowlegedBy(um.getDetail().getQmsItemAcknowlegedBy());
                                    e.setQmsItemAcknowlegedDate(um.getDetail().getQmsItemAcknowlegedDate());
                                }
                                e.setQmsItemDataResult(um.getDetail().getQmsItemDataResult());
                                e.setQmsItemDataDescription(um.getDetail().getQmsItemDataDescription());
                            }
                        }
                    }
                    //Marking complete for acknowledged and automatic items

                    if (detailsData.getCompleted() != null) {
                        Log.e(TAG, "doInBackground: autocheck size " + detailsData.getCompleted().size());
                        if (e.getQmsItemAcknowleged() == 1 || e.getQmsItemAcknowleged() == 3) {
                            completedCount++;
                            e.setCompleted(true);
                        } else {
                            for (QMSAutoCheckEntity b : detailsData.getCompleted()) {
                                // Items whose checklist-data id is 0 never match an autocheck row.
                                // The break stops duplicate autocheck rows from counting one item
                                // twice.
                                if (e.getIdQmsChecklistData() != 0 && b.getIdQmsChecklistData() == e.getIdQmsChecklistData()) {
                                    Log.e(TAG, "doInBackground: complete count increment: item id checklist data" + e.getIdQmsChecklistData() + "------ completed id checklist data: " + b.getIdQmsChecklistData());
                                    completedCount++;
                                    e.setCompleted(true);
                                    e.setQmsItemAcknowleged(3);
                                    break;
                                }
                            }
                        }
                    }

                    // Synced state and result values are set for every item, whether or not it is
                    // completed.
                    e.setSynced(NXOQmsUtils.isQmsItemSynced(qmsSyncedItems, e.getIdQmsChecklistData()));
                    NXOQmsUtils.setQmsDataResult(e, detailsData.getResultValues(), detailsData.getResultValueChecklists());

                }
            }

            detailsData.setCompletedCount(completedCount);
            Log.e(TAG, "doInBackground: setCompletedCount: " + completedCount);
            // The posted object is the same one mutated above; after this hop the disk thread no
            // longer touches it.
            appExecutors.mainThread().execute(() ->
                    dataMediatorLiveData.setValue(detailsData)
            );
        });
    }

    /**
     * Filters by both location and checklist, whereas getChecklistDetailPhotos filters by a single
     * checklist-data id.
     */
    public LiveData<Resource<List<AsbuiltPhoto>>> getAsbuiltPhotos(long idProjectLocation, long idQmsChecklist) {
        return new LocalResource<List<AsbuiltPhoto>>() {
            @Override
            protected LiveData<List<AsbuiltPhoto>> loadFromDb(List<AsbuiltPhoto> item) {
                return qmsDao.getAsbuiltPhotosLiveData(idProjectLocation, idQmsChecklist);
            }
        }.getAsLiveData();
    }

    /**
     * Coordinates and coordinate updates share the same as-built key but come from separate DAO
     * queries.
     */
    public LiveData<Resource<List<AsbuiltCoordinate>>> getAsbuiltCoordinates(long idQmsAsbuilt) {
        return new LocalResource<List<AsbuiltCoordinate>>() {
            @Override
            protected LiveData<List<AsbuiltCoordinate>> loadFromDb(List<AsbuiltCoordinate> item) {
                return qmsDao.getAsbuiltCoordinatesLiveData(idQmsAsbuilt);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<AsbuiltCoordinateUpdate>>> getAsbuiltCoordinateUpdates(long idQmsAsbuilt) {
        return new LocalResource<List<AsbuiltCoordinateUpdate>>() {
            @Override
            protected LiveData<List<AsbuiltCoordinateUpdate>> loadFromDb(List<AsbuiltCoordinateUpdate> item) {
                return qmsDao.getAsbuiltCoordinateUpdatesLiveData(idQmsAsbuilt);
            }
        }.getAsLiveData();
    }

    /**
     * Network-only, like loadSites: the approver list is returned to the caller and never stored.
     */
    public LiveData<Resource<QMSApproverListResponse>> getQmsApprovers(int idProject) {
        return new NetworkResource<QMSApproverListResponse>() {
            @Override
            protected Call<QMSApproverListResponse> createCall() {
                return qmsService.getQmsApprovers(idProject);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<QMSChecklistEntity>> getQmsChecklistById(long idQmsChecklist) {
        return new LocalResource<QMSChecklistEntity>() {
            @Override
            protected LiveData<QMSChecklistEntity> loadFromDb(QMSChecklistEntity item) {
                return qmsDao.getQMSChecklistLiveDataById(idQmsChecklist);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<QMSDetailsEntity>>> getChecklistDetails(long idQmsChecklist) {
        return new LocalResource<List<QMSDetailsEntity>>() {
            @Override
            protected LiveData<List<QMSDetailsEntity>> loadFromDb(List<QMSDetailsEntity> item) {
                return qmsDao.getQMSDetailsByChecklistLiveDataId(idQmsChecklist);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<SiteEntity>> getProjectLocationLiveDataById(long idProjectLocation) {
        return new LocalResource<SiteEntity>() {
            @Override
            protected LiveData<SiteEntity> loadFromDb(SiteEntity item) {
                return qmsDao.getProjectLocationLiveDataById(idProjectLocation);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<QMSEntity>> getQmsLiveDataById(long idQms) {
        return new LocalResource<QMSEntity>() {
            @Override
            protected LiveData<QMSEntity> loadFromDb(QMSEntity item) {
                return qmsDao.getQMSLiveData(idQms);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<Photo>>> getChecklistDetailPhotos(long idQmsChecklistData) {
        return new LocalResource<List<Photo>>() {
            @Override
            protected LiveData<List<Photo>> loadFromDb(List<Photo> item) {
                return qmsDao.getPhotosLiveData(idQmsChecklistData);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<QMSDetailsEntity>> getQmsDetail(long idQmsChecklistData) {
        return new LocalResource<QMSDetailsEntity>() {
            @Override
            protected LiveData<QMSDetailsEntity> loadFromDb(QMSDetailsEntity item) {
                return qmsDao.getQMSDetailLiveData(idQmsChecklistData);
            }
        }.getAsLiveData();
    }


    /**
     * Sends the photo string for an existing photo id. On a non-null response, only that row's
     * path and name are updated locally; loadFromDb observes the same row, so observers see the
     * new path. A null response is logged and leaves the row unchanged.
     */
    public LiveData<Resource<Photo>> editPhoto(long idQmsPhoto, String photo) {
        Log.e(TAG, "editPhoto: " + idQmsPhoto);
        return new NetworkBoundResource<Photo, QmsPhotoEditResponse>(appExecutors) {
            @Override
            protected void saveCallResult(QmsPhotoEditResponse item) {
                if (item != null) {
                    Log.e(TAG, "saveCallResult: " + NXOGsonUtils.getInstance().toJson(item));
                    qmsDao.updatePhoto(idQmsPhoto, item.getPath(), item.getQmsPhotoName());
                } else {
                    Log.e(TAG, "saveCallResult failed");
                }
            }

            @NonNull
            @Override
            protected LiveData<Photo> loadFromDb(QmsPhotoEditResponse item) {
                return qmsDao.getPhotoByPhotoId(idQmsPhoto);
            }

            @NonNull
            @Override
            protected Call<QmsPhotoEditResponse> createCall() {
                return qmsService.photoEdit(idQmsPhoto, photo);
            }
        }.getAsLiveData();
    }


    /**
     * createCall passes idQmsPhoto before description, so the service order differs from this
     * method's parameter order. The response detail replaces the local row, and any returned
     * photos are stored.
     */
    public LiveData<Resource<QMSDetailsEntity>> updateChecklistItem(long idSite,
                                                                    long idQmsChecklistData,
                                                                    int ack,
                                                                    String description,
                                                                    long idQmsPhoto) {
        return new NetworkBoundResource<QMSDetailsEntity, UpdateQmsChecklistItemResponse>(appExecutors) {
            @Override
            protected void saveCallResult(UpdateQmsChecklistItemResponse item) {
                if (item != null) {
                    Log.e(TAG, "saveCallResult: " + NXOGsonUtils.getInstance().toJson(item));

                    if (item.getDetail() != null) {
                        // The local row is looked up by the id inside the server's detail, not by
                        // the requested idQmsChecklistData.
                        QMSDetailsEntity entity = qmsDao.getQMSDetails(item.getDetail().getIdQmsChecklistData());

                        if (entity != null) {
                            // Copies the local display order onto the server copy before saving,
                            // so the save keeps the item's position. If no local row exists, the
                            // server's order is saved as received.
                            item.getDetail().setOrder(entity.getOrder());
                        }
                        qmsDao.saveQMSDetails(item.getDetail());
                    }
                    // An empty or null photo list skips the photo save, leaving existing photo
                    // rows untouched.
                    if (item.getPhotos() != null && item.getPhotos().size() > 0) {
                        qmsDao.savePhotos(item.getPhotos());
                    }
                } else {
                    Log.e(TAG, "saveCallResult failed");
                }
            }

            @NonNull
            @Override
            protected LiveData<QMSDetailsEntity> loadFromDb(UpdateQmsChecklistItemResponse item) {
                // Observes the row by the requested id, so the result reflects the save only if
                // the server detail carries that same id.
                return qmsDao.getQMSDetailLiveData(idQmsChecklistData);
            }

            @NonNull
            @Override
            protected Call<UpdateQmsChecklistItemResponse> createCall() {
                return qmsService.updateChecklistItem(idSite, idQmsChecklistData, ack, idQmsPhoto, description);
            }
        }.getAsLiveData();
    }

    /**
     * Unlike getDetails, a fresh mediator is created on each loadFromDb call, and each call starts
     * its own background read.
     */
    public LiveData<Resource<QmsResultData>> getQmsResultData(long idQms) {
        return new LocalResource<QmsResultData>() {
            @Override
            protected LiveData<QmsResultData> loadFromDb(QmsResultData item) {
                MediatorLiveData<QmsResultData> qmsResultDataLiveData = new MediatorLiveData<>();
                loadQmsResultDataAsync(qmsResultDataLiveData, idQms);
                return qmsResultDataLiveData;
            }
        }.getAsLiveData();
    }

    /**
     * Combines all result values with those for one QMS, read off the main thread, into a single
     * QmsResultData.
     */
    private void loadQmsResultDataAsync(MediatorLiveData<QmsResultData> resultData, long idQms) {
        appExecutors.diskIO().execute(() -> {
            QmsResultData qmsResultData = new QmsResultData(qmsResultDao.getQmsResultValues(), qmsResultDao.getQmsResultValuesChecklist(idQms));
            appExecutors.mainThread().execute(() -> resultData.postValue(qmsResultData));
        });
    }

    /**
     * Records the given detail's checklist-data id as the last visited item for idQms.
     * detailsEntity is dereferenced on the disk thread, so a null argument fails there rather than
     * in the caller.
     */
    public void saveQmsLastVisit(long idQms, QMSDetailsEntity detailsEntity) {
        appExecutors.diskIO().execute(() -> {
            Log.e(TAG, "saveQmsLastVisit: ");
            QmsLastVisit qmsLastVisit = new QmsLastVisit(idQms, detailsEntity.getIdQmsChecklistData());
            qmsDao.saveQmsLastVisit(qmsLastVisit);
        });
    }

    /**
     * Reads back what saveQmsLastVisit stored for the same idQms.
     */
    public LiveData<Resource<QmsLastVisit>> getQmsLastVisit(long idQms) {
        return new LocalResource<QmsLastVisit>() {
            @Override
            protected LiveData<QmsLastVisit> loadFromDb(QmsLastVisit item) {
                return qmsDao.getQmsLastVisitLiveData(idQms);
            }
        }.getAsLiveData();
    }

    /**
     * Runs the request synchronously on networkIO and then moves the write to diskIO. A successful
     * response with a non-null permission list replaces all stored permissions. Failure, a missing
     * body, a null list or an IOException leaves the stored permissions as they were, and the
     * IOException is only printed.
     */
    public void loadPermissions() {
        appExecutors.networkIO().execute(() -> {
            Call<PermissionResponse> call = qmsService.getPermissions();
            try {
                Response<PermissionResponse> response = call.execute();
                if (response.isSuccessful() && response.body() != null) {
                    appExecutors.diskIO().execute(() -> {
                        if (response.body().getPermissions() != null) {
                            Log.e(TAG, "loadPermissions: saved");
                            qmsDao.deleteAllQmsPermission();
                            qmsDao.savePermissions(response.body().getPermissions());
                        }
                    });
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Executes on the calling thread and blocks it until the server answers. A 2xx status yields
     * success with the body, which may be null. Any other status yields an error carrying
     * RetrofitErrorUtils' message, and an IOException yields an error with its localized message;
     * both carry no data.
     */
    public Resource<JsonObject> checkInOrOut(long idProjectLocation, int type, String userId, String dateTime, String latitude, String longitude, String timeZone, String comment) {
        Call<JsonObject> response = qmsService.checkInOrOut(idProjectLocation, type, userId, dateTime, latitude, longitude, timeZone, comment);
        try {
            Response<JsonObject> response1 = response.execute();
            if (response1.isSuccessful()) {
                return Resource.success(response1.body());
            } else {
                String errorMessage;
                errorMessage = RetrofitErrorUtils.getError(response1);
                return Resource.error(errorMessage, null);
            }
        } catch (IOException e) {
            return Resource.error(e.getLocalizedMessage(), null);
        }
    }

    /**
     * Returns at once; the DAO change runs later on the disk executor, so callers cannot wait on
     * its completion.
     */
    public void invalidatePhoto(long idQmsPhoto) {
        appExecutors.diskIO().execute(() -> qmsDao.invalidatePhoto(idQmsPhoto));
    }

}
