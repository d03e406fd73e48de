/*
 * Implements FormDao on Room for the form tables. Constructor-built adapters and shared statements
 * each hold one SQL text. Public methods bind their arguments and run that SQL, writes inside a
 * transaction and reads through a cursor. Private __entityCursorConverter helpers turn each row
 * into an entity. Submissions link to field values, images and lookup selections through
 * id_form_submission, and sync state lives in is_sync_in_progress and sync_state_code. The three
 * LiveData readers keep their RoomSQLiteQuery until the callable is finalized, while the other
 * readers release theirs in finally.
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

import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.FormDetailDropDownOption;
import com.caltetor.data.local.entity.projectone.FormDropDownJob;
import com.caltetor.data.local.entity.projectone.FormDropDownOption;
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
import com.caltetor.data.local.entity.projectone.SiteDetail;
import com.caltetor.data.utils.NXOGsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of FormDao: forms, their fields and lookups, submissions with their values and images, and prequalified site data.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl implements FormDao {
  // The database handed to the constructor. Every adapter and shared statement is created against
  // it, and each write method opens, commits and ends its transaction on it.
  private final RoomDatabase __db;

  // An insertion adapter pairs an INSERT OR REPLACE text with a bind routine for one entity type.
  // insert(list) runs that bound statement once per element, inside the transaction the calling
  // method has opened.
  private final EntityInsertionAdapter<Form> __insertionAdapterOfForm;

  private final EntityInsertionAdapter<FormField> __insertionAdapterOfFormField;

  private final EntityInsertionAdapter<FormFieldType> __insertionAdapterOfFormFieldType;

  // A shared statement compiles its SQL once and hands out that compiled statement on acquire
  // while no other call holds it. Each method releases it in a finally block so the next call can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForms;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormFieldTypes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormFields;

  private final EntityInsertionAdapter<FormSubmissionEntity> __insertionAdapterOfFormSubmissionEntity;

  // Bound only to the key column, so deleting a FormSubmissionEntity matches on id_form_submission
  // and ignores every other field of the entity.
  private final EntityDeletionOrUpdateAdapter<FormSubmissionEntity> __deletionAdapterOfFormSubmissionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormSubmission;

  // Backs the no-argument deleteFormSubmissions(), which clears the whole table. The _1 field
  // below backs the overload that deletes by form id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFormSubmissions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormSubmissions_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOnlineFormDrafts;

  private final EntityInsertionAdapter<FormSubmissionFieldValue> __insertionAdapterOfFormSubmissionFieldValue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormSubmissionValue;

  // Backs deleteFormSubmissionValues() with no arguments and clears every stored value. The
  // similarly named fields below narrow the delete to one submission or to one form.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFormSubmissionValues;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFomSubmissionValues;

  // Backs deleteFormSubmissionValues(int). It reaches the values through the form's submission
  // rows, not through a column of its own.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFormSubmissionValues_1;

  private final EntityInsertionAdapter<GdLookupTable> __insertionAdapterOfGdLookupTable;

  private final EntityInsertionAdapter<GdAccess> __insertionAdapterOfGdAccess;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGdAccess;

  private final EntityInsertionAdapter<LookupTableFormSelectedData> __insertionAdapterOfLookupTableFormSelectedData;

  private final EntityInsertionAdapter<FormFieldImage> __insertionAdapterOfFormFieldImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormFieldImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormFieldImagesForSubmission;

  // The plain sync statements target one submission's rows by id. The _1 versions update every row
  // whose code is already set: non-zero for submissions, above zero for values.
  private final SharedSQLiteStatement __preparedStmtOfSetFormSubmissionSyncProgress;

  private final SharedSQLiteStatement __preparedStmtOfSetFormSubmissionSyncProgress_1;

  private final SharedSQLiteStatement __preparedStmtOfSetValuesSyncProgress;

  private final SharedSQLiteStatement __preparedStmtOfSetValuesSyncProgress_1;

  private final EntityInsertionAdapter<FormDropDownOption> __insertionAdapterOfFormDropDownOption;

  private final EntityInsertionAdapter<FormDropDownJob> __insertionAdapterOfFormDropDownJob;

  private final EntityInsertionAdapter<LayoutDistractor> __insertionAdapterOfLayoutDistractor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLayoutDistractor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormDropdownJobs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormDropdownOptions;

  private final EntityInsertionAdapter<GeneralDetailListItem> __insertionAdapterOfGeneralDetailListItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDlist;

  private final EntityInsertionAdapter<FormDetail> __insertionAdapterOfFormDetail;

  private final EntityInsertionAdapter<FormDetailDropDownOption> __insertionAdapterOfFormDetailDropDownOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFormDetailDropdownOptions;

  private final SharedSQLiteStatement __preparedStmtOfDeletePrequalFormSiteData;

  private final EntityInsertionAdapter<SiteDetail> __insertionAdapterOfSiteDetail;

  private final EntityInsertionAdapter<PrequalFormSiteData> __insertionAdapterOfPrequalFormSiteData;

  // Backs removeLookupTableFormSelectedData. It matches selections by submission id only, across
  // all form details.
  private final SharedSQLiteStatement __preparedStmtOfRemoveLookupTableFormSelectedData;

  // Builds each adapter and shared statement once per DAO instance. They store only SQL text and
  // bind code, so nothing is compiled or run until a method first uses them.
  public FormDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForm = new EntityInsertionAdapter<Form>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means saving a form whose key already exists deletes the old row and inserts
        // this one. Repeated saves of the same list therefore overwrite rather than fail with a
        // constraint error.
        return "INSERT OR REPLACE INTO `forms` (`id_form`,`id_project`,`form_name`,`form_mobile_only`,`form_geofence_distance`,`form_freeze_first_field`,`form_new_candidate`,`form_prequal`,`form_prepopulate`,`form_project_location`,`form_project_location_auto_generate`,`form_attachment`,`form_create_site`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Form entity) {
        // Binding is positional: index n fills the nth ? in the SQL. Indexes 1 to 13 here must
        // stay in the same order as the column list above.
        statement.bindLong(1, entity.getIdForm());
        statement.bindLong(2, entity.getIdProject());
        // bindString does not take null, so a null name is written as SQL NULL through bindNull.
        // Every nullable String column below follows the same pattern.
        if (entity.getFormName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormName());
        }
        statement.bindLong(4, entity.getFormMobileOnly());
        // The geofence distance is the only floating-point column of a form. It is stored as REAL
        // through bindDouble and read back with getDouble.
        statement.bindDouble(5, entity.getFormGeofenceDistance());
        statement.bindLong(6, entity.getFormFreezeFirstField());
        statement.bindLong(7, entity.getFormNewCandidate());
        statement.bindLong(8, entity.getFormPrequal());
        statement.bindLong(9, entity.getFormPrepopulate());
        statement.bindLong(10, entity.getFormProjectLocation());
        statement.bindLong(11, entity.getFormProjectLocationAutoGenerate());
        statement.bindLong(12, entity.getFormAttachment());
        statement.bindLong(13, entity.getFormCreateSite());
      }
    };
    this.__insertionAdapterOfFormField = new EntityInsertionAdapter<FormField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no nullif here, so the caller's id_form_field is stored as given, including 0,
        // and the same id saved twice replaces the first row.
        return "INSERT OR REPLACE INTO `form_fields` (`id_form_field`,`id_form_field_type`,`form_field_name`,`form_field_label`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormField entity) {
        statement.bindLong(1, entity.getIdFormField());
        statement.bindLong(2, entity.getIdFormFieldType());
        if (entity.getFormFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormFieldName());
        }
        if (entity.getFormFieldLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFormFieldLabel());
        }
      }
    };
    this.__insertionAdapterOfFormFieldType = new EntityInsertionAdapter<FormFieldType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `form_field_types` (`id_form_field_type`,`form_field_type_name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormFieldType entity) {
        statement.bindLong(1, entity.getIdFormFieldType());
        if (entity.getFormFieldTypeName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFormFieldTypeName());
        }
      }
    };
    this.__preparedStmtOfDeleteForms = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM forms";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormFieldTypes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM form_field_types";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormFields = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM form_fields";
        return _query;
      }
    };
    this.__insertionAdapterOfFormSubmissionEntity = new EntityInsertionAdapter<FormSubmissionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new key. A new entity with id
        // 0 is stored under a fresh key (say 12), which saveFormSubmission returns. An entity
        // already carrying id 12 replaces row 12.
        return "INSERT OR REPLACE INTO `form_submission` (`id_form_submission`,`id_form_data`,`id_form`,`draft_name`,`is_submitted`,`has_local_updates`,`is_sync_in_progress`,`id_ticket_workflow_item`,`status`,`auto_save`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormSubmissionEntity entity) {
        // The id is bound even when it is 0. The nullif in the SQL, not this code, decides whether
        // a new key is assigned.
        statement.bindLong(1, entity.getIdFormSubmission());
        statement.bindLong(2, entity.getIdFormData());
        statement.bindLong(3, entity.getIdForm());
        if (entity.getDraftName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDraftName());
        }
        // Booleans are stored as 1 or 0, the values the queries below compare against:
        // is_submitted = 0 in getDrafts, auto_save is 1 in getAutoSavedFormSubmission, and
        // has_local_updates = 1 in several readers.
        final int _tmp_4 = entity.isSubmitted() ? 1 : 0;
        statement.bindLong(5, _tmp_4);
        final int _tmp_5 = entity.isHasLocalUpdates() ? 1 : 0;
        statement.bindLong(6, _tmp_5);
        // is_sync_in_progress is stored as the raw int code, not as a boolean, so whatever code
        // the caller sets survives. getFormSubmissionsForSync picks only rows where it is exactly
        // 0.
        statement.bindLong(7, entity.getIsSyncInProgress());
        statement.bindLong(8, entity.getIdTicketWorkflowItem());
        statement.bindLong(9, entity.getStatus());
        final int _tmp_6 = entity.isAutoSaved() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
      }
    };
    this.__deletionAdapterOfFormSubmissionEntity = new EntityDeletionOrUpdateAdapter<FormSubmissionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by primary key alone. The entity's other fields play no part in choosing which
        // row goes.
        return "DELETE FROM `form_submission` WHERE `id_form_submission` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormSubmissionEntity entity) {
        statement.bindLong(1, entity.getIdFormSubmission());
      }
    };
    this.__preparedStmtOfDeleteFormSubmission = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same effect as deleting by entity, but keyed by a bare id, so the row need not be loaded
        // first.
        final String _query = "delete from form_submission where id_form_submission = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormSubmissions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from form_submission";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormSubmissions_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every submission of one form, whether draft, submitted or auto-saved. Their
        // values must be cleared through deleteFormSubmissionValues(int) before this runs, because
        // that delete finds them via these rows.
        final String _query = "delete from form_submission where id_form = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOnlineFormDrafts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps local-only rows (id_form_data 0) and any row with pending edits. For example, a
        // row with server id 55 and has_local_updates 0 is deleted, while the same row with
        // has_local_updates 1 stays.
        final String _query = "DELETE FROM form_submission WHERE id_form_data != 0 AND has_local_updates = 0";
        return _query;
      }
    };
    this.__insertionAdapterOfFormSubmissionFieldValue = new EntityInsertionAdapter<FormSubmissionFieldValue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Field values use the same nullif key rule as submissions. A value with id 0 gets a new
        // key; one with an existing id replaces that row.
        return "INSERT OR REPLACE INTO `form_submission_field_value` (`id_form_submission_field_value`,`id_form_submission`,`field_name`,`field_value`,`field_type`,`file_name`,`layout_type`,`sync_state_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormSubmissionFieldValue entity) {
        statement.bindLong(1, entity.getIdFormSubmissionFieldValue());
        // id_form_submission links the value to its submission and is stored as given. It must
        // hold the submission's saved key, such as the one saveFormSubmission returned, for the
        // per-submission readers and deletes to find it.
        statement.bindLong(2, entity.getIdFormSubmission());
        if (entity.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFieldName());
        }
        if (entity.getFieldValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFieldValue());
        }
        if (entity.getFieldType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFieldType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFileName());
        }
        if (entity.getLayoutType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLayoutType());
        }
        // Callers choose the code. getSiteDocs selects non-zero codes, and the
        // setValuesSyncProgress pair rewrites them.
        statement.bindLong(8, entity.getSyncStateCode());
      }
    };
    this.__preparedStmtOfDeleteFormSubmissionValue = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM form_submission_field_value where id_form_submission_field_value = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormSubmissionValues = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM form_submission_field_value";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFomSubmissionValues = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Backs deleteFomSubmissionValues(long): removes the values of one submission only.
        final String _query = "DELETE FROM form_submission_field_value where id_form_submission = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormSubmissionValues_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The inner SELECT first turns the form id into submission ids. A form with no submission
        // rows gives an empty set, so nothing is deleted.
        final String _query = "DELETE FROM form_submission_field_value WHERE id_form_submission IN (SELECT id_form_submission FROM form_submission WHERE form_submission.id_form = ?)";
        return _query;
      }
    };
    this.__insertionAdapterOfGdLookupTable = new EntityInsertionAdapter<GdLookupTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are fetched by gdlocation in getLookupTables and deleted by it in
        // deleteLookupTables. The table name and data columns are plain text stored exactly as
        // given.
        return "INSERT OR REPLACE INTO `gd_lookup_table` (`gdlocation`,`gdlookuptable`,`gdlookuptabledata`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GdLookupTable entity) {
        statement.bindLong(1, entity.getGdLocation());
        if (entity.getGdLookupTable() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGdLookupTable());
        }
        if (entity.getGdLookupTableData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGdLookupTableData());
        }
      }
    };
    this.__insertionAdapterOfGdAccess = new EntityInsertionAdapter<GdAccess>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // gd_access takes a nullif key, so access rows saved with id 0 are always appended rather
        // than replacing one another.
        return "INSERT OR REPLACE INTO `gd_access` (`id_gd_access`,`id_general_detail`,`general_detail_editable`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GdAccess entity) {
        statement.bindLong(1, entity.getIdGdAccess());
        statement.bindLong(2, entity.getIdGeneralDetail());
        statement.bindLong(3, entity.getGeneralDetailEditable());
      }
    };
    this.__preparedStmtOfDeleteGdAccess = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM gd_access";
        return _query;
      }
    };
    this.__insertionAdapterOfLookupTableFormSelectedData = new EntityInsertionAdapter<LookupTableFormSelectedData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Readers and deletes find these rows by id_form_detail together with id_form_submission,
        // or by submission alone.
        return "INSERT OR REPLACE INTO `lookup_table_form_selected_data` (`id_form_detail`,`id_form_submission`,`columns`,`rows`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LookupTableFormSelectedData entity) {
        statement.bindLong(1, entity.getIdFormDetail());
        statement.bindLong(2, entity.getIdFormSubmission());
        if (entity.getColumns() == null) {
          statement.bindNull(3);
        } else {
          // columns and rows are lists of Gson JsonObject, each stored as one JSON text. A list
          // holding one object with key a and value 1 is written as [{"a":1}], and the converter
          // parses it back into a list.
          statement.bindString(3, NXOGsonUtils.getInstance().getGson().toJson(entity.getColumns()));
        }
        if (entity.getRows() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, NXOGsonUtils.getInstance().getGson().toJson(entity.getRows()));
        }
      }
    };
    this.__insertionAdapterOfFormFieldImage = new EntityInsertionAdapter<FormFieldImage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Image rows also get a nullif key, so an image saved with id 0 is appended and its new
        // key is returned by saveFormFieldImage.
        return "INSERT OR REPLACE INTO `form_field_images` (`id_form_field_image`,`id_form_submission_field_value`,`id_form_submission`,`path`,`is_local`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormFieldImage entity) {
        statement.bindLong(1, entity.getIdFormFieldImage());
        statement.bindLong(2, entity.getIdFormSubmissionFieldValue());
        statement.bindLong(3, entity.getIdFormSubmission());
        if (entity.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPath());
        }
        // is_local is stored as 1 or 0; getFirstLocalImageForSubmission filters on is_local = 1.
        final int _tmp_7 = entity.isLocal() ? 1 : 0;
        statement.bindLong(5, _tmp_7);
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          // A Date is stored as epoch milliseconds from getTime(). A Date 5000 ms after the epoch
          // becomes 5000, and getFormFieldImages sorts on this number.
          statement.bindLong(6, entity.getUpdatedAt().getTime());
        }
      }
    };
    this.__preparedStmtOfDeleteFormFieldImage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM form_field_images where id_form_field_image =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormFieldImagesForSubmission = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM form_field_images where id_form_submission=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFormSubmissionSyncProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE: if the new value breaks a uniqueness constraint, the clashing row is
        // deleted instead of the update failing. Placeholder 1 is the new code and placeholder 2
        // the submission id, which is why the method binds the code first.
        final String _query = "UPDATE OR REPLACE form_submission SET is_sync_in_progress = ? WHERE id_form_submission == ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFormSubmissionSyncProgress_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches every submission whose is_sync_in_progress is non-zero. Rows already at 0 are
        // left alone and are not counted in the returned total.
        final String _query = "UPDATE OR REPLACE form_submission SET is_sync_in_progress = ? WHERE is_sync_in_progress != 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetValuesSyncProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets sync_state_code on all values of one submission. The code is bound before the
        // submission id, matching the order of the placeholders.
        final String _query = "UPDATE OR REPLACE form_submission_field_value SET sync_state_code = ? WHERE id_form_submission == ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetValuesSyncProgress_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only codes above zero change. With rows at -1, 0, 2 and 3 and a code of 0, the rows at 2
        // and 3 become 0 and the count is 2, while -1 stays.
        final String _query = "UPDATE OR REPLACE form_submission_field_value SET sync_state_code = ? WHERE sync_state_code > 0";
        return _query;
      }
    };
    this.__insertionAdapterOfFormDropDownOption = new EntityInsertionAdapter<FormDropDownOption>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Dropdown options have no nullif. An option id is stored as given, so two options with
        // the same id replace each other.
        return "INSERT OR REPLACE INTO `form_dropdown_options` (`id_form_dropdown_option`,`form_dropdown_label`,`form_dropdown_value`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormDropDownOption entity) {
        statement.bindLong(1, entity.getIdFormDropdownOption());
        if (entity.getFormDropdownLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFormDropdownLabel());
        }
        if (entity.getFormDropdownValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormDropdownValue());
        }
      }
    };
    this.__insertionAdapterOfFormDropDownJob = new EntityInsertionAdapter<FormDropDownJob>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Job rows saved with id 0 get new keys, so saving the same jobs twice adds copies unless
        // deleteFormDropdownJobs runs first.
        return "INSERT OR REPLACE INTO `field_dd_job` (`id_field_dd_job`,`job_number`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormDropDownJob entity) {
        statement.bindLong(1, entity.getIdFieldDdJob());
        if (entity.getJobNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJobNumber());
        }
      }
    };
    this.__insertionAdapterOfLayoutDistractor = new EntityInsertionAdapter<LayoutDistractor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Distractors with id 0 are appended. getLayoutDistractors filters on layout_type only,
        // not on id_project.
        return "INSERT OR REPLACE INTO `layout_distractors` (`id_layout_distractor`,`id_project`,`layout_type`,`distractor`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LayoutDistractor entity) {
        statement.bindLong(1, entity.getIdLayoutDistractor());
        statement.bindLong(2, entity.getIdProject());
        if (entity.getLayoutType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLayoutType());
        }
        if (entity.getDistractor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDistractor());
        }
      }
    };
    this.__preparedStmtOfDeleteAllLayoutDistractor = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM layout_distractors";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormDropdownJobs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM field_dd_job";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormDropdownOptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM form_dropdown_options";
        return _query;
      }
    };
    this.__insertionAdapterOfGeneralDetailListItem = new EntityInsertionAdapter<GeneralDetailListItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `general_detail_lists` (`id_general_detail`,`dlist_value`,`dlist_text`,`dlist_default`,`dlist_parent`,`dlist_parent_value`,`detail_type`,`id_general_detail_list_item`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GeneralDetailListItem entity) {
        statement.bindLong(1, entity.getIdGeneralDetail());
        if (entity.getDlistValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDlistValue());
        }
        if (entity.getDlistText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDlistText());
        }
        if (entity.getDlistDefault() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDlistDefault());
        }
        // dlist_parent is a numeric id; getGeneralDetailItemListByParent filters on it.
        statement.bindLong(5, entity.getDlistParent());
        if (entity.getDlistParentValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDlistParentValue());
        }
        if (entity.getDetailType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDetailType());
        }
        // Bound last to fill placeholder 8. An id of 0 becomes NULL there and a new key is
        // assigned.
        statement.bindLong(8, entity.getIdGeneralDetailListItem());
      }
    };
    this.__preparedStmtOfDeleteAllDlist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM general_detail_lists";
        return _query;
      }
    };
    this.__insertionAdapterOfFormDetail = new EntityInsertionAdapter<FormDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirty columns and thirty placeholders. Any column added to the list needs a bind at the
        // same position below and a matching read in the FormDetail converter.
        return "INSERT OR REPLACE INTO `form_details` (`id_form_detail`,`id_form`,`id_form_field`,`form_detail_label`,`form_detail_compulsory`,`form_detail_external_id`,`form_detail_equipment_type`,`form_detail_comment`,`form_detail_order`,`id_lookup_field`,`id_lookup`,`last_updated_by`,`last_updated`,`form_field_type_autocomplete`,`form_field_type_autocomplete_select`,`form_field_type_autocomplete_uppercase`,`form_field_type_project`,`form_field_type_name`,`form_field_name`,`layout_type`,`form_detail_prequal_visible`,`form_detail_non_prequal_visible`,`form_detail_parent`,`form_detail_parent_value`,`form_detail_parent_operator`,`id_general_detail`,`general_detail_field`,`form_detail_group`,`form_detail_qrcode`,`form_detail_editable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormDetail entity) {
        // id_form_detail is stored as given with no nullif, so saving a detail with an existing id
        // replaces that row.
        statement.bindLong(1, entity.getIdFormDetail());
        statement.bindLong(2, entity.getIdForm());
        statement.bindLong(3, entity.getIdFormField());
        if (entity.getFormDetailLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFormDetailLabel());
        }
        statement.bindLong(5, entity.getFormDetailCompulsory());
        if (entity.getFormDetailExternalId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFormDetailExternalId());
        }
        if (entity.getFormDetailEquipmentType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFormDetailEquipmentType());
        }
        if (entity.getFormDetailComment() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFormDetailComment());
        }
        statement.bindLong(9, entity.getFormDetailOrder());
        statement.bindLong(10, entity.getIdLookupField());
        statement.bindLong(11, entity.getIdLookup());
        if (entity.getLastUpdatedBy() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLastUpdatedBy());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLastUpdated());
        }
        statement.bindLong(14, entity.getFormFieldTypeAutocomplete());
        statement.bindLong(15, entity.getFormFieldTypeAutocompleteSelect());
        statement.bindLong(16, entity.getFormFieldTypeAutocompleteUppercase());
        statement.bindLong(17, entity.getFormFieldTypeProject());
        if (entity.getFormFieldTypeName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getFormFieldTypeName());
        }
        if (entity.getFormFieldName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getFormFieldName());
        }
        if (entity.getLayoutType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLayoutType());
        }
        statement.bindLong(21, entity.getFormDetailPrequalVisible());
        statement.bindLong(22, entity.getFormDetailNonPrequalVisible());
        statement.bindLong(23, entity.getFormDetailParent());
        if (entity.getFormDetailParentValue() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getFormDetailParentValue());
        }
        if (entity.getFormDetailParentOperator() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getFormDetailParentOperator());
        }
        statement.bindLong(26, entity.getIdGeneralDetail());
        if (entity.getGeneralDetailField() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getGeneralDetailField());
        }
        if (entity.getFormDetailGroup() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getFormDetailGroup());
        }
        if (entity.getFormDetailQrcode() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getFormDetailQrcode());
        }
        // Last of the thirty binds; its index must equal the position of form_detail_editable in
        // the column list.
        statement.bindLong(30, entity.getFormDetailEditable());
      }
    };
    this.__insertionAdapterOfFormDetailDropDownOption = new EntityInsertionAdapter<FormDetailDropDownOption>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `form_detail_dropdown_options` (`id_form_detail_dropdown`,`id_form_detail`,`form_detail_dropdown_label`,`form_detail_dropdown_value`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormDetailDropDownOption entity) {
        statement.bindLong(1, entity.getIdFormDetailDropdown());
        statement.bindLong(2, entity.getIdFormDetail());
        if (entity.getFormDetailDropdownLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormDetailDropdownLabel());
        }
        if (entity.getFormDetailDropdownValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFormDetailDropdownValue());
        }
      }
    };
    this.__preparedStmtOfDeleteFormDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete FROM form_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormDetailDropdownOptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete FROM form_detail_dropdown_options";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePrequalFormSiteData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes all prequal rows for one site and form pair; other forms on the same site keep
        // theirs.
        final String _query = "DELETE FROM prequal_form_site_data where id_project_location=? AND id_form=?";
        return _query;
      }
    };
    this.__insertionAdapterOfSiteDetail = new EntityInsertionAdapter<SiteDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // site_details rows with id 0 are appended. Saving a site's details again without
        // deleteSiteDetails leaves two copies.
        return "INSERT OR REPLACE INTO `site_details` (`id_site_detail`,`id_project_location`,`label`,`display_value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SiteDetail entity) {
        statement.bindLong(1, entity.getIdSiteDetail());
        statement.bindLong(2, entity.getIdProjectLocation());
        if (entity.getLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLabel());
        }
        if (entity.getDisplayValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDisplayValue());
        }
      }
    };
    this.__insertionAdapterOfPrequalFormSiteData = new EntityInsertionAdapter<PrequalFormSiteData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same append rule as site details: rows with id 0 are added, so old rows for a site and
        // form are cleared with deletePrequalFormSiteData first.
        return "INSERT OR REPLACE INTO `prequal_form_site_data` (`id_prequal_form_site_data`,`id_project_location`,`id_form`,`site_prequal_id`,`site_prequal_name`,`form_field_name`,`form_field_value`,`line_number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PrequalFormSiteData entity) {
        statement.bindLong(1, entity.getIdPrequalFormSiteData());
        statement.bindLong(2, entity.getIdProjectLocation());
        statement.bindLong(3, entity.getIdForm());
        if (entity.getSitePrequalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSitePrequalId());
        }
        if (entity.getSitePrequalName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSitePrequalName());
        }
        if (entity.getFormFieldName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFormFieldName());
        }
        if (entity.getFormFieldValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFormFieldValue());
        }
        if (entity.getLineNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLineNumber());
        }
      }
    };
    this.__preparedStmtOfRemoveLookupTableFormSelectedData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 'is ?' behaves like = here because the method always binds a non-null long.
        final String _query = "DELETE FROM lookup_table_form_selected_data where id_form_submission is ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row fails, endTransaction runs without
  // setTransactionSuccessful and every insert from this call is rolled back. An empty list simply
  // commits nothing.
  @Override
  public void saveForms(final List<Form> forms) {
    // Room check that throws if this blocking call is made from a coroutine context carrying a
    // suspending transaction it is not part of.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfForm.insert(forms);
      // Must come before endTransaction. Without it, endTransaction rolls the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveFormFields(final List<FormField> formFields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormField.insert(formFields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveFormFieldTypes(final List<FormFieldType> formFieldTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormFieldType.insert(formFieldTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared DELETE and runs it in its own transaction. The outer finally returns the
  // statement even if the delete throws, so later calls can reuse it.
  @Override
  public void deleteForms() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForms.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteForms.release(_stmt);
    }
  }

  @Override
  public void deleteFormFieldTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormFieldTypes.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormFieldTypes.release(_stmt);
    }
  }

  @Override
  public void deleteFormFields() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormFields.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormFields.release(_stmt);
    }
  }

  // Wraps FormDao's default inTransaction body in one transaction, so DAO calls that body makes on
  // this thread nest into it. If the body throws, setTransactionSuccessful is skipped and
  // everything done inside is rolled back together.
  @Override
  public void inTransaction(final Runnable steps) {
    __db.beginTransaction();
    try {
      FormDao.super.inTransaction(steps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every form row as LiveData, with no filter on id. Room runs the callable on its query
  // executor when observed and again whenever the forms table changes. The false flag means the
  // read is not wrapped in a transaction.
  @Override
  public LiveData<List<Form>> getFormShortcutIds() {
    final String _sql = "SELECT * FROM forms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"forms"}, false, new Callable<List<Form>>() {
      @Override
      @Nullable
      public List<Form> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount presizes the list so adding one entry per row never resizes it.
          final List<Form> _result = new ArrayList<Form>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Form _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneForm(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for later re-runs of the
          // same LiveData.
          _cursor.close();
        }
      }

      // The query object is shared by every re-run, so it is released only when the callable
      // itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // All forms of one project. An unknown project id gives an empty list, never null.
  @Override
  public List<Form> getForms(final int idProject) {
    final String _sql = "SELECT * FROM forms WHERE id_project = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idProject);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Form> _result = new ArrayList<Form>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Form _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneForm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object to Room's pool; using _statement after this line would see
      // a reused object.
      _statement.release();
    }
  }

  @Override
  public List<Form> getForms(final int idProject, final String search) {
    // Substring match on the name. Searching pump matches Water Pump A, since SQLite LIKE ignores
    // ASCII case. Characters % and _ inside the search act as wildcards. An empty search matches
    // every non-null name.
    final String _sql = "SELECT * FROM forms WHERE id_project = ? and form_name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idProject);
    _argIndex++;
    // A null search makes the whole pattern NULL, so LIKE is never true and the list comes back
    // empty.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Form> _result = new ArrayList<Form>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Form _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneForm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Form getForm(final int formId) {
    final String _sql = "SELECT * FROM forms WHERE id_form = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Form _result;
      // Only the first row is read; when no row has the id, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneForm(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormField> getFormFields() {
    final String _sql = "SELECT * FROM form_fields";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormField> _result = new ArrayList<FormField>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormField _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormField(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Expands the IN list to one ? per id: ids [3, 8] give id_form_field in (?,?) with 3 and 8 bound
  // in order. A null element binds NULL and matches no row. An empty list gives in (), which
  // SQLite accepts and which matches nothing.
  @Override
  public List<FormField> getFormFields(final List<Long> fieldIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM form_fields where id_form_field in ");
    _stringBuilder.append("(");
    final int _inputSizeFieldIds = fieldIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeFieldIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // 0 plus the list size, because the fixed part of this query has no placeholders of its own.
    final int _argCount = 0 + _inputSizeFieldIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : fieldIds) {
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
      final List<FormField> _result = new ArrayList<FormField>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormField _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormField(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormFieldType> getFormFieldTypes() {
    final String _sql = "SELECT * FROM form_field_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormFieldType> _result = new ArrayList<FormFieldType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormFieldType _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormFieldType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Unsubmitted rows with one status value, as LiveData. It re-runs whenever form_submission
  // changes, including sync-flag updates from setFormSubmissionSyncProgress.
  @Override
  public LiveData<List<FormSubmissionEntity>> getDrafts(final int status) {
    final String _sql = "SELECT * FROM form_submission WHERE is_submitted = 0 AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    return __db.getInvalidationTracker().createLiveData(new String[] {"form_submission"}, false, new Callable<List<FormSubmissionEntity>>() {
      @Override
      @Nullable
      public List<FormSubmissionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FormSubmissionEntity> _result = new ArrayList<FormSubmissionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FormSubmissionEntity _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionEntity(_cursor);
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

  // Returns the row id SQLite used: a new key when the entity's id was 0 (see nullif), or the same
  // id when it replaced a row. Callers link field values and images to the submission with this
  // id.
  @Override
  public long saveFormSubmission(final FormSubmissionEntity formSubmission) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFormSubmissionEntity.insertAndReturnId(formSubmission);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFormSubmission(final FormSubmissionEntity formSubmission) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes this one entity's row. No error is raised when no row matches.
      __deletionAdapterOfFormSubmissionEntity.handle(formSubmission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The argument, named formId, is compared with id_form_submission, so this removes at most one
  // submission. deleteFormSubmissions(int) is the delete by id_form.
  @Override
  public void deleteFormSubmission(final long formId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormSubmission.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, formId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormSubmission.release(_stmt);
    }
  }

  // The SQL names only form_submission. Field values, images and lookup selections are cleared by
  // their own delete methods.
  @Override
  public void deleteFormSubmissions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormSubmissions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormSubmissions.release(_stmt);
    }
  }

  // Removes every submission row of one form. Run deleteFormSubmissionValues(int) first: its
  // subquery finds the values through exactly these rows, and afterwards it would match nothing.
  @Override
  public void deleteFormSubmissions(final int formId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormSubmissions_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, formId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormSubmissions_1.release(_stmt);
    }
  }

  // Leaves every row that has no server id or has pending local edits, so unsent work survives.
  @Override
  public void deleteOnlineFormDrafts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnlineFormDrafts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOnlineFormDrafts.release(_stmt);
    }
  }

  // Looks for an auto-saved row of one form; here the argument is matched to id_form. There is no
  // ORDER BY, so with several auto-saved rows for the form, whichever SQLite yields first is
  // returned. With none, the result is null.
  @Override
  public FormSubmissionEntity getAutoSavedFormSubmission(final long formId) {
    final String _sql = "SELECT * FROM form_submission where auto_save is 1 AND id_form = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FormSubmissionEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows ready to send: auto-saved or submitted, and not marked in progress. A submitted row at
  // is_sync_in_progress 0 is returned. After setFormSubmissionSyncProgress(id, 1) it is skipped
  // until its flag is set back to 0.
  @Override
  public List<FormSubmissionEntity> getFormSubmissionsForSync() {
    final String _sql = "SELECT * FROM form_submission WHERE (auto_save is 1 OR is_submitted is 1) AND is_sync_in_progress == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormSubmissionEntity> _result = new ArrayList<FormSubmissionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormSubmissionEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every submission with unsent local edits, whatever its submitted or sync state.
  @Override
  public List<FormSubmissionEntity> getFormSubmissions() {
    final String _sql = "SELECT * FROM form_submission WHERE has_local_updates = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormSubmissionEntity> _result = new ArrayList<FormSubmissionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormSubmissionEntity _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getFormSubmissions, but only the ids are returned.
  @Override
  public List<Long> getLocallyUpdatedSubmissionIdList() {
    final String _sql = "SELECT id_form_submission FROM form_submission WHERE has_local_updates = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only column selected; a NULL there is kept as a null list element rather
        // than read as 0.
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

  // Ids of rows without a server id (id_form_data 0) that are either edited locally or still
  // unsubmitted. Rows that already have a server id are never included.
  @Override
  public List<Long> getOnlineDraftIdList() {
    final String _sql = "SELECT id_form_submission FROM form_submission WHERE ( has_local_updates = 1 OR is_submitted = 0 ) AND id_form_data = 0";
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

  // Counts local-only rows not tied to a workflow item that are drafts or have edits. A draft with
  // is_submitted 0, id_form_data 0 and id_ticket_workflow_item 0 counts. The same draft with
  // workflow item 9 does not.
  @Override
  public int getFormSubmissionsCount() {
    final String _sql = "SELECT count(1) FROM form_submission WHERE (has_local_updates = 1 OR is_submitted = 0) AND id_form_data = 0 AND id_ticket_workflow_item is 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(1) always yields exactly one row, so the 0 fallback only guards an empty cursor.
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

  @Override
  public int getOfflineFormSubmissionsCount() {
    // A row counts only when all three hold: is_submitted 1, has_local_updates 1 and
    // is_sync_in_progress 0. Changing any one of them removes it from the count.
    final String _sql = "SELECT count(1) FROM form_submission WHERE ( is_submitted = 1 AND has_local_updates = 1 AND is_sync_in_progress = 0 )";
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

  // Loads a submission by its local key; returns null if absent.
  @Override
  public FormSubmissionEntity getFormSubmission(final long localId) {
    final String _sql = "SELECT * FROM form_submission WHERE id_form_submission = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FormSubmissionEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SELECT as getFormSubmission and returns the same result.
  @Override
  public FormSubmissionEntity getFormSubmissionForSync(final long localId) {
    final String _sql = "SELECT * FROM form_submission WHERE id_form_submission = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FormSubmissionEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches id_form_data. If several local rows share that server id, the first one returned wins.
  // Passing 0 can match any local-only row.
  @Override
  public FormSubmissionEntity getFormSubmissionByServerId(final long id) {
    final String _sql = "SELECT * FROM form_submission WHERE id_form_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FormSubmissionEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces one value and returns its row id, a new one when the value's id was 0.
  @Override
  public long saveFormSubmissionValue(final FormSubmissionFieldValue formSubmissionValue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFormSubmissionFieldValue.insertAndReturnId(formSubmissionValue);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List save in one transaction. It returns nothing, so new ids for values saved with id 0 are
  // not reported back.
  @Override
  public void saveFormSubmissionValue(final List<FormSubmissionFieldValue> formSubmissionValue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormSubmissionFieldValue.insert(formSubmissionValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one value by its own key. Images that point at it through
  // id_form_submission_field_value are not named in this SQL.
  @Override
  public void deleteFormSubmissionValue(final long submissionValueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormSubmissionValue.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, submissionValueId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormSubmissionValue.release(_stmt);
    }
  }

  // Every stored value across all submissions, with no ORDER BY.
  @Override
  public List<FormSubmissionFieldValue> getFormSubmissionValues() {
    final String _sql = "SELECT * FROM form_submission_field_value";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormSubmissionFieldValue> _result = new ArrayList<FormSubmissionFieldValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormSubmissionFieldValue _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionFieldValue(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Clears form_submission_field_value completely, for every submission.
  @Override
  public void deleteFormSubmissionValues() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormSubmissionValues.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormSubmissionValues.release(_stmt);
    }
  }

  // Deletes the values of one submission; other submissions' values are untouched.
  @Override
  public void deleteFomSubmissionValues(final long formSubmissionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFomSubmissionValues.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, formSubmissionId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFomSubmissionValues.release(_stmt);
    }
  }

  // The placeholder count depends on the list size, so the SQL is built and compiled on each call
  // instead of using a shared statement. Ids [4, 7] give in (?,?) bound to 4 and 7. An empty list
  // gives in () and deletes nothing.
  @Override
  public void deleteFomSubmissionValues(final List<Long> formSubmissionIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM form_submission_field_value where id_form_submission in ");
    _stringBuilder.append("(");
    final int _inputSizeFormSubmissionIdList = formSubmissionIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeFormSubmissionIdList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : formSubmissionIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only executeUpdateDelete runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the listed submissions in one statement, with the same list rules as
  // deleteFomSubmissionValues(List). Their values and images are not part of this SQL.
  @Override
  public void deleteFormSubmissions(final List<Long> formSubmissionIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM form_submission where id_form_submission in ");
    _stringBuilder.append("(");
    final int _inputSizeFormSubmissionIdList = formSubmissionIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeFormSubmissionIdList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : formSubmissionIdList) {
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

  // Removes the values of every submission of one form through a subquery on form_submission. It
  // must run while those submission rows still exist.
  @Override
  public void deleteFormSubmissionValues(final int formId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormSubmissionValues_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, formId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormSubmissionValues_1.release(_stmt);
    }
  }

  // All values saved for one submission, with no ORDER BY.
  @Override
  public List<FormSubmissionFieldValue> getFormSubmissionValues(final long localId) {
    final String _sql = "SELECT * FROM form_submission_field_value where id_form_submission = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormSubmissionFieldValue> _result = new ArrayList<FormSubmissionFieldValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormSubmissionFieldValue _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionFieldValue(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads one value by its own key; returns null if absent.
  @Override
  public FormSubmissionFieldValue getFormSubmissionValue(final long localId) {
    final String _sql = "SELECT * FROM form_submission_field_value where id_form_submission_field_value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FormSubmissionFieldValue _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionFieldValue(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes chosen fields of one submission. Submission 5 with keys [a, b] builds field_name
  // in(?,?) and binds 5, a, b. Keys match exactly; a null key binds NULL and matches nothing.
  @Override
  public void deleteExsistingFieldValues(final long formSubmissionId, final List<String> fieldKeys) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM form_submission_field_value WHERE id_form_submission = ? AND field_name in");
    _stringBuilder.append("(");
    final int _inputSizeFieldKeys = fieldKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeFieldKeys);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The submission id takes placeholder 1 because its ? comes before the IN list in the SQL; the
    // keys fill 2 onward.
    _stmt.bindLong(_argIndex, formSubmissionId);
    _argIndex++;
    for (String _item : fieldKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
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

  // Read counterpart of deleteExsistingFieldValues, with the same binding order.
  @Override
  public List<FormSubmissionFieldValue> getExistingFieldValues(final long formSubmissionId, final List<String> fieldKeys) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM form_submission_field_value WHERE id_form_submission = ? AND field_name in");
    _stringBuilder.append("(");
    final int _inputSizeFieldKeys = fieldKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeFieldKeys);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One fixed placeholder for the submission id plus one per key, so 2 keys make 3 arguments.
    final int _argCount = 1 + _inputSizeFieldKeys;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formSubmissionId);
    _argIndex++;
    for (String _item : fieldKeys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormSubmissionFieldValue> _result = new ArrayList<FormSubmissionFieldValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormSubmissionFieldValue _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionFieldValue(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LIMIT 1 returns at most one row even if a field name was saved twice for the submission.
  // Returns null when there is none; a null key never matches.
  @Override
  public FormSubmissionFieldValue getExistingFieldValue(final long formSubmissionId, final String fieldKey) {
    final String _sql = "SELECT * FROM form_submission_field_value WHERE id_form_submission = ? AND field_name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formSubmissionId);
    _argIndex++;
    if (fieldKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FormSubmissionFieldValue _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionFieldValue(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All lookup rows stored at one gdlocation.
  @Override
  public List<GdLookupTable> getLookupTables(final long lookupId) {
    final String _sql = "SELECT * FROM gd_lookup_table where gdlocation =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lookupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GdLookupTable> _result = new ArrayList<GdLookupTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GdLookupTable _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneGdLookupTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same SELECT as getLookupTables, but only the first row is returned, or null.
  @Override
  public GdLookupTable getLookupTable(final long lookupId) {
    final String _sql = "SELECT * FROM gd_lookup_table where gdlocation =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lookupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GdLookupTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneGdLookupTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Replaces rows whose key already exists; the whole list is saved in one transaction.
  @Override
  public void saveLookupTables(final List<GdLookupTable> gdLookupTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGdLookupTable.insert(gdLookupTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Access rows saved with id 0 receive new keys. Saving the same list again without
  // deleteGdAccess first adds copies.
  @Override
  public void saveGdAccess(final List<GdAccess> gdAccesses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGdAccess.insert(gdAccesses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by gdlocation for each listed id, with the same list rules as
  // deleteFomSubmissionValues(List).
  @Override
  public void deleteLookupTables(final List<Long> lookupIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM gd_lookup_table where gdlocation in ");
    _stringBuilder.append("(");
    final int _inputSizeLookupIds = lookupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeLookupIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : lookupIds) {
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

  // Running this before saveGdAccess turns a save into a full refresh instead of an append.
  @Override
  public void deleteGdAccess() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGdAccess.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGdAccess.release(_stmt);
    }
  }

  @Override
  public List<GdAccess> getGdAccess() {
    final String _sql = "SELECT * FROM gd_access";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GdAccess> _result = new ArrayList<GdAccess>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GdAccess _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneGdAccess(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The adapter serialises columns and rows to JSON text; null lists are stored as NULL.
  @Override
  public void saveLookupTableFormSelectedData(final LookupTableFormSelectedData lookupTableFormSelectedData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLookupTableFormSelectedData.insert(lookupTableFormSelectedData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The argument lookupId is compared with id_form_detail and formLocalId with id_form_submission.
  // Returns null if no selection was saved for that pair.
  @Override
  public LookupTableFormSelectedData getLookupTableFormSelectedData(final long lookupId, final long formLocalId) {
    final String _sql = "SELECT * FROM lookup_table_form_selected_data where id_form_detail =? and id_form_submission =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lookupId);
    _argIndex++;
    _statement.bindLong(_argIndex, formLocalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LookupTableFormSelectedData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneLookupTableFormSelectedData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row id per image, in the same order as the input list. Images saved with id 0 get
  // fresh keys.
  @Override
  public List<Long> saveFormFieldImages(final List<FormFieldImage> formFieldImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFormFieldImage.insertAndReturnIdsList(formFieldImage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-image save returning its row id.
  @Override
  public long saveFormFieldImage(final FormFieldImage formFieldImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFormFieldImage.insertAndReturnId(formFieldImage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one image row by id. Only the database row is removed; no file at its path is touched.
  @Override
  public void deleteFormFieldImage(final long imageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormFieldImage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, imageId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormFieldImage.release(_stmt);
    }
  }

  // All images of one submission, with no ORDER BY.
  @Override
  public List<FormFieldImage> getFormFieldImagesForSubmission(final long localId) {
    final String _sql = "SELECT * FROM form_field_images where id_form_submission =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormFieldImage> _result = new ArrayList<FormFieldImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormFieldImage _item;
        _item = __entityCursorConverter_comcaltetordatalocalcomputedprojectoneFormFieldImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Images of one field value within a submission, newest updated_at first. Rows with NULL
  // updated_at come last, because SQLite sorts NULL lowest and the order is descending.
  @Override
  public List<FormFieldImage> getFormFieldImages(final long localId, final long fieldId) {
    final String _sql = "SELECT * FROM form_field_images where id_form_submission =? AND id_form_submission_field_value =? ORDER BY updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex++;
    _statement.bindLong(_argIndex, fieldId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormFieldImage> _result = new ArrayList<FormFieldImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormFieldImage _item;
        _item = __entityCursorConverter_comcaltetordatalocalcomputedprojectoneFormFieldImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The inner join keeps only images whose submission row still exists. The image must also have
  // is_local 1 and a non-empty path. With no ORDER BY, which match comes back is unspecified; the
  // result is null when none qualifies.
  @Override
  public FormFieldImage getFirstLocalImageForSubmission(final long submissionId) {
    final String _sql = "SELECT form_field_images.* FROM form_field_images INNER JOIN form_submission ON form_field_images.id_form_submission = form_submission.id_form_submission WHERE form_submission.id_form_submission = ? AND form_field_images.is_local = 1 AND ( form_field_images.path is not null and form_field_images.path != '' )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, submissionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FormFieldImage _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalcomputedprojectoneFormFieldImage(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes all image rows of one submission.
  @Override
  public void deleteFormFieldImagesForSubmission(final long localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormFieldImagesForSubmission.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteFormFieldImagesForSubmission.release(_stmt);
    }
  }

  // List version; an empty list gives in () and removes nothing.
  @Override
  public void deleteFormFieldImagesForSubmission(final List<Long> localIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM form_field_images where id_form_submission in ");
    _stringBuilder.append("(");
    final int _inputSizeLocalIds = localIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeLocalIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : localIds) {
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

  // Returns how many rows changed: 1 when the submission exists, 0 when it does not. No row is
  // ever inserted.
  @Override
  public int setFormSubmissionSyncProgress(final long localId, final int uploadStateCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFormSubmissionSyncProgress.acquire();
    int _argIndex = 1;
    // The code fills placeholder 1 (SET) and the id placeholder 2 (WHERE), matching their order in
    // the SQL.
    _stmt.bindLong(_argIndex, uploadStateCode);
    _argIndex++;
    _stmt.bindLong(_argIndex, localId);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetFormSubmissionSyncProgress.release(_stmt);
    }
  }

  // Sets every submission with a non-zero flag to the given code and returns how many changed.
  // With three rows at 1 and two at 0, passing 0 returns 3.
  @Override
  public int setFormSubmissionSyncProgress(final int uploadStateCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFormSubmissionSyncProgress_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uploadStateCode);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetFormSubmissionSyncProgress_1.release(_stmt);
    }
  }

  // Sets one code on every value of a submission and returns how many changed, 0 if it has none.
  @Override
  public int setValuesSyncProgress(final long localId, final int syncState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetValuesSyncProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, syncState);
    _argIndex++;
    _stmt.bindLong(_argIndex, localId);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetValuesSyncProgress.release(_stmt);
    }
  }

  // Updates only values whose code is above zero and returns the number updated; zero and negative
  // codes stay as they are.
  @Override
  public int setValuesSyncProgress(final int syncState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetValuesSyncProgress_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, syncState);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetValuesSyncProgress_1.release(_stmt);
    }
  }

  // Options are replaced by id. An option missing from the new list stays unless
  // deleteFormDropdownOptions runs first.
  @Override
  public void saveFormDropdownOptions(final List<FormDropDownOption> formDropDownOptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormDropDownOption.insert(formDropDownOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Jobs saved with id 0 are appended with new keys.
  @Override
  public void saveFormDropdownJobs(final List<FormDropDownJob> formDropDownJobs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormDropDownJob.insert(formDropDownJobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Distractors saved with id 0 are appended, so the same list saved twice doubles up unless
  // deleteAllLayoutDistractor runs first.
  @Override
  public void saveLayoutDistractor(final List<LayoutDistractor> layoutDistractors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLayoutDistractor.insert(layoutDistractors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Distractors of one layout type across all projects. A null type matches nothing, because =
  // NULL is never true.
  @Override
  public List<LayoutDistractor> getLayoutDistractors(final String layoutType) {
    final String _sql = "SELECT * FROM layout_distractors where layout_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (layoutType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LayoutDistractor> _result = new ArrayList<LayoutDistractor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LayoutDistractor _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneLayoutDistractor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Clears every distractor for every project.
  @Override
  public void deleteAllLayoutDistractor() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLayoutDistractor.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllLayoutDistractor.release(_stmt);
    }
  }

  // Every distractor, unfiltered and with no ORDER BY.
  @Override
  public List<LayoutDistractor> getLayoutDistractors() {
    final String _sql = "SELECT * FROM layout_distractors";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LayoutDistractor> _result = new ArrayList<LayoutDistractor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LayoutDistractor _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneLayoutDistractor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every job row, with no ORDER BY.
  @Override
  public List<FormDropDownJob> getFormDropdownJobs() {
    final String _sql = "SELECT * FROM field_dd_job";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormDropDownJob> _result = new ArrayList<FormDropDownJob>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormDropDownJob _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormDropDownJob(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every form-level dropdown option, with no ORDER BY.
  @Override
  public List<FormDropDownOption> getFormDropdownOptions() {
    final String _sql = "SELECT * FROM form_dropdown_options";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormDropDownOption> _result = new ArrayList<FormDropDownOption>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormDropDownOption _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormDropDownOption(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Clears the whole field_dd_job table.
  @Override
  public void deleteFormDropdownJobs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormDropdownJobs.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormDropdownJobs.release(_stmt);
    }
  }

  // Clears the whole form_dropdown_options table.
  @Override
  public void deleteFormDropdownOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormDropdownOptions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormDropdownOptions.release(_stmt);
    }
  }

  // Items saved with id 0 get new keys through the nullif on the last column. Saving the same list
  // twice adds copies unless deleteAllDlist runs first.
  @Override
  public void saveDlist(final List<GeneralDetailListItem> generalDetailListItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeneralDetailListItem.insert(generalDetailListItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears every general-detail list item.
  @Override
  public void deleteAllDlist() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDlist.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDlist.release(_stmt);
    }
  }

  // Every list item in ascending id_general_detail_list_item order.
  @Override
  public List<GeneralDetailListItem> getGeneralDetailItemList() {
    final String _sql = "SELECT * FROM general_detail_lists ORDER BY id_general_detail_list_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GeneralDetailListItem> _result = new ArrayList<GeneralDetailListItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GeneralDetailListItem _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneGeneralDetailListItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Items of one detail_type in key order. A null type returns an empty list.
  @Override
  public List<GeneralDetailListItem> getGeneralDetailItemList(final String type) {
    final String _sql = "SELECT * FROM general_detail_lists where detail_type = ? ORDER BY id_general_detail_list_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GeneralDetailListItem> _result = new ArrayList<GeneralDetailListItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GeneralDetailListItem _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneGeneralDetailListItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Items whose dlist_parent equals the id, in key order. Passing 0 returns the items whose parent
  // column holds 0.
  @Override
  public List<GeneralDetailListItem> getGeneralDetailItemListByParent(final long parentId) {
    final String _sql = "SELECT * FROM general_detail_lists where dlist_parent = ? ORDER BY id_general_detail_list_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GeneralDetailListItem> _result = new ArrayList<GeneralDetailListItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GeneralDetailListItem _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneGeneralDetailListItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Site-doc values across all submissions whose sync_state_code is non-zero; rows at 0 are
  // skipped.
  @Override
  public List<FormSubmissionFieldValue> getSiteDocs() {
    final String _sql = "SELECT * FROM form_submission_field_value WHERE sync_state_code != 0 AND field_type = 'sitedoc'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormSubmissionFieldValue> _result = new ArrayList<FormSubmissionFieldValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormSubmissionFieldValue _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionFieldValue(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Replaces details by id_form_detail within one transaction.
  @Override
  public void saveFormDetails(final List<FormDetail> formDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormDetail.insert(formDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces per-detail options by id_form_detail_dropdown within one transaction.
  @Override
  public void saveFormDetailDropdownOptions(final List<FormDetailDropDownOption> formDetailDropDownOptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormDetailDropDownOption.insert(formDetailDropDownOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears every form detail for every form.
  @Override
  public void deleteFormDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormDetails.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormDetails.release(_stmt);
    }
  }

  // Clears every per-detail dropdown option.
  @Override
  public void deleteFormDetailDropdownOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormDetailDropdownOptions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormDetailDropdownOptions.release(_stmt);
    }
  }

  // Details of one form, with no ORDER BY; form_detail_order is returned but not used for sorting.
  @Override
  public List<FormDetail> getFormDetails(final int formId) {
    final String _sql = "SELECT * FROM form_details where id_form =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormDetail> _result = new ArrayList<FormDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormDetail _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL and result as getFormDetails(int).
  @Override
  public List<FormDetail> getFormDetailsForForm(final int formId) {
    final String _sql = "SELECT * FROM form_details where id_form =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormDetail> _result = new ArrayList<FormDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormDetail _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every detail of every form.
  @Override
  public List<FormDetail> getFormDetails() {
    final String _sql = "SELECT * FROM form_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormDetail> _result = new ArrayList<FormDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormDetail _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every per-detail option, unfiltered; callers match them to details through id_form_detail.
  @Override
  public List<FormDetailDropDownOption> getFormDetailDropdownOptions() {
    final String _sql = "SELECT * FROM form_detail_dropdown_options";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormDetailDropDownOption> _result = new ArrayList<FormDetailDropDownOption>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormDetailDropDownOption _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormDetailDropDownOption(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Number of prequal rows for a site and form; 0 when there are none.
  @Override
  public int countPrequalFormSiteData(final long siteId, final int formId) {
    final String _sql = "SELECT count(1) FROM prequal_form_site_data where id_project_location=? AND id_form=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, siteId);
    _argIndex++;
    _statement.bindLong(_argIndex, formId);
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

  // All prequal rows for a site and form, with no ORDER BY.
  @Override
  public List<PrequalFormSiteData> getPrequalFormSiteData(final long siteId, final int formId) {
    final String _sql = "SELECT * FROM prequal_form_site_data where id_project_location=? AND id_form=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, siteId);
    _argIndex++;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrequalFormSiteData> _result = new ArrayList<PrequalFormSiteData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrequalFormSiteData _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectonePrequalFormSiteData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Site-doc values of one submission whatever their sync_state_code, unlike getSiteDocs.
  @Override
  public List<FormSubmissionFieldValue> getSiteDocsForFormSubmission(final long documentId) {
    final String _sql = "SELECT * FROM form_submission_field_value where id_form_submission =? AND field_type = 'sitedoc'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, documentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormSubmissionFieldValue> _result = new ArrayList<FormSubmissionFieldValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormSubmissionFieldValue _item;
        _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionFieldValue(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Line numbers are strings and are compared exactly, so 1 and 01 differ. Returns the first
  // match, or null.
  @Override
  public PrequalFormSiteData getPrequalFormSiteData(final long siteId, final int formId, final String lineNumber) {
    final String _sql = "SELECT * FROM prequal_form_site_data where id_project_location=? AND id_form=? AND line_number=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, siteId);
    _argIndex++;
    _statement.bindLong(_argIndex, formId);
    _argIndex++;
    if (lineNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lineNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PrequalFormSiteData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectonePrequalFormSiteData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the prequal rows of one site for one form only.
  @Override
  public void deletePrequalFormSiteData(final long siteId, final int formId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrequalFormSiteData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, siteId);
    _argIndex++;
    _stmt.bindLong(_argIndex, formId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePrequalFormSiteData.release(_stmt);
    }
  }

  // Removes prequal rows for the listed sites across all forms; the overload below narrows this to
  // one form.
  @Override
  public void deletePrequalFormSiteData(final List<Long> siteIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM prequal_form_site_data where id_project_location in ");
    _stringBuilder.append("(");
    final int _inputSizeSiteIds = siteIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSiteIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : siteIds) {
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

  // The form id is bound first because its ? comes before the IN list. Form 3 with sites [10, 11]
  // binds 3, 10, 11.
  @Override
  public void deletePrequalFormSiteData(final List<Long> siteIds, final int formId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM prequal_form_site_data where id_form =? AND id_project_location in ");
    _stringBuilder.append("(");
    final int _inputSizeSiteIds = siteIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSiteIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, formId);
    _argIndex++;
    for (Long _item : siteIds) {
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

  // Details saved with id 0 are appended. A site's old rows are cleared with deleteSiteDetails
  // first to avoid copies.
  @Override
  public void saveSiteDetails(final List<SiteDetail> siteDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSiteDetail.insert(siteDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rows saved with id 0 are appended; clear a site and form pair first with
  // deletePrequalFormSiteData.
  @Override
  public void savePrequalFormSiteData(final List<PrequalFormSiteData> prequalFormSiteData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrequalFormSiteData.insert(prequalFormSiteData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the details of every listed site. An empty list gives IN() and removes nothing.
  @Override
  public void deleteSiteDetails(final List<Long> sites) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM site_details WHERE id_project_location IN(");
    final int _inputSizeSites = sites.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSites);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : sites) {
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

  // LiveData of one site's details. It re-queries whenever site_details changes, including changes
  // made for other sites.
  @Override
  public LiveData<List<SiteDetail>> getSiteDetails(final long siteId) {
    final String _sql = "SELECT * FROM site_details WHERE id_project_location=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, siteId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"site_details"}, false, new Callable<List<SiteDetail>>() {
      @Override
      @Nullable
      public List<SiteDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SiteDetail> _result = new ArrayList<SiteDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SiteDetail _item;
            _item = __entityCursorConverter_comcaltetordatalocalentityprojectoneSiteDetail(_cursor);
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

  // First submission whose id_ticket_workflow_item equals the id. Passing 0 can match any
  // submission not tied to a workflow item.
  @Override
  public FormSubmissionEntity getFormSubmissionByWorkflowItem(final int workItemId) {
    final String _sql = "SELECT * FROM form_submission where id_ticket_workflow_item is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FormSubmissionEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every lookup selection saved for one submission, across all its form details.
  @Override
  public void removeLookupTableFormSelectedData(final long localSubmissionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLookupTableFormSelectedData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, localSubmissionId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveLookupTableFormSelectedData.release(_stmt);
    }
  }

  // Maps the current cursor row to a Form by column name. Each column's index is looked up once. A
  // name absent from the cursor gives -1 and the field keeps its default of 0 or null; SELECT *
  // from forms supplies every column.
  @NonNull
  private Form __entityCursorConverter_comcaltetordatalocalentityprojectoneForm(@NonNull final Cursor _cursor) {
    final Form _entity;
    final int _cursorIndexOfIdForm = CursorUtil.getColumnIndex(_cursor, "id_form");
    final int _cursorIndexOfIdProject = CursorUtil.getColumnIndex(_cursor, "id_project");
    final int _cursorIndexOfFormName = CursorUtil.getColumnIndex(_cursor, "form_name");
    final int _cursorIndexOfFormMobileOnly = CursorUtil.getColumnIndex(_cursor, "form_mobile_only");
    final int _cursorIndexOfFormGeofenceDistance = CursorUtil.getColumnIndex(_cursor, "form_geofence_distance");
    final int _cursorIndexOfFormFreezeFirstField = CursorUtil.getColumnIndex(_cursor, "form_freeze_first_field");
    final int _cursorIndexOfFormNewCandidate = CursorUtil.getColumnIndex(_cursor, "form_new_candidate");
    final int _cursorIndexOfFormPrequal = CursorUtil.getColumnIndex(_cursor, "form_prequal");
    final int _cursorIndexOfFormPrepopulate = CursorUtil.getColumnIndex(_cursor, "form_prepopulate");
    final int _cursorIndexOfFormProjectLocation = CursorUtil.getColumnIndex(_cursor, "form_project_location");
    final int _cursorIndexOfFormProjectLocationAutoGenerate = CursorUtil.getColumnIndex(_cursor, "form_project_location_auto_generate");
    final int _cursorIndexOfFormAttachment = CursorUtil.getColumnIndex(_cursor, "form_attachment");
    final int _cursorIndexOfFormCreateSite = CursorUtil.getColumnIndex(_cursor, "form_create_site");
    final int _tmpIdForm;
    // -1 means the column is absent from this cursor, not that its value is NULL.
    if (_cursorIndexOfIdForm == -1) {
      _tmpIdForm = 0;
    } else {
      _tmpIdForm = _cursor.getInt(_cursorIndexOfIdForm);
    }
    final int _tmpIdProject;
    if (_cursorIndexOfIdProject == -1) {
      _tmpIdProject = 0;
    } else {
      _tmpIdProject = _cursor.getInt(_cursorIndexOfIdProject);
    }
    final String _tmpFormName;
    if (_cursorIndexOfFormName == -1) {
      _tmpFormName = null;
    } else {
      // String columns check isNull so NULL stays null. Int columns skip that check, so a NULL
      // there is read by getInt, which gives 0 on Android's SQLite cursors.
      if (_cursor.isNull(_cursorIndexOfFormName)) {
        _tmpFormName = null;
      } else {
        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
      }
    }
    final int _tmpFormMobileOnly;
    if (_cursorIndexOfFormMobileOnly == -1) {
      _tmpFormMobileOnly = 0;
    } else {
      _tmpFormMobileOnly = _cursor.getInt(_cursorIndexOfFormMobileOnly);
    }
    // Read with getDouble, mirroring bindDouble in the insertion adapter.
    final double _tmpFormGeofenceDistance;
    if (_cursorIndexOfFormGeofenceDistance == -1) {
      _tmpFormGeofenceDistance = 0;
    } else {
      _tmpFormGeofenceDistance = _cursor.getDouble(_cursorIndexOfFormGeofenceDistance);
    }
    final int _tmpFormFreezeFirstField;
    if (_cursorIndexOfFormFreezeFirstField == -1) {
      _tmpFormFreezeFirstField = 0;
    } else {
      _tmpFormFreezeFirstField = _cursor.getInt(_cursorIndexOfFormFreezeFirstField);
    }
    final int _tmpFormNewCandidate;
    if (_cursorIndexOfFormNewCandidate == -1) {
      _tmpFormNewCandidate = 0;
    } else {
      _tmpFormNewCandidate = _cursor.getInt(_cursorIndexOfFormNewCandidate);
    }
    final int _tmpFormPrequal;
    if (_cursorIndexOfFormPrequal == -1) {
      _tmpFormPrequal = 0;
    } else {
      _tmpFormPrequal = _cursor.getInt(_cursorIndexOfFormPrequal);
    }
    final int _tmpFormPrepopulate;
    if (_cursorIndexOfFormPrepopulate == -1) {
      _tmpFormPrepopulate = 0;
    } else {
      _tmpFormPrepopulate = _cursor.getInt(_cursorIndexOfFormPrepopulate);
    }
    final int _tmpFormProjectLocation;
    if (_cursorIndexOfFormProjectLocation == -1) {
      _tmpFormProjectLocation = 0;
    } else {
      _tmpFormProjectLocation = _cursor.getInt(_cursorIndexOfFormProjectLocation);
    }
    final int _tmpFormProjectLocationAutoGenerate;
    if (_cursorIndexOfFormProjectLocationAutoGenerate == -1) {
      _tmpFormProjectLocationAutoGenerate = 0;
    } else {
      _tmpFormProjectLocationAutoGenerate = _cursor.getInt(_cursorIndexOfFormProjectLocationAutoGenerate);
    }
    final int _tmpFormAttachment;
    if (_cursorIndexOfFormAttachment == -1) {
      _tmpFormAttachment = 0;
    } else {
      _tmpFormAttachment = _cursor.getInt(_cursorIndexOfFormAttachment);
    }
    final int _tmpFormCreateSite;
    if (_cursorIndexOfFormCreateSite == -1) {
      _tmpFormCreateSite = 0;
    } else {
      _tmpFormCreateSite = _cursor.getInt(_cursorIndexOfFormCreateSite);
    }
    // Built with the no-argument constructor, then filled through setters in column order.
    _entity = new Form();
    _entity.setIdForm(_tmpIdForm);
    _entity.setIdProject(_tmpIdProject);
    _entity.setFormName(_tmpFormName);
    _entity.setFormMobileOnly(_tmpFormMobileOnly);
    _entity.setFormGeofenceDistance(_tmpFormGeofenceDistance);
    _entity.setFormFreezeFirstField(_tmpFormFreezeFirstField);
    _entity.setFormNewCandidate(_tmpFormNewCandidate);
    _entity.setFormPrequal(_tmpFormPrequal);
    _entity.setFormPrepopulate(_tmpFormPrepopulate);
    _entity.setFormProjectLocation(_tmpFormProjectLocation);
    _entity.setFormProjectLocationAutoGenerate(_tmpFormProjectLocationAutoGenerate);
    _entity.setFormAttachment(_tmpFormAttachment);
    _entity.setFormCreateSite(_tmpFormCreateSite);
    return _entity;
  }

  // Maps a form_fields row. Both ids are read as long; the name and label keep NULL as null.
  @NonNull
  private FormField __entityCursorConverter_comcaltetordatalocalentityprojectoneFormField(@NonNull final Cursor _cursor) {
    final FormField _entity;
    final int _cursorIndexOfIdFormField = CursorUtil.getColumnIndex(_cursor, "id_form_field");
    final int _cursorIndexOfIdFormFieldType = CursorUtil.getColumnIndex(_cursor, "id_form_field_type");
    final int _cursorIndexOfFormFieldName = CursorUtil.getColumnIndex(_cursor, "form_field_name");
    final int _cursorIndexOfFormFieldLabel = CursorUtil.getColumnIndex(_cursor, "form_field_label");
    final long _tmpIdFormField;
    if (_cursorIndexOfIdFormField == -1) {
      _tmpIdFormField = 0;
    } else {
      _tmpIdFormField = _cursor.getLong(_cursorIndexOfIdFormField);
    }
    final long _tmpIdFormFieldType;
    if (_cursorIndexOfIdFormFieldType == -1) {
      _tmpIdFormFieldType = 0;
    } else {
      _tmpIdFormFieldType = _cursor.getLong(_cursorIndexOfIdFormFieldType);
    }
    final String _tmpFormFieldName;
    if (_cursorIndexOfFormFieldName == -1) {
      _tmpFormFieldName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormFieldName)) {
        _tmpFormFieldName = null;
      } else {
        _tmpFormFieldName = _cursor.getString(_cursorIndexOfFormFieldName);
      }
    }
    final String _tmpFormFieldLabel;
    if (_cursorIndexOfFormFieldLabel == -1) {
      _tmpFormFieldLabel = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormFieldLabel)) {
        _tmpFormFieldLabel = null;
      } else {
        _tmpFormFieldLabel = _cursor.getString(_cursorIndexOfFormFieldLabel);
      }
    }
    _entity = new FormField();
    _entity.setIdFormField(_tmpIdFormField);
    _entity.setIdFormFieldType(_tmpIdFormFieldType);
    _entity.setFormFieldName(_tmpFormFieldName);
    _entity.setFormFieldLabel(_tmpFormFieldLabel);
    return _entity;
  }

  // Maps a form_field_types row: a long id and a nullable name.
  @NonNull
  private FormFieldType __entityCursorConverter_comcaltetordatalocalentityprojectoneFormFieldType(@NonNull final Cursor _cursor) {
    final FormFieldType _entity;
    final int _cursorIndexOfIdFormFieldType = CursorUtil.getColumnIndex(_cursor, "id_form_field_type");
    final int _cursorIndexOfFormFieldTypeName = CursorUtil.getColumnIndex(_cursor, "form_field_type_name");
    final long _tmpIdFormFieldType;
    if (_cursorIndexOfIdFormFieldType == -1) {
      _tmpIdFormFieldType = 0;
    } else {
      _tmpIdFormFieldType = _cursor.getLong(_cursorIndexOfIdFormFieldType);
    }
    final String _tmpFormFieldTypeName;
    if (_cursorIndexOfFormFieldTypeName == -1) {
      _tmpFormFieldTypeName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormFieldTypeName)) {
        _tmpFormFieldTypeName = null;
      } else {
        _tmpFormFieldTypeName = _cursor.getString(_cursorIndexOfFormFieldTypeName);
      }
    }
    _entity = new FormFieldType();
    _entity.setIdFormFieldType(_tmpIdFormFieldType);
    _entity.setFormFieldTypeName(_tmpFormFieldTypeName);
    return _entity;
  }

  // Maps a form_submission row for every submission reader, including the LiveData from getDrafts.
  @NonNull
  private FormSubmissionEntity __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionEntity(@NonNull final Cursor _cursor) {
    final FormSubmissionEntity _entity;
    final int _cursorIndexOfIdFormSubmission = CursorUtil.getColumnIndex(_cursor, "id_form_submission");
    final int _cursorIndexOfIdFormData = CursorUtil.getColumnIndex(_cursor, "id_form_data");
    final int _cursorIndexOfIdForm = CursorUtil.getColumnIndex(_cursor, "id_form");
    final int _cursorIndexOfDraftName = CursorUtil.getColumnIndex(_cursor, "draft_name");
    final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndex(_cursor, "is_submitted");
    final int _cursorIndexOfHasLocalUpdates = CursorUtil.getColumnIndex(_cursor, "has_local_updates");
    final int _cursorIndexOfIsSyncInProgress = CursorUtil.getColumnIndex(_cursor, "is_sync_in_progress");
    final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndex(_cursor, "id_ticket_workflow_item");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
    final int _cursorIndexOfAutoSave = CursorUtil.getColumnIndex(_cursor, "auto_save");
    final long _tmpIdFormSubmission;
    if (_cursorIndexOfIdFormSubmission == -1) {
      _tmpIdFormSubmission = 0;
    } else {
      _tmpIdFormSubmission = _cursor.getLong(_cursorIndexOfIdFormSubmission);
    }
    final long _tmpIdFormData;
    if (_cursorIndexOfIdFormData == -1) {
      _tmpIdFormData = 0;
    } else {
      _tmpIdFormData = _cursor.getLong(_cursorIndexOfIdFormData);
    }
    final int _tmpIdForm;
    if (_cursorIndexOfIdForm == -1) {
      _tmpIdForm = 0;
    } else {
      _tmpIdForm = _cursor.getInt(_cursorIndexOfIdForm);
    }
    final String _tmpDraftName;
    if (_cursorIndexOfDraftName == -1) {
      _tmpDraftName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDraftName)) {
        _tmpDraftName = null;
      } else {
        _tmpDraftName = _cursor.getString(_cursorIndexOfDraftName);
      }
    }
    // A boolean is read back as value != 0, so a stored 2 reads as true and 0 reads as false.
    final boolean _tmpIsSubmitted;
    if (_cursorIndexOfIsSubmitted == -1) {
      _tmpIsSubmitted = false;
    } else {
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubmitted);
      _tmpIsSubmitted = _tmp_1 != 0;
    }
    final boolean _tmpHasLocalUpdates;
    if (_cursorIndexOfHasLocalUpdates == -1) {
      _tmpHasLocalUpdates = false;
    } else {
      final int _tmp_2;
      _tmp_2 = _cursor.getInt(_cursorIndexOfHasLocalUpdates);
      _tmpHasLocalUpdates = _tmp_2 != 0;
    }
    // Kept as an int, mirroring the adapter, with no boolean conversion.
    final int _tmpIsSyncInProgress;
    if (_cursorIndexOfIsSyncInProgress == -1) {
      _tmpIsSyncInProgress = 0;
    } else {
      _tmpIsSyncInProgress = _cursor.getInt(_cursorIndexOfIsSyncInProgress);
    }
    final long _tmpIdTicketWorkflowItem;
    if (_cursorIndexOfIdTicketWorkflowItem == -1) {
      _tmpIdTicketWorkflowItem = 0;
    } else {
      _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
    }
    final int _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
    }
    final boolean _tmpIsAutoSaved;
    if (_cursorIndexOfAutoSave == -1) {
      _tmpIsAutoSaved = false;
    } else {
      final int _tmp_3;
      _tmp_3 = _cursor.getInt(_cursorIndexOfAutoSave);
      _tmpIsAutoSaved = _tmp_3 != 0;
    }
    _entity = new FormSubmissionEntity();
    _entity.setIdFormSubmission(_tmpIdFormSubmission);
    _entity.setIdFormData(_tmpIdFormData);
    _entity.setIdForm(_tmpIdForm);
    _entity.setDraftName(_tmpDraftName);
    _entity.setSubmitted(_tmpIsSubmitted);
    _entity.setHasLocalUpdates(_tmpHasLocalUpdates);
    _entity.setIsSyncInProgress(_tmpIsSyncInProgress);
    _entity.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
    _entity.setStatus(_tmpStatus);
    _entity.setAutoSaved(_tmpIsAutoSaved);
    return _entity;
  }

  // Maps a field-value row. All five text columns keep NULL as null, and sync_state_code comes
  // back as an int.
  @NonNull
  private FormSubmissionFieldValue __entityCursorConverter_comcaltetordatalocalentityprojectoneFormSubmissionFieldValue(@NonNull final Cursor _cursor) {
    final FormSubmissionFieldValue _entity;
    final int _cursorIndexOfIdFormSubmissionFieldValue = CursorUtil.getColumnIndex(_cursor, "id_form_submission_field_value");
    final int _cursorIndexOfIdFormSubmission = CursorUtil.getColumnIndex(_cursor, "id_form_submission");
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(_cursor, "field_name");
    final int _cursorIndexOfFieldValue = CursorUtil.getColumnIndex(_cursor, "field_value");
    final int _cursorIndexOfFieldType = CursorUtil.getColumnIndex(_cursor, "field_type");
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(_cursor, "file_name");
    final int _cursorIndexOfLayoutType = CursorUtil.getColumnIndex(_cursor, "layout_type");
    final int _cursorIndexOfSyncStateCode = CursorUtil.getColumnIndex(_cursor, "sync_state_code");
    final long _tmpIdFormSubmissionFieldValue;
    if (_cursorIndexOfIdFormSubmissionFieldValue == -1) {
      _tmpIdFormSubmissionFieldValue = 0;
    } else {
      _tmpIdFormSubmissionFieldValue = _cursor.getLong(_cursorIndexOfIdFormSubmissionFieldValue);
    }
    final long _tmpIdFormSubmission;
    if (_cursorIndexOfIdFormSubmission == -1) {
      _tmpIdFormSubmission = 0;
    } else {
      _tmpIdFormSubmission = _cursor.getLong(_cursorIndexOfIdFormSubmission);
    }
    final String _tmpFieldName;
    if (_cursorIndexOfFieldName == -1) {
      _tmpFieldName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFieldName)) {
        _tmpFieldName = null;
      } else {
        _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
      }
    }
    final String _tmpFieldValue;
    if (_cursorIndexOfFieldValue == -1) {
      _tmpFieldValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFieldValue)) {
        _tmpFieldValue = null;
      } else {
        _tmpFieldValue = _cursor.getString(_cursorIndexOfFieldValue);
      }
    }
    final String _tmpFieldType;
    if (_cursorIndexOfFieldType == -1) {
      _tmpFieldType = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFieldType)) {
        _tmpFieldType = null;
      } else {
        _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
      }
    }
    final String _tmpFileName;
    if (_cursorIndexOfFileName == -1) {
      _tmpFileName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFileName)) {
        _tmpFileName = null;
      } else {
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
      }
    }
    final String _tmpLayoutType;
    if (_cursorIndexOfLayoutType == -1) {
      _tmpLayoutType = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLayoutType)) {
        _tmpLayoutType = null;
      } else {
        _tmpLayoutType = _cursor.getString(_cursorIndexOfLayoutType);
      }
    }
    final int _tmpSyncStateCode;
    if (_cursorIndexOfSyncStateCode == -1) {
      _tmpSyncStateCode = 0;
    } else {
      _tmpSyncStateCode = _cursor.getInt(_cursorIndexOfSyncStateCode);
    }
    _entity = new FormSubmissionFieldValue();
    _entity.setIdFormSubmissionFieldValue(_tmpIdFormSubmissionFieldValue);
    _entity.setIdFormSubmission(_tmpIdFormSubmission);
    _entity.setFieldName(_tmpFieldName);
    _entity.setFieldValue(_tmpFieldValue);
    _entity.setFieldType(_tmpFieldType);
    _entity.setFileName(_tmpFileName);
    _entity.setLayoutType(_tmpLayoutType);
    _entity.setSyncStateCode(_tmpSyncStateCode);
    return _entity;
  }

  // Maps a gd_lookup_table row. The data column stays raw text here; no JSON parsing happens.
  @NonNull
  private GdLookupTable __entityCursorConverter_comcaltetordatalocalentityprojectoneGdLookupTable(@NonNull final Cursor _cursor) {
    final GdLookupTable _entity;
    final int _cursorIndexOfGdlocation = CursorUtil.getColumnIndex(_cursor, "gdlocation");
    final int _cursorIndexOfGdlookuptable = CursorUtil.getColumnIndex(_cursor, "gdlookuptable");
    final int _cursorIndexOfGdlookuptabledata = CursorUtil.getColumnIndex(_cursor, "gdlookuptabledata");
    final long _tmpGdLocation;
    if (_cursorIndexOfGdlocation == -1) {
      _tmpGdLocation = 0;
    } else {
      _tmpGdLocation = _cursor.getLong(_cursorIndexOfGdlocation);
    }
    final String _tmpGdLookupTable;
    if (_cursorIndexOfGdlookuptable == -1) {
      _tmpGdLookupTable = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfGdlookuptable)) {
        _tmpGdLookupTable = null;
      } else {
        _tmpGdLookupTable = _cursor.getString(_cursorIndexOfGdlookuptable);
      }
    }
    final String _tmpGdLookupTableData;
    if (_cursorIndexOfGdlookuptabledata == -1) {
      _tmpGdLookupTableData = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfGdlookuptabledata)) {
        _tmpGdLookupTableData = null;
      } else {
        _tmpGdLookupTableData = _cursor.getString(_cursorIndexOfGdlookuptabledata);
      }
    }
    _entity = new GdLookupTable();
    _entity.setGdLocation(_tmpGdLocation);
    _entity.setGdLookupTable(_tmpGdLookupTable);
    _entity.setGdLookupTableData(_tmpGdLookupTableData);
    return _entity;
  }

  // Maps a gd_access row. general_detail_editable is read as a plain int.
  @NonNull
  private GdAccess __entityCursorConverter_comcaltetordatalocalentityprojectoneGdAccess(@NonNull final Cursor _cursor) {
    final GdAccess _entity;
    final int _cursorIndexOfIdGdAccess = CursorUtil.getColumnIndex(_cursor, "id_gd_access");
    final int _cursorIndexOfIdGeneralDetail = CursorUtil.getColumnIndex(_cursor, "id_general_detail");
    final int _cursorIndexOfGeneralDetailEditable = CursorUtil.getColumnIndex(_cursor, "general_detail_editable");
    final long _tmpIdGdAccess;
    if (_cursorIndexOfIdGdAccess == -1) {
      _tmpIdGdAccess = 0;
    } else {
      _tmpIdGdAccess = _cursor.getLong(_cursorIndexOfIdGdAccess);
    }
    final long _tmpIdGeneralDetail;
    if (_cursorIndexOfIdGeneralDetail == -1) {
      _tmpIdGeneralDetail = 0;
    } else {
      _tmpIdGeneralDetail = _cursor.getLong(_cursorIndexOfIdGeneralDetail);
    }
    final int _tmpGeneralDetailEditable;
    if (_cursorIndexOfGeneralDetailEditable == -1) {
      _tmpGeneralDetailEditable = 0;
    } else {
      _tmpGeneralDetailEditable = _cursor.getInt(_cursorIndexOfGeneralDetailEditable);
    }
    _entity = new GdAccess();
    _entity.setIdGdAccess(_tmpIdGdAccess);
    _entity.setIdGeneralDetail(_tmpIdGeneralDetail);
    _entity.setGeneralDetailEditable(_tmpGeneralDetailEditable);
    return _entity;
  }

  // Maps a lookup selection row, turning the JSON text in columns and rows back into lists of
  // JsonObject.
  @NonNull
  private LookupTableFormSelectedData __entityCursorConverter_comcaltetordatalocalentityprojectoneLookupTableFormSelectedData(@NonNull final Cursor _cursor) {
    final LookupTableFormSelectedData _entity;
    final int _cursorIndexOfIdFormDetail = CursorUtil.getColumnIndex(_cursor, "id_form_detail");
    final int _cursorIndexOfIdFormSubmission = CursorUtil.getColumnIndex(_cursor, "id_form_submission");
    final int _cursorIndexOfColumns = CursorUtil.getColumnIndex(_cursor, "columns");
    final int _cursorIndexOfRows = CursorUtil.getColumnIndex(_cursor, "rows");
    final long _tmpIdFormDetail;
    if (_cursorIndexOfIdFormDetail == -1) {
      _tmpIdFormDetail = 0;
    } else {
      _tmpIdFormDetail = _cursor.getLong(_cursorIndexOfIdFormDetail);
    }
    final long _tmpIdFormSubmission;
    if (_cursorIndexOfIdFormSubmission == -1) {
      _tmpIdFormSubmission = 0;
    } else {
      _tmpIdFormSubmission = _cursor.getLong(_cursorIndexOfIdFormSubmission);
    }
    final List<JsonObject> _tmpColumns;
    if (_cursorIndexOfColumns == -1) {
      _tmpColumns = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfColumns)) {
        _tmpColumns = null;
      } else {
        // The anonymous TypeToken subclass keeps the List<JsonObject> type at runtime, so Gson
        // builds JsonObject elements rather than plain maps. Text that is not valid JSON makes
        // Gson throw, and the exception leaves the reader.
        _tmpColumns = NXOGsonUtils.getInstance().getGson().fromJson(_cursor.getString(_cursorIndexOfColumns), new TypeToken<List<JsonObject>>() {}.getType());
      }
    }
    final List<JsonObject> _tmpRows;
    if (_cursorIndexOfRows == -1) {
      _tmpRows = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfRows)) {
        _tmpRows = null;
      } else {
        _tmpRows = NXOGsonUtils.getInstance().getGson().fromJson(_cursor.getString(_cursorIndexOfRows), new TypeToken<List<JsonObject>>() {}.getType());
      }
    }
    _entity = new LookupTableFormSelectedData();
    _entity.setIdFormDetail(_tmpIdFormDetail);
    _entity.setIdFormSubmission(_tmpIdFormSubmission);
    _entity.setColumns(_tmpColumns);
    _entity.setRows(_tmpRows);
    return _entity;
  }

  // The image is built through its four-argument constructor, then given its key and timestamp,
  // which that constructor does not take.
  @NonNull
  private FormFieldImage __entityCursorConverter_comcaltetordatalocalcomputedprojectoneFormFieldImage(@NonNull final Cursor _cursor) {
    final FormFieldImage _entity;
    final int _cursorIndexOfIdFormFieldImage = CursorUtil.getColumnIndex(_cursor, "id_form_field_image");
    final int _cursorIndexOfIdFormSubmissionFieldValue = CursorUtil.getColumnIndex(_cursor, "id_form_submission_field_value");
    final int _cursorIndexOfIdFormSubmission = CursorUtil.getColumnIndex(_cursor, "id_form_submission");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, "path");
    final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndex(_cursor, "is_local");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
    final long _tmpIdFormFieldImage;
    if (_cursorIndexOfIdFormFieldImage == -1) {
      _tmpIdFormFieldImage = 0;
    } else {
      _tmpIdFormFieldImage = _cursor.getLong(_cursorIndexOfIdFormFieldImage);
    }
    final long _tmpIdFormSubmissionFieldValue;
    if (_cursorIndexOfIdFormSubmissionFieldValue == -1) {
      _tmpIdFormSubmissionFieldValue = 0;
    } else {
      _tmpIdFormSubmissionFieldValue = _cursor.getLong(_cursorIndexOfIdFormSubmissionFieldValue);
    }
    final long _tmpIdFormSubmission;
    if (_cursorIndexOfIdFormSubmission == -1) {
      _tmpIdFormSubmission = 0;
    } else {
      _tmpIdFormSubmission = _cursor.getLong(_cursorIndexOfIdFormSubmission);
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
    final boolean _tmpIsLocal;
    if (_cursorIndexOfIsLocal == -1) {
      _tmpIsLocal = false;
    } else {
      final int _tmp_8;
      _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocal);
      _tmpIsLocal = _tmp_8 != 0;
    }
    final Date _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        // Turns stored milliseconds back into a Date, the inverse of getTime() in the adapter.
        _tmpUpdatedAt = new Date(_cursor.getLong(_cursorIndexOfUpdatedAt));
      }
    }
    _entity = new FormFieldImage(_tmpIdFormSubmissionFieldValue, _tmpIdFormSubmission, _tmpPath, _tmpIsLocal);
    _entity.setIdFormFieldImage(_tmpIdFormFieldImage);
    _entity.setUpdatedAt(_tmpUpdatedAt);
    return _entity;
  }

  // Maps a layout_distractors row; id_project is read as int, while the key is read as long.
  @NonNull
  private LayoutDistractor __entityCursorConverter_comcaltetordatalocalentityprojectoneLayoutDistractor(@NonNull final Cursor _cursor) {
    final LayoutDistractor _entity;
    final int _cursorIndexOfIdLayoutDistractor = CursorUtil.getColumnIndex(_cursor, "id_layout_distractor");
    final int _cursorIndexOfIdProject = CursorUtil.getColumnIndex(_cursor, "id_project");
    final int _cursorIndexOfLayoutType = CursorUtil.getColumnIndex(_cursor, "layout_type");
    final int _cursorIndexOfDistractor = CursorUtil.getColumnIndex(_cursor, "distractor");
    final long _tmpIdLayoutDistractor;
    if (_cursorIndexOfIdLayoutDistractor == -1) {
      _tmpIdLayoutDistractor = 0;
    } else {
      _tmpIdLayoutDistractor = _cursor.getLong(_cursorIndexOfIdLayoutDistractor);
    }
    final int _tmpIdProject;
    if (_cursorIndexOfIdProject == -1) {
      _tmpIdProject = 0;
    } else {
      _tmpIdProject = _cursor.getInt(_cursorIndexOfIdProject);
    }
    final String _tmpLayoutType;
    if (_cursorIndexOfLayoutType == -1) {
      _tmpLayoutType = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLayoutType)) {
        _tmpLayoutType = null;
      } else {
        _tmpLayoutType = _cursor.getString(_cursorIndexOfLayoutType);
      }
    }
    final String _tmpDistractor;
    if (_cursorIndexOfDistractor == -1) {
      _tmpDistractor = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDistractor)) {
        _tmpDistractor = null;
      } else {
        _tmpDistractor = _cursor.getString(_cursorIndexOfDistractor);
      }
    }
    _entity = new LayoutDistractor();
    _entity.setIdLayoutDistractor(_tmpIdLayoutDistractor);
    _entity.setIdProject(_tmpIdProject);
    _entity.setLayoutType(_tmpLayoutType);
    _entity.setDistractor(_tmpDistractor);
    return _entity;
  }

  // Maps a field_dd_job row: a long key and a nullable job number string.
  @NonNull
  private FormDropDownJob __entityCursorConverter_comcaltetordatalocalentityprojectoneFormDropDownJob(@NonNull final Cursor _cursor) {
    final FormDropDownJob _entity;
    final int _cursorIndexOfIdFieldDdJob = CursorUtil.getColumnIndex(_cursor, "id_field_dd_job");
    final int _cursorIndexOfJobNumber = CursorUtil.getColumnIndex(_cursor, "job_number");
    final long _tmpIdFieldDdJob;
    if (_cursorIndexOfIdFieldDdJob == -1) {
      _tmpIdFieldDdJob = 0;
    } else {
      _tmpIdFieldDdJob = _cursor.getLong(_cursorIndexOfIdFieldDdJob);
    }
    final String _tmpJobNumber;
    if (_cursorIndexOfJobNumber == -1) {
      _tmpJobNumber = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfJobNumber)) {
        _tmpJobNumber = null;
      } else {
        _tmpJobNumber = _cursor.getString(_cursorIndexOfJobNumber);
      }
    }
    _entity = new FormDropDownJob();
    _entity.setIdFieldDdJob(_tmpIdFieldDdJob);
    _entity.setJobNumber(_tmpJobNumber);
    return _entity;
  }

  // Maps a form-level dropdown option: a long id with nullable label and value.
  @NonNull
  private FormDropDownOption __entityCursorConverter_comcaltetordatalocalentityprojectoneFormDropDownOption(@NonNull final Cursor _cursor) {
    final FormDropDownOption _entity;
    final int _cursorIndexOfIdFormDropdownOption = CursorUtil.getColumnIndex(_cursor, "id_form_dropdown_option");
    final int _cursorIndexOfFormDropdownLabel = CursorUtil.getColumnIndex(_cursor, "form_dropdown_label");
    final int _cursorIndexOfFormDropdownValue = CursorUtil.getColumnIndex(_cursor, "form_dropdown_value");
    final long _tmpIdFormDropdownOption;
    if (_cursorIndexOfIdFormDropdownOption == -1) {
      _tmpIdFormDropdownOption = 0;
    } else {
      _tmpIdFormDropdownOption = _cursor.getLong(_cursorIndexOfIdFormDropdownOption);
    }
    final String _tmpFormDropdownLabel;
    if (_cursorIndexOfFormDropdownLabel == -1) {
      _tmpFormDropdownLabel = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormDropdownLabel)) {
        _tmpFormDropdownLabel = null;
      } else {
        _tmpFormDropdownLabel = _cursor.getString(_cursorIndexOfFormDropdownLabel);
      }
    }
    final String _tmpFormDropdownValue;
    if (_cursorIndexOfFormDropdownValue == -1) {
      _tmpFormDropdownValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormDropdownValue)) {
        _tmpFormDropdownValue = null;
      } else {
        _tmpFormDropdownValue = _cursor.getString(_cursorIndexOfFormDropdownValue);
      }
    }
    _entity = new FormDropDownOption();
    _entity.setIdFormDropdownOption(_tmpIdFormDropdownOption);
    _entity.setFormDropdownLabel(_tmpFormDropdownLabel);
    _entity.setFormDropdownValue(_tmpFormDropdownValue);
    return _entity;
  }

  // Maps a general-detail list item. dlist_parent is read as a long, and the key is read last,
  // matching its place in the adapter.
  @NonNull
  private GeneralDetailListItem __entityCursorConverter_comcaltetordatalocalentityprojectoneGeneralDetailListItem(@NonNull final Cursor _cursor) {
    final GeneralDetailListItem _entity;
    final int _cursorIndexOfIdGeneralDetail = CursorUtil.getColumnIndex(_cursor, "id_general_detail");
    final int _cursorIndexOfDlistValue = CursorUtil.getColumnIndex(_cursor, "dlist_value");
    final int _cursorIndexOfDlistText = CursorUtil.getColumnIndex(_cursor, "dlist_text");
    final int _cursorIndexOfDlistDefault = CursorUtil.getColumnIndex(_cursor, "dlist_default");
    final int _cursorIndexOfDlistParent = CursorUtil.getColumnIndex(_cursor, "dlist_parent");
    final int _cursorIndexOfDlistParentValue = CursorUtil.getColumnIndex(_cursor, "dlist_parent_value");
    final int _cursorIndexOfDetailType = CursorUtil.getColumnIndex(_cursor, "detail_type");
    final int _cursorIndexOfIdGeneralDetailListItem = CursorUtil.getColumnIndex(_cursor, "id_general_detail_list_item");
    final long _tmpIdGeneralDetail;
    if (_cursorIndexOfIdGeneralDetail == -1) {
      _tmpIdGeneralDetail = 0;
    } else {
      _tmpIdGeneralDetail = _cursor.getLong(_cursorIndexOfIdGeneralDetail);
    }
    final String _tmpDlistValue;
    if (_cursorIndexOfDlistValue == -1) {
      _tmpDlistValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDlistValue)) {
        _tmpDlistValue = null;
      } else {
        _tmpDlistValue = _cursor.getString(_cursorIndexOfDlistValue);
      }
    }
    final String _tmpDlistText;
    if (_cursorIndexOfDlistText == -1) {
      _tmpDlistText = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDlistText)) {
        _tmpDlistText = null;
      } else {
        _tmpDlistText = _cursor.getString(_cursorIndexOfDlistText);
      }
    }
    final String _tmpDlistDefault;
    if (_cursorIndexOfDlistDefault == -1) {
      _tmpDlistDefault = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDlistDefault)) {
        _tmpDlistDefault = null;
      } else {
        _tmpDlistDefault = _cursor.getString(_cursorIndexOfDlistDefault);
      }
    }
    final long _tmpDlistParent;
    if (_cursorIndexOfDlistParent == -1) {
      _tmpDlistParent = 0;
    } else {
      _tmpDlistParent = _cursor.getLong(_cursorIndexOfDlistParent);
    }
    final String _tmpDlistParentValue;
    if (_cursorIndexOfDlistParentValue == -1) {
      _tmpDlistParentValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDlistParentValue)) {
        _tmpDlistParentValue = null;
      } else {
        _tmpDlistParentValue = _cursor.getString(_cursorIndexOfDlistParentValue);
      }
    }
    final String _tmpDetailType;
    if (_cursorIndexOfDetailType == -1) {
      _tmpDetailType = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDetailType)) {
        _tmpDetailType = null;
      } else {
        _tmpDetailType = _cursor.getString(_cursorIndexOfDetailType);
      }
    }
    final long _tmpIdGeneralDetailListItem;
    if (_cursorIndexOfIdGeneralDetailListItem == -1) {
      _tmpIdGeneralDetailListItem = 0;
    } else {
      _tmpIdGeneralDetailListItem = _cursor.getLong(_cursorIndexOfIdGeneralDetailListItem);
    }
    _entity = new GeneralDetailListItem();
    _entity.setIdGeneralDetail(_tmpIdGeneralDetail);
    _entity.setDlistValue(_tmpDlistValue);
    _entity.setDlistText(_tmpDlistText);
    _entity.setDlistDefault(_tmpDlistDefault);
    _entity.setDlistParent(_tmpDlistParent);
    _entity.setDlistParentValue(_tmpDlistParentValue);
    _entity.setDetailType(_tmpDetailType);
    _entity.setIdGeneralDetailListItem(_tmpIdGeneralDetailListItem);
    return _entity;
  }

  // Maps all thirty form_details columns. A column added to the adapter needs a matching index
  // lookup, read and setter here, or it comes back as 0 or null.
  @NonNull
  private FormDetail __entityCursorConverter_comcaltetordatalocalentityprojectoneFormDetail(@NonNull final Cursor _cursor) {
    final FormDetail _entity;
    final int _cursorIndexOfIdFormDetail = CursorUtil.getColumnIndex(_cursor, "id_form_detail");
    final int _cursorIndexOfIdForm = CursorUtil.getColumnIndex(_cursor, "id_form");
    final int _cursorIndexOfIdFormField = CursorUtil.getColumnIndex(_cursor, "id_form_field");
    final int _cursorIndexOfFormDetailLabel = CursorUtil.getColumnIndex(_cursor, "form_detail_label");
    final int _cursorIndexOfFormDetailCompulsory = CursorUtil.getColumnIndex(_cursor, "form_detail_compulsory");
    final int _cursorIndexOfFormDetailExternalId = CursorUtil.getColumnIndex(_cursor, "form_detail_external_id");
    final int _cursorIndexOfFormDetailEquipmentType = CursorUtil.getColumnIndex(_cursor, "form_detail_equipment_type");
    final int _cursorIndexOfFormDetailComment = CursorUtil.getColumnIndex(_cursor, "form_detail_comment");
    final int _cursorIndexOfFormDetailOrder = CursorUtil.getColumnIndex(_cursor, "form_detail_order");
    final int _cursorIndexOfIdLookupField = CursorUtil.getColumnIndex(_cursor, "id_lookup_field");
    final int _cursorIndexOfIdLookup = CursorUtil.getColumnIndex(_cursor, "id_lookup");
    final int _cursorIndexOfLastUpdatedBy = CursorUtil.getColumnIndex(_cursor, "last_updated_by");
    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndex(_cursor, "last_updated");
    final int _cursorIndexOfFormFieldTypeAutocomplete = CursorUtil.getColumnIndex(_cursor, "form_field_type_autocomplete");
    final int _cursorIndexOfFormFieldTypeAutocompleteSelect = CursorUtil.getColumnIndex(_cursor, "form_field_type_autocomplete_select");
    final int _cursorIndexOfFormFieldTypeAutocompleteUppercase = CursorUtil.getColumnIndex(_cursor, "form_field_type_autocomplete_uppercase");
    final int _cursorIndexOfFormFieldTypeProject = CursorUtil.getColumnIndex(_cursor, "form_field_type_project");
    final int _cursorIndexOfFormFieldTypeName = CursorUtil.getColumnIndex(_cursor, "form_field_type_name");
    final int _cursorIndexOfFormFieldName = CursorUtil.getColumnIndex(_cursor, "form_field_name");
    final int _cursorIndexOfLayoutType = CursorUtil.getColumnIndex(_cursor, "layout_type");
    final int _cursorIndexOfFormDetailPrequalVisible = CursorUtil.getColumnIndex(_cursor, "form_detail_prequal_visible");
    final int _cursorIndexOfFormDetailNonPrequalVisible = CursorUtil.getColumnIndex(_cursor, "form_detail_non_prequal_visible");
    final int _cursorIndexOfFormDetailParent = CursorUtil.getColumnIndex(_cursor, "form_detail_parent");
    final int _cursorIndexOfFormDetailParentValue = CursorUtil.getColumnIndex(_cursor, "form_detail_parent_value");
    final int _cursorIndexOfFormDetailParentOperator = CursorUtil.getColumnIndex(_cursor, "form_detail_parent_operator");
    final int _cursorIndexOfIdGeneralDetail = CursorUtil.getColumnIndex(_cursor, "id_general_detail");
    final int _cursorIndexOfGeneralDetailField = CursorUtil.getColumnIndex(_cursor, "general_detail_field");
    final int _cursorIndexOfFormDetailGroup = CursorUtil.getColumnIndex(_cursor, "form_detail_group");
    final int _cursorIndexOfFormDetailQrcode = CursorUtil.getColumnIndex(_cursor, "form_detail_qrcode");
    final int _cursorIndexOfFormDetailEditable = CursorUtil.getColumnIndex(_cursor, "form_detail_editable");
    final long _tmpIdFormDetail;
    if (_cursorIndexOfIdFormDetail == -1) {
      _tmpIdFormDetail = 0;
    } else {
      _tmpIdFormDetail = _cursor.getLong(_cursorIndexOfIdFormDetail);
    }
    final int _tmpIdForm;
    if (_cursorIndexOfIdForm == -1) {
      _tmpIdForm = 0;
    } else {
      _tmpIdForm = _cursor.getInt(_cursorIndexOfIdForm);
    }
    final long _tmpIdFormField;
    if (_cursorIndexOfIdFormField == -1) {
      _tmpIdFormField = 0;
    } else {
      _tmpIdFormField = _cursor.getLong(_cursorIndexOfIdFormField);
    }
    final String _tmpFormDetailLabel;
    if (_cursorIndexOfFormDetailLabel == -1) {
      _tmpFormDetailLabel = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormDetailLabel)) {
        _tmpFormDetailLabel = null;
      } else {
        _tmpFormDetailLabel = _cursor.getString(_cursorIndexOfFormDetailLabel);
      }
    }
    final int _tmpFormDetailCompulsory;
    if (_cursorIndexOfFormDetailCompulsory == -1) {
      _tmpFormDetailCompulsory = 0;
    } else {
      _tmpFormDetailCompulsory = _cursor.getInt(_cursorIndexOfFormDetailCompulsory);
    }
    final String _tmpFormDetailExternalId;
    if (_cursorIndexOfFormDetailExternalId == -1) {
      _tmpFormDetailExternalId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormDetailExternalId)) {
        _tmpFormDetailExternalId = null;
      } else {
        _tmpFormDetailExternalId = _cursor.getString(_cursorIndexOfFormDetailExternalId);
      }
    }
    final String _tmpFormDetailEquipmentType;
    if (_cursorIndexOfFormDetailEquipmentType == -1) {
      _tmpFormDetailEquipmentType = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormDetailEquipmentType)) {
        _tmpFormDetailEquipmentType = null;
      } else {
        _tmpFormDetailEquipmentType = _cursor.getString(_cursorIndexOfFormDetailEquipmentType);
      }
    }
    final String _tmpFormDetailComment;
    if (_cursorIndexOfFormDetailComment == -1) {
      _tmpFormDetailComment = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormDetailComment)) {
        _tmpFormDetailComment = null;
      } else {
        _tmpFormDetailComment = _cursor.getString(_cursorIndexOfFormDetailComment);
      }
    }
    final int _tmpFormDetailOrder;
    if (_cursorIndexOfFormDetailOrder == -1) {
      _tmpFormDetailOrder = 0;
    } else {
      _tmpFormDetailOrder = _cursor.getInt(_cursorIndexOfFormDetailOrder);
    }
    final long _tmpIdLookupField;
    if (_cursorIndexOfIdLookupField == -1) {
      _tmpIdLookupField = 0;
    } else {
      _tmpIdLookupField = _cursor.getLong(_cursorIndexOfIdLookupField);
    }
    final long _tmpIdLookup;
    if (_cursorIndexOfIdLookup == -1) {
      _tmpIdLookup = 0;
    } else {
      _tmpIdLookup = _cursor.getLong(_cursorIndexOfIdLookup);
    }
    final String _tmpLastUpdatedBy;
    if (_cursorIndexOfLastUpdatedBy == -1) {
      _tmpLastUpdatedBy = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLastUpdatedBy)) {
        _tmpLastUpdatedBy = null;
      } else {
        _tmpLastUpdatedBy = _cursor.getString(_cursorIndexOfLastUpdatedBy);
      }
    }
    final String _tmpLastUpdated;
    if (_cursorIndexOfLastUpdated == -1) {
      _tmpLastUpdated = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
        _tmpLastUpdated = null;
      } else {
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
      }
    }
    final int _tmpFormFieldTypeAutocomplete;
    if (_cursorIndexOfFormFieldTypeAutocomplete == -1) {
      _tmpFormFieldTypeAutocomplete = 0;
    } else {
      _tmpFormFieldTypeAutocomplete = _cursor.getInt(_cursorIndexOfFormFieldTypeAutocomplete);
    }
    final int _tmpFormFieldTypeAutocompleteSelect;
    if (_cursorIndexOfFormFieldTypeAutocompleteSelect == -1) {
      _tmpFormFieldTypeAutocompleteSelect = 0;
    } else {
      _tmpFormFieldTypeAutocompleteSelect = _cursor.getInt(_cursorIndexOfFormFieldTypeAutocompleteSelect);
    }
    final int _tmpFormFieldTypeAutocompleteUppercase;
    if (_cursorIndexOfFormFieldTypeAutocompleteUppercase == -1) {
      _tmpFormFieldTypeAutocompleteUppercase = 0;
    } else {
      _tmpFormFieldTypeAutocompleteUppercase = _cursor.getInt(_cursorIndexOfFormFieldTypeAutocompleteUppercase);
    }
    final int _tmpFormFieldTypeProject;
    if (_cursorIndexOfFormFieldTypeProject == -1) {
      _tmpFormFieldTypeProject = 0;
    } else {
      _tmpFormFieldTypeProject = _cursor.getInt(_cursorIndexOfFormFieldTypeProject);
    }
    final String _tmpFormFieldTypeName;
    if (_cursorIndexOfFormFieldTypeName == -1) {
      _tmpFormFieldTypeName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormFieldTypeName)) {
        _tmpFormFieldTypeName = null;
      } else {
        _tmpFormFieldTypeName = _cursor.getString(_cursorIndexOfFormFieldTypeName);
      }
    }
    final String _tmpFormFieldName;
    if (_cursorIndexOfFormFieldName == -1) {
      _tmpFormFieldName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormFieldName)) {
        _tmpFormFieldName = null;
      } else {
        _tmpFormFieldName = _cursor.getString(_cursorIndexOfFormFieldName);
      }
    }
    final String _tmpLayoutType;
    if (_cursorIndexOfLayoutType == -1) {
      _tmpLayoutType = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLayoutType)) {
        _tmpLayoutType = null;
      } else {
        _tmpLayoutType = _cursor.getString(_cursorIndexOfLayoutType);
      }
    }
    final int _tmpFormDetailPrequalVisible;
    if (_cursorIndexOfFormDetailPrequalVisible == -1) {
      _tmpFormDetailPrequalVisible = 0;
    } else {
      _tmpFormDetailPrequalVisible = _cursor.getInt(_cursorIndexOfFormDetailPrequalVisible);
    }
    final int _tmpFormDetailNonPrequalVisible;
    if (_cursorIndexOfFormDetailNonPrequalVisible == -1) {
      _tmpFormDetailNonPrequalVisible = 0;
    } else {
      _tmpFormDetailNonPrequalVisible = _cursor.getInt(_cursorIndexOfFormDetailNonPrequalVisible);
    }
    final int _tmpFormDetailParent;
    if (_cursorIndexOfFormDetailParent == -1) {
      _tmpFormDetailParent = 0;
    } else {
      _tmpFormDetailParent = _cursor.getInt(_cursorIndexOfFormDetailParent);
    }
    final String _tmpFormDetailParentValue;
    if (_cursorIndexOfFormDetailParentValue == -1) {
      _tmpFormDetailParentValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormDetailParentValue)) {
        _tmpFormDetailParentValue = null;
      } else {
        _tmpFormDetailParentValue = _cursor.getString(_cursorIndexOfFormDetailParentValue);
      }
    }
    final String _tmpFormDetailParentOperator;
    if (_cursorIndexOfFormDetailParentOperator == -1) {
      _tmpFormDetailParentOperator = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormDetailParentOperator)) {
        _tmpFormDetailParentOperator = null;
      } else {
        _tmpFormDetailParentOperator = _cursor.getString(_cursorIndexOfFormDetailParentOperator);
      }
    }
    final long _tmpIdGeneralDetail;
    if (_cursorIndexOfIdGeneralDetail == -1) {
      _tmpIdGeneralDetail = 0;
    } else {
      _tmpIdGeneralDetail = _cursor.getLong(_cursorIndexOfIdGeneralDetail);
    }
    final String _tmpGeneralDetailField;
    if (_cursorIndexOfGeneralDetailField == -1) {
      _tmpGeneralDetailField = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfGeneralDetailField)) {
        _tmpGeneralDetailField = null;
      } else {
        _tmpGeneralDetailField = _cursor.getString(_cursorIndexOfGeneralDetailField);
      }
    }
    final String _tmpFormDetailGroup;
    if (_cursorIndexOfFormDetailGroup == -1) {
      _tmpFormDetailGroup = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormDetailGroup)) {
        _tmpFormDetailGroup = null;
      } else {
        _tmpFormDetailGroup = _cursor.getString(_cursorIndexOfFormDetailGroup);
      }
    }
    final String _tmpFormDetailQrcode;
    if (_cursorIndexOfFormDetailQrcode == -1) {
      _tmpFormDetailQrcode = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormDetailQrcode)) {
        _tmpFormDetailQrcode = null;
      } else {
        _tmpFormDetailQrcode = _cursor.getString(_cursorIndexOfFormDetailQrcode);
      }
    }
    final int _tmpFormDetailEditable;
    if (_cursorIndexOfFormDetailEditable == -1) {
      _tmpFormDetailEditable = 0;
    } else {
      _tmpFormDetailEditable = _cursor.getInt(_cursorIndexOfFormDetailEditable);
    }
    _entity = new FormDetail();
    _entity.setIdFormDetail(_tmpIdFormDetail);
    _entity.setIdForm(_tmpIdForm);
    _entity.setIdFormField(_tmpIdFormField);
    _entity.setFormDetailLabel(_tmpFormDetailLabel);
    _entity.setFormDetailCompulsory(_tmpFormDetailCompulsory);
    _entity.setFormDetailExternalId(_tmpFormDetailExternalId);
    _entity.setFormDetailEquipmentType(_tmpFormDetailEquipmentType);
    _entity.setFormDetailComment(_tmpFormDetailComment);
    _entity.setFormDetailOrder(_tmpFormDetailOrder);
    _entity.setIdLookupField(_tmpIdLookupField);
    _entity.setIdLookup(_tmpIdLookup);
    _entity.setLastUpdatedBy(_tmpLastUpdatedBy);
    _entity.setLastUpdated(_tmpLastUpdated);
    _entity.setFormFieldTypeAutocomplete(_tmpFormFieldTypeAutocomplete);
    _entity.setFormFieldTypeAutocompleteSelect(_tmpFormFieldTypeAutocompleteSelect);
    _entity.setFormFieldTypeAutocompleteUppercase(_tmpFormFieldTypeAutocompleteUppercase);
    _entity.setFormFieldTypeProject(_tmpFormFieldTypeProject);
    _entity.setFormFieldTypeName(_tmpFormFieldTypeName);
    _entity.setFormFieldName(_tmpFormFieldName);
    _entity.setLayoutType(_tmpLayoutType);
    _entity.setFormDetailPrequalVisible(_tmpFormDetailPrequalVisible);
    _entity.setFormDetailNonPrequalVisible(_tmpFormDetailNonPrequalVisible);
    _entity.setFormDetailParent(_tmpFormDetailParent);
    _entity.setFormDetailParentValue(_tmpFormDetailParentValue);
    _entity.setFormDetailParentOperator(_tmpFormDetailParentOperator);
    _entity.setIdGeneralDetail(_tmpIdGeneralDetail);
    _entity.setGeneralDetailField(_tmpGeneralDetailField);
    _entity.setFormDetailGroup(_tmpFormDetailGroup);
    _entity.setFormDetailQrcode(_tmpFormDetailQrcode);
    _entity.setFormDetailEditable(_tmpFormDetailEditable);
    return _entity;
  }

  // Maps a per-detail dropdown option, including the id_form_detail that ties it to its detail.
  @NonNull
  private FormDetailDropDownOption __entityCursorConverter_comcaltetordatalocalentityprojectoneFormDetailDropDownOption(@NonNull final Cursor _cursor) {
    final FormDetailDropDownOption _entity;
    final int _cursorIndexOfIdFormDetailDropdown = CursorUtil.getColumnIndex(_cursor, "id_form_detail_dropdown");
    final int _cursorIndexOfIdFormDetail = CursorUtil.getColumnIndex(_cursor, "id_form_detail");
    final int _cursorIndexOfFormDetailDropdownLabel = CursorUtil.getColumnIndex(_cursor, "form_detail_dropdown_label");
    final int _cursorIndexOfFormDetailDropdownValue = CursorUtil.getColumnIndex(_cursor, "form_detail_dropdown_value");
    final long _tmpIdFormDetailDropdown;
    if (_cursorIndexOfIdFormDetailDropdown == -1) {
      _tmpIdFormDetailDropdown = 0;
    } else {
      _tmpIdFormDetailDropdown = _cursor.getLong(_cursorIndexOfIdFormDetailDropdown);
    }
    final long _tmpIdFormDetail;
    if (_cursorIndexOfIdFormDetail == -1) {
      _tmpIdFormDetail = 0;
    } else {
      _tmpIdFormDetail = _cursor.getLong(_cursorIndexOfIdFormDetail);
    }
    final String _tmpFormDetailDropdownLabel;
    if (_cursorIndexOfFormDetailDropdownLabel == -1) {
      _tmpFormDetailDropdownLabel = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormDetailDropdownLabel)) {
        _tmpFormDetailDropdownLabel = null;
      } else {
        _tmpFormDetailDropdownLabel = _cursor.getString(_cursorIndexOfFormDetailDropdownLabel);
      }
    }
    final String _tmpFormDetailDropdownValue;
    if (_cursorIndexOfFormDetailDropdownValue == -1) {
      _tmpFormDetailDropdownValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormDetailDropdownValue)) {
        _tmpFormDetailDropdownValue = null;
      } else {
        _tmpFormDetailDropdownValue = _cursor.getString(_cursorIndexOfFormDetailDropdownValue);
      }
    }
    _entity = new FormDetailDropDownOption();
    _entity.setIdFormDetailDropdown(_tmpIdFormDetailDropdown);
    _entity.setIdFormDetail(_tmpIdFormDetail);
    _entity.setFormDetailDropdownLabel(_tmpFormDetailDropdownLabel);
    _entity.setFormDetailDropdownValue(_tmpFormDetailDropdownValue);
    return _entity;
  }

  // Maps a prequal row. line_number stays a string, the same type getPrequalFormSiteData compares
  // it as.
  @NonNull
  private PrequalFormSiteData __entityCursorConverter_comcaltetordatalocalentityprojectonePrequalFormSiteData(@NonNull final Cursor _cursor) {
    final PrequalFormSiteData _entity;
    final int _cursorIndexOfIdPrequalFormSiteData = CursorUtil.getColumnIndex(_cursor, "id_prequal_form_site_data");
    final int _cursorIndexOfIdProjectLocation = CursorUtil.getColumnIndex(_cursor, "id_project_location");
    final int _cursorIndexOfIdForm = CursorUtil.getColumnIndex(_cursor, "id_form");
    final int _cursorIndexOfSitePrequalId = CursorUtil.getColumnIndex(_cursor, "site_prequal_id");
    final int _cursorIndexOfSitePrequalName = CursorUtil.getColumnIndex(_cursor, "site_prequal_name");
    final int _cursorIndexOfFormFieldName = CursorUtil.getColumnIndex(_cursor, "form_field_name");
    final int _cursorIndexOfFormFieldValue = CursorUtil.getColumnIndex(_cursor, "form_field_value");
    final int _cursorIndexOfLineNumber = CursorUtil.getColumnIndex(_cursor, "line_number");
    final long _tmpIdPrequalFormSiteData;
    if (_cursorIndexOfIdPrequalFormSiteData == -1) {
      _tmpIdPrequalFormSiteData = 0;
    } else {
      _tmpIdPrequalFormSiteData = _cursor.getLong(_cursorIndexOfIdPrequalFormSiteData);
    }
    final long _tmpIdProjectLocation;
    if (_cursorIndexOfIdProjectLocation == -1) {
      _tmpIdProjectLocation = 0;
    } else {
      _tmpIdProjectLocation = _cursor.getLong(_cursorIndexOfIdProjectLocation);
    }
    final int _tmpIdForm;
    if (_cursorIndexOfIdForm == -1) {
      _tmpIdForm = 0;
    } else {
      _tmpIdForm = _cursor.getInt(_cursorIndexOfIdForm);
    }
    final String _tmpSitePrequalId;
    if (_cursorIndexOfSitePrequalId == -1) {
      _tmpSitePrequalId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSitePrequalId)) {
        _tmpSitePrequalId = null;
      } else {
        _tmpSitePrequalId = _cursor.getString(_cursorIndexOfSitePrequalId);
      }
    }
    final String _tmpSitePrequalName;
    if (_cursorIndexOfSitePrequalName == -1) {
      _tmpSitePrequalName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSitePrequalName)) {
        _tmpSitePrequalName = null;
      } else {
        _tmpSitePrequalName = _cursor.getString(_cursorIndexOfSitePrequalName);
      }
    }
    final String _tmpFormFieldName;
    if (_cursorIndexOfFormFieldName == -1) {
      _tmpFormFieldName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormFieldName)) {
        _tmpFormFieldName = null;
      } else {
        _tmpFormFieldName = _cursor.getString(_cursorIndexOfFormFieldName);
      }
    }
    final String _tmpFormFieldValue;
    if (_cursorIndexOfFormFieldValue == -1) {
      _tmpFormFieldValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFormFieldValue)) {
        _tmpFormFieldValue = null;
      } else {
        _tmpFormFieldValue = _cursor.getString(_cursorIndexOfFormFieldValue);
      }
    }
    final String _tmpLineNumber;
    if (_cursorIndexOfLineNumber == -1) {
      _tmpLineNumber = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLineNumber)) {
        _tmpLineNumber = null;
      } else {
        _tmpLineNumber = _cursor.getString(_cursorIndexOfLineNumber);
      }
    }
    _entity = new PrequalFormSiteData();
    _entity.setIdPrequalFormSiteData(_tmpIdPrequalFormSiteData);
    _entity.setIdProjectLocation(_tmpIdProjectLocation);
    _entity.setIdForm(_tmpIdForm);
    _entity.setSitePrequalId(_tmpSitePrequalId);
    _entity.setSitePrequalName(_tmpSitePrequalName);
    _entity.setFormFieldName(_tmpFormFieldName);
    _entity.setFormFieldValue(_tmpFormFieldValue);
    _entity.setLineNumber(_tmpLineNumber);
    return _entity;
  }

  // Maps a site_details row: two long ids and nullable label and display text.
  @NonNull
  private SiteDetail __entityCursorConverter_comcaltetordatalocalentityprojectoneSiteDetail(@NonNull final Cursor _cursor) {
    final SiteDetail _entity;
    final int _cursorIndexOfIdSiteDetail = CursorUtil.getColumnIndex(_cursor, "id_site_detail");
    final int _cursorIndexOfIdProjectLocation = CursorUtil.getColumnIndex(_cursor, "id_project_location");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
    final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndex(_cursor, "display_value");
    final long _tmpIdSiteDetail;
    if (_cursorIndexOfIdSiteDetail == -1) {
      _tmpIdSiteDetail = 0;
    } else {
      _tmpIdSiteDetail = _cursor.getLong(_cursorIndexOfIdSiteDetail);
    }
    final long _tmpIdProjectLocation;
    if (_cursorIndexOfIdProjectLocation == -1) {
      _tmpIdProjectLocation = 0;
    } else {
      _tmpIdProjectLocation = _cursor.getLong(_cursorIndexOfIdProjectLocation);
    }
    final String _tmpLabel;
    if (_cursorIndexOfLabel == -1) {
      _tmpLabel = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLabel)) {
        _tmpLabel = null;
      } else {
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
      }
    }
    final String _tmpDisplayValue;
    if (_cursorIndexOfDisplayValue == -1) {
      _tmpDisplayValue = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
        _tmpDisplayValue = null;
      } else {
        _tmpDisplayValue = _cursor.getString(_cursorIndexOfDisplayValue);
      }
    }
    _entity = new SiteDetail();
    _entity.setIdSiteDetail(_tmpIdSiteDetail);
    _entity.setIdProjectLocation(_tmpIdProjectLocation);
    _entity.setLabel(_tmpLabel);
    _entity.setDisplayValue(_tmpDisplayValue);
    return _entity;
  }

  // Returns an empty list: Room has no converter classes to supply to this DAO, since the JSON and
  // Date conversions above are done inline.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
