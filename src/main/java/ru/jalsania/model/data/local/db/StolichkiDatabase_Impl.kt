/*
 * Defines the app's SQLite schema of 14 tables at version 26, gives Room the open helper that
 * creates, migrates, checks and opens the file, and hands out one data access object per accessor.
 * Room's open helper drives the lifecycle. A fresh file gets createAllTables. A file at another
 * version gets onPreMigrate, the migration steps, then onValidateSchema. Every open ends in
 * onOpen, which turns on foreign keys and starts the invalidation tracker. The table list is
 * repeated in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding, renaming or dropping a table means editing all five in step.
 */
package ru.jalsania.model.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import ru.jalsania.model.data.local.db.dao.ActiveOrderDao
import ru.jalsania.model.data.local.db.dao.ActiveOrderDao_Impl
import ru.jalsania.model.data.local.db.dao.CardUserProfileDao
import ru.jalsania.model.data.local.db.dao.CardUserProfileDao_Impl
import ru.jalsania.model.data.local.db.dao.CityDao
import ru.jalsania.model.data.local.db.dao.CityDao_Impl
import ru.jalsania.model.data.local.db.dao.CloudCarPartDao
import ru.jalsania.model.data.local.db.dao.CloudCarPartDao_Impl
import ru.jalsania.model.data.local.db.dao.CloudCartProductDao
import ru.jalsania.model.data.local.db.dao.CloudCartProductDao_Impl
import ru.jalsania.model.data.local.db.dao.EmailCodeRequestDao
import ru.jalsania.model.data.local.db.dao.EmailCodeRequestDao_Impl
import ru.jalsania.model.data.local.db.dao.FavoriteProductsDao
import ru.jalsania.model.data.local.db.dao.FavoriteProductsDao_Impl
import ru.jalsania.model.data.local.db.dao.JetBannersDao
import ru.jalsania.model.data.local.db.dao.JetBannersDao_Impl
import ru.jalsania.model.data.local.db.dao.MetroDao
import ru.jalsania.model.data.local.db.dao.MetroDao_Impl
import ru.jalsania.model.data.local.db.dao.PharmacyDao
import ru.jalsania.model.data.local.db.dao.PharmacyDao_Impl
import ru.jalsania.model.data.local.db.dao.PharmacySyncDao
import ru.jalsania.model.data.local.db.dao.PharmacySyncDao_Impl
import ru.jalsania.model.data.local.db.dao.RegionDao
import ru.jalsania.model.data.local.db.dao.RegionDao_Impl
import ru.jalsania.model.data.local.db.dao.UserDao
import ru.jalsania.model.data.local.db.dao.UserDao_Impl
import ru.jalsania.model.data.local.db.dao.WorkTimeDao
import ru.jalsania.model.data.local.db.dao.WorkTimeDao_Impl

/**
 * Concrete StolichkiDatabase that Room builds through its database builder. All shared state is
 * the open helper and invalidation tracker held by RoomDatabase plus the lazily created DAO
 * instances below, each of which receives this database as its only constructor argument.
 */
@Suppress("UNCHECKED_CAST")
public class StolichkiDatabase_Impl : StolichkiDatabase() {
  /**
   * Each DAO sits behind a Kotlin lazy, whose default mode is synchronized. So the first
   * getUserDao call from any thread builds UserDao_Impl once, and every later call, from any
   * thread, returns that same instance for the life of this database object.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _pharmacyDao: Lazy<PharmacyDao> = lazy {
    PharmacyDao_Impl(this)
  }

  private val _pharmacySyncDao: Lazy<PharmacySyncDao> = lazy {
    PharmacySyncDao_Impl(this)
  }

  private val _cityDao: Lazy<CityDao> = lazy {
    CityDao_Impl(this)
  }

  private val _regionDao: Lazy<RegionDao> = lazy {
    RegionDao_Impl(this)
  }

  private val _metroDao: Lazy<MetroDao> = lazy {
    MetroDao_Impl(this)
  }

  private val _workTimeDao: Lazy<WorkTimeDao> = lazy {
    WorkTimeDao_Impl(this)
  }

  private val _cardUserProfileDao: Lazy<CardUserProfileDao> = lazy {
    CardUserProfileDao_Impl(this)
  }

  private val _emailCodeRequestDao: Lazy<EmailCodeRequestDao> = lazy {
    EmailCodeRequestDao_Impl(this)
  }

  private val _cloudCartProductDao: Lazy<CloudCartProductDao> = lazy {
    CloudCartProductDao_Impl(this)
  }

  /**
   * The field and its type are spelled CloudCarPart, while its accessor further down is
   * getCloudCartPartDao, so a text search for one spelling will not find the other.
   */
  private val _cloudCarPartDao: Lazy<CloudCarPartDao> = lazy {
    CloudCarPartDao_Impl(this)
  }

  private val _favoriteProductsDao: Lazy<FavoriteProductsDao> = lazy {
    FavoriteProductsDao_Impl(this)
  }

  private val _jetBannersDao: Lazy<JetBannersDao> = lazy {
    JetBannersDao_Impl(this)
  }

  private val _activeOrderDao: Lazy<ActiveOrderDao> = lazy {
    ActiveOrderDao_Impl(this)
  }

  /**
   * Room calls this once while building the database, passing the builder's configuration. It
   * wraps the schema delegate in a RoomOpenHelper callback, puts that callback into a
   * SupportSQLiteOpenHelper configuration together with the context and file name, and lets the
   * configured factory create the helper. No file is opened here; SQLite open helpers open the
   * file on the first readable or writable access, and that is when the delegate methods below
   * run.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 26 passed to the delegate is the schema version compared with the file's stored version.
    // A brand-new file goes through createAllTables. A file at an older version, for example 25,
    // needs registered migrations covering every step up to 26. If no such path exists and
    // destructive fallback is not allowed, opening fails; with destructive fallback, dropAllTables
    // and then createAllTables rebuild an empty schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(26) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The user table's city_id is nullable but references city. With foreign keys on, a null
        // passes, while a non-null value must match an existing crw_city_id. For example,
        // inserting a user with city_id 7 fails unless city 7 exists. ON DELETE NO ACTION means
        // deleting a city that a user still points at fails when the statement ends.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `name` TEXT, `phone` TEXT, `isAuth` INTEGER NOT NULL, `points` REAL NOT NULL, `city_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`city_id`) REFERENCES `city`(`crw_city_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // This index on the child column lets SQLite find the user rows that point at a city
        // without scanning the whole table when that city is deleted or updated. Its name, column
        // and order must also appear in _indicesUser in onValidateSchema, or validation reports a
        // mismatch.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_city_id` ON `user` (`city_id`)")
        // The city table's region link is ON DELETE CASCADE, so deleting region 3 also deletes
        // every city whose crw_city_regionId is 3. Those cities may still be referenced by user,
        // pharmacy or card_user_profile rows with NO ACTION, and in that case the cascaded delete
        // breaks their constraints and the whole statement fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`crw_city_id` INTEGER NOT NULL, `crw_city_name` TEXT, `crw_city_name_search` TEXT, `crw_city_regionId` INTEGER NOT NULL, `crw_city_longitude` REAL, `crw_city_latitude` REAL, PRIMARY KEY(`crw_city_id`), FOREIGN KEY(`crw_city_regionId`) REFERENCES `region`(`crw_region_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_city_crw_city_regionId` ON `city` (`crw_city_regionId`)")
        // The metro table has no foreign keys of its own. It is a parent table: pharmacy_metro_id
        // below is NOT NULL and must match a metro_id here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `metro` (`metro_id` INTEGER NOT NULL, `metro_name` TEXT, `metro_color` TEXT, `metro_name_search` TEXT, PRIMARY KEY(`metro_id`))")
        // Both pharmacy_city_id and pharmacy_metro_id are NOT NULL foreign keys. Unlike
        // user.city_id, a pharmacy row cannot leave either one empty. With foreign keys on, the
        // matching city and metro rows must be written before the pharmacies that point at them.
        // Longitude and latitude are the only columns without the pharmacy_ prefix, and their
        // names must match exactly in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pharmacy` (`pharmacy_id` INTEGER NOT NULL, `pharmacy_name` TEXT, `pharmacy_name_search` TEXT, `pharmacy_address` TEXT, `pharmacy_address_search` TEXT, `pharmacy_schedule` TEXT, `pharmacy_description` TEXT, `pharmacy_phone` TEXT, `pharmacy_email` TEXT, `pharmacy_available_orders` INTEGER NOT NULL, `pharmacy_day_night` INTEGER NOT NULL, `pharmacy_near_metro` INTEGER NOT NULL, `pharmacy_payments_bank_card` INTEGER NOT NULL, `pharmacy_payments_terminal` INTEGER NOT NULL, `pharmacy_city_id` INTEGER NOT NULL, `pharmacy_metro_id` INTEGER NOT NULL, `pharmacy_is_favorite` INTEGER NOT NULL, `pharmacy_has_prescription` INTEGER NOT NULL, `pharmacy_has_ramp` INTEGER NOT NULL, `pharmacy_has_optics` INTEGER NOT NULL, `pharmacy_has_orthopedics` INTEGER NOT NULL, `pharmacy_has_cosmetics` INTEGER NOT NULL, `pharmacy_has_sport_food` INTEGER NOT NULL, `pharmacy_has_homeopathy` INTEGER NOT NULL, `pharmacy_is_new` INTEGER NOT NULL, `pharmacy_soon_open` INTEGER NOT NULL, `pharmacy_status` INTEGER NOT NULL, `longitude` REAL, `latitude` REAL, PRIMARY KEY(`pharmacy_id`), FOREIGN KEY(`pharmacy_city_id`) REFERENCES `city`(`crw_city_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`pharmacy_metro_id`) REFERENCES `metro`(`metro_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pharmacy_pharmacy_city_id` ON `pharmacy` (`pharmacy_city_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pharmacy_pharmacy_metro_id` ON `pharmacy` (`pharmacy_metro_id`)")
        // The region table is the root of the city chain and references nothing, so its rows can
        // be inserted first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `region` (`crw_region_id` INTEGER NOT NULL, `crw_region_name` TEXT, `crw_region_name_search` TEXT, PRIMARY KEY(`crw_region_id`))")
        // The work_time table uses a TEXT primary key and is removed along with its pharmacy.
        // Deleting pharmacy 12 deletes every work_time row with wt_pharmacy_id 12, so schedule
        // rows never outlive their pharmacy. The index on wt_pharmacy_id keeps that cascade from
        // scanning the whole table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_time` (`wt_id` TEXT NOT NULL, `wt_day` TEXT, `wt_start_time` INTEGER NOT NULL, `wt_end_time` INTEGER NOT NULL, `wt_pharmacy_id` INTEGER NOT NULL, PRIMARY KEY(`wt_id`), FOREIGN KEY(`wt_pharmacy_id`) REFERENCES `pharmacy`(`pharmacy_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_work_time_wt_pharmacy_id` ON `work_time` (`wt_pharmacy_id`)")
        // The pharmacies_sync table is standalone, holding an id and a last_time_sync value with
        // no link to the pharmacy rows it may describe.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pharmacies_sync` (`id` INTEGER NOT NULL, `last_time_sync` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // In card_user_profile, only the phone is NOT NULL among the text fields; the name parts
        // and email may be null. The city id is required and references city with NO ACTION, so
        // every stored profile pins its city row against deletion.
        db.execSQL("CREATE TABLE IF NOT EXISTS `card_user_profile` (`crw_card_user_profile_id` INTEGER NOT NULL, `crw_card_user_profile_name` TEXT, `crw_card_user_profile_secondName` TEXT, `crw_card_user_profile_surname` TEXT, `crw_card_user_profile_email` TEXT, `crw_card_user_profile_phone` TEXT NOT NULL, `crw_card_user_profile_gender` INTEGER NOT NULL, `crw_card_user_profile_birthday` INTEGER NOT NULL, `crw_card_user_profile_city_id` INTEGER NOT NULL, `crw_card_user_profile_emailAdAgree` INTEGER NOT NULL, `crw_card_user_profile_smsAdAgree` INTEGER NOT NULL, `crw_card_user_profile_pushAdAgree` INTEGER NOT NULL, `crw_card_user_profile_phoneConfirmed` INTEGER NOT NULL, `crw_card_user_profile_emailConfirmed` INTEGER NOT NULL, PRIMARY KEY(`crw_card_user_profile_id`), FOREIGN KEY(`crw_card_user_profile_city_id`) REFERENCES `city`(`crw_city_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_card_user_profile_crw_card_user_profile_city_id` ON `card_user_profile` (`crw_card_user_profile_city_id`)")
        // This is the only table whose key SQLite assigns. INTEGER PRIMARY KEY AUTOINCREMENT hands
        // out ids above the largest ever used, tracked in sqlite_sequence, so ids are not reused.
        // For example, after rows 1 to 3 exist and row 3 is deleted, the next insert gets 4, not
        // 3.
        db.execSQL("CREATE TABLE IF NOT EXISTS `emailRequests` (`email` TEXT NOT NULL, `expiration` TEXT NOT NULL, `nextRequest` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The cloud_cart_product table and the bad-parts table after it share no foreign key. A
        // parts row's cpp_partproduct_id is a plain integer, so deleting a product leaves its
        // parts rows in place unless the calling code deletes them too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cloud_cart_product` (`ccp_id` INTEGER NOT NULL, `ccp_count_need` INTEGER NOT NULL, `ccp_count_available` INTEGER NOT NULL, `ccp_count_unit` INTEGER NOT NULL, PRIMARY KEY(`ccp_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `cloud_cart_product_bad_parts` (`cpp_partpart_id` INTEGER NOT NULL, `cpp_partproduct_id` INTEGER NOT NULL, `cpp_partproduct_count` INTEGER NOT NULL, PRIMARY KEY(`cpp_partpart_id`))")
        // The favorite_products table stores ids only, with no link to any other table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_products` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The jet_banners table keeps its counters and received_date as NOT NULL integers. Nothing
        // in the schema ties show_count to total_to_show, or session_show_count to
        // max_session_show_count; any such limit has to be enforced by the code that writes these
        // rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `jet_banners` (`id` INTEGER NOT NULL, `total_to_show` INTEGER NOT NULL, `show_count` INTEGER NOT NULL, `max_session_show_count` INTEGER NOT NULL, `session_show_count` INTEGER NOT NULL, `received_date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The active_orders table keeps its own copy of pharmacy id, name and address with no
        // foreign key to pharmacy, so an order row stays valid after its pharmacy is removed.
        // expiration_date is its only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `active_orders` (`id` INTEGER NOT NULL, `order_number` INTEGER NOT NULL, `date` INTEGER NOT NULL, `price` REAL NOT NULL, `item_count` INTEGER NOT NULL, `drugs` TEXT NOT NULL, `is_delviery` INTEGER NOT NULL, `qr_code` TEXT NOT NULL, `is_gift` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `status_name` TEXT NOT NULL, `status_color` TEXT NOT NULL, `status_colortag_background` TEXT NOT NULL, `status_colortag_text` TEXT NOT NULL, `pharmacy_id` INTEGER NOT NULL, `pharmacy_name` TEXT NOT NULL, `pharmacy_address` TEXT NOT NULL, `expiration_is_allow` INTEGER NOT NULL, `expiration_date` INTEGER, `expiration_status` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Room's master table keeps the schema identity in a single row. On open, RoomOpenHelper
        // reads that row and compares it with the identity hash passed to its constructor; a
        // mismatch makes the open fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 overwrites any older row, so rebuilding after
        // dropAllTables, which leaves room_master_table in place, still ends with exactly one
        // identity row. The hash string must stay identical to the first hash passed to
        // RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3bb7e0fce4cd743dcfba056aa62e5826')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Room calls dropAllTables during destructive fallback, before createAllTables rebuilds
        // the schema. IF EXISTS lets it run on a file where some of the 14 tables are already
        // missing. Indexes are dropped along with their tables.
        db.execSQL("DROP TABLE IF EXISTS `user`")
        db.execSQL("DROP TABLE IF EXISTS `city`")
        db.execSQL("DROP TABLE IF EXISTS `metro`")
        db.execSQL("DROP TABLE IF EXISTS `pharmacy`")
        db.execSQL("DROP TABLE IF EXISTS `region`")
        db.execSQL("DROP TABLE IF EXISTS `work_time`")
        db.execSQL("DROP TABLE IF EXISTS `pharmacies_sync`")
        db.execSQL("DROP TABLE IF EXISTS `card_user_profile`")
        db.execSQL("DROP TABLE IF EXISTS `emailRequests`")
        db.execSQL("DROP TABLE IF EXISTS `cloud_cart_product`")
        db.execSQL("DROP TABLE IF EXISTS `cloud_cart_product_bad_parts`")
        db.execSQL("DROP TABLE IF EXISTS `favorite_products`")
        db.execSQL("DROP TABLE IF EXISTS `jet_banners`")
        db.execSQL("DROP TABLE IF EXISTS `active_orders`")
        // Room 2.8 leaves RoomDatabase.mCallbacks null: the callbacks loop of the older runtime is
        // gone from here and from onCreate and onOpen.
      }

      // This runs only when the file is first created, after createAllTables.
      public override fun onCreate(db: SupportSQLiteDatabase) {
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Runs before any migration step. It removes the triggers Room keeps for FTS tables, so
        // migration SQL that touches those tables is not affected by them.
        dropFtsSyncTriggers(db)
      }

      // Nothing runs after the migration steps here. The schema check happens separately, when
      // Room calls onValidateSchema.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each of the 14 tables, reads the live one from the file,
      // and returns an invalid result at the first table that differs; later tables are not
      // checked. Room calls this after migrations. An invalid result makes Room fail the open with
      // the returned text, so a migration that leaves any column, key or index different from
      // createAllTables is caught here.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // The Column arguments are name, declared type, notNull, primary-key position and default
        // value. The user id is INTEGER, NOT NULL and primary-key position 1. Every other column
        // passes 0, meaning it is not part of the key. The map is keyed by column name, so the
        // order of put calls does not matter.
        val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isAuth", TableInfo.Column("isAuth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("points", TableInfo.Column("points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("city_id", TableInfo.Column("city_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. Here, user.city_id points at city.crw_city_id with NO
        // ACTION on both, matching the DDL.
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysUser.add(TableInfo.ForeignKey("city", "NO ACTION", "NO ACTION",
            listOf("city_id"), listOf("crw_city_id")))
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are name, unique flag, columns and sort orders. false matches the
        // plain CREATE INDEX above; a CREATE UNIQUE INDEX would need true.
        _indicesUser.add(TableInfo.Index("index_user_city_id", false, listOf("city_id"),
            listOf("ASC")))
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        // read builds a TableInfo from the live file for the given table name. equals then
        // compares name, columns, foreign keys and indices against the expected description, so a
        // missing table or a column with a different type or nullability fails.
        val _existingUser: TableInfo? = read(db, "user")
        if (!_infoUser.equals(_existingUser)) {
          // Returning here stops validation at this table. The message joins the table and entity
          // names with the expected and found descriptions, so the log shows both shapes side by
          // side.
          return RoomOpenHelper.ValidationResult(false, """
              |user(ru.jalsania.model.data.local.db.entity.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        // The city table has six columns. Only crw_city_id is the key, with position 1, and
        // crw_city_regionId is the only NOT NULL column besides the key, matching the DDL.
        val _columnsCity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCity.put("crw_city_id", TableInfo.Column("crw_city_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("crw_city_name", TableInfo.Column("crw_city_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("crw_city_name_search", TableInfo.Column("crw_city_name_search", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("crw_city_regionId", TableInfo.Column("crw_city_regionId", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("crw_city_longitude", TableInfo.Column("crw_city_longitude", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("crw_city_latitude", TableInfo.Column("crw_city_latitude", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The second argument is the ON DELETE action, so CASCADE here matches ON DELETE CASCADE
        // in the DDL. Swapping it with the third argument would expect ON UPDATE CASCADE, and
        // every correctly built file would then fail validation.
        _foreignKeysCity.add(TableInfo.ForeignKey("region", "CASCADE", "NO ACTION",
            listOf("crw_city_regionId"), listOf("crw_region_id")))
        val _indicesCity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCity.add(TableInfo.Index("index_city_crw_city_regionId", false,
            listOf("crw_city_regionId"), listOf("ASC")))
        val _infoCity: TableInfo = TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity)
        val _existingCity: TableInfo? = read(db, "city")
        if (!_infoCity.equals(_existingCity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |city(ru.jalsania.model.data.local.db.entity.CityEntity).
              | Expected:
              |""".trimMargin() + _infoCity + """
              |
              | Found:
              |""".trimMargin() + _existingCity)
        }
        // The metro table is checked with empty foreign key and index sets, matching a DDL that
        // declares neither.
        val _columnsMetro: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMetro.put("metro_id", TableInfo.Column("metro_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMetro.put("metro_name", TableInfo.Column("metro_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMetro.put("metro_color", TableInfo.Column("metro_color", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMetro.put("metro_name_search", TableInfo.Column("metro_name_search", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMetro: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMetro: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMetro: TableInfo = TableInfo("metro", _columnsMetro, _foreignKeysMetro,
            _indicesMetro)
        val _existingMetro: TableInfo? = read(db, "metro")
        if (!_infoMetro.equals(_existingMetro)) {
          return RoomOpenHelper.ValidationResult(false, """
              |metro(ru.jalsania.model.data.local.db.entity.MetroEntity).
              | Expected:
              |""".trimMargin() + _infoMetro + """
              |
              | Found:
              |""".trimMargin() + _existingMetro)
        }
        // The pharmacy table has 29 columns. Its many flag columns are INTEGER and notNull true,
        // while name, address, contact, schedule and coordinate columns are nullable. Every one of
        // them must line up with the CREATE TABLE statement, including type and nullability.
        val _columnsPharmacy: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPharmacy.put("pharmacy_id", TableInfo.Column("pharmacy_id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_name", TableInfo.Column("pharmacy_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_name_search", TableInfo.Column("pharmacy_name_search",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_address", TableInfo.Column("pharmacy_address", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_address_search", TableInfo.Column("pharmacy_address_search",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_schedule", TableInfo.Column("pharmacy_schedule", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_description", TableInfo.Column("pharmacy_description",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_phone", TableInfo.Column("pharmacy_phone", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_email", TableInfo.Column("pharmacy_email", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_available_orders",
            TableInfo.Column("pharmacy_available_orders", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_day_night", TableInfo.Column("pharmacy_day_night", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_near_metro", TableInfo.Column("pharmacy_near_metro",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_payments_bank_card",
            TableInfo.Column("pharmacy_payments_bank_card", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_payments_terminal",
            TableInfo.Column("pharmacy_payments_terminal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_city_id", TableInfo.Column("pharmacy_city_id", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_metro_id", TableInfo.Column("pharmacy_metro_id", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_is_favorite", TableInfo.Column("pharmacy_is_favorite",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_has_prescription",
            TableInfo.Column("pharmacy_has_prescription", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_has_ramp", TableInfo.Column("pharmacy_has_ramp", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_has_optics", TableInfo.Column("pharmacy_has_optics",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_has_orthopedics",
            TableInfo.Column("pharmacy_has_orthopedics", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_has_cosmetics", TableInfo.Column("pharmacy_has_cosmetics",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_has_sport_food", TableInfo.Column("pharmacy_has_sport_food",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_has_homeopathy", TableInfo.Column("pharmacy_has_homeopathy",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_is_new", TableInfo.Column("pharmacy_is_new", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_soon_open", TableInfo.Column("pharmacy_soon_open", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("pharmacy_status", TableInfo.Column("pharmacy_status", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Unlike the other pharmacy columns, longitude and latitude have no prefix. The names here
        // must match the DDL exactly, because read reports columns by their real names.
        _columnsPharmacy.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacy.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPharmacy: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Two separate ForeignKey entries are needed, one per referenced table. Each has NO ACTION
        // for both actions, matching the two REFERENCES clauses in the DDL.
        _foreignKeysPharmacy.add(TableInfo.ForeignKey("city", "NO ACTION", "NO ACTION",
            listOf("pharmacy_city_id"), listOf("crw_city_id")))
        _foreignKeysPharmacy.add(TableInfo.ForeignKey("metro", "NO ACTION", "NO ACTION",
            listOf("pharmacy_metro_id"), listOf("metro_id")))
        val _indicesPharmacy: MutableSet<TableInfo.Index> = mutableSetOf()
        // Both pharmacy indexes must be present. A file missing either one fails validation even
        // if every column matches.
        _indicesPharmacy.add(TableInfo.Index("index_pharmacy_pharmacy_city_id", false,
            listOf("pharmacy_city_id"), listOf("ASC")))
        _indicesPharmacy.add(TableInfo.Index("index_pharmacy_pharmacy_metro_id", false,
            listOf("pharmacy_metro_id"), listOf("ASC")))
        val _infoPharmacy: TableInfo = TableInfo("pharmacy", _columnsPharmacy, _foreignKeysPharmacy,
            _indicesPharmacy)
        val _existingPharmacy: TableInfo? = read(db, "pharmacy")
        if (!_infoPharmacy.equals(_existingPharmacy)) {
          return RoomOpenHelper.ValidationResult(false, """
              |pharmacy(ru.jalsania.model.data.local.db.entity.PharmacyEntity).
              | Expected:
              |""".trimMargin() + _infoPharmacy + """
              |
              | Found:
              |""".trimMargin() + _existingPharmacy)
        }
        // Region is checked with no foreign keys and no indices, matching the root table in
        // createAllTables.
        val _columnsRegion: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRegion.put("crw_region_id", TableInfo.Column("crw_region_id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegion.put("crw_region_name", TableInfo.Column("crw_region_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegion.put("crw_region_name_search", TableInfo.Column("crw_region_name_search",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRegion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRegion: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRegion: TableInfo = TableInfo("region", _columnsRegion, _foreignKeysRegion,
            _indicesRegion)
        val _existingRegion: TableInfo? = read(db, "region")
        if (!_infoRegion.equals(_existingRegion)) {
          return RoomOpenHelper.ValidationResult(false, """
              |region(ru.jalsania.model.data.local.db.entity.RegionEntity).
              | Expected:
              |""".trimMargin() + _infoRegion + """
              |
              | Found:
              |""".trimMargin() + _existingRegion)
        }
        // wt_id is the only TEXT primary key in this schema, at position 1, so work_time rows are
        // identified by text ids, not row numbers.
        val _columnsWorkTime: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkTime.put("wt_id", TableInfo.Column("wt_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkTime.put("wt_day", TableInfo.Column("wt_day", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkTime.put("wt_start_time", TableInfo.Column("wt_start_time", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkTime.put("wt_end_time", TableInfo.Column("wt_end_time", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkTime.put("wt_pharmacy_id", TableInfo.Column("wt_pharmacy_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkTime: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // CASCADE as the ON DELETE argument mirrors the DDL, so a file whose work_time lacks the
        // cascade fails here rather than keeping schedule rows for deleted pharmacies.
        _foreignKeysWorkTime.add(TableInfo.ForeignKey("pharmacy", "CASCADE", "NO ACTION", listOf("wt_pharmacy_id"), listOf("pharmacy_id")))
        val _indicesWorkTime: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesWorkTime.add(TableInfo.Index("index_work_time_wt_pharmacy_id", false,
            listOf("wt_pharmacy_id"), listOf("ASC")))
        val _infoWorkTime: TableInfo = TableInfo("work_time", _columnsWorkTime, _foreignKeysWorkTime,
            _indicesWorkTime)
        val _existingWorkTime: TableInfo? = read(db, "work_time")
        if (!_infoWorkTime.equals(_existingWorkTime)) {
          return RoomOpenHelper.ValidationResult(false, """
              |work_time(ru.jalsania.model.data.local.db.entity.WorkTimeEntity).
              | Expected:
              |""".trimMargin() + _infoWorkTime + """
              |
              | Found:
              |""".trimMargin() + _existingWorkTime)
        }
        // The pharmacies_sync table is checked as two NOT NULL integers with id as the key and no
        // links.
        val _columnsPharmaciesSync: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPharmaciesSync.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmaciesSync.put("last_time_sync", TableInfo.Column("last_time_sync", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPharmaciesSync: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPharmaciesSync: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPharmaciesSync: TableInfo = TableInfo("pharmacies_sync", _columnsPharmaciesSync,
            _foreignKeysPharmaciesSync, _indicesPharmaciesSync)
        val _existingPharmaciesSync: TableInfo? = read(db, "pharmacies_sync")
        if (!_infoPharmaciesSync.equals(_existingPharmaciesSync)) {
          return RoomOpenHelper.ValidationResult(false, """
              |pharmacies_sync(ru.jalsania.model.data.local.db.entity.PharmaciesSyncEntity).
              | Expected:
              |""".trimMargin() + _infoPharmaciesSync + """
              |
              | Found:
              |""".trimMargin() + _existingPharmaciesSync)
        }
        // In card_user_profile, only the phone column among the text fields has notNull true. If a
        // migration makes it nullable, or makes the name fields NOT NULL, validation fails.
        val _columnsCardUserProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCardUserProfile.put("crw_card_user_profile_id",
            TableInfo.Column("crw_card_user_profile_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_name",
            TableInfo.Column("crw_card_user_profile_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_secondName",
            TableInfo.Column("crw_card_user_profile_secondName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_surname",
            TableInfo.Column("crw_card_user_profile_surname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_email",
            TableInfo.Column("crw_card_user_profile_email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_phone",
            TableInfo.Column("crw_card_user_profile_phone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_gender",
            TableInfo.Column("crw_card_user_profile_gender", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_birthday",
            TableInfo.Column("crw_card_user_profile_birthday", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_city_id",
            TableInfo.Column("crw_card_user_profile_city_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_emailAdAgree",
            TableInfo.Column("crw_card_user_profile_emailAdAgree", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_smsAdAgree",
            TableInfo.Column("crw_card_user_profile_smsAdAgree", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_pushAdAgree",
            TableInfo.Column("crw_card_user_profile_pushAdAgree", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_phoneConfirmed",
            TableInfo.Column("crw_card_user_profile_phoneConfirmed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCardUserProfile.put("crw_card_user_profile_emailConfirmed",
            TableInfo.Column("crw_card_user_profile_emailConfirmed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCardUserProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // As in the DDL, the profile city reference uses NO ACTION for both actions, unlike city's
        // CASCADE link to region.
        _foreignKeysCardUserProfile.add(TableInfo.ForeignKey("city", "NO ACTION", "NO ACTION",
            listOf("crw_card_user_profile_city_id"), listOf("crw_city_id")))
        val _indicesCardUserProfile: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCardUserProfile.add(TableInfo.Index("index_card_user_profile_crw_card_user_profile_city_id",
            false, listOf("crw_card_user_profile_city_id"), listOf("ASC")))
        val _infoCardUserProfile: TableInfo = TableInfo("card_user_profile",
            _columnsCardUserProfile, _foreignKeysCardUserProfile, _indicesCardUserProfile)
        val _existingCardUserProfile: TableInfo? = read(db, "card_user_profile")
        if (!_infoCardUserProfile.equals(_existingCardUserProfile)) {
          return RoomOpenHelper.ValidationResult(false, """
              |card_user_profile(ru.jalsania.model.data.local.db.entity.CardUserProfileEntity).
              | Expected:
              |""".trimMargin() + _infoCardUserProfile + """
              |
              | Found:
              |""".trimMargin() + _existingCardUserProfile)
        }
        // The emailRequests table is checked with id, the key at position 1, added last. Because
        // the columns are compared by name in a map, that order has no effect on the result.
        val _columnsEmailRequests: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEmailRequests.put("email", TableInfo.Column("email", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEmailRequests.put("expiration", TableInfo.Column("expiration", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEmailRequests.put("nextRequest", TableInfo.Column("nextRequest", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEmailRequests.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEmailRequests: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEmailRequests: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEmailRequests: TableInfo = TableInfo("emailRequests", _columnsEmailRequests,
            _foreignKeysEmailRequests, _indicesEmailRequests)
        val _existingEmailRequests: TableInfo? = read(db, "emailRequests")
        if (!_infoEmailRequests.equals(_existingEmailRequests)) {
          return RoomOpenHelper.ValidationResult(false, """
              |emailRequests(ru.jalsania.model.data.local.db.entity.EmailCodeRequestEntity).
              | Expected:
              |""".trimMargin() + _infoEmailRequests + """
              |
              | Found:
              |""".trimMargin() + _existingEmailRequests)
        }
        val _columnsCloudCartProduct: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCloudCartProduct.put("ccp_id", TableInfo.Column("ccp_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCloudCartProduct.put("ccp_count_need", TableInfo.Column("ccp_count_need", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCloudCartProduct.put("ccp_count_available",
            TableInfo.Column("ccp_count_available", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCloudCartProduct.put("ccp_count_unit", TableInfo.Column("ccp_count_unit", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCloudCartProduct: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCloudCartProduct: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCloudCartProduct: TableInfo = TableInfo("cloud_cart_product",
            _columnsCloudCartProduct, _foreignKeysCloudCartProduct, _indicesCloudCartProduct)
        val _existingCloudCartProduct: TableInfo? = read(db, "cloud_cart_product")
        if (!_infoCloudCartProduct.equals(_existingCloudCartProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |cloud_cart_product(ru.jalsania.model.data.local.db.entity.CloudCartProductEntity).
              | Expected:
              |""".trimMargin() + _infoCloudCartProduct + """
              |
              | Found:
              |""".trimMargin() + _existingCloudCartProduct)
        }
        // These local names say CloudCartPart while the checked table is
        // cloud_cart_product_bad_parts; the table name string is what read and equals use.
        val _columnsCloudCartPart: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCloudCartPart.put("cpp_partpart_id", TableInfo.Column("cpp_partpart_id", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCloudCartPart.put("cpp_partproduct_id",
            TableInfo.Column("cpp_partproduct_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCloudCartPart.put("cpp_partproduct_count",
            TableInfo.Column("cpp_partproduct_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCloudCartPart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCloudCartPart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCloudCartPart: TableInfo = TableInfo("cloud_cart_product_bad_parts",
            _columnsCloudCartPart, _foreignKeysCloudCartPart, _indicesCloudCartPart)
        val _existingCloudCartPart: TableInfo? = read(db, "cloud_cart_product_bad_parts")
        if (!_infoCloudCartPart.equals(_existingCloudCartPart)) {
          return RoomOpenHelper.ValidationResult(false, """
              |cloud_cart_product_bad_parts(ru.jalsania.model.data.local.db.entity.CloudCartPartEntity).
              | Expected:
              |""".trimMargin() + _infoCloudCartPart + """
              |
              | Found:
              |""".trimMargin() + _existingCloudCartPart)
        }
        // The favorite_products table is a single-column table whose only column is also its
        // primary key.
        val _columnsFavoriteProducts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavoriteProducts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavoriteProducts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavoriteProducts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavoriteProducts: TableInfo = TableInfo("favorite_products",
            _columnsFavoriteProducts, _foreignKeysFavoriteProducts, _indicesFavoriteProducts)
        val _existingFavoriteProducts: TableInfo? = read(db, "favorite_products")
        if (!_infoFavoriteProducts.equals(_existingFavoriteProducts)) {
          return RoomOpenHelper.ValidationResult(false, """
              |favorite_products(ru.jalsania.model.data.local.db.entity.FavoriteProductsEntity).
              | Expected:
              |""".trimMargin() + _infoFavoriteProducts + """
              |
              | Found:
              |""".trimMargin() + _existingFavoriteProducts)
        }
        // The jet_banners table has six columns, all NOT NULL integers, with id as the key and no
        // links or indices.
        val _columnsJetBanners: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsJetBanners.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJetBanners.put("total_to_show", TableInfo.Column("total_to_show", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJetBanners.put("show_count", TableInfo.Column("show_count", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJetBanners.put("max_session_show_count",
            TableInfo.Column("max_session_show_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJetBanners.put("session_show_count", TableInfo.Column("session_show_count",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJetBanners.put("received_date", TableInfo.Column("received_date", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysJetBanners: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesJetBanners: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoJetBanners: TableInfo = TableInfo("jet_banners", _columnsJetBanners,
            _foreignKeysJetBanners, _indicesJetBanners)
        val _existingJetBanners: TableInfo? = read(db, "jet_banners")
        if (!_infoJetBanners.equals(_existingJetBanners)) {
          return RoomOpenHelper.ValidationResult(false, """
              |jet_banners(ru.jalsania.model.data.local.db.entity.JetBannersEntity).
              | Expected:
              |""".trimMargin() + _infoJetBanners + """
              |
              | Found:
              |""".trimMargin() + _existingJetBanners)
        }
        // The active_orders table has 20 columns and no foreign keys or indices. That must stay so
        // for validation to pass, even though it carries a pharmacy_id column.
        val _columnsActiveOrders: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsActiveOrders.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("order_number", TableInfo.Column("order_number", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("price", TableInfo.Column("price", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("item_count", TableInfo.Column("item_count", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("drugs", TableInfo.Column("drugs", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("is_delviery", TableInfo.Column("is_delviery", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("qr_code", TableInfo.Column("qr_code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("is_gift", TableInfo.Column("is_gift", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("status_id", TableInfo.Column("status_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("status_name", TableInfo.Column("status_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("status_color", TableInfo.Column("status_color", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("status_colortag_background",
            TableInfo.Column("status_colortag_background", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("status_colortag_text",
            TableInfo.Column("status_colortag_text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("pharmacy_id", TableInfo.Column("pharmacy_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("pharmacy_name", TableInfo.Column("pharmacy_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("pharmacy_address", TableInfo.Column("pharmacy_address", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("expiration_is_allow", TableInfo.Column("expiration_is_allow",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // expiration_date is the only column in active_orders with notNull false, mirroring the
        // missing NOT NULL in the DDL.
        _columnsActiveOrders.put("expiration_date", TableInfo.Column("expiration_date", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveOrders.put("expiration_status", TableInfo.Column("expiration_status",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysActiveOrders: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesActiveOrders: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoActiveOrders: TableInfo = TableInfo("active_orders", _columnsActiveOrders,
            _foreignKeysActiveOrders, _indicesActiveOrders)
        val _existingActiveOrders: TableInfo? = read(db, "active_orders")
        if (!_infoActiveOrders.equals(_existingActiveOrders)) {
          return RoomOpenHelper.ValidationResult(false, """
              |active_orders(ru.jalsania.model.data.local.db.entity.order.ActiveOrderEntity).
              | Expected:
              |""".trimMargin() + _infoActiveOrders + """
              |
              | Found:
              |""".trimMargin() + _existingActiveOrders)
        }
        // This is reached only when all 14 tables matched their expected shape.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "3bb7e0fce4cd743dcfba056aa62e5826", "1fb88d74490327014d93e929b74bf1e7")
    // The file name comes from the builder configuration. For an in-memory database that name is
    // null, and the helper then works without a file on disk.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The non-null assertion throws if the configuration carries no open-helper factory. The
    // database cannot be used in that case.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * The tracker watches the same 14 table names that createAllTables creates. A table left off
   * this list would never notify observers, even when its rows change.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because this schema defines no FTS tables with shadow tables and no
    // views built over other tables.
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user", "city", "metro",
        "pharmacy", "region", "work_time", "pharmacies_sync", "card_user_profile", "emailRequests",
        "cloud_cart_product", "cloud_cart_product_bad_parts", "favorite_products", "jet_banners",
        "active_orders")
  }

  /**
   * Empties every table inside one transaction, then checkpoints and compacts the file. The rows
   * are deleted but the schema, indexes and identity row stay in place.
   */
  public override fun clearAllTables() {
    // This throws when called on the main thread, unless the database was built to allow
    // main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // This defers foreign key checks until commit, so the deletes can run in any order. For
      // example, user and pharmacy rows can be deleted before the city rows they reference, or
      // after. By commit, every referencing table is empty, so no constraint is left broken.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `user`")
      _db.execSQL("DELETE FROM `pharmacy`")
      _db.execSQL("DELETE FROM `city`")
      _db.execSQL("DELETE FROM `metro`")
      _db.execSQL("DELETE FROM `region`")
      _db.execSQL("DELETE FROM `work_time`")
      _db.execSQL("DELETE FROM `pharmacies_sync`")
      _db.execSQL("DELETE FROM `card_user_profile`")
      _db.execSQL("DELETE FROM `emailRequests`")
      _db.execSQL("DELETE FROM `cloud_cart_product`")
      _db.execSQL("DELETE FROM `cloud_cart_product_bad_parts`")
      _db.execSQL("DELETE FROM `favorite_products`")
      _db.execSQL("DELETE FROM `jet_banners`")
      _db.execSQL("DELETE FROM `active_orders`")
      // If any DELETE throws, this line is skipped and the transaction is rolled back in the
      // finally block, leaving every table as it was.
      super.setTransactionSuccessful()
    } finally {
      // endTransaction always runs, either committing or rolling back. It has to come before the
      // checkpoint and VACUUM, which need the outer transaction closed.
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log back into the main file. The returned cursor
      // is closed right away because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. If the caller already held an open transaction,
      // this step is skipped and the file keeps its free pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Room checks this
   * list against the converters supplied to the builder and fails at build time if a required one
   * is missing.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PharmacyDao::class.java, PharmacyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PharmacySyncDao::class.java, PharmacySyncDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CityDao::class.java, CityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RegionDao::class.java, RegionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MetroDao::class.java, MetroDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkTimeDao::class.java, WorkTimeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CardUserProfileDao::class.java, CardUserProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EmailCodeRequestDao::class.java,
        EmailCodeRequestDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CloudCartProductDao::class.java,
        CloudCartProductDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CloudCarPartDao::class.java, CloudCarPartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoriteProductsDao::class.java,
        FavoriteProductsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(JetBannersDao::class.java, JetBannersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ActiveOrderDao::class.java, ActiveOrderDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, so the returned set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are declared. Moving an existing file to version 26 therefore depends
   * entirely on migrations added through the builder, or on destructive fallback.
   */
  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the lazily built instance, so repeated calls return the same DAO object.
   */
  public override fun getUserDao(): UserDao = _userDao.value

  public override fun getPharmacyDao(): PharmacyDao = _pharmacyDao.value

  public override fun getPharmacySyncDao(): PharmacySyncDao = _pharmacySyncDao.value

  public override fun getCityDao(): CityDao = _cityDao.value

  public override fun getRegionDao(): RegionDao = _regionDao.value

  public override fun getMetroDao(): MetroDao = _metroDao.value

  public override fun getWorkTimeDao(): WorkTimeDao = _workTimeDao.value

  public override fun getCardUserProfileDao(): CardUserProfileDao = _cardUserProfileDao.value

  public override fun getEmailCodeRequestDao(): EmailCodeRequestDao = _emailCodeRequestDao.value

  public override fun getCloudCartProductDao(): CloudCartProductDao = _cloudCartProductDao.value

  /**
   * The accessor is named CartPart but returns the field and type spelled CarPart.
   */
  public override fun getCloudCartPartDao(): CloudCarPartDao = _cloudCarPartDao.value

  public override fun getFavoriteProductsDao(): FavoriteProductsDao = _favoriteProductsDao.value

  public override fun getJetBannersDao(): JetBannersDao = _jetBannersDao.value

  /**
   * This is the last of the 14 accessors, one for each DAO that getRequiredTypeConverters lists.
   */
  public override fun getActiveOrderDao(): ActiveOrderDao = _activeOrderDao.value
}
