/*
 * Stores and loads AstItem records in the SQLite table AstItem through Room, mapping each of 25
 * item fields to a column of the same name. The constructor builds the statement helpers once, and
 * every later call reuses them against the same RoomDatabase. These helpers are an insertion
 * adapter, delete and update adapters that match rows on iItemId, and two shared delete
 * statements. Each write method wraps its statement in a transaction that commits only if the
 * statement returns normally. Both read methods copy every result row into a fresh AstItem,
 * reading columns by name; the image and attribute columns are decoded by two converter classes.
 */
package com.minovan.freeads.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minovan.freeads.pojoItems.AstItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements LastSeenAdsDao over a single RoomDatabase; all statement helpers below are bound to
 * that database, so an instance only works against the database passed to its constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LastSeenAdsDao_Impl implements LastSeenAdsDao {
  // The one database every adapter, shared statement and query goes through; transactions are
  // begun and ended on it by each public method.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting an item that collides with an existing row (for
  // example one with the same iItemId) replaces that row rather than failing.
  private final EntityInsertionAdapter<AstItem> __insertionAdapterOfAstItem;

  // Deletes by iItemId alone; every other field of the item passed to delete is ignored.
  private final EntityDeletionOrUpdateAdapter<AstItem> __deletionAdapterOfAstItem;

  // Rewrites all 25 columns of the row whose iItemId matches the item, aborting the statement on a
  // constraint conflict.
  private final EntityDeletionOrUpdateAdapter<AstItem> __updateAdapterOfAstItem;

  // Reusable statement for deleteById; it must be acquired before binding and released afterwards
  // so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable statement that empties the whole table; it is used by deleteAll with the same acquire
  // and release pattern.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // No SQL runs here; each helper only supplies its query text and, where needed, how to bind an
  // item's values to the placeholders.
  public LastSeenAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAstItem = new EntityInsertionAdapter<AstItem>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 25 placeholders must stay in the same order as the bind indexes
        // below; adding a column means updating the text, both bind methods and both read loops
        // together.
        return "INSERT OR REPLACE INTO `AstItem` (`iItemId`,`astImages`,`astAttributes`,`azDescription`,`azTitle`,`iType`,`iStartDate`,`bIsNegotiable`,`azCurrency`,`azPrice`,`iPrice`,`iCategoryId`,`iClientId`,`bIsFavorites`,`iEncoding`,`iModifyDate`,`iItemCode`,`iLongitude`,`iLatitude`,`iClientType`,`azLink`,`azUrl`,`azFile`,`iStatus`,`writeTimeToDB`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AstItem value) {
        // Placeholder indexes start at 1 and follow the column list. Each boxed value is tested
        // for null first and bound as SQL NULL, because passing a null Integer to bindLong would
        // throw NullPointerException when unboxed.
        if (value.getIItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIItemId());
        }
        // The images collection is flattened to one string by AstAttributeConverter; whatever that
        // converter returns for the value decides whether the column holds text or NULL.
        final String _tmp = AstAttributeConverter.myObjectsToStoredString(value.getAstImages());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Attributes use AstAttributeConverterV2, not the images converter; the read methods
        // decode with the matching class, so swapping either side would leave stored text that no
        // longer maps back.
        final String _tmp_1 = AstAttributeConverterV2.myObjectsToStoredString(value.getAstAttributes());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getAzDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAzDescription());
        }
        if (value.getAzTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAzTitle());
        }
        if (value.getIType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIType());
        }
        if (value.getIStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIStartDate());
        }
        // bIsNegotiable is an Integer stored as a SQLite integer, so any flag meaning depends on
        // the numeric value the caller sets.
        if (value.getBIsNegotiable() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBIsNegotiable());
        }
        if (value.getAzCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAzCurrency());
        }
        if (value.getAzPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAzPrice());
        }
        if (value.getIPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIPrice());
        }
        if (value.getICategoryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getICategoryId());
        }
        if (value.getIClientId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIClientId());
        }
        if (value.getBIsFavorites() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBIsFavorites());
        }
        if (value.getIEncoding() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getIEncoding());
        }
        if (value.getIModifyDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getIModifyDate());
        }
        if (value.getIItemCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIItemCode());
        }
        // These three values are read straight from public fields instead of getters; the read
        // methods assign the same fields directly, so both sides must change together.
        if (value.iLongitude == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.iLongitude);
        }
        if (value.iLatitude == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.iLatitude);
        }
        if (value.iClientType == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.iClientType);
        }
        if (value.getAzLink() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAzLink());
        }
        if (value.getAzUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAzUrl());
        }
        if (value.getAzFile() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAzFile());
        }
        if (value.getIStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getIStatus());
        }
        // writeTimeToDB is bound without a null check, so this column always receives a number;
        // getFromSite sorts on it.
        stmt.bindLong(25, value.getWriteTimeToDB());
      }
    };
    this.__deletionAdapterOfAstItem = new EntityDeletionOrUpdateAdapter<AstItem>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a delete removes at most the rows whose iItemId equals the
        // item's id.
        return "DELETE FROM `AstItem` WHERE `iItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AstItem value) {
        // A null iItemId binds NULL, and in SQL "iItemId = NULL" is never true, so deleting such
        // an item removes nothing.
        if (value.getIItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIItemId());
        }
      }
    };
    this.__updateAdapterOfAstItem = new EntityDeletionOrUpdateAdapter<AstItem>(__db) {
      @Override
      public String createQuery() {
        // Has 26 placeholders: the first 25 fill the SET list in insert order, and the 26th is the
        // iItemId in the WHERE clause.
        return "UPDATE OR ABORT `AstItem` SET `iItemId` = ?,`astImages` = ?,`astAttributes` = ?,`azDescription` = ?,`azTitle` = ?,`iType` = ?,`iStartDate` = ?,`bIsNegotiable` = ?,`azCurrency` = ?,`azPrice` = ?,`iPrice` = ?,`iCategoryId` = ?,`iClientId` = ?,`bIsFavorites` = ?,`iEncoding` = ?,`iModifyDate` = ?,`iItemCode` = ?,`iLongitude` = ?,`iLatitude` = ?,`iClientType` = ?,`azLink` = ?,`azUrl` = ?,`azFile` = ?,`iStatus` = ?,`writeTimeToDB` = ? WHERE `iItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AstItem value) {
        // Indexes 1 through 25 repeat the insert binding exactly, including both converter calls.
        if (value.getIItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIItemId());
        }
        final String _tmp = AstAttributeConverter.myObjectsToStoredString(value.getAstImages());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = AstAttributeConverterV2.myObjectsToStoredString(value.getAstAttributes());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getAzDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAzDescription());
        }
        if (value.getAzTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAzTitle());
        }
        if (value.getIType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIType());
        }
        if (value.getIStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIStartDate());
        }
        if (value.getBIsNegotiable() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBIsNegotiable());
        }
        if (value.getAzCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAzCurrency());
        }
        if (value.getAzPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAzPrice());
        }
        if (value.getIPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIPrice());
        }
        if (value.getICategoryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getICategoryId());
        }
        if (value.getIClientId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIClientId());
        }
        if (value.getBIsFavorites() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBIsFavorites());
        }
        if (value.getIEncoding() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getIEncoding());
        }
        if (value.getIModifyDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getIModifyDate());
        }
        if (value.getIItemCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIItemCode());
        }
        if (value.iLongitude == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.iLongitude);
        }
        if (value.iLatitude == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.iLatitude);
        }
        if (value.iClientType == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.iClientType);
        }
        if (value.getAzLink() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAzLink());
        }
        if (value.getAzUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAzUrl());
        }
        if (value.getAzFile() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAzFile());
        }
        if (value.getIStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getIStatus());
        }
        stmt.bindLong(25, value.getWriteTimeToDB());
        // The WHERE key is the same iItemId already bound at index 1, so an update finds a row by
        // the item's current id and cannot move a row to a new id. A null id matches no row.
        if (value.getIItemId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getIItemId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so the lower-case astItem here names the same
        // table as AstItem in the adapters.
        final String _query = "DELETE FROM astItem WHERE iItemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in the table is removed in one statement.
        final String _query = "DELETE FROM AstItem";
        return _query;
      }
    };
  }

  // The two converter classes are called directly by name in this class rather than supplied as
  // registered converters, so none are reported here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one item, replacing a conflicting row as described for the insertion adapter.
  @Override
  public void insert(final AstItem item) {
    // Throws if the calling thread is inside a suspending transaction, which this blocking call
    // cannot take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The transaction is marked successful only after the insert returns. If the insert throws,
    // endTransaction in finally runs without that mark and rolls the write back.
    try {
      __insertionAdapterOfAstItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AstItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item's iItemId and runs the DELETE; the affected-row count it returns is
      // dropped.
      __deletionAdapterOfAstItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AstItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the item's iItemId, the UPDATE changes nothing and no error is raised.
      __updateAdapterOfAstItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final Integer astId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken and bound before the transaction starts; the outer finally
    // gives it back even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (astId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, astId);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows were removed, but that count is not passed on
        // to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release must run exactly once per acquire, otherwise the shared statement cannot be handed
      // to the next caller.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public List<AstItem> getAll() {
    // Reads the whole table with no filter or ORDER BY clause, so the order of the returned list
    // is whatever SQLite yields.
    final String _sql = "SELECT * FROM astItem";
    // The 0 is the number of bind arguments this query takes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and no cancellation signal is given, so the
    // query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per call, so the loop works with any column
      // order that SELECT * returns; a missing column throws here before any row is read.
      final int _cursorIndexOfIItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "iItemId");
      final int _cursorIndexOfAstImages = CursorUtil.getColumnIndexOrThrow(_cursor, "astImages");
      final int _cursorIndexOfAstAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "astAttributes");
      final int _cursorIndexOfAzDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "azDescription");
      final int _cursorIndexOfAzTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "azTitle");
      final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "iType");
      final int _cursorIndexOfIStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "iStartDate");
      final int _cursorIndexOfBIsNegotiable = CursorUtil.getColumnIndexOrThrow(_cursor, "bIsNegotiable");
      final int _cursorIndexOfAzCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "azCurrency");
      final int _cursorIndexOfAzPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "azPrice");
      final int _cursorIndexOfIPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "iPrice");
      final int _cursorIndexOfICategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCategoryId");
      final int _cursorIndexOfIClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "iClientId");
      final int _cursorIndexOfBIsFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "bIsFavorites");
      final int _cursorIndexOfIEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "iEncoding");
      final int _cursorIndexOfIModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "iModifyDate");
      final int _cursorIndexOfIItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iItemCode");
      final int _cursorIndexOfILongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "iLongitude");
      final int _cursorIndexOfILatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "iLatitude");
      final int _cursorIndexOfIClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "iClientType");
      final int _cursorIndexOfAzLink = CursorUtil.getColumnIndexOrThrow(_cursor, "azLink");
      final int _cursorIndexOfAzUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "azUrl");
      final int _cursorIndexOfAzFile = CursorUtil.getColumnIndexOrThrow(_cursor, "azFile");
      final int _cursorIndexOfIStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "iStatus");
      final int _cursorIndexOfWriteTimeToDB = CursorUtil.getColumnIndexOrThrow(_cursor, "writeTimeToDB");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<AstItem> _result = new ArrayList<AstItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AstItem _item;
        // Each row gets a new AstItem filled through setters, so later rows never share an object
        // with earlier ones.
        _item = new AstItem();
        final Integer _tmpIItemId;
        // isNull is checked before getInt so that a NULL column becomes a null Integer instead of
        // whatever getInt would return for it.
        if (_cursor.isNull(_cursorIndexOfIItemId)) {
          _tmpIItemId = null;
        } else {
          _tmpIItemId = _cursor.getInt(_cursorIndexOfIItemId);
        }
        _item.setIItemId(_tmpIItemId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAstImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAstImages);
        }
        // When the column is NULL the converter receives null, and its handling of null decides
        // what the images field holds.
        _item.setAstImages(AstAttributeConverter.storedStringToMyObjects(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAstAttributes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAstAttributes);
        }
        // Decoding uses AstAttributeConverterV2 to match the class used when the column was
        // written.
        _item.setAstAttributes(AstAttributeConverterV2.storedStringToMyObjects(_tmp_1));
        final String _tmpAzDescription;
        if (_cursor.isNull(_cursorIndexOfAzDescription)) {
          _tmpAzDescription = null;
        } else {
          _tmpAzDescription = _cursor.getString(_cursorIndexOfAzDescription);
        }
        _item.setAzDescription(_tmpAzDescription);
        final String _tmpAzTitle;
        if (_cursor.isNull(_cursorIndexOfAzTitle)) {
          _tmpAzTitle = null;
        } else {
          _tmpAzTitle = _cursor.getString(_cursorIndexOfAzTitle);
        }
        _item.setAzTitle(_tmpAzTitle);
        final Integer _tmpIType;
        if (_cursor.isNull(_cursorIndexOfIType)) {
          _tmpIType = null;
        } else {
          _tmpIType = _cursor.getInt(_cursorIndexOfIType);
        }
        _item.setIType(_tmpIType);
        final Integer _tmpIStartDate;
        if (_cursor.isNull(_cursorIndexOfIStartDate)) {
          _tmpIStartDate = null;
        } else {
          _tmpIStartDate = _cursor.getInt(_cursorIndexOfIStartDate);
        }
        _item.setIStartDate(_tmpIStartDate);
        final Integer _tmpBIsNegotiable;
        if (_cursor.isNull(_cursorIndexOfBIsNegotiable)) {
          _tmpBIsNegotiable = null;
        } else {
          _tmpBIsNegotiable = _cursor.getInt(_cursorIndexOfBIsNegotiable);
        }
        _item.setBIsNegotiable(_tmpBIsNegotiable);
        final String _tmpAzCurrency;
        if (_cursor.isNull(_cursorIndexOfAzCurrency)) {
          _tmpAzCurrency = null;
        } else {
          _tmpAzCurrency = _cursor.getString(_cursorIndexOfAzCurrency);
        }
        _item.setAzCurrency(_tmpAzCurrency);
        final String _tmpAzPrice;
        if (_cursor.isNull(_cursorIndexOfAzPrice)) {
          _tmpAzPrice = null;
        } else {
          _tmpAzPrice = _cursor.getString(_cursorIndexOfAzPrice);
        }
        _item.setAzPrice(_tmpAzPrice);
        final Integer _tmpIPrice;
        if (_cursor.isNull(_cursorIndexOfIPrice)) {
          _tmpIPrice = null;
        } else {
          _tmpIPrice = _cursor.getInt(_cursorIndexOfIPrice);
        }
        _item.setIPrice(_tmpIPrice);
        final Integer _tmpICategoryId;
        if (_cursor.isNull(_cursorIndexOfICategoryId)) {
          _tmpICategoryId = null;
        } else {
          _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
        }
        _item.setICategoryId(_tmpICategoryId);
        final Integer _tmpIClientId;
        if (_cursor.isNull(_cursorIndexOfIClientId)) {
          _tmpIClientId = null;
        } else {
          _tmpIClientId = _cursor.getInt(_cursorIndexOfIClientId);
        }
        _item.setIClientId(_tmpIClientId);
        final Integer _tmpBIsFavorites;
        if (_cursor.isNull(_cursorIndexOfBIsFavorites)) {
          _tmpBIsFavorites = null;
        } else {
          _tmpBIsFavorites = _cursor.getInt(_cursorIndexOfBIsFavorites);
        }
        _item.setBIsFavorites(_tmpBIsFavorites);
        final Integer _tmpIEncoding;
        if (_cursor.isNull(_cursorIndexOfIEncoding)) {
          _tmpIEncoding = null;
        } else {
          _tmpIEncoding = _cursor.getInt(_cursorIndexOfIEncoding);
        }
        _item.setIEncoding(_tmpIEncoding);
        final Integer _tmpIModifyDate;
        if (_cursor.isNull(_cursorIndexOfIModifyDate)) {
          _tmpIModifyDate = null;
        } else {
          _tmpIModifyDate = _cursor.getInt(_cursorIndexOfIModifyDate);
        }
        _item.setIModifyDate(_tmpIModifyDate);
        final Integer _tmpIItemCode;
        if (_cursor.isNull(_cursorIndexOfIItemCode)) {
          _tmpIItemCode = null;
        } else {
          _tmpIItemCode = _cursor.getInt(_cursorIndexOfIItemCode);
        }
        _item.setIItemCode(_tmpIItemCode);
        final Integer _tmpILongitude;
        if (_cursor.isNull(_cursorIndexOfILongitude)) {
          _tmpILongitude = null;
        } else {
          _tmpILongitude = _cursor.getInt(_cursorIndexOfILongitude);
        }
        // Longitude, latitude and client type are assigned to public fields, mirroring how the
        // bind code reads them.
        _item.iLongitude = _tmpILongitude;
        final Integer _tmpILatitude;
        if (_cursor.isNull(_cursorIndexOfILatitude)) {
          _tmpILatitude = null;
        } else {
          _tmpILatitude = _cursor.getInt(_cursorIndexOfILatitude);
        }
        _item.iLatitude = _tmpILatitude;
        final Integer _tmpIClientType;
        if (_cursor.isNull(_cursorIndexOfIClientType)) {
          _tmpIClientType = null;
        } else {
          _tmpIClientType = _cursor.getInt(_cursorIndexOfIClientType);
        }
        _item.iClientType = _tmpIClientType;
        final String _tmpAzLink;
        if (_cursor.isNull(_cursorIndexOfAzLink)) {
          _tmpAzLink = null;
        } else {
          _tmpAzLink = _cursor.getString(_cursorIndexOfAzLink);
        }
        _item.setAzLink(_tmpAzLink);
        final String _tmpAzUrl;
        if (_cursor.isNull(_cursorIndexOfAzUrl)) {
          _tmpAzUrl = null;
        } else {
          _tmpAzUrl = _cursor.getString(_cursorIndexOfAzUrl);
        }
        _item.setAzUrl(_tmpAzUrl);
        final String _tmpAzFile;
        if (_cursor.isNull(_cursorIndexOfAzFile)) {
          _tmpAzFile = null;
        } else {
          _tmpAzFile = _cursor.getString(_cursorIndexOfAzFile);
        }
        _item.setAzFile(_tmpAzFile);
        final Integer _tmpIStatus;
        if (_cursor.isNull(_cursorIndexOfIStatus)) {
          _tmpIStatus = null;
        } else {
          _tmpIStatus = _cursor.getInt(_cursorIndexOfIStatus);
        }
        _item.setIStatus(_tmpIStatus);
        final long _tmpWriteTimeToDB;
        // Read without a null check, matching the unconditional bind of this column on every
        // write.
        _tmpWriteTimeToDB = _cursor.getLong(_cursorIndexOfWriteTimeToDB);
        _item.setWriteTimeToDB(_tmpWriteTimeToDB);
        _result.add(_item);
      }
      // The cursor is fully consumed before returning, so callers get a detached list that later
      // database writes do not affect.
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally runs on both normal return and
      // exceptions; after release the query object goes back to Room for reuse and must not be
      // touched.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AstItem> getFromSite(final Integer siteId) {
    // Despite the parameter name, siteId is compared with the iType column. Rows come back newest
    // write first; for example rows with writeTimeToDB 100, 300 and 200 are returned in the order
    // 300, 200, 100, and rows with equal times have no set order among themselves.
    final String _sql = "SELECT * FROM astItem WHERE iType =? ORDER BY writeTimeToDB DESC";
    // The 1 is the number of bind arguments, the single iType value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null siteId binds NULL, and "iType = NULL" is never true, so a null argument returns an
    // empty list rather than the rows whose iType is null.
    if (siteId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, siteId);
    }
    // The same suspending-transaction check as the write methods, done after binding and before
    // the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping from here on are identical to getAll; a change to one loop
      // has to be made in both.
      final int _cursorIndexOfIItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "iItemId");
      final int _cursorIndexOfAstImages = CursorUtil.getColumnIndexOrThrow(_cursor, "astImages");
      final int _cursorIndexOfAstAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "astAttributes");
      final int _cursorIndexOfAzDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "azDescription");
      final int _cursorIndexOfAzTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "azTitle");
      final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "iType");
      final int _cursorIndexOfIStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "iStartDate");
      final int _cursorIndexOfBIsNegotiable = CursorUtil.getColumnIndexOrThrow(_cursor, "bIsNegotiable");
      final int _cursorIndexOfAzCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "azCurrency");
      final int _cursorIndexOfAzPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "azPrice");
      final int _cursorIndexOfIPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "iPrice");
      final int _cursorIndexOfICategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCategoryId");
      final int _cursorIndexOfIClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "iClientId");
      final int _cursorIndexOfBIsFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "bIsFavorites");
      final int _cursorIndexOfIEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "iEncoding");
      final int _cursorIndexOfIModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "iModifyDate");
      final int _cursorIndexOfIItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iItemCode");
      final int _cursorIndexOfILongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "iLongitude");
      final int _cursorIndexOfILatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "iLatitude");
      final int _cursorIndexOfIClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "iClientType");
      final int _cursorIndexOfAzLink = CursorUtil.getColumnIndexOrThrow(_cursor, "azLink");
      final int _cursorIndexOfAzUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "azUrl");
      final int _cursorIndexOfAzFile = CursorUtil.getColumnIndexOrThrow(_cursor, "azFile");
      final int _cursorIndexOfIStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "iStatus");
      final int _cursorIndexOfWriteTimeToDB = CursorUtil.getColumnIndexOrThrow(_cursor, "writeTimeToDB");
      // A type with no matching rows gives an empty list here, not null.
      final List<AstItem> _result = new ArrayList<AstItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AstItem _item;
        _item = new AstItem();
        final Integer _tmpIItemId;
        if (_cursor.isNull(_cursorIndexOfIItemId)) {
          _tmpIItemId = null;
        } else {
          _tmpIItemId = _cursor.getInt(_cursorIndexOfIItemId);
        }
        _item.setIItemId(_tmpIItemId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAstImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAstImages);
        }
        // Images are decoded with AstAttributeConverter, the same class used to encode them on
        // insert and update.
        _item.setAstImages(AstAttributeConverter.storedStringToMyObjects(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAstAttributes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAstAttributes);
        }
        // Attributes are decoded with AstAttributeConverterV2, matching the write side.
        _item.setAstAttributes(AstAttributeConverterV2.storedStringToMyObjects(_tmp_1));
        final String _tmpAzDescription;
        if (_cursor.isNull(_cursorIndexOfAzDescription)) {
          _tmpAzDescription = null;
        } else {
          _tmpAzDescription = _cursor.getString(_cursorIndexOfAzDescription);
        }
        _item.setAzDescription(_tmpAzDescription);
        final String _tmpAzTitle;
        if (_cursor.isNull(_cursorIndexOfAzTitle)) {
          _tmpAzTitle = null;
        } else {
          _tmpAzTitle = _cursor.getString(_cursorIndexOfAzTitle);
        }
        _item.setAzTitle(_tmpAzTitle);
        final Integer _tmpIType;
        if (_cursor.isNull(_cursorIndexOfIType)) {
          _tmpIType = null;
        } else {
          _tmpIType = _cursor.getInt(_cursorIndexOfIType);
        }
        _item.setIType(_tmpIType);
        final Integer _tmpIStartDate;
        if (_cursor.isNull(_cursorIndexOfIStartDate)) {
          _tmpIStartDate = null;
        } else {
          _tmpIStartDate = _cursor.getInt(_cursorIndexOfIStartDate);
        }
        _item.setIStartDate(_tmpIStartDate);
        final Integer _tmpBIsNegotiable;
        if (_cursor.isNull(_cursorIndexOfBIsNegotiable)) {
          _tmpBIsNegotiable = null;
        } else {
          _tmpBIsNegotiable = _cursor.getInt(_cursorIndexOfBIsNegotiable);
        }
        _item.setBIsNegotiable(_tmpBIsNegotiable);
        final String _tmpAzCurrency;
        if (_cursor.isNull(_cursorIndexOfAzCurrency)) {
          _tmpAzCurrency = null;
        } else {
          _tmpAzCurrency = _cursor.getString(_cursorIndexOfAzCurrency);
        }
        _item.setAzCurrency(_tmpAzCurrency);
        final String _tmpAzPrice;
        if (_cursor.isNull(_cursorIndexOfAzPrice)) {
          _tmpAzPrice = null;
        } else {
          _tmpAzPrice = _cursor.getString(_cursorIndexOfAzPrice);
        }
        _item.setAzPrice(_tmpAzPrice);
        final Integer _tmpIPrice;
        if (_cursor.isNull(_cursorIndexOfIPrice)) {
          _tmpIPrice = null;
        } else {
          _tmpIPrice = _cursor.getInt(_cursorIndexOfIPrice);
        }
        _item.setIPrice(_tmpIPrice);
        final Integer _tmpICategoryId;
        if (_cursor.isNull(_cursorIndexOfICategoryId)) {
          _tmpICategoryId = null;
        } else {
          _tmpICategoryId = _cursor.getInt(_cursorIndexOfICategoryId);
        }
        _item.setICategoryId(_tmpICategoryId);
        final Integer _tmpIClientId;
        if (_cursor.isNull(_cursorIndexOfIClientId)) {
          _tmpIClientId = null;
        } else {
          _tmpIClientId = _cursor.getInt(_cursorIndexOfIClientId);
        }
        _item.setIClientId(_tmpIClientId);
        final Integer _tmpBIsFavorites;
        if (_cursor.isNull(_cursorIndexOfBIsFavorites)) {
          _tmpBIsFavorites = null;
        } else {
          _tmpBIsFavorites = _cursor.getInt(_cursorIndexOfBIsFavorites);
        }
        _item.setBIsFavorites(_tmpBIsFavorites);
        final Integer _tmpIEncoding;
        if (_cursor.isNull(_cursorIndexOfIEncoding)) {
          _tmpIEncoding = null;
        } else {
          _tmpIEncoding = _cursor.getInt(_cursorIndexOfIEncoding);
        }
        _item.setIEncoding(_tmpIEncoding);
        final Integer _tmpIModifyDate;
        if (_cursor.isNull(_cursorIndexOfIModifyDate)) {
          _tmpIModifyDate = null;
        } else {
          _tmpIModifyDate = _cursor.getInt(_cursorIndexOfIModifyDate);
        }
        _item.setIModifyDate(_tmpIModifyDate);
        final Integer _tmpIItemCode;
        if (_cursor.isNull(_cursorIndexOfIItemCode)) {
          _tmpIItemCode = null;
        } else {
          _tmpIItemCode = _cursor.getInt(_cursorIndexOfIItemCode);
        }
        _item.setIItemCode(_tmpIItemCode);
        final Integer _tmpILongitude;
        if (_cursor.isNull(_cursorIndexOfILongitude)) {
          _tmpILongitude = null;
        } else {
          _tmpILongitude = _cursor.getInt(_cursorIndexOfILongitude);
        }
        // These three public fields are set directly, exactly as in getAll.
        _item.iLongitude = _tmpILongitude;
        final Integer _tmpILatitude;
        if (_cursor.isNull(_cursorIndexOfILatitude)) {
          _tmpILatitude = null;
        } else {
          _tmpILatitude = _cursor.getInt(_cursorIndexOfILatitude);
        }
        _item.iLatitude = _tmpILatitude;
        final Integer _tmpIClientType;
        if (_cursor.isNull(_cursorIndexOfIClientType)) {
          _tmpIClientType = null;
        } else {
          _tmpIClientType = _cursor.getInt(_cursorIndexOfIClientType);
        }
        _item.iClientType = _tmpIClientType;
        final String _tmpAzLink;
        if (_cursor.isNull(_cursorIndexOfAzLink)) {
          _tmpAzLink = null;
        } else {
          _tmpAzLink = _cursor.getString(_cursorIndexOfAzLink);
        }
        _item.setAzLink(_tmpAzLink);
        final String _tmpAzUrl;
        if (_cursor.isNull(_cursorIndexOfAzUrl)) {
          _tmpAzUrl = null;
        } else {
          _tmpAzUrl = _cursor.getString(_cursorIndexOfAzUrl);
        }
        _item.setAzUrl(_tmpAzUrl);
        final String _tmpAzFile;
        if (_cursor.isNull(_cursorIndexOfAzFile)) {
          _tmpAzFile = null;
        } else {
          _tmpAzFile = _cursor.getString(_cursorIndexOfAzFile);
        }
        _item.setAzFile(_tmpAzFile);
        final Integer _tmpIStatus;
        if (_cursor.isNull(_cursorIndexOfIStatus)) {
          _tmpIStatus = null;
        } else {
          _tmpIStatus = _cursor.getInt(_cursorIndexOfIStatus);
        }
        _item.setIStatus(_tmpIStatus);
        final long _tmpWriteTimeToDB;
        // writeTimeToDB, the sort key of this query, is copied into the item so callers can see
        // the order basis.
        _tmpWriteTimeToDB = _cursor.getLong(_cursorIndexOfWriteTimeToDB);
        _item.setWriteTimeToDB(_tmpWriteTimeToDB);
        _result.add(_item);
      }
      // The list keeps the cursor's descending writeTimeToDB order as returned by SQLite.
      return _result;
    } finally {
      // Cleanup matches getAll: close the cursor, then release the query back to Room.
      _cursor.close();
      _statement.release();
    }
  }
}
