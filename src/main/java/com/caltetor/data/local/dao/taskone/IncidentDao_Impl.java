/*
 * Keeps incidents in a local SQLite table named incidents through Room, writing and reading every
 * Incident property as one column. One insert adapter handles all writes. It binds the 37
 * properties by position into an INSERT OR REPLACE, so saving an incident that is already stored
 * overwrites it instead of failing. The customer-wide delete reuses one shared statement, while
 * the delete that keeps only listed ids builds its SQL on each call. Reads map the same 37 columns
 * back into Incident objects three times over: two LiveData queries that re-run whenever the
 * incidents table changes, and one blocking read. Each write runs inside its own transaction and
 * first asserts that it is not inside a suspending transaction.
 */
package com.caltetor.data.local.dao.taskone;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltetor.data.local.entity.taskone.Incident;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of IncidentDao. Its only state is the database and two statement holders,
 * all created once in the constructor and shared by every call on this instance. The column list,
 * bind indices and cursor readers below must stay in step: a column added to the table needs a
 * bind index, a placeholder and a read in all three readers.
 */
public final class IncidentDao_Impl implements IncidentDao {
  /**
   * Database that every method runs against. It supplies transactions, statement compilation and
   * the invalidation tracker that drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper shared by saveIncidents and saveIncident. It pairs the INSERT text from
   * createQuery with the bind method that fills it from one Incident.
   */
  private final EntityInsertionAdapter<Incident> __insertionAdapterOfIncident;

  /**
   * Holder for the delete-by-customer statement, so that one compiled statement can be reused
   * across calls. Every acquire must be matched by a release, as deleteAllIncidents does in its
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllIncidents;

  /**
   * Only stores the database and defines the SQL of the two statement holders. No row is read or
   * written here, so constructing the DAO does not touch the table.
   */
  public IncidentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncident = new EntityInsertionAdapter<Incident>(__db) {
      // Fills the 37 placeholders of createQuery for one incident. Bind index n must match the nth
      // column named in that INSERT, so reordering or adding a column means changing both places
      // together. Numeric properties are bound directly. Every String property is checked first
      // and bound as SQL NULL when absent, because the platform's bindString does not accept null.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final Incident value) {
        // Positions 1 and 2 are id_incident and id_customer, bound as 64-bit integers with no null
        // check. These two values therefore always reach the row.
        stmt.bindLong(1, value.getIdIncident());
        stmt.bindLong(2, value.getIdCustomer());
        // A null subject is stored as SQL NULL, and the readers turn it back into null through
        // their isNull checks. The string columns that follow use the same pattern.
        if (value.getIncidentSubject() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIncidentSubject());
        }
        if (value.getIncidentDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIncidentDescription());
        }
        // incident_type and incident_priority are bound as text, not as numbers. Their name,
        // background colour and font colour companions are also plain strings, stored exactly as
        // the getters return them.
        if (value.getIncidentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIncidentType());
        }
        if (value.getIncidentTypeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIncidentTypeName());
        }
        if (value.getIncidentTypeBgColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIncidentTypeBgColor());
        }
        if (value.getIncidentTypeFontColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIncidentTypeFontColor());
        }
        if (value.getIncidentPriority() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIncidentPriority());
        }
        if (value.getIncidentPriorityName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIncidentPriorityName());
        }
        if (value.getIncidentPriorityBgColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIncidentPriorityBgColor());
        }
        if (value.getIncidentPriorityFontColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIncidentPriorityFontColor());
        }
        // Unlike incident_type and incident_priority, incident_category is bound as an integer at
        // position 13 with no null check. The readers read it back with getInt.
        stmt.bindLong(13, value.getIncidentCategory());
        if (value.getIncidentCategoryName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIncidentCategoryName());
        }
        if (value.getIncidentCategoryBgColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIncidentCategoryBgColor());
        }
        if (value.getIncidentCategoryFontColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIncidentCategoryFontColor());
        }
        // incident_subcategory is text, so it takes the nullable string path even though
        // incident_category beside it is numeric.
        if (value.getIncidentSubcategory() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIncidentSubcategory());
        }
        if (value.getIncidentSubcategoryName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIncidentSubcategoryName());
        }
        if (value.getIncidentSubcategoryBgColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIncidentSubcategoryBgColor());
        }
        if (value.getIncidentSubcategoryFontColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIncidentSubcategoryFontColor());
        }
        // Start and end values are stored as whatever text the getters return. No parsing or
        // formatting happens in this class.
        if (value.getIncidentStart() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIncidentStart());
        }
        if (value.getIncidentEnd() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIncidentEnd());
        }
        // Due days is numeric at position 23 and always bound, so it cannot be stored as NULL from
        // here.
        stmt.bindLong(23, value.getIncidentDueDays());
        if (value.getIncidentWorkflowItem() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIncidentWorkflowItem());
        }
        // Completion is bound as a double at position 25, but every reader takes it back with
        // getFloat. The value seen after a round trip is therefore the float nearest to what was
        // stored.
        stmt.bindDouble(25, value.getIncidentCompletion());
        // Status is numeric at position 26. Its name, colours, date, actor id and actor name at
        // positions 27 to 32 are all nullable text.
        stmt.bindLong(26, value.getIncidentStatus());
        if (value.getIncidentStatusName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIncidentStatusName());
        }
        if (value.getIncidentStatusBgColor() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getIncidentStatusBgColor());
        }
        if (value.getIncidentStatusFontColor() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIncidentStatusFontColor());
        }
        if (value.getIncidentStatusDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getIncidentStatusDate());
        }
        if (value.getIncidentStatusBy() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIncidentStatusBy());
        }
        if (value.getIncidentStatusByName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getIncidentStatusByName());
        }
        // Positions 33 to 35 hold the creation date, creator id and creator name as nullable text,
        // mirroring the status date and actor fields above.
        if (value.getIncidentCreatedDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getIncidentCreatedDate());
        }
        if (value.getIncidentCreatedBy() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getIncidentCreatedBy());
        }
        if (value.getIncidentCreatedByName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getIncidentCreatedByName());
        }
        // Category detail and department fill the last two positions, 36 and 37, which are the
        // last two names in the INSERT column list.
        if (value.getIncidentCategoryDetail() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getIncidentCategoryDetail());
        }
        if (value.getIncidentDepartment() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getIncidentDepartment());
        }
      }

      // The INSERT names 37 columns and carries 37 placeholders, one for each bind index above. OR
      // REPLACE makes SQLite delete any existing row that the new row conflicts with on a unique
      // or primary key, then insert the new one. This is why re-saving the same incident updates
      // it.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `incidents` (`id_incident`,`id_customer`,`incident_subject`,`incident_description`,`incident_type`,`incident_type_name`,`incident_type_bg_color`,`incident_type_font_color`,`incident_priority`,`incident_priority_name`,`incident_priority_bg_color`,`incident_priority_font_color`,`incident_category`,`incident_category_name`,`incident_category_bg_color`,`incident_category_font_color`,`incident_subcategory`,`incident_subcategory_name`,`incident_subcategory_bg_color`,`incident_subcategory_font_color`,`incident_start`,`incident_end`,`incident_due_days`,`incident_workflow_item`,`incident_completion`,`incident_status`,`incident_status_name`,`incident_status_bg_color`,`incident_status_font_color`,`incident_status_date`,`incident_status_by`,`incident_status_by_name`,`incident_created_date`,`incident_created_by`,`incident_created_by_name`,`incident_category_detail`,`incident_department`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Shared statement for deleting all incidents of one customer. Its single placeholder is bound
    // in deleteAllIncidents on each acquire.
    this.__preparedStmtOfDeleteAllIncidents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every incident whose id_customer equals the bound value. A customer with no rows
        // leaves the table unchanged.
        final String _query = "DELETE FROM incidents WHERE id_customer=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces every incident in the list inside one transaction. Either all rows are
   * written or, if any insert throws, none are kept. An empty list commits a transaction that
   * changes nothing.
   */
  @Override
  public void saveIncidents(final List<Incident> incidents) {
    // Fails fast when called from inside a transaction begun through Room's suspending API.
    // Starting a blocking transaction there would not belong to that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIncident.insert(incidents);
      // Marking the transaction successful is what makes endTransaction commit. If insert throws,
      // this line is skipped and endTransaction rolls back all rows written so far.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, even after a failed insert. Otherwise
      // the connection would be left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Single-incident form of saveIncidents, using the same adapter and transaction pattern. An
   * incident that conflicts with a stored row replaces it.
   */
  @Override
  public void saveIncident(final Incident ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIncident.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all incidents of one customer with the shared statement, inside its own transaction.
   */
  @Override
  public void deleteAllIncidents(final int idCustomer) {
    __db.assertNotSuspendingTransaction();
    // Takes the holder's statement for this call. It is bound before the transaction begins and
    // handed back in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllIncidents.acquire();
    int _argIndex = 1;
    // Binds the customer id to the only placeholder, widening the int to a long.
    _stmt.bindLong(_argIndex, idCustomer);
    __db.beginTransaction();
    try {
      // The affected-row count that executeUpdateDelete returns is not used. Deleting zero rows
      // succeeds the same way as deleting many.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, also in finally, so the statement goes back to the
      // holder whether the delete succeeded or threw.
      __preparedStmtOfDeleteAllIncidents.release(_stmt);
    }
  }

  /**
   * Returns a LiveData holding the incident with the given id. Room runs the query off the calling
   * thread once the LiveData is observed, and again whenever the incidents table is written. The
   * LiveData carries null while no row has that id.
   */
  @Override
  public LiveData<Incident> getIncident(final int id) {
    final String _sql = "SELECT * FROM incidents WHERE id_incident=?";
    // Takes a query object from Room's pool with room for one argument. It must outlive this
    // method, because the LiveData may re-run the query many times. It is released in finalize
    // below, not here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table list tells the invalidation tracker to re-run the callable after any change to
    // incidents, including changes to other incidents. The false argument runs each query without
    // wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"incidents"}, false, new Callable<Incident>() {
      @Override
      public Incident call() throws Exception {
        // Opens a fresh cursor on each run, with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so SELECT * column order does not
          // matter. getColumnIndexOrThrow throws if the table lacks any of the 37 columns, so the
          // schema and this mapping must agree.
          final int _cursorIndexOfIdIncident = CursorUtil.getColumnIndexOrThrow(_cursor, "id_incident");
          final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
          final int _cursorIndexOfIncidentSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subject");
          final int _cursorIndexOfIncidentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_description");
          final int _cursorIndexOfIncidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_type");
          final int _cursorIndexOfIncidentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_type_name");
          final int _cursorIndexOfIncidentTypeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_type_bg_color");
          final int _cursorIndexOfIncidentTypeFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_type_font_color");
          final int _cursorIndexOfIncidentPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_priority");
          final int _cursorIndexOfIncidentPriorityName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_priority_name");
          final int _cursorIndexOfIncidentPriorityBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_priority_bg_color");
          final int _cursorIndexOfIncidentPriorityFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_priority_font_color");
          final int _cursorIndexOfIncidentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category");
          final int _cursorIndexOfIncidentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category_name");
          final int _cursorIndexOfIncidentCategoryBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category_bg_color");
          final int _cursorIndexOfIncidentCategoryFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category_font_color");
          final int _cursorIndexOfIncidentSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subcategory");
          final int _cursorIndexOfIncidentSubcategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subcategory_name");
          final int _cursorIndexOfIncidentSubcategoryBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subcategory_bg_color");
          final int _cursorIndexOfIncidentSubcategoryFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subcategory_font_color");
          final int _cursorIndexOfIncidentStart = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_start");
          final int _cursorIndexOfIncidentEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_end");
          final int _cursorIndexOfIncidentDueDays = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_due_days");
          final int _cursorIndexOfIncidentWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_workflow_item");
          final int _cursorIndexOfIncidentCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_completion");
          final int _cursorIndexOfIncidentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status");
          final int _cursorIndexOfIncidentStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_name");
          final int _cursorIndexOfIncidentStatusBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_bg_color");
          final int _cursorIndexOfIncidentStatusFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_font_color");
          final int _cursorIndexOfIncidentStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_date");
          final int _cursorIndexOfIncidentStatusBy = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_by");
          final int _cursorIndexOfIncidentStatusByName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_by_name");
          final int _cursorIndexOfIncidentCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_created_date");
          final int _cursorIndexOfIncidentCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_created_by");
          final int _cursorIndexOfIncidentCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_created_by_name");
          final int _cursorIndexOfIncidentCategoryDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category_detail");
          final int _cursorIndexOfIncidentDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_department");
          final Incident _result;
          // An empty result makes moveToFirst return false, which yields null. If several rows
          // matched, only the first would be read.
          if (_cursor.moveToFirst()) {
            _result = new Incident();
            // The two ids are read with getInt and no isNull check, so these properties have no
            // way to represent an absent value.
            _result.setIdIncident(_cursor.getInt(_cursorIndexOfIdIncident));
            _result.setIdCustomer(_cursor.getInt(_cursorIndexOfIdCustomer));
            // Each text column is tested with isNull first, so SQL NULL becomes a null property
            // instead of depending on what getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfIncidentSubject)) {
              _result.setIncidentSubject(null);
            } else {
              _result.setIncidentSubject(_cursor.getString(_cursorIndexOfIncidentSubject));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentDescription)) {
              _result.setIncidentDescription(null);
            } else {
              _result.setIncidentDescription(_cursor.getString(_cursorIndexOfIncidentDescription));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentType)) {
              _result.setIncidentType(null);
            } else {
              _result.setIncidentType(_cursor.getString(_cursorIndexOfIncidentType));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentTypeName)) {
              _result.setIncidentTypeName(null);
            } else {
              _result.setIncidentTypeName(_cursor.getString(_cursorIndexOfIncidentTypeName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentTypeBgColor)) {
              _result.setIncidentTypeBgColor(null);
            } else {
              _result.setIncidentTypeBgColor(_cursor.getString(_cursorIndexOfIncidentTypeBgColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentTypeFontColor)) {
              _result.setIncidentTypeFontColor(null);
            } else {
              _result.setIncidentTypeFontColor(_cursor.getString(_cursorIndexOfIncidentTypeFontColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentPriority)) {
              _result.setIncidentPriority(null);
            } else {
              _result.setIncidentPriority(_cursor.getString(_cursorIndexOfIncidentPriority));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentPriorityName)) {
              _result.setIncidentPriorityName(null);
            } else {
              _result.setIncidentPriorityName(_cursor.getString(_cursorIndexOfIncidentPriorityName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentPriorityBgColor)) {
              _result.setIncidentPriorityBgColor(null);
            } else {
              _result.setIncidentPriorityBgColor(_cursor.getString(_cursorIndexOfIncidentPriorityBgColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentPriorityFontColor)) {
              _result.setIncidentPriorityFontColor(null);
            } else {
              _result.setIncidentPriorityFontColor(_cursor.getString(_cursorIndexOfIncidentPriorityFontColor));
            }
            // Category is read as an int, matching the bindLong used when it was written.
            _result.setIncidentCategory(_cursor.getInt(_cursorIndexOfIncidentCategory));
            if (_cursor.isNull(_cursorIndexOfIncidentCategoryName)) {
              _result.setIncidentCategoryName(null);
            } else {
              _result.setIncidentCategoryName(_cursor.getString(_cursorIndexOfIncidentCategoryName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentCategoryBgColor)) {
              _result.setIncidentCategoryBgColor(null);
            } else {
              _result.setIncidentCategoryBgColor(_cursor.getString(_cursorIndexOfIncidentCategoryBgColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentCategoryFontColor)) {
              _result.setIncidentCategoryFontColor(null);
            } else {
              _result.setIncidentCategoryFontColor(_cursor.getString(_cursorIndexOfIncidentCategoryFontColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentSubcategory)) {
              _result.setIncidentSubcategory(null);
            } else {
              _result.setIncidentSubcategory(_cursor.getString(_cursorIndexOfIncidentSubcategory));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentSubcategoryName)) {
              _result.setIncidentSubcategoryName(null);
            } else {
              _result.setIncidentSubcategoryName(_cursor.getString(_cursorIndexOfIncidentSubcategoryName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentSubcategoryBgColor)) {
              _result.setIncidentSubcategoryBgColor(null);
            } else {
              _result.setIncidentSubcategoryBgColor(_cursor.getString(_cursorIndexOfIncidentSubcategoryBgColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentSubcategoryFontColor)) {
              _result.setIncidentSubcategoryFontColor(null);
            } else {
              _result.setIncidentSubcategoryFontColor(_cursor.getString(_cursorIndexOfIncidentSubcategoryFontColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentStart)) {
              _result.setIncidentStart(null);
            } else {
              _result.setIncidentStart(_cursor.getString(_cursorIndexOfIncidentStart));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentEnd)) {
              _result.setIncidentEnd(null);
            } else {
              _result.setIncidentEnd(_cursor.getString(_cursorIndexOfIncidentEnd));
            }
            // Due days and, below, status are read as ints, matching their bindLong writes at
            // positions 23 and 26.
            _result.setIncidentDueDays(_cursor.getInt(_cursorIndexOfIncidentDueDays));
            if (_cursor.isNull(_cursorIndexOfIncidentWorkflowItem)) {
              _result.setIncidentWorkflowItem(null);
            } else {
              _result.setIncidentWorkflowItem(_cursor.getString(_cursorIndexOfIncidentWorkflowItem));
            }
            // Completion comes back through getFloat even though it was bound with bindDouble.
            _result.setIncidentCompletion(_cursor.getFloat(_cursorIndexOfIncidentCompletion));
            _result.setIncidentStatus(_cursor.getInt(_cursorIndexOfIncidentStatus));
            if (_cursor.isNull(_cursorIndexOfIncidentStatusName)) {
              _result.setIncidentStatusName(null);
            } else {
              _result.setIncidentStatusName(_cursor.getString(_cursorIndexOfIncidentStatusName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentStatusBgColor)) {
              _result.setIncidentStatusBgColor(null);
            } else {
              _result.setIncidentStatusBgColor(_cursor.getString(_cursorIndexOfIncidentStatusBgColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentStatusFontColor)) {
              _result.setIncidentStatusFontColor(null);
            } else {
              _result.setIncidentStatusFontColor(_cursor.getString(_cursorIndexOfIncidentStatusFontColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentStatusDate)) {
              _result.setIncidentStatusDate(null);
            } else {
              _result.setIncidentStatusDate(_cursor.getString(_cursorIndexOfIncidentStatusDate));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentStatusBy)) {
              _result.setIncidentStatusBy(null);
            } else {
              _result.setIncidentStatusBy(_cursor.getString(_cursorIndexOfIncidentStatusBy));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentStatusByName)) {
              _result.setIncidentStatusByName(null);
            } else {
              _result.setIncidentStatusByName(_cursor.getString(_cursorIndexOfIncidentStatusByName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentCreatedDate)) {
              _result.setIncidentCreatedDate(null);
            } else {
              _result.setIncidentCreatedDate(_cursor.getString(_cursorIndexOfIncidentCreatedDate));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentCreatedBy)) {
              _result.setIncidentCreatedBy(null);
            } else {
              _result.setIncidentCreatedBy(_cursor.getString(_cursorIndexOfIncidentCreatedBy));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentCreatedByName)) {
              _result.setIncidentCreatedByName(null);
            } else {
              _result.setIncidentCreatedByName(_cursor.getString(_cursorIndexOfIncidentCreatedByName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentCategoryDetail)) {
              _result.setIncidentCategoryDetail(null);
            } else {
              _result.setIncidentCategoryDetail(_cursor.getString(_cursorIndexOfIncidentCategoryDetail));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentDepartment)) {
              _result.setIncidentDepartment(null);
            } else {
              _result.setIncidentDepartment(_cursor.getString(_cursorIndexOfIncidentDepartment));
            }
          } else {
            // No row has this id, so observers receive null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run. The pooled query stays open for later runs.
          _cursor.close();
        }
      }

      // Releases the pooled query only once this callable is garbage collected, that is, once
      // nothing holds the LiveData that re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of getIncident: same query and same column mapping, but it runs on the calling
   * thread and returns the incident or null right away. Room rejects queries on the main thread
   * unless the database was built to allow them, so callers need a background thread.
   */
  @Override
  public Incident getIncidentRaw(final int id) {
    final String _sql = "SELECT * FROM incidents WHERE id_incident=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The assertion runs after binding but before the query, so a call from inside a suspending
    // transaction fails before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same 37 lookups as in getIncident. A column change must be applied here, in getIncident,
      // and in getIncidents.
      final int _cursorIndexOfIdIncident = CursorUtil.getColumnIndexOrThrow(_cursor, "id_incident");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfIncidentSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subject");
      final int _cursorIndexOfIncidentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_description");
      final int _cursorIndexOfIncidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_type");
      final int _cursorIndexOfIncidentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_type_name");
      final int _cursorIndexOfIncidentTypeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_type_bg_color");
      final int _cursorIndexOfIncidentTypeFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_type_font_color");
      final int _cursorIndexOfIncidentPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_priority");
      final int _cursorIndexOfIncidentPriorityName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_priority_name");
      final int _cursorIndexOfIncidentPriorityBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_priority_bg_color");
      final int _cursorIndexOfIncidentPriorityFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_priority_font_color");
      final int _cursorIndexOfIncidentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category");
      final int _cursorIndexOfIncidentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category_name");
      final int _cursorIndexOfIncidentCategoryBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category_bg_color");
      final int _cursorIndexOfIncidentCategoryFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category_font_color");
      final int _cursorIndexOfIncidentSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subcategory");
      final int _cursorIndexOfIncidentSubcategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subcategory_name");
      final int _cursorIndexOfIncidentSubcategoryBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subcategory_bg_color");
      final int _cursorIndexOfIncidentSubcategoryFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subcategory_font_color");
      final int _cursorIndexOfIncidentStart = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_start");
      final int _cursorIndexOfIncidentEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_end");
      final int _cursorIndexOfIncidentDueDays = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_due_days");
      final int _cursorIndexOfIncidentWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_workflow_item");
      final int _cursorIndexOfIncidentCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_completion");
      final int _cursorIndexOfIncidentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status");
      final int _cursorIndexOfIncidentStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_name");
      final int _cursorIndexOfIncidentStatusBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_bg_color");
      final int _cursorIndexOfIncidentStatusFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_font_color");
      final int _cursorIndexOfIncidentStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_date");
      final int _cursorIndexOfIncidentStatusBy = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_by");
      final int _cursorIndexOfIncidentStatusByName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_by_name");
      final int _cursorIndexOfIncidentCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_created_date");
      final int _cursorIndexOfIncidentCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_created_by");
      final int _cursorIndexOfIncidentCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_created_by_name");
      final int _cursorIndexOfIncidentCategoryDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category_detail");
      final int _cursorIndexOfIncidentDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_department");
      final Incident _result;
      // Returns null when no row matches. Otherwise only the first row is read, as in getIncident.
      if (_cursor.moveToFirst()) {
        _result = new Incident();
        _result.setIdIncident(_cursor.getInt(_cursorIndexOfIdIncident));
        _result.setIdCustomer(_cursor.getInt(_cursorIndexOfIdCustomer));
        if (_cursor.isNull(_cursorIndexOfIncidentSubject)) {
          _result.setIncidentSubject(null);
        } else {
          _result.setIncidentSubject(_cursor.getString(_cursorIndexOfIncidentSubject));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentDescription)) {
          _result.setIncidentDescription(null);
        } else {
          _result.setIncidentDescription(_cursor.getString(_cursorIndexOfIncidentDescription));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentType)) {
          _result.setIncidentType(null);
        } else {
          _result.setIncidentType(_cursor.getString(_cursorIndexOfIncidentType));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentTypeName)) {
          _result.setIncidentTypeName(null);
        } else {
          _result.setIncidentTypeName(_cursor.getString(_cursorIndexOfIncidentTypeName));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentTypeBgColor)) {
          _result.setIncidentTypeBgColor(null);
        } else {
          _result.setIncidentTypeBgColor(_cursor.getString(_cursorIndexOfIncidentTypeBgColor));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentTypeFontColor)) {
          _result.setIncidentTypeFontColor(null);
        } else {
          _result.setIncidentTypeFontColor(_cursor.getString(_cursorIndexOfIncidentTypeFontColor));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentPriority)) {
          _result.setIncidentPriority(null);
        } else {
          _result.setIncidentPriority(_cursor.getString(_cursorIndexOfIncidentPriority));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentPriorityName)) {
          _result.setIncidentPriorityName(null);
        } else {
          _result.setIncidentPriorityName(_cursor.getString(_cursorIndexOfIncidentPriorityName));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentPriorityBgColor)) {
          _result.setIncidentPriorityBgColor(null);
        } else {
          _result.setIncidentPriorityBgColor(_cursor.getString(_cursorIndexOfIncidentPriorityBgColor));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentPriorityFontColor)) {
          _result.setIncidentPriorityFontColor(null);
        } else {
          _result.setIncidentPriorityFontColor(_cursor.getString(_cursorIndexOfIncidentPriorityFontColor));
        }
        _result.setIncidentCategory(_cursor.getInt(_cursorIndexOfIncidentCategory));
        if (_cursor.isNull(_cursorIndexOfIncidentCategoryName)) {
          _result.setIncidentCategoryName(null);
        } else {
          _result.setIncidentCategoryName(_cursor.getString(_cursorIndexOfIncidentCategoryName));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentCategoryBgColor)) {
          _result.setIncidentCategoryBgColor(null);
        } else {
          _result.setIncidentCategoryBgColor(_cursor.getString(_cursorIndexOfIncidentCategoryBgColor));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentCategoryFontColor)) {
          _result.setIncidentCategoryFontColor(null);
        } else {
          _result.setIncidentCategoryFontColor(_cursor.getString(_cursorIndexOfIncidentCategoryFontColor));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentSubcategory)) {
          _result.setIncidentSubcategory(null);
        } else {
          _result.setIncidentSubcategory(_cursor.getString(_cursorIndexOfIncidentSubcategory));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentSubcategoryName)) {
          _result.setIncidentSubcategoryName(null);
        } else {
          _result.setIncidentSubcategoryName(_cursor.getString(_cursorIndexOfIncidentSubcategoryName));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentSubcategoryBgColor)) {
          _result.setIncidentSubcategoryBgColor(null);
        } else {
          _result.setIncidentSubcategoryBgColor(_cursor.getString(_cursorIndexOfIncidentSubcategoryBgColor));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentSubcategoryFontColor)) {
          _result.setIncidentSubcategoryFontColor(null);
        } else {
          _result.setIncidentSubcategoryFontColor(_cursor.getString(_cursorIndexOfIncidentSubcategoryFontColor));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentStart)) {
          _result.setIncidentStart(null);
        } else {
          _result.setIncidentStart(_cursor.getString(_cursorIndexOfIncidentStart));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentEnd)) {
          _result.setIncidentEnd(null);
        } else {
          _result.setIncidentEnd(_cursor.getString(_cursorIndexOfIncidentEnd));
        }
        _result.setIncidentDueDays(_cursor.getInt(_cursorIndexOfIncidentDueDays));
        if (_cursor.isNull(_cursorIndexOfIncidentWorkflowItem)) {
          _result.setIncidentWorkflowItem(null);
        } else {
          _result.setIncidentWorkflowItem(_cursor.getString(_cursorIndexOfIncidentWorkflowItem));
        }
        // Completion is read as a float here as well, so all three readers agree on its precision.
        _result.setIncidentCompletion(_cursor.getFloat(_cursorIndexOfIncidentCompletion));
        _result.setIncidentStatus(_cursor.getInt(_cursorIndexOfIncidentStatus));
        if (_cursor.isNull(_cursorIndexOfIncidentStatusName)) {
          _result.setIncidentStatusName(null);
        } else {
          _result.setIncidentStatusName(_cursor.getString(_cursorIndexOfIncidentStatusName));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentStatusBgColor)) {
          _result.setIncidentStatusBgColor(null);
        } else {
          _result.setIncidentStatusBgColor(_cursor.getString(_cursorIndexOfIncidentStatusBgColor));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentStatusFontColor)) {
          _result.setIncidentStatusFontColor(null);
        } else {
          _result.setIncidentStatusFontColor(_cursor.getString(_cursorIndexOfIncidentStatusFontColor));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentStatusDate)) {
          _result.setIncidentStatusDate(null);
        } else {
          _result.setIncidentStatusDate(_cursor.getString(_cursorIndexOfIncidentStatusDate));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentStatusBy)) {
          _result.setIncidentStatusBy(null);
        } else {
          _result.setIncidentStatusBy(_cursor.getString(_cursorIndexOfIncidentStatusBy));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentStatusByName)) {
          _result.setIncidentStatusByName(null);
        } else {
          _result.setIncidentStatusByName(_cursor.getString(_cursorIndexOfIncidentStatusByName));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentCreatedDate)) {
          _result.setIncidentCreatedDate(null);
        } else {
          _result.setIncidentCreatedDate(_cursor.getString(_cursorIndexOfIncidentCreatedDate));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentCreatedBy)) {
          _result.setIncidentCreatedBy(null);
        } else {
          _result.setIncidentCreatedBy(_cursor.getString(_cursorIndexOfIncidentCreatedBy));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentCreatedByName)) {
          _result.setIncidentCreatedByName(null);
        } else {
          _result.setIncidentCreatedByName(_cursor.getString(_cursorIndexOfIncidentCreatedByName));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentCategoryDetail)) {
          _result.setIncidentCategoryDetail(null);
        } else {
          _result.setIncidentCategoryDetail(_cursor.getString(_cursorIndexOfIncidentCategoryDetail));
        }
        if (_cursor.isNull(_cursorIndexOfIncidentDepartment)) {
          _result.setIncidentDepartment(null);
        } else {
          _result.setIncidentDepartment(_cursor.getString(_cursorIndexOfIncidentDepartment));
        }
      } else {
        // No matching row: the caller receives null directly rather than an observed value.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released here, because nothing outlives this
      // call. The LiveData readers cannot do this and release their query in finalize instead.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData list of one customer's incidents, highest id_incident first. It re-runs on
   * every change to the incidents table. A customer with no rows yields an empty list, never null.
   */
  @Override
  public LiveData<List<Incident>> getIncidents(final int idCustomer) {
    final String _sql = "SELECT * FROM incidents WHERE id_customer=? ORDER BY id_incident DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The customer id fills the single placeholder. The statement is held by the callable and
    // released in its finalize, as in getIncident.
    _statement.bindLong(_argIndex, idCustomer);
    return __db.getInvalidationTracker().createLiveData(new String[] {"incidents"}, false, new Callable<List<Incident>>() {
      @Override
      public List<Incident> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookup as the other readers, done once per run rather than once
          // per row.
          final int _cursorIndexOfIdIncident = CursorUtil.getColumnIndexOrThrow(_cursor, "id_incident");
          final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
          final int _cursorIndexOfIncidentSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subject");
          final int _cursorIndexOfIncidentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_description");
          final int _cursorIndexOfIncidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_type");
          final int _cursorIndexOfIncidentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_type_name");
          final int _cursorIndexOfIncidentTypeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_type_bg_color");
          final int _cursorIndexOfIncidentTypeFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_type_font_color");
          final int _cursorIndexOfIncidentPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_priority");
          final int _cursorIndexOfIncidentPriorityName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_priority_name");
          final int _cursorIndexOfIncidentPriorityBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_priority_bg_color");
          final int _cursorIndexOfIncidentPriorityFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_priority_font_color");
          final int _cursorIndexOfIncidentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category");
          final int _cursorIndexOfIncidentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category_name");
          final int _cursorIndexOfIncidentCategoryBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category_bg_color");
          final int _cursorIndexOfIncidentCategoryFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category_font_color");
          final int _cursorIndexOfIncidentSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subcategory");
          final int _cursorIndexOfIncidentSubcategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subcategory_name");
          final int _cursorIndexOfIncidentSubcategoryBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subcategory_bg_color");
          final int _cursorIndexOfIncidentSubcategoryFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_subcategory_font_color");
          final int _cursorIndexOfIncidentStart = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_start");
          final int _cursorIndexOfIncidentEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_end");
          final int _cursorIndexOfIncidentDueDays = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_due_days");
          final int _cursorIndexOfIncidentWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_workflow_item");
          final int _cursorIndexOfIncidentCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_completion");
          final int _cursorIndexOfIncidentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status");
          final int _cursorIndexOfIncidentStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_name");
          final int _cursorIndexOfIncidentStatusBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_bg_color");
          final int _cursorIndexOfIncidentStatusFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_font_color");
          final int _cursorIndexOfIncidentStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_date");
          final int _cursorIndexOfIncidentStatusBy = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_by");
          final int _cursorIndexOfIncidentStatusByName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_status_by_name");
          final int _cursorIndexOfIncidentCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_created_date");
          final int _cursorIndexOfIncidentCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_created_by");
          final int _cursorIndexOfIncidentCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_created_by_name");
          final int _cursorIndexOfIncidentCategoryDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_category_detail");
          final int _cursorIndexOfIncidentDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_department");
          // The list is sized to the row count up front. Zero rows gives an empty list that is
          // still returned.
          final List<Incident> _result = new ArrayList<Incident>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row exactly once, in the
          // descending id order set by the query.
          while (_cursor.moveToNext()) {
            final Incident _item;
            _item = new Incident();
            // Each row builds a new Incident, so the returned list shares no objects between rows
            // or between runs.
            _item.setIdIncident(_cursor.getInt(_cursorIndexOfIdIncident));
            _item.setIdCustomer(_cursor.getInt(_cursorIndexOfIdCustomer));
            if (_cursor.isNull(_cursorIndexOfIncidentSubject)) {
              _item.setIncidentSubject(null);
            } else {
              _item.setIncidentSubject(_cursor.getString(_cursorIndexOfIncidentSubject));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentDescription)) {
              _item.setIncidentDescription(null);
            } else {
              _item.setIncidentDescription(_cursor.getString(_cursorIndexOfIncidentDescription));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentType)) {
              _item.setIncidentType(null);
            } else {
              _item.setIncidentType(_cursor.getString(_cursorIndexOfIncidentType));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentTypeName)) {
              _item.setIncidentTypeName(null);
            } else {
              _item.setIncidentTypeName(_cursor.getString(_cursorIndexOfIncidentTypeName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentTypeBgColor)) {
              _item.setIncidentTypeBgColor(null);
            } else {
              _item.setIncidentTypeBgColor(_cursor.getString(_cursorIndexOfIncidentTypeBgColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentTypeFontColor)) {
              _item.setIncidentTypeFontColor(null);
            } else {
              _item.setIncidentTypeFontColor(_cursor.getString(_cursorIndexOfIncidentTypeFontColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentPriority)) {
              _item.setIncidentPriority(null);
            } else {
              _item.setIncidentPriority(_cursor.getString(_cursorIndexOfIncidentPriority));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentPriorityName)) {
              _item.setIncidentPriorityName(null);
            } else {
              _item.setIncidentPriorityName(_cursor.getString(_cursorIndexOfIncidentPriorityName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentPriorityBgColor)) {
              _item.setIncidentPriorityBgColor(null);
            } else {
              _item.setIncidentPriorityBgColor(_cursor.getString(_cursorIndexOfIncidentPriorityBgColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentPriorityFontColor)) {
              _item.setIncidentPriorityFontColor(null);
            } else {
              _item.setIncidentPriorityFontColor(_cursor.getString(_cursorIndexOfIncidentPriorityFontColor));
            }
            // Category, due days, completion and status are read as numbers without null checks,
            // exactly as in the single-incident readers.
            _item.setIncidentCategory(_cursor.getInt(_cursorIndexOfIncidentCategory));
            if (_cursor.isNull(_cursorIndexOfIncidentCategoryName)) {
              _item.setIncidentCategoryName(null);
            } else {
              _item.setIncidentCategoryName(_cursor.getString(_cursorIndexOfIncidentCategoryName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentCategoryBgColor)) {
              _item.setIncidentCategoryBgColor(null);
            } else {
              _item.setIncidentCategoryBgColor(_cursor.getString(_cursorIndexOfIncidentCategoryBgColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentCategoryFontColor)) {
              _item.setIncidentCategoryFontColor(null);
            } else {
              _item.setIncidentCategoryFontColor(_cursor.getString(_cursorIndexOfIncidentCategoryFontColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentSubcategory)) {
              _item.setIncidentSubcategory(null);
            } else {
              _item.setIncidentSubcategory(_cursor.getString(_cursorIndexOfIncidentSubcategory));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentSubcategoryName)) {
              _item.setIncidentSubcategoryName(null);
            } else {
              _item.setIncidentSubcategoryName(_cursor.getString(_cursorIndexOfIncidentSubcategoryName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentSubcategoryBgColor)) {
              _item.setIncidentSubcategoryBgColor(null);
            } else {
              _item.setIncidentSubcategoryBgColor(_cursor.getString(_cursorIndexOfIncidentSubcategoryBgColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentSubcategoryFontColor)) {
              _item.setIncidentSubcategoryFontColor(null);
            } else {
              _item.setIncidentSubcategoryFontColor(_cursor.getString(_cursorIndexOfIncidentSubcategoryFontColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentStart)) {
              _item.setIncidentStart(null);
            } else {
              _item.setIncidentStart(_cursor.getString(_cursorIndexOfIncidentStart));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentEnd)) {
              _item.setIncidentEnd(null);
            } else {
              _item.setIncidentEnd(_cursor.getString(_cursorIndexOfIncidentEnd));
            }
            _item.setIncidentDueDays(_cursor.getInt(_cursorIndexOfIncidentDueDays));
            if (_cursor.isNull(_cursorIndexOfIncidentWorkflowItem)) {
              _item.setIncidentWorkflowItem(null);
            } else {
              _item.setIncidentWorkflowItem(_cursor.getString(_cursorIndexOfIncidentWorkflowItem));
            }
            _item.setIncidentCompletion(_cursor.getFloat(_cursorIndexOfIncidentCompletion));
            _item.setIncidentStatus(_cursor.getInt(_cursorIndexOfIncidentStatus));
            if (_cursor.isNull(_cursorIndexOfIncidentStatusName)) {
              _item.setIncidentStatusName(null);
            } else {
              _item.setIncidentStatusName(_cursor.getString(_cursorIndexOfIncidentStatusName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentStatusBgColor)) {
              _item.setIncidentStatusBgColor(null);
            } else {
              _item.setIncidentStatusBgColor(_cursor.getString(_cursorIndexOfIncidentStatusBgColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentStatusFontColor)) {
              _item.setIncidentStatusFontColor(null);
            } else {
              _item.setIncidentStatusFontColor(_cursor.getString(_cursorIndexOfIncidentStatusFontColor));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentStatusDate)) {
              _item.setIncidentStatusDate(null);
            } else {
              _item.setIncidentStatusDate(_cursor.getString(_cursorIndexOfIncidentStatusDate));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentStatusBy)) {
              _item.setIncidentStatusBy(null);
            } else {
              _item.setIncidentStatusBy(_cursor.getString(_cursorIndexOfIncidentStatusBy));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentStatusByName)) {
              _item.setIncidentStatusByName(null);
            } else {
              _item.setIncidentStatusByName(_cursor.getString(_cursorIndexOfIncidentStatusByName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentCreatedDate)) {
              _item.setIncidentCreatedDate(null);
            } else {
              _item.setIncidentCreatedDate(_cursor.getString(_cursorIndexOfIncidentCreatedDate));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentCreatedBy)) {
              _item.setIncidentCreatedBy(null);
            } else {
              _item.setIncidentCreatedBy(_cursor.getString(_cursorIndexOfIncidentCreatedBy));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentCreatedByName)) {
              _item.setIncidentCreatedByName(null);
            } else {
              _item.setIncidentCreatedByName(_cursor.getString(_cursorIndexOfIncidentCreatedByName));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentCategoryDetail)) {
              _item.setIncidentCategoryDetail(null);
            } else {
              _item.setIncidentCategoryDetail(_cursor.getString(_cursorIndexOfIncidentCategoryDetail));
            }
            if (_cursor.isNull(_cursorIndexOfIncidentDepartment)) {
              _item.setIncidentDepartment(null);
            } else {
              _item.setIncidentDepartment(_cursor.getString(_cursorIndexOfIncidentDepartment));
            }
            // Rows are appended in cursor order, so the list keeps the ORDER BY id_incident DESC
            // sequence. For example, ids 12, 10, 7 are returned in that order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement lives until finalize.
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected, matching the acquire in
      // getIncidents.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes a customer's incidents whose ids are not in idList, so only the listed ids survive for
   * that customer. Example: customer 7 has ids 10, 11 and 12, and idList is [10, 12]. The SQL
   * becomes "... id_customer=? AND id_incident NOT IN (?,?)" and only 11 is removed. SQLite treats
   * NOT IN () as true, so an empty list removes all of that customer's incidents. Other customers'
   * rows are never touched.
   */
  @Override
  public void deleteIncidentsWhereNotIn(final int idCustomer, final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled on each call because the placeholder count depends on the list size.
    // This is why no shared statement is used here.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM incidents WHERE id_customer=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id_incident NOT IN (");
    final int _inputSize = idList.size();
    // Appends one question mark per list element, separated by commas. For example, a size of 3
    // writes "?,?,?". A list longer than SQLite's limit on bound parameters, less the one used for
    // the customer, would fail when compiled.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh for this exact placeholder count.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Index 1 is the customer id. List elements take indices from 2 upward, so element k of the
    // list binds at index k + 2.
    _stmt.bindLong(_argIndex, idCustomer);
    _argIndex = 2;
    for (Integer _item : idList) {
      // A null element binds SQL NULL, because unboxing it for bindLong would throw. Under SQL
      // rules, NOT IN over a list containing NULL is never true, so a list with any null element
      // deletes no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction begins only after all arguments are bound, so a failure while binding leaves
    // no transaction open.
    __db.beginTransaction();
    try {
      // Runs the delete. The number of rows removed is not reported back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because this DAO needs no type converters: every column maps directly to
   * an int, a float or double, or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
