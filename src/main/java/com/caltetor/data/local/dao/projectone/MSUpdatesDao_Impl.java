/*
 * Stores, clears and watches rows of the ms_updates table for MSUpdateEntity objects, on top of a
 * RoomDatabase passed in by the caller. The constructor builds two reusable statements: an
 * insert-or-replace adapter that maps each entity field onto one of 32 placeholders, and a shared
 * delete-all statement. Both save overloads and deleteAll run their writes inside a transaction
 * that is rolled back if a step throws. getMsUpdates returns LiveData that reruns a SELECT and
 * maps every cursor row back into an entity each time the table is reported as changed.
 */
package com.caltetor.data.local.dao.projectone;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltetor.data.local.entity.projectone.MSUpdateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MSUpdatesDao; every query and write goes through the single RoomDatabase held in
 * __db, so all statements share its connection and transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MSUpdatesDao_Impl implements MSUpdatesDao {
  // Database used for transactions, statement compilation and the invalidation tracker that drives
  // the LiveData in getMsUpdates.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both save overloads, so the INSERT text is
  // compiled once per database rather than once per call.
  private final EntityInsertionAdapter<MSUpdateEntity> __insertionAdapterOfMSUpdateEntity;

  // Shared statement for DELETE FROM ms_updates; it is acquired and released around each deleteAll
  // call so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Both statement helpers are bound to the same database, so the constructor must run before any
  // DAO method is called.
  public MSUpdatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind indices below must stay in the same order;
    // adding or moving a column means renumbering every later bindX call.
    this.__insertionAdapterOfMSUpdateEntity = new EntityInsertionAdapter<MSUpdateEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing unique key overwrite it instead
        // of failing. nullif(?, 0) turns an id of 0 into NULL: an entity with idMsUpdate 0 is
        // written with a NULL id, while one with id 42 is written as 42.
        return "INSERT OR REPLACE INTO `ms_updates` (`id_ms_update`,`actual_date`,`additional_comments`,`forecast_date`,`id_layout_item`,`id_project`,`id_project_location`,`item_code`,`leadtime`,`location_name`,`locked`,`lt_cal_cum`,`lt_cal_cum1`,`ms_dependent`,`ms_dependent_name`,`ms_name`,`ms_name1`,`ms_ref`,`ms_ref1`,`newnotif`,`planned_date`,`sitename`,`addon_read`,`addon_planned_date`,`addon_forecast_date`,`addon_actual_date`,`addon_validate_status`,`addon_additional_comments`,`additional_comments_log`,`group_name`,`ms_pace_permission`,`layout_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the 1-based placeholders of the INSERT. Nullable String getters are
      // checked first, because a null must go through bindNull rather than bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, MSUpdateEntity value) {
        stmt.bindLong(1, value.getIdMsUpdate());
        // The same null check repeats for every String column up to index 32, so null fields are
        // stored as SQL NULL and read back as null by getMsUpdates.
        if (value.getActualDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActualDate());
        }
        if (value.getAdditionalComments() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdditionalComments());
        }
        if (value.getForecastDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getForecastDate());
        }
        if (value.getIdLayoutItem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdLayoutItem());
        }
        // Numeric fields are bound with bindLong without a null check, since their getters return
        // primitive numbers that widen to long.
        stmt.bindLong(6, value.getIdProject());
        stmt.bindLong(7, value.getIdProjectLocation());
        if (value.getItemCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemCode());
        }
        // Leadtime, locked, the two lt_cal_cum columns, newnotif, addon_read and
        // ms_pace_permission are all stored as integers; getMsUpdates reads most of them back with
        // getInt, so values beyond the int range would not come back unchanged.
        stmt.bindLong(9, value.getLeadtime());
        if (value.getLocationName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocationName());
        }
        stmt.bindLong(11, value.getLocked());
        stmt.bindLong(12, value.getLtCalCum());
        stmt.bindLong(13, value.getLtCalCum1());
        if (value.getMsDependent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMsDependent());
        }
        if (value.getMsDependentName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMsDependentName());
        }
        if (value.getMsName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMsName());
        }
        if (value.getMsName1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMsName1());
        }
        if (value.getMsRef() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMsRef());
        }
        if (value.getMsRef1() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMsRef1());
        }
        stmt.bindLong(20, value.getNewnotif());
        if (value.getPlannedDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPlannedDate());
        }
        if (value.getSitename() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSitename());
        }
        stmt.bindLong(23, value.getAddonRead());
        if (value.getAddonPlannedDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAddonPlannedDate());
        }
        if (value.getAddonForecastDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAddonForecastDate());
        }
        if (value.getAddonActualDate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAddonActualDate());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read side in getMsUpdates treats any nonzero value as true.
        final int _tmp;
        _tmp = value.isAddonValidateStatus() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        if (value.getAddonAdditionalComments() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAddonAdditionalComments());
        }
        if (value.getAdditionalCommentsLog() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAdditionalCommentsLog());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGroupName());
        }
        // Last integer column; layout_type at index 32 closes the list, matching the 32
        // placeholders in the INSERT.
        stmt.bindLong(31, value.getMsPacePermission());
        if (value.getLayoutType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLayoutType());
        }
      }
    };
    // Holds a single compiled DELETE that is handed out by acquire and returned by release in
    // deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of ms_updates is removed regardless of project or
        // location.
        final String _query = "DELETE FROM ms_updates";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction: if any row throws, setTransactionSuccessful is
  // never reached and endTransaction rolls back every row from this call. An empty list writes
  // nothing and still commits.
  @Override
  public void save(final List<MSUpdateEntity> updates) {
    // Throws if this thread is inside a suspending transaction, where a blocking transaction here
    // would not join it correctly.
    __db.assertNotSuspendingTransaction();
    // Starting the transaction before the inserts lets the list be written with a single commit
    // instead of one per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMSUpdateEntity.insert(updates);
      // Marks the work for commit; it only takes effect when endTransaction runs in the finally
      // block.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exceptions, so the transaction is always closed; without the
      // success flag this rolls the changes back.
      __db.endTransaction();
    }
  }

  // Single-entity form of save; it follows the same assert, transaction and rollback steps and the
  // same replace-on-conflict rule as the list version.
  @Override
  public void save(final MSUpdateEntity update) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMSUpdateEntity.insert(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties ms_updates inside a transaction; LiveData from getMsUpdates observing the table would
  // then reload and deliver an empty list.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction begins and must be handed
    // back by release, which the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The delete runs in its own transaction so it commits only after executeUpdateDelete finishes
    // without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the compiled statement goes back for reuse even when the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns observable data instead of a one-off list: the Callable below runs on each load and
  // again whenever the invalidation tracker reports a write to ms_updates.
  @Override
  public LiveData<List<MSUpdateEntity>> getMsUpdates() {
    final String _sql = "SELECT * FROM ms_updates";
    // The query has no bind arguments, hence a count of 0; this one statement object is reused by
    // every rerun of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the ms_updates table name, and false means the query is not wrapped in a
    // transaction, so each reload is a plain read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ms_updates"}, false, new Callable<List<MSUpdateEntity>>() {
      @Override
      public List<MSUpdateEntity> call() throws Exception {
        // Opens a fresh cursor on every run; the cursor is closed in the finally block even if
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than per row;
          // getColumnIndexOrThrow throws if a column name is missing from the result, for example
          // when the schema and this mapping drift apart.
          final int _cursorIndexOfIdMsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ms_update");
          final int _cursorIndexOfActualDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_date");
          final int _cursorIndexOfAdditionalComments = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_comments");
          final int _cursorIndexOfForecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast_date");
          final int _cursorIndexOfIdLayoutItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_layout_item");
          final int _cursorIndexOfIdProject = CursorUtil.getColumnIndexOrThrow(_cursor, "id_project");
          final int _cursorIndexOfIdProjectLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_project_location");
          final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_code");
          final int _cursorIndexOfLeadtime = CursorUtil.getColumnIndexOrThrow(_cursor, "leadtime");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfLtCalCum = CursorUtil.getColumnIndexOrThrow(_cursor, "lt_cal_cum");
          final int _cursorIndexOfLtCalCum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lt_cal_cum1");
          final int _cursorIndexOfMsDependent = CursorUtil.getColumnIndexOrThrow(_cursor, "ms_dependent");
          final int _cursorIndexOfMsDependentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ms_dependent_name");
          final int _cursorIndexOfMsName = CursorUtil.getColumnIndexOrThrow(_cursor, "ms_name");
          final int _cursorIndexOfMsName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ms_name1");
          final int _cursorIndexOfMsRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ms_ref");
          final int _cursorIndexOfMsRef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ms_ref1");
          final int _cursorIndexOfNewnotif = CursorUtil.getColumnIndexOrThrow(_cursor, "newnotif");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planned_date");
          final int _cursorIndexOfSitename = CursorUtil.getColumnIndexOrThrow(_cursor, "sitename");
          final int _cursorIndexOfAddonRead = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_read");
          final int _cursorIndexOfAddonPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_planned_date");
          final int _cursorIndexOfAddonForecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_forecast_date");
          final int _cursorIndexOfAddonActualDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_actual_date");
          final int _cursorIndexOfAddonValidateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_validate_status");
          final int _cursorIndexOfAddonAdditionalComments = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_additional_comments");
          final int _cursorIndexOfAdditionalCommentsLog = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_comments_log");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
          final int _cursorIndexOfMsPacePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "ms_pace_permission");
          final int _cursorIndexOfLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_type");
          // Presizing to the row count avoids growing the list while rows are added; a table with
          // no rows gives an empty list, never null.
          final List<MSUpdateEntity> _result = new ArrayList<MSUpdateEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // when rows run out.
          while (_cursor.moveToNext()) {
            final MSUpdateEntity _item = new MSUpdateEntity();
            final long _tmpIdMsUpdate;
            // The id is read as a long without a null check, since the entity holds it in a
            // primitive.
            _tmpIdMsUpdate = _cursor.getLong(_cursorIndexOfIdMsUpdate);
            _item.setIdMsUpdate(_tmpIdMsUpdate);
            final String _tmpActualDate;
            // String columns are checked with isNull before getString, so SQL NULL maps to a Java
            // null; this mirrors the bindNull branches in the insert adapter.
            if (_cursor.isNull(_cursorIndexOfActualDate)) {
              _tmpActualDate = null;
            } else {
              _tmpActualDate = _cursor.getString(_cursorIndexOfActualDate);
            }
            _item.setActualDate(_tmpActualDate);
            final String _tmpAdditionalComments;
            if (_cursor.isNull(_cursorIndexOfAdditionalComments)) {
              _tmpAdditionalComments = null;
            } else {
              _tmpAdditionalComments = _cursor.getString(_cursorIndexOfAdditionalComments);
            }
            _item.setAdditionalComments(_tmpAdditionalComments);
            final String _tmpForecastDate;
            if (_cursor.isNull(_cursorIndexOfForecastDate)) {
              _tmpForecastDate = null;
            } else {
              _tmpForecastDate = _cursor.getString(_cursorIndexOfForecastDate);
            }
            _item.setForecastDate(_tmpForecastDate);
            final String _tmpIdLayoutItem;
            if (_cursor.isNull(_cursorIndexOfIdLayoutItem)) {
              _tmpIdLayoutItem = null;
            } else {
              _tmpIdLayoutItem = _cursor.getString(_cursorIndexOfIdLayoutItem);
            }
            _item.setIdLayoutItem(_tmpIdLayoutItem);
            final int _tmpIdProject;
            // id_project is read with getInt while id_project_location on the next lines uses
            // getLong, matching the entity setter types.
            _tmpIdProject = _cursor.getInt(_cursorIndexOfIdProject);
            _item.setIdProject(_tmpIdProject);
            final long _tmpIdProjectLocation;
            _tmpIdProjectLocation = _cursor.getLong(_cursorIndexOfIdProjectLocation);
            _item.setIdProjectLocation(_tmpIdProjectLocation);
            final String _tmpItemCode;
            if (_cursor.isNull(_cursorIndexOfItemCode)) {
              _tmpItemCode = null;
            } else {
              _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
            }
            _item.setItemCode(_tmpItemCode);
            final int _tmpLeadtime;
            _tmpLeadtime = _cursor.getInt(_cursorIndexOfLeadtime);
            _item.setLeadtime(_tmpLeadtime);
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            _item.setLocationName(_tmpLocationName);
            final int _tmpLocked;
            _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
            _item.setLocked(_tmpLocked);
            final int _tmpLtCalCum;
            _tmpLtCalCum = _cursor.getInt(_cursorIndexOfLtCalCum);
            _item.setLtCalCum(_tmpLtCalCum);
            final int _tmpLtCalCum1;
            _tmpLtCalCum1 = _cursor.getInt(_cursorIndexOfLtCalCum1);
            _item.setLtCalCum1(_tmpLtCalCum1);
            final String _tmpMsDependent;
            if (_cursor.isNull(_cursorIndexOfMsDependent)) {
              _tmpMsDependent = null;
            } else {
              _tmpMsDependent = _cursor.getString(_cursorIndexOfMsDependent);
            }
            _item.setMsDependent(_tmpMsDependent);
            final String _tmpMsDependentName;
            if (_cursor.isNull(_cursorIndexOfMsDependentName)) {
              _tmpMsDependentName = null;
            } else {
              _tmpMsDependentName = _cursor.getString(_cursorIndexOfMsDependentName);
            }
            _item.setMsDependentName(_tmpMsDependentName);
            final String _tmpMsName;
            if (_cursor.isNull(_cursorIndexOfMsName)) {
              _tmpMsName = null;
            } else {
              _tmpMsName = _cursor.getString(_cursorIndexOfMsName);
            }
            _item.setMsName(_tmpMsName);
            final String _tmpMsName1;
            if (_cursor.isNull(_cursorIndexOfMsName1)) {
              _tmpMsName1 = null;
            } else {
              _tmpMsName1 = _cursor.getString(_cursorIndexOfMsName1);
            }
            _item.setMsName1(_tmpMsName1);
            final String _tmpMsRef;
            if (_cursor.isNull(_cursorIndexOfMsRef)) {
              _tmpMsRef = null;
            } else {
              _tmpMsRef = _cursor.getString(_cursorIndexOfMsRef);
            }
            _item.setMsRef(_tmpMsRef);
            final String _tmpMsRef1;
            if (_cursor.isNull(_cursorIndexOfMsRef1)) {
              _tmpMsRef1 = null;
            } else {
              _tmpMsRef1 = _cursor.getString(_cursorIndexOfMsRef1);
            }
            _item.setMsRef1(_tmpMsRef1);
            final int _tmpNewnotif;
            _tmpNewnotif = _cursor.getInt(_cursorIndexOfNewnotif);
            _item.setNewnotif(_tmpNewnotif);
            final String _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
            }
            _item.setPlannedDate(_tmpPlannedDate);
            final String _tmpSitename;
            if (_cursor.isNull(_cursorIndexOfSitename)) {
              _tmpSitename = null;
            } else {
              _tmpSitename = _cursor.getString(_cursorIndexOfSitename);
            }
            _item.setSitename(_tmpSitename);
            final int _tmpAddonRead;
            _tmpAddonRead = _cursor.getInt(_cursorIndexOfAddonRead);
            _item.setAddonRead(_tmpAddonRead);
            final String _tmpAddonPlannedDate;
            if (_cursor.isNull(_cursorIndexOfAddonPlannedDate)) {
              _tmpAddonPlannedDate = null;
            } else {
              _tmpAddonPlannedDate = _cursor.getString(_cursorIndexOfAddonPlannedDate);
            }
            _item.setAddonPlannedDate(_tmpAddonPlannedDate);
            final String _tmpAddonForecastDate;
            if (_cursor.isNull(_cursorIndexOfAddonForecastDate)) {
              _tmpAddonForecastDate = null;
            } else {
              _tmpAddonForecastDate = _cursor.getString(_cursorIndexOfAddonForecastDate);
            }
            _item.setAddonForecastDate(_tmpAddonForecastDate);
            final String _tmpAddonActualDate;
            if (_cursor.isNull(_cursorIndexOfAddonActualDate)) {
              _tmpAddonActualDate = null;
            } else {
              _tmpAddonActualDate = _cursor.getString(_cursorIndexOfAddonActualDate);
            }
            _item.setAddonActualDate(_tmpAddonActualDate);
            final boolean _tmpAddonValidateStatus;
            final int _tmp;
            // Converts the stored integer back to a boolean: 1 gives true, 0 gives false, and any
            // other nonzero value such as 2 also gives true.
            _tmp = _cursor.getInt(_cursorIndexOfAddonValidateStatus);
            _tmpAddonValidateStatus = _tmp != 0;
            _item.setAddonValidateStatus(_tmpAddonValidateStatus);
            final String _tmpAddonAdditionalComments;
            if (_cursor.isNull(_cursorIndexOfAddonAdditionalComments)) {
              _tmpAddonAdditionalComments = null;
            } else {
              _tmpAddonAdditionalComments = _cursor.getString(_cursorIndexOfAddonAdditionalComments);
            }
            _item.setAddonAdditionalComments(_tmpAddonAdditionalComments);
            final String _tmpAdditionalCommentsLog;
            if (_cursor.isNull(_cursorIndexOfAdditionalCommentsLog)) {
              _tmpAdditionalCommentsLog = null;
            } else {
              _tmpAdditionalCommentsLog = _cursor.getString(_cursorIndexOfAdditionalCommentsLog);
            }
            _item.setAdditionalCommentsLog(_tmpAdditionalCommentsLog);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item.setGroupName(_tmpGroupName);
            final int _tmpMsPacePermission;
            _tmpMsPacePermission = _cursor.getInt(_cursorIndexOfMsPacePermission);
            _item.setMsPacePermission(_tmpMsPacePermission);
            final String _tmpLayoutType;
            if (_cursor.isNull(_cursorIndexOfLayoutType)) {
              _tmpLayoutType = null;
            } else {
              _tmpLayoutType = _cursor.getString(_cursorIndexOfLayoutType);
            }
            _item.setLayoutType(_tmpLayoutType);
            // Each row becomes a new entity, so items in the returned list do not share state with
            // one another.
            _result.add(_item);
          }
          // The list is handed back to the LiveData machinery, which delivers it to observers.
          return _result;
        } finally {
          // Closing here frees the cursor on every path; the RoomSQLiteQuery stays open because
          // later reruns still need it.
          _cursor.close();
        }
      }

      // The shared query object lives as long as this Callable, which the LiveData keeps for its
      // lifetime, so release waits for garbage collection of the Callable.
      @Override
      protected void finalize() {
        // Returns the RoomSQLiteQuery to its pool once no rerun can use it any more.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here maps directly to a String, a number or a
  // boolean stored as an integer, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
