/*
 * Reads and writes customer rows in the customers table through Room. Writes go through a reusable
 * insertion adapter and a shared delete-all statement, both built once in the constructor. Each
 * write method wraps its statement in a transaction that is committed only when execution finishes
 * without throwing. The two reads return LiveData that re-runs its query whenever the customers
 * table is invalidated, mapping each cursor row column by column into a CustomerEntity.
 * deleteCustomers builds its SQL on each call, because its placeholder count follows the size of
 * the id list.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltetor.data.local.entity.CustomerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // The database that every statement here is compiled against and every transaction here is
  // opened on.
  private final RoomDatabase __db;

  // Binds the eleven entity fields to an INSERT OR REPLACE statement, so a row that violates a
  // uniqueness constraint replaces the existing row rather than failing.
  private final EntityInsertionAdapter<CustomerEntity> __insertionAdapterOfCustomerEntity;

  // Handed out by acquire and release, so repeated deleteAllCustomers calls reuse the same
  // statement instead of rebuilding it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomers;

  // Builds the insertion adapter and the delete-all statement once per DAO instance, so all calls
  // on this instance share them.
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: index 1 is id_customer, 2 is PTID,
        // and so on up to 11 for active.
        return "INSERT OR REPLACE INTO `customers` (`id_customer`,`PTID`,`customer_group_code`,`id_customer_group`,`id_company`,`company_name`,`company_registered_name`,`address`,`contact_numbers`,`company_email`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        // Integer fields are bound directly, while each string field is checked for null first and
        // bound as SQL NULL in that case. For example, a customer with no email gets NULL at index
        // 10.
        stmt.bindLong(1, value.getIdCustomer());
        if (value.getPTID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPTID());
        }
        if (value.getCustomerGroupCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerGroupCode());
        }
        stmt.bindLong(4, value.getIdCustomerGroup());
        stmt.bindLong(5, value.getIdCompany());
        if (value.getCompanyName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyName());
        }
        if (value.getCompanyRegisteredName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyRegisteredName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getContactNumbers() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContactNumbers());
        }
        if (value.getCompanyEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyEmail());
        }
        if (value.getActive() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActive());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCustomers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM customers";
      }
    };
  }

  // The whole list is inserted inside one transaction, so if any insert throws, endTransaction
  // runs without the success mark and none of the list is kept.
  @Override
  public void saveCustomers(final List<CustomerEntity> customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerEntity.insert(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCustomers() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomers.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCustomers.release(_stmt);
    }
  }

  // Returns LiveData that runs the query when observed and again each time the invalidation
  // tracker reports a change to the customers table. The false argument means the query is not
  // wrapped in a transaction.
  @Override
  public LiveData<CustomerEntity> getCustomer(final int id) {
    final String _sql = "SELECT * FROM customers WHERE id_customer=?";
    // The pooled query holds one argument slot for id and stays bound across re-runs, which is why
    // it is released in finalize rather than after the first call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        // The null argument passes no cancellation signal, and false means the cursor is not
        // copied before reading.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, and getColumnIndexOrThrow throws
          // if the table lacks any of these columns.
          final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
          final int _cursorIndexOfPTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PTID");
          final int _cursorIndexOfCustomerGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_group_code");
          final int _cursorIndexOfIdCustomerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer_group");
          final int _cursorIndexOfIdCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "id_company");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyRegisteredName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_registered_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
          final int _cursorIndexOfCompanyEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "company_email");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final CustomerEntity _result;
          // Only the first matching row is mapped, and when no customer has this id the LiveData
          // emits null.
          if(_cursor.moveToFirst()) {
            _result = new CustomerEntity();
            final int _tmpIdCustomer;
            _tmpIdCustomer = _cursor.getInt(_cursorIndexOfIdCustomer);
            _result.setIdCustomer(_tmpIdCustomer);
            final String _tmpPTID;
            if (_cursor.isNull(_cursorIndexOfPTID)) {
              _tmpPTID = null;
            } else {
              _tmpPTID = _cursor.getString(_cursorIndexOfPTID);
            }
            _result.setPTID(_tmpPTID);
            final String _tmpCustomerGroupCode;
            if (_cursor.isNull(_cursorIndexOfCustomerGroupCode)) {
              _tmpCustomerGroupCode = null;
            } else {
              _tmpCustomerGroupCode = _cursor.getString(_cursorIndexOfCustomerGroupCode);
            }
            _result.setCustomerGroupCode(_tmpCustomerGroupCode);
            final int _tmpIdCustomerGroup;
            _tmpIdCustomerGroup = _cursor.getInt(_cursorIndexOfIdCustomerGroup);
            _result.setIdCustomerGroup(_tmpIdCustomerGroup);
            final int _tmpIdCompany;
            _tmpIdCompany = _cursor.getInt(_cursorIndexOfIdCompany);
            _result.setIdCompany(_tmpIdCompany);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _result.setCompanyName(_tmpCompanyName);
            final String _tmpCompanyRegisteredName;
            if (_cursor.isNull(_cursorIndexOfCompanyRegisteredName)) {
              _tmpCompanyRegisteredName = null;
            } else {
              _tmpCompanyRegisteredName = _cursor.getString(_cursorIndexOfCompanyRegisteredName);
            }
            _result.setCompanyRegisteredName(_tmpCompanyRegisteredName);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final String _tmpContactNumbers;
            if (_cursor.isNull(_cursorIndexOfContactNumbers)) {
              _tmpContactNumbers = null;
            } else {
              _tmpContactNumbers = _cursor.getString(_cursorIndexOfContactNumbers);
            }
            _result.setContactNumbers(_tmpContactNumbers);
            final String _tmpCompanyEmail;
            if (_cursor.isNull(_cursorIndexOfCompanyEmail)) {
              _tmpCompanyEmail = null;
            } else {
              _tmpCompanyEmail = _cursor.getString(_cursorIndexOfCompanyEmail);
            }
            _result.setCompanyEmail(_tmpCompanyEmail);
            final String _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getString(_cursorIndexOfActive);
            }
            _result.setActive(_tmpActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally so a mapping exception does not leak it, while the
          // query object stays alive for the next run.
          _cursor.close();
        }
      }

      // Releases the pooled query back to Room only when this callable is garbage-collected, since
      // each invalidation re-executes the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every customer whose PTID equals the argument. A null PTID is bound as SQL NULL, and
  // PTID=NULL is never true in SQL, so that case emits an empty list rather than the rows with a
  // null PTID.
  @Override
  public LiveData<List<CustomerEntity>> getCustomers(final String PTID) {
    final String _sql = "SELECT * FROM customers WHERE PTID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (PTID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PTID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
          final int _cursorIndexOfPTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PTID");
          final int _cursorIndexOfCustomerGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_group_code");
          final int _cursorIndexOfIdCustomerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer_group");
          final int _cursorIndexOfIdCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "id_company");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyRegisteredName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_registered_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
          final int _cursorIndexOfCompanyEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "company_email");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Pre-sized to the row count. With no matching rows the loop never runs and the LiveData
          // emits an empty list, not null.
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerEntity _item;
            _item = new CustomerEntity();
            final int _tmpIdCustomer;
            _tmpIdCustomer = _cursor.getInt(_cursorIndexOfIdCustomer);
            _item.setIdCustomer(_tmpIdCustomer);
            final String _tmpPTID;
            if (_cursor.isNull(_cursorIndexOfPTID)) {
              _tmpPTID = null;
            } else {
              _tmpPTID = _cursor.getString(_cursorIndexOfPTID);
            }
            _item.setPTID(_tmpPTID);
            final String _tmpCustomerGroupCode;
            if (_cursor.isNull(_cursorIndexOfCustomerGroupCode)) {
              _tmpCustomerGroupCode = null;
            } else {
              _tmpCustomerGroupCode = _cursor.getString(_cursorIndexOfCustomerGroupCode);
            }
            _item.setCustomerGroupCode(_tmpCustomerGroupCode);
            final int _tmpIdCustomerGroup;
            _tmpIdCustomerGroup = _cursor.getInt(_cursorIndexOfIdCustomerGroup);
            _item.setIdCustomerGroup(_tmpIdCustomerGroup);
            final int _tmpIdCompany;
            _tmpIdCompany = _cursor.getInt(_cursorIndexOfIdCompany);
            _item.setIdCompany(_tmpIdCompany);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpCompanyRegisteredName;
            if (_cursor.isNull(_cursorIndexOfCompanyRegisteredName)) {
              _tmpCompanyRegisteredName = null;
            } else {
              _tmpCompanyRegisteredName = _cursor.getString(_cursorIndexOfCompanyRegisteredName);
            }
            _item.setCompanyRegisteredName(_tmpCompanyRegisteredName);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpContactNumbers;
            if (_cursor.isNull(_cursorIndexOfContactNumbers)) {
              _tmpContactNumbers = null;
            } else {
              _tmpContactNumbers = _cursor.getString(_cursorIndexOfContactNumbers);
            }
            _item.setContactNumbers(_tmpContactNumbers);
            final String _tmpCompanyEmail;
            if (_cursor.isNull(_cursorIndexOfCompanyEmail)) {
              _tmpCompanyEmail = null;
            } else {
              _tmpCompanyEmail = _cursor.getString(_cursorIndexOfCompanyEmail);
            }
            _item.setCompanyEmail(_tmpCompanyEmail);
            final String _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getString(_cursorIndexOfActive);
            }
            _item.setActive(_tmpActive);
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

  // Deletes every customer whose id is not in idList, keeping only the listed ones. For idList [3,
  // 7] the SQL becomes DELETE FROM customers WHERE id_customer NOT IN (?,?), and every row except
  // ids 3 and 7 is removed.
  @Override
  public void deleteCustomers(final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM customers WHERE id_customer NOT IN (");
    final int _inputSize = idList.size();
    // The placeholder count follows the list size, so the statement text differs from call to call
    // and is compiled fresh instead of shared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : idList) {
      // A null element is bound as SQL NULL. NOT IN then yields NULL instead of true for every
      // unlisted id, so no row is deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Arguments are 1-based and advance once per element, so index i+1 holds the list element at
      // position i.
      _argIndex ++;
    }
    // Only execution runs inside the transaction, and the binding above happens before it begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column of this DAO maps to int or String and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
