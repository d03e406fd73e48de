/*
 * Room data access interface for the local SQLite store behind forms: form definitions (forms,
 * fields, field types, details, dropdown options and jobs, layout distractors, detail lists),
 * lookup tables and access rows, site data, and filled-in submissions with their field values,
 * images and lookup selections. Definition tables are refreshed by table-wide deletes followed by
 * REPLACE inserts, which inTransaction can group so readers never see a half-replaced table.
 * Submissions are keyed by the local id id_form_submission, while id_form_data holds the server
 * id. Values, images and lookup selections point back to that local id and are deleted by it
 * through their own methods. Sync uses is_sync_in_progress on submissions and sync_state_code on
 * values: rows with code 0 are picked up, set to another code while being sent, and reset with the
 * bulk setters.
 */
package com.caltetor.data.local.dao.projectone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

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

import java.util.List;

/**
 * Room generates the implementation from these annotations. Methods that do not return LiveData
 * run their SQL as a blocking call on the caller's thread.
 */
@Dao
public interface FormDao {
    /**
     * REPLACE deletes a row whose primary key already exists and inserts the new one, so re-saving
     * a downloaded list overwrites rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveForms(List<Form> forms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormFields(List<FormField> formFields);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormFieldTypes(List<FormFieldType> formFieldTypes);

    /**
     * Clears every form of every project; pair it with saveForms inside inTransaction when
     * replacing the set.
     */
    @Query("DELETE FROM forms")
    void deleteForms();

    @Query("DELETE FROM form_field_types")
    void deleteFormFieldTypes();

    @Query("DELETE FROM form_fields")
    void deleteFormFields();

    /**
     * Despite the name it returns whole Form rows for all projects, as LiveData that emits again
     * whenever the forms table changes.
     */
    @Query("SELECT * FROM forms")
    LiveData<List<Form>> getFormShortcutIds();

    @Query("SELECT * FROM forms WHERE id_project = :idProject")
    List<Form> getForms(int idProject);

    /**
     * The search text is wrapped in '%' on both sides, so it matches anywhere in form_name, and
     * any '%' or '_' it contains acts as a wildcard. A null search makes the pattern NULL, so no
     * rows come back.
     */
    @Query("SELECT * FROM forms WHERE id_project = :idProject and form_name LIKE '%' || :search || '%'")
    List<Form> getForms(int idProject, String search);

    /**
     * Room returns null when no form has this id.
     */
    @Query("SELECT * FROM forms WHERE id_form = :formId")
    Form getForm(int formId);

    @Query("SELECT * FROM form_fields")
    List<FormField> getFormFields();

    /**
     * Room expands the list into one bound parameter per id. An empty list matches no rows.
     */
    @Query("SELECT * FROM form_fields where id_form_field in (:fieldIds)")
    List<FormField> getFormFields(List<Long> fieldIds);

    @Query("SELECT * FROM form_field_types")
    List<FormFieldType> getFormFieldTypes();

    /**
     * The LiveData re-queries and emits again whenever form_submission changes, including after
     * each autosave.
     */
    @Query("""
            SELECT
                *
            FROM form_submission
            WHERE
                is_submitted = 0
                AND status = :status
            """)
    LiveData<List<FormSubmissionEntity>> getDrafts(int status);

    /**
     * REPLACE makes a save with an existing local id an update of that submission; the row id
     * is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveFormSubmission(FormSubmissionEntity formSubmission);

    /**
     * Room deletes by the entity's primary key, so only the id_form_submission of the passed
     * object matters.
     */
    @Delete
    void deleteFormSubmission(FormSubmissionEntity formSubmission);

    /**
     * Despite the parameter name this compares id_form_submission, so it takes the local
     * submission id, not a form id.
     */
    @Query("delete from form_submission where id_form_submission = :formId")
    void deleteFormSubmission(long formId);

    @Query("delete from form_submission")
    void deleteFormSubmissions();

    /**
     * Here formId is compared to id_form and removes every submission of that form.
     */
    @Query("delete from form_submission where id_form = :formId")
    void deleteFormSubmissions(int formId);

    /**
     * Keeps every local-only submission (id_form_data 0) and any server-linked one with unsent
     * local changes; only server-linked, unchanged rows go.
     */
    @Query("DELETE FROM form_submission WHERE id_form_data != 0 AND has_local_updates = 0")
    void deleteOnlineFormDrafts();

    /**
     * If several auto-saved rows exist for the form, Room returns the first row SQLite yields;
     * null if none.
     */
    @Query("SELECT * FROM form_submission where auto_save is 1 AND id_form = :formId")
    FormSubmissionEntity getAutoSavedFormSubmission(long formId);

    /**
     * A submission is picked up only while is_sync_in_progress is 0. Once
     * setFormSubmissionSyncProgress moves it to another code, it drops out of this list until that
     * code is reset to 0.
     */
    @Query("""
            SELECT
                *
            FROM form_submission
            WHERE
                (auto_save is 1 OR is_submitted is 1)
                AND is_sync_in_progress == 0
            """)
    List<FormSubmissionEntity> getFormSubmissionsForSync();

    /**
     * Includes submitted and unsubmitted rows alike, as long as they carry local changes.
     */
    @Query("SELECT * FROM form_submission WHERE has_local_updates = 1")
    List<FormSubmissionEntity> getFormSubmissions();

    /**
     * Same filter as getFormSubmissions but only ids, the shape the list-based delete methods
     * take.
     */
    @Query("SELECT id_form_submission FROM form_submission WHERE has_local_updates = 1")
    List<Long> getLocallyUpdatedSubmissionIdList();

    /**
     * Despite the name, only rows with no server id (id_form_data 0) qualify. For example, a row
     * with id_form_data 0, is_submitted 1 and has_local_updates 0 is left out, since it is neither
     * changed nor a draft.
     */
    @Query(
            """
            SELECT
                id_form_submission
            FROM form_submission
            WHERE
                (
                has_local_updates = 1
                OR is_submitted = 0
                )
                AND id_form_data = 0
            """)
    List<Long> getOnlineDraftIdList();

    /**
     * Counts unsent or draft submissions that are not saved online and have id_ticket_workflow_item 0.
     * Submissions linked to a workflow item are left out.
     */
    @Query("""
            SELECT
                count(1)
            FROM form_submission
            WHERE
                (has_local_updates = 1 OR is_submitted = 0)
                AND id_form_data = 0
                AND id_ticket_workflow_item is 0
            """)
    int getFormSubmissionsCount();

    /**
     * Counts submitted rows with pending changes that no sync run currently holds. A row whose
     * is_sync_in_progress is non-zero is not counted until it is reset.
     */
    @Query("""
            SELECT
                count(1)
            FROM form_submission
            WHERE (
                is_submitted = 1
                AND has_local_updates = 1
                AND is_sync_in_progress = 0
            )
            """)
    int getOfflineFormSubmissionsCount();

    /**
     * Room returns null when no submission has this local id.
     */
    @Query("SELECT * FROM form_submission WHERE id_form_submission = :localId")
    FormSubmissionEntity getFormSubmission(long localId);

    /**
     * Runs the same query as getFormSubmission.
     */
    @Query("SELECT * FROM form_submission WHERE id_form_submission = :localId")
    FormSubmissionEntity getFormSubmissionForSync(long localId);

    /**
     * Matches on the server id stored in id_form_data; null if none.
     */
    @Query("SELECT * FROM form_submission WHERE id_form_data = :id")
    FormSubmissionEntity getFormSubmissionByServerId(long id);

    /**
     * Runs the steps as one transaction, so a reader never sees a table that is being replaced
     * (deleted, then saved again) half way.
     */
    @Transaction
    default void inTransaction(Runnable steps) {
        // Room's generated code wraps this call in a transaction. If steps throws, the transaction
        // is rolled back and the exception propagates to the caller.
        steps.run();
    }

    /**
     * Returns the SQLite row id of the stored row, which callers can keep as the value's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveFormSubmissionValue(FormSubmissionFieldValue formSubmissionValue);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormSubmissionValue(List<FormSubmissionFieldValue> formSubmissionValue);

    /**
     * Removes one value by its own id, not by submission.
     */
    @Query("DELETE FROM form_submission_field_value where id_form_submission_field_value = :submissionValueId")
    void deleteFormSubmissionValue(long submissionValueId);

    @Query("SELECT * FROM form_submission_field_value ")
    List<FormSubmissionFieldValue> getFormSubmissionValues();

    /**
     * Empties the values table for all submissions.
     */
    @Query("DELETE FROM form_submission_field_value ")
    void deleteFormSubmissionValues();

    /**
     * Removes all values of one local submission. The submission row, its images and its lookup
     * selection are deleted by their own methods.
     */
    @Query("DELETE FROM form_submission_field_value where id_form_submission = :formSubmissionId")
    void deleteFomSubmissionValues(long formSubmissionId);

    /**
     * The list form of the delete above. An empty list deletes nothing.
     */
    @Query("DELETE FROM form_submission_field_value where id_form_submission in (:formSubmissionIdList)")
    void deleteFomSubmissionValues(List<Long> formSubmissionIdList);

    /**
     * Deletes submission rows only; their values and images are removed separately with
     * deleteFomSubmissionValues(List) and deleteFormFieldImagesForSubmission(List).
     */
    @Query("DELETE FROM form_submission where id_form_submission in (:formSubmissionIdList)")
    void deleteFormSubmissions(List<Long> formSubmissionIdList);

    /**
     * The subquery finds the form's submissions through form_submission. Run this before
     * deleteFormSubmissions(formId), or the subquery matches nothing and these values are left
     * behind.
     */
    @Query("DELETE FROM form_submission_field_value "
            + "WHERE id_form_submission IN "
            + "(SELECT id_form_submission FROM form_submission WHERE " +
            "form_submission.id_form = :formId)")
    void deleteFormSubmissionValues(int formId);

    /**
     * Every value of one submission, in no guaranteed order.
     */
    @Query("SELECT * FROM form_submission_field_value where id_form_submission = :localId")
    List<FormSubmissionFieldValue> getFormSubmissionValues(long localId);

    @Query("SELECT * FROM form_submission_field_value where id_form_submission_field_value = :localId")
    FormSubmissionFieldValue getFormSubmissionValue(long localId);

    /**
     * Deletes the named fields of one submission, typically before their replacements are saved.
     * field_name must equal a key exactly, and an empty list deletes nothing.
     */
    @Query(
            """
            DELETE
            FROM form_submission_field_value
            WHERE
                id_form_submission = :formSubmissionId
                AND field_name in(:fieldKeys)
            """)
    void deleteExsistingFieldValues(long formSubmissionId, List<String> fieldKeys);

    @Query(
            """
            SELECT
                *
            FROM form_submission_field_value
            WHERE
                id_form_submission = :formSubmissionId
                AND field_name in(:fieldKeys)
            """)
    List<FormSubmissionFieldValue> getExistingFieldValues(long formSubmissionId, List<String> fieldKeys);

    /**
     * LIMIT 1 without ORDER BY means that if duplicates exist for the same field, which row is
     * returned is unspecified; null if none.
     */
    @Query(
            """
            SELECT
                *
            FROM form_submission_field_value
            WHERE
                id_form_submission = :formSubmissionId
                AND field_name = :fieldKey
                LIMIT 1
            """)
    FormSubmissionFieldValue getExistingFieldValue(long formSubmissionId, String fieldKey);

    /**
     * Returns every row that shares the gdlocation, whereas getLookupTable returns only one of
     * them.
     */
    @Query("SELECT * FROM gd_lookup_table where gdlocation =:lookupId")
    List<GdLookupTable> getLookupTables(long lookupId);

    /**
     * Looks up by the gdlocation column, not by the row id.
     */
    @Query("SELECT * FROM gd_lookup_table where gdlocation =:lookupId")
    GdLookupTable getLookupTable(long lookupId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLookupTables(List<GdLookupTable> gdLookupTables);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveGdAccess(List<GdAccess> gdAccesses);

    /**
     * Matches rows by gdlocation, the same key getLookupTable uses.
     */
    @Query("DELETE FROM gd_lookup_table where gdlocation in (:lookupIds)")
    void deleteLookupTables(List<Long> lookupIds);

    @Query("DELETE FROM gd_access")
    void deleteGdAccess();

    @Query("SELECT * FROM gd_access")
    List<GdAccess> getGdAccess();

    /**
     * Conflicts are decided by the entity's primary key. Reads go by id_form_detail and
     * id_form_submission.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLookupTableFormSelectedData(LookupTableFormSelectedData lookupTableFormSelectedData);

    /**
     * The lookupId parameter is compared to id_form_detail, and formLocalId is compared to the
     * local submission id. Returns null if nothing matches.
     */
    @Query("SELECT * FROM lookup_table_form_selected_data where id_form_detail =:lookupId and id_form_submission =:formLocalId")
    LookupTableFormSelectedData getLookupTableFormSelectedData(long lookupId, long formLocalId);

    /**
     * Returns the new row ids in the same order as the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> saveFormFieldImages(List<FormFieldImage> formFieldImage);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveFormFieldImage(FormFieldImage formFieldImage);

    /**
     * Removes a single image row by its own id. Any file at its path is not touched here.
     */
    @Query("DELETE FROM form_field_images where id_form_field_image =:imageId")
    void deleteFormFieldImage(long imageId);

    /**
     * All images of one submission across all its fields.
     */
    @Query("SELECT * FROM form_field_images where id_form_submission =:localId")
    List<FormFieldImage> getFormFieldImagesForSubmission(long localId);

    /**
     * Newest images first.
     */
    @Query("SELECT * FROM form_field_images where id_form_submission =:localId AND id_form_submission_field_value =:fieldId " +
            "ORDER BY updated_at DESC")
    List<FormFieldImage> getFormFieldImages(long localId, long fieldId);

    /**
     * Returns an image attached to the submission that is still a local file with a non-empty
     * path, not yet uploaded. There is no ORDER BY, so SQLite decides which matching row comes back. Room
     * returns null when nothing matches.
     */
    @Query(
            """
            SELECT
                form_field_images.*
            FROM form_field_images
            INNER JOIN form_submission ON form_field_images.id_form_submission = form_submission.id_form_submission
            WHERE
                form_submission.id_form_submission = :submissionId
                AND form_field_images.is_local = 1
                AND (
                    form_field_images.path is not null
                    and form_field_images.path != ''
                )
            """)
    FormFieldImage getFirstLocalImageForSubmission(long submissionId);

    /**
     * Removes the image rows of one submission; run alongside the value and submission deletes.
     */
    @Query("DELETE FROM form_field_images where id_form_submission=:localId")
    void deleteFormFieldImagesForSubmission(long localId);

    /**
     * The list form of the delete above.
     */
    @Query("DELETE FROM form_field_images where id_form_submission in (:localIds)")
    void deleteFormFieldImagesForSubmission(List<Long> localIds);

    /**
     * UPDATE OR REPLACE makes SQLite delete any other row that the new is_sync_in_progress would
     * clash with on a unique constraint, instead of failing. The result is the number of rows
     * updated: 0 means no submission has this local id.
     */
    @Query(
            """
            UPDATE
                OR REPLACE form_submission
            SET
                is_sync_in_progress = :uploadStateCode
            WHERE
                id_form_submission == :localId
            """)
    int setFormSubmissionSyncProgress(long localId, int uploadStateCode);

    /**
     * Moves every submission whose code is non-zero to the given code and returns how many rows
     * changed. For example, passing 0 after an interrupted run makes those rows eligible for
     * getFormSubmissionsForSync again.
     */
    @Query(
            """
            UPDATE
                OR REPLACE form_submission
            SET
                is_sync_in_progress = :uploadStateCode
            WHERE
                is_sync_in_progress != 0
            """)
    int setFormSubmissionSyncProgress(int uploadStateCode);

    /**
     * Sets the code on every value of one submission, whatever its current code.
     */
    @Query(
            """
            UPDATE
                OR REPLACE form_submission_field_value
            SET
                sync_state_code = :syncState
            WHERE
                id_form_submission == :localId
            """)
    int setValuesSyncProgress(long localId, int syncState);

    /**
     * Only positive codes are changed, so zero and negative codes stay as they are. For example,
     * with codes 2, -1 and 0 and syncState 0, only the row with 2 changes and the result is 1.
     */
    @Query(
            """
            UPDATE
                OR REPLACE form_submission_field_value
            SET
                sync_state_code = :syncState
            WHERE
                sync_state_code > 0
            """)
    int setValuesSyncProgress(int syncState);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormDropdownOptions(List<FormDropDownOption> formDropDownOptions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormDropdownJobs(List<FormDropDownJob> formDropDownJobs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLayoutDistractor(List<LayoutDistractor> layoutDistractors);

    /**
     * layout_type must match exactly.
     */
    @Query("SELECT * FROM layout_distractors where layout_type = :layoutType")
    List<LayoutDistractor> getLayoutDistractors(String layoutType);

    /**
     * Clears all layout types at once, not just one.
     */
    @Query("DELETE FROM layout_distractors")
    void deleteAllLayoutDistractor();

    @Query("SELECT * FROM layout_distractors")
    List<LayoutDistractor> getLayoutDistractors();

    /**
     * Dropdown jobs live in the field_dd_job table.
     */
    @Query("SELECT * FROM field_dd_job")
    List<FormDropDownJob> getFormDropdownJobs();

    @Query("SELECT * FROM form_dropdown_options")
    List<FormDropDownOption> getFormDropdownOptions();

    @Query("DELETE FROM field_dd_job")
    void deleteFormDropdownJobs();

    @Query("DELETE FROM form_dropdown_options")
    void deleteFormDropdownOptions();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDlist(List<GeneralDetailListItem> generalDetailListItems);

    @Query("DELETE FROM general_detail_lists")
    void deleteAllDlist();

    /**
     * Ordering by id keeps the list order stable between calls.
     */
    @Query("SELECT * FROM general_detail_lists ORDER BY id_general_detail_list_item")
    List<GeneralDetailListItem> getGeneralDetailItemList();

    @Query("SELECT * FROM general_detail_lists where detail_type = :type ORDER BY id_general_detail_list_item")
    List<GeneralDetailListItem> getGeneralDetailItemList(String type);

    /**
     * Returns the direct children whose dlist_parent equals parentId.
     */
    @Query("SELECT * FROM general_detail_lists where dlist_parent = :parentId ORDER BY id_general_detail_list_item")
    List<GeneralDetailListItem> getGeneralDetailItemListByParent(long parentId);

    /**
     * Site document values across all submissions whose sync_state_code is non-zero. Unlike
     * setValuesSyncProgress(int), this includes negative codes.
     */
    @Query(
            """
            SELECT
                *
            FROM form_submission_field_value
            WHERE
                sync_state_code != 0
                AND field_type = 'sitedoc'
            """)
    List<FormSubmissionFieldValue> getSiteDocs();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormDetails(List<FormDetail> formDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormDetailDropdownOptions(List<FormDetailDropDownOption> formDetailDropDownOptions);

    @Query("Delete FROM form_details")
    void deleteFormDetails();

    @Query("Delete FROM form_detail_dropdown_options")
    void deleteFormDetailDropdownOptions();

    /**
     * Same query as getFormDetailsForForm.
     */
    @Query("SELECT * FROM form_details where id_form =:formId")
    List<FormDetail> getFormDetails(int formId);

    @Query("SELECT * FROM form_details where id_form =:formId")
    List<FormDetail> getFormDetailsForForm(int formId);

    @Query("SELECT * FROM form_details")
    List<FormDetail> getFormDetails();

    @Query("SELECT * FROM form_detail_dropdown_options")
    List<FormDetailDropDownOption> getFormDetailDropdownOptions();

    /**
     * Counts the rows that getPrequalFormSiteData(siteId, formId) would return.
     */
    @Query("SELECT count(1) FROM prequal_form_site_data where id_project_location=:siteId AND id_form=:formId")
    int countPrequalFormSiteData(long siteId, int formId);

    @Query("SELECT * FROM prequal_form_site_data where id_project_location=:siteId AND id_form=:formId")
    List<PrequalFormSiteData> getPrequalFormSiteData(long siteId, int formId);

    /**
     * documentId is compared to the local submission id; sync state is not filtered here.
     */
    @Query("SELECT * FROM form_submission_field_value where id_form_submission =:documentId AND field_type = 'sitedoc'")
    List<FormSubmissionFieldValue> getSiteDocsForFormSubmission(long documentId);

    /**
     * Narrows the site and form rows to one line_number. If several rows match, Room returns the
     * first one; null if none.
     */
    @Query("SELECT * FROM prequal_form_site_data where id_project_location=:siteId AND id_form=:formId AND line_number=:lineNumber")
    PrequalFormSiteData getPrequalFormSiteData(long siteId, int formId, String lineNumber);

    /**
     * Removes the rows for one site and one form.
     */
    @Query("DELETE FROM prequal_form_site_data where id_project_location=:siteId AND id_form=:formId")
    void deletePrequalFormSiteData(long siteId, int formId);

    /**
     * Removes the rows of the listed sites for every form.
     */
    @Query("DELETE FROM prequal_form_site_data where id_project_location in (:siteIds)")
    void deletePrequalFormSiteData(List<Long> siteIds);

    /**
     * Removes the rows of the listed sites for one form only.
     */
    @Query("DELETE FROM prequal_form_site_data where id_form =:formId AND id_project_location in (:siteIds)")
    void deletePrequalFormSiteData(List<Long> siteIds, int formId);

    /**
     * REPLACE overwrites site rows that share a primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSiteDetails(List<SiteDetail> siteDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePrequalFormSiteData(List<PrequalFormSiteData> prequalFormSiteData);

    /**
     * Sites are matched by id_project_location, the same column getSiteDetails filters on.
     */
    @Query("DELETE FROM site_details WHERE id_project_location IN(:sites )")
    void deleteSiteDetails(List<Long> sites);

    /**
     * LiveData that re-queries and emits again whenever site_details changes.
     */
    @Query("SELECT * FROM site_details WHERE id_project_location=:siteId")
    LiveData<List<SiteDetail>> getSiteDetails(long siteId);

    /**
     * With a non-null int, IS compares like =. Room returns null when no submission is linked to
     * the item.
     */
    @Query("SELECT * FROM form_submission where id_ticket_workflow_item is :workItemId")
    FormSubmissionEntity getFormSubmissionByWorkflowItem(int workItemId);

    /**
     * Deletes the lookup selections of one local submission, across all its details.
     */
    @Query("DELETE FROM lookup_table_form_selected_data where id_form_submission is :localSubmissionId")
    void removeLookupTableFormSelectedData(long localSubmissionId);
}
