/*
 * Room database implementation backing three tables, AstItem, AstMessage and AstChat, at schema
 * version 5. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates
 * those tables, forwards lifecycle events to registered callbacks, and guards the file with an
 * identity hash stored in room_master_table. onOpen must store the database before the
 * invalidation tracker and callbacks run. The three DAOs are built lazily on first access and
 * share this instance. clearAllTables empties every table in one transaction and then checkpoints
 * and vacuums the file.
 */
package com.minovan.freeads.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("DEPRECATION")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so each DAO is constructed at most once per database
   * instance, even when first requested from several threads; passing this lets the DAO run its
   * queries through this database.
   */
  private val _lastSeenAdsDao: Lazy<LastSeenAdsDao> = lazy {
    LastSeenAdsDao_Impl(this)
  }

  private val _chatRoomsDao: Lazy<ChatsRoomsDao> = lazy {
    ChatsRoomsDao_Impl(this)
  }

  private val _chatMessagesDao: Lazy<ChatMessagesDao> = lazy {
    ChatMessagesDao_Impl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 5 is the schema version; when the file on disk has another version, RoomOpenHelper looks
    // for matching migrations in the configuration, or, if destructive fallback is allowed, calls
    // dropAllTables and then createAllTables.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(5) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every column is nullable except writeTimeToDB, which is NOT NULL. Because iItemId is
        // declared INTEGER and is the primary key, SQLite treats it as the rowid, so inserting a
        // null id gets a fresh one. IF NOT EXISTS makes repeating this statement harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AstItem` (`iItemId` INTEGER, `astImages` TEXT, `astAttributes` TEXT, `azDescription` TEXT, `azTitle` TEXT, `iType` INTEGER, `iStartDate` INTEGER, `bIsNegotiable` INTEGER, `azCurrency` TEXT, `azPrice` TEXT, `iPrice` INTEGER, `iCategoryId` INTEGER, `iClientId` INTEGER, `bIsFavorites` INTEGER, `iEncoding` INTEGER, `iModifyDate` INTEGER, `iItemCode` INTEGER, `iLongitude` INTEGER, `iLatitude` INTEGER, `iClientType` INTEGER, `azLink` TEXT, `azUrl` TEXT, `azFile` TEXT, `iStatus` INTEGER, `writeTimeToDB` INTEGER NOT NULL, PRIMARY KEY(`iItemId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AstMessage` (`messageId` INTEGER, `total` INTEGER, `ownerId` INTEGER, `azText` TEXT, `timeCreate` INTEGER, `status` INTEGER, `bread` INTEGER, `messageType` INTEGER, PRIMARY KEY(`messageId`))")
        // AstChat has 64 columns, including iStatus_, clientId_ and azDescription_, which are
        // distinct from iStatus, clientId and azDescription. Every name here must match the
        // validation map in onValidateSchema exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AstChat` (`iCTimeUpdate` INTEGER, `iStatus_` INTEGER, `iUnRead` INTEGER, `iTotal` INTEGER, `time` INTEGER, `chatId` INTEGER, `clientId` INTEGER, `itemId` INTEGER, `arCategories` TEXT, `astImages` TEXT, `astSections` TEXT, `clientId_` INTEGER, `azLink` TEXT, `azDescription_` TEXT, `azTitle` TEXT, `type` INTEGER, `azCurrency` TEXT, `azPrice` TEXT, `price` INTEGER, `categoryId` INTEGER, `azClientName` TEXT, `bIsFavorites` INTEGER, `iEncoding` INTEGER, `iModifyDate` INTEGER, `iItemCode` INTEGER, `iItemId` INTEGER, `iSite` INTEGER, `iLastActivity` INTEGER, `azStyle` TEXT, `azDescription` TEXT, `iItems` INTEGER, `iType` INTEGER, `azTVA` TEXT, `azCountry` TEXT, `iCountryId` INTEGER, `iContractType` INTEGER, `azPinterest` TEXT, `azGooglePlus` TEXT, `azTwitter` TEXT, `azFacebook` TEXT, `azHomepage` TEXT, `bShowAddress` INTEGER, `bShowPhone` INTEGER, `azColor` TEXT, `azLogo` TEXT, `azAlias` TEXT, `iStatus` INTEGER, `azSearchname` TEXT, `azUsername` TEXT, `iLanguage` INTEGER, `azFax` TEXT, `azPhone` TEXT, `azEmail` TEXT, `azCity` TEXT, `azZipCode` TEXT, `azAddress` TEXT, `azFirstname` TEXT, `azName` TEXT, `iCreateTime` INTEGER, `iClientUsage` INTEGER, `iClientId` INTEGER, `isProVerified` INTEGER, `isClientVerified` INTEGER, `iUserType` INTEGER, PRIMARY KEY(`chatId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash goes in a single row with fixed id 42, and INSERT OR REPLACE overwrites it. On
        // later opens RoomOpenHelper reads this row and refuses to open a file whose hash differs
        // from the one passed to it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '535bf9536fba3b57ea8114a5cd1b5bf3')")
      }

      // Only the three entity tables are dropped; room_master_table stays and is overwritten when
      // createAllTables runs again.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `AstItem`")
        db.execSQL("DROP TABLE IF EXISTS `AstMessage`")
        db.execSQL("DROP TABLE IF EXISTS `AstChat`")
        // mCallbacks is read once into a local, so the null check and the loop use the same
        // reference.
        val callbacks = mCallbacks
        if (callbacks != null) {
          val iterator = callbacks.iterator()
          while (iterator.hasNext()) {
            iterator.next().onDestructiveMigration(db)
          }
        }
      }

      // Called after the tables are created for a new file, so callbacks can already write to
      // them.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val callbacks = mCallbacks
        if (callbacks != null) {
          val iterator = callbacks.iterator()
          while (iterator.hasNext()) {
            iterator.next().onCreate(db)
          }
        }
      }

      // Order matters: mDatabase must be set before the invalidation tracker is initialised and
      // before user callbacks run, because both use this database.
      override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val callbacks = mCallbacks
        if (callbacks != null) {
          val iterator = callbacks.iterator()
          while (iterator.hasNext()) {
            iterator.next().onOpen(db)
          }
        }
      }

      // Runs before migrations. All trigger names are read into a list and the cursor is closed
      // before any DROP, so sqlite_master is not changed while it is still being read.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // drop leftover FTS content sync triggers
        val triggerNames = buildList {
          db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
              add(cursor.getString(0))
            }
          }
        }
        for (triggerName in triggerNames) {
          // Only triggers with Room's FTS content-sync prefix are dropped; other triggers stay in
          // place.
          if (triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + triggerName)
          }
        }
      }

      // Nothing is rebuilt after a migration; validation below then checks the result.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // For each table, builds the expected TableInfo, reads the real one from the file and
      // compares them. The first mismatch returns a failure that holds both descriptions, and
      // RoomOpenHelper then refuses to open the database. Any column, type, nullability or key
      // change in createAllTables must be mirrored here.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 25 matches the 25 columns of the CREATE statement for AstItem.
        val _columnsAstItem: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(25)
        // Arguments are name, declared type, not-null flag and primary-key position. Position 1
        // marks the first column of the key, and 0 marks a column outside it, so iItemId alone
        // forms the key.
        _columnsAstItem.put("iItemId", TableInfo.Column("iItemId", "INTEGER", false, 1, null, 1))
        _columnsAstItem.put("astImages", TableInfo.Column("astImages", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("astAttributes", TableInfo.Column("astAttributes", "TEXT", false, 0, null,
            1))
        _columnsAstItem.put("azDescription", TableInfo.Column("azDescription", "TEXT", false, 0, null,
            1))
        _columnsAstItem.put("azTitle", TableInfo.Column("azTitle", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("iType", TableInfo.Column("iType", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("iStartDate", TableInfo.Column("iStartDate", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("bIsNegotiable", TableInfo.Column("bIsNegotiable", "INTEGER", false, 0,
            null, 1))
        _columnsAstItem.put("azCurrency", TableInfo.Column("azCurrency", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("azPrice", TableInfo.Column("azPrice", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("iPrice", TableInfo.Column("iPrice", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("iCategoryId", TableInfo.Column("iCategoryId", "INTEGER", false, 0, null,
            1))
        _columnsAstItem.put("iClientId", TableInfo.Column("iClientId", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("bIsFavorites", TableInfo.Column("bIsFavorites", "INTEGER", false, 0, null,
            1))
        _columnsAstItem.put("iEncoding", TableInfo.Column("iEncoding", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("iModifyDate", TableInfo.Column("iModifyDate", "INTEGER", false, 0, null,
            1))
        _columnsAstItem.put("iItemCode", TableInfo.Column("iItemCode", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("iLongitude", TableInfo.Column("iLongitude", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("iLatitude", TableInfo.Column("iLatitude", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("iClientType", TableInfo.Column("iClientType", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("azLink", TableInfo.Column("azLink", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("azUrl", TableInfo.Column("azUrl", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("azFile", TableInfo.Column("azFile", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("iStatus", TableInfo.Column("iStatus", "INTEGER", false, 0, null, 1))
        // notNull true mirrors NOT NULL in createAllTables; changing only one of the two makes
        // validation fail.
        _columnsAstItem.put("writeTimeToDB", TableInfo.Column("writeTimeToDB", "INTEGER", true, 0, null,
            1))
        // The expected table has no foreign keys or indices, so the file's table must have none
        // either.
        val _foreignKeysAstItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAstItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAstItem: TableInfo = TableInfo("AstItem", _columnsAstItem, _foreignKeysAstItem,
            _indicesAstItem)
        val _existingAstItem: TableInfo = TableInfo.read(db, "AstItem")
        if (!_infoAstItem.equals(_existingAstItem)) {
          // The message names the entity class and prints expected versus found, which is what
          // shows in the exception when validation fails.
          return RoomOpenHelper.ValidationResult(false,
              "AstItem(com.minovan.freeads.pojoItems.AstItem).\n Expected:\n" + _infoAstItem
              + "\n Found:\n" + _existingAstItem)
        }
        // AstMessage expects 8 columns, with messageId at primary-key position 1.
        val _columnsAstMessage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsAstMessage.put("messageId", TableInfo.Column("messageId", "INTEGER", false, 1, null, 1))
        _columnsAstMessage.put("total", TableInfo.Column("total", "INTEGER", false, 0, null, 1))
        _columnsAstMessage.put("ownerId", TableInfo.Column("ownerId", "INTEGER", false, 0, null, 1))
        _columnsAstMessage.put("azText", TableInfo.Column("azText", "TEXT", false, 0, null, 1))
        _columnsAstMessage.put("timeCreate", TableInfo.Column("timeCreate", "INTEGER", false, 0, null,
            1))
        _columnsAstMessage.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, 1))
        _columnsAstMessage.put("bread", TableInfo.Column("bread", "INTEGER", false, 0, null, 1))
        _columnsAstMessage.put("messageType", TableInfo.Column("messageType", "INTEGER", false, 0, null,
            1))
        val _foreignKeysAstMessage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAstMessage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAstMessage: TableInfo = TableInfo("AstMessage", _columnsAstMessage,
            _foreignKeysAstMessage, _indicesAstMessage)
        val _existingAstMessage: TableInfo = TableInfo.read(db, "AstMessage")
        if (!_infoAstMessage.equals(_existingAstMessage)) {
          return RoomOpenHelper.ValidationResult(false,
              "AstMessage(com.minovan.freeads.PojoChatMessagesGet.AstMessage).\n Expected:\n"
              + _infoAstMessage + "\n Found:\n" + _existingAstMessage)
        }
        // AstChat expects 64 columns; the key column chatId is the sixth one added, at position 1.
        val _columnsAstChat: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(64)
        _columnsAstChat.put("iCTimeUpdate", TableInfo.Column("iCTimeUpdate", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("iStatus_", TableInfo.Column("iStatus_", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iUnRead", TableInfo.Column("iUnRead", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iTotal", TableInfo.Column("iTotal", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("time", TableInfo.Column("time", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("chatId", TableInfo.Column("chatId", "INTEGER", false, 1, null, 1))
        _columnsAstChat.put("clientId", TableInfo.Column("clientId", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("itemId", TableInfo.Column("itemId", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("arCategories", TableInfo.Column("arCategories", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("astImages", TableInfo.Column("astImages", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("astSections", TableInfo.Column("astSections", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("clientId_", TableInfo.Column("clientId_", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azLink", TableInfo.Column("azLink", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azDescription_", TableInfo.Column("azDescription_", "TEXT", false, 0, null,
            1))
        _columnsAstChat.put("azTitle", TableInfo.Column("azTitle", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azCurrency", TableInfo.Column("azCurrency", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azPrice", TableInfo.Column("azPrice", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("price", TableInfo.Column("price", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("categoryId", TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azClientName", TableInfo.Column("azClientName", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("bIsFavorites", TableInfo.Column("bIsFavorites", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("iEncoding", TableInfo.Column("iEncoding", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iModifyDate", TableInfo.Column("iModifyDate", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iItemCode", TableInfo.Column("iItemCode", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iItemId", TableInfo.Column("iItemId", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iSite", TableInfo.Column("iSite", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iLastActivity", TableInfo.Column("iLastActivity", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("azStyle", TableInfo.Column("azStyle", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azDescription", TableInfo.Column("azDescription", "TEXT", false, 0, null,
            1))
        _columnsAstChat.put("iItems", TableInfo.Column("iItems", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iType", TableInfo.Column("iType", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azTVA", TableInfo.Column("azTVA", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azCountry", TableInfo.Column("azCountry", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("iCountryId", TableInfo.Column("iCountryId", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iContractType", TableInfo.Column("iContractType", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("azPinterest", TableInfo.Column("azPinterest", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azGooglePlus", TableInfo.Column("azGooglePlus", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azTwitter", TableInfo.Column("azTwitter", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azFacebook", TableInfo.Column("azFacebook", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azHomepage", TableInfo.Column("azHomepage", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("bShowAddress", TableInfo.Column("bShowAddress", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("bShowPhone", TableInfo.Column("bShowPhone", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azColor", TableInfo.Column("azColor", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azLogo", TableInfo.Column("azLogo", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azAlias", TableInfo.Column("azAlias", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("iStatus", TableInfo.Column("iStatus", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azSearchname", TableInfo.Column("azSearchname", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azUsername", TableInfo.Column("azUsername", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("iLanguage", TableInfo.Column("iLanguage", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azFax", TableInfo.Column("azFax", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azPhone", TableInfo.Column("azPhone", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azEmail", TableInfo.Column("azEmail", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azCity", TableInfo.Column("azCity", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azZipCode", TableInfo.Column("azZipCode", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azAddress", TableInfo.Column("azAddress", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azFirstname", TableInfo.Column("azFirstname", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azName", TableInfo.Column("azName", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("iCreateTime", TableInfo.Column("iCreateTime", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iClientUsage", TableInfo.Column("iClientUsage", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("iClientId", TableInfo.Column("iClientId", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("isProVerified", TableInfo.Column("isProVerified", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("isClientVerified", TableInfo.Column("isClientVerified", "INTEGER", false, 0,
            null, 1))
        _columnsAstChat.put("iUserType", TableInfo.Column("iUserType", "INTEGER", false, 0, null, 1))
        val _foreignKeysAstChat: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAstChat: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAstChat: TableInfo = TableInfo("AstChat", _columnsAstChat, _foreignKeysAstChat,
            _indicesAstChat)
        val _existingAstChat: TableInfo = TableInfo.read(db, "AstChat")
        if (!_infoAstChat.equals(_existingAstChat)) {
          return RoomOpenHelper.ValidationResult(false,
              "AstChat(com.minovan.freeads.PojoClassifiedsChatsGet.AstChat).\n Expected:\n" + _infoAstChat
              + "\n Found:\n" + _existingAstChat)
        }
        // Reached only when all three tables match their expected descriptions.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "535bf9536fba3b57ea8114a5cd1b5bf3", "535bf9536fba3b57ea8114a5cd1b5bf3")
    val _context = config.context
    val _name = config.name
    // The configured factory builds the helper, with the name taken from the configuration; a null
    // name gives an in-memory database.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build())
  }

  /**
   * Watches the three entity tables so observable queries rerun after writes; the maps are empty
   * because there are no FTS shadow tables and no views.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AstItem", "AstMessage", "AstChat")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All three deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back, leaving every table as it was.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `AstItem`")
      _db.execSQL("DELETE FROM `AstMessage`")
      _db.execSQL("DELETE FROM `AstChat`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint writes the logged changes into the main database file; the result
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM must come after endTransaction because SQLite rejects it inside a transaction. It
      // is skipped when inTransaction() returns true.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, so Room can
   * check at setup that each of them was supplied.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(LastSeenAdsDao::class.java, LastSeenAdsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatsRoomsDao::class.java, ChatsRoomsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatMessagesDao::class.java, ChatMessagesDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are needed, so the set is empty.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * There are no auto-migrations, so moving from an older version needs a Migration in the
   * configuration or destructive fallback.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads the lazy value, so the DAO is built on first call and the same instance is
   * returned afterwards.
   */
  override fun lastSeenAdsDao(): LastSeenAdsDao = _lastSeenAdsDao.value

  override fun chatRoomsDao(): ChatsRoomsDao = _chatRoomsDao.value

  override fun chatMessagesDao(): ChatMessagesDao = _chatMessagesDao.value
}
