/*
 * Stores and reads the module menu list in the module_menu table through Room. saveMenuList
 * inserts a whole list with replace-on-conflict in one transaction, and deleteAllMenu clears the
 * table with a shared statement. getMenuList returns LiveData that re-queries the table each time
 * Room reports a change to it. Each write commits only when its statement finishes without
 * throwing.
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

import com.caltetor.data.local.entity.ModuleMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  private final RoomDatabase __db;

  // Writes the five ModuleMenu fields with INSERT OR REPLACE. The column order in the SQL sets
  // bind indices 1 to 5, and the three strings are bound as SQL NULL when absent.
  private final EntityInsertionAdapter<ModuleMenu> __insertionAdapterOfModuleMenu;

  // Reused by every deleteAllMenu call through acquire and release instead of being rebuilt each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMenu;

  public MenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModuleMenu = new EntityInsertionAdapter<ModuleMenu>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `module_menu` (`id_customer_group_menu`,`id_sys_module_menu`,`sys_module_menu_name`,`sys_module_menu_url`,`sys_module_menu_icon`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleMenu value) {
        // id_customer_group_menu is bound as a long and read back with getLong, while
        // id_sys_module_menu is read back as an int.
        stmt.bindLong(1, value.getIdCustomerGroupMenu());
        stmt.bindLong(2, value.getIdSysModuleMenu());
        if (value.getSysModuleMenuName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSysModuleMenuName());
        }
        if (value.getSysModuleMenuUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSysModuleMenuUrl());
        }
        if (value.getSysModuleMenuIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSysModuleMenuIcon());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMenu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM module_menu";
      }
    };
  }

  @Override
  public void saveMenuList(final List<ModuleMenu> menuList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row's insert throws, none of the list is
      // committed.
      __insertionAdapterOfModuleMenu.insert(menuList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMenu() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMenu.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMenu.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ModuleMenu>> getMenuList() {
    final String _sql = "SELECT * FROM module_menu";
    // Zero argument slots, since the query has no placeholders. The pooled object is released only
    // in finalize because each invalidation re-runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not run in a transaction, and the callable re-runs
    // whenever module_menu is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"module_menu"}, false, new Callable<List<ModuleMenu>>() {
      @Override
      public List<ModuleMenu> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a table missing any of these five columns makes the
          // read throw.
          final int _cursorIndexOfIdCustomerGroupMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer_group_menu");
          final int _cursorIndexOfIdSysModuleMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sys_module_menu");
          final int _cursorIndexOfSysModuleMenuName = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_module_menu_name");
          final int _cursorIndexOfSysModuleMenuUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_module_menu_url");
          final int _cursorIndexOfSysModuleMenuIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_module_menu_icon");
          // An empty table yields an empty list rather than null.
          final List<ModuleMenu> _result = new ArrayList<ModuleMenu>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModuleMenu _item;
            _item = new ModuleMenu();
            final long _tmpIdCustomerGroupMenu;
            _tmpIdCustomerGroupMenu = _cursor.getLong(_cursorIndexOfIdCustomerGroupMenu);
            _item.setIdCustomerGroupMenu(_tmpIdCustomerGroupMenu);
            final int _tmpIdSysModuleMenu;
            _tmpIdSysModuleMenu = _cursor.getInt(_cursorIndexOfIdSysModuleMenu);
            _item.setIdSysModuleMenu(_tmpIdSysModuleMenu);
            final String _tmpSysModuleMenuName;
            if (_cursor.isNull(_cursorIndexOfSysModuleMenuName)) {
              _tmpSysModuleMenuName = null;
            } else {
              _tmpSysModuleMenuName = _cursor.getString(_cursorIndexOfSysModuleMenuName);
            }
            _item.setSysModuleMenuName(_tmpSysModuleMenuName);
            final String _tmpSysModuleMenuUrl;
            if (_cursor.isNull(_cursorIndexOfSysModuleMenuUrl)) {
              _tmpSysModuleMenuUrl = null;
            } else {
              _tmpSysModuleMenuUrl = _cursor.getString(_cursorIndexOfSysModuleMenuUrl);
            }
            _item.setSysModuleMenuUrl(_tmpSysModuleMenuUrl);
            final String _tmpSysModuleMenuIcon;
            if (_cursor.isNull(_cursorIndexOfSysModuleMenuIcon)) {
              _tmpSysModuleMenuIcon = null;
            } else {
              _tmpSysModuleMenuIcon = _cursor.getString(_cursorIndexOfSysModuleMenuIcon);
            }
            _item.setSysModuleMenuIcon(_tmpSysModuleMenuIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a mapping exception does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the ModuleMenu columns map to long, int or String and need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
