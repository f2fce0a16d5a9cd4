/*
 * Stores chat records in the AstChat table of a Room database and reads them back. Each record,
 * with its nested item, item-data, client and style objects, is flattened into 64 columns on write
 * and regrouped on read. Every write method runs its statement inside its own transaction. Each
 * read runs a query, maps the cursor row by row, and then closes the cursor and returns the pooled
 * query. The insert and update binders and the three readers (getAll, getByOwnerList and the paged
 * convertRows) share one column layout, so bind positions and column names must stay in step
 * across all five.
 */
package com.minovan.freeads.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;
import com.minovan.freeads.PojoClassifiedsChatsGet.AstChat;
import com.minovan.freeads.PojoClassifiedsChatsGet.StClient;
import com.minovan.freeads.PojoClassifiedsChatsGet.StData;
import com.minovan.freeads.PojoClassifiedsChatsGet.StItem;
import com.minovan.freeads.PojoClassifiedsChatsGet.StStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatsRoomsDao_Impl implements ChatsRoomsDao {
  // Every method uses this database for its transactions, its queries and the
  // assertNotSuspendingTransaction check. The adapters, the shared statements and the paged data
  // sources are built on this same instance, so they all work against one database and one
  // invalidation tracker.
  private final RoomDatabase __db;

  // Writes a whole AstChat as one row with INSERT OR REPLACE. Its bind method sets all 64
  // positions on every call and writes NULL for any nested object that is absent, so the same
  // positions line up whatever shape the entity has.
  private final EntityInsertionAdapter<AstChat> __insertionAdapterOfAstChat;

  // Deletes the row that matches the entity's chatId. Its bind reads nothing else from the entity,
  // so all other fields of the passed object, nested objects included, play no part in which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<AstChat> __deletionAdapterOfAstChat;

  // Rewrites every column of the row whose chatId equals the entity's chatId. The key is bound
  // twice: once as a SET value at position 6 and once in the WHERE clause at position 65, so the
  // matched row keeps its key.
  private final EntityDeletionOrUpdateAdapter<AstChat> __updateAdapterOfAstChat;

  // Compiled UPDATE used by updateUser. It changes only the iStatus_ column for one chatId and
  // leaves the other 63 columns as they are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUser;

  // Compiled DELETE by chatId used by deleteById. Unlike delete, it needs only the bare key and no
  // AstChat object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Compiled DELETE with no WHERE clause, used by deleteAll; a single execution removes every row
  // in the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the three adapters and three shared statements and ties each of them to the given
  // database. No SQL is run here and nothing is compiled until a method first acquires a
  // statement, so building this object has no effect on the database.
  public ChatsRoomsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAstChat = new EntityInsertionAdapter<AstChat>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order fixes the bind positions. iCTimeUpdate is 1, chatId is 6, arCategories
        // is 9, the item-data columns are 10–27, iLastActivity is 28 and iUserType is 64. With OR
        // REPLACE, a new row that clashes with an existing one on a unique or primary key makes
        // SQLite delete the old row and insert the new one. Every column is therefore overwritten,
        // including with NULL for nested objects the new entity lacks.
        return "INSERT OR REPLACE INTO `AstChat` (`iCTimeUpdate`,`iStatus_`,`iUnRead`,`iTotal`,`time`,`chatId`,`clientId`,`itemId`,`arCategories`,`astImages`,`astSections`,`clientId_`,`azLink`,`azDescription_`,`azTitle`,`type`,`azCurrency`,`azPrice`,`price`,`categoryId`,`azClientName`,`bIsFavorites`,`iEncoding`,`iModifyDate`,`iItemCode`,`iItemId`,`iSite`,`iLastActivity`,`azStyle`,`azDescription`,`iItems`,`iType`,`azTVA`,`azCountry`,`iCountryId`,`iContractType`,`azPinterest`,`azGooglePlus`,`azTwitter`,`azFacebook`,`azHomepage`,`bShowAddress`,`bShowPhone`,`azColor`,`azLogo`,`azAlias`,`iStatus`,`azSearchname`,`azUsername`,`iLanguage`,`azFax`,`azPhone`,`azEmail`,`azCity`,`azZipCode`,`azAddress`,`azFirstname`,`azName`,`iCreateTime`,`iClientUsage`,`iClientId`,`isProVerified`,`isClientVerified`,`iUserType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final AstChat entity) {
        // The first eight columns come straight from AstChat. A null boxed value is stored as SQL
        // NULL, not as 0, which lets the readers restore it as null.
        if (entity.iCTimeUpdate == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.iCTimeUpdate);
        }
        // entity.iStatus goes to column iStatus_ at position 2. This is the column updateUser
        // changes and getMessagesListPaged filters on, and it is separate from the iStatus column
        // at position 47, which holds stClient.iStatus.
        if (entity.iStatus == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.iStatus);
        }
        if (entity.iUnRead == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.iUnRead);
        }
        if (entity.iTotal == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.iTotal);
        }
        if (entity.time == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.time);
        }
        // chatId is bound like the other top-level fields, as a long or NULL. It is also the value
        // that the deletion and update adapters, updateUser, deleteById and getByOwnerList match
        // against.
        if (entity.chatId == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.chatId);
        }
        if (entity.clientId == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.clientId);
        }
        if (entity.itemId == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.itemId);
        }
        // stItem is flattened into positions 9–27. Its own arCategories goes to 9, and its
        // stData's 18 fields go to 10–27.
        final StItem _tmpStItem = entity.stItem;
        if (_tmpStItem != null) {
          // arCategories is stored as whatever string AstAttributeConverterV3 produces, or as NULL
          // when that converter returns null. All three readers hand the stored string back to the
          // same class's storedStringToMyObjects, so the two directions must keep using the same
          // converter.
          final String _tmp = AstAttributeConverterV3.myObjectsToStoredString(_tmpStItem.arCategories);
          if (_tmp == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp);
          }
          // When stData is present, its 18 fields fill positions 10–27 one by one. When it is
          // null, the else branch fills the same range with NULLs, so the client positions from 28
          // on never shift.
          final StData _tmpStData = _tmpStItem.stData;
          if (_tmpStData != null) {
            // astImages and astSections each pass through their own converter class. The readers
            // use the same two classes for the same two columns, so a change of converter on one
            // side has to be made on the other side too.
            final String _tmp_1 = AstAttributeConverterImagesChats.myObjectsToStoredString(_tmpStData.astImages);
            if (_tmp_1 == null) {
              statement.bindNull(10);
            } else {
              statement.bindString(10, _tmp_1);
            }
            final String _tmp_2 = AstAttributeConverterAstSections.myObjectsToStoredString(_tmpStData.astSections);
            if (_tmp_2 == null) {
              statement.bindNull(11);
            } else {
              statement.bindString(11, _tmp_2);
            }
            if (_tmpStData.clientId_ == null) {
              statement.bindNull(12);
            } else {
              statement.bindLong(12, _tmpStData.clientId_);
            }
            if (_tmpStData.azLink == null) {
              statement.bindNull(13);
            } else {
              statement.bindString(13, _tmpStData.azLink);
            }
            if (_tmpStData.azDescription_ == null) {
              statement.bindNull(14);
            } else {
              statement.bindString(14, _tmpStData.azDescription_);
            }
            if (_tmpStData.azTitle == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, _tmpStData.azTitle);
            }
            // type, price and categoryId are numeric and bound with bindLong, while azCurrency and
            // azPrice are strings. The readers use getInt and getString on the same columns, so
            // changing a field's type here also means changing it in all three readers.
            if (_tmpStData.type == null) {
              statement.bindNull(16);
            } else {
              statement.bindLong(16, _tmpStData.type);
            }
            if (_tmpStData.azCurrency == null) {
              statement.bindNull(17);
            } else {
              statement.bindString(17, _tmpStData.azCurrency);
            }
            if (_tmpStData.azPrice == null) {
              statement.bindNull(18);
            } else {
              statement.bindString(18, _tmpStData.azPrice);
            }
            if (_tmpStData.price == null) {
              statement.bindNull(19);
            } else {
              statement.bindLong(19, _tmpStData.price);
            }
            if (_tmpStData.categoryId == null) {
              statement.bindNull(20);
            } else {
              statement.bindLong(20, _tmpStData.categoryId);
            }
            if (_tmpStData.azClientName == null) {
              statement.bindNull(21);
            } else {
              statement.bindString(21, _tmpStData.azClientName);
            }
            // bIsFavorites is stored as a number, not as a boolean, and the readers bring it back
            // with getInt. Whatever integer the field holds is what a later read returns, as long
            // as it fits in an int.
            if (_tmpStData.bIsFavorites == null) {
              statement.bindNull(22);
            } else {
              statement.bindLong(22, _tmpStData.bIsFavorites);
            }
            if (_tmpStData.iEncoding == null) {
              statement.bindNull(23);
            } else {
              statement.bindLong(23, _tmpStData.iEncoding);
            }
            if (_tmpStData.iModifyDate == null) {
              statement.bindNull(24);
            } else {
              statement.bindLong(24, _tmpStData.iModifyDate);
            }
            if (_tmpStData.iItemCode == null) {
              statement.bindNull(25);
            } else {
              statement.bindLong(25, _tmpStData.iItemCode);
            }
            if (_tmpStData.iItemId == null) {
              statement.bindNull(26);
            } else {
              statement.bindLong(26, _tmpStData.iItemId);
            }
            if (_tmpStData.iSite == null) {
              statement.bindNull(27);
            } else {
              statement.bindLong(27, _tmpStData.iSite);
            }
          } else {
            // With stData null, the eighteen StData positions still have to be set. The four
            // bindFourNulls calls cover 10–25 (4 × 4 = 16 positions), and the two bindNull calls
            // take 26 and 27.
            bindFourNulls(statement,10,11,12,13);
            bindFourNulls(statement,14,15,16,17);
            bindFourNulls(statement,18,19,20,21);
            bindFourNulls(statement,22,23,24,25);
            statement.bindNull(26);
            statement.bindNull(27);
          }
        } else {
          // With stItem null, position 9 and the 18 item-data positions 10–27 all become NULL. A
          // non-null stItem whose arCategories converts to null and whose stData is null also
          // leaves all 19 columns NULL. The readers then set stItem to null for both rows, so such
          // a stItem reads back as null rather than as an empty StItem.
          statement.bindNull(9);
          bindFourNulls(statement,10,11,12,13);
          bindFourNulls(statement,14,15,16,17);
          bindFourNulls(statement,18,19,20,21);
          bindFourNulls(statement,22,23,24,25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // stClient fills positions 28–64: its own 34 fields at 28–61 and its style's three fields
        // at 62–64.
        final StClient _tmpStClient = entity.stClient;
        if (_tmpStClient != null) {
          // iLastActivity is bound with bindLong and no null check, unlike every other client
          // field, so position 28 holds a number whenever stClient exists. The readers rebuild a
          // client when any of its 37 columns is non-NULL. A present stClient whose other fields
          // are all null therefore still reads back as a non-null StClient, because of this one
          // column.
          statement.bindLong(28, _tmpStClient.iLastActivity);
          if (_tmpStClient.azStyle == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpStClient.azStyle);
          }
          if (_tmpStClient.azDescription == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpStClient.azDescription);
          }
          if (_tmpStClient.iItems == null) {
            statement.bindNull(31);
          } else {
            statement.bindLong(31, _tmpStClient.iItems);
          }
          if (_tmpStClient.iType == null) {
            statement.bindNull(32);
          } else {
            statement.bindLong(32, _tmpStClient.iType);
          }
          if (_tmpStClient.azTVA == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpStClient.azTVA);
          }
          if (_tmpStClient.azCountry == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpStClient.azCountry);
          }
          if (_tmpStClient.iCountryId == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmpStClient.iCountryId);
          }
          if (_tmpStClient.iContractType == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpStClient.iContractType);
          }
          if (_tmpStClient.azPinterest == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpStClient.azPinterest);
          }
          if (_tmpStClient.azGooglePlus == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpStClient.azGooglePlus);
          }
          if (_tmpStClient.azTwitter == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpStClient.azTwitter);
          }
          if (_tmpStClient.azFacebook == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpStClient.azFacebook);
          }
          if (_tmpStClient.azHomepage == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpStClient.azHomepage);
          }
          if (_tmpStClient.bShowAddress == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpStClient.bShowAddress);
          }
          if (_tmpStClient.bShowPhone == null) {
            statement.bindNull(43);
          } else {
            statement.bindLong(43, _tmpStClient.bShowPhone);
          }
          if (_tmpStClient.azColor == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpStClient.azColor);
          }
          if (_tmpStClient.azLogo == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpStClient.azLogo);
          }
          if (_tmpStClient.azAlias == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpStClient.azAlias);
          }
          if (_tmpStClient.iStatus == null) {
            statement.bindNull(47);
          } else {
            statement.bindLong(47, _tmpStClient.iStatus);
          }
          if (_tmpStClient.azSearchname == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpStClient.azSearchname);
          }
          if (_tmpStClient.azUsername == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpStClient.azUsername);
          }
          if (_tmpStClient.iLanguage == null) {
            statement.bindNull(50);
          } else {
            statement.bindLong(50, _tmpStClient.iLanguage);
          }
          if (_tmpStClient.azFax == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpStClient.azFax);
          }
          if (_tmpStClient.azPhone == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpStClient.azPhone);
          }
          if (_tmpStClient.azEmail == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpStClient.azEmail);
          }
          if (_tmpStClient.azCity == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpStClient.azCity);
          }
          if (_tmpStClient.azZipCode == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpStClient.azZipCode);
          }
          if (_tmpStClient.azAddress == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpStClient.azAddress);
          }
          if (_tmpStClient.azFirstname == null) {
            statement.bindNull(57);
          } else {
            statement.bindString(57, _tmpStClient.azFirstname);
          }
          if (_tmpStClient.azName == null) {
            statement.bindNull(58);
          } else {
            statement.bindString(58, _tmpStClient.azName);
          }
          if (_tmpStClient.iCreateTime == null) {
            statement.bindNull(59);
          } else {
            statement.bindLong(59, _tmpStClient.iCreateTime);
          }
          if (_tmpStClient.iClientUsage == null) {
            statement.bindNull(60);
          } else {
            statement.bindLong(60, _tmpStClient.iClientUsage);
          }
          if (_tmpStClient.iClientId == null) {
            statement.bindNull(61);
          } else {
            statement.bindLong(61, _tmpStClient.iClientId);
          }
          // The style object's three fields take positions 62–64. A null style writes three NULLs,
          // and a reader that finds all three NULL sets style to null. So a style whose three
          // fields are all null also reads back as null.
          final StStyle _tmpStyle = _tmpStClient.style;
          if (_tmpStyle != null) {
            if (_tmpStyle.isProVerified == null) {
              statement.bindNull(62);
            } else {
              statement.bindLong(62, _tmpStyle.isProVerified);
            }
            if (_tmpStyle.isClientVerified == null) {
              statement.bindNull(63);
            } else {
              statement.bindLong(63, _tmpStyle.isClientVerified);
            }
            if (_tmpStyle.iUserType == null) {
              statement.bindNull(64);
            } else {
              statement.bindLong(64, _tmpStyle.iUserType);
            }
          } else {
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
          }
        } else {
          // With stClient null, all 37 client positions are still set. Eight bindFourNulls calls
          // cover 28–59 (8 × 4 = 32 positions), and five bindNull calls cover 60–64.
          bindFourNulls(statement,28,29,30,31);
          bindFourNulls(statement,32,33,34,35);
          bindFourNulls(statement,36,37,38,39);
          bindFourNulls(statement,40,41,42,43);
          bindFourNulls(statement,44,45,46,47);
          bindFourNulls(statement,48,49,50,51);
          bindFourNulls(statement,52,53,54,55);
          bindFourNulls(statement,56,57,58,59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
        }
      }
    };
    // For each entity passed to handle, Room calls bind and then runs this DELETE. The statement
    // has a single placeholder, which holds the chatId.
    this.__deletionAdapterOfAstChat = new EntityDeletionOrUpdateAdapter<AstChat>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `AstChat` WHERE `chatId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final AstChat entity) {
        // A null chatId binds NULL. Since chatId = NULL is never true in SQL, the DELETE removes
        // no rows and raises no error.
        if (entity.chatId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.chatId);
        }
      }
    };
    // Used by update(item). It overwrites every column with the entity's current values, including
    // NULL for nested objects that are now absent, in the row whose chatId matches.
    this.__updateAdapterOfAstChat = new EntityDeletionOrUpdateAdapter<AstChat>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There are 64 SET placeholders plus one in the WHERE clause, 65 in all. With OR ABORT,
        // SQLite stops the statement and undoes its own changes when a constraint is violated,
        // then raises an exception. In update() that exception skips setTransactionSuccessful, so
        // the whole transaction is rolled back as well.
        return "UPDATE OR ABORT `AstChat` SET `iCTimeUpdate` = ?,`iStatus_` = ?,`iUnRead` = ?,`iTotal` = ?,`time` = ?,`chatId` = ?,`clientId` = ?,`itemId` = ?,`arCategories` = ?,`astImages` = ?,`astSections` = ?,`clientId_` = ?,`azLink` = ?,`azDescription_` = ?,`azTitle` = ?,`type` = ?,`azCurrency` = ?,`azPrice` = ?,`price` = ?,`categoryId` = ?,`azClientName` = ?,`bIsFavorites` = ?,`iEncoding` = ?,`iModifyDate` = ?,`iItemCode` = ?,`iItemId` = ?,`iSite` = ?,`iLastActivity` = ?,`azStyle` = ?,`azDescription` = ?,`iItems` = ?,`iType` = ?,`azTVA` = ?,`azCountry` = ?,`iCountryId` = ?,`iContractType` = ?,`azPinterest` = ?,`azGooglePlus` = ?,`azTwitter` = ?,`azFacebook` = ?,`azHomepage` = ?,`bShowAddress` = ?,`bShowPhone` = ?,`azColor` = ?,`azLogo` = ?,`azAlias` = ?,`iStatus` = ?,`azSearchname` = ?,`azUsername` = ?,`iLanguage` = ?,`azFax` = ?,`azPhone` = ?,`azEmail` = ?,`azCity` = ?,`azZipCode` = ?,`azAddress` = ?,`azFirstname` = ?,`azName` = ?,`iCreateTime` = ?,`iClientUsage` = ?,`iClientId` = ?,`isProVerified` = ?,`isClientVerified` = ?,`iUserType` = ? WHERE `chatId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final AstChat entity) {
        if (entity.iCTimeUpdate == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.iCTimeUpdate);
        }
        if (entity.iStatus == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.iStatus);
        }
        if (entity.iUnRead == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.iUnRead);
        }
        if (entity.iTotal == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.iTotal);
        }
        if (entity.time == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.time);
        }
        if (entity.chatId == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.chatId);
        }
        if (entity.clientId == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.clientId);
        }
        if (entity.itemId == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.itemId);
        }
        // The stItem, stData and client branches here repeat the insert binder's NULL handling, so
        // a row updated from an entity with missing nested objects ends up like a freshly inserted
        // row from that entity.
        final StItem _tmpStItem = entity.stItem;
        if (_tmpStItem != null) {
          final String _tmp = AstAttributeConverterV3.myObjectsToStoredString(_tmpStItem.arCategories);
          if (_tmp == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp);
          }
          final StData _tmpStData = _tmpStItem.stData;
          if (_tmpStData != null) {
            final String _tmp_1 = AstAttributeConverterImagesChats.myObjectsToStoredString(_tmpStData.astImages);
            if (_tmp_1 == null) {
              statement.bindNull(10);
            } else {
              statement.bindString(10, _tmp_1);
            }
            final String _tmp_2 = AstAttributeConverterAstSections.myObjectsToStoredString(_tmpStData.astSections);
            if (_tmp_2 == null) {
              statement.bindNull(11);
            } else {
              statement.bindString(11, _tmp_2);
            }
            if (_tmpStData.clientId_ == null) {
              statement.bindNull(12);
            } else {
              statement.bindLong(12, _tmpStData.clientId_);
            }
            if (_tmpStData.azLink == null) {
              statement.bindNull(13);
            } else {
              statement.bindString(13, _tmpStData.azLink);
            }
            if (_tmpStData.azDescription_ == null) {
              statement.bindNull(14);
            } else {
              statement.bindString(14, _tmpStData.azDescription_);
            }
            if (_tmpStData.azTitle == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, _tmpStData.azTitle);
            }
            if (_tmpStData.type == null) {
              statement.bindNull(16);
            } else {
              statement.bindLong(16, _tmpStData.type);
            }
            if (_tmpStData.azCurrency == null) {
              statement.bindNull(17);
            } else {
              statement.bindString(17, _tmpStData.azCurrency);
            }
            if (_tmpStData.azPrice == null) {
              statement.bindNull(18);
            } else {
              statement.bindString(18, _tmpStData.azPrice);
            }
            if (_tmpStData.price == null) {
              statement.bindNull(19);
            } else {
              statement.bindLong(19, _tmpStData.price);
            }
            if (_tmpStData.categoryId == null) {
              statement.bindNull(20);
            } else {
              statement.bindLong(20, _tmpStData.categoryId);
            }
            if (_tmpStData.azClientName == null) {
              statement.bindNull(21);
            } else {
              statement.bindString(21, _tmpStData.azClientName);
            }
            if (_tmpStData.bIsFavorites == null) {
              statement.bindNull(22);
            } else {
              statement.bindLong(22, _tmpStData.bIsFavorites);
            }
            if (_tmpStData.iEncoding == null) {
              statement.bindNull(23);
            } else {
              statement.bindLong(23, _tmpStData.iEncoding);
            }
            if (_tmpStData.iModifyDate == null) {
              statement.bindNull(24);
            } else {
              statement.bindLong(24, _tmpStData.iModifyDate);
            }
            if (_tmpStData.iItemCode == null) {
              statement.bindNull(25);
            } else {
              statement.bindLong(25, _tmpStData.iItemCode);
            }
            if (_tmpStData.iItemId == null) {
              statement.bindNull(26);
            } else {
              statement.bindLong(26, _tmpStData.iItemId);
            }
            if (_tmpStData.iSite == null) {
              statement.bindNull(27);
            } else {
              statement.bindLong(27, _tmpStData.iSite);
            }
          } else {
            bindFourNulls(statement,10,11,12,13);
            bindFourNulls(statement,14,15,16,17);
            bindFourNulls(statement,18,19,20,21);
            bindFourNulls(statement,22,23,24,25);
            statement.bindNull(26);
            statement.bindNull(27);
          }
        } else {
          statement.bindNull(9);
          bindFourNulls(statement,10,11,12,13);
          bindFourNulls(statement,14,15,16,17);
          bindFourNulls(statement,18,19,20,21);
          bindFourNulls(statement,22,23,24,25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final StClient _tmpStClient = entity.stClient;
        if (_tmpStClient != null) {
          // As in the insert binder, iLastActivity is written without a null check, so after an
          // update any present client leaves column 28 non-NULL.
          statement.bindLong(28, _tmpStClient.iLastActivity);
          if (_tmpStClient.azStyle == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpStClient.azStyle);
          }
          if (_tmpStClient.azDescription == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpStClient.azDescription);
          }
          if (_tmpStClient.iItems == null) {
            statement.bindNull(31);
          } else {
            statement.bindLong(31, _tmpStClient.iItems);
          }
          if (_tmpStClient.iType == null) {
            statement.bindNull(32);
          } else {
            statement.bindLong(32, _tmpStClient.iType);
          }
          if (_tmpStClient.azTVA == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpStClient.azTVA);
          }
          if (_tmpStClient.azCountry == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpStClient.azCountry);
          }
          if (_tmpStClient.iCountryId == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmpStClient.iCountryId);
          }
          if (_tmpStClient.iContractType == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpStClient.iContractType);
          }
          if (_tmpStClient.azPinterest == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpStClient.azPinterest);
          }
          if (_tmpStClient.azGooglePlus == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpStClient.azGooglePlus);
          }
          if (_tmpStClient.azTwitter == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpStClient.azTwitter);
          }
          if (_tmpStClient.azFacebook == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpStClient.azFacebook);
          }
          if (_tmpStClient.azHomepage == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpStClient.azHomepage);
          }
          if (_tmpStClient.bShowAddress == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpStClient.bShowAddress);
          }
          if (_tmpStClient.bShowPhone == null) {
            statement.bindNull(43);
          } else {
            statement.bindLong(43, _tmpStClient.bShowPhone);
          }
          if (_tmpStClient.azColor == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpStClient.azColor);
          }
          if (_tmpStClient.azLogo == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpStClient.azLogo);
          }
          if (_tmpStClient.azAlias == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpStClient.azAlias);
          }
          if (_tmpStClient.iStatus == null) {
            statement.bindNull(47);
          } else {
            statement.bindLong(47, _tmpStClient.iStatus);
          }
          if (_tmpStClient.azSearchname == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpStClient.azSearchname);
          }
          if (_tmpStClient.azUsername == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpStClient.azUsername);
          }
          if (_tmpStClient.iLanguage == null) {
            statement.bindNull(50);
          } else {
            statement.bindLong(50, _tmpStClient.iLanguage);
          }
          if (_tmpStClient.azFax == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpStClient.azFax);
          }
          if (_tmpStClient.azPhone == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpStClient.azPhone);
          }
          if (_tmpStClient.azEmail == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpStClient.azEmail);
          }
          if (_tmpStClient.azCity == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpStClient.azCity);
          }
          if (_tmpStClient.azZipCode == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpStClient.azZipCode);
          }
          if (_tmpStClient.azAddress == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpStClient.azAddress);
          }
          if (_tmpStClient.azFirstname == null) {
            statement.bindNull(57);
          } else {
            statement.bindString(57, _tmpStClient.azFirstname);
          }
          if (_tmpStClient.azName == null) {
            statement.bindNull(58);
          } else {
            statement.bindString(58, _tmpStClient.azName);
          }
          if (_tmpStClient.iCreateTime == null) {
            statement.bindNull(59);
          } else {
            statement.bindLong(59, _tmpStClient.iCreateTime);
          }
          if (_tmpStClient.iClientUsage == null) {
            statement.bindNull(60);
          } else {
            statement.bindLong(60, _tmpStClient.iClientUsage);
          }
          if (_tmpStClient.iClientId == null) {
            statement.bindNull(61);
          } else {
            statement.bindLong(61, _tmpStClient.iClientId);
          }
          final StStyle _tmpStyle = _tmpStClient.style;
          if (_tmpStyle != null) {
            if (_tmpStyle.isProVerified == null) {
              statement.bindNull(62);
            } else {
              statement.bindLong(62, _tmpStyle.isProVerified);
            }
            if (_tmpStyle.isClientVerified == null) {
              statement.bindNull(63);
            } else {
              statement.bindLong(63, _tmpStyle.isClientVerified);
            }
            if (_tmpStyle.iUserType == null) {
              statement.bindNull(64);
            } else {
              statement.bindLong(64, _tmpStyle.iUserType);
            }
          } else {
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
          }
        } else {
          bindFourNulls(statement,28,29,30,31);
          bindFourNulls(statement,32,33,34,35);
          bindFourNulls(statement,36,37,38,39);
          bindFourNulls(statement,40,41,42,43);
          bindFourNulls(statement,44,45,46,47);
          bindFourNulls(statement,48,49,50,51);
          bindFourNulls(statement,52,53,54,55);
          bindFourNulls(statement,56,57,58,59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
        }
        // Position 65 is the WHERE key, taken again from entity.chatId. Position 6 sets chatId to
        // that same value, so the matched row keeps its key. A null chatId makes the WHERE clause
        // match no row, so nothing is updated and no error is raised.
        if (entity.chatId == null) {
          statement.bindNull(65);
        } else {
          statement.bindLong(65, entity.chatId);
        }
      }
    };
    // The query has two placeholders in this order: the new iStatus_ value first, then the chatId
    // to match. updateUser binds them at positions 1 and 2 accordingly.
    this.__preparedStmtOfUpdateUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE AstChat SET iStatus_ =? WHERE chatId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Uses the same WHERE clause as the deletion adapter but is driven by a bare chatId, so
        // callers can delete without loading the entity first.
        final String _query = "DELETE FROM AstChat WHERE chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so one execution removes every row. Nothing is bound before it runs.
        final String _query = "DELETE FROM AstChat";
        return _query;
      }
    };
  }

  // Room's generated DAOs list here the type converter classes whose instances they need. The list
  // is empty because this class calls its converters directly as static methods on the converter
  // classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Binds NULL at four positions in a row; the insert and update binders use it for an absent
  // stData or stClient.
  private static void bindFourNulls(SupportSQLiteStatement statement, int a, int b, int c, int d) {
    statement.bindNull(a);
    statement.bindNull(b);
    statement.bindNull(c);
    statement.bindNull(d);
  }

  // Runs the insertion adapter inside a transaction. If the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the write
  // back. A null item fails in bind at its first field read, with the same rollback.
  @Override
  public void insert(final AstChat item) {
    // Makes Room throw if this blocking call is made while a suspending transaction is in
    // progress. The check runs before beginTransaction, so a refused call opens no transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAstChat.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the entity's chatId inside a transaction, using the same assert, commit and
  // rollback order as insert. handle returns the number of rows removed, but the count is dropped
  // here, so callers cannot tell whether a matching row existed.
  @Override
  public void delete(final AstChat item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAstChat.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the matching row through the update adapter in its own transaction. The
  // affected-row count is dropped, so updating a chat that has no row changes nothing and reports
  // nothing.
  @Override
  public void update(final AstChat item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAstChat.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets iStatus_ to iStatus on the row with this chatId. Example: updateUser(7L, 2) binds 2 at
  // position 1 and 7 at position 2, running UPDATE AstChat SET iStatus_ = 2 WHERE chatId = 7. The
  // shared statement is acquired and bound before the transaction begins.
  @Override
  public void updateUser(final Long chatId, final int iStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUser.acquire();
    _stmt.bindLong(1, iStatus);
    // A null chatId binds NULL, which matches no row, so the call changes nothing.
    if (chatId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, chatId);
    }
    // Two nested try blocks keep the two cleanups apart. The inner finally ends the transaction,
    // rolling back if executeUpdateDelete threw. The outer finally then releases the shared
    // statement, so a failed update still returns it for the next caller.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUser.release(_stmt);
    }
  }

  // Deletes the row with this chatId without needing an AstChat object. It follows the same
  // acquire, bind, transaction and release order as updateUser, and a null chatId deletes nothing.
  @Override
  public void deleteById(final Long chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (chatId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, chatId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Empties the AstChat table with one DELETE inside a transaction. Nothing is bound, but the
  // shared statement is still acquired and released in the same nested order as the other
  // statement-based methods.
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

  // Reads every row of AstChat and rebuilds each chat with its nested objects. With no ORDER BY,
  // the order of the list is not guaranteed. An empty table gives an empty list, not null.
  @Override
  public List<AstChat> getAll() {
    final String _sql = "SELECT * FROM AstChat";
    // Takes a query object from Room's pool, sized for zero arguments. It must be handed back with
    // release, which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // runs the query against the database and returns its cursor
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything that reads the cursor is inside this try, so the cursor and the pooled query are
    // given back even when a column lookup or a converter throws. The exception then reaches the
    // caller and no partial list is returned.
    try {
      // column indexes looked up by column name
      final int _cursorIndexOfICTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "iCTimeUpdate");
      // Watch the pairs of similar names. This index is for column iStatus_, which feeds
      // AstChat.iStatus, while _cursorIndexOfIStatus_1 is for column iStatus, which feeds
      // StClient.iStatus. The same split holds for azDescription_ (StData) and azDescription
      // (StClient), and for clientId (AstChat) and clientId_ (StData).
      final int _cursorIndexOfIStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "iStatus_");
      final int _cursorIndexOfIUnRead = CursorUtil.getColumnIndexOrThrow(_cursor, "iUnRead");
      final int _cursorIndexOfITotal = CursorUtil.getColumnIndexOrThrow(_cursor, "iTotal");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfArCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "arCategories");
      final int _cursorIndexOfAstImages = CursorUtil.getColumnIndexOrThrow(_cursor, "astImages");
      final int _cursorIndexOfAstSections = CursorUtil.getColumnIndexOrThrow(_cursor, "astSections");
      final int _cursorIndexOfClientId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId_");
      final int _cursorIndexOfAzLink = CursorUtil.getColumnIndexOrThrow(_cursor, "azLink");
      final int _cursorIndexOfAzDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "azDescription_");
      final int _cursorIndexOfAzTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "azTitle");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAzCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "azCurrency");
      final int _cursorIndexOfAzPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "azPrice");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfAzClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "azClientName");
      final int _cursorIndexOfBIsFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "bIsFavorites");
      final int _cursorIndexOfIEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "iEncoding");
      final int _cursorIndexOfIModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "iModifyDate");
      final int _cursorIndexOfIItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iItemCode");
      final int _cursorIndexOfIItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "iItemId");
      final int _cursorIndexOfISite = CursorUtil.getColumnIndexOrThrow(_cursor, "iSite");
      final int _cursorIndexOfILastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "iLastActivity");
      final int _cursorIndexOfAzStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "azStyle");
      final int _cursorIndexOfAzDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "azDescription");
      final int _cursorIndexOfIItems = CursorUtil.getColumnIndexOrThrow(_cursor, "iItems");
      final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "iType");
      final int _cursorIndexOfAzTVA = CursorUtil.getColumnIndexOrThrow(_cursor, "azTVA");
      final int _cursorIndexOfAzCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "azCountry");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfIContractType = CursorUtil.getColumnIndexOrThrow(_cursor, "iContractType");
      final int _cursorIndexOfAzPinterest = CursorUtil.getColumnIndexOrThrow(_cursor, "azPinterest");
      final int _cursorIndexOfAzGooglePlus = CursorUtil.getColumnIndexOrThrow(_cursor, "azGooglePlus");
      final int _cursorIndexOfAzTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "azTwitter");
      final int _cursorIndexOfAzFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "azFacebook");
      final int _cursorIndexOfAzHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "azHomepage");
      final int _cursorIndexOfBShowAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bShowAddress");
      final int _cursorIndexOfBShowPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "bShowPhone");
      final int _cursorIndexOfAzColor = CursorUtil.getColumnIndexOrThrow(_cursor, "azColor");
      final int _cursorIndexOfAzLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "azLogo");
      final int _cursorIndexOfAzAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "azAlias");
      final int _cursorIndexOfIStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "iStatus");
      final int _cursorIndexOfAzSearchname = CursorUtil.getColumnIndexOrThrow(_cursor, "azSearchname");
      final int _cursorIndexOfAzUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "azUsername");
      final int _cursorIndexOfILanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "iLanguage");
      final int _cursorIndexOfAzFax = CursorUtil.getColumnIndexOrThrow(_cursor, "azFax");
      final int _cursorIndexOfAzPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "azPhone");
      final int _cursorIndexOfAzEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "azEmail");
      final int _cursorIndexOfAzCity = CursorUtil.getColumnIndexOrThrow(_cursor, "azCity");
      final int _cursorIndexOfAzZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "azZipCode");
      final int _cursorIndexOfAzAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "azAddress");
      final int _cursorIndexOfAzFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "azFirstname");
      final int _cursorIndexOfAzName = CursorUtil.getColumnIndexOrThrow(_cursor, "azName");
      final int _cursorIndexOfICreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "iCreateTime");
      final int _cursorIndexOfIClientUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "iClientUsage");
      final int _cursorIndexOfIClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "iClientId");
      final int _cursorIndexOfIsProVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isProVerified");
      final int _cursorIndexOfIsClientVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isClientVerified");
      // Each getColumnIndexOrThrow call throws when the named column is absent from the result. A
      // column renamed in the table but not in these strings makes every read fail at once rather
      // than quietly returning nulls.
      final int _cursorIndexOfIUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "iUserType");
      // The list is presized to the cursor's row count. moveToNext starts before the first row and
      // returns false once the rows run out, so an empty cursor skips the loop and returns the
      // empty list.
      final List<AstChat> _result = new ArrayList<AstChat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AstChat _item;
        _item = new AstChat();
        // Each top-level field is boxed: a NULL column becomes null, and any other value becomes
        // an Integer from getInt, or for chatId a Long from getLong.
        if (_cursor.isNull(_cursorIndexOfICTimeUpdate)) {
          _item.iCTimeUpdate = null;
        } else {
          _item.iCTimeUpdate = _cursor.getInt(_cursorIndexOfICTimeUpdate);
        }
        if (_cursor.isNull(_cursorIndexOfIStatus)) {
          _item.iStatus = null;
        } else {
          _item.iStatus = _cursor.getInt(_cursorIndexOfIStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIUnRead)) {
          _item.iUnRead = null;
        } else {
          _item.iUnRead = _cursor.getInt(_cursorIndexOfIUnRead);
        }
        if (_cursor.isNull(_cursorIndexOfITotal)) {
          _item.iTotal = null;
        } else {
          _item.iTotal = _cursor.getInt(_cursorIndexOfITotal);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getInt(_cursorIndexOfTime);
        }
        // chatId alone is read with getLong, and the other numeric columns use getInt. A stored
        // value outside the int range would therefore not come back unchanged in those other
        // fields.
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _item.chatId = null;
        } else {
          _item.chatId = _cursor.getLong(_cursorIndexOfChatId);
        }
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _item.clientId = null;
        } else {
          _item.clientId = _cursor.getInt(_cursorIndexOfClientId);
        }
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _item.itemId = null;
        } else {
          _item.itemId = _cursor.getInt(_cursorIndexOfItemId);
        }
        final StItem _tmpStItem;
        // StItem is rebuilt only if at least one of its 19 columns, arCategories plus the 18
        // item-data columns, is non-NULL; otherwise stItem stays null. Example: a row with only
        // azTitle set gives a StItem whose StData holds that title. Its arCategories is whatever
        // the converter returns for a null string.
        if (_cursor.isNull(_cursorIndexOfArCategories)
            && _cursor.isNull(_cursorIndexOfAstImages)
            && _cursor.isNull(_cursorIndexOfAstSections)
            && _cursor.isNull(_cursorIndexOfClientId_)
            && _cursor.isNull(_cursorIndexOfAzLink)
            && _cursor.isNull(_cursorIndexOfAzDescription)
            && _cursor.isNull(_cursorIndexOfAzTitle)
            && _cursor.isNull(_cursorIndexOfType)
            && _cursor.isNull(_cursorIndexOfAzCurrency)
            && _cursor.isNull(_cursorIndexOfAzPrice)
            && _cursor.isNull(_cursorIndexOfPrice)
            && _cursor.isNull(_cursorIndexOfCategoryId)
            && _cursor.isNull(_cursorIndexOfAzClientName)
            && _cursor.isNull(_cursorIndexOfBIsFavorites)
            && _cursor.isNull(_cursorIndexOfIEncoding)
            && _cursor.isNull(_cursorIndexOfIModifyDate)
            && _cursor.isNull(_cursorIndexOfIItemCode)
            && _cursor.isNull(_cursorIndexOfIItemId)
            && _cursor.isNull(_cursorIndexOfISite)) {
          _tmpStItem = null;
        } else {
          _tmpStItem = new StItem();
          final StData _tmpStData;
          // The StData test repeats the check without arCategories. A row with arCategories set
          // but all 18 item-data columns NULL therefore yields a StItem whose stData is null.
          if (_cursor.isNull(_cursorIndexOfAstImages)
              && _cursor.isNull(_cursorIndexOfAstSections)
              && _cursor.isNull(_cursorIndexOfClientId_)
              && _cursor.isNull(_cursorIndexOfAzLink)
              && _cursor.isNull(_cursorIndexOfAzDescription)
              && _cursor.isNull(_cursorIndexOfAzTitle)
              && _cursor.isNull(_cursorIndexOfType)
              && _cursor.isNull(_cursorIndexOfAzCurrency)
              && _cursor.isNull(_cursorIndexOfAzPrice)
              && _cursor.isNull(_cursorIndexOfPrice)
              && _cursor.isNull(_cursorIndexOfCategoryId)
              && _cursor.isNull(_cursorIndexOfAzClientName)
              && _cursor.isNull(_cursorIndexOfBIsFavorites)
              && _cursor.isNull(_cursorIndexOfIEncoding)
              && _cursor.isNull(_cursorIndexOfIModifyDate)
              && _cursor.isNull(_cursorIndexOfIItemCode)
              && _cursor.isNull(_cursorIndexOfIItemId)
              && _cursor.isNull(_cursorIndexOfISite)) {
            _tmpStData = null;
          } else {
            _tmpStData = new StData();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAstImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAstImages);
            }
            // The stored string, or null for a NULL column, is passed to storedStringToMyObjects,
            // so astImages holds whatever that converter returns, null input included.
            _tmpStData.astImages = AstAttributeConverterImagesChats.storedStringToMyObjects(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAstSections)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAstSections);
            }
            _tmpStData.astSections = AstAttributeConverterAstSections.storedStringToMyObjects(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfClientId_)) {
              _tmpStData.clientId_ = null;
            } else {
              _tmpStData.clientId_ = _cursor.getInt(_cursorIndexOfClientId_);
            }
            if (_cursor.isNull(_cursorIndexOfAzLink)) {
              _tmpStData.azLink = null;
            } else {
              _tmpStData.azLink = _cursor.getString(_cursorIndexOfAzLink);
            }
            if (_cursor.isNull(_cursorIndexOfAzDescription)) {
              _tmpStData.azDescription_ = null;
            } else {
              _tmpStData.azDescription_ = _cursor.getString(_cursorIndexOfAzDescription);
            }
            if (_cursor.isNull(_cursorIndexOfAzTitle)) {
              _tmpStData.azTitle = null;
            } else {
              _tmpStData.azTitle = _cursor.getString(_cursorIndexOfAzTitle);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpStData.type = null;
            } else {
              _tmpStData.type = _cursor.getInt(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfAzCurrency)) {
              _tmpStData.azCurrency = null;
            } else {
              _tmpStData.azCurrency = _cursor.getString(_cursorIndexOfAzCurrency);
            }
            if (_cursor.isNull(_cursorIndexOfAzPrice)) {
              _tmpStData.azPrice = null;
            } else {
              _tmpStData.azPrice = _cursor.getString(_cursorIndexOfAzPrice);
            }
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpStData.price = null;
            } else {
              _tmpStData.price = _cursor.getInt(_cursorIndexOfPrice);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpStData.categoryId = null;
            } else {
              _tmpStData.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfAzClientName)) {
              _tmpStData.azClientName = null;
            } else {
              _tmpStData.azClientName = _cursor.getString(_cursorIndexOfAzClientName);
            }
            if (_cursor.isNull(_cursorIndexOfBIsFavorites)) {
              _tmpStData.bIsFavorites = null;
            } else {
              _tmpStData.bIsFavorites = _cursor.getInt(_cursorIndexOfBIsFavorites);
            }
            if (_cursor.isNull(_cursorIndexOfIEncoding)) {
              _tmpStData.iEncoding = null;
            } else {
              _tmpStData.iEncoding = _cursor.getInt(_cursorIndexOfIEncoding);
            }
            if (_cursor.isNull(_cursorIndexOfIModifyDate)) {
              _tmpStData.iModifyDate = null;
            } else {
              _tmpStData.iModifyDate = _cursor.getInt(_cursorIndexOfIModifyDate);
            }
            if (_cursor.isNull(_cursorIndexOfIItemCode)) {
              _tmpStData.iItemCode = null;
            } else {
              _tmpStData.iItemCode = _cursor.getInt(_cursorIndexOfIItemCode);
            }
            if (_cursor.isNull(_cursorIndexOfIItemId)) {
              _tmpStData.iItemId = null;
            } else {
              _tmpStData.iItemId = _cursor.getInt(_cursorIndexOfIItemId);
            }
            if (_cursor.isNull(_cursorIndexOfISite)) {
              _tmpStData.iSite = null;
            } else {
              _tmpStData.iSite = _cursor.getInt(_cursorIndexOfISite);
            }
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfArCategories)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfArCategories);
          }
          // arCategories is decoded from column 9 even when stData came out null, because reaching
          // this branch takes only one non-NULL column among the 19.
          _tmpStItem.arCategories = AstAttributeConverterV3.storedStringToMyObjects(_tmp_2);
          _tmpStItem.stData = _tmpStData;
        }
        _item.stItem = _tmpStItem;
        final StClient _tmpStClient;
        // StClient is rebuilt when any of its 37 columns, its 34 own columns plus the three style
        // columns, is non-NULL. A row whose only client data is a style flag still gets a
        // StClient, with the style attached and every other field null or 0.
        if (_cursor.isNull(_cursorIndexOfILastActivity)
            && _cursor.isNull(_cursorIndexOfAzStyle)
            && _cursor.isNull(_cursorIndexOfAzDescription_1)
            && _cursor.isNull(_cursorIndexOfIItems)
            && _cursor.isNull(_cursorIndexOfIType)
            && _cursor.isNull(_cursorIndexOfAzTVA)
            && _cursor.isNull(_cursorIndexOfAzCountry)
            && _cursor.isNull(_cursorIndexOfICountryId)
            && _cursor.isNull(_cursorIndexOfIContractType)
            && _cursor.isNull(_cursorIndexOfAzPinterest)
            && _cursor.isNull(_cursorIndexOfAzGooglePlus)
            && _cursor.isNull(_cursorIndexOfAzTwitter)
            && _cursor.isNull(_cursorIndexOfAzFacebook)
            && _cursor.isNull(_cursorIndexOfAzHomepage)
            && _cursor.isNull(_cursorIndexOfBShowAddress)
            && _cursor.isNull(_cursorIndexOfBShowPhone)
            && _cursor.isNull(_cursorIndexOfAzColor)
            && _cursor.isNull(_cursorIndexOfAzLogo)
            && _cursor.isNull(_cursorIndexOfAzAlias)
            && _cursor.isNull(_cursorIndexOfIStatus_1)
            && _cursor.isNull(_cursorIndexOfAzSearchname)
            && _cursor.isNull(_cursorIndexOfAzUsername)
            && _cursor.isNull(_cursorIndexOfILanguage)
            && _cursor.isNull(_cursorIndexOfAzFax)
            && _cursor.isNull(_cursorIndexOfAzPhone)
            && _cursor.isNull(_cursorIndexOfAzEmail)
            && _cursor.isNull(_cursorIndexOfAzCity)
            && _cursor.isNull(_cursorIndexOfAzZipCode)
            && _cursor.isNull(_cursorIndexOfAzAddress)
            && _cursor.isNull(_cursorIndexOfAzFirstname)
            && _cursor.isNull(_cursorIndexOfAzName)
            && _cursor.isNull(_cursorIndexOfICreateTime)
            && _cursor.isNull(_cursorIndexOfIClientUsage)
            && _cursor.isNull(_cursorIndexOfIClientId)
            && _cursor.isNull(_cursorIndexOfIsProVerified)
            && _cursor.isNull(_cursorIndexOfIsClientVerified)
            && _cursor.isNull(_cursorIndexOfIUserType)) {
          _tmpStClient = null;
        } else {
          _tmpStClient = new StClient();
          // getInt is called with no isNull check. Android's SQLite cursors return 0 for a NULL
          // cell, so a row whose iLastActivity is NULL but which has any other client column set
          // gets iLastActivity 0.
          _tmpStClient.iLastActivity = _cursor.getInt(_cursorIndexOfILastActivity);
          if (_cursor.isNull(_cursorIndexOfAzStyle)) {
            _tmpStClient.azStyle = null;
          } else {
            _tmpStClient.azStyle = _cursor.getString(_cursorIndexOfAzStyle);
          }
          if (_cursor.isNull(_cursorIndexOfAzDescription_1)) {
            _tmpStClient.azDescription = null;
          } else {
            _tmpStClient.azDescription = _cursor.getString(_cursorIndexOfAzDescription_1);
          }
          if (_cursor.isNull(_cursorIndexOfIItems)) {
            _tmpStClient.iItems = null;
          } else {
            _tmpStClient.iItems = _cursor.getInt(_cursorIndexOfIItems);
          }
          if (_cursor.isNull(_cursorIndexOfIType)) {
            _tmpStClient.iType = null;
          } else {
            _tmpStClient.iType = _cursor.getInt(_cursorIndexOfIType);
          }
          if (_cursor.isNull(_cursorIndexOfAzTVA)) {
            _tmpStClient.azTVA = null;
          } else {
            _tmpStClient.azTVA = _cursor.getString(_cursorIndexOfAzTVA);
          }
          if (_cursor.isNull(_cursorIndexOfAzCountry)) {
            _tmpStClient.azCountry = null;
          } else {
            _tmpStClient.azCountry = _cursor.getString(_cursorIndexOfAzCountry);
          }
          if (_cursor.isNull(_cursorIndexOfICountryId)) {
            _tmpStClient.iCountryId = null;
          } else {
            _tmpStClient.iCountryId = _cursor.getInt(_cursorIndexOfICountryId);
          }
          if (_cursor.isNull(_cursorIndexOfIContractType)) {
            _tmpStClient.iContractType = null;
          } else {
            _tmpStClient.iContractType = _cursor.getInt(_cursorIndexOfIContractType);
          }
          if (_cursor.isNull(_cursorIndexOfAzPinterest)) {
            _tmpStClient.azPinterest = null;
          } else {
            _tmpStClient.azPinterest = _cursor.getString(_cursorIndexOfAzPinterest);
          }
          if (_cursor.isNull(_cursorIndexOfAzGooglePlus)) {
            _tmpStClient.azGooglePlus = null;
          } else {
            _tmpStClient.azGooglePlus = _cursor.getString(_cursorIndexOfAzGooglePlus);
          }
          if (_cursor.isNull(_cursorIndexOfAzTwitter)) {
            _tmpStClient.azTwitter = null;
          } else {
            _tmpStClient.azTwitter = _cursor.getString(_cursorIndexOfAzTwitter);
          }
          if (_cursor.isNull(_cursorIndexOfAzFacebook)) {
            _tmpStClient.azFacebook = null;
          } else {
            _tmpStClient.azFacebook = _cursor.getString(_cursorIndexOfAzFacebook);
          }
          if (_cursor.isNull(_cursorIndexOfAzHomepage)) {
            _tmpStClient.azHomepage = null;
          } else {
            _tmpStClient.azHomepage = _cursor.getString(_cursorIndexOfAzHomepage);
          }
          if (_cursor.isNull(_cursorIndexOfBShowAddress)) {
            _tmpStClient.bShowAddress = null;
          } else {
            _tmpStClient.bShowAddress = _cursor.getInt(_cursorIndexOfBShowAddress);
          }
          if (_cursor.isNull(_cursorIndexOfBShowPhone)) {
            _tmpStClient.bShowPhone = null;
          } else {
            _tmpStClient.bShowPhone = _cursor.getInt(_cursorIndexOfBShowPhone);
          }
          if (_cursor.isNull(_cursorIndexOfAzColor)) {
            _tmpStClient.azColor = null;
          } else {
            _tmpStClient.azColor = _cursor.getString(_cursorIndexOfAzColor);
          }
          if (_cursor.isNull(_cursorIndexOfAzLogo)) {
            _tmpStClient.azLogo = null;
          } else {
            _tmpStClient.azLogo = _cursor.getString(_cursorIndexOfAzLogo);
          }
          if (_cursor.isNull(_cursorIndexOfAzAlias)) {
            _tmpStClient.azAlias = null;
          } else {
            _tmpStClient.azAlias = _cursor.getString(_cursorIndexOfAzAlias);
          }
          if (_cursor.isNull(_cursorIndexOfIStatus_1)) {
            _tmpStClient.iStatus = null;
          } else {
            _tmpStClient.iStatus = _cursor.getInt(_cursorIndexOfIStatus_1);
          }
          if (_cursor.isNull(_cursorIndexOfAzSearchname)) {
            _tmpStClient.azSearchname = null;
          } else {
            _tmpStClient.azSearchname = _cursor.getString(_cursorIndexOfAzSearchname);
          }
          if (_cursor.isNull(_cursorIndexOfAzUsername)) {
            _tmpStClient.azUsername = null;
          } else {
            _tmpStClient.azUsername = _cursor.getString(_cursorIndexOfAzUsername);
          }
          if (_cursor.isNull(_cursorIndexOfILanguage)) {
            _tmpStClient.iLanguage = null;
          } else {
            _tmpStClient.iLanguage = _cursor.getInt(_cursorIndexOfILanguage);
          }
          if (_cursor.isNull(_cursorIndexOfAzFax)) {
            _tmpStClient.azFax = null;
          } else {
            _tmpStClient.azFax = _cursor.getString(_cursorIndexOfAzFax);
          }
          if (_cursor.isNull(_cursorIndexOfAzPhone)) {
            _tmpStClient.azPhone = null;
          } else {
            _tmpStClient.azPhone = _cursor.getString(_cursorIndexOfAzPhone);
          }
          if (_cursor.isNull(_cursorIndexOfAzEmail)) {
            _tmpStClient.azEmail = null;
          } else {
            _tmpStClient.azEmail = _cursor.getString(_cursorIndexOfAzEmail);
          }
          if (_cursor.isNull(_cursorIndexOfAzCity)) {
            _tmpStClient.azCity = null;
          } else {
            _tmpStClient.azCity = _cursor.getString(_cursorIndexOfAzCity);
          }
          if (_cursor.isNull(_cursorIndexOfAzZipCode)) {
            _tmpStClient.azZipCode = null;
          } else {
            _tmpStClient.azZipCode = _cursor.getString(_cursorIndexOfAzZipCode);
          }
          if (_cursor.isNull(_cursorIndexOfAzAddress)) {
            _tmpStClient.azAddress = null;
          } else {
            _tmpStClient.azAddress = _cursor.getString(_cursorIndexOfAzAddress);
          }
          if (_cursor.isNull(_cursorIndexOfAzFirstname)) {
            _tmpStClient.azFirstname = null;
          } else {
            _tmpStClient.azFirstname = _cursor.getString(_cursorIndexOfAzFirstname);
          }
          if (_cursor.isNull(_cursorIndexOfAzName)) {
            _tmpStClient.azName = null;
          } else {
            _tmpStClient.azName = _cursor.getString(_cursorIndexOfAzName);
          }
          if (_cursor.isNull(_cursorIndexOfICreateTime)) {
            _tmpStClient.iCreateTime = null;
          } else {
            _tmpStClient.iCreateTime = _cursor.getInt(_cursorIndexOfICreateTime);
          }
          if (_cursor.isNull(_cursorIndexOfIClientUsage)) {
            _tmpStClient.iClientUsage = null;
          } else {
            _tmpStClient.iClientUsage = _cursor.getInt(_cursorIndexOfIClientUsage);
          }
          if (_cursor.isNull(_cursorIndexOfIClientId)) {
            _tmpStClient.iClientId = null;
          } else {
            _tmpStClient.iClientId = _cursor.getInt(_cursorIndexOfIClientId);
          }
          final StStyle _tmpStyle;
          // style is null only when isProVerified, isClientVerified and iUserType are all NULL.
          // With any one of them set, a StStyle is made and the other two stay null.
          if (_cursor.isNull(_cursorIndexOfIsProVerified)
              && _cursor.isNull(_cursorIndexOfIsClientVerified)
              && _cursor.isNull(_cursorIndexOfIUserType)) {
            _tmpStyle = null;
          } else {
            _tmpStyle = new StStyle();
            if (_cursor.isNull(_cursorIndexOfIsProVerified)) {
              _tmpStyle.isProVerified = null;
            } else {
              _tmpStyle.isProVerified = _cursor.getInt(_cursorIndexOfIsProVerified);
            }
            if (_cursor.isNull(_cursorIndexOfIsClientVerified)) {
              _tmpStyle.isClientVerified = null;
            } else {
              _tmpStyle.isClientVerified = _cursor.getInt(_cursorIndexOfIsClientVerified);
            }
            if (_cursor.isNull(_cursorIndexOfIUserType)) {
              _tmpStyle.iUserType = null;
            } else {
              _tmpStyle.iUserType = _cursor.getInt(_cursorIndexOfIUserType);
            }
          }
          _tmpStClient.style = _tmpStyle;
        }
        _item.stClient = _tmpStClient;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run on success and on
      // failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up rows by chatId, the key Room's delete and update adapters use, so the list has at
  // most one element. The parameter is a Long, like chatId itself, and is bound as a long. A null
  // chatId returns an empty list. The row mapping below is the same as in getAll, so a change to
  // the column layout has to be made in all three readers.
  @Override
  public List<AstChat> getByOwnerList(final Long chatId) {
    final String _sql = "SELECT * FROM AstChat WHERE chatId =?";
    // The query object is sized for one argument, matching the single placeholder. It is released
    // in the finally block together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (chatId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, chatId);
    }
    // The assert runs after binding but before the query, so a refused call has already filled the
    // pooled query. That query is acquired before the try and is not released on this path.
    __db.assertNotSuspendingTransaction();
    // runs the query against the database and returns its cursor
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // column indexes looked up by column name
      final int _cursorIndexOfICTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "iCTimeUpdate");
      final int _cursorIndexOfIStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "iStatus_");
      final int _cursorIndexOfIUnRead = CursorUtil.getColumnIndexOrThrow(_cursor, "iUnRead");
      final int _cursorIndexOfITotal = CursorUtil.getColumnIndexOrThrow(_cursor, "iTotal");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfArCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "arCategories");
      final int _cursorIndexOfAstImages = CursorUtil.getColumnIndexOrThrow(_cursor, "astImages");
      final int _cursorIndexOfAstSections = CursorUtil.getColumnIndexOrThrow(_cursor, "astSections");
      final int _cursorIndexOfClientId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId_");
      final int _cursorIndexOfAzLink = CursorUtil.getColumnIndexOrThrow(_cursor, "azLink");
      final int _cursorIndexOfAzDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "azDescription_");
      final int _cursorIndexOfAzTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "azTitle");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAzCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "azCurrency");
      final int _cursorIndexOfAzPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "azPrice");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfAzClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "azClientName");
      final int _cursorIndexOfBIsFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "bIsFavorites");
      final int _cursorIndexOfIEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "iEncoding");
      final int _cursorIndexOfIModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "iModifyDate");
      final int _cursorIndexOfIItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iItemCode");
      final int _cursorIndexOfIItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "iItemId");
      final int _cursorIndexOfISite = CursorUtil.getColumnIndexOrThrow(_cursor, "iSite");
      final int _cursorIndexOfILastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "iLastActivity");
      final int _cursorIndexOfAzStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "azStyle");
      final int _cursorIndexOfAzDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "azDescription");
      final int _cursorIndexOfIItems = CursorUtil.getColumnIndexOrThrow(_cursor, "iItems");
      final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "iType");
      final int _cursorIndexOfAzTVA = CursorUtil.getColumnIndexOrThrow(_cursor, "azTVA");
      final int _cursorIndexOfAzCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "azCountry");
      final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "iCountryId");
      final int _cursorIndexOfIContractType = CursorUtil.getColumnIndexOrThrow(_cursor, "iContractType");
      final int _cursorIndexOfAzPinterest = CursorUtil.getColumnIndexOrThrow(_cursor, "azPinterest");
      final int _cursorIndexOfAzGooglePlus = CursorUtil.getColumnIndexOrThrow(_cursor, "azGooglePlus");
      final int _cursorIndexOfAzTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "azTwitter");
      final int _cursorIndexOfAzFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "azFacebook");
      final int _cursorIndexOfAzHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "azHomepage");
      final int _cursorIndexOfBShowAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bShowAddress");
      final int _cursorIndexOfBShowPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "bShowPhone");
      final int _cursorIndexOfAzColor = CursorUtil.getColumnIndexOrThrow(_cursor, "azColor");
      final int _cursorIndexOfAzLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "azLogo");
      final int _cursorIndexOfAzAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "azAlias");
      final int _cursorIndexOfIStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "iStatus");
      final int _cursorIndexOfAzSearchname = CursorUtil.getColumnIndexOrThrow(_cursor, "azSearchname");
      final int _cursorIndexOfAzUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "azUsername");
      final int _cursorIndexOfILanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "iLanguage");
      final int _cursorIndexOfAzFax = CursorUtil.getColumnIndexOrThrow(_cursor, "azFax");
      final int _cursorIndexOfAzPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "azPhone");
      final int _cursorIndexOfAzEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "azEmail");
      final int _cursorIndexOfAzCity = CursorUtil.getColumnIndexOrThrow(_cursor, "azCity");
      final int _cursorIndexOfAzZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "azZipCode");
      final int _cursorIndexOfAzAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "azAddress");
      final int _cursorIndexOfAzFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "azFirstname");
      final int _cursorIndexOfAzName = CursorUtil.getColumnIndexOrThrow(_cursor, "azName");
      final int _cursorIndexOfICreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "iCreateTime");
      final int _cursorIndexOfIClientUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "iClientUsage");
      final int _cursorIndexOfIClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "iClientId");
      final int _cursorIndexOfIsProVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isProVerified");
      final int _cursorIndexOfIsClientVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isClientVerified");
      final int _cursorIndexOfIUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "iUserType");
      // From here on, the mapping matches getAll field for field. The loop builds a list for
      // however many rows match, and returns an empty list when none does.
      final List<AstChat> _result = new ArrayList<AstChat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AstChat _item;
        _item = new AstChat();
        if (_cursor.isNull(_cursorIndexOfICTimeUpdate)) {
          _item.iCTimeUpdate = null;
        } else {
          _item.iCTimeUpdate = _cursor.getInt(_cursorIndexOfICTimeUpdate);
        }
        if (_cursor.isNull(_cursorIndexOfIStatus)) {
          _item.iStatus = null;
        } else {
          _item.iStatus = _cursor.getInt(_cursorIndexOfIStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIUnRead)) {
          _item.iUnRead = null;
        } else {
          _item.iUnRead = _cursor.getInt(_cursorIndexOfIUnRead);
        }
        if (_cursor.isNull(_cursorIndexOfITotal)) {
          _item.iTotal = null;
        } else {
          _item.iTotal = _cursor.getInt(_cursorIndexOfITotal);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getInt(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _item.chatId = null;
        } else {
          _item.chatId = _cursor.getLong(_cursorIndexOfChatId);
        }
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _item.clientId = null;
        } else {
          _item.clientId = _cursor.getInt(_cursorIndexOfClientId);
        }
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _item.itemId = null;
        } else {
          _item.itemId = _cursor.getInt(_cursorIndexOfItemId);
        }
        final StItem _tmpStItem;
        // This is the same 19-column test as in getAll: a chat stored without stItem comes back
        // with stItem null here as well.
        if (_cursor.isNull(_cursorIndexOfArCategories)
            && _cursor.isNull(_cursorIndexOfAstImages)
            && _cursor.isNull(_cursorIndexOfAstSections)
            && _cursor.isNull(_cursorIndexOfClientId_)
            && _cursor.isNull(_cursorIndexOfAzLink)
            && _cursor.isNull(_cursorIndexOfAzDescription)
            && _cursor.isNull(_cursorIndexOfAzTitle)
            && _cursor.isNull(_cursorIndexOfType)
            && _cursor.isNull(_cursorIndexOfAzCurrency)
            && _cursor.isNull(_cursorIndexOfAzPrice)
            && _cursor.isNull(_cursorIndexOfPrice)
            && _cursor.isNull(_cursorIndexOfCategoryId)
            && _cursor.isNull(_cursorIndexOfAzClientName)
            && _cursor.isNull(_cursorIndexOfBIsFavorites)
            && _cursor.isNull(_cursorIndexOfIEncoding)
            && _cursor.isNull(_cursorIndexOfIModifyDate)
            && _cursor.isNull(_cursorIndexOfIItemCode)
            && _cursor.isNull(_cursorIndexOfIItemId)
            && _cursor.isNull(_cursorIndexOfISite)) {
          _tmpStItem = null;
        } else {
          _tmpStItem = new StItem();
          final StData _tmpStData;
          // As in getAll, stData is left null when only arCategories among the item columns holds
          // a value.
          if (_cursor.isNull(_cursorIndexOfAstImages)
              && _cursor.isNull(_cursorIndexOfAstSections)
              && _cursor.isNull(_cursorIndexOfClientId_)
              && _cursor.isNull(_cursorIndexOfAzLink)
              && _cursor.isNull(_cursorIndexOfAzDescription)
              && _cursor.isNull(_cursorIndexOfAzTitle)
              && _cursor.isNull(_cursorIndexOfType)
              && _cursor.isNull(_cursorIndexOfAzCurrency)
              && _cursor.isNull(_cursorIndexOfAzPrice)
              && _cursor.isNull(_cursorIndexOfPrice)
              && _cursor.isNull(_cursorIndexOfCategoryId)
              && _cursor.isNull(_cursorIndexOfAzClientName)
              && _cursor.isNull(_cursorIndexOfBIsFavorites)
              && _cursor.isNull(_cursorIndexOfIEncoding)
              && _cursor.isNull(_cursorIndexOfIModifyDate)
              && _cursor.isNull(_cursorIndexOfIItemCode)
              && _cursor.isNull(_cursorIndexOfIItemId)
              && _cursor.isNull(_cursorIndexOfISite)) {
            _tmpStData = null;
          } else {
            _tmpStData = new StData();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAstImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAstImages);
            }
            _tmpStData.astImages = AstAttributeConverterImagesChats.storedStringToMyObjects(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAstSections)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAstSections);
            }
            _tmpStData.astSections = AstAttributeConverterAstSections.storedStringToMyObjects(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfClientId_)) {
              _tmpStData.clientId_ = null;
            } else {
              _tmpStData.clientId_ = _cursor.getInt(_cursorIndexOfClientId_);
            }
            if (_cursor.isNull(_cursorIndexOfAzLink)) {
              _tmpStData.azLink = null;
            } else {
              _tmpStData.azLink = _cursor.getString(_cursorIndexOfAzLink);
            }
            if (_cursor.isNull(_cursorIndexOfAzDescription)) {
              _tmpStData.azDescription_ = null;
            } else {
              _tmpStData.azDescription_ = _cursor.getString(_cursorIndexOfAzDescription);
            }
            if (_cursor.isNull(_cursorIndexOfAzTitle)) {
              _tmpStData.azTitle = null;
            } else {
              _tmpStData.azTitle = _cursor.getString(_cursorIndexOfAzTitle);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpStData.type = null;
            } else {
              _tmpStData.type = _cursor.getInt(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfAzCurrency)) {
              _tmpStData.azCurrency = null;
            } else {
              _tmpStData.azCurrency = _cursor.getString(_cursorIndexOfAzCurrency);
            }
            if (_cursor.isNull(_cursorIndexOfAzPrice)) {
              _tmpStData.azPrice = null;
            } else {
              _tmpStData.azPrice = _cursor.getString(_cursorIndexOfAzPrice);
            }
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpStData.price = null;
            } else {
              _tmpStData.price = _cursor.getInt(_cursorIndexOfPrice);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpStData.categoryId = null;
            } else {
              _tmpStData.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfAzClientName)) {
              _tmpStData.azClientName = null;
            } else {
              _tmpStData.azClientName = _cursor.getString(_cursorIndexOfAzClientName);
            }
            if (_cursor.isNull(_cursorIndexOfBIsFavorites)) {
              _tmpStData.bIsFavorites = null;
            } else {
              _tmpStData.bIsFavorites = _cursor.getInt(_cursorIndexOfBIsFavorites);
            }
            if (_cursor.isNull(_cursorIndexOfIEncoding)) {
              _tmpStData.iEncoding = null;
            } else {
              _tmpStData.iEncoding = _cursor.getInt(_cursorIndexOfIEncoding);
            }
            if (_cursor.isNull(_cursorIndexOfIModifyDate)) {
              _tmpStData.iModifyDate = null;
            } else {
              _tmpStData.iModifyDate = _cursor.getInt(_cursorIndexOfIModifyDate);
            }
            if (_cursor.isNull(_cursorIndexOfIItemCode)) {
              _tmpStData.iItemCode = null;
            } else {
              _tmpStData.iItemCode = _cursor.getInt(_cursorIndexOfIItemCode);
            }
            if (_cursor.isNull(_cursorIndexOfIItemId)) {
              _tmpStData.iItemId = null;
            } else {
              _tmpStData.iItemId = _cursor.getInt(_cursorIndexOfIItemId);
            }
            if (_cursor.isNull(_cursorIndexOfISite)) {
              _tmpStData.iSite = null;
            } else {
              _tmpStData.iSite = _cursor.getInt(_cursorIndexOfISite);
            }
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfArCategories)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfArCategories);
          }
          _tmpStItem.arCategories = AstAttributeConverterV3.storedStringToMyObjects(_tmp_2);
          _tmpStItem.stData = _tmpStData;
        }
        _item.stItem = _tmpStItem;
        final StClient _tmpStClient;
        // This is the same 37-column client test. Because the binders always write iLastActivity
        // for a present client, a stored client is never dropped here.
        if (_cursor.isNull(_cursorIndexOfILastActivity)
            && _cursor.isNull(_cursorIndexOfAzStyle)
            && _cursor.isNull(_cursorIndexOfAzDescription_1)
            && _cursor.isNull(_cursorIndexOfIItems)
            && _cursor.isNull(_cursorIndexOfIType)
            && _cursor.isNull(_cursorIndexOfAzTVA)
            && _cursor.isNull(_cursorIndexOfAzCountry)
            && _cursor.isNull(_cursorIndexOfICountryId)
            && _cursor.isNull(_cursorIndexOfIContractType)
            && _cursor.isNull(_cursorIndexOfAzPinterest)
            && _cursor.isNull(_cursorIndexOfAzGooglePlus)
            && _cursor.isNull(_cursorIndexOfAzTwitter)
            && _cursor.isNull(_cursorIndexOfAzFacebook)
            && _cursor.isNull(_cursorIndexOfAzHomepage)
            && _cursor.isNull(_cursorIndexOfBShowAddress)
            && _cursor.isNull(_cursorIndexOfBShowPhone)
            && _cursor.isNull(_cursorIndexOfAzColor)
            && _cursor.isNull(_cursorIndexOfAzLogo)
            && _cursor.isNull(_cursorIndexOfAzAlias)
            && _cursor.isNull(_cursorIndexOfIStatus_1)
            && _cursor.isNull(_cursorIndexOfAzSearchname)
            && _cursor.isNull(_cursorIndexOfAzUsername)
            && _cursor.isNull(_cursorIndexOfILanguage)
            && _cursor.isNull(_cursorIndexOfAzFax)
            && _cursor.isNull(_cursorIndexOfAzPhone)
            && _cursor.isNull(_cursorIndexOfAzEmail)
            && _cursor.isNull(_cursorIndexOfAzCity)
            && _cursor.isNull(_cursorIndexOfAzZipCode)
            && _cursor.isNull(_cursorIndexOfAzAddress)
            && _cursor.isNull(_cursorIndexOfAzFirstname)
            && _cursor.isNull(_cursorIndexOfAzName)
            && _cursor.isNull(_cursorIndexOfICreateTime)
            && _cursor.isNull(_cursorIndexOfIClientUsage)
            && _cursor.isNull(_cursorIndexOfIClientId)
            && _cursor.isNull(_cursorIndexOfIsProVerified)
            && _cursor.isNull(_cursorIndexOfIsClientVerified)
            && _cursor.isNull(_cursorIndexOfIUserType)) {
          _tmpStClient = null;
        } else {
          _tmpStClient = new StClient();
          // iLastActivity comes back as 0 when its column is NULL but some other client column is
          // set, just as in getAll.
          _tmpStClient.iLastActivity = _cursor.getInt(_cursorIndexOfILastActivity);
          if (_cursor.isNull(_cursorIndexOfAzStyle)) {
            _tmpStClient.azStyle = null;
          } else {
            _tmpStClient.azStyle = _cursor.getString(_cursorIndexOfAzStyle);
          }
          if (_cursor.isNull(_cursorIndexOfAzDescription_1)) {
            _tmpStClient.azDescription = null;
          } else {
            _tmpStClient.azDescription = _cursor.getString(_cursorIndexOfAzDescription_1);
          }
          if (_cursor.isNull(_cursorIndexOfIItems)) {
            _tmpStClient.iItems = null;
          } else {
            _tmpStClient.iItems = _cursor.getInt(_cursorIndexOfIItems);
          }
          if (_cursor.isNull(_cursorIndexOfIType)) {
            _tmpStClient.iType = null;
          } else {
            _tmpStClient.iType = _cursor.getInt(_cursorIndexOfIType);
          }
          if (_cursor.isNull(_cursorIndexOfAzTVA)) {
            _tmpStClient.azTVA = null;
          } else {
            _tmpStClient.azTVA = _cursor.getString(_cursorIndexOfAzTVA);
          }
          if (_cursor.isNull(_cursorIndexOfAzCountry)) {
            _tmpStClient.azCountry = null;
          } else {
            _tmpStClient.azCountry = _cursor.getString(_cursorIndexOfAzCountry);
          }
          if (_cursor.isNull(_cursorIndexOfICountryId)) {
            _tmpStClient.iCountryId = null;
          } else {
            _tmpStClient.iCountryId = _cursor.getInt(_cursorIndexOfICountryId);
          }
          if (_cursor.isNull(_cursorIndexOfIContractType)) {
            _tmpStClient.iContractType = null;
          } else {
            _tmpStClient.iContractType = _cursor.getInt(_cursorIndexOfIContractType);
          }
          if (_cursor.isNull(_cursorIndexOfAzPinterest)) {
            _tmpStClient.azPinterest = null;
          } else {
            _tmpStClient.azPinterest = _cursor.getString(_cursorIndexOfAzPinterest);
          }
          if (_cursor.isNull(_cursorIndexOfAzGooglePlus)) {
            _tmpStClient.azGooglePlus = null;
          } else {
            _tmpStClient.azGooglePlus = _cursor.getString(_cursorIndexOfAzGooglePlus);
          }
          if (_cursor.isNull(_cursorIndexOfAzTwitter)) {
            _tmpStClient.azTwitter = null;
          } else {
            _tmpStClient.azTwitter = _cursor.getString(_cursorIndexOfAzTwitter);
          }
          if (_cursor.isNull(_cursorIndexOfAzFacebook)) {
            _tmpStClient.azFacebook = null;
          } else {
            _tmpStClient.azFacebook = _cursor.getString(_cursorIndexOfAzFacebook);
          }
          if (_cursor.isNull(_cursorIndexOfAzHomepage)) {
            _tmpStClient.azHomepage = null;
          } else {
            _tmpStClient.azHomepage = _cursor.getString(_cursorIndexOfAzHomepage);
          }
          if (_cursor.isNull(_cursorIndexOfBShowAddress)) {
            _tmpStClient.bShowAddress = null;
          } else {
            _tmpStClient.bShowAddress = _cursor.getInt(_cursorIndexOfBShowAddress);
          }
          if (_cursor.isNull(_cursorIndexOfBShowPhone)) {
            _tmpStClient.bShowPhone = null;
          } else {
            _tmpStClient.bShowPhone = _cursor.getInt(_cursorIndexOfBShowPhone);
          }
          if (_cursor.isNull(_cursorIndexOfAzColor)) {
            _tmpStClient.azColor = null;
          } else {
            _tmpStClient.azColor = _cursor.getString(_cursorIndexOfAzColor);
          }
          if (_cursor.isNull(_cursorIndexOfAzLogo)) {
            _tmpStClient.azLogo = null;
          } else {
            _tmpStClient.azLogo = _cursor.getString(_cursorIndexOfAzLogo);
          }
          if (_cursor.isNull(_cursorIndexOfAzAlias)) {
            _tmpStClient.azAlias = null;
          } else {
            _tmpStClient.azAlias = _cursor.getString(_cursorIndexOfAzAlias);
          }
          if (_cursor.isNull(_cursorIndexOfIStatus_1)) {
            _tmpStClient.iStatus = null;
          } else {
            _tmpStClient.iStatus = _cursor.getInt(_cursorIndexOfIStatus_1);
          }
          if (_cursor.isNull(_cursorIndexOfAzSearchname)) {
            _tmpStClient.azSearchname = null;
          } else {
            _tmpStClient.azSearchname = _cursor.getString(_cursorIndexOfAzSearchname);
          }
          if (_cursor.isNull(_cursorIndexOfAzUsername)) {
            _tmpStClient.azUsername = null;
          } else {
            _tmpStClient.azUsername = _cursor.getString(_cursorIndexOfAzUsername);
          }
          if (_cursor.isNull(_cursorIndexOfILanguage)) {
            _tmpStClient.iLanguage = null;
          } else {
            _tmpStClient.iLanguage = _cursor.getInt(_cursorIndexOfILanguage);
          }
          if (_cursor.isNull(_cursorIndexOfAzFax)) {
            _tmpStClient.azFax = null;
          } else {
            _tmpStClient.azFax = _cursor.getString(_cursorIndexOfAzFax);
          }
          if (_cursor.isNull(_cursorIndexOfAzPhone)) {
            _tmpStClient.azPhone = null;
          } else {
            _tmpStClient.azPhone = _cursor.getString(_cursorIndexOfAzPhone);
          }
          if (_cursor.isNull(_cursorIndexOfAzEmail)) {
            _tmpStClient.azEmail = null;
          } else {
            _tmpStClient.azEmail = _cursor.getString(_cursorIndexOfAzEmail);
          }
          if (_cursor.isNull(_cursorIndexOfAzCity)) {
            _tmpStClient.azCity = null;
          } else {
            _tmpStClient.azCity = _cursor.getString(_cursorIndexOfAzCity);
          }
          if (_cursor.isNull(_cursorIndexOfAzZipCode)) {
            _tmpStClient.azZipCode = null;
          } else {
            _tmpStClient.azZipCode = _cursor.getString(_cursorIndexOfAzZipCode);
          }
          if (_cursor.isNull(_cursorIndexOfAzAddress)) {
            _tmpStClient.azAddress = null;
          } else {
            _tmpStClient.azAddress = _cursor.getString(_cursorIndexOfAzAddress);
          }
          if (_cursor.isNull(_cursorIndexOfAzFirstname)) {
            _tmpStClient.azFirstname = null;
          } else {
            _tmpStClient.azFirstname = _cursor.getString(_cursorIndexOfAzFirstname);
          }
          if (_cursor.isNull(_cursorIndexOfAzName)) {
            _tmpStClient.azName = null;
          } else {
            _tmpStClient.azName = _cursor.getString(_cursorIndexOfAzName);
          }
          if (_cursor.isNull(_cursorIndexOfICreateTime)) {
            _tmpStClient.iCreateTime = null;
          } else {
            _tmpStClient.iCreateTime = _cursor.getInt(_cursorIndexOfICreateTime);
          }
          if (_cursor.isNull(_cursorIndexOfIClientUsage)) {
            _tmpStClient.iClientUsage = null;
          } else {
            _tmpStClient.iClientUsage = _cursor.getInt(_cursorIndexOfIClientUsage);
          }
          if (_cursor.isNull(_cursorIndexOfIClientId)) {
            _tmpStClient.iClientId = null;
          } else {
            _tmpStClient.iClientId = _cursor.getInt(_cursorIndexOfIClientId);
          }
          final StStyle _tmpStyle;
          // Same three-column style test: the style object exists exactly when at least one of the
          // three columns holds a value.
          if (_cursor.isNull(_cursorIndexOfIsProVerified)
              && _cursor.isNull(_cursorIndexOfIsClientVerified)
              && _cursor.isNull(_cursorIndexOfIUserType)) {
            _tmpStyle = null;
          } else {
            _tmpStyle = new StStyle();
            if (_cursor.isNull(_cursorIndexOfIsProVerified)) {
              _tmpStyle.isProVerified = null;
            } else {
              _tmpStyle.isProVerified = _cursor.getInt(_cursorIndexOfIsProVerified);
            }
            if (_cursor.isNull(_cursorIndexOfIsClientVerified)) {
              _tmpStyle.isClientVerified = null;
            } else {
              _tmpStyle.isClientVerified = _cursor.getInt(_cursorIndexOfIsClientVerified);
            }
            if (_cursor.isNull(_cursorIndexOfIUserType)) {
              _tmpStyle.iUserType = null;
            } else {
              _tmpStyle.iUserType = _cursor.getInt(_cursorIndexOfIUserType);
            }
          }
          _tmpStClient.style = _tmpStyle;
        }
        _item.stClient = _tmpStClient;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are given back even if mapping throws, so a failed lookup
      // does not keep the query object out of the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a factory for pages of chats whose iStatus_ equals iStatus, newest time first. The
  // argument is bound once, right here, into a single query object that every data source from
  // this factory reuses, so a different status needs a new call. A null iStatus binds NULL and
  // gives no rows, since iStatus_ = NULL matches nothing.
  @Override
  public DataSource.Factory<Integer, AstChat> getMessagesListPaged(final Integer iStatus) {
    // Ordering uses the time column only, so rows with equal time have no fixed order among
    // themselves or across page boundaries. Under DESC, SQLite puts rows with a NULL time after
    // all rows that have one.
    final String _sql = "SELECT * FROM AstChat WHERE iStatus_ =? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (iStatus == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, iStatus);
    }
    // The paging library calls create for each new data source, including after the previous one
    // has been invalidated. Each call wraps the same bound query, so every source returns the same
    // filter.
    return new DataSource.Factory<Integer, AstChat>() {
      @Override
      public LimitOffsetDataSource<AstChat> create() {
        // The arguments are the database, the bound query, false so that loads are not wrapped in
        // a transaction, true so that the table observer is registered at once, and AstChat as the
        // table to watch. The source counts the query's rows and loads pages by LIMIT and OFFSET.
        // Any write to AstChat invalidates it, and the library then asks create for a new one.
        return new LimitOffsetDataSource<AstChat>(ChatsRoomsDao_Impl.this.__db, _statement, false, true, "AstChat") {
          // Maps one page's cursor to AstChat objects under the same rules as getAll. The data
          // source owns the cursor and closes it after this returns, so it is not closed here. The
          // column indexes are looked up again for every page.
          @Override
          @NonNull
          public List<AstChat> convertRows(@NonNull final Cursor cursor) {
            // column indexes looked up by column name
            final int _cursorIndexOfICTimeUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "iCTimeUpdate");
            final int _cursorIndexOfIStatus = CursorUtil.getColumnIndexOrThrow(cursor, "iStatus_");
            final int _cursorIndexOfIUnRead = CursorUtil.getColumnIndexOrThrow(cursor, "iUnRead");
            final int _cursorIndexOfITotal = CursorUtil.getColumnIndexOrThrow(cursor, "iTotal");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(cursor, "clientId");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
            final int _cursorIndexOfArCategories = CursorUtil.getColumnIndexOrThrow(cursor, "arCategories");
            final int _cursorIndexOfAstImages = CursorUtil.getColumnIndexOrThrow(cursor, "astImages");
            final int _cursorIndexOfAstSections = CursorUtil.getColumnIndexOrThrow(cursor, "astSections");
            final int _cursorIndexOfClientId_ = CursorUtil.getColumnIndexOrThrow(cursor, "clientId_");
            final int _cursorIndexOfAzLink = CursorUtil.getColumnIndexOrThrow(cursor, "azLink");
            final int _cursorIndexOfAzDescription = CursorUtil.getColumnIndexOrThrow(cursor, "azDescription_");
            final int _cursorIndexOfAzTitle = CursorUtil.getColumnIndexOrThrow(cursor, "azTitle");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfAzCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "azCurrency");
            final int _cursorIndexOfAzPrice = CursorUtil.getColumnIndexOrThrow(cursor, "azPrice");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfAzClientName = CursorUtil.getColumnIndexOrThrow(cursor, "azClientName");
            final int _cursorIndexOfBIsFavorites = CursorUtil.getColumnIndexOrThrow(cursor, "bIsFavorites");
            final int _cursorIndexOfIEncoding = CursorUtil.getColumnIndexOrThrow(cursor, "iEncoding");
            final int _cursorIndexOfIModifyDate = CursorUtil.getColumnIndexOrThrow(cursor, "iModifyDate");
            final int _cursorIndexOfIItemCode = CursorUtil.getColumnIndexOrThrow(cursor, "iItemCode");
            final int _cursorIndexOfIItemId = CursorUtil.getColumnIndexOrThrow(cursor, "iItemId");
            final int _cursorIndexOfISite = CursorUtil.getColumnIndexOrThrow(cursor, "iSite");
            final int _cursorIndexOfILastActivity = CursorUtil.getColumnIndexOrThrow(cursor, "iLastActivity");
            final int _cursorIndexOfAzStyle = CursorUtil.getColumnIndexOrThrow(cursor, "azStyle");
            // As in the other readers, _cursorIndexOfAzDescription_1 points at column
            // azDescription for the client, while _cursorIndexOfAzDescription points at
            // azDescription_ for the item data.
            final int _cursorIndexOfAzDescription_1 = CursorUtil.getColumnIndexOrThrow(cursor, "azDescription");
            final int _cursorIndexOfIItems = CursorUtil.getColumnIndexOrThrow(cursor, "iItems");
            final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(cursor, "iType");
            final int _cursorIndexOfAzTVA = CursorUtil.getColumnIndexOrThrow(cursor, "azTVA");
            final int _cursorIndexOfAzCountry = CursorUtil.getColumnIndexOrThrow(cursor, "azCountry");
            final int _cursorIndexOfICountryId = CursorUtil.getColumnIndexOrThrow(cursor, "iCountryId");
            final int _cursorIndexOfIContractType = CursorUtil.getColumnIndexOrThrow(cursor, "iContractType");
            final int _cursorIndexOfAzPinterest = CursorUtil.getColumnIndexOrThrow(cursor, "azPinterest");
            final int _cursorIndexOfAzGooglePlus = CursorUtil.getColumnIndexOrThrow(cursor, "azGooglePlus");
            final int _cursorIndexOfAzTwitter = CursorUtil.getColumnIndexOrThrow(cursor, "azTwitter");
            final int _cursorIndexOfAzFacebook = CursorUtil.getColumnIndexOrThrow(cursor, "azFacebook");
            final int _cursorIndexOfAzHomepage = CursorUtil.getColumnIndexOrThrow(cursor, "azHomepage");
            final int _cursorIndexOfBShowAddress = CursorUtil.getColumnIndexOrThrow(cursor, "bShowAddress");
            final int _cursorIndexOfBShowPhone = CursorUtil.getColumnIndexOrThrow(cursor, "bShowPhone");
            final int _cursorIndexOfAzColor = CursorUtil.getColumnIndexOrThrow(cursor, "azColor");
            final int _cursorIndexOfAzLogo = CursorUtil.getColumnIndexOrThrow(cursor, "azLogo");
            final int _cursorIndexOfAzAlias = CursorUtil.getColumnIndexOrThrow(cursor, "azAlias");
            final int _cursorIndexOfIStatus_1 = CursorUtil.getColumnIndexOrThrow(cursor, "iStatus");
            final int _cursorIndexOfAzSearchname = CursorUtil.getColumnIndexOrThrow(cursor, "azSearchname");
            final int _cursorIndexOfAzUsername = CursorUtil.getColumnIndexOrThrow(cursor, "azUsername");
            final int _cursorIndexOfILanguage = CursorUtil.getColumnIndexOrThrow(cursor, "iLanguage");
            final int _cursorIndexOfAzFax = CursorUtil.getColumnIndexOrThrow(cursor, "azFax");
            final int _cursorIndexOfAzPhone = CursorUtil.getColumnIndexOrThrow(cursor, "azPhone");
            final int _cursorIndexOfAzEmail = CursorUtil.getColumnIndexOrThrow(cursor, "azEmail");
            final int _cursorIndexOfAzCity = CursorUtil.getColumnIndexOrThrow(cursor, "azCity");
            final int _cursorIndexOfAzZipCode = CursorUtil.getColumnIndexOrThrow(cursor, "azZipCode");
            final int _cursorIndexOfAzAddress = CursorUtil.getColumnIndexOrThrow(cursor, "azAddress");
            final int _cursorIndexOfAzFirstname = CursorUtil.getColumnIndexOrThrow(cursor, "azFirstname");
            final int _cursorIndexOfAzName = CursorUtil.getColumnIndexOrThrow(cursor, "azName");
            final int _cursorIndexOfICreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "iCreateTime");
            final int _cursorIndexOfIClientUsage = CursorUtil.getColumnIndexOrThrow(cursor, "iClientUsage");
            final int _cursorIndexOfIClientId = CursorUtil.getColumnIndexOrThrow(cursor, "iClientId");
            final int _cursorIndexOfIsProVerified = CursorUtil.getColumnIndexOrThrow(cursor, "isProVerified");
            final int _cursorIndexOfIsClientVerified = CursorUtil.getColumnIndexOrThrow(cursor, "isClientVerified");
            final int _cursorIndexOfIUserType = CursorUtil.getColumnIndexOrThrow(cursor, "iUserType");
            // The list is sized to this page's row count, not the whole result; an empty page
            // gives an empty list.
            final List<AstChat> _result = new ArrayList<AstChat>(cursor.getCount());
            while (cursor.moveToNext()) {
              final AstChat _item;
              _item = new AstChat();
              if (cursor.isNull(_cursorIndexOfICTimeUpdate)) {
                _item.iCTimeUpdate = null;
              } else {
                _item.iCTimeUpdate = cursor.getInt(_cursorIndexOfICTimeUpdate);
              }
              if (cursor.isNull(_cursorIndexOfIStatus)) {
                _item.iStatus = null;
              } else {
                _item.iStatus = cursor.getInt(_cursorIndexOfIStatus);
              }
              if (cursor.isNull(_cursorIndexOfIUnRead)) {
                _item.iUnRead = null;
              } else {
                _item.iUnRead = cursor.getInt(_cursorIndexOfIUnRead);
              }
              if (cursor.isNull(_cursorIndexOfITotal)) {
                _item.iTotal = null;
              } else {
                _item.iTotal = cursor.getInt(_cursorIndexOfITotal);
              }
              if (cursor.isNull(_cursorIndexOfTime)) {
                _item.time = null;
              } else {
                _item.time = cursor.getInt(_cursorIndexOfTime);
              }
              if (cursor.isNull(_cursorIndexOfChatId)) {
                _item.chatId = null;
              } else {
                _item.chatId = cursor.getLong(_cursorIndexOfChatId);
              }
              if (cursor.isNull(_cursorIndexOfClientId)) {
                _item.clientId = null;
              } else {
                _item.clientId = cursor.getInt(_cursorIndexOfClientId);
              }
              if (cursor.isNull(_cursorIndexOfItemId)) {
                _item.itemId = null;
              } else {
                _item.itemId = cursor.getInt(_cursorIndexOfItemId);
              }
              final StItem _tmpStItem;
              // This is the same 19-column StItem test as in the other two readers, so a page item
              // has stItem null exactly when getAll would give null for that row.
              if (cursor.isNull(_cursorIndexOfArCategories)
                  && cursor.isNull(_cursorIndexOfAstImages)
                  && cursor.isNull(_cursorIndexOfAstSections)
                  && cursor.isNull(_cursorIndexOfClientId_)
                  && cursor.isNull(_cursorIndexOfAzLink)
                  && cursor.isNull(_cursorIndexOfAzDescription)
                  && cursor.isNull(_cursorIndexOfAzTitle)
                  && cursor.isNull(_cursorIndexOfType)
                  && cursor.isNull(_cursorIndexOfAzCurrency)
                  && cursor.isNull(_cursorIndexOfAzPrice)
                  && cursor.isNull(_cursorIndexOfPrice)
                  && cursor.isNull(_cursorIndexOfCategoryId)
                  && cursor.isNull(_cursorIndexOfAzClientName)
                  && cursor.isNull(_cursorIndexOfBIsFavorites)
                  && cursor.isNull(_cursorIndexOfIEncoding)
                  && cursor.isNull(_cursorIndexOfIModifyDate)
                  && cursor.isNull(_cursorIndexOfIItemCode)
                  && cursor.isNull(_cursorIndexOfIItemId)
                  && cursor.isNull(_cursorIndexOfISite)) {
                _tmpStItem = null;
              } else {
                _tmpStItem = new StItem();
                final StData _tmpStData;
                if (cursor.isNull(_cursorIndexOfAstImages)
                    && cursor.isNull(_cursorIndexOfAstSections)
                    && cursor.isNull(_cursorIndexOfClientId_)
                    && cursor.isNull(_cursorIndexOfAzLink)
                    && cursor.isNull(_cursorIndexOfAzDescription)
                    && cursor.isNull(_cursorIndexOfAzTitle)
                    && cursor.isNull(_cursorIndexOfType)
                    && cursor.isNull(_cursorIndexOfAzCurrency)
                    && cursor.isNull(_cursorIndexOfAzPrice)
                    && cursor.isNull(_cursorIndexOfPrice)
                    && cursor.isNull(_cursorIndexOfCategoryId)
                    && cursor.isNull(_cursorIndexOfAzClientName)
                    && cursor.isNull(_cursorIndexOfBIsFavorites)
                    && cursor.isNull(_cursorIndexOfIEncoding)
                    && cursor.isNull(_cursorIndexOfIModifyDate)
                    && cursor.isNull(_cursorIndexOfIItemCode)
                    && cursor.isNull(_cursorIndexOfIItemId)
                    && cursor.isNull(_cursorIndexOfISite)) {
                  _tmpStData = null;
                } else {
                  _tmpStData = new StData();
                  final String _tmp;
                  if (cursor.isNull(_cursorIndexOfAstImages)) {
                    _tmp = null;
                  } else {
                    _tmp = cursor.getString(_cursorIndexOfAstImages);
                  }
                  _tmpStData.astImages = AstAttributeConverterImagesChats.storedStringToMyObjects(_tmp);
                  final String _tmp_1;
                  if (cursor.isNull(_cursorIndexOfAstSections)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = cursor.getString(_cursorIndexOfAstSections);
                  }
                  _tmpStData.astSections = AstAttributeConverterAstSections.storedStringToMyObjects(_tmp_1);
                  if (cursor.isNull(_cursorIndexOfClientId_)) {
                    _tmpStData.clientId_ = null;
                  } else {
                    _tmpStData.clientId_ = cursor.getInt(_cursorIndexOfClientId_);
                  }
                  if (cursor.isNull(_cursorIndexOfAzLink)) {
                    _tmpStData.azLink = null;
                  } else {
                    _tmpStData.azLink = cursor.getString(_cursorIndexOfAzLink);
                  }
                  if (cursor.isNull(_cursorIndexOfAzDescription)) {
                    _tmpStData.azDescription_ = null;
                  } else {
                    _tmpStData.azDescription_ = cursor.getString(_cursorIndexOfAzDescription);
                  }
                  if (cursor.isNull(_cursorIndexOfAzTitle)) {
                    _tmpStData.azTitle = null;
                  } else {
                    _tmpStData.azTitle = cursor.getString(_cursorIndexOfAzTitle);
                  }
                  if (cursor.isNull(_cursorIndexOfType)) {
                    _tmpStData.type = null;
                  } else {
                    _tmpStData.type = cursor.getInt(_cursorIndexOfType);
                  }
                  if (cursor.isNull(_cursorIndexOfAzCurrency)) {
                    _tmpStData.azCurrency = null;
                  } else {
                    _tmpStData.azCurrency = cursor.getString(_cursorIndexOfAzCurrency);
                  }
                  if (cursor.isNull(_cursorIndexOfAzPrice)) {
                    _tmpStData.azPrice = null;
                  } else {
                    _tmpStData.azPrice = cursor.getString(_cursorIndexOfAzPrice);
                  }
                  if (cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpStData.price = null;
                  } else {
                    _tmpStData.price = cursor.getInt(_cursorIndexOfPrice);
                  }
                  if (cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpStData.categoryId = null;
                  } else {
                    _tmpStData.categoryId = cursor.getInt(_cursorIndexOfCategoryId);
                  }
                  if (cursor.isNull(_cursorIndexOfAzClientName)) {
                    _tmpStData.azClientName = null;
                  } else {
                    _tmpStData.azClientName = cursor.getString(_cursorIndexOfAzClientName);
                  }
                  if (cursor.isNull(_cursorIndexOfBIsFavorites)) {
                    _tmpStData.bIsFavorites = null;
                  } else {
                    _tmpStData.bIsFavorites = cursor.getInt(_cursorIndexOfBIsFavorites);
                  }
                  // Here some fields pass through a local variable before assignment, while the
                  // other readers assign directly. The stored values are the same either way.
                  final Integer _tmpIEncoding;
                  if (cursor.isNull(_cursorIndexOfIEncoding)) {
                    _tmpIEncoding = null;
                  } else {
                    _tmpIEncoding = cursor.getInt(_cursorIndexOfIEncoding);
                  }
                  _tmpStData.iEncoding = _tmpIEncoding;
                  final Integer _tmpIModifyDate;
                  if (cursor.isNull(_cursorIndexOfIModifyDate)) {
                    _tmpIModifyDate = null;
                  } else {
                    _tmpIModifyDate = cursor.getInt(_cursorIndexOfIModifyDate);
                  }
                  _tmpStData.iModifyDate = _tmpIModifyDate;
                  final Integer _tmpIItemCode;
                  if (cursor.isNull(_cursorIndexOfIItemCode)) {
                    _tmpIItemCode = null;
                  } else {
                    _tmpIItemCode = cursor.getInt(_cursorIndexOfIItemCode);
                  }
                  _tmpStData.iItemCode = _tmpIItemCode;
                  if (cursor.isNull(_cursorIndexOfIItemId)) {
                    _tmpStData.iItemId = null;
                  } else {
                    _tmpStData.iItemId = cursor.getInt(_cursorIndexOfIItemId);
                  }
                  final Integer _tmpISite;
                  if (cursor.isNull(_cursorIndexOfISite)) {
                    _tmpISite = null;
                  } else {
                    _tmpISite = cursor.getInt(_cursorIndexOfISite);
                  }
                  _tmpStData.iSite = _tmpISite;
                }
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfArCategories)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfArCategories);
                }
                _tmpStItem.arCategories = AstAttributeConverterV3.storedStringToMyObjects(_tmp_2);
                _tmpStItem.stData = _tmpStData;
              }
              _item.stItem = _tmpStItem;
              final StClient _tmpStClient;
              // This is the same 37-column client test as in the other readers. A style-only row
              // still produces a StClient.
              if (cursor.isNull(_cursorIndexOfILastActivity)
                  && cursor.isNull(_cursorIndexOfAzStyle)
                  && cursor.isNull(_cursorIndexOfAzDescription_1)
                  && cursor.isNull(_cursorIndexOfIItems)
                  && cursor.isNull(_cursorIndexOfIType)
                  && cursor.isNull(_cursorIndexOfAzTVA)
                  && cursor.isNull(_cursorIndexOfAzCountry)
                  && cursor.isNull(_cursorIndexOfICountryId)
                  && cursor.isNull(_cursorIndexOfIContractType)
                  && cursor.isNull(_cursorIndexOfAzPinterest)
                  && cursor.isNull(_cursorIndexOfAzGooglePlus)
                  && cursor.isNull(_cursorIndexOfAzTwitter)
                  && cursor.isNull(_cursorIndexOfAzFacebook)
                  && cursor.isNull(_cursorIndexOfAzHomepage)
                  && cursor.isNull(_cursorIndexOfBShowAddress)
                  && cursor.isNull(_cursorIndexOfBShowPhone)
                  && cursor.isNull(_cursorIndexOfAzColor)
                  && cursor.isNull(_cursorIndexOfAzLogo)
                  && cursor.isNull(_cursorIndexOfAzAlias)
                  && cursor.isNull(_cursorIndexOfIStatus_1)
                  && cursor.isNull(_cursorIndexOfAzSearchname)
                  && cursor.isNull(_cursorIndexOfAzUsername)
                  && cursor.isNull(_cursorIndexOfILanguage)
                  && cursor.isNull(_cursorIndexOfAzFax)
                  && cursor.isNull(_cursorIndexOfAzPhone)
                  && cursor.isNull(_cursorIndexOfAzEmail)
                  && cursor.isNull(_cursorIndexOfAzCity)
                  && cursor.isNull(_cursorIndexOfAzZipCode)
                  && cursor.isNull(_cursorIndexOfAzAddress)
                  && cursor.isNull(_cursorIndexOfAzFirstname)
                  && cursor.isNull(_cursorIndexOfAzName)
                  && cursor.isNull(_cursorIndexOfICreateTime)
                  && cursor.isNull(_cursorIndexOfIClientUsage)
                  && cursor.isNull(_cursorIndexOfIClientId)
                  && cursor.isNull(_cursorIndexOfIsProVerified)
                  && cursor.isNull(_cursorIndexOfIsClientVerified)
                  && cursor.isNull(_cursorIndexOfIUserType)) {
                _tmpStClient = null;
              } else {
                _tmpStClient = new StClient();
                // As in the other readers, getInt here gives 0 for a NULL iLastActivity once any
                // other client column is set.
                _tmpStClient.iLastActivity = cursor.getInt(_cursorIndexOfILastActivity);
                if (cursor.isNull(_cursorIndexOfAzStyle)) {
                  _tmpStClient.azStyle = null;
                } else {
                  _tmpStClient.azStyle = cursor.getString(_cursorIndexOfAzStyle);
                }
                if (cursor.isNull(_cursorIndexOfAzDescription_1)) {
                  _tmpStClient.azDescription = null;
                } else {
                  _tmpStClient.azDescription = cursor.getString(_cursorIndexOfAzDescription_1);
                }
                if (cursor.isNull(_cursorIndexOfIItems)) {
                  _tmpStClient.iItems = null;
                } else {
                  _tmpStClient.iItems = cursor.getInt(_cursorIndexOfIItems);
                }
                if (cursor.isNull(_cursorIndexOfIType)) {
                  _tmpStClient.iType = null;
                } else {
                  _tmpStClient.iType = cursor.getInt(_cursorIndexOfIType);
                }
                if (cursor.isNull(_cursorIndexOfAzTVA)) {
                  _tmpStClient.azTVA = null;
                } else {
                  _tmpStClient.azTVA = cursor.getString(_cursorIndexOfAzTVA);
                }
                if (cursor.isNull(_cursorIndexOfAzCountry)) {
                  _tmpStClient.azCountry = null;
                } else {
                  _tmpStClient.azCountry = cursor.getString(_cursorIndexOfAzCountry);
                }
                if (cursor.isNull(_cursorIndexOfICountryId)) {
                  _tmpStClient.iCountryId = null;
                } else {
                  _tmpStClient.iCountryId = cursor.getInt(_cursorIndexOfICountryId);
                }
                if (cursor.isNull(_cursorIndexOfIContractType)) {
                  _tmpStClient.iContractType = null;
                } else {
                  _tmpStClient.iContractType = cursor.getInt(_cursorIndexOfIContractType);
                }
                if (cursor.isNull(_cursorIndexOfAzPinterest)) {
                  _tmpStClient.azPinterest = null;
                } else {
                  _tmpStClient.azPinterest = cursor.getString(_cursorIndexOfAzPinterest);
                }
                // Like the item-data fields above, the remaining client fields go through locals
                // first, with the same NULL-to-null rule as the other readers.
                final String _tmpAzGooglePlus;
                if (cursor.isNull(_cursorIndexOfAzGooglePlus)) {
                  _tmpAzGooglePlus = null;
                } else {
                  _tmpAzGooglePlus = cursor.getString(_cursorIndexOfAzGooglePlus);
                }
                _tmpStClient.azGooglePlus = _tmpAzGooglePlus;
                final String _tmpAzTwitter;
                if (cursor.isNull(_cursorIndexOfAzTwitter)) {
                  _tmpAzTwitter = null;
                } else {
                  _tmpAzTwitter = cursor.getString(_cursorIndexOfAzTwitter);
                }
                _tmpStClient.azTwitter = _tmpAzTwitter;
                final String _tmpAzFacebook;
                if (cursor.isNull(_cursorIndexOfAzFacebook)) {
                  _tmpAzFacebook = null;
                } else {
                  _tmpAzFacebook = cursor.getString(_cursorIndexOfAzFacebook);
                }
                _tmpStClient.azFacebook = _tmpAzFacebook;
                final String _tmpAzHomepage;
                if (cursor.isNull(_cursorIndexOfAzHomepage)) {
                  _tmpAzHomepage = null;
                } else {
                  _tmpAzHomepage = cursor.getString(_cursorIndexOfAzHomepage);
                }
                _tmpStClient.azHomepage = _tmpAzHomepage;
                final Integer _tmpBShowAddress;
                if (cursor.isNull(_cursorIndexOfBShowAddress)) {
                  _tmpBShowAddress = null;
                } else {
                  _tmpBShowAddress = cursor.getInt(_cursorIndexOfBShowAddress);
                }
                _tmpStClient.bShowAddress = _tmpBShowAddress;
                final Integer _tmpBShowPhone;
                if (cursor.isNull(_cursorIndexOfBShowPhone)) {
                  _tmpBShowPhone = null;
                } else {
                  _tmpBShowPhone = cursor.getInt(_cursorIndexOfBShowPhone);
                }
                _tmpStClient.bShowPhone = _tmpBShowPhone;
                final String _tmpAzColor;
                if (cursor.isNull(_cursorIndexOfAzColor)) {
                  _tmpAzColor = null;
                } else {
                  _tmpAzColor = cursor.getString(_cursorIndexOfAzColor);
                }
                _tmpStClient.azColor = _tmpAzColor;
                final String _tmpAzLogo;
                if (cursor.isNull(_cursorIndexOfAzLogo)) {
                  _tmpAzLogo = null;
                } else {
                  _tmpAzLogo = cursor.getString(_cursorIndexOfAzLogo);
                }
                _tmpStClient.azLogo = _tmpAzLogo;
                final String _tmpAzAlias;
                if (cursor.isNull(_cursorIndexOfAzAlias)) {
                  _tmpAzAlias = null;
                } else {
                  _tmpAzAlias = cursor.getString(_cursorIndexOfAzAlias);
                }
                _tmpStClient.azAlias = _tmpAzAlias;
                final Integer _tmpIStatus;
                if (cursor.isNull(_cursorIndexOfIStatus_1)) {
                  _tmpIStatus = null;
                } else {
                  _tmpIStatus = cursor.getInt(_cursorIndexOfIStatus_1);
                }
                _tmpStClient.iStatus = _tmpIStatus;
                final String _tmpAzSearchname;
                if (cursor.isNull(_cursorIndexOfAzSearchname)) {
                  _tmpAzSearchname = null;
                } else {
                  _tmpAzSearchname = cursor.getString(_cursorIndexOfAzSearchname);
                }
                _tmpStClient.azSearchname = _tmpAzSearchname;
                final String _tmpAzUsername;
                if (cursor.isNull(_cursorIndexOfAzUsername)) {
                  _tmpAzUsername = null;
                } else {
                  _tmpAzUsername = cursor.getString(_cursorIndexOfAzUsername);
                }
                _tmpStClient.azUsername = _tmpAzUsername;
                final Integer _tmpILanguage;
                if (cursor.isNull(_cursorIndexOfILanguage)) {
                  _tmpILanguage = null;
                } else {
                  _tmpILanguage = cursor.getInt(_cursorIndexOfILanguage);
                }
                _tmpStClient.iLanguage = _tmpILanguage;
                final String _tmpAzFax;
                if (cursor.isNull(_cursorIndexOfAzFax)) {
                  _tmpAzFax = null;
                } else {
                  _tmpAzFax = cursor.getString(_cursorIndexOfAzFax);
                }
                _tmpStClient.azFax = _tmpAzFax;
                final String _tmpAzPhone;
                if (cursor.isNull(_cursorIndexOfAzPhone)) {
                  _tmpAzPhone = null;
                } else {
                  _tmpAzPhone = cursor.getString(_cursorIndexOfAzPhone);
                }
                _tmpStClient.azPhone = _tmpAzPhone;
                final String _tmpAzEmail;
                if (cursor.isNull(_cursorIndexOfAzEmail)) {
                  _tmpAzEmail = null;
                } else {
                  _tmpAzEmail = cursor.getString(_cursorIndexOfAzEmail);
                }
                _tmpStClient.azEmail = _tmpAzEmail;
                final String _tmpAzCity;
                if (cursor.isNull(_cursorIndexOfAzCity)) {
                  _tmpAzCity = null;
                } else {
                  _tmpAzCity = cursor.getString(_cursorIndexOfAzCity);
                }
                _tmpStClient.azCity = _tmpAzCity;
                final String _tmpAzZipCode;
                if (cursor.isNull(_cursorIndexOfAzZipCode)) {
                  _tmpAzZipCode = null;
                } else {
                  _tmpAzZipCode = cursor.getString(_cursorIndexOfAzZipCode);
                }
                _tmpStClient.azZipCode = _tmpAzZipCode;
                final String _tmpAzAddress;
                if (cursor.isNull(_cursorIndexOfAzAddress)) {
                  _tmpAzAddress = null;
                } else {
                  _tmpAzAddress = cursor.getString(_cursorIndexOfAzAddress);
                }
                _tmpStClient.azAddress = _tmpAzAddress;
                final String _tmpAzFirstname;
                if (cursor.isNull(_cursorIndexOfAzFirstname)) {
                  _tmpAzFirstname = null;
                } else {
                  _tmpAzFirstname = cursor.getString(_cursorIndexOfAzFirstname);
                }
                _tmpStClient.azFirstname = _tmpAzFirstname;
                final String _tmpAzName;
                if (cursor.isNull(_cursorIndexOfAzName)) {
                  _tmpAzName = null;
                } else {
                  _tmpAzName = cursor.getString(_cursorIndexOfAzName);
                }
                _tmpStClient.azName = _tmpAzName;
                final Integer _tmpICreateTime;
                if (cursor.isNull(_cursorIndexOfICreateTime)) {
                  _tmpICreateTime = null;
                } else {
                  _tmpICreateTime = cursor.getInt(_cursorIndexOfICreateTime);
                }
                _tmpStClient.iCreateTime = _tmpICreateTime;
                final Integer _tmpIClientUsage;
                if (cursor.isNull(_cursorIndexOfIClientUsage)) {
                  _tmpIClientUsage = null;
                } else {
                  _tmpIClientUsage = cursor.getInt(_cursorIndexOfIClientUsage);
                }
                _tmpStClient.iClientUsage = _tmpIClientUsage;
                final Integer _tmpIClientId;
                if (cursor.isNull(_cursorIndexOfIClientId)) {
                  _tmpIClientId = null;
                } else {
                  _tmpIClientId = cursor.getInt(_cursorIndexOfIClientId);
                }
                _tmpStClient.iClientId = _tmpIClientId;
                final StStyle _tmpStyle;
                // The style object is built here only when at least one of its three columns is
                // non-NULL, matching the other two readers.
                if (cursor.isNull(_cursorIndexOfIsProVerified)
                    && cursor.isNull(_cursorIndexOfIsClientVerified)
                    && cursor.isNull(_cursorIndexOfIUserType)) {
                  _tmpStyle = null;
                } else {
                  _tmpStyle = new StStyle();
                  final Integer _tmpIsProVerified;
                  if (cursor.isNull(_cursorIndexOfIsProVerified)) {
                    _tmpIsProVerified = null;
                  } else {
                    _tmpIsProVerified = cursor.getInt(_cursorIndexOfIsProVerified);
                  }
                  _tmpStyle.isProVerified = _tmpIsProVerified;
                  final Integer _tmpIsClientVerified;
                  if (cursor.isNull(_cursorIndexOfIsClientVerified)) {
                    _tmpIsClientVerified = null;
                  } else {
                    _tmpIsClientVerified = cursor.getInt(_cursorIndexOfIsClientVerified);
                  }
                  _tmpStyle.isClientVerified = _tmpIsClientVerified;
                  final Integer _tmpIUserType;
                  if (cursor.isNull(_cursorIndexOfIUserType)) {
                    _tmpIUserType = null;
                  } else {
                    _tmpIUserType = cursor.getInt(_cursorIndexOfIUserType);
                  }
                  _tmpStyle.iUserType = _tmpIUserType;
                }
                _tmpStClient.style = _tmpStyle;
              }
              _item.stClient = _tmpStClient;
              _result.add(_item);
            }
            // Returns only this page's items; the data source keeps track of page positions and
            // the total count.
            return _result;
          }
        };
      }
    };
  }
}
