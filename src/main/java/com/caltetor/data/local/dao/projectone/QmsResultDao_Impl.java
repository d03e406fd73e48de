/*
 * Stores and reads two lists of QMS result entries, the result values and the per-QMS checklist
 * values, in a Room database. Each save method inserts a whole list inside one transaction through
 * an insertion adapter. Each delete method runs a reusable statement that empties one table. Each
 * read method runs a SELECT and copies every cursor row into a new entity by column index. All
 * methods share the one database handle, and none of them needs the others to run first.
 */
package com.caltetor.data.local.dao.projectone;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltetor.data.local.entity.projectone.QmsResultValue;
import com.caltetor.data.local.entity.projectone.QmsResultValueChecklist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QmsResultDao_Impl implements QmsResultDao {
  // The shared handle. Every method checks it first with assertNotSuspendingTransaction, then
  // opens its own transaction or query on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE for result values; saveQmsResultValue uses it for each element of
  // the list it is given.
  private final EntityInsertionAdapter<QmsResultValue> __insertionAdapterOfQmsResultValue;

  private final EntityInsertionAdapter<QmsResultValueChecklist> __insertionAdapterOfQmsResultValueChecklist;

  // One reusable DELETE statement per table. The delete methods acquire it for a call and release
  // it afterwards, so the same compiled statement serves every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQmsResultValue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQmsResultValueChecklist;

  public QmsResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQmsResultValue = new EntityInsertionAdapter<QmsResultValue>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a local id of 0 into NULL, so the column gets its own value in place
        // of 0. Any other id is stored as given. OR REPLACE replaces an existing row that clashes
        // on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `qms_result_values` (`id_qms_result_value_local`,`id_qms_result_value`,`qms_result_value`,`qms_result_font_color`,`qms_result_bg_color`,`qms_result_mobile_enabled`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QmsResultValue entity) {
        // Bind positions 1 to 6 must follow the column order in createQuery; if a column is added
        // or moved, both places must change together.
        statement.bindLong(1, entity.getIdQmsResultValueLocal());
        statement.bindLong(2, entity.getIdQmsResultValue());
        // A nullable String is bound with bindNull, because Android's bindString does not accept
        // null.
        if (entity.getQmsResultValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQmsResultValue());
        }
        if (entity.getQmsResultFontColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQmsResultFontColor());
        }
        if (entity.getQmsResultBgColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQmsResultBgColor());
        }
        // The enabled flag is stored as an integer, not a boolean.
        statement.bindLong(6, entity.getQmsResultMobileEnabled());
      }
    };
    this.__insertionAdapterOfQmsResultValueChecklist = new EntityInsertionAdapter<QmsResultValueChecklist>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `qms_result_value_checklist` (`id_qms_result_value_checklist_local`,`id_qms_result_value`,`qms_result_value`,`id_qms`,`qms_result_value_order`,`qms_result_font_color`,`qms_result_bg_color`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QmsResultValueChecklist entity) {
        // Same scheme with seven positions: a local id of 0 becomes NULL through nullif, and the
        // nullable text columns are bound as NULL.
        statement.bindLong(1, entity.getIdQmsResultValueChecklistLocal());
        statement.bindLong(2, entity.getIdQmsResultValue());
        if (entity.getQmsResultValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQmsResultValue());
        }
        // id_qms is the key that getQmsResultValuesChecklist later filters on.
        statement.bindLong(4, entity.getIdQms());
        statement.bindLong(5, entity.getQmsResultValueOrder());
        if (entity.getQmsResultFontColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQmsResultFontColor());
        }
        if (entity.getQmsResultBgColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getQmsResultBgColor());
        }
      }
    };
    this.__preparedStmtOfDeleteAllQmsResultValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM qms_result_values";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllQmsResultValueChecklist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM qms_result_value_checklist";
        return _query;
      }
    };
  }

  @Override
  public void saveQmsResultValue(final List<QmsResultValue> resultValues) {
    // Refuses to run inside a suspending transaction, because this method is blocking.
    __db.assertNotSuspendingTransaction();
    // One transaction makes the whole list all-or-nothing. If an insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      // An empty list inserts nothing, and the transaction commits with no change.
      __insertionAdapterOfQmsResultValue.insert(resultValues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveQmsResultValueChecklist(final List<QmsResultValueChecklist> resultValues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list element is one INSERT OR REPLACE. A list with two entries that share a unique
      // key keeps the later one.
      __insertionAdapterOfQmsResultValueChecklist.insert(resultValues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllQmsResultValue() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQmsResultValue.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned but not used; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllQmsResultValue.release(_stmt);
    }
  }

  @Override
  public void deleteAllQmsResultValueChecklist() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteAllQmsResultValue, but for the
    // checklist table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQmsResultValueChecklist.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllQmsResultValueChecklist.release(_stmt);
    }
  }

  @Override
  public List<QmsResultValue> getQmsResultValues() {
    // Rows come back sorted by id_qms_result_value, ascending, regardless of insert order.
    final String _sql = "SELECT * FROM qms_result_values ORDER BY id_qms_result_value ASC";
    // The query takes no arguments, so it is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if the
      // table lacks a column, so a schema that drifts away from these names fails here.
      final int _cursorIndexOfIdQmsResultValueLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_qms_result_value_local");
      final int _cursorIndexOfIdQmsResultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "id_qms_result_value");
      final int _cursorIndexOfQmsResultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "qms_result_value");
      final int _cursorIndexOfQmsResultFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "qms_result_font_color");
      final int _cursorIndexOfQmsResultBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "qms_result_bg_color");
      final int _cursorIndexOfQmsResultMobileEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "qms_result_mobile_enabled");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<QmsResultValue> _result = new ArrayList<QmsResultValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QmsResultValue _item;
        _item = new QmsResultValue();
        final long _tmpIdQmsResultValueLocal;
        _tmpIdQmsResultValueLocal = _cursor.getLong(_cursorIndexOfIdQmsResultValueLocal);
        _item.setIdQmsResultValueLocal(_tmpIdQmsResultValueLocal);
        final int _tmpIdQmsResultValue;
        _tmpIdQmsResultValue = _cursor.getInt(_cursorIndexOfIdQmsResultValue);
        _item.setIdQmsResultValue(_tmpIdQmsResultValue);
        final String _tmpQmsResultValue;
        // A SQL NULL stays a Java null rather than being turned into text.
        if (_cursor.isNull(_cursorIndexOfQmsResultValue)) {
          _tmpQmsResultValue = null;
        } else {
          _tmpQmsResultValue = _cursor.getString(_cursorIndexOfQmsResultValue);
        }
        _item.setQmsResultValue(_tmpQmsResultValue);
        final String _tmpQmsResultFontColor;
        if (_cursor.isNull(_cursorIndexOfQmsResultFontColor)) {
          _tmpQmsResultFontColor = null;
        } else {
          _tmpQmsResultFontColor = _cursor.getString(_cursorIndexOfQmsResultFontColor);
        }
        _item.setQmsResultFontColor(_tmpQmsResultFontColor);
        final String _tmpQmsResultBgColor;
        if (_cursor.isNull(_cursorIndexOfQmsResultBgColor)) {
          _tmpQmsResultBgColor = null;
        } else {
          _tmpQmsResultBgColor = _cursor.getString(_cursorIndexOfQmsResultBgColor);
        }
        _item.setQmsResultBgColor(_tmpQmsResultBgColor);
        final int _tmpQmsResultMobileEnabled;
        _tmpQmsResultMobileEnabled = _cursor.getInt(_cursorIndexOfQmsResultMobileEnabled);
        _item.setQmsResultMobileEnabled(_tmpQmsResultMobileEnabled);
        // One new entity is built per row, so the returned objects are not shared with any cache.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are freed in finally: the cursor is closed and the pooled query returned, even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QmsResultValueChecklist> getQmsResultValuesChecklist(final long idQms) {
    // Only rows whose id_qms equals the argument are returned, sorted by qms_result_value_order;
    // the query sets no order among rows with equal order values.
    final String _sql = "SELECT * FROM qms_result_value_checklist WHERE id_qms=? ORDER BY qms_result_value_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 fills the single placeholder. For example, idQms = 7 gives WHERE id_qms=7.
    _statement.bindLong(_argIndex, idQms);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdQmsResultValueChecklistLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_qms_result_value_checklist_local");
      final int _cursorIndexOfIdQmsResultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "id_qms_result_value");
      final int _cursorIndexOfQmsResultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "qms_result_value");
      final int _cursorIndexOfIdQms = CursorUtil.getColumnIndexOrThrow(_cursor, "id_qms");
      final int _cursorIndexOfQmsResultValueOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "qms_result_value_order");
      final int _cursorIndexOfQmsResultFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "qms_result_font_color");
      final int _cursorIndexOfQmsResultBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "qms_result_bg_color");
      // With no matching rows, the method returns an empty list.
      final List<QmsResultValueChecklist> _result = new ArrayList<QmsResultValueChecklist>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QmsResultValueChecklist _item;
        _item = new QmsResultValueChecklist();
        final long _tmpIdQmsResultValueChecklistLocal;
        _tmpIdQmsResultValueChecklistLocal = _cursor.getLong(_cursorIndexOfIdQmsResultValueChecklistLocal);
        _item.setIdQmsResultValueChecklistLocal(_tmpIdQmsResultValueChecklistLocal);
        final int _tmpIdQmsResultValue;
        _tmpIdQmsResultValue = _cursor.getInt(_cursorIndexOfIdQmsResultValue);
        _item.setIdQmsResultValue(_tmpIdQmsResultValue);
        final String _tmpQmsResultValue;
        if (_cursor.isNull(_cursorIndexOfQmsResultValue)) {
          _tmpQmsResultValue = null;
        } else {
          _tmpQmsResultValue = _cursor.getString(_cursorIndexOfQmsResultValue);
        }
        _item.setQmsResultValue(_tmpQmsResultValue);
        final long _tmpIdQms;
        // id_qms is read back as long, the same width as the idQms argument it was filtered on.
        _tmpIdQms = _cursor.getLong(_cursorIndexOfIdQms);
        _item.setIdQms(_tmpIdQms);
        final int _tmpQmsResultValueOrder;
        _tmpQmsResultValueOrder = _cursor.getInt(_cursorIndexOfQmsResultValueOrder);
        _item.setQmsResultValueOrder(_tmpQmsResultValueOrder);
        final String _tmpQmsResultFontColor;
        if (_cursor.isNull(_cursorIndexOfQmsResultFontColor)) {
          _tmpQmsResultFontColor = null;
        } else {
          _tmpQmsResultFontColor = _cursor.getString(_cursorIndexOfQmsResultFontColor);
        }
        _item.setQmsResultFontColor(_tmpQmsResultFontColor);
        final String _tmpQmsResultBgColor;
        if (_cursor.isNull(_cursorIndexOfQmsResultBgColor)) {
          _tmpQmsResultBgColor = null;
        } else {
          _tmpQmsResultBgColor = _cursor.getString(_cursorIndexOfQmsResultBgColor);
        }
        _item.setQmsResultBgColor(_tmpQmsResultBgColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as getQmsResultValues: the cursor is closed, then the query is released.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column here maps straight to a long, int or String, so
    // no type converters are needed.
    return Collections.emptyList();
  }
}
