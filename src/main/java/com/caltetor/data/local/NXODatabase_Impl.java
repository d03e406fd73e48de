package com.caltetor.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
  // Each DAO field is volatile so the unlocked null check in its accessor sees a fully built
  // instance published by another thread.
  private volatile TicketDao _ticketDao;

  private volatile CustomerDao _customerDao;

  private volatile WorkflowDao _workflowDao;

  private volatile WorkerSubmissionDao _workerSubmissionDao;

  private volatile CommentDao _commentDao;

  private volatile MethaneDao _methaneDao;

  private volatile MenuDao _menuDao;

  private volatile ProjectDao _projectDao;

  private volatile QMSDao _qMSDao;

  private volatile FormDao _formDao;

  private volatile MSUpdatesDao _mSUpdatesDao;

  private volatile TranslationDao _translationDao;

  private volatile IncidentDao _incidentDao;

  private volatile AppTrackingDao _appTrackingDao;

  private volatile QmsResultDao _qmsResultDao;

  private volatile FileDao _fileDao;

  private volatile GlobalDao _globalDao;

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here is a virtual table with shadow tables, and no
    // database view depends on tables.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Room notifies observers of changes only for the tables named here. A table missing from this
    // list never triggers its observers. The names must match the DELETE list in clearAllTables.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "customers","tickets","categories","departments","priorities","status","ticket_types","taskone_users","customer_users","ticket_departments","ticket_teams","tkwfitemstatus","tkwfitemtypes","tkwfitems","worker_queue","tkwfitems_update","tkwfitemdepts","tkwfitemteams","comments","comment_updates","tklocation_types","tklocationicons","tklocations","alerts","methane","methaneitem","methaneitemtype","methane_value_list_item","tkdetailmethane","user_departments","workflow_site_entity","module_menu","projects","sites","qms_checklists","qms_details","qms_detail_extra_update","qms_detail_extra_field","qms_detail_extra_field_dropdown","qms","qms_permissions","qms_template","qms_update","qms_punchlist","qms_auto_check","photo_update","photos","form_submission","form_submission_field_value","forms","form_details","form_dropdown_options","form_fields","form_field_types","asbuilt_photos","asbuilt_coordinates","layout_distractors","field_dd_job","asbuilt_coordinates_update","ms_updates","general_detail_lists","form_detail_dropdown_options","site_details","prequal_form_site_data","gd_lookup_table","gd_access","qms_sample_images","translations","ticket_asbuilt_photos","ticket_asbuilt_coordinates","wf_value_items","shoutbox_chats","questionnaire","questionnaire_answers","incidents","incident_folders","incident_attachments","app_tracking","qms_synced_items","languages","qms_result_values","qms_result_value_checklist","qms_last_visit","ticket_checklist_value_updates","ticket_checklist_item","lookup_table_form_selected_data","files","folders","form_field_images");
  }

  @Override
  public void clearAllTables() {
    // Deleting every table and vacuuming is slow disk work, so calling this on the main thread
    // fails right away.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All DELETEs share one transaction, so a failure part-way leaves every table as it was
      // instead of half cleared.
      super.beginTransaction();
      // The tables here must match the names passed to the InvalidationTracker. A table that is
      // added to the database but left out of this list survives a clear-all.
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
      _db.execSQL("DELETE FROM `tkwfitems`");
      _db.execSQL("DELETE FROM `worker_queue`");
      _db.execSQL("DELETE FROM `tkwfitems_update`");
      _db.execSQL("DELETE FROM `tkwfitemdepts`");
      _db.execSQL("DELETE FROM `tkwfitemteams`");
      _db.execSQL("DELETE FROM `comments`");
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
      _db.execSQL("DELETE FROM `form_field_images`");
      super.setTransactionSuccessful();
    } finally {
      // This always balances beginTransaction above. Without setTransactionSuccessful the whole
      // batch is rolled back.
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, so the WAL is folded back into the
      // main database file. The VACUUM that follows can then shrink that file. It sits in the
      // finally block, so it runs even when a DELETE throws and the transaction rolls back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller still holds an outer transaction,
      // endTransaction above only closes the inner level, so the VACUUM is skipped rather than
      // raising an error.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is keyed by DAO interface. Each value lists the converter classes that DAO's
    // implementation needs, so Room can check at build time that each one has been supplied. A DAO
    // whose implementation needs none still gets an entry, holding whatever list its
    // getRequiredConverters returns.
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
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no auto-migration here needs a spec class. Room then expects an
    // empty spec map from the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // This returns no auto-migrations, so schema version changes must come from Migration objects
    // or destructive fallback set up on the builder.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public TicketDao ticketDao() {
    // This is double-checked locking. The fast path skips the lock once the DAO exists. The second
    // check inside the lock stops two racing threads from each creating an instance, so every
    // caller shares one TicketDao_Impl per database.
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      // This locks on the database object itself, so creating any DAO blocks other DAO creation
      // briefly, though only the first time each DAO is built.
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        // The return sits inside the lock, so the value handed back is the one this thread saw
        // after the second check.
        return _ticketDao;
      }
    }
  }

  @Override
  public CustomerDao customerDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public WorkflowDao workflowDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_workflowDao != null) {
      return _workflowDao;
    } else {
      synchronized(this) {
        if(_workflowDao == null) {
          _workflowDao = new WorkflowDao_Impl(this);
        }
        return _workflowDao;
      }
    }
  }

  @Override
  public WorkerSubmissionDao workerSubmissionDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_workerSubmissionDao != null) {
      return _workerSubmissionDao;
    } else {
      synchronized(this) {
        if(_workerSubmissionDao == null) {
          _workerSubmissionDao = new WorkerSubmissionDao_Impl(this);
        }
        return _workerSubmissionDao;
      }
    }
  }

  @Override
  public CommentDao commentDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  @Override
  public MethaneDao methaneDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_methaneDao != null) {
      return _methaneDao;
    } else {
      synchronized(this) {
        if(_methaneDao == null) {
          _methaneDao = new MethaneDao_Impl(this);
        }
        return _methaneDao;
      }
    }
  }

  @Override
  public MenuDao menuDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  @Override
  public ProjectDao projectDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  @Override
  public QMSDao qmsDao() {
    // This follows the same lazy, single-instance pattern as ticketDao. The field name keeps its
    // own casing, _qMSDao.
    if (_qMSDao != null) {
      return _qMSDao;
    } else {
      synchronized(this) {
        if(_qMSDao == null) {
          _qMSDao = new QMSDao_Impl(this);
        }
        return _qMSDao;
      }
    }
  }

  @Override
  public FormDao formDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_formDao != null) {
      return _formDao;
    } else {
      synchronized(this) {
        if(_formDao == null) {
          _formDao = new FormDao_Impl(this);
        }
        return _formDao;
      }
    }
  }

  @Override
  public MSUpdatesDao msUpdatesDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_mSUpdatesDao != null) {
      return _mSUpdatesDao;
    } else {
      synchronized(this) {
        if(_mSUpdatesDao == null) {
          _mSUpdatesDao = new MSUpdatesDao_Impl(this);
        }
        return _mSUpdatesDao;
      }
    }
  }

  @Override
  public TranslationDao translationDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_translationDao != null) {
      return _translationDao;
    } else {
      synchronized(this) {
        if(_translationDao == null) {
          _translationDao = new TranslationDao_Impl(this);
        }
        return _translationDao;
      }
    }
  }

  @Override
  public IncidentDao incidentDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_incidentDao != null) {
      return _incidentDao;
    } else {
      synchronized(this) {
        if(_incidentDao == null) {
          _incidentDao = new IncidentDao_Impl(this);
        }
        return _incidentDao;
      }
    }
  }

  @Override
  public AppTrackingDao appTrackingDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_appTrackingDao != null) {
      return _appTrackingDao;
    } else {
      synchronized(this) {
        if(_appTrackingDao == null) {
          _appTrackingDao = new AppTrackingDao_Impl(this);
        }
        return _appTrackingDao;
      }
    }
  }

  @Override
  public QmsResultDao qmsResultDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_qmsResultDao != null) {
      return _qmsResultDao;
    } else {
      synchronized(this) {
        if(_qmsResultDao == null) {
          _qmsResultDao = new QmsResultDao_Impl(this);
        }
        return _qmsResultDao;
      }
    }
  }

  @Override
  public FileDao fileDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  @Override
  public GlobalDao globalDao() {
    // This follows the same lazy, single-instance pattern as ticketDao.
    if (_globalDao != null) {
      return _globalDao;
    } else {
      synchronized(this) {
        if(_globalDao == null) {
          _globalDao = new GlobalDao_Impl(this);
        }
        return _globalDao;
      }
    }
  }
}
