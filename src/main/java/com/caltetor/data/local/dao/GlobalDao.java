/*
 * Each method runs an unconditional DELETE on exactly one table and returns nothing, so a caller
 * cannot learn how many rows went. Running one on a table that is already empty simply deletes
 * nothing. Several of these tables also have whole-table or targeted deletes in CustomerDao,
 * MenuDao, TranslationDao and FormDao_Impl.
 */
package com.caltetor.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Empties single tables, for the clear-out at logout.
 */
@Dao
public interface GlobalDao {

    @Query("delete from alerts")
    void deleteTableAlerts();

    @Query("delete from app_tracking")
    void deleteTableAppTracking();

    @Query("delete from asbuilt_coordinates")
    void deleteTableAsbuiltCoordinates();

    @Query("delete from asbuilt_coordinates_update")
    void deleteTableAsbuiltCoordinatesUpdate();

    @Query("delete from asbuilt_photos")
    void deleteTableAsbuiltPhotos();

    @Query("delete from categories")
    void deleteTableCategories();

    @Query("delete from comment_updates")
    void deleteTableCommentUpdates();

    @Query("delete from comments")
    void deleteTableComments();

    @Query("delete from customer_users")
    void deleteTableCustomerUsers();

    /**
     * Same statement as CustomerDao.deleteAllCustomers. Unlike CustomerDao.deleteCustomers, it
     * keeps no ids at all.
     */
    @Query("delete from customers")
    void deleteTableCustomers();

    @Query("delete from departments")
    void deleteTableDepartments();

    /**
     * Same effect as FormDao_Impl.deleteFormDropdownJobs.
     */
    @Query("delete from field_dd_job")
    void deleteTableFieldDdJob();

    /**
     * Drops every per-detail option. FormDao_Impl.deleteFormDetailDropdownOptions does the same.
     */
    @Query("delete from form_detail_dropdown_options")
    void deleteTableFormDetailDropdownOptions();

    /**
     * Same effect as FormDao_Impl.deleteFormDetails.
     */
    @Query("delete from form_details")
    void deleteTableFormDetails();

    /**
     * Same effect as FormDao_Impl.deleteFormDropdownOptions.
     */
    @Query("delete from form_dropdown_options")
    void deleteTableFormDropdownOptions();

    /**
     * Same effect as FormDao_Impl.deleteFormFieldTypes.
     */
    @Query("delete from form_field_types")
    void deleteTableFormFieldTypes();

    /**
     * Same effect as FormDao_Impl.deleteFormFields.
     */
    @Query("delete from form_fields")
    void deleteTableFormFields();

    /**
     * Also removes drafts with has_local_updates = 1, which FormDao_Impl.deleteOnlineFormDrafts
     * keeps. Their field values are only cleared by deleteTableFormSubmissionFieldValue.
     */
    @Query("delete from form_submission")
    void deleteTableFormSubmission();

    /**
     * Clears the values of every submission. FormDao_Impl offers narrower deletes by submission id
     * or by form.
     */
    @Query("delete from form_submission_field_value")
    void deleteTableFormSubmissionFieldValue();

    @Query("delete from forms")
    void deleteTableForms();

    /**
     * Same effect as FormDao_Impl.deleteGdAccess.
     */
    @Query("delete from gd_access")
    void deleteTableGdAccess();

    /**
     * FormDao_Impl.deleteLookupTables removes only the listed gdlocation values; this removes
     * every row.
     */
    @Query("delete from gd_lookup_table")
    void deleteTableGdLookupTable();

    /**
     * Same effect as FormDao_Impl.deleteAllDlist.
     */
    @Query("delete from general_detail_lists")
    void deleteTableGeneralDetailLists();

    @Query("delete from incident_attachments")
    void deleteTableIncidentAttachments();

    @Query("delete from incident_folders")
    void deleteTableIncidentFolders();

    @Query("delete from incidents")
    void deleteTableIncidents();

    /**
     * Same statement as TranslationDao.deleteAllLanguages.
     */
    @Query("delete from languages")
    void deleteTableLanguages();

    /**
     * Same effect as FormDao_Impl.deleteAllLayoutDistractor.
     */
    @Query("delete from layout_distractors")
    void deleteTableLayoutDistractors();

    /**
     * FormDao_Impl.removeLookupTableFormSelectedData clears one submission's selections; this
     * clears them for all submissions.
     */
    @Query("delete from lookup_table_form_selected_data")
    void deleteTableLookupTableFormSelectedData();

    @Query("delete from methane")
    void deleteTableMethane();

    @Query("delete from methane_value_list_item")
    void deleteTableMethaneValueListItem();

    @Query("delete from methaneitem")
    void deleteTableMethaneitem();

    @Query("delete from methaneitemtype")
    void deleteTableMethaneitemtype();

    /**
     * Same statement as MenuDao.deleteAllMenu.
     */
    @Query("delete from module_menu")
    void deleteTableModuleMenu();

    @Query("delete from ms_updates")
    void deleteTableMsUpdates();

    @Query("delete from photo_update")
    void deleteTablePhotoUpdate();

    @Query("delete from photos")
    void deleteTablePhotos();

    /**
     * FormDao_Impl deletes these rows only per site, or per site and form; this drops them all at
     * once.
     */
    @Query("delete from prequal_form_site_data")
    void deleteTablePrequalFormSiteData();

    @Query("delete from priorities")
    void deleteTablePriorities();

    @Query("delete from projects")
    void deleteTableProjects();

    @Query("delete from qms")
    void deleteTableQms();

    @Query("delete from qms_auto_check")
    void deleteTableQmsAutoCheck();

    @Query("delete from qms_checklists")
    void deleteTableQmsChecklists();

    @Query("delete from qms_detail_extra_field")
    void deleteTableQmsDetailExtraField();

    @Query("delete from qms_detail_extra_field_dropdown")
    void deleteTableQmsDetailExtraFieldDropdown();

    @Query("delete from qms_detail_extra_update")
    void deleteTableQmsDetailExtraUpdate();

    @Query("delete from qms_details")
    void deleteTableQmsDetails();

    @Query("delete from qms_last_visit")
    void deleteTableQmsLastVisit();

    @Query("delete from qms_permissions")
    void deleteTableQmsPermissions();

    @Query("delete from qms_punchlist")
    void deleteTableQmsPunchlist();

    @Query("delete from qms_result_value_checklist")
    void deleteTableQmsResultValueChecklist();

    @Query("delete from qms_result_values")
    void deleteTableQmsResultValues();

    @Query("delete from qms_sample_images")
    void deleteTableQmsSampleImages();

    @Query("delete from qms_synced_items")
    void deleteTableQmsSyncedItems();

    @Query("delete from qms_template")
    void deleteTableQmsTemplate();

    @Query("delete from qms_update")
    void deleteTableQmsUpdate();

    @Query("delete from questionnaire")
    void deleteTableQuestionnaire();

    @Query("delete from shoutbox_chats")
    void deleteTableShoutboxChats();

    /**
     * FormDao_Impl.deleteSiteDetails removes only the listed sites; this removes every site's
     * details.
     */
    @Query("delete from site_details")
    void deleteTableSiteDetails();

    @Query("delete from sites")
    void deleteTableSites();

    @Query("delete from status")
    void deleteTableStatus();

    @Query("delete from taskone_users")
    void deleteTableTaskoneUsers();

    @Query("delete from ticket_asbuilt_coordinates")
    void deleteTableTicketAsbuiltCoordinates();

    @Query("delete from ticket_asbuilt_photos")
    void deleteTableTicketAsbuiltPhotos();

    @Query("delete from ticket_checklist_item")
    void deleteTableTicketChecklistItem();

    @Query("delete from ticket_checklist_value_updates")
    void deleteTableTicketChecklistValueUpdates();

    @Query("delete from ticket_departments")
    void deleteTableTicketDepartments();

    @Query("delete from ticket_teams")
    void deleteTableTicketTeams();

    @Query("delete from ticket_types")
    void deleteTableTicketTypes();

    @Query("delete from tickets")
    void deleteTableTickets();

    @Query("delete from tkdetailmethane")
    void deleteTableTkdetailmethane();

    @Query("delete from tklocation_types")
    void deleteTableTklocationTypes();

    @Query("delete from tklocationicons")
    void deleteTableTklocationicons();

    @Query("delete from tkwfitemdepts")
    void deleteTableTkwfitemdepts();

    @Query("delete from tkwfitems")
    void deleteTableTkwfitems();

    @Query("delete from tkwfitems_update")
    void deleteTableTkwfitemsUpdate();

    @Query("delete from tkwfitemstatus")
    void deleteTableTkwfitemstatus();

    @Query("delete from tkwfitemteams")
    void deleteTableTkwfitemteams();

    @Query("delete from tkwfitemtypes")
    void deleteTableTkwfitemtypes();

    /**
     * Same statement as TranslationDao.deleteAllTranslations.
     */
    @Query("delete from translations")
    void deleteTableTranslations();

    @Query("delete from user_departments")
    void deleteTableUserDepartments();

    @Query("delete from wf_value_items")
    void deleteTableWfValueItems();
}
