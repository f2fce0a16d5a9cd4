/*
 * Implements the chat-message DAO over a Room database by turning each method into SQL against the
 * astMessage table. Writes go through three entity adapters (insert-or-replace, delete by
 * messageId, update by messageId) and two reusable shared statements, and each write runs in its
 * own transaction that commits only if the statement does not throw. Plain reads take a pooled
 * query, bind the owner id, walk the cursor and copy the eight columns into new AstMessage
 * objects, checking each one for null. The paged read hands its bound query to a limit/offset data
 * source, which runs it page by page and is invalidated when astMessage changes.
 */
package com.minovan.freeads.room;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import com.minovan.freeads.PojoChatMessagesGet.AstMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.room.paging.LimitOffsetDataSource;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessagesDao_Impl implements ChatMessagesDao {
  // Every statement runs against this database, and each method opens and closes its transactions
  // here.
  private final RoomDatabase __db;

  // Used by insert: it writes all eight columns in one INSERT OR REPLACE.
  private final EntityInsertionAdapter<AstMessage> __insertionAdapterOfAstMessage;

  // Used by delete: it removes the row whose messageId equals the record's messageId.
  private final EntityDeletionOrUpdateAdapter<AstMessage> __deletionAdapterOfAstMessage;

  // Used by update: it rewrites every column of the row found by the record's messageId.
  private final EntityDeletionOrUpdateAdapter<AstMessage> __updateAdapterOfAstMessage;

  // One compiled statement that calls reuse; each call must acquire it before use and release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reused like the delete-by-id statement, with no arguments to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the adapters and shared statements once for each DAO instance; they hold only the SQL
  // and the binding rules, and no row data.
  public ChatMessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAstMessage = new EntityInsertionAdapter<AstMessage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key conflicts with the new one is replaced, so the insert
        // does not fail. Placeholders 1 to 8 follow the column order listed here, and bind below
        // must keep the same order.
        return "INSERT OR REPLACE INTO `AstMessage` (`messageId`,`total`,`ownerId`,`azText`,`timeCreate`,`status`,`bread`,`messageType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AstMessage value) {
        // Each boxed field that is null is bound as SQL NULL and never unboxed, because unboxing
        // null would throw. For example, a message with no azText stores NULL in column 4.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMessageId());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTotal());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOwnerId());
        }
        if (value.getAzText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAzText());
        }
        if (value.getTimeCreate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimeCreate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatus());
        }
        if (value.getBread() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBread());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMessageType());
        }
      }
    };
    this.__deletionAdapterOfAstMessage = new EntityDeletionOrUpdateAdapter<AstMessage>(__db) {
      @Override
      public String createQuery() {
        // If messageId is null, the WHERE clause compares with NULL, which matches no row, so
        // nothing is deleted.
        return "DELETE FROM `AstMessage` WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AstMessage value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMessageId());
        }
      }
    };
    this.__updateAdapterOfAstMessage = new EntityDeletionOrUpdateAdapter<AstMessage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; update then never marks its transaction
        // successful, so the change is rolled back. SET writes messageId with the same value the
        // WHERE clause matches on.
        return "UPDATE OR ABORT `AstMessage` SET `messageId` = ?,`total` = ?,`ownerId` = ?,`azText` = ?,`timeCreate` = ?,`status` = ?,`bread` = ?,`messageType` = ? WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AstMessage value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMessageId());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTotal());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOwnerId());
        }
        if (value.getAzText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAzText());
        }
        if (value.getTimeCreate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimeCreate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatus());
        }
        if (value.getBread() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBread());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMessageType());
        }
        // The ninth binding fills the WHERE key, so it must stay last to match the query's final
        // placeholder.
        if (value.getMessageId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMessageId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case table name here differs from the adapters' `AstMessage`. SQLite table
        // names are case-insensitive, so both refer to the same table.
        final String _query = "DELETE FROM astMessage WHERE messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM astMessage";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column maps straight to a number or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AstMessage record) {
    // Throws if the caller is inside a suspending Room transaction, which a blocking DAO call may
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAstMessage.insert(record);
      // This line is reached only when the insert does not throw. endTransaction in finally then
      // commits; otherwise it rolls back, so the transaction is never left open.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AstMessage record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and that number is ignored here, so deleting a
      // record that is not stored does nothing and raises no error.
      __deletionAdapterOfAstMessage.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AstMessage record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A record whose messageId matches no row changes nothing, and the call still completes
      // normally.
      __updateAdapterOfAstMessage.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final Integer iddd) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if the shared one is in use.
    // The outer finally releases it even if the transaction cannot begin.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, and messageId = NULL is never true in SQL, so nothing is deleted.
    if (iddd == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, iddd);
    }
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is thrown away, so an id that is not stored gives no signal.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every row of astMessage, for all owners, in a single statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AstMessage> getAll() {
    // Loads the whole table into one in-memory list. With no ORDER BY, the row order is not
    // guaranteed.
    final String _sql = "SELECT * FROM astMessage";
    // A pooled query with zero arguments; release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A missing column throws here, not
      // once per row.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfAzText = CursorUtil.getColumnIndexOrThrow(_cursor, "azText");
      final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBread = CursorUtil.getColumnIndexOrThrow(_cursor, "bread");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final List<AstMessage> _result = new ArrayList<AstMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AstMessage _item;
        _item = new AstMessage();
        final Integer _tmpMessageId;
        // Each column is checked for null first, because getInt on a NULL column can return 0 and
        // hide the missing value; the boxed field stays null instead.
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final Integer _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        // ownerId is read as a Long, matching the Long the owner queries bind; the other numeric
        // columns are read as int.
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        _item.setOwnerId(_tmpOwnerId);
        final String _tmpAzText;
        if (_cursor.isNull(_cursorIndexOfAzText)) {
          _tmpAzText = null;
        } else {
          _tmpAzText = _cursor.getString(_cursorIndexOfAzText);
        }
        _item.setAzText(_tmpAzText);
        final Integer _tmpTimeCreate;
        if (_cursor.isNull(_cursorIndexOfTimeCreate)) {
          _tmpTimeCreate = null;
        } else {
          _tmpTimeCreate = _cursor.getInt(_cursorIndexOfTimeCreate);
        }
        _item.setTimeCreate(_tmpTimeCreate);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpBread;
        if (_cursor.isNull(_cursorIndexOfBread)) {
          _tmpBread = null;
        } else {
          _tmpBread = _cursor.getInt(_cursorIndexOfBread);
        }
        _item.setBread(_tmpBread);
        final Integer _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        }
        _item.setMessageType(_tmpMessageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws, so neither one leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AstMessage> getByOwnerList(final Long ownerId) {
    // Returns every message for one owner in no set order and with no status filter, unlike the
    // paged query.
    final String _sql = "SELECT * FROM astMessage WHERE ownerId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null ownerId binds NULL; ownerId = NULL matches no row, so the list comes back empty.
    if (ownerId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, ownerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfAzText = CursorUtil.getColumnIndexOrThrow(_cursor, "azText");
      final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBread = CursorUtil.getColumnIndexOrThrow(_cursor, "bread");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      // One object is built per matching row, with the same null handling as in getAll.
      final List<AstMessage> _result = new ArrayList<AstMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AstMessage _item;
        _item = new AstMessage();
        final Integer _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final Integer _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        _item.setOwnerId(_tmpOwnerId);
        final String _tmpAzText;
        if (_cursor.isNull(_cursorIndexOfAzText)) {
          _tmpAzText = null;
        } else {
          _tmpAzText = _cursor.getString(_cursorIndexOfAzText);
        }
        _item.setAzText(_tmpAzText);
        final Integer _tmpTimeCreate;
        if (_cursor.isNull(_cursorIndexOfTimeCreate)) {
          _tmpTimeCreate = null;
        } else {
          _tmpTimeCreate = _cursor.getInt(_cursorIndexOfTimeCreate);
        }
        _item.setTimeCreate(_tmpTimeCreate);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpBread;
        if (_cursor.isNull(_cursorIndexOfBread)) {
          _tmpBread = null;
        } else {
          _tmpBread = _cursor.getInt(_cursorIndexOfBread);
        }
        _item.setBread(_tmpBread);
        final Integer _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        }
        _item.setMessageType(_tmpMessageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool only after the cursor is closed, because the cursor
      // depends on it.
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, AstMessage> getMessagesListPaged(final Long ownerId) {
    // Only rows with status 1 are paged, highest messageId first. For owner 7 with messages 3, 5
    // and 9, all at status 1, the pages yield 9, 5, 3.
    final String _sql = "SELECT * FROM astMessage WHERE ownerId =? AND status =1 ORDER BY messageId DESC ";
    // The query is bound once here and shared by every data source the factory creates, so the
    // owner is fixed when this method is called.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (ownerId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, ownerId);
    }
    // A new data source is made each time the previous one is invalidated, and it runs the same
    // bound query again.
    return new DataSource.Factory<Integer, AstMessage>() {
      @Override
      public LimitOffsetDataSource<AstMessage> create() {
        // LimitOffsetDataSource wraps the query with LIMIT and OFFSET, and with a COUNT to find
        // page positions. The flags mean it runs without its own transaction and registers its
        // observer at once; it watches astMessage, so any write to that table invalidates it.
        return new LimitOffsetDataSource<AstMessage>(__db, _statement, false, true, "astMessage") {
          @Override
          public List<AstMessage> convertRows(Cursor cursor) {
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
            final int _cursorIndexOfAzText = CursorUtil.getColumnIndexOrThrow(cursor, "azText");
            final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(cursor, "timeCreate");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBread = CursorUtil.getColumnIndexOrThrow(cursor, "bread");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
            final List<AstMessage> _result = new ArrayList<AstMessage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AstMessage _item;
              _item = new AstMessage();
              final Integer _tmpMessageId;
              if (cursor.isNull(_cursorIndexOfMessageId)) {
                _tmpMessageId = null;
              } else {
                _tmpMessageId = cursor.getInt(_cursorIndexOfMessageId);
              }
              _item.setMessageId(_tmpMessageId);
              final Integer _tmpTotal;
              if (cursor.isNull(_cursorIndexOfTotal)) {
                _tmpTotal = null;
              } else {
                _tmpTotal = cursor.getInt(_cursorIndexOfTotal);
              }
              _item.setTotal(_tmpTotal);
              final Long _tmpOwnerId;
              if (cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = cursor.getLong(_cursorIndexOfOwnerId);
              }
              _item.setOwnerId(_tmpOwnerId);
              final String _tmpAzText;
              if (cursor.isNull(_cursorIndexOfAzText)) {
                _tmpAzText = null;
              } else {
                _tmpAzText = cursor.getString(_cursorIndexOfAzText);
              }
              _item.setAzText(_tmpAzText);
              final Integer _tmpTimeCreate;
              if (cursor.isNull(_cursorIndexOfTimeCreate)) {
                _tmpTimeCreate = null;
              } else {
                _tmpTimeCreate = cursor.getInt(_cursorIndexOfTimeCreate);
              }
              _item.setTimeCreate(_tmpTimeCreate);
              final Integer _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final Integer _tmpBread;
              if (cursor.isNull(_cursorIndexOfBread)) {
                _tmpBread = null;
              } else {
                _tmpBread = cursor.getInt(_cursorIndexOfBread);
              }
              _item.setBread(_tmpBread);
              final Integer _tmpMessageType;
              if (cursor.isNull(_cursorIndexOfMessageType)) {
                _tmpMessageType = null;
              } else {
                _tmpMessageType = cursor.getInt(_cursorIndexOfMessageType);
              }
              _item.setMessageType(_tmpMessageType);
              _result.add(_item);
            }
            // An empty page, or an owner with no status-1 messages, gives an empty list.
            return _result;
          }
        };
      }
    };
  }
}
