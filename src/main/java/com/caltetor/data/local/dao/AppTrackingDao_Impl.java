/*
 * Writes tracking entities to the app_tracking table through Room. The constructor builds one
 * insertion adapter bound to the given database, and saveTrackingItem runs that adapter inside a
 * transaction, so the write is committed only if the insert finishes without throwing.
 */
package com.caltetor.data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltetor.data.local.entity.tracking.AppTrackingEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppTrackingDao_Impl implements AppTrackingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppTrackingEntity> __insertionAdapterOfAppTrackingEntity;

  public AppTrackingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppTrackingEntity = new EntityInsertionAdapter<AppTrackingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL before the insert. Any other id is written as given
        // and, through OR REPLACE, overwrites any row it conflicts with.
        return "INSERT OR REPLACE INTO `app_tracking` (`id_app_tracking`,`payload`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppTrackingEntity value) {
        stmt.bindLong(1, value.getIdAppTracking());
        if (value.getPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayload());
        }
        stmt.bindLong(3, value.getType());
      }
    };
  }

  @Override
  public void saveTrackingItem(final AppTrackingEntity appTrackingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppTrackingEntity.insert(appTrackingEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, and without the success mark the transaction rolls back.
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
