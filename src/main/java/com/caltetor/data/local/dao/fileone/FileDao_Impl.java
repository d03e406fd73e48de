/*
 * Holds the database it is given but runs no SQL.
 */
package com.caltetor.data.local.dao.fileone;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of FileDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDao_Impl implements FileDao {
  private final RoomDatabase __db;

  public FileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because no converter classes have to be supplied to this DAO.
    return Collections.emptyList();
  }
}
