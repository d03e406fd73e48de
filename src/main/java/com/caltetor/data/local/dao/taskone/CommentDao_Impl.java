/*
 * Stores and reads two SQLite tables, comments and comment_updates, through Room, turning each row
 * into a CommentEntity or CommentUpdateEntity by looking up its columns by name. Writes go through
 * insertion adapters or shared prepared statements that the constructor sets up once and that are
 * reused on every call. Each write runs in its own transaction, which commits only if the
 * statement finished without throwing. Blocking reads bind one long key, copy every matching row
 * into a new entity, then close the cursor and release the query. The LiveData reads keep their
 * bound query and rerun it whenever Room reports a write to the watched table. Every method that
 * touches the database on the caller's thread first asserts that no suspending Room transaction is
 * active there.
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

import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.CommentUpdateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CommentDao on top of one RoomDatabase. Apart from its reusable statements it keeps no
 * state between calls, so a call's result depends only on its arguments and on what the tables
 * hold at that moment. Rows always come back as newly built entity objects filled through their
 * setters, never as shared instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDao_Impl implements CommentDao {
  // Database that every statement compiles against and every transaction runs on. The LiveData
  // queries also register with its invalidation tracker, so writes made through this same object
  // are what wake them up.
  private final RoomDatabase __db;

  // Inserts rows into comments with INSERT OR REPLACE. A row that conflicts on a unique or primary
  // key is deleted and rewritten in full, not merged. Any column the new entity leaves null
  // therefore becomes NULL, even if the stored row had a value there.
  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntity;

  // Inserts into comment_updates. Its SQL passes the id through nullif, so an id of 0 is stored as
  // NULL and never as a literal 0. Conflicting rows are replaced, as with the comments adapter.
  private final EntityInsertionAdapter<CommentUpdateEntity> __insertionAdapterOfCommentUpdateEntity;

  // Cached DELETE used by deleteCommentUpdate, matching rows on the id column of comment_updates.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentUpdate;

  // Cached statement behind deleteCommentUpdateByTicket. It follows the same acquire, bind,
  // execute and release cycle as the other shared deletes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentUpdateByTicket;

  // Cached statement behind deleteCommentUpdateByWorkflow, used with the same acquire and release
  // cycle.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentUpdateByWorkflow;

  // Cached DELETE matching on id_ticket, so one execution clears every update row belonging to a
  // ticket.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUpdates;

  // Cached DELETE clearing every comments row of one ticket. The narrower
  // deleteAllCommentsWhereNotIn cannot reuse it, because its SQL changes with the length of the id
  // list.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllComments;

  // Only builds the adapters and shared statements. Their SQL is compiled later, the first time an
  // insert or acquire asks for a statement, so constructing the DAO does no database work.
  public CommentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentEntity = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 23 placeholders must stay in the same order as the bind indexes
        // below: column n receives whatever bind writes at index n. Adding or moving a column
        // means changing the list, the VALUES count and the bind method together, or values land
        // in the wrong columns.
        return "INSERT OR REPLACE INTO `comments` (`id`,`id_ticket`,`id_ticket_workflow_item`,`ticket_comment_type`,`ticket_comment`,`ticket_comment_type_description`,`ticket_comment_type_icon`,`ticket_comment_type_bg_color`,`ticket_comment_type_color`,`ticket_attachment_detail`,`ticket_comment_category`,`ticket_file_size`,`ticket_file_type`,`PTID`,`fullname`,`chatowner`,`timestamp`,`last_updated`,`ticket_comment_chat_description`,`workflow_name`,`workflow_item_name`,`department_name`,`ticket_workflow_item_status_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CommentEntity value) {
        // The first four fields are bound as longs with no null check, so these columns always
        // receive a number. The comment type, declared as an int column on read, is also written
        // through bindLong here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTicket());
        stmt.bindLong(3, value.getIdTicketWorkflowItem());
        stmt.bindLong(4, value.getTicketCommentType());
        // From here to index 23 every field is an optional string. A null getter result is written
        // as SQL NULL and anything else as text. The null branch is needed because the platform's
        // bindString rejects a null argument. The read methods reverse this with isNull, so null
        // comes back as null and an empty string stays an empty string.
        if (value.getTicketComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTicketComment());
        }
        if (value.getTicketCommentTypeDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTicketCommentTypeDescription());
        }
        if (value.getTicketCommentTypeIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTicketCommentTypeIcon());
        }
        if (value.getTicketCommentTypeBgColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTicketCommentTypeBgColor());
        }
        if (value.getTicketCommentTypeColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTicketCommentTypeColor());
        }
        if (value.getTicketAttachmentDetail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTicketAttachmentDetail());
        }
        if (value.getTicketCommentCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTicketCommentCategory());
        }
        // File size is stored as text, not as a number. Any ordering done in SQL on
        // ticket_file_size compares strings, so "10" sorts before "9".
        if (value.getTicketFileSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTicketFileSize());
        }
        if (value.getTicketFileType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTicketFileType());
        }
        if (value.getPTID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPTID());
        }
        if (value.getFullname() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFullname());
        }
        if (value.getChatowner() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChatowner());
        }
        // timestamp and last_updated are written as the strings the entity holds. Nothing here
        // parses or normalises them, so comparisons in SQL on these columns are textual.
        if (value.getTimestamp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTimestamp());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastUpdated());
        }
        if (value.getTicketCommentChatDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTicketCommentChatDescription());
        }
        if (value.getWorkflowName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkflowName());
        }
        if (value.getWorkflowItemName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWorkflowItemName());
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDepartmentName());
        }
        // The last placeholder, index 23, must stay the last column in the INSERT list above.
        // Otherwise the status value would be written into a different column.
        if (value.getTicketWorkflowItemStatusValue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTicketWorkflowItemStatusValue());
        }
      }
    };
    this.__insertionAdapterOfCommentUpdateEntity = new EntityInsertionAdapter<CommentUpdateEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) gives NULL when the bound id is 0 and gives the id unchanged otherwise. An
        // entity built with id 0 therefore inserts NULL as its key. An entity with id 12 inserts
        // 12, and OR REPLACE overwrites any row that already has key 12.
        return "INSERT OR REPLACE INTO `comment_updates` (`id`,`id_ticket`,`id_ticket_workflow_item`,`photo_lat`,`photo_lng`,`is_audio`,`associated_workflow_uuid`,`file_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CommentUpdateEntity value) {
        // The id is bound as the raw long. The 0 case is handled by nullif inside the SQL, not by
        // this code, so callers may leave the id at 0 for a new update.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTicket());
        stmt.bindLong(3, value.getIdTicketWorkflowItem());
        // Latitude and longitude are bound as doubles and is_audio as a long, none with a null
        // check, so these three columns always hold numbers. The read methods rely on this and
        // read them without isNull.
        stmt.bindDouble(4, value.getPhotoLat());
        stmt.bindDouble(5, value.getPhotoLng());
        stmt.bindLong(6, value.getIsAudio());
        // Only the workflow UUID and the file path may be NULL in comment_updates. Each one is
        // checked before binding, because a null passed to bindString would throw.
        if (value.getAssociatedWorkflowUUID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssociatedWorkflowUUID());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilePath());
        }
      }
    };
    // A SharedSQLiteStatement supplies its SQL once through createQuery. Room then keeps the
    // compiled statement and hands it out through acquire, so the DELETE is not recompiled on
    // every call.
    this.__preparedStmtOfDeleteCommentUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comment_updates WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommentUpdateByTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comment_updates WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommentUpdateByWorkflow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comment_updates WHERE id=?";
        return _query;
      }
    };
    // One execution removes every update row of the given ticket. A ticket with no updates deletes
    // nothing, and the transaction still commits.
    this.__preparedStmtOfDeleteAllUpdates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comment_updates WHERE id_ticket=?";
        return _query;
      }
    };
    // Matches on the ticket column of comments, so every comment of that ticket goes at once,
    // whatever its workflow item.
    this.__preparedStmtOfDeleteAllComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comments WHERE id_ticket=?";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction. Either every comment is written, or, if any
  // single insert throws, endTransaction rolls all of them back. An empty list opens and commits a
  // transaction that changes nothing. LiveData watching comments is invalidated once, after the
  // commit, not once per row.
  @Override
  public void saveComments(final List<CommentEntity> commentEntities) {
    // Throws before any transaction is opened if the calling thread is inside a suspending Room
    // transaction. Keeping it first means nothing has to be cleaned up when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentEntity.insert(commentEntities);
      // Success is marked only after insert has returned. If insert throws, this line is skipped
      // and the endTransaction in finally rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction opened above is always closed. Without it a failed
      // insert would leave the database inside an open transaction.
      __db.endTransaction();
    }
  }

  // Single-row form of saveComments. A comment whose key already exists replaces the stored row
  // completely, because of the OR REPLACE in the adapter's SQL.
  @Override
  public void saveComment(final CommentEntity comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentEntity.insert(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id SQLite reports for this insert, not the id passed in. For an update built
  // with id 0 the nullif stores NULL as the key, and this return value is how the caller learns
  // which row was written, for example to pass it on to getCommentUpdate or deleteCommentUpdate.
  @Override
  public long saveUpdate(final CommentUpdateEntity commentUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the adapter's single insert and hands back the row id of the
      // inserted row. It throws instead of returning if the insert fails.
      long _result = __insertionAdapterOfCommentUpdateEntity.insertAndReturnId(commentUpdate);
      __db.setTransactionSuccessful();
      // The return sits inside try, so the finally block still runs endTransaction, committing the
      // insert, before the value reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the comment_updates rows whose id equals the argument. An id that matches no row
  // deletes nothing and still commits. Observers of comment_updates are told about the change
  // after the commit.
  @Override
  public void deleteCommentUpdate(final long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the cached statement. It must be handed back through release in finally, even when
    // the delete fails. If it is not, every later acquire finds the cached statement still taken
    // and compiles a fresh one instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentUpdate.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens, because it only sets the argument on the
    // statement and does not touch the database. Index 1 is the single placeholder in the DELETE.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE and returns how many rows it removed. That count is
      // not used, so callers cannot tell a match from a miss.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so the statement goes back
      // to the cache on success and on failure alike.
      __preparedStmtOfDeleteCommentUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteCommentUpdateByTicket(final long idTicket) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as deleteCommentUpdate, on its own cached
    // statement. The long argument is bound to the one placeholder at index 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentUpdateByTicket.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTicket);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to its cache on every path, so the next call reuses the compiled statement
      // instead of compiling another.
      __preparedStmtOfDeleteCommentUpdateByTicket.release(_stmt);
    }
  }

  @Override
  public void deleteCommentUpdateByWorkflow(final long idWorkflowItem) {
    __db.assertNotSuspendingTransaction();
    // Follows the same cycle as the two methods above: acquire, bind index 1, execute in a
    // transaction, release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentUpdateByWorkflow.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idWorkflowItem);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCommentUpdateByWorkflow.release(_stmt);
    }
  }

  // Clears every update row of one ticket in a single statement. For example, with three updates
  // on ticket 5 and one on ticket 6, passing 5 removes the three and leaves the one. LiveData over
  // comment_updates reruns after the commit.
  @Override
  public void deleteAllUpdates(final long idTicket) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUpdates.acquire();
    int _argIndex = 1;
    // The ticket id fills the single placeholder after id_ticket=, so the delete is limited to
    // that ticket and other tickets' updates are untouched.
    _stmt.bindLong(_argIndex, idTicket);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUpdates.release(_stmt);
    }
  }

  // Removes every comment of one ticket. Any LiveData returned by getTicketCommentsAsLiveData for
  // that ticket then reruns and delivers an empty list, until saveComments writes new rows.
  @Override
  public void deleteAllComments(final long idTicket) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllComments.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTicket);
    __db.beginTransaction();
    try {
      // Runs inside its own transaction, so a failure part way leaves all of the ticket's comments
      // in place rather than only some of them.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllComments.release(_stmt);
    }
  }

  // Returns a LiveData that runs the query only while it is observed, and reruns it whenever the
  // comments table is written through this database, delivering a fresh list each time. The ticket
  // id is bound once here, so it cannot change for the life of the LiveData; a different ticket
  // needs a new call.
  @Override
  public LiveData<List<CommentEntity>> getTicketCommentsAsLiveData(final long idTicket) {
    final String _sql = "SELECT * FROM comments WHERE id_ticket=?";
    // Takes a pooled query object sized for one argument. Unlike in the blocking reads, it is not
    // released after the first run: the callable below keeps it for every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    // The array names the only table whose writes trigger a rerun, so changes to comment_updates
    // leave this LiveData alone. The false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"comments"}, false, new Callable<List<CommentEntity>>() {
      @Override
      public List<CommentEntity> call() throws Exception {
        // Runs on Room's background query executor rather than on the caller's thread, so no
        // suspending-transaction assertion appears here. The false and null ask for no copy of the
        // cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop. SELECT * may
          // return the columns in any order and the mapping still lines up, and a missing column
          // throws here instead of producing half-filled entities.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
          final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
          final int _cursorIndexOfTicketCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type");
          final int _cursorIndexOfTicketComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment");
          final int _cursorIndexOfTicketCommentTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_description");
          final int _cursorIndexOfTicketCommentTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_icon");
          final int _cursorIndexOfTicketCommentTypeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_bg_color");
          final int _cursorIndexOfTicketCommentTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_color");
          final int _cursorIndexOfTicketAttachmentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_attachment_detail");
          final int _cursorIndexOfTicketCommentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_category");
          final int _cursorIndexOfTicketFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_file_size");
          final int _cursorIndexOfTicketFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_file_type");
          final int _cursorIndexOfPTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PTID");
          final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
          final int _cursorIndexOfChatowner = CursorUtil.getColumnIndexOrThrow(_cursor, "chatowner");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfTicketCommentChatDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_chat_description");
          final int _cursorIndexOfWorkflowName = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_name");
          final int _cursorIndexOfWorkflowItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_item_name");
          final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
          final int _cursorIndexOfTicketWorkflowItemStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_workflow_item_status_value");
          // Presized to the row count. A ticket with no comments gives an empty list, never null,
          // so observers can render it without a null check.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // returns false after the last. The SQL has no ORDER BY, so the order of the list is not
          // fixed by the query.
          while (_cursor.moveToNext()) {
            final CommentEntity _item;
            _item = new CommentEntity();
            final long _tmpId;
            // The four leading numeric columns are read straight into primitives with no NULL
            // check, unlike the string columns that follow.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpIdTicket;
            _tmpIdTicket = _cursor.getLong(_cursorIndexOfIdTicket);
            _item.setIdTicket(_tmpIdTicket);
            final long _tmpIdTicketWorkflowItem;
            _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
            _item.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
            final int _tmpTicketCommentType;
            // ticket_comment_type is read back as an int, matching the entity's int setter,
            // although the adapter writes it with bindLong.
            _tmpTicketCommentType = _cursor.getInt(_cursorIndexOfTicketCommentType);
            _item.setTicketCommentType(_tmpTicketCommentType);
            final String _tmpTicketComment;
            // Each string column is checked with isNull before reading. A stored NULL therefore
            // comes back as Java null. For example, a row with NULL ticket_comment and text in
            // ticket_comment_category gives an entity with a null comment and that text as its
            // category.
            if (_cursor.isNull(_cursorIndexOfTicketComment)) {
              _tmpTicketComment = null;
            } else {
              _tmpTicketComment = _cursor.getString(_cursorIndexOfTicketComment);
            }
            _item.setTicketComment(_tmpTicketComment);
            final String _tmpTicketCommentTypeDescription;
            if (_cursor.isNull(_cursorIndexOfTicketCommentTypeDescription)) {
              _tmpTicketCommentTypeDescription = null;
            } else {
              _tmpTicketCommentTypeDescription = _cursor.getString(_cursorIndexOfTicketCommentTypeDescription);
            }
            _item.setTicketCommentTypeDescription(_tmpTicketCommentTypeDescription);
            final String _tmpTicketCommentTypeIcon;
            if (_cursor.isNull(_cursorIndexOfTicketCommentTypeIcon)) {
              _tmpTicketCommentTypeIcon = null;
            } else {
              _tmpTicketCommentTypeIcon = _cursor.getString(_cursorIndexOfTicketCommentTypeIcon);
            }
            _item.setTicketCommentTypeIcon(_tmpTicketCommentTypeIcon);
            final String _tmpTicketCommentTypeBgColor;
            if (_cursor.isNull(_cursorIndexOfTicketCommentTypeBgColor)) {
              _tmpTicketCommentTypeBgColor = null;
            } else {
              _tmpTicketCommentTypeBgColor = _cursor.getString(_cursorIndexOfTicketCommentTypeBgColor);
            }
            _item.setTicketCommentTypeBgColor(_tmpTicketCommentTypeBgColor);
            final String _tmpTicketCommentTypeColor;
            if (_cursor.isNull(_cursorIndexOfTicketCommentTypeColor)) {
              _tmpTicketCommentTypeColor = null;
            } else {
              _tmpTicketCommentTypeColor = _cursor.getString(_cursorIndexOfTicketCommentTypeColor);
            }
            _item.setTicketCommentTypeColor(_tmpTicketCommentTypeColor);
            final String _tmpTicketAttachmentDetail;
            if (_cursor.isNull(_cursorIndexOfTicketAttachmentDetail)) {
              _tmpTicketAttachmentDetail = null;
            } else {
              _tmpTicketAttachmentDetail = _cursor.getString(_cursorIndexOfTicketAttachmentDetail);
            }
            _item.setTicketAttachmentDetail(_tmpTicketAttachmentDetail);
            final String _tmpTicketCommentCategory;
            if (_cursor.isNull(_cursorIndexOfTicketCommentCategory)) {
              _tmpTicketCommentCategory = null;
            } else {
              _tmpTicketCommentCategory = _cursor.getString(_cursorIndexOfTicketCommentCategory);
            }
            _item.setTicketCommentCategory(_tmpTicketCommentCategory);
            final String _tmpTicketFileSize;
            if (_cursor.isNull(_cursorIndexOfTicketFileSize)) {
              _tmpTicketFileSize = null;
            } else {
              _tmpTicketFileSize = _cursor.getString(_cursorIndexOfTicketFileSize);
            }
            _item.setTicketFileSize(_tmpTicketFileSize);
            final String _tmpTicketFileType;
            if (_cursor.isNull(_cursorIndexOfTicketFileType)) {
              _tmpTicketFileType = null;
            } else {
              _tmpTicketFileType = _cursor.getString(_cursorIndexOfTicketFileType);
            }
            _item.setTicketFileType(_tmpTicketFileType);
            final String _tmpPTID;
            if (_cursor.isNull(_cursorIndexOfPTID)) {
              _tmpPTID = null;
            } else {
              _tmpPTID = _cursor.getString(_cursorIndexOfPTID);
            }
            _item.setPTID(_tmpPTID);
            final String _tmpFullname;
            if (_cursor.isNull(_cursorIndexOfFullname)) {
              _tmpFullname = null;
            } else {
              _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
            }
            _item.setFullname(_tmpFullname);
            final String _tmpChatowner;
            if (_cursor.isNull(_cursorIndexOfChatowner)) {
              _tmpChatowner = null;
            } else {
              _tmpChatowner = _cursor.getString(_cursorIndexOfChatowner);
            }
            _item.setChatowner(_tmpChatowner);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpTicketCommentChatDescription;
            if (_cursor.isNull(_cursorIndexOfTicketCommentChatDescription)) {
              _tmpTicketCommentChatDescription = null;
            } else {
              _tmpTicketCommentChatDescription = _cursor.getString(_cursorIndexOfTicketCommentChatDescription);
            }
            _item.setTicketCommentChatDescription(_tmpTicketCommentChatDescription);
            final String _tmpWorkflowName;
            if (_cursor.isNull(_cursorIndexOfWorkflowName)) {
              _tmpWorkflowName = null;
            } else {
              _tmpWorkflowName = _cursor.getString(_cursorIndexOfWorkflowName);
            }
            _item.setWorkflowName(_tmpWorkflowName);
            final String _tmpWorkflowItemName;
            if (_cursor.isNull(_cursorIndexOfWorkflowItemName)) {
              _tmpWorkflowItemName = null;
            } else {
              _tmpWorkflowItemName = _cursor.getString(_cursorIndexOfWorkflowItemName);
            }
            _item.setWorkflowItemName(_tmpWorkflowItemName);
            final String _tmpDepartmentName;
            if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
              _tmpDepartmentName = null;
            } else {
              _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
            }
            _item.setDepartmentName(_tmpDepartmentName);
            final String _tmpTicketWorkflowItemStatusValue;
            if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusValue)) {
              _tmpTicketWorkflowItemStatusValue = null;
            } else {
              _tmpTicketWorkflowItemStatusValue = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusValue);
            }
            _item.setTicketWorkflowItemStatusValue(_tmpTicketWorkflowItemStatusValue);
            // Each row becomes its own entity, so changing one object in the returned list never
            // affects another row or a later delivery.
            _result.add(_item);
          }
          // Returned from inside try, so the finally still closes the cursor before the list
          // reaches the LiveData.
          return _result;
        } finally {
          // Closes only the cursor. The query object must survive for later reruns, so it is
          // released in finalize instead.
          _cursor.close();
        }
      }

      // Hands the pooled query back only when the garbage collector finalizes this callable, which
      // happens once nothing, including the LiveData, still refers to it. Until then the query
      // stays bound to this ticket id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same mechanism as getTicketCommentsAsLiveData, but keyed on id_ticket_workflow_item. A
  // workflow item with no comments first delivers an empty list, and then delivers the rows once
  // saveComments writes comments carrying that item id.
  @Override
  public LiveData<List<CommentEntity>> getWorkflowCommentsAsLiveData(final long idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM comments WHERE id_ticket_workflow_item=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    // Watches the whole comments table, so saving comments for another workflow item or ticket
    // also triggers a rerun. That rerun simply returns this item's rows again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"comments"}, false, new Callable<List<CommentEntity>>() {
      @Override
      public List<CommentEntity> call() throws Exception {
        // Each rerun opens a new cursor on the same bound query, so the list always reflects the
        // table as it is at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
          final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
          final int _cursorIndexOfTicketCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type");
          final int _cursorIndexOfTicketComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment");
          final int _cursorIndexOfTicketCommentTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_description");
          final int _cursorIndexOfTicketCommentTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_icon");
          final int _cursorIndexOfTicketCommentTypeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_bg_color");
          final int _cursorIndexOfTicketCommentTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_color");
          final int _cursorIndexOfTicketAttachmentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_attachment_detail");
          final int _cursorIndexOfTicketCommentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_category");
          final int _cursorIndexOfTicketFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_file_size");
          final int _cursorIndexOfTicketFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_file_type");
          final int _cursorIndexOfPTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PTID");
          final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
          final int _cursorIndexOfChatowner = CursorUtil.getColumnIndexOrThrow(_cursor, "chatowner");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfTicketCommentChatDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_chat_description");
          final int _cursorIndexOfWorkflowName = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_name");
          final int _cursorIndexOfWorkflowItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_item_name");
          final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
          final int _cursorIndexOfTicketWorkflowItemStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_workflow_item_status_value");
          // Empty result gives an empty list rather than null, as in the ticket variant.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentEntity _item;
            _item = new CommentEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpIdTicket;
            _tmpIdTicket = _cursor.getLong(_cursorIndexOfIdTicket);
            _item.setIdTicket(_tmpIdTicket);
            final long _tmpIdTicketWorkflowItem;
            _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
            _item.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
            final int _tmpTicketCommentType;
            _tmpTicketCommentType = _cursor.getInt(_cursorIndexOfTicketCommentType);
            _item.setTicketCommentType(_tmpTicketCommentType);
            final String _tmpTicketComment;
            if (_cursor.isNull(_cursorIndexOfTicketComment)) {
              _tmpTicketComment = null;
            } else {
              _tmpTicketComment = _cursor.getString(_cursorIndexOfTicketComment);
            }
            _item.setTicketComment(_tmpTicketComment);
            final String _tmpTicketCommentTypeDescription;
            if (_cursor.isNull(_cursorIndexOfTicketCommentTypeDescription)) {
              _tmpTicketCommentTypeDescription = null;
            } else {
              _tmpTicketCommentTypeDescription = _cursor.getString(_cursorIndexOfTicketCommentTypeDescription);
            }
            _item.setTicketCommentTypeDescription(_tmpTicketCommentTypeDescription);
            final String _tmpTicketCommentTypeIcon;
            if (_cursor.isNull(_cursorIndexOfTicketCommentTypeIcon)) {
              _tmpTicketCommentTypeIcon = null;
            } else {
              _tmpTicketCommentTypeIcon = _cursor.getString(_cursorIndexOfTicketCommentTypeIcon);
            }
            _item.setTicketCommentTypeIcon(_tmpTicketCommentTypeIcon);
            final String _tmpTicketCommentTypeBgColor;
            if (_cursor.isNull(_cursorIndexOfTicketCommentTypeBgColor)) {
              _tmpTicketCommentTypeBgColor = null;
            } else {
              _tmpTicketCommentTypeBgColor = _cursor.getString(_cursorIndexOfTicketCommentTypeBgColor);
            }
            _item.setTicketCommentTypeBgColor(_tmpTicketCommentTypeBgColor);
            final String _tmpTicketCommentTypeColor;
            if (_cursor.isNull(_cursorIndexOfTicketCommentTypeColor)) {
              _tmpTicketCommentTypeColor = null;
            } else {
              _tmpTicketCommentTypeColor = _cursor.getString(_cursorIndexOfTicketCommentTypeColor);
            }
            _item.setTicketCommentTypeColor(_tmpTicketCommentTypeColor);
            final String _tmpTicketAttachmentDetail;
            if (_cursor.isNull(_cursorIndexOfTicketAttachmentDetail)) {
              _tmpTicketAttachmentDetail = null;
            } else {
              _tmpTicketAttachmentDetail = _cursor.getString(_cursorIndexOfTicketAttachmentDetail);
            }
            _item.setTicketAttachmentDetail(_tmpTicketAttachmentDetail);
            final String _tmpTicketCommentCategory;
            if (_cursor.isNull(_cursorIndexOfTicketCommentCategory)) {
              _tmpTicketCommentCategory = null;
            } else {
              _tmpTicketCommentCategory = _cursor.getString(_cursorIndexOfTicketCommentCategory);
            }
            _item.setTicketCommentCategory(_tmpTicketCommentCategory);
            final String _tmpTicketFileSize;
            if (_cursor.isNull(_cursorIndexOfTicketFileSize)) {
              _tmpTicketFileSize = null;
            } else {
              _tmpTicketFileSize = _cursor.getString(_cursorIndexOfTicketFileSize);
            }
            _item.setTicketFileSize(_tmpTicketFileSize);
            final String _tmpTicketFileType;
            if (_cursor.isNull(_cursorIndexOfTicketFileType)) {
              _tmpTicketFileType = null;
            } else {
              _tmpTicketFileType = _cursor.getString(_cursorIndexOfTicketFileType);
            }
            _item.setTicketFileType(_tmpTicketFileType);
            final String _tmpPTID;
            if (_cursor.isNull(_cursorIndexOfPTID)) {
              _tmpPTID = null;
            } else {
              _tmpPTID = _cursor.getString(_cursorIndexOfPTID);
            }
            _item.setPTID(_tmpPTID);
            final String _tmpFullname;
            if (_cursor.isNull(_cursorIndexOfFullname)) {
              _tmpFullname = null;
            } else {
              _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
            }
            _item.setFullname(_tmpFullname);
            final String _tmpChatowner;
            if (_cursor.isNull(_cursorIndexOfChatowner)) {
              _tmpChatowner = null;
            } else {
              _tmpChatowner = _cursor.getString(_cursorIndexOfChatowner);
            }
            _item.setChatowner(_tmpChatowner);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpTicketCommentChatDescription;
            if (_cursor.isNull(_cursorIndexOfTicketCommentChatDescription)) {
              _tmpTicketCommentChatDescription = null;
            } else {
              _tmpTicketCommentChatDescription = _cursor.getString(_cursorIndexOfTicketCommentChatDescription);
            }
            _item.setTicketCommentChatDescription(_tmpTicketCommentChatDescription);
            final String _tmpWorkflowName;
            if (_cursor.isNull(_cursorIndexOfWorkflowName)) {
              _tmpWorkflowName = null;
            } else {
              _tmpWorkflowName = _cursor.getString(_cursorIndexOfWorkflowName);
            }
            _item.setWorkflowName(_tmpWorkflowName);
            final String _tmpWorkflowItemName;
            if (_cursor.isNull(_cursorIndexOfWorkflowItemName)) {
              _tmpWorkflowItemName = null;
            } else {
              _tmpWorkflowItemName = _cursor.getString(_cursorIndexOfWorkflowItemName);
            }
            _item.setWorkflowItemName(_tmpWorkflowItemName);
            final String _tmpDepartmentName;
            if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
              _tmpDepartmentName = null;
            } else {
              _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
            }
            _item.setDepartmentName(_tmpDepartmentName);
            final String _tmpTicketWorkflowItemStatusValue;
            if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusValue)) {
              _tmpTicketWorkflowItemStatusValue = null;
            } else {
              _tmpTicketWorkflowItemStatusValue = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusValue);
            }
            _item.setTicketWorkflowItemStatusValue(_tmpTicketWorkflowItemStatusValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is tied to this callable's lifetime. Releasing it any earlier would leave
      // later reruns with a query that has been returned to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-shot read on the caller's thread. It binds, queries, maps every row and releases
  // both the cursor and the query object before returning. The list reflects the table at call
  // time only and does not update afterwards.
  @Override
  public List<CommentEntity> getTicketComments(final long idTicket) {
    final String _sql = "SELECT * FROM comments WHERE id_ticket=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    // Throws if called inside a suspending Room transaction, before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside the try. If the query itself throws, nothing is open yet that
    // the finally would need to close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
      final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
      final int _cursorIndexOfTicketCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type");
      final int _cursorIndexOfTicketComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment");
      final int _cursorIndexOfTicketCommentTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_description");
      final int _cursorIndexOfTicketCommentTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_icon");
      final int _cursorIndexOfTicketCommentTypeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_bg_color");
      final int _cursorIndexOfTicketCommentTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_color");
      final int _cursorIndexOfTicketAttachmentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_attachment_detail");
      final int _cursorIndexOfTicketCommentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_category");
      final int _cursorIndexOfTicketFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_file_size");
      final int _cursorIndexOfTicketFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_file_type");
      final int _cursorIndexOfPTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PTID");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfChatowner = CursorUtil.getColumnIndexOrThrow(_cursor, "chatowner");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfTicketCommentChatDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_chat_description");
      final int _cursorIndexOfWorkflowName = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_name");
      final int _cursorIndexOfWorkflowItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_item_name");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfTicketWorkflowItemStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_workflow_item_status_value");
      // Presized from getCount. Zero matching rows returns an empty list, never null.
      final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommentEntity _item;
        _item = new CommentEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpIdTicket;
        _tmpIdTicket = _cursor.getLong(_cursorIndexOfIdTicket);
        _item.setIdTicket(_tmpIdTicket);
        final long _tmpIdTicketWorkflowItem;
        _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
        _item.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
        final int _tmpTicketCommentType;
        _tmpTicketCommentType = _cursor.getInt(_cursorIndexOfTicketCommentType);
        _item.setTicketCommentType(_tmpTicketCommentType);
        final String _tmpTicketComment;
        // Same null handling as the LiveData form. Text columns that hold NULL come back as null,
        // and every other value comes back as the stored string, unchanged.
        if (_cursor.isNull(_cursorIndexOfTicketComment)) {
          _tmpTicketComment = null;
        } else {
          _tmpTicketComment = _cursor.getString(_cursorIndexOfTicketComment);
        }
        _item.setTicketComment(_tmpTicketComment);
        final String _tmpTicketCommentTypeDescription;
        if (_cursor.isNull(_cursorIndexOfTicketCommentTypeDescription)) {
          _tmpTicketCommentTypeDescription = null;
        } else {
          _tmpTicketCommentTypeDescription = _cursor.getString(_cursorIndexOfTicketCommentTypeDescription);
        }
        _item.setTicketCommentTypeDescription(_tmpTicketCommentTypeDescription);
        final String _tmpTicketCommentTypeIcon;
        if (_cursor.isNull(_cursorIndexOfTicketCommentTypeIcon)) {
          _tmpTicketCommentTypeIcon = null;
        } else {
          _tmpTicketCommentTypeIcon = _cursor.getString(_cursorIndexOfTicketCommentTypeIcon);
        }
        _item.setTicketCommentTypeIcon(_tmpTicketCommentTypeIcon);
        final String _tmpTicketCommentTypeBgColor;
        if (_cursor.isNull(_cursorIndexOfTicketCommentTypeBgColor)) {
          _tmpTicketCommentTypeBgColor = null;
        } else {
          _tmpTicketCommentTypeBgColor = _cursor.getString(_cursorIndexOfTicketCommentTypeBgColor);
        }
        _item.setTicketCommentTypeBgColor(_tmpTicketCommentTypeBgColor);
        final String _tmpTicketCommentTypeColor;
        if (_cursor.isNull(_cursorIndexOfTicketCommentTypeColor)) {
          _tmpTicketCommentTypeColor = null;
        } else {
          _tmpTicketCommentTypeColor = _cursor.getString(_cursorIndexOfTicketCommentTypeColor);
        }
        _item.setTicketCommentTypeColor(_tmpTicketCommentTypeColor);
        final String _tmpTicketAttachmentDetail;
        if (_cursor.isNull(_cursorIndexOfTicketAttachmentDetail)) {
          _tmpTicketAttachmentDetail = null;
        } else {
          _tmpTicketAttachmentDetail = _cursor.getString(_cursorIndexOfTicketAttachmentDetail);
        }
        _item.setTicketAttachmentDetail(_tmpTicketAttachmentDetail);
        final String _tmpTicketCommentCategory;
        if (_cursor.isNull(_cursorIndexOfTicketCommentCategory)) {
          _tmpTicketCommentCategory = null;
        } else {
          _tmpTicketCommentCategory = _cursor.getString(_cursorIndexOfTicketCommentCategory);
        }
        _item.setTicketCommentCategory(_tmpTicketCommentCategory);
        final String _tmpTicketFileSize;
        if (_cursor.isNull(_cursorIndexOfTicketFileSize)) {
          _tmpTicketFileSize = null;
        } else {
          _tmpTicketFileSize = _cursor.getString(_cursorIndexOfTicketFileSize);
        }
        _item.setTicketFileSize(_tmpTicketFileSize);
        final String _tmpTicketFileType;
        if (_cursor.isNull(_cursorIndexOfTicketFileType)) {
          _tmpTicketFileType = null;
        } else {
          _tmpTicketFileType = _cursor.getString(_cursorIndexOfTicketFileType);
        }
        _item.setTicketFileType(_tmpTicketFileType);
        final String _tmpPTID;
        if (_cursor.isNull(_cursorIndexOfPTID)) {
          _tmpPTID = null;
        } else {
          _tmpPTID = _cursor.getString(_cursorIndexOfPTID);
        }
        _item.setPTID(_tmpPTID);
        final String _tmpFullname;
        if (_cursor.isNull(_cursorIndexOfFullname)) {
          _tmpFullname = null;
        } else {
          _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
        }
        _item.setFullname(_tmpFullname);
        final String _tmpChatowner;
        if (_cursor.isNull(_cursorIndexOfChatowner)) {
          _tmpChatowner = null;
        } else {
          _tmpChatowner = _cursor.getString(_cursorIndexOfChatowner);
        }
        _item.setChatowner(_tmpChatowner);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpTicketCommentChatDescription;
        if (_cursor.isNull(_cursorIndexOfTicketCommentChatDescription)) {
          _tmpTicketCommentChatDescription = null;
        } else {
          _tmpTicketCommentChatDescription = _cursor.getString(_cursorIndexOfTicketCommentChatDescription);
        }
        _item.setTicketCommentChatDescription(_tmpTicketCommentChatDescription);
        final String _tmpWorkflowName;
        if (_cursor.isNull(_cursorIndexOfWorkflowName)) {
          _tmpWorkflowName = null;
        } else {
          _tmpWorkflowName = _cursor.getString(_cursorIndexOfWorkflowName);
        }
        _item.setWorkflowName(_tmpWorkflowName);
        final String _tmpWorkflowItemName;
        if (_cursor.isNull(_cursorIndexOfWorkflowItemName)) {
          _tmpWorkflowItemName = null;
        } else {
          _tmpWorkflowItemName = _cursor.getString(_cursorIndexOfWorkflowItemName);
        }
        _item.setWorkflowItemName(_tmpWorkflowItemName);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpTicketWorkflowItemStatusValue;
        if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusValue)) {
          _tmpTicketWorkflowItemStatusValue = null;
        } else {
          _tmpTicketWorkflowItemStatusValue = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusValue);
        }
        _item.setTicketWorkflowItemStatusValue(_tmpTicketWorkflowItemStatusValue);
        _result.add(_item);
      }
      // The list is complete before the cursor closes, so callers never hold anything that depends
      // on the cursor.
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed. The query object returns to Room's shared pool for
      // reuse by later queries, so it must not be touched after this line.
      _statement.release();
    }
  }

  // Blocking counterpart of getWorkflowCommentsAsLiveData. It returns the comments of one workflow
  // item as they are at call time, or an empty list when there are none.
  @Override
  public List<CommentEntity> getWorkflowComments(final long idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM comments WHERE id_ticket_workflow_item=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread, so calling it from the main thread is subject to whatever
    // main-thread query check the database was built with.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
      final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
      final int _cursorIndexOfTicketCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type");
      final int _cursorIndexOfTicketComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment");
      final int _cursorIndexOfTicketCommentTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_description");
      final int _cursorIndexOfTicketCommentTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_icon");
      final int _cursorIndexOfTicketCommentTypeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_bg_color");
      final int _cursorIndexOfTicketCommentTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_color");
      final int _cursorIndexOfTicketAttachmentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_attachment_detail");
      final int _cursorIndexOfTicketCommentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_category");
      final int _cursorIndexOfTicketFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_file_size");
      final int _cursorIndexOfTicketFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_file_type");
      final int _cursorIndexOfPTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PTID");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfChatowner = CursorUtil.getColumnIndexOrThrow(_cursor, "chatowner");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfTicketCommentChatDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_chat_description");
      final int _cursorIndexOfWorkflowName = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_name");
      final int _cursorIndexOfWorkflowItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_item_name");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfTicketWorkflowItemStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_workflow_item_status_value");
      // Sized from the cursor's row count before the loop, so adding rows does not grow the
      // backing array.
      final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommentEntity _item;
        _item = new CommentEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpIdTicket;
        _tmpIdTicket = _cursor.getLong(_cursorIndexOfIdTicket);
        _item.setIdTicket(_tmpIdTicket);
        final long _tmpIdTicketWorkflowItem;
        _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
        _item.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
        final int _tmpTicketCommentType;
        _tmpTicketCommentType = _cursor.getInt(_cursorIndexOfTicketCommentType);
        _item.setTicketCommentType(_tmpTicketCommentType);
        final String _tmpTicketComment;
        if (_cursor.isNull(_cursorIndexOfTicketComment)) {
          _tmpTicketComment = null;
        } else {
          _tmpTicketComment = _cursor.getString(_cursorIndexOfTicketComment);
        }
        _item.setTicketComment(_tmpTicketComment);
        final String _tmpTicketCommentTypeDescription;
        if (_cursor.isNull(_cursorIndexOfTicketCommentTypeDescription)) {
          _tmpTicketCommentTypeDescription = null;
        } else {
          _tmpTicketCommentTypeDescription = _cursor.getString(_cursorIndexOfTicketCommentTypeDescription);
        }
        _item.setTicketCommentTypeDescription(_tmpTicketCommentTypeDescription);
        final String _tmpTicketCommentTypeIcon;
        if (_cursor.isNull(_cursorIndexOfTicketCommentTypeIcon)) {
          _tmpTicketCommentTypeIcon = null;
        } else {
          _tmpTicketCommentTypeIcon = _cursor.getString(_cursorIndexOfTicketCommentTypeIcon);
        }
        _item.setTicketCommentTypeIcon(_tmpTicketCommentTypeIcon);
        final String _tmpTicketCommentTypeBgColor;
        if (_cursor.isNull(_cursorIndexOfTicketCommentTypeBgColor)) {
          _tmpTicketCommentTypeBgColor = null;
        } else {
          _tmpTicketCommentTypeBgColor = _cursor.getString(_cursorIndexOfTicketCommentTypeBgColor);
        }
        _item.setTicketCommentTypeBgColor(_tmpTicketCommentTypeBgColor);
        final String _tmpTicketCommentTypeColor;
        if (_cursor.isNull(_cursorIndexOfTicketCommentTypeColor)) {
          _tmpTicketCommentTypeColor = null;
        } else {
          _tmpTicketCommentTypeColor = _cursor.getString(_cursorIndexOfTicketCommentTypeColor);
        }
        _item.setTicketCommentTypeColor(_tmpTicketCommentTypeColor);
        final String _tmpTicketAttachmentDetail;
        if (_cursor.isNull(_cursorIndexOfTicketAttachmentDetail)) {
          _tmpTicketAttachmentDetail = null;
        } else {
          _tmpTicketAttachmentDetail = _cursor.getString(_cursorIndexOfTicketAttachmentDetail);
        }
        _item.setTicketAttachmentDetail(_tmpTicketAttachmentDetail);
        final String _tmpTicketCommentCategory;
        if (_cursor.isNull(_cursorIndexOfTicketCommentCategory)) {
          _tmpTicketCommentCategory = null;
        } else {
          _tmpTicketCommentCategory = _cursor.getString(_cursorIndexOfTicketCommentCategory);
        }
        _item.setTicketCommentCategory(_tmpTicketCommentCategory);
        final String _tmpTicketFileSize;
        if (_cursor.isNull(_cursorIndexOfTicketFileSize)) {
          _tmpTicketFileSize = null;
        } else {
          _tmpTicketFileSize = _cursor.getString(_cursorIndexOfTicketFileSize);
        }
        _item.setTicketFileSize(_tmpTicketFileSize);
        final String _tmpTicketFileType;
        if (_cursor.isNull(_cursorIndexOfTicketFileType)) {
          _tmpTicketFileType = null;
        } else {
          _tmpTicketFileType = _cursor.getString(_cursorIndexOfTicketFileType);
        }
        _item.setTicketFileType(_tmpTicketFileType);
        final String _tmpPTID;
        if (_cursor.isNull(_cursorIndexOfPTID)) {
          _tmpPTID = null;
        } else {
          _tmpPTID = _cursor.getString(_cursorIndexOfPTID);
        }
        _item.setPTID(_tmpPTID);
        final String _tmpFullname;
        if (_cursor.isNull(_cursorIndexOfFullname)) {
          _tmpFullname = null;
        } else {
          _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
        }
        _item.setFullname(_tmpFullname);
        final String _tmpChatowner;
        if (_cursor.isNull(_cursorIndexOfChatowner)) {
          _tmpChatowner = null;
        } else {
          _tmpChatowner = _cursor.getString(_cursorIndexOfChatowner);
        }
        _item.setChatowner(_tmpChatowner);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpTicketCommentChatDescription;
        if (_cursor.isNull(_cursorIndexOfTicketCommentChatDescription)) {
          _tmpTicketCommentChatDescription = null;
        } else {
          _tmpTicketCommentChatDescription = _cursor.getString(_cursorIndexOfTicketCommentChatDescription);
        }
        _item.setTicketCommentChatDescription(_tmpTicketCommentChatDescription);
        final String _tmpWorkflowName;
        if (_cursor.isNull(_cursorIndexOfWorkflowName)) {
          _tmpWorkflowName = null;
        } else {
          _tmpWorkflowName = _cursor.getString(_cursorIndexOfWorkflowName);
        }
        _item.setWorkflowName(_tmpWorkflowName);
        final String _tmpWorkflowItemName;
        if (_cursor.isNull(_cursorIndexOfWorkflowItemName)) {
          _tmpWorkflowItemName = null;
        } else {
          _tmpWorkflowItemName = _cursor.getString(_cursorIndexOfWorkflowItemName);
        }
        _item.setWorkflowItemName(_tmpWorkflowItemName);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpTicketWorkflowItemStatusValue;
        if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusValue)) {
          _tmpTicketWorkflowItemStatusValue = null;
        } else {
          _tmpTicketWorkflowItemStatusValue = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusValue);
        }
        _item.setTicketWorkflowItemStatusValue(_tmpTicketWorkflowItemStatusValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query object are released in that order on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose id equals the argument, or null when there is none. If several
  // rows matched, only the first one from the cursor would be mapped. A caller can pass the id
  // returned by saveUpdate to read that update back.
  @Override
  public CommentUpdateEntity getCommentUpdate(final long id) {
    final String _sql = "SELECT * FROM comment_updates WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
      final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
      final int _cursorIndexOfPhotoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lat");
      final int _cursorIndexOfPhotoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lng");
      final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
      final int _cursorIndexOfAssociatedWorkflowUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_workflow_uuid");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final CommentUpdateEntity _result;
      // moveToFirst returns false on an empty result, and that is the only path that produces
      // null.
      if (_cursor.moveToFirst()) {
        _result = new CommentUpdateEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpIdTicket;
        _tmpIdTicket = _cursor.getLong(_cursorIndexOfIdTicket);
        _result.setIdTicket(_tmpIdTicket);
        final long _tmpIdTicketWorkflowItem;
        _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
        _result.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
        final double _tmpPhotoLat;
        // Coordinates and is_audio are read without NULL checks, mirroring how saveUpdate always
        // binds them as numbers.
        _tmpPhotoLat = _cursor.getDouble(_cursorIndexOfPhotoLat);
        _result.setPhotoLat(_tmpPhotoLat);
        final double _tmpPhotoLng;
        _tmpPhotoLng = _cursor.getDouble(_cursorIndexOfPhotoLng);
        _result.setPhotoLng(_tmpPhotoLng);
        final int _tmpIsAudio;
        _tmpIsAudio = _cursor.getInt(_cursorIndexOfIsAudio);
        _result.setIsAudio(_tmpIsAudio);
        final String _tmpAssociatedWorkflowUUID;
        // The UUID and file path are the only nullable fields here. Null checks keep a stored NULL
        // distinct from an empty string.
        if (_cursor.isNull(_cursorIndexOfAssociatedWorkflowUUID)) {
          _tmpAssociatedWorkflowUUID = null;
        } else {
          _tmpAssociatedWorkflowUUID = _cursor.getString(_cursorIndexOfAssociatedWorkflowUUID);
        }
        _result.setAssociatedWorkflowUUID(_tmpAssociatedWorkflowUUID);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFilePath(_tmpFilePath);
      } else {
        // A miss is reported as null rather than as an empty entity, so callers must null-check
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CommentUpdateEntity getCommentUpdateByTicket(final long idTicket) {
    final String _sql = "SELECT * FROM comment_updates WHERE id=?";
    // Borrows a one-argument query from the pool; the long argument fills its only placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
      final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
      final int _cursorIndexOfPhotoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lat");
      final int _cursorIndexOfPhotoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lng");
      final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
      final int _cursorIndexOfAssociatedWorkflowUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_workflow_uuid");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final CommentUpdateEntity _result;
      // Maps the first cursor row, or yields null, exactly as getCommentUpdate does.
      if (_cursor.moveToFirst()) {
        _result = new CommentUpdateEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpIdTicket;
        _tmpIdTicket = _cursor.getLong(_cursorIndexOfIdTicket);
        _result.setIdTicket(_tmpIdTicket);
        final long _tmpIdTicketWorkflowItem;
        _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
        _result.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
        final double _tmpPhotoLat;
        _tmpPhotoLat = _cursor.getDouble(_cursorIndexOfPhotoLat);
        _result.setPhotoLat(_tmpPhotoLat);
        final double _tmpPhotoLng;
        _tmpPhotoLng = _cursor.getDouble(_cursorIndexOfPhotoLng);
        _result.setPhotoLng(_tmpPhotoLng);
        final int _tmpIsAudio;
        _tmpIsAudio = _cursor.getInt(_cursorIndexOfIsAudio);
        _result.setIsAudio(_tmpIsAudio);
        final String _tmpAssociatedWorkflowUUID;
        if (_cursor.isNull(_cursorIndexOfAssociatedWorkflowUUID)) {
          _tmpAssociatedWorkflowUUID = null;
        } else {
          _tmpAssociatedWorkflowUUID = _cursor.getString(_cursorIndexOfAssociatedWorkflowUUID);
        }
        _result.setAssociatedWorkflowUUID(_tmpAssociatedWorkflowUUID);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFilePath(_tmpFilePath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CommentUpdateEntity getCommentUpdateByWorkflow(final long idWorkflowItem) {
    final String _sql = "SELECT * FROM comment_updates WHERE id=?";
    // Same single-row pattern: bind one long, take the first row if present, otherwise return
    // null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idWorkflowItem);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
      final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
      final int _cursorIndexOfPhotoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lat");
      final int _cursorIndexOfPhotoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lng");
      final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
      final int _cursorIndexOfAssociatedWorkflowUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_workflow_uuid");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final CommentUpdateEntity _result;
      // Only the first row is read. Any further rows the cursor holds are closed without being
      // mapped.
      if (_cursor.moveToFirst()) {
        _result = new CommentUpdateEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpIdTicket;
        _tmpIdTicket = _cursor.getLong(_cursorIndexOfIdTicket);
        _result.setIdTicket(_tmpIdTicket);
        final long _tmpIdTicketWorkflowItem;
        _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
        _result.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
        final double _tmpPhotoLat;
        _tmpPhotoLat = _cursor.getDouble(_cursorIndexOfPhotoLat);
        _result.setPhotoLat(_tmpPhotoLat);
        final double _tmpPhotoLng;
        _tmpPhotoLng = _cursor.getDouble(_cursorIndexOfPhotoLng);
        _result.setPhotoLng(_tmpPhotoLng);
        final int _tmpIsAudio;
        _tmpIsAudio = _cursor.getInt(_cursorIndexOfIsAudio);
        _result.setIsAudio(_tmpIsAudio);
        final String _tmpAssociatedWorkflowUUID;
        if (_cursor.isNull(_cursorIndexOfAssociatedWorkflowUUID)) {
          _tmpAssociatedWorkflowUUID = null;
        } else {
          _tmpAssociatedWorkflowUUID = _cursor.getString(_cursorIndexOfAssociatedWorkflowUUID);
        }
        _result.setAssociatedWorkflowUUID(_tmpAssociatedWorkflowUUID);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFilePath(_tmpFilePath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally even when the result is null, so a miss does not keep the query object
      // out of the pool.
      _statement.release();
    }
  }

  // Observes the update rows of one ticket. It watches comment_updates, not comments, so
  // saveComment does not rerun it, while saveUpdate, deleteAllUpdates and the other
  // comment_updates deletes do, once their transactions commit.
  @Override
  public LiveData<List<CommentUpdateEntity>> getTicketCommentUpdatesAsLiveData(final long idTicket) {
    final String _sql = "SELECT * FROM comment_updates WHERE id_ticket=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    // The watched-table array is what links this LiveData to comment_updates. Naming a different
    // table would silently stop refreshes after writes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"comment_updates"}, false, new Callable<List<CommentUpdateEntity>>() {
      @Override
      public List<CommentUpdateEntity> call() throws Exception {
        // Runs on Room's background executor on every invalidation and reuses the query bound once
        // above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
          final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
          final int _cursorIndexOfPhotoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lat");
          final int _cursorIndexOfPhotoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lng");
          final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
          final int _cursorIndexOfAssociatedWorkflowUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_workflow_uuid");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          // Empty result gives an empty list. Each element is a new CommentUpdateEntity built from
          // one row.
          final List<CommentUpdateEntity> _result = new ArrayList<CommentUpdateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentUpdateEntity _item;
            _item = new CommentUpdateEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpIdTicket;
            _tmpIdTicket = _cursor.getLong(_cursorIndexOfIdTicket);
            _item.setIdTicket(_tmpIdTicket);
            final long _tmpIdTicketWorkflowItem;
            _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
            _item.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
            final double _tmpPhotoLat;
            _tmpPhotoLat = _cursor.getDouble(_cursorIndexOfPhotoLat);
            _item.setPhotoLat(_tmpPhotoLat);
            final double _tmpPhotoLng;
            _tmpPhotoLng = _cursor.getDouble(_cursorIndexOfPhotoLng);
            _item.setPhotoLng(_tmpPhotoLng);
            final int _tmpIsAudio;
            _tmpIsAudio = _cursor.getInt(_cursorIndexOfIsAudio);
            _item.setIsAudio(_tmpIsAudio);
            final String _tmpAssociatedWorkflowUUID;
            if (_cursor.isNull(_cursorIndexOfAssociatedWorkflowUUID)) {
              _tmpAssociatedWorkflowUUID = null;
            } else {
              _tmpAssociatedWorkflowUUID = _cursor.getString(_cursorIndexOfAssociatedWorkflowUUID);
            }
            _item.setAssociatedWorkflowUUID(_tmpAssociatedWorkflowUUID);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query object is kept for the next invalidation.
          _cursor.close();
        }
      }

      // The pooled query is returned only once this callable is garbage collected, after the
      // LiveData no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as the ticket variant, but keyed on id_ticket_workflow_item and still invalidated by any
  // write to comment_updates.
  @Override
  public LiveData<List<CommentUpdateEntity>> getWorkflowCommentUpdatesAsLiveData(final long idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM comment_updates WHERE id_ticket_workflow_item=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    // A write for another workflow item also triggers a rerun, which returns this item's rows
    // unchanged.
    return __db.getInvalidationTracker().createLiveData(new String[]{"comment_updates"}, false, new Callable<List<CommentUpdateEntity>>() {
      @Override
      public List<CommentUpdateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
          final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
          final int _cursorIndexOfPhotoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lat");
          final int _cursorIndexOfPhotoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lng");
          final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
          final int _cursorIndexOfAssociatedWorkflowUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_workflow_uuid");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          // Presized list; no matching updates means an empty list is delivered.
          final List<CommentUpdateEntity> _result = new ArrayList<CommentUpdateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentUpdateEntity _item;
            _item = new CommentUpdateEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpIdTicket;
            _tmpIdTicket = _cursor.getLong(_cursorIndexOfIdTicket);
            _item.setIdTicket(_tmpIdTicket);
            final long _tmpIdTicketWorkflowItem;
            _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
            _item.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
            final double _tmpPhotoLat;
            _tmpPhotoLat = _cursor.getDouble(_cursorIndexOfPhotoLat);
            _item.setPhotoLat(_tmpPhotoLat);
            final double _tmpPhotoLng;
            _tmpPhotoLng = _cursor.getDouble(_cursorIndexOfPhotoLng);
            _item.setPhotoLng(_tmpPhotoLng);
            final int _tmpIsAudio;
            _tmpIsAudio = _cursor.getInt(_cursorIndexOfIsAudio);
            _item.setIsAudio(_tmpIsAudio);
            final String _tmpAssociatedWorkflowUUID;
            if (_cursor.isNull(_cursorIndexOfAssociatedWorkflowUUID)) {
              _tmpAssociatedWorkflowUUID = null;
            } else {
              _tmpAssociatedWorkflowUUID = _cursor.getString(_cursorIndexOfAssociatedWorkflowUUID);
            }
            _item.setAssociatedWorkflowUUID(_tmpAssociatedWorkflowUUID);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Tied to the callable's lifetime, for the same reason as the other LiveData queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of one ticket's update rows at call time, on the caller's thread. There is no
  // ORDER BY, so the order of the list is not fixed by the query.
  @Override
  public List<CommentUpdateEntity> getTicketCommentUpdates(final long idTicket) {
    final String _sql = "SELECT * FROM comment_updates WHERE id_ticket=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    // Asserted before the cursor opens, so a call made inside a suspending transaction fails
    // before any read happens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
      final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
      final int _cursorIndexOfPhotoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lat");
      final int _cursorIndexOfPhotoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lng");
      final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
      final int _cursorIndexOfAssociatedWorkflowUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_workflow_uuid");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      // An empty ticket yields an empty list; each row yields one new entity.
      final List<CommentUpdateEntity> _result = new ArrayList<CommentUpdateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommentUpdateEntity _item;
        _item = new CommentUpdateEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpIdTicket;
        _tmpIdTicket = _cursor.getLong(_cursorIndexOfIdTicket);
        _item.setIdTicket(_tmpIdTicket);
        final long _tmpIdTicketWorkflowItem;
        _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
        _item.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
        final double _tmpPhotoLat;
        _tmpPhotoLat = _cursor.getDouble(_cursorIndexOfPhotoLat);
        _item.setPhotoLat(_tmpPhotoLat);
        final double _tmpPhotoLng;
        _tmpPhotoLng = _cursor.getDouble(_cursorIndexOfPhotoLng);
        _item.setPhotoLng(_tmpPhotoLng);
        final int _tmpIsAudio;
        _tmpIsAudio = _cursor.getInt(_cursorIndexOfIsAudio);
        _item.setIsAudio(_tmpIsAudio);
        final String _tmpAssociatedWorkflowUUID;
        if (_cursor.isNull(_cursorIndexOfAssociatedWorkflowUUID)) {
          _tmpAssociatedWorkflowUUID = null;
        } else {
          _tmpAssociatedWorkflowUUID = _cursor.getString(_cursorIndexOfAssociatedWorkflowUUID);
        }
        _item.setAssociatedWorkflowUUID(_tmpAssociatedWorkflowUUID);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are freed on every path, including when a column
      // lookup throws.
      _statement.release();
    }
  }

  // One-shot read of one workflow item's update rows at call time, with the same mapping as the
  // ticket form.
  @Override
  public List<CommentUpdateEntity> getWorkflowCommentUpdates(final long idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM comment_updates WHERE id_ticket_workflow_item=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
      final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
      final int _cursorIndexOfPhotoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lat");
      final int _cursorIndexOfPhotoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_lng");
      final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
      final int _cursorIndexOfAssociatedWorkflowUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_workflow_uuid");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      // Capacity comes from the cursor's count; no matches give an empty list.
      final List<CommentUpdateEntity> _result = new ArrayList<CommentUpdateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommentUpdateEntity _item;
        _item = new CommentUpdateEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpIdTicket;
        _tmpIdTicket = _cursor.getLong(_cursorIndexOfIdTicket);
        _item.setIdTicket(_tmpIdTicket);
        final long _tmpIdTicketWorkflowItem;
        _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
        _item.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
        final double _tmpPhotoLat;
        _tmpPhotoLat = _cursor.getDouble(_cursorIndexOfPhotoLat);
        _item.setPhotoLat(_tmpPhotoLat);
        final double _tmpPhotoLng;
        _tmpPhotoLng = _cursor.getDouble(_cursorIndexOfPhotoLng);
        _item.setPhotoLng(_tmpPhotoLng);
        final int _tmpIsAudio;
        _tmpIsAudio = _cursor.getInt(_cursorIndexOfIsAudio);
        _item.setIsAudio(_tmpIsAudio);
        final String _tmpAssociatedWorkflowUUID;
        if (_cursor.isNull(_cursorIndexOfAssociatedWorkflowUUID)) {
          _tmpAssociatedWorkflowUUID = null;
        } else {
          _tmpAssociatedWorkflowUUID = _cursor.getString(_cursorIndexOfAssociatedWorkflowUUID);
        }
        _item.setAssociatedWorkflowUUID(_tmpAssociatedWorkflowUUID);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns just the ids of a ticket's update rows, with the column read by position 0 because the
  // SELECT names only that one column. For example, a ticket with update rows 4 and 9 gives a list
  // holding 4 and 9 in cursor order.
  @Override
  public List<Integer> getTicketCommentUpdateRows(final long idTicket) {
    final String _sql = "SELECT id FROM comment_updates WHERE id_ticket=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicket);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id would be listed as null rather than skipped, so the list always has one entry
        // per matching row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getTicketCommentUpdateRows, but selecting by workflow item. An item with no updates
  // gives an empty list.
  @Override
  public List<Integer> getWorkflowCommentUpdateRows(final long idTicketWorkflowItem) {
    final String _sql = "SELECT id FROM comment_updates WHERE id_ticket_workflow_item=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Position 0 is the only column of this SELECT. Checking isNull keeps a NULL separate from
        // a real id.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL and row mapping as getWorkflowComments and returns an independent, newly
  // built list on each call.
  @Override
  public List<CommentEntity> getWorkflowCommentsRaw(final long idTicketWorkflowItem) {
    final String _sql = "SELECT * FROM comments WHERE id_ticket_workflow_item=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTicketWorkflowItem);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket");
      final int _cursorIndexOfIdTicketWorkflowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ticket_workflow_item");
      final int _cursorIndexOfTicketCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type");
      final int _cursorIndexOfTicketComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment");
      final int _cursorIndexOfTicketCommentTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_description");
      final int _cursorIndexOfTicketCommentTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_icon");
      final int _cursorIndexOfTicketCommentTypeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_bg_color");
      final int _cursorIndexOfTicketCommentTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_type_color");
      final int _cursorIndexOfTicketAttachmentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_attachment_detail");
      final int _cursorIndexOfTicketCommentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_category");
      final int _cursorIndexOfTicketFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_file_size");
      final int _cursorIndexOfTicketFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_file_type");
      final int _cursorIndexOfPTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PTID");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfChatowner = CursorUtil.getColumnIndexOrThrow(_cursor, "chatowner");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfTicketCommentChatDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_comment_chat_description");
      final int _cursorIndexOfWorkflowName = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_name");
      final int _cursorIndexOfWorkflowItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow_item_name");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfTicketWorkflowItemStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_workflow_item_status_value");
      // A new list per call: callers may modify it without affecting later results.
      final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommentEntity _item;
        _item = new CommentEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpIdTicket;
        _tmpIdTicket = _cursor.getLong(_cursorIndexOfIdTicket);
        _item.setIdTicket(_tmpIdTicket);
        final long _tmpIdTicketWorkflowItem;
        _tmpIdTicketWorkflowItem = _cursor.getLong(_cursorIndexOfIdTicketWorkflowItem);
        _item.setIdTicketWorkflowItem(_tmpIdTicketWorkflowItem);
        final int _tmpTicketCommentType;
        _tmpTicketCommentType = _cursor.getInt(_cursorIndexOfTicketCommentType);
        _item.setTicketCommentType(_tmpTicketCommentType);
        final String _tmpTicketComment;
        if (_cursor.isNull(_cursorIndexOfTicketComment)) {
          _tmpTicketComment = null;
        } else {
          _tmpTicketComment = _cursor.getString(_cursorIndexOfTicketComment);
        }
        _item.setTicketComment(_tmpTicketComment);
        final String _tmpTicketCommentTypeDescription;
        if (_cursor.isNull(_cursorIndexOfTicketCommentTypeDescription)) {
          _tmpTicketCommentTypeDescription = null;
        } else {
          _tmpTicketCommentTypeDescription = _cursor.getString(_cursorIndexOfTicketCommentTypeDescription);
        }
        _item.setTicketCommentTypeDescription(_tmpTicketCommentTypeDescription);
        final String _tmpTicketCommentTypeIcon;
        if (_cursor.isNull(_cursorIndexOfTicketCommentTypeIcon)) {
          _tmpTicketCommentTypeIcon = null;
        } else {
          _tmpTicketCommentTypeIcon = _cursor.getString(_cursorIndexOfTicketCommentTypeIcon);
        }
        _item.setTicketCommentTypeIcon(_tmpTicketCommentTypeIcon);
        final String _tmpTicketCommentTypeBgColor;
        if (_cursor.isNull(_cursorIndexOfTicketCommentTypeBgColor)) {
          _tmpTicketCommentTypeBgColor = null;
        } else {
          _tmpTicketCommentTypeBgColor = _cursor.getString(_cursorIndexOfTicketCommentTypeBgColor);
        }
        _item.setTicketCommentTypeBgColor(_tmpTicketCommentTypeBgColor);
        final String _tmpTicketCommentTypeColor;
        if (_cursor.isNull(_cursorIndexOfTicketCommentTypeColor)) {
          _tmpTicketCommentTypeColor = null;
        } else {
          _tmpTicketCommentTypeColor = _cursor.getString(_cursorIndexOfTicketCommentTypeColor);
        }
        _item.setTicketCommentTypeColor(_tmpTicketCommentTypeColor);
        final String _tmpTicketAttachmentDetail;
        if (_cursor.isNull(_cursorIndexOfTicketAttachmentDetail)) {
          _tmpTicketAttachmentDetail = null;
        } else {
          _tmpTicketAttachmentDetail = _cursor.getString(_cursorIndexOfTicketAttachmentDetail);
        }
        _item.setTicketAttachmentDetail(_tmpTicketAttachmentDetail);
        final String _tmpTicketCommentCategory;
        if (_cursor.isNull(_cursorIndexOfTicketCommentCategory)) {
          _tmpTicketCommentCategory = null;
        } else {
          _tmpTicketCommentCategory = _cursor.getString(_cursorIndexOfTicketCommentCategory);
        }
        _item.setTicketCommentCategory(_tmpTicketCommentCategory);
        final String _tmpTicketFileSize;
        if (_cursor.isNull(_cursorIndexOfTicketFileSize)) {
          _tmpTicketFileSize = null;
        } else {
          _tmpTicketFileSize = _cursor.getString(_cursorIndexOfTicketFileSize);
        }
        _item.setTicketFileSize(_tmpTicketFileSize);
        final String _tmpTicketFileType;
        if (_cursor.isNull(_cursorIndexOfTicketFileType)) {
          _tmpTicketFileType = null;
        } else {
          _tmpTicketFileType = _cursor.getString(_cursorIndexOfTicketFileType);
        }
        _item.setTicketFileType(_tmpTicketFileType);
        final String _tmpPTID;
        if (_cursor.isNull(_cursorIndexOfPTID)) {
          _tmpPTID = null;
        } else {
          _tmpPTID = _cursor.getString(_cursorIndexOfPTID);
        }
        _item.setPTID(_tmpPTID);
        final String _tmpFullname;
        if (_cursor.isNull(_cursorIndexOfFullname)) {
          _tmpFullname = null;
        } else {
          _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
        }
        _item.setFullname(_tmpFullname);
        final String _tmpChatowner;
        if (_cursor.isNull(_cursorIndexOfChatowner)) {
          _tmpChatowner = null;
        } else {
          _tmpChatowner = _cursor.getString(_cursorIndexOfChatowner);
        }
        _item.setChatowner(_tmpChatowner);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpTicketCommentChatDescription;
        if (_cursor.isNull(_cursorIndexOfTicketCommentChatDescription)) {
          _tmpTicketCommentChatDescription = null;
        } else {
          _tmpTicketCommentChatDescription = _cursor.getString(_cursorIndexOfTicketCommentChatDescription);
        }
        _item.setTicketCommentChatDescription(_tmpTicketCommentChatDescription);
        final String _tmpWorkflowName;
        if (_cursor.isNull(_cursorIndexOfWorkflowName)) {
          _tmpWorkflowName = null;
        } else {
          _tmpWorkflowName = _cursor.getString(_cursorIndexOfWorkflowName);
        }
        _item.setWorkflowName(_tmpWorkflowName);
        final String _tmpWorkflowItemName;
        if (_cursor.isNull(_cursorIndexOfWorkflowItemName)) {
          _tmpWorkflowItemName = null;
        } else {
          _tmpWorkflowItemName = _cursor.getString(_cursorIndexOfWorkflowItemName);
        }
        _item.setWorkflowItemName(_tmpWorkflowItemName);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpTicketWorkflowItemStatusValue;
        if (_cursor.isNull(_cursorIndexOfTicketWorkflowItemStatusValue)) {
          _tmpTicketWorkflowItemStatusValue = null;
        } else {
          _tmpTicketWorkflowItemStatusValue = _cursor.getString(_cursorIndexOfTicketWorkflowItemStatusValue);
        }
        _item.setTicketWorkflowItemStatusValue(_tmpTicketWorkflowItemStatusValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, so the query object can be reused by the next pooled
      // query.
      _statement.release();
    }
  }

  // Deletes a ticket's comments whose id is not in idList, trimming the stored rows down to a
  // known set. For example, ticket 4 with comments 1, 2 and 3 and idList [1, 3] deletes comment 2
  // only. Comments of other tickets are never touched.
  @Override
  public void deleteAllCommentsWhereNotIn(final long idTicket, final List<Long> idList) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled on every call because the number of placeholders depends on the list
    // length, so unlike the other deletes it is not cached.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM comments WHERE id_ticket=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id NOT IN (");
    // idList must not be null, since size is called on it. Its size fixes how many placeholders
    // follow; a size of 3 appends ?,?,? and gives id NOT IN (?,?,?).
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each call and not run through acquire and release, because its text changes
    // with the length of the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTicket);
    // Index 1 holds the ticket id, so list elements start at index 2: element i goes to index i +
    // 2. For example, [7, 9] binds 7 at index 2 and 9 at index 3.
    _argIndex = 2;
    for (Long _item : idList) {
      // A null element is bound as NULL. Under SQL's rules, id NOT IN (..., NULL) is never true,
      // so a single null in the list makes the call delete nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution is inside the transaction. Building and binding happen first, so a
    // failure while binding leaves no transaction open.
    __db.beginTransaction();
    try {
      // Runs the DELETE once for the whole list, so all unlisted comments of the ticket disappear
      // together or, if it throws, none do.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no type converters: every column maps directly to a long, int,
  // double or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
