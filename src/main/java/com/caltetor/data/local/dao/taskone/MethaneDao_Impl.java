/*
 * Stores and loads five related sets of rows (methane, methaneitem, methaneitemtype,
 * methane_value_list_item and tkdetailmethane) through Room on a single RoomDatabase, implementing
 * MethaneDao. The constructor prepares, for each table, one INSERT OR REPLACE adapter and one
 * unfiltered DELETE statement, and keeps them in final fields for the life of the object. Each
 * save method writes a whole list inside one transaction. Each delete method empties one entire
 * table, and each get method runs a SELECT, turning every cursor row into a fresh entity through
 * its no-argument constructor and setters. Every method blocks the calling thread, and the class
 * sets no order between tables: callers decide what to write or clear first.
 */
package com.caltetor.data.local.dao.taskone;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltetor.data.local.entity.taskone.Methane;
import com.caltetor.data.local.entity.taskone.MethaneItem;
import com.caltetor.data.local.entity.taskone.MethaneItemType;
import com.caltetor.data.local.entity.taskone.MethaneValueListItem;
import com.caltetor.data.local.entity.taskone.TicketMethane;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Besides the database, the only state is the set of statements prepared once in the constructor,
 * and every method goes back to them. Each acquire is paired with a release, so one prepared
 * statement per table serves every later call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MethaneDao_Impl implements MethaneDao {
  // Every transaction, query and prepared statement in this class goes through this database
  // handle; nothing here opens or closes the database itself.
  private final RoomDatabase __db;

  // Writes Methane rows with INSERT OR REPLACE, so a row that clashes with an existing key
  // replaces the stored row instead of failing the insert.
  private final EntityInsertionAdapter<Methane> __insertionAdapterOfMethane;

  // Writes MethaneItem rows with the same replace-on-conflict rule as the other adapters.
  private final EntityInsertionAdapter<MethaneItem> __insertionAdapterOfMethaneItem;

  // Writes MethaneItemType rows, replacing any conflicting stored row.
  private final EntityInsertionAdapter<MethaneItemType> __insertionAdapterOfMethaneItemType;

  // Writes MethaneValueListItem rows into methane_value_list_item, replacing any conflicting
  // stored row.
  private final EntityInsertionAdapter<MethaneValueListItem> __insertionAdapterOfMethaneValueListItem;

  // Writes TicketMethane rows into tkdetailmethane, replacing any conflicting stored row.
  private final EntityInsertionAdapter<TicketMethane> __insertionAdapterOfTicketMethane;

  // This and the following four statements each hold one DELETE with no WHERE clause and no
  // arguments, so a single compiled copy can be reused on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMethaneList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMethaneItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMethaneItemTypes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMethaneValueListItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTicketMethaneList;

  // Only builds the adapters and statements and runs no SQL here; each createQuery gives the text
  // that is compiled when its statement is first acquired.
  public MethaneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMethane = new EntityInsertionAdapter<Methane>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are filled by position, so the column list here and the bind
        // indices 1 to 4 below must stay in the same order.
        return "INSERT OR REPLACE INTO `methane` (`id_methane`,`methane_code`,`methane_description`,`methane_order`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Methane value) {
        // Numeric columns go through bindLong with no null check, while each String getter is
        // tested first, because bindString does not accept null; a null Java string is written as
        // SQL NULL instead.
        stmt.bindLong(1, value.getIdMethane());
        if (value.getMethaneCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMethaneCode());
        }
        if (value.getMethaneDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethaneDescription());
        }
        // The order value is stored as given; getMethaneList later sorts on this column.
        stmt.bindLong(4, value.getMethaneOrder());
      }
    };
    this.__insertionAdapterOfMethaneItem = new EntityInsertionAdapter<MethaneItem>(__db) {
      @Override
      public String createQuery() {
        // Eight columns, bound by index 1 to 8 in exactly this order.
        return "INSERT OR REPLACE INTO `methaneitem` (`id_methane_item`,`id_customer`,`id_methane`,`id_methane_item_type`,`methane_item_description`,`methane_item_order`,`methane_item_last_updated`,`methane_item_last_updated_by`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MethaneItem value) {
        stmt.bindLong(1, value.getIdMethaneItem());
        // id_customer is bound with bindLong and no null branch, so this adapter always writes a
        // number there; getMethaneItems treats the value 0 as a row shared by every customer.
        stmt.bindLong(2, value.getIdCustomer());
        stmt.bindLong(3, value.getIdMethane());
        stmt.bindLong(4, value.getIdMethaneItemType());
        if (value.getMethaneItemDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMethaneItemDescription());
        }
        stmt.bindLong(6, value.getMethaneItemOrder());
        if (value.getMethaneItemLastUpdated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMethaneItemLastUpdated());
        }
        if (value.getMethaneItemLastUpdatedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMethaneItemLastUpdatedBy());
        }
      }
    };
    this.__insertionAdapterOfMethaneItemType = new EntityInsertionAdapter<MethaneItemType>(__db) {
      @Override
      public String createQuery() {
        // Six columns; the four text columns in the middle are the ones that may be written as
        // NULL.
        return "INSERT OR REPLACE INTO `methaneitemtype` (`id_methane_item_type`,`methane_item_type_name`,`methane_item_type_description`,`methane_item_type_element`,`methane_item_type_element_placeholder`,`methane_item_type_order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MethaneItemType value) {
        // Only the id and the order value are bound as numbers; the name, description, element and
        // placeholder strings keep SQL NULL when absent.
        stmt.bindLong(1, value.getIdMethaneItemType());
        if (value.getMethaneItemTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMethaneItemTypeName());
        }
        if (value.getMethaneItemTypeDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethaneItemTypeDescription());
        }
        if (value.getMethaneItemTypeElement() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethaneItemTypeElement());
        }
        if (value.getMethaneItemTypeElementPlaceholder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMethaneItemTypeElementPlaceholder());
        }
        stmt.bindLong(6, value.getMethaneItemTypeOrder());
      }
    };
    this.__insertionAdapterOfMethaneValueListItem = new EntityInsertionAdapter<MethaneValueListItem>(__db) {
      @Override
      public String createQuery() {
        // Five columns; the row links to a method item through id_methane_item, bound at index 2.
        return "INSERT OR REPLACE INTO `methane_value_list_item` (`id_methane_item_list`,`id_methane_item`,`methane_item_type_list_value`,`methane_item_type_list_last_updated`,`methane_item_type_list_last_updated_by`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MethaneValueListItem value) {
        stmt.bindLong(1, value.getIdMethaneItemList());
        // Both ids are bound as numbers and never NULL; only the value and the two last-updated
        // strings can be NULL.
        stmt.bindLong(2, value.getIdMethaneItem());
        if (value.getMethaneItemTypeListValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethaneItemTypeListValue());
        }
        if (value.getMethaneItemTypeListLastUpdated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethaneItemTypeListLastUpdated());
        }
        if (value.getMethaneItemTypeListLastUpdatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMethaneItemTypeListLastUpdatedBy());
        }
      }
    };
    this.__insertionAdapterOfTicketMethane = new EntityInsertionAdapter<TicketMethane>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns: besides the ticket's own value and its last-updated data, each row
        // carries copies of methane_code, item type, description, element, placeholder and order,
        // so getTicketMethaneList can build complete rows from this single table.
        return "INSERT OR REPLACE INTO `tkdetailmethane` (`id_ticket_methane`,`id_ticket`,`id_methane`,`id_methane_item`,`id_ticket_workflow_item`,`ticket_methane_value`,`ticket_methane_last_updated`,`ticket_methane_last_updated_by`,`methane_code`,`id_methane_item_type`,`methane_item_description`,`methane_item_type_element`,`methane_item_type_element_placeholder`,`methane_item_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketMethane value) {
        // Indices 1 to 5 are the id columns, all bound as numbers with no null handling.
        stmt.bindLong(1, value.getIdTicketMethane());
        stmt.bindLong(2, value.getIdTicket());
        stmt.bindLong(3, value.getIdMethane());
        stmt.bindLong(4, value.getIdMethaneItem());
        stmt.bindLong(5, value.getIdTicketWorkflowItem());
        if (value.getTicketMethaneValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTicketMethaneValue());
        }
        if (value.getTicketMethaneLastUpdated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTicketMethaneLastUpdated());
        }
        if (value.getTicketMethaneLastUpdatedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTicketMethaneLastUpdatedBy());
        }
        if (value.getMethaneCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMethaneCode());
        }
        // id_methane_item_type sits between text columns, so it is bound as a number at index 10;
        // moving a column in the SQL above means shifting every later index here.
        stmt.bindLong(10, value.getIdMethaneItemType());
        if (value.getMethaneItemDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMethaneItemDescription());
        }
        if (value.getMethaneItemTypeElement() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMethaneItemTypeElement());
        }
        if (value.getMethaneItemTypeElementPlaceholder() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMethaneItemTypeElementPlaceholder());
        }
        // The last of the fourteen placeholders; a mismatch between placeholder count and bound
        // indices shows up only when the statement runs.
        stmt.bindLong(14, value.getMethaneItemOrder());
      }
    };
    // Removes every row of methane; no argument is bound before execution.
    this.__preparedStmtOfDeleteMethaneList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM methane";
        return _query;
      }
    };
    // Removes every row of methaneitem, across all customers.
    this.__preparedStmtOfDeleteMethaneItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM methaneitem";
        return _query;
      }
    };
    // Removes every row of methaneitemtype.
    this.__preparedStmtOfDeleteMethaneItemTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM methaneitemtype";
        return _query;
      }
    };
    // Removes every row of methane_value_list_item, for all method items at once.
    this.__preparedStmtOfDeleteMethaneValueListItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM methane_value_list_item";
        return _query;
      }
    };
    // Removes every row of tkdetailmethane, for every ticket and not just one.
    this.__preparedStmtOfDeleteTicketMethaneList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tkdetailmethane";
        return _query;
      }
    };
  }

  // Writes the whole list inside one transaction, so it lands all or nothing: if any insert
  // throws, setTransactionSuccessful is skipped and endTransaction rolls the batch back. With an
  // empty list the transaction commits and no row changes.
  @Override
  public void saveMethaneList(final List<Methane> methaneList) {
    // Stops the call before any work if the current thread holds a suspending Room transaction,
    // since this blocking method cannot join one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds each entity in turn on the adapter's shared statement and runs one INSERT OR REPLACE
      // for each; a later duplicate key in the same list replaces the earlier row.
      __insertionAdapterOfMethane.insert(methaneList);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws, so the transaction never stays open; without the success
      // mark it ends as a rollback.
      __db.endTransaction();
    }
  }

  // Same all-or-nothing write as saveMethaneList, aimed at methaneitem.
  @Override
  public void saveMethaneItems(final List<MethaneItem> methaneItemList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMethaneItem.insert(methaneItemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional write pattern, aimed at methaneitemtype.
  @Override
  public void saveMethaneItemTypes(final List<MethaneItemType> methaneItemTypeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMethaneItemType.insert(methaneItemTypeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional write pattern, aimed at methane_value_list_item.
  @Override
  public void saveMethaneValueListItem(final List<MethaneValueListItem> methaneValueListItemList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMethaneValueListItem.insert(methaneValueListItemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional write pattern, aimed at tkdetailmethane; rows for several tickets may be
  // mixed in one list.
  @Override
  public void saveTicketMethaneList(final List<TicketMethane> ticketMethaneList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketMethane.insert(ticketMethaneList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the methane table in its own transaction. The row count from executeUpdateDelete is
  // discarded, so an already empty table looks the same to the caller as a full one.
  @Override
  public void deleteMethaneList() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and must be released on every path,
    // or the shared statement would stay marked as in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMethaneList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement returns even when the
      // delete throws.
      __preparedStmtOfDeleteMethaneList.release(_stmt);
    }
  }

  // Same acquire, delete and release sequence, clearing methaneitem.
  @Override
  public void deleteMethaneItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMethaneItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMethaneItems.release(_stmt);
    }
  }

  // Same acquire, delete and release sequence, clearing methaneitemtype.
  @Override
  public void deleteMethaneItemTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMethaneItemTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMethaneItemTypes.release(_stmt);
    }
  }

  // Same acquire, delete and release sequence, clearing methane_value_list_item.
  @Override
  public void deleteMethaneValueListItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMethaneValueListItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMethaneValueListItems.release(_stmt);
    }
  }

  // Clears tkdetailmethane for all tickets; there is no per-ticket delete in this class.
  @Override
  public void deleteTicketMethaneList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTicketMethaneList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTicketMethaneList.release(_stmt);
    }
  }

  // Returns every methane row sorted by methane_order ascending; rows with equal order values come
  // back in no fixed order relative to each other.
  @Override
  public List<Methane> getMethaneList() {
    final String _sql = "SELECT * FROM methane ORDER BY methane_order ASC";
    // Takes a pooled query object with zero bind arguments; it is handed back in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal, so the call runs until the cursor is returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, by name; if the table lacks one of
      // these columns the call throws here before reading any row.
      final int _cursorIndexOfIdMethane = CursorUtil.getColumnIndexOrThrow(_cursor, "id_methane");
      final int _cursorIndexOfMethaneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_code");
      final int _cursorIndexOfMethaneDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_description");
      final int _cursorIndexOfMethaneOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_order");
      // Sizes the list from the row count so the loop does not have to grow it.
      final List<Methane> _result = new ArrayList<Methane>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Methane _item;
        final int _tmpIdMethane;
        _tmpIdMethane = _cursor.getInt(_cursorIndexOfIdMethane);
        final String _tmpMethaneCode;
        // Text columns are checked with isNull so that SQL NULL becomes Java null rather than
        // being read through getString.
        if (_cursor.isNull(_cursorIndexOfMethaneCode)) {
          _tmpMethaneCode = null;
        } else {
          _tmpMethaneCode = _cursor.getString(_cursorIndexOfMethaneCode);
        }
        final String _tmpMethaneDescription;
        if (_cursor.isNull(_cursorIndexOfMethaneDescription)) {
          _tmpMethaneDescription = null;
        } else {
          _tmpMethaneDescription = _cursor.getString(_cursorIndexOfMethaneDescription);
        }
        final int _tmpMethaneOrder;
        _tmpMethaneOrder = _cursor.getInt(_cursorIndexOfMethaneOrder);
        // A new entity is made for each row and filled through setters, so the list holds no
        // shared objects.
        _item = new Methane();
        _item.setIdMethane(_tmpIdMethane);
        _item.setMethaneCode(_tmpMethaneCode);
        _item.setMethaneDescription(_tmpMethaneDescription);
        _item.setMethaneOrder(_tmpMethaneOrder);
        _result.add(_item);
      }
      // An empty table yields an empty list, not null.
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the items for one customer together with the shared items whose id_customer is NULL or
  // 0. For example, with idCustomer 7, rows with NULL, 0 or 7 come back and a row with 5 does not.
  // Passing 0 makes the last condition repeat the second, so only shared rows return. There is no
  // ORDER BY.
  @Override
  public List<MethaneItem> getMethaneItems(final int idCustomer) {
    final String _sql = "SELECT * FROM methaneitem WHERE id_customer IS NULL OR id_customer = 0 OR id_customer=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound at index 1 as a long.
    _statement.bindLong(_argIndex, idCustomer);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdMethaneItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_methane_item");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfIdMethane = CursorUtil.getColumnIndexOrThrow(_cursor, "id_methane");
      final int _cursorIndexOfIdMethaneItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_methane_item_type");
      final int _cursorIndexOfMethaneItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_description");
      final int _cursorIndexOfMethaneItemOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_order");
      final int _cursorIndexOfMethaneItemLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_last_updated");
      final int _cursorIndexOfMethaneItemLastUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_last_updated_by");
      final List<MethaneItem> _result = new ArrayList<MethaneItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MethaneItem _item;
        final int _tmpIdMethaneItem;
        _tmpIdMethaneItem = _cursor.getInt(_cursorIndexOfIdMethaneItem);
        final int _tmpIdCustomer;
        // The customer id is read as a plain int for every row, including the shared rows.
        _tmpIdCustomer = _cursor.getInt(_cursorIndexOfIdCustomer);
        final int _tmpIdMethane;
        _tmpIdMethane = _cursor.getInt(_cursorIndexOfIdMethane);
        final int _tmpIdMethaneItemType;
        _tmpIdMethaneItemType = _cursor.getInt(_cursorIndexOfIdMethaneItemType);
        final String _tmpMethaneItemDescription;
        if (_cursor.isNull(_cursorIndexOfMethaneItemDescription)) {
          _tmpMethaneItemDescription = null;
        } else {
          _tmpMethaneItemDescription = _cursor.getString(_cursorIndexOfMethaneItemDescription);
        }
        final int _tmpMethaneItemOrder;
        _tmpMethaneItemOrder = _cursor.getInt(_cursorIndexOfMethaneItemOrder);
        final String _tmpMethaneItemLastUpdated;
        if (_cursor.isNull(_cursorIndexOfMethaneItemLastUpdated)) {
          _tmpMethaneItemLastUpdated = null;
        } else {
          _tmpMethaneItemLastUpdated = _cursor.getString(_cursorIndexOfMethaneItemLastUpdated);
        }
        final String _tmpMethaneItemLastUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfMethaneItemLastUpdatedBy)) {
          _tmpMethaneItemLastUpdatedBy = null;
        } else {
          _tmpMethaneItemLastUpdatedBy = _cursor.getString(_cursorIndexOfMethaneItemLastUpdatedBy);
        }
        // Every column read above is copied onto the new item before it is added.
        _item = new MethaneItem();
        _item.setIdMethaneItem(_tmpIdMethaneItem);
        _item.setIdCustomer(_tmpIdCustomer);
        _item.setIdMethane(_tmpIdMethane);
        _item.setIdMethaneItemType(_tmpIdMethaneItemType);
        _item.setMethaneItemDescription(_tmpMethaneItemDescription);
        _item.setMethaneItemOrder(_tmpMethaneItemOrder);
        _item.setMethaneItemLastUpdated(_tmpMethaneItemLastUpdated);
        _item.setMethaneItemLastUpdatedBy(_tmpMethaneItemLastUpdatedBy);
        _result.add(_item);
      }
      // A customer with no items of its own still gets the shared items; the list is empty only
      // when none match.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all item types with no filter and no ORDER BY; methane_item_type_order is read into
  // each entity but does not decide the list order.
  @Override
  public List<MethaneItemType> getMethaneItemTypes() {
    final String _sql = "SELECT * FROM methaneitemtype";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Six column positions are resolved once by name before any row is read.
      final int _cursorIndexOfIdMethaneItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_methane_item_type");
      final int _cursorIndexOfMethaneItemTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_type_name");
      final int _cursorIndexOfMethaneItemTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_type_description");
      final int _cursorIndexOfMethaneItemTypeElement = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_type_element");
      final int _cursorIndexOfMethaneItemTypeElementPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_type_element_placeholder");
      final int _cursorIndexOfMethaneItemTypeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_type_order");
      final List<MethaneItemType> _result = new ArrayList<MethaneItemType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MethaneItemType _item;
        final int _tmpIdMethaneItemType;
        _tmpIdMethaneItemType = _cursor.getInt(_cursorIndexOfIdMethaneItemType);
        final String _tmpMethaneItemTypeName;
        // Each of the four text columns goes through the same isNull check, so absent values stay
        // Java null.
        if (_cursor.isNull(_cursorIndexOfMethaneItemTypeName)) {
          _tmpMethaneItemTypeName = null;
        } else {
          _tmpMethaneItemTypeName = _cursor.getString(_cursorIndexOfMethaneItemTypeName);
        }
        final String _tmpMethaneItemTypeDescription;
        if (_cursor.isNull(_cursorIndexOfMethaneItemTypeDescription)) {
          _tmpMethaneItemTypeDescription = null;
        } else {
          _tmpMethaneItemTypeDescription = _cursor.getString(_cursorIndexOfMethaneItemTypeDescription);
        }
        final String _tmpMethaneItemTypeElement;
        if (_cursor.isNull(_cursorIndexOfMethaneItemTypeElement)) {
          _tmpMethaneItemTypeElement = null;
        } else {
          _tmpMethaneItemTypeElement = _cursor.getString(_cursorIndexOfMethaneItemTypeElement);
        }
        final String _tmpMethaneItemTypeElementPlaceholder;
        if (_cursor.isNull(_cursorIndexOfMethaneItemTypeElementPlaceholder)) {
          _tmpMethaneItemTypeElementPlaceholder = null;
        } else {
          _tmpMethaneItemTypeElementPlaceholder = _cursor.getString(_cursorIndexOfMethaneItemTypeElementPlaceholder);
        }
        final int _tmpMethaneItemTypeOrder;
        _tmpMethaneItemTypeOrder = _cursor.getInt(_cursorIndexOfMethaneItemTypeOrder);
        // Each row becomes its own MethaneItemType filled through setters.
        _item = new MethaneItemType();
        _item.setIdMethaneItemType(_tmpIdMethaneItemType);
        _item.setMethaneItemTypeName(_tmpMethaneItemTypeName);
        _item.setMethaneItemTypeDescription(_tmpMethaneItemTypeDescription);
        _item.setMethaneItemTypeElement(_tmpMethaneItemTypeElement);
        _item.setMethaneItemTypeElementPlaceholder(_tmpMethaneItemTypeElementPlaceholder);
        _item.setMethaneItemTypeOrder(_tmpMethaneItemTypeOrder);
        _result.add(_item);
      }
      // Empty when the table has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every value-list row for all method items together; nothing is filtered by
  // id_methane_item, so grouping by item is left to the caller.
  @Override
  public List<MethaneValueListItem> getMethaneValueListItems() {
    final String _sql = "SELECT * FROM methane_value_list_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Five column positions are resolved by name; a missing column throws before the loop.
      final int _cursorIndexOfIdMethaneItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "id_methane_item_list");
      final int _cursorIndexOfIdMethaneItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_methane_item");
      final int _cursorIndexOfMethaneItemTypeListValue = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_type_list_value");
      final int _cursorIndexOfMethaneItemTypeListLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_type_list_last_updated");
      final int _cursorIndexOfMethaneItemTypeListLastUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_type_list_last_updated_by");
      final List<MethaneValueListItem> _result = new ArrayList<MethaneValueListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MethaneValueListItem _item;
        final int _tmpIdMethaneItemList;
        // Both ids are read as ints; the three text fields below may come back null.
        _tmpIdMethaneItemList = _cursor.getInt(_cursorIndexOfIdMethaneItemList);
        final int _tmpIdMethaneItem;
        _tmpIdMethaneItem = _cursor.getInt(_cursorIndexOfIdMethaneItem);
        final String _tmpMethaneItemTypeListValue;
        if (_cursor.isNull(_cursorIndexOfMethaneItemTypeListValue)) {
          _tmpMethaneItemTypeListValue = null;
        } else {
          _tmpMethaneItemTypeListValue = _cursor.getString(_cursorIndexOfMethaneItemTypeListValue);
        }
        final String _tmpMethaneItemTypeListLastUpdated;
        if (_cursor.isNull(_cursorIndexOfMethaneItemTypeListLastUpdated)) {
          _tmpMethaneItemTypeListLastUpdated = null;
        } else {
          _tmpMethaneItemTypeListLastUpdated = _cursor.getString(_cursorIndexOfMethaneItemTypeListLastUpdated);
        }
        final String _tmpMethaneItemTypeListLastUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfMethaneItemTypeListLastUpdatedBy)) {
          _tmpMethaneItemTypeListLastUpdatedBy = null;
        } else {
          _tmpMethaneItemTypeListLastUpdatedBy = _cursor.getString(_cursorIndexOfMethaneItemTypeListLastUpdatedBy);
        }
        // A fresh entity is built for each row through its setters.
        _item = new MethaneValueListItem();
        _item.setIdMethaneItemList(_tmpIdMethaneItemList);
        _item.setIdMethaneItem(_tmpIdMethaneItem);
        _item.setMethaneItemTypeListValue(_tmpMethaneItemTypeListValue);
        _item.setMethaneItemTypeListLastUpdated(_tmpMethaneItemTypeListLastUpdated);
        _item.setMethaneItemTypeListLastUpdatedBy(_tmpMethaneItemTypeListLastUpdatedBy);
        _result.add(_item);
      }
      // Empty list when the table has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the rows whose id_ticket equals the argument, with no ORDER BY; a ticket with no
  // stored rows gives an empty list.
  @Override
  public List<TicketMethane> getTicketMethaneList(final int idTicket) {
    final String _sql = "SELECT * FROM tkdetailmethane WHERE id_ticket=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The ticket id is bound as a long to the single placeholder.
    _statement.bindLong(_argIndex, idTicket);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fourteen column positions are resolved by name once, before the loop.
      final int _cursorIndexOfIdTicketMethane = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_methane");
      final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
      final int _cursorIndexOfIdMethane = CursorUtil.getColumnIndexOrThrow(_cursor, "id_methane");
      final int _cursorIndexOfIdMethaneItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_methane_item");
      final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
      final int _cursorIndexOfTicketMethaneValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_methane_value");
      final int _cursorIndexOfTicketMethaneLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_methane_last_updated");
      final int _cursorIndexOfTicketMethaneLastUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_methane_last_updated_by");
      final int _cursorIndexOfMethaneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_code");
      final int _cursorIndexOfIdMethaneItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_methane_item_type");
      final int _cursorIndexOfMethaneItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_description");
      final int _cursorIndexOfMethaneItemTypeElement = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_type_element");
      final int _cursorIndexOfMethaneItemTypeElementPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_type_element_placeholder");
      final int _cursorIndexOfMethaneItemOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "methane_item_order");
      final List<TicketMethane> _result = new ArrayList<TicketMethane>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketMethane _item;
        final int _tmpIdTicketMethane;
        // The six numeric columns are read with getInt; the eight text columns below each pass
        // through an isNull check.
        _tmpIdTicketMethane = _cursor.getInt(_cursorIndexOfIdTicketMethane);
        final int _tmpIdTicket;
        _tmpIdTicket = _cursor.getInt(_cursorIndexOfIdTicket);
        final int _tmpIdMethane;
        _tmpIdMethane = _cursor.getInt(_cursorIndexOfIdMethane);
        final int _tmpIdMethaneItem;
        _tmpIdMethaneItem = _cursor.getInt(_cursorIndexOfIdMethaneItem);
        final int _tmpIdTicketWorkflowItem;
        _tmpIdTicketWorkflowItem = _cursor.getInt(_cursorIndexOfIdTicketWorkflowItem);
        final String _tmpTicketMethaneValue;
        if (_cursor.isNull(_cursorIndexOfTicketMethaneValue)) {
          _tmpTicketMethaneValue = null;
        } else {
          _tmpTicketMethaneValue = _cursor.getString(_cursorIndexOfTicketMethaneValue);
        }
        final String _tmpTicketMethaneLastUpdated;
        if (_cursor.isNull(_cursorIndexOfTicketMethaneLastUpdated)) {
          _tmpTicketMethaneLastUpdated = null;
        } else {
          _tmpTicketMethaneLastUpdated = _cursor.getString(_cursorIndexOfTicketMethaneLastUpdated);
        }
        final String _tmpTicketMethaneLastUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfTicketMethaneLastUpdatedBy)) {
          _tmpTicketMethaneLastUpdatedBy = null;
        } else {
          _tmpTicketMethaneLastUpdatedBy = _cursor.getString(_cursorIndexOfTicketMethaneLastUpdatedBy);
        }
        final String _tmpMethaneCode;
        if (_cursor.isNull(_cursorIndexOfMethaneCode)) {
          _tmpMethaneCode = null;
        } else {
          _tmpMethaneCode = _cursor.getString(_cursorIndexOfMethaneCode);
        }
        final int _tmpIdMethaneItemType;
        _tmpIdMethaneItemType = _cursor.getInt(_cursorIndexOfIdMethaneItemType);
        final String _tmpMethaneItemDescription;
        if (_cursor.isNull(_cursorIndexOfMethaneItemDescription)) {
          _tmpMethaneItemDescription = null;
        } else {
          _tmpMethaneItemDescription = _cursor.getString(_cursorIndexOfMethaneItemDescription);
        }
        final String _tmpMethaneItemTypeElement;
        if (_cursor.isNull(_cursorIndexOfMethaneItemTypeElement)) {
          _tmpMethaneItemTypeElement = null;
        } else {
          _tmpMethaneItemTypeElement = _cursor.getString(_cursorIndexOfMethaneItemTypeElement);
        }
        final String _tmpMethaneItemTypeElementPlaceholder;
        if (_cursor.isNull(_cursorIndexOfMethaneItemTypeElementPlaceholder)) {
          _tmpMethaneItemTypeElementPlaceholder = null;
        } else {
          _tmpMethaneItemTypeElementPlaceholder = _cursor.getString(_cursorIndexOfMethaneItemTypeElementPlaceholder);
        }
        final int _tmpMethaneItemOrder;
        _tmpMethaneItemOrder = _cursor.getInt(_cursorIndexOfMethaneItemOrder);
        // The entity is filled with all fourteen values, including the copied item and type
        // fields, so no second lookup is needed.
        _item = new TicketMethane();
        _item.setIdTicketMethane(_tmpIdTicketMethane);
        _item.setIdTicket(_tmpIdTicket);
        _item.setIdMethane(_tmpIdMethane);
        _item.setIdMethaneItem(_tmpIdMethaneItem);
        _item.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
        _item.setTicketMethaneValue(_tmpTicketMethaneValue);
        _item.setTicketMethaneLastUpdated(_tmpTicketMethaneLastUpdated);
        _item.setTicketMethaneLastUpdatedBy(_tmpTicketMethaneLastUpdatedBy);
        _item.setMethaneCode(_tmpMethaneCode);
        _item.setIdMethaneItemType(_tmpIdMethaneItemType);
        _item.setMethaneItemDescription(_tmpMethaneItemDescription);
        _item.setMethaneItemTypeElement(_tmpMethaneItemTypeElement);
        _item.setMethaneItemTypeElementPlaceholder(_tmpMethaneItemTypeElementPlaceholder);
        _item.setMethaneItemOrder(_tmpMethaneItemOrder);
        _result.add(_item);
      }
      // Each row of the ticket appears once, in the order SQLite returns them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since every column here is bound and read directly as an int or a
  // String with no TypeConverter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
