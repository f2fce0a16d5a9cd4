package com.minovan.freeads.room

import androidx.room.a0_2
import androidx.room.b0_2
import androidx.room.c_2
import androidx.room.n_2
import androidx.room.z_2

import g.u0_2

import v1.f_2

import x1.b_2
import x1.d_2

@Suppress("DEPRECATION")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first use and then reused. Kotlin lazy is synchronized by default, so
   * concurrent first calls still share one instance.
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

  override fun createOpenHelper(config: c_2): d_2 {
    val _openCallback: b0_2 = b0_2(config, object : z_2(4) {
      override fun createAllTables(db: b_2) {
        // The columns, types, primary key and NOT NULL flags must agree with onValidateSchema.
        // Otherwise a freshly created table fails validation.
        db.p("CREATE TABLE IF NOT EXISTS `AstItem` (`iItemId` INTEGER, `astImages` TEXT, `astAttributes` TEXT, `azDescription` TEXT, `azTitle` TEXT, `iType` INTEGER, `iStartDate` INTEGER, `bIsNegotiable` INTEGER, `azCurrency` TEXT, `azPrice` TEXT, `iPrice` INTEGER, `iCategoryId` INTEGER, `iClientId` INTEGER, `bIsFavorites` INTEGER, `iEncoding` INTEGER, `iModifyDate` INTEGER, `iItemCode` INTEGER, `iLongitude` INTEGER, `iLatitude` INTEGER, `iClientType` INTEGER, `azLink` TEXT, `azUrl` TEXT, `azFile` TEXT, `iStatus` INTEGER, `writeTimeToDB` INTEGER NOT NULL, PRIMARY KEY(`iItemId`))")
        db.p("CREATE TABLE IF NOT EXISTS `AstMessage` (`messageId` INTEGER, `total` INTEGER, `ownerId` INTEGER, `azText` TEXT, `timeCreate` INTEGER, `status` INTEGER, `bread` INTEGER, `messageType` INTEGER, PRIMARY KEY(`messageId`))")
        db.p("CREATE TABLE IF NOT EXISTS `AstChat` (`iCTimeUpdate` INTEGER, `iStatus_` INTEGER, `iUnRead` INTEGER, `iTotal` INTEGER, `time` INTEGER, `chatId` INTEGER, `clientId` INTEGER, `itemId` INTEGER, `arCategories` TEXT, `astImages` TEXT, `astSections` TEXT, `clientId_` INTEGER, `azLink` TEXT, `azDescription_` TEXT, `azTitle` TEXT, `type` INTEGER, `azCurrency` TEXT, `azPrice` TEXT, `price` INTEGER, `categoryId` INTEGER, `azClientName` TEXT, `bIsFavorites` INTEGER, `iEncoding` INTEGER, `iModifyDate` INTEGER, `iItemCode` INTEGER, `iItemId` INTEGER, `iSite` INTEGER, `iLastActivity` INTEGER, `azStyle` TEXT, `azDescription` TEXT, `iItems` INTEGER, `iType` INTEGER, `azTVA` TEXT, `azCountry` TEXT, `iCountryId` INTEGER, `iContractType` INTEGER, `azPinterest` TEXT, `azGooglePlus` TEXT, `azTwitter` TEXT, `azFacebook` TEXT, `azHomepage` TEXT, `bShowAddress` INTEGER, `bShowPhone` INTEGER, `azColor` TEXT, `azLogo` TEXT, `azAlias` TEXT, `iStatus` INTEGER, `azSearchname` TEXT, `azUsername` TEXT, `iLanguage` INTEGER, `azFax` TEXT, `azPhone` TEXT, `azEmail` TEXT, `azCity` TEXT, `azZipCode` TEXT, `azAddress` TEXT, `azFirstname` TEXT, `azName` TEXT, `iCreateTime` INTEGER, `iClientUsage` INTEGER, `iClientId` INTEGER, `isProVerified` INTEGER, `isClientVerified` INTEGER, `iUserType` INTEGER, PRIMARY KEY(`chatId`))")
        db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42. Running this again replaces the stored
        // hash instead of adding a second row.
        db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '535bf9536fba3b57ea8114a5cd1b5bf3')")
      }

      // Only the three entity tables are dropped; room_master_table stays.
      override fun dropAllTables(db: b_2) {
        db.p("DROP TABLE IF EXISTS `AstItem`")
        db.p("DROP TABLE IF EXISTS `AstMessage`")
        db.p("DROP TABLE IF EXISTS `AstChat`")
        // any registered callback ends in an exception
        val callbacks = mCallbacks
        if (callbacks != null) {
          val iterator = callbacks.iterator()
          if (iterator.hasNext()) {
            u0_2.m(iterator.next())
            throw NullPointerException()
          }
        }
      }

      override fun onCreate(db: b_2) {
        val callbacks = mCallbacks
        if (callbacks != null) {
          val iterator = callbacks.iterator()
          if (iterator.hasNext()) {
            u0_2.m(iterator.next())
            throw NullPointerException()
          }
        }
      }

      override fun onOpen(db: b_2) {
        // mDatabase is set before the invalidation tracker is initialised with the same db.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val callbacks = mCallbacks
        if (callbacks != null) {
          val iterator = callbacks.iterator()
          if (iterator.hasNext()) {
            u0_2.m(iterator.next())
            throw NullPointerException()
          }
        }
      }

      override fun onPreMigrate(db: b_2) {
        // drop leftover FTS content sync triggers
        val triggerNames = buildList {
          // All names are read and the cursor closed before any DROP runs, so sqlite_master is not
          // altered while it is being read. Only triggers with the room_fts_content_sync_ prefix
          // are dropped; all other triggers stay.
          db.Y("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
              add(cursor.getString(0))
            }
          }
        }
        for (triggerName in triggerNames) {
          if (triggerName.startsWith("room_fts_content_sync_")) {
            db.p("DROP TRIGGER IF EXISTS " + triggerName)
          }
        }
      }

      override fun onPostMigrate(db: b_2) {
      }

      // Tables are checked in the order AstItem, AstMessage, AstChat, and the first mismatch
      // returns at once. A broken AstItem therefore hides any problem in the later tables. The
      // message carries both the expected and the found description.
      override fun onValidateSchema(db: b_2): a0_2 {
        // The capacity equals the 25 columns below. It is only a sizing hint, so a wrong count
        // does not change the result. The same holds for 8 and 64 further down.
        val _columnsAstItem: HashMap<String, v1.b_2> = HashMap<String, v1.b_2>(25)
        // Every entry must match the CREATE TABLE statement in createAllTables. The fourth
        // argument is 1 only for the primary key column iItemId. The third is true only for
        // writeTimeToDB, the one NOT NULL column.
        _columnsAstItem.put("iItemId", v1.b_2("iItemId", "INTEGER", false, 1, null, 1))
        _columnsAstItem.put("astImages", v1.b_2("astImages", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("astAttributes", v1.b_2("astAttributes", "TEXT", false, 0, null,
            1))
        _columnsAstItem.put("azDescription", v1.b_2("azDescription", "TEXT", false, 0, null,
            1))
        _columnsAstItem.put("azTitle", v1.b_2("azTitle", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("iType", v1.b_2("iType", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("iStartDate", v1.b_2("iStartDate", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("bIsNegotiable", v1.b_2("bIsNegotiable", "INTEGER", false, 0,
            null, 1))
        _columnsAstItem.put("azCurrency", v1.b_2("azCurrency", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("azPrice", v1.b_2("azPrice", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("iPrice", v1.b_2("iPrice", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("iCategoryId", v1.b_2("iCategoryId", "INTEGER", false, 0, null,
            1))
        _columnsAstItem.put("iClientId", v1.b_2("iClientId", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("bIsFavorites", v1.b_2("bIsFavorites", "INTEGER", false, 0, null,
            1))
        _columnsAstItem.put("iEncoding", v1.b_2("iEncoding", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("iModifyDate", v1.b_2("iModifyDate", "INTEGER", false, 0, null,
            1))
        _columnsAstItem.put("iItemCode", v1.b_2("iItemCode", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("iLongitude", v1.b_2("iLongitude", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("iLatitude", v1.b_2("iLatitude", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("iClientType", v1.b_2("iClientType", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("azLink", v1.b_2("azLink", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("azUrl", v1.b_2("azUrl", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("azFile", v1.b_2("azFile", "TEXT", false, 0, null, 1))
        _columnsAstItem.put("iStatus", v1.b_2("iStatus", "INTEGER", false, 0, null, 1))
        _columnsAstItem.put("writeTimeToDB", v1.b_2("writeTimeToDB", "INTEGER", true, 0, null,
            1))
        // AstItem is expected to have no foreign keys and no indices. The empty sets for
        // AstMessage and AstChat say the same for those tables.
        val _foreignKeysAstItem: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesAstItem: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoAstItem: f_2 = f_2("AstItem", _columnsAstItem, _foreignKeysAstItem,
            _indicesAstItem)
        val _existingAstItem: f_2 = f_2.a(db, "AstItem")
        if (!_infoAstItem.equals(_existingAstItem)) {
          return a0_2(false,
              "AstItem(com.minovan.freeads.pojoItems.AstItem).\n Expected:\n" + _infoAstItem
              + "\n Found:\n" + _existingAstItem)
        }
        val _columnsAstMessage: HashMap<String, v1.b_2> = HashMap<String, v1.b_2>(8)
        _columnsAstMessage.put("messageId", v1.b_2("messageId", "INTEGER", false, 1, null, 1))
        _columnsAstMessage.put("total", v1.b_2("total", "INTEGER", false, 0, null, 1))
        _columnsAstMessage.put("ownerId", v1.b_2("ownerId", "INTEGER", false, 0, null, 1))
        _columnsAstMessage.put("azText", v1.b_2("azText", "TEXT", false, 0, null, 1))
        _columnsAstMessage.put("timeCreate", v1.b_2("timeCreate", "INTEGER", false, 0, null,
            1))
        _columnsAstMessage.put("status", v1.b_2("status", "INTEGER", false, 0, null, 1))
        _columnsAstMessage.put("bread", v1.b_2("bread", "INTEGER", false, 0, null, 1))
        _columnsAstMessage.put("messageType", v1.b_2("messageType", "INTEGER", false, 0, null,
            1))
        val _foreignKeysAstMessage: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesAstMessage: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoAstMessage: f_2 = f_2("AstMessage", _columnsAstMessage,
            _foreignKeysAstMessage, _indicesAstMessage)
        val _existingAstMessage: f_2 = f_2.a(db, "AstMessage")
        if (!_infoAstMessage.equals(_existingAstMessage)) {
          return a0_2(false,
              "AstMessage(com.minovan.freeads.PojoChatMessagesGet.AstMessage).\n Expected:\n"
              + _infoAstMessage + "\n Found:\n" + _existingAstMessage)
        }
        // Some names differ only by a trailing underscore: iStatus and iStatus_, clientId and
        // clientId_, azDescription and azDescription_. Each pair is two separate columns, and both
        // must stay.
        val _columnsAstChat: HashMap<String, v1.b_2> = HashMap<String, v1.b_2>(64)
        _columnsAstChat.put("iCTimeUpdate", v1.b_2("iCTimeUpdate", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("iStatus_", v1.b_2("iStatus_", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iUnRead", v1.b_2("iUnRead", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iTotal", v1.b_2("iTotal", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("time", v1.b_2("time", "INTEGER", false, 0, null, 1))
        // chatId is the only AstChat column with 1 in the fourth argument, matching PRIMARY
        // KEY(`chatId`).
        _columnsAstChat.put("chatId", v1.b_2("chatId", "INTEGER", false, 1, null, 1))
        _columnsAstChat.put("clientId", v1.b_2("clientId", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("itemId", v1.b_2("itemId", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("arCategories", v1.b_2("arCategories", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("astImages", v1.b_2("astImages", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("astSections", v1.b_2("astSections", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("clientId_", v1.b_2("clientId_", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azLink", v1.b_2("azLink", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azDescription_", v1.b_2("azDescription_", "TEXT", false, 0, null,
            1))
        _columnsAstChat.put("azTitle", v1.b_2("azTitle", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("type", v1.b_2("type", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azCurrency", v1.b_2("azCurrency", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azPrice", v1.b_2("azPrice", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("price", v1.b_2("price", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("categoryId", v1.b_2("categoryId", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azClientName", v1.b_2("azClientName", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("bIsFavorites", v1.b_2("bIsFavorites", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("iEncoding", v1.b_2("iEncoding", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iModifyDate", v1.b_2("iModifyDate", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iItemCode", v1.b_2("iItemCode", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iItemId", v1.b_2("iItemId", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iSite", v1.b_2("iSite", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iLastActivity", v1.b_2("iLastActivity", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("azStyle", v1.b_2("azStyle", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azDescription", v1.b_2("azDescription", "TEXT", false, 0, null,
            1))
        _columnsAstChat.put("iItems", v1.b_2("iItems", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iType", v1.b_2("iType", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azTVA", v1.b_2("azTVA", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azCountry", v1.b_2("azCountry", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("iCountryId", v1.b_2("iCountryId", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iContractType", v1.b_2("iContractType", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("azPinterest", v1.b_2("azPinterest", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azGooglePlus", v1.b_2("azGooglePlus", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azTwitter", v1.b_2("azTwitter", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azFacebook", v1.b_2("azFacebook", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azHomepage", v1.b_2("azHomepage", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("bShowAddress", v1.b_2("bShowAddress", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("bShowPhone", v1.b_2("bShowPhone", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azColor", v1.b_2("azColor", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azLogo", v1.b_2("azLogo", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azAlias", v1.b_2("azAlias", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("iStatus", v1.b_2("iStatus", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azSearchname", v1.b_2("azSearchname", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azUsername", v1.b_2("azUsername", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("iLanguage", v1.b_2("iLanguage", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("azFax", v1.b_2("azFax", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azPhone", v1.b_2("azPhone", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azEmail", v1.b_2("azEmail", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azCity", v1.b_2("azCity", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azZipCode", v1.b_2("azZipCode", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azAddress", v1.b_2("azAddress", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azFirstname", v1.b_2("azFirstname", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("azName", v1.b_2("azName", "TEXT", false, 0, null, 1))
        _columnsAstChat.put("iCreateTime", v1.b_2("iCreateTime", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("iClientUsage", v1.b_2("iClientUsage", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("iClientId", v1.b_2("iClientId", "INTEGER", false, 0, null, 1))
        _columnsAstChat.put("isProVerified", v1.b_2("isProVerified", "INTEGER", false, 0, null,
            1))
        _columnsAstChat.put("isClientVerified", v1.b_2("isClientVerified", "INTEGER", false, 0,
            null, 1))
        _columnsAstChat.put("iUserType", v1.b_2("iUserType", "INTEGER", false, 0, null, 1))
        val _foreignKeysAstChat: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesAstChat: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoAstChat: f_2 = f_2("AstChat", _columnsAstChat, _foreignKeysAstChat,
            _indicesAstChat)
        val _existingAstChat: f_2 = f_2.a(db, "AstChat")
        if (!_infoAstChat.equals(_existingAstChat)) {
          return a0_2(false,
              "AstChat(com.minovan.freeads.PojoClassifiedsChatsGet.AstChat).\n Expected:\n" + _infoAstChat
              + "\n Found:\n" + _existingAstChat)
        }
        return a0_2(true, null)
      }
    })
    val _context = config.a
    val _name = config.b
    return y1.g_2(_context, _name, _openCallback, false, false)
  }

  /**
   * The tracked names are exactly the three tables created in createAllTables. No shadow tables or
   * views are mapped.
   */
  override fun createInvalidationTracker(): n_2 {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return n_2(this, _shadowTablesMap, _viewTables, "AstItem", "AstMessage", "AstChat")
  }

  /**
   * Empties the three entity tables in one transaction, so either all are cleared or none are.
   * room_master_table is left alone. Calling this on the main thread fails the assertion.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: b_2 = (super.openHelper as y1.g_2).b()
    try {
      super.beginTransaction()
      _db.p("DELETE FROM `AstItem`")
      _db.p("DELETE FROM `AstMessage`")
      _db.p("DELETE FROM `AstChat`")
      super.setTransactionSuccessful()
    } finally {
      // This runs even when a DELETE throws. endTransaction commits only if
      // setTransactionSuccessful was reached; otherwise the deletes roll back. The checkpoint and
      // VACUUM below run in both cases.
      super.endTransaction()
      // The FULL checkpoint moves write-ahead log content into the main file before VACUUM. The
      // cursor is closed at once because only the side effect is wanted.
      _db.Y("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM must come after endTransaction because SQLite rejects it inside a transaction. It
      // is skipped when F() returns true.
      if (!_db.F()) {
        _db.p("VACUUM")
      }
    }
  }

  /**
   * There is one entry per DAO. A DAO added to this database needs its converter list registered
   * here as well.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(LastSeenAdsDao::class.java, LastSeenAdsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatsRoomsDao::class.java, ChatsRoomsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatMessagesDao::class.java, ChatMessagesDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations are declared, so both collections stay empty.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
    val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet<Class<Any>>()
    return _autoMigrationSpecsSet
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>):
      List<Any> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same instance for this database object.
   */
  override fun lastSeenAdsDao(): LastSeenAdsDao = _lastSeenAdsDao.value

  override fun chatRoomsDao(): ChatsRoomsDao = _chatRoomsDao.value

  override fun chatMessagesDao(): ChatMessagesDao = _chatMessagesDao.value
}
