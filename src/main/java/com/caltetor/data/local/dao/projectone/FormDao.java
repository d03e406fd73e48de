package com.caltetor.data.local.dao.projectone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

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

@Dao
public interface FormDao {
    /**
     * REPLACE deletes any existing row with the same key and inserts the new one, so fields not
     * set on the incoming object are lost.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveForms(List<Form> forms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormFields(List<FormField> formFields);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormFieldTypes(List<FormFieldType> formFieldTypes);

    @Query("DELETE FROM forms")
    void deleteForms();

    @Query("DELETE FROM form_field_types")
    void deleteFormFieldTypes();

    @Query("DELETE FROM form_fields")
    void deleteFormFields();

    /**
     * Emits again on every change to the forms table.
     */
    @Query("SELECT * FROM forms")
    LiveData<List<Form>> getFormShortcutIds();

    @Query("SELECT * FROM forms WHERE is_card_available = :cardAvailableStatus")
    List<Form> getForms(int cardAvailableStatus);

    @Query("SELECT * FROM forms WHERE is_card_available = :cardAvailableStatus and shortcut_phrase = :shortcutPhrase")
    List<Form> getForms(int cardAvailableStatus, String shortcutPhrase);

    @Query("SELECT * FROM forms WHERE id = :formId")
    Form getForm(int formId);

    @Query("SELECT * FROM form_fields")
    List<FormField> getFormFields();

    /**
     * An empty id list returns an empty list.
     */
    @Query("SELECT * FROM form_fields where form_id in (:formIds)")
    List<FormField> getFormFields(List<Long> formIds);

    @Query("SELECT * FROM form_field_types")
    List<FormFieldType> getFormFieldTypes();

    /**
     * The LiveData re-queries and emits again whenever form_submissions changes, including after
     * each autosave.
     */
    @Query("""
            SELECT
                *
            FROM form_submissions
            WHERE
                is_draft = 1
                AND form_id = :formId
            """)
    LiveData<List<FormSubmissionEntity>> getDrafts(int formId);

    /**
     * IGNORE makes a clashing insert a no-op, and Room then returns -1 instead of a row id.
     * Callers must check for -1 before using the result as the local submission id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long saveFormSubmission(FormSubmissionEntity formSubmission);

    @Delete
    void deleteFormSubmission(FormSubmissionEntity formSubmission);

    @Query("delete from form_submissions where id = :formId")
    void deleteFormSubmission(long formId);

    @Query("delete from form_submissions")
    void deleteFormSubmissions();

    @Query("delete from form_submissions where form_id = :formId")
    void deleteFormSubmissions(int formId);

    @Query("DELETE FROM form_submissions WHERE saved_online_as_draft is 1")
    void deleteOnlineFormDrafts();

    /**
     * If more than one autosaved row exists for the form, Room returns only the first row SQLite
     * yields. The result is null when there is none.
     */
    @Query("SELECT * FROM form_submissions where auto_save is 1 AND form_id = :formId")
    FormSubmissionEntity getAutoSavedFormSubmission(long formId);

    /**
     * A submission is picked up only while upload_state_code is 0. Once
     * setFormSubmissionSyncProgress moves it to another code, it drops out of this list until that
     * code is reset to 0.
     */
    @Query("""
            SELECT
                *
            FROM form_submissions
            WHERE
                (auto_save is 1 OR is_draft is 0 OR is_submitted_offline = 1)
                AND upload_state_code == 0
            """)
    List<FormSubmissionEntity> getFormSubmissionsForSync();

    @Query("SELECT * FROM form_submissions WHERE locally_updated = 1")
    List<FormSubmissionEntity> getFormSubmissions();

    @Query("SELECT id FROM form_submissions WHERE locally_updated = 1")
    List<Long> getLocallyUpdatedSubmissionIdList();

    /**
     * Selects ids that are locally changed or drafts and not yet saved online as drafts.
     */
    @Query(
            """
            SELECT
                id
            FROM form_submissions
            WHERE
                (
                locally_updated = 1
                OR is_draft = 1
                )
                AND saved_online_as_draft is 0
            """)
    List<Long> getOnlineDraftIdList();

    /**
     * Counts unsent or draft submissions that are not saved online and have workflow_item_id 0.
     * Submissions linked to a workflow item are left out.
     */
    @Query("""
            SELECT
                count(1)
            FROM form_submissions
            WHERE
                (locally_updated = 1 OR is_draft = 1)
                AND saved_online_as_draft is 0
                AND workflow_item_id is 0
            """)
    int getFormSubmissionsCount();

    /**
     * Counts offline submissions still waiting in upload state 0.
     */
    @Query("""
            SELECT
                count(1)
            FROM form_submissions
            WHERE (
                is_submitted_offline = 1
                AND upload_state_code = 0
            )
            """)
    int getOfflineFormSubmissionsCount();

    @Query("SELECT * FROM form_submissions WHERE id = :localId")
    FormSubmissionEntity getFormSubmission(long localId);

    @Query("SELECT * FROM form_submissions WHERE id = :localId")
    FormSubmissionEntity getFormSubmissionForSync(long localId);

    @Query("SELECT * FROM form_submissions WHERE id = :id")
    FormSubmissionEntity getFormSubmissionByServerId(long id);

    @Insert
    long saveFormSubmissionValue(FormSubmissionFieldValue formSubmissionValue);

    @Insert
    void saveFormSubmissionValue(List<FormSubmissionFieldValue> formSubmissionValue);

    @Query("DELETE FROM form_submission_field_values where local_id = :submissionValueId")
    void deleteFormSubmissionValue(long submissionValueId);

    @Query("SELECT * FROM form_submission_field_values ")
    List<FormSubmissionFieldValue> getFormSubmissionValues();

    @Query("DELETE FROM form_submission_field_values ")
    void deleteFormSubmissionValues();

    /**
     * Removes the values of one submission by its id. Delete the values before the submission row
     * so no value points at a missing submission.
     */
    @Query("DELETE FROM form_submission_field_values where form_submission_id = :formSubmissionId")
    void deleteFomSubmissionValues(long formSubmissionId);

    /**
     * Room expands the list into one bound parameter per element. An empty list deletes nothing,
     * and a very long list can exceed SQLite's bound-variable limit.
     */
    @Query("DELETE FROM form_submission_field_values where form_submission_id in (:formSubmissionIdList)")
    void deleteFomSubmissionValues(List<Long> formSubmissionIdList);

    /**
     * Pair this with deleteFomSubmissionValues and deleteFormFieldImagesForSubmission for the same
     * ids, or the child rows stay in their tables.
     */
    @Query("DELETE FROM form_submissions where id in (:formSubmissionIdList)")
    void deleteFormSubmissions(List<Long> formSubmissionIdList);

    /**
     * The subquery finds the form's submissions through form_submissions. Run this before
     * deleteFormSubmissions(formId), or the subquery matches nothing and these values are left
     * behind.
     */
    @Query("DELETE FROM form_submission_field_values "
            + "WHERE form_submission_id IN "
            + "(SELECT id FROM form_submissions WHERE " +
            "form_submissions.form_id = :formId)")
    void deleteFormSubmissionValues(int formId);

    @Query("SELECT * FROM form_submission_field_values where local_form_submission_id = :localId")
    List<FormSubmissionFieldValue> getFormSubmissionValues(long localId);

    @Query("SELECT * FROM form_submission_field_values where local_id = :localId")
    FormSubmissionFieldValue getFormSubmissionValue(long localId);

    /**
     * Clears the given keys for one submission, so fresh values can be inserted without leaving
     * duplicates. An empty key list deletes nothing.
     */
    @Query(
            """
            DELETE
            FROM form_submission_field_values
            WHERE
                form_submission_id = :formSubmissionId
                AND form_field_key in(:fieldKeys)
            """)
    void deleteExsistingFieldValues(long formSubmissionId, List<String> fieldKeys);

    @Query(
            """
            SELECT
                *
            FROM form_submission_field_values
            WHERE
                form_submission_id = :formSubmissionId
                AND form_field_key in(:fieldKeys)
            """)
    List<FormSubmissionFieldValue> getExistingFieldValues(long formSubmissionId, List<String> fieldKeys);

    /**
     * LIMIT 1 means only one value comes back even when several rows share the key. The result is
     * null when none match.
     */
    @Query(
            """
            SELECT
                *
            FROM form_submission_field_values
            WHERE
                form_submission_id = :formSubmissionId
                AND form_field_key = :fieldKey
                LIMIT 1
            """)
    FormSubmissionFieldValue getExistingFieldValue(long formSubmissionId, String fieldKey);

    @Query("SELECT * FROM lookup_tables where form_id =:formId")
    List<GdLookupTable> getLookupTables(long formId);

    /**
     * Looks up by the params column, not by the row id.
     */
    @Query("SELECT * FROM lookup_tables where params =:lookupId")
    GdLookupTable getLookupTable(long lookupId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLookupTables(List<GdLookupTable> gdLookupTables);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveGdAccess(List<GdAccess> gdAccesses);

    /**
     * Matches rows by params, the same key getLookupTable uses.
     */
    @Query("DELETE FROM lookup_tables where params in (:lookupIds)")
    void deleteLookupTables(List<Long> lookupIds);

    @Query("DELETE FROM gd_access")
    void deleteGdAccess();

    @Query("SELECT * FROM gd_access")
    List<GdAccess> getGdAccess();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLookupTableFormSelectedData(LookupTableFormSelectedData lookupTableFormSelectedData);

    /**
     * Returns null when no selection has been stored for this pair.
     */
    @Query("SELECT * FROM lookup_table_form_selected_data where get_def_idorgrp =:lookupId and form_submission_local_id =:formLocalId")
    LookupTableFormSelectedData getLookupTableFormSelectedData(long lookupId, long formLocalId);

    /**
     * The returned row ids follow the order of the input list. REPLACE deletes a clashing row
     * before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> saveFormFieldImages(List<FormFieldImage> formFieldImage);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveFormFieldImage(FormFieldImage formFieldImage);

    @Query("DELETE FROM form_field_images where id =:imageId")
    void deleteFormFieldImage(long imageId);

    @Query("SELECT * FROM form_field_images where local_form_submission_id =:localId")
    List<FormFieldImage> getFormFieldImagesForSubmission(long localId);

    /**
     * Groups images by document_category, with the newest first inside each category.
     */
    @Query("SELECT * FROM form_field_images where local_form_submission_id =:localId AND form_field_id =:fieldId " +
            "ORDER BY document_category ASC,create_date DESC")
    List<FormFieldImage> getFormFieldImages(long localId, long fieldId);

    /**
     * Returns an image attached to the submission that has a non-empty local file path but no
     * address yet. There is no ORDER BY, so SQLite decides which matching row comes back. Room
     * returns null when nothing matches.
     */
    @Query(
            """
            SELECT
                form_field_images.*
            FROM form_field_images
            INNER JOIN form_submissions ON form_field_images.local_form_submission_id = form_submissions.id
            WHERE
                form_submissions.id = :submissionId
                AND form_field_images.address is null
                AND (
                    form_field_images.local_url is not null
                    and form_field_images.local_url != ''
                )
            """)
    FormFieldImage getFirstLocalImageForSubmission(long submissionId);

    @Query("DELETE FROM form_field_images where local_form_submission_id=:localId")
    void deleteFormFieldImagesForSubmission(long localId);

    @Query("DELETE FROM form_field_images where local_form_submission_id in (:localIds)")
    void deleteFormFieldImagesForSubmission(List<Long> localIds);

    /**
     * UPDATE OR REPLACE makes SQLite delete any other row that the new upload_state_code would
     * clash with on a unique constraint, instead of failing. The result is the number of rows
     * updated: 0 means no submission has this local id.
     */
    @Query(
            """
            UPDATE
                OR REPLACE form_submissions
            SET
                upload_state_code = :uploadStateCode
            WHERE
                id == :localId
            """)
    int setFormSubmissionSyncProgress(long localId, int uploadStateCode);

    /**
     * Resets every submission whose upload state is not 0. Rows at 0 are never touched, and
     * getFormSubmissionsForSync selects only those rows. Passing 0 therefore puts every
     * in-progress or failed submission back in the sync queue.
     */
    @Query(
            """
            UPDATE
                OR REPLACE form_submissions
            SET
                upload_state_code = :uploadStateCode
            WHERE
                upload_state_code != 0
            """)
    int setFormSubmissionSyncProgress(int uploadStateCode);

    @Query(
            """
            UPDATE
                OR REPLACE form_submission_field_values
            SET
                sync_state_code = :syncState
            WHERE
                id == :localId
            """)
    int setValuesSyncProgress(long localId, int syncState);

    /**
     * Only rows with a positive sync_state_code are rewritten. Rows at 0 or at a negative code
     * keep their value.
     */
    @Query(
            """
            UPDATE
                OR REPLACE form_submission_field_values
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

    @Query("SELECT * FROM layout_distractor where layout_type = :layoutType")
    List<LayoutDistractor> getLayoutDistractors(String layoutType);

    @Query("DELETE FROM layout_distractor")
    void deleteAllLayoutDistractor();

    @Query("SELECT * FROM layout_distractor")
    List<LayoutDistractor> getLayoutDistractors();

    @Query("SELECT * FROM form_dropdown_jobs")
    List<FormDropDownJob> getFormDropdownJobs();

    @Query("SELECT * FROM form_dropdown_options")
    List<FormDropDownOption> getFormDropdownOptions();

    @Query("DELETE FROM form_dropdown_jobs")
    void deleteFormDropdownJobs();

    @Query("DELETE FROM form_dropdown_options")
    void deleteFormDropdownOptions();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDlist(List<GeneralDetailListItem> generalDetailListItems);

    @Query("DELETE FROM dlist")
    void deleteAllDlist();

    /**
     * ORDER BY id keeps the list order stable across calls.
     */
    @Query("SELECT * FROM dlist ORDER BY id")
    List<GeneralDetailListItem> getGeneralDetailItemList();

    @Query("SELECT * FROM dlist where type_pit = :type ORDER BY id")
    List<GeneralDetailListItem> getGeneralDetailItemList(String type);

    @Query("SELECT * FROM dlist where parent_id = :parentId ORDER BY id")
    List<GeneralDetailListItem> getGeneralDetailItemListByParent(long parentId);

    /**
     * Selects field values of one fixed field type whose sync is not finished, meaning any state
     * other than 0.
     */
    @Query(
            """
            SELECT
                *
            FROM form_submission_field_values
            WHERE
                sync_state_code != 0
                AND field_type_id = 13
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
     * Runs the same query as getFormDetailsForForm.
     */
    @Query("SELECT * FROM form_details where form_id =:formId")
    List<FormDetail> getFormDetails(int formId);

    @Query("SELECT * FROM form_details where form_id =:formId")
    List<FormDetail> getFormDetailsForForm(int formId);

    @Query("SELECT * FROM form_details")
    List<FormDetail> getFormDetails();

    @Query("SELECT * FROM form_detail_dropdown_options")
    List<FormDetailDropDownOption> getFormDetailDropdownOptions();

    /**
     * A count above 0 means getPrequalFormSiteData(siteId, formId) returns rows.
     */
    @Query("SELECT count(1) FROM prequal_form_site_data where site_id=:siteId AND form_id=:formId")
    int countPrequalFormSiteData(long siteId, int formId);

    @Query("SELECT * FROM prequal_form_site_data where site_id=:siteId AND form_id=:formId")
    List<PrequalFormSiteData> getPrequalFormSiteData(long siteId, int formId);

    @Query("SELECT * FROM form_submission_field_values where site_doc_thumbnail_id =:documentId")
    List<FormSubmissionFieldValue> getSiteDocsForFormSubmission(long documentId);

    /**
     * line_number is compared as text, so "01" and "1" do not match.
     */
    @Query("SELECT * FROM prequal_form_site_data where site_id=:siteId AND form_id=:formId AND line_number=:lineNumber")
    PrequalFormSiteData getPrequalFormSiteData(long siteId, int formId, String lineNumber);

    @Query("DELETE FROM prequal_form_site_data where site_id=:siteId AND form_id=:formId")
    void deletePrequalFormSiteData(long siteId, int formId);

    @Query("DELETE FROM prequal_form_site_data where site_id in (:siteIds)")
    void deletePrequalFormSiteData(List<Long> siteIds);

    /**
     * Removes only this form's data for the listed sites. The overload without formId clears every
     * form for those sites.
     */
    @Query("DELETE FROM prequal_form_site_data where form_id =:formId AND site_id in (:siteIds)")
    void deletePrequalFormSiteData(List<Long> siteIds, int formId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSiteDetails(List<SiteDetail> siteDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePrequalFormSiteData(List<PrequalFormSiteData> prequalFormSiteData);

    /**
     * Sites are matched by wapgroup_id, the same column getSiteDetails filters on.
     */
    @Query("DELETE FROM site_details WHERE wapgroup_id IN(:sites )")
    void deleteSiteDetails(List<Long> sites);

    @Query("SELECT * FROM site_details WHERE wapgroup_id=:siteId")
    LiveData<List<SiteDetail>> getSiteDetails(long siteId);

    /**
     * IS behaves like = here because an int parameter is never null. The result is null when no
     * submission has this work item.
     */
    @Query("SELECT * FROM form_submissions where workflow_item_id is :workItemId")
    FormSubmissionEntity getFormSubmissionByWorkflowItem(int workItemId);

    /**
     * IS matches the same rows as = for this non-null long id.
     */
    @Query("DELETE FROM lookup_table_form_selected_data where form_submission_local_id is :localSubmissionId")
    void removeLookupTableFormSelectedData(long localSubmissionId);
}
