/*
 * Stores and reads two tables, translations and languages, through one Room database handle. The
 * save methods write a whole list inside one transaction using INSERT OR REPLACE, so a row that
 * conflicts on a unique column overwrites the old row instead of failing. The delete methods empty
 * a table with a reusable statement that is taken before the transaction and handed back after it
 * ends. The read methods return LiveData that reruns a full-table SELECT whenever the invalidation
 * tracker reports a write to that table, and builds a fresh object from each row.
 */
package com.caltetor.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltetor.data.local.computed.Translation;
import com.caltetor.data.local.entity.LanguageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TranslationDao_Impl implements TranslationDao {
  /**
   * The single database shared by every adapter, statement and query below; all reads and writes
   * go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Translation> __insertionAdapterOfTranslation;

  private final EntityInsertionAdapter<LanguageEntity> __insertionAdapterOfLanguageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTranslations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLanguages;

  public TranslationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslation = new EntityInsertionAdapter<Translation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, so an object whose id was never set is
        // not stored under key 0 and SQLite can pick the id; a nonzero id such as 7 is written as
        // given.
        return "INSERT OR REPLACE INTO `translations` (`id_translation`,`from_lang`,`to_lang`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Translation value) {
        // Bind indices are 1-based and follow the column order in the INSERT: 1 id, 2 from_lang, 3
        // to_lang.
        stmt.bindLong(1, value.getIdTranslation());
        // A null language string is bound as SQL NULL rather than passed to bindString.
        if (value.getFromLang() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFromLang());
        }
        if (value.getToLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToLang());
        }
      }
    };
    this.__insertionAdapterOfLanguageEntity = new EntityInsertionAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `languages` (`id_language`,`id_sys_language`,`sys_language_name`,`sys_language_code`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        stmt.bindLong(1, value.getIdLanguage());
        // id_sys_language is bound as a long here, but getLanguages reads it back with getInt.
        stmt.bindLong(2, value.getIdSysLanguage());
        if (value.getSysLanguageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSysLanguageName());
        }
        if (value.getSysLanguageCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSysLanguageCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTranslations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM translations";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLanguages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM languages";
        return _query;
      }
    };
  }

  @Override
  public void saveTranslations(final List<Translation> translations) {
    // Fails fast if called from inside a suspending (coroutine) transaction, which this blocking
    // code cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list element is bound and executed in turn. If any row throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so no
      // partial list is saved. An empty list commits an empty transaction.
      __insertionAdapterOfTranslation.insert(translations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveLanguages(final List<LanguageEntity> languages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageEntity.insert(languages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTranslations() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally, after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTranslations.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete but ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTranslations.release(_stmt);
    }
  }

  @Override
  public void deleteAllLanguages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLanguages.acquire();
    __db.beginTransaction();
    try {
      // Same pattern as deleteAllTranslations, applied to the languages table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLanguages.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Translation>> getTranslations() {
    final String _sql = "SELECT * FROM translations";
    // The query has no placeholders, so it needs 0 bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to the translations table trigger a rerun of the callable below; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"translations"}, false, new Callable<List<Translation>>() {
      @Override
      public List<Translation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * follows the table schema, so each column is looked up by name and a missing
          // column throws instead of reading the wrong index.
          final int _cursorIndexOfIdTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_translation");
          final int _cursorIndexOfFromLang = CursorUtil.getColumnIndexOrThrow(_cursor, "from_lang");
          final int _cursorIndexOfToLang = CursorUtil.getColumnIndexOrThrow(_cursor, "to_lang");
          // Sizing the list from the cursor's row count avoids regrowth; an empty table yields an
          // empty list, not null.
          final List<Translation> _result = new ArrayList<Translation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Translation _item;
            _item = new Translation();
            final long _tmpIdTranslation;
            _tmpIdTranslation = _cursor.getLong(_cursorIndexOfIdTranslation);
            _item.setIdTranslation(_tmpIdTranslation);
            final String _tmpFromLang;
            // Nullable text columns are checked first so a NULL stays null instead of being read
            // through getString.
            if (_cursor.isNull(_cursorIndexOfFromLang)) {
              _tmpFromLang = null;
            } else {
              _tmpFromLang = _cursor.getString(_cursorIndexOfFromLang);
            }
            _item.setFromLang(_tmpFromLang);
            final String _tmpToLang;
            if (_cursor.isNull(_cursorIndexOfToLang)) {
              _tmpToLang = null;
            } else {
              _tmpToLang = _cursor.getString(_cursorIndexOfToLang);
            }
            _item.setToLang(_tmpToLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      // The query object is reused on every rerun, so it is released only when the callable itself
      // is finalized, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LanguageEntity>> getLanguages() {
    final String _sql = "SELECT * FROM languages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same observe-and-requery setup as getTranslations, keyed to the languages table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"languages"}, false, new Callable<List<LanguageEntity>>() {
      @Override
      public List<LanguageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "id_language");
          final int _cursorIndexOfIdSysLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sys_language");
          final int _cursorIndexOfSysLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_language_name");
          final int _cursorIndexOfSysLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_language_code");
          final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LanguageEntity _item;
            _item = new LanguageEntity();
            final long _tmpIdLanguage;
            _tmpIdLanguage = _cursor.getLong(_cursorIndexOfIdLanguage);
            _item.setIdLanguage(_tmpIdLanguage);
            final int _tmpIdSysLanguage;
            // The stored integer is narrowed to int to match the entity field.
            _tmpIdSysLanguage = _cursor.getInt(_cursorIndexOfIdSysLanguage);
            _item.setIdSysLanguage(_tmpIdSysLanguage);
            final String _tmpSysLanguageName;
            if (_cursor.isNull(_cursorIndexOfSysLanguageName)) {
              _tmpSysLanguageName = null;
            } else {
              _tmpSysLanguageName = _cursor.getString(_cursorIndexOfSysLanguageName);
            }
            _item.setSysLanguageName(_tmpSysLanguageName);
            final String _tmpSysLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSysLanguageCode)) {
              _tmpSysLanguageCode = null;
            } else {
              _tmpSysLanguageCode = _cursor.getString(_cursorIndexOfSysLanguageCode);
            }
            _item.setSysLanguageCode(_tmpSysLanguageCode);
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

  /**
   * Neither entity needs a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
