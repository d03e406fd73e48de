/*
 * Declares the data-access contract for QMS records and the types around them: sites, permissions,
 * checklists, details, extra fields, punch lists, sample images, photos, asbuilt photos and
 * coordinates, and their pending updates. Many reads come in pairs, one returning LiveData for
 * observers and one returning the value directly. Many saves take either a single entity or a
 * list. Deletes are offered by id, by entity, by list of ids, or with no arguments. Only the
 * single-entity `saveQMSUpdate` and `saveExtraUpdate` return a long; every other save returns
 * nothing.
 */
package com.caltetor.data.local.dao.projectone;

import androidx.lifecycle.LiveData;

import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinateUpdate;
import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraFieldDropdownEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraFieldEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraUpdateEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSPermissionEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.QMSSampleImage;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import com.caltetor.data.local.entity.projectone.QmsLastVisit;
import com.caltetor.data.local.entity.projectone.QmsSyncedItem;
import com.caltetor.data.local.entity.projectone.SiteEntity;

import java.util.List;

public interface QMSDao {
    /**
     * Takes a `List<QMSEntity>`; there is no single-entity overload for this type.
     */
    void saveQMS(List<QMSEntity> list);

    void saveSites(List<SiteEntity> list);

    /**
     * Single-site counterpart of `saveSites`.
     */
    void saveSite(SiteEntity site);

    void savePermissions(List<QMSPermissionEntity> list);

    void saveQMSChecklist(List<QMSChecklistEntity> list);

    void saveQMSDetails(QMSDetailsEntity details);

    /**
     * Overload of the single-entity `saveQMSDetails`; Java chooses between them by the argument's
     * static type.
     */
    void saveQMSDetails(List<QMSDetailsEntity> details);

    /**
     * The parameter is a primitive long, so callers cannot pass null.
     */
    void deleteQMSDetails(long QMSChecklistId);

    void saveQmsSampleImages(List<QMSSampleImage> sampleImages);

    /**
     * Takes a boxed `Long`, unlike the primitive-long lookups beside it, so a null argument
     * compiles.
     */
    List<QMSSampleImage> getSampleImages(Long id);

    void saveQmsLastVisit(QmsLastVisit lastVisit);

    QmsLastVisit getQmsLastVisit(long id);

    /**
     * Takes the same id as `getQmsLastVisit`, but returns LiveData instead of the value.
     */
    LiveData<QmsLastVisit> getQmsLastVisitLiveData(long id);

    void saveQmsSynced(QmsSyncedItem qmsSyncedItem);

    void deleteQmsSynced(long qmsChecklistId);

    void deleteAutoCheck();

    /**
     * There are three `deleteAutoCheck` overloads: no argument, one entity, or a `List<Long>` of
     * ids. Overloading picks one by argument type.
     */
    void deleteAutoCheck(QMSAutoCheckEntity qmsAutoCheckEntity);

    void deleteAutoCheck(List<Long> ids);

    List<QmsSyncedItem> getQmsSynced(long qmsId);

    void saveQMSTemplates(List<QMSTemplateEntity> list);

    LiveData<List<QMSTemplateEntity>> getQMSTemplates();

    /**
     * Overload of the no-argument `getQMSTemplates`; both return LiveData of a list.
     */
    LiveData<List<QMSTemplateEntity>> getQMSTemplates(long id);

    void deleteAllQMSTemplate();

    /**
     * Returns a long for a single update. The list overload below returns nothing, so batch
     * callers get no per-row value.
     */
    long saveQMSUpdate(QMSUpdateEntity update);

    void saveQMSUpdate(List<QMSUpdateEntity> list);

    QMSUpdateEntity getQMSUpdate(long id);

    /**
     * Moves the coordinates of a photo from its local id to the id the server gave it.
     */
    void updateAsbuiltCoordinates(long localId, long serverId);

    /**
     * Takes the same (localId, serverId) pair, in the same order, as `updateAsbuiltCoordinates`
     * above.
     */
    void updateAsbuiltCoordinateUpdates(long localId, long serverId);

    /**
     * Takes a `List<Long>`; the no-argument overload below is a separate method.
     */
    void deleteQMSUpdates(List<Long> ids);

    void deleteQMSUpdates();

    void savePhotoUpdate(PhotoUpdate update);

    void savePhotoUpdate(List<PhotoUpdate> update);

    void savePhoto(Photo photo);

    void savePhotos(List<Photo> list);

    void saveAsbuiltCoordinate(AsbuiltCoordinate coordinate);

    void saveAsbuiltCoordinates(List<AsbuiltCoordinate> coordinates);

    void saveAsbuiltCoordinateUpdate(AsbuiltCoordinateUpdate coordinateUpdate);

    void saveAsbuiltPhoto(AsbuiltPhoto asbuiltPhoto);

    void saveAsbuiltPhotos(List<AsbuiltPhoto> asbuiltPhotos);

    void deleteQmsPhotoUpdate(PhotoUpdate photoUpdate);

    /**
     * Deletes by a primitive id; the overload above takes the entity.
     */
    void deleteQmsPhotoUpdate(long qmsPhotoUpdateId);

    void deleteQmsUpdate(QMSUpdateEntity qmsUpdate);

    void deletePhotos(long qmsChecklistId, long qmsLocalId);

    void deleteQmsPhoto(long qmsPhotoId);

    void deletePhotos();

    void deleteOfflineAsbuiltCoordinates();

    void deleteOfflinePhotos();

    void deleteAllQMS();

    void deleteAllQMSChecklist();

    void deleteAllQMSPunchlist();

    void deleteAllQMSDetails();

    void deleteAllQmsPermission();

    void deleteAllSites();

    void deleteAllSampleImages();

    void updateLocallyDeletedCoordinates();

    void deleteQMSPunchlist(long qmsChecklistId, long qmsLocalId);

    /**
     * Takes a `List<Integer>`. In Java a `List<Long>` will not compile here, unlike
     * `deleteQMSUpdates`.
     */
    void deleteQMSPunchlist(List<Integer> ids);

    void saveQMSPunchlist(List<QMSPunchListEntity> list);

    void saveQMSPunchlist(QMSPunchListEntity qmsPunchListEntity);

    List<QMSPunchListEntity> getQMSPunchlist(long qmsId);

    /**
     * Plain-list form; `getQMSPunchlistLiveData` below takes the same two ids and returns
     * LiveData.
     */
    List<QMSPunchListEntity> getQMSPunchlist(long qmsId, long qmsChecklistId);

    LiveData<List<QMSPunchListEntity>> getQMSPunchlistLiveData(long qmsId, long qmsChecklistId);

    void saveAutocheck(QMSAutoCheckEntity qmsAutoCheckEntity);

    LiveData<List<QMSEntity>> getQMS();

    LiveData<QMSEntity> getQMSLiveData(long qmsCheckListId);

    /**
     * With `getQMS(long)` also declared, an int argument resolves to this overload and a long
     * argument resolves to the other.
     */
    QMSEntity getQMS(int qmsCheckListId);

    QMSEntity getQMS(long qmsCheckListId);

    /**
     * The element type is Integer, so a `List<Long>` of ids cannot be passed here.
     */
    List<QMSEntity> getQMS(List<Integer> list);

    LiveData<List<QMSChecklistEntity>> getQMSChecklist(long qmsId);

    LiveData<List<QMSChecklistEntity>> getQMSChecklist(long qmsId,long checklistId);

    /**
     * Takes `List<Long>`, unlike the `List<Integer>` taken by `getQMS`.
     */
    List<QMSChecklistEntity> getQMSChecklist(List<Long> ids);

    /**
     * Same two ids as the LiveData `getQMSChecklist(qmsId, checklistId)`, but it returns one
     * `QMSChecklistEntity` directly.
     */
    QMSChecklistEntity getQMSChecklistFirstItem(long qmsId, long checklistId);

    /**
     * A two-argument overload of the no-argument `deleteAllQMSChecklist` declared earlier.
     */
    void deleteAllQMSChecklist(long qmsId,long checklistId);

    QMSChecklistEntity getQMSChecklistById(long qmsChecklistId);

    LiveData<QMSChecklistEntity> getQMSChecklistLiveDataById(long qmsChecklistId);

    /**
     * Both count methods take the same (qmsId, checklistId) pair and return an int.
     */
    int getQMSChecklistCount(long qmsId, long checklistId);

    LiveData<List<QMSEntity>> getQMSIfItemAvailable(long qmsIds);

    int getSubmittedQMSChecklistCount(long qmsId, long checklistId);

    List<QMSDetailsEntity> getQMSDetailsByChecklistId(long qmsChecklistId);

    QMSDetailsEntity getQMSDetails(long id);

    /**
     * The second argument is an int, while the first is a long.
     */
    List<QMSDetailsEntity> getQMSDetails(long checkListId, int idQmsTemplate);

    LiveData<List<QMSDetailsEntity>> getQMSDetailsByChecklistLiveDataId(long qmsChecklistId);

    LiveData<QMSDetailsEntity> getQMSDetailLiveData(long id);

    LiveData<List<QMSDetailsEntity>> getQMSDetailsLiveData();

    LiveData<List<SiteEntity>> getSites(List<Long> ids);

    List<SiteEntity> getSitesRaw();

    List<SiteEntity> getAllSites();

    SiteEntity getFirstSite();

    /**
     * Takes a boxed `Long` id, like `getProjectLocationLiveDataById` below.
     */
    SiteEntity getSite(Long id);

    LiveData<SiteEntity> getProjectLocationLiveDataById(Long id);

    LiveData<List<SiteEntity>> getSites();

    List<Long> getQMSSiteIdList();

    List<Long> getQMSSiteIdListActive();

    void deleteAutoSavedExtraUpdate();

    /**
     * Returns a list; `getAutocheckCount` gives an int count instead, and `getAutocheck(long)`
     * filters by a QMS id.
     */
    List<QMSAutoCheckEntity> getAutocheck();

    int getAutocheckCount();

    List<QMSAutoCheckEntity> getAutocheck(long qmsId);

    List<QMSPermissionEntity> getPermissionForMarker();

    List<QMSChecklistEntity> getQMSChecklistBySiteList(List<Long> projectId);

    List<QMSPermissionEntity> getFormApprovelPermissions();

    LiveData<List<QMSPermissionEntity>> getQMSPermission();

    List<QMSPermissionEntity> getQMSPermissionRaw();

    /**
     * Both this method and `getQMSPermissionRaw(String)` take a String argument, so null compiles
     * for either.
     */
    LiveData<List<QMSPermissionEntity>> getQMSPermission(String permissionType);

    List<QMSPermissionEntity> getQMSPermissionRaw(String permissionType);

    List<PhotoUpdate> getPhotoUpdates();

    void invalidatePhotos(List<Long> qmsId);

    void softDeleteAsbuiltPhoto(long qmsId);

    void validatePhoto(long qmsId);

    void invalidatePhoto(long qmsId);

    List<QMSUpdateEntity> getQMSUpdates();

    int getQMSUpdatesCount();

    List<QMSDetailExtraFieldEntity> getQmsDetailExtraFields(long detailId);

    QMSDetailExtraUpdateEntity getExtraUpdate(long detailId);

    QMSDetailExtraUpdateEntity getExtraUpdateByQmsItemChecklist(long detailId);

    void deleteExtraUpdate(long extraUpdateId);

    void deleteExtraUpdate(QMSDetailExtraUpdateEntity extraUpdate);

    void deleteExtraUpdateByDetail(long extraUpdateId);

    void deleteExtraUpdates();

    /**
     * Returns a long for the saved update, like the single-entity `saveQMSUpdate`.
     */
    long saveExtraUpdate(QMSDetailExtraUpdateEntity qmsDetailExtraUpdateEntity);

    /**
     * The id here is an int, unlike the long ids used by the other extra-field lookups.
     */
    List<QMSDetailExtraFieldDropdownEntity> getQmsDetailsExtraFieldDropdownByExtraId(int extraId);

    QMSDetailExtraFieldDropdownEntity getQmsDetailsExtraFieldDropdown();

    void saveExtraFields(List<QMSDetailExtraFieldEntity> details);

    void deleteExtraFields();

    void saveExtraFieldDropdowns(List<QMSDetailExtraFieldDropdownEntity> details);

    void deleteExtraFieldDropdowns();

    /**
     * Changes only the path and name of the photo with this id.
     */
    void updatePhoto(long photoId, String path, String name);

    LiveData<List<Photo>> getPhotosLiveData(long qmsChecklistId);

    List<Photo> getPhotos(long qmsChecklistId);

    /**
     * Arguments are (qmsId, qmsLocalId), while `getPhotosByChecklist` takes (qmsLocalId,
     * qmsChecklistId); mixing up the order compiles without error.
     */
    List<Photo> getPhotos(long qmsId, long qmsLocalId);

    List<Photo> getPhotosByChecklist(long qmsLocalId, long qmsChecklistId);

    LiveData<Photo> getPhotoByPhotoId(long id);

    int getPhotosCount(long qmsLocalId, long qmsChecklistId);

    List<Photo> getPhotosWithoutInvalidated(long qmsId);

    /**
     * Same argument pair as `getPhotoUpdates(long, long)` and `getPhotoUpdatesByChecklist`, but it
     * returns an int.
     */
    int getPhotoUpdateCount(long qmsId,long qmsChecklistId);

    List<PhotoUpdate> getPhotoUpdates(long qmsId);

    List<PhotoUpdate> getPhotoUpdates(long qmsId,long qmsChecklistId);

    List<PhotoUpdate> getPhotoUpdatesByChecklist(long qmsId,long qmsChecklistId);

    void deleteAsbuiltCoordinates(long qmsId);

    List<AsbuiltCoordinate> getAsbuiltCoordinates(long qmsId);

    LiveData<List<AsbuiltCoordinate>> getAsbuiltCoordinatesLiveData(long qmsId);

    void deleteAsbuiltCoordinate(long coordinates);

    LiveData<AsbuiltCoordinate> getAsbuiltCoordinateLiveData(long id);

    List<AsbuiltPhoto> getLocallyDeletedAsbuiltPhotos();

    /**
     * Takes the location id first, like getPhotos(qmsId, qmsLocalId) takes the QMS id first.
     */
    List<AsbuiltPhoto> getAsbuiltPhotos(long qmsLocalId,long qmsChecklistId);

    /**
     * Same argument order as `getAsbuiltPhotos` above.
     */
    LiveData<List<AsbuiltPhoto>> getAsbuiltPhotosLiveData(long qmsLocalId,long qmsChecklistId);

    void deleteAsbuiltPhoto(long id);

    List<AsbuiltPhoto> getOfflineAsbuiltPhotos();

    void deleteAsbuiltPhotos();

    List<AsbuiltPhoto> getAllAsbuiltPhotos();

    List<AsbuiltCoordinate> getLocallyDeletedCoordinates();

    List<AsbuiltCoordinate> getOfflineCoordinates();

    List<AsbuiltPhoto> getOnlineAsbuiltPhotos();

    void deleteAsbuiltCoordinates();

    List<AsbuiltCoordinateUpdate> getAsbuiltCoordinateUpdates();

    LiveData<List<AsbuiltCoordinateUpdate>> getAsbuiltCoordinateUpdatesLiveData(long checklistId);

    /**
     * Takes a single long, while `deleteAsbuiltCoordinateUpdates` takes the same type; there is
     * also a no-argument overload.
     */
    void deleteAsbuiltCoordinateUpdate(long qmsIds);

    void deleteAsbuiltCoordinateUpdates(long qmsIds);

    void deleteAsbuiltCoordinateUpdates();

    AsbuiltCoordinateUpdate getAsbuiltCoordinateUpdate(long id);

    /**
     * The coordinates to save on the server: those made offline, and those with the given ids (of
     * pending coordinate updates); deleted ones are left out.
     */
    List<AsbuiltCoordinate> getUpdatedAsbuiltCoordinates(List<Long> id);

    /**
     * Returns `QMSUpdateEntity` rows for one long id. Its result type is the same as that of
     * `getQMSUpdates`.
     */
    List<QMSUpdateEntity> getPunchlistUpdates(long workFlowChecklistId);
}
