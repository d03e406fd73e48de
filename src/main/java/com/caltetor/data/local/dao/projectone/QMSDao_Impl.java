/*
 * Implements QMSDao on a RoomDatabase for QMS definitions, checklists and their item details,
 * sites, permissions, punch lists, photos, as-built photos and coordinates, and the update tables
 * that hold local changes. The constructor builds, once per instance, INSERT OR REPLACE adapters,
 * delete-by-key adapters and shared parameterised DELETE or UPDATE statements; the methods then
 * acquire, bind, run and release them, each write inside its own transaction. Reads either return
 * rows at once on the calling thread or return LiveData whose query Room re-runs whenever one of
 * the named tables changes. Rows that come back as entities are built by the private cursor
 * converters near the end of the class, which fall back to 0, false or null for any column the
 * cursor lacks.
 */
package com.caltetor.data.local.dao.projectone;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltetor.data.local.computed.projectone.QMSUpdateChecklist;
import com.caltetor.data.local.computed.projectone.QMSUpdateDetail;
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of QMSDao: QMS audits, checklists, items, sites, permissions, photos, as-built drawings and the queued changes to them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QMSDao_Impl implements QMSDao {
  // Database that every adapter and shared statement below is created against. Each method also
  // opens its transactions and runs its reads on it, so a write made here invalidates the LiveData
  // queries created here through the same invalidation tracker.
  private final RoomDatabase __db;

  // Upserts QMSEntity rows into qms. With INSERT OR REPLACE, a row that clashes on a key is
  // deleted and the new one inserted whole, so no field of the old row survives. Used by saveQMS.
  private final EntityInsertionAdapter<QMSEntity> __insertionAdapterOfQMSEntity;

  // Upserts SiteEntity rows into the 24-column sites table; shared by saveSites and saveSite.
  private final EntityInsertionAdapter<SiteEntity> __insertionAdapterOfSiteEntity;

  // Upserts QMSPermissionEntity rows; its key passes through nullif so that an id of 0 gets a key
  // from the database. Used by savePermissions.
  private final EntityInsertionAdapter<QMSPermissionEntity> __insertionAdapterOfQMSPermissionEntity;

  // Upserts QMSChecklistEntity rows into qms_checklists; used by saveQMSChecklist.
  private final EntityInsertionAdapter<QMSChecklistEntity> __insertionAdapterOfQMSChecklistEntity;

  // Upserts QMSDetailsEntity rows into qms_details; shared by the single and list overloads of
  // saveQMSDetails.
  private final EntityInsertionAdapter<QMSDetailsEntity> __insertionAdapterOfQMSDetailsEntity;

  // DELETE of every qms_details row of one checklist; bound and run by deleteQMSDetails.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQMSDetails;

  // Upserts QMSSampleImage rows into qms_sample_images; used by saveQmsSampleImages.
  private final EntityInsertionAdapter<QMSSampleImage> __insertionAdapterOfQMSSampleImage;

  // Upserts the qms_last_visit row; used by saveQmsLastVisit.
  private final EntityInsertionAdapter<QmsLastVisit> __insertionAdapterOfQmsLastVisit;

  // Upserts qms_synced_items rows; used by saveQmsSynced.
  private final EntityInsertionAdapter<QmsSyncedItem> __insertionAdapterOfQmsSyncedItem;

  // DELETE of the synced-item rows of one checklist; used by deleteQmsSynced.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQmsSynced;

  // Unfiltered DELETE of qms_auto_check, run by the no-argument deleteAutoCheck.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAutoCheck;

  // Deletes one qms_auto_check row matched on id_qms_checklist_data; used by
  // deleteAutoCheck(QMSAutoCheckEntity).
  private final EntityDeletionOrUpdateAdapter<QMSAutoCheckEntity> __deletionAdapterOfQMSAutoCheckEntity;

  // Upserts QMSTemplateEntity rows into qms_template; used by saveQMSTemplates.
  private final EntityInsertionAdapter<QMSTemplateEntity> __insertionAdapterOfQMSTemplateEntity;

  // Empties qms_template; used by deleteAllQMSTemplate.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQMSTemplate;

  // Upserts QMSUpdateEntity rows, flattening their detail and checklist parts into one qms_update
  // row; used by both saveQMSUpdate overloads.
  private final EntityInsertionAdapter<QMSUpdateEntity> __insertionAdapterOfQMSUpdateEntity;

  // UPDATE that moves coordinates from one id_qms_asbuilt to another; used by
  // updateAsbuiltCoordinates.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAsbuiltCoordinates;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAsbuiltCoordinateUpdates;

  // Empties qms_update; used by the no-argument deleteQMSUpdates.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQMSUpdates;

  // Upserts PhotoUpdate rows into photo_update, with a nullif key; used by both savePhotoUpdate
  // overloads.
  private final EntityInsertionAdapter<PhotoUpdate> __insertionAdapterOfPhotoUpdate;

  // Upserts Photo rows into photos; used by savePhoto and savePhotos.
  private final EntityInsertionAdapter<Photo> __insertionAdapterOfPhoto;

  // Upserts AsbuiltCoordinate rows; used by saveAsbuiltCoordinate and saveAsbuiltCoordinates.
  private final EntityInsertionAdapter<AsbuiltCoordinate> __insertionAdapterOfAsbuiltCoordinate;

  // Upserts AsbuiltCoordinateUpdate rows; used by saveAsbuiltCoordinateUpdate.
  private final EntityInsertionAdapter<AsbuiltCoordinateUpdate> __insertionAdapterOfAsbuiltCoordinateUpdate;

  // Upserts AsbuiltPhoto rows; used by saveAsbuiltPhoto and saveAsbuiltPhotos.
  private final EntityInsertionAdapter<AsbuiltPhoto> __insertionAdapterOfAsbuiltPhoto;

  // Deletes a photo_update row identified by the passed entity's key; used by
  // deleteQmsPhotoUpdate(PhotoUpdate).
  private final EntityDeletionOrUpdateAdapter<PhotoUpdate> __deletionAdapterOfPhotoUpdate;

  // The same delete by key as the adapter above, but taking the raw id; used by
  // deleteQmsPhotoUpdate(long).
  private final SharedSQLiteStatement __preparedStmtOfDeleteQmsPhotoUpdate;

  // Deletes a qms_update row identified by the entity's id_qms_update; used by deleteQmsUpdate.
  private final EntityDeletionOrUpdateAdapter<QMSUpdateEntity> __deletionAdapterOfQMSUpdateEntity;

  // Two-parameter DELETE on photos by checklist and project location; used by deletePhotos(long,
  // long).
  private final SharedSQLiteStatement __preparedStmtOfDeletePhotos;

  // DELETE of one photo by id_qms_photo; used by deleteQmsPhoto.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQmsPhoto;

  // Unfiltered DELETE of photos. The _1 suffix separates it from the two-parameter statement
  // above; the no-argument deletePhotos uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePhotos_1;

  // DELETE of coordinates flagged offline; used by deleteOfflineAsbuiltCoordinates.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflineAsbuiltCoordinates;

  // Unfiltered DELETE of photo_update; used by deleteOfflinePhotos.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflinePhotos;

  // Empties qms; used by deleteAllQMS.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQMS;

  // Empties qms_checklists; used by the no-argument deleteAllQMSChecklist.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQMSChecklist;

  // Empties qms_punchlist; used by deleteAllQMSPunchlist.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQMSPunchlist;

  // Empties qms_details; used by deleteAllQMSDetails.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQMSDetails;

  // Empties qms_permissions; used by deleteAllQmsPermission.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQmsPermission;

  // Empties sites; used by deleteAllSites.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSites;

  // Empties qms_sample_images; used by deleteAllSampleImages.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSampleImages;

  // UPDATE that clears the deleted flag on coordinates; used by updateLocallyDeletedCoordinates.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocallyDeletedCoordinates;

  // DELETE of punch-list rows by checklist and location; used by deleteQMSPunchlist(long, long).
  private final SharedSQLiteStatement __preparedStmtOfDeleteQMSPunchlist;

  // Upserts QMSPunchListEntity rows; used by both saveQMSPunchlist overloads.
  private final EntityInsertionAdapter<QMSPunchListEntity> __insertionAdapterOfQMSPunchListEntity;

  // Upserts QMSAutoCheckEntity rows; used by saveAutocheck.
  private final EntityInsertionAdapter<QMSAutoCheckEntity> __insertionAdapterOfQMSAutoCheckEntity;

  // Filtered DELETE on qms_checklists by location and qms id. The _1 suffix separates it from the
  // unfiltered statement; deleteAllQMSChecklist(long, long) uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQMSChecklist_1;

  // DELETE of extra updates whose enqueued flag is 0; used by deleteAutoSavedExtraUpdate.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAutoSavedExtraUpdate;

  // UPDATE that sets the deleted flag on one as-built photo; used by softDeleteAsbuiltPhoto.
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteAsbuiltPhoto;

  // UPDATE that clears invalidated on one photo; used by validatePhoto.
  private final SharedSQLiteStatement __preparedStmtOfValidatePhoto;

  // UPDATE that sets invalidated on one photo; used by invalidatePhoto.
  private final SharedSQLiteStatement __preparedStmtOfInvalidatePhoto;

  // DELETE of one extra update by its own key; used by deleteExtraUpdate(long).
  private final SharedSQLiteStatement __preparedStmtOfDeleteExtraUpdate;

  // Deletes an extra update identified by the entity's key; used by
  // deleteExtraUpdate(QMSDetailExtraUpdateEntity).
  private final EntityDeletionOrUpdateAdapter<QMSDetailExtraUpdateEntity> __deletionAdapterOfQMSDetailExtraUpdateEntity;

  // DELETE of extra updates by the checklist-data row they belong to; used by
  // deleteExtraUpdateByDetail.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExtraUpdateByDetail;

  // Empties qms_detail_extra_update; used by deleteExtraUpdates.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExtraUpdates;

  // Upserts QMSDetailExtraUpdateEntity rows with a nullif key; used by saveExtraUpdate, which
  // returns the row id.
  private final EntityInsertionAdapter<QMSDetailExtraUpdateEntity> __insertionAdapterOfQMSDetailExtraUpdateEntity;

  // Upserts QMSDetailExtraFieldEntity rows; used by saveExtraFields.
  private final EntityInsertionAdapter<QMSDetailExtraFieldEntity> __insertionAdapterOfQMSDetailExtraFieldEntity;

  // Empties qms_detail_extra_field; used by deleteExtraFields.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExtraFields;

  // Upserts dropdown options of extra fields; used by saveExtraFieldDropdowns.
  private final EntityInsertionAdapter<QMSDetailExtraFieldDropdownEntity> __insertionAdapterOfQMSDetailExtraFieldDropdownEntity;

  // Empties qms_detail_extra_field_dropdown; used by deleteExtraFieldDropdowns.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExtraFieldDropdowns;

  // UPDATE of a photo's path and name; used by updatePhoto.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePhoto;

  // DELETE of every coordinate of one as-built photo; used by deleteAsbuiltCoordinates(long).
  private final SharedSQLiteStatement __preparedStmtOfDeleteAsbuiltCoordinates;

  // DELETE of one coordinate by its own key; used by deleteAsbuiltCoordinate.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAsbuiltCoordinate;

  // Hard DELETE of one as-built photo; used by deleteAsbuiltPhoto.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAsbuiltPhoto;

  // Empties asbuilt_photos; used by deleteAsbuiltPhotos.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAsbuiltPhotos;

  // Unfiltered DELETE of asbuilt_coordinates. The _1 suffix separates it from the per-photo
  // statement; the no-argument deleteAsbuiltCoordinates uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAsbuiltCoordinates_1;

  // DELETE of coordinate updates matched on the coordinate they belong to; used by
  // deleteAsbuiltCoordinateUpdate.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAsbuiltCoordinateUpdate;

  // DELETE of one coordinate update matched on its own key; used by
  // deleteAsbuiltCoordinateUpdates(long).
  private final SharedSQLiteStatement __preparedStmtOfDeleteAsbuiltCoordinateUpdates;

  // Empties asbuilt_coordinates_update; used by the no-argument deleteAsbuiltCoordinateUpdates.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAsbuiltCoordinateUpdates_1;

  // Creates every adapter and shared statement against the given database. No SQL runs here: Room
  // compiles each statement the first time it is acquired, so building a QMSDao_Impl is cheap and
  // does not open the database.
  public QMSDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for qms. The seven placeholders take, in order, id_qms, name, description,
    // item count, score type and the two required-on-failure values, and the id is bound as given,
    // with no nullif.
    this.__insertionAdapterOfQMSEntity = new EntityInsertionAdapter<QMSEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms` (`id_qms`,`qms_name`,`qms_description`,`qms_item_count`,`qms_score_type`,`qms_required_failed_photo`,`qms_required_failed_remarks`) VALUES (?,?,?,?,?,?,?)";
      }

      // Each bind index N matches the Nth backquoted column in createQuery, so adding or moving a
      // column means changing both together. String getters are null-checked because a missing
      // value has to go through bindNull.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSEntity entity) {
        statement.bindLong(1, entity.getIdQms());
        if (entity.getQmsName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQmsName());
        }
        if (entity.getQmsDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQmsDescription());
        }
        // The count, score type and the two required-on-failure values are bound with bindLong and
        // no null branch.
        statement.bindLong(4, entity.getQmsItemCount());
        statement.bindLong(5, entity.getScoreType());
        statement.bindLong(6, entity.getRequiredFailedPhoto());
        statement.bindLong(7, entity.getRequiredFailedRemarks());
      }
    };
    // Insert adapter for sites with 24 columns. id_project_location comes first and is bound as
    // the entity holds it, so the caller supplies the key and a repeated key replaces the stored
    // site.
    this.__insertionAdapterOfSiteEntity = new EntityInsertionAdapter<SiteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sites` (`id_project_location`,`site_id`,`project_location_name`,`rollout_region`,`nominal_l2_division`,`latitude`,`longitude`,`is_active_candidate`,`fiber_link_length_total`,`fiber_vendor`,`fiber_link_length_completed`,`fiber_link_length_ongoing`,`fiber_link_length_onhold`,`fiber_link_length_cancelled`,`rf_vendor`,`saq_vendor`,`location_alias`,`sl_location_address`,`sl_l1_division`,`sl_l2_division`,`sl_l3_division`,`sl_location_zip_code`,`hidden_from_qms`,`distance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SiteEntity entity) {
        // The key column is the one that getSite, getSites(List) and
        // getProjectLocationLiveDataById look rows up by.
        statement.bindLong(1, entity.getIdProjectLocation());
        if (entity.getSiteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSiteId());
        }
        if (entity.getProjectLocationName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProjectLocationName());
        }
        if (entity.getRolloutRegion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRolloutRegion());
        }
        if (entity.getNominalL2Division() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNominalL2Division());
        }
        // Latitude, longitude and the fibre lengths use bindDouble with no null branch, so
        // whatever number the entity holds is stored, never NULL.
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        // is_active_candidate is bound as an integer; getQMSSiteIdListActive returns only sites
        // stored with exactly 1 here.
        statement.bindLong(8, entity.getIsActiveCandidate());
        statement.bindDouble(9, entity.getFibreLinkLengthTotal());
        if (entity.getFibreVendor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFibreVendor());
        }
        statement.bindDouble(11, entity.getFibreLinkLengthCompleted());
        statement.bindDouble(12, entity.getFibreLinkLengthOngoing());
        statement.bindDouble(13, entity.getFibreLinkLengthOnhold());
        // The getter spelled Cacelled fills the fiber_link_length_cancelled column, and the site
        // converter writes it back through the setter with the same spelling.
        statement.bindDouble(14, entity.getFibreLinkLengthCacelled());
        if (entity.getRfVendor() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRfVendor());
        }
        if (entity.getSaqVendor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSaqVendor());
        }
        if (entity.getLocationAlias() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLocationAlias());
        }
        if (entity.getLocationAddress() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLocationAddress());
        }
        if (entity.getL1Division() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getL1Division());
        }
        if (entity.getL2Division() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getL2Division());
        }
        if (entity.getL3Division() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getL3Division());
        }
        if (entity.getLocationZipCode() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLocationZipCode());
        }
        // hidden_from_qms is the column the no-argument getSites filters on; only rows stored with
        // 0 appear in that LiveData.
        statement.bindLong(23, entity.getHiddenFromQms());
        // distance is a nullable text column, unlike the numeric latitude and longitude above.
        if (entity.getDistance() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getDistance());
        }
      }
    };
    // Insert adapter for qms_permissions. The key goes through nullif(?, 0): an entity with id 0
    // inserts NULL there and the database assigns a new key, while a non-zero id replaces the
    // stored permission that has that key.
    this.__insertionAdapterOfQMSPermissionEntity = new EntityInsertionAdapter<QMSPermissionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_permissions` (`id_qms_permission`,`permission_type`,`location`,`sub_location`,`special_location`,`create`,`read`,`update`,`delete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSPermissionEntity entity) {
        // For example, saving the same new entity twice with id 0 adds two separate rows, because
        // each insert gets a fresh key.
        statement.bindLong(1, entity.getIdQmsPermission());
        if (entity.getPermissionType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPermissionType());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLocation());
        }
        if (entity.getSub_location() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSub_location());
        }
        if (entity.getSpecialLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSpecialLocation());
        }
        // The create, read, update and delete columns share their names with SQL keywords, which
        // is why createQuery backquotes every column name; all four are bound as integers.
        statement.bindLong(6, entity.getCreate());
        statement.bindLong(7, entity.getRead());
        statement.bindLong(8, entity.getUpdate());
        statement.bindLong(9, entity.getDelete());
      }
    };
    // Insert adapter for qms_checklists over 27 columns. Only id_qms_checklist, id_qms and
    // id_project_location are integers; every other field, the dates included, is nullable text.
    this.__insertionAdapterOfQMSChecklistEntity = new EntityInsertionAdapter<QMSChecklistEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_checklists` (`id_qms_checklist`,`qms_name`,`id_qms`,`id_project_location`,`qms_checklist_created`,`qms_checklist_created_by`,`qms_checklist_submitted`,`qms_checklist_submitted_by`,`qms_checklist_responsible`,`qms_checklist_towerco_rep`,`qms_checklist_ms_rep`,`qms_checklist_vendor_rep`,`qms_checklist_company_rep`,`qms_checklist_approved_1`,`qms_checklist_approved_1_by`,`qms_checklist_approved_2`,`qms_checklist_approved_2_by`,`qms_checklist_last_status`,`qms_checklist_last_update`,`qms_checklist_last_update_by`,`qms_checklist_created_by_name`,`qms_checklist_last_update_by_name`,`qms_checklist_submitted_by_name`,`qms_checklist_approved_1_by_name`,`qms_checklist_approved_2_name`,`qms_checklist_responsible_group`,`qms_checklist_approver`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSChecklistEntity entity) {
        // The checklist key is bound as given, so saving a checklist from the server under the
        // same id overwrites the stored one.
        statement.bindLong(1, entity.getIdQmsChecklist());
        if (entity.getQmsName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQmsName());
        }
        statement.bindLong(3, entity.getIdQms());
        // id_project_location and id_qms are the pair that getQMSChecklist(long, long),
        // getQMSChecklistCount and deleteAllQMSChecklist(long, long) filter on.
        statement.bindLong(4, entity.getIdProjectLocation());
        if (entity.getQmsChecklistCreated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQmsChecklistCreated());
        }
        if (entity.getQmsChecklistCreatedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQmsChecklistCreatedBy());
        }
        // qms_checklist_submitted is the column getSubmittedQMSChecklistCount tests; that query
        // counts neither a NULL nor an empty string stored here as submitted.
        if (entity.getQmsChecklistSubmitted() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getQmsChecklistSubmitted());
        }
        if (entity.getQmsChecklistSubmittedBy() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getQmsChecklistSubmittedBy());
        }
        if (entity.getQmsChecklistResponsible() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getQmsChecklistResponsible());
        }
        if (entity.getQmsChecklistTowercoRep() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getQmsChecklistTowercoRep());
        }
        if (entity.getQmsChecklistMsRep() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getQmsChecklistMsRep());
        }
        if (entity.getQmsChecklistVendorRep() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getQmsChecklistVendorRep());
        }
        if (entity.getQmsChecklistCompanyRep() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getQmsChecklistCompanyRep());
        }
        if (entity.getQmsChecklistApproved1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getQmsChecklistApproved1());
        }
        if (entity.getQmsChecklistApproved1By() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getQmsChecklistApproved1By());
        }
        if (entity.getQmsChecklistApproved2() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getQmsChecklistApproved2());
        }
        if (entity.getQmsChecklistApproved2By() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getQmsChecklistApproved2By());
        }
        if (entity.getQmsChecklistLastStatus() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getQmsChecklistLastStatus());
        }
        if (entity.getQmsChecklistLastUpdate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getQmsChecklistLastUpdate());
        }
        if (entity.getQmsChecklistLastUpdateBy() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getQmsChecklistLastUpdateBy());
        }
        if (entity.getQmsChecklistCreatedByName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getQmsChecklistCreatedByName());
        }
        if (entity.getQmsChecklistLastUpdateByName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getQmsChecklistLastUpdateByName());
        }
        if (entity.getQmsChecklistSubmittedByName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getQmsChecklistSubmittedByName());
        }
        if (entity.getQmsChecklistApproved1ByName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getQmsChecklistApproved1ByName());
        }
        // getQmsChecklistApproved2Name fills qms_checklist_approved_2_name, while the first
        // approver's name goes to qms_checklist_approved_1_by_name; the checklist converter maps
        // each back through the matching setter.
        if (entity.getQmsChecklistApproved2Name() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getQmsChecklistApproved2Name());
        }
        if (entity.getQmsChecklistResponsibleGroup() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getQmsChecklistResponsibleGroup());
        }
        if (entity.getQmsChecklistApprover() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getQmsChecklistApprover());
        }
      }
    };
    // Insert adapter for qms_details, one row per checklist item. `order` is backquoted because
    // ORDER is an SQL keyword, and it is the sort key of the ordered detail reads.
    this.__insertionAdapterOfQMSDetailsEntity = new EntityInsertionAdapter<QMSDetailsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_details` (`id_qms_checklist_data`,`id_qms_checklist`,`id_qms`,`id_qms_item`,`id_qms_template`,`qms_item_ref`,`qms_item_description`,`qms_item_photo`,`qms_item_extra_field_name`,`qms_item_acknowleged`,`qms_item_acknowleged_by`,`qms_item_acknowleged_date`,`qms_item_data_result`,`qms_item_data_description`,`qms_item_data_cleared_by`,`qms_item_data_cleared_date`,`qms_item_responsible`,`order`,`qms_updated_offline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSDetailsEntity entity) {
        // id_qms_checklist_data is bound first and is the value getQMSDetails(long) and
        // getQMSDetailLiveData look a single detail up by.
        statement.bindLong(1, entity.getIdQmsChecklistData());
        statement.bindLong(2, entity.getIdQmsChecklist());
        statement.bindLong(3, entity.getIdQms());
        statement.bindLong(4, entity.getIdQmsItem());
        // id_qms_template groups details under a template; getQMSDetails(long, int) filters on it
        // together with the checklist id.
        statement.bindLong(5, entity.getIdQmsTemplate());
        if (entity.getQmsItemRef() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQmsItemRef());
        }
        if (entity.getQmsItemDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getQmsItemDescription());
        }
        statement.bindLong(8, entity.getQmsItemPhoto());
        if (entity.getQmsItemExtraFieldName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getQmsItemExtraFieldName());
        }
        statement.bindLong(10, entity.getQmsItemAcknowleged());
        if (entity.getQmsItemAcknowlegedBy() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getQmsItemAcknowlegedBy());
        }
        if (entity.getQmsItemAcknowlegedDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getQmsItemAcknowlegedDate());
        }
        statement.bindLong(13, entity.getQmsItemDataResult());
        if (entity.getQmsItemDataDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getQmsItemDataDescription());
        }
        if (entity.getQmsItemDataClearedBy() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getQmsItemDataClearedBy());
        }
        if (entity.getQmsItemDataClearedDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getQmsItemDataClearedDate());
        }
        if (entity.getQmsItemResponsible() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getQmsItemResponsible());
        }
        // The order value decides row order in getQMSDetailsByChecklistId and the other reads that
        // sort by `order`; rows with equal values come back in no fixed order.
        statement.bindLong(18, entity.getOrder());
        // The boolean is stored as 1 or 0, and the detail converter reads any non-zero value back
        // as true.
        final int _tmp_38 = entity.isQmsUpdatedOffline() ? 1 : 0;
        statement.bindLong(19, _tmp_38);
      }
    };
    // Removes every item detail of one checklist; id_qms_checklist is the only parameter.
    this.__preparedStmtOfDeleteQMSDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_details WHERE id_qms_checklist = ?";
        return _query;
      }
    };
    // Insert adapter for qms_sample_images: the image id, the owning item id and a path that is
    // bound NULL when absent.
    this.__insertionAdapterOfQMSSampleImage = new EntityInsertionAdapter<QMSSampleImage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_sample_images` (`id_qms_sample_image`,`id_qms_item`,`path`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSSampleImage entity) {
        statement.bindLong(1, entity.getIdQmsSampleImage());
        statement.bindLong(2, entity.getIdQmsItem());
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
      }
    };
    // Insert adapter for qms_last_visit, which holds two ids: a checklist and one of its
    // checklist-data rows. getQmsLastVisit looks the row up by the checklist id and returns the
    // first match.
    this.__insertionAdapterOfQmsLastVisit = new EntityInsertionAdapter<QmsLastVisit>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_last_visit` (`id_qms_checklist`,`id_qms_checklist_data`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QmsLastVisit entity) {
        statement.bindLong(1, entity.getIdQmsChecklist());
        statement.bindLong(2, entity.getIdQmsChecklistData());
      }
    };
    // Insert adapter for qms_synced_items, which pairs a checklist-data id with its checklist.
    // deleteQmsSynced clears these rows per checklist and getQmsSynced lists them per checklist.
    this.__insertionAdapterOfQmsSyncedItem = new EntityInsertionAdapter<QmsSyncedItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_synced_items` (`id_qms_checklist_data`,`id_qms_checklist`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QmsSyncedItem entity) {
        statement.bindLong(1, entity.getIdQmsChecklistData());
        statement.bindLong(2, entity.getIdQmsChecklist());
      }
    };
    this.__preparedStmtOfDeleteQmsSynced = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_synced_items WHERE id_qms_checklist = ?";
        return _query;
      }
    };
    // Unconditional delete of all qms_auto_check rows, unlike the adapter and IN-list variants
    // that remove chosen rows.
    this.__preparedStmtOfDeleteAutoCheck = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_auto_check";
        return _query;
      }
    };
    // Delete adapter for qms_auto_check. Only the entity's id_qms_checklist_data is bound, so the
    // other fields of the passed entity do not affect which row goes.
    this.__deletionAdapterOfQMSAutoCheckEntity = new EntityDeletionOrUpdateAdapter<QMSAutoCheckEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `qms_auto_check` WHERE `id_qms_checklist_data` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSAutoCheckEntity entity) {
        statement.bindLong(1, entity.getIdQmsChecklistData());
      }
    };
    // Insert adapter for qms_template. template_order is the sort key of both getQMSTemplates
    // reads, and id_qms is the filter of the one-argument overload.
    this.__insertionAdapterOfQMSTemplateEntity = new EntityInsertionAdapter<QMSTemplateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_template` (`id_qms_template`,`id_qms`,`template_header_name`,`template_sub_header_name`,`template_order`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSTemplateEntity entity) {
        statement.bindLong(1, entity.getIdQmsTemplate());
        statement.bindLong(2, entity.getIdQms());
        if (entity.getTemplateHeaderName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTemplateHeaderName());
        }
        if (entity.getTemplateSubHeaderName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTemplateSubHeaderName());
        }
        statement.bindLong(5, entity.getTemplateOrder());
      }
    };
    this.__preparedStmtOfDeleteAllQMSTemplate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_template";
        return _query;
      }
    };
    // Insert adapter for qms_update with 31 columns: the key, 27 columns taken from the embedded
    // detail object and 3 taken from the embedded checklist object, the last three stored under
    // checklist_-prefixed names.
    this.__insertionAdapterOfQMSUpdateEntity = new EntityInsertionAdapter<QMSUpdateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_update` (`id_qms_update`,`id_qms_checklist_data`,`id_qms_checklist`,`id_qms_item`,`id_qms_template`,`id_customer`,`id_project`,`id_project_location`,`id_process`,`qms_item_acknowleged`,`qms_item_acknowleged_by`,`qms_item_acknowleged_date`,`qms_item_data_result`,`qms_item_data_description`,`qms_item_data_cleared_by`,`qms_item_data_cleared_date`,`qms_item_responsible`,`qms_checklist_created`,`qms_checklist_created_by`,`qms_checklist_responsible`,`qms_checklist_towerco_rep`,`qms_checklist_ms_rep`,`qms_checklist_vendor_rep`,`qms_checklist_company_rep`,`qms_checklist_approved_1`,`qms_checklist_approved_1_by`,`qms_checklist_approved_2`,`qms_checklist_approved_2_by`,`checklist_id_qms_checklist`,`checklist_id_qms`,`checklist_id_project_location`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSUpdateEntity entity) {
        // Through nullif, an id_qms_update of 0 becomes NULL, so a new update gets a fresh key,
        // which saveQMSUpdate(QMSUpdateEntity) returns through insertAndReturnId. A non-zero id
        // replaces the stored update with that key.
        statement.bindLong(1, entity.getIdQmsUpdate());
        // Each detail-backed column first checks getDetail(). A null detail makes every one of
        // columns 2 to 28 NULL, and inside a present detail a null string is bound NULL as well.
        if (entity.getDetail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDetail().getIdQmsChecklistData());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDetail().getIdQmsChecklist());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDetail().getIdQmsItem());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDetail().getIdQmsTemplate());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDetail().getIdCustomer());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDetail().getIdProject());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDetail().getIdProjectLocation());
        }
        // id_process is the only text column among the ids, so it needs both checks: the outer one
        // for a missing detail and the inner one for a missing value.
        if (entity.getDetail() == null) {
          statement.bindNull(9);
        } else {
          if (entity.getDetail().getIdProcess() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, entity.getDetail().getIdProcess());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(10);
        } else {
          // Acknowledgement and result are bound as integers when the detail exists. Only a
          // missing detail makes them NULL, and the converter reads such a NULL back as 0.
          statement.bindLong(10, entity.getDetail().getQmsItemAcknowleged());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(11);
        } else {
          if (entity.getDetail().getQmsItemAcknowlegedBy() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, entity.getDetail().getQmsItemAcknowlegedBy());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(12);
        } else {
          if (entity.getDetail().getQmsItemAcknowlegedDate() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, entity.getDetail().getQmsItemAcknowlegedDate());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDetail().getQmsItemDataResult());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(14);
        } else {
          if (entity.getDetail().getQmsItemDataDescription() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, entity.getDetail().getQmsItemDataDescription());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(15);
        } else {
          if (entity.getDetail().getQmsItemDataClearedBy() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, entity.getDetail().getQmsItemDataClearedBy());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(16);
        } else {
          if (entity.getDetail().getQmsItemDataClearedDate() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, entity.getDetail().getQmsItemDataClearedDate());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(17);
        } else {
          if (entity.getDetail().getQmsItemResponsible() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, entity.getDetail().getQmsItemResponsible());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(18);
        } else {
          if (entity.getDetail().getQmsChecklistCreated() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, entity.getDetail().getQmsChecklistCreated());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(19);
        } else {
          if (entity.getDetail().getQmsChecklistCreatedBy() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, entity.getDetail().getQmsChecklistCreatedBy());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(20);
        } else {
          if (entity.getDetail().getQmsChecklistResponsible() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, entity.getDetail().getQmsChecklistResponsible());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(21);
        } else {
          if (entity.getDetail().getQmsChecklistTowercoRep() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, entity.getDetail().getQmsChecklistTowercoRep());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(22);
        } else {
          if (entity.getDetail().getQmsChecklistMsRep() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, entity.getDetail().getQmsChecklistMsRep());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(23);
        } else {
          if (entity.getDetail().getQmsChecklistVendorRep() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, entity.getDetail().getQmsChecklistVendorRep());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(24);
        } else {
          if (entity.getDetail().getQmsChecklistCompanyRep() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, entity.getDetail().getQmsChecklistCompanyRep());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(25);
        } else {
          if (entity.getDetail().getQmsChecklistApproved_1() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, entity.getDetail().getQmsChecklistApproved_1());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(26);
        } else {
          if (entity.getDetail().getQmsChecklistApproved_1_By() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, entity.getDetail().getQmsChecklistApproved_1_By());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(27);
        } else {
          if (entity.getDetail().getQmsChecklistApproved_2() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, entity.getDetail().getQmsChecklistApproved_2());
          }
        }
        if (entity.getDetail() == null) {
          statement.bindNull(28);
        } else {
          if (entity.getDetail().getQmsChecklistApproved_2_By() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, entity.getDetail().getQmsChecklistApproved_2_By());
          }
        }
        // The three checklist_ columns come from getChecklist() and follow the same rule: a null
        // checklist object stores NULL in all three.
        if (entity.getChecklist() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getChecklist().getIdQmsChecklist());
        }
        if (entity.getChecklist() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getChecklist().getIdQms());
        }
        if (entity.getChecklist() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getChecklist().getIdProjectLocation());
        }
      }
    };
    // Moves as-built coordinates from one id_qms_asbuilt to another. The first placeholder is the
    // new value and the second is the value to match.
    this.__preparedStmtOfUpdateAsbuiltCoordinates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE asbuilt_coordinates SET id_qms_asbuilt = ? WHERE id_qms_asbuilt = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAsbuiltCoordinateUpdates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE asbuilt_coordinates_update SET id_qms_asbuilt_coordinate = id_qms_asbuilt_coordinate WHERE id_qms_asbuilt_coordinate IN (SELECT id_qms_asbuilt_coordinate FROM asbuilt_coordinates WHERE id_qms_asbuilt = ? OR id_qms_asbuilt = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteQMSUpdates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_update";
        return _query;
      }
    };
    // Insert adapter for photo_update. The key uses nullif, so a zero id gets a key from the
    // database, and location, latitude and longitude are stored as nullable text, unlike the
    // doubles in sites.
    this.__insertionAdapterOfPhotoUpdate = new EntityInsertionAdapter<PhotoUpdate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `photo_update` (`id_photo_update`,`id_customer`,`id_project`,`id_project_location`,`id_qms`,`id_qms_checklist`,`id_qms_checklist_data`,`qms_item_description`,`qms_photo_description`,`qms_photo_tag`,`path`,`location`,`latitude`,`longitude`,`photo_uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoUpdate entity) {
        statement.bindLong(1, entity.getIdPhotoUpdate());
        statement.bindLong(2, entity.getIdCustomer());
        statement.bindLong(3, entity.getIdProject());
        statement.bindLong(4, entity.getIdProjectLocation());
        statement.bindLong(5, entity.getIdQms());
        // id_project_location, id_qms_checklist and id_qms_checklist_data are the columns the
        // photo-update reads and counts filter on.
        statement.bindLong(6, entity.getIdQmsChecklist());
        statement.bindLong(7, entity.getIdQmsChecklistData());
        if (entity.getQmsItemDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getQmsItemDescription());
        }
        if (entity.getQmsPhotoDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getQmsPhotoDescription());
        }
        if (entity.getQmsPhotoTag() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getQmsPhotoTag());
        }
        if (entity.getPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPath());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLocation());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLongitude());
        }
        // photo_uuid is bound NULL when the entity has none.
        if (entity.getPhotoUUID() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPhotoUUID());
        }
      }
    };
    // Insert adapter for photos with a caller-supplied id_qms_photo. A later save with the same
    // key replaces the row, including its invalidated flag.
    this.__insertionAdapterOfPhoto = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `photos` (`id_qms_photo`,`id_qms`,`id_project_location`,`id_qms_checklist`,`id_qms_checklist_data`,`qms_photo_name`,`qms_photo_description`,`path`,`qms_photo_status`,`invalidated`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Photo entity) {
        statement.bindLong(1, entity.getIdQmsPhoto());
        statement.bindLong(2, entity.getIdQms());
        statement.bindLong(3, entity.getIdProjectLocation());
        statement.bindLong(4, entity.getIdQmsChecklist());
        statement.bindLong(5, entity.getIdQmsChecklistData());
        if (entity.getQmsPhotoName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQmsPhotoName());
        }
        if (entity.getQmsPhotoDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getQmsPhotoDescription());
        }
        if (entity.getPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPath());
        }
        statement.bindLong(9, entity.getQmsPhotoStatus());
        // invalidated is stored as 1 or 0. validatePhoto, invalidatePhoto and invalidatePhotos
        // change it later, and getPhotosWithoutInvalidated keeps only rows stored with 0.
        final int _tmp_39 = entity.isInvalidated() ? 1 : 0;
        statement.bindLong(10, _tmp_39);
      }
    };
    // Insert adapter for asbuilt_coordinates. The offline and deleted booleans are stored as 1 or
    // 0, and those exact values are what the offline, deleted and update queries below compare
    // against.
    this.__insertionAdapterOfAsbuiltCoordinate = new EntityInsertionAdapter<AsbuiltCoordinate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `asbuilt_coordinates` (`id_qms_asbuilt_coordinate`,`id_qms_asbuilt`,`qms_asbuilt_coordinate_name`,`qms_asbuilt_coordinate`,`qms_asbuilt_coordinate_color`,`offline`,`deleted`,`local_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AsbuiltCoordinate entity) {
        // The coordinate key is bound as given, so a caller-chosen id and a server id are treated
        // alike; a repeated id replaces the stored coordinate.
        statement.bindLong(1, entity.getIdQmsAsbuiltCoordinate());
        statement.bindLong(2, entity.getIdQmsAsbuilt());
        if (entity.getQmsAsbuiltCoordinateName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQmsAsbuiltCoordinateName());
        }
        if (entity.getQmsAsbuiltCoordinate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQmsAsbuiltCoordinate());
        }
        if (entity.getQmsAsbuiltCoordinateColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQmsAsbuiltCoordinateColor());
        }
        final int _tmp_40 = entity.isOffline() ? 1 : 0;
        statement.bindLong(6, _tmp_40);
        final int _tmp_41 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp_41);
        statement.bindLong(8, entity.getLocalId());
      }
    };
    // Insert adapter for asbuilt_coordinates_update: its own key, the coordinate it belongs to,
    // and nullable coordinate text and colour.
    this.__insertionAdapterOfAsbuiltCoordinateUpdate = new EntityInsertionAdapter<AsbuiltCoordinateUpdate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `asbuilt_coordinates_update` (`id_qms_asbuilt_coordinate_update`,`id_qms_asbuilt_coordinate`,`qms_asbuilt_coordinate`,`qms_asbuilt_coordinate_color`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AsbuiltCoordinateUpdate entity) {
        statement.bindLong(1, entity.getIdQmsAsbuiltCoordinateUpdate());
        statement.bindLong(2, entity.getIdQmsAsbuiltCoordinate());
        if (entity.getQmsAsbuiltCoordinate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQmsAsbuiltCoordinate());
        }
        if (entity.getQmsAsbuiltCoordinateColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQmsAsbuiltCoordinateColor());
        }
      }
    };
    // Insert adapter for asbuilt_photos with id_qms_asbuilt first. offline and deleted are 1/0
    // flags; softDeleteAsbuiltPhoto later sets deleted to 1 without removing the row.
    this.__insertionAdapterOfAsbuiltPhoto = new EntityInsertionAdapter<AsbuiltPhoto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `asbuilt_photos` (`id_qms_asbuilt`,`id_qms`,`id_qms_checklist`,`id_project_location`,`qms_asbuilt_name`,`path`,`offline`,`deleted`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AsbuiltPhoto entity) {
        statement.bindLong(1, entity.getIdQmsAsbuilt());
        statement.bindLong(2, entity.getIdQms());
        statement.bindLong(3, entity.getIdQmsChecklist());
        statement.bindLong(4, entity.getIdProjectLocation());
        if (entity.getQmsAsbuiltName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQmsAsbuiltName());
        }
        if (entity.getPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPath());
        }
        // Saving an entity whose deleted flag is false writes 0, which undoes an earlier soft
        // delete of the same key.
        final int _tmp_42 = entity.isOffline() ? 1 : 0;
        statement.bindLong(7, _tmp_42);
        final int _tmp_43 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp_43);
      }
    };
    // Delete adapter for photo_update that matches on id_photo_update only; the other fields of
    // the passed object are ignored.
    this.__deletionAdapterOfPhotoUpdate = new EntityDeletionOrUpdateAdapter<PhotoUpdate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `photo_update` WHERE `id_photo_update` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoUpdate entity) {
        statement.bindLong(1, entity.getIdPhotoUpdate());
      }
    };
    // The same delete as the adapter above, but taking the raw id, so callers that hold only the
    // key can remove the row.
    this.__preparedStmtOfDeleteQmsPhotoUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photo_update WHERE id_photo_update = ?";
        return _query;
      }
    };
    // Deletes one qms_update row by id_qms_update; the detail and checklist parts of the passed
    // entity play no part in the match.
    this.__deletionAdapterOfQMSUpdateEntity = new EntityDeletionOrUpdateAdapter<QMSUpdateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `qms_update` WHERE `id_qms_update` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSUpdateEntity entity) {
        statement.bindLong(1, entity.getIdQmsUpdate());
      }
    };
    // Deletes the photos of one checklist at one project location: the first parameter is
    // id_qms_checklist and the second is id_project_location.
    this.__preparedStmtOfDeletePhotos = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photos WHERE id_qms_checklist = ? AND id_project_location = ?";
        return _query;
      }
    };
    // Deletes a single photo by its key; a key that is absent deletes nothing.
    this.__preparedStmtOfDeleteQmsPhoto = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photos WHERE id_qms_photo = ?";
        return _query;
      }
    };
    // Empties photos with no condition.
    this.__preparedStmtOfDeletePhotos_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photos";
        return _query;
      }
    };
    // Deletes only coordinates flagged offline = 1; rows with offline = 0 stay.
    this.__preparedStmtOfDeleteOfflineAsbuiltCoordinates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM asbuilt_coordinates WHERE offline = 1";
        return _query;
      }
    };
    // Empties photo_update with no condition, whatever the rows hold.
    this.__preparedStmtOfDeleteOfflinePhotos = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photo_update";
        return _query;
      }
    };
    // Empties qms.
    this.__preparedStmtOfDeleteAllQMS = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms";
        return _query;
      }
    };
    // Empties qms_checklists, for every location and qms.
    this.__preparedStmtOfDeleteAllQMSChecklist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_checklists";
        return _query;
      }
    };
    // Empties qms_punchlist.
    this.__preparedStmtOfDeleteAllQMSPunchlist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_punchlist";
        return _query;
      }
    };
    // Empties qms_details, for every checklist.
    this.__preparedStmtOfDeleteAllQMSDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_details";
        return _query;
      }
    };
    // Empties qms_permissions.
    this.__preparedStmtOfDeleteAllQmsPermission = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_permissions";
        return _query;
      }
    };
    // Empties sites, hidden and visible alike.
    this.__preparedStmtOfDeleteAllSites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sites";
        return _query;
      }
    };
    // Empties qms_sample_images.
    this.__preparedStmtOfDeleteAllSampleImages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_sample_images";
        return _query;
      }
    };
    // Clears the soft-delete flag on every coordinate that has it, setting deleted back to 0; rows
    // already at 0 are untouched.
    this.__preparedStmtOfUpdateLocallyDeletedCoordinates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE asbuilt_coordinates SET deleted = 0 WHERE deleted = 1";
        return _query;
      }
    };
    // Deletes the punch-list rows of one checklist at one location: id_qms_checklist first, then
    // id_project_location.
    this.__preparedStmtOfDeleteQMSPunchlist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_punchlist WHERE id_qms_checklist = ? AND id_project_location = ?";
        return _query;
      }
    };
    // Insert adapter for qms_punchlist with a caller-supplied id_qms_punchlist and an integer
    // status.
    this.__insertionAdapterOfQMSPunchListEntity = new EntityInsertionAdapter<QMSPunchListEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_punchlist` (`id_qms_punchlist`,`id_qms`,`id_project_location`,`id_qms_checklist`,`id_qms_checklist_data`,`qms_item_ref`,`qms_item_description`,`qms_item_data_description`,`qms_punchlist_status`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSPunchListEntity entity) {
        statement.bindLong(1, entity.getIdQmsPunchlist());
        statement.bindLong(2, entity.getIdQms());
        statement.bindLong(3, entity.getIdProjectLocation());
        statement.bindLong(4, entity.getIdQmsChecklist());
        statement.bindLong(5, entity.getIdQmsChecklistData());
        if (entity.getQmsItemRef() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQmsItemRef());
        }
        if (entity.getQmsItemDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getQmsItemDescription());
        }
        if (entity.getQmsItemDataDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getQmsItemDataDescription());
        }
        statement.bindLong(9, entity.getQmsPunchlistStatus());
      }
    };
    // Insert adapter for qms_auto_check. id_qms_checklist_data is the column that both the delete
    // adapter and the IN-list delete match on.
    this.__insertionAdapterOfQMSAutoCheckEntity = new EntityInsertionAdapter<QMSAutoCheckEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_auto_check` (`id_qms_checklist_data`,`id_qms_checklist`,`qms_item_acknowleged`,`qms_item_acknowleged_by`,`qms_item_acknowleged_date`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSAutoCheckEntity entity) {
        statement.bindLong(1, entity.getIdQmsChecklistData());
        statement.bindLong(2, entity.getIdQmsChecklist());
        statement.bindLong(3, entity.getQmsItemAcknowleged());
        if (entity.getQmsItemAcknowlegedBy() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQmsItemAcknowlegedBy());
        }
        if (entity.getQmsItemAcknowlegedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQmsItemAcknowlegedDate());
        }
      }
    };
    // Deletes the checklists that match a project location and a qms id together: the first
    // parameter is id_project_location, the second id_qms.
    this.__preparedStmtOfDeleteAllQMSChecklist_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_checklists WHERE id_project_location = ? AND id_qms = ?";
        return _query;
      }
    };
    // Deletes the extra updates still flagged enqueued = 0 and keeps those flagged 1.
    this.__preparedStmtOfDeleteAutoSavedExtraUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_detail_extra_update WHERE enqueued = 0";
        return _query;
      }
    };
    // Soft delete that marks an as-built photo deleted = 1 instead of removing it. Reads that
    // require deleted = 0 then skip the photo, while getLocallyDeletedAsbuiltPhotos and
    // getAllAsbuiltPhotos still return it.
    this.__preparedStmtOfSoftDeleteAsbuiltPhoto = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE asbuilt_photos SET deleted = 1 WHERE id_qms_asbuilt = ?";
        return _query;
      }
    };
    // Sets invalidated back to 0 for one photo, so getPhotosWithoutInvalidated includes it again.
    this.__preparedStmtOfValidatePhoto = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE photos SET invalidated = 0 WHERE id_qms_photo = ?";
        return _query;
      }
    };
    // Sets invalidated to 1 for one photo; the list form in invalidatePhotos does the same for
    // many.
    this.__preparedStmtOfInvalidatePhoto = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE photos SET invalidated = 1 WHERE id_qms_photo = ?";
        return _query;
      }
    };
    // Deletes one extra update by its own key, id_qms_detail_extra_update.
    this.__preparedStmtOfDeleteExtraUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_detail_extra_update WHERE id_qms_detail_extra_update = ?";
        return _query;
      }
    };
    // Delete adapter for qms_detail_extra_update that matches on the entity's id only; the JSON
    // payload is not compared.
    this.__deletionAdapterOfQMSDetailExtraUpdateEntity = new EntityDeletionOrUpdateAdapter<QMSDetailExtraUpdateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `qms_detail_extra_update` WHERE `id_qms_detail_extra_update` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSDetailExtraUpdateEntity entity) {
        statement.bindLong(1, entity.getIdQmsDetailExtraUpdate());
      }
    };
    // Deletes every extra update that belongs to one checklist-data row, whatever its enqueued
    // flag.
    this.__preparedStmtOfDeleteExtraUpdateByDetail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_detail_extra_update WHERE id_qms_item_checklist_data = ?";
        return _query;
      }
    };
    // Empties qms_detail_extra_update, enqueued rows included.
    this.__preparedStmtOfDeleteExtraUpdates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_detail_extra_update";
        return _query;
      }
    };
    // Insert adapter for qms_detail_extra_update. The nullif key lets saveExtraUpdate return a
    // fresh id for an entity whose id is 0.
    this.__insertionAdapterOfQMSDetailExtraUpdateEntity = new EntityInsertionAdapter<QMSDetailExtraUpdateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_detail_extra_update` (`id_qms_detail_extra_update`,`id_qms_item_checklist_data`,`id_qms_item_checklist`,`data`,`id_project_location`,`enqueued`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSDetailExtraUpdateEntity entity) {
        statement.bindLong(1, entity.getIdQmsDetailExtraUpdate());
        statement.bindLong(2, entity.getIdQmsItemChecklistData());
        statement.bindLong(3, entity.getIdQmsItemChecklist());
        // The JSON payload is stored as the text from JsonObject.toString(), and the extra-update
        // converter parses it back into a JsonObject.
        if (entity.getJsonData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getJsonData().toString());
        }
        statement.bindLong(5, entity.getIdProjectLocation());
        // enqueued is stored as 1 or 0; deleteAutoSavedExtraUpdate removes the rows left at 0.
        final int _tmp_46 = entity.getEnqueued() ? 1 : 0;
        statement.bindLong(6, _tmp_46);
      }
    };
    // Insert adapter for qms_detail_extra_field. The item id and the order are nullable Integers,
    // so a missing value is stored as NULL, not 0.
    this.__insertionAdapterOfQMSDetailExtraFieldEntity = new EntityInsertionAdapter<QMSDetailExtraFieldEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_detail_extra_field` (`id_qms_item`,`id_qms_item_extra_field`,`qms_item_extra_field_label`,`qms_item_extra_field_last_updated`,`qms_item_extra_field_last_updated_by`,`qms_item_extra_field_name`,`qms_item_extra_field_order`,`qms_item_extra_field_type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSDetailExtraFieldEntity entity) {
        if (entity.getIdQmsItem() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getIdQmsItem());
        }
        statement.bindLong(2, entity.getIdQmsItemExtraField());
        if (entity.getQmsItemExtraFieldLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQmsItemExtraFieldLabel());
        }
        if (entity.getQmsItemExtraFieldLastUpdated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQmsItemExtraFieldLastUpdated());
        }
        if (entity.getQmsItemExtraFieldLastUpdatedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQmsItemExtraFieldLastUpdatedBy());
        }
        if (entity.getQmsItemExtraFieldName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQmsItemExtraFieldName());
        }
        // A NULL order sorts before every number in getQmsDetailExtraFields, because SQLite puts
        // NULLs first in ascending order.
        if (entity.getQmsItemExtraFieldOrder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getQmsItemExtraFieldOrder());
        }
        if (entity.getQmsItemExtraFieldType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getQmsItemExtraFieldType());
        }
      }
    };
    this.__preparedStmtOfDeleteExtraFields = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_detail_extra_field";
        return _query;
      }
    };
    // Insert adapter for qms_detail_extra_field_dropdown: the field id, the option id and three
    // nullable text values.
    this.__insertionAdapterOfQMSDetailExtraFieldDropdownEntity = new EntityInsertionAdapter<QMSDetailExtraFieldDropdownEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qms_detail_extra_field_dropdown` (`id_qms_item_extra_field`,`id_qms_item_extra_field_dropdown`,`qms_item_extra_field_dropdown`,`qms_item_extra_field_dropdown_last_updated`,`qms_item_extra_field_dropdown_last_updated_by`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QMSDetailExtraFieldDropdownEntity entity) {
        statement.bindLong(1, entity.getIdQmsItemExtraField());
        statement.bindLong(2, entity.getIdQmsItemExtraFieldDropdown());
        if (entity.getQmsItemExtraFieldDropdown() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQmsItemExtraFieldDropdown());
        }
        if (entity.getQmsItemExtraFieldDropdownLastUpdated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQmsItemExtraFieldDropdownLastUpdated());
        }
        if (entity.getQmsItemExtraFieldDropdownLastUpdatedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQmsItemExtraFieldDropdownLastUpdatedBy());
        }
      }
    };
    this.__preparedStmtOfDeleteExtraFieldDropdowns = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qms_detail_extra_field_dropdown";
        return _query;
      }
    };
    // Rewrites the path and name of one photo. The placeholders are path, name, then id_qms_photo,
    // and updatePhoto binds them in that order.
    this.__preparedStmtOfUpdatePhoto = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE photos SET path = ?, qms_photo_name = ? WHERE id_qms_photo = ?";
        return _query;
      }
    };
    // Deletes every coordinate whose id_qms_asbuilt matches, that is, all the coordinates of one
    // as-built photo.
    this.__preparedStmtOfDeleteAsbuiltCoordinates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM asbuilt_coordinates WHERE id_qms_asbuilt = ?";
        return _query;
      }
    };
    // Deletes a single coordinate by its own key, id_qms_asbuilt_coordinate.
    this.__preparedStmtOfDeleteAsbuiltCoordinate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM asbuilt_coordinates WHERE id_qms_asbuilt_coordinate = ?";
        return _query;
      }
    };
    // Hard delete of one as-built photo by id_qms_asbuilt, unlike the soft delete above; its
    // coordinates are not touched here.
    this.__preparedStmtOfDeleteAsbuiltPhoto = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM asbuilt_photos WHERE id_qms_asbuilt = ?";
        return _query;
      }
    };
    // Empties asbuilt_photos, soft-deleted rows included.
    this.__preparedStmtOfDeleteAsbuiltPhotos = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM asbuilt_photos";
        return _query;
      }
    };
    // Empties asbuilt_coordinates.
    this.__preparedStmtOfDeleteAsbuiltCoordinates_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM asbuilt_coordinates";
        return _query;
      }
    };
    // Deletes coordinate updates by the coordinate they belong to, id_qms_asbuilt_coordinate; the
    // singular-named deleteAsbuiltCoordinateUpdate runs it.
    this.__preparedStmtOfDeleteAsbuiltCoordinateUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM asbuilt_coordinates_update WHERE id_qms_asbuilt_coordinate = ?";
        return _query;
      }
    };
    // Deletes one coordinate update by its own key, id_qms_asbuilt_coordinate_update; the
    // plural-named deleteAsbuiltCoordinateUpdates(long) runs it, so the two names are easy to swap
    // by mistake.
    this.__preparedStmtOfDeleteAsbuiltCoordinateUpdates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM asbuilt_coordinates_update WHERE id_qms_asbuilt_coordinate_update = ?";
        return _query;
      }
    };
    // Empties asbuilt_coordinates_update.
    this.__preparedStmtOfDeleteAsbuiltCoordinateUpdates_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM asbuilt_coordinates_update";
        return _query;
      }
    };
  }

  // Upserts a batch of QMS definitions in one transaction: if any row fails, none of the batch is
  // kept. An empty list opens and commits a transaction that writes nothing.
  @Override
  public void saveQMS(final List<QMSEntity> list) {
    // Room's check that this blocking call is not running inside a suspending transaction; it
    // throws instead of letting the call deadlock.
    __db.assertNotSuspendingTransaction();
    // Opened before the insert so the whole list is written atomically; a list of 50 rows is one
    // commit, not 50.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSEntity.insert(list);
      // Marks the transaction for commit, reached only when insert returns normally.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally. It commits when the transaction was marked successful and rolls back when
      // the insert threw, and the exception still reaches the caller.
      __db.endTransaction();
    }
  }

  // Upserts many sites in one transaction; a site whose id_project_location is already stored
  // replaces that row.
  @Override
  public void saveSites(final List<SiteEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSiteEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one site through the same adapter as saveSites, still inside its own transaction.
  @Override
  public void saveSite(final SiteEntity site) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSiteEntity.insert(site);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts permissions in one transaction. Entries with id 0 become new rows with
  // database-assigned keys, and non-zero ids replace matching rows.
  @Override
  public void savePermissions(final List<QMSPermissionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSPermissionEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts checklists in one transaction; a checklist whose key is already stored is replaced
  // whole, names and approvals included.
  @Override
  public void saveQMSChecklist(final List<QMSChecklistEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSChecklistEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a single item detail; writing the same id_qms_checklist_data again replaces the
  // earlier row.
  @Override
  public void saveQMSDetails(final QMSDetailsEntity details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSDetailsEntity.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a list of item details atomically; the LiveData detail reads re-run once the
  // transaction commits.
  @Override
  public void saveQMSDetails(final List<QMSDetailsEntity> details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSDetailsEntity.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all item details of one checklist in one transaction; a checklist with no details
  // deletes nothing and does not fail.
  @Override
  public void deleteQMSDetails(final long QMSChecklistId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. If another caller is holding it, Room builds a separate
    // one, so concurrent calls do not bind over each other.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQMSDetails.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens; the statement is reused across calls, so
    // each call binds its own value again.
    _stmt.bindLong(_argIndex, QMSChecklistId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which this method discards.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement is returned even when the delete or
      // the commit throws.
      __preparedStmtOfDeleteQMSDetails.release(_stmt);
    }
  }

  // Upserts sample images for QMS items in one transaction.
  @Override
  public void saveQmsSampleImages(final List<QMSSampleImage> sampleImages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSSampleImage.insert(sampleImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists the sample images of one QMS item, read on the calling thread; no match gives an empty
  // list, never null.
  @Override
  public List<QMSSampleImage> getSampleImages(final Long id) {
    final String _sql = "SELECT * FROM qms_sample_images WHERE id_qms_item = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and since id_qms_item = NULL is never true, the result is then
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query straight away; the false argument asks Room not to copy the cursor, which is
    // enough here because the cursor is read and closed within this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from getCount so the list holds all rows without growing.
      final List<QMSSampleImage> _result = new ArrayList<QMSSampleImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSSampleImage _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSSampleImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally; release returns the
      // RoomSQLiteQuery to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Upserts the last-visit row in one transaction.
  @Override
  public void saveQmsLastVisit(final QmsLastVisit lastVisit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQmsLastVisit.insert(lastVisit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first qms_last_visit row for the checklist id, or null when none exists;
  // moveToFirst decides between the two.
  @Override
  public QmsLastVisit getQmsLastVisit(final long id) {
    final String _sql = "SELECT * FROM qms_last_visit WHERE id_qms_checklist = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QmsLastVisit _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQmsLastVisit(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getQmsLastVisit. While observed, Room re-runs the callable on its query
  // executor whenever qms_last_visit changes, and emits null when no row matches.
  @Override
  public LiveData<QmsLastVisit> getQmsLastVisitLiveData(final long id) {
    final String _sql = "SELECT * FROM qms_last_visit WHERE id_qms_checklist = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table array lists the tables whose changes trigger a re-query, and false means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms_last_visit"}, false, new Callable<QmsLastVisit>() {
      @Override
      @Nullable
      public QmsLastVisit call() throws Exception {
        // The statement was bound once outside the callable and is reused on every re-run, so the
        // id stays fixed for the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QmsLastVisit _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQmsLastVisit(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object cannot be released after each run, because later runs reuse it; it goes
      // back to the pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Upserts one synced-item marker in one transaction.
  @Override
  public void saveQmsSynced(final QmsSyncedItem qmsSyncedItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQmsSyncedItem.insert(qmsSyncedItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every synced-item marker of one checklist; the markers of other checklists stay.
  @Override
  public void deleteQmsSynced(final long qmsChecklistId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQmsSynced.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qmsChecklistId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteQmsSynced.release(_stmt);
    }
  }

  // Empties qms_auto_check in one transaction.
  @Override
  public void deleteAutoCheck() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAutoCheck.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAutoCheck.release(_stmt);
    }
  }

  // Deletes the auto-check row whose id_qms_checklist_data equals the entity's; if nothing
  // matches, nothing is removed.
  @Override
  public void deleteAutoCheck(final QMSAutoCheckEntity qmsAutoCheckEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQMSAutoCheckEntity.handle(qmsAutoCheckEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the auto-check rows whose id_qms_checklist_data is in the list, all in one statement
  // and one transaction.
  @Override
  public void deleteAutoCheck(final List<Long> ids) {
    // The SQL is built on every call because the number of placeholders depends on the list size,
    // so this statement cannot be shared like the fixed ones.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM qms_auto_check WHERE id_qms_checklist_data IN ");
    _stringBuilder.append("(");
    final int _inputSizeIds = ids.size();
    // Appends one ? per id, separated by commas, so three ids give IN (?,?,?). An empty list gives
    // IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    // Compiled fresh for this call from the assembled SQL.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters are 1-based and follow the list order. A null element binds NULL, which never
    // matches inside IN, so it removes no row.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists the synced markers of one checklist, read on the calling thread; no match gives an empty
  // list.
  @Override
  public List<QmsSyncedItem> getQmsSynced(final long qmsId) {
    final String _sql = "SELECT * FROM qms_synced_items WHERE id_qms_checklist = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QmsSyncedItem> _result = new ArrayList<QmsSyncedItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QmsSyncedItem _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQmsSyncedItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Upserts QMS templates in one transaction.
  @Override
  public void saveQMSTemplates(final List<QMSTemplateEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSTemplateEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData of every template sorted by template_order; templates with the same order come back
  // in no guaranteed order.
  @Override
  public LiveData<List<QMSTemplateEntity>> getQMSTemplates() {
    final String _sql = "SELECT * FROM qms_template ORDER BY template_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms_template"}, false, new Callable<List<QMSTemplateEntity>>() {
      @Override
      @Nullable
      public List<QMSTemplateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QMSTemplateEntity> _result = new ArrayList<QMSTemplateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QMSTemplateEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSTemplateEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the templates of one QMS, sorted by template_order; it re-runs on any change to
  // qms_template, not only on rows of this QMS.
  @Override
  public LiveData<List<QMSTemplateEntity>> getQMSTemplates(final long id) {
    final String _sql = "SELECT * FROM qms_template WHERE id_qms = ? ORDER BY template_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms_template"}, false, new Callable<List<QMSTemplateEntity>>() {
      @Override
      @Nullable
      public List<QMSTemplateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QMSTemplateEntity> _result = new ArrayList<QMSTemplateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QMSTemplateEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSTemplateEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empties qms_template in one transaction.
  @Override
  public void deleteAllQMSTemplate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQMSTemplate.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllQMSTemplate.release(_stmt);
    }
  }

  // Inserts one update and returns its row id. For an entity with id 0 this is the key SQLite just
  // assigned, which callers can store back on the entity.
  @Override
  public long saveQMSUpdate(final QMSUpdateEntity update) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is read inside the transaction, before commit; if the commit in finally throws,
      // that exception escapes and no id is returned.
      final long _result = __insertionAdapterOfQMSUpdateEntity.insertAndReturnId(update);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts many updates in one transaction; each entity with id 0 gets its own new key, but the
  // keys are not returned.
  @Override
  public void saveQMSUpdate(final List<QMSUpdateEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSUpdateEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads one qms_update row by key, or null. Through the converter, the detail and checklist
  // parts are always present on the result, even when their columns are NULL.
  @Override
  public QMSUpdateEntity getQMSUpdate(final long id) {
    final String _sql = "SELECT * FROM qms_update WHERE id_qms_update = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QMSUpdateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSUpdateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Re-points coordinates from localId to serverId. For example, localId 7 and serverId 120 turn
  // every coordinate with id_qms_asbuilt 7 into 120; when none match, nothing changes.
  @Override
  public void updateAsbuiltCoordinates(final long localId, final long serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAsbuiltCoordinates.acquire();
    int _argIndex = 1;
    // serverId is bound first because it fills the SET placeholder; localId fills the WHERE
    // placeholder.
    _stmt.bindLong(_argIndex, serverId);
    _argIndex++;
    _stmt.bindLong(_argIndex, localId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAsbuiltCoordinates.release(_stmt);
    }
  }

  @Override
  public void updateAsbuiltCoordinateUpdates(final long localId, final long serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAsbuiltCoordinateUpdates.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serverId);
    _argIndex++;
    _stmt.bindLong(_argIndex, localId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAsbuiltCoordinateUpdates.release(_stmt);
    }
  }

  // Deletes the qms_update rows whose keys are in the list. For example, [4, 9] compiles to IN
  // (?,?) and removes at most those two rows; an empty list removes none.
  @Override
  public void deleteQMSUpdates(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM qms_update WHERE id_qms_update IN ");
    _stringBuilder.append("(");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    // Compiled per call, because the IN list length varies with the input.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each id is bound at the next 1-based index; a null entry binds NULL and matches nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties qms_update in one transaction.
  @Override
  public void deleteQMSUpdates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQMSUpdates.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteQMSUpdates.release(_stmt);
    }
  }

  // Upserts one photo update; a zero key makes a new row through nullif.
  @Override
  public void savePhotoUpdate(final PhotoUpdate update) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotoUpdate.insert(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts many photo updates in one transaction; each entry with key 0 becomes its own new row.
  @Override
  public void savePhotoUpdate(final List<PhotoUpdate> update) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotoUpdate.insert(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one photo; its id_qms_photo is used as given.
  @Override
  public void savePhoto(final Photo photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoto.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts many photos atomically; a failure on any photo keeps none of them.
  @Override
  public void savePhotos(final List<Photo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoto.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one coordinate, replacing a stored coordinate with the same key, flags included.
  @Override
  public void saveAsbuiltCoordinate(final AsbuiltCoordinate coordinate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAsbuiltCoordinate.insert(coordinate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts many coordinates in one transaction.
  @Override
  public void saveAsbuiltCoordinates(final List<AsbuiltCoordinate> coordinates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAsbuiltCoordinate.insert(coordinates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one coordinate update.
  @Override
  public void saveAsbuiltCoordinateUpdate(final AsbuiltCoordinateUpdate coordinateUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAsbuiltCoordinateUpdate.insert(coordinateUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one as-built photo; an entity saved with deleted false resets an earlier soft delete
  // of the same key.
  @Override
  public void saveAsbuiltPhoto(final AsbuiltPhoto asbuiltPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAsbuiltPhoto.insert(asbuiltPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts many as-built photos in one transaction.
  @Override
  public void saveAsbuiltPhotos(final List<AsbuiltPhoto> asbuiltPhotos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAsbuiltPhoto.insert(asbuiltPhotos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the photo update matching the object's key; handle also reports how many rows went,
  // which is discarded here.
  @Override
  public void deleteQmsPhotoUpdate(final PhotoUpdate photoUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoUpdate.handle(photoUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes a photo update by its raw key through the shared statement.
  @Override
  public void deleteQmsPhotoUpdate(final long qmsPhotoUpdateId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQmsPhotoUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qmsPhotoUpdateId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteQmsPhotoUpdate.release(_stmt);
    }
  }

  // Deletes one queued QMS update by its key in one transaction.
  @Override
  public void deleteQmsUpdate(final QMSUpdateEntity qmsUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQMSUpdateEntity.handle(qmsUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the photos of one checklist at one location. qmsChecklistId fills id_qms_checklist and
  // qmsLocalId fills id_project_location, in that order.
  @Override
  public void deletePhotos(final long qmsChecklistId, final long qmsLocalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotos.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qmsChecklistId);
    _argIndex++;
    _stmt.bindLong(_argIndex, qmsLocalId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePhotos.release(_stmt);
    }
  }

  // Deletes one photo by id_qms_photo.
  @Override
  public void deleteQmsPhoto(final long qmsPhotoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQmsPhoto.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qmsPhotoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteQmsPhoto.release(_stmt);
    }
  }

  // Empties photos in one transaction.
  @Override
  public void deletePhotos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotos_1.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePhotos_1.release(_stmt);
    }
  }

  // Deletes the coordinates flagged offline = 1.
  @Override
  public void deleteOfflineAsbuiltCoordinates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflineAsbuiltCoordinates.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOfflineAsbuiltCoordinates.release(_stmt);
    }
  }

  // Empties photo_update in one transaction.
  @Override
  public void deleteOfflinePhotos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflinePhotos.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOfflinePhotos.release(_stmt);
    }
  }

  // Empties qms in one transaction; rows in other tables that refer to a QMS are left in place by
  // this statement.
  @Override
  public void deleteAllQMS() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQMS.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllQMS.release(_stmt);
    }
  }

  // Empties qms_checklists in one transaction.
  @Override
  public void deleteAllQMSChecklist() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQMSChecklist.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllQMSChecklist.release(_stmt);
    }
  }

  // Empties qms_punchlist in one transaction.
  @Override
  public void deleteAllQMSPunchlist() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQMSPunchlist.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllQMSPunchlist.release(_stmt);
    }
  }

  // Empties qms_details in one transaction.
  @Override
  public void deleteAllQMSDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQMSDetails.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllQMSDetails.release(_stmt);
    }
  }

  // Empties qms_permissions in one transaction.
  @Override
  public void deleteAllQmsPermission() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQmsPermission.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllQmsPermission.release(_stmt);
    }
  }

  // Empties sites in one transaction.
  @Override
  public void deleteAllSites() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSites.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSites.release(_stmt);
    }
  }

  // Empties qms_sample_images in one transaction.
  @Override
  public void deleteAllSampleImages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSampleImages.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSampleImages.release(_stmt);
    }
  }

  // Resets deleted to 0 on every coordinate flagged 1, so getAsbuiltCoordinates and the LiveData
  // form return those coordinates again.
  @Override
  public void updateLocallyDeletedCoordinates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocallyDeletedCoordinates.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLocallyDeletedCoordinates.release(_stmt);
    }
  }

  // Deletes punch-list rows for one checklist at one location: qmsChecklistId fills
  // id_qms_checklist and qmsLocalId fills id_project_location.
  @Override
  public void deleteQMSPunchlist(final long qmsChecklistId, final long qmsLocalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQMSPunchlist.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qmsChecklistId);
    _argIndex++;
    _stmt.bindLong(_argIndex, qmsLocalId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteQMSPunchlist.release(_stmt);
    }
  }

  // Deletes the punch-list rows whose id_qms_punchlist is in the list; Integer ids are bound as
  // longs.
  @Override
  public void deleteQMSPunchlist(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM qms_punchlist WHERE id_qms_punchlist IN ");
    _stringBuilder.append("(");
    // Placeholder count equals the list size, so two ids give IN (?,?) and an empty list gives IN
    // (), which deletes nothing.
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts punch-list rows in one transaction.
  @Override
  public void saveQMSPunchlist(final List<QMSPunchListEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSPunchListEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a single punch-list row.
  @Override
  public void saveQMSPunchlist(final QMSPunchListEntity qmsPunchListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSPunchListEntity.insert(qmsPunchListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the punch-list rows whose id_project_location equals the argument, across every QMS at
  // that location.
  @Override
  public List<QMSPunchListEntity> getQMSPunchlist(final long qmsId) {
    final String _sql = "SELECT * FROM qms_punchlist WHERE id_project_location = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSPunchListEntity> _result = new ArrayList<QMSPunchListEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSPunchListEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSPunchListEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Punch-list rows for one location and one QMS: the first argument fills id_project_location and
  // the second id_qms.
  @Override
  public List<QMSPunchListEntity> getQMSPunchlist(final long qmsId, final long qmsChecklistId) {
    final String _sql = "SELECT * FROM qms_punchlist WHERE id_project_location = ? AND id_qms = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    _argIndex++;
    _statement.bindLong(_argIndex, qmsChecklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSPunchListEntity> _result = new ArrayList<QMSPunchListEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSPunchListEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSPunchListEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of the two-argument punch-list read; it re-runs on every change to
  // qms_punchlist, with the same argument order.
  @Override
  public LiveData<List<QMSPunchListEntity>> getQMSPunchlistLiveData(final long qmsId, final long qmsChecklistId) {
    final String _sql = "SELECT * FROM qms_punchlist WHERE id_project_location = ? AND id_qms = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    _argIndex++;
    _statement.bindLong(_argIndex, qmsChecklistId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms_punchlist"}, false, new Callable<List<QMSPunchListEntity>>() {
      @Override
      @Nullable
      public List<QMSPunchListEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QMSPunchListEntity> _result = new ArrayList<QMSPunchListEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QMSPunchListEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSPunchListEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Upserts one auto-check row in one transaction.
  @Override
  public void saveAutocheck(final QMSAutoCheckEntity qmsAutoCheckEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSAutoCheckEntity.insert(qmsAutoCheckEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData of every QMS definition, re-queried on each change to qms.
  @Override
  public LiveData<List<QMSEntity>> getQMS() {
    final String _sql = "SELECT * FROM qms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms"}, false, new Callable<List<QMSEntity>>() {
      @Override
      @Nullable
      public List<QMSEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QMSEntity> _result = new ArrayList<QMSEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QMSEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the single QMS whose id_qms equals the argument, or null when none matches.
  @Override
  public LiveData<QMSEntity> getQMSLiveData(final long qmsCheckListId) {
    final String _sql = "SELECT * FROM qms WHERE id_qms = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsCheckListId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms"}, false, new Callable<QMSEntity>() {
      @Override
      @Nullable
      public QMSEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QMSEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one QMS by id_qms, taking an int; it runs the same query as the long overload below and
  // gives null when there is no match.
  @Override
  public QMSEntity getQMS(final int qmsCheckListId) {
    final String _sql = "SELECT * FROM qms WHERE id_qms = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsCheckListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QMSEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one QMS by id_qms with a long id, or null.
  @Override
  public QMSEntity getQMS(final long qmsCheckListId) {
    final String _sql = "SELECT * FROM qms WHERE id_qms = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsCheckListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QMSEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the QMS rows whose ids are in the list, in whatever order SQLite yields; ids with no
  // row are skipped and duplicates do not repeat rows.
  @Override
  public List<QMSEntity> getQMS(final List<Integer> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM qms WHERE id_qms IN ");
    _stringBuilder.append("(");
    final int _inputSizeList = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // For a query the parameter count must be given when the RoomSQLiteQuery is acquired, so it is
    // taken from the list size; the 0 is for fixed parameters, of which this query has none.
    final int _argCount = 0 + _inputSizeList;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSEntity> _result = new ArrayList<QMSEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of the checklists whose id_project_location equals the argument.
  @Override
  public LiveData<List<QMSChecklistEntity>> getQMSChecklist(final long qmsId) {
    final String _sql = "SELECT * FROM qms_checklists WHERE id_project_location = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms_checklists"}, false, new Callable<List<QMSChecklistEntity>>() {
      @Override
      @Nullable
      public List<QMSChecklistEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QMSChecklistEntity> _result = new ArrayList<QMSChecklistEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QMSChecklistEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSChecklistEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the checklists matching a location and a QMS: the first argument fills
  // id_project_location and the second id_qms.
  @Override
  public LiveData<List<QMSChecklistEntity>> getQMSChecklist(final long qmsId, final long checklistId) {
    final String _sql = "SELECT * FROM qms_checklists WHERE id_project_location = ? AND id_qms = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    _argIndex++;
    _statement.bindLong(_argIndex, checklistId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms_checklists"}, false, new Callable<List<QMSChecklistEntity>>() {
      @Override
      @Nullable
      public List<QMSChecklistEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QMSChecklistEntity> _result = new ArrayList<QMSChecklistEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QMSChecklistEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSChecklistEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the checklists whose id_qms_checklist is in the list; an empty list returns an empty
  // list.
  @Override
  public List<QMSChecklistEntity> getQMSChecklist(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM qms_checklists WHERE id_qms_checklist IN ");
    _stringBuilder.append("(");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSizeIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSChecklistEntity> _result = new ArrayList<QMSChecklistEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSChecklistEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSChecklistEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // First checklist for a location and QMS, or null. With no ORDER BY, which row is first when
  // several match is up to SQLite.
  @Override
  public QMSChecklistEntity getQMSChecklistFirstItem(final long qmsId, final long checklistId) {
    final String _sql = "SELECT * FROM qms_checklists WHERE id_project_location = ? AND id_qms = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    _argIndex++;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QMSChecklistEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSChecklistEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the checklists for one location and QMS: qmsId fills id_project_location and
  // checklistId fills id_qms.
  @Override
  public void deleteAllQMSChecklist(final long qmsId, final long checklistId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQMSChecklist_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qmsId);
    _argIndex++;
    _stmt.bindLong(_argIndex, checklistId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllQMSChecklist_1.release(_stmt);
    }
  }

  // Reads one checklist by its key, or null.
  @Override
  public QMSChecklistEntity getQMSChecklistById(final long qmsChecklistId) {
    final String _sql = "SELECT * FROM qms_checklists WHERE id_qms_checklist = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsChecklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QMSChecklistEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSChecklistEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable single checklist by key; it emits null while no row has that key and emits the row
  // once it is saved.
  @Override
  public LiveData<QMSChecklistEntity> getQMSChecklistLiveDataById(final long qmsChecklistId) {
    final String _sql = "SELECT * FROM qms_checklists WHERE id_qms_checklist = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsChecklistId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms_checklists"}, false, new Callable<QMSChecklistEntity>() {
      @Override
      @Nullable
      public QMSChecklistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QMSChecklistEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSChecklistEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts the checklists for a location (first argument) and a QMS (second argument).
  @Override
  public int getQMSChecklistCount(final long qmsId, final long checklistId) {
    final String _sql = "SELECT count(*) FROM qms_checklists WHERE id_project_location = ? AND id_qms = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    _argIndex++;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns exactly one row, so the fallback to 0 applies only if the cursor
      // were empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of the QMS definitions that have at least one checklist at the given location. It
  // watches both qms and qms_checklists, so a change in either table re-runs it.
  @Override
  public LiveData<List<QMSEntity>> getQMSIfItemAvailable(final long qmsIds) {
    final String _sql = "SELECT * FROM qms WHERE id_qms IN (SELECT id_qms FROM qms_checklists WHERE id_project_location = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsIds);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms","qms_checklists"}, false, new Callable<List<QMSEntity>>() {
      @Override
      @Nullable
      public List<QMSEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QMSEntity> _result = new ArrayList<QMSEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QMSEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts the checklists for a location and QMS whose submitted value is neither NULL nor the
  // empty string. For example, three checklists with submitted values NULL, the empty string and a
  // date give 1.
  @Override
  public int getSubmittedQMSChecklistCount(final long qmsId, final long checklistId) {
    final String _sql = "SELECT count(*) FROM qms_checklists WHERE id_project_location = ? AND id_qms = ? AND qms_checklist_submitted IS NOT NULL AND qms_checklist_submitted != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    _argIndex++;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Details of one checklist sorted by `order`, read on the calling thread.
  @Override
  public List<QMSDetailsEntity> getQMSDetailsByChecklistId(final long qmsChecklistId) {
    final String _sql = "SELECT * FROM qms_details WHERE id_qms_checklist = ? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsChecklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSDetailsEntity> _result = new ArrayList<QMSDetailsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSDetailsEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailsEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one detail by id_qms_checklist_data, or null.
  @Override
  public QMSDetailsEntity getQMSDetails(final long id) {
    final String _sql = "SELECT * FROM qms_details WHERE id_qms_checklist_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QMSDetailsEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailsEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Details of one checklist under one template, sorted by `order`; the template id is an int but
  // is bound as a long.
  @Override
  public List<QMSDetailsEntity> getQMSDetails(final long checkListId, final int idQmsTemplate) {
    final String _sql = "SELECT * FROM qms_details WHERE id_qms_checklist = ? AND id_qms_template = ? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checkListId);
    _argIndex++;
    _statement.bindLong(_argIndex, idQmsTemplate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSDetailsEntity> _result = new ArrayList<QMSDetailsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSDetailsEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailsEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getQMSDetailsByChecklistId; any write to qms_details, even for another
  // checklist, makes it re-run.
  @Override
  public LiveData<List<QMSDetailsEntity>> getQMSDetailsByChecklistLiveDataId(final long qmsChecklistId) {
    final String _sql = "SELECT * FROM qms_details WHERE id_qms_checklist = ? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsChecklistId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms_details"}, false, new Callable<List<QMSDetailsEntity>>() {
      @Override
      @Nullable
      public List<QMSDetailsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QMSDetailsEntity> _result = new ArrayList<QMSDetailsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QMSDetailsEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailsEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable single detail by id_qms_checklist_data, or null.
  @Override
  public LiveData<QMSDetailsEntity> getQMSDetailLiveData(final long id) {
    final String _sql = "SELECT * FROM qms_details WHERE id_qms_checklist_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms_details"}, false, new Callable<QMSDetailsEntity>() {
      @Override
      @Nullable
      public QMSDetailsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QMSDetailsEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailsEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of every detail row, with no filter and no ORDER BY.
  @Override
  public LiveData<List<QMSDetailsEntity>> getQMSDetailsLiveData() {
    final String _sql = "SELECT * FROM qms_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms_details"}, false, new Callable<List<QMSDetailsEntity>>() {
      @Override
      @Nullable
      public List<QMSDetailsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QMSDetailsEntity> _result = new ArrayList<QMSDetailsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QMSDetailsEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailsEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the sites whose id_project_location is in the list; the placeholders are bound
  // once, so later changes to the caller's list do not affect this LiveData.
  @Override
  public LiveData<List<SiteEntity>> getSites(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sites WHERE id_project_location IN ");
    _stringBuilder.append("(");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSizeIds;
    // The query object is sized to the list before binding; an empty list yields IN () and an
    // empty result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"sites"}, false, new Callable<List<SiteEntity>>() {
      @Override
      @Nullable
      public List<SiteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SiteEntity> _result = new ArrayList<SiteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SiteEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneSiteEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every site, hidden ones included, read on the calling thread.
  @Override
  public List<SiteEntity> getSitesRaw() {
    final String _sql = "SELECT * FROM sites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SiteEntity> _result = new ArrayList<SiteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SiteEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneSiteEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same unfiltered query as getSitesRaw and also returns hidden sites.
  @Override
  public List<SiteEntity> getAllSites() {
    final String _sql = "SELECT * FROM sites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SiteEntity> _result = new ArrayList<SiteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SiteEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneSiteEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One site row with no ORDER BY, or null when sites is empty.
  @Override
  public SiteEntity getFirstSite() {
    final String _sql = "SELECT * FROM sites LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SiteEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneSiteEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Site by id_project_location, or null; a null id binds NULL and therefore also gives null.
  @Override
  public SiteEntity getSite(final Long id) {
    final String _sql = "SELECT * FROM sites WHERE id_project_location = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SiteEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneSiteEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable single site by id_project_location; a null id binds NULL and the LiveData then
  // always emits null.
  @Override
  public LiveData<SiteEntity> getProjectLocationLiveDataById(final Long id) {
    final String _sql = "SELECT * FROM sites WHERE id_project_location = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"sites"}, false, new Callable<SiteEntity>() {
      @Override
      @Nullable
      public SiteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SiteEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneSiteEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the sites whose hidden_from_qms is 0; rows stored with any other value are left
  // out.
  @Override
  public LiveData<List<SiteEntity>> getSites() {
    final String _sql = "SELECT * FROM sites WHERE hidden_from_qms = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"sites"}, false, new Callable<List<SiteEntity>>() {
      @Override
      @Nullable
      public List<SiteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SiteEntity> _result = new ArrayList<SiteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SiteEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneSiteEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every site's id_project_location as a list; the isNull branch keeps a NULL column as a null
  // element, not 0.
  @Override
  public List<Long> getQMSSiteIdList() {
    final String _sql = "SELECT id_project_location FROM sites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Ids of the sites whose is_active_candidate equals 1; other values, 2 included, are left out.
  @Override
  public List<Long> getQMSSiteIdListActive() {
    final String _sql = "SELECT id_project_location FROM sites WHERE is_active_candidate = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes the extra updates not flagged enqueued and keeps the enqueued ones for
  // deleteExtraUpdate or deleteExtraUpdates to clear.
  @Override
  public void deleteAutoSavedExtraUpdate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAutoSavedExtraUpdate.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAutoSavedExtraUpdate.release(_stmt);
    }
  }

  // Every auto-check row, read on the calling thread.
  @Override
  public List<QMSAutoCheckEntity> getAutocheck() {
    final String _sql = "SELECT * FROM qms_auto_check";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSAutoCheckEntity> _result = new ArrayList<QMSAutoCheckEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSAutoCheckEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSAutoCheckEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Number of auto-check rows; 0 when the table is empty.
  @Override
  public int getAutocheckCount() {
    final String _sql = "SELECT count(*) FROM qms_auto_check";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Auto-check rows of one checklist, matched on id_qms_checklist.
  @Override
  public List<QMSAutoCheckEntity> getAutocheck(final long qmsId) {
    final String _sql = "SELECT * FROM qms_auto_check WHERE id_qms_checklist = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSAutoCheckEntity> _result = new ArrayList<QMSAutoCheckEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSAutoCheckEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSAutoCheckEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Permissions whose type contains MARKER anywhere; SQLite LIKE ignores ASCII case by default, so
  // marker also matches.
  @Override
  public List<QMSPermissionEntity> getPermissionForMarker() {
    final String _sql = "SELECT * FROM qms_permissions WHERE permission_type LIKE '%MARKER%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSPermissionEntity> _result = new ArrayList<QMSPermissionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSPermissionEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSPermissionEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Checklists at any of the given locations; an empty list gives no rows.
  @Override
  public List<QMSChecklistEntity> getQMSChecklistBySiteList(final List<Long> projectId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM qms_checklists WHERE id_project_location IN ");
    _stringBuilder.append("(");
    final int _inputSizeProjectId = projectId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeProjectId);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSizeProjectId;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : projectId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSChecklistEntity> _result = new ArrayList<QMSChecklistEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSChecklistEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSChecklistEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Permissions whose type contains FORM anywhere, matched the same case-insensitive way as the
  // MARKER query.
  @Override
  public List<QMSPermissionEntity> getFormApprovelPermissions() {
    final String _sql = "SELECT * FROM qms_permissions WHERE permission_type LIKE '%FORM%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSPermissionEntity> _result = new ArrayList<QMSPermissionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSPermissionEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSPermissionEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of every permission, re-queried on any change to qms_permissions.
  @Override
  public LiveData<List<QMSPermissionEntity>> getQMSPermission() {
    final String _sql = "SELECT * FROM qms_permissions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms_permissions"}, false, new Callable<List<QMSPermissionEntity>>() {
      @Override
      @Nullable
      public List<QMSPermissionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QMSPermissionEntity> _result = new ArrayList<QMSPermissionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QMSPermissionEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSPermissionEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every permission, read once on the calling thread.
  @Override
  public List<QMSPermissionEntity> getQMSPermissionRaw() {
    final String _sql = "SELECT * FROM qms_permissions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSPermissionEntity> _result = new ArrayList<QMSPermissionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSPermissionEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSPermissionEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of permissions whose type matches a caller-supplied LIKE pattern. The caller adds the
  // % wildcards; without them only exact case-insensitive matches count, and a null pattern
  // matches nothing.
  @Override
  public LiveData<List<QMSPermissionEntity>> getQMSPermission(final String permissionType) {
    final String _sql = "SELECT * FROM qms_permissions WHERE permission_type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (permissionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permissionType);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"qms_permissions"}, false, new Callable<List<QMSPermissionEntity>>() {
      @Override
      @Nullable
      public List<QMSPermissionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QMSPermissionEntity> _result = new ArrayList<QMSPermissionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QMSPermissionEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSPermissionEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of the pattern query above, with the same wildcard and null rules.
  @Override
  public List<QMSPermissionEntity> getQMSPermissionRaw(final String permissionType) {
    final String _sql = "SELECT * FROM qms_permissions WHERE permission_type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (permissionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permissionType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSPermissionEntity> _result = new ArrayList<QMSPermissionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSPermissionEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSPermissionEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every photo_update row, read on the calling thread.
  @Override
  public List<PhotoUpdate> getPhotoUpdates() {
    final String _sql = "SELECT * FROM photo_update";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PhotoUpdate> _result = new ArrayList<PhotoUpdate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoUpdate _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectonePhotoUpdate(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets invalidated = 1 for every photo whose id is in the list, in one statement and one
  // transaction.
  @Override
  public void invalidatePhotos(final List<Long> qmsId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE photos SET invalidated = 1 WHERE id_qms_photo IN ");
    _stringBuilder.append("(");
    // For example, ids [11, 12] compile to IN (?,?); an empty list yields IN () and changes
    // nothing.
    final int _inputSizeQmsId = qmsId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeQmsId);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : qmsId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Soft-deletes the as-built photo whose id_qms_asbuilt equals the argument; it stays in the
  // table with deleted = 1.
  @Override
  public void softDeleteAsbuiltPhoto(final long qmsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteAsbuiltPhoto.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qmsId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSoftDeleteAsbuiltPhoto.release(_stmt);
    }
  }

  // Clears the invalidated flag of one photo.
  @Override
  public void validatePhoto(final long qmsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfValidatePhoto.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qmsId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfValidatePhoto.release(_stmt);
    }
  }

  // Sets the invalidated flag of one photo; getPhotosWithoutInvalidated then leaves it out.
  @Override
  public void invalidatePhoto(final long qmsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInvalidatePhoto.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qmsId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfInvalidatePhoto.release(_stmt);
    }
  }

  // Every qms_update row, each rebuilt with non-null detail and checklist parts.
  @Override
  public List<QMSUpdateEntity> getQMSUpdates() {
    final String _sql = "SELECT * FROM qms_update";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSUpdateEntity> _result = new ArrayList<QMSUpdateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSUpdateEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSUpdateEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Number of rows in qms_update; 0 when empty.
  @Override
  public int getQMSUpdatesCount() {
    final String _sql = "SELECT count(*) FROM qms_update";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Extra fields of one QMS item sorted by qms_item_extra_field_order; fields with a NULL order
  // come first.
  @Override
  public List<QMSDetailExtraFieldEntity> getQmsDetailExtraFields(final long detailId) {
    final String _sql = "SELECT * FROM qms_detail_extra_field WHERE id_qms_item = ? ORDER BY qms_item_extra_field_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, detailId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSDetailExtraFieldEntity> _result = new ArrayList<QMSDetailExtraFieldEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSDetailExtraFieldEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailExtraFieldEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One extra update by its own key, id_qms_detail_extra_update, or null; despite the parameter
  // name it is not a detail id.
  @Override
  public QMSDetailExtraUpdateEntity getExtraUpdate(final long detailId) {
    final String _sql = "SELECT * FROM qms_detail_extra_update WHERE id_qms_detail_extra_update = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, detailId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QMSDetailExtraUpdateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailExtraUpdateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // First extra update for a checklist-data row, or null; with no ORDER BY, the row returned when
  // several exist is up to SQLite.
  @Override
  public QMSDetailExtraUpdateEntity getExtraUpdateByQmsItemChecklist(final long detailId) {
    final String _sql = "SELECT * FROM qms_detail_extra_update WHERE id_qms_item_checklist_data = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, detailId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QMSDetailExtraUpdateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailExtraUpdateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes one extra update by key.
  @Override
  public void deleteExtraUpdate(final long extraUpdateId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExtraUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, extraUpdateId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExtraUpdate.release(_stmt);
    }
  }

  // Deletes the extra update that has the entity's key.
  @Override
  public void deleteExtraUpdate(final QMSDetailExtraUpdateEntity extraUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQMSDetailExtraUpdateEntity.handle(extraUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every extra update of one checklist-data row; the argument is matched against
  // id_qms_item_checklist_data.
  @Override
  public void deleteExtraUpdateByDetail(final long extraUpdateId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExtraUpdateByDetail.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, extraUpdateId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExtraUpdateByDetail.release(_stmt);
    }
  }

  // Empties qms_detail_extra_update in one transaction.
  @Override
  public void deleteExtraUpdates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExtraUpdates.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExtraUpdates.release(_stmt);
    }
  }

  // Upserts one extra update and returns its row id; with key 0 this is the newly assigned key,
  // otherwise the id of the replaced row.
  @Override
  public long saveExtraUpdate(final QMSDetailExtraUpdateEntity qmsDetailExtraUpdateEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfQMSDetailExtraUpdateEntity.insertAndReturnId(qmsDetailExtraUpdateEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Dropdown options of one extra field, with no ORDER BY.
  @Override
  public List<QMSDetailExtraFieldDropdownEntity> getQmsDetailsExtraFieldDropdownByExtraId(final int extraId) {
    final String _sql = "SELECT * FROM qms_detail_extra_field_dropdown WHERE id_qms_item_extra_field = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, extraId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSDetailExtraFieldDropdownEntity> _result = new ArrayList<QMSDetailExtraFieldDropdownEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSDetailExtraFieldDropdownEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailExtraFieldDropdownEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Any one dropdown row, or null when the table is empty.
  @Override
  public QMSDetailExtraFieldDropdownEntity getQmsDetailsExtraFieldDropdown() {
    final String _sql = "SELECT * FROM qms_detail_extra_field_dropdown LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QMSDetailExtraFieldDropdownEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailExtraFieldDropdownEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Upserts extra-field definitions in one transaction.
  @Override
  public void saveExtraFields(final List<QMSDetailExtraFieldEntity> details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSDetailExtraFieldEntity.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties qms_detail_extra_field in one transaction.
  @Override
  public void deleteExtraFields() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExtraFields.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExtraFields.release(_stmt);
    }
  }

  // Upserts dropdown options in one transaction.
  @Override
  public void saveExtraFieldDropdowns(final List<QMSDetailExtraFieldDropdownEntity> details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQMSDetailExtraFieldDropdownEntity.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the dropdown table in one transaction.
  @Override
  public void deleteExtraFieldDropdowns() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExtraFieldDropdowns.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExtraFieldDropdowns.release(_stmt);
    }
  }

  // Changes one photo's path and name; a null path or name is stored as NULL, and other columns
  // keep their values.
  @Override
  public void updatePhoto(final long photoId, final String path, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhoto.acquire();
    int _argIndex = 1;
    // Binding follows the SQL order of path, name, id; swapping the first two would store the name
    // as the path.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex++;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, photoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePhoto.release(_stmt);
    }
  }

  // LiveData of the photos whose id_qms_checklist_data equals the argument, which is not matched
  // against id_qms_checklist.
  @Override
  public LiveData<List<Photo>> getPhotosLiveData(final long qmsChecklistId) {
    final String _sql = "SELECT * FROM photos WHERE id_qms_checklist_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsChecklistId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"photos"}, false, new Callable<List<Photo>>() {
      @Override
      @Nullable
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Photo _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectonePhoto(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of getPhotosLiveData, matched the same way on id_qms_checklist_data.
  @Override
  public List<Photo> getPhotos(final long qmsChecklistId) {
    final String _sql = "SELECT * FROM photos WHERE id_qms_checklist_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsChecklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Photo _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectonePhoto(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Photos by id_qms (first argument) and id_project_location (second).
  @Override
  public List<Photo> getPhotos(final long qmsId, final long qmsLocalId) {
    final String _sql = "SELECT * FROM photos WHERE id_qms = ? AND id_project_location = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    _argIndex++;
    _statement.bindLong(_argIndex, qmsLocalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Photo _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectonePhoto(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Photos by id_project_location (first argument) and id_qms_checklist (second).
  @Override
  public List<Photo> getPhotosByChecklist(final long qmsLocalId, final long qmsChecklistId) {
    final String _sql = "SELECT * FROM photos WHERE id_project_location = ? AND id_qms_checklist = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsLocalId);
    _argIndex++;
    _statement.bindLong(_argIndex, qmsChecklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Photo _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectonePhoto(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable single photo by id_qms_photo, or null.
  @Override
  public LiveData<Photo> getPhotoByPhotoId(final long id) {
    final String _sql = "SELECT * FROM photos WHERE id_qms_photo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"photos"}, false, new Callable<Photo>() {
      @Override
      @Nullable
      public Photo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Photo _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentityprojectonePhoto(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts the photos for a location (first argument) and a checklist-data row (second),
  // invalidated ones included.
  @Override
  public int getPhotosCount(final long qmsLocalId, final long qmsChecklistId) {
    final String _sql = "SELECT count(*) FROM photos WHERE id_project_location = ? AND id_qms_checklist_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsLocalId);
    _argIndex++;
    _statement.bindLong(_argIndex, qmsChecklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Photos of one checklist, matched on id_qms_checklist, that are not invalidated.
  @Override
  public List<Photo> getPhotosWithoutInvalidated(final long qmsId) {
    final String _sql = "SELECT * FROM photos WHERE id_qms_checklist = ? AND invalidated = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Photo _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectonePhoto(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the photo updates for a location (first argument) and a checklist-data row (second).
  @Override
  public int getPhotoUpdateCount(final long qmsId, final long qmsChecklistId) {
    final String _sql = "SELECT count(*) FROM photo_update WHERE id_project_location = ? AND id_qms_checklist_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    _argIndex++;
    _statement.bindLong(_argIndex, qmsChecklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Photo updates at one location, matched on id_project_location.
  @Override
  public List<PhotoUpdate> getPhotoUpdates(final long qmsId) {
    final String _sql = "SELECT * FROM photo_update WHERE id_project_location = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PhotoUpdate> _result = new ArrayList<PhotoUpdate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoUpdate _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectonePhotoUpdate(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Photo updates for a location and a checklist-data row, with the same argument order as
  // getPhotoUpdateCount.
  @Override
  public List<PhotoUpdate> getPhotoUpdates(final long qmsId, final long qmsChecklistId) {
    final String _sql = "SELECT * FROM photo_update WHERE id_project_location = ? AND id_qms_checklist_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    _argIndex++;
    _statement.bindLong(_argIndex, qmsChecklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PhotoUpdate> _result = new ArrayList<PhotoUpdate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoUpdate _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectonePhotoUpdate(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Photo updates for a location (first argument) and a checklist, matched on id_qms_checklist.
  @Override
  public List<PhotoUpdate> getPhotoUpdatesByChecklist(final long qmsId, final long qmsChecklistId) {
    final String _sql = "SELECT * FROM photo_update WHERE id_project_location = ? AND id_qms_checklist = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    _argIndex++;
    _statement.bindLong(_argIndex, qmsChecklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PhotoUpdate> _result = new ArrayList<PhotoUpdate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoUpdate _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectonePhotoUpdate(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every coordinate of one as-built photo, matched on id_qms_asbuilt, flags ignored.
  @Override
  public void deleteAsbuiltCoordinates(final long qmsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsbuiltCoordinates.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qmsId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAsbuiltCoordinates.release(_stmt);
    }
  }

  // Coordinates of one as-built photo that are not soft-deleted.
  @Override
  public List<AsbuiltCoordinate> getAsbuiltCoordinates(final long qmsId) {
    final String _sql = "SELECT * FROM asbuilt_coordinates WHERE id_qms_asbuilt = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AsbuiltCoordinate> _result = new ArrayList<AsbuiltCoordinate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AsbuiltCoordinate _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltCoordinate(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getAsbuiltCoordinates with the same deleted = 0 filter.
  @Override
  public LiveData<List<AsbuiltCoordinate>> getAsbuiltCoordinatesLiveData(final long qmsId) {
    final String _sql = "SELECT * FROM asbuilt_coordinates WHERE id_qms_asbuilt = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"asbuilt_coordinates"}, false, new Callable<List<AsbuiltCoordinate>>() {
      @Override
      @Nullable
      public List<AsbuiltCoordinate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AsbuiltCoordinate> _result = new ArrayList<AsbuiltCoordinate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AsbuiltCoordinate _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltCoordinate(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes one coordinate by its key; the parameter holds an id, not coordinate text.
  @Override
  public void deleteAsbuiltCoordinate(final long coordinates) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsbuiltCoordinate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, coordinates);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAsbuiltCoordinate.release(_stmt);
    }
  }

  // Observable single coordinate by key. This query has no deleted filter, so a soft-deleted
  // coordinate is still emitted.
  @Override
  public LiveData<AsbuiltCoordinate> getAsbuiltCoordinateLiveData(final long id) {
    final String _sql = "SELECT * FROM asbuilt_coordinates WHERE id_qms_asbuilt_coordinate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"asbuilt_coordinates"}, false, new Callable<AsbuiltCoordinate>() {
      @Override
      @Nullable
      public AsbuiltCoordinate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AsbuiltCoordinate _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltCoordinate(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // As-built photos flagged deleted = 1.
  @Override
  public List<AsbuiltPhoto> getLocallyDeletedAsbuiltPhotos() {
    final String _sql = "SELECT * FROM asbuilt_photos WHERE deleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AsbuiltPhoto> _result = new ArrayList<AsbuiltPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AsbuiltPhoto _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltPhoto(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // As-built photos for a location (first argument) and a checklist (second) that are not
  // soft-deleted.
  @Override
  public List<AsbuiltPhoto> getAsbuiltPhotos(final long qmsLocalId, final long qmsChecklistId) {
    final String _sql = "SELECT * FROM asbuilt_photos WHERE id_project_location = ? AND id_qms_checklist = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsLocalId);
    _argIndex++;
    _statement.bindLong(_argIndex, qmsChecklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AsbuiltPhoto> _result = new ArrayList<AsbuiltPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AsbuiltPhoto _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltPhoto(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getAsbuiltPhotos with the same filters and argument order.
  @Override
  public LiveData<List<AsbuiltPhoto>> getAsbuiltPhotosLiveData(final long qmsLocalId, final long qmsChecklistId) {
    final String _sql = "SELECT * FROM asbuilt_photos WHERE id_project_location = ? AND id_qms_checklist = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qmsLocalId);
    _argIndex++;
    _statement.bindLong(_argIndex, qmsChecklistId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"asbuilt_photos"}, false, new Callable<List<AsbuiltPhoto>>() {
      @Override
      @Nullable
      public List<AsbuiltPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AsbuiltPhoto> _result = new ArrayList<AsbuiltPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AsbuiltPhoto _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltPhoto(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Hard-deletes one as-built photo by id_qms_asbuilt.
  @Override
  public void deleteAsbuiltPhoto(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsbuiltPhoto.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAsbuiltPhoto.release(_stmt);
    }
  }

  // As-built photos flagged offline = 1, deleted ones included.
  @Override
  public List<AsbuiltPhoto> getOfflineAsbuiltPhotos() {
    final String _sql = "SELECT * FROM asbuilt_photos WHERE offline = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AsbuiltPhoto> _result = new ArrayList<AsbuiltPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AsbuiltPhoto _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltPhoto(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties asbuilt_photos in one transaction.
  @Override
  public void deleteAsbuiltPhotos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsbuiltPhotos.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAsbuiltPhotos.release(_stmt);
    }
  }

  // Every as-built photo, soft-deleted and offline ones included.
  @Override
  public List<AsbuiltPhoto> getAllAsbuiltPhotos() {
    final String _sql = "SELECT * FROM asbuilt_photos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AsbuiltPhoto> _result = new ArrayList<AsbuiltPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AsbuiltPhoto _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltPhoto(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Coordinates flagged deleted = 1; updateLocallyDeletedCoordinates resets exactly this set.
  @Override
  public List<AsbuiltCoordinate> getLocallyDeletedCoordinates() {
    final String _sql = "SELECT * FROM asbuilt_coordinates WHERE deleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AsbuiltCoordinate> _result = new ArrayList<AsbuiltCoordinate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AsbuiltCoordinate _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltCoordinate(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Coordinates flagged offline = 1, deleted ones included; deleteOfflineAsbuiltCoordinates
  // removes exactly this set.
  @Override
  public List<AsbuiltCoordinate> getOfflineCoordinates() {
    final String _sql = "SELECT * FROM asbuilt_coordinates WHERE offline = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AsbuiltCoordinate> _result = new ArrayList<AsbuiltCoordinate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AsbuiltCoordinate _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltCoordinate(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // As-built photos with both flags at 0.
  @Override
  public List<AsbuiltPhoto> getOnlineAsbuiltPhotos() {
    final String _sql = "SELECT * FROM asbuilt_photos WHERE offline = 0 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AsbuiltPhoto> _result = new ArrayList<AsbuiltPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AsbuiltPhoto _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltPhoto(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties asbuilt_coordinates in one transaction.
  @Override
  public void deleteAsbuiltCoordinates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsbuiltCoordinates_1.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAsbuiltCoordinates_1.release(_stmt);
    }
  }

  // Every coordinate update, read on the calling thread.
  @Override
  public List<AsbuiltCoordinateUpdate> getAsbuiltCoordinateUpdates() {
    final String _sql = "SELECT * FROM asbuilt_coordinates_update";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AsbuiltCoordinateUpdate> _result = new ArrayList<AsbuiltCoordinateUpdate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AsbuiltCoordinateUpdate _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltCoordinateUpdate(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of the coordinate updates whose coordinate belongs to the given id_qms_asbuilt. It
  // watches both tables, so moving a coordinate to another as-built photo also re-runs it.
  @Override
  public LiveData<List<AsbuiltCoordinateUpdate>> getAsbuiltCoordinateUpdatesLiveData(final long checklistId) {
    final String _sql = "SELECT * FROM asbuilt_coordinates_update WHERE id_qms_asbuilt_coordinate IN (SELECT id_qms_asbuilt_coordinate FROM asbuilt_coordinates WHERE id_qms_asbuilt = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"asbuilt_coordinates","asbuilt_coordinates_update"}, false, new Callable<List<AsbuiltCoordinateUpdate>>() {
      @Override
      @Nullable
      public List<AsbuiltCoordinateUpdate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AsbuiltCoordinateUpdate> _result = new ArrayList<AsbuiltCoordinateUpdate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AsbuiltCoordinateUpdate _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltCoordinateUpdate(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the coordinate updates of one coordinate, matched on id_qms_asbuilt_coordinate.
  @Override
  public void deleteAsbuiltCoordinateUpdate(final long qmsIds) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsbuiltCoordinateUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qmsIds);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAsbuiltCoordinateUpdate.release(_stmt);
    }
  }

  // Deletes one coordinate update by its own key; compare deleteAsbuiltCoordinateUpdate, which
  // matches on the coordinate.
  @Override
  public void deleteAsbuiltCoordinateUpdates(final long qmsIds) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsbuiltCoordinateUpdates.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qmsIds);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAsbuiltCoordinateUpdates.release(_stmt);
    }
  }

  // Empties asbuilt_coordinates_update in one transaction.
  @Override
  public void deleteAsbuiltCoordinateUpdates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsbuiltCoordinateUpdates_1.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAsbuiltCoordinateUpdates_1.release(_stmt);
    }
  }

  // First update recorded for a coordinate, or null; the argument is the coordinate's key, not the
  // update's.
  @Override
  public AsbuiltCoordinateUpdate getAsbuiltCoordinateUpdate(final long id) {
    final String _sql = "SELECT * FROM asbuilt_coordinates_update WHERE id_qms_asbuilt_coordinate = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AsbuiltCoordinateUpdate _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltCoordinateUpdate(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Non-deleted coordinates that are either offline or have an id in the list. For example, ids
  // [5] return every non-deleted offline coordinate plus coordinate 5 when it is not deleted; an
  // empty list returns only the offline ones.
  @Override
  public List<AsbuiltCoordinate> getUpdatedAsbuiltCoordinates(final List<Long> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM asbuilt_coordinates WHERE deleted = 0 AND (offline = 1 OR id_qms_asbuilt_coordinate IN ");
    _stringBuilder.append("(");
    final int _inputSizeId = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeId);
    // The closing text is two parentheses: one ends the IN list and one ends the OR group, so that
    // deleted = 0 applies to both branches.
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSizeId;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AsbuiltCoordinate> _result = new ArrayList<AsbuiltCoordinate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AsbuiltCoordinate _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltCoordinate(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Updates whose checklist part has the given id, matched on checklist_id_qms_checklist, not on
  // the detail's id_qms_checklist.
  @Override
  public List<QMSUpdateEntity> getPunchlistUpdates(final long workFlowChecklistId) {
    final String _sql = "SELECT * FROM qms_update WHERE checklist_id_qms_checklist = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workFlowChecklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QMSUpdateEntity> _result = new ArrayList<QMSUpdateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QMSUpdateEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSUpdateEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a QMSSampleImage from the cursor's current row; shared by every sample-image read.
  @NonNull
  private QMSSampleImage __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSSampleImage(@NonNull final Cursor _cursor) {
    final QMSSampleImage _entity;
    // Column positions are looked up by name, and -1 means the cursor lacks that column, as with a
    // query that selects only some of them.
    final int _cursorIndexOfIdQmsSampleImage = CursorUtil.getColumnIndex(_cursor, "id_qms_sample_image");
    final int _cursorIndexOfIdQmsItem = CursorUtil.getColumnIndex(_cursor, "id_qms_item");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, "path");
    final long _tmpIdQmsSampleImage;
    // A missing numeric column becomes 0; a NULL that is present is read through getLong, which
    // also yields 0.
    if (_cursorIndexOfIdQmsSampleImage == -1) {
      _tmpIdQmsSampleImage = 0;
    } else {
      _tmpIdQmsSampleImage = _cursor.getLong(_cursorIndexOfIdQmsSampleImage);
    }
    final long _tmpIdQmsItem;
    if (_cursorIndexOfIdQmsItem == -1) {
      _tmpIdQmsItem = 0;
    } else {
      _tmpIdQmsItem = _cursor.getLong(_cursorIndexOfIdQmsItem);
    }
    final String _tmpPath;
    // Text columns get two checks: a missing column and a NULL value both give null.
    if (_cursorIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
      }
    }
    _entity = new QMSSampleImage();
    _entity.setIdQmsSampleImage(_tmpIdQmsSampleImage);
    _entity.setIdQmsItem(_tmpIdQmsItem);
    _entity.setPath(_tmpPath);
    return _entity;
  }

  // Builds a QmsLastVisit from the current row; absent ids default to 0.
  @NonNull
  private QmsLastVisit __entityCursorConverter_comcaltetordatalocalentityprojectoneQmsLastVisit(@NonNull final Cursor _cursor) {
    final QmsLastVisit _entity;
    final int _cursorIndexOfIdQmsChecklist = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist");
    final int _cursorIndexOfIdQmsChecklistData = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist_data");
    final long _tmpIdQmsChecklist;
    if (_cursorIndexOfIdQmsChecklist == -1) {
      _tmpIdQmsChecklist = 0;
    } else {
      _tmpIdQmsChecklist = _cursor.getLong(_cursorIndexOfIdQmsChecklist);
    }
    final long _tmpIdQmsChecklistData;
    if (_cursorIndexOfIdQmsChecklistData == -1) {
      _tmpIdQmsChecklistData = 0;
    } else {
      _tmpIdQmsChecklistData = _cursor.getLong(_cursorIndexOfIdQmsChecklistData);
    }
    _entity = new QmsLastVisit();
    _entity.setIdQmsChecklist(_tmpIdQmsChecklist);
    _entity.setIdQmsChecklistData(_tmpIdQmsChecklistData);
    return _entity;
  }

  // Builds a QmsSyncedItem from the current row, looking its two ids up by name, so column order
  // in the query does not matter.
  @NonNull
  private QmsSyncedItem __entityCursorConverter_comcaltetordatalocalentityprojectoneQmsSyncedItem(@NonNull final Cursor _cursor) {
    final QmsSyncedItem _entity;
    final int _cursorIndexOfIdQmsChecklistData = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist_data");
    final int _cursorIndexOfIdQmsChecklist = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist");
    final long _tmpIdQmsChecklistData;
    if (_cursorIndexOfIdQmsChecklistData == -1) {
      _tmpIdQmsChecklistData = 0;
    } else {
      _tmpIdQmsChecklistData = _cursor.getLong(_cursorIndexOfIdQmsChecklistData);
    }
    final long _tmpIdQmsChecklist;
    if (_cursorIndexOfIdQmsChecklist == -1) {
      _tmpIdQmsChecklist = 0;
    } else {
      _tmpIdQmsChecklist = _cursor.getLong(_cursorIndexOfIdQmsChecklist);
    }
    _entity = new QmsSyncedItem();
    _entity.setIdQmsChecklistData(_tmpIdQmsChecklistData);
    _entity.setIdQmsChecklist(_tmpIdQmsChecklist);
    return _entity;
  }

  // Builds a QMSTemplateEntity. Ids and order are read with getInt, so values outside the int
  // range would not come back unchanged.
  @NonNull
  private QMSTemplateEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSTemplateEntity(@NonNull final Cursor _cursor) {
    final QMSTemplateEntity _entity;
    final int _cursorIndexOfIdQmsTemplate = CursorUtil.getColumnIndex(_cursor, "id_qms_template");
    final int _cursorIndexOfIdQms = CursorUtil.getColumnIndex(_cursor, "id_qms");
    final int _cursorIndexOfTemplateHeaderName = CursorUtil.getColumnIndex(_cursor, "template_header_name");
    final int _cursorIndexOfTemplateSubHeaderName = CursorUtil.getColumnIndex(_cursor, "template_sub_header_name");
    final int _cursorIndexOfTemplateOrder = CursorUtil.getColumnIndex(_cursor, "template_order");
    final int _tmpIdQmsTemplate;
    if (_cursorIndexOfIdQmsTemplate == -1) {
      _tmpIdQmsTemplate = 0;
    } else {
      _tmpIdQmsTemplate = _cursor.getInt(_cursorIndexOfIdQmsTemplate);
    }
    final int _tmpIdQms;
    if (_cursorIndexOfIdQms == -1) {
      _tmpIdQms = 0;
    } else {
      _tmpIdQms = _cursor.getInt(_cursorIndexOfIdQms);
    }
    final String _tmpTemplateHeaderName;
    if (_cursorIndexOfTemplateHeaderName == -1) {
      _tmpTemplateHeaderName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTemplateHeaderName)) {
        _tmpTemplateHeaderName = null;
      } else {
        _tmpTemplateHeaderName = _cursor.getString(_cursorIndexOfTemplateHeaderName);
      }
    }
    final String _tmpTemplateSubHeaderName;
    if (_cursorIndexOfTemplateSubHeaderName == -1) {
      _tmpTemplateSubHeaderName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTemplateSubHeaderName)) {
        _tmpTemplateSubHeaderName = null;
      } else {
        _tmpTemplateSubHeaderName = _cursor.getString(_cursorIndexOfTemplateSubHeaderName);
      }
    }
    final int _tmpTemplateOrder;
    if (_cursorIndexOfTemplateOrder == -1) {
      _tmpTemplateOrder = 0;
    } else {
      _tmpTemplateOrder = _cursor.getInt(_cursorIndexOfTemplateOrder);
    }
    _entity = new QMSTemplateEntity();
    _entity.setIdQmsTemplate(_tmpIdQmsTemplate);
    _entity.setIdQms(_tmpIdQms);
    _entity.setTemplateHeaderName(_tmpTemplateHeaderName);
    _entity.setTemplateSubHeaderName(_tmpTemplateSubHeaderName);
    _entity.setTemplateOrder(_tmpTemplateOrder);
    return _entity;
  }

  // Rebuilds a QMSUpdateEntity from one flat qms_update row, filling a new detail object from the
  // plain columns and a new checklist object from the checklist_ columns.
  @NonNull
  private QMSUpdateEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSUpdateEntity(@NonNull final Cursor _cursor) {
    final QMSUpdateEntity _entity;
    // All 31 column positions are resolved before any value is read; each may be -1 when a query
    // returns fewer columns.
    final int _cursorIndexOfIdQmsUpdate = CursorUtil.getColumnIndex(_cursor, "id_qms_update");
    final int _cursorIndexOfIdQmsChecklistData = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist_data");
    final int _cursorIndexOfIdQmsChecklist = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist");
    final int _cursorIndexOfIdQmsItem = CursorUtil.getColumnIndex(_cursor, "id_qms_item");
    final int _cursorIndexOfIdQmsTemplate = CursorUtil.getColumnIndex(_cursor, "id_qms_template");
    final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndex(_cursor, "id_customer");
    final int _cursorIndexOfIdProject = CursorUtil.getColumnIndex(_cursor, "id_project");
    final int _cursorIndexOfIdProjectLocation = CursorUtil.getColumnIndex(_cursor, "id_project_location");
    final int _cursorIndexOfIdProcess = CursorUtil.getColumnIndex(_cursor, "id_process");
    final int _cursorIndexOfQmsItemAcknowleged = CursorUtil.getColumnIndex(_cursor, "qms_item_acknowleged");
    final int _cursorIndexOfQmsItemAcknowlegedBy = CursorUtil.getColumnIndex(_cursor, "qms_item_acknowleged_by");
    final int _cursorIndexOfQmsItemAcknowlegedDate = CursorUtil.getColumnIndex(_cursor, "qms_item_acknowleged_date");
    final int _cursorIndexOfQmsItemDataResult = CursorUtil.getColumnIndex(_cursor, "qms_item_data_result");
    final int _cursorIndexOfQmsItemDataDescription = CursorUtil.getColumnIndex(_cursor, "qms_item_data_description");
    final int _cursorIndexOfQmsItemDataClearedBy = CursorUtil.getColumnIndex(_cursor, "qms_item_data_cleared_by");
    final int _cursorIndexOfQmsItemDataClearedDate = CursorUtil.getColumnIndex(_cursor, "qms_item_data_cleared_date");
    final int _cursorIndexOfQmsItemResponsible = CursorUtil.getColumnIndex(_cursor, "qms_item_responsible");
    final int _cursorIndexOfQmsChecklistCreated = CursorUtil.getColumnIndex(_cursor, "qms_checklist_created");
    final int _cursorIndexOfQmsChecklistCreatedBy = CursorUtil.getColumnIndex(_cursor, "qms_checklist_created_by");
    final int _cursorIndexOfQmsChecklistResponsible = CursorUtil.getColumnIndex(_cursor, "qms_checklist_responsible");
    final int _cursorIndexOfQmsChecklistTowercoRep = CursorUtil.getColumnIndex(_cursor, "qms_checklist_towerco_rep");
    final int _cursorIndexOfQmsChecklistMsRep = CursorUtil.getColumnIndex(_cursor, "qms_checklist_ms_rep");
    final int _cursorIndexOfQmsChecklistVendorRep = CursorUtil.getColumnIndex(_cursor, "qms_checklist_vendor_rep");
    final int _cursorIndexOfQmsChecklistCompanyRep = CursorUtil.getColumnIndex(_cursor, "qms_checklist_company_rep");
    final int _cursorIndexOfQmsChecklistApproved1 = CursorUtil.getColumnIndex(_cursor, "qms_checklist_approved_1");
    final int _cursorIndexOfQmsChecklistApproved1By = CursorUtil.getColumnIndex(_cursor, "qms_checklist_approved_1_by");
    final int _cursorIndexOfQmsChecklistApproved2 = CursorUtil.getColumnIndex(_cursor, "qms_checklist_approved_2");
    final int _cursorIndexOfQmsChecklistApproved2By = CursorUtil.getColumnIndex(_cursor, "qms_checklist_approved_2_by");
    final int _cursorIndexOfChecklistIdQmsChecklist = CursorUtil.getColumnIndex(_cursor, "checklist_id_qms_checklist");
    final int _cursorIndexOfChecklistIdQms = CursorUtil.getColumnIndex(_cursor, "checklist_id_qms");
    final int _cursorIndexOfChecklistIdProjectLocation = CursorUtil.getColumnIndex(_cursor, "checklist_id_project_location");
    // Both nested objects are created whatever the row holds, so getDetail() and getChecklist()
    // are never null on an entity read here, even if it was saved with them null.
    final QMSUpdateDetail _tmpDetail = new QMSUpdateDetail();
    final QMSUpdateChecklist _tmpChecklist = new QMSUpdateChecklist();
    final long _tmpIdQmsUpdate;
    if (_cursorIndexOfIdQmsUpdate == -1) {
      _tmpIdQmsUpdate = 0;
    } else {
      _tmpIdQmsUpdate = _cursor.getLong(_cursorIndexOfIdQmsUpdate);
    }
    final long _tmpIdQmsChecklistData_detail;
    if (_cursorIndexOfIdQmsChecklistData == -1) {
      _tmpIdQmsChecklistData_detail = 0;
    } else {
      _tmpIdQmsChecklistData_detail = _cursor.getLong(_cursorIndexOfIdQmsChecklistData);
    }
    final long _tmpIdQmsChecklist_detail;
    if (_cursorIndexOfIdQmsChecklist == -1) {
      _tmpIdQmsChecklist_detail = 0;
    } else {
      _tmpIdQmsChecklist_detail = _cursor.getLong(_cursorIndexOfIdQmsChecklist);
    }
    final long _tmpIdQmsItem_detail;
    if (_cursorIndexOfIdQmsItem == -1) {
      _tmpIdQmsItem_detail = 0;
    } else {
      _tmpIdQmsItem_detail = _cursor.getLong(_cursorIndexOfIdQmsItem);
    }
    final long _tmpIdQmsTemplate_detail;
    if (_cursorIndexOfIdQmsTemplate == -1) {
      _tmpIdQmsTemplate_detail = 0;
    } else {
      _tmpIdQmsTemplate_detail = _cursor.getLong(_cursorIndexOfIdQmsTemplate);
    }
    final int _tmpIdCustomer_detail;
    if (_cursorIndexOfIdCustomer == -1) {
      _tmpIdCustomer_detail = 0;
    } else {
      // id_customer is read with getInt while the other ids use getLong, matching the detail's int
      // field.
      _tmpIdCustomer_detail = _cursor.getInt(_cursorIndexOfIdCustomer);
    }
    final long _tmpIdProject_detail;
    if (_cursorIndexOfIdProject == -1) {
      _tmpIdProject_detail = 0;
    } else {
      _tmpIdProject_detail = _cursor.getLong(_cursorIndexOfIdProject);
    }
    final long _tmpIdProjectLocation_detail;
    if (_cursorIndexOfIdProjectLocation == -1) {
      _tmpIdProjectLocation_detail = 0;
    } else {
      _tmpIdProjectLocation_detail = _cursor.getLong(_cursorIndexOfIdProjectLocation);
    }
    final String _tmpIdProcess_detail;
    if (_cursorIndexOfIdProcess == -1) {
      _tmpIdProcess_detail = null;
    } else {
      // id_process is the only text id, so it takes the isNull branch, and a stored NULL stays
      // null.
      if (_cursor.isNull(_cursorIndexOfIdProcess)) {
        _tmpIdProcess_detail = null;
      } else {
        _tmpIdProcess_detail = _cursor.getString(_cursorIndexOfIdProcess);
      }
    }
    final int _tmpQmsItemAcknowleged_detail;
    if (_cursorIndexOfQmsItemAcknowleged == -1) {
      _tmpQmsItemAcknowleged_detail = 0;
    } else {
      _tmpQmsItemAcknowleged_detail = _cursor.getInt(_cursorIndexOfQmsItemAcknowleged);
    }
    final String _tmpQmsItemAcknowlegedBy_detail;
    if (_cursorIndexOfQmsItemAcknowlegedBy == -1) {
      _tmpQmsItemAcknowlegedBy_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemAcknowlegedBy)) {
        _tmpQmsItemAcknowlegedBy_detail = null;
      } else {
        _tmpQmsItemAcknowlegedBy_detail = _cursor.getString(_cursorIndexOfQmsItemAcknowlegedBy);
      }
    }
    final String _tmpQmsItemAcknowlegedDate_detail;
    if (_cursorIndexOfQmsItemAcknowlegedDate == -1) {
      _tmpQmsItemAcknowlegedDate_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemAcknowlegedDate)) {
        _tmpQmsItemAcknowlegedDate_detail = null;
      } else {
        _tmpQmsItemAcknowlegedDate_detail = _cursor.getString(_cursorIndexOfQmsItemAcknowlegedDate);
      }
    }
    final int _tmpQmsItemDataResult_detail;
    if (_cursorIndexOfQmsItemDataResult == -1) {
      _tmpQmsItemDataResult_detail = 0;
    } else {
      _tmpQmsItemDataResult_detail = _cursor.getInt(_cursorIndexOfQmsItemDataResult);
    }
    final String _tmpQmsItemDataDescription_detail;
    if (_cursorIndexOfQmsItemDataDescription == -1) {
      _tmpQmsItemDataDescription_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemDataDescription)) {
        _tmpQmsItemDataDescription_detail = null;
      } else {
        _tmpQmsItemDataDescription_detail = _cursor.getString(_cursorIndexOfQmsItemDataDescription);
      }
    }
    final String _tmpQmsItemDataClearedBy_detail;
    if (_cursorIndexOfQmsItemDataClearedBy == -1) {
      _tmpQmsItemDataClearedBy_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemDataClearedBy)) {
        _tmpQmsItemDataClearedBy_detail = null;
      } else {
        _tmpQmsItemDataClearedBy_detail = _cursor.getString(_cursorIndexOfQmsItemDataClearedBy);
      }
    }
    final String _tmpQmsItemDataClearedDate_detail;
    if (_cursorIndexOfQmsItemDataClearedDate == -1) {
      _tmpQmsItemDataClearedDate_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemDataClearedDate)) {
        _tmpQmsItemDataClearedDate_detail = null;
      } else {
        _tmpQmsItemDataClearedDate_detail = _cursor.getString(_cursorIndexOfQmsItemDataClearedDate);
      }
    }
    final String _tmpQmsItemResponsible_detail;
    if (_cursorIndexOfQmsItemResponsible == -1) {
      _tmpQmsItemResponsible_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemResponsible)) {
        _tmpQmsItemResponsible_detail = null;
      } else {
        _tmpQmsItemResponsible_detail = _cursor.getString(_cursorIndexOfQmsItemResponsible);
      }
    }
    final String _tmpQmsChecklistCreated_detail;
    if (_cursorIndexOfQmsChecklistCreated == -1) {
      _tmpQmsChecklistCreated_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistCreated)) {
        _tmpQmsChecklistCreated_detail = null;
      } else {
        _tmpQmsChecklistCreated_detail = _cursor.getString(_cursorIndexOfQmsChecklistCreated);
      }
    }
    final String _tmpQmsChecklistCreatedBy_detail;
    if (_cursorIndexOfQmsChecklistCreatedBy == -1) {
      _tmpQmsChecklistCreatedBy_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistCreatedBy)) {
        _tmpQmsChecklistCreatedBy_detail = null;
      } else {
        _tmpQmsChecklistCreatedBy_detail = _cursor.getString(_cursorIndexOfQmsChecklistCreatedBy);
      }
    }
    final String _tmpQmsChecklistResponsible_detail;
    if (_cursorIndexOfQmsChecklistResponsible == -1) {
      _tmpQmsChecklistResponsible_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistResponsible)) {
        _tmpQmsChecklistResponsible_detail = null;
      } else {
        _tmpQmsChecklistResponsible_detail = _cursor.getString(_cursorIndexOfQmsChecklistResponsible);
      }
    }
    final String _tmpQmsChecklistTowercoRep_detail;
    if (_cursorIndexOfQmsChecklistTowercoRep == -1) {
      _tmpQmsChecklistTowercoRep_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistTowercoRep)) {
        _tmpQmsChecklistTowercoRep_detail = null;
      } else {
        _tmpQmsChecklistTowercoRep_detail = _cursor.getString(_cursorIndexOfQmsChecklistTowercoRep);
      }
    }
    final String _tmpQmsChecklistMsRep_detail;
    if (_cursorIndexOfQmsChecklistMsRep == -1) {
      _tmpQmsChecklistMsRep_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistMsRep)) {
        _tmpQmsChecklistMsRep_detail = null;
      } else {
        _tmpQmsChecklistMsRep_detail = _cursor.getString(_cursorIndexOfQmsChecklistMsRep);
      }
    }
    final String _tmpQmsChecklistVendorRep_detail;
    if (_cursorIndexOfQmsChecklistVendorRep == -1) {
      _tmpQmsChecklistVendorRep_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistVendorRep)) {
        _tmpQmsChecklistVendorRep_detail = null;
      } else {
        _tmpQmsChecklistVendorRep_detail = _cursor.getString(_cursorIndexOfQmsChecklistVendorRep);
      }
    }
    final String _tmpQmsChecklistCompanyRep_detail;
    if (_cursorIndexOfQmsChecklistCompanyRep == -1) {
      _tmpQmsChecklistCompanyRep_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistCompanyRep)) {
        _tmpQmsChecklistCompanyRep_detail = null;
      } else {
        _tmpQmsChecklistCompanyRep_detail = _cursor.getString(_cursorIndexOfQmsChecklistCompanyRep);
      }
    }
    final String _tmpQmsChecklistApproved_1_detail;
    if (_cursorIndexOfQmsChecklistApproved1 == -1) {
      _tmpQmsChecklistApproved_1_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistApproved1)) {
        _tmpQmsChecklistApproved_1_detail = null;
      } else {
        _tmpQmsChecklistApproved_1_detail = _cursor.getString(_cursorIndexOfQmsChecklistApproved1);
      }
    }
    final String _tmpQmsChecklistApproved_1_By_detail;
    if (_cursorIndexOfQmsChecklistApproved1By == -1) {
      _tmpQmsChecklistApproved_1_By_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistApproved1By)) {
        _tmpQmsChecklistApproved_1_By_detail = null;
      } else {
        _tmpQmsChecklistApproved_1_By_detail = _cursor.getString(_cursorIndexOfQmsChecklistApproved1By);
      }
    }
    final String _tmpQmsChecklistApproved_2_detail;
    if (_cursorIndexOfQmsChecklistApproved2 == -1) {
      _tmpQmsChecklistApproved_2_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistApproved2)) {
        _tmpQmsChecklistApproved_2_detail = null;
      } else {
        _tmpQmsChecklistApproved_2_detail = _cursor.getString(_cursorIndexOfQmsChecklistApproved2);
      }
    }
    final String _tmpQmsChecklistApproved_2_By_detail;
    if (_cursorIndexOfQmsChecklistApproved2By == -1) {
      _tmpQmsChecklistApproved_2_By_detail = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistApproved2By)) {
        _tmpQmsChecklistApproved_2_By_detail = null;
      } else {
        _tmpQmsChecklistApproved_2_By_detail = _cursor.getString(_cursorIndexOfQmsChecklistApproved2By);
      }
    }
    // The three checklist_ columns fill the checklist object; a NULL stored there comes back as 0.
    final long _tmpIdQmsChecklist_checklist;
    if (_cursorIndexOfChecklistIdQmsChecklist == -1) {
      _tmpIdQmsChecklist_checklist = 0;
    } else {
      _tmpIdQmsChecklist_checklist = _cursor.getLong(_cursorIndexOfChecklistIdQmsChecklist);
    }
    final long _tmpIdQms_checklist;
    if (_cursorIndexOfChecklistIdQms == -1) {
      _tmpIdQms_checklist = 0;
    } else {
      _tmpIdQms_checklist = _cursor.getLong(_cursorIndexOfChecklistIdQms);
    }
    final long _tmpIdProjectLocation_checklist;
    if (_cursorIndexOfChecklistIdProjectLocation == -1) {
      _tmpIdProjectLocation_checklist = 0;
    } else {
      _tmpIdProjectLocation_checklist = _cursor.getLong(_cursorIndexOfChecklistIdProjectLocation);
    }
    // Fields are set only after all values are read, with the detail and checklist filled first
    // and then attached.
    _entity = new QMSUpdateEntity();
    _entity.setIdQmsUpdate(_tmpIdQmsUpdate);
    _tmpDetail.setIdQmsChecklistData(_tmpIdQmsChecklistData_detail);
    _tmpDetail.setIdQmsChecklist(_tmpIdQmsChecklist_detail);
    _tmpDetail.setIdQmsItem(_tmpIdQmsItem_detail);
    _tmpDetail.setIdQmsTemplate(_tmpIdQmsTemplate_detail);
    _tmpDetail.setIdCustomer(_tmpIdCustomer_detail);
    _tmpDetail.setIdProject(_tmpIdProject_detail);
    _tmpDetail.setIdProjectLocation(_tmpIdProjectLocation_detail);
    _tmpDetail.setIdProcess(_tmpIdProcess_detail);
    _tmpDetail.setQmsItemAcknowleged(_tmpQmsItemAcknowleged_detail);
    _tmpDetail.setQmsItemAcknowlegedBy(_tmpQmsItemAcknowlegedBy_detail);
    _tmpDetail.setQmsItemAcknowlegedDate(_tmpQmsItemAcknowlegedDate_detail);
    _tmpDetail.setQmsItemDataResult(_tmpQmsItemDataResult_detail);
    _tmpDetail.setQmsItemDataDescription(_tmpQmsItemDataDescription_detail);
    _tmpDetail.setQmsItemDataClearedBy(_tmpQmsItemDataClearedBy_detail);
    _tmpDetail.setQmsItemDataClearedDate(_tmpQmsItemDataClearedDate_detail);
    _tmpDetail.setQmsItemResponsible(_tmpQmsItemResponsible_detail);
    _tmpDetail.setQmsChecklistCreated(_tmpQmsChecklistCreated_detail);
    _tmpDetail.setQmsChecklistCreatedBy(_tmpQmsChecklistCreatedBy_detail);
    _tmpDetail.setQmsChecklistResponsible(_tmpQmsChecklistResponsible_detail);
    _tmpDetail.setQmsChecklistTowercoRep(_tmpQmsChecklistTowercoRep_detail);
    _tmpDetail.setQmsChecklistMsRep(_tmpQmsChecklistMsRep_detail);
    _tmpDetail.setQmsChecklistVendorRep(_tmpQmsChecklistVendorRep_detail);
    _tmpDetail.setQmsChecklistCompanyRep(_tmpQmsChecklistCompanyRep_detail);
    _tmpDetail.setQmsChecklistApproved_1(_tmpQmsChecklistApproved_1_detail);
    _tmpDetail.setQmsChecklistApproved_1_By(_tmpQmsChecklistApproved_1_By_detail);
    _tmpDetail.setQmsChecklistApproved_2(_tmpQmsChecklistApproved_2_detail);
    _tmpDetail.setQmsChecklistApproved_2_By(_tmpQmsChecklistApproved_2_By_detail);
    _tmpChecklist.setIdQmsChecklist(_tmpIdQmsChecklist_checklist);
    _tmpChecklist.setIdQms(_tmpIdQms_checklist);
    _tmpChecklist.setIdProjectLocation(_tmpIdProjectLocation_checklist);
    _entity.setDetail(_tmpDetail);
    _entity.setChecklist(_tmpChecklist);
    return _entity;
  }

  // Builds a QMSPunchListEntity; id_qms_punchlist is read as an int and the other ids as longs.
  @NonNull
  private QMSPunchListEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSPunchListEntity(@NonNull final Cursor _cursor) {
    final QMSPunchListEntity _entity;
    final int _cursorIndexOfIdQmsPunchlist = CursorUtil.getColumnIndex(_cursor, "id_qms_punchlist");
    final int _cursorIndexOfIdQms = CursorUtil.getColumnIndex(_cursor, "id_qms");
    final int _cursorIndexOfIdProjectLocation = CursorUtil.getColumnIndex(_cursor, "id_project_location");
    final int _cursorIndexOfIdQmsChecklist = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist");
    final int _cursorIndexOfIdQmsChecklistData = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist_data");
    final int _cursorIndexOfQmsItemRef = CursorUtil.getColumnIndex(_cursor, "qms_item_ref");
    final int _cursorIndexOfQmsItemDescription = CursorUtil.getColumnIndex(_cursor, "qms_item_description");
    final int _cursorIndexOfQmsItemDataDescription = CursorUtil.getColumnIndex(_cursor, "qms_item_data_description");
    final int _cursorIndexOfQmsPunchlistStatus = CursorUtil.getColumnIndex(_cursor, "qms_punchlist_status");
    final int _tmpIdQmsPunchlist;
    if (_cursorIndexOfIdQmsPunchlist == -1) {
      _tmpIdQmsPunchlist = 0;
    } else {
      _tmpIdQmsPunchlist = _cursor.getInt(_cursorIndexOfIdQmsPunchlist);
    }
    final long _tmpIdQms;
    if (_cursorIndexOfIdQms == -1) {
      _tmpIdQms = 0;
    } else {
      _tmpIdQms = _cursor.getLong(_cursorIndexOfIdQms);
    }
    final long _tmpIdProjectLocation;
    if (_cursorIndexOfIdProjectLocation == -1) {
      _tmpIdProjectLocation = 0;
    } else {
      _tmpIdProjectLocation = _cursor.getLong(_cursorIndexOfIdProjectLocation);
    }
    final long _tmpIdQmsChecklist;
    if (_cursorIndexOfIdQmsChecklist == -1) {
      _tmpIdQmsChecklist = 0;
    } else {
      _tmpIdQmsChecklist = _cursor.getLong(_cursorIndexOfIdQmsChecklist);
    }
    final long _tmpIdQmsChecklistData;
    if (_cursorIndexOfIdQmsChecklistData == -1) {
      _tmpIdQmsChecklistData = 0;
    } else {
      _tmpIdQmsChecklistData = _cursor.getLong(_cursorIndexOfIdQmsChecklistData);
    }
    final String _tmpQmsItemRef;
    if (_cursorIndexOfQmsItemRef == -1) {
      _tmpQmsItemRef = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemRef)) {
        _tmpQmsItemRef = null;
      } else {
        _tmpQmsItemRef = _cursor.getString(_cursorIndexOfQmsItemRef);
      }
    }
    final String _tmpQmsItemDescription;
    if (_cursorIndexOfQmsItemDescription == -1) {
      _tmpQmsItemDescription = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemDescription)) {
        _tmpQmsItemDescription = null;
      } else {
        _tmpQmsItemDescription = _cursor.getString(_cursorIndexOfQmsItemDescription);
      }
    }
    final String _tmpQmsItemDataDescription;
    if (_cursorIndexOfQmsItemDataDescription == -1) {
      _tmpQmsItemDataDescription = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemDataDescription)) {
        _tmpQmsItemDataDescription = null;
      } else {
        _tmpQmsItemDataDescription = _cursor.getString(_cursorIndexOfQmsItemDataDescription);
      }
    }
    // A missing or NULL status reads as 0.
    final int _tmpQmsPunchlistStatus;
    if (_cursorIndexOfQmsPunchlistStatus == -1) {
      _tmpQmsPunchlistStatus = 0;
    } else {
      _tmpQmsPunchlistStatus = _cursor.getInt(_cursorIndexOfQmsPunchlistStatus);
    }
    _entity = new QMSPunchListEntity();
    _entity.setIdQmsPunchlist(_tmpIdQmsPunchlist);
    _entity.setIdQms(_tmpIdQms);
    _entity.setIdProjectLocation(_tmpIdProjectLocation);
    _entity.setIdQmsChecklist(_tmpIdQmsChecklist);
    _entity.setIdQmsChecklistData(_tmpIdQmsChecklistData);
    _entity.setQmsItemRef(_tmpQmsItemRef);
    _entity.setQmsItemDescription(_tmpQmsItemDescription);
    _entity.setQmsItemDataDescription(_tmpQmsItemDataDescription);
    _entity.setQmsPunchlistStatus(_tmpQmsPunchlistStatus);
    return _entity;
  }

  // Builds a QMSEntity; every reader of qms, LiveData and IN-list queries alike, goes through this
  // method.
  @NonNull
  private QMSEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSEntity(@NonNull final Cursor _cursor) {
    final QMSEntity _entity;
    final int _cursorIndexOfIdQms = CursorUtil.getColumnIndex(_cursor, "id_qms");
    final int _cursorIndexOfQmsName = CursorUtil.getColumnIndex(_cursor, "qms_name");
    final int _cursorIndexOfQmsDescription = CursorUtil.getColumnIndex(_cursor, "qms_description");
    final int _cursorIndexOfQmsItemCount = CursorUtil.getColumnIndex(_cursor, "qms_item_count");
    final int _cursorIndexOfQmsScoreType = CursorUtil.getColumnIndex(_cursor, "qms_score_type");
    final int _cursorIndexOfQmsRequiredFailedPhoto = CursorUtil.getColumnIndex(_cursor, "qms_required_failed_photo");
    final int _cursorIndexOfQmsRequiredFailedRemarks = CursorUtil.getColumnIndex(_cursor, "qms_required_failed_remarks");
    // id_qms is read with getInt, while getQMS(long) binds a long, so large ids would not come
    // back unchanged.
    final int _tmpIdQms;
    if (_cursorIndexOfIdQms == -1) {
      _tmpIdQms = 0;
    } else {
      _tmpIdQms = _cursor.getInt(_cursorIndexOfIdQms);
    }
    final String _tmpQmsName;
    if (_cursorIndexOfQmsName == -1) {
      _tmpQmsName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsName)) {
        _tmpQmsName = null;
      } else {
        _tmpQmsName = _cursor.getString(_cursorIndexOfQmsName);
      }
    }
    final String _tmpQmsDescription;
    if (_cursorIndexOfQmsDescription == -1) {
      _tmpQmsDescription = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsDescription)) {
        _tmpQmsDescription = null;
      } else {
        _tmpQmsDescription = _cursor.getString(_cursorIndexOfQmsDescription);
      }
    }
    final int _tmpQmsItemCount;
    if (_cursorIndexOfQmsItemCount == -1) {
      _tmpQmsItemCount = 0;
    } else {
      _tmpQmsItemCount = _cursor.getInt(_cursorIndexOfQmsItemCount);
    }
    final int _tmpScoreType;
    if (_cursorIndexOfQmsScoreType == -1) {
      _tmpScoreType = 0;
    } else {
      _tmpScoreType = _cursor.getInt(_cursorIndexOfQmsScoreType);
    }
    final int _tmpRequiredFailedPhoto;
    if (_cursorIndexOfQmsRequiredFailedPhoto == -1) {
      _tmpRequiredFailedPhoto = 0;
    } else {
      _tmpRequiredFailedPhoto = _cursor.getInt(_cursorIndexOfQmsRequiredFailedPhoto);
    }
    final int _tmpRequiredFailedRemarks;
    if (_cursorIndexOfQmsRequiredFailedRemarks == -1) {
      _tmpRequiredFailedRemarks = 0;
    } else {
      _tmpRequiredFailedRemarks = _cursor.getInt(_cursorIndexOfQmsRequiredFailedRemarks);
    }
    _entity = new QMSEntity();
    _entity.setIdQms(_tmpIdQms);
    _entity.setQmsName(_tmpQmsName);
    _entity.setQmsDescription(_tmpQmsDescription);
    _entity.setQmsItemCount(_tmpQmsItemCount);
    _entity.setScoreType(_tmpScoreType);
    _entity.setRequiredFailedPhoto(_tmpRequiredFailedPhoto);
    _entity.setRequiredFailedRemarks(_tmpRequiredFailedRemarks);
    return _entity;
  }

  // Builds a QMSChecklistEntity from its 27 columns; every text field has its own missing-or-NULL
  // check.
  @NonNull
  private QMSChecklistEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSChecklistEntity(@NonNull final Cursor _cursor) {
    final QMSChecklistEntity _entity;
    final int _cursorIndexOfIdQmsChecklist = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist");
    final int _cursorIndexOfQmsName = CursorUtil.getColumnIndex(_cursor, "qms_name");
    final int _cursorIndexOfIdQms = CursorUtil.getColumnIndex(_cursor, "id_qms");
    final int _cursorIndexOfIdProjectLocation = CursorUtil.getColumnIndex(_cursor, "id_project_location");
    final int _cursorIndexOfQmsChecklistCreated = CursorUtil.getColumnIndex(_cursor, "qms_checklist_created");
    final int _cursorIndexOfQmsChecklistCreatedBy = CursorUtil.getColumnIndex(_cursor, "qms_checklist_created_by");
    final int _cursorIndexOfQmsChecklistSubmitted = CursorUtil.getColumnIndex(_cursor, "qms_checklist_submitted");
    final int _cursorIndexOfQmsChecklistSubmittedBy = CursorUtil.getColumnIndex(_cursor, "qms_checklist_submitted_by");
    final int _cursorIndexOfQmsChecklistResponsible = CursorUtil.getColumnIndex(_cursor, "qms_checklist_responsible");
    final int _cursorIndexOfQmsChecklistTowercoRep = CursorUtil.getColumnIndex(_cursor, "qms_checklist_towerco_rep");
    final int _cursorIndexOfQmsChecklistMsRep = CursorUtil.getColumnIndex(_cursor, "qms_checklist_ms_rep");
    final int _cursorIndexOfQmsChecklistVendorRep = CursorUtil.getColumnIndex(_cursor, "qms_checklist_vendor_rep");
    final int _cursorIndexOfQmsChecklistCompanyRep = CursorUtil.getColumnIndex(_cursor, "qms_checklist_company_rep");
    final int _cursorIndexOfQmsChecklistApproved1 = CursorUtil.getColumnIndex(_cursor, "qms_checklist_approved_1");
    final int _cursorIndexOfQmsChecklistApproved1By = CursorUtil.getColumnIndex(_cursor, "qms_checklist_approved_1_by");
    final int _cursorIndexOfQmsChecklistApproved2 = CursorUtil.getColumnIndex(_cursor, "qms_checklist_approved_2");
    final int _cursorIndexOfQmsChecklistApproved2By = CursorUtil.getColumnIndex(_cursor, "qms_checklist_approved_2_by");
    final int _cursorIndexOfQmsChecklistLastStatus = CursorUtil.getColumnIndex(_cursor, "qms_checklist_last_status");
    final int _cursorIndexOfQmsChecklistLastUpdate = CursorUtil.getColumnIndex(_cursor, "qms_checklist_last_update");
    final int _cursorIndexOfQmsChecklistLastUpdateBy = CursorUtil.getColumnIndex(_cursor, "qms_checklist_last_update_by");
    final int _cursorIndexOfQmsChecklistCreatedByName = CursorUtil.getColumnIndex(_cursor, "qms_checklist_created_by_name");
    final int _cursorIndexOfQmsChecklistLastUpdateByName = CursorUtil.getColumnIndex(_cursor, "qms_checklist_last_update_by_name");
    final int _cursorIndexOfQmsChecklistSubmittedByName = CursorUtil.getColumnIndex(_cursor, "qms_checklist_submitted_by_name");
    final int _cursorIndexOfQmsChecklistApproved1ByName = CursorUtil.getColumnIndex(_cursor, "qms_checklist_approved_1_by_name");
    final int _cursorIndexOfQmsChecklistApproved2Name = CursorUtil.getColumnIndex(_cursor, "qms_checklist_approved_2_name");
    final int _cursorIndexOfQmsChecklistResponsibleGroup = CursorUtil.getColumnIndex(_cursor, "qms_checklist_responsible_group");
    final int _cursorIndexOfQmsChecklistApprover = CursorUtil.getColumnIndex(_cursor, "qms_checklist_approver");
    final long _tmpIdQmsChecklist;
    if (_cursorIndexOfIdQmsChecklist == -1) {
      _tmpIdQmsChecklist = 0;
    } else {
      _tmpIdQmsChecklist = _cursor.getLong(_cursorIndexOfIdQmsChecklist);
    }
    final String _tmpQmsName;
    if (_cursorIndexOfQmsName == -1) {
      _tmpQmsName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsName)) {
        _tmpQmsName = null;
      } else {
        _tmpQmsName = _cursor.getString(_cursorIndexOfQmsName);
      }
    }
    final long _tmpIdQms;
    if (_cursorIndexOfIdQms == -1) {
      _tmpIdQms = 0;
    } else {
      _tmpIdQms = _cursor.getLong(_cursorIndexOfIdQms);
    }
    final long _tmpIdProjectLocation;
    if (_cursorIndexOfIdProjectLocation == -1) {
      _tmpIdProjectLocation = 0;
    } else {
      _tmpIdProjectLocation = _cursor.getLong(_cursorIndexOfIdProjectLocation);
    }
    final String _tmpQmsChecklistCreated;
    if (_cursorIndexOfQmsChecklistCreated == -1) {
      _tmpQmsChecklistCreated = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistCreated)) {
        _tmpQmsChecklistCreated = null;
      } else {
        _tmpQmsChecklistCreated = _cursor.getString(_cursorIndexOfQmsChecklistCreated);
      }
    }
    final String _tmpQmsChecklistCreatedBy;
    if (_cursorIndexOfQmsChecklistCreatedBy == -1) {
      _tmpQmsChecklistCreatedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistCreatedBy)) {
        _tmpQmsChecklistCreatedBy = null;
      } else {
        _tmpQmsChecklistCreatedBy = _cursor.getString(_cursorIndexOfQmsChecklistCreatedBy);
      }
    }
    // A submitted value of NULL stays null here, while the empty string comes back as the empty
    // string, so callers can tell the two apart.
    final String _tmpQmsChecklistSubmitted;
    if (_cursorIndexOfQmsChecklistSubmitted == -1) {
      _tmpQmsChecklistSubmitted = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistSubmitted)) {
        _tmpQmsChecklistSubmitted = null;
      } else {
        _tmpQmsChecklistSubmitted = _cursor.getString(_cursorIndexOfQmsChecklistSubmitted);
      }
    }
    final String _tmpQmsChecklistSubmittedBy;
    if (_cursorIndexOfQmsChecklistSubmittedBy == -1) {
      _tmpQmsChecklistSubmittedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistSubmittedBy)) {
        _tmpQmsChecklistSubmittedBy = null;
      } else {
        _tmpQmsChecklistSubmittedBy = _cursor.getString(_cursorIndexOfQmsChecklistSubmittedBy);
      }
    }
    final String _tmpQmsChecklistResponsible;
    if (_cursorIndexOfQmsChecklistResponsible == -1) {
      _tmpQmsChecklistResponsible = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistResponsible)) {
        _tmpQmsChecklistResponsible = null;
      } else {
        _tmpQmsChecklistResponsible = _cursor.getString(_cursorIndexOfQmsChecklistResponsible);
      }
    }
    final String _tmpQmsChecklistTowercoRep;
    if (_cursorIndexOfQmsChecklistTowercoRep == -1) {
      _tmpQmsChecklistTowercoRep = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistTowercoRep)) {
        _tmpQmsChecklistTowercoRep = null;
      } else {
        _tmpQmsChecklistTowercoRep = _cursor.getString(_cursorIndexOfQmsChecklistTowercoRep);
      }
    }
    final String _tmpQmsChecklistMsRep;
    if (_cursorIndexOfQmsChecklistMsRep == -1) {
      _tmpQmsChecklistMsRep = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistMsRep)) {
        _tmpQmsChecklistMsRep = null;
      } else {
        _tmpQmsChecklistMsRep = _cursor.getString(_cursorIndexOfQmsChecklistMsRep);
      }
    }
    final String _tmpQmsChecklistVendorRep;
    if (_cursorIndexOfQmsChecklistVendorRep == -1) {
      _tmpQmsChecklistVendorRep = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistVendorRep)) {
        _tmpQmsChecklistVendorRep = null;
      } else {
        _tmpQmsChecklistVendorRep = _cursor.getString(_cursorIndexOfQmsChecklistVendorRep);
      }
    }
    final String _tmpQmsChecklistCompanyRep;
    if (_cursorIndexOfQmsChecklistCompanyRep == -1) {
      _tmpQmsChecklistCompanyRep = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistCompanyRep)) {
        _tmpQmsChecklistCompanyRep = null;
      } else {
        _tmpQmsChecklistCompanyRep = _cursor.getString(_cursorIndexOfQmsChecklistCompanyRep);
      }
    }
    final String _tmpQmsChecklistApproved1;
    if (_cursorIndexOfQmsChecklistApproved1 == -1) {
      _tmpQmsChecklistApproved1 = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistApproved1)) {
        _tmpQmsChecklistApproved1 = null;
      } else {
        _tmpQmsChecklistApproved1 = _cursor.getString(_cursorIndexOfQmsChecklistApproved1);
      }
    }
    final String _tmpQmsChecklistApproved1By;
    if (_cursorIndexOfQmsChecklistApproved1By == -1) {
      _tmpQmsChecklistApproved1By = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistApproved1By)) {
        _tmpQmsChecklistApproved1By = null;
      } else {
        _tmpQmsChecklistApproved1By = _cursor.getString(_cursorIndexOfQmsChecklistApproved1By);
      }
    }
    final String _tmpQmsChecklistApproved2;
    if (_cursorIndexOfQmsChecklistApproved2 == -1) {
      _tmpQmsChecklistApproved2 = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistApproved2)) {
        _tmpQmsChecklistApproved2 = null;
      } else {
        _tmpQmsChecklistApproved2 = _cursor.getString(_cursorIndexOfQmsChecklistApproved2);
      }
    }
    final String _tmpQmsChecklistApproved2By;
    if (_cursorIndexOfQmsChecklistApproved2By == -1) {
      _tmpQmsChecklistApproved2By = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistApproved2By)) {
        _tmpQmsChecklistApproved2By = null;
      } else {
        _tmpQmsChecklistApproved2By = _cursor.getString(_cursorIndexOfQmsChecklistApproved2By);
      }
    }
    final String _tmpQmsChecklistLastStatus;
    if (_cursorIndexOfQmsChecklistLastStatus == -1) {
      _tmpQmsChecklistLastStatus = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistLastStatus)) {
        _tmpQmsChecklistLastStatus = null;
      } else {
        _tmpQmsChecklistLastStatus = _cursor.getString(_cursorIndexOfQmsChecklistLastStatus);
      }
    }
    final String _tmpQmsChecklistLastUpdate;
    if (_cursorIndexOfQmsChecklistLastUpdate == -1) {
      _tmpQmsChecklistLastUpdate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistLastUpdate)) {
        _tmpQmsChecklistLastUpdate = null;
      } else {
        _tmpQmsChecklistLastUpdate = _cursor.getString(_cursorIndexOfQmsChecklistLastUpdate);
      }
    }
    final String _tmpQmsChecklistLastUpdateBy;
    if (_cursorIndexOfQmsChecklistLastUpdateBy == -1) {
      _tmpQmsChecklistLastUpdateBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistLastUpdateBy)) {
        _tmpQmsChecklistLastUpdateBy = null;
      } else {
        _tmpQmsChecklistLastUpdateBy = _cursor.getString(_cursorIndexOfQmsChecklistLastUpdateBy);
      }
    }
    final String _tmpQmsChecklistCreatedByName;
    if (_cursorIndexOfQmsChecklistCreatedByName == -1) {
      _tmpQmsChecklistCreatedByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistCreatedByName)) {
        _tmpQmsChecklistCreatedByName = null;
      } else {
        _tmpQmsChecklistCreatedByName = _cursor.getString(_cursorIndexOfQmsChecklistCreatedByName);
      }
    }
    final String _tmpQmsChecklistLastUpdateByName;
    if (_cursorIndexOfQmsChecklistLastUpdateByName == -1) {
      _tmpQmsChecklistLastUpdateByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistLastUpdateByName)) {
        _tmpQmsChecklistLastUpdateByName = null;
      } else {
        _tmpQmsChecklistLastUpdateByName = _cursor.getString(_cursorIndexOfQmsChecklistLastUpdateByName);
      }
    }
    final String _tmpQmsChecklistSubmittedByName;
    if (_cursorIndexOfQmsChecklistSubmittedByName == -1) {
      _tmpQmsChecklistSubmittedByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistSubmittedByName)) {
        _tmpQmsChecklistSubmittedByName = null;
      } else {
        _tmpQmsChecklistSubmittedByName = _cursor.getString(_cursorIndexOfQmsChecklistSubmittedByName);
      }
    }
    final String _tmpQmsChecklistApproved1ByName;
    if (_cursorIndexOfQmsChecklistApproved1ByName == -1) {
      _tmpQmsChecklistApproved1ByName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistApproved1ByName)) {
        _tmpQmsChecklistApproved1ByName = null;
      } else {
        _tmpQmsChecklistApproved1ByName = _cursor.getString(_cursorIndexOfQmsChecklistApproved1ByName);
      }
    }
    final String _tmpQmsChecklistApproved2Name;
    if (_cursorIndexOfQmsChecklistApproved2Name == -1) {
      _tmpQmsChecklistApproved2Name = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistApproved2Name)) {
        _tmpQmsChecklistApproved2Name = null;
      } else {
        _tmpQmsChecklistApproved2Name = _cursor.getString(_cursorIndexOfQmsChecklistApproved2Name);
      }
    }
    final String _tmpQmsChecklistResponsibleGroup;
    if (_cursorIndexOfQmsChecklistResponsibleGroup == -1) {
      _tmpQmsChecklistResponsibleGroup = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistResponsibleGroup)) {
        _tmpQmsChecklistResponsibleGroup = null;
      } else {
        _tmpQmsChecklistResponsibleGroup = _cursor.getString(_cursorIndexOfQmsChecklistResponsibleGroup);
      }
    }
    final String _tmpQmsChecklistApprover;
    if (_cursorIndexOfQmsChecklistApprover == -1) {
      _tmpQmsChecklistApprover = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsChecklistApprover)) {
        _tmpQmsChecklistApprover = null;
      } else {
        _tmpQmsChecklistApprover = _cursor.getString(_cursorIndexOfQmsChecklistApprover);
      }
    }
    _entity = new QMSChecklistEntity();
    _entity.setIdQmsChecklist(_tmpIdQmsChecklist);
    _entity.setQmsName(_tmpQmsName);
    _entity.setIdQms(_tmpIdQms);
    _entity.setIdProjectLocation(_tmpIdProjectLocation);
    _entity.setQmsChecklistCreated(_tmpQmsChecklistCreated);
    _entity.setQmsChecklistCreatedBy(_tmpQmsChecklistCreatedBy);
    _entity.setQmsChecklistSubmitted(_tmpQmsChecklistSubmitted);
    _entity.setQmsChecklistSubmittedBy(_tmpQmsChecklistSubmittedBy);
    _entity.setQmsChecklistResponsible(_tmpQmsChecklistResponsible);
    _entity.setQmsChecklistTowercoRep(_tmpQmsChecklistTowercoRep);
    _entity.setQmsChecklistMsRep(_tmpQmsChecklistMsRep);
    _entity.setQmsChecklistVendorRep(_tmpQmsChecklistVendorRep);
    _entity.setQmsChecklistCompanyRep(_tmpQmsChecklistCompanyRep);
    _entity.setQmsChecklistApproved1(_tmpQmsChecklistApproved1);
    _entity.setQmsChecklistApproved1By(_tmpQmsChecklistApproved1By);
    _entity.setQmsChecklistApproved2(_tmpQmsChecklistApproved2);
    _entity.setQmsChecklistApproved2By(_tmpQmsChecklistApproved2By);
    _entity.setQmsChecklistLastStatus(_tmpQmsChecklistLastStatus);
    _entity.setQmsChecklistLastUpdate(_tmpQmsChecklistLastUpdate);
    _entity.setQmsChecklistLastUpdateBy(_tmpQmsChecklistLastUpdateBy);
    _entity.setQmsChecklistCreatedByName(_tmpQmsChecklistCreatedByName);
    _entity.setQmsChecklistLastUpdateByName(_tmpQmsChecklistLastUpdateByName);
    _entity.setQmsChecklistSubmittedByName(_tmpQmsChecklistSubmittedByName);
    _entity.setQmsChecklistApproved1ByName(_tmpQmsChecklistApproved1ByName);
    _entity.setQmsChecklistApproved2Name(_tmpQmsChecklistApproved2Name);
    _entity.setQmsChecklistResponsibleGroup(_tmpQmsChecklistResponsibleGroup);
    _entity.setQmsChecklistApprover(_tmpQmsChecklistApprover);
    return _entity;
  }

  // Builds a QMSDetailsEntity for every detail read, single or list.
  @NonNull
  private QMSDetailsEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailsEntity(@NonNull final Cursor _cursor) {
    final QMSDetailsEntity _entity;
    final int _cursorIndexOfIdQmsChecklistData = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist_data");
    final int _cursorIndexOfIdQmsChecklist = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist");
    final int _cursorIndexOfIdQms = CursorUtil.getColumnIndex(_cursor, "id_qms");
    final int _cursorIndexOfIdQmsItem = CursorUtil.getColumnIndex(_cursor, "id_qms_item");
    final int _cursorIndexOfIdQmsTemplate = CursorUtil.getColumnIndex(_cursor, "id_qms_template");
    final int _cursorIndexOfQmsItemRef = CursorUtil.getColumnIndex(_cursor, "qms_item_ref");
    final int _cursorIndexOfQmsItemDescription = CursorUtil.getColumnIndex(_cursor, "qms_item_description");
    final int _cursorIndexOfQmsItemPhoto = CursorUtil.getColumnIndex(_cursor, "qms_item_photo");
    final int _cursorIndexOfQmsItemExtraFieldName = CursorUtil.getColumnIndex(_cursor, "qms_item_extra_field_name");
    final int _cursorIndexOfQmsItemAcknowleged = CursorUtil.getColumnIndex(_cursor, "qms_item_acknowleged");
    final int _cursorIndexOfQmsItemAcknowlegedBy = CursorUtil.getColumnIndex(_cursor, "qms_item_acknowleged_by");
    final int _cursorIndexOfQmsItemAcknowlegedDate = CursorUtil.getColumnIndex(_cursor, "qms_item_acknowleged_date");
    final int _cursorIndexOfQmsItemDataResult = CursorUtil.getColumnIndex(_cursor, "qms_item_data_result");
    final int _cursorIndexOfQmsItemDataDescription = CursorUtil.getColumnIndex(_cursor, "qms_item_data_description");
    final int _cursorIndexOfQmsItemDataClearedBy = CursorUtil.getColumnIndex(_cursor, "qms_item_data_cleared_by");
    final int _cursorIndexOfQmsItemDataClearedDate = CursorUtil.getColumnIndex(_cursor, "qms_item_data_cleared_date");
    final int _cursorIndexOfQmsItemResponsible = CursorUtil.getColumnIndex(_cursor, "qms_item_responsible");
    // The column name is the bare word order; backquotes are needed only inside SQL text.
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
    final int _cursorIndexOfQmsUpdatedOffline = CursorUtil.getColumnIndex(_cursor, "qms_updated_offline");
    final long _tmpIdQmsChecklistData;
    if (_cursorIndexOfIdQmsChecklistData == -1) {
      _tmpIdQmsChecklistData = 0;
    } else {
      _tmpIdQmsChecklistData = _cursor.getLong(_cursorIndexOfIdQmsChecklistData);
    }
    final long _tmpIdQmsChecklist;
    if (_cursorIndexOfIdQmsChecklist == -1) {
      _tmpIdQmsChecklist = 0;
    } else {
      _tmpIdQmsChecklist = _cursor.getLong(_cursorIndexOfIdQmsChecklist);
    }
    final long _tmpIdQms;
    if (_cursorIndexOfIdQms == -1) {
      _tmpIdQms = 0;
    } else {
      _tmpIdQms = _cursor.getLong(_cursorIndexOfIdQms);
    }
    final long _tmpIdQmsItem;
    if (_cursorIndexOfIdQmsItem == -1) {
      _tmpIdQmsItem = 0;
    } else {
      _tmpIdQmsItem = _cursor.getLong(_cursorIndexOfIdQmsItem);
    }
    final long _tmpIdQmsTemplate;
    if (_cursorIndexOfIdQmsTemplate == -1) {
      _tmpIdQmsTemplate = 0;
    } else {
      _tmpIdQmsTemplate = _cursor.getLong(_cursorIndexOfIdQmsTemplate);
    }
    final String _tmpQmsItemRef;
    if (_cursorIndexOfQmsItemRef == -1) {
      _tmpQmsItemRef = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemRef)) {
        _tmpQmsItemRef = null;
      } else {
        _tmpQmsItemRef = _cursor.getString(_cursorIndexOfQmsItemRef);
      }
    }
    final String _tmpQmsItemDescription;
    if (_cursorIndexOfQmsItemDescription == -1) {
      _tmpQmsItemDescription = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemDescription)) {
        _tmpQmsItemDescription = null;
      } else {
        _tmpQmsItemDescription = _cursor.getString(_cursorIndexOfQmsItemDescription);
      }
    }
    final int _tmpQmsItemPhoto;
    if (_cursorIndexOfQmsItemPhoto == -1) {
      _tmpQmsItemPhoto = 0;
    } else {
      _tmpQmsItemPhoto = _cursor.getInt(_cursorIndexOfQmsItemPhoto);
    }
    final String _tmpQmsItemExtraFieldName;
    if (_cursorIndexOfQmsItemExtraFieldName == -1) {
      _tmpQmsItemExtraFieldName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemExtraFieldName)) {
        _tmpQmsItemExtraFieldName = null;
      } else {
        _tmpQmsItemExtraFieldName = _cursor.getString(_cursorIndexOfQmsItemExtraFieldName);
      }
    }
    final int _tmpQmsItemAcknowleged;
    if (_cursorIndexOfQmsItemAcknowleged == -1) {
      _tmpQmsItemAcknowleged = 0;
    } else {
      _tmpQmsItemAcknowleged = _cursor.getInt(_cursorIndexOfQmsItemAcknowleged);
    }
    final String _tmpQmsItemAcknowlegedBy;
    if (_cursorIndexOfQmsItemAcknowlegedBy == -1) {
      _tmpQmsItemAcknowlegedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemAcknowlegedBy)) {
        _tmpQmsItemAcknowlegedBy = null;
      } else {
        _tmpQmsItemAcknowlegedBy = _cursor.getString(_cursorIndexOfQmsItemAcknowlegedBy);
      }
    }
    final String _tmpQmsItemAcknowlegedDate;
    if (_cursorIndexOfQmsItemAcknowlegedDate == -1) {
      _tmpQmsItemAcknowlegedDate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemAcknowlegedDate)) {
        _tmpQmsItemAcknowlegedDate = null;
      } else {
        _tmpQmsItemAcknowlegedDate = _cursor.getString(_cursorIndexOfQmsItemAcknowlegedDate);
      }
    }
    final int _tmpQmsItemDataResult;
    if (_cursorIndexOfQmsItemDataResult == -1) {
      _tmpQmsItemDataResult = 0;
    } else {
      _tmpQmsItemDataResult = _cursor.getInt(_cursorIndexOfQmsItemDataResult);
    }
    final String _tmpQmsItemDataDescription;
    if (_cursorIndexOfQmsItemDataDescription == -1) {
      _tmpQmsItemDataDescription = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemDataDescription)) {
        _tmpQmsItemDataDescription = null;
      } else {
        _tmpQmsItemDataDescription = _cursor.getString(_cursorIndexOfQmsItemDataDescription);
      }
    }
    final String _tmpQmsItemDataClearedBy;
    if (_cursorIndexOfQmsItemDataClearedBy == -1) {
      _tmpQmsItemDataClearedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemDataClearedBy)) {
        _tmpQmsItemDataClearedBy = null;
      } else {
        _tmpQmsItemDataClearedBy = _cursor.getString(_cursorIndexOfQmsItemDataClearedBy);
      }
    }
    final String _tmpQmsItemDataClearedDate;
    if (_cursorIndexOfQmsItemDataClearedDate == -1) {
      _tmpQmsItemDataClearedDate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemDataClearedDate)) {
        _tmpQmsItemDataClearedDate = null;
      } else {
        _tmpQmsItemDataClearedDate = _cursor.getString(_cursorIndexOfQmsItemDataClearedDate);
      }
    }
    final String _tmpQmsItemResponsible;
    if (_cursorIndexOfQmsItemResponsible == -1) {
      _tmpQmsItemResponsible = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemResponsible)) {
        _tmpQmsItemResponsible = null;
      } else {
        _tmpQmsItemResponsible = _cursor.getString(_cursorIndexOfQmsItemResponsible);
      }
    }
    final int _tmpOrder;
    if (_cursorIndexOfOrder == -1) {
      _tmpOrder = 0;
    } else {
      _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
    }
    // A missing column gives false; otherwise any non-zero integer reads as true, matching the 1/0
    // the adapter writes.
    final boolean _tmpQmsUpdatedOffline;
    if (_cursorIndexOfQmsUpdatedOffline == -1) {
      _tmpQmsUpdatedOffline = false;
    } else {
      final int _tmp_44;
      _tmp_44 = _cursor.getInt(_cursorIndexOfQmsUpdatedOffline);
      _tmpQmsUpdatedOffline = _tmp_44 != 0;
    }
    _entity = new QMSDetailsEntity();
    _entity.setIdQmsChecklistData(_tmpIdQmsChecklistData);
    _entity.setIdQmsChecklist(_tmpIdQmsChecklist);
    _entity.setIdQms(_tmpIdQms);
    _entity.setIdQmsItem(_tmpIdQmsItem);
    _entity.setIdQmsTemplate(_tmpIdQmsTemplate);
    _entity.setQmsItemRef(_tmpQmsItemRef);
    _entity.setQmsItemDescription(_tmpQmsItemDescription);
    _entity.setQmsItemPhoto(_tmpQmsItemPhoto);
    _entity.setQmsItemExtraFieldName(_tmpQmsItemExtraFieldName);
    _entity.setQmsItemAcknowleged(_tmpQmsItemAcknowleged);
    _entity.setQmsItemAcknowlegedBy(_tmpQmsItemAcknowlegedBy);
    _entity.setQmsItemAcknowlegedDate(_tmpQmsItemAcknowlegedDate);
    _entity.setQmsItemDataResult(_tmpQmsItemDataResult);
    _entity.setQmsItemDataDescription(_tmpQmsItemDataDescription);
    _entity.setQmsItemDataClearedBy(_tmpQmsItemDataClearedBy);
    _entity.setQmsItemDataClearedDate(_tmpQmsItemDataClearedDate);
    _entity.setQmsItemResponsible(_tmpQmsItemResponsible);
    _entity.setOrder(_tmpOrder);
    _entity.setQmsUpdatedOffline(_tmpQmsUpdatedOffline);
    return _entity;
  }

  // Builds a SiteEntity from the 24 site columns; the numeric ones read as 0 when missing.
  @NonNull
  private SiteEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneSiteEntity(@NonNull final Cursor _cursor) {
    final SiteEntity _entity;
    final int _cursorIndexOfIdProjectLocation = CursorUtil.getColumnIndex(_cursor, "id_project_location");
    final int _cursorIndexOfSiteId = CursorUtil.getColumnIndex(_cursor, "site_id");
    final int _cursorIndexOfProjectLocationName = CursorUtil.getColumnIndex(_cursor, "project_location_name");
    final int _cursorIndexOfRolloutRegion = CursorUtil.getColumnIndex(_cursor, "rollout_region");
    final int _cursorIndexOfNominalL2Division = CursorUtil.getColumnIndex(_cursor, "nominal_l2_division");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
    final int _cursorIndexOfIsActiveCandidate = CursorUtil.getColumnIndex(_cursor, "is_active_candidate");
    final int _cursorIndexOfFiberLinkLengthTotal = CursorUtil.getColumnIndex(_cursor, "fiber_link_length_total");
    final int _cursorIndexOfFiberVendor = CursorUtil.getColumnIndex(_cursor, "fiber_vendor");
    final int _cursorIndexOfFiberLinkLengthCompleted = CursorUtil.getColumnIndex(_cursor, "fiber_link_length_completed");
    final int _cursorIndexOfFiberLinkLengthOngoing = CursorUtil.getColumnIndex(_cursor, "fiber_link_length_ongoing");
    final int _cursorIndexOfFiberLinkLengthOnhold = CursorUtil.getColumnIndex(_cursor, "fiber_link_length_onhold");
    final int _cursorIndexOfFiberLinkLengthCancelled = CursorUtil.getColumnIndex(_cursor, "fiber_link_length_cancelled");
    final int _cursorIndexOfRfVendor = CursorUtil.getColumnIndex(_cursor, "rf_vendor");
    final int _cursorIndexOfSaqVendor = CursorUtil.getColumnIndex(_cursor, "saq_vendor");
    final int _cursorIndexOfLocationAlias = CursorUtil.getColumnIndex(_cursor, "location_alias");
    final int _cursorIndexOfSlLocationAddress = CursorUtil.getColumnIndex(_cursor, "sl_location_address");
    final int _cursorIndexOfSlL1Division = CursorUtil.getColumnIndex(_cursor, "sl_l1_division");
    final int _cursorIndexOfSlL2Division = CursorUtil.getColumnIndex(_cursor, "sl_l2_division");
    final int _cursorIndexOfSlL3Division = CursorUtil.getColumnIndex(_cursor, "sl_l3_division");
    final int _cursorIndexOfSlLocationZipCode = CursorUtil.getColumnIndex(_cursor, "sl_location_zip_code");
    final int _cursorIndexOfHiddenFromQms = CursorUtil.getColumnIndex(_cursor, "hidden_from_qms");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_cursor, "distance");
    final long _tmpIdProjectLocation;
    if (_cursorIndexOfIdProjectLocation == -1) {
      _tmpIdProjectLocation = 0;
    } else {
      _tmpIdProjectLocation = _cursor.getLong(_cursorIndexOfIdProjectLocation);
    }
    final String _tmpSiteId;
    if (_cursorIndexOfSiteId == -1) {
      _tmpSiteId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSiteId)) {
        _tmpSiteId = null;
      } else {
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
      }
    }
    final String _tmpProjectLocationName;
    if (_cursorIndexOfProjectLocationName == -1) {
      _tmpProjectLocationName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfProjectLocationName)) {
        _tmpProjectLocationName = null;
      } else {
        _tmpProjectLocationName = _cursor.getString(_cursorIndexOfProjectLocationName);
      }
    }
    final String _tmpRolloutRegion;
    if (_cursorIndexOfRolloutRegion == -1) {
      _tmpRolloutRegion = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfRolloutRegion)) {
        _tmpRolloutRegion = null;
      } else {
        _tmpRolloutRegion = _cursor.getString(_cursorIndexOfRolloutRegion);
      }
    }
    final String _tmpNominalL2Division;
    if (_cursorIndexOfNominalL2Division == -1) {
      _tmpNominalL2Division = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfNominalL2Division)) {
        _tmpNominalL2Division = null;
      } else {
        _tmpNominalL2Division = _cursor.getString(_cursorIndexOfNominalL2Division);
      }
    }
    // A NULL latitude or longitude reads through getDouble as 0.0, indistinguishable from a real
    // zero.
    final double _tmpLatitude;
    if (_cursorIndexOfLatitude == -1) {
      _tmpLatitude = 0;
    } else {
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    }
    final double _tmpLongitude;
    if (_cursorIndexOfLongitude == -1) {
      _tmpLongitude = 0;
    } else {
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    }
    final int _tmpIsActiveCandidate;
    if (_cursorIndexOfIsActiveCandidate == -1) {
      _tmpIsActiveCandidate = 0;
    } else {
      _tmpIsActiveCandidate = _cursor.getInt(_cursorIndexOfIsActiveCandidate);
    }
    final double _tmpFibreLinkLengthTotal;
    if (_cursorIndexOfFiberLinkLengthTotal == -1) {
      _tmpFibreLinkLengthTotal = 0;
    } else {
      _tmpFibreLinkLengthTotal = _cursor.getDouble(_cursorIndexOfFiberLinkLengthTotal);
    }
    final String _tmpFibreVendor;
    if (_cursorIndexOfFiberVendor == -1) {
      _tmpFibreVendor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFiberVendor)) {
        _tmpFibreVendor = null;
      } else {
        _tmpFibreVendor = _cursor.getString(_cursorIndexOfFiberVendor);
      }
    }
    final double _tmpFibreLinkLengthCompleted;
    if (_cursorIndexOfFiberLinkLengthCompleted == -1) {
      _tmpFibreLinkLengthCompleted = 0;
    } else {
      _tmpFibreLinkLengthCompleted = _cursor.getDouble(_cursorIndexOfFiberLinkLengthCompleted);
    }
    final double _tmpFibreLinkLengthOngoing;
    if (_cursorIndexOfFiberLinkLengthOngoing == -1) {
      _tmpFibreLinkLengthOngoing = 0;
    } else {
      _tmpFibreLinkLengthOngoing = _cursor.getDouble(_cursorIndexOfFiberLinkLengthOngoing);
    }
    final double _tmpFibreLinkLengthOnhold;
    if (_cursorIndexOfFiberLinkLengthOnhold == -1) {
      _tmpFibreLinkLengthOnhold = 0;
    } else {
      _tmpFibreLinkLengthOnhold = _cursor.getDouble(_cursorIndexOfFiberLinkLengthOnhold);
    }
    final double _tmpFibreLinkLengthCacelled;
    if (_cursorIndexOfFiberLinkLengthCancelled == -1) {
      _tmpFibreLinkLengthCacelled = 0;
    } else {
      _tmpFibreLinkLengthCacelled = _cursor.getDouble(_cursorIndexOfFiberLinkLengthCancelled);
    }
    final String _tmpRfVendor;
    if (_cursorIndexOfRfVendor == -1) {
      _tmpRfVendor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfRfVendor)) {
        _tmpRfVendor = null;
      } else {
        _tmpRfVendor = _cursor.getString(_cursorIndexOfRfVendor);
      }
    }
    final String _tmpSaqVendor;
    if (_cursorIndexOfSaqVendor == -1) {
      _tmpSaqVendor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSaqVendor)) {
        _tmpSaqVendor = null;
      } else {
        _tmpSaqVendor = _cursor.getString(_cursorIndexOfSaqVendor);
      }
    }
    final String _tmpLocationAlias;
    if (_cursorIndexOfLocationAlias == -1) {
      _tmpLocationAlias = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLocationAlias)) {
        _tmpLocationAlias = null;
      } else {
        _tmpLocationAlias = _cursor.getString(_cursorIndexOfLocationAlias);
      }
    }
    final String _tmpLocationAddress;
    if (_cursorIndexOfSlLocationAddress == -1) {
      _tmpLocationAddress = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSlLocationAddress)) {
        _tmpLocationAddress = null;
      } else {
        _tmpLocationAddress = _cursor.getString(_cursorIndexOfSlLocationAddress);
      }
    }
    final String _tmpL1Division;
    if (_cursorIndexOfSlL1Division == -1) {
      _tmpL1Division = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSlL1Division)) {
        _tmpL1Division = null;
      } else {
        _tmpL1Division = _cursor.getString(_cursorIndexOfSlL1Division);
      }
    }
    final String _tmpL2Division;
    if (_cursorIndexOfSlL2Division == -1) {
      _tmpL2Division = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSlL2Division)) {
        _tmpL2Division = null;
      } else {
        _tmpL2Division = _cursor.getString(_cursorIndexOfSlL2Division);
      }
    }
    final String _tmpL3Division;
    if (_cursorIndexOfSlL3Division == -1) {
      _tmpL3Division = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSlL3Division)) {
        _tmpL3Division = null;
      } else {
        _tmpL3Division = _cursor.getString(_cursorIndexOfSlL3Division);
      }
    }
    final String _tmpLocationZipCode;
    if (_cursorIndexOfSlLocationZipCode == -1) {
      _tmpLocationZipCode = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSlLocationZipCode)) {
        _tmpLocationZipCode = null;
      } else {
        _tmpLocationZipCode = _cursor.getString(_cursorIndexOfSlLocationZipCode);
      }
    }
    // hidden_from_qms is read as an int, not a boolean, so values other than 0 and 1 come back
    // unchanged.
    final int _tmpHiddenFromQms;
    if (_cursorIndexOfHiddenFromQms == -1) {
      _tmpHiddenFromQms = 0;
    } else {
      _tmpHiddenFromQms = _cursor.getInt(_cursorIndexOfHiddenFromQms);
    }
    final String _tmpDistance;
    if (_cursorIndexOfDistance == -1) {
      _tmpDistance = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDistance)) {
        _tmpDistance = null;
      } else {
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
      }
    }
    _entity = new SiteEntity();
    _entity.setIdProjectLocation(_tmpIdProjectLocation);
    _entity.setSiteId(_tmpSiteId);
    _entity.setProjectLocationName(_tmpProjectLocationName);
    _entity.setRolloutRegion(_tmpRolloutRegion);
    _entity.setNominalL2Division(_tmpNominalL2Division);
    _entity.setLatitude(_tmpLatitude);
    _entity.setLongitude(_tmpLongitude);
    _entity.setIsActiveCandidate(_tmpIsActiveCandidate);
    _entity.setFibreLinkLengthTotal(_tmpFibreLinkLengthTotal);
    _entity.setFibreVendor(_tmpFibreVendor);
    _entity.setFibreLinkLengthCompleted(_tmpFibreLinkLengthCompleted);
    _entity.setFibreLinkLengthOngoing(_tmpFibreLinkLengthOngoing);
    _entity.setFibreLinkLengthOnhold(_tmpFibreLinkLengthOnhold);
    _entity.setFibreLinkLengthCacelled(_tmpFibreLinkLengthCacelled);
    _entity.setRfVendor(_tmpRfVendor);
    _entity.setSaqVendor(_tmpSaqVendor);
    _entity.setLocationAlias(_tmpLocationAlias);
    _entity.setLocationAddress(_tmpLocationAddress);
    _entity.setL1Division(_tmpL1Division);
    _entity.setL2Division(_tmpL2Division);
    _entity.setL3Division(_tmpL3Division);
    _entity.setLocationZipCode(_tmpLocationZipCode);
    _entity.setHiddenFromQms(_tmpHiddenFromQms);
    _entity.setDistance(_tmpDistance);
    return _entity;
  }

  // Builds a QMSAutoCheckEntity from its five columns.
  @NonNull
  private QMSAutoCheckEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSAutoCheckEntity(@NonNull final Cursor _cursor) {
    final QMSAutoCheckEntity _entity;
    final int _cursorIndexOfIdQmsChecklistData = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist_data");
    final int _cursorIndexOfIdQmsChecklist = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist");
    final int _cursorIndexOfQmsItemAcknowleged = CursorUtil.getColumnIndex(_cursor, "qms_item_acknowleged");
    final int _cursorIndexOfQmsItemAcknowlegedBy = CursorUtil.getColumnIndex(_cursor, "qms_item_acknowleged_by");
    final int _cursorIndexOfQmsItemAcknowlegedDate = CursorUtil.getColumnIndex(_cursor, "qms_item_acknowleged_date");
    final long _tmpIdQmsChecklistData;
    if (_cursorIndexOfIdQmsChecklistData == -1) {
      _tmpIdQmsChecklistData = 0;
    } else {
      _tmpIdQmsChecklistData = _cursor.getLong(_cursorIndexOfIdQmsChecklistData);
    }
    final long _tmpIdQmsChecklist;
    if (_cursorIndexOfIdQmsChecklist == -1) {
      _tmpIdQmsChecklist = 0;
    } else {
      _tmpIdQmsChecklist = _cursor.getLong(_cursorIndexOfIdQmsChecklist);
    }
    final int _tmpQmsItemAcknowleged;
    if (_cursorIndexOfQmsItemAcknowleged == -1) {
      _tmpQmsItemAcknowleged = 0;
    } else {
      _tmpQmsItemAcknowleged = _cursor.getInt(_cursorIndexOfQmsItemAcknowleged);
    }
    final String _tmpQmsItemAcknowlegedBy;
    if (_cursorIndexOfQmsItemAcknowlegedBy == -1) {
      _tmpQmsItemAcknowlegedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemAcknowlegedBy)) {
        _tmpQmsItemAcknowlegedBy = null;
      } else {
        _tmpQmsItemAcknowlegedBy = _cursor.getString(_cursorIndexOfQmsItemAcknowlegedBy);
      }
    }
    final String _tmpQmsItemAcknowlegedDate;
    if (_cursorIndexOfQmsItemAcknowlegedDate == -1) {
      _tmpQmsItemAcknowlegedDate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemAcknowlegedDate)) {
        _tmpQmsItemAcknowlegedDate = null;
      } else {
        _tmpQmsItemAcknowlegedDate = _cursor.getString(_cursorIndexOfQmsItemAcknowlegedDate);
      }
    }
    _entity = new QMSAutoCheckEntity();
    _entity.setIdQmsChecklistData(_tmpIdQmsChecklistData);
    _entity.setIdQmsChecklist(_tmpIdQmsChecklist);
    _entity.setQmsItemAcknowleged(_tmpQmsItemAcknowleged);
    _entity.setQmsItemAcknowlegedBy(_tmpQmsItemAcknowlegedBy);
    _entity.setQmsItemAcknowlegedDate(_tmpQmsItemAcknowlegedDate);
    return _entity;
  }

  // Builds a QMSPermissionEntity; the create, read, update and delete values are read as ints.
  @NonNull
  private QMSPermissionEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSPermissionEntity(@NonNull final Cursor _cursor) {
    final QMSPermissionEntity _entity;
    final int _cursorIndexOfIdQmsPermission = CursorUtil.getColumnIndex(_cursor, "id_qms_permission");
    final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndex(_cursor, "permission_type");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(_cursor, "location");
    final int _cursorIndexOfSubLocation = CursorUtil.getColumnIndex(_cursor, "sub_location");
    final int _cursorIndexOfSpecialLocation = CursorUtil.getColumnIndex(_cursor, "special_location");
    final int _cursorIndexOfCreate = CursorUtil.getColumnIndex(_cursor, "create");
    final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
    final int _cursorIndexOfUpdate = CursorUtil.getColumnIndex(_cursor, "update");
    final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "delete");
    final long _tmpIdQmsPermission;
    if (_cursorIndexOfIdQmsPermission == -1) {
      _tmpIdQmsPermission = 0;
    } else {
      _tmpIdQmsPermission = _cursor.getLong(_cursorIndexOfIdQmsPermission);
    }
    final String _tmpPermissionType;
    if (_cursorIndexOfPermissionType == -1) {
      _tmpPermissionType = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPermissionType)) {
        _tmpPermissionType = null;
      } else {
        _tmpPermissionType = _cursor.getString(_cursorIndexOfPermissionType);
      }
    }
    final String _tmpLocation;
    if (_cursorIndexOfLocation == -1) {
      _tmpLocation = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLocation)) {
        _tmpLocation = null;
      } else {
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
      }
    }
    final String _tmpSub_location;
    if (_cursorIndexOfSubLocation == -1) {
      _tmpSub_location = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSubLocation)) {
        _tmpSub_location = null;
      } else {
        _tmpSub_location = _cursor.getString(_cursorIndexOfSubLocation);
      }
    }
    final String _tmpSpecialLocation;
    if (_cursorIndexOfSpecialLocation == -1) {
      _tmpSpecialLocation = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSpecialLocation)) {
        _tmpSpecialLocation = null;
      } else {
        _tmpSpecialLocation = _cursor.getString(_cursorIndexOfSpecialLocation);
      }
    }
    final int _tmpCreate;
    if (_cursorIndexOfCreate == -1) {
      _tmpCreate = 0;
    } else {
      _tmpCreate = _cursor.getInt(_cursorIndexOfCreate);
    }
    final int _tmpRead;
    if (_cursorIndexOfRead == -1) {
      _tmpRead = 0;
    } else {
      _tmpRead = _cursor.getInt(_cursorIndexOfRead);
    }
    final int _tmpUpdate;
    if (_cursorIndexOfUpdate == -1) {
      _tmpUpdate = 0;
    } else {
      _tmpUpdate = _cursor.getInt(_cursorIndexOfUpdate);
    }
    final int _tmpDelete;
    if (_cursorIndexOfDelete == -1) {
      _tmpDelete = 0;
    } else {
      _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
    }
    _entity = new QMSPermissionEntity();
    _entity.setIdQmsPermission(_tmpIdQmsPermission);
    _entity.setPermissionType(_tmpPermissionType);
    _entity.setLocation(_tmpLocation);
    _entity.setSub_location(_tmpSub_location);
    _entity.setSpecialLocation(_tmpSpecialLocation);
    _entity.setCreate(_tmpCreate);
    _entity.setRead(_tmpRead);
    _entity.setUpdate(_tmpUpdate);
    _entity.setDelete(_tmpDelete);
    return _entity;
  }

  // Builds a PhotoUpdate; id_customer and id_project are read as ints and the other ids as longs.
  @NonNull
  private PhotoUpdate __entityCursorConverter_comcaltetordatalocalentityprojectonePhotoUpdate(@NonNull final Cursor _cursor) {
    final PhotoUpdate _entity;
    final int _cursorIndexOfIdPhotoUpdate = CursorUtil.getColumnIndex(_cursor, "id_photo_update");
    final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndex(_cursor, "id_customer");
    final int _cursorIndexOfIdProject = CursorUtil.getColumnIndex(_cursor, "id_project");
    final int _cursorIndexOfIdProjectLocation = CursorUtil.getColumnIndex(_cursor, "id_project_location");
    final int _cursorIndexOfIdQms = CursorUtil.getColumnIndex(_cursor, "id_qms");
    final int _cursorIndexOfIdQmsChecklist = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist");
    final int _cursorIndexOfIdQmsChecklistData = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist_data");
    final int _cursorIndexOfQmsItemDescription = CursorUtil.getColumnIndex(_cursor, "qms_item_description");
    final int _cursorIndexOfQmsPhotoDescription = CursorUtil.getColumnIndex(_cursor, "qms_photo_description");
    final int _cursorIndexOfQmsPhotoTag = CursorUtil.getColumnIndex(_cursor, "qms_photo_tag");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, "path");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(_cursor, "location");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
    final int _cursorIndexOfPhotoUuid = CursorUtil.getColumnIndex(_cursor, "photo_uuid");
    final long _tmpIdPhotoUpdate;
    if (_cursorIndexOfIdPhotoUpdate == -1) {
      _tmpIdPhotoUpdate = 0;
    } else {
      _tmpIdPhotoUpdate = _cursor.getLong(_cursorIndexOfIdPhotoUpdate);
    }
    final int _tmpIdCustomer;
    if (_cursorIndexOfIdCustomer == -1) {
      _tmpIdCustomer = 0;
    } else {
      _tmpIdCustomer = _cursor.getInt(_cursorIndexOfIdCustomer);
    }
    final int _tmpIdProject;
    if (_cursorIndexOfIdProject == -1) {
      _tmpIdProject = 0;
    } else {
      _tmpIdProject = _cursor.getInt(_cursorIndexOfIdProject);
    }
    final long _tmpIdProjectLocation;
    if (_cursorIndexOfIdProjectLocation == -1) {
      _tmpIdProjectLocation = 0;
    } else {
      _tmpIdProjectLocation = _cursor.getLong(_cursorIndexOfIdProjectLocation);
    }
    final long _tmpIdQms;
    if (_cursorIndexOfIdQms == -1) {
      _tmpIdQms = 0;
    } else {
      _tmpIdQms = _cursor.getLong(_cursorIndexOfIdQms);
    }
    final long _tmpIdQmsChecklist;
    if (_cursorIndexOfIdQmsChecklist == -1) {
      _tmpIdQmsChecklist = 0;
    } else {
      _tmpIdQmsChecklist = _cursor.getLong(_cursorIndexOfIdQmsChecklist);
    }
    final long _tmpIdQmsChecklistData;
    if (_cursorIndexOfIdQmsChecklistData == -1) {
      _tmpIdQmsChecklistData = 0;
    } else {
      _tmpIdQmsChecklistData = _cursor.getLong(_cursorIndexOfIdQmsChecklistData);
    }
    final String _tmpQmsItemDescription;
    if (_cursorIndexOfQmsItemDescription == -1) {
      _tmpQmsItemDescription = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemDescription)) {
        _tmpQmsItemDescription = null;
      } else {
        _tmpQmsItemDescription = _cursor.getString(_cursorIndexOfQmsItemDescription);
      }
    }
    final String _tmpQmsPhotoDescription;
    if (_cursorIndexOfQmsPhotoDescription == -1) {
      _tmpQmsPhotoDescription = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsPhotoDescription)) {
        _tmpQmsPhotoDescription = null;
      } else {
        _tmpQmsPhotoDescription = _cursor.getString(_cursorIndexOfQmsPhotoDescription);
      }
    }
    final String _tmpQmsPhotoTag;
    if (_cursorIndexOfQmsPhotoTag == -1) {
      _tmpQmsPhotoTag = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsPhotoTag)) {
        _tmpQmsPhotoTag = null;
      } else {
        _tmpQmsPhotoTag = _cursor.getString(_cursorIndexOfQmsPhotoTag);
      }
    }
    final String _tmpPath;
    if (_cursorIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
      }
    }
    final String _tmpLocation;
    if (_cursorIndexOfLocation == -1) {
      _tmpLocation = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLocation)) {
        _tmpLocation = null;
      } else {
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
      }
    }
    // Latitude and longitude are text in photo_update and come back as strings, or null when NULL.
    final String _tmpLatitude;
    if (_cursorIndexOfLatitude == -1) {
      _tmpLatitude = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
      }
    }
    final String _tmpLongitude;
    if (_cursorIndexOfLongitude == -1) {
      _tmpLongitude = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLongitude)) {
        _tmpLongitude = null;
      } else {
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
      }
    }
    final String _tmpPhotoUUID;
    if (_cursorIndexOfPhotoUuid == -1) {
      _tmpPhotoUUID = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPhotoUuid)) {
        _tmpPhotoUUID = null;
      } else {
        _tmpPhotoUUID = _cursor.getString(_cursorIndexOfPhotoUuid);
      }
    }
    _entity = new PhotoUpdate();
    _entity.setIdPhotoUpdate(_tmpIdPhotoUpdate);
    _entity.setIdCustomer(_tmpIdCustomer);
    _entity.setIdProject(_tmpIdProject);
    _entity.setIdProjectLocation(_tmpIdProjectLocation);
    _entity.setIdQms(_tmpIdQms);
    _entity.setIdQmsChecklist(_tmpIdQmsChecklist);
    _entity.setIdQmsChecklistData(_tmpIdQmsChecklistData);
    _entity.setQmsItemDescription(_tmpQmsItemDescription);
    _entity.setQmsPhotoDescription(_tmpQmsPhotoDescription);
    _entity.setQmsPhotoTag(_tmpQmsPhotoTag);
    _entity.setPath(_tmpPath);
    _entity.setLocation(_tmpLocation);
    _entity.setLatitude(_tmpLatitude);
    _entity.setLongitude(_tmpLongitude);
    _entity.setPhotoUUID(_tmpPhotoUUID);
    return _entity;
  }

  // Builds a QMSDetailExtraFieldEntity through its constructor instead of setters, so every value
  // is gathered first.
  @NonNull
  private QMSDetailExtraFieldEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailExtraFieldEntity(@NonNull final Cursor _cursor) {
    final QMSDetailExtraFieldEntity _entity;
    final int _cursorIndexOfIdQmsItem = CursorUtil.getColumnIndex(_cursor, "id_qms_item");
    final int _cursorIndexOfIdQmsItemExtraField = CursorUtil.getColumnIndex(_cursor, "id_qms_item_extra_field");
    final int _cursorIndexOfQmsItemExtraFieldLabel = CursorUtil.getColumnIndex(_cursor, "qms_item_extra_field_label");
    final int _cursorIndexOfQmsItemExtraFieldLastUpdated = CursorUtil.getColumnIndex(_cursor, "qms_item_extra_field_last_updated");
    final int _cursorIndexOfQmsItemExtraFieldLastUpdatedBy = CursorUtil.getColumnIndex(_cursor, "qms_item_extra_field_last_updated_by");
    final int _cursorIndexOfQmsItemExtraFieldName = CursorUtil.getColumnIndex(_cursor, "qms_item_extra_field_name");
    final int _cursorIndexOfQmsItemExtraFieldOrder = CursorUtil.getColumnIndex(_cursor, "qms_item_extra_field_order");
    final int _cursorIndexOfQmsItemExtraFieldType = CursorUtil.getColumnIndex(_cursor, "qms_item_extra_field_type");
    // id_qms_item is a nullable Integer: a missing column or a NULL value gives null, not 0.
    final Integer _tmpIdQmsItem;
    if (_cursorIndexOfIdQmsItem == -1) {
      _tmpIdQmsItem = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfIdQmsItem)) {
        _tmpIdQmsItem = null;
      } else {
        _tmpIdQmsItem = _cursor.getInt(_cursorIndexOfIdQmsItem);
      }
    }
    final int _tmpIdQmsItemExtraField;
    if (_cursorIndexOfIdQmsItemExtraField == -1) {
      _tmpIdQmsItemExtraField = 0;
    } else {
      _tmpIdQmsItemExtraField = _cursor.getInt(_cursorIndexOfIdQmsItemExtraField);
    }
    final String _tmpQmsItemExtraFieldLabel;
    if (_cursorIndexOfQmsItemExtraFieldLabel == -1) {
      _tmpQmsItemExtraFieldLabel = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemExtraFieldLabel)) {
        _tmpQmsItemExtraFieldLabel = null;
      } else {
        _tmpQmsItemExtraFieldLabel = _cursor.getString(_cursorIndexOfQmsItemExtraFieldLabel);
      }
    }
    final String _tmpQmsItemExtraFieldLastUpdated;
    if (_cursorIndexOfQmsItemExtraFieldLastUpdated == -1) {
      _tmpQmsItemExtraFieldLastUpdated = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemExtraFieldLastUpdated)) {
        _tmpQmsItemExtraFieldLastUpdated = null;
      } else {
        _tmpQmsItemExtraFieldLastUpdated = _cursor.getString(_cursorIndexOfQmsItemExtraFieldLastUpdated);
      }
    }
    final String _tmpQmsItemExtraFieldLastUpdatedBy;
    if (_cursorIndexOfQmsItemExtraFieldLastUpdatedBy == -1) {
      _tmpQmsItemExtraFieldLastUpdatedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemExtraFieldLastUpdatedBy)) {
        _tmpQmsItemExtraFieldLastUpdatedBy = null;
      } else {
        _tmpQmsItemExtraFieldLastUpdatedBy = _cursor.getString(_cursorIndexOfQmsItemExtraFieldLastUpdatedBy);
      }
    }
    final String _tmpQmsItemExtraFieldName;
    if (_cursorIndexOfQmsItemExtraFieldName == -1) {
      _tmpQmsItemExtraFieldName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemExtraFieldName)) {
        _tmpQmsItemExtraFieldName = null;
      } else {
        _tmpQmsItemExtraFieldName = _cursor.getString(_cursorIndexOfQmsItemExtraFieldName);
      }
    }
    // The order is nullable in the same way, keeping a NULL order distinct from 0.
    final Integer _tmpQmsItemExtraFieldOrder;
    if (_cursorIndexOfQmsItemExtraFieldOrder == -1) {
      _tmpQmsItemExtraFieldOrder = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemExtraFieldOrder)) {
        _tmpQmsItemExtraFieldOrder = null;
      } else {
        _tmpQmsItemExtraFieldOrder = _cursor.getInt(_cursorIndexOfQmsItemExtraFieldOrder);
      }
    }
    final String _tmpQmsItemExtraFieldType;
    if (_cursorIndexOfQmsItemExtraFieldType == -1) {
      _tmpQmsItemExtraFieldType = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemExtraFieldType)) {
        _tmpQmsItemExtraFieldType = null;
      } else {
        _tmpQmsItemExtraFieldType = _cursor.getString(_cursorIndexOfQmsItemExtraFieldType);
      }
    }
    // Arguments follow the constructor's parameter order; reordering them would silently swap
    // fields of the same type.
    _entity = new QMSDetailExtraFieldEntity(_tmpIdQmsItem, _tmpIdQmsItemExtraField, _tmpQmsItemExtraFieldLabel, _tmpQmsItemExtraFieldLastUpdated, _tmpQmsItemExtraFieldLastUpdatedBy, _tmpQmsItemExtraFieldName, _tmpQmsItemExtraFieldOrder, _tmpQmsItemExtraFieldType);
    return _entity;
  }

  // Builds a QMSDetailExtraUpdateEntity, parsing its JSON column back into a JsonObject.
  @NonNull
  private QMSDetailExtraUpdateEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailExtraUpdateEntity(@NonNull final Cursor _cursor) {
    final QMSDetailExtraUpdateEntity _entity;
    final int _cursorIndexOfIdQmsDetailExtraUpdate = CursorUtil.getColumnIndex(_cursor, "id_qms_detail_extra_update");
    final int _cursorIndexOfIdQmsItemChecklistData = CursorUtil.getColumnIndex(_cursor, "id_qms_item_checklist_data");
    final int _cursorIndexOfIdQmsItemChecklist = CursorUtil.getColumnIndex(_cursor, "id_qms_item_checklist");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
    final int _cursorIndexOfIdProjectLocation = CursorUtil.getColumnIndex(_cursor, "id_project_location");
    final int _cursorIndexOfEnqueued = CursorUtil.getColumnIndex(_cursor, "enqueued");
    final long _tmpIdQmsDetailExtraUpdate;
    if (_cursorIndexOfIdQmsDetailExtraUpdate == -1) {
      _tmpIdQmsDetailExtraUpdate = 0;
    } else {
      _tmpIdQmsDetailExtraUpdate = _cursor.getLong(_cursorIndexOfIdQmsDetailExtraUpdate);
    }
    final long _tmpIdQmsItemChecklistData;
    if (_cursorIndexOfIdQmsItemChecklistData == -1) {
      _tmpIdQmsItemChecklistData = 0;
    } else {
      _tmpIdQmsItemChecklistData = _cursor.getLong(_cursorIndexOfIdQmsItemChecklistData);
    }
    final long _tmpIdQmsItemChecklist;
    if (_cursorIndexOfIdQmsItemChecklist == -1) {
      _tmpIdQmsItemChecklist = 0;
    } else {
      _tmpIdQmsItemChecklist = _cursor.getLong(_cursorIndexOfIdQmsItemChecklist);
    }
    final JsonObject _tmpJsonData;
    if (_cursorIndexOfData == -1) {
      _tmpJsonData = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfData)) {
        _tmpJsonData = null;
      } else {
        // Gson parses the stored text and requires an object; text that is not valid JSON, or JSON
        // that is not an object, makes this throw and aborts the read.
        _tmpJsonData = JsonParser.parseString(_cursor.getString(_cursorIndexOfData)).getAsJsonObject();
      }
    }
    final long _tmpIdProjectLocation;
    if (_cursorIndexOfIdProjectLocation == -1) {
      _tmpIdProjectLocation = 0;
    } else {
      _tmpIdProjectLocation = _cursor.getLong(_cursorIndexOfIdProjectLocation);
    }
    // The enqueued flag reads as true for any non-zero value and as false when the column is
    // missing.
    final boolean _tmpEnqueued;
    if (_cursorIndexOfEnqueued == -1) {
      _tmpEnqueued = false;
    } else {
      final int _tmp_45;
      _tmp_45 = _cursor.getInt(_cursorIndexOfEnqueued);
      _tmpEnqueued = _tmp_45 != 0;
    }
    // Constructor arguments follow the entity's parameter order: key, checklist-data id, checklist
    // id, JSON, location, flag.
    _entity = new QMSDetailExtraUpdateEntity(_tmpIdQmsDetailExtraUpdate, _tmpIdQmsItemChecklistData, _tmpIdQmsItemChecklist, _tmpJsonData, _tmpIdProjectLocation, _tmpEnqueued);
    return _entity;
  }

  // Builds a QMSDetailExtraFieldDropdownEntity through its constructor; both ids default to 0 when
  // their columns are missing.
  @NonNull
  private QMSDetailExtraFieldDropdownEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneQMSDetailExtraFieldDropdownEntity(@NonNull final Cursor _cursor) {
    final QMSDetailExtraFieldDropdownEntity _entity;
    final int _cursorIndexOfIdQmsItemExtraField = CursorUtil.getColumnIndex(_cursor, "id_qms_item_extra_field");
    final int _cursorIndexOfIdQmsItemExtraFieldDropdown = CursorUtil.getColumnIndex(_cursor, "id_qms_item_extra_field_dropdown");
    final int _cursorIndexOfQmsItemExtraFieldDropdown = CursorUtil.getColumnIndex(_cursor, "qms_item_extra_field_dropdown");
    final int _cursorIndexOfQmsItemExtraFieldDropdownLastUpdated = CursorUtil.getColumnIndex(_cursor, "qms_item_extra_field_dropdown_last_updated");
    final int _cursorIndexOfQmsItemExtraFieldDropdownLastUpdatedBy = CursorUtil.getColumnIndex(_cursor, "qms_item_extra_field_dropdown_last_updated_by");
    final int _tmpIdQmsItemExtraField;
    if (_cursorIndexOfIdQmsItemExtraField == -1) {
      _tmpIdQmsItemExtraField = 0;
    } else {
      _tmpIdQmsItemExtraField = _cursor.getInt(_cursorIndexOfIdQmsItemExtraField);
    }
    final int _tmpIdQmsItemExtraFieldDropdown;
    if (_cursorIndexOfIdQmsItemExtraFieldDropdown == -1) {
      _tmpIdQmsItemExtraFieldDropdown = 0;
    } else {
      _tmpIdQmsItemExtraFieldDropdown = _cursor.getInt(_cursorIndexOfIdQmsItemExtraFieldDropdown);
    }
    final String _tmpQmsItemExtraFieldDropdown;
    if (_cursorIndexOfQmsItemExtraFieldDropdown == -1) {
      _tmpQmsItemExtraFieldDropdown = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemExtraFieldDropdown)) {
        _tmpQmsItemExtraFieldDropdown = null;
      } else {
        _tmpQmsItemExtraFieldDropdown = _cursor.getString(_cursorIndexOfQmsItemExtraFieldDropdown);
      }
    }
    final String _tmpQmsItemExtraFieldDropdownLastUpdated;
    if (_cursorIndexOfQmsItemExtraFieldDropdownLastUpdated == -1) {
      _tmpQmsItemExtraFieldDropdownLastUpdated = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemExtraFieldDropdownLastUpdated)) {
        _tmpQmsItemExtraFieldDropdownLastUpdated = null;
      } else {
        _tmpQmsItemExtraFieldDropdownLastUpdated = _cursor.getString(_cursorIndexOfQmsItemExtraFieldDropdownLastUpdated);
      }
    }
    final String _tmpQmsItemExtraFieldDropdownLastUpdatedBy;
    if (_cursorIndexOfQmsItemExtraFieldDropdownLastUpdatedBy == -1) {
      _tmpQmsItemExtraFieldDropdownLastUpdatedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsItemExtraFieldDropdownLastUpdatedBy)) {
        _tmpQmsItemExtraFieldDropdownLastUpdatedBy = null;
      } else {
        _tmpQmsItemExtraFieldDropdownLastUpdatedBy = _cursor.getString(_cursorIndexOfQmsItemExtraFieldDropdownLastUpdatedBy);
      }
    }
    _entity = new QMSDetailExtraFieldDropdownEntity(_tmpIdQmsItemExtraField, _tmpIdQmsItemExtraFieldDropdown, _tmpQmsItemExtraFieldDropdown, _tmpQmsItemExtraFieldDropdownLastUpdated, _tmpQmsItemExtraFieldDropdownLastUpdatedBy);
    return _entity;
  }

  // Builds a Photo for every photo read, LiveData and blocking alike.
  @NonNull
  private Photo __entityCursorConverter_comcaltetordatalocalentityprojectonePhoto(@NonNull final Cursor _cursor) {
    final Photo _entity;
    final int _cursorIndexOfIdQmsPhoto = CursorUtil.getColumnIndex(_cursor, "id_qms_photo");
    final int _cursorIndexOfIdQms = CursorUtil.getColumnIndex(_cursor, "id_qms");
    final int _cursorIndexOfIdProjectLocation = CursorUtil.getColumnIndex(_cursor, "id_project_location");
    final int _cursorIndexOfIdQmsChecklist = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist");
    final int _cursorIndexOfIdQmsChecklistData = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist_data");
    final int _cursorIndexOfQmsPhotoName = CursorUtil.getColumnIndex(_cursor, "qms_photo_name");
    final int _cursorIndexOfQmsPhotoDescription = CursorUtil.getColumnIndex(_cursor, "qms_photo_description");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, "path");
    final int _cursorIndexOfQmsPhotoStatus = CursorUtil.getColumnIndex(_cursor, "qms_photo_status");
    final int _cursorIndexOfInvalidated = CursorUtil.getColumnIndex(_cursor, "invalidated");
    final long _tmpIdQmsPhoto;
    if (_cursorIndexOfIdQmsPhoto == -1) {
      _tmpIdQmsPhoto = 0;
    } else {
      _tmpIdQmsPhoto = _cursor.getLong(_cursorIndexOfIdQmsPhoto);
    }
    final long _tmpIdQms;
    if (_cursorIndexOfIdQms == -1) {
      _tmpIdQms = 0;
    } else {
      _tmpIdQms = _cursor.getLong(_cursorIndexOfIdQms);
    }
    final long _tmpIdProjectLocation;
    if (_cursorIndexOfIdProjectLocation == -1) {
      _tmpIdProjectLocation = 0;
    } else {
      _tmpIdProjectLocation = _cursor.getLong(_cursorIndexOfIdProjectLocation);
    }
    final long _tmpIdQmsChecklist;
    if (_cursorIndexOfIdQmsChecklist == -1) {
      _tmpIdQmsChecklist = 0;
    } else {
      _tmpIdQmsChecklist = _cursor.getLong(_cursorIndexOfIdQmsChecklist);
    }
    final long _tmpIdQmsChecklistData;
    if (_cursorIndexOfIdQmsChecklistData == -1) {
      _tmpIdQmsChecklistData = 0;
    } else {
      _tmpIdQmsChecklistData = _cursor.getLong(_cursorIndexOfIdQmsChecklistData);
    }
    final String _tmpQmsPhotoName;
    if (_cursorIndexOfQmsPhotoName == -1) {
      _tmpQmsPhotoName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsPhotoName)) {
        _tmpQmsPhotoName = null;
      } else {
        _tmpQmsPhotoName = _cursor.getString(_cursorIndexOfQmsPhotoName);
      }
    }
    final String _tmpQmsPhotoDescription;
    if (_cursorIndexOfQmsPhotoDescription == -1) {
      _tmpQmsPhotoDescription = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsPhotoDescription)) {
        _tmpQmsPhotoDescription = null;
      } else {
        _tmpQmsPhotoDescription = _cursor.getString(_cursorIndexOfQmsPhotoDescription);
      }
    }
    final String _tmpPath;
    if (_cursorIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
      }
    }
    final int _tmpQmsPhotoStatus;
    if (_cursorIndexOfQmsPhotoStatus == -1) {
      _tmpQmsPhotoStatus = 0;
    } else {
      _tmpQmsPhotoStatus = _cursor.getInt(_cursorIndexOfQmsPhotoStatus);
    }
    // invalidated reads as true for any non-zero value, matching the 1 written by invalidatePhoto
    // and invalidatePhotos.
    final boolean _tmpInvalidated;
    if (_cursorIndexOfInvalidated == -1) {
      _tmpInvalidated = false;
    } else {
      final int _tmp_47;
      _tmp_47 = _cursor.getInt(_cursorIndexOfInvalidated);
      _tmpInvalidated = _tmp_47 != 0;
    }
    _entity = new Photo();
    _entity.setIdQmsPhoto(_tmpIdQmsPhoto);
    _entity.setIdQms(_tmpIdQms);
    _entity.setIdProjectLocation(_tmpIdProjectLocation);
    _entity.setIdQmsChecklist(_tmpIdQmsChecklist);
    _entity.setIdQmsChecklistData(_tmpIdQmsChecklistData);
    _entity.setQmsPhotoName(_tmpQmsPhotoName);
    _entity.setQmsPhotoDescription(_tmpQmsPhotoDescription);
    _entity.setPath(_tmpPath);
    _entity.setQmsPhotoStatus(_tmpQmsPhotoStatus);
    _entity.setInvalidated(_tmpInvalidated);
    return _entity;
  }

  // Builds an AsbuiltCoordinate; the offline and deleted flags come back as booleans from their
  // stored 1/0.
  @NonNull
  private AsbuiltCoordinate __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltCoordinate(@NonNull final Cursor _cursor) {
    final AsbuiltCoordinate _entity;
    final int _cursorIndexOfIdQmsAsbuiltCoordinate = CursorUtil.getColumnIndex(_cursor, "id_qms_asbuilt_coordinate");
    final int _cursorIndexOfIdQmsAsbuilt = CursorUtil.getColumnIndex(_cursor, "id_qms_asbuilt");
    final int _cursorIndexOfQmsAsbuiltCoordinateName = CursorUtil.getColumnIndex(_cursor, "qms_asbuilt_coordinate_name");
    final int _cursorIndexOfQmsAsbuiltCoordinate = CursorUtil.getColumnIndex(_cursor, "qms_asbuilt_coordinate");
    final int _cursorIndexOfQmsAsbuiltCoordinateColor = CursorUtil.getColumnIndex(_cursor, "qms_asbuilt_coordinate_color");
    final int _cursorIndexOfOffline = CursorUtil.getColumnIndex(_cursor, "offline");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
    final long _tmpIdQmsAsbuiltCoordinate;
    if (_cursorIndexOfIdQmsAsbuiltCoordinate == -1) {
      _tmpIdQmsAsbuiltCoordinate = 0;
    } else {
      _tmpIdQmsAsbuiltCoordinate = _cursor.getLong(_cursorIndexOfIdQmsAsbuiltCoordinate);
    }
    final long _tmpIdQmsAsbuilt;
    if (_cursorIndexOfIdQmsAsbuilt == -1) {
      _tmpIdQmsAsbuilt = 0;
    } else {
      _tmpIdQmsAsbuilt = _cursor.getLong(_cursorIndexOfIdQmsAsbuilt);
    }
    final String _tmpQmsAsbuiltCoordinateName;
    if (_cursorIndexOfQmsAsbuiltCoordinateName == -1) {
      _tmpQmsAsbuiltCoordinateName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsAsbuiltCoordinateName)) {
        _tmpQmsAsbuiltCoordinateName = null;
      } else {
        _tmpQmsAsbuiltCoordinateName = _cursor.getString(_cursorIndexOfQmsAsbuiltCoordinateName);
      }
    }
    final String _tmpQmsAsbuiltCoordinate;
    if (_cursorIndexOfQmsAsbuiltCoordinate == -1) {
      _tmpQmsAsbuiltCoordinate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsAsbuiltCoordinate)) {
        _tmpQmsAsbuiltCoordinate = null;
      } else {
        _tmpQmsAsbuiltCoordinate = _cursor.getString(_cursorIndexOfQmsAsbuiltCoordinate);
      }
    }
    final String _tmpQmsAsbuiltCoordinateColor;
    if (_cursorIndexOfQmsAsbuiltCoordinateColor == -1) {
      _tmpQmsAsbuiltCoordinateColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsAsbuiltCoordinateColor)) {
        _tmpQmsAsbuiltCoordinateColor = null;
      } else {
        _tmpQmsAsbuiltCoordinateColor = _cursor.getString(_cursorIndexOfQmsAsbuiltCoordinateColor);
      }
    }
    final boolean _tmpOffline;
    if (_cursorIndexOfOffline == -1) {
      _tmpOffline = false;
    } else {
      final int _tmp_48;
      _tmp_48 = _cursor.getInt(_cursorIndexOfOffline);
      _tmpOffline = _tmp_48 != 0;
    }
    final boolean _tmpDeleted;
    if (_cursorIndexOfDeleted == -1) {
      _tmpDeleted = false;
    } else {
      final int _tmp_49;
      _tmp_49 = _cursor.getInt(_cursorIndexOfDeleted);
      _tmpDeleted = _tmp_49 != 0;
    }
    // local_id is read as a long and defaults to 0 when the column is missing.
    final long _tmpLocalId;
    if (_cursorIndexOfLocalId == -1) {
      _tmpLocalId = 0;
    } else {
      _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
    }
    _entity = new AsbuiltCoordinate();
    _entity.setIdQmsAsbuiltCoordinate(_tmpIdQmsAsbuiltCoordinate);
    _entity.setIdQmsAsbuilt(_tmpIdQmsAsbuilt);
    _entity.setQmsAsbuiltCoordinateName(_tmpQmsAsbuiltCoordinateName);
    _entity.setQmsAsbuiltCoordinate(_tmpQmsAsbuiltCoordinate);
    _entity.setQmsAsbuiltCoordinateColor(_tmpQmsAsbuiltCoordinateColor);
    _entity.setOffline(_tmpOffline);
    _entity.setDeleted(_tmpDeleted);
    _entity.setLocalId(_tmpLocalId);
    return _entity;
  }

  // Builds an AsbuiltPhoto, with the offline and deleted flags decoded from integers.
  @NonNull
  private AsbuiltPhoto __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltPhoto(@NonNull final Cursor _cursor) {
    final AsbuiltPhoto _entity;
    final int _cursorIndexOfIdQmsAsbuilt = CursorUtil.getColumnIndex(_cursor, "id_qms_asbuilt");
    final int _cursorIndexOfIdQms = CursorUtil.getColumnIndex(_cursor, "id_qms");
    final int _cursorIndexOfIdQmsChecklist = CursorUtil.getColumnIndex(_cursor, "id_qms_checklist");
    final int _cursorIndexOfIdProjectLocation = CursorUtil.getColumnIndex(_cursor, "id_project_location");
    final int _cursorIndexOfQmsAsbuiltName = CursorUtil.getColumnIndex(_cursor, "qms_asbuilt_name");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, "path");
    final int _cursorIndexOfOffline = CursorUtil.getColumnIndex(_cursor, "offline");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
    final long _tmpIdQmsAsbuilt;
    if (_cursorIndexOfIdQmsAsbuilt == -1) {
      _tmpIdQmsAsbuilt = 0;
    } else {
      _tmpIdQmsAsbuilt = _cursor.getLong(_cursorIndexOfIdQmsAsbuilt);
    }
    final long _tmpIdQms;
    if (_cursorIndexOfIdQms == -1) {
      _tmpIdQms = 0;
    } else {
      _tmpIdQms = _cursor.getLong(_cursorIndexOfIdQms);
    }
    final long _tmpIdQmsChecklist;
    if (_cursorIndexOfIdQmsChecklist == -1) {
      _tmpIdQmsChecklist = 0;
    } else {
      _tmpIdQmsChecklist = _cursor.getLong(_cursorIndexOfIdQmsChecklist);
    }
    final long _tmpIdProjectLocation;
    if (_cursorIndexOfIdProjectLocation == -1) {
      _tmpIdProjectLocation = 0;
    } else {
      _tmpIdProjectLocation = _cursor.getLong(_cursorIndexOfIdProjectLocation);
    }
    final String _tmpQmsAsbuiltName;
    if (_cursorIndexOfQmsAsbuiltName == -1) {
      _tmpQmsAsbuiltName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsAsbuiltName)) {
        _tmpQmsAsbuiltName = null;
      } else {
        _tmpQmsAsbuiltName = _cursor.getString(_cursorIndexOfQmsAsbuiltName);
      }
    }
    final String _tmpPath;
    if (_cursorIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
      }
    }
    final boolean _tmpOffline;
    if (_cursorIndexOfOffline == -1) {
      _tmpOffline = false;
    } else {
      final int _tmp_50;
      _tmp_50 = _cursor.getInt(_cursorIndexOfOffline);
      _tmpOffline = _tmp_50 != 0;
    }
    final boolean _tmpDeleted;
    if (_cursorIndexOfDeleted == -1) {
      _tmpDeleted = false;
    } else {
      final int _tmp_51;
      _tmp_51 = _cursor.getInt(_cursorIndexOfDeleted);
      _tmpDeleted = _tmp_51 != 0;
    }
    _entity = new AsbuiltPhoto();
    _entity.setIdQmsAsbuilt(_tmpIdQmsAsbuilt);
    _entity.setIdQms(_tmpIdQms);
    _entity.setIdQmsChecklist(_tmpIdQmsChecklist);
    _entity.setIdProjectLocation(_tmpIdProjectLocation);
    _entity.setQmsAsbuiltName(_tmpQmsAsbuiltName);
    _entity.setPath(_tmpPath);
    _entity.setOffline(_tmpOffline);
    _entity.setDeleted(_tmpDeleted);
    return _entity;
  }

  // Builds an AsbuiltCoordinateUpdate from its four columns.
  @NonNull
  private AsbuiltCoordinateUpdate __entityCursorConverter_comcaltetordatalocalentityprojectoneAsbuiltCoordinateUpdate(@NonNull final Cursor _cursor) {
    final AsbuiltCoordinateUpdate _entity;
    final int _cursorIndexOfIdQmsAsbuiltCoordinateUpdate = CursorUtil.getColumnIndex(_cursor, "id_qms_asbuilt_coordinate_update");
    final int _cursorIndexOfIdQmsAsbuiltCoordinate = CursorUtil.getColumnIndex(_cursor, "id_qms_asbuilt_coordinate");
    final int _cursorIndexOfQmsAsbuiltCoordinate = CursorUtil.getColumnIndex(_cursor, "qms_asbuilt_coordinate");
    final int _cursorIndexOfQmsAsbuiltCoordinateColor = CursorUtil.getColumnIndex(_cursor, "qms_asbuilt_coordinate_color");
    final long _tmpIdQmsAsbuiltCoordinateUpdate;
    if (_cursorIndexOfIdQmsAsbuiltCoordinateUpdate == -1) {
      _tmpIdQmsAsbuiltCoordinateUpdate = 0;
    } else {
      _tmpIdQmsAsbuiltCoordinateUpdate = _cursor.getLong(_cursorIndexOfIdQmsAsbuiltCoordinateUpdate);
    }
    final long _tmpIdQmsAsbuiltCoordinate;
    if (_cursorIndexOfIdQmsAsbuiltCoordinate == -1) {
      _tmpIdQmsAsbuiltCoordinate = 0;
    } else {
      _tmpIdQmsAsbuiltCoordinate = _cursor.getLong(_cursorIndexOfIdQmsAsbuiltCoordinate);
    }
    final String _tmpQmsAsbuiltCoordinate;
    if (_cursorIndexOfQmsAsbuiltCoordinate == -1) {
      _tmpQmsAsbuiltCoordinate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsAsbuiltCoordinate)) {
        _tmpQmsAsbuiltCoordinate = null;
      } else {
        _tmpQmsAsbuiltCoordinate = _cursor.getString(_cursorIndexOfQmsAsbuiltCoordinate);
      }
    }
    final String _tmpQmsAsbuiltCoordinateColor;
    if (_cursorIndexOfQmsAsbuiltCoordinateColor == -1) {
      _tmpQmsAsbuiltCoordinateColor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfQmsAsbuiltCoordinateColor)) {
        _tmpQmsAsbuiltCoordinateColor = null;
      } else {
        _tmpQmsAsbuiltCoordinateColor = _cursor.getString(_cursorIndexOfQmsAsbuiltCoordinateColor);
      }
    }
    _entity = new AsbuiltCoordinateUpdate();
    _entity.setIdQmsAsbuiltCoordinateUpdate(_tmpIdQmsAsbuiltCoordinateUpdate);
    _entity.setIdQmsAsbuiltCoordinate(_tmpIdQmsAsbuiltCoordinate);
    _entity.setQmsAsbuiltCoordinate(_tmpQmsAsbuiltCoordinate);
    _entity.setQmsAsbuiltCoordinateColor(_tmpQmsAsbuiltCoordinateColor);
    return _entity;
  }

  // Tells Room that this DAO needs no type converters; the JSON column is converted inline by the
  // extra-update adapter and converter above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
