/*
 * Creates, checks and clears the local SQLite schema behind NXODatabase through the Room runtime,
 * and gives out one DAO object per DAO type for each database instance. createOpenHelper wraps a
 * RoomOpenHelper delegate whose hooks create every table, drop them all for a destructive
 * migration, pass lifecycle events to registered callbacks and compare each live table with the
 * expected column layout. createInvalidationTracker names the same tables so observers hear about
 * writes, and clearAllTables empties them in one transaction before checkpointing and vacuuming.
 * The table list recurs in create, drop, validate, track and clear, and those copies and the
 * identity hash must change together.
 */
package com.caltetor.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caltetor.data.local.dao.AppTrackingDao;
import com.caltetor.data.local.dao.AppTrackingDao_Impl;
import com.caltetor.data.local.dao.CustomerDao;
import com.caltetor.data.local.dao.CustomerDao_Impl;
import com.caltetor.data.local.dao.GlobalDao;
import com.caltetor.data.local.dao.GlobalDao_Impl;
import com.caltetor.data.local.dao.MenuDao;
import com.caltetor.data.local.dao.MenuDao_Impl;
import com.caltetor.data.local.dao.TranslationDao;
import com.caltetor.data.local.dao.TranslationDao_Impl;
import com.caltetor.data.local.dao.fileone.FileDao;
import com.caltetor.data.local.dao.fileone.FileDao_Impl;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.projectone.FormDao_Impl;
import com.caltetor.data.local.dao.projectone.MSUpdatesDao;
import com.caltetor.data.local.dao.projectone.MSUpdatesDao_Impl;
import com.caltetor.data.local.dao.projectone.ProjectDao;
import com.caltetor.data.local.dao.projectone.ProjectDao_Impl;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.projectone.QMSDao_Impl;
import com.caltetor.data.local.dao.projectone.QmsResultDao;
import com.caltetor.data.local.dao.projectone.QmsResultDao_Impl;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.CommentDao_Impl;
import com.caltetor.data.local.dao.taskone.IncidentDao;
import com.caltetor.data.local.dao.taskone.IncidentDao_Impl;
import com.caltetor.data.local.dao.taskone.MethaneDao;
import com.caltetor.data.local.dao.taskone.MethaneDao_Impl;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.dao.taskone.TicketDao_Impl;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao_Impl;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Invalidation tracker setup, clearing of all tables, the required type
 * converters, auto-migration hooks, and the lazily created DAO accessors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NXODatabase_Impl extends NXODatabase {
  // Cache for the TicketDao_Impl returned by ticketDao(). It stays null until the first call and
  // is then written once under the monitor of this database. volatile lets the unlocked fast-path
  // read in ticketDao() see either null or a fully constructed object, never a partly built one.
  private volatile TicketDao _ticketDao;

  // Filled by customerDao() on first use and returned unchanged afterwards, so every caller of
  // this database instance shares one CustomerDao_Impl. It is volatile for the same lock-free read
  // that the other DAO fields rely on.
  private volatile CustomerDao _customerDao;

  // Single WorkflowDao_Impl for this database, created lazily in workflowDao(). Reads made outside
  // the lock rely on the volatile modifier to observe the finished object rather than a
  // half-initialised one.
  private volatile WorkflowDao _workflowDao;

  // Lazily created WorkerSubmissionDao_Impl. A null value means workerSubmissionDao() has not yet
  // run on this instance; once set, nothing in this class resets the field.
  private volatile WorkerSubmissionDao _workerSubmissionDao;

  // One CommentDao_Impl per database instance, published by commentDao() through this volatile
  // field only after construction has finished inside the synchronized block.
  private volatile CommentDao _commentDao;

  // Holds the MethaneDao_Impl built by methaneDao(). Every accessor locks the same object, so
  // filling this field can briefly wait on another thread that is building a different DAO at the
  // same moment.
  private volatile MethaneDao _methaneDao;

  // Lazily assigned MenuDao_Impl, shared by all callers after menuDao() has run once.
  private volatile MenuDao _menuDao;

  // ProjectDao_Impl cache filled by projectDao(). The null test in that method is what decides
  // whether construction is still needed.
  private volatile ProjectDao _projectDao;

  // Cache for qmsDao(); the field name keeps the capital letters of the QMSDao type it stores.
  private volatile QMSDao _qMSDao;

  // FormDao_Impl created once by formDao() and returned on every later call to that method.
  private volatile FormDao _formDao;

  // Backs msUpdatesDao() and holds the MSUpdatesDao_Impl after its first call.
  private volatile MSUpdatesDao _mSUpdatesDao;

  // TranslationDao_Impl built lazily by translationDao(); volatile so the fast path outside the
  // lock always reads a fully built object.
  private volatile TranslationDao _translationDao;

  // IncidentDao_Impl cache for incidentDao(), assigned at most once per database instance.
  private volatile IncidentDao _incidentDao;

  // Lazily created AppTrackingDao_Impl that appTrackingDao() returns.
  private volatile AppTrackingDao _appTrackingDao;

  // Holds the QmsResultDao_Impl that qmsResultDao() builds on first use.
  private volatile QmsResultDao _qmsResultDao;

  // FileDao_Impl cache filled by fileDao() the first time it is called.
  private volatile FileDao _fileDao;

  // GlobalDao_Impl cache filled by globalDao(). Like the other sixteen DAO fields, it is only ever
  // written inside a block synchronized on this database object.
  private volatile GlobalDao _globalDao;

  // Called by the base class during initialisation to build the open helper that the rest of the
  // class reaches through getOpenHelper(). It only assembles objects. The delegate's hooks run
  // later, when a readable or writable database is first requested and the helper opens, creates
  // or upgrades the file. The configuration supplies the context, the file name and the helper
  // factory chosen on the builder.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate for schema version 1. The two strings after the delegate are, in order, the
    // identity hash and a legacy hash. The identity hash must equal the value createAllTables
    // writes into room_master_table; the legacy hash is also accepted as a match. On open, a
    // stored hash equal to neither makes RoomOpenHelper refuse the file instead of using tables
    // whose layout it cannot vouch for. Any edit to the schema statements therefore needs a new
    // identity hash both here and in that INSERT.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Builds the whole schema in an empty file. RoomOpenHelper calls it before onCreate below,
      // and again right after dropAllTables when a destructive migration is taken. IF NOT EXISTS
      // turns each statement into a no-op for a table that is already present, so a rerun keeps
      // existing tables and rows and only adds the missing ones. Identifiers are backquoted
      // throughout, which lets keywords such as order, create, update, delete and rows serve as
      // column names.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id_customer is NOT NULL and the only primary-key column. A plain INSERT of a second row
        // with the same id_customer is rejected, and INSERT OR REPLACE overwrites the earlier row.
        // The three INTEGER columns are NOT NULL; every TEXT column, active included, accepts
        // NULL. This statement and the customers block in onValidateSchema must agree on names,
        // types, NOT NULL flags and key, or validation fails against tables this statement made.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`id_customer` INTEGER NOT NULL, `PTID` TEXT, `customer_group_code` TEXT, `id_customer_group` INTEGER NOT NULL, `id_company` INTEGER NOT NULL, `company_name` TEXT, `company_registered_name` TEXT, `address` TEXT, `contact_numbers` TEXT, `company_email` TEXT, `active` TEXT, PRIMARY KEY(`id_customer`))");
        // The coordinates are REAL NOT NULL, so every ticket row holds a number for
        // ticket_latitude and ticket_longitude; an unknown position has to be written as some
        // value rather than NULL. ticket_created_date and ticket_last_updated are TEXT, so ORDER
        // BY and comparisons on them work character by character. They follow time order only when
        // every value shares one zero-padded layout. detail_array and ticket_access are plain TEXT
        // as well, holding whatever string the writer stores.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tickets` (`id_ticket` INTEGER NOT NULL, `id_customer` INTEGER NOT NULL, `ticket_number` TEXT, `ticket_subject` TEXT, `ticket_description` TEXT, `ticket_type` INTEGER NOT NULL, `ticket_type_name` TEXT, `ticket_priority` INTEGER NOT NULL, `ticket_priority_name` TEXT, `ticket_priority_bg_color` TEXT, `ticket_priority_font_color` TEXT, `ticket_category` INTEGER NOT NULL, `ticket_category_name` TEXT, `ticket_subcategory` INTEGER NOT NULL, `ticket_subcategory_name` TEXT, `ticket_status` INTEGER NOT NULL, `ticket_status_name` TEXT, `ticket_status_bg_color` TEXT, `ticket_status_font_color` TEXT, `ticket_created_date` TEXT, `ticket_created_by` TEXT, `ticket_created_by_name` TEXT, `ticket_last_updated` TEXT, `project_name` TEXT, `location_name` TEXT, `ticket_latitude` REAL NOT NULL, `ticket_longitude` REAL NOT NULL, `detail_array` TEXT, `ticket_order` INTEGER NOT NULL, `ticket_access` TEXT, PRIMARY KEY(`id_ticket`))");
        // category_parent links a category to another only by value. There is no FOREIGN KEY
        // clause, so SQLite accepts a parent id with no matching row, and deleting a parent leaves
        // its children pointing at a missing id. category_parent is also NOT NULL, so a top-level
        // category must store some number there rather than NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id_category` INTEGER NOT NULL, `id_customer` INTEGER NOT NULL, `category_parent` INTEGER NOT NULL, `category_name` TEXT, `category_bg_color` TEXT, `category_font_color` TEXT, PRIMARY KEY(`id_category`))");
        // Departments are keyed by id_department alone, and id_customer is an ordinary NOT NULL
        // column. The same department id therefore cannot appear under two different customers in
        // this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `departments` (`id_department` INTEGER NOT NULL, `id_customer` INTEGER NOT NULL, `department_name` TEXT, PRIMARY KEY(`id_department`))");
        // The background and font colors are stored as TEXT exactly as written; nothing in the
        // schema checks their format, and both may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `priorities` (`id_priority` INTEGER NOT NULL, `id_customer` INTEGER NOT NULL, `priority_name` TEXT, `priority_bg_color` TEXT, `priority_font_color` TEXT, PRIMARY KEY(`id_priority`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `status` (`id_status` INTEGER NOT NULL, `id_customer` INTEGER NOT NULL, `status_name` TEXT, `status_bg_color` TEXT, `status_font_color` TEXT, PRIMARY KEY(`id_status`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_types` (`id_ticket_type` INTEGER NOT NULL, `id_customer` INTEGER NOT NULL, `ticket_type_name` TEXT, PRIMARY KEY(`id_ticket_type`))");
        // PTID is a TEXT primary key, so unlike the INTEGER keys elsewhere it is not an alias for
        // the rowid; lookups by PTID go through the unique index SQLite builds for the key. The
        // explicit NOT NULL matters because SQLite lets a non-INTEGER primary-key column hold NULL
        // unless it is declared NOT NULL, and several NULL keys could then coexist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `taskone_users` (`PTID` TEXT NOT NULL, `fullname` TEXT, `job_title` TEXT, PRIMARY KEY(`PTID`))");
        // The key is a local AUTOINCREMENT id, so nothing prevents the same (id_customer, PTID)
        // pair from being stored twice; any de-duplication has to happen in the code that inserts.
        // AUTOINCREMENT also means ids are not reused after deletions, because SQLite records the
        // highest id issued in sqlite_sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer_users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_customer` INTEGER NOT NULL, `PTID` TEXT)");
        // department_name is a copy held on each link row. No trigger ties it to the departments
        // table, so renaming a department there does not change the names already stored here or
        // in tkwfitemdepts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_departments` (`id_ticket_department` INTEGER NOT NULL, `id_ticket` INTEGER NOT NULL, `id_department` INTEGER NOT NULL, `department_name` TEXT, PRIMARY KEY(`id_ticket_department`))");
        // current_latitude, current_longitude and user_status_availability are NOT NULL, so every
        // team row carries values for them, while PTID, fullname and job_title may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_teams` (`id_ticket_team` INTEGER NOT NULL, `id_ticket` INTEGER NOT NULL, `PTID` TEXT, `fullname` TEXT, `job_title` TEXT, `user_status_availability` INTEGER NOT NULL, `current_latitude` REAL NOT NULL, `current_longitude` REAL NOT NULL, PRIMARY KEY(`id_ticket_team`))");
        // workflow_item_status_value is an INTEGER NOT NULL column separate from the key
        // id_workflow_item_status, so two status rows may share a value while keeping distinct
        // ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tkwfitemstatus` (`id_workflow_item_status` INTEGER NOT NULL, `workflow_item_status_value` INTEGER NOT NULL, `workflow_item_status` TEXT, `workflow_item_status_bg_color` TEXT, `workflow_item_status_font_color` TEXT, PRIMARY KEY(`id_workflow_item_status`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tkwfitemtypes` (`id_workflow_item_type` INTEGER NOT NULL, `workflow_item_type_name` TEXT, `workflow_item_type_element` TEXT, `workflow_item_type_element_placeholder` TEXT, PRIMARY KEY(`id_workflow_item_type`))");
        // The widest entity table, with 54 columns keyed by id_ticket_workflow_item. Every INTEGER
        // column and the single REAL column, workflow_item_geofence, are NOT NULL, while every
        // TEXT column is nullable, so numeric fields always hold a value but text fields may be
        // absent. id_ticket, id_workflow and the parent ids are plain values with no foreign keys,
        // so rows here remain when the ticket they name is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tkwfitems` (`id_ticket_workflow_item` INTEGER NOT NULL, `id_ticket` INTEGER NOT NULL, `id_workflow` INTEGER NOT NULL, `workflow_name` TEXT, `id_workflow_item` INTEGER NOT NULL, `workflow_item_parent` INTEGER NOT NULL, `workflow_item_parent_value` TEXT, `workflow_item_parent_operator` TEXT, `ticket_workflow_item_parent` INTEGER NOT NULL, `workflow_item_name` TEXT, `workflow_item_type` INTEGER NOT NULL, `workflow_item_dependent` INTEGER NOT NULL, `ticket_created_date` TEXT, `ticket_created_by` TEXT, `ticket_created_by_name` TEXT, `ticket_workflow_item_acknowledged` INTEGER NOT NULL, `ticket_workflow_item_acknowledged_date` TEXT, `ticket_workflow_item_acknowledged_by` TEXT, `ticket_workflow_item_acknowledged_by_name` TEXT, `ticket_workflow_item_status` INTEGER NOT NULL, `workflow_item_status` TEXT, `workflow_item_status_bg_color` TEXT, `workflow_item_status_font_color` TEXT, `ticket_workflow_item_status_date` TEXT, `ticket_workflow_item_status_by` TEXT, `ticket_workflow_item_status_value` TEXT, `ticket_workflow_item_status_by_name` TEXT, `ticket_workflow_item_last_updated` TEXT, `ticket_workflow_item_last_updated_by` TEXT, `ticket_workflow_item_last_updated_by_name` TEXT, `workflow_item_photo_required` INTEGER NOT NULL, `workflow_item_geofence` REAL NOT NULL, `ticket_workflow_item_status_skydrone` INTEGER NOT NULL, `id_ticket_workflow_item_auto` INTEGER NOT NULL, `item_order` INTEGER NOT NULL, `workflow_item_acknowledged` INTEGER NOT NULL, `workflow_item_reopen_lock` INTEGER NOT NULL, `check_for_pull_out_phase` INTEGER NOT NULL, `id_workflow_item_pull_out_phase_parent` INTEGER NOT NULL, `pull_out_phase_gd_field` TEXT, `check_for_generator_runtime` INTEGER NOT NULL, `generator_runtime_gd_field` TEXT, `workflow_item_form` INTEGER NOT NULL, `ticket_workflow_item_form` TEXT, `is_online_only` INTEGER NOT NULL, `workflow_item_approval` INTEGER NOT NULL, `workflow_item_na` INTEGER NOT NULL, `workflow_item_cancel` INTEGER NOT NULL, `workflow_item_site_field` TEXT, `workflow_item_site_field_connector` INTEGER NOT NULL, `workflow_item_site_field_editable` INTEGER NOT NULL, `workflow_item_site_field_validate` TEXT, `workflow_item_site_field_operator` TEXT, `workflow_item_type_label` TEXT, PRIMARY KEY(`id_ticket_workflow_item`))");
        // work_request_id is a TEXT primary key declared NOT NULL, so each work request id appears
        // at most once. id_ticket_workflow_item is not unique here, and the same item may be
        // listed under several request ids. type and failed are INTEGER NOT NULL, so every entry
        // carries both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `worker_queue` (`work_request_id` TEXT NOT NULL, `id_ticket_workflow_item` INTEGER NOT NULL, `type` INTEGER NOT NULL, `failed` INTEGER NOT NULL, PRIMARY KEY(`work_request_id`))");
        // The key is update_id, an AUTOINCREMENT column declared third, so any number of rows may
        // exist for one id_ticket_workflow_item. The columns come in a different order from
        // tkwfitems, there is no workflow_item_acknowledged column, and signature is added.
        // Copying rows between the two tables therefore has to name columns instead of relying on
        // SELECT * positions.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tkwfitems_update` (`workflow_item_site_field_connector` INTEGER NOT NULL, `workflow_item_site_field` TEXT, `update_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_ticket_workflow_item` INTEGER NOT NULL, `id_ticket_workflow_item_auto` INTEGER NOT NULL, `id_ticket` INTEGER NOT NULL, `id_workflow` INTEGER NOT NULL, `workflow_name` TEXT, `id_workflow_item` INTEGER NOT NULL, `ticket_workflow_item_parent` INTEGER NOT NULL, `workflow_item_name` TEXT, `workflow_item_type` INTEGER NOT NULL, `workflow_item_dependent` INTEGER NOT NULL, `ticket_created_date` TEXT, `ticket_created_by` TEXT, `ticket_created_by_name` TEXT, `ticket_workflow_item_acknowledged` INTEGER NOT NULL, `ticket_workflow_item_acknowledged_date` TEXT, `ticket_workflow_item_acknowledged_by` TEXT, `ticket_workflow_item_acknowledged_by_name` TEXT, `ticket_workflow_item_status` INTEGER NOT NULL, `workflow_item_status` TEXT, `workflow_item_status_bg_color` TEXT, `workflow_item_status_font_color` TEXT, `ticket_workflow_item_status_date` TEXT, `ticket_workflow_item_status_by` TEXT, `ticket_workflow_item_status_value` TEXT, `ticket_workflow_item_status_by_name` TEXT, `ticket_workflow_item_last_updated` TEXT, `ticket_workflow_item_last_updated_by` TEXT, `ticket_workflow_item_last_updated_by_name` TEXT, `workflow_item_photo_required` INTEGER NOT NULL, `workflow_item_geofence` REAL NOT NULL, `ticket_workflow_item_status_skydrone` INTEGER NOT NULL, `item_order` INTEGER NOT NULL, `id_workflow_item_pull_out_phase_parent` INTEGER NOT NULL, `pull_out_phase_gd_field` TEXT, `generator_runtime_gd_field` TEXT, `workflow_item_form` INTEGER NOT NULL, `ticket_workflow_item_form` TEXT, `is_online_only` INTEGER NOT NULL, `workflow_item_na` INTEGER NOT NULL, `workflow_item_cancel` INTEGER NOT NULL, `workflow_item_approval` INTEGER NOT NULL, `workflow_item_parent` INTEGER NOT NULL, `workflow_item_parent_value` TEXT, `workflow_item_parent_operator` TEXT, `workflow_item_site_field_validate` TEXT, `workflow_item_site_field_operator` TEXT, `workflow_item_type_label` TEXT, `workflow_item_reopen_lock` INTEGER NOT NULL, `workflow_item_site_field_editable` INTEGER NOT NULL, `check_for_pull_out_phase` INTEGER NOT NULL, `check_for_generator_runtime` INTEGER NOT NULL, `signature` TEXT)");
        // Each row joins a ticket workflow item to a department under its own id. id_ticket is
        // stored on every row as well, which allows filtering by ticket without a join to
        // tkwfitems.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tkwfitemdepts` (`id_ticket_workflow_item_department` INTEGER NOT NULL, `id_ticket_workflow_item` INTEGER NOT NULL, `id_ticket` INTEGER NOT NULL, `id_department` INTEGER NOT NULL, `department_name` TEXT, PRIMARY KEY(`id_ticket_workflow_item_department`))");
        // user_status_order and id_user_status are INTEGER NOT NULL, and the coordinates are REAL
        // NOT NULL as in ticket_teams; the status name and colors are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tkwfitemteams` (`id_ticket_workflow_item_team` INTEGER NOT NULL, `id_ticket_workflow_item` INTEGER NOT NULL, `id_ticket` INTEGER NOT NULL, `PTID` TEXT, `ticket_workflow_item_team_last_updated` TEXT, `ticket_workflow_item_team_last_updated_by` TEXT, `fullname` TEXT, `id_user_status` INTEGER NOT NULL, `user_status_name` TEXT, `user_status_bg_color` TEXT, `user_status_font_color` TEXT, `user_status_order` INTEGER NOT NULL, `current_latitude` REAL NOT NULL, `current_longitude` REAL NOT NULL, `job_title` TEXT, `user_status_availability` INTEGER NOT NULL, PRIMARY KEY(`id_ticket_workflow_item_team`))");
        // comments keys on id without AUTOINCREMENT, so the id comes from whoever inserts the row
        // and a repeated id conflicts. chatowner is nullable TEXT here, while shoutbox_chats
        // declares its chatowner as INTEGER NOT NULL; code reading both should not assume one
        // storage class for the two.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`id` INTEGER NOT NULL, `id_ticket` INTEGER NOT NULL, `id_ticket_workflow_item` INTEGER NOT NULL, `ticket_comment_type` INTEGER NOT NULL, `ticket_comment` TEXT, `ticket_comment_type_description` TEXT, `ticket_comment_type_icon` TEXT, `ticket_comment_type_bg_color` TEXT, `ticket_comment_type_color` TEXT, `ticket_attachment_detail` TEXT, `ticket_comment_category` TEXT, `ticket_file_size` TEXT, `ticket_file_type` TEXT, `PTID` TEXT, `fullname` TEXT, `chatowner` TEXT, `timestamp` TEXT, `last_updated` TEXT, `ticket_comment_chat_description` TEXT, `workflow_name` TEXT, `workflow_item_name` TEXT, `department_name` TEXT, `ticket_workflow_item_status_value` TEXT, PRIMARY KEY(`id`))");
        // Rows get a local AUTOINCREMENT id. photo_lat and photo_lng are REAL NOT NULL and
        // is_audio is INTEGER NOT NULL, while file_path and associated_workflow_uuid may be NULL.
        // Because ids are not reused, a row written after earlier ones were deleted still gets a
        // higher id than any of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment_updates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_ticket` INTEGER NOT NULL, `id_ticket_workflow_item` INTEGER NOT NULL, `photo_lat` REAL NOT NULL, `photo_lng` REAL NOT NULL, `is_audio` INTEGER NOT NULL, `associated_workflow_uuid` TEXT, `file_path` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tklocation_types` (`id_ticket_location_type` INTEGER NOT NULL, `ticket_location_type_name` TEXT, `ticket_location_type_category` TEXT, PRIMARY KEY(`id_ticket_location_type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tklocationicons` (`id_ticket_location_icon` INTEGER NOT NULL, `ticket_location_icon_name` TEXT, `ticket_location_icon_path` TEXT, PRIMARY KEY(`id_ticket_location_icon`))");
        // tklocations stores separate REAL coordinates and also a TEXT ticket_location_coordinate,
        // plus an INTEGER line width and a REAL radius; all of these numeric columns are NOT NULL.
        // general_detail is free TEXT and may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tklocations` (`id_ticket_location` INTEGER NOT NULL, `id_ticket` INTEGER NOT NULL, `id_location` INTEGER NOT NULL, `ticket_location_name` TEXT, `ticket_location_address` TEXT, `ticket_location_type` INTEGER NOT NULL, `ticket_location_latitude` REAL NOT NULL, `ticket_location_longitude` REAL NOT NULL, `ticket_location_coordinate` TEXT, `ticket_location_color` TEXT, `ticket_location_line_width` INTEGER NOT NULL, `ticket_location_radius` REAL NOT NULL, `ticket_location_icon_path` TEXT, `general_detail` TEXT, PRIMARY KEY(`id_ticket_location`))");
        // alert_created_by is INTEGER NOT NULL here, whereas the created_by columns of tickets,
        // tkwfitems and incidents are nullable TEXT, so columns with that suffix use different
        // storage classes in different tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alerts` (`id_alert` INTEGER NOT NULL, `id_ticket` INTEGER NOT NULL, `alert_subject` TEXT, `alert_description` TEXT, `alert_location_name` TEXT, `alert_latitude` REAL NOT NULL, `alert_longitude` REAL NOT NULL, `alert_created_by` INTEGER NOT NULL, `alert_created_by_name` TEXT, `alert_created_date` TEXT, PRIMARY KEY(`id_alert`))");
        // methane_order is INTEGER NOT NULL, so ordering methane rows by it never meets NULL
        // values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `methane` (`id_methane` INTEGER NOT NULL, `methane_code` TEXT, `methane_description` TEXT, `methane_order` INTEGER NOT NULL, PRIMARY KEY(`id_methane`))");
        // methaneitem points at methane and methaneitemtype only through the id_methane and
        // id_methane_item_type values. With no foreign keys, the schema does not stop an item from
        // naming a group or type that has no row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `methaneitem` (`id_methane_item` INTEGER NOT NULL, `id_customer` INTEGER NOT NULL, `id_methane` INTEGER NOT NULL, `id_methane_item_type` INTEGER NOT NULL, `methane_item_description` TEXT, `methane_item_order` INTEGER NOT NULL, `methane_item_last_updated` TEXT, `methane_item_last_updated_by` TEXT, PRIMARY KEY(`id_methane_item`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `methaneitemtype` (`id_methane_item_type` INTEGER NOT NULL, `methane_item_type_name` TEXT, `methane_item_type_description` TEXT, `methane_item_type_element` TEXT, `methane_item_type_element_placeholder` TEXT, `methane_item_type_order` INTEGER NOT NULL, PRIMARY KEY(`id_methane_item_type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `methane_value_list_item` (`id_methane_item_list` INTEGER NOT NULL, `id_methane_item` INTEGER NOT NULL, `methane_item_type_list_value` TEXT, `methane_item_type_list_last_updated` TEXT, `methane_item_type_list_last_updated_by` TEXT, PRIMARY KEY(`id_methane_item_list`))");
        // Besides its ids, each tkdetailmethane row holds copies of methane_code, the item
        // description, the element strings and the item order. Reading a row needs no join, but
        // those copies do not change when the source rows in methane or methaneitem change.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tkdetailmethane` (`id_ticket_methane` INTEGER NOT NULL, `id_ticket` INTEGER NOT NULL, `id_methane` INTEGER NOT NULL, `id_methane_item` INTEGER NOT NULL, `id_ticket_workflow_item` INTEGER NOT NULL, `ticket_methane_value` TEXT, `ticket_methane_last_updated` TEXT, `ticket_methane_last_updated_by` TEXT, `methane_code` TEXT, `id_methane_item_type` INTEGER NOT NULL, `methane_item_description` TEXT, `methane_item_type_element` TEXT, `methane_item_type_element_placeholder` TEXT, `methane_item_order` INTEGER NOT NULL, PRIMARY KEY(`id_ticket_methane`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_departments` (`id_user_department` INTEGER NOT NULL, `id_department` INTEGER NOT NULL, `department_name` TEXT, PRIMARY KEY(`id_user_department`))");
        // The key is the pair (dd_value, id_general_detail), both TEXT NOT NULL. The same dd_value
        // may appear with different id_general_detail values and the reverse, but each exact pair
        // appears only once. The order inside PRIMARY KEY matters to validation, which expects
        // dd_value at position 1 and id_general_detail at position 2. id_general_detail is TEXT
        // here but INTEGER in form_details and gd_access.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workflow_site_entity` (`dd_value` TEXT NOT NULL, `id_general_detail` TEXT NOT NULL, PRIMARY KEY(`dd_value`, `id_general_detail`))");
        // module_menu keys on id_customer_group_menu; id_sys_module_menu is NOT NULL but not
        // unique, so one menu id may appear under several rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `module_menu` (`id_customer_group_menu` INTEGER NOT NULL, `id_sys_module_menu` INTEGER NOT NULL, `sys_module_menu_name` TEXT, `sys_module_menu_url` TEXT, `sys_module_menu_icon` TEXT, PRIMARY KEY(`id_customer_group_menu`))");
        // location_access_geofence_distance is REAL NOT NULL, so a project always holds a distance
        // value; the text columns, project_type included, may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`id_project` INTEGER NOT NULL, `project_name` TEXT, `project_description` TEXT, `project_short_description` TEXT, `project_type` TEXT, `location_access_geofence_distance` REAL NOT NULL, PRIMARY KEY(`id_project`))");
        // sites is keyed by id_project_location, and latitude, longitude and the five
        // fiber_link_length columns are REAL NOT NULL. distance is TEXT, so sorting by it in SQL
        // compares characters, and "10" sorts before "9". hidden_from_qms and is_active_candidate
        // are INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sites` (`id_project_location` INTEGER NOT NULL, `site_id` TEXT, `project_location_name` TEXT, `rollout_region` TEXT, `nominal_l2_division` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `is_active_candidate` INTEGER NOT NULL, `fiber_link_length_total` REAL NOT NULL, `fiber_vendor` TEXT, `fiber_link_length_completed` REAL NOT NULL, `fiber_link_length_ongoing` REAL NOT NULL, `fiber_link_length_onhold` REAL NOT NULL, `fiber_link_length_cancelled` REAL NOT NULL, `rf_vendor` TEXT, `saq_vendor` TEXT, `location_alias` TEXT, `sl_location_address` TEXT, `sl_l1_division` TEXT, `sl_l2_division` TEXT, `sl_l3_division` TEXT, `sl_location_zip_code` TEXT, `hidden_from_qms` INTEGER NOT NULL, `distance` TEXT, PRIMARY KEY(`id_project_location`))");
        // Of the 27 columns only id_qms_checklist, id_qms and id_project_location are INTEGER, all
        // NOT NULL; every other column is nullable TEXT, dates and approvals included, so
        // comparing those dates in SQL follows string order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_checklists` (`id_qms_checklist` INTEGER NOT NULL, `qms_name` TEXT, `id_qms` INTEGER NOT NULL, `id_project_location` INTEGER NOT NULL, `qms_checklist_created` TEXT, `qms_checklist_created_by` TEXT, `qms_checklist_submitted` TEXT, `qms_checklist_submitted_by` TEXT, `qms_checklist_responsible` TEXT, `qms_checklist_towerco_rep` TEXT, `qms_checklist_ms_rep` TEXT, `qms_checklist_vendor_rep` TEXT, `qms_checklist_company_rep` TEXT, `qms_checklist_approved_1` TEXT, `qms_checklist_approved_1_by` TEXT, `qms_checklist_approved_2` TEXT, `qms_checklist_approved_2_by` TEXT, `qms_checklist_last_status` TEXT, `qms_checklist_last_update` TEXT, `qms_checklist_last_update_by` TEXT, `qms_checklist_created_by_name` TEXT, `qms_checklist_last_update_by_name` TEXT, `qms_checklist_submitted_by_name` TEXT, `qms_checklist_approved_1_by_name` TEXT, `qms_checklist_approved_2_name` TEXT, `qms_checklist_responsible_group` TEXT, `qms_checklist_approver` TEXT, PRIMARY KEY(`id_qms_checklist`))");
        // order is an SQL keyword. The column exists only because it is backquoted, and any query
        // that filters or sorts by it has to quote it too. qms_item_photo, qms_item_acknowleged,
        // qms_item_data_result and qms_updated_offline are INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_details` (`id_qms_checklist_data` INTEGER NOT NULL, `id_qms_checklist` INTEGER NOT NULL, `id_qms` INTEGER NOT NULL, `id_qms_item` INTEGER NOT NULL, `id_qms_template` INTEGER NOT NULL, `qms_item_ref` TEXT, `qms_item_description` TEXT, `qms_item_photo` INTEGER NOT NULL, `qms_item_extra_field_name` TEXT, `qms_item_acknowleged` INTEGER NOT NULL, `qms_item_acknowleged_by` TEXT, `qms_item_acknowleged_date` TEXT, `qms_item_data_result` INTEGER NOT NULL, `qms_item_data_description` TEXT, `qms_item_data_cleared_by` TEXT, `qms_item_data_cleared_date` TEXT, `qms_item_responsible` TEXT, `order` INTEGER NOT NULL, `qms_updated_offline` INTEGER NOT NULL, PRIMARY KEY(`id_qms_checklist_data`))");
        // enqueued is INTEGER NOT NULL and data is free TEXT. The local AUTOINCREMENT key lets
        // several rows exist for one id_qms_item_checklist_data.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_detail_extra_update` (`id_qms_detail_extra_update` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_qms_item_checklist_data` INTEGER NOT NULL, `id_qms_item_checklist` INTEGER NOT NULL, `data` TEXT, `id_project_location` INTEGER NOT NULL, `enqueued` INTEGER NOT NULL)");
        // id_qms_item and qms_item_extra_field_order are INTEGER without NOT NULL, so they may
        // hold NULL, and an ascending ORDER BY qms_item_extra_field_order puts NULL rows first.
        // The primary key is the second declared column, id_qms_item_extra_field; where it is
        // declared has no effect on it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_detail_extra_field` (`id_qms_item` INTEGER, `id_qms_item_extra_field` INTEGER NOT NULL, `qms_item_extra_field_label` TEXT, `qms_item_extra_field_last_updated` TEXT, `qms_item_extra_field_last_updated_by` TEXT, `qms_item_extra_field_name` TEXT, `qms_item_extra_field_order` INTEGER, `qms_item_extra_field_type` TEXT, PRIMARY KEY(`id_qms_item_extra_field`))");
        // The key is id_qms_item_extra_field_dropdown; id_qms_item_extra_field ties each option to
        // its field by value only and is not unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_detail_extra_field_dropdown` (`id_qms_item_extra_field` INTEGER NOT NULL, `id_qms_item_extra_field_dropdown` INTEGER NOT NULL, `qms_item_extra_field_dropdown` TEXT, `qms_item_extra_field_dropdown_last_updated` TEXT, `qms_item_extra_field_dropdown_last_updated_by` TEXT, PRIMARY KEY(`id_qms_item_extra_field_dropdown`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms` (`id_qms` INTEGER NOT NULL, `qms_name` TEXT, `qms_description` TEXT, `qms_item_count` INTEGER NOT NULL, `qms_score_type` INTEGER NOT NULL, `qms_required_failed_photo` INTEGER NOT NULL, `qms_required_failed_remarks` INTEGER NOT NULL, PRIMARY KEY(`id_qms`))");
        // create, read, update and delete are column names here. create, update and delete are SQL
        // keywords, so they must stay backquoted in this statement and in every query that uses
        // them. All four are INTEGER NOT NULL, while permission_type and the three location
        // strings are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_permissions` (`id_qms_permission` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `permission_type` TEXT, `location` TEXT, `sub_location` TEXT, `special_location` TEXT, `create` INTEGER NOT NULL, `read` INTEGER NOT NULL, `update` INTEGER NOT NULL, `delete` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_template` (`id_qms_template` INTEGER NOT NULL, `id_qms` INTEGER NOT NULL, `template_header_name` TEXT, `template_sub_header_name` TEXT, `template_order` INTEGER NOT NULL, PRIMARY KEY(`id_qms_template`))");
        // Apart from the AUTOINCREMENT key, every column here is nullable, INTEGER ones included,
        // so a row may store any subset of fields and readers must expect NULL in each. The
        // checklist_ prefixed columns hold ids under names separate from id_qms_checklist and
        // id_qms.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_update` (`id_qms_update` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_qms_checklist_data` INTEGER, `id_qms_checklist` INTEGER, `id_qms_item` INTEGER, `id_qms_template` INTEGER, `id_customer` INTEGER, `id_project` INTEGER, `id_project_location` INTEGER, `id_process` TEXT, `qms_item_acknowleged` INTEGER, `qms_item_acknowleged_by` TEXT, `qms_item_acknowleged_date` TEXT, `qms_item_data_result` INTEGER, `qms_item_data_description` TEXT, `qms_item_data_cleared_by` TEXT, `qms_item_data_cleared_date` TEXT, `qms_item_responsible` TEXT, `qms_checklist_created` TEXT, `qms_checklist_created_by` TEXT, `qms_checklist_responsible` TEXT, `qms_checklist_towerco_rep` TEXT, `qms_checklist_ms_rep` TEXT, `qms_checklist_vendor_rep` TEXT, `qms_checklist_company_rep` TEXT, `qms_checklist_approved_1` TEXT, `qms_checklist_approved_1_by` TEXT, `qms_checklist_approved_2` TEXT, `qms_checklist_approved_2_by` TEXT, `checklist_id_qms_checklist` INTEGER, `checklist_id_qms` INTEGER, `checklist_id_project_location` INTEGER)");
        // qms_punchlist_status is INTEGER NOT NULL; the four id columns tie a row to its qms,
        // location, checklist and checklist data by value alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_punchlist` (`id_qms_punchlist` INTEGER NOT NULL, `id_qms` INTEGER NOT NULL, `id_project_location` INTEGER NOT NULL, `id_qms_checklist` INTEGER NOT NULL, `id_qms_checklist_data` INTEGER NOT NULL, `qms_item_ref` TEXT, `qms_item_description` TEXT, `qms_item_data_description` TEXT, `qms_punchlist_status` INTEGER NOT NULL, PRIMARY KEY(`id_qms_punchlist`))");
        // Keyed by id_qms_checklist_data, so there is at most one row per checklist data id.
        // Inserting that id again fails unless the insert replaces or ignores on conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_auto_check` (`id_qms_checklist_data` INTEGER NOT NULL, `id_qms_checklist` INTEGER NOT NULL, `qms_item_acknowleged` INTEGER NOT NULL, `qms_item_acknowleged_by` TEXT, `qms_item_acknowleged_date` TEXT, PRIMARY KEY(`id_qms_checklist_data`))");
        // latitude and longitude are TEXT here, unlike the REAL coordinates of sites and
        // comment_updates. Numbers written to them are stored as text, so any SQL range test or
        // ORDER BY on them compares strings. photo_uuid, path and location are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photo_update` (`id_photo_update` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_customer` INTEGER NOT NULL, `id_project` INTEGER NOT NULL, `id_project_location` INTEGER NOT NULL, `id_qms` INTEGER NOT NULL, `id_qms_checklist` INTEGER NOT NULL, `id_qms_checklist_data` INTEGER NOT NULL, `qms_item_description` TEXT, `qms_photo_description` TEXT, `qms_photo_tag` TEXT, `path` TEXT, `location` TEXT, `latitude` TEXT, `longitude` TEXT, `photo_uuid` TEXT)");
        // photos keys on id_qms_photo without AUTOINCREMENT, so the id comes from the writer;
        // qms_photo_status and invalidated are INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photos` (`id_qms_photo` INTEGER NOT NULL, `id_qms` INTEGER NOT NULL, `id_project_location` INTEGER NOT NULL, `id_qms_checklist` INTEGER NOT NULL, `id_qms_checklist_data` INTEGER NOT NULL, `qms_photo_name` TEXT, `qms_photo_description` TEXT, `path` TEXT, `qms_photo_status` INTEGER NOT NULL, `invalidated` INTEGER NOT NULL, PRIMARY KEY(`id_qms_photo`))");
        // The local AUTOINCREMENT id_form_submission sits beside id_form_data, so the row key and
        // that second id are independent numbers. is_submitted, has_local_updates,
        // is_sync_in_progress, status and auto_save are INTEGER NOT NULL, so every row records all
        // of them; only draft_name may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `form_submission` (`id_form_submission` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_form_data` INTEGER NOT NULL, `id_form` INTEGER NOT NULL, `draft_name` TEXT, `is_submitted` INTEGER NOT NULL, `has_local_updates` INTEGER NOT NULL, `is_sync_in_progress` INTEGER NOT NULL, `id_ticket_workflow_item` INTEGER NOT NULL, `status` INTEGER NOT NULL, `auto_save` INTEGER NOT NULL)");
        // Values belong to a submission only through id_form_submission. With no foreign key and
        // no cascade, deleting a form_submission row leaves its field values in place until they
        // are deleted separately. sync_state_code is INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `form_submission_field_value` (`id_form_submission_field_value` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_form_submission` INTEGER NOT NULL, `field_name` TEXT, `field_value` TEXT, `field_type` TEXT, `file_name` TEXT, `layout_type` TEXT, `sync_state_code` INTEGER NOT NULL)");
        // forms keys on id_form and holds id_project as INTEGER NOT NULL; form_geofence_distance
        // is REAL NOT NULL and every other flag column is INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `forms` (`id_form` INTEGER NOT NULL, `id_project` INTEGER NOT NULL, `form_name` TEXT, `form_mobile_only` INTEGER NOT NULL, `form_geofence_distance` REAL NOT NULL, `form_freeze_first_field` INTEGER NOT NULL, `form_new_candidate` INTEGER NOT NULL, `form_prequal` INTEGER NOT NULL, `form_prepopulate` INTEGER NOT NULL, `form_project_location` INTEGER NOT NULL, `form_project_location_auto_generate` INTEGER NOT NULL, `form_attachment` INTEGER NOT NULL, `form_create_site` INTEGER NOT NULL, PRIMARY KEY(`id_form`))");
        // form_details has 30 columns keyed by id_form_detail. The autocomplete and visibility
        // columns, form_detail_parent, id_lookup, id_lookup_field and id_general_detail are
        // INTEGER NOT NULL; labels, operators, values and group names are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `form_details` (`id_form_detail` INTEGER NOT NULL, `id_form` INTEGER NOT NULL, `id_form_field` INTEGER NOT NULL, `form_detail_label` TEXT, `form_detail_compulsory` INTEGER NOT NULL, `form_detail_external_id` TEXT, `form_detail_equipment_type` TEXT, `form_detail_comment` TEXT, `form_detail_order` INTEGER NOT NULL, `id_lookup_field` INTEGER NOT NULL, `id_lookup` INTEGER NOT NULL, `last_updated_by` TEXT, `last_updated` TEXT, `form_field_type_autocomplete` INTEGER NOT NULL, `form_field_type_autocomplete_select` INTEGER NOT NULL, `form_field_type_autocomplete_uppercase` INTEGER NOT NULL, `form_field_type_project` INTEGER NOT NULL, `form_field_type_name` TEXT, `form_field_name` TEXT, `layout_type` TEXT, `form_detail_prequal_visible` INTEGER NOT NULL, `form_detail_non_prequal_visible` INTEGER NOT NULL, `form_detail_parent` INTEGER NOT NULL, `form_detail_parent_value` TEXT, `form_detail_parent_operator` TEXT, `id_general_detail` INTEGER NOT NULL, `general_detail_field` TEXT, `form_detail_group` TEXT, `form_detail_qrcode` TEXT, `form_detail_editable` INTEGER NOT NULL, PRIMARY KEY(`id_form_detail`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `form_dropdown_options` (`id_form_dropdown_option` INTEGER NOT NULL, `form_dropdown_label` TEXT, `form_dropdown_value` TEXT, PRIMARY KEY(`id_form_dropdown_option`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `form_fields` (`id_form_field` INTEGER NOT NULL, `id_form_field_type` INTEGER NOT NULL, `form_field_name` TEXT, `form_field_label` TEXT, PRIMARY KEY(`id_form_field`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `form_field_types` (`id_form_field_type` INTEGER NOT NULL, `form_field_type_name` TEXT, PRIMARY KEY(`id_form_field_type`))");
        // offline and deleted are INTEGER NOT NULL, so every photo row holds a value for both;
        // path and qms_asbuilt_name may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `asbuilt_photos` (`id_qms_asbuilt` INTEGER NOT NULL, `id_qms` INTEGER NOT NULL, `id_qms_checklist` INTEGER NOT NULL, `id_project_location` INTEGER NOT NULL, `qms_asbuilt_name` TEXT, `path` TEXT, `offline` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id_qms_asbuilt`))");
        // local_id is INTEGER NOT NULL and separate from the key id_qms_asbuilt_coordinate, and
        // nothing in the schema makes it unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `asbuilt_coordinates` (`id_qms_asbuilt_coordinate` INTEGER NOT NULL, `id_qms_asbuilt` INTEGER NOT NULL, `qms_asbuilt_coordinate_name` TEXT, `qms_asbuilt_coordinate` TEXT, `qms_asbuilt_coordinate_color` TEXT, `offline` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `local_id` INTEGER NOT NULL, PRIMARY KEY(`id_qms_asbuilt_coordinate`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `layout_distractors` (`id_layout_distractor` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_project` INTEGER NOT NULL, `layout_type` TEXT, `distractor` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `field_dd_job` (`id_field_dd_job` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `job_number` TEXT)");
        // The key id_qms_asbuilt_coordinate_update has no AUTOINCREMENT, so the writer supplies
        // it; id_qms_asbuilt_coordinate is a plain value and may repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `asbuilt_coordinates_update` (`id_qms_asbuilt_coordinate_update` INTEGER NOT NULL, `id_qms_asbuilt_coordinate` INTEGER NOT NULL, `qms_asbuilt_coordinate` TEXT, `qms_asbuilt_coordinate_color` TEXT, PRIMARY KEY(`id_qms_asbuilt_coordinate_update`))");
        // A 32-column table with an AUTOINCREMENT key. id_project, id_project_location, leadtime,
        // locked, lt_cal_cum, lt_cal_cum1, newnotif, addon_read, addon_validate_status and
        // ms_pace_permission are INTEGER NOT NULL; the rest, dates included, are nullable TEXT.
        // id_layout_item is TEXT although most other id columns in the schema are INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ms_updates` (`id_ms_update` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actual_date` TEXT, `additional_comments` TEXT, `forecast_date` TEXT, `id_layout_item` TEXT, `id_project` INTEGER NOT NULL, `id_project_location` INTEGER NOT NULL, `item_code` TEXT, `leadtime` INTEGER NOT NULL, `location_name` TEXT, `locked` INTEGER NOT NULL, `lt_cal_cum` INTEGER NOT NULL, `lt_cal_cum1` INTEGER NOT NULL, `ms_dependent` TEXT, `ms_dependent_name` TEXT, `ms_name` TEXT, `ms_name1` TEXT, `ms_ref` TEXT, `ms_ref1` TEXT, `newnotif` INTEGER NOT NULL, `planned_date` TEXT, `sitename` TEXT, `addon_read` INTEGER NOT NULL, `addon_planned_date` TEXT, `addon_forecast_date` TEXT, `addon_actual_date` TEXT, `addon_validate_status` INTEGER NOT NULL, `addon_additional_comments` TEXT, `additional_comments_log` TEXT, `group_name` TEXT, `ms_pace_permission` INTEGER NOT NULL, `layout_type` TEXT)");
        // The primary key is the last column, id_general_detail_list_item, a local AUTOINCREMENT
        // id. id_general_detail is therefore not unique, and one detail id can own many list
        // items. dlist_parent is INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `general_detail_lists` (`id_general_detail` INTEGER NOT NULL, `dlist_value` TEXT, `dlist_text` TEXT, `dlist_default` TEXT, `dlist_parent` INTEGER NOT NULL, `dlist_parent_value` TEXT, `detail_type` TEXT, `id_general_detail_list_item` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `form_detail_dropdown_options` (`id_form_detail_dropdown` INTEGER NOT NULL, `id_form_detail` INTEGER NOT NULL, `form_detail_dropdown_label` TEXT, `form_detail_dropdown_value` TEXT, PRIMARY KEY(`id_form_detail_dropdown`))");
        // site_details holds label and display_value pairs per id_project_location under a local
        // AUTOINCREMENT key; the schema does not make (id_project_location, label) unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `site_details` (`id_site_detail` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_project_location` INTEGER NOT NULL, `label` TEXT, `display_value` TEXT)");
        // line_number is TEXT, so sorting rows by it in SQL compares strings and puts "10" before
        // "2".
        db.execSQL("CREATE TABLE IF NOT EXISTS `prequal_form_site_data` (`id_prequal_form_site_data` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_project_location` INTEGER NOT NULL, `id_form` INTEGER NOT NULL, `site_prequal_id` TEXT, `site_prequal_name` TEXT, `form_field_name` TEXT, `form_field_value` TEXT, `line_number` TEXT)");
        // gdlocation is the INTEGER key, giving one row per gdlocation; both payload columns are
        // nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gd_lookup_table` (`gdlocation` INTEGER NOT NULL, `gdlookuptable` TEXT, `gdlookuptabledata` TEXT, PRIMARY KEY(`gdlocation`))");
        // gd_access uses a local AUTOINCREMENT key, so nothing stops two rows from naming the same
        // id_general_detail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gd_access` (`id_gd_access` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_general_detail` INTEGER NOT NULL, `general_detail_editable` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_sample_images` (`id_qms_sample_image` INTEGER NOT NULL, `id_qms_item` INTEGER NOT NULL, `path` TEXT, PRIMARY KEY(`id_qms_sample_image`))");
        // The table holds only an AUTOINCREMENT id and two nullable TEXT columns, from_lang and
        // to_lang.
        db.execSQL("CREATE TABLE IF NOT EXISTS `translations` (`id_translation` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from_lang` TEXT, `to_lang` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_asbuilt_photos` (`id_ticket_asbuilt` INTEGER NOT NULL, `id_ticket` INTEGER NOT NULL, `ticket_asbuilt_name` TEXT, `path` TEXT, `last_updated` TEXT, PRIMARY KEY(`id_ticket_asbuilt`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_asbuilt_coordinates` (`id_ticket_asbuilt_coordinate` INTEGER NOT NULL, `id_ticket_asbuilt` INTEGER NOT NULL, `ticket_asbuilt_coordinate_name` TEXT, `ticket_asbuilt_coordinate` TEXT, `ticket_asbuilt_coordinate_color` TEXT, PRIMARY KEY(`id_ticket_asbuilt_coordinate`))");
        // wf_value_items keys on id_workflow_item_value; several values may share one
        // id_workflow_item.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wf_value_items` (`id_workflow_item_value` INTEGER NOT NULL, `id_workflow_item` INTEGER NOT NULL, `workflow_item_value` TEXT, `workflow_item_value_label` TEXT, PRIMARY KEY(`id_workflow_item_value`))");
        // chatowner is INTEGER NOT NULL here, and firstname, lastname and timestamp are nullable
        // TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shoutbox_chats` (`id_shoutbox_comment` INTEGER NOT NULL, `shoutbox_comment` TEXT, `shoutbox_comment_last_updated_by` TEXT, `firstname` TEXT, `lastname` TEXT, `timestamp` TEXT, `chatowner` INTEGER NOT NULL, PRIMARY KEY(`id_shoutbox_comment`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `questionnaire` (`id_workflow_item_questionnaire` INTEGER NOT NULL, `id_ticket_workflow_item` INTEGER NOT NULL, `questionnaire_question` TEXT, `questionnaire_answer` TEXT, PRIMARY KEY(`id_workflow_item_questionnaire`))");
        // Answers are keyed by id_ticket_workflow_item_questionnaire and point at a question
        // through id_workflow_item_questionnaire by value only.
        db.execSQL("CREATE TABLE IF NOT EXISTS `questionnaire_answers` (`id_ticket_workflow_item_questionnaire` INTEGER NOT NULL, `id_workflow_item_questionnaire` INTEGER NOT NULL, `PTID` TEXT, `ticket_workflow_item_questionnaire_answer` TEXT, `ticket_workflow_item_questionnaire_detail` TEXT, `ticket_workflow_item_questionnaire_last_updated_by` TEXT, PRIMARY KEY(`id_ticket_workflow_item_questionnaire`))");
        // incident_type, incident_priority and incident_subcategory are TEXT, while
        // incident_category and incident_status are INTEGER NOT NULL, so these similar code
        // columns use different storage classes. incident_completion is REAL NOT NULL and
        // incident_due_days is INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `incidents` (`id_incident` INTEGER NOT NULL, `id_customer` INTEGER NOT NULL, `incident_subject` TEXT, `incident_description` TEXT, `incident_type` TEXT, `incident_type_name` TEXT, `incident_type_bg_color` TEXT, `incident_type_font_color` TEXT, `incident_priority` TEXT, `incident_priority_name` TEXT, `incident_priority_bg_color` TEXT, `incident_priority_font_color` TEXT, `incident_category` INTEGER NOT NULL, `incident_category_name` TEXT, `incident_category_bg_color` TEXT, `incident_category_font_color` TEXT, `incident_subcategory` TEXT, `incident_subcategory_name` TEXT, `incident_subcategory_bg_color` TEXT, `incident_subcategory_font_color` TEXT, `incident_start` TEXT, `incident_end` TEXT, `incident_due_days` INTEGER NOT NULL, `incident_workflow_item` TEXT, `incident_completion` REAL NOT NULL, `incident_status` INTEGER NOT NULL, `incident_status_name` TEXT, `incident_status_bg_color` TEXT, `incident_status_font_color` TEXT, `incident_status_date` TEXT, `incident_status_by` TEXT, `incident_status_by_name` TEXT, `incident_created_date` TEXT, `incident_created_by` TEXT, `incident_created_by_name` TEXT, `incident_category_detail` TEXT, `incident_department` TEXT, PRIMARY KEY(`id_incident`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `incident_folders` (`id_incident_folder` INTEGER NOT NULL, `id_incident` INTEGER NOT NULL, `incident_folder_name` TEXT, PRIMARY KEY(`id_incident_folder`))");
        // incident_attachment_deleted is INTEGER NOT NULL; each attachment names its incident,
        // folder and workflow item by id only.
        db.execSQL("CREATE TABLE IF NOT EXISTS `incident_attachments` (`id_incident_attachment` INTEGER NOT NULL, `id_incident` INTEGER NOT NULL, `id_incident_folder` INTEGER NOT NULL, `id_ticket_workflow_item` INTEGER NOT NULL, `incident_attachment_name` TEXT, `incident_attachment_size` TEXT, `incident_attachment_deleted` INTEGER NOT NULL, `incident_attachment_last_updated` TEXT, `firstname` TEXT, `lastname` TEXT, `path` TEXT, `fileext` TEXT, PRIMARY KEY(`id_incident_attachment`))");
        // app_tracking rows get a local AUTOINCREMENT id; payload is nullable TEXT and type is
        // INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_tracking` (`id_app_tracking` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT, `type` INTEGER NOT NULL)");
        // One row per id_qms_checklist_data, holding the id_qms_checklist it belongs to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_synced_items` (`id_qms_checklist_data` INTEGER NOT NULL, `id_qms_checklist` INTEGER NOT NULL, PRIMARY KEY(`id_qms_checklist_data`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `languages` (`id_language` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_sys_language` INTEGER NOT NULL, `sys_language_name` TEXT, `sys_language_code` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_result_values` (`id_qms_result_value_local` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_qms_result_value` INTEGER NOT NULL, `qms_result_value` TEXT, `qms_result_font_color` TEXT, `qms_result_bg_color` TEXT, `qms_result_mobile_enabled` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_result_value_checklist` (`id_qms_result_value_checklist_local` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_qms_result_value` INTEGER NOT NULL, `qms_result_value` TEXT, `id_qms` INTEGER NOT NULL, `qms_result_value_order` INTEGER NOT NULL, `qms_result_font_color` TEXT, `qms_result_bg_color` TEXT)");
        // Keyed by id_qms_checklist, so there is one row per checklist. Recording a different
        // id_qms_checklist_data for the same checklist needs an UPDATE or a replacing insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qms_last_visit` (`id_qms_checklist` INTEGER NOT NULL, `id_qms_checklist_data` INTEGER NOT NULL, PRIMARY KEY(`id_qms_checklist`))");
        // Rows get a local AUTOINCREMENT id, so several rows may exist for one
        // id_workflow_item_checklist. checked is INTEGER NOT NULL, and the answer and detail are
        // nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_checklist_value_updates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_workflow_item_checklist` INTEGER NOT NULL, `id_ticket_workflow_item` INTEGER NOT NULL, `ticket_workflow_item_checklist_answer` TEXT, `ticket_workflow_item_checklist_detail` TEXT, `checked` INTEGER NOT NULL)");
        // ticket_checklist_item keys on id_workflow_item_checklist alone, so a given checklist id
        // can belong to only one id_ticket_workflow_item in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_checklist_item` (`id_workflow_item_checklist` INTEGER NOT NULL, `id_ticket_workflow_item` INTEGER NOT NULL, `checklist_item` TEXT, `checklist_answer` TEXT, `checklist_detail_type` TEXT, `checklist_detail_type_value` TEXT, `checklist_extra_field` INTEGER NOT NULL, `answer_value` TEXT, `detail_value` TEXT, `checked` INTEGER NOT NULL, PRIMARY KEY(`id_workflow_item_checklist`))");
        // The composite key is (id_form_detail, id_form_submission) in that order, and validation
        // expects those columns at key positions 1 and 2. rows is a keyword and stays backquoted;
        // columns and rows hold TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lookup_table_form_selected_data` (`id_form_detail` INTEGER NOT NULL, `id_form_submission` INTEGER NOT NULL, `columns` TEXT, `rows` TEXT, PRIMARY KEY(`id_form_detail`, `id_form_submission`))");
        // delete and user are column names here; delete is a keyword and must be quoted in every
        // query. delete is INTEGER without NOT NULL, and id_project_folder is a nullable INTEGER,
        // so a file row may carry no folder.
        db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`delete` INTEGER, `file_ext` TEXT, `file_name` TEXT, `file_size` TEXT, `id_project_file` INTEGER NOT NULL, `path` TEXT, `ptid` TEXT, `uploaded_date` TEXT, `user` TEXT, `id_project_folder` INTEGER, PRIMARY KEY(`id_project_file`))");
        // id_project is TEXT in folders, unlike the INTEGER id_project of projects, forms and
        // ms_updates. folder_parent is TEXT as well, and folder_order is a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `folders` (`folder_name` TEXT, `folder_order` INTEGER, `folder_parent` TEXT, `id_project` TEXT, `id_project_folder` INTEGER NOT NULL, `id_project_folder_access` TEXT, `last_updated` TEXT, `last_updated_by` TEXT, PRIMARY KEY(`id_project_folder`))");
        // updated_at is INTEGER without NOT NULL, so rows may lack it; is_local is INTEGER NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `form_field_images` (`id_form_field_image` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_form_submission_field_value` INTEGER NOT NULL, `id_form_submission` INTEGER NOT NULL, `path` TEXT, `is_local` INTEGER NOT NULL, `updated_at` INTEGER)");
        // room_master_table is not an entity table: dropAllTables does not drop it and
        // clearAllTables does not empty it, so the stored identity hash survives both. id is
        // INTEGER PRIMARY KEY, which in SQLite makes it the rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42, overwriting any hash left by an
        // earlier run of this method, as after a destructive migration. The value must equal the
        // first hash string passed to RoomOpenHelper, which reads this row when the file is opened
        // and compares the two.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b1f3c2e9d4a5f60812c3e4d5a6b7c8d')");
      }

      // Called for a destructive migration; RoomOpenHelper then calls createAllTables, so the file
      // ends up with empty tables in the current layout. Every row in the listed tables is lost,
      // while room_master_table is kept.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // DROP TABLE IF EXISTS is a no-op for a table that was never created, so an older file
        // that lacks some tables still goes through cleanly. The statements follow the same order
        // as the CREATE list.
        db.execSQL("DROP TABLE IF EXISTS `customers`");
        db.execSQL("DROP TABLE IF EXISTS `tickets`");
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `departments`");
        db.execSQL("DROP TABLE IF EXISTS `priorities`");
        db.execSQL("DROP TABLE IF EXISTS `status`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_types`");
        db.execSQL("DROP TABLE IF EXISTS `taskone_users`");
        db.execSQL("DROP TABLE IF EXISTS `customer_users`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_departments`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_teams`");
        db.execSQL("DROP TABLE IF EXISTS `tkwfitemstatus`");
        db.execSQL("DROP TABLE IF EXISTS `tkwfitemtypes`");
        db.execSQL("DROP TABLE IF EXISTS `tkwfitems`");
        db.execSQL("DROP TABLE IF EXISTS `worker_queue`");
        db.execSQL("DROP TABLE IF EXISTS `tkwfitems_update`");
        db.execSQL("DROP TABLE IF EXISTS `tkwfitemdepts`");
        db.execSQL("DROP TABLE IF EXISTS `tkwfitemteams`");
        db.execSQL("DROP TABLE IF EXISTS `comments`");
        db.execSQL("DROP TABLE IF EXISTS `comment_updates`");
        db.execSQL("DROP TABLE IF EXISTS `tklocation_types`");
        db.execSQL("DROP TABLE IF EXISTS `tklocationicons`");
        db.execSQL("DROP TABLE IF EXISTS `tklocations`");
        db.execSQL("DROP TABLE IF EXISTS `alerts`");
        db.execSQL("DROP TABLE IF EXISTS `methane`");
        db.execSQL("DROP TABLE IF EXISTS `methaneitem`");
        db.execSQL("DROP TABLE IF EXISTS `methaneitemtype`");
        db.execSQL("DROP TABLE IF EXISTS `methane_value_list_item`");
        db.execSQL("DROP TABLE IF EXISTS `tkdetailmethane`");
        db.execSQL("DROP TABLE IF EXISTS `user_departments`");
        db.execSQL("DROP TABLE IF EXISTS `workflow_site_entity`");
        db.execSQL("DROP TABLE IF EXISTS `module_menu`");
        db.execSQL("DROP TABLE IF EXISTS `projects`");
        db.execSQL("DROP TABLE IF EXISTS `sites`");
        db.execSQL("DROP TABLE IF EXISTS `qms_checklists`");
        db.execSQL("DROP TABLE IF EXISTS `qms_details`");
        db.execSQL("DROP TABLE IF EXISTS `qms_detail_extra_update`");
        db.execSQL("DROP TABLE IF EXISTS `qms_detail_extra_field`");
        db.execSQL("DROP TABLE IF EXISTS `qms_detail_extra_field_dropdown`");
        db.execSQL("DROP TABLE IF EXISTS `qms`");
        db.execSQL("DROP TABLE IF EXISTS `qms_permissions`");
        db.execSQL("DROP TABLE IF EXISTS `qms_template`");
        db.execSQL("DROP TABLE IF EXISTS `qms_update`");
        db.execSQL("DROP TABLE IF EXISTS `qms_punchlist`");
        db.execSQL("DROP TABLE IF EXISTS `qms_auto_check`");
        db.execSQL("DROP TABLE IF EXISTS `photo_update`");
        db.execSQL("DROP TABLE IF EXISTS `photos`");
        db.execSQL("DROP TABLE IF EXISTS `form_submission`");
        db.execSQL("DROP TABLE IF EXISTS `form_submission_field_value`");
        db.execSQL("DROP TABLE IF EXISTS `forms`");
        db.execSQL("DROP TABLE IF EXISTS `form_details`");
        db.execSQL("DROP TABLE IF EXISTS `form_dropdown_options`");
        db.execSQL("DROP TABLE IF EXISTS `form_fields`");
        db.execSQL("DROP TABLE IF EXISTS `form_field_types`");
        db.execSQL("DROP TABLE IF EXISTS `asbuilt_photos`");
        db.execSQL("DROP TABLE IF EXISTS `asbuilt_coordinates`");
        db.execSQL("DROP TABLE IF EXISTS `layout_distractors`");
        db.execSQL("DROP TABLE IF EXISTS `field_dd_job`");
        db.execSQL("DROP TABLE IF EXISTS `asbuilt_coordinates_update`");
        db.execSQL("DROP TABLE IF EXISTS `ms_updates`");
        db.execSQL("DROP TABLE IF EXISTS `general_detail_lists`");
        db.execSQL("DROP TABLE IF EXISTS `form_detail_dropdown_options`");
        db.execSQL("DROP TABLE IF EXISTS `site_details`");
        db.execSQL("DROP TABLE IF EXISTS `prequal_form_site_data`");
        db.execSQL("DROP TABLE IF EXISTS `gd_lookup_table`");
        db.execSQL("DROP TABLE IF EXISTS `gd_access`");
        db.execSQL("DROP TABLE IF EXISTS `qms_sample_images`");
        db.execSQL("DROP TABLE IF EXISTS `translations`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_asbuilt_photos`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_asbuilt_coordinates`");
        db.execSQL("DROP TABLE IF EXISTS `wf_value_items`");
        db.execSQL("DROP TABLE IF EXISTS `shoutbox_chats`");
        db.execSQL("DROP TABLE IF EXISTS `questionnaire`");
        db.execSQL("DROP TABLE IF EXISTS `questionnaire_answers`");
        db.execSQL("DROP TABLE IF EXISTS `incidents`");
        db.execSQL("DROP TABLE IF EXISTS `incident_folders`");
        db.execSQL("DROP TABLE IF EXISTS `incident_attachments`");
        db.execSQL("DROP TABLE IF EXISTS `app_tracking`");
        db.execSQL("DROP TABLE IF EXISTS `qms_synced_items`");
        db.execSQL("DROP TABLE IF EXISTS `languages`");
        db.execSQL("DROP TABLE IF EXISTS `qms_result_values`");
        db.execSQL("DROP TABLE IF EXISTS `qms_result_value_checklist`");
        db.execSQL("DROP TABLE IF EXISTS `qms_last_visit`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_checklist_value_updates`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_checklist_item`");
        db.execSQL("DROP TABLE IF EXISTS `lookup_table_form_selected_data`");
        db.execSQL("DROP TABLE IF EXISTS `files`");
        db.execSQL("DROP TABLE IF EXISTS `folders`");
        // The last entity table dropped. A table added to createAllTables but left out of this
        // list would survive a destructive migration with its old layout, and the IF NOT EXISTS in
        // createAllTables would then keep that table as it was.
        db.execSQL("DROP TABLE IF EXISTS `form_field_images`");
        // mCallbacks holds the callbacks registered on the builder and may be null when none were
        // added. Copying it into a local gives one read for both the null test and the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback hears about the destructive migration after the tables are gone but
            // before createAllTables rebuilds them, so a callback that queries entity tables at
            // this point finds them missing.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once, right after createAllTables has built the schema in a new file. It forwards to
      // every registered callback's onCreate, which therefore sees all tables present.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on each open once the file's schema is in place. It records the connection and
      // prepares invalidation tracking, and only then lets registered callbacks run their onOpen.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is the base class's reference to the open connection; setting it first means
        // the tracker set-up and the callbacks that follow work with a database object that
        // already knows its connection.
        mDatabase = db;
        // Prepares change tracking on this connection for the tracker built by
        // createInvalidationTracker, which reports writes to observers. Because it runs before the
        // callbacks, they receive a fully initialised database object.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before migrations run, DBUtil.dropFtsSyncTriggers removes the triggers the library keeps
      // for FTS content tables, so a migration can alter tables without firing them. This schema
      // declares no FTS tables, as the empty shadow-table map in createInvalidationTracker shows,
      // so normally there is nothing to drop.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because, with no FTS tables, there are no sync triggers to recreate after a
      // migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called by RoomOpenHelper after migrations to confirm that the file matches what this code
      // expects. For each table it builds the expected description, reads the real one from the
      // file and compares them. The first mismatch ends the method with an invalid result whose
      // message shows both descriptions, and RoomOpenHelper then refuses the database. A valid
      // result comes only after every table has matched.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected columns of customers, keyed by column name. The capacity 11 equals the number
        // of put calls that follow: new HashMap(11) rounds up to 16 buckets with a resize
        // threshold of 12, so all 11 entries fit without a resize. The capacity is only a sizing
        // hint and plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsCustomers = new HashMap<String, TableInfo.Column>(11);
        // The arguments are the column name, the affinity type, whether the column is NOT NULL,
        // its 1-based position in the primary key (0 meaning not part of it), the default value
        // (none here), and a marker saying the description comes from the entity. id_customer is
        // therefore NOT NULL and the first and only key column.
        _columnsCustomers.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches the plain TEXT declaration in createAllTables. If the file
        // declared this column TEXT NOT NULL, this entry would no longer match.
        _columnsCustomers.put("PTID", new TableInfo.Column("PTID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("customer_group_code", new TableInfo.Column("customer_group_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("id_customer_group", new TableInfo.Column("id_customer_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("id_company", new TableInfo.Column("id_company", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("company_registered_name", new TableInfo.Column("company_registered_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("contact_numbers", new TableInfo.Column("contact_numbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("company_email", new TableInfo.Column("company_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set: the expected customers table has no foreign keys, which agrees with the
        // CREATE statement having no REFERENCES clause.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomers = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected either; none of the CREATE statements in this class defines one.
        final HashSet<TableInfo.Index> _indicesCustomers = new HashSet<TableInfo.Index>(0);
        // The expected description of customers, built from the table name and the column,
        // foreign-key and index collections above.
        final TableInfo _infoCustomers = new TableInfo("customers", _columnsCustomers, _foreignKeysCustomers, _indicesCustomers);
        // Reads the columns, foreign keys and indexes that the customers table really has in the
        // file. A missing table comes back with no columns, so it can never equal the expected
        // description and is reported as a mismatch.
        final TableInfo _existingCustomers = TableInfo.read(db, "customers");
        // Comparison is by value, and the column map is keyed by name. The order of columns in the
        // CREATE statement does not matter, but a changed name, affinity, NOT NULL flag or key
        // position does. On the first mismatch the method returns at once and later tables are not
        // checked.
        if (!_infoCustomers.equals(_existingCustomers)) {
          // The message names the table and its entity, then prints the expected and found
          // descriptions on separate lines so the differing column can be read from a log.
          return new RoomOpenHelper.ValidationResult(false, "customers(com.caltetor.data.local.entity.CustomerEntity).\n"
              + " Expected:\n" + _infoCustomers + "\n" + " Found:\n" + _existingCustomers);
        }
        // tickets expects 30 columns. new HashMap(30) rounds up to 32 buckets with a threshold of
        // 24, so the 25th put doubles the table to 64. The count passed is a hint and has no
        // effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsTickets = new HashMap<String, TableInfo.Column>(30);
        _columnsTickets.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_number", new TableInfo.Column("ticket_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_subject", new TableInfo.Column("ticket_subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_description", new TableInfo.Column("ticket_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_type", new TableInfo.Column("ticket_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_type_name", new TableInfo.Column("ticket_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_priority", new TableInfo.Column("ticket_priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_priority_name", new TableInfo.Column("ticket_priority_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_priority_bg_color", new TableInfo.Column("ticket_priority_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_priority_font_color", new TableInfo.Column("ticket_priority_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_category", new TableInfo.Column("ticket_category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_category_name", new TableInfo.Column("ticket_category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_subcategory", new TableInfo.Column("ticket_subcategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_subcategory_name", new TableInfo.Column("ticket_subcategory_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_status", new TableInfo.Column("ticket_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_status_name", new TableInfo.Column("ticket_status_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_status_bg_color", new TableInfo.Column("ticket_status_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_status_font_color", new TableInfo.Column("ticket_status_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_created_date", new TableInfo.Column("ticket_created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_created_by", new TableInfo.Column("ticket_created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_created_by_name", new TableInfo.Column("ticket_created_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_last_updated", new TableInfo.Column("ticket_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("project_name", new TableInfo.Column("project_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ticket_latitude is REAL and NOT NULL, matching its declaration. The check compares type
        // affinity, so a column declared DOUBLE in a file would also count as REAL.
        _columnsTickets.put("ticket_latitude", new TableInfo.Column("ticket_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_longitude", new TableInfo.Column("ticket_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("detail_array", new TableInfo.Column("detail_array", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_order", new TableInfo.Column("ticket_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_access", new TableInfo.Column("ticket_access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTickets = new TableInfo("tickets", _columnsTickets, _foreignKeysTickets, _indicesTickets);
        final TableInfo _existingTickets = TableInfo.read(db, "tickets");
        if (!_infoTickets.equals(_existingTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "tickets(com.caltetor.data.local.entity.taskone.TicketEntity).\n"
              + " Expected:\n" + _infoTickets + "\n" + " Found:\n" + _existingTickets);
        }
        // categories expects six columns with id_category as the only key. category_parent is
        // expected NOT NULL, so a file where it allows NULL fails here.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsCategories.put("id_category", new TableInfo.Column("id_category", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("category_parent", new TableInfo.Column("category_parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("category_bg_color", new TableInfo.Column("category_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("category_font_color", new TableInfo.Column("category_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(com.caltetor.data.local.entity.taskone.CategoryEntity).\n"
              + " Expected:\n" + _infoCategories + "\n" + " Found:\n" + _existingCategories);
        }
        // departments expects three columns. A file whose departments table lacks department_name
        // or has an extra column fails, because two column maps are equal only when they hold the
        // same names.
        final HashMap<String, TableInfo.Column> _columnsDepartments = new HashMap<String, TableInfo.Column>(3);
        _columnsDepartments.put("id_department", new TableInfo.Column("id_department", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartments.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartments.put("department_name", new TableInfo.Column("department_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartments = new TableInfo("departments", _columnsDepartments, _foreignKeysDepartments, _indicesDepartments);
        final TableInfo _existingDepartments = TableInfo.read(db, "departments");
        if (!_infoDepartments.equals(_existingDepartments)) {
          return new RoomOpenHelper.ValidationResult(false, "departments(com.caltetor.data.local.entity.taskone.DepartmentEntity).\n"
              + " Expected:\n" + _infoDepartments + "\n" + " Found:\n" + _existingDepartments);
        }
        // priorities expects id_priority at key position 1; the two color columns are expected to
        // be nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriorities = new HashMap<String, TableInfo.Column>(5);
        _columnsPriorities.put("id_priority", new TableInfo.Column("id_priority", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriorities.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriorities.put("priority_name", new TableInfo.Column("priority_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriorities.put("priority_bg_color", new TableInfo.Column("priority_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriorities.put("priority_font_color", new TableInfo.Column("priority_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriorities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriorities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriorities = new TableInfo("priorities", _columnsPriorities, _foreignKeysPriorities, _indicesPriorities);
        final TableInfo _existingPriorities = TableInfo.read(db, "priorities");
        if (!_infoPriorities.equals(_existingPriorities)) {
          return new RoomOpenHelper.ValidationResult(false, "priorities(com.caltetor.data.local.entity.taskone.PriorityEntity).\n"
              + " Expected:\n" + _infoPriorities + "\n" + " Found:\n" + _existingPriorities);
        }
        // Checks the table named status with five columns; the name given to TableInfo.read is the
        // bare table name, without backquotes.
        final HashMap<String, TableInfo.Column> _columnsStatus = new HashMap<String, TableInfo.Column>(5);
        _columnsStatus.put("id_status", new TableInfo.Column("id_status", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatus.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatus.put("status_name", new TableInfo.Column("status_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatus.put("status_bg_color", new TableInfo.Column("status_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatus.put("status_font_color", new TableInfo.Column("status_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatus = new TableInfo("status", _columnsStatus, _foreignKeysStatus, _indicesStatus);
        final TableInfo _existingStatus = TableInfo.read(db, "status");
        if (!_infoStatus.equals(_existingStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "status(com.caltetor.data.local.entity.taskone.StatusEntity).\n"
              + " Expected:\n" + _infoStatus + "\n" + " Found:\n" + _existingStatus);
        }
        // ticket_types expects three columns and no key column other than id_ticket_type.
        final HashMap<String, TableInfo.Column> _columnsTicketTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsTicketTypes.put("id_ticket_type", new TableInfo.Column("id_ticket_type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypes.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypes.put("ticket_type_name", new TableInfo.Column("ticket_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketTypes = new TableInfo("ticket_types", _columnsTicketTypes, _foreignKeysTicketTypes, _indicesTicketTypes);
        final TableInfo _existingTicketTypes = TableInfo.read(db, "ticket_types");
        if (!_infoTicketTypes.equals(_existingTicketTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_types(com.caltetor.data.local.entity.taskone.TicketTypeEntity).\n"
              + " Expected:\n" + _infoTicketTypes + "\n" + " Found:\n" + _existingTicketTypes);
        }
        // taskone_users is checked with a TEXT key, unlike the INTEGER-keyed tables before it.
        final HashMap<String, TableInfo.Column> _columnsTaskoneUsers = new HashMap<String, TableInfo.Column>(3);
        // PTID is expected TEXT, NOT NULL and at key position 1. This NOT NULL is the one that
        // stops SQLite from accepting NULL keys in a non-INTEGER primary key, so a file without it
        // fails.
        _columnsTaskoneUsers.put("PTID", new TableInfo.Column("PTID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskoneUsers.put("fullname", new TableInfo.Column("fullname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskoneUsers.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskoneUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskoneUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskoneUsers = new TableInfo("taskone_users", _columnsTaskoneUsers, _foreignKeysTaskoneUsers, _indicesTaskoneUsers);
        final TableInfo _existingTaskoneUsers = TableInfo.read(db, "taskone_users");
        if (!_infoTaskoneUsers.equals(_existingTaskoneUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "taskone_users(com.caltetor.data.local.entity.UserEntity).\n"
              + " Expected:\n" + _infoTaskoneUsers + "\n" + " Found:\n" + _existingTaskoneUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomerUsers = new HashMap<String, TableInfo.Column>(3);
        // id is expected only as INTEGER, NOT NULL and key position 1. A Column description
        // carries no AUTOINCREMENT flag, so this check would not notice if that keyword were
        // missing from the table in the file.
        _columnsCustomerUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerUsers.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerUsers.put("PTID", new TableInfo.Column("PTID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerUsers = new TableInfo("customer_users", _columnsCustomerUsers, _foreignKeysCustomerUsers, _indicesCustomerUsers);
        final TableInfo _existingCustomerUsers = TableInfo.read(db, "customer_users");
        if (!_infoCustomerUsers.equals(_existingCustomerUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_users(com.caltetor.data.local.entity.CustomerUserEntity).\n"
              + " Expected:\n" + _infoCustomerUsers + "\n" + " Found:\n" + _existingCustomerUsers);
        }
        // ticket_departments expects four columns keyed by id_ticket_department, with id_ticket
        // and id_department NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTicketDepartments = new HashMap<String, TableInfo.Column>(4);
        _columnsTicketDepartments.put("id_ticket_department", new TableInfo.Column("id_ticket_department", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketDepartments.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketDepartments.put("id_department", new TableInfo.Column("id_department", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketDepartments.put("department_name", new TableInfo.Column("department_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketDepartments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketDepartments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketDepartments = new TableInfo("ticket_departments", _columnsTicketDepartments, _foreignKeysTicketDepartments, _indicesTicketDepartments);
        final TableInfo _existingTicketDepartments = TableInfo.read(db, "ticket_departments");
        if (!_infoTicketDepartments.equals(_existingTicketDepartments)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_departments(com.caltetor.data.local.entity.taskone.TicketDepartmentEntity).\n"
              + " Expected:\n" + _infoTicketDepartments + "\n" + " Found:\n" + _existingTicketDepartments);
        }
        // ticket_teams expects eight columns, two of them REAL NOT NULL coordinates and one an
        // INTEGER NOT NULL availability column.
        final HashMap<String, TableInfo.Column> _columnsTicketTeams = new HashMap<String, TableInfo.Column>(8);
        _columnsTicketTeams.put("id_ticket_team", new TableInfo.Column("id_ticket_team", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTeams.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTeams.put("PTID", new TableInfo.Column("PTID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTeams.put("fullname", new TableInfo.Column("fullname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTeams.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTeams.put("user_status_availability", new TableInfo.Column("user_status_availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTeams.put("current_latitude", new TableInfo.Column("current_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTeams.put("current_longitude", new TableInfo.Column("current_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketTeams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketTeams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketTeams = new TableInfo("ticket_teams", _columnsTicketTeams, _foreignKeysTicketTeams, _indicesTicketTeams);
        final TableInfo _existingTicketTeams = TableInfo.read(db, "ticket_teams");
        if (!_infoTicketTeams.equals(_existingTicketTeams)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_teams(com.caltetor.data.local.entity.taskone.TicketTeamEntity).\n"
              + " Expected:\n" + _infoTicketTeams + "\n" + " Found:\n" + _existingTicketTeams);
        }
        // tkwfitemstatus expects workflow_item_status_value as a NOT NULL INTEGER separate from
        // the key.
        final HashMap<String, TableInfo.Column> _columnsTkwfitemstatus = new HashMap<String, TableInfo.Column>(5);
        _columnsTkwfitemstatus.put("id_workflow_item_status", new TableInfo.Column("id_workflow_item_status", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemstatus.put("workflow_item_status_value", new TableInfo.Column("workflow_item_status_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemstatus.put("workflow_item_status", new TableInfo.Column("workflow_item_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemstatus.put("workflow_item_status_bg_color", new TableInfo.Column("workflow_item_status_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemstatus.put("workflow_item_status_font_color", new TableInfo.Column("workflow_item_status_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTkwfitemstatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTkwfitemstatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTkwfitemstatus = new TableInfo("tkwfitemstatus", _columnsTkwfitemstatus, _foreignKeysTkwfitemstatus, _indicesTkwfitemstatus);
        final TableInfo _existingTkwfitemstatus = TableInfo.read(db, "tkwfitemstatus");
        if (!_infoTkwfitemstatus.equals(_existingTkwfitemstatus)) {
          return new RoomOpenHelper.ValidationResult(false, "tkwfitemstatus(com.caltetor.data.local.entity.taskone.WorkflowItemStatusEntity).\n"
              + " Expected:\n" + _infoTkwfitemstatus + "\n" + " Found:\n" + _existingTkwfitemstatus);
        }
        // tkwfitemtypes expects four columns, of which only the id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTkwfitemtypes = new HashMap<String, TableInfo.Column>(4);
        _columnsTkwfitemtypes.put("id_workflow_item_type", new TableInfo.Column("id_workflow_item_type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemtypes.put("workflow_item_type_name", new TableInfo.Column("workflow_item_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemtypes.put("workflow_item_type_element", new TableInfo.Column("workflow_item_type_element", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemtypes.put("workflow_item_type_element_placeholder", new TableInfo.Column("workflow_item_type_element_placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTkwfitemtypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTkwfitemtypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTkwfitemtypes = new TableInfo("tkwfitemtypes", _columnsTkwfitemtypes, _foreignKeysTkwfitemtypes, _indicesTkwfitemtypes);
        final TableInfo _existingTkwfitemtypes = TableInfo.read(db, "tkwfitemtypes");
        if (!_infoTkwfitemtypes.equals(_existingTkwfitemtypes)) {
          return new RoomOpenHelper.ValidationResult(false, "tkwfitemtypes(com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity).\n"
              + " Expected:\n" + _infoTkwfitemtypes + "\n" + " Found:\n" + _existingTkwfitemtypes);
        }
        // tkwfitems expects 54 columns. new HashMap(54) rounds up to 64 buckets with a threshold
        // of 48, so the 49th put doubles the table to 128 buckets; this affects only memory and
        // timing, not the outcome of the check.
        final HashMap<String, TableInfo.Column> _columnsTkwfitems = new HashMap<String, TableInfo.Column>(54);
        // id_ticket_workflow_item is key position 1; every other entry in this block has position
        // 0.
        _columnsTkwfitems.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("id_workflow", new TableInfo.Column("id_workflow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_name", new TableInfo.Column("workflow_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("id_workflow_item", new TableInfo.Column("id_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_parent", new TableInfo.Column("workflow_item_parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_parent_value", new TableInfo.Column("workflow_item_parent_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_parent_operator", new TableInfo.Column("workflow_item_parent_operator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_parent", new TableInfo.Column("ticket_workflow_item_parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_name", new TableInfo.Column("workflow_item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_type", new TableInfo.Column("workflow_item_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_dependent", new TableInfo.Column("workflow_item_dependent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_created_date", new TableInfo.Column("ticket_created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_created_by", new TableInfo.Column("ticket_created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_created_by_name", new TableInfo.Column("ticket_created_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_acknowledged", new TableInfo.Column("ticket_workflow_item_acknowledged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_acknowledged_date", new TableInfo.Column("ticket_workflow_item_acknowledged_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_acknowledged_by", new TableInfo.Column("ticket_workflow_item_acknowledged_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_acknowledged_by_name", new TableInfo.Column("ticket_workflow_item_acknowledged_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_status", new TableInfo.Column("ticket_workflow_item_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_status", new TableInfo.Column("workflow_item_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_status_bg_color", new TableInfo.Column("workflow_item_status_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_status_font_color", new TableInfo.Column("workflow_item_status_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_status_date", new TableInfo.Column("ticket_workflow_item_status_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_status_by", new TableInfo.Column("ticket_workflow_item_status_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_status_value", new TableInfo.Column("ticket_workflow_item_status_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_status_by_name", new TableInfo.Column("ticket_workflow_item_status_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_last_updated", new TableInfo.Column("ticket_workflow_item_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_last_updated_by", new TableInfo.Column("ticket_workflow_item_last_updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_last_updated_by_name", new TableInfo.Column("ticket_workflow_item_last_updated_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_photo_required", new TableInfo.Column("workflow_item_photo_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_geofence", new TableInfo.Column("workflow_item_geofence", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_status_skydrone", new TableInfo.Column("ticket_workflow_item_status_skydrone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("id_ticket_workflow_item_auto", new TableInfo.Column("id_ticket_workflow_item_auto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("item_order", new TableInfo.Column("item_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_acknowledged", new TableInfo.Column("workflow_item_acknowledged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_reopen_lock", new TableInfo.Column("workflow_item_reopen_lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("check_for_pull_out_phase", new TableInfo.Column("check_for_pull_out_phase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("id_workflow_item_pull_out_phase_parent", new TableInfo.Column("id_workflow_item_pull_out_phase_parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("pull_out_phase_gd_field", new TableInfo.Column("pull_out_phase_gd_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("check_for_generator_runtime", new TableInfo.Column("check_for_generator_runtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("generator_runtime_gd_field", new TableInfo.Column("generator_runtime_gd_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_form", new TableInfo.Column("workflow_item_form", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("ticket_workflow_item_form", new TableInfo.Column("ticket_workflow_item_form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("is_online_only", new TableInfo.Column("is_online_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_approval", new TableInfo.Column("workflow_item_approval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_na", new TableInfo.Column("workflow_item_na", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_cancel", new TableInfo.Column("workflow_item_cancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_site_field", new TableInfo.Column("workflow_item_site_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_site_field_connector", new TableInfo.Column("workflow_item_site_field_connector", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_site_field_editable", new TableInfo.Column("workflow_item_site_field_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_site_field_validate", new TableInfo.Column("workflow_item_site_field_validate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_site_field_operator", new TableInfo.Column("workflow_item_site_field_operator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitems.put("workflow_item_type_label", new TableInfo.Column("workflow_item_type_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected on tkwfitems, so id_ticket is checked only as an INTEGER
        // NOT NULL column, not as a reference to tickets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTkwfitems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTkwfitems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTkwfitems = new TableInfo("tkwfitems", _columnsTkwfitems, _foreignKeysTkwfitems, _indicesTkwfitems);
        final TableInfo _existingTkwfitems = TableInfo.read(db, "tkwfitems");
        if (!_infoTkwfitems.equals(_existingTkwfitems)) {
          return new RoomOpenHelper.ValidationResult(false, "tkwfitems(com.caltetor.data.local.entity.taskone.WorkflowItemEntity).\n"
              + " Expected:\n" + _infoTkwfitems + "\n" + " Found:\n" + _existingTkwfitems);
        }
        // worker_queue expects four columns with a TEXT key.
        final HashMap<String, TableInfo.Column> _columnsWorkerQueue = new HashMap<String, TableInfo.Column>(4);
        // work_request_id is expected TEXT, NOT NULL and at key position 1.
        _columnsWorkerQueue.put("work_request_id", new TableInfo.Column("work_request_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkerQueue.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkerQueue.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkerQueue.put("failed", new TableInfo.Column("failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkerQueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkerQueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkerQueue = new TableInfo("worker_queue", _columnsWorkerQueue, _foreignKeysWorkerQueue, _indicesWorkerQueue);
        final TableInfo _existingWorkerQueue = TableInfo.read(db, "worker_queue");
        if (!_infoWorkerQueue.equals(_existingWorkerQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "worker_queue(com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity).\n"
              + " Expected:\n" + _infoWorkerQueue + "\n" + " Found:\n" + _existingWorkerQueue);
        }
        // tkwfitems_update expects 55 columns; new HashMap(55) also starts with 64 buckets and
        // resizes to 128 at the 49th put.
        final HashMap<String, TableInfo.Column> _columnsTkwfitemsUpdate = new HashMap<String, TableInfo.Column>(55);
        _columnsTkwfitemsUpdate.put("workflow_item_site_field_connector", new TableInfo.Column("workflow_item_site_field_connector", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_site_field", new TableInfo.Column("workflow_item_site_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // update_id is key position 1 although it is the third column declared: key position
        // counts places inside PRIMARY KEY, not column order in the table.
        _columnsTkwfitemsUpdate.put("update_id", new TableInfo.Column("update_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("id_ticket_workflow_item_auto", new TableInfo.Column("id_ticket_workflow_item_auto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("id_workflow", new TableInfo.Column("id_workflow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_name", new TableInfo.Column("workflow_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("id_workflow_item", new TableInfo.Column("id_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_parent", new TableInfo.Column("ticket_workflow_item_parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_name", new TableInfo.Column("workflow_item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_type", new TableInfo.Column("workflow_item_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_dependent", new TableInfo.Column("workflow_item_dependent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_created_date", new TableInfo.Column("ticket_created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_created_by", new TableInfo.Column("ticket_created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_created_by_name", new TableInfo.Column("ticket_created_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_acknowledged", new TableInfo.Column("ticket_workflow_item_acknowledged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_acknowledged_date", new TableInfo.Column("ticket_workflow_item_acknowledged_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_acknowledged_by", new TableInfo.Column("ticket_workflow_item_acknowledged_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_acknowledged_by_name", new TableInfo.Column("ticket_workflow_item_acknowledged_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_status", new TableInfo.Column("ticket_workflow_item_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_status", new TableInfo.Column("workflow_item_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_status_bg_color", new TableInfo.Column("workflow_item_status_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_status_font_color", new TableInfo.Column("workflow_item_status_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_status_date", new TableInfo.Column("ticket_workflow_item_status_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_status_by", new TableInfo.Column("ticket_workflow_item_status_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_status_value", new TableInfo.Column("ticket_workflow_item_status_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_status_by_name", new TableInfo.Column("ticket_workflow_item_status_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_last_updated", new TableInfo.Column("ticket_workflow_item_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_last_updated_by", new TableInfo.Column("ticket_workflow_item_last_updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_last_updated_by_name", new TableInfo.Column("ticket_workflow_item_last_updated_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_photo_required", new TableInfo.Column("workflow_item_photo_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_geofence", new TableInfo.Column("workflow_item_geofence", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_status_skydrone", new TableInfo.Column("ticket_workflow_item_status_skydrone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("item_order", new TableInfo.Column("item_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("id_workflow_item_pull_out_phase_parent", new TableInfo.Column("id_workflow_item_pull_out_phase_parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("pull_out_phase_gd_field", new TableInfo.Column("pull_out_phase_gd_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("generator_runtime_gd_field", new TableInfo.Column("generator_runtime_gd_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_form", new TableInfo.Column("workflow_item_form", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("ticket_workflow_item_form", new TableInfo.Column("ticket_workflow_item_form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("is_online_only", new TableInfo.Column("is_online_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_na", new TableInfo.Column("workflow_item_na", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_cancel", new TableInfo.Column("workflow_item_cancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_approval", new TableInfo.Column("workflow_item_approval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_parent", new TableInfo.Column("workflow_item_parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_parent_value", new TableInfo.Column("workflow_item_parent_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_parent_operator", new TableInfo.Column("workflow_item_parent_operator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_site_field_validate", new TableInfo.Column("workflow_item_site_field_validate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_site_field_operator", new TableInfo.Column("workflow_item_site_field_operator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_type_label", new TableInfo.Column("workflow_item_type_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_reopen_lock", new TableInfo.Column("workflow_item_reopen_lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("workflow_item_site_field_editable", new TableInfo.Column("workflow_item_site_field_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("check_for_pull_out_phase", new TableInfo.Column("check_for_pull_out_phase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemsUpdate.put("check_for_generator_runtime", new TableInfo.Column("check_for_generator_runtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // signature is the one column here with no counterpart in tkwfitems; it is expected
        // nullable TEXT.
        _columnsTkwfitemsUpdate.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTkwfitemsUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTkwfitemsUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTkwfitemsUpdate = new TableInfo("tkwfitems_update", _columnsTkwfitemsUpdate, _foreignKeysTkwfitemsUpdate, _indicesTkwfitemsUpdate);
        final TableInfo _existingTkwfitemsUpdate = TableInfo.read(db, "tkwfitems_update");
        if (!_infoTkwfitemsUpdate.equals(_existingTkwfitemsUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "tkwfitems_update(com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity).\n"
              + " Expected:\n" + _infoTkwfitemsUpdate + "\n" + " Found:\n" + _existingTkwfitemsUpdate);
        }
        // tkwfitemdepts expects five columns keyed by id_ticket_workflow_item_department.
        final HashMap<String, TableInfo.Column> _columnsTkwfitemdepts = new HashMap<String, TableInfo.Column>(5);
        _columnsTkwfitemdepts.put("id_ticket_workflow_item_department", new TableInfo.Column("id_ticket_workflow_item_department", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemdepts.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemdepts.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemdepts.put("id_department", new TableInfo.Column("id_department", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemdepts.put("department_name", new TableInfo.Column("department_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTkwfitemdepts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTkwfitemdepts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTkwfitemdepts = new TableInfo("tkwfitemdepts", _columnsTkwfitemdepts, _foreignKeysTkwfitemdepts, _indicesTkwfitemdepts);
        final TableInfo _existingTkwfitemdepts = TableInfo.read(db, "tkwfitemdepts");
        if (!_infoTkwfitemdepts.equals(_existingTkwfitemdepts)) {
          return new RoomOpenHelper.ValidationResult(false, "tkwfitemdepts(com.caltetor.data.local.entity.taskone.WorkflowItemDepartmentEntity).\n"
              + " Expected:\n" + _infoTkwfitemdepts + "\n" + " Found:\n" + _existingTkwfitemdepts);
        }
        // tkwfitemteams expects 16 columns; id_user_status and user_status_order are NOT NULL
        // INTEGER. new HashMap(16) gives 16 buckets with a threshold of 12, so the 13th put
        // resizes to 32.
        final HashMap<String, TableInfo.Column> _columnsTkwfitemteams = new HashMap<String, TableInfo.Column>(16);
        _columnsTkwfitemteams.put("id_ticket_workflow_item_team", new TableInfo.Column("id_ticket_workflow_item_team", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("PTID", new TableInfo.Column("PTID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("ticket_workflow_item_team_last_updated", new TableInfo.Column("ticket_workflow_item_team_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("ticket_workflow_item_team_last_updated_by", new TableInfo.Column("ticket_workflow_item_team_last_updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("fullname", new TableInfo.Column("fullname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("id_user_status", new TableInfo.Column("id_user_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("user_status_name", new TableInfo.Column("user_status_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("user_status_bg_color", new TableInfo.Column("user_status_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("user_status_font_color", new TableInfo.Column("user_status_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("user_status_order", new TableInfo.Column("user_status_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("current_latitude", new TableInfo.Column("current_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("current_longitude", new TableInfo.Column("current_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkwfitemteams.put("user_status_availability", new TableInfo.Column("user_status_availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTkwfitemteams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTkwfitemteams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTkwfitemteams = new TableInfo("tkwfitemteams", _columnsTkwfitemteams, _foreignKeysTkwfitemteams, _indicesTkwfitemteams);
        final TableInfo _existingTkwfitemteams = TableInfo.read(db, "tkwfitemteams");
        if (!_infoTkwfitemteams.equals(_existingTkwfitemteams)) {
          return new RoomOpenHelper.ValidationResult(false, "tkwfitemteams(com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity).\n"
              + " Expected:\n" + _infoTkwfitemteams + "\n" + " Found:\n" + _existingTkwfitemteams);
        }
        // comments expects 23 columns; only id, id_ticket, id_ticket_workflow_item and
        // ticket_comment_type are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsComments = new HashMap<String, TableInfo.Column>(23);
        _columnsComments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_comment_type", new TableInfo.Column("ticket_comment_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_comment", new TableInfo.Column("ticket_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_comment_type_description", new TableInfo.Column("ticket_comment_type_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_comment_type_icon", new TableInfo.Column("ticket_comment_type_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_comment_type_bg_color", new TableInfo.Column("ticket_comment_type_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_comment_type_color", new TableInfo.Column("ticket_comment_type_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_attachment_detail", new TableInfo.Column("ticket_attachment_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_comment_category", new TableInfo.Column("ticket_comment_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_file_size", new TableInfo.Column("ticket_file_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_file_type", new TableInfo.Column("ticket_file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("PTID", new TableInfo.Column("PTID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("fullname", new TableInfo.Column("fullname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // chatowner is expected nullable TEXT here, while the shoutbox_chats block expects its
        // chatowner as INTEGER NOT NULL; each table is checked against its own description.
        _columnsComments.put("chatowner", new TableInfo.Column("chatowner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_comment_chat_description", new TableInfo.Column("ticket_comment_chat_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("workflow_name", new TableInfo.Column("workflow_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("workflow_item_name", new TableInfo.Column("workflow_item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("department_name", new TableInfo.Column("department_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_workflow_item_status_value", new TableInfo.Column("ticket_workflow_item_status_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComments = new TableInfo("comments", _columnsComments, _foreignKeysComments, _indicesComments);
        final TableInfo _existingComments = TableInfo.read(db, "comments");
        if (!_infoComments.equals(_existingComments)) {
          return new RoomOpenHelper.ValidationResult(false, "comments(com.caltetor.data.local.entity.taskone.CommentEntity).\n"
              + " Expected:\n" + _infoComments + "\n" + " Found:\n" + _existingComments);
        }
        // comment_updates expects eight columns, with two REAL NOT NULL coordinates and is_audio
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCommentUpdates = new HashMap<String, TableInfo.Column>(8);
        _columnsCommentUpdates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentUpdates.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentUpdates.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentUpdates.put("photo_lat", new TableInfo.Column("photo_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentUpdates.put("photo_lng", new TableInfo.Column("photo_lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentUpdates.put("is_audio", new TableInfo.Column("is_audio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentUpdates.put("associated_workflow_uuid", new TableInfo.Column("associated_workflow_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentUpdates.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentUpdates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentUpdates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentUpdates = new TableInfo("comment_updates", _columnsCommentUpdates, _foreignKeysCommentUpdates, _indicesCommentUpdates);
        final TableInfo _existingCommentUpdates = TableInfo.read(db, "comment_updates");
        if (!_infoCommentUpdates.equals(_existingCommentUpdates)) {
          return new RoomOpenHelper.ValidationResult(false, "comment_updates(com.caltetor.data.local.entity.taskone.CommentUpdateEntity).\n"
              + " Expected:\n" + _infoCommentUpdates + "\n" + " Found:\n" + _existingCommentUpdates);
        }
        // tklocation_types expects three columns keyed by id_ticket_location_type.
        final HashMap<String, TableInfo.Column> _columnsTklocationTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsTklocationTypes.put("id_ticket_location_type", new TableInfo.Column("id_ticket_location_type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocationTypes.put("ticket_location_type_name", new TableInfo.Column("ticket_location_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocationTypes.put("ticket_location_type_category", new TableInfo.Column("ticket_location_type_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTklocationTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTklocationTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTklocationTypes = new TableInfo("tklocation_types", _columnsTklocationTypes, _foreignKeysTklocationTypes, _indicesTklocationTypes);
        final TableInfo _existingTklocationTypes = TableInfo.read(db, "tklocation_types");
        if (!_infoTklocationTypes.equals(_existingTklocationTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "tklocation_types(com.caltetor.data.local.entity.taskone.TicketLocationType).\n"
              + " Expected:\n" + _infoTklocationTypes + "\n" + " Found:\n" + _existingTklocationTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsTklocationicons = new HashMap<String, TableInfo.Column>(3);
        _columnsTklocationicons.put("id_ticket_location_icon", new TableInfo.Column("id_ticket_location_icon", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocationicons.put("ticket_location_icon_name", new TableInfo.Column("ticket_location_icon_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocationicons.put("ticket_location_icon_path", new TableInfo.Column("ticket_location_icon_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTklocationicons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTklocationicons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTklocationicons = new TableInfo("tklocationicons", _columnsTklocationicons, _foreignKeysTklocationicons, _indicesTklocationicons);
        final TableInfo _existingTklocationicons = TableInfo.read(db, "tklocationicons");
        if (!_infoTklocationicons.equals(_existingTklocationicons)) {
          return new RoomOpenHelper.ValidationResult(false, "tklocationicons(com.caltetor.data.local.entity.taskone.TicketLocationIcon).\n"
              + " Expected:\n" + _infoTklocationicons + "\n" + " Found:\n" + _existingTklocationicons);
        }
        // tklocations expects 14 columns. new HashMap(14) gives 16 buckets with a threshold of 12,
        // so the 13th put triggers one resize to 32.
        final HashMap<String, TableInfo.Column> _columnsTklocations = new HashMap<String, TableInfo.Column>(14);
        _columnsTklocations.put("id_ticket_location", new TableInfo.Column("id_ticket_location", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("id_location", new TableInfo.Column("id_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("ticket_location_name", new TableInfo.Column("ticket_location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("ticket_location_address", new TableInfo.Column("ticket_location_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("ticket_location_type", new TableInfo.Column("ticket_location_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("ticket_location_latitude", new TableInfo.Column("ticket_location_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("ticket_location_longitude", new TableInfo.Column("ticket_location_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("ticket_location_coordinate", new TableInfo.Column("ticket_location_coordinate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("ticket_location_color", new TableInfo.Column("ticket_location_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("ticket_location_line_width", new TableInfo.Column("ticket_location_line_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("ticket_location_radius", new TableInfo.Column("ticket_location_radius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("ticket_location_icon_path", new TableInfo.Column("ticket_location_icon_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTklocations.put("general_detail", new TableInfo.Column("general_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTklocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTklocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTklocations = new TableInfo("tklocations", _columnsTklocations, _foreignKeysTklocations, _indicesTklocations);
        final TableInfo _existingTklocations = TableInfo.read(db, "tklocations");
        if (!_infoTklocations.equals(_existingTklocations)) {
          return new RoomOpenHelper.ValidationResult(false, "tklocations(com.caltetor.data.local.entity.taskone.TicketLocationEntity).\n"
              + " Expected:\n" + _infoTklocations + "\n" + " Found:\n" + _existingTklocations);
        }
        // alerts expects ten columns keyed by id_alert.
        final HashMap<String, TableInfo.Column> _columnsAlerts = new HashMap<String, TableInfo.Column>(10);
        _columnsAlerts.put("id_alert", new TableInfo.Column("id_alert", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("alert_subject", new TableInfo.Column("alert_subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("alert_description", new TableInfo.Column("alert_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("alert_location_name", new TableInfo.Column("alert_location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("alert_latitude", new TableInfo.Column("alert_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("alert_longitude", new TableInfo.Column("alert_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // alert_created_by is expected INTEGER NOT NULL, unlike the TEXT created_by columns of
        // other tables in this schema.
        _columnsAlerts.put("alert_created_by", new TableInfo.Column("alert_created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("alert_created_by_name", new TableInfo.Column("alert_created_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("alert_created_date", new TableInfo.Column("alert_created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlerts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlerts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlerts = new TableInfo("alerts", _columnsAlerts, _foreignKeysAlerts, _indicesAlerts);
        final TableInfo _existingAlerts = TableInfo.read(db, "alerts");
        if (!_infoAlerts.equals(_existingAlerts)) {
          return new RoomOpenHelper.ValidationResult(false, "alerts(com.caltetor.data.local.entity.taskone.AlertEntity).\n"
              + " Expected:\n" + _infoAlerts + "\n" + " Found:\n" + _existingAlerts);
        }
        // methane expects four columns, with methane_order NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMethane = new HashMap<String, TableInfo.Column>(4);
        _columnsMethane.put("id_methane", new TableInfo.Column("id_methane", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethane.put("methane_code", new TableInfo.Column("methane_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethane.put("methane_description", new TableInfo.Column("methane_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethane.put("methane_order", new TableInfo.Column("methane_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMethane = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMethane = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMethane = new TableInfo("methane", _columnsMethane, _foreignKeysMethane, _indicesMethane);
        final TableInfo _existingMethane = TableInfo.read(db, "methane");
        if (!_infoMethane.equals(_existingMethane)) {
          return new RoomOpenHelper.ValidationResult(false, "methane(com.caltetor.data.local.entity.taskone.Methane).\n"
              + " Expected:\n" + _infoMethane + "\n" + " Found:\n" + _existingMethane);
        }
        // methaneitem expects eight columns; id_customer, id_methane and id_methane_item_type are
        // all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMethaneitem = new HashMap<String, TableInfo.Column>(8);
        _columnsMethaneitem.put("id_methane_item", new TableInfo.Column("id_methane_item", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneitem.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneitem.put("id_methane", new TableInfo.Column("id_methane", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneitem.put("id_methane_item_type", new TableInfo.Column("id_methane_item_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneitem.put("methane_item_description", new TableInfo.Column("methane_item_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneitem.put("methane_item_order", new TableInfo.Column("methane_item_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneitem.put("methane_item_last_updated", new TableInfo.Column("methane_item_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneitem.put("methane_item_last_updated_by", new TableInfo.Column("methane_item_last_updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMethaneitem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMethaneitem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMethaneitem = new TableInfo("methaneitem", _columnsMethaneitem, _foreignKeysMethaneitem, _indicesMethaneitem);
        final TableInfo _existingMethaneitem = TableInfo.read(db, "methaneitem");
        if (!_infoMethaneitem.equals(_existingMethaneitem)) {
          return new RoomOpenHelper.ValidationResult(false, "methaneitem(com.caltetor.data.local.entity.taskone.MethaneItem).\n"
              + " Expected:\n" + _infoMethaneitem + "\n" + " Found:\n" + _existingMethaneitem);
        }
        final HashMap<String, TableInfo.Column> _columnsMethaneitemtype = new HashMap<String, TableInfo.Column>(6);
        _columnsMethaneitemtype.put("id_methane_item_type", new TableInfo.Column("id_methane_item_type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneitemtype.put("methane_item_type_name", new TableInfo.Column("methane_item_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneitemtype.put("methane_item_type_description", new TableInfo.Column("methane_item_type_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneitemtype.put("methane_item_type_element", new TableInfo.Column("methane_item_type_element", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneitemtype.put("methane_item_type_element_placeholder", new TableInfo.Column("methane_item_type_element_placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneitemtype.put("methane_item_type_order", new TableInfo.Column("methane_item_type_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMethaneitemtype = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMethaneitemtype = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMethaneitemtype = new TableInfo("methaneitemtype", _columnsMethaneitemtype, _foreignKeysMethaneitemtype, _indicesMethaneitemtype);
        final TableInfo _existingMethaneitemtype = TableInfo.read(db, "methaneitemtype");
        if (!_infoMethaneitemtype.equals(_existingMethaneitemtype)) {
          return new RoomOpenHelper.ValidationResult(false, "methaneitemtype(com.caltetor.data.local.entity.taskone.MethaneItemType).\n"
              + " Expected:\n" + _infoMethaneitemtype + "\n" + " Found:\n" + _existingMethaneitemtype);
        }
        final HashMap<String, TableInfo.Column> _columnsMethaneValueListItem = new HashMap<String, TableInfo.Column>(5);
        _columnsMethaneValueListItem.put("id_methane_item_list", new TableInfo.Column("id_methane_item_list", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneValueListItem.put("id_methane_item", new TableInfo.Column("id_methane_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneValueListItem.put("methane_item_type_list_value", new TableInfo.Column("methane_item_type_list_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneValueListItem.put("methane_item_type_list_last_updated", new TableInfo.Column("methane_item_type_list_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethaneValueListItem.put("methane_item_type_list_last_updated_by", new TableInfo.Column("methane_item_type_list_last_updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMethaneValueListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMethaneValueListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMethaneValueListItem = new TableInfo("methane_value_list_item", _columnsMethaneValueListItem, _foreignKeysMethaneValueListItem, _indicesMethaneValueListItem);
        final TableInfo _existingMethaneValueListItem = TableInfo.read(db, "methane_value_list_item");
        if (!_infoMethaneValueListItem.equals(_existingMethaneValueListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "methane_value_list_item(com.caltetor.data.local.entity.taskone.MethaneValueListItem).\n"
              + " Expected:\n" + _infoMethaneValueListItem + "\n" + " Found:\n" + _existingMethaneValueListItem);
        }
        // tkdetailmethane expects 14 columns; like tklocations, 14 entries pass the HashMap
        // threshold of 12 once.
        final HashMap<String, TableInfo.Column> _columnsTkdetailmethane = new HashMap<String, TableInfo.Column>(14);
        _columnsTkdetailmethane.put("id_ticket_methane", new TableInfo.Column("id_ticket_methane", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("id_methane", new TableInfo.Column("id_methane", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("id_methane_item", new TableInfo.Column("id_methane_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("ticket_methane_value", new TableInfo.Column("ticket_methane_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("ticket_methane_last_updated", new TableInfo.Column("ticket_methane_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("ticket_methane_last_updated_by", new TableInfo.Column("ticket_methane_last_updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("methane_code", new TableInfo.Column("methane_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("id_methane_item_type", new TableInfo.Column("id_methane_item_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("methane_item_description", new TableInfo.Column("methane_item_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("methane_item_type_element", new TableInfo.Column("methane_item_type_element", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("methane_item_type_element_placeholder", new TableInfo.Column("methane_item_type_element_placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTkdetailmethane.put("methane_item_order", new TableInfo.Column("methane_item_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTkdetailmethane = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTkdetailmethane = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTkdetailmethane = new TableInfo("tkdetailmethane", _columnsTkdetailmethane, _foreignKeysTkdetailmethane, _indicesTkdetailmethane);
        final TableInfo _existingTkdetailmethane = TableInfo.read(db, "tkdetailmethane");
        if (!_infoTkdetailmethane.equals(_existingTkdetailmethane)) {
          return new RoomOpenHelper.ValidationResult(false, "tkdetailmethane(com.caltetor.data.local.entity.taskone.TicketMethane).\n"
              + " Expected:\n" + _infoTkdetailmethane + "\n" + " Found:\n" + _existingTkdetailmethane);
        }
        // user_departments expects three columns keyed by id_user_department.
        final HashMap<String, TableInfo.Column> _columnsUserDepartments = new HashMap<String, TableInfo.Column>(3);
        _columnsUserDepartments.put("id_user_department", new TableInfo.Column("id_user_department", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepartments.put("id_department", new TableInfo.Column("id_department", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDepartments.put("department_name", new TableInfo.Column("department_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDepartments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDepartments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDepartments = new TableInfo("user_departments", _columnsUserDepartments, _foreignKeysUserDepartments, _indicesUserDepartments);
        final TableInfo _existingUserDepartments = TableInfo.read(db, "user_departments");
        if (!_infoUserDepartments.equals(_existingUserDepartments)) {
          return new RoomOpenHelper.ValidationResult(false, "user_departments(com.caltetor.data.local.entity.taskone.UserDepartmentEntity).\n"
              + " Expected:\n" + _infoUserDepartments + "\n" + " Found:\n" + _existingUserDepartments);
        }
        // workflow_site_entity is the first table checked with a two-column key.
        final HashMap<String, TableInfo.Column> _columnsWorkflowSiteEntity = new HashMap<String, TableInfo.Column>(2);
        // dd_value is key position 1.
        _columnsWorkflowSiteEntity.put("dd_value", new TableInfo.Column("dd_value", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id_general_detail is key position 2 and TEXT here. Swapping the two names inside PRIMARY
        // KEY in the CREATE statement would swap these positions and fail the check.
        _columnsWorkflowSiteEntity.put("id_general_detail", new TableInfo.Column("id_general_detail", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowSiteEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflowSiteEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkflowSiteEntity = new TableInfo("workflow_site_entity", _columnsWorkflowSiteEntity, _foreignKeysWorkflowSiteEntity, _indicesWorkflowSiteEntity);
        final TableInfo _existingWorkflowSiteEntity = TableInfo.read(db, "workflow_site_entity");
        if (!_infoWorkflowSiteEntity.equals(_existingWorkflowSiteEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "workflow_site_entity(com.caltetor.data.local.entity.taskone.WorkflowSiteEntity).\n"
              + " Expected:\n" + _infoWorkflowSiteEntity + "\n" + " Found:\n" + _existingWorkflowSiteEntity);
        }
        // module_menu expects five columns, with id_sys_module_menu NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsModuleMenu = new HashMap<String, TableInfo.Column>(5);
        _columnsModuleMenu.put("id_customer_group_menu", new TableInfo.Column("id_customer_group_menu", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleMenu.put("id_sys_module_menu", new TableInfo.Column("id_sys_module_menu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleMenu.put("sys_module_menu_name", new TableInfo.Column("sys_module_menu_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleMenu.put("sys_module_menu_url", new TableInfo.Column("sys_module_menu_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleMenu.put("sys_module_menu_icon", new TableInfo.Column("sys_module_menu_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModuleMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModuleMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModuleMenu = new TableInfo("module_menu", _columnsModuleMenu, _foreignKeysModuleMenu, _indicesModuleMenu);
        final TableInfo _existingModuleMenu = TableInfo.read(db, "module_menu");
        if (!_infoModuleMenu.equals(_existingModuleMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "module_menu(com.caltetor.data.local.entity.ModuleMenu).\n"
              + " Expected:\n" + _infoModuleMenu + "\n" + " Found:\n" + _existingModuleMenu);
        }
        // projects expects six columns, one of them the REAL NOT NULL geofence distance.
        final HashMap<String, TableInfo.Column> _columnsProjects = new HashMap<String, TableInfo.Column>(6);
        _columnsProjects.put("id_project", new TableInfo.Column("id_project", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("project_name", new TableInfo.Column("project_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("project_description", new TableInfo.Column("project_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("project_short_description", new TableInfo.Column("project_short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("project_type", new TableInfo.Column("project_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("location_access_geofence_distance", new TableInfo.Column("location_access_geofence_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjects = new TableInfo("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects);
        final TableInfo _existingProjects = TableInfo.read(db, "projects");
        if (!_infoProjects.equals(_existingProjects)) {
          return new RoomOpenHelper.ValidationResult(false, "projects(com.caltetor.data.local.entity.projectone.ProjectEntity).\n"
              + " Expected:\n" + _infoProjects + "\n" + " Found:\n" + _existingProjects);
        }
        // sites expects 24 columns; new HashMap(24) gives 32 buckets with a threshold of 24, so
        // exactly 24 entries fit without a resize.
        final HashMap<String, TableInfo.Column> _columnsSites = new HashMap<String, TableInfo.Column>(24);
        _columnsSites.put("id_project_location", new TableInfo.Column("id_project_location", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("site_id", new TableInfo.Column("site_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("project_location_name", new TableInfo.Column("project_location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("rollout_region", new TableInfo.Column("rollout_region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("nominal_l2_division", new TableInfo.Column("nominal_l2_division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("is_active_candidate", new TableInfo.Column("is_active_candidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("fiber_link_length_total", new TableInfo.Column("fiber_link_length_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("fiber_vendor", new TableInfo.Column("fiber_vendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("fiber_link_length_completed", new TableInfo.Column("fiber_link_length_completed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("fiber_link_length_ongoing", new TableInfo.Column("fiber_link_length_ongoing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("fiber_link_length_onhold", new TableInfo.Column("fiber_link_length_onhold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("fiber_link_length_cancelled", new TableInfo.Column("fiber_link_length_cancelled", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("rf_vendor", new TableInfo.Column("rf_vendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("saq_vendor", new TableInfo.Column("saq_vendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("location_alias", new TableInfo.Column("location_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("sl_location_address", new TableInfo.Column("sl_location_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("sl_l1_division", new TableInfo.Column("sl_l1_division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("sl_l2_division", new TableInfo.Column("sl_l2_division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("sl_l3_division", new TableInfo.Column("sl_l3_division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("sl_location_zip_code", new TableInfo.Column("sl_location_zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("hidden_from_qms", new TableInfo.Column("hidden_from_qms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // distance is expected nullable TEXT, so a file with distance stored as REAL fails
        // validation even though the other measurements in sites are REAL.
        _columnsSites.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSites = new TableInfo("sites", _columnsSites, _foreignKeysSites, _indicesSites);
        final TableInfo _existingSites = TableInfo.read(db, "sites");
        if (!_infoSites.equals(_existingSites)) {
          return new RoomOpenHelper.ValidationResult(false, "sites(com.caltetor.data.local.entity.projectone.SiteEntity).\n"
              + " Expected:\n" + _infoSites + "\n" + " Found:\n" + _existingSites);
        }
        // qms_checklists expects 27 columns; with 32 buckets and a threshold of 24, the 25th put
        // resizes the map.
        final HashMap<String, TableInfo.Column> _columnsQmsChecklists = new HashMap<String, TableInfo.Column>(27);
        _columnsQmsChecklists.put("id_qms_checklist", new TableInfo.Column("id_qms_checklist", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_name", new TableInfo.Column("qms_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("id_qms", new TableInfo.Column("id_qms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("id_project_location", new TableInfo.Column("id_project_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_created", new TableInfo.Column("qms_checklist_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_created_by", new TableInfo.Column("qms_checklist_created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_submitted", new TableInfo.Column("qms_checklist_submitted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_submitted_by", new TableInfo.Column("qms_checklist_submitted_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_responsible", new TableInfo.Column("qms_checklist_responsible", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_towerco_rep", new TableInfo.Column("qms_checklist_towerco_rep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_ms_rep", new TableInfo.Column("qms_checklist_ms_rep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_vendor_rep", new TableInfo.Column("qms_checklist_vendor_rep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_company_rep", new TableInfo.Column("qms_checklist_company_rep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_approved_1", new TableInfo.Column("qms_checklist_approved_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_approved_1_by", new TableInfo.Column("qms_checklist_approved_1_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_approved_2", new TableInfo.Column("qms_checklist_approved_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_approved_2_by", new TableInfo.Column("qms_checklist_approved_2_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_last_status", new TableInfo.Column("qms_checklist_last_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_last_update", new TableInfo.Column("qms_checklist_last_update", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_last_update_by", new TableInfo.Column("qms_checklist_last_update_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_created_by_name", new TableInfo.Column("qms_checklist_created_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_last_update_by_name", new TableInfo.Column("qms_checklist_last_update_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_submitted_by_name", new TableInfo.Column("qms_checklist_submitted_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_approved_1_by_name", new TableInfo.Column("qms_checklist_approved_1_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_approved_2_name", new TableInfo.Column("qms_checklist_approved_2_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_responsible_group", new TableInfo.Column("qms_checklist_responsible_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsChecklists.put("qms_checklist_approver", new TableInfo.Column("qms_checklist_approver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsChecklists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsChecklists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsChecklists = new TableInfo("qms_checklists", _columnsQmsChecklists, _foreignKeysQmsChecklists, _indicesQmsChecklists);
        final TableInfo _existingQmsChecklists = TableInfo.read(db, "qms_checklists");
        if (!_infoQmsChecklists.equals(_existingQmsChecklists)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_checklists(com.caltetor.data.local.entity.projectone.QMSChecklistEntity).\n"
              + " Expected:\n" + _infoQmsChecklists + "\n" + " Found:\n" + _existingQmsChecklists);
        }
        // qms_details expects 19 columns keyed by id_qms_checklist_data.
        final HashMap<String, TableInfo.Column> _columnsQmsDetails = new HashMap<String, TableInfo.Column>(19);
        _columnsQmsDetails.put("id_qms_checklist_data", new TableInfo.Column("id_qms_checklist_data", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("id_qms_checklist", new TableInfo.Column("id_qms_checklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("id_qms", new TableInfo.Column("id_qms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("id_qms_item", new TableInfo.Column("id_qms_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("id_qms_template", new TableInfo.Column("id_qms_template", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_item_ref", new TableInfo.Column("qms_item_ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_item_description", new TableInfo.Column("qms_item_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_item_photo", new TableInfo.Column("qms_item_photo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_item_extra_field_name", new TableInfo.Column("qms_item_extra_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_item_acknowleged", new TableInfo.Column("qms_item_acknowleged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_item_acknowleged_by", new TableInfo.Column("qms_item_acknowleged_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_item_acknowleged_date", new TableInfo.Column("qms_item_acknowleged_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_item_data_result", new TableInfo.Column("qms_item_data_result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_item_data_description", new TableInfo.Column("qms_item_data_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_item_data_cleared_by", new TableInfo.Column("qms_item_data_cleared_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_item_data_cleared_date", new TableInfo.Column("qms_item_data_cleared_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_item_responsible", new TableInfo.Column("qms_item_responsible", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and column name are the bare word order; quoting is needed only in SQL text,
        // not in these descriptions.
        _columnsQmsDetails.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetails.put("qms_updated_offline", new TableInfo.Column("qms_updated_offline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsDetails = new TableInfo("qms_details", _columnsQmsDetails, _foreignKeysQmsDetails, _indicesQmsDetails);
        final TableInfo _existingQmsDetails = TableInfo.read(db, "qms_details");
        if (!_infoQmsDetails.equals(_existingQmsDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_details(com.caltetor.data.local.entity.projectone.QMSDetailsEntity).\n"
              + " Expected:\n" + _infoQmsDetails + "\n" + " Found:\n" + _existingQmsDetails);
        }
        // qms_detail_extra_update expects six columns, with enqueued NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQmsDetailExtraUpdate = new HashMap<String, TableInfo.Column>(6);
        _columnsQmsDetailExtraUpdate.put("id_qms_detail_extra_update", new TableInfo.Column("id_qms_detail_extra_update", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraUpdate.put("id_qms_item_checklist_data", new TableInfo.Column("id_qms_item_checklist_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraUpdate.put("id_qms_item_checklist", new TableInfo.Column("id_qms_item_checklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraUpdate.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraUpdate.put("id_project_location", new TableInfo.Column("id_project_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraUpdate.put("enqueued", new TableInfo.Column("enqueued", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsDetailExtraUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsDetailExtraUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsDetailExtraUpdate = new TableInfo("qms_detail_extra_update", _columnsQmsDetailExtraUpdate, _foreignKeysQmsDetailExtraUpdate, _indicesQmsDetailExtraUpdate);
        final TableInfo _existingQmsDetailExtraUpdate = TableInfo.read(db, "qms_detail_extra_update");
        if (!_infoQmsDetailExtraUpdate.equals(_existingQmsDetailExtraUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_detail_extra_update(com.caltetor.data.local.entity.projectone.QMSDetailExtraUpdateEntity).\n"
              + " Expected:\n" + _infoQmsDetailExtraUpdate + "\n" + " Found:\n" + _existingQmsDetailExtraUpdate);
        }
        final HashMap<String, TableInfo.Column> _columnsQmsDetailExtraField = new HashMap<String, TableInfo.Column>(8);
        // id_qms_item is expected INTEGER with notNull false, the first nullable INTEGER column
        // checked. Declaring it NOT NULL in the file would fail the check.
        _columnsQmsDetailExtraField.put("id_qms_item", new TableInfo.Column("id_qms_item", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 sits on the second entry, matching PRIMARY KEY(id_qms_item_extra_field)
        // regardless of declaration order.
        _columnsQmsDetailExtraField.put("id_qms_item_extra_field", new TableInfo.Column("id_qms_item_extra_field", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraField.put("qms_item_extra_field_label", new TableInfo.Column("qms_item_extra_field_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraField.put("qms_item_extra_field_last_updated", new TableInfo.Column("qms_item_extra_field_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraField.put("qms_item_extra_field_last_updated_by", new TableInfo.Column("qms_item_extra_field_last_updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraField.put("qms_item_extra_field_name", new TableInfo.Column("qms_item_extra_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraField.put("qms_item_extra_field_order", new TableInfo.Column("qms_item_extra_field_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraField.put("qms_item_extra_field_type", new TableInfo.Column("qms_item_extra_field_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsDetailExtraField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsDetailExtraField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsDetailExtraField = new TableInfo("qms_detail_extra_field", _columnsQmsDetailExtraField, _foreignKeysQmsDetailExtraField, _indicesQmsDetailExtraField);
        final TableInfo _existingQmsDetailExtraField = TableInfo.read(db, "qms_detail_extra_field");
        if (!_infoQmsDetailExtraField.equals(_existingQmsDetailExtraField)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_detail_extra_field(com.caltetor.data.local.entity.projectone.QMSDetailExtraFieldEntity).\n"
              + " Expected:\n" + _infoQmsDetailExtraField + "\n" + " Found:\n" + _existingQmsDetailExtraField);
        }
        // qms_detail_extra_field_dropdown expects five columns.
        final HashMap<String, TableInfo.Column> _columnsQmsDetailExtraFieldDropdown = new HashMap<String, TableInfo.Column>(5);
        _columnsQmsDetailExtraFieldDropdown.put("id_qms_item_extra_field", new TableInfo.Column("id_qms_item_extra_field", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The dropdown id is key position 1, while id_qms_item_extra_field, listed first, is a
        // plain NOT NULL column.
        _columnsQmsDetailExtraFieldDropdown.put("id_qms_item_extra_field_dropdown", new TableInfo.Column("id_qms_item_extra_field_dropdown", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraFieldDropdown.put("qms_item_extra_field_dropdown", new TableInfo.Column("qms_item_extra_field_dropdown", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraFieldDropdown.put("qms_item_extra_field_dropdown_last_updated", new TableInfo.Column("qms_item_extra_field_dropdown_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsDetailExtraFieldDropdown.put("qms_item_extra_field_dropdown_last_updated_by", new TableInfo.Column("qms_item_extra_field_dropdown_last_updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsDetailExtraFieldDropdown = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsDetailExtraFieldDropdown = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsDetailExtraFieldDropdown = new TableInfo("qms_detail_extra_field_dropdown", _columnsQmsDetailExtraFieldDropdown, _foreignKeysQmsDetailExtraFieldDropdown, _indicesQmsDetailExtraFieldDropdown);
        final TableInfo _existingQmsDetailExtraFieldDropdown = TableInfo.read(db, "qms_detail_extra_field_dropdown");
        if (!_infoQmsDetailExtraFieldDropdown.equals(_existingQmsDetailExtraFieldDropdown)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_detail_extra_field_dropdown(com.caltetor.data.local.entity.projectone.QMSDetailExtraFieldDropdownEntity).\n"
              + " Expected:\n" + _infoQmsDetailExtraFieldDropdown + "\n" + " Found:\n" + _existingQmsDetailExtraFieldDropdown);
        }
        // qms expects seven columns, all INTEGER ones NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQms = new HashMap<String, TableInfo.Column>(7);
        _columnsQms.put("id_qms", new TableInfo.Column("id_qms", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQms.put("qms_name", new TableInfo.Column("qms_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQms.put("qms_description", new TableInfo.Column("qms_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQms.put("qms_item_count", new TableInfo.Column("qms_item_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQms.put("qms_score_type", new TableInfo.Column("qms_score_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQms.put("qms_required_failed_photo", new TableInfo.Column("qms_required_failed_photo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQms.put("qms_required_failed_remarks", new TableInfo.Column("qms_required_failed_remarks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQms = new TableInfo("qms", _columnsQms, _foreignKeysQms, _indicesQms);
        final TableInfo _existingQms = TableInfo.read(db, "qms");
        if (!_infoQms.equals(_existingQms)) {
          return new RoomOpenHelper.ValidationResult(false, "qms(com.caltetor.data.local.entity.projectone.QMSEntity).\n"
              + " Expected:\n" + _infoQms + "\n" + " Found:\n" + _existingQms);
        }
        // qms_permissions expects nine columns, four of them named after SQL operations.
        final HashMap<String, TableInfo.Column> _columnsQmsPermissions = new HashMap<String, TableInfo.Column>(9);
        _columnsQmsPermissions.put("id_qms_permission", new TableInfo.Column("id_qms_permission", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPermissions.put("permission_type", new TableInfo.Column("permission_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPermissions.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPermissions.put("sub_location", new TableInfo.Column("sub_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPermissions.put("special_location", new TableInfo.Column("special_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // create is stored and described under its bare name; the backquotes belong only in SQL
        // statements.
        _columnsQmsPermissions.put("create", new TableInfo.Column("create", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPermissions.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPermissions.put("update", new TableInfo.Column("update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPermissions.put("delete", new TableInfo.Column("delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsPermissions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsPermissions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsPermissions = new TableInfo("qms_permissions", _columnsQmsPermissions, _foreignKeysQmsPermissions, _indicesQmsPermissions);
        final TableInfo _existingQmsPermissions = TableInfo.read(db, "qms_permissions");
        if (!_infoQmsPermissions.equals(_existingQmsPermissions)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_permissions(com.caltetor.data.local.entity.projectone.QMSPermissionEntity).\n"
              + " Expected:\n" + _infoQmsPermissions + "\n" + " Found:\n" + _existingQmsPermissions);
        }
        // qms_template expects five columns keyed by id_qms_template.
        final HashMap<String, TableInfo.Column> _columnsQmsTemplate = new HashMap<String, TableInfo.Column>(5);
        _columnsQmsTemplate.put("id_qms_template", new TableInfo.Column("id_qms_template", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsTemplate.put("id_qms", new TableInfo.Column("id_qms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsTemplate.put("template_header_name", new TableInfo.Column("template_header_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsTemplate.put("template_sub_header_name", new TableInfo.Column("template_sub_header_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsTemplate.put("template_order", new TableInfo.Column("template_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsTemplate = new TableInfo("qms_template", _columnsQmsTemplate, _foreignKeysQmsTemplate, _indicesQmsTemplate);
        final TableInfo _existingQmsTemplate = TableInfo.read(db, "qms_template");
        if (!_infoQmsTemplate.equals(_existingQmsTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_template(com.caltetor.data.local.entity.projectone.QMSTemplateEntity).\n"
              + " Expected:\n" + _infoQmsTemplate + "\n" + " Found:\n" + _existingQmsTemplate);
        }
        // qms_update expects 31 columns; new HashMap(31) gives 32 buckets and a threshold of 24,
        // so the 25th put resizes to 64.
        final HashMap<String, TableInfo.Column> _columnsQmsUpdate = new HashMap<String, TableInfo.Column>(31);
        _columnsQmsUpdate.put("id_qms_update", new TableInfo.Column("id_qms_update", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on every column in this block is nullable, INTEGER ones included; only
        // id_qms_update is NOT NULL.
        _columnsQmsUpdate.put("id_qms_checklist_data", new TableInfo.Column("id_qms_checklist_data", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("id_qms_checklist", new TableInfo.Column("id_qms_checklist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("id_qms_item", new TableInfo.Column("id_qms_item", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("id_qms_template", new TableInfo.Column("id_qms_template", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("id_project", new TableInfo.Column("id_project", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("id_project_location", new TableInfo.Column("id_project_location", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("id_process", new TableInfo.Column("id_process", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_item_acknowleged", new TableInfo.Column("qms_item_acknowleged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_item_acknowleged_by", new TableInfo.Column("qms_item_acknowleged_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_item_acknowleged_date", new TableInfo.Column("qms_item_acknowleged_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_item_data_result", new TableInfo.Column("qms_item_data_result", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_item_data_description", new TableInfo.Column("qms_item_data_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_item_data_cleared_by", new TableInfo.Column("qms_item_data_cleared_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_item_data_cleared_date", new TableInfo.Column("qms_item_data_cleared_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_item_responsible", new TableInfo.Column("qms_item_responsible", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_checklist_created", new TableInfo.Column("qms_checklist_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_checklist_created_by", new TableInfo.Column("qms_checklist_created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_checklist_responsible", new TableInfo.Column("qms_checklist_responsible", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_checklist_towerco_rep", new TableInfo.Column("qms_checklist_towerco_rep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_checklist_ms_rep", new TableInfo.Column("qms_checklist_ms_rep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_checklist_vendor_rep", new TableInfo.Column("qms_checklist_vendor_rep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_checklist_company_rep", new TableInfo.Column("qms_checklist_company_rep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_checklist_approved_1", new TableInfo.Column("qms_checklist_approved_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_checklist_approved_1_by", new TableInfo.Column("qms_checklist_approved_1_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_checklist_approved_2", new TableInfo.Column("qms_checklist_approved_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("qms_checklist_approved_2_by", new TableInfo.Column("qms_checklist_approved_2_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("checklist_id_qms_checklist", new TableInfo.Column("checklist_id_qms_checklist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("checklist_id_qms", new TableInfo.Column("checklist_id_qms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsUpdate.put("checklist_id_project_location", new TableInfo.Column("checklist_id_project_location", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsUpdate = new TableInfo("qms_update", _columnsQmsUpdate, _foreignKeysQmsUpdate, _indicesQmsUpdate);
        final TableInfo _existingQmsUpdate = TableInfo.read(db, "qms_update");
        if (!_infoQmsUpdate.equals(_existingQmsUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_update(com.caltetor.data.local.entity.projectone.QMSUpdateEntity).\n"
              + " Expected:\n" + _infoQmsUpdate + "\n" + " Found:\n" + _existingQmsUpdate);
        }
        // qms_punchlist expects nine columns, with qms_punchlist_status NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQmsPunchlist = new HashMap<String, TableInfo.Column>(9);
        _columnsQmsPunchlist.put("id_qms_punchlist", new TableInfo.Column("id_qms_punchlist", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPunchlist.put("id_qms", new TableInfo.Column("id_qms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPunchlist.put("id_project_location", new TableInfo.Column("id_project_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPunchlist.put("id_qms_checklist", new TableInfo.Column("id_qms_checklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPunchlist.put("id_qms_checklist_data", new TableInfo.Column("id_qms_checklist_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPunchlist.put("qms_item_ref", new TableInfo.Column("qms_item_ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPunchlist.put("qms_item_description", new TableInfo.Column("qms_item_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPunchlist.put("qms_item_data_description", new TableInfo.Column("qms_item_data_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsPunchlist.put("qms_punchlist_status", new TableInfo.Column("qms_punchlist_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsPunchlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsPunchlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsPunchlist = new TableInfo("qms_punchlist", _columnsQmsPunchlist, _foreignKeysQmsPunchlist, _indicesQmsPunchlist);
        final TableInfo _existingQmsPunchlist = TableInfo.read(db, "qms_punchlist");
        if (!_infoQmsPunchlist.equals(_existingQmsPunchlist)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_punchlist(com.caltetor.data.local.entity.projectone.QMSPunchListEntity).\n"
              + " Expected:\n" + _infoQmsPunchlist + "\n" + " Found:\n" + _existingQmsPunchlist);
        }
        // qms_auto_check expects five columns keyed by id_qms_checklist_data.
        final HashMap<String, TableInfo.Column> _columnsQmsAutoCheck = new HashMap<String, TableInfo.Column>(5);
        _columnsQmsAutoCheck.put("id_qms_checklist_data", new TableInfo.Column("id_qms_checklist_data", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsAutoCheck.put("id_qms_checklist", new TableInfo.Column("id_qms_checklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsAutoCheck.put("qms_item_acknowleged", new TableInfo.Column("qms_item_acknowleged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsAutoCheck.put("qms_item_acknowleged_by", new TableInfo.Column("qms_item_acknowleged_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsAutoCheck.put("qms_item_acknowleged_date", new TableInfo.Column("qms_item_acknowleged_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsAutoCheck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsAutoCheck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsAutoCheck = new TableInfo("qms_auto_check", _columnsQmsAutoCheck, _foreignKeysQmsAutoCheck, _indicesQmsAutoCheck);
        final TableInfo _existingQmsAutoCheck = TableInfo.read(db, "qms_auto_check");
        if (!_infoQmsAutoCheck.equals(_existingQmsAutoCheck)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_auto_check(com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity).\n"
              + " Expected:\n" + _infoQmsAutoCheck + "\n" + " Found:\n" + _existingQmsAutoCheck);
        }
        // photo_update expects 15 columns; 16 buckets with a threshold of 12 means the 13th put
        // resizes the map.
        final HashMap<String, TableInfo.Column> _columnsPhotoUpdate = new HashMap<String, TableInfo.Column>(15);
        _columnsPhotoUpdate.put("id_photo_update", new TableInfo.Column("id_photo_update", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("id_project", new TableInfo.Column("id_project", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("id_project_location", new TableInfo.Column("id_project_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("id_qms", new TableInfo.Column("id_qms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("id_qms_checklist", new TableInfo.Column("id_qms_checklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("id_qms_checklist_data", new TableInfo.Column("id_qms_checklist_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("qms_item_description", new TableInfo.Column("qms_item_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("qms_photo_description", new TableInfo.Column("qms_photo_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("qms_photo_tag", new TableInfo.Column("qms_photo_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude is expected TEXT in photo_update, so a REAL column here would fail.
        _columnsPhotoUpdate.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoUpdate.put("photo_uuid", new TableInfo.Column("photo_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoUpdate = new TableInfo("photo_update", _columnsPhotoUpdate, _foreignKeysPhotoUpdate, _indicesPhotoUpdate);
        final TableInfo _existingPhotoUpdate = TableInfo.read(db, "photo_update");
        if (!_infoPhotoUpdate.equals(_existingPhotoUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_update(com.caltetor.data.local.entity.projectone.PhotoUpdate).\n"
              + " Expected:\n" + _infoPhotoUpdate + "\n" + " Found:\n" + _existingPhotoUpdate);
        }
        // photos expects ten columns, with invalidated and qms_photo_status NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPhotos = new HashMap<String, TableInfo.Column>(10);
        _columnsPhotos.put("id_qms_photo", new TableInfo.Column("id_qms_photo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("id_qms", new TableInfo.Column("id_qms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("id_project_location", new TableInfo.Column("id_project_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("id_qms_checklist", new TableInfo.Column("id_qms_checklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("id_qms_checklist_data", new TableInfo.Column("id_qms_checklist_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("qms_photo_name", new TableInfo.Column("qms_photo_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("qms_photo_description", new TableInfo.Column("qms_photo_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("qms_photo_status", new TableInfo.Column("qms_photo_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("invalidated", new TableInfo.Column("invalidated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotos = new TableInfo("photos", _columnsPhotos, _foreignKeysPhotos, _indicesPhotos);
        final TableInfo _existingPhotos = TableInfo.read(db, "photos");
        if (!_infoPhotos.equals(_existingPhotos)) {
          return new RoomOpenHelper.ValidationResult(false, "photos(com.caltetor.data.local.entity.projectone.Photo).\n"
              + " Expected:\n" + _infoPhotos + "\n" + " Found:\n" + _existingPhotos);
        }
        // form_submission expects ten columns; its five status and flag columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFormSubmission = new HashMap<String, TableInfo.Column>(10);
        _columnsFormSubmission.put("id_form_submission", new TableInfo.Column("id_form_submission", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmission.put("id_form_data", new TableInfo.Column("id_form_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmission.put("id_form", new TableInfo.Column("id_form", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmission.put("draft_name", new TableInfo.Column("draft_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmission.put("is_submitted", new TableInfo.Column("is_submitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmission.put("has_local_updates", new TableInfo.Column("has_local_updates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmission.put("is_sync_in_progress", new TableInfo.Column("is_sync_in_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmission.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmission.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmission.put("auto_save", new TableInfo.Column("auto_save", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormSubmission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormSubmission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormSubmission = new TableInfo("form_submission", _columnsFormSubmission, _foreignKeysFormSubmission, _indicesFormSubmission);
        final TableInfo _existingFormSubmission = TableInfo.read(db, "form_submission");
        if (!_infoFormSubmission.equals(_existingFormSubmission)) {
          return new RoomOpenHelper.ValidationResult(false, "form_submission(com.caltetor.data.local.entity.projectone.FormSubmissionEntity).\n"
              + " Expected:\n" + _infoFormSubmission + "\n" + " Found:\n" + _existingFormSubmission);
        }
        // form_submission_field_value expects eight columns, with sync_state_code NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFormSubmissionFieldValue = new HashMap<String, TableInfo.Column>(8);
        _columnsFormSubmissionFieldValue.put("id_form_submission_field_value", new TableInfo.Column("id_form_submission_field_value", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmissionFieldValue.put("id_form_submission", new TableInfo.Column("id_form_submission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmissionFieldValue.put("field_name", new TableInfo.Column("field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmissionFieldValue.put("field_value", new TableInfo.Column("field_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmissionFieldValue.put("field_type", new TableInfo.Column("field_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmissionFieldValue.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmissionFieldValue.put("layout_type", new TableInfo.Column("layout_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSubmissionFieldValue.put("sync_state_code", new TableInfo.Column("sync_state_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormSubmissionFieldValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormSubmissionFieldValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormSubmissionFieldValue = new TableInfo("form_submission_field_value", _columnsFormSubmissionFieldValue, _foreignKeysFormSubmissionFieldValue, _indicesFormSubmissionFieldValue);
        final TableInfo _existingFormSubmissionFieldValue = TableInfo.read(db, "form_submission_field_value");
        if (!_infoFormSubmissionFieldValue.equals(_existingFormSubmissionFieldValue)) {
          return new RoomOpenHelper.ValidationResult(false, "form_submission_field_value(com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue).\n"
              + " Expected:\n" + _infoFormSubmissionFieldValue + "\n" + " Found:\n" + _existingFormSubmissionFieldValue);
        }
        // forms expects 13 columns; 16 buckets with a threshold of 12 mean the 13th put resizes
        // the map.
        final HashMap<String, TableInfo.Column> _columnsForms = new HashMap<String, TableInfo.Column>(13);
        _columnsForms.put("id_form", new TableInfo.Column("id_form", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("id_project", new TableInfo.Column("id_project", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("form_name", new TableInfo.Column("form_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("form_mobile_only", new TableInfo.Column("form_mobile_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("form_geofence_distance", new TableInfo.Column("form_geofence_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("form_freeze_first_field", new TableInfo.Column("form_freeze_first_field", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("form_new_candidate", new TableInfo.Column("form_new_candidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("form_prequal", new TableInfo.Column("form_prequal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("form_prepopulate", new TableInfo.Column("form_prepopulate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("form_project_location", new TableInfo.Column("form_project_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("form_project_location_auto_generate", new TableInfo.Column("form_project_location_auto_generate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("form_attachment", new TableInfo.Column("form_attachment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("form_create_site", new TableInfo.Column("form_create_site", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForms = new TableInfo("forms", _columnsForms, _foreignKeysForms, _indicesForms);
        final TableInfo _existingForms = TableInfo.read(db, "forms");
        if (!_infoForms.equals(_existingForms)) {
          return new RoomOpenHelper.ValidationResult(false, "forms(com.caltetor.data.local.entity.projectone.Form).\n"
              + " Expected:\n" + _infoForms + "\n" + " Found:\n" + _existingForms);
        }
        // form_details expects 30 columns and resizes its map once, at the 25th put.
        final HashMap<String, TableInfo.Column> _columnsFormDetails = new HashMap<String, TableInfo.Column>(30);
        _columnsFormDetails.put("id_form_detail", new TableInfo.Column("id_form_detail", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("id_form", new TableInfo.Column("id_form", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("id_form_field", new TableInfo.Column("id_form_field", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_label", new TableInfo.Column("form_detail_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_compulsory", new TableInfo.Column("form_detail_compulsory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_external_id", new TableInfo.Column("form_detail_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_equipment_type", new TableInfo.Column("form_detail_equipment_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_comment", new TableInfo.Column("form_detail_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_order", new TableInfo.Column("form_detail_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("id_lookup_field", new TableInfo.Column("id_lookup_field", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("id_lookup", new TableInfo.Column("id_lookup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("last_updated_by", new TableInfo.Column("last_updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_field_type_autocomplete", new TableInfo.Column("form_field_type_autocomplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_field_type_autocomplete_select", new TableInfo.Column("form_field_type_autocomplete_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_field_type_autocomplete_uppercase", new TableInfo.Column("form_field_type_autocomplete_uppercase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_field_type_project", new TableInfo.Column("form_field_type_project", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_field_type_name", new TableInfo.Column("form_field_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_field_name", new TableInfo.Column("form_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("layout_type", new TableInfo.Column("layout_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_prequal_visible", new TableInfo.Column("form_detail_prequal_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_non_prequal_visible", new TableInfo.Column("form_detail_non_prequal_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_parent", new TableInfo.Column("form_detail_parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_parent_value", new TableInfo.Column("form_detail_parent_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_parent_operator", new TableInfo.Column("form_detail_parent_operator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("id_general_detail", new TableInfo.Column("id_general_detail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("general_detail_field", new TableInfo.Column("general_detail_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_group", new TableInfo.Column("form_detail_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_qrcode", new TableInfo.Column("form_detail_qrcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetails.put("form_detail_editable", new TableInfo.Column("form_detail_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormDetails = new TableInfo("form_details", _columnsFormDetails, _foreignKeysFormDetails, _indicesFormDetails);
        final TableInfo _existingFormDetails = TableInfo.read(db, "form_details");
        if (!_infoFormDetails.equals(_existingFormDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "form_details(com.caltetor.data.local.entity.projectone.FormDetail).\n"
              + " Expected:\n" + _infoFormDetails + "\n" + " Found:\n" + _existingFormDetails);
        }
        // form_dropdown_options expects three columns keyed by id_form_dropdown_option.
        final HashMap<String, TableInfo.Column> _columnsFormDropdownOptions = new HashMap<String, TableInfo.Column>(3);
        _columnsFormDropdownOptions.put("id_form_dropdown_option", new TableInfo.Column("id_form_dropdown_option", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDropdownOptions.put("form_dropdown_label", new TableInfo.Column("form_dropdown_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDropdownOptions.put("form_dropdown_value", new TableInfo.Column("form_dropdown_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormDropdownOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormDropdownOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormDropdownOptions = new TableInfo("form_dropdown_options", _columnsFormDropdownOptions, _foreignKeysFormDropdownOptions, _indicesFormDropdownOptions);
        final TableInfo _existingFormDropdownOptions = TableInfo.read(db, "form_dropdown_options");
        if (!_infoFormDropdownOptions.equals(_existingFormDropdownOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "form_dropdown_options(com.caltetor.data.local.entity.projectone.FormDropDownOption).\n"
              + " Expected:\n" + _infoFormDropdownOptions + "\n" + " Found:\n" + _existingFormDropdownOptions);
        }
        // form_fields expects four columns, with id_form_field_type NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFormFields = new HashMap<String, TableInfo.Column>(4);
        _columnsFormFields.put("id_form_field", new TableInfo.Column("id_form_field", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFields.put("id_form_field_type", new TableInfo.Column("id_form_field_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFields.put("form_field_name", new TableInfo.Column("form_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFields.put("form_field_label", new TableInfo.Column("form_field_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormFields = new TableInfo("form_fields", _columnsFormFields, _foreignKeysFormFields, _indicesFormFields);
        final TableInfo _existingFormFields = TableInfo.read(db, "form_fields");
        if (!_infoFormFields.equals(_existingFormFields)) {
          return new RoomOpenHelper.ValidationResult(false, "form_fields(com.caltetor.data.local.entity.projectone.FormField).\n"
              + " Expected:\n" + _infoFormFields + "\n" + " Found:\n" + _existingFormFields);
        }
        // form_field_types expects just an id and a nullable name.
        final HashMap<String, TableInfo.Column> _columnsFormFieldTypes = new HashMap<String, TableInfo.Column>(2);
        _columnsFormFieldTypes.put("id_form_field_type", new TableInfo.Column("id_form_field_type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFieldTypes.put("form_field_type_name", new TableInfo.Column("form_field_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormFieldTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormFieldTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormFieldTypes = new TableInfo("form_field_types", _columnsFormFieldTypes, _foreignKeysFormFieldTypes, _indicesFormFieldTypes);
        final TableInfo _existingFormFieldTypes = TableInfo.read(db, "form_field_types");
        if (!_infoFormFieldTypes.equals(_existingFormFieldTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "form_field_types(com.caltetor.data.local.entity.projectone.FormFieldType).\n"
              + " Expected:\n" + _infoFormFieldTypes + "\n" + " Found:\n" + _existingFormFieldTypes);
        }
        // asbuilt_photos expects eight columns, with offline and deleted NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAsbuiltPhotos = new HashMap<String, TableInfo.Column>(8);
        _columnsAsbuiltPhotos.put("id_qms_asbuilt", new TableInfo.Column("id_qms_asbuilt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltPhotos.put("id_qms", new TableInfo.Column("id_qms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltPhotos.put("id_qms_checklist", new TableInfo.Column("id_qms_checklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltPhotos.put("id_project_location", new TableInfo.Column("id_project_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltPhotos.put("qms_asbuilt_name", new TableInfo.Column("qms_asbuilt_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltPhotos.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltPhotos.put("offline", new TableInfo.Column("offline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltPhotos.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsbuiltPhotos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAsbuiltPhotos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAsbuiltPhotos = new TableInfo("asbuilt_photos", _columnsAsbuiltPhotos, _foreignKeysAsbuiltPhotos, _indicesAsbuiltPhotos);
        final TableInfo _existingAsbuiltPhotos = TableInfo.read(db, "asbuilt_photos");
        if (!_infoAsbuiltPhotos.equals(_existingAsbuiltPhotos)) {
          return new RoomOpenHelper.ValidationResult(false, "asbuilt_photos(com.caltetor.data.local.entity.projectone.AsbuiltPhoto).\n"
              + " Expected:\n" + _infoAsbuiltPhotos + "\n" + " Found:\n" + _existingAsbuiltPhotos);
        }
        // asbuilt_coordinates expects eight columns, local_id among the NOT NULL ones.
        final HashMap<String, TableInfo.Column> _columnsAsbuiltCoordinates = new HashMap<String, TableInfo.Column>(8);
        _columnsAsbuiltCoordinates.put("id_qms_asbuilt_coordinate", new TableInfo.Column("id_qms_asbuilt_coordinate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltCoordinates.put("id_qms_asbuilt", new TableInfo.Column("id_qms_asbuilt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltCoordinates.put("qms_asbuilt_coordinate_name", new TableInfo.Column("qms_asbuilt_coordinate_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltCoordinates.put("qms_asbuilt_coordinate", new TableInfo.Column("qms_asbuilt_coordinate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltCoordinates.put("qms_asbuilt_coordinate_color", new TableInfo.Column("qms_asbuilt_coordinate_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltCoordinates.put("offline", new TableInfo.Column("offline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltCoordinates.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltCoordinates.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsbuiltCoordinates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAsbuiltCoordinates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAsbuiltCoordinates = new TableInfo("asbuilt_coordinates", _columnsAsbuiltCoordinates, _foreignKeysAsbuiltCoordinates, _indicesAsbuiltCoordinates);
        final TableInfo _existingAsbuiltCoordinates = TableInfo.read(db, "asbuilt_coordinates");
        if (!_infoAsbuiltCoordinates.equals(_existingAsbuiltCoordinates)) {
          return new RoomOpenHelper.ValidationResult(false, "asbuilt_coordinates(com.caltetor.data.local.entity.projectone.AsbuiltCoordinate).\n"
              + " Expected:\n" + _infoAsbuiltCoordinates + "\n" + " Found:\n" + _existingAsbuiltCoordinates);
        }
        // layout_distractors expects four columns keyed by id_layout_distractor.
        final HashMap<String, TableInfo.Column> _columnsLayoutDistractors = new HashMap<String, TableInfo.Column>(4);
        _columnsLayoutDistractors.put("id_layout_distractor", new TableInfo.Column("id_layout_distractor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayoutDistractors.put("id_project", new TableInfo.Column("id_project", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayoutDistractors.put("layout_type", new TableInfo.Column("layout_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayoutDistractors.put("distractor", new TableInfo.Column("distractor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLayoutDistractors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLayoutDistractors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLayoutDistractors = new TableInfo("layout_distractors", _columnsLayoutDistractors, _foreignKeysLayoutDistractors, _indicesLayoutDistractors);
        final TableInfo _existingLayoutDistractors = TableInfo.read(db, "layout_distractors");
        if (!_infoLayoutDistractors.equals(_existingLayoutDistractors)) {
          return new RoomOpenHelper.ValidationResult(false, "layout_distractors(com.caltetor.data.local.entity.projectone.LayoutDistractor).\n"
              + " Expected:\n" + _infoLayoutDistractors + "\n" + " Found:\n" + _existingLayoutDistractors);
        }
        // field_dd_job expects two columns, the key and a nullable job_number.
        final HashMap<String, TableInfo.Column> _columnsFieldDdJob = new HashMap<String, TableInfo.Column>(2);
        _columnsFieldDdJob.put("id_field_dd_job", new TableInfo.Column("id_field_dd_job", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldDdJob.put("job_number", new TableInfo.Column("job_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldDdJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFieldDdJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFieldDdJob = new TableInfo("field_dd_job", _columnsFieldDdJob, _foreignKeysFieldDdJob, _indicesFieldDdJob);
        final TableInfo _existingFieldDdJob = TableInfo.read(db, "field_dd_job");
        if (!_infoFieldDdJob.equals(_existingFieldDdJob)) {
          return new RoomOpenHelper.ValidationResult(false, "field_dd_job(com.caltetor.data.local.entity.projectone.FormDropDownJob).\n"
              + " Expected:\n" + _infoFieldDdJob + "\n" + " Found:\n" + _existingFieldDdJob);
        }
        // asbuilt_coordinates_update expects four columns.
        final HashMap<String, TableInfo.Column> _columnsAsbuiltCoordinatesUpdate = new HashMap<String, TableInfo.Column>(4);
        _columnsAsbuiltCoordinatesUpdate.put("id_qms_asbuilt_coordinate_update", new TableInfo.Column("id_qms_asbuilt_coordinate_update", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltCoordinatesUpdate.put("id_qms_asbuilt_coordinate", new TableInfo.Column("id_qms_asbuilt_coordinate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltCoordinatesUpdate.put("qms_asbuilt_coordinate", new TableInfo.Column("qms_asbuilt_coordinate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsbuiltCoordinatesUpdate.put("qms_asbuilt_coordinate_color", new TableInfo.Column("qms_asbuilt_coordinate_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsbuiltCoordinatesUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAsbuiltCoordinatesUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAsbuiltCoordinatesUpdate = new TableInfo("asbuilt_coordinates_update", _columnsAsbuiltCoordinatesUpdate, _foreignKeysAsbuiltCoordinatesUpdate, _indicesAsbuiltCoordinatesUpdate);
        final TableInfo _existingAsbuiltCoordinatesUpdate = TableInfo.read(db, "asbuilt_coordinates_update");
        if (!_infoAsbuiltCoordinatesUpdate.equals(_existingAsbuiltCoordinatesUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "asbuilt_coordinates_update(com.caltetor.data.local.entity.projectone.AsbuiltCoordinateUpdate).\n"
              + " Expected:\n" + _infoAsbuiltCoordinatesUpdate + "\n" + " Found:\n" + _existingAsbuiltCoordinatesUpdate);
        }
        // ms_updates expects 32 columns; new HashMap(32) keeps 32 buckets with a threshold of 24,
        // so the 25th put resizes to 64.
        final HashMap<String, TableInfo.Column> _columnsMsUpdates = new HashMap<String, TableInfo.Column>(32);
        _columnsMsUpdates.put("id_ms_update", new TableInfo.Column("id_ms_update", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("actual_date", new TableInfo.Column("actual_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("additional_comments", new TableInfo.Column("additional_comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("forecast_date", new TableInfo.Column("forecast_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("id_layout_item", new TableInfo.Column("id_layout_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("id_project", new TableInfo.Column("id_project", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("id_project_location", new TableInfo.Column("id_project_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("item_code", new TableInfo.Column("item_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("leadtime", new TableInfo.Column("leadtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("lt_cal_cum", new TableInfo.Column("lt_cal_cum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("lt_cal_cum1", new TableInfo.Column("lt_cal_cum1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("ms_dependent", new TableInfo.Column("ms_dependent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("ms_dependent_name", new TableInfo.Column("ms_dependent_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("ms_name", new TableInfo.Column("ms_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("ms_name1", new TableInfo.Column("ms_name1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("ms_ref", new TableInfo.Column("ms_ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("ms_ref1", new TableInfo.Column("ms_ref1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("newnotif", new TableInfo.Column("newnotif", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("planned_date", new TableInfo.Column("planned_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("sitename", new TableInfo.Column("sitename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("addon_read", new TableInfo.Column("addon_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("addon_planned_date", new TableInfo.Column("addon_planned_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("addon_forecast_date", new TableInfo.Column("addon_forecast_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("addon_actual_date", new TableInfo.Column("addon_actual_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("addon_validate_status", new TableInfo.Column("addon_validate_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("addon_additional_comments", new TableInfo.Column("addon_additional_comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("additional_comments_log", new TableInfo.Column("additional_comments_log", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("ms_pace_permission", new TableInfo.Column("ms_pace_permission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsUpdates.put("layout_type", new TableInfo.Column("layout_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsUpdates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsUpdates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsUpdates = new TableInfo("ms_updates", _columnsMsUpdates, _foreignKeysMsUpdates, _indicesMsUpdates);
        final TableInfo _existingMsUpdates = TableInfo.read(db, "ms_updates");
        if (!_infoMsUpdates.equals(_existingMsUpdates)) {
          return new RoomOpenHelper.ValidationResult(false, "ms_updates(com.caltetor.data.local.entity.projectone.MSUpdateEntity).\n"
              + " Expected:\n" + _infoMsUpdates + "\n" + " Found:\n" + _existingMsUpdates);
        }
        // general_detail_lists expects eight columns.
        final HashMap<String, TableInfo.Column> _columnsGeneralDetailLists = new HashMap<String, TableInfo.Column>(8);
        _columnsGeneralDetailLists.put("id_general_detail", new TableInfo.Column("id_general_detail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDetailLists.put("dlist_value", new TableInfo.Column("dlist_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDetailLists.put("dlist_text", new TableInfo.Column("dlist_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDetailLists.put("dlist_default", new TableInfo.Column("dlist_default", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDetailLists.put("dlist_parent", new TableInfo.Column("dlist_parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDetailLists.put("dlist_parent_value", new TableInfo.Column("dlist_parent_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDetailLists.put("detail_type", new TableInfo.Column("detail_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key entry comes last in this block, as in the CREATE statement; the map is keyed by
        // name, so its placement has no effect.
        _columnsGeneralDetailLists.put("id_general_detail_list_item", new TableInfo.Column("id_general_detail_list_item", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneralDetailLists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneralDetailLists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneralDetailLists = new TableInfo("general_detail_lists", _columnsGeneralDetailLists, _foreignKeysGeneralDetailLists, _indicesGeneralDetailLists);
        final TableInfo _existingGeneralDetailLists = TableInfo.read(db, "general_detail_lists");
        if (!_infoGeneralDetailLists.equals(_existingGeneralDetailLists)) {
          return new RoomOpenHelper.ValidationResult(false, "general_detail_lists(com.caltetor.data.local.entity.projectone.GeneralDetailListItem).\n"
              + " Expected:\n" + _infoGeneralDetailLists + "\n" + " Found:\n" + _existingGeneralDetailLists);
        }
        // form_detail_dropdown_options expects four columns, with id_form_detail NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFormDetailDropdownOptions = new HashMap<String, TableInfo.Column>(4);
        _columnsFormDetailDropdownOptions.put("id_form_detail_dropdown", new TableInfo.Column("id_form_detail_dropdown", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetailDropdownOptions.put("id_form_detail", new TableInfo.Column("id_form_detail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetailDropdownOptions.put("form_detail_dropdown_label", new TableInfo.Column("form_detail_dropdown_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormDetailDropdownOptions.put("form_detail_dropdown_value", new TableInfo.Column("form_detail_dropdown_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormDetailDropdownOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormDetailDropdownOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormDetailDropdownOptions = new TableInfo("form_detail_dropdown_options", _columnsFormDetailDropdownOptions, _foreignKeysFormDetailDropdownOptions, _indicesFormDetailDropdownOptions);
        final TableInfo _existingFormDetailDropdownOptions = TableInfo.read(db, "form_detail_dropdown_options");
        if (!_infoFormDetailDropdownOptions.equals(_existingFormDetailDropdownOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "form_detail_dropdown_options(com.caltetor.data.local.entity.projectone.FormDetailDropDownOption).\n"
              + " Expected:\n" + _infoFormDetailDropdownOptions + "\n" + " Found:\n" + _existingFormDetailDropdownOptions);
        }
        // site_details expects four columns keyed by id_site_detail.
        final HashMap<String, TableInfo.Column> _columnsSiteDetails = new HashMap<String, TableInfo.Column>(4);
        _columnsSiteDetails.put("id_site_detail", new TableInfo.Column("id_site_detail", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteDetails.put("id_project_location", new TableInfo.Column("id_project_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteDetails.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteDetails.put("display_value", new TableInfo.Column("display_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteDetails = new TableInfo("site_details", _columnsSiteDetails, _foreignKeysSiteDetails, _indicesSiteDetails);
        final TableInfo _existingSiteDetails = TableInfo.read(db, "site_details");
        if (!_infoSiteDetails.equals(_existingSiteDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "site_details(com.caltetor.data.local.entity.projectone.SiteDetail).\n"
              + " Expected:\n" + _infoSiteDetails + "\n" + " Found:\n" + _existingSiteDetails);
        }
        // prequal_form_site_data expects eight columns, line_number among the nullable TEXT ones.
        final HashMap<String, TableInfo.Column> _columnsPrequalFormSiteData = new HashMap<String, TableInfo.Column>(8);
        _columnsPrequalFormSiteData.put("id_prequal_form_site_data", new TableInfo.Column("id_prequal_form_site_data", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrequalFormSiteData.put("id_project_location", new TableInfo.Column("id_project_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrequalFormSiteData.put("id_form", new TableInfo.Column("id_form", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrequalFormSiteData.put("site_prequal_id", new TableInfo.Column("site_prequal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrequalFormSiteData.put("site_prequal_name", new TableInfo.Column("site_prequal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrequalFormSiteData.put("form_field_name", new TableInfo.Column("form_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrequalFormSiteData.put("form_field_value", new TableInfo.Column("form_field_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrequalFormSiteData.put("line_number", new TableInfo.Column("line_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrequalFormSiteData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrequalFormSiteData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrequalFormSiteData = new TableInfo("prequal_form_site_data", _columnsPrequalFormSiteData, _foreignKeysPrequalFormSiteData, _indicesPrequalFormSiteData);
        final TableInfo _existingPrequalFormSiteData = TableInfo.read(db, "prequal_form_site_data");
        if (!_infoPrequalFormSiteData.equals(_existingPrequalFormSiteData)) {
          return new RoomOpenHelper.ValidationResult(false, "prequal_form_site_data(com.caltetor.data.local.entity.projectone.PrequalFormSiteData).\n"
              + " Expected:\n" + _infoPrequalFormSiteData + "\n" + " Found:\n" + _existingPrequalFormSiteData);
        }
        // gd_lookup_table expects three columns keyed by gdlocation.
        final HashMap<String, TableInfo.Column> _columnsGdLookupTable = new HashMap<String, TableInfo.Column>(3);
        _columnsGdLookupTable.put("gdlocation", new TableInfo.Column("gdlocation", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdLookupTable.put("gdlookuptable", new TableInfo.Column("gdlookuptable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdLookupTable.put("gdlookuptabledata", new TableInfo.Column("gdlookuptabledata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGdLookupTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGdLookupTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGdLookupTable = new TableInfo("gd_lookup_table", _columnsGdLookupTable, _foreignKeysGdLookupTable, _indicesGdLookupTable);
        final TableInfo _existingGdLookupTable = TableInfo.read(db, "gd_lookup_table");
        if (!_infoGdLookupTable.equals(_existingGdLookupTable)) {
          return new RoomOpenHelper.ValidationResult(false, "gd_lookup_table(com.caltetor.data.local.entity.projectone.GdLookupTable).\n"
              + " Expected:\n" + _infoGdLookupTable + "\n" + " Found:\n" + _existingGdLookupTable);
        }
        // gd_access expects three columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGdAccess = new HashMap<String, TableInfo.Column>(3);
        _columnsGdAccess.put("id_gd_access", new TableInfo.Column("id_gd_access", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdAccess.put("id_general_detail", new TableInfo.Column("id_general_detail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGdAccess.put("general_detail_editable", new TableInfo.Column("general_detail_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGdAccess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGdAccess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGdAccess = new TableInfo("gd_access", _columnsGdAccess, _foreignKeysGdAccess, _indicesGdAccess);
        final TableInfo _existingGdAccess = TableInfo.read(db, "gd_access");
        if (!_infoGdAccess.equals(_existingGdAccess)) {
          return new RoomOpenHelper.ValidationResult(false, "gd_access(com.caltetor.data.local.entity.projectone.GdAccess).\n"
              + " Expected:\n" + _infoGdAccess + "\n" + " Found:\n" + _existingGdAccess);
        }
        // qms_sample_images expects three columns, with id_qms_item NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQmsSampleImages = new HashMap<String, TableInfo.Column>(3);
        _columnsQmsSampleImages.put("id_qms_sample_image", new TableInfo.Column("id_qms_sample_image", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsSampleImages.put("id_qms_item", new TableInfo.Column("id_qms_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsSampleImages.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsSampleImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsSampleImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsSampleImages = new TableInfo("qms_sample_images", _columnsQmsSampleImages, _foreignKeysQmsSampleImages, _indicesQmsSampleImages);
        final TableInfo _existingQmsSampleImages = TableInfo.read(db, "qms_sample_images");
        if (!_infoQmsSampleImages.equals(_existingQmsSampleImages)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_sample_images(com.caltetor.data.local.entity.projectone.QMSSampleImage).\n"
              + " Expected:\n" + _infoQmsSampleImages + "\n" + " Found:\n" + _existingQmsSampleImages);
        }
        // translations expects three columns, two of them nullable language strings.
        final HashMap<String, TableInfo.Column> _columnsTranslations = new HashMap<String, TableInfo.Column>(3);
        _columnsTranslations.put("id_translation", new TableInfo.Column("id_translation", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("from_lang", new TableInfo.Column("from_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("to_lang", new TableInfo.Column("to_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslations = new TableInfo("translations", _columnsTranslations, _foreignKeysTranslations, _indicesTranslations);
        final TableInfo _existingTranslations = TableInfo.read(db, "translations");
        if (!_infoTranslations.equals(_existingTranslations)) {
          return new RoomOpenHelper.ValidationResult(false, "translations(com.caltetor.data.local.computed.Translation).\n"
              + " Expected:\n" + _infoTranslations + "\n" + " Found:\n" + _existingTranslations);
        }
        // ticket_asbuilt_photos expects five columns keyed by id_ticket_asbuilt.
        final HashMap<String, TableInfo.Column> _columnsTicketAsbuiltPhotos = new HashMap<String, TableInfo.Column>(5);
        _columnsTicketAsbuiltPhotos.put("id_ticket_asbuilt", new TableInfo.Column("id_ticket_asbuilt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketAsbuiltPhotos.put("id_ticket", new TableInfo.Column("id_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketAsbuiltPhotos.put("ticket_asbuilt_name", new TableInfo.Column("ticket_asbuilt_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketAsbuiltPhotos.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketAsbuiltPhotos.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketAsbuiltPhotos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketAsbuiltPhotos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketAsbuiltPhotos = new TableInfo("ticket_asbuilt_photos", _columnsTicketAsbuiltPhotos, _foreignKeysTicketAsbuiltPhotos, _indicesTicketAsbuiltPhotos);
        final TableInfo _existingTicketAsbuiltPhotos = TableInfo.read(db, "ticket_asbuilt_photos");
        if (!_infoTicketAsbuiltPhotos.equals(_existingTicketAsbuiltPhotos)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_asbuilt_photos(com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto).\n"
              + " Expected:\n" + _infoTicketAsbuiltPhotos + "\n" + " Found:\n" + _existingTicketAsbuiltPhotos);
        }
        // ticket_asbuilt_coordinates expects five columns keyed by id_ticket_asbuilt_coordinate.
        final HashMap<String, TableInfo.Column> _columnsTicketAsbuiltCoordinates = new HashMap<String, TableInfo.Column>(5);
        _columnsTicketAsbuiltCoordinates.put("id_ticket_asbuilt_coordinate", new TableInfo.Column("id_ticket_asbuilt_coordinate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketAsbuiltCoordinates.put("id_ticket_asbuilt", new TableInfo.Column("id_ticket_asbuilt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketAsbuiltCoordinates.put("ticket_asbuilt_coordinate_name", new TableInfo.Column("ticket_asbuilt_coordinate_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketAsbuiltCoordinates.put("ticket_asbuilt_coordinate", new TableInfo.Column("ticket_asbuilt_coordinate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketAsbuiltCoordinates.put("ticket_asbuilt_coordinate_color", new TableInfo.Column("ticket_asbuilt_coordinate_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketAsbuiltCoordinates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketAsbuiltCoordinates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketAsbuiltCoordinates = new TableInfo("ticket_asbuilt_coordinates", _columnsTicketAsbuiltCoordinates, _foreignKeysTicketAsbuiltCoordinates, _indicesTicketAsbuiltCoordinates);
        final TableInfo _existingTicketAsbuiltCoordinates = TableInfo.read(db, "ticket_asbuilt_coordinates");
        if (!_infoTicketAsbuiltCoordinates.equals(_existingTicketAsbuiltCoordinates)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_asbuilt_coordinates(com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate).\n"
              + " Expected:\n" + _infoTicketAsbuiltCoordinates + "\n" + " Found:\n" + _existingTicketAsbuiltCoordinates);
        }
        // wf_value_items expects four columns keyed by id_workflow_item_value.
        final HashMap<String, TableInfo.Column> _columnsWfValueItems = new HashMap<String, TableInfo.Column>(4);
        _columnsWfValueItems.put("id_workflow_item_value", new TableInfo.Column("id_workflow_item_value", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWfValueItems.put("id_workflow_item", new TableInfo.Column("id_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWfValueItems.put("workflow_item_value", new TableInfo.Column("workflow_item_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWfValueItems.put("workflow_item_value_label", new TableInfo.Column("workflow_item_value_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWfValueItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWfValueItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWfValueItems = new TableInfo("wf_value_items", _columnsWfValueItems, _foreignKeysWfValueItems, _indicesWfValueItems);
        final TableInfo _existingWfValueItems = TableInfo.read(db, "wf_value_items");
        if (!_infoWfValueItems.equals(_existingWfValueItems)) {
          return new RoomOpenHelper.ValidationResult(false, "wf_value_items(com.caltetor.data.local.entity.taskone.WorkflowValueItem).\n"
              + " Expected:\n" + _infoWfValueItems + "\n" + " Found:\n" + _existingWfValueItems);
        }
        // shoutbox_chats expects seven columns keyed by id_shoutbox_comment.
        final HashMap<String, TableInfo.Column> _columnsShoutboxChats = new HashMap<String, TableInfo.Column>(7);
        _columnsShoutboxChats.put("id_shoutbox_comment", new TableInfo.Column("id_shoutbox_comment", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoutboxChats.put("shoutbox_comment", new TableInfo.Column("shoutbox_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoutboxChats.put("shoutbox_comment_last_updated_by", new TableInfo.Column("shoutbox_comment_last_updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoutboxChats.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoutboxChats.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoutboxChats.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // chatowner is expected INTEGER NOT NULL here, in contrast with the TEXT chatowner in
        // comments.
        _columnsShoutboxChats.put("chatowner", new TableInfo.Column("chatowner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoutboxChats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoutboxChats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoutboxChats = new TableInfo("shoutbox_chats", _columnsShoutboxChats, _foreignKeysShoutboxChats, _indicesShoutboxChats);
        final TableInfo _existingShoutboxChats = TableInfo.read(db, "shoutbox_chats");
        if (!_infoShoutboxChats.equals(_existingShoutboxChats)) {
          return new RoomOpenHelper.ValidationResult(false, "shoutbox_chats(com.caltetor.data.local.entity.ShoutboxChatEntity).\n"
              + " Expected:\n" + _infoShoutboxChats + "\n" + " Found:\n" + _existingShoutboxChats);
        }
        // questionnaire expects four columns keyed by id_workflow_item_questionnaire.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaire = new HashMap<String, TableInfo.Column>(4);
        _columnsQuestionnaire.put("id_workflow_item_questionnaire", new TableInfo.Column("id_workflow_item_questionnaire", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaire.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaire.put("questionnaire_question", new TableInfo.Column("questionnaire_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaire.put("questionnaire_answer", new TableInfo.Column("questionnaire_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaire = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionnaire = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionnaire = new TableInfo("questionnaire", _columnsQuestionnaire, _foreignKeysQuestionnaire, _indicesQuestionnaire);
        final TableInfo _existingQuestionnaire = TableInfo.read(db, "questionnaire");
        if (!_infoQuestionnaire.equals(_existingQuestionnaire)) {
          return new RoomOpenHelper.ValidationResult(false, "questionnaire(com.caltetor.data.local.entity.taskone.QuestionnaireItem).\n"
              + " Expected:\n" + _infoQuestionnaire + "\n" + " Found:\n" + _existingQuestionnaire);
        }
        // questionnaire_answers expects six columns keyed by
        // id_ticket_workflow_item_questionnaire.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireAnswers = new HashMap<String, TableInfo.Column>(6);
        _columnsQuestionnaireAnswers.put("id_ticket_workflow_item_questionnaire", new TableInfo.Column("id_ticket_workflow_item_questionnaire", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireAnswers.put("id_workflow_item_questionnaire", new TableInfo.Column("id_workflow_item_questionnaire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireAnswers.put("PTID", new TableInfo.Column("PTID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireAnswers.put("ticket_workflow_item_questionnaire_answer", new TableInfo.Column("ticket_workflow_item_questionnaire_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireAnswers.put("ticket_workflow_item_questionnaire_detail", new TableInfo.Column("ticket_workflow_item_questionnaire_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireAnswers.put("ticket_workflow_item_questionnaire_last_updated_by", new TableInfo.Column("ticket_workflow_item_questionnaire_last_updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionnaireAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionnaireAnswers = new TableInfo("questionnaire_answers", _columnsQuestionnaireAnswers, _foreignKeysQuestionnaireAnswers, _indicesQuestionnaireAnswers);
        final TableInfo _existingQuestionnaireAnswers = TableInfo.read(db, "questionnaire_answers");
        if (!_infoQuestionnaireAnswers.equals(_existingQuestionnaireAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "questionnaire_answers(com.caltetor.data.local.entity.taskone.QuestionnaireAnswer).\n"
              + " Expected:\n" + _infoQuestionnaireAnswers + "\n" + " Found:\n" + _existingQuestionnaireAnswers);
        }
        // incidents expects 37 columns; new HashMap(37) gives 64 buckets with a threshold of 48,
        // so no resize occurs.
        final HashMap<String, TableInfo.Column> _columnsIncidents = new HashMap<String, TableInfo.Column>(37);
        _columnsIncidents.put("id_incident", new TableInfo.Column("id_incident", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("id_customer", new TableInfo.Column("id_customer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_subject", new TableInfo.Column("incident_subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_description", new TableInfo.Column("incident_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_type", new TableInfo.Column("incident_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_type_name", new TableInfo.Column("incident_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_type_bg_color", new TableInfo.Column("incident_type_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_type_font_color", new TableInfo.Column("incident_type_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_priority", new TableInfo.Column("incident_priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_priority_name", new TableInfo.Column("incident_priority_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_priority_bg_color", new TableInfo.Column("incident_priority_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_priority_font_color", new TableInfo.Column("incident_priority_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_category", new TableInfo.Column("incident_category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_category_name", new TableInfo.Column("incident_category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_category_bg_color", new TableInfo.Column("incident_category_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_category_font_color", new TableInfo.Column("incident_category_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_subcategory", new TableInfo.Column("incident_subcategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_subcategory_name", new TableInfo.Column("incident_subcategory_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_subcategory_bg_color", new TableInfo.Column("incident_subcategory_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_subcategory_font_color", new TableInfo.Column("incident_subcategory_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_start", new TableInfo.Column("incident_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_end", new TableInfo.Column("incident_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_due_days", new TableInfo.Column("incident_due_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_workflow_item", new TableInfo.Column("incident_workflow_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_completion", new TableInfo.Column("incident_completion", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_status", new TableInfo.Column("incident_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_status_name", new TableInfo.Column("incident_status_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_status_bg_color", new TableInfo.Column("incident_status_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_status_font_color", new TableInfo.Column("incident_status_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_status_date", new TableInfo.Column("incident_status_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_status_by", new TableInfo.Column("incident_status_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_status_by_name", new TableInfo.Column("incident_status_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_created_date", new TableInfo.Column("incident_created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_created_by", new TableInfo.Column("incident_created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_created_by_name", new TableInfo.Column("incident_created_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_category_detail", new TableInfo.Column("incident_category_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidents.put("incident_department", new TableInfo.Column("incident_department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncidents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncidents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncidents = new TableInfo("incidents", _columnsIncidents, _foreignKeysIncidents, _indicesIncidents);
        final TableInfo _existingIncidents = TableInfo.read(db, "incidents");
        if (!_infoIncidents.equals(_existingIncidents)) {
          return new RoomOpenHelper.ValidationResult(false, "incidents(com.caltetor.data.local.entity.taskone.Incident).\n"
              + " Expected:\n" + _infoIncidents + "\n" + " Found:\n" + _existingIncidents);
        }
        // incident_folders expects three columns keyed by id_incident_folder.
        final HashMap<String, TableInfo.Column> _columnsIncidentFolders = new HashMap<String, TableInfo.Column>(3);
        _columnsIncidentFolders.put("id_incident_folder", new TableInfo.Column("id_incident_folder", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentFolders.put("id_incident", new TableInfo.Column("id_incident", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentFolders.put("incident_folder_name", new TableInfo.Column("incident_folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncidentFolders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncidentFolders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncidentFolders = new TableInfo("incident_folders", _columnsIncidentFolders, _foreignKeysIncidentFolders, _indicesIncidentFolders);
        final TableInfo _existingIncidentFolders = TableInfo.read(db, "incident_folders");
        if (!_infoIncidentFolders.equals(_existingIncidentFolders)) {
          return new RoomOpenHelper.ValidationResult(false, "incident_folders(incident_folders).\n"
              + " Expected:\n" + _infoIncidentFolders + "\n" + " Found:\n" + _existingIncidentFolders);
        }
        // incident_attachments expects 12 columns; 16 buckets and a threshold of 12 hold all 12
        // without a resize.
        final HashMap<String, TableInfo.Column> _columnsIncidentAttachments = new HashMap<String, TableInfo.Column>(12);
        _columnsIncidentAttachments.put("id_incident_attachment", new TableInfo.Column("id_incident_attachment", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentAttachments.put("id_incident", new TableInfo.Column("id_incident", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentAttachments.put("id_incident_folder", new TableInfo.Column("id_incident_folder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentAttachments.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentAttachments.put("incident_attachment_name", new TableInfo.Column("incident_attachment_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentAttachments.put("incident_attachment_size", new TableInfo.Column("incident_attachment_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentAttachments.put("incident_attachment_deleted", new TableInfo.Column("incident_attachment_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentAttachments.put("incident_attachment_last_updated", new TableInfo.Column("incident_attachment_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentAttachments.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentAttachments.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentAttachments.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentAttachments.put("fileext", new TableInfo.Column("fileext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncidentAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncidentAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncidentAttachments = new TableInfo("incident_attachments", _columnsIncidentAttachments, _foreignKeysIncidentAttachments, _indicesIncidentAttachments);
        final TableInfo _existingIncidentAttachments = TableInfo.read(db, "incident_attachments");
        if (!_infoIncidentAttachments.equals(_existingIncidentAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "incident_attachments(com.caltetor.data.local.entity.taskone.IncidentAttachment).\n"
              + " Expected:\n" + _infoIncidentAttachments + "\n" + " Found:\n" + _existingIncidentAttachments);
        }
        // app_tracking expects three columns, with type NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAppTracking = new HashMap<String, TableInfo.Column>(3);
        _columnsAppTracking.put("id_app_tracking", new TableInfo.Column("id_app_tracking", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTracking.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTracking.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppTracking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppTracking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppTracking = new TableInfo("app_tracking", _columnsAppTracking, _foreignKeysAppTracking, _indicesAppTracking);
        final TableInfo _existingAppTracking = TableInfo.read(db, "app_tracking");
        if (!_infoAppTracking.equals(_existingAppTracking)) {
          return new RoomOpenHelper.ValidationResult(false, "app_tracking(com.caltetor.data.local.entity.tracking.AppTrackingEntity).\n"
              + " Expected:\n" + _infoAppTracking + "\n" + " Found:\n" + _existingAppTracking);
        }
        // qms_synced_items expects two columns keyed by id_qms_checklist_data.
        final HashMap<String, TableInfo.Column> _columnsQmsSyncedItems = new HashMap<String, TableInfo.Column>(2);
        _columnsQmsSyncedItems.put("id_qms_checklist_data", new TableInfo.Column("id_qms_checklist_data", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsSyncedItems.put("id_qms_checklist", new TableInfo.Column("id_qms_checklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsSyncedItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsSyncedItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsSyncedItems = new TableInfo("qms_synced_items", _columnsQmsSyncedItems, _foreignKeysQmsSyncedItems, _indicesQmsSyncedItems);
        final TableInfo _existingQmsSyncedItems = TableInfo.read(db, "qms_synced_items");
        if (!_infoQmsSyncedItems.equals(_existingQmsSyncedItems)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_synced_items(com.caltetor.data.local.entity.projectone.QmsSyncedItem).\n"
              + " Expected:\n" + _infoQmsSyncedItems + "\n" + " Found:\n" + _existingQmsSyncedItems);
        }
        // languages expects four columns, with id_sys_language NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLanguages = new HashMap<String, TableInfo.Column>(4);
        _columnsLanguages.put("id_language", new TableInfo.Column("id_language", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("id_sys_language", new TableInfo.Column("id_sys_language", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("sys_language_name", new TableInfo.Column("sys_language_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("sys_language_code", new TableInfo.Column("sys_language_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguages = new TableInfo("languages", _columnsLanguages, _foreignKeysLanguages, _indicesLanguages);
        final TableInfo _existingLanguages = TableInfo.read(db, "languages");
        if (!_infoLanguages.equals(_existingLanguages)) {
          return new RoomOpenHelper.ValidationResult(false, "languages(com.caltetor.data.local.entity.LanguageEntity).\n"
              + " Expected:\n" + _infoLanguages + "\n" + " Found:\n" + _existingLanguages);
        }
        // qms_result_values expects six columns, with qms_result_mobile_enabled NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQmsResultValues = new HashMap<String, TableInfo.Column>(6);
        _columnsQmsResultValues.put("id_qms_result_value_local", new TableInfo.Column("id_qms_result_value_local", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsResultValues.put("id_qms_result_value", new TableInfo.Column("id_qms_result_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsResultValues.put("qms_result_value", new TableInfo.Column("qms_result_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsResultValues.put("qms_result_font_color", new TableInfo.Column("qms_result_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsResultValues.put("qms_result_bg_color", new TableInfo.Column("qms_result_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsResultValues.put("qms_result_mobile_enabled", new TableInfo.Column("qms_result_mobile_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsResultValues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsResultValues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsResultValues = new TableInfo("qms_result_values", _columnsQmsResultValues, _foreignKeysQmsResultValues, _indicesQmsResultValues);
        final TableInfo _existingQmsResultValues = TableInfo.read(db, "qms_result_values");
        if (!_infoQmsResultValues.equals(_existingQmsResultValues)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_result_values(com.caltetor.data.local.entity.projectone.QmsResultValue).\n"
              + " Expected:\n" + _infoQmsResultValues + "\n" + " Found:\n" + _existingQmsResultValues);
        }
        // qms_result_value_checklist expects seven columns, with qms_result_value_order NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQmsResultValueChecklist = new HashMap<String, TableInfo.Column>(7);
        _columnsQmsResultValueChecklist.put("id_qms_result_value_checklist_local", new TableInfo.Column("id_qms_result_value_checklist_local", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsResultValueChecklist.put("id_qms_result_value", new TableInfo.Column("id_qms_result_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsResultValueChecklist.put("qms_result_value", new TableInfo.Column("qms_result_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsResultValueChecklist.put("id_qms", new TableInfo.Column("id_qms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsResultValueChecklist.put("qms_result_value_order", new TableInfo.Column("qms_result_value_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsResultValueChecklist.put("qms_result_font_color", new TableInfo.Column("qms_result_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsResultValueChecklist.put("qms_result_bg_color", new TableInfo.Column("qms_result_bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsResultValueChecklist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsResultValueChecklist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsResultValueChecklist = new TableInfo("qms_result_value_checklist", _columnsQmsResultValueChecklist, _foreignKeysQmsResultValueChecklist, _indicesQmsResultValueChecklist);
        final TableInfo _existingQmsResultValueChecklist = TableInfo.read(db, "qms_result_value_checklist");
        if (!_infoQmsResultValueChecklist.equals(_existingQmsResultValueChecklist)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_result_value_checklist(com.caltetor.data.local.entity.projectone.QmsResultValueChecklist).\n"
              + " Expected:\n" + _infoQmsResultValueChecklist + "\n" + " Found:\n" + _existingQmsResultValueChecklist);
        }
        // qms_last_visit expects two columns keyed by id_qms_checklist.
        final HashMap<String, TableInfo.Column> _columnsQmsLastVisit = new HashMap<String, TableInfo.Column>(2);
        _columnsQmsLastVisit.put("id_qms_checklist", new TableInfo.Column("id_qms_checklist", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQmsLastVisit.put("id_qms_checklist_data", new TableInfo.Column("id_qms_checklist_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQmsLastVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQmsLastVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQmsLastVisit = new TableInfo("qms_last_visit", _columnsQmsLastVisit, _foreignKeysQmsLastVisit, _indicesQmsLastVisit);
        final TableInfo _existingQmsLastVisit = TableInfo.read(db, "qms_last_visit");
        if (!_infoQmsLastVisit.equals(_existingQmsLastVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "qms_last_visit(com.caltetor.data.local.entity.projectone.QmsLastVisit).\n"
              + " Expected:\n" + _infoQmsLastVisit + "\n" + " Found:\n" + _existingQmsLastVisit);
        }
        // ticket_checklist_value_updates expects six columns, with checked NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTicketChecklistValueUpdates = new HashMap<String, TableInfo.Column>(6);
        _columnsTicketChecklistValueUpdates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistValueUpdates.put("id_workflow_item_checklist", new TableInfo.Column("id_workflow_item_checklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistValueUpdates.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistValueUpdates.put("ticket_workflow_item_checklist_answer", new TableInfo.Column("ticket_workflow_item_checklist_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistValueUpdates.put("ticket_workflow_item_checklist_detail", new TableInfo.Column("ticket_workflow_item_checklist_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistValueUpdates.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketChecklistValueUpdates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketChecklistValueUpdates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketChecklistValueUpdates = new TableInfo("ticket_checklist_value_updates", _columnsTicketChecklistValueUpdates, _foreignKeysTicketChecklistValueUpdates, _indicesTicketChecklistValueUpdates);
        final TableInfo _existingTicketChecklistValueUpdates = TableInfo.read(db, "ticket_checklist_value_updates");
        if (!_infoTicketChecklistValueUpdates.equals(_existingTicketChecklistValueUpdates)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_checklist_value_updates(com.caltetor.data.local.entity.taskone.TicketChecklistValueUpdate).\n"
              + " Expected:\n" + _infoTicketChecklistValueUpdates + "\n" + " Found:\n" + _existingTicketChecklistValueUpdates);
        }
        // ticket_checklist_item expects ten columns keyed by id_workflow_item_checklist.
        final HashMap<String, TableInfo.Column> _columnsTicketChecklistItem = new HashMap<String, TableInfo.Column>(10);
        _columnsTicketChecklistItem.put("id_workflow_item_checklist", new TableInfo.Column("id_workflow_item_checklist", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistItem.put("id_ticket_workflow_item", new TableInfo.Column("id_ticket_workflow_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistItem.put("checklist_item", new TableInfo.Column("checklist_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistItem.put("checklist_answer", new TableInfo.Column("checklist_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistItem.put("checklist_detail_type", new TableInfo.Column("checklist_detail_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistItem.put("checklist_detail_type_value", new TableInfo.Column("checklist_detail_type_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistItem.put("checklist_extra_field", new TableInfo.Column("checklist_extra_field", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistItem.put("answer_value", new TableInfo.Column("answer_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistItem.put("detail_value", new TableInfo.Column("detail_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketChecklistItem.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketChecklistItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketChecklistItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketChecklistItem = new TableInfo("ticket_checklist_item", _columnsTicketChecklistItem, _foreignKeysTicketChecklistItem, _indicesTicketChecklistItem);
        final TableInfo _existingTicketChecklistItem = TableInfo.read(db, "ticket_checklist_item");
        if (!_infoTicketChecklistItem.equals(_existingTicketChecklistItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_checklist_item(com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity).\n"
              + " Expected:\n" + _infoTicketChecklistItem + "\n" + " Found:\n" + _existingTicketChecklistItem);
        }
        // lookup_table_form_selected_data is the second table with a two-column key.
        final HashMap<String, TableInfo.Column> _columnsLookupTableFormSelectedData = new HashMap<String, TableInfo.Column>(4);
        // id_form_detail is key position 1.
        _columnsLookupTableFormSelectedData.put("id_form_detail", new TableInfo.Column("id_form_detail", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id_form_submission is key position 2; the pair order must match PRIMARY
        // KEY(id_form_detail, id_form_submission).
        _columnsLookupTableFormSelectedData.put("id_form_submission", new TableInfo.Column("id_form_submission", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLookupTableFormSelectedData.put("columns", new TableInfo.Column("columns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLookupTableFormSelectedData.put("rows", new TableInfo.Column("rows", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLookupTableFormSelectedData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLookupTableFormSelectedData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLookupTableFormSelectedData = new TableInfo("lookup_table_form_selected_data", _columnsLookupTableFormSelectedData, _foreignKeysLookupTableFormSelectedData, _indicesLookupTableFormSelectedData);
        final TableInfo _existingLookupTableFormSelectedData = TableInfo.read(db, "lookup_table_form_selected_data");
        if (!_infoLookupTableFormSelectedData.equals(_existingLookupTableFormSelectedData)) {
          return new RoomOpenHelper.ValidationResult(false, "lookup_table_form_selected_data(com.caltetor.data.local.entity.projectone.LookupTableFormSelectedData).\n"
              + " Expected:\n" + _infoLookupTableFormSelectedData + "\n" + " Found:\n" + _existingLookupTableFormSelectedData);
        }
        // files expects ten columns with a key that is not declared first.
        final HashMap<String, TableInfo.Column> _columnsFiles = new HashMap<String, TableInfo.Column>(10);
        // delete is expected as a nullable INTEGER under its bare name.
        _columnsFiles.put("delete", new TableInfo.Column("delete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("file_ext", new TableInfo.Column("file_ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("id_project_file", new TableInfo.Column("id_project_file", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("ptid", new TableInfo.Column("ptid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("uploaded_date", new TableInfo.Column("uploaded_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("id_project_folder", new TableInfo.Column("id_project_folder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiles = new TableInfo("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final TableInfo _existingFiles = TableInfo.read(db, "files");
        if (!_infoFiles.equals(_existingFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "files(com.caltetor.data.local.entity.fileone.files.FileEntity).\n"
              + " Expected:\n" + _infoFiles + "\n" + " Found:\n" + _existingFiles);
        }
        // folders expects eight columns keyed by id_project_folder.
        final HashMap<String, TableInfo.Column> _columnsFolders = new HashMap<String, TableInfo.Column>(8);
        _columnsFolders.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("folder_order", new TableInfo.Column("folder_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("folder_parent", new TableInfo.Column("folder_parent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id_project is expected TEXT here, so a file holding it as INTEGER fails the check.
        _columnsFolders.put("id_project", new TableInfo.Column("id_project", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("id_project_folder", new TableInfo.Column("id_project_folder", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("id_project_folder_access", new TableInfo.Column("id_project_folder_access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("last_updated_by", new TableInfo.Column("last_updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolders = new TableInfo("folders", _columnsFolders, _foreignKeysFolders, _indicesFolders);
        final TableInfo _existingFolders = TableInfo.read(db, "folders");
        if (!_infoFolders.equals(_existingFolders)) {
          return new RoomOpenHelper.ValidationResult(false, "folders(com.caltetor.data.local.entity.fileone.files.FolderEntity).\n"
              + " Expected:\n" + _infoFolders + "\n" + " Found:\n" + _existingFolders);
        }
        // form_field_images expects six columns.
        final HashMap<String, TableInfo.Column> _columnsFormFieldImages = new HashMap<String, TableInfo.Column>(6);
        _columnsFormFieldImages.put("id_form_field_image", new TableInfo.Column("id_form_field_image", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFieldImages.put("id_form_submission_field_value", new TableInfo.Column("id_form_submission_field_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFieldImages.put("id_form_submission", new TableInfo.Column("id_form_submission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFieldImages.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFieldImages.put("is_local", new TableInfo.Column("is_local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // updated_at is expected as a nullable INTEGER, the last entry checked.
        _columnsFormFieldImages.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormFieldImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormFieldImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormFieldImages = new TableInfo("form_field_images", _columnsFormFieldImages, _foreignKeysFormFieldImages, _indicesFormFieldImages);
        final TableInfo _existingFormFieldImages = TableInfo.read(db, "form_field_images");
        if (!_infoFormFieldImages.equals(_existingFormFieldImages)) {
          return new RoomOpenHelper.ValidationResult(false, "form_field_images(com.caltetor.data.local.computed.projectone.FormFieldImage).\n"
              + " Expected:\n" + _infoFormFieldImages + "\n" + " Found:\n" + _existingFormFieldImages);
        }
        // Reached only when every table has matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7b1f3c2e9d4a5f60812c3e4d5a6b7c8d", "d8c7b6a5d4e3c21806f5a4d9e2c3f1b7");
    // Configuration for the underlying helper: the context and file name come from the builder's
    // configuration, and the callback is the RoomOpenHelper built above. SQLiteOpenHelper-based
    // helpers treat a null name as an in-memory database that disappears on close.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The helper factory also comes from the configuration, so the builder decides which SQLite
    // implementation opens the file; this class only provides the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker through which observers learn which tables changed; the base class creates
  // it once per database instance.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is an FTS table, so no table needs mapping to another for change
    // reports.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view needs expanding into the tables beneath it.
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The tables the tracker observes. A write to a table missing from this list would not reach
    // observers, so a new table has to be named here as well as in createAllTables, dropAllTables,
    // onValidateSchema and clearAllTables.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "customers","tickets","categories","departments","priorities","status","ticket_types","taskone_users","customer_users","ticket_departments","ticket_teams","tkwfitemstatus","tkwfitemtypes","tkwfitems","worker_queue","tkwfitems_update","tkwfitemdepts","tkwfitemteams","comments","comment_updates","tklocation_types","tklocationicons","tklocations","alerts","methane","methaneitem","methaneitemtype","methane_value_list_item","tkdetailmethane","user_departments","workflow_site_entity","module_menu","projects","sites","qms_checklists","qms_details","qms_detail_extra_update","qms_detail_extra_field","qms_detail_extra_field_dropdown","qms","qms_permissions","qms_template","qms_update","qms_punchlist","qms_auto_check","photo_update","photos","form_submission","form_submission_field_value","forms","form_details","form_dropdown_options","form_fields","form_field_types","asbuilt_photos","asbuilt_coordinates","layout_distractors","field_dd_job","asbuilt_coordinates_update","ms_updates","general_detail_lists","form_detail_dropdown_options","site_details","prequal_form_site_data","gd_lookup_table","gd_access","qms_sample_images","translations","ticket_asbuilt_photos","ticket_asbuilt_coordinates","wf_value_items","shoutbox_chats","questionnaire","questionnaire_answers","incidents","incident_folders","incident_attachments","app_tracking","qms_synced_items","languages","qms_result_values","qms_result_value_checklist","qms_last_visit","ticket_checklist_value_updates","ticket_checklist_item","lookup_table_form_selected_data","files","folders","form_field_images");
  }

  // Deletes every row from every entity table in one transaction, then compacts the file. The
  // tables and room_master_table are kept, so the schema and identity hash stay valid and the
  // database needs no re-creation afterwards.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which can run createAllTables or
    // migrations before any delete here.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the RoomDatabase transaction methods rather than calling _db directly, so the
      // invalidation tracker syncs its triggers first and refreshes observers once the transaction
      // ends.
      super.beginTransaction();
      // DELETE with no WHERE clause removes all rows but keeps the table and its definition. No
      // foreign keys link these tables, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `customers`");
      _db.execSQL("DELETE FROM `tickets`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `departments`");
      _db.execSQL("DELETE FROM `priorities`");
      _db.execSQL("DELETE FROM `status`");
      _db.execSQL("DELETE FROM `ticket_types`");
      _db.execSQL("DELETE FROM `taskone_users`");
      _db.execSQL("DELETE FROM `customer_users`");
      _db.execSQL("DELETE FROM `ticket_departments`");
      _db.execSQL("DELETE FROM `ticket_teams`");
      _db.execSQL("DELETE FROM `tkwfitemstatus`");
      _db.execSQL("DELETE FROM `tkwfitemtypes`");
      // Clearing tkwfitems does not touch tkwfitems_update; every table must be listed on its own
      // to be emptied.
      _db.execSQL("DELETE FROM `tkwfitems`");
      _db.execSQL("DELETE FROM `worker_queue`");
      _db.execSQL("DELETE FROM `tkwfitems_update`");
      _db.execSQL("DELETE FROM `tkwfitemdepts`");
      _db.execSQL("DELETE FROM `tkwfitemteams`");
      _db.execSQL("DELETE FROM `comments`");
      // For AUTOINCREMENT tables, the highest id issued stays in sqlite_sequence after a DELETE.
      // If comment_updates had handed out ids up to 12, the first insert after clearing gets 13,
      // not 1.
      _db.execSQL("DELETE FROM `comment_updates`");
      _db.execSQL("DELETE FROM `tklocation_types`");
      _db.execSQL("DELETE FROM `tklocationicons`");
      _db.execSQL("DELETE FROM `tklocations`");
      _db.execSQL("DELETE FROM `alerts`");
      _db.execSQL("DELETE FROM `methane`");
      _db.execSQL("DELETE FROM `methaneitem`");
      _db.execSQL("DELETE FROM `methaneitemtype`");
      _db.execSQL("DELETE FROM `methane_value_list_item`");
      _db.execSQL("DELETE FROM `tkdetailmethane`");
      _db.execSQL("DELETE FROM `user_departments`");
      _db.execSQL("DELETE FROM `workflow_site_entity`");
      _db.execSQL("DELETE FROM `module_menu`");
      _db.execSQL("DELETE FROM `projects`");
      _db.execSQL("DELETE FROM `sites`");
      _db.execSQL("DELETE FROM `qms_checklists`");
      _db.execSQL("DELETE FROM `qms_details`");
      _db.execSQL("DELETE FROM `qms_detail_extra_update`");
      _db.execSQL("DELETE FROM `qms_detail_extra_field`");
      _db.execSQL("DELETE FROM `qms_detail_extra_field_dropdown`");
      _db.execSQL("DELETE FROM `qms`");
      _db.execSQL("DELETE FROM `qms_permissions`");
      _db.execSQL("DELETE FROM `qms_template`");
      _db.execSQL("DELETE FROM `qms_update`");
      _db.execSQL("DELETE FROM `qms_punchlist`");
      _db.execSQL("DELETE FROM `qms_auto_check`");
      _db.execSQL("DELETE FROM `photo_update`");
      _db.execSQL("DELETE FROM `photos`");
      _db.execSQL("DELETE FROM `form_submission`");
      _db.execSQL("DELETE FROM `form_submission_field_value`");
      _db.execSQL("DELETE FROM `forms`");
      _db.execSQL("DELETE FROM `form_details`");
      _db.execSQL("DELETE FROM `form_dropdown_options`");
      _db.execSQL("DELETE FROM `form_fields`");
      _db.execSQL("DELETE FROM `form_field_types`");
      _db.execSQL("DELETE FROM `asbuilt_photos`");
      _db.execSQL("DELETE FROM `asbuilt_coordinates`");
      _db.execSQL("DELETE FROM `layout_distractors`");
      _db.execSQL("DELETE FROM `field_dd_job`");
      _db.execSQL("DELETE FROM `asbuilt_coordinates_update`");
      _db.execSQL("DELETE FROM `ms_updates`");
      _db.execSQL("DELETE FROM `general_detail_lists`");
      _db.execSQL("DELETE FROM `form_detail_dropdown_options`");
      _db.execSQL("DELETE FROM `site_details`");
      _db.execSQL("DELETE FROM `prequal_form_site_data`");
      _db.execSQL("DELETE FROM `gd_lookup_table`");
      _db.execSQL("DELETE FROM `gd_access`");
      _db.execSQL("DELETE FROM `qms_sample_images`");
      _db.execSQL("DELETE FROM `translations`");
      _db.execSQL("DELETE FROM `ticket_asbuilt_photos`");
      _db.execSQL("DELETE FROM `ticket_asbuilt_coordinates`");
      _db.execSQL("DELETE FROM `wf_value_items`");
      _db.execSQL("DELETE FROM `shoutbox_chats`");
      _db.execSQL("DELETE FROM `questionnaire`");
      _db.execSQL("DELETE FROM `questionnaire_answers`");
      _db.execSQL("DELETE FROM `incidents`");
      _db.execSQL("DELETE FROM `incident_folders`");
      _db.execSQL("DELETE FROM `incident_attachments`");
      _db.execSQL("DELETE FROM `app_tracking`");
      _db.execSQL("DELETE FROM `qms_synced_items`");
      _db.execSQL("DELETE FROM `languages`");
      _db.execSQL("DELETE FROM `qms_result_values`");
      _db.execSQL("DELETE FROM `qms_result_value_checklist`");
      _db.execSQL("DELETE FROM `qms_last_visit`");
      _db.execSQL("DELETE FROM `ticket_checklist_value_updates`");
      _db.execSQL("DELETE FROM `ticket_checklist_item`");
      _db.execSQL("DELETE FROM `lookup_table_form_selected_data`");
      _db.execSQL("DELETE FROM `files`");
      _db.execSQL("DELETE FROM `folders`");
      // The last entity table cleared; a table missing from this sequence would keep its rows
      // through clearAllTables.
      _db.execSQL("DELETE FROM `form_field_images`");
      // Marked successful only after every delete has run. An exception from any earlier delete
      // skips this line, and endTransaction then rolls back all the deletes, leaving every table
      // as it was.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded; this is also where the tracker can
      // refresh observers once no transaction remains open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller had already opened
      // an outer transaction around clearAllTables; endTransaction above then closed only the
      // inner level.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation declares. The base
  // class reads this map during initialisation to match those classes with the converter instances
  // supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A plain HashMap with default capacity; after the puts below it holds one entry for each of
    // the 17 DAO interfaces, each keyed by its interface class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TicketDao.class, TicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowDao.class, WorkflowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkerSubmissionDao.class, WorkerSubmissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentDao.class, CommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MethaneDao.class, MethaneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QMSDao.class, QMSDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormDao.class, FormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MSUpdatesDao.class, MSUpdatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranslationDao.class, TranslationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IncidentDao.class, IncidentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppTrackingDao.class, AppTrackingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QmsResultDao.class, QmsResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalDao.class, GlobalDao_Impl.getRequiredConverters());
    // The returned map is the mutable one built here, so each call produces a new instance.
    return _typeConvertersMap;
  }

  // Reports the auto-migration specs this database needs; the returned set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new, empty, mutable HashSet on each call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the auto-migrations for this schema. There are none, so the spec map passed in is
  // never read.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list; calling add on it
    // throws UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the single TicketDao for this database, building TicketDao_Impl with this database on
  // first use. This is double-checked locking: the unlocked read covers the usual case, and the
  // lock is taken only while the field is still null.
  @Override
  public TicketDao ticketDao() {
    // Fast path with no lock. The volatile field guarantees that a non-null value seen here is a
    // fully constructed object.
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      // The lock is this database object, shared by all 17 DAO accessors, so two threads building
      // different DAOs for the first time wait for each other.
      synchronized(this) {
        // Second null test under the lock. If threads A and B both saw null above, A builds the
        // DAO while B waits; B then finds the field set and returns A's instance instead of
        // building another.
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        // Returning from inside the block reads the field while still holding the lock, so the
        // value is the one this thread or an earlier one stored.
        return _ticketDao;
      }
    }
  }

  // Same pattern as ticketDao(): repeated calls return one CustomerDao_Impl per database instance,
  // built on first use.
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      // Only the first callers, and those racing them, reach this lock; later calls return from
      // the fast path above.
      synchronized(this) {
        // The re-check under the lock keeps concurrent first calls from creating two
        // CustomerDao_Impl objects.
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        // Every caller leaving the block gets the instance stored in the field, whether this
        // thread created it or not.
        return _customerDao;
      }
    }
  }

  // Returns the shared WorkflowDao, creating WorkflowDao_Impl with this database only on the first
  // call.
  @Override
  public WorkflowDao workflowDao() {
    if (_workflowDao != null) {
      return _workflowDao;
    } else {
      // Shares the database's monitor with the other accessors and with any other code
      // synchronizing on this object.
      synchronized(this) {
        // Once one thread has assigned the field, a thread that waited at the lock skips
        // construction here.
        if(_workflowDao == null) {
          _workflowDao = new WorkflowDao_Impl(this);
        }
        // Returns under the lock the value just written or found.
        return _workflowDao;
      }
    }
  }

  // Returns the shared WorkerSubmissionDao, creating WorkerSubmissionDao_Impl with this database
  // on the first call.
  @Override
  public WorkerSubmissionDao workerSubmissionDao() {
    if (_workerSubmissionDao != null) {
      return _workerSubmissionDao;
    } else {
      // The lock is held only for the null check and the constructor call, so a slow constructor
      // delays every other first-time DAO lookup.
      synchronized(this) {
        // Re-checks inside the lock so that only one WorkerSubmissionDao_Impl is ever assigned.
        if(_workerSubmissionDao == null) {
          _workerSubmissionDao = new WorkerSubmissionDao_Impl(this);
        }
        // Hands back the instance stored under the lock.
        return _workerSubmissionDao;
      }
    }
  }

  // Returns the shared CommentDao, building CommentDao_Impl on the first call and reusing it
  // afterwards.
  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      // Entered only while the field was seen as null on the fast path.
      synchronized(this) {
        // Another thread may have filled the field between the fast-path read and acquiring the
        // lock, and this test catches that case.
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        // Returns the stored instance while still holding the lock.
        return _commentDao;
      }
    }
  }

  // Returns the shared MethaneDao, built once as MethaneDao_Impl with this database.
  @Override
  public MethaneDao methaneDao() {
    if (_methaneDao != null) {
      return _methaneDao;
    } else {
      // Serializes first-time creation with all other DAO accessors of this database.
      synchronized(this) {
        // Constructs MethaneDao_Impl only when no thread has done so already.
        if(_methaneDao == null) {
          _methaneDao = new MethaneDao_Impl(this);
        }
        // Returns the single MethaneDao_Impl held in the field.
        return _methaneDao;
      }
    }
  }

  // Returns the shared MenuDao, creating MenuDao_Impl on first use; later calls return from the
  // unlocked branch.
  @Override
  public MenuDao menuDao() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      // Reached only on the slow path, when the field was null.
      synchronized(this) {
        // Guards against a second construction by a thread that lost the race to the lock.
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        // Returns the stored MenuDao_Impl.
        return _menuDao;
      }
    }
  }

  // Returns the shared ProjectDao, created lazily as ProjectDao_Impl with this database.
  @Override
  public ProjectDao projectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      // Uses the database object as the monitor, like every other accessor here.
      synchronized(this) {
        // Checks again under the lock, since the first test ran without it.
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        // Returns whichever ProjectDao_Impl the field now holds.
        return _projectDao;
      }
    }
  }

  // Returns the shared QMSDao held in _qMSDao, creating QMSDao_Impl on the first call.
  @Override
  public QMSDao qmsDao() {
    if (_qMSDao != null) {
      return _qMSDao;
    } else {
      // First-time creation is serialized on this database object.
      synchronized(this) {
        // Builds QMSDao_Impl only if no other thread filled the field while this one waited.
        if(_qMSDao == null) {
          _qMSDao = new QMSDao_Impl(this);
        }
        // Returns the stored QMSDao_Impl.
        return _qMSDao;
      }
    }
  }

  // Returns the shared FormDao, built once as FormDao_Impl and reused for the life of this
  // database instance.
  @Override
  public FormDao formDao() {
    if (_formDao != null) {
      return _formDao;
    } else {
      // Slow path, taken only while _formDao was seen as null.
      synchronized(this) {
        // The re-check under the lock ensures only one FormDao_Impl is assigned.
        if(_formDao == null) {
          _formDao = new FormDao_Impl(this);
        }
        // Returns the field's value under the lock.
        return _formDao;
      }
    }
  }

  // Returns the shared MSUpdatesDao, creating MSUpdatesDao_Impl with this database on first use.
  @Override
  public MSUpdatesDao msUpdatesDao() {
    if (_mSUpdatesDao != null) {
      return _mSUpdatesDao;
    } else {
      // Locks on this database object, shared with every other DAO accessor.
      synchronized(this) {
        // Skips construction when a racing thread has already stored an instance.
        if(_mSUpdatesDao == null) {
          _mSUpdatesDao = new MSUpdatesDao_Impl(this);
        }
        // Returns the stored MSUpdatesDao_Impl.
        return _mSUpdatesDao;
      }
    }
  }

  // Returns the shared TranslationDao, building TranslationDao_Impl on the first call.
  @Override
  public TranslationDao translationDao() {
    if (_translationDao != null) {
      return _translationDao;
    } else {
      // Entered only when the unlocked read found no instance.
      synchronized(this) {
        // Second test under the lock so that two first callers end up with the same object.
        if(_translationDao == null) {
          _translationDao = new TranslationDao_Impl(this);
        }
        // Returns the instance held in the field.
        return _translationDao;
      }
    }
  }

  // Returns the shared IncidentDao, created once as IncidentDao_Impl with this database.
  @Override
  public IncidentDao incidentDao() {
    if (_incidentDao != null) {
      return _incidentDao;
    } else {
      // Serializes creation with the other accessors through the database's monitor.
      synchronized(this) {
        // Constructs IncidentDao_Impl only if the field is still empty under the lock.
        if(_incidentDao == null) {
          _incidentDao = new IncidentDao_Impl(this);
        }
        // Returns the single IncidentDao_Impl.
        return _incidentDao;
      }
    }
  }

  // Returns the shared AppTrackingDao, creating AppTrackingDao_Impl on first use.
  @Override
  public AppTrackingDao appTrackingDao() {
    if (_appTrackingDao != null) {
      return _appTrackingDao;
    } else {
      // Slow path, reached only while _appTrackingDao was seen as null.
      synchronized(this) {
        // Prevents a second AppTrackingDao_Impl when another thread got the lock first.
        if(_appTrackingDao == null) {
          _appTrackingDao = new AppTrackingDao_Impl(this);
        }
        // Returns the stored instance.
        return _appTrackingDao;
      }
    }
  }

  // Returns the shared QmsResultDao, building QmsResultDao_Impl with this database on the first
  // call.
  @Override
  public QmsResultDao qmsResultDao() {
    if (_qmsResultDao != null) {
      return _qmsResultDao;
    } else {
      // Uses the same monitor as the other accessors, so first-time creations never overlap.
      synchronized(this) {
        // Re-checks the field because it was read without the lock a moment earlier.
        if(_qmsResultDao == null) {
          _qmsResultDao = new QmsResultDao_Impl(this);
        }
        // Returns the QmsResultDao_Impl now held in the field.
        return _qmsResultDao;
      }
    }
  }

  // Returns the shared FileDao, creating FileDao_Impl on first use and reusing it afterwards.
  @Override
  public FileDao fileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      // Taken only when the unlocked read found _fileDao null.
      synchronized(this) {
        // Constructs FileDao_Impl only if no racing thread has already stored one.
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        // Returns the stored FileDao_Impl under the lock.
        return _fileDao;
      }
    }
  }

  // Returns the shared GlobalDao, built once as GlobalDao_Impl with this database and returned on
  // every later call.
  @Override
  public GlobalDao globalDao() {
    if (_globalDao != null) {
      return _globalDao;
    } else {
      // Serializes first-time creation on this database object, like the other sixteen accessors.
      synchronized(this) {
        // The final null check under the lock keeps the field to a single GlobalDao_Impl.
        if(_globalDao == null) {
          _globalDao = new GlobalDao_Impl(this);
        }
        // Returns the stored GlobalDao_Impl.
        return _globalDao;
      }
    }
  }
}
