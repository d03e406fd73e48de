/*
 * Reads and writes the `projects` table through Room for `ProjectDao`. The constructor binds a
 * reusable upsert adapter and a reusable delete statement to the given `RoomDatabase`; the read
 * methods build one-off queries instead. Writes run inside a transaction that commits only if the
 * statement finishes without throwing. Every read maps each cursor row to a `ProjectEntity` column
 * by column, keeping SQL NULL text as null. `getProjects` wraps that mapping in LiveData that runs
 * again when `projects` changes, while `getProjectsRaw` and `getProject` read once on the calling
 * thread.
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

import com.caltetor.data.local.entity.projectone.ProjectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
    // Shared by every statement in the class; it provides the transactions, the invalidation
    // tracker and query execution the methods rely on.
    private final RoomDatabase __db;

    // Reusable insert that binds one `ProjectEntity` per row. Because of INSERT OR REPLACE, a row
    // that hits a unique or primary key conflict replaces the existing row instead of aborting the
    // batch.
    private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

    // One compiled DELETE reused across calls. Each `acquire` must be matched by a `release` so
    // the statement can be handed out again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllProjects;

    public ProjectDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the bind indexes used below: 1 = id_project through 6 =
                // location_access_geofence_distance. Adding a column means updating both the list
                // and the six placeholders.
                return "INSERT OR REPLACE INTO `projects` (`id_project`,`project_name`,`project_description`,`project_short_description`,`project_type`,`location_access_geofence_distance`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
                // Bind indexes are 1-based and follow the column list in `createQuery`.
                stmt.bindLong(1, value.getIdProject());
                // Each nullable text field binds NULL explicitly, so a null String never reaches
                // `bindString`. The same pattern repeats for columns 3 to 5.
                if (value.getProjectName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProjectName());
                }
                if (value.getProjectDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProjectDescription());
                }
                if (value.getProjectShortDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProjectShortDescription());
                }
                if (value.getProjectType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProjectType());
                }
                // No null branch is needed here: the value is bound as a double and is read back
                // with `getDouble`.
                stmt.bindDouble(6, value.getLocationAccessGeofenceDistance());
            }
        };
        // No WHERE clause, so every execution empties the table.
        this.__preparedStmtOfDeleteAllProjects = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM projects";
                return _query;
            }
        };
    }

    @Override
    public void saveProjects(final List<ProjectEntity> projects) {
        // Throws if called from inside a suspending Room transaction, where this blocking call
        // would not join that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // The whole list goes into one transaction. If any row throws, `endTransaction` runs
        // without `setTransactionSuccessful` and rolls back the rows already written by this call.
        // An empty list commits an empty transaction.
        try {
            __insertionAdapterOfProjectEntity.insert(projects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllProjects() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts. It is released in `finally`
        // after `endTransaction`, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProjects.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllProjects.release(_stmt);
        }
    }

    @Override
    public LiveData<List<ProjectEntity>> getProjects() {
        // The query is acquired once and then owned by the LiveData callable below. It is not
        // released after each run because the callable can run many times.
        final String _sql = "SELECT * FROM projects";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only changes to `projects` trigger a rerun. The `false` flag means the callable is not
        // wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"projects"}, false, new Callable<List<ProjectEntity>>() {
            @Override
            public List<ProjectEntity> call() throws Exception {
                // The cursor is opened fresh on every run, and `finally` closes it each time,
                // while `_statement` stays alive.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column makes `getColumnIndexOrThrow` throw, so the whole read fails instead
                    // of producing partly filled entities.
                    final int _cursorIndexOfIdProject = CursorUtil.getColumnIndexOrThrow(_cursor, "id_project");
                    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
                    final int _cursorIndexOfProjectDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "project_description");
                    final int _cursorIndexOfProjectShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "project_short_description");
                    final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "project_type");
                    final int _cursorIndexOfLocationAccessGeofenceDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "location_access_geofence_distance");
                    // Sized from the row count. An empty table gives an empty list, never null.
                    final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ProjectEntity _item;
                        _item = new ProjectEntity();
                        final int _tmpIdProject;
                        _tmpIdProject = _cursor.getInt(_cursorIndexOfIdProject);
                        _item.setIdProject(_tmpIdProject);
                        final String _tmpProjectName;
                        // Checking `isNull` first keeps a SQL NULL as a Java null for each text
                        // column. The same check repeats for the description, short description
                        // and type.
                        if (_cursor.isNull(_cursorIndexOfProjectName)) {
                            _tmpProjectName = null;
                        } else {
                            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                        }
                        _item.setProjectName(_tmpProjectName);
                        final String _tmpProjectDescription;
                        if (_cursor.isNull(_cursorIndexOfProjectDescription)) {
                            _tmpProjectDescription = null;
                        } else {
                            _tmpProjectDescription = _cursor.getString(_cursorIndexOfProjectDescription);
                        }
                        _item.setProjectDescription(_tmpProjectDescription);
                        final String _tmpProjectShortDescription;
                        if (_cursor.isNull(_cursorIndexOfProjectShortDescription)) {
                            _tmpProjectShortDescription = null;
                        } else {
                            _tmpProjectShortDescription = _cursor.getString(_cursorIndexOfProjectShortDescription);
                        }
                        _item.setProjectShortDescription(_tmpProjectShortDescription);
                        final String _tmpProjectType;
                        if (_cursor.isNull(_cursorIndexOfProjectType)) {
                            _tmpProjectType = null;
                        } else {
                            _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
                        }
                        _item.setProjectType(_tmpProjectType);
                        final double _tmpLocationAccessGeofenceDistance;
                        _tmpLocationAccessGeofenceDistance = _cursor.getDouble(_cursorIndexOfLocationAccessGeofenceDistance);
                        _item.setLocationAccessGeofenceDistance(_tmpLocationAccessGeofenceDistance);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when the callable itself is garbage-collected,
                // because every LiveData refresh reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public List<ProjectEntity> getProjectsRaw() {
        // Same mapping as `getProjects`, but it runs once, synchronously, on the caller's thread.
        final String _sql = "SELECT * FROM projects";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is opened only after the suspending-transaction check, so a misuse throws
        // before any query runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdProject = CursorUtil.getColumnIndexOrThrow(_cursor, "id_project");
            final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
            final int _cursorIndexOfProjectDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "project_description");
            final int _cursorIndexOfProjectShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "project_short_description");
            final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "project_type");
            final int _cursorIndexOfLocationAccessGeofenceDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "location_access_geofence_distance");
            // No rows gives an empty list.
            final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProjectEntity _item;
                _item = new ProjectEntity();
                final int _tmpIdProject;
                _tmpIdProject = _cursor.getInt(_cursorIndexOfIdProject);
                _item.setIdProject(_tmpIdProject);
                final String _tmpProjectName;
                if (_cursor.isNull(_cursorIndexOfProjectName)) {
                    _tmpProjectName = null;
                } else {
                    _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                }
                _item.setProjectName(_tmpProjectName);
                final String _tmpProjectDescription;
                if (_cursor.isNull(_cursorIndexOfProjectDescription)) {
                    _tmpProjectDescription = null;
                } else {
                    _tmpProjectDescription = _cursor.getString(_cursorIndexOfProjectDescription);
                }
                _item.setProjectDescription(_tmpProjectDescription);
                final String _tmpProjectShortDescription;
                if (_cursor.isNull(_cursorIndexOfProjectShortDescription)) {
                    _tmpProjectShortDescription = null;
                } else {
                    _tmpProjectShortDescription = _cursor.getString(_cursorIndexOfProjectShortDescription);
                }
                _item.setProjectShortDescription(_tmpProjectShortDescription);
                final String _tmpProjectType;
                if (_cursor.isNull(_cursorIndexOfProjectType)) {
                    _tmpProjectType = null;
                } else {
                    _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
                }
                _item.setProjectType(_tmpProjectType);
                final double _tmpLocationAccessGeofenceDistance;
                _tmpLocationAccessGeofenceDistance = _cursor.getDouble(_cursorIndexOfLocationAccessGeofenceDistance);
                _item.setLocationAccessGeofenceDistance(_tmpLocationAccessGeofenceDistance);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // This one-shot query is released right after the cursor closes, unlike the LiveData
            // version, which holds its query until finalization.
            _statement.release();
        }
    }

    @Override
    public ProjectEntity getProject(final int idProject) {
        final String _sql = "SELECT * FROM projects WHERE id_project=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id fills the single placeholder in the WHERE clause. The query was acquired with an
        // argument count of 1 to match.
        _statement.bindLong(_argIndex, idProject);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdProject = CursorUtil.getColumnIndexOrThrow(_cursor, "id_project");
            final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
            final int _cursorIndexOfProjectDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "project_description");
            final int _cursorIndexOfProjectShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "project_short_description");
            final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "project_type");
            final int _cursorIndexOfLocationAccessGeofenceDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "location_access_geofence_distance");
            final ProjectEntity _result;
            // Only the first matching row is mapped. If more than one row had the same id_project,
            // the rest would be ignored.
            if(_cursor.moveToFirst()) {
                _result = new ProjectEntity();
                final int _tmpIdProject;
                _tmpIdProject = _cursor.getInt(_cursorIndexOfIdProject);
                _result.setIdProject(_tmpIdProject);
                final String _tmpProjectName;
                if (_cursor.isNull(_cursorIndexOfProjectName)) {
                    _tmpProjectName = null;
                } else {
                    _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                }
                _result.setProjectName(_tmpProjectName);
                final String _tmpProjectDescription;
                if (_cursor.isNull(_cursorIndexOfProjectDescription)) {
                    _tmpProjectDescription = null;
                } else {
                    _tmpProjectDescription = _cursor.getString(_cursorIndexOfProjectDescription);
                }
                _result.setProjectDescription(_tmpProjectDescription);
                final String _tmpProjectShortDescription;
                if (_cursor.isNull(_cursorIndexOfProjectShortDescription)) {
                    _tmpProjectShortDescription = null;
                } else {
                    _tmpProjectShortDescription = _cursor.getString(_cursorIndexOfProjectShortDescription);
                }
                _result.setProjectShortDescription(_tmpProjectShortDescription);
                final String _tmpProjectType;
                if (_cursor.isNull(_cursorIndexOfProjectType)) {
                    _tmpProjectType = null;
                } else {
                    _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
                }
                _result.setProjectType(_tmpProjectType);
                final double _tmpLocationAccessGeofenceDistance;
                _tmpLocationAccessGeofenceDistance = _cursor.getDouble(_cursorIndexOfLocationAccessGeofenceDistance);
                _result.setLocationAccessGeofenceDistance(_tmpLocationAccessGeofenceDistance);
            } else {
                // No match returns null, so callers must check for it. For example,
                // `getProject(7)` with no row where id_project = 7 returns null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The list is empty because every mapped column is an int, String or double, which need no
    // type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
