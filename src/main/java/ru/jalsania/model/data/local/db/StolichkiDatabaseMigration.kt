/*
 * Supplies the Room upgrade steps for this database from schema version 6 through 26, as one
 * Migration object per consecutive version pair, collected in the migrations array. Each step's
 * migrate method receives the open SupportSQLiteDatabase and changes it through two helpers.
 * addColumnNotNull is given a table, a column name, an SQL type and a default literal, and
 * executeQuery runs raw statements such as CREATE TABLE, CREATE INDEX, ALTER TABLE and DROP TABLE.
 * LegacyDbConstants holds the table and column names for tables that later steps drop, so the SQL
 * of the earlier steps is still built from them. Room chains the steps by version, so a database
 * at version 9 runs 9→10, then 10→11, and so on up to the target.
 */
package ru.jalsania.model.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.jalsania.model.data.local.db.RoomMigrationHelper.addColumnNotNull
import ru.jalsania.model.data.local.db.RoomMigrationHelper.executeQuery

/**
 * Holds the names used by the migration SQL and the list Room reads; the migrations property is
 * the only state here.
 */
object StolichkiDatabaseMigration {

    /**
     * Each column constant is PREFIX followed by a field name, so it is the exact string the old
     * steps put into SQL. Renaming one changes what an upgrade from an older version creates or
     * drops.
     */
    object LegacyDbConstants {
        /**
         * TABLE_NAME feeds the 15→16 drop, and the column constants expand as PREFIX plus field,
         * so GLOBAL_ID is cart_globalId.
         */
        object Cart {
            const val TABLE_NAME = "cart"

            /**
             * Every Cart column constant starts with this prefix, followed by its field name.
             */
            const val PREFIX = "cart_"

            const val GLOBAL_ID = "${PREFIX}globalId"
            const val LOCAL_ID = "${PREFIX}localId"
            const val PHARMACY_ID = "${PREFIX}pharmacyId"
            const val PRICE = "${PREFIX}price"
            const val PRICE_WITH_DISCOUNT = "${PREFIX}priceWithDiscount"
            const val DISCOUNT = "${PREFIX}discount"
        }

        /**
         * Its PREFIX cr_ differs from the table name, so CART_ID expands to cr_cart_id.
         * PRESCRIPTION_DRUG, which is cr_isPrescriptionDrug, is the column the 7→8 step adds, and
         * TABLE_NAME is the table the 15→16 step drops.
         */
        object CartProduct {
            const val TABLE_NAME = "cartProduct"

            const val PREFIX = "cr_"

            const val ID = "${PREFIX}id"
            const val CART_ID = "${PREFIX}cart_id"
            const val NAME = "${PREFIX}name"
            const val IMAGE_PATH = "${PREFIX}imagePath"
            const val COUNT_AVAILABLE = "${PREFIX}countAvailable"
            const val COUNT_NEED = "${PREFIX}countNeed"
            const val PRESCRIPTION_DRUG = "${PREFIX}isPrescriptionDrug"
            const val TIME_ADDED = "${PREFIX}timeAdded"
        }

        object CartProductPart {
            const val TABLE_NAME = "cartProductPart"

            /**
             * The string cpp_ also begins the column names of cloud_cart_product_bad_parts in
             * 19→20, which is a separate table with its own literal names.
             */
            const val PREFIX = "cpp_"

            const val ID = "${PREFIX}id"
            const val CART_PRODUCT_ID = "${PREFIX}cartProduct_id"
            const val COUNT = "${PREFIX}count"
            const val PRICE = "${PREFIX}price"
            const val PRICE_WITH_DISCOUNT = "${PREFIX}priceWithDiscount"
            /**
             * The word immutable_ comes right after the prefix, which gives cpp_immutable_count
             * rather than cpp_count_immutable; the two price constants below follow the same
             * pattern.
             */
            const val COUNT_IMMUTABLE = "${PREFIX}immutable_count"
            const val PRICE_IMMUTABLE = "${PREFIX}immutable_price"
            const val PRICE_WITH_DISCOUNT_IMMUTABLE = "${PREFIX}immutable_priceWithDiscount"
        }

        /**
         * Names for the table created in 9→10 and dropped in 14→15. Its ID is a plain INTEGER
         * PRIMARY KEY without AUTOINCREMENT.
         */
        object FamilyMember {
            const val TABLE_NAME = "familyMember"

            const val PREFIX = "familyMember_"

            const val ID = "${PREFIX}id"
            const val NAME = "${PREFIX}name"
            const val GENDER = "${PREFIX}gender"
            const val BIRTHDATE = "${PREFIX}birthdate"
        }

        /**
         * Names for the table created in 9→10. Its MEASURE_ID column references measure, reminder
         * in turn references its ID, and the table is dropped in 14→15.
         */
        object Medcab {
            const val TABLE_NAME = "medcab"
            const val PREFIX = "medcab_"
            /**
             * PREFIX_INDEX followed by MEASURE_ID gives index_medcab_medcab_measure_id, which fits
             * Room's index_<table>_<column> naming. Room compares index names when it validates a
             * migrated schema, so the exact spelling matters.
             */
            const val PREFIX_INDEX = "index_$PREFIX"

            const val ID = "${PREFIX}id"
            const val DRUG_ID = "${PREFIX}drug_id"
            const val NAME = "${PREFIX}name"
            const val RECEIPT = "${PREFIX}receipt"
            const val IMAGE = "${PREFIX}image"
            const val EXPIRES = "${PREFIX}expires"
            const val MEASURE_ID = "${PREFIX}measure_id"
            const val AMOUNT = "${PREFIX}amount"
            const val TAGS = "${PREFIX}tags"
            const val NOTE = "${PREFIX}note"
            const val USAGE = "${PREFIX}usage"
        }

        object Measure {
            const val TABLE_NAME = "measure"

            const val PREFIX = "measure_"

            const val ID = "${PREFIX}id"
            /**
             * GROUP and GROUP_IMAGE repeat the word measure after the prefix, so the columns are
             * named measure_measure_group and measure_measure_group_image.
             */
            const val GROUP = "${PREFIX}measure_group"
            const val GROUP_IMAGE = "${PREFIX}measure_group_image"
            const val NAME = "${PREFIX}name"
        }

        /**
         * Names for the reminder table of 9→10. It sits between medcab, which it references
         * through MEDCAB_ID, and notification, which references its ID.
         */
        object Reminder {
            const val TABLE_NAME = "reminder"
            const val PREFIX = "reminder_"
            /**
             * Joined with MEDCAB_ID in the 9→10 step, this gives
             * index_reminder_reminder_medcab_id.
             */
            const val PREFIX_INDEX = "index_$PREFIX"

            const val ID = "${PREFIX}id"
            const val MEDCAB_ID = "${PREFIX}medcab_id"
            const val DOSE = "${PREFIX}dose"
            const val BEGIN_DATE = "${PREFIX}begin_date"
            const val DAYS_COUNT = "${PREFIX}days_count"
            const val SCHEDULE = "${PREFIX}schedule"
            const val TIMES = "${PREFIX}times"
            const val CONDITION = "${PREFIX}condition"
            const val REMIND = "${PREFIX}remind"
            const val MYSELF = "${PREFIX}myself"
            const val FAMILY_MEMBERS_IDS = "${PREFIX}family_members_ids"
            const val MEMBERS = "${PREFIX}members"
        }

        /**
         * Names for the notification table of 9→10. REMINDER_ID references reminder, while
         * DRUG_NAME, DOSE, MEASURE and MEASURE_IMAGE are stored as separate columns in each
         * notification row.
         */
        object Notification {
            const val TABLE_NAME = "notification"
            const val PREFIX = "notification_"
            /**
             * Joined with REMINDER_ID, this gives index_notification_notification_reminder_id.
             */
            const val PREFIX_INDEX = "index_$PREFIX"

            const val ID = "${PREFIX}id"
            const val REMINDER_ID = "${PREFIX}reminder_id"
            const val DATE = "${PREFIX}date"
            const val TIME = "${PREFIX}time"
            const val IS_CONSTANTLY = "${PREFIX}is_constantly"
            const val DAYS_PERIOD = "${PREFIX}days_period"
            const val NOTIFY = "${PREFIX}notify"
            const val DRUG_NAME = "${PREFIX}drug_name"
            const val DOSE = "${PREFIX}dose"
            const val MEASURE = "${PREFIX}measure"
            const val MEASURE_IMAGE = "${PREFIX}measure_image"
            const val MEMBERS = "${PREFIX}members"
        }
    }

    /**
     * Room selects steps by the start and end versions given to each Migration. Every entry here
     * advances exactly one version, so a new schema version needs one Migration(n, n+1) appended
     * with the matching SQL, and its end version must equal the database version Room is built
     * with.
     */
    var migrations: Array<Migration> = arrayOf(

        object : Migration(6, 7) {
            // Adds two flags to card_user_profile and a points value to user, each with the
            // literal default 0. SQLite accepts a NOT NULL column on an existing table only when
            // the column has a non-null default, which is why every addColumnNotNull call passes
            // one.
            override fun migrate(database: SupportSQLiteDatabase) {

                addColumnNotNull(
                    database,
                    "card_user_profile",
                    "crw_card_user_profile_smsAdAgree",
                    "INTEGER",
                    "0"
                )

                addColumnNotNull(
                    database,
                    "card_user_profile",
                    "crw_card_user_profile_emailAdAgree",
                    "INTEGER",
                    "0"
                )

                // points has REAL affinity, so SQLite stores the default 0 as 0.0 in existing user
                // rows.
                addColumnNotNull(
                    database,
                    "user",
                    "points",
                    "REAL",
                    "0"
                )
            }
        },

        object : Migration(7, 8) {
            // Goes through the legacy constants, so the column added to cartProduct is
            // cr_isPrescriptionDrug, with 0 for existing rows.
            override fun migrate(database: SupportSQLiteDatabase) {
                addColumnNotNull(
                    database,
                    LegacyDbConstants.CartProduct.TABLE_NAME,
                    LegacyDbConstants.CartProduct.PRESCRIPTION_DRUG,
                    "INTEGER",
                    "0"
                )
            }
        },

        object : Migration(8, 9) {
            // Adds pharmacy_is_favorite; pharmacies already stored read 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                addColumnNotNull(
                    database,
                    "pharmacy",
                    "pharmacy_is_favorite",
                    "INTEGER",
                    "0"
                )
            }
        },

        object : Migration(9, 10) {
            // Creates five tables and three indexes. Creation follows the reference chain: measure
            // before medcab, medcab before reminder, and reminder before notification, so each
            // referenced table already exists when its dependent is declared. IF NOT EXISTS lets
            // each CREATE TABLE pass when the table is already present.
            override fun migrate(database: SupportSQLiteDatabase) {
                // familyMember has no foreign keys. GENDER is stored as an INTEGER and BIRTHDATE
                // as TEXT, and all four columns are required.
                executeQuery(
                    database,
                    "CREATE TABLE if not exists ${LegacyDbConstants.FamilyMember.TABLE_NAME} (" +
                            "${LegacyDbConstants.FamilyMember.ID} INTEGER PRIMARY KEY NOT NULL, " +
                            "${LegacyDbConstants.FamilyMember.NAME} TEXT NOT NULL, " +
                            "${LegacyDbConstants.FamilyMember.GENDER} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.FamilyMember.BIRTHDATE} TEXT NOT NULL" +
                            ");"
                )
                // measure comes before medcab because medcab's foreign key names
                // measure(measure_id); all four of its columns are NOT NULL.
                executeQuery(
                    database,
                    "CREATE TABLE if not exists ${LegacyDbConstants.Measure.TABLE_NAME} (" +
                            "${LegacyDbConstants.Measure.ID} INTEGER PRIMARY KEY NOT NULL, " +
                            "${LegacyDbConstants.Measure.GROUP} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Measure.GROUP_IMAGE} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Measure.NAME} TEXT NOT NULL" +
                            ");"
                )
                // medcab ties each row to a measure row through MEASURE_ID. RECEIPT, EXPIRES,
                // AMOUNT and USAGE are INTEGER columns, and TAGS and NOTE are TEXT.
                executeQuery(
                    database,
                    "CREATE TABLE if not exists ${LegacyDbConstants.Medcab.TABLE_NAME} (" +
                            "${LegacyDbConstants.Medcab.ID} INTEGER PRIMARY KEY NOT NULL, " +
                            "${LegacyDbConstants.Medcab.DRUG_ID} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Medcab.NAME} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Medcab.RECEIPT} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Medcab.IMAGE} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Medcab.EXPIRES} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Medcab.MEASURE_ID} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Medcab.AMOUNT} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Medcab.TAGS} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Medcab.NOTE} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Medcab.USAGE} INTEGER NOT NULL, " +
                            "FOREIGN KEY(${LegacyDbConstants.Medcab.MEASURE_ID}) REFERENCES ${LegacyDbConstants.Measure.TABLE_NAME}(${LegacyDbConstants.Measure.ID})" +
                            ");"
                )
                // Indexes medcab's foreign key column under the name built from PREFIX_INDEX plus
                // the column name.
                executeQuery(
                    database,
                    "CREATE INDEX ${LegacyDbConstants.Medcab.PREFIX_INDEX}${LegacyDbConstants.Medcab.MEASURE_ID} " +
                            "ON ${LegacyDbConstants.Medcab.TABLE_NAME}(${LegacyDbConstants.Medcab.MEASURE_ID});"
                )
                // reminder uses AUTOINCREMENT, so SQLite never reuses the id of a deleted
                // reminder; the plain INTEGER PRIMARY KEY tables above may reuse one.
                // FAMILY_MEMBERS_IDS and MEMBERS are both TEXT columns.
                executeQuery(
                    database,
                    "CREATE TABLE if not exists ${LegacyDbConstants.Reminder.TABLE_NAME} (" +
                            "${LegacyDbConstants.Reminder.ID} INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "${LegacyDbConstants.Reminder.MEDCAB_ID} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Reminder.DOSE} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Reminder.BEGIN_DATE} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Reminder.DAYS_COUNT} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Reminder.SCHEDULE} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Reminder.TIMES} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Reminder.CONDITION} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Reminder.REMIND} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Reminder.MYSELF} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Reminder.FAMILY_MEMBERS_IDS} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Reminder.MEMBERS} TEXT NOT NULL, " +
                            "FOREIGN KEY(${LegacyDbConstants.Reminder.MEDCAB_ID}) REFERENCES ${LegacyDbConstants.Medcab.TABLE_NAME}(${LegacyDbConstants.Medcab.ID})" +
                            ");"
                )
                // Index on the reminder column that holds the medcab reference.
                executeQuery(
                    database,
                    "CREATE INDEX ${LegacyDbConstants.Reminder.PREFIX_INDEX}${LegacyDbConstants.Reminder.MEDCAB_ID} " +
                            "ON ${LegacyDbConstants.Reminder.TABLE_NAME}(${LegacyDbConstants.Reminder.MEDCAB_ID});"
                )
                // notification references reminder(reminder_id) and also takes AUTOINCREMENT ids.
                // Every column is NOT NULL, including the copied drug and measure fields.
                executeQuery(
                    database,
                    "CREATE TABLE if not exists ${LegacyDbConstants.Notification.TABLE_NAME} (" +
                            "${LegacyDbConstants.Notification.ID} INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "${LegacyDbConstants.Notification.REMINDER_ID} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Notification.DATE} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Notification.TIME} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Notification.IS_CONSTANTLY} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Notification.DAYS_PERIOD} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Notification.NOTIFY} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Notification.DRUG_NAME} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Notification.DOSE} INTEGER NOT NULL, " +
                            "${LegacyDbConstants.Notification.MEASURE} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Notification.MEASURE_IMAGE} TEXT NOT NULL, " +
                            "${LegacyDbConstants.Notification.MEMBERS} TEXT NOT NULL, " +
                            "FOREIGN KEY(${LegacyDbConstants.Notification.REMINDER_ID}) REFERENCES ${LegacyDbConstants.Reminder.TABLE_NAME}(${LegacyDbConstants.Reminder.ID})" +
                            ");"
                )
                // Indexes REMINDER_ID, the column that holds each notification's reference to its
                // reminder.
                executeQuery(
                    database,
                    "CREATE INDEX ${LegacyDbConstants.Notification.PREFIX_INDEX}${LegacyDbConstants.Notification.REMINDER_ID} " +
                            "ON ${LegacyDbConstants.Notification.TABLE_NAME}(${LegacyDbConstants.Notification.REMINDER_ID});"
                )
            }
        },
        object : Migration(10, 11) {
            // Adds a third AdAgree flag to card_user_profile, next to the sms and email ones from
            // 6→7, with 0 as the default.
            override fun migrate(database: SupportSQLiteDatabase) {
                addColumnNotNull(
                    database,
                    "card_user_profile",
                    "crw_card_user_profile_pushAdAgree",
                    "INTEGER",
                    "0"
                )
            }
        },
        object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // emailRequests keeps expiration and nextRequest as TEXT rather than INTEGER and
                // assigns its ids through AUTOINCREMENT.
                executeQuery(
                    database,
                    "CREATE TABLE if not exists emailRequests (" +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "email TEXT NOT NULL, " +
                            "expiration TEXT NOT NULL, " +
                            "nextRequest TEXT NOT NULL" +
                            ");"
                )
                // Adds two confirmation flags to card_user_profile; profiles already stored get 0
                // for both.
                addColumnNotNull(
                    database,
                    "card_user_profile",
                    "crw_card_user_profile_phoneConfirmed",
                    "INTEGER",
                    "0"
                )
                addColumnNotNull(
                    database,
                    "card_user_profile",
                    "crw_card_user_profile_emailConfirmed",
                    "INTEGER",
                    "0"
                )
            }
        },
        object : Migration(12, 13) {
            // Adds a nullable city reference to user and then indexes it.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Uses executeQuery rather than addColumnNotNull because this column is nullable
                // and has no default. Existing users therefore hold NULL in city_id, which also
                // meets SQLite's rule that a column added with REFERENCES must default to NULL
                // when foreign keys are enforced.
                executeQuery(
                    database,
                    "ALTER TABLE user ADD COLUMN city_id INTEGER REFERENCES city(crw_city_id);"
                )
                // index_user_city_id matches Room's index_<table>_<column> pattern for
                // user.city_id, which Room checks during schema validation.
                executeQuery(
                    database,
                    "CREATE INDEX index_user_city_id " +
                            "ON user(city_id);"
                )
            }
        },
        object : Migration(13, 14) {
            // Adds pharmacy_has_prescription, with 0 for existing pharmacies.
            override fun migrate(database: SupportSQLiteDatabase) {
                addColumnNotNull(
                    database,
                    "pharmacy",
                    "pharmacy_has_prescription",
                    "INTEGER",
                    "0"
                )
            }
        },
        object : Migration(14, 15) {
            // Removes the five tables created in 9→10 along with all their rows. None of the DROP
            // TABLE statements has IF EXISTS, so this step expects all five tables to be present.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Dropping a table also removes its indexes, so the three indexes from 9→10 need
                // no separate statements.
                executeQuery(
                    database,
                    "DROP TABLE ${LegacyDbConstants.Medcab.TABLE_NAME};"
                )
                executeQuery(
                    database,
                    "DROP TABLE ${LegacyDbConstants.Reminder.TABLE_NAME};"
                )
                executeQuery(
                    database,
                    "DROP TABLE ${LegacyDbConstants.Notification.TABLE_NAME};"
                )
                executeQuery(
                    database,
                    "DROP TABLE ${LegacyDbConstants.Measure.TABLE_NAME};"
                )
                executeQuery(
                    database,
                    "DROP TABLE ${LegacyDbConstants.FamilyMember.TABLE_NAME};"
                )
            }
        },
        object : Migration(15, 16) {
            // Removes the three legacy cart tables named in LegacyDbConstants. As in 14→15, each
            // statement expects its table to exist.
            override fun migrate(database: SupportSQLiteDatabase) {
                executeQuery(
                    database,
                    "DROP TABLE ${LegacyDbConstants.Cart.TABLE_NAME};"
                )
                executeQuery(
                    database,
                    "DROP TABLE ${LegacyDbConstants.CartProduct.TABLE_NAME};"
                )
                executeQuery(
                    database,
                    "DROP TABLE ${LegacyDbConstants.CartProductPart.TABLE_NAME};"
                )
            }
        },
        object : Migration(16, 17) {
            // Adds nine INTEGER columns to pharmacy, each defaulting to 0, so existing rows read 0
            // for every feature flag.
            override fun migrate(database: SupportSQLiteDatabase) {
                addColumnNotNull(database, "pharmacy", "pharmacy_has_ramp", "INTEGER", "0")
                addColumnNotNull(database, "pharmacy", "pharmacy_has_optics", "INTEGER", "0")
                addColumnNotNull(database, "pharmacy", "pharmacy_has_orthopedics", "INTEGER", "0")
                addColumnNotNull(database, "pharmacy", "pharmacy_has_cosmetics", "INTEGER", "0")
                addColumnNotNull(database, "pharmacy", "pharmacy_has_sport_food", "INTEGER", "0")
                addColumnNotNull(database, "pharmacy", "pharmacy_has_homeopathy", "INTEGER", "0")

                // These three use the same call form as the feature flags above, so
                // pharmacy_status also reads 0 for pharmacies stored before this step.
                addColumnNotNull(database, "pharmacy", "pharmacy_is_new", "INTEGER", "0")
                addColumnNotNull(database, "pharmacy", "pharmacy_soon_open", "INTEGER", "0")
                addColumnNotNull(database, "pharmacy", "pharmacy_status", "INTEGER", "0")
            }
        },
        object : Migration(17, 18) {
            // cloud_cart_product stores the needed and available counts for each ccp_id. Because
            // ccp_id is the primary key, each id holds at most one row.
            override fun migrate(database: SupportSQLiteDatabase) {
                executeQuery(
                    database,
                    "CREATE TABLE if not exists cloud_cart_product (" +
                            "ccp_id INTEGER PRIMARY KEY NOT NULL, " +
                            "ccp_count_need INTEGER NOT NULL, " +
                            "ccp_count_available INTEGER NOT NULL" +
                            ");"
                )
            }
        },
        object : Migration(18, 19) {
            // Adds ccp_count_unit to the table created in 17→18; rows already present read 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                addColumnNotNull(
                    database,
                    "cloud_cart_product",
                    "ccp_count_unit",
                    "INTEGER",
                    "0"
                )
            }
        },
        object : Migration(19, 20) {
            // Keyed by cpp_partpart_id. The product id and count are plain INTEGER columns with no
            // foreign key to cloud_cart_product.
            override fun migrate(database: SupportSQLiteDatabase) {
                executeQuery(
                    database,
                    "CREATE TABLE if not exists cloud_cart_product_bad_parts (" +
                            "cpp_partpart_id INTEGER PRIMARY KEY NOT NULL, " +
                            "cpp_partproduct_id INTEGER NOT NULL, " +
                            "cpp_partproduct_count INTEGER NOT NULL" +
                            ");"
                )
            }
        },
        object : Migration(20, 21) {
            // A single-column table, so each product id appears at most once because id is the
            // primary key.
            override fun migrate(database: SupportSQLiteDatabase) {
                executeQuery(
                    database,
                    "CREATE TABLE if not exists favorite_products (" +
                            "id INTEGER PRIMARY KEY NOT NULL" +
                            ");"
                )
            }
        },
        object : Migration(21, 22) {
            // Adds crw_card_user_profile_phone as TEXT. The default argument carries its own
            // single quotes, so it reaches SQL as a string literal rather than a bare word.
            override fun migrate(database: SupportSQLiteDatabase) {
                addColumnNotNull(
                    database,
                    "card_user_profile",
                    "crw_card_user_profile_phone",
                    "TEXT",
                    "''"
                )
            }
        },
        object : Migration(22, 23) {
            // jet_banners keeps show counters and their limits, both total and per session, plus
            // received_date, all as required INTEGER columns.
            override fun migrate(database: SupportSQLiteDatabase) {
                executeQuery(
                    database,
                    "CREATE TABLE if not exists jet_banners (" +
                            "id INTEGER PRIMARY KEY NOT NULL, " +
                            "total_to_show INTEGER NOT NULL, " +
                            "show_count INTEGER NOT NULL, " +
                            "max_session_show_count INTEGER NOT NULL, " +
                            "session_show_count INTEGER NOT NULL, " +
                            "received_date INTEGER NOT NULL" +
                            ");"
                )
            }
        },
        object : Migration(23, 24) {
            // active_orders keeps an order's fields in one row. expiration_date is the only column
            // without NOT NULL, so it alone may hold NULL, while drugs and qr_code are TEXT.
            override fun migrate(database: SupportSQLiteDatabase) {
                executeQuery(
                    database,
                    "CREATE TABLE if not exists active_orders (" +
                            "id INTEGER PRIMARY KEY NOT NULL, " +
                            "order_number INTEGER NOT NULL, " +
                            "status_id INTEGER NOT NULL, " +
                            "status_name TEXT NOT NULL, " +
                            "status_color TEXT NOT NULL, " +
                            "date INTEGER NOT NULL, " +
                            "price REAL NOT NULL, " +
                            "pharmacy_id INTEGER NOT NULL, " +
                            "pharmacy_name TEXT NOT NULL, " +
                            "pharmacy_address TEXT NOT NULL, " +
                            "item_count INTEGER NOT NULL, " +
                            "drugs TEXT NOT NULL, " +
                            "expiration_is_allow INTEGER NOT NULL, " +
                            "expiration_date INTEGER, " +
                            "expiration_status INTEGER NOT NULL, " +
                            "is_delviery INTEGER NOT NULL, " +
                            "qr_code TEXT NOT NULL" +
                            "); "
                )
            }
        },
        object : Migration(24, 25) {
            // Adds is_gift to active_orders; orders stored before this step read 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                addColumnNotNull(
                    database,
                    "active_orders",
                    "is_gift",
                    "INTEGER",
                    "0"
                )
            }
        },
        object : Migration(25, 26) {
            // Adds two TEXT status colour columns to active_orders with the same default literal.
            override fun migrate(database: SupportSQLiteDatabase) {
                // In Kotlin, \' inside a double-quoted string is the same character as ', so this
                // default is the identical literal passed in the 21→22 step.
                addColumnNotNull(
                    database,
                    "active_orders",
                    "status_colortag_background",
                    "TEXT",
                    "\'\'"
                )
                addColumnNotNull(
                    database,
                    "active_orders",
                    "status_colortag_text",
                    "TEXT",
                    "\'\'"
                )
            }
        }

    )
}
