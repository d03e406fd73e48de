/*
 * Empties individual tables of a Room database, and each public method runs one unconditional
 * DELETE against exactly one table. The constructor pairs each table with a SharedSQLiteStatement
 * whose SQL is compiled only when first needed and then reused. Each delete method acquires its
 * statement, runs it inside a database transaction, then ends the transaction and releases the
 * statement in a finally block. The only state the methods share is the database handle and those
 * cached statements, so they can be called in any order and any number of times. To clear several
 * tables atomically, the caller must open an enclosing transaction, which each method then joins.
 */
package com.caltetor.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Implements GlobalDao with final fields only, so it holds no per-call state. Each call's state
 * lives in a local statement reference and in the database's own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GlobalDao_Impl implements GlobalDao {
  // Database that every method runs against. It supplies the transactions, the thread checks and
  // the change tracking that the delete methods rely on.
  private final RoomDatabase __db;

  // Statement that clears alerts. Like each field below, it is final, set once in the constructor,
  // and acquired only by its own delete method, here deleteTableAlerts.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableAlerts;

  // Clears app_tracking; used only by deleteTableAppTracking.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableAppTracking;

  // Clears asbuilt_coordinates; used only by deleteTableAsbuiltCoordinates.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableAsbuiltCoordinates;

  // Clears asbuilt_coordinates_update, a table separate from asbuilt_coordinates; used by
  // deleteTableAsbuiltCoordinatesUpdate.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableAsbuiltCoordinatesUpdate;

  // Clears asbuilt_photos; used only by deleteTableAsbuiltPhotos.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableAsbuiltPhotos;

  // Clears categories; used only by deleteTableCategories.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableCategories;

  // Clears comment_updates; used only by deleteTableCommentUpdates.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableCommentUpdates;

  // Clears comments; used only by deleteTableComments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableComments;

  // Clears customer_users; used only by deleteTableCustomerUsers.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableCustomerUsers;

  // Clears customers; used only by deleteTableCustomers.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableCustomers;

  // Clears departments; used only by deleteTableDepartments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableDepartments;

  // Clears field_dd_job; used only by deleteTableFieldDdJob.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableFieldDdJob;

  // Clears form_detail_dropdown_options; used only by deleteTableFormDetailDropdownOptions.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableFormDetailDropdownOptions;

  // Clears form_details; used only by deleteTableFormDetails.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableFormDetails;

  // Clears form_dropdown_options; used only by deleteTableFormDropdownOptions.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableFormDropdownOptions;

  // Clears form_field_types; used only by deleteTableFormFieldTypes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableFormFieldTypes;

  // Clears form_fields; used only by deleteTableFormFields.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableFormFields;

  // Clears form_submission; used only by deleteTableFormSubmission.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableFormSubmission;

  // Clears form_submission_field_value; used only by deleteTableFormSubmissionFieldValue.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableFormSubmissionFieldValue;

  // Clears forms; used only by deleteTableForms.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableForms;

  // Clears gd_access; used only by deleteTableGdAccess.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableGdAccess;

  // Clears gd_lookup_table; used only by deleteTableGdLookupTable.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableGdLookupTable;

  // Clears general_detail_lists; used only by deleteTableGeneralDetailLists.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableGeneralDetailLists;

  // Clears incident_attachments; used only by deleteTableIncidentAttachments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableIncidentAttachments;

  // Clears incident_folders; used only by deleteTableIncidentFolders.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableIncidentFolders;

  // Clears incidents; used only by deleteTableIncidents.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableIncidents;

  // Clears languages; used only by deleteTableLanguages.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableLanguages;

  // Clears layout_distractors; used only by deleteTableLayoutDistractors.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableLayoutDistractors;

  // Clears lookup_table_form_selected_data; used only by deleteTableLookupTableFormSelectedData.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableLookupTableFormSelectedData;

  // Clears methane; used only by deleteTableMethane.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableMethane;

  // Clears methane_value_list_item; used only by deleteTableMethaneValueListItem.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableMethaneValueListItem;

  // Clears methaneitem; used only by deleteTableMethaneitem.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableMethaneitem;

  // Clears methaneitemtype; used only by deleteTableMethaneitemtype.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableMethaneitemtype;

  // Clears module_menu; used only by deleteTableModuleMenu.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableModuleMenu;

  // Clears ms_updates; used only by deleteTableMsUpdates.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableMsUpdates;

  // Clears photo_update; used only by deleteTablePhotoUpdate.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTablePhotoUpdate;

  // Clears photos; used only by deleteTablePhotos.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTablePhotos;

  // Clears prequal_form_site_data; used only by deleteTablePrequalFormSiteData.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTablePrequalFormSiteData;

  // Clears priorities; used only by deleteTablePriorities.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTablePriorities;

  // Clears projects; used only by deleteTableProjects.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableProjects;

  // Clears qms itself, not any of the qms_ tables; used by deleteTableQms.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQms;

  // Clears qms_auto_check; used only by deleteTableQmsAutoCheck.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsAutoCheck;

  // Clears qms_checklists; used only by deleteTableQmsChecklists.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsChecklists;

  // Clears qms_detail_extra_field; used only by deleteTableQmsDetailExtraField.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsDetailExtraField;

  // Clears qms_detail_extra_field_dropdown; used only by deleteTableQmsDetailExtraFieldDropdown.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsDetailExtraFieldDropdown;

  // Clears qms_detail_extra_update; used only by deleteTableQmsDetailExtraUpdate.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsDetailExtraUpdate;

  // Clears qms_details; used only by deleteTableQmsDetails.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsDetails;

  // Clears qms_last_visit; used only by deleteTableQmsLastVisit.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsLastVisit;

  // Clears qms_permissions; used only by deleteTableQmsPermissions.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsPermissions;

  // Clears qms_punchlist; used only by deleteTableQmsPunchlist.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsPunchlist;

  // Clears qms_result_value_checklist; used only by deleteTableQmsResultValueChecklist.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsResultValueChecklist;

  // Clears qms_result_values; used only by deleteTableQmsResultValues.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsResultValues;

  // Clears qms_sample_images; used only by deleteTableQmsSampleImages.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsSampleImages;

  // Clears qms_synced_items; used only by deleteTableQmsSyncedItems.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsSyncedItems;

  // Clears qms_template; used only by deleteTableQmsTemplate.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsTemplate;

  // Clears qms_update; used only by deleteTableQmsUpdate.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQmsUpdate;

  // Clears questionnaire; used only by deleteTableQuestionnaire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableQuestionnaire;

  // Clears shoutbox_chats; used only by deleteTableShoutboxChats.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableShoutboxChats;

  // Clears site_details; used only by deleteTableSiteDetails.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableSiteDetails;

  // Clears sites; used only by deleteTableSites.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableSites;

  // Clears status; used only by deleteTableStatus.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableStatus;

  // Clears taskone_users; used only by deleteTableTaskoneUsers.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTaskoneUsers;

  // Clears ticket_asbuilt_coordinates; used only by deleteTableTicketAsbuiltCoordinates.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTicketAsbuiltCoordinates;

  // Clears ticket_asbuilt_photos; used only by deleteTableTicketAsbuiltPhotos.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTicketAsbuiltPhotos;

  // Clears ticket_checklist_item; used only by deleteTableTicketChecklistItem.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTicketChecklistItem;

  // Clears ticket_checklist_value_updates; used only by deleteTableTicketChecklistValueUpdates.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTicketChecklistValueUpdates;

  // Clears ticket_departments; used only by deleteTableTicketDepartments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTicketDepartments;

  // Clears ticket_teams; used only by deleteTableTicketTeams.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTicketTeams;

  // Clears ticket_types; used only by deleteTableTicketTypes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTicketTypes;

  // Clears tickets; used only by deleteTableTickets.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTickets;

  // Clears tkdetailmethane; used only by deleteTableTkdetailmethane.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTkdetailmethane;

  // Clears tklocation_types; used only by deleteTableTklocationTypes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTklocationTypes;

  // Clears tklocationicons; used only by deleteTableTklocationicons.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTklocationicons;

  // Clears tkwfitemdepts; used only by deleteTableTkwfitemdepts.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTkwfitemdepts;

  // Clears tkwfitems; used only by deleteTableTkwfitems.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTkwfitems;

  // Clears tkwfitems_update; used only by deleteTableTkwfitemsUpdate.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTkwfitemsUpdate;

  // Clears tkwfitemstatus; used only by deleteTableTkwfitemstatus.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTkwfitemstatus;

  // Clears tkwfitemteams; used only by deleteTableTkwfitemteams.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTkwfitemteams;

  // Clears tkwfitemtypes; used only by deleteTableTkwfitemtypes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTkwfitemtypes;

  // Clears translations; used only by deleteTableTranslations.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableTranslations;

  // Clears user_departments; used only by deleteTableUserDepartments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableUserDepartments;

  // Clears wf_value_items; used only by deleteTableWfValueItems.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableWfValueItems;

  // Stores the database and builds one shared statement per table without touching the database. A
  // statement's SQL is compiled only when its acquire first needs a compiled copy, so constructing
  // this object stays cheap even with this many tables.
  public GlobalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous subclass supplies nothing but its fixed SQL text. Compiling, caching and
    // handing out the statement come from SharedSQLiteStatement, which calls createQuery when it
    // needs to compile.
    this.__preparedStmtOfDeleteTableAlerts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause and no placeholder, so every row goes and nothing is ever bound
        // before execution. The same holds for each query string in this constructor.
        final String _query = "delete from alerts";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableAppTracking = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from app_tracking";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableAsbuiltCoordinates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from asbuilt_coordinates";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableAsbuiltCoordinatesUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from asbuilt_coordinates_update";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableAsbuiltPhotos = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from asbuilt_photos";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableCommentUpdates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from comment_updates";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableComments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from comments";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableCustomerUsers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from customer_users";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableCustomers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from customers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableDepartments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from departments";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableFieldDdJob = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from field_dd_job";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableFormDetailDropdownOptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from form_detail_dropdown_options";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableFormDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from form_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableFormDropdownOptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from form_dropdown_options";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableFormFieldTypes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from form_field_types";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableFormFields = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from form_fields";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableFormSubmission = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from form_submission";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableFormSubmissionFieldValue = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from form_submission_field_value";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableForms = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from forms";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableGdAccess = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from gd_access";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableGdLookupTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from gd_lookup_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableGeneralDetailLists = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from general_detail_lists";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableIncidentAttachments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from incident_attachments";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableIncidentFolders = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from incident_folders";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableIncidents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from incidents";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableLanguages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from languages";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableLayoutDistractors = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from layout_distractors";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableLookupTableFormSelectedData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from lookup_table_form_selected_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableMethane = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from methane";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableMethaneValueListItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from methane_value_list_item";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableMethaneitem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from methaneitem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableMethaneitemtype = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from methaneitemtype";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableModuleMenu = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from module_menu";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableMsUpdates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ms_updates";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTablePhotoUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from photo_update";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTablePhotos = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from photos";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTablePrequalFormSiteData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from prequal_form_site_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTablePriorities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from priorities";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableProjects = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from projects";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQms = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsAutoCheck = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_auto_check";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsChecklists = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_checklists";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsDetailExtraField = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_detail_extra_field";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsDetailExtraFieldDropdown = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_detail_extra_field_dropdown";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsDetailExtraUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_detail_extra_update";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsLastVisit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_last_visit";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsPermissions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_permissions";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsPunchlist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_punchlist";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsResultValueChecklist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_result_value_checklist";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsResultValues = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_result_values";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsSampleImages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_sample_images";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsSyncedItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_synced_items";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsTemplate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_template";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQmsUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from qms_update";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableQuestionnaire = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from questionnaire";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableShoutboxChats = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from shoutbox_chats";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableSiteDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from site_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableSites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from sites";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from status";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTaskoneUsers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from taskone_users";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTicketAsbuiltCoordinates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ticket_asbuilt_coordinates";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTicketAsbuiltPhotos = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ticket_asbuilt_photos";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTicketChecklistItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ticket_checklist_item";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTicketChecklistValueUpdates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ticket_checklist_value_updates";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTicketDepartments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ticket_departments";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTicketTeams = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ticket_teams";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTicketTypes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ticket_types";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTickets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from tickets";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTkdetailmethane = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from tkdetailmethane";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTklocationTypes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from tklocation_types";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTklocationicons = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from tklocationicons";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTkwfitemdepts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from tkwfitemdepts";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTkwfitems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from tkwfitems";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTkwfitemsUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from tkwfitems_update";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTkwfitemstatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from tkwfitemstatus";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTkwfitemteams = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from tkwfitemteams";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTkwfitemtypes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from tkwfitemtypes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableTranslations = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from translations";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableUserDepartments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from user_departments";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableWfValueItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from wf_value_items";
        return _query;
      }
    };
  }

  // Removes every row from alerts in a transaction of its own, or in the caller's transaction if
  // one is open. The steps below are the sequence each delete method here follows; the methods
  // differ only in which statement field they use.
  @Override
  public void deleteTableAlerts() {
    // Throws IllegalStateException when called from a coroutine context inherited from a
    // suspending transaction on a thread outside that transaction. It runs before anything is
    // acquired, so a failure here leaves no statement or transaction to clean up.
    __db.assertNotSuspendingTransaction();
    // Takes the cached compiled statement, or a newly compiled one if another caller is holding
    // the cached copy. A concurrent caller therefore never waits for this slot.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableAlerts.acquire();
    // Opens a transaction, or nests inside one the caller already holds on this thread. Room's
    // beginTransaction also refuses to run on the main thread unless the database allows
    // main-thread queries.
    __db.beginTransaction();
    // The acquire sits outside this try, so the finally block only ever releases a statement that
    // was actually obtained.
    try {
      // Runs the DELETE and discards the affected-row count. On an empty table this simply yields
      // 0, with no error.
      _stmt.executeUpdateDelete();
      // Marks the transaction successful only after the delete returns normally. If the delete
      // throws, this line is skipped and ending the transaction undoes the change.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. When this ends the outermost transaction, Room's invalidation
      // tracker can report alerts as changed to any query observing it.
      __db.endTransaction();
      // Hands the statement back only after the transaction has closed, and also when the delete
      // fails. Without this release the cached slot would stay taken and every later call would
      // compile a fresh statement.
      __preparedStmtOfDeleteTableAlerts.release(_stmt);
    }
  }

  // Empties app_tracking. Calling it on a table that is already empty is harmless, because the
  // delete affects zero rows and still commits.
  @Override
  public void deleteTableAppTracking() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableAppTracking.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableAppTracking.release(_stmt);
    }
  }

  // Clears asbuilt_coordinates only. asbuilt_coordinates_update and ticket_asbuilt_coordinates
  // keep their rows until their own methods run.
  @Override
  public void deleteTableAsbuiltCoordinates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableAsbuiltCoordinates.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableAsbuiltCoordinates.release(_stmt);
    }
  }

  // Clears asbuilt_coordinates_update. Calling this together with deleteTableAsbuiltCoordinates
  // gives two separate commits unless the caller wraps both calls in one outer transaction.
  @Override
  public void deleteTableAsbuiltCoordinatesUpdate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableAsbuiltCoordinatesUpdate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableAsbuiltCoordinatesUpdate.release(_stmt);
    }
  }

  // Deletes all asbuilt_photos rows. Any exception from the delete reaches the caller only after
  // the finally block has rolled back and released the statement.
  @Override
  public void deleteTableAsbuiltPhotos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableAsbuiltPhotos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableAsbuiltPhotos.release(_stmt);
    }
  }

  // Wipes categories. The method returns nothing, so callers cannot learn how many rows it
  // removed.
  @Override
  public void deleteTableCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableCategories.release(_stmt);
    }
  }

  // Clears comment_updates. The call has to come from a background thread, because the transaction
  // start checks the calling thread.
  @Override
  public void deleteTableCommentUpdates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableCommentUpdates.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableCommentUpdates.release(_stmt);
    }
  }

  // Clears comments but leaves comment_updates untouched; that table needs its own call.
  @Override
  public void deleteTableComments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableComments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableComments.release(_stmt);
    }
  }

  // Empties customer_users. Two simultaneous callers each get a statement of their own, while
  // SQLite lets only one write transaction proceed at a time.
  @Override
  public void deleteTableCustomerUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableCustomerUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableCustomerUsers.release(_stmt);
    }
  }

  // Clears customers. The unqualified delete ignores column values entirely, so no row survives
  // it.
  @Override
  public void deleteTableCustomers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableCustomers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableCustomers.release(_stmt);
    }
  }

  // Clears departments only. ticket_departments and user_departments are separate tables with
  // their own methods.
  @Override
  public void deleteTableDepartments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableDepartments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableDepartments.release(_stmt);
    }
  }

  // Empties field_dd_job. Calling it twice in a row is fine, since the second call just removes
  // zero rows.
  @Override
  public void deleteTableFieldDdJob() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableFieldDdJob.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableFieldDdJob.release(_stmt);
    }
  }

  // Clears form_detail_dropdown_options. This table is distinct from form_dropdown_options, which
  // deleteTableFormDropdownOptions handles.
  @Override
  public void deleteTableFormDetailDropdownOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableFormDetailDropdownOptions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableFormDetailDropdownOptions.release(_stmt);
    }
  }

  // Clears form_details. Should the delete fail, the table keeps all its rows, because the
  // transaction ends without being marked successful.
  @Override
  public void deleteTableFormDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableFormDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableFormDetails.release(_stmt);
    }
  }

  // Clears form_dropdown_options. Once released, the compiled statement stays cached, so repeated
  // calls avoid recompiling the SQL.
  @Override
  public void deleteTableFormDropdownOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableFormDropdownOptions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableFormDropdownOptions.release(_stmt);
    }
  }

  // Empties form_field_types. Inside a caller's transaction it joins that transaction, and its
  // change commits or rolls back with it.
  @Override
  public void deleteTableFormFieldTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableFormFieldTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableFormFieldTypes.release(_stmt);
    }
  }

  // Clears form_fields without touching form_field_types or form_submission_field_value.
  @Override
  public void deleteTableFormFields() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableFormFields.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableFormFields.release(_stmt);
    }
  }

  // Empties form_submission. form_submission_field_value is cleared separately by
  // deleteTableFormSubmissionFieldValue.
  @Override
  public void deleteTableFormSubmission() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableFormSubmission.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableFormSubmission.release(_stmt);
    }
  }

  // Empties form_submission_field_value. When the outermost transaction ends, Room can flag the
  // table as changed for any query observing it.
  @Override
  public void deleteTableFormSubmissionFieldValue() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableFormSubmissionFieldValue.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableFormSubmissionFieldValue.release(_stmt);
    }
  }

  // Removes every row from forms. The other form_ tables each keep their rows until their own
  // methods run.
  @Override
  public void deleteTableForms() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableForms.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableForms.release(_stmt);
    }
  }

  // Clears gd_access. The statement returns to its slot even when the delete throws.
  @Override
  public void deleteTableGdAccess() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableGdAccess.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableGdAccess.release(_stmt);
    }
  }

  // Empties gd_lookup_table. lookup_table_form_selected_data has a method of its own.
  @Override
  public void deleteTableGdLookupTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableGdLookupTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableGdLookupTable.release(_stmt);
    }
  }

  // Clears general_detail_lists. The call blocks its thread until the transaction has ended.
  @Override
  public void deleteTableGeneralDetailLists() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableGeneralDetailLists.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableGeneralDetailLists.release(_stmt);
    }
  }

  // Clears incident_attachments and leaves incidents and incident_folders intact.
  @Override
  public void deleteTableIncidentAttachments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableIncidentAttachments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableIncidentAttachments.release(_stmt);
    }
  }

  // Empties incident_folders in a transaction of its own, unless the caller already has one open
  // on this thread.
  @Override
  public void deleteTableIncidentFolders() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableIncidentFolders.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableIncidentFolders.release(_stmt);
    }
  }

  // Removes all rows from incidents. Clearing incidents, folders and attachments together
  // atomically needs the three calls inside one outer transaction.
  @Override
  public void deleteTableIncidents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableIncidents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableIncidents.release(_stmt);
    }
  }

  // Clears languages. translations is a separate table, cleared by deleteTableTranslations.
  @Override
  public void deleteTableLanguages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableLanguages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableLanguages.release(_stmt);
    }
  }

  // Empties layout_distractors. The row count is dropped, so an empty table and a full one look
  // the same to the caller.
  @Override
  public void deleteTableLayoutDistractors() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableLayoutDistractors.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableLayoutDistractors.release(_stmt);
    }
  }

  // Clears lookup_table_form_selected_data. If another caller holds the cached statement, acquire
  // compiles a new one instead of waiting.
  @Override
  public void deleteTableLookupTableFormSelectedData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableLookupTableFormSelectedData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableLookupTableFormSelectedData.release(_stmt);
    }
  }

  // Clears methane only. methaneitem, methaneitemtype, methane_value_list_item and tkdetailmethane
  // each need their own calls.
  @Override
  public void deleteTableMethane() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableMethane.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableMethane.release(_stmt);
    }
  }

  // Empties methane_value_list_item. Like each method here, it reports failure only by throwing.
  @Override
  public void deleteTableMethaneValueListItem() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableMethaneValueListItem.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableMethaneValueListItem.release(_stmt);
    }
  }

  // Clears methaneitem. The statement is released after endTransaction, so it is never reused
  // while its transaction is still open.
  @Override
  public void deleteTableMethaneitem() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableMethaneitem.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableMethaneitem.release(_stmt);
    }
  }

  // Clears methaneitemtype. If the suspending-transaction check throws, nothing is deleted,
  // because that check runs before any statement or transaction is taken.
  @Override
  public void deleteTableMethaneitemtype() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableMethaneitemtype.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableMethaneitemtype.release(_stmt);
    }
  }

  // Clears module_menu. If a caller's open transaction later fails, it undoes this delete as well.
  @Override
  public void deleteTableModuleMenu() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableModuleMenu.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableModuleMenu.release(_stmt);
    }
  }

  // Empties ms_updates. Other connections see the rows gone only once the outermost transaction
  // commits.
  @Override
  public void deleteTableMsUpdates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableMsUpdates.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableMsUpdates.release(_stmt);
    }
  }

  // Clears photo_update; photos, asbuilt_photos and ticket_asbuilt_photos are left as they are.
  @Override
  public void deleteTablePhotoUpdate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTablePhotoUpdate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTablePhotoUpdate.release(_stmt);
    }
  }

  // Removes every row from photos. photo_update is a separate table with its own method.
  @Override
  public void deleteTablePhotos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTablePhotos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTablePhotos.release(_stmt);
    }
  }

  // Empties prequal_form_site_data; site_details and sites keep their rows.
  @Override
  public void deleteTablePrequalFormSiteData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTablePrequalFormSiteData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTablePrequalFormSiteData.release(_stmt);
    }
  }

  // Clears priorities using the statement the constructor built for that table.
  @Override
  public void deleteTablePriorities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTablePriorities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTablePriorities.release(_stmt);
    }
  }

  // Empties projects. The method neither reads nor returns rows, so no type conversion is
  // involved.
  @Override
  public void deleteTableProjects() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableProjects.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableProjects.release(_stmt);
    }
  }

  // Clears the qms table only. Each qms_ table is emptied by its own method.
  @Override
  public void deleteTableQms() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQms.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQms.release(_stmt);
    }
  }

  // Empties qms_auto_check. A second call made while the first still holds the cached statement
  // runs on a separately compiled copy.
  @Override
  public void deleteTableQmsAutoCheck() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsAutoCheck.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsAutoCheck.release(_stmt);
    }
  }

  // Clears qms_checklists, but not qms_result_value_checklist, which has its own method.
  @Override
  public void deleteTableQmsChecklists() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsChecklists.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsChecklists.release(_stmt);
    }
  }

  // Empties qms_detail_extra_field. Its dropdown and update tables keep their rows.
  @Override
  public void deleteTableQmsDetailExtraField() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsDetailExtraField.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsDetailExtraField.release(_stmt);
    }
  }

  // Clears qms_detail_extra_field_dropdown. The success flag is set only after the delete returns
  // normally.
  @Override
  public void deleteTableQmsDetailExtraFieldDropdown() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsDetailExtraFieldDropdown.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsDetailExtraFieldDropdown.release(_stmt);
    }
  }

  // Empties qms_detail_extra_update. An exception passes through unchanged once the transaction is
  // closed.
  @Override
  public void deleteTableQmsDetailExtraUpdate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsDetailExtraUpdate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsDetailExtraUpdate.release(_stmt);
    }
  }

  // Clears qms_details. The qms_detail_extra tables need separate calls.
  @Override
  public void deleteTableQmsDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsDetails.release(_stmt);
    }
  }

  // Empties qms_last_visit. After the outer transaction ends, Room can rerun queries that observe
  // this table.
  @Override
  public void deleteTableQmsLastVisit() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsLastVisit.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsLastVisit.release(_stmt);
    }
  }

  // Clears qms_permissions. The calling thread holds the write transaction for as long as the
  // delete runs.
  @Override
  public void deleteTableQmsPermissions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsPermissions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsPermissions.release(_stmt);
    }
  }

  // Empties qms_punchlist. Repeated calls reuse the one compiled statement, as long as each call
  // releases it.
  @Override
  public void deleteTableQmsPunchlist() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsPunchlist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsPunchlist.release(_stmt);
    }
  }

  // Clears qms_result_value_checklist, which is kept apart from qms_result_values.
  @Override
  public void deleteTableQmsResultValueChecklist() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsResultValueChecklist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsResultValueChecklist.release(_stmt);
    }
  }

  // Empties qms_result_values. qms_result_value_checklist is cleared by its own method.
  @Override
  public void deleteTableQmsResultValues() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsResultValues.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsResultValues.release(_stmt);
    }
  }

  // Clears qms_sample_images rows. The method acts only on the database and touches nothing
  // outside it.
  @Override
  public void deleteTableQmsSampleImages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsSampleImages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsSampleImages.release(_stmt);
    }
  }

  // Empties qms_synced_items. Run inside a caller's transaction, it commits only when that
  // transaction does.
  @Override
  public void deleteTableQmsSyncedItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsSyncedItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsSyncedItems.release(_stmt);
    }
  }

  // Clears qms_template. The SQL has no parameters, so the shared statement needs no bindings
  // cleared between uses.
  @Override
  public void deleteTableQmsTemplate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsTemplate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsTemplate.release(_stmt);
    }
  }

  // Empties qms_update. The other update tables, such as asbuilt_coordinates_update and
  // tkwfitems_update, are handled by their own methods.
  @Override
  public void deleteTableQmsUpdate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQmsUpdate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQmsUpdate.release(_stmt);
    }
  }

  // Clears questionnaire with a single DELETE inside a transaction this method opens and closes.
  @Override
  public void deleteTableQuestionnaire() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableQuestionnaire.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableQuestionnaire.release(_stmt);
    }
  }

  // Empties shoutbox_chats. The call is synchronous and must not come from a context borrowed from
  // a suspending transaction.
  @Override
  public void deleteTableShoutboxChats() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableShoutboxChats.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableShoutboxChats.release(_stmt);
    }
  }

  // Clears site_details; sites keeps its rows.
  @Override
  public void deleteTableSiteDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableSiteDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableSiteDetails.release(_stmt);
    }
  }

  // Removes all rows from sites, leaving site_details and prequal_form_site_data alone.
  @Override
  public void deleteTableSites() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableSites.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableSites.release(_stmt);
    }
  }

  // Clears status. tkwfitemstatus is a different table.
  @Override
  public void deleteTableStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableStatus.release(_stmt);
    }
  }

  // Empties taskone_users. customer_users is separate and has its own method.
  @Override
  public void deleteTableTaskoneUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTaskoneUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTaskoneUsers.release(_stmt);
    }
  }

  // Clears ticket_asbuilt_coordinates, not asbuilt_coordinates.
  @Override
  public void deleteTableTicketAsbuiltCoordinates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTicketAsbuiltCoordinates.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTicketAsbuiltCoordinates.release(_stmt);
    }
  }

  // Empties ticket_asbuilt_photos. asbuilt_photos has its own method.
  @Override
  public void deleteTableTicketAsbuiltPhotos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTicketAsbuiltPhotos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTicketAsbuiltPhotos.release(_stmt);
    }
  }

  // Clears ticket_checklist_item. ticket_checklist_value_updates is a separate table.
  @Override
  public void deleteTableTicketChecklistItem() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTicketChecklistItem.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTicketChecklistItem.release(_stmt);
    }
  }

  // Empties ticket_checklist_value_updates. A failure rolls back only this table's change, unless
  // an outer transaction is open.
  @Override
  public void deleteTableTicketChecklistValueUpdates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTicketChecklistValueUpdates.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTicketChecklistValueUpdates.release(_stmt);
    }
  }

  // Clears ticket_departments; departments and user_departments stay as they are.
  @Override
  public void deleteTableTicketDepartments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTicketDepartments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTicketDepartments.release(_stmt);
    }
  }

  // Empties ticket_teams. tkwfitemteams is a different table.
  @Override
  public void deleteTableTicketTeams() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTicketTeams.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTicketTeams.release(_stmt);
    }
  }

  // Clears ticket_types. tkwfitemtypes and tklocation_types are separate.
  @Override
  public void deleteTableTicketTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTicketTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTicketTypes.release(_stmt);
    }
  }

  // Removes every row from tickets. Each ticket_ table keeps its rows until its own method runs.
  @Override
  public void deleteTableTickets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTickets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTickets.release(_stmt);
    }
  }

  // Empties tkdetailmethane. The methane tables have their own methods.
  @Override
  public void deleteTableTkdetailmethane() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTkdetailmethane.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTkdetailmethane.release(_stmt);
    }
  }

  // Clears tklocation_types. tklocationicons is a separate table.
  @Override
  public void deleteTableTklocationTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTklocationTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTklocationTypes.release(_stmt);
    }
  }

  // Empties tklocationicons in its own transaction, unless the caller has one open.
  @Override
  public void deleteTableTklocationicons() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTklocationicons.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTklocationicons.release(_stmt);
    }
  }

  // Clears tkwfitemdepts. tkwfitems itself keeps its rows.
  @Override
  public void deleteTableTkwfitemdepts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTkwfitemdepts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTkwfitemdepts.release(_stmt);
    }
  }

  // Clears tkwfitems. tkwfitems_update and the other tkwfitem tables need separate calls.
  @Override
  public void deleteTableTkwfitems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTkwfitems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTkwfitems.release(_stmt);
    }
  }

  // Empties tkwfitems_update. It is independent of tkwfitems, so clearing one leaves the other
  // intact.
  @Override
  public void deleteTableTkwfitemsUpdate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTkwfitemsUpdate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTkwfitemsUpdate.release(_stmt);
    }
  }

  // Clears tkwfitemstatus. The status table is a different one.
  @Override
  public void deleteTableTkwfitemstatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTkwfitemstatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTkwfitemstatus.release(_stmt);
    }
  }

  // Empties tkwfitemteams; ticket_teams is unaffected.
  @Override
  public void deleteTableTkwfitemteams() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTkwfitemteams.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTkwfitemteams.release(_stmt);
    }
  }

  // Clears tkwfitemtypes; ticket_types is unaffected.
  @Override
  public void deleteTableTkwfitemtypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTkwfitemtypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTkwfitemtypes.release(_stmt);
    }
  }

  // Empties translations; languages keeps its rows.
  @Override
  public void deleteTableTranslations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableTranslations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableTranslations.release(_stmt);
    }
  }

  // Clears user_departments; departments and ticket_departments stay as they are.
  @Override
  public void deleteTableUserDepartments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableUserDepartments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableUserDepartments.release(_stmt);
    }
  }

  // Empties wf_value_items. No method in this class clears all tables in one call, so a full wipe
  // means calling each method.
  @Override
  public void deleteTableWfValueItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableWfValueItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableWfValueItems.release(_stmt);
    }
  }

  // Reports which type converter classes this DAO depends on. The list is empty because no query
  // here binds arguments or reads columns.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
