/*
 * Stores and reads pharmacies, cities, regions, metro stations and work times in SQLite through
 * Room, implementing PharmacyDao. Most writes go through adapters and shared statements that the
 * constructor builds once, each tied to one SQL text and one conflict rule, and every write runs
 * inside a transaction on the shared __db. Reads either map pharmacy columns to a PharmacyEntity
 * or split one joined row into the pharmacy, metro and city-with-region parts of a
 * PharmacyAllData. Work times come in a second step: a reader collects pharmacy ids from its
 * cursor, rewinds it, fills an id-to-list map through a batched IN query, then attaches each list
 * while building results. Blocking methods return values or RxJava Singles, and suspend methods
 * hand a Callable to CoroutinesRoom, with a CancellationSignal where one is created.
 */
package ru.jalsania.model.data.local.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import ru.jalsania.model.data.local.db.entity.CityEntity;
import ru.jalsania.model.data.local.db.entity.MetroEntity;
import ru.jalsania.model.data.local.db.entity.PharmacyEntity;
import ru.jalsania.model.data.local.db.entity.RegionEntity;
import ru.jalsania.model.data.local.db.entity.WorkTimeEntity;
import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import ru.jalsania.model.data.local.db.entity.Coordinates;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteQuery;
import io.reactivex.Single;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import ru.jalsania.model.data.local.db.helper.CityWithRegion;
import ru.jalsania.model.data.local.db.helper.PharmacyAllData;
import androidx.room.EmptyResultSetException;
import kotlin.Unit;

/**
 * Unchecked warnings come from the raw ArrayList and HashMap types that several readers use for
 * work-time lists and pass into the map-based loader.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PharmacyDao_Impl implements PharmacyDao {
  // Every adapter, shared statement and query in the class runs against this database; the static
  // getDatabase accessor hands it to the anonymous Callables.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter for pharmacy rows, used by insert(PharmacyEntity) and insert(List);
  // when pharmacy_id already exists, the old row is removed and the new one written.
  private final EntityInsertionAdapter<PharmacyEntity> __insertionAdapterOfPharmacyEntity;

  // INSERT OR IGNORE adapter used by insertWithIgnoreStrategy; a row that conflicts is skipped and
  // the stored row is kept as it was.
  private final EntityInsertionAdapter<PharmacyEntity> __insertionAdapterOfPharmacyEntity_1;

  // INSERT OR ABORT adapter used by insertWithAbortStrategy; a conflicting row makes the statement
  // fail with a constraint exception.
  private final EntityInsertionAdapter<PharmacyEntity> __insertionAdapterOfPharmacyEntity_2;

  // City insert with IGNORE: when the crw_city_id already exists, the stored values stay, and
  // updateCity is the way to change them.
  private final EntityInsertionAdapter<CityEntity> __insertionAdapterOfCityEntity;

  // Region insert with IGNORE, which behaves like the city adapter; updateRegion changes rows that
  // already exist.
  private final EntityInsertionAdapter<RegionEntity> __insertionAdapterOfRegionEntity;

  // Metro insert with REPLACE, so inserting a known metro_id again overwrites its name, color and
  // search name.
  private final EntityInsertionAdapter<MetroEntity> __insertionAdapterOfMetroEntity;

  // Work-time insert with REPLACE, keyed by the string wt_id; insertWorkTime uses it for whole
  // lists.
  private final EntityInsertionAdapter<WorkTimeEntity> __insertionAdapterOfWorkTimeEntity;

  // Deletes one pharmacy matched by pharmacy_id alone; no other field of the passed entity takes
  // part.
  private final EntityDeletionOrUpdateAdapter<PharmacyEntity> __deletionAdapterOfPharmacyEntity;

  // UPDATE OR ABORT adapter behind update(); it binds all 29 columns and then the id again for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<PharmacyEntity> __updateAdapterOfPharmacyEntity;

  // UPDATE OR IGNORE adapter behind updateWithIgnoreStrategy; when the new values break a
  // constraint, the row stays unchanged instead of an exception being thrown.
  private final EntityDeletionOrUpdateAdapter<PharmacyEntity> __updateAdapterOfPharmacyEntity_1;

  // City update with ABORT, matched on crw_city_id.
  private final EntityDeletionOrUpdateAdapter<CityEntity> __updateAdapterOfCityEntity;

  // Region update with ABORT, matched on crw_region_id.
  private final EntityDeletionOrUpdateAdapter<RegionEntity> __updateAdapterOfRegionEntity;

  // Shared compiled statement, taken with acquire and handed back with release on each call; it
  // removes every work_time row that belongs to one pharmacy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkTimesByPharmacyId;

  // Writes an explicit favourite value for one pharmacy; the value is bound first and the id
  // second.
  private final SharedSQLiteStatement __preparedStmtOfTogglePharmacyFavorite;

  // Clears the favourite flag on every row that holds exactly 1; it takes no parameters.
  private final SharedSQLiteStatement __preparedStmtOfResetFavoriteFlagForAll;

  // Creates every adapter and shared statement up front and stores them in final fields; each one
  // supplies its SQL through createQuery, and the same instances serve all later calls on this
  // DAO.
  public PharmacyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclasses below pair an SQL text with a bind method; Room calls bind once for
    // each entity passed to insert or handle.
    this.__insertionAdapterOfPharmacyEntity = new EntityInsertionAdapter<PharmacyEntity>(__db) {
      @Override
      public String createQuery() {
        // The 29 columns listed here must appear in the same order as the bind calls below,
        // because placeholders are filled by position; adding a pharmacy column means changing
        // this text, every pharmacy bind method and every reader that maps cursors.
        return "INSERT OR REPLACE INTO `pharmacy` (`pharmacy_id`,`pharmacy_name`,`pharmacy_name_search`,`pharmacy_address`,`pharmacy_address_search`,`pharmacy_schedule`,`pharmacy_description`,`pharmacy_phone`,`pharmacy_email`,`pharmacy_available_orders`,`pharmacy_day_night`,`pharmacy_near_metro`,`pharmacy_payments_bank_card`,`pharmacy_payments_terminal`,`pharmacy_city_id`,`pharmacy_metro_id`,`pharmacy_is_favorite`,`pharmacy_has_prescription`,`pharmacy_has_ramp`,`pharmacy_has_optics`,`pharmacy_has_orthopedics`,`pharmacy_has_cosmetics`,`pharmacy_has_sport_food`,`pharmacy_has_homeopathy`,`pharmacy_is_new`,`pharmacy_soon_open`,`pharmacy_status`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PharmacyEntity value) {
        // Position 1 is pharmacy_id. Android's bindString rejects null, so each String field is
        // checked first and written with bindNull when absent.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nameSearch);
        }
        if (value.address == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.address);
        }
        if (value.addressSearch == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.addressSearch);
        }
        if (value.schedule == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.schedule);
        }
        if (value.description == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.description);
        }
        if (value.phone == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.phone);
        }
        if (value.email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.email);
        }
        // Booleans are stored as 1 or 0; readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isAvailableOrder ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // dayNight is an int rather than a boolean, so it is written unchanged, unlike the flags
        // around it.
        stmt.bindLong(11, value.dayNight);
        final int _tmp_1;
        _tmp_1 = value.nearMetro ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPaymentBankCardAvailable ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPaymentTerminalAvailable ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        // cityId and metroId hold the keys that the joined readers match against city.crw_city_id
        // and metro.metro_id.
        stmt.bindLong(15, value.cityId);
        stmt.bindLong(16, value.metroId);
        // favorite and the has* fields are ints written unchanged, so values other than 0 and 1
        // survive a round trip; resetFavoriteFlagForAll clears only rows that hold exactly 1.
        stmt.bindLong(17, value.favorite);
        stmt.bindLong(18, value.prescription);
        stmt.bindLong(19, value.hasRamp);
        stmt.bindLong(20, value.hasOptics);
        stmt.bindLong(21, value.hasOrthopedics);
        stmt.bindLong(22, value.hasCosmetics);
        stmt.bindLong(23, value.hasSportFood);
        stmt.bindLong(24, value.hasHomeopathy);
        stmt.bindLong(25, value.isNew);
        stmt.bindLong(26, value.soonOpen);
        stmt.bindLong(27, value.status);
        // Coordinates is an embedded object flattened into the longitude and latitude columns; a
        // null object writes NULL to both, and readers turn that back into null coordinates.
        if (value.coordinates != null) {
          stmt.bindDouble(28, value.coordinates.longitude);
          stmt.bindDouble(29, value.coordinates.latitude);
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // Second pharmacy insert adapter. It has the same columns and bind order as the REPLACE
    // adapter and differs only in its conflict clause.
    this.__insertionAdapterOfPharmacyEntity_1 = new EntityInsertionAdapter<PharmacyEntity>(__db) {
      @Override
      public String createQuery() {
        // With IGNORE, insertAndReturnId gives -1 when a row with this pharmacy_id already exists
        // and the insert is skipped.
        return "INSERT OR IGNORE INTO `pharmacy` (`pharmacy_id`,`pharmacy_name`,`pharmacy_name_search`,`pharmacy_address`,`pharmacy_address_search`,`pharmacy_schedule`,`pharmacy_description`,`pharmacy_phone`,`pharmacy_email`,`pharmacy_available_orders`,`pharmacy_day_night`,`pharmacy_near_metro`,`pharmacy_payments_bank_card`,`pharmacy_payments_terminal`,`pharmacy_city_id`,`pharmacy_metro_id`,`pharmacy_is_favorite`,`pharmacy_has_prescription`,`pharmacy_has_ramp`,`pharmacy_has_optics`,`pharmacy_has_orthopedics`,`pharmacy_has_cosmetics`,`pharmacy_has_sport_food`,`pharmacy_has_homeopathy`,`pharmacy_is_new`,`pharmacy_soon_open`,`pharmacy_status`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PharmacyEntity value) {
        // This binding repeats the REPLACE adapter exactly; a change to the pharmacy columns has
        // to be repeated in all three insert adapters and both update adapters.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nameSearch);
        }
        if (value.address == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.address);
        }
        if (value.addressSearch == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.addressSearch);
        }
        if (value.schedule == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.schedule);
        }
        if (value.description == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.description);
        }
        if (value.phone == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.phone);
        }
        if (value.email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.email);
        }
        final int _tmp;
        _tmp = value.isAvailableOrder ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.dayNight);
        final int _tmp_1;
        _tmp_1 = value.nearMetro ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPaymentBankCardAvailable ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPaymentTerminalAvailable ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        stmt.bindLong(15, value.cityId);
        stmt.bindLong(16, value.metroId);
        stmt.bindLong(17, value.favorite);
        stmt.bindLong(18, value.prescription);
        stmt.bindLong(19, value.hasRamp);
        stmt.bindLong(20, value.hasOptics);
        stmt.bindLong(21, value.hasOrthopedics);
        stmt.bindLong(22, value.hasCosmetics);
        stmt.bindLong(23, value.hasSportFood);
        stmt.bindLong(24, value.hasHomeopathy);
        stmt.bindLong(25, value.isNew);
        stmt.bindLong(26, value.soonOpen);
        stmt.bindLong(27, value.status);
        if (value.coordinates != null) {
          stmt.bindDouble(28, value.coordinates.longitude);
          stmt.bindDouble(29, value.coordinates.latitude);
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // Third pharmacy insert adapter, used when a duplicate id should count as an error.
    this.__insertionAdapterOfPharmacyEntity_2 = new EntityInsertionAdapter<PharmacyEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a duplicate pharmacy_id raise a constraint exception out of
        // insertWithAbortStrategy; that method then ends its transaction without marking it
        // successful.
        return "INSERT OR ABORT INTO `pharmacy` (`pharmacy_id`,`pharmacy_name`,`pharmacy_name_search`,`pharmacy_address`,`pharmacy_address_search`,`pharmacy_schedule`,`pharmacy_description`,`pharmacy_phone`,`pharmacy_email`,`pharmacy_available_orders`,`pharmacy_day_night`,`pharmacy_near_metro`,`pharmacy_payments_bank_card`,`pharmacy_payments_terminal`,`pharmacy_city_id`,`pharmacy_metro_id`,`pharmacy_is_favorite`,`pharmacy_has_prescription`,`pharmacy_has_ramp`,`pharmacy_has_optics`,`pharmacy_has_orthopedics`,`pharmacy_has_cosmetics`,`pharmacy_has_sport_food`,`pharmacy_has_homeopathy`,`pharmacy_is_new`,`pharmacy_soon_open`,`pharmacy_status`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PharmacyEntity value) {
        // Parameters 1 to 29 match the other two pharmacy insert adapters one for one, so a row
        // written by any of them reads back the same.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nameSearch);
        }
        if (value.address == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.address);
        }
        if (value.addressSearch == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.addressSearch);
        }
        if (value.schedule == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.schedule);
        }
        if (value.description == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.description);
        }
        if (value.phone == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.phone);
        }
        if (value.email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.email);
        }
        final int _tmp;
        _tmp = value.isAvailableOrder ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.dayNight);
        final int _tmp_1;
        _tmp_1 = value.nearMetro ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPaymentBankCardAvailable ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPaymentTerminalAvailable ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        stmt.bindLong(15, value.cityId);
        stmt.bindLong(16, value.metroId);
        stmt.bindLong(17, value.favorite);
        stmt.bindLong(18, value.prescription);
        stmt.bindLong(19, value.hasRamp);
        stmt.bindLong(20, value.hasOptics);
        stmt.bindLong(21, value.hasOrthopedics);
        stmt.bindLong(22, value.hasCosmetics);
        stmt.bindLong(23, value.hasSportFood);
        stmt.bindLong(24, value.hasHomeopathy);
        stmt.bindLong(25, value.isNew);
        stmt.bindLong(26, value.soonOpen);
        stmt.bindLong(27, value.status);
        if (value.coordinates != null) {
          stmt.bindDouble(28, value.coordinates.longitude);
          stmt.bindDouble(29, value.coordinates.latitude);
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // City insert adapter behind insertCity.
    this.__insertionAdapterOfCityEntity = new EntityInsertionAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // City rows carry their own embedded coordinates in crw_city_longitude and
        // crw_city_latitude, separate from the pharmacy's longitude and latitude columns.
        return "INSERT OR IGNORE INTO `city` (`crw_city_id`,`crw_city_name`,`crw_city_name_search`,`crw_city_regionId`,`crw_city_longitude`,`crw_city_latitude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityEntity value) {
        // Position 1 is the city key; the pharmacy row refers to it through pharmacy_city_id.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nameSearch);
        }
        // regionId links the city to region.crw_region_id, and the joined readers follow this link
        // to fill CityWithRegion.
        stmt.bindLong(4, value.regionId);
        // As with pharmacies, null coordinates become NULL in both columns and read back as a null
        // Coordinates object.
        if (value.coordinates != null) {
          stmt.bindDouble(5, value.coordinates.longitude);
          stmt.bindDouble(6, value.coordinates.latitude);
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    // Region insert adapter behind insertRegion.
    this.__insertionAdapterOfRegionEntity = new EntityInsertionAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        // Region rows hold only an id, a name and a search name; IGNORE leaves an existing region
        // untouched.
        return "INSERT OR IGNORE INTO `region` (`crw_region_id`,`crw_region_name`,`crw_region_name_search`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nameSearch);
        }
      }
    };
    // Metro insert adapter behind insertMetro.
    this.__insertionAdapterOfMetroEntity = new EntityInsertionAdapter<MetroEntity>(__db) {
      @Override
      public String createQuery() {
        // In this table color comes third and metro_name_search fourth, and the bind positions
        // below follow that order.
        return "INSERT OR REPLACE INTO `metro` (`metro_id`,`metro_name`,`metro_color`,`metro_name_search`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetroEntity value) {
        // The metro id is the value that pharmacy_metro_id points to in the joined queries.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameSearch);
        }
      }
    };
    // Work-time insert adapter behind insertWorkTime.
    this.__insertionAdapterOfWorkTimeEntity = new EntityInsertionAdapter<WorkTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // wt_id is a String key, unlike the integer keys of the other tables, so it is bound with
        // bindString and may be NULL.
        return "INSERT OR REPLACE INTO `work_time` (`wt_id`,`wt_day`,`wt_start_time`,`wt_end_time`,`wt_pharmacy_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkTimeEntity value) {
        // A null id becomes NULL in wt_id.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.day == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.day);
        }
        // Start and end times are ints bound as longs. pharmacyId links the row to
        // pharmacy.pharmacy_id and is the key the work-time loader groups by.
        stmt.bindLong(3, value.startTime);
        stmt.bindLong(4, value.endTime);
        stmt.bindLong(5, value.pharmacyId);
      }
    };
    // Deletion adapter behind delete(PharmacyEntity).
    this.__deletionAdapterOfPharmacyEntity = new EntityDeletionOrUpdateAdapter<PharmacyEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is needed to delete; handle returns how many rows matched.
        return "DELETE FROM `pharmacy` WHERE `pharmacy_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PharmacyEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Update adapter behind update(), with ABORT on constraint conflicts.
    this.__updateAdapterOfPharmacyEntity = new EntityDeletionOrUpdateAdapter<PharmacyEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes pharmacy_id as well, so parameters 1 and 30 both carry value.id. The
        // row is found by the entity's current id, and the update sets that key to the same value.
        return "UPDATE OR ABORT `pharmacy` SET `pharmacy_id` = ?,`pharmacy_name` = ?,`pharmacy_name_search` = ?,`pharmacy_address` = ?,`pharmacy_address_search` = ?,`pharmacy_schedule` = ?,`pharmacy_description` = ?,`pharmacy_phone` = ?,`pharmacy_email` = ?,`pharmacy_available_orders` = ?,`pharmacy_day_night` = ?,`pharmacy_near_metro` = ?,`pharmacy_payments_bank_card` = ?,`pharmacy_payments_terminal` = ?,`pharmacy_city_id` = ?,`pharmacy_metro_id` = ?,`pharmacy_is_favorite` = ?,`pharmacy_has_prescription` = ?,`pharmacy_has_ramp` = ?,`pharmacy_has_optics` = ?,`pharmacy_has_orthopedics` = ?,`pharmacy_has_cosmetics` = ?,`pharmacy_has_sport_food` = ?,`pharmacy_has_homeopathy` = ?,`pharmacy_is_new` = ?,`pharmacy_soon_open` = ?,`pharmacy_status` = ?,`longitude` = ?,`latitude` = ? WHERE `pharmacy_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PharmacyEntity value) {
        // Parameters 1 to 29 are bound exactly as in the insert adapters, so a column-order change
        // must be made here too.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nameSearch);
        }
        if (value.address == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.address);
        }
        if (value.addressSearch == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.addressSearch);
        }
        if (value.schedule == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.schedule);
        }
        if (value.description == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.description);
        }
        if (value.phone == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.phone);
        }
        if (value.email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.email);
        }
        final int _tmp;
        _tmp = value.isAvailableOrder ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.dayNight);
        final int _tmp_1;
        _tmp_1 = value.nearMetro ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPaymentBankCardAvailable ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPaymentTerminalAvailable ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        stmt.bindLong(15, value.cityId);
        stmt.bindLong(16, value.metroId);
        stmt.bindLong(17, value.favorite);
        stmt.bindLong(18, value.prescription);
        stmt.bindLong(19, value.hasRamp);
        stmt.bindLong(20, value.hasOptics);
        stmt.bindLong(21, value.hasOrthopedics);
        stmt.bindLong(22, value.hasCosmetics);
        stmt.bindLong(23, value.hasSportFood);
        stmt.bindLong(24, value.hasHomeopathy);
        stmt.bindLong(25, value.isNew);
        stmt.bindLong(26, value.soonOpen);
        stmt.bindLong(27, value.status);
        if (value.coordinates != null) {
          stmt.bindDouble(28, value.coordinates.longitude);
          stmt.bindDouble(29, value.coordinates.latitude);
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // The thirtieth parameter fills the WHERE clause with the same id that was bound at
        // position 1.
        stmt.bindLong(30, value.id);
      }
    };
    // Update adapter behind updateWithIgnoreStrategy.
    this.__updateAdapterOfPharmacyEntity_1 = new EntityDeletionOrUpdateAdapter<PharmacyEntity>(__db) {
      @Override
      public String createQuery() {
        // With IGNORE, a row whose new values break a constraint is skipped, so handle counts it
        // as not updated instead of throwing.
        return "UPDATE OR IGNORE `pharmacy` SET `pharmacy_id` = ?,`pharmacy_name` = ?,`pharmacy_name_search` = ?,`pharmacy_address` = ?,`pharmacy_address_search` = ?,`pharmacy_schedule` = ?,`pharmacy_description` = ?,`pharmacy_phone` = ?,`pharmacy_email` = ?,`pharmacy_available_orders` = ?,`pharmacy_day_night` = ?,`pharmacy_near_metro` = ?,`pharmacy_payments_bank_card` = ?,`pharmacy_payments_terminal` = ?,`pharmacy_city_id` = ?,`pharmacy_metro_id` = ?,`pharmacy_is_favorite` = ?,`pharmacy_has_prescription` = ?,`pharmacy_has_ramp` = ?,`pharmacy_has_optics` = ?,`pharmacy_has_orthopedics` = ?,`pharmacy_has_cosmetics` = ?,`pharmacy_has_sport_food` = ?,`pharmacy_has_homeopathy` = ?,`pharmacy_is_new` = ?,`pharmacy_soon_open` = ?,`pharmacy_status` = ?,`longitude` = ?,`latitude` = ? WHERE `pharmacy_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PharmacyEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nameSearch);
        }
        if (value.address == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.address);
        }
        if (value.addressSearch == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.addressSearch);
        }
        if (value.schedule == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.schedule);
        }
        if (value.description == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.description);
        }
        if (value.phone == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.phone);
        }
        if (value.email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.email);
        }
        final int _tmp;
        _tmp = value.isAvailableOrder ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.dayNight);
        final int _tmp_1;
        _tmp_1 = value.nearMetro ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPaymentBankCardAvailable ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPaymentTerminalAvailable ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        stmt.bindLong(15, value.cityId);
        stmt.bindLong(16, value.metroId);
        stmt.bindLong(17, value.favorite);
        stmt.bindLong(18, value.prescription);
        stmt.bindLong(19, value.hasRamp);
        stmt.bindLong(20, value.hasOptics);
        stmt.bindLong(21, value.hasOrthopedics);
        stmt.bindLong(22, value.hasCosmetics);
        stmt.bindLong(23, value.hasSportFood);
        stmt.bindLong(24, value.hasHomeopathy);
        stmt.bindLong(25, value.isNew);
        stmt.bindLong(26, value.soonOpen);
        stmt.bindLong(27, value.status);
        if (value.coordinates != null) {
          stmt.bindDouble(28, value.coordinates.longitude);
          stmt.bindDouble(29, value.coordinates.latitude);
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        stmt.bindLong(30, value.id);
      }
    };
    // City update adapter behind updateCity.
    this.__updateAdapterOfCityEntity = new EntityDeletionOrUpdateAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // Six SET values come first, and the WHERE id is bound at position 7.
        return "UPDATE OR ABORT `city` SET `crw_city_id` = ?,`crw_city_name` = ?,`crw_city_name_search` = ?,`crw_city_regionId` = ?,`crw_city_longitude` = ?,`crw_city_latitude` = ? WHERE `crw_city_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nameSearch);
        }
        stmt.bindLong(4, value.regionId);
        if (value.coordinates != null) {
          stmt.bindDouble(5, value.coordinates.longitude);
          stmt.bindDouble(6, value.coordinates.latitude);
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Same id as position 1; the row being updated is found by this value.
        stmt.bindLong(7, value.id);
      }
    };
    // Region update adapter behind updateRegion.
    this.__updateAdapterOfRegionEntity = new EntityDeletionOrUpdateAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        // Three SET values come first, and the WHERE id takes position 4.
        return "UPDATE OR ABORT `region` SET `crw_region_id` = ?,`crw_region_name` = ?,`crw_region_name_search` = ? WHERE `crw_region_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nameSearch);
        }
        // Repeats the id for the WHERE clause after the three SET values.
        stmt.bindLong(4, value.id);
      }
    };
    // Shared statement for deleteWorkTimesByPharmacyId.
    this.__preparedStmtOfDeleteWorkTimesByPharmacyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single parameter is the pharmacy id whose work times are removed.
        final String _query = "DELETE FROM work_time WHERE wt_pharmacy_id = ?";
        return _query;
      }
    };
    // Shared statement for both favourite-setting methods.
    this.__preparedStmtOfTogglePharmacyFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new flag as 0 or 1 and parameter 2 is the pharmacy id; both
        // togglePharmacyFavorite variants bind in this order.
        final String _query = "UPDATE pharmacy SET pharmacy_is_favorite = ? WHERE pharmacy_id = ?";
        return _query;
      }
    };
    // Shared statement for both reset methods.
    this.__preparedStmtOfResetFavoriteFlagForAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches only rows equal to 1, so other non-zero values in
        // pharmacy_is_favorite stay as they are.
        final String _query = "UPDATE pharmacy SET pharmacy_is_favorite = 0 WHERE pharmacy_is_favorite = 1";
        return _query;
      }
    };
  }

  // Maps the current cursor row to a PharmacyEntity and tolerates any column the query did not
  // select. getColumnIndex returns -1 for a missing column, and that field keeps its default. The
  // method reads only the current row and never moves the cursor, so the caller steps through
  // rows. It serves caller-built SupportSQLiteQuery results, whose column set is not known in
  // advance.
  @NonNull
  private PharmacyEntity __entityCursorConverter_ruJalsaniaModelDataLocalDbEntityPharmacyEntity(
      @NonNull final Cursor cursor) {
    // Indexes are looked up by name for every row, because this converter is called once per row
    // and keeps no state between calls.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "pharmacy_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "pharmacy_name");
    final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndex(cursor, "pharmacy_name_search");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "pharmacy_address");
    final int _cursorIndexOfAddressSearch = CursorUtil.getColumnIndex(cursor, "pharmacy_address_search");
    final int _cursorIndexOfSchedule = CursorUtil.getColumnIndex(cursor, "pharmacy_schedule");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "pharmacy_description");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "pharmacy_phone");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "pharmacy_email");
    final int _cursorIndexOfIsAvailableOrder = CursorUtil.getColumnIndex(cursor, "pharmacy_available_orders");
    final int _cursorIndexOfDayNight = CursorUtil.getColumnIndex(cursor, "pharmacy_day_night");
    final int _cursorIndexOfNearMetro = CursorUtil.getColumnIndex(cursor, "pharmacy_near_metro");
    final int _cursorIndexOfIsPaymentBankCardAvailable = CursorUtil.getColumnIndex(cursor, "pharmacy_payments_bank_card");
    final int _cursorIndexOfIsPaymentTerminalAvailable = CursorUtil.getColumnIndex(cursor, "pharmacy_payments_terminal");
    final int _cursorIndexOfCityId = CursorUtil.getColumnIndex(cursor, "pharmacy_city_id");
    final int _cursorIndexOfMetroId = CursorUtil.getColumnIndex(cursor, "pharmacy_metro_id");
    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(cursor, "pharmacy_is_favorite");
    final int _cursorIndexOfPrescription = CursorUtil.getColumnIndex(cursor, "pharmacy_has_prescription");
    final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndex(cursor, "pharmacy_has_ramp");
    final int _cursorIndexOfHasOptics = CursorUtil.getColumnIndex(cursor, "pharmacy_has_optics");
    final int _cursorIndexOfHasOrthopedics = CursorUtil.getColumnIndex(cursor, "pharmacy_has_orthopedics");
    final int _cursorIndexOfHasCosmetics = CursorUtil.getColumnIndex(cursor, "pharmacy_has_cosmetics");
    final int _cursorIndexOfHasSportFood = CursorUtil.getColumnIndex(cursor, "pharmacy_has_sport_food");
    final int _cursorIndexOfHasHomeopathy = CursorUtil.getColumnIndex(cursor, "pharmacy_has_homeopathy");
    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(cursor, "pharmacy_is_new");
    final int _cursorIndexOfSoonOpen = CursorUtil.getColumnIndex(cursor, "pharmacy_soon_open");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "pharmacy_status");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    // Coordinates are created when at least one coordinate column is present and non-NULL, so a
    // row with only latitude still yields an object; when both are missing or NULL, the field
    // becomes null.
    final Coordinates _tmpCoordinates;
    if ((_cursorIndexOfLongitude != -1 && !cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfLatitude != -1 && !cursor.isNull(_cursorIndexOfLatitude))) {
      _tmpCoordinates = new Coordinates();
      // After the check above, a present coordinate column is read even if it holds NULL, because
      // its partner had a value; a missing column leaves that coordinate at the Coordinates
      // default.
      if (_cursorIndexOfLongitude != -1) {
        _tmpCoordinates.longitude = cursor.getDouble(_cursorIndexOfLongitude);
      }
      if (_cursorIndexOfLatitude != -1) {
        _tmpCoordinates.latitude = cursor.getDouble(_cursorIndexOfLatitude);
      }
    } else {
      _tmpCoordinates = null;
    }
    final PharmacyEntity _entity = new PharmacyEntity();
    // Integer and boolean fields are read without a NULL check; only a missing column skips them.
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    // String fields separate a missing column, which leaves the field untouched, from a NULL
    // value, which sets it to null.
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _entity.name = null;
      } else {
        _entity.name = cursor.getString(_cursorIndexOfName);
      }
    }
    if (_cursorIndexOfNameSearch != -1) {
      if (cursor.isNull(_cursorIndexOfNameSearch)) {
        _entity.nameSearch = null;
      } else {
        _entity.nameSearch = cursor.getString(_cursorIndexOfNameSearch);
      }
    }
    if (_cursorIndexOfAddress != -1) {
      if (cursor.isNull(_cursorIndexOfAddress)) {
        _entity.address = null;
      } else {
        _entity.address = cursor.getString(_cursorIndexOfAddress);
      }
    }
    if (_cursorIndexOfAddressSearch != -1) {
      if (cursor.isNull(_cursorIndexOfAddressSearch)) {
        _entity.addressSearch = null;
      } else {
        _entity.addressSearch = cursor.getString(_cursorIndexOfAddressSearch);
      }
    }
    if (_cursorIndexOfSchedule != -1) {
      if (cursor.isNull(_cursorIndexOfSchedule)) {
        _entity.schedule = null;
      } else {
        _entity.schedule = cursor.getString(_cursorIndexOfSchedule);
      }
    }
    if (_cursorIndexOfDescription != -1) {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _entity.description = null;
      } else {
        _entity.description = cursor.getString(_cursorIndexOfDescription);
      }
    }
    if (_cursorIndexOfPhone != -1) {
      if (cursor.isNull(_cursorIndexOfPhone)) {
        _entity.phone = null;
      } else {
        _entity.phone = cursor.getString(_cursorIndexOfPhone);
      }
    }
    if (_cursorIndexOfEmail != -1) {
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _entity.email = null;
      } else {
        _entity.email = cursor.getString(_cursorIndexOfEmail);
      }
    }
    // Any non-zero stored value reads back as true, matching the 1 and 0 that the adapters write.
    if (_cursorIndexOfIsAvailableOrder != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsAvailableOrder);
      _entity.isAvailableOrder = _tmp != 0;
    }
    // dayNight stays an int here, in line with how it is written.
    if (_cursorIndexOfDayNight != -1) {
      _entity.dayNight = cursor.getInt(_cursorIndexOfDayNight);
    }
    if (_cursorIndexOfNearMetro != -1) {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfNearMetro);
      _entity.nearMetro = _tmp_1 != 0;
    }
    if (_cursorIndexOfIsPaymentBankCardAvailable != -1) {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsPaymentBankCardAvailable);
      _entity.isPaymentBankCardAvailable = _tmp_2 != 0;
    }
    if (_cursorIndexOfIsPaymentTerminalAvailable != -1) {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsPaymentTerminalAvailable);
      _entity.isPaymentTerminalAvailable = _tmp_3 != 0;
    }
    // cityId and metroId are read back as plain ints; the converter does not load the city or
    // metro they point to.
    if (_cursorIndexOfCityId != -1) {
      _entity.cityId = cursor.getInt(_cursorIndexOfCityId);
    }
    if (_cursorIndexOfMetroId != -1) {
      _entity.metroId = cursor.getInt(_cursorIndexOfMetroId);
    }
    if (_cursorIndexOfFavorite != -1) {
      _entity.favorite = cursor.getInt(_cursorIndexOfFavorite);
    }
    if (_cursorIndexOfPrescription != -1) {
      _entity.prescription = cursor.getInt(_cursorIndexOfPrescription);
    }
    if (_cursorIndexOfHasRamp != -1) {
      _entity.hasRamp = cursor.getInt(_cursorIndexOfHasRamp);
    }
    if (_cursorIndexOfHasOptics != -1) {
      _entity.hasOptics = cursor.getInt(_cursorIndexOfHasOptics);
    }
    if (_cursorIndexOfHasOrthopedics != -1) {
      _entity.hasOrthopedics = cursor.getInt(_cursorIndexOfHasOrthopedics);
    }
    if (_cursorIndexOfHasCosmetics != -1) {
      _entity.hasCosmetics = cursor.getInt(_cursorIndexOfHasCosmetics);
    }
    if (_cursorIndexOfHasSportFood != -1) {
      _entity.hasSportFood = cursor.getInt(_cursorIndexOfHasSportFood);
    }
    if (_cursorIndexOfHasHomeopathy != -1) {
      _entity.hasHomeopathy = cursor.getInt(_cursorIndexOfHasHomeopathy);
    }
    if (_cursorIndexOfIsNew != -1) {
      _entity.isNew = cursor.getInt(_cursorIndexOfIsNew);
    }
    if (_cursorIndexOfSoonOpen != -1) {
      _entity.soonOpen = cursor.getInt(_cursorIndexOfSoonOpen);
    }
    if (_cursorIndexOfStatus != -1) {
      _entity.status = cursor.getInt(_cursorIndexOfStatus);
    }
    // Coordinates are attached last, from the value computed before the entity was created.
    _entity.coordinates = _tmpCoordinates;
    return _entity;
  }

  // Fills the lists already in _map with the work_time rows whose wt_pharmacy_id matches a key,
  // and returns nothing; callers read the lists afterwards. Only keys in the map receive rows, and
  // rows are appended, so callers pass fresh empty lists. An empty map returns at once without a
  // query.
  private void __fetchRelationshipworkTimeAsruJalsaniaModelDataLocalDbEntityWorkTimeEntity(
      @NonNull final HashMap<Long, ArrayList<WorkTimeEntity>> _map) {
    // The key set drives both the placeholder count and the bind order, so they always agree.
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys are split into sub-maps of at most 999 that share the caller's list
    // objects, so rows added in the recursive calls land in the caller's map. Example: 2,500 keys
    // run three queries, of 999, 999 and 502 keys.
    if (_map.size() > 999) {
      // Query in chunks of 999 keys to stay within SQLite's bind parameter limit
      HashMap<Long, ArrayList<WorkTimeEntity>> _tmpInnerMap = new HashMap<>(999);
      // Counts the keys in the current chunk and is reset after each full chunk is queried.
      int _tmpIndex = 0;
      // Each chunk holds the same ArrayList references as _map, not copies.
      for (Long _key : __mapKeySet) {
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipworkTimeAsruJalsaniaModelDataLocalDbEntityWorkTimeEntity(_tmpInnerMap);
          _tmpInnerMap = new HashMap<>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial chunk; with exactly 1,998 keys the loop queries both chunks
      // itself and this branch is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipworkTimeAsruJalsaniaModelDataLocalDbEntityWorkTimeEntity(_tmpInnerMap);
      }
      return;
    }
    // Columns are selected in a fixed order, because the loop below reads them by position 0 to 4
    // rather than by name.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `wt_id`,`wt_day`,`wt_start_time`,`wt_end_time`,`wt_pharmacy_id` FROM `work_time` WHERE `wt_pharmacy_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so _argCount equals the key count, which the chunking above keeps
    // at 999 or fewer.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound; this SQL has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A HashMap can hold a null key; it is bound as NULL, which an IN list never matches.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // No CancellationSignal is passed; the query runs inside the caller's Callable, and inside the
    // caller's transaction for the readers that open one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If wt_pharmacy_id is not in the result, the lists stay empty instead of an exception being
      // thrown.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wt_pharmacy_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // A row without a pharmacy id cannot be grouped, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        // _tmpKey is a long and autoboxes to Long, matching the Long keys that callers store; an
        // Integer key would never compare equal.
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<WorkTimeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          // A row whose id is not in this chunk's map gets no list and is not kept.
          final WorkTimeEntity _item_1 = new WorkTimeEntity();
          // Positions 0 to 4 correspond to wt_id, wt_day, wt_start_time, wt_end_time and
          // wt_pharmacy_id in the SELECT above.
          if (_cursor.isNull(0)) {
            _item_1.id = null;
          } else {
            _item_1.id = _cursor.getString(0);
          }
          if (_cursor.isNull(1)) {
            _item_1.day = null;
          } else {
            _item_1.day = _cursor.getString(1);
          }
          // The time and id columns are read as ints with no NULL check; only the two string
          // columns are checked.
          _item_1.startTime = _cursor.getInt(2);
          _item_1.endTime = _cursor.getInt(3);
          _item_1.pharmacyId = _cursor.getInt(4);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when a read fails; the RoomSQLiteQuery built above is not
      // released here.
      _cursor.close();
    }
  }

  // These static accessors let the anonymous Callables reach private members through a passed
  // instance; they contain no logic of their own.
  public static RoomDatabase getDatabase(PharmacyDao_Impl impl) {
    return impl.__db;
  }

  // Exposes the shared reset statement; whoever acquires from it must release it afterwards.
  public static SharedSQLiteStatement getResetFavoriteFlagForAllStatement(PharmacyDao_Impl impl) {
    return impl.__preparedStmtOfResetFavoriteFlagForAll;
  }

  // Exposes the shared favourite statement, with the same acquire and release duty as the reset
  // statement.
  public static SharedSQLiteStatement getTogglePharmacyFavoriteStatement(PharmacyDao_Impl impl) {
    return impl.__preparedStmtOfTogglePharmacyFavorite;
  }

  // Delegates to the tolerant converter, so rows from any query map without every pharmacy column
  // being present.
  public static PharmacyEntity convertPharmacyEntity(PharmacyDao_Impl impl, Cursor cursor) {
    return impl.__entityCursorConverter_ruJalsaniaModelDataLocalDbEntityPharmacyEntity(cursor);
  }

  // Takes a raw HashMap so callers holding HashMap<Long, ArrayList> can pass it; the entries are
  // filled in place.
  public static void fetchWorkTimes(PharmacyDao_Impl impl, HashMap map) {
    impl.__fetchRelationshipworkTimeAsruJalsaniaModelDataLocalDbEntityWorkTimeEntity(map);
  }

  // An empty list means no type converters are needed: every column maps to a primitive, a String
  // or the embedded Coordinates.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Removes all work times of one pharmacy in a transaction of its own; when no row matches,
  // nothing happens and no error is raised.
  @Override
  public void deleteWorkTimesByPharmacyId(final long pharmacyId) {
    // Throws IllegalStateException when the calling thread is inside a transaction opened by a
    // suspending Room call; this blocking write is not allowed there.
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is taken here and bound before the transaction begins; release
    // in finally returns it for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkTimesByPharmacyId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pharmacyId);
    // The statement runs inside a transaction, so the delete either commits as a whole or not at
    // all.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction, so the statement stays held until the write has committed
      // or rolled back.
      __preparedStmtOfDeleteWorkTimesByPharmacyId.release(_stmt);
    }
  }

  // Loads full PharmacyAllData for one page of the given ids. The joins are inner, so a pharmacy
  // whose metro, city or region row is missing is left out. The SQL has no ORDER BY, so rows come
  // back in whatever order SQLite produces.
  @Override
  public Object getPharmaciesByIdsSuspend(final List<Long> ids, final int limit, final int offset,
                                          Continuation<? super List<PharmacyAllData>> $completion) {
    // The IN list is left open here; the placeholders, the closing parenthesis and LIMIT/OFFSET
    // are appended below.
    final String _sql = "SELECT pharmacy.* ,metro.* ,city.* ,region.* FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE pharmacy.pharmacy_id IN (";
    final StringBuilder _stringBuilder = new StringBuilder(_sql);
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // LIMIT and OFFSET are bound as parameters after the ids instead of being written into the
    // text.
    _stringBuilder.append("LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    final String _sqlStatement = _stringBuilder.toString();
    // Example: ids [5, 7, 9] with limit 20 and offset 40 give five parameters: 5, 7 and 9 at
    // positions 1 to 3, 20 at 4 and 40 at 5.
    final int _argCount = 0 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sqlStatement, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // These indexes are computed from the id count rather than carried over from the loop; for an
    // empty id list, limit lands at 1 and offset at 2.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, offset);
    // The signal lets coroutine cancellation interrupt a query that is still running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true sends the Callable to Room's transaction executor; the Callable also begins its own
    // transaction around the reads.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PharmacyAllData>>() {
      @Override
      public List<PharmacyAllData> call() throws Exception {
        // One transaction covers both the joined read and the work-time queries, so they see the
        // same data.
        PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).beginTransaction();
        try {
          // The statement is bound once before execution; the Callable only runs it and reads the
          // cursor.
          final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this), _statement, true, _cancellationSignal);
          try {
            // getColumnIndexOrThrow raises IllegalArgumentException for a missing column; this SQL
            // is fixed, so every name listed here is expected in the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name_search");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfAddressSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address_search");
            final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_schedule");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_description");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_email");
            final int _cursorIndexOfAvailableOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_available_orders");
            final int _cursorIndexOfDayNight = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_day_night");
            final int _cursorIndexOfNearMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_near_metro");
            final int _cursorIndexOfIsPaymentBankCardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_bank_card");
            final int _cursorIndexOfIsPaymentTerminalAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_terminal");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_city_id");
            final int _cursorIndexOfMetroId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_metro_id");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_favorite");
            final int _cursorIndexOfPrescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_prescription");
            final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_ramp");
            final int _cursorIndexOfHasOptics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_optics");
            final int _cursorIndexOfHasOrthopedics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_orthopedics");
            final int _cursorIndexOfHasCosmetics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_cosmetics");
            final int _cursorIndexOfHasSportFood = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_sport_food");
            final int _cursorIndexOfHasHomeopathy = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_homeopathy");
            final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_new");
            final int _cursorIndexOfSoonOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_soon_open");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_status");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            // In this method the suffix _1 marks metro columns, _2 city columns and _3 region
            // columns; other readers in the file number them differently.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_id");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_name");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_color");
            final int _cursorIndexOfNameSearch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_name_search");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_id");
            final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name");
            final int _cursorIndexOfNameSearch_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name_search");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_regionId");
            final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_longitude");
            final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_latitude");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_id");
            final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name");
            final int _cursorIndexOfNameSearch_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name_search");
            // Collect every pharmacy id first so that the work times are loaded in one batch
            final HashMap<Long, ArrayList> _collectionWorkTimes = new HashMap<>();
            // First pass: one empty list per distinct pharmacy id; a repeated id keeps its first
            // list.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // The id is read with getLong to match the Long keys the loader produces; the
                // entity field later takes getInt.
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                if (_collectionWorkTimes.get(_tmpKey) == null) {
                  _collectionWorkTimes.put(_tmpKey, new ArrayList<>());
                }
              }
            }
            // Moves back to before the first row, so the second loop starts at row 0; without the
            // rewind, no PharmacyAllData would be built.
            _cursor.moveToPosition(-1);
            // Fills the lists in place with batched IN queries before any result object is built.
            PharmacyDao_Impl.fetchWorkTimes(PharmacyDao_Impl.this, _collectionWorkTimes);
            // getCount only sizes the list; rows are added one by one below.
            final ArrayList<PharmacyAllData> _result = new ArrayList<PharmacyAllData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PharmacyAllData _item;
              final PharmacyEntity _tmpPharmacy;
              // A PharmacyEntity is built unless all 29 pharmacy columns are NULL; in that case
              // pharmacy is null rather than an object full of defaults.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameSearch) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfAddressSearch) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAvailableOrder) && _cursor.isNull(_cursorIndexOfDayNight) && _cursor.isNull(_cursorIndexOfNearMetro) && _cursor.isNull(_cursorIndexOfIsPaymentBankCardAvailable) && _cursor.isNull(_cursorIndexOfIsPaymentTerminalAvailable) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfMetroId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfPrescription) && _cursor.isNull(_cursorIndexOfHasRamp) && _cursor.isNull(_cursorIndexOfHasOptics) && _cursor.isNull(_cursorIndexOfHasOrthopedics) && _cursor.isNull(_cursorIndexOfHasCosmetics) && _cursor.isNull(_cursorIndexOfHasSportFood) && _cursor.isNull(_cursorIndexOfHasHomeopathy) && _cursor.isNull(_cursorIndexOfNew) && _cursor.isNull(_cursorIndexOfSoonOpen) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpPharmacy = null;
              } else {
                final Coordinates _tmpCoordinates;
                // Coordinates stay null only when both columns are NULL; if just one is NULL, the
                // other is still read with getDouble.
                if (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpCoordinates = null;
                } else {
                  _tmpCoordinates = new Coordinates();
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _tmpPharmacy = new PharmacyEntity();
                // Once the row is known to carry a pharmacy, numeric fields are read without NULL
                // checks.
                _tmpPharmacy.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpPharmacy.name = null;
                } else {
                  _tmpPharmacy.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfNameSearch)) {
                  _tmpPharmacy.nameSearch = null;
                } else {
                  _tmpPharmacy.nameSearch = _cursor.getString(_cursorIndexOfNameSearch);
                }
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpPharmacy.address = null;
                } else {
                  _tmpPharmacy.address = _cursor.getString(_cursorIndexOfAddress);
                }
                if (_cursor.isNull(_cursorIndexOfAddressSearch)) {
                  _tmpPharmacy.addressSearch = null;
                } else {
                  _tmpPharmacy.addressSearch = _cursor.getString(_cursorIndexOfAddressSearch);
                }
                if (_cursor.isNull(_cursorIndexOfSchedule)) {
                  _tmpPharmacy.schedule = null;
                } else {
                  _tmpPharmacy.schedule = _cursor.getString(_cursorIndexOfSchedule);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpPharmacy.description = null;
                } else {
                  _tmpPharmacy.description = _cursor.getString(_cursorIndexOfDescription);
                }
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpPharmacy.phone = null;
                } else {
                  _tmpPharmacy.phone = _cursor.getString(_cursorIndexOfPhone);
                }
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpPharmacy.email = null;
                } else {
                  _tmpPharmacy.email = _cursor.getString(_cursorIndexOfEmail);
                }
                // Stored 1 and 0 become booleans through != 0.
                final boolean _tmpIsAvailableOrder;
                _tmpIsAvailableOrder = _cursor.getInt(_cursorIndexOfAvailableOrder) != 0;
                _tmpPharmacy.isAvailableOrder = _tmpIsAvailableOrder;
                _tmpPharmacy.dayNight = _cursor.getInt(_cursorIndexOfDayNight);
                final boolean _tmpNearMetro;
                _tmpNearMetro = _cursor.getInt(_cursorIndexOfNearMetro) != 0;
                _tmpPharmacy.nearMetro = _tmpNearMetro;
                final boolean _tmpIsPaymentBankCardAvailable;
                _tmpIsPaymentBankCardAvailable = _cursor.getInt(_cursorIndexOfIsPaymentBankCardAvailable) != 0;
                _tmpPharmacy.isPaymentBankCardAvailable = _tmpIsPaymentBankCardAvailable;
                final boolean _tmpIsPaymentTerminalAvailable;
                _tmpIsPaymentTerminalAvailable = _cursor.getInt(_cursorIndexOfIsPaymentTerminalAvailable) != 0;
                _tmpPharmacy.isPaymentTerminalAvailable = _tmpIsPaymentTerminalAvailable;
                _tmpPharmacy.cityId = _cursor.getInt(_cursorIndexOfCityId);
                _tmpPharmacy.metroId = _cursor.getInt(_cursorIndexOfMetroId);
                _tmpPharmacy.favorite = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpPharmacy.prescription = _cursor.getInt(_cursorIndexOfPrescription);
                _tmpPharmacy.hasRamp = _cursor.getInt(_cursorIndexOfHasRamp);
                _tmpPharmacy.hasOptics = _cursor.getInt(_cursorIndexOfHasOptics);
                _tmpPharmacy.hasOrthopedics = _cursor.getInt(_cursorIndexOfHasOrthopedics);
                _tmpPharmacy.hasCosmetics = _cursor.getInt(_cursorIndexOfHasCosmetics);
                _tmpPharmacy.hasSportFood = _cursor.getInt(_cursorIndexOfHasSportFood);
                _tmpPharmacy.hasHomeopathy = _cursor.getInt(_cursorIndexOfHasHomeopathy);
                _tmpPharmacy.isNew = _cursor.getInt(_cursorIndexOfNew);
                _tmpPharmacy.soonOpen = _cursor.getInt(_cursorIndexOfSoonOpen);
                _tmpPharmacy.status = _cursor.getInt(_cursorIndexOfStatus);
                _tmpPharmacy.coordinates = _tmpCoordinates;
              }
              final MetroEntity _tmpMetroEntity;
              // A MetroEntity is built when at least one of its four columns is non-NULL.
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfNameSearch_1)) {
                _tmpMetroEntity = null;
              } else {
                _tmpMetroEntity = new MetroEntity();
                _tmpMetroEntity.id = _cursor.getInt(_cursorIndexOfId_1);
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpMetroEntity.name = null;
                } else {
                  _tmpMetroEntity.name = _cursor.getString(_cursorIndexOfName_1);
                }
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpMetroEntity.color = null;
                } else {
                  _tmpMetroEntity.color = _cursor.getString(_cursorIndexOfColor);
                }
                if (_cursor.isNull(_cursorIndexOfNameSearch_1)) {
                  _tmpMetroEntity.nameSearch = null;
                } else {
                  _tmpMetroEntity.nameSearch = _cursor.getString(_cursorIndexOfNameSearch_1);
                }
              }
              final CityWithRegion _tmpCityWithRegion;
              // CityWithRegion is null only when all nine city and region columns are NULL;
              // otherwise each half is built or left null on its own, so a city without a region
              // yields a wrapper whose region is null.
              if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfNameSearch_2) && _cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfNameSearch_3)) {
                _tmpCityWithRegion = null;
              } else {
                final CityEntity _tmpCity;
                // The city half checks only its six columns, so region values alone do not create
                // a CityEntity.
                if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfNameSearch_2) && _cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1)) {
                  _tmpCity = null;
                } else {
                  final Coordinates _tmpCoordinates_1;
                  if (_cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1)) {
                    _tmpCoordinates_1 = null;
                  } else {
                    _tmpCoordinates_1 = new Coordinates();
                    _tmpCoordinates_1.longitude = _cursor.getDouble(_cursorIndexOfLongitude_1);
                    _tmpCoordinates_1.latitude = _cursor.getDouble(_cursorIndexOfLatitude_1);
                  }
                  _tmpCity = new CityEntity();
                  _tmpCity.id = _cursor.getInt(_cursorIndexOfId_2);
                  if (_cursor.isNull(_cursorIndexOfName_2)) {
                    _tmpCity.name = null;
                  } else {
                    _tmpCity.name = _cursor.getString(_cursorIndexOfName_2);
                  }
                  if (_cursor.isNull(_cursorIndexOfNameSearch_2)) {
                    _tmpCity.nameSearch = null;
                  } else {
                    _tmpCity.nameSearch = _cursor.getString(_cursorIndexOfNameSearch_2);
                  }
                  _tmpCity.regionId = _cursor.getInt(_cursorIndexOfRegionId);
                  _tmpCity.coordinates = _tmpCoordinates_1;
                }
                final RegionEntity _tmpRegion;
                // Region is built when any of its three columns is non-NULL.
                if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfNameSearch_3)) {
                  _tmpRegion = null;
                } else {
                  _tmpRegion = new RegionEntity();
                  _tmpRegion.id = _cursor.getInt(_cursorIndexOfId_3);
                  if (_cursor.isNull(_cursorIndexOfName_3)) {
                    _tmpRegion.name = null;
                  } else {
                    _tmpRegion.name = _cursor.getString(_cursorIndexOfName_3);
                  }
                  if (_cursor.isNull(_cursorIndexOfNameSearch_3)) {
                    _tmpRegion.nameSearch = null;
                  } else {
                    _tmpRegion.nameSearch = _cursor.getString(_cursorIndexOfNameSearch_3);
                  }
                }
                _tmpCityWithRegion = new CityWithRegion();
                _tmpCityWithRegion.city = _tmpCity;
                _tmpCityWithRegion.region = _tmpRegion;
              }
              // Picks up the list filled earlier for this row's id; a NULL id or an id absent from
              // the map falls back to a new empty list, so workTimes is never null.
              ArrayList _tmpWorkTimesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // Two rows with the same pharmacy id receive the same list instance.
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpWorkTimesCollection = _collectionWorkTimes.get(_tmpKey_1);
              }
              // The fallback list is never placed in the map, so it belongs to this item alone.
              if (_tmpWorkTimesCollection == null) {
                _tmpWorkTimesCollection = new ArrayList<>();
              }
              _item = new PharmacyAllData();
              _item.pharmacy = _tmpPharmacy;
              _item.metroEntity = _tmpMetroEntity;
              _item.cityWithRegion = _tmpCityWithRegion;
              _item.workTimes = _tmpWorkTimesCollection;
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is built; an exception
            // skips this line, and endTransaction then rolls back.
            PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released after the cursor closes, so each call of this method
            // builds and binds a new query.
            _statement.release();
          }
        } finally {
          // Runs even on failure or cancellation, closing the transaction opened at the start of
          // the Callable.
          PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  // Counts pharmacy rows with a non-NULL id, wrapped in a transaction like the other fixed-SQL
  // suspend reads.
  @Override
  public Object getPharmaciesCountSuspend(Continuation<? super Integer> $completion) {
    // The query has no parameters; the IS NOT NULL filter excludes rows whose pharmacy_id is NULL.
    final String _sql = "SELECT COUNT(*) FROM pharmacy WHERE pharmacy_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The transaction is opened inside the Callable, on the executor thread that
        // CoroutinesRoom picked.
        PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this), _statement, false, _cancellationSignal);
          try {
            final Integer _result;
            // COUNT(*) returns one row even for an empty table, giving 0; the null branches apply
            // only if no row or a NULL value comes back.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
              _result = null;
            }
            PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released in finally, so this RoomSQLiteQuery is not reused by a later call.
            _statement.release();
          }
        } finally {
          PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query when the Single is subscribed and maps each row with the tolerant
  // converter, so the query may select any subset of pharmacy columns. No transaction is opened,
  // and the query object stays with the caller.
  @Override
  public Single<List<PharmacyEntity>> getPharmacy(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<PharmacyEntity>>() {
      @Override
      public List<PharmacyEntity> call() throws Exception {
        // No CancellationSignal and no transaction; the cursor is closed in finally.
        final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this), _internalQuery, false);
        try {
          final List<PharmacyEntity> _result = new ArrayList<PharmacyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PharmacyEntity _item;
            // The converter reads only the current row, and this loop advances the cursor.
            _item = PharmacyDao_Impl.convertPharmacyEntity(PharmacyDao_Impl.this, _cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Builds PharmacyAllData from a caller-supplied query that may contain any mix of pharmacy,
  // city, region and metro columns. Every index comes from getColumnIndex, so an absent column
  // yields -1 and its field is skipped.
  @Override
  public Object getPharmacyAllDataSuspend(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<PharmacyAllData>> $completion) {
    // The signal lets cancelling the coroutine stop the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: no transaction executor and no transaction inside the Callable, unlike the fixed-SQL
    // readers.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PharmacyAllData>>() {
      @Override
      public List<PharmacyAllData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this), _internalQuery, true, _cancellationSignal);
        try {
          // Index names here name the entity in words (City, Region, Metro) instead of numeric
          // suffixes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "pharmacy_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "pharmacy_name");
          final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndex(_cursor, "pharmacy_name_search");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "pharmacy_address");
          final int _cursorIndexOfAddressSearch = CursorUtil.getColumnIndex(_cursor, "pharmacy_address_search");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndex(_cursor, "pharmacy_schedule");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "pharmacy_description");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "pharmacy_phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "pharmacy_email");
          final int _cursorIndexOfIsOrderAvailable = CursorUtil.getColumnIndex(_cursor, "pharmacy_available_orders");
          final int _cursorIndexOfDayNight = CursorUtil.getColumnIndex(_cursor, "pharmacy_day_night");
          final int _cursorIndexOfNearMetro = CursorUtil.getColumnIndex(_cursor, "pharmacy_near_metro");
          final int _cursorIndexOfIsPaymentBankCardAvailable = CursorUtil.getColumnIndex(_cursor, "pharmacy_payments_bank_card");
          final int _cursorIndexOfIsPaymentTerminalAvailable = CursorUtil.getColumnIndex(_cursor, "pharmacy_payments_terminal");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndex(_cursor, "pharmacy_city_id");
          final int _cursorIndexOfMetroId = CursorUtil.getColumnIndex(_cursor, "pharmacy_metro_id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(_cursor, "pharmacy_is_favorite");
          final int _cursorIndexOfPrescription = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_prescription");
          final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_ramp");
          final int _cursorIndexOfHasOptics = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_optics");
          final int _cursorIndexOfHasOrthopedics = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_orthopedics");
          final int _cursorIndexOfHasCosmetics = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_cosmetics");
          final int _cursorIndexOfHasSportFood = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_sport_food");
          final int _cursorIndexOfHasHomeopathy = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_homeopathy");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(_cursor, "pharmacy_is_new");
          final int _cursorIndexOfSoonOpen = CursorUtil.getColumnIndex(_cursor, "pharmacy_soon_open");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "pharmacy_status");
          final int _cursorIndexOfCoordinateLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfCoordinateLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfIdCity = CursorUtil.getColumnIndex(_cursor, "crw_city_id");
          final int _cursorIndexOfNameCity = CursorUtil.getColumnIndex(_cursor, "crw_city_name");
          final int _cursorIndexOfNameSearchCity = CursorUtil.getColumnIndex(_cursor, "crw_city_name_search");
          final int _cursorIndexOfRegionIdCity = CursorUtil.getColumnIndex(_cursor, "crw_city_regionId");
          final int _cursorIndexOfLongitudeCity = CursorUtil.getColumnIndex(_cursor, "crw_city_longitude");
          final int _cursorIndexOfLatitudeCity = CursorUtil.getColumnIndex(_cursor, "crw_city_latitude");
          final int _cursorIndexOfIdRegion = CursorUtil.getColumnIndex(_cursor, "crw_region_id");
          final int _cursorIndexOfNameRegion = CursorUtil.getColumnIndex(_cursor, "crw_region_name");
          final int _cursorIndexOfNameSearchRegion = CursorUtil.getColumnIndex(_cursor, "crw_region_name_search");
          // The metro id column is metro_id, distinct from the pharmacy's own pharmacy_metro_id.
          final int _cursorIndexOfMetroId_1 = CursorUtil.getColumnIndex(_cursor, "metro_id");
          final int _cursorIndexOfMetroName = CursorUtil.getColumnIndex(_cursor, "metro_name");
          final int _cursorIndexOfMetroColor = CursorUtil.getColumnIndex(_cursor, "metro_color");
          final int _cursorIndexOfMetroNameSearch = CursorUtil.getColumnIndex(_cursor, "metro_name_search");
          // Keyed by pharmacy_id and filled in place by fetchWorkTimes.
          final HashMap<Long, ArrayList> _collectionWorkTimes = new HashMap<Long, ArrayList>();
          while (_cursor.moveToNext()) {
            // This pass reads pharmacy_id without a -1 check, so the supplied query has to select
            // pharmacy_id.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final Long _key = _cursor.getLong(_cursorIndexOfId);
              ArrayList _tmpList = _collectionWorkTimes.get(_key);
              if (_tmpList == null) {
                _tmpList = new ArrayList();
                _collectionWorkTimes.put(_key, _tmpList);
              }
            }
          }
          // Rewinds so the building pass starts at the first row.
          _cursor.moveToPosition(-1);
          // The work-time lists are complete before the second pass reads them.
          PharmacyDao_Impl.fetchWorkTimes(PharmacyDao_Impl.this, _collectionWorkTimes);
          final List<PharmacyAllData> _result = new ArrayList<PharmacyAllData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PharmacyEntity _tmpPharmacyEntity;
            // A column counts as empty when it is missing (-1) or NULL; pharmacy is set to null
            // only when all 29 are empty.
            if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfNameSearch == -1 || _cursor.isNull(_cursorIndexOfNameSearch)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfAddressSearch == -1 || _cursor.isNull(_cursorIndexOfAddressSearch)) && (_cursorIndexOfSchedule == -1 || _cursor.isNull(_cursorIndexOfSchedule)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfIsOrderAvailable == -1 || _cursor.isNull(_cursorIndexOfIsOrderAvailable)) && (_cursorIndexOfDayNight == -1 || _cursor.isNull(_cursorIndexOfDayNight)) && (_cursorIndexOfNearMetro == -1 || _cursor.isNull(_cursorIndexOfNearMetro)) && (_cursorIndexOfIsPaymentBankCardAvailable == -1 || _cursor.isNull(_cursorIndexOfIsPaymentBankCardAvailable)) && (_cursorIndexOfIsPaymentTerminalAvailable == -1 || _cursor.isNull(_cursorIndexOfIsPaymentTerminalAvailable)) && (_cursorIndexOfCityId == -1 || _cursor.isNull(_cursorIndexOfCityId)) && (_cursorIndexOfMetroId == -1 || _cursor.isNull(_cursorIndexOfMetroId)) && (_cursorIndexOfFavorite == -1 || _cursor.isNull(_cursorIndexOfFavorite)) && (_cursorIndexOfPrescription == -1 || _cursor.isNull(_cursorIndexOfPrescription)) && (_cursorIndexOfHasRamp == -1 || _cursor.isNull(_cursorIndexOfHasRamp)) && (_cursorIndexOfHasOptics == -1 || _cursor.isNull(_cursorIndexOfHasOptics)) && (_cursorIndexOfHasOrthopedics == -1 || _cursor.isNull(_cursorIndexOfHasOrthopedics)) && (_cursorIndexOfHasCosmetics == -1 || _cursor.isNull(_cursorIndexOfHasCosmetics)) && (_cursorIndexOfHasSportFood == -1 || _cursor.isNull(_cursorIndexOfHasSportFood)) && (_cursorIndexOfHasHomeopathy == -1 || _cursor.isNull(_cursorIndexOfHasHomeopathy)) && (_cursorIndexOfIsNew == -1 || _cursor.isNull(_cursorIndexOfIsNew)) && (_cursorIndexOfSoonOpen == -1 || _cursor.isNull(_cursorIndexOfSoonOpen)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfCoordinateLongitude == -1 || _cursor.isNull(_cursorIndexOfCoordinateLongitude)) && (_cursorIndexOfCoordinateLatitude == -1 || _cursor.isNull(_cursorIndexOfCoordinateLatitude))) {
              _tmpPharmacyEntity = null;
            } else {
              Coordinates _tmpCoordinates_1;
              // When only one coordinate column is present, the absent one keeps its default and
              // the present one is read.
              if (((_cursorIndexOfCoordinateLongitude != -1 && !_cursor.isNull(_cursorIndexOfCoordinateLongitude)) || (_cursorIndexOfCoordinateLatitude != -1 && !_cursor.isNull(_cursorIndexOfCoordinateLatitude)))) {
                _tmpCoordinates_1 = new Coordinates();
                if (_cursorIndexOfCoordinateLongitude != -1) {
                  _tmpCoordinates_1.longitude = _cursor.getDouble(_cursorIndexOfCoordinateLongitude);
                }
                if (_cursorIndexOfCoordinateLatitude != -1) {
                  _tmpCoordinates_1.latitude = _cursor.getDouble(_cursorIndexOfCoordinateLatitude);
                }
              }  else  {
                _tmpCoordinates_1 = null;
              }
              _tmpPharmacyEntity = new PharmacyEntity();
              // Each field is set only when its column exists, so a partial query yields an entity
              // with defaults in the other fields.
              if (_cursorIndexOfId != -1) {
                _tmpPharmacyEntity.id = _cursor.getInt(_cursorIndexOfId);
              }
              if (_cursorIndexOfName != -1) {
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpPharmacyEntity.name = null;
                } else {
                  _tmpPharmacyEntity.name = _cursor.getString(_cursorIndexOfName);
                }
              }
              if (_cursorIndexOfNameSearch != -1) {
                if (_cursor.isNull(_cursorIndexOfNameSearch)) {
                  _tmpPharmacyEntity.nameSearch = null;
                } else {
                  _tmpPharmacyEntity.nameSearch = _cursor.getString(_cursorIndexOfNameSearch);
                }
              }
              if (_cursorIndexOfAddress != -1) {
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpPharmacyEntity.address = null;
                } else {
                  _tmpPharmacyEntity.address = _cursor.getString(_cursorIndexOfAddress);
                }
              }
              if (_cursorIndexOfAddressSearch != -1) {
                if (_cursor.isNull(_cursorIndexOfAddressSearch)) {
                  _tmpPharmacyEntity.addressSearch = null;
                } else {
                  _tmpPharmacyEntity.addressSearch = _cursor.getString(_cursorIndexOfAddressSearch);
                }
              }
              if (_cursorIndexOfSchedule != -1) {
                if (_cursor.isNull(_cursorIndexOfSchedule)) {
                  _tmpPharmacyEntity.schedule = null;
                } else {
                  _tmpPharmacyEntity.schedule = _cursor.getString(_cursorIndexOfSchedule);
                }
              }
              if (_cursorIndexOfDescription != -1) {
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpPharmacyEntity.description = null;
                } else {
                  _tmpPharmacyEntity.description = _cursor.getString(_cursorIndexOfDescription);
                }
              }
              if (_cursorIndexOfPhone != -1) {
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpPharmacyEntity.phone = null;
                } else {
                  _tmpPharmacyEntity.phone = _cursor.getString(_cursorIndexOfPhone);
                }
              }
              if (_cursorIndexOfEmail != -1) {
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpPharmacyEntity.email = null;
                } else {
                  _tmpPharmacyEntity.email = _cursor.getString(_cursorIndexOfEmail);
                }
              }
              if (_cursorIndexOfIsOrderAvailable != -1) {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOrderAvailable);
                _tmpPharmacyEntity.isAvailableOrder = _tmp != 0;
              }
              if (_cursorIndexOfDayNight != -1) {
                _tmpPharmacyEntity.dayNight = _cursor.getInt(_cursorIndexOfDayNight);
              }
              if (_cursorIndexOfNearMetro != -1) {
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNearMetro);
                _tmpPharmacyEntity.nearMetro = _tmp_1 != 0;
              }
              if (_cursorIndexOfIsPaymentBankCardAvailable != -1) {
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaymentBankCardAvailable);
                _tmpPharmacyEntity.isPaymentBankCardAvailable = _tmp_2 != 0;
              }
              if (_cursorIndexOfIsPaymentTerminalAvailable != -1) {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsPaymentTerminalAvailable);
                _tmpPharmacyEntity.isPaymentTerminalAvailable = _tmp_3 != 0;
              }
              if (_cursorIndexOfCityId != -1) {
                _tmpPharmacyEntity.cityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              if (_cursorIndexOfMetroId != -1) {
                _tmpPharmacyEntity.metroId = _cursor.getInt(_cursorIndexOfMetroId);
              }
              if (_cursorIndexOfFavorite != -1) {
                _tmpPharmacyEntity.favorite = _cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_cursorIndexOfPrescription != -1) {
                _tmpPharmacyEntity.prescription = _cursor.getInt(_cursorIndexOfPrescription);
              }
              if (_cursorIndexOfHasRamp != -1) {
                _tmpPharmacyEntity.hasRamp = _cursor.getInt(_cursorIndexOfHasRamp);
              }
              if (_cursorIndexOfHasOptics != -1) {
                _tmpPharmacyEntity.hasOptics = _cursor.getInt(_cursorIndexOfHasOptics);
              }
              if (_cursorIndexOfHasOrthopedics != -1) {
                _tmpPharmacyEntity.hasOrthopedics = _cursor.getInt(_cursorIndexOfHasOrthopedics);
              }
              if (_cursorIndexOfHasCosmetics != -1) {
                _tmpPharmacyEntity.hasCosmetics = _cursor.getInt(_cursorIndexOfHasCosmetics);
              }
              if (_cursorIndexOfHasSportFood != -1) {
                _tmpPharmacyEntity.hasSportFood = _cursor.getInt(_cursorIndexOfHasSportFood);
              }
              if (_cursorIndexOfHasHomeopathy != -1) {
                _tmpPharmacyEntity.hasHomeopathy = _cursor.getInt(_cursorIndexOfHasHomeopathy);
              }
              if (_cursorIndexOfIsNew != -1) {
                _tmpPharmacyEntity.isNew = _cursor.getInt(_cursorIndexOfIsNew);
              }
              if (_cursorIndexOfSoonOpen != -1) {
                _tmpPharmacyEntity.soonOpen = _cursor.getInt(_cursorIndexOfSoonOpen);
              }
              if (_cursorIndexOfStatus != -1) {
                _tmpPharmacyEntity.status = _cursor.getInt(_cursorIndexOfStatus);
              }
              _tmpPharmacyEntity.coordinates = _tmpCoordinates_1;
            }
            final CityWithRegion _tmpCityWithRegion;
            // The wrapper is null only when every city and region column is missing or NULL;
            // otherwise city and region are each built only if one of their own columns has a
            // value.
            if ((_cursorIndexOfIdCity == -1 || _cursor.isNull(_cursorIndexOfIdCity)) && (_cursorIndexOfNameCity == -1 || _cursor.isNull(_cursorIndexOfNameCity)) && (_cursorIndexOfNameSearchCity == -1 || _cursor.isNull(_cursorIndexOfNameSearchCity)) && (_cursorIndexOfRegionIdCity == -1 || _cursor.isNull(_cursorIndexOfRegionIdCity)) && (_cursorIndexOfLongitudeCity == -1 || _cursor.isNull(_cursorIndexOfLongitudeCity)) && (_cursorIndexOfLatitudeCity == -1 || _cursor.isNull(_cursorIndexOfLatitudeCity)) && (_cursorIndexOfIdRegion == -1 || _cursor.isNull(_cursorIndexOfIdRegion)) && (_cursorIndexOfNameRegion == -1 || _cursor.isNull(_cursorIndexOfNameRegion)) && (_cursorIndexOfNameSearchRegion == -1 || _cursor.isNull(_cursorIndexOfNameSearchRegion))) {
              _tmpCityWithRegion = null;
            } else {
              final CityEntity _tmpCity;
              // Example: a query selecting only crw_region_id and crw_region_name gives a wrapper
              // whose city is null and whose region holds those two fields.
              if (((_cursorIndexOfIdCity != -1 && !_cursor.isNull(_cursorIndexOfIdCity)) || (_cursorIndexOfNameCity != -1 && !_cursor.isNull(_cursorIndexOfNameCity)) || (_cursorIndexOfNameSearchCity != -1 && !_cursor.isNull(_cursorIndexOfNameSearchCity)) || (_cursorIndexOfRegionIdCity != -1 && !_cursor.isNull(_cursorIndexOfRegionIdCity)) || (_cursorIndexOfLongitudeCity != -1 && !_cursor.isNull(_cursorIndexOfLongitudeCity)) || (_cursorIndexOfLatitudeCity != -1 && !_cursor.isNull(_cursorIndexOfLatitudeCity)))) {
                Coordinates _tmpCoordinates;
                if (((_cursorIndexOfLongitudeCity != -1 && !_cursor.isNull(_cursorIndexOfLongitudeCity)) || (_cursorIndexOfLatitudeCity != -1 && !_cursor.isNull(_cursorIndexOfLatitudeCity)))) {
                  _tmpCoordinates = new Coordinates();
                  if (_cursorIndexOfLongitudeCity != -1) {
                    _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitudeCity);
                  }
                  if (_cursorIndexOfLatitudeCity != -1) {
                    _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitudeCity);
                  }
                }  else  {
                  _tmpCoordinates = null;
                }
                _tmpCity = new CityEntity();
                if (_cursorIndexOfIdCity != -1) {
                  _tmpCity.id = _cursor.getInt(_cursorIndexOfIdCity);
                }
                if (_cursorIndexOfNameCity != -1) {
                  if (_cursor.isNull(_cursorIndexOfNameCity)) {
                    _tmpCity.name = null;
                  } else {
                    _tmpCity.name = _cursor.getString(_cursorIndexOfNameCity);
                  }
                }
                if (_cursorIndexOfNameSearchCity != -1) {
                  if (_cursor.isNull(_cursorIndexOfNameSearchCity)) {
                    _tmpCity.nameSearch = null;
                  } else {
                    _tmpCity.nameSearch = _cursor.getString(_cursorIndexOfNameSearchCity);
                  }
                }
                if (_cursorIndexOfRegionIdCity != -1) {
                  _tmpCity.regionId = _cursor.getInt(_cursorIndexOfRegionIdCity);
                }
                _tmpCity.coordinates = _tmpCoordinates;
              }  else  {
                _tmpCity = null;
              }
              final RegionEntity _tmpRegion_1;
              // The region check is separate from the city check, so either half can be null
              // inside a non-null wrapper.
              if (((_cursorIndexOfIdRegion != -1 && !_cursor.isNull(_cursorIndexOfIdRegion)) || (_cursorIndexOfNameRegion != -1 && !_cursor.isNull(_cursorIndexOfNameRegion)) || (_cursorIndexOfNameSearchRegion != -1 && !_cursor.isNull(_cursorIndexOfNameSearchRegion)))) {
                _tmpRegion_1 = new RegionEntity();
                if (_cursorIndexOfIdRegion != -1) {
                  _tmpRegion_1.id = _cursor.getInt(_cursorIndexOfIdRegion);
                }
                if (_cursorIndexOfNameRegion != -1) {
                  if (_cursor.isNull(_cursorIndexOfNameRegion)) {
                    _tmpRegion_1.name = null;
                  } else {
                    _tmpRegion_1.name = _cursor.getString(_cursorIndexOfNameRegion);
                  }
                }
                if (_cursorIndexOfNameSearchRegion != -1) {
                  if (_cursor.isNull(_cursorIndexOfNameSearchRegion)) {
                    _tmpRegion_1.nameSearch = null;
                  } else {
                    _tmpRegion_1.nameSearch = _cursor.getString(_cursorIndexOfNameSearchRegion);
                  }
                }
              }  else  {
                _tmpRegion_1 = null;
              }
              _tmpCityWithRegion = new CityWithRegion();
              _tmpCityWithRegion.city = _tmpCity;
              _tmpCityWithRegion.region = _tmpRegion_1;
            }
            final MetroEntity _tmpMetroEntity;
            // Metro stays null when all four of its columns are missing or NULL.
            if ((_cursorIndexOfMetroId_1 == -1 || _cursor.isNull(_cursorIndexOfMetroId_1)) && (_cursorIndexOfMetroName == -1 || _cursor.isNull(_cursorIndexOfMetroName)) && (_cursorIndexOfMetroColor == -1 || _cursor.isNull(_cursorIndexOfMetroColor)) && (_cursorIndexOfMetroNameSearch == -1 || _cursor.isNull(_cursorIndexOfMetroNameSearch))) {
              _tmpMetroEntity = null;
            } else {
              _tmpMetroEntity = new MetroEntity();
              if (_cursorIndexOfMetroId_1 != -1) {
                _tmpMetroEntity.id = _cursor.getInt(_cursorIndexOfMetroId_1);
              }
              if (_cursorIndexOfMetroName != -1) {
                if (_cursor.isNull(_cursorIndexOfMetroName)) {
                  _tmpMetroEntity.name = null;
                } else {
                  _tmpMetroEntity.name = _cursor.getString(_cursorIndexOfMetroName);
                }
              }
              if (_cursorIndexOfMetroColor != -1) {
                if (_cursor.isNull(_cursorIndexOfMetroColor)) {
                  _tmpMetroEntity.color = null;
                } else {
                  _tmpMetroEntity.color = _cursor.getString(_cursorIndexOfMetroColor);
                }
              }
              if (_cursorIndexOfMetroNameSearch != -1) {
                if (_cursor.isNull(_cursorIndexOfMetroNameSearch)) {
                  _tmpMetroEntity.nameSearch = null;
                } else {
                  _tmpMetroEntity.nameSearch = _cursor.getString(_cursorIndexOfMetroNameSearch);
                }
              }
            }
            // As in the first pass, pharmacy_id is read here without a -1 check.
            ArrayList _tmpWorkTimesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final Long _key_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpWorkTimesCollection = _collectionWorkTimes.get(_key_1);
            }
            // A row with no entry in the map gets an empty list rather than null.
            if (_tmpWorkTimesCollection == null) {
              _tmpWorkTimesCollection = new ArrayList();
            }
            final PharmacyAllData _item = new PharmacyAllData();
            _item.pharmacy = _tmpPharmacyEntity;
            _item.cityWithRegion = _tmpCityWithRegion;
            _item.metroEntity = _tmpMetroEntity;
            _item.workTimes = _tmpWorkTimesCollection;
            _result.add(_item);
          }
          // No transaction to commit; the cursor closes in finally, and the caller keeps the query
          // object.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }
  // A Single that emits the full PharmacyAllData for one id, or fails with EmptyResultSetException
  // when the joined query finds no row. Because the joins are inner, a pharmacy missing its metro,
  // city or region counts as not found.
  @Override
  public Single<PharmacyAllData> getPharmacyById(final long id) {
    // The same joined SQL as getPharmacyByIdSuspend, with the id as its only parameter.
    final String _sql = "SELECT pharmacy.* ,metro.* ,city.* ,region.* FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE pharmacy.pharmacy_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // RxRoom.createSingle runs the Callable on each subscription, reusing the statement bound
    // here.
    return RxRoom.createSingle(new Callable<PharmacyAllData>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public PharmacyAllData call() throws Exception {
        // The transaction opens on whatever thread the subscriber runs on, and the joined read and
        // the work-time query share it.
        PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this), _statement, true);
          try {
            // getColumnIndexOrThrow fits here because the SQL is fixed; in this method the
            // suffixes again mean _1 metro, _2 city and _3 region.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name_search");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfAddressSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address_search");
            final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_schedule");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_description");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_email");
            final int _cursorIndexOfIsAvailableOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_available_orders");
            final int _cursorIndexOfDayNight = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_day_night");
            final int _cursorIndexOfNearMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_near_metro");
            final int _cursorIndexOfIsPaymentBankCardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_bank_card");
            final int _cursorIndexOfIsPaymentTerminalAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_terminal");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_city_id");
            final int _cursorIndexOfMetroId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_metro_id");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_favorite");
            final int _cursorIndexOfPrescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_prescription");
            final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_ramp");
            final int _cursorIndexOfHasOptics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_optics");
            final int _cursorIndexOfHasOrthopedics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_orthopedics");
            final int _cursorIndexOfHasCosmetics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_cosmetics");
            final int _cursorIndexOfHasSportFood = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_sport_food");
            final int _cursorIndexOfHasHomeopathy = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_homeopathy");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_new");
            final int _cursorIndexOfSoonOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_soon_open");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_status");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_id");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_name");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_color");
            final int _cursorIndexOfNameSearch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_name_search");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_id");
            final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name");
            final int _cursorIndexOfNameSearch_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name_search");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_regionId");
            final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_longitude");
            final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_latitude");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_id");
            final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name");
            final int _cursorIndexOfNameSearch_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name_search");
            // Collect the pharmacy ids first so their work times can be loaded in one pass
            final HashMap<Long, ArrayList> _collectionWorkTimes_1 = new HashMap<>();
            // The loop visits every row, although only the first becomes the result.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList _collectionWorkTime = _collectionWorkTimes_1.get(_tmpKey);
                if (_collectionWorkTime == null) {
                  _collectionWorkTime = new ArrayList();
                  _collectionWorkTimes_1.put(_tmpKey, _collectionWorkTime);
                }
              }
            }
            // Rewinds before loading work times; moveToFirst below then selects the row that is
            // mapped.
            _cursor.moveToPosition(-1);
            PharmacyDao_Impl.fetchWorkTimes(PharmacyDao_Impl.this, _collectionWorkTimes_1);
            final PharmacyAllData _result;
            // moveToFirst both rewinds and selects the row to map; any further rows are not read.
            if (_cursor.moveToFirst()) {
              final PharmacyEntity _tmpPharmacy;
              // The pharmacy part is null only when all 29 of its columns are NULL.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameSearch) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfAddressSearch) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfIsAvailableOrder) && _cursor.isNull(_cursorIndexOfDayNight) && _cursor.isNull(_cursorIndexOfNearMetro) && _cursor.isNull(_cursorIndexOfIsPaymentBankCardAvailable) && _cursor.isNull(_cursorIndexOfIsPaymentTerminalAvailable) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfMetroId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfPrescription) && _cursor.isNull(_cursorIndexOfHasRamp) && _cursor.isNull(_cursorIndexOfHasOptics) && _cursor.isNull(_cursorIndexOfHasOrthopedics) && _cursor.isNull(_cursorIndexOfHasCosmetics) && _cursor.isNull(_cursorIndexOfHasSportFood) && _cursor.isNull(_cursorIndexOfHasHomeopathy) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSoonOpen) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpPharmacy = null;
              } else {
                final Coordinates _tmpCoordinates;
                if (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpCoordinates = null;
                } else {
                  _tmpCoordinates = new Coordinates();
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _tmpPharmacy = new PharmacyEntity();
                _tmpPharmacy.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpPharmacy.name = null;
                } else {
                  _tmpPharmacy.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfNameSearch)) {
                  _tmpPharmacy.nameSearch = null;
                } else {
                  _tmpPharmacy.nameSearch = _cursor.getString(_cursorIndexOfNameSearch);
                }
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpPharmacy.address = null;
                } else {
                  _tmpPharmacy.address = _cursor.getString(_cursorIndexOfAddress);
                }
                if (_cursor.isNull(_cursorIndexOfAddressSearch)) {
                  _tmpPharmacy.addressSearch = null;
                } else {
                  _tmpPharmacy.addressSearch = _cursor.getString(_cursorIndexOfAddressSearch);
                }
                if (_cursor.isNull(_cursorIndexOfSchedule)) {
                  _tmpPharmacy.schedule = null;
                } else {
                  _tmpPharmacy.schedule = _cursor.getString(_cursorIndexOfSchedule);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpPharmacy.description = null;
                } else {
                  _tmpPharmacy.description = _cursor.getString(_cursorIndexOfDescription);
                }
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpPharmacy.phone = null;
                } else {
                  _tmpPharmacy.phone = _cursor.getString(_cursorIndexOfPhone);
                }
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpPharmacy.email = null;
                } else {
                  _tmpPharmacy.email = _cursor.getString(_cursorIndexOfEmail);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsAvailableOrder);
                _tmpPharmacy.isAvailableOrder = _tmp != 0;
                _tmpPharmacy.dayNight = _cursor.getInt(_cursorIndexOfDayNight);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNearMetro);
                _tmpPharmacy.nearMetro = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaymentBankCardAvailable);
                _tmpPharmacy.isPaymentBankCardAvailable = _tmp_2 != 0;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsPaymentTerminalAvailable);
                _tmpPharmacy.isPaymentTerminalAvailable = _tmp_3 != 0;
                _tmpPharmacy.cityId = _cursor.getInt(_cursorIndexOfCityId);
                _tmpPharmacy.metroId = _cursor.getInt(_cursorIndexOfMetroId);
                _tmpPharmacy.favorite = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpPharmacy.prescription = _cursor.getInt(_cursorIndexOfPrescription);
                _tmpPharmacy.hasRamp = _cursor.getInt(_cursorIndexOfHasRamp);
                _tmpPharmacy.hasOptics = _cursor.getInt(_cursorIndexOfHasOptics);
                _tmpPharmacy.hasOrthopedics = _cursor.getInt(_cursorIndexOfHasOrthopedics);
                _tmpPharmacy.hasCosmetics = _cursor.getInt(_cursorIndexOfHasCosmetics);
                _tmpPharmacy.hasSportFood = _cursor.getInt(_cursorIndexOfHasSportFood);
                _tmpPharmacy.hasHomeopathy = _cursor.getInt(_cursorIndexOfHasHomeopathy);
                _tmpPharmacy.isNew = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpPharmacy.soonOpen = _cursor.getInt(_cursorIndexOfSoonOpen);
                _tmpPharmacy.status = _cursor.getInt(_cursorIndexOfStatus);
                _tmpPharmacy.coordinates = _tmpCoordinates;
              }
              final MetroEntity _tmpMetroEntity;
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfNameSearch_1)) {
                _tmpMetroEntity = null;
              } else {
                _tmpMetroEntity = new MetroEntity();
                _tmpMetroEntity.id = _cursor.getInt(_cursorIndexOfId_1);
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpMetroEntity.name = null;
                } else {
                  _tmpMetroEntity.name = _cursor.getString(_cursorIndexOfName_1);
                }
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpMetroEntity.color = null;
                } else {
                  _tmpMetroEntity.color = _cursor.getString(_cursorIndexOfColor);
                }
                if (_cursor.isNull(_cursorIndexOfNameSearch_1)) {
                  _tmpMetroEntity.nameSearch = null;
                } else {
                  _tmpMetroEntity.nameSearch = _cursor.getString(_cursorIndexOfNameSearch_1);
                }
              }
              final CityWithRegion _tmpCityWithRegion;
              if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfNameSearch_2) && _cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfNameSearch_3)) {
                _tmpCityWithRegion = null;
              } else {
                final CityEntity _tmpDataCity;
                if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfNameSearch_2) && _cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1)) {
                  _tmpDataCity = null;
                } else {
                  final Coordinates _tmpCoordinates_1;
                  if (_cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1)) {
                    _tmpCoordinates_1 = null;
                  } else {
                    _tmpCoordinates_1 = new Coordinates();
                    _tmpCoordinates_1.longitude = _cursor.getDouble(_cursorIndexOfLongitude_1);
                    _tmpCoordinates_1.latitude = _cursor.getDouble(_cursorIndexOfLatitude_1);
                  }
                  _tmpDataCity = new CityEntity();
                  _tmpDataCity.id = _cursor.getInt(_cursorIndexOfId_2);
                  if (_cursor.isNull(_cursorIndexOfName_2)) {
                    _tmpDataCity.name = null;
                  } else {
                    _tmpDataCity.name = _cursor.getString(_cursorIndexOfName_2);
                  }
                  if (_cursor.isNull(_cursorIndexOfNameSearch_2)) {
                    _tmpDataCity.nameSearch = null;
                  } else {
                    _tmpDataCity.nameSearch = _cursor.getString(_cursorIndexOfNameSearch_2);
                  }
                  _tmpDataCity.regionId = _cursor.getInt(_cursorIndexOfRegionId);
                  _tmpDataCity.coordinates = _tmpCoordinates_1;
                }
                final RegionEntity _tmpDataRegion;
                if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfNameSearch_3)) {
                  _tmpDataRegion = null;
                } else {
                  _tmpDataRegion = new RegionEntity();
                  _tmpDataRegion.id = _cursor.getInt(_cursorIndexOfId_3);
                  if (_cursor.isNull(_cursorIndexOfName_3)) {
                    _tmpDataRegion.name = null;
                  } else {
                    _tmpDataRegion.name = _cursor.getString(_cursorIndexOfName_3);
                  }
                  if (_cursor.isNull(_cursorIndexOfNameSearch_3)) {
                    _tmpDataRegion.nameSearch = null;
                  } else {
                    _tmpDataRegion.nameSearch = _cursor.getString(_cursorIndexOfNameSearch_3);
                  }
                }
                _tmpCityWithRegion = new CityWithRegion();
                _tmpCityWithRegion.city = _tmpDataCity;
                _tmpCityWithRegion.region = _tmpDataRegion;
              }
              // Uses the same id-to-list lookup with an empty-list fallback as the list readers.
              ArrayList _tmpWorkTimesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpWorkTimesCollection = _collectionWorkTimes_1.get(_tmpKey_1);
              }
              if (_tmpWorkTimesCollection == null) {
                _tmpWorkTimesCollection = new ArrayList();
              }
              _result = new PharmacyAllData();
              _result.pharmacy = _tmpPharmacy;
              _result.metroEntity = _tmpMetroEntity;
              _result.cityWithRegion = _tmpCityWithRegion;
              _result.workTimes = _tmpWorkTimesCollection;
            } else {
              _result = null;
            }
            // An empty result throws instead of emitting null, since an RxJava Single cannot carry
            // null; the transaction then ends unmarked, and this read has no writes to roll back.
            if (_result != null) {
              PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).setTransactionSuccessful();
              return _result;
            } else {
              // The message carries the SQL text, not the id that was bound.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            _cursor.close();
          }
        } finally {
          // Always closes the transaction, whether the Callable returned or threw.
          PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).endTransaction();
        }
      }
    });
  }

  // Returns one page of plain PharmacyEntity rows for the given ids, favourites first, then by
  // search name and search address. The inner join with work_time drops any pharmacy with no
  // work-time row, and GROUP BY collapses the one row per work time back to one row per pharmacy.
  @Override
  public Single<List<PharmacyEntity>> getPharmacyByIds(List<Long> ids, int limit, int offset) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only pharmacy.* is selected; the joins to metro, work_time, city and region act purely as
    // filters.
    _stringBuilder.append("SELECT pharmacy.* FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id inner join work_time ON work_time.wt_pharmacy_id=pharmacy.pharmacy_id inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE pharmacy.pharmacy_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sorting on the *_search columns orders by the search forms of name and address, not the
    // display forms.
    _stringBuilder.append(")  GROUP BY pharmacy.pharmacy_id ORDER BY pharmacy.pharmacy_is_favorite DESC, pharmacy.pharmacy_name_search ASC, pharmacy.pharmacy_address_search ASC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Example: 3 ids give 5 parameters; the loop leaves _argIndex at 4 for limit, and offset goes
    // to 2 + 3 = 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Depends on the loop having moved _argIndex one past the last id.
    _statement.bindLong(_argIndex, limit);
    // Set explicitly to the final position, which keeps offset last for any id count.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    // The Callable runs per subscription without opening a transaction.
    return RxRoom.createSingle(new Callable<List<PharmacyEntity>>() {
      @Override
      public List<PharmacyEntity> call() throws Exception {
        // Queries __db directly; the row order comes from the SQL, not from the order of ids.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
          final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name_search");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
          final int _cursorIndexOfAddressSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address_search");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_schedule");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_description");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_email");
          final int _cursorIndexOfAvailableOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_available_orders");
          final int _cursorIndexOfDayNight = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_day_night");
          final int _cursorIndexOfNearMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_near_metro");
          final int _cursorIndexOfPaymentBankCard = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_bank_card");
          final int _cursorIndexOfPaymentTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_terminal");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_city_id");
          final int _cursorIndexOfMetroId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_metro_id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_favorite");
          final int _cursorIndexOfPrescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_prescription");
          final int _cursorIndexOfRamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_ramp");
          final int _cursorIndexOfOptics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_optics");
          final int _cursorIndexOfOrthopedics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_orthopedics");
          final int _cursorIndexOfCosmetics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_cosmetics");
          final int _cursorIndexOfSportFood = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_sport_food");
          final int _cursorIndexOfHomeopathy = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_homeopathy");
          final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_new");
          final int _cursorIndexOfSoonOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_soon_open");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_status");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          // Sized from the row count of the page after LIMIT and OFFSET.
          final List<PharmacyEntity> _result = new ArrayList<PharmacyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coordinates _tmpCoordinates;
            // Coordinates follow the same null rule as the other fixed-column readers: null only
            // when both columns are NULL.
            if (((_cursor.isNull(_cursorIndexOfLongitude)) && (_cursor.isNull(_cursorIndexOfLatitude)))) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates= new Coordinates();
              _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final PharmacyEntity _item_1;
            _item_1 = new PharmacyEntity();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfNameSearch)) {
              _item_1.nameSearch = null;
            } else {
              _item_1.nameSearch = _cursor.getString(_cursorIndexOfNameSearch);
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _item_1.address = null;
            } else {
              _item_1.address = _cursor.getString(_cursorIndexOfAddress);
            }
            if (_cursor.isNull(_cursorIndexOfAddressSearch)) {
              _item_1.addressSearch = null;
            } else {
              _item_1.addressSearch = _cursor.getString(_cursorIndexOfAddressSearch);
            }
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _item_1.schedule = null;
            } else {
              _item_1.schedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _item_1.phone = null;
            } else {
              _item_1.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _item_1.email = null;
            } else {
              _item_1.email = _cursor.getString(_cursorIndexOfEmail);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAvailableOrder);
            _item_1.isAvailableOrder = _tmp != 0;
            _item_1.dayNight = _cursor.getInt(_cursorIndexOfDayNight);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNearMetro);
            _item_1.nearMetro = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPaymentBankCard);
            _item_1.isPaymentBankCardAvailable = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPaymentTerminal);
            _item_1.isPaymentTerminalAvailable = _tmp_3 != 0;
            _item_1.cityId = _cursor.getInt(_cursorIndexOfCityId);
            _item_1.metroId = _cursor.getInt(_cursorIndexOfMetroId);
            _item_1.favorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item_1.prescription = _cursor.getInt(_cursorIndexOfPrescription);
            _item_1.hasRamp = _cursor.getInt(_cursorIndexOfRamp);
            _item_1.hasOptics = _cursor.getInt(_cursorIndexOfOptics);
            _item_1.hasOrthopedics = _cursor.getInt(_cursorIndexOfOrthopedics);
            _item_1.hasCosmetics = _cursor.getInt(_cursorIndexOfCosmetics);
            _item_1.hasSportFood = _cursor.getInt(_cursorIndexOfSportFood);
            _item_1.hasHomeopathy = _cursor.getInt(_cursorIndexOfHomeopathy);
            _item_1.isNew = _cursor.getInt(_cursorIndexOfNew);
            _item_1.soonOpen = _cursor.getInt(_cursorIndexOfSoonOpen);
            _item_1.status = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.coordinates = _tmpCoordinates;
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the Callable is garbage-collected rather than after the
      // first run, so a later subscription can reuse the bound query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend counterpart of getPharmacyById, except that a missing row resumes with null instead of
  // raising an error.
  @Override
  public Object getPharmacyByIdSuspend(final long pharmacyId,
      Continuation<? super PharmacyAllData> continuation) {
    // The joins are inner, so a pharmacy lacking its metro, city or region also resumes with null.
    final String _sql = "SELECT pharmacy.* ,metro.* ,city.* ,region.* FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE pharmacy.pharmacy_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pharmacyId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true sends the work to the transaction executor; the Callable wraps its reads in its own
    // transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PharmacyAllData>() {
      @Override
      public PharmacyAllData call() throws Exception {
        // Uses the field __db directly; it is the same instance getDatabase returns.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, _cancellationSignal);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name_search");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfAddressSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address_search");
            final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_schedule");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_description");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_email");
            final int _cursorIndexOfAvailableOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_available_orders");
            final int _cursorIndexOfDayNight = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_day_night");
            final int _cursorIndexOfNearMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_near_metro");
            final int _cursorIndexOfPaymentBankCard = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_bank_card");
            final int _cursorIndexOfPaymentTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_terminal");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_city_id");
            final int _cursorIndexOfMetroId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_metro_id");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_favorite");
            final int _cursorIndexOfPrescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_prescription");
            final int _cursorIndexOfRamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_ramp");
            final int _cursorIndexOfOptics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_optics");
            final int _cursorIndexOfOrthopedics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_orthopedics");
            final int _cursorIndexOfCosmetics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_cosmetics");
            final int _cursorIndexOfSportFood = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_sport_food");
            final int _cursorIndexOfHomeopathy = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_homeopathy");
            final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_new");
            final int _cursorIndexOfSoonOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_soon_open");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_status");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_id");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_name");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_color");
            final int _cursorIndexOfNameSearch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "metro_name_search");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_id");
            final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name");
            final int _cursorIndexOfNameSearch_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name_search");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_regionId");
            final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_longitude");
            final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_latitude");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_id");
            final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name");
            final int _cursorIndexOfNameSearch_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name_search");
            // The map is typed, so this method calls the private loader directly instead of the
            // raw-HashMap accessor.
            final HashMap<Long, ArrayList<WorkTimeEntity>> _collectionWorkTimes = new HashMap<Long, ArrayList<WorkTimeEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<WorkTimeEntity> _tmpWorkTimesCollection = _collectionWorkTimes.get(_tmpKey);
                if (_tmpWorkTimesCollection == null) {
                  _tmpWorkTimesCollection = new ArrayList<WorkTimeEntity>();
                  _collectionWorkTimes.put(_tmpKey, _tmpWorkTimesCollection);
                }
              }
            }
            // Rewinds before the loader runs; the loader uses its own cursor, and this one is read
            // again with moveToFirst.
            _cursor.moveToPosition(-1);
            // After this call, every map entry holds the work times for its pharmacy id.
            __fetchRelationshipworkTimeAsruJalsaniaModelDataLocalDbEntityWorkTimeEntity(_collectionWorkTimes);
            final PharmacyAllData _result;
            // Only the first row is mapped.
            if (_cursor.moveToFirst()) {
              final PharmacyEntity _tmpPharmacy;
              // The pharmacy part is null only when all 29 of its columns are NULL; the extra
              // parentheses do not change the meaning.
              if ((((((((((((((((((((((((((((((_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfName))) && (_cursor.isNull(_cursorIndexOfNameSearch))) && (_cursor.isNull(_cursorIndexOfAddress))) && (_cursor.isNull(_cursorIndexOfAddressSearch))) && (_cursor.isNull(_cursorIndexOfSchedule))) && (_cursor.isNull(_cursorIndexOfDescription))) && (_cursor.isNull(_cursorIndexOfPhone))) && (_cursor.isNull(_cursorIndexOfEmail))) && (_cursor.isNull(_cursorIndexOfAvailableOrder))) && (_cursor.isNull(_cursorIndexOfDayNight))) && (_cursor.isNull(_cursorIndexOfNearMetro))) && (_cursor.isNull(_cursorIndexOfPaymentBankCard))) && (_cursor.isNull(_cursorIndexOfPaymentTerminal))) && (_cursor.isNull(_cursorIndexOfCityId))) && (_cursor.isNull(_cursorIndexOfMetroId))) && (_cursor.isNull(_cursorIndexOfFavorite))) && (_cursor.isNull(_cursorIndexOfPrescription))) && (_cursor.isNull(_cursorIndexOfRamp))) && (_cursor.isNull(_cursorIndexOfOptics))) && (_cursor.isNull(_cursorIndexOfOrthopedics))) && (_cursor.isNull(_cursorIndexOfCosmetics))) && (_cursor.isNull(_cursorIndexOfSportFood))) && (_cursor.isNull(_cursorIndexOfHomeopathy))) && (_cursor.isNull(_cursorIndexOfNew))) && (_cursor.isNull(_cursorIndexOfSoonOpen))) && (_cursor.isNull(_cursorIndexOfStatus))) && (_cursor.isNull(_cursorIndexOfLongitude))) && (_cursor.isNull(_cursorIndexOfLatitude)))) {
                _tmpPharmacy = null;
              } else {
                final Coordinates _tmpCoordinates;
                if (((_cursor.isNull(_cursorIndexOfLongitude)) && (_cursor.isNull(_cursorIndexOfLatitude)))) {
                  _tmpCoordinates = null;
                } else {
                  _tmpCoordinates= new Coordinates();
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _tmpPharmacy = new PharmacyEntity();
                _tmpPharmacy.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpPharmacy.name = null;
                } else {
                  _tmpPharmacy.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfNameSearch)) {
                  _tmpPharmacy.nameSearch = null;
                } else {
                  _tmpPharmacy.nameSearch = _cursor.getString(_cursorIndexOfNameSearch);
                }
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpPharmacy.address = null;
                } else {
                  _tmpPharmacy.address = _cursor.getString(_cursorIndexOfAddress);
                }
                if (_cursor.isNull(_cursorIndexOfAddressSearch)) {
                  _tmpPharmacy.addressSearch = null;
                } else {
                  _tmpPharmacy.addressSearch = _cursor.getString(_cursorIndexOfAddressSearch);
                }
                if (_cursor.isNull(_cursorIndexOfSchedule)) {
                  _tmpPharmacy.schedule = null;
                } else {
                  _tmpPharmacy.schedule = _cursor.getString(_cursorIndexOfSchedule);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpPharmacy.description = null;
                } else {
                  _tmpPharmacy.description = _cursor.getString(_cursorIndexOfDescription);
                }
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpPharmacy.phone = null;
                } else {
                  _tmpPharmacy.phone = _cursor.getString(_cursorIndexOfPhone);
                }
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpPharmacy.email = null;
                } else {
                  _tmpPharmacy.email = _cursor.getString(_cursorIndexOfEmail);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAvailableOrder);
                _tmpPharmacy.isAvailableOrder = _tmp != 0;
                _tmpPharmacy.dayNight = _cursor.getInt(_cursorIndexOfDayNight);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNearMetro);
                _tmpPharmacy.nearMetro = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPaymentBankCard);
                _tmpPharmacy.isPaymentBankCardAvailable = _tmp_2 != 0;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPaymentTerminal);
                _tmpPharmacy.isPaymentTerminalAvailable = _tmp_3 != 0;
                _tmpPharmacy.cityId = _cursor.getInt(_cursorIndexOfCityId);
                _tmpPharmacy.metroId = _cursor.getInt(_cursorIndexOfMetroId);
                _tmpPharmacy.favorite = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpPharmacy.prescription = _cursor.getInt(_cursorIndexOfPrescription);
                _tmpPharmacy.hasRamp = _cursor.getInt(_cursorIndexOfRamp);
                _tmpPharmacy.hasOptics = _cursor.getInt(_cursorIndexOfOptics);
                _tmpPharmacy.hasOrthopedics = _cursor.getInt(_cursorIndexOfOrthopedics);
                _tmpPharmacy.hasCosmetics = _cursor.getInt(_cursorIndexOfCosmetics);
                _tmpPharmacy.hasSportFood = _cursor.getInt(_cursorIndexOfSportFood);
                _tmpPharmacy.hasHomeopathy = _cursor.getInt(_cursorIndexOfHomeopathy);
                _tmpPharmacy.isNew = _cursor.getInt(_cursorIndexOfNew);
                _tmpPharmacy.soonOpen = _cursor.getInt(_cursorIndexOfSoonOpen);
                _tmpPharmacy.status = _cursor.getInt(_cursorIndexOfStatus);
                _tmpPharmacy.coordinates = _tmpCoordinates;
              }
              final MetroEntity _tmpMetroEntity;
              if ((((_cursor.isNull(_cursorIndexOfId_1)) && (_cursor.isNull(_cursorIndexOfName_1))) && (_cursor.isNull(_cursorIndexOfColor))) && (_cursor.isNull(_cursorIndexOfNameSearch_1))) {
                _tmpMetroEntity = null;
              } else {
                _tmpMetroEntity = new MetroEntity();
                _tmpMetroEntity.id = _cursor.getInt(_cursorIndexOfId_1);
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpMetroEntity.name = null;
                } else {
                  _tmpMetroEntity.name = _cursor.getString(_cursorIndexOfName_1);
                }
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpMetroEntity.color = null;
                } else {
                  _tmpMetroEntity.color = _cursor.getString(_cursorIndexOfColor);
                }
                if (_cursor.isNull(_cursorIndexOfNameSearch_1)) {
                  _tmpMetroEntity.nameSearch = null;
                } else {
                  _tmpMetroEntity.nameSearch = _cursor.getString(_cursorIndexOfNameSearch_1);
                }
              }
              final CityWithRegion _tmpCityWithRegion;
              // Wrapper null only when all nine city and region columns are NULL, as in the other
              // joined readers.
              if ((((((((((_cursor.isNull(_cursorIndexOfId_2)) && (_cursor.isNull(_cursorIndexOfName_2))) && (_cursor.isNull(_cursorIndexOfNameSearch_2))) && (_cursor.isNull(_cursorIndexOfRegionId))) && (_cursor.isNull(_cursorIndexOfLongitude_1))) && (_cursor.isNull(_cursorIndexOfLatitude_1))) && (_cursor.isNull(_cursorIndexOfId_3))) && (_cursor.isNull(_cursorIndexOfName_3))) && (_cursor.isNull(_cursorIndexOfNameSearch_3)))) {
                _tmpCityWithRegion = null;
              } else {
                final CityEntity _tmpCity;
                if ((((((_cursor.isNull(_cursorIndexOfId_2)) && (_cursor.isNull(_cursorIndexOfName_2))) && (_cursor.isNull(_cursorIndexOfNameSearch_2))) && (_cursor.isNull(_cursorIndexOfRegionId))) && (_cursor.isNull(_cursorIndexOfLongitude_1))) && (_cursor.isNull(_cursorIndexOfLatitude_1))) {
                  _tmpCity = null;
                } else {
                  final Coordinates _tmpCoordinates_1;
                  if (((_cursor.isNull(_cursorIndexOfLongitude_1)) && (_cursor.isNull(_cursorIndexOfLatitude_1)))) {
                    _tmpCoordinates_1 = null;
                  } else {
                    _tmpCoordinates_1= new Coordinates();
                    _tmpCoordinates_1.longitude = _cursor.getDouble(_cursorIndexOfLongitude_1);
                    _tmpCoordinates_1.latitude = _cursor.getDouble(_cursorIndexOfLatitude_1);
                  }
                  _tmpCity = new CityEntity();
                  _tmpCity.id = _cursor.getInt(_cursorIndexOfId_2);
                  if (_cursor.isNull(_cursorIndexOfName_2)) {
                    _tmpCity.name = null;
                  } else {
                    _tmpCity.name = _cursor.getString(_cursorIndexOfName_2);
                  }
                  if (_cursor.isNull(_cursorIndexOfNameSearch_2)) {
                    _tmpCity.nameSearch = null;
                  } else {
                    _tmpCity.nameSearch = _cursor.getString(_cursorIndexOfNameSearch_2);
                  }
                  _tmpCity.regionId = _cursor.getInt(_cursorIndexOfRegionId);
                  _tmpCity.coordinates = _tmpCoordinates_1;
                }
                final RegionEntity _tmpRegion;
                if ((((_cursor.isNull(_cursorIndexOfId_3)) && (_cursor.isNull(_cursorIndexOfName_3))) && (_cursor.isNull(_cursorIndexOfNameSearch_3)))) {
                  _tmpRegion = null;
                } else {
                  _tmpRegion = new RegionEntity();
                  _tmpRegion.id = _cursor.getInt(_cursorIndexOfId_3);
                  if (_cursor.isNull(_cursorIndexOfName_3)) {
                    _tmpRegion.name = null;
                  } else {
                    _tmpRegion.name = _cursor.getString(_cursorIndexOfName_3);
                  }
                  if (_cursor.isNull(_cursorIndexOfNameSearch_3)) {
                    _tmpRegion.nameSearch = null;
                  } else {
                    _tmpRegion.nameSearch = _cursor.getString(_cursorIndexOfNameSearch_3);
                  }
                }
                _tmpCityWithRegion = new CityWithRegion();
                _tmpCityWithRegion.city = _tmpCity;
                _tmpCityWithRegion.region = _tmpRegion;
              }
              // Null when the row has no pharmacy id; the empty-list fallback just below replaces
              // it.
              final ArrayList<WorkTimeEntity> _tmpWorkTimesCollection_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpWorkTimesCollection_1 = _collectionWorkTimes.get(_tmpKey_1);
              } else {
                _tmpWorkTimesCollection_1 = null;
              }
              // A second variable holds the possibly replaced list, so the final one can be
              // assigned once.
              ArrayList<WorkTimeEntity> _tmpWorkTimesCollection_2 = _tmpWorkTimesCollection_1;
              if (_tmpWorkTimesCollection_2 == null) {
                _tmpWorkTimesCollection_2 = new ArrayList<WorkTimeEntity>();
              }
              _result = new PharmacyAllData();
              _result.pharmacy = _tmpPharmacy;
              _result.metroEntity = _tmpMetroEntity;
              _result.cityWithRegion = _tmpCityWithRegion;
              _result.workTimes = _tmpWorkTimesCollection_2;
            } else {
              _result = null;
            }
            // Marked successful whether or not a row was found, because a missing pharmacy is
            // reported as a null result rather than an error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released after this single run, so the method builds a new one for
            // every call.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend form of getPharmacy: maps each row of the supplied query with the tolerant converter,
  // outside any transaction, with support for cancellation.
  @Override
  public Object getPharmacySuspend(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<? extends PharmacyEntity>> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: the Callable runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends PharmacyEntity>>() {
      @Override
      public List<? extends PharmacyEntity> call() throws Exception {
        // The caller keeps ownership of _internalQuery; only the cursor is closed here.
        final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this), _internalQuery, false, _cancellationSignal);
        try {
          final List<PharmacyEntity> _result = new ArrayList<PharmacyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row is converted independently, so rows missing some columns still yield
            // entities.
            _result.add(PharmacyDao_Impl.convertPharmacyEntity(PharmacyDao_Impl.this, _cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // The same assembly as getPharmacyAllDataSuspend for a caller-supplied query, but with different
  // index names: here _1 is city, _2 is region and _3 is metro.
  @Override
  public Object getPharmacyPharmaciesAllDataSuspend(final SupportSQLiteQuery _internalQuery, final
      Continuation<? super List<PharmacyAllData>> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // No transaction, matching the other readers that take a SupportSQLiteQuery.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PharmacyAllData>>() {
      @Override
      public List<PharmacyAllData> call() throws Exception {
        // Column lookups below use getColumnIndex, so absent columns become -1 instead of
        // exceptions.
        final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this), _internalQuery, true, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "pharmacy_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "pharmacy_name");
          final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndex(_cursor, "pharmacy_name_search");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "pharmacy_address");
          final int _cursorIndexOfAddressSearch = CursorUtil.getColumnIndex(_cursor, "pharmacy_address_search");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndex(_cursor, "pharmacy_schedule");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "pharmacy_description");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "pharmacy_phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "pharmacy_email");
          final int _cursorIndexOfIsAvailableOrder = CursorUtil.getColumnIndex(_cursor, "pharmacy_available_orders");
          final int _cursorIndexOfDayNight = CursorUtil.getColumnIndex(_cursor, "pharmacy_day_night");
          final int _cursorIndexOfNearMetro = CursorUtil.getColumnIndex(_cursor, "pharmacy_near_metro");
          final int _cursorIndexOfIsPaymentBankCardAvailable = CursorUtil.getColumnIndex(_cursor, "pharmacy_payments_bank_card");
          final int _cursorIndexOfIsPaymentTerminalAvailable = CursorUtil.getColumnIndex(_cursor, "pharmacy_payments_terminal");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndex(_cursor, "pharmacy_city_id");
          final int _cursorIndexOfMetroId = CursorUtil.getColumnIndex(_cursor, "pharmacy_metro_id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(_cursor, "pharmacy_is_favorite");
          final int _cursorIndexOfPrescription = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_prescription");
          final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_ramp");
          final int _cursorIndexOfHasOptics = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_optics");
          final int _cursorIndexOfHasOrthopedics = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_orthopedics");
          final int _cursorIndexOfHasCosmetics = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_cosmetics");
          final int _cursorIndexOfHasSportFood = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_sport_food");
          final int _cursorIndexOfHasHomeopathy = CursorUtil.getColumnIndex(_cursor, "pharmacy_has_homeopathy");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(_cursor, "pharmacy_is_new");
          final int _cursorIndexOfSoonOpen = CursorUtil.getColumnIndex(_cursor, "pharmacy_soon_open");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "pharmacy_status");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
          // From here the _1 suffix means city columns, reversing the meaning it has in the
          // fixed-SQL readers.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "crw_city_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(_cursor, "crw_city_name");
          final int _cursorIndexOfNameSearch_1 = CursorUtil.getColumnIndex(_cursor, "crw_city_name_search");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndex(_cursor, "crw_city_regionId");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndex(_cursor, "crw_city_longitude");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndex(_cursor, "crw_city_latitude");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndex(_cursor, "crw_region_id");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndex(_cursor, "crw_region_name");
          final int _cursorIndexOfNameSearch_2 = CursorUtil.getColumnIndex(_cursor, "crw_region_name_search");
          // _3 marks the metro columns in this method.
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndex(_cursor, "metro_id");
          final int _cursorIndexOfName_3 = CursorUtil.getColumnIndex(_cursor, "metro_name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "metro_color");
          final int _cursorIndexOfNameSearch_3 = CursorUtil.getColumnIndex(_cursor, "metro_name_search");
          // Maps pharmacy ids to the lists that the loader fills.
          final HashMap<Long, ArrayList> _collectionWorkTimeEntity = new HashMap<Long, ArrayList>();
          // Collect the pharmacy ids first so their work times can be loaded in one pass.
          while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                  final Long _key = _cursor.getLong(_cursorIndexOfId);
                  final ArrayList _tmpWorkTimeEntity = _collectionWorkTimeEntity.get(_key);
                  if (_tmpWorkTimeEntity == null) {
                      _collectionWorkTimeEntity.put(_key, new ArrayList());
                  }
              }
          }
          // Rewinds for the building pass once every id is known.
          _cursor.moveToPosition(-1);
          PharmacyDao_Impl.fetchWorkTimes(PharmacyDao_Impl.this, _collectionWorkTimeEntity);
          final List<PharmacyAllData> _result = new ArrayList<PharmacyAllData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PharmacyEntity _tmpPharmacy;
            // A column absent from the query counts the same as a NULL one; pharmacy becomes null
            // only when all 29 are empty.
            if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfNameSearch == -1 || _cursor.isNull(_cursorIndexOfNameSearch)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfAddressSearch == -1 || _cursor.isNull(_cursorIndexOfAddressSearch)) && (_cursorIndexOfSchedule == -1 || _cursor.isNull(_cursorIndexOfSchedule)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfIsAvailableOrder == -1 || _cursor.isNull(_cursorIndexOfIsAvailableOrder)) && (_cursorIndexOfDayNight == -1 || _cursor.isNull(_cursorIndexOfDayNight)) && (_cursorIndexOfNearMetro == -1 || _cursor.isNull(_cursorIndexOfNearMetro)) && (_cursorIndexOfIsPaymentBankCardAvailable == -1 || _cursor.isNull(_cursorIndexOfIsPaymentBankCardAvailable)) && (_cursorIndexOfIsPaymentTerminalAvailable == -1 || _cursor.isNull(_cursorIndexOfIsPaymentTerminalAvailable)) && (_cursorIndexOfCityId == -1 || _cursor.isNull(_cursorIndexOfCityId)) && (_cursorIndexOfMetroId == -1 || _cursor.isNull(_cursorIndexOfMetroId)) && (_cursorIndexOfFavorite == -1 || _cursor.isNull(_cursorIndexOfFavorite)) && (_cursorIndexOfPrescription == -1 || _cursor.isNull(_cursorIndexOfPrescription)) && (_cursorIndexOfHasRamp == -1 || _cursor.isNull(_cursorIndexOfHasRamp)) && (_cursorIndexOfHasOptics == -1 || _cursor.isNull(_cursorIndexOfHasOptics)) && (_cursorIndexOfHasOrthopedics == -1 || _cursor.isNull(_cursorIndexOfHasOrthopedics)) && (_cursorIndexOfHasCosmetics == -1 || _cursor.isNull(_cursorIndexOfHasCosmetics)) && (_cursorIndexOfHasSportFood == -1 || _cursor.isNull(_cursorIndexOfHasSportFood)) && (_cursorIndexOfHasHomeopathy == -1 || _cursor.isNull(_cursorIndexOfHasHomeopathy)) && (_cursorIndexOfIsNew == -1 || _cursor.isNull(_cursorIndexOfIsNew)) && (_cursorIndexOfSoonOpen == -1 || _cursor.isNull(_cursorIndexOfSoonOpen)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude))) {
              _tmpPharmacy = null;
            } else {
              final Coordinates _tmpCoordinates;
              // Java gives && higher precedence than ||, so this reads as (longitude present and
              // non-NULL) or (latitude present and non-NULL).
              if (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude) || _cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpCoordinates = new Coordinates();
                if (_cursorIndexOfLongitude != -1) {
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                if (_cursorIndexOfLatitude != -1) {
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
              } else {
                _tmpCoordinates = null;
              }
              _tmpPharmacy = new PharmacyEntity();
              if (_cursorIndexOfId != -1) {
                _tmpPharmacy.id = _cursor.getInt(_cursorIndexOfId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpPharmacy.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfNameSearch != -1) {
                _tmpPharmacy.nameSearch = _cursor.isNull(_cursorIndexOfNameSearch) ? null : _cursor.getString(_cursorIndexOfNameSearch);
              }
              if (_cursorIndexOfAddress != -1) {
                _tmpPharmacy.address = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
              }
              if (_cursorIndexOfAddressSearch != -1) {
                _tmpPharmacy.addressSearch = _cursor.isNull(_cursorIndexOfAddressSearch) ? null : _cursor.getString(_cursorIndexOfAddressSearch);
              }
              if (_cursorIndexOfSchedule != -1) {
                _tmpPharmacy.schedule = _cursor.isNull(_cursorIndexOfSchedule) ? null : _cursor.getString(_cursorIndexOfSchedule);
              }
              if (_cursorIndexOfDescription != -1) {
                _tmpPharmacy.description = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
              }
              if (_cursorIndexOfPhone != -1) {
                _tmpPharmacy.phone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
              }
              if (_cursorIndexOfEmail != -1) {
                _tmpPharmacy.email = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
              }
              if (_cursorIndexOfIsAvailableOrder != -1) {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsAvailableOrder);
                _tmpPharmacy.isAvailableOrder = _tmp != 0;
              }
              if (_cursorIndexOfDayNight != -1) {
                _tmpPharmacy.dayNight = _cursor.getInt(_cursorIndexOfDayNight);
              }
              if (_cursorIndexOfNearMetro != -1) {
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNearMetro);
                _tmpPharmacy.nearMetro = _tmp_1 != 0;
              }
              if (_cursorIndexOfIsPaymentBankCardAvailable != -1) {
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaymentBankCardAvailable);
                _tmpPharmacy.isPaymentBankCardAvailable = _tmp_2 != 0;
              }
              if (_cursorIndexOfIsPaymentTerminalAvailable != -1) {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsPaymentTerminalAvailable);
                _tmpPharmacy.isPaymentTerminalAvailable = _tmp_3 != 0;
              }
              if (_cursorIndexOfCityId != -1) {
                _tmpPharmacy.cityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              if (_cursorIndexOfMetroId != -1) {
                _tmpPharmacy.metroId = _cursor.getInt(_cursorIndexOfMetroId);
              }
              if (_cursorIndexOfFavorite != -1) {
                _tmpPharmacy.favorite = _cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_cursorIndexOfPrescription != -1) {
                _tmpPharmacy.prescription = _cursor.getInt(_cursorIndexOfPrescription);
              }
              if (_cursorIndexOfHasRamp != -1) {
                _tmpPharmacy.hasRamp = _cursor.getInt(_cursorIndexOfHasRamp);
              }
              if (_cursorIndexOfHasOptics != -1) {
                _tmpPharmacy.hasOptics = _cursor.getInt(_cursorIndexOfHasOptics);
              }
              if (_cursorIndexOfHasOrthopedics != -1) {
                _tmpPharmacy.hasOrthopedics = _cursor.getInt(_cursorIndexOfHasOrthopedics);
              }
              if (_cursorIndexOfHasCosmetics != -1) {
                _tmpPharmacy.hasCosmetics = _cursor.getInt(_cursorIndexOfHasCosmetics);
              }
              if (_cursorIndexOfHasSportFood != -1) {
                _tmpPharmacy.hasSportFood = _cursor.getInt(_cursorIndexOfHasSportFood);
              }
              if (_cursorIndexOfHasHomeopathy != -1) {
                _tmpPharmacy.hasHomeopathy = _cursor.getInt(_cursorIndexOfHasHomeopathy);
              }
              if (_cursorIndexOfIsNew != -1) {
                _tmpPharmacy.isNew = _cursor.getInt(_cursorIndexOfIsNew);
              }
              if (_cursorIndexOfSoonOpen != -1) {
                _tmpPharmacy.soonOpen = _cursor.getInt(_cursorIndexOfSoonOpen);
              }
              if (_cursorIndexOfStatus != -1) {
                _tmpPharmacy.status = _cursor.getInt(_cursorIndexOfStatus);
              }
              _tmpPharmacy.coordinates = _tmpCoordinates;
            }
            final CityWithRegion _tmpCityWithRegion;
            // The negated all-empty test: the wrapper is built when any city or region column has
            // a value.
            if (!((_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfNameSearch_1 == -1 || _cursor.isNull(_cursorIndexOfNameSearch_1)) && (_cursorIndexOfRegionId == -1 || _cursor.isNull(_cursorIndexOfRegionId)) && (_cursorIndexOfLongitude_1 == -1 || _cursor.isNull(_cursorIndexOfLongitude_1)) && (_cursorIndexOfLatitude_1 == -1 || _cursor.isNull(_cursorIndexOfLatitude_1)) && (_cursorIndexOfId_2 == -1 || _cursor.isNull(_cursorIndexOfId_2)) && (_cursorIndexOfName_2 == -1 || _cursor.isNull(_cursorIndexOfName_2)) && (_cursorIndexOfNameSearch_2 == -1 || _cursor.isNull(_cursorIndexOfNameSearch_2)))) {
              final CityEntity _tmpCity;
              // The city is built when any of its six columns is present and non-NULL; without
              // parentheses, && again binds before ||.
              if (_cursorIndexOfId_1 != -1 && !_cursor.isNull(_cursorIndexOfId_1) || _cursorIndexOfName_1 != -1 && !_cursor.isNull(_cursorIndexOfName_1) || _cursorIndexOfNameSearch_1 != -1 && !_cursor.isNull(_cursorIndexOfNameSearch_1) || _cursorIndexOfRegionId != -1 && !_cursor.isNull(_cursorIndexOfRegionId) || _cursorIndexOfLongitude_1 != -1 && !_cursor.isNull(_cursorIndexOfLongitude_1) || _cursorIndexOfLatitude_1 != -1 && !_cursor.isNull(_cursorIndexOfLatitude_1)) {
                final Coordinates _tmpCoordinates_1;
                if (_cursorIndexOfLongitude_1 != -1 && !_cursor.isNull(_cursorIndexOfLongitude_1) || _cursorIndexOfLatitude_1 != -1 && !_cursor.isNull(_cursorIndexOfLatitude_1)) {
                  _tmpCoordinates_1 = new Coordinates();
                  if (_cursorIndexOfLongitude_1 != -1) {
                    _tmpCoordinates_1.longitude = _cursor.getDouble(_cursorIndexOfLongitude_1);
                  }
                  if (_cursorIndexOfLatitude_1 != -1) {
                    _tmpCoordinates_1.latitude = _cursor.getDouble(_cursorIndexOfLatitude_1);
                  }
                } else {
                  _tmpCoordinates_1 = null;
                }
                _tmpCity = new CityEntity();
                if (_cursorIndexOfId_1 != -1) {
                  _tmpCity.id = _cursor.getInt(_cursorIndexOfId_1);
                }
                if (_cursorIndexOfName_1 != -1) {
                  _tmpCity.name = _cursor.isNull(_cursorIndexOfName_1) ? null : _cursor.getString(_cursorIndexOfName_1);
                }
                if (_cursorIndexOfNameSearch_1 != -1) {
                  _tmpCity.nameSearch = _cursor.isNull(_cursorIndexOfNameSearch_1) ? null : _cursor.getString(_cursorIndexOfNameSearch_1);
                }
                if (_cursorIndexOfRegionId != -1) {
                  _tmpCity.regionId = _cursor.getInt(_cursorIndexOfRegionId);
                }
                _tmpCity.coordinates = _tmpCoordinates_1;
              } else {
                _tmpCity = null;
              }
              final RegionEntity _tmpRegion;
              // The region is built when any of its three columns has a value; otherwise it stays
              // null inside a non-null wrapper.
              if (_cursorIndexOfId_2 != -1 && !_cursor.isNull(_cursorIndexOfId_2) || _cursorIndexOfName_2 != -1 && !_cursor.isNull(_cursorIndexOfName_2) || _cursorIndexOfNameSearch_2 != -1 && !_cursor.isNull(_cursorIndexOfNameSearch_2)) {
                _tmpRegion = new RegionEntity();
                if (_cursorIndexOfId_2 != -1) {
                  _tmpRegion.id = _cursor.getInt(_cursorIndexOfId_2);
                }
                if (_cursorIndexOfName_2 != -1) {
                  _tmpRegion.name = _cursor.isNull(_cursorIndexOfName_2) ? null : _cursor.getString(_cursorIndexOfName_2);
                }
                if (_cursorIndexOfNameSearch_2 != -1) {
                  _tmpRegion.nameSearch = _cursor.isNull(_cursorIndexOfNameSearch_2) ? null : _cursor.getString(_cursorIndexOfNameSearch_2);
                }
              } else {
                _tmpRegion = null;
              }
              _tmpCityWithRegion = new CityWithRegion();
              _tmpCityWithRegion.city = _tmpCity;
              _tmpCityWithRegion.region = _tmpRegion;
            } else {
              _tmpCityWithRegion = null;
            }
            final MetroEntity _tmpMetroEntity;
            // Metro is null when its four columns are all missing or NULL.
            if ((_cursorIndexOfId_3 == -1 || _cursor.isNull(_cursorIndexOfId_3)) && (_cursorIndexOfName_3 == -1 || _cursor.isNull(_cursorIndexOfName_3)) && (_cursorIndexOfColor == -1 || _cursor.isNull(_cursorIndexOfColor)) && (_cursorIndexOfNameSearch_3 == -1 || _cursor.isNull(_cursorIndexOfNameSearch_3))) {
              _tmpMetroEntity = null;
            } else {
              _tmpMetroEntity = new MetroEntity();
              if (_cursorIndexOfId_3 != -1) {
                _tmpMetroEntity.id = _cursor.getInt(_cursorIndexOfId_3);
              }
              if (_cursorIndexOfName_3 != -1) {
                _tmpMetroEntity.name = _cursor.isNull(_cursorIndexOfName_3) ? null : _cursor.getString(_cursorIndexOfName_3);
              }
              if (_cursorIndexOfColor != -1) {
                _tmpMetroEntity.color = _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor);
              }
              if (_cursorIndexOfNameSearch_3 != -1) {
                _tmpMetroEntity.nameSearch = _cursor.isNull(_cursorIndexOfNameSearch_3) ? null : _cursor.getString(_cursorIndexOfNameSearch_3);
              }
            }
            final ArrayList _tmpWorkTimesCollection;
            // As in the first pass, pharmacy_id's index is used without a -1 check, so the query
            // has to include that column.
            if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpWorkTimesCollection = _collectionWorkTimeEntity.get(_cursor.getLong(_cursorIndexOfId));
            } else {
                _tmpWorkTimesCollection = null;
            }
            final ArrayList _tmpWorkTimes;
            // The empty fallback keeps workTimes non-null for rows the map does not cover.
            if(_tmpWorkTimesCollection != null) {
              _tmpWorkTimes = _tmpWorkTimesCollection;
            } else {
              _tmpWorkTimes = new ArrayList();
            }
            final PharmacyAllData _item = new PharmacyAllData();
            _item.pharmacy = _tmpPharmacy;
            _item.cityWithRegion = _tmpCityWithRegion;
            _item.metroEntity = _tmpMetroEntity;
            _item.workTimes = _tmpWorkTimes;
            _result.add(_item);
          }
          // Returned without a transaction; the cursor closes in finally.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // A Single listing every pharmacy row inside a read transaction; the statement has no parameters
  // and is released only when the Callable is finalized.
  @Override
  public Single<List<PharmacyEntity>> getSimpleAllPharmacy() {
    // No WHERE or ORDER BY, so the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM pharmacy";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs the Callable again, reusing the same statement.
    return RxRoom.createSingle(new Callable<List<PharmacyEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PharmacyEntity> call() throws Exception {
        // No other work joins this transaction; committing it just ends the read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name_search");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfAddressSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address_search");
            final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_schedule");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_description");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_email");
            final int _cursorIndexOfIsAvailableOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_available_orders");
            final int _cursorIndexOfDayNight = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_day_night");
            final int _cursorIndexOfNearMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_near_metro");
            final int _cursorIndexOfIsPaymentBankCardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_bank_card");
            final int _cursorIndexOfIsPaymentTerminalAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_terminal");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_city_id");
            final int _cursorIndexOfMetroId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_metro_id");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_favorite");
            final int _cursorIndexOfPrescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_prescription");
            final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_ramp");
            final int _cursorIndexOfHasOptics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_optics");
            final int _cursorIndexOfHasOrthopedics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_orthopedics");
            final int _cursorIndexOfHasCosmetics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_cosmetics");
            final int _cursorIndexOfHasSportFood = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_sport_food");
            final int _cursorIndexOfHasHomeopathy = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_homeopathy");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_new");
            final int _cursorIndexOfSoonOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_soon_open");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_status");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final List<PharmacyEntity> _result = new ArrayList<PharmacyEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Coordinates _tmpCoordinates;
              // Coordinates are null only when both coordinate columns are NULL.
              if (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpCoordinates = null;
              } else {
                _tmpCoordinates = new Coordinates();
                _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final PharmacyEntity _item;
              _item = new PharmacyEntity();
              _item.id = _cursor.getInt(_cursorIndexOfId);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfNameSearch)) {
                _item.nameSearch = null;
              } else {
                _item.nameSearch = _cursor.getString(_cursorIndexOfNameSearch);
              }
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _item.address = null;
              } else {
                _item.address = _cursor.getString(_cursorIndexOfAddress);
              }
              if (_cursor.isNull(_cursorIndexOfAddressSearch)) {
                _item.addressSearch = null;
              } else {
                _item.addressSearch = _cursor.getString(_cursorIndexOfAddressSearch);
              }
              if (_cursor.isNull(_cursorIndexOfSchedule)) {
                _item.schedule = null;
              } else {
                _item.schedule = _cursor.getString(_cursorIndexOfSchedule);
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _item.description = null;
              } else {
                _item.description = _cursor.getString(_cursorIndexOfDescription);
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _item.phone = null;
              } else {
                _item.phone = _cursor.getString(_cursorIndexOfPhone);
              }
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _item.email = null;
              } else {
                _item.email = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAvailableOrder;
              _tmpIsAvailableOrder = _cursor.getInt(_cursorIndexOfIsAvailableOrder) != 0;
              _item.isAvailableOrder = _tmpIsAvailableOrder;
              _item.dayNight = _cursor.getInt(_cursorIndexOfDayNight);
              final boolean _tmpNearMetro;
              _tmpNearMetro = _cursor.getInt(_cursorIndexOfNearMetro) != 0;
              _item.nearMetro = _tmpNearMetro;
              final boolean _tmpIsPaymentBankCardAvailable;
              _tmpIsPaymentBankCardAvailable = _cursor.getInt(_cursorIndexOfIsPaymentBankCardAvailable) != 0;
              _item.isPaymentBankCardAvailable = _tmpIsPaymentBankCardAvailable;
              final boolean _tmpIsPaymentTerminalAvailable;
              _tmpIsPaymentTerminalAvailable = _cursor.getInt(_cursorIndexOfIsPaymentTerminalAvailable) != 0;
              _item.isPaymentTerminalAvailable = _tmpIsPaymentTerminalAvailable;
              _item.cityId = _cursor.getInt(_cursorIndexOfCityId);
              _item.metroId = _cursor.getInt(_cursorIndexOfMetroId);
              _item.favorite = _cursor.getInt(_cursorIndexOfFavorite);
              _item.prescription = _cursor.getInt(_cursorIndexOfPrescription);
              _item.hasRamp = _cursor.getInt(_cursorIndexOfHasRamp);
              _item.hasOptics = _cursor.getInt(_cursorIndexOfHasOptics);
              _item.hasOrthopedics = _cursor.getInt(_cursorIndexOfHasOrthopedics);
              _item.hasCosmetics = _cursor.getInt(_cursorIndexOfHasCosmetics);
              _item.hasSportFood = _cursor.getInt(_cursorIndexOfHasSportFood);
              _item.hasHomeopathy = _cursor.getInt(_cursorIndexOfHasHomeopathy);
              _item.isNew = _cursor.getInt(_cursorIndexOfIsNew);
              _item.soonOpen = _cursor.getInt(_cursorIndexOfSoonOpen);
              _item.status = _cursor.getInt(_cursorIndexOfStatus);
              _item.coordinates = _tmpCoordinates;
              _result.add(_item);
            }
            // Marked successful after the full list is built; a failure while mapping ends the
            // read without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Coroutine form of getSimpleAllPharmacy. Here the statement is released right after the read,
  // so each call builds its own.
  @Override
  public Object getSimpleAllPharmacySuspend(
      final Continuation<? super List<? extends PharmacyEntity>> cont) {
    final String _sql = "SELECT * FROM pharmacy";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true sends the Callable to the transaction executor, and the Callable opens its own
    // transaction as well.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<? extends PharmacyEntity>>() {
      @Override
      public List<? extends PharmacyEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name_search");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfAddressSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address_search");
            final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_schedule");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_description");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_email");
            final int _cursorIndexOfIsAvailableOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_available_orders");
            final int _cursorIndexOfDayNight = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_day_night");
            final int _cursorIndexOfNearMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_near_metro");
            final int _cursorIndexOfIsPaymentBankCardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_bank_card");
            final int _cursorIndexOfIsPaymentTerminalAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_terminal");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_city_id");
            final int _cursorIndexOfMetroId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_metro_id");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_favorite");
            final int _cursorIndexOfPrescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_prescription");
            final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_ramp");
            final int _cursorIndexOfHasOptics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_optics");
            final int _cursorIndexOfHasOrthopedics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_orthopedics");
            final int _cursorIndexOfHasCosmetics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_cosmetics");
            final int _cursorIndexOfHasSportFood = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_sport_food");
            final int _cursorIndexOfHasHomeopathy = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_homeopathy");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_new");
            final int _cursorIndexOfSoonOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_soon_open");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_status");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final List<PharmacyEntity> _result = new ArrayList<PharmacyEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Coordinates _tmpCoordinates;
              if (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpCoordinates = null;
              } else {
                _tmpCoordinates = new Coordinates();
                _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final PharmacyEntity _item;
              _item = new PharmacyEntity();
              _item.id = _cursor.getInt(_cursorIndexOfId);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfNameSearch)) {
                _item.nameSearch = null;
              } else {
                _item.nameSearch = _cursor.getString(_cursorIndexOfNameSearch);
              }
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _item.address = null;
              } else {
                _item.address = _cursor.getString(_cursorIndexOfAddress);
              }
              if (_cursor.isNull(_cursorIndexOfAddressSearch)) {
                _item.addressSearch = null;
              } else {
                _item.addressSearch = _cursor.getString(_cursorIndexOfAddressSearch);
              }
              if (_cursor.isNull(_cursorIndexOfSchedule)) {
                _item.schedule = null;
              } else {
                _item.schedule = _cursor.getString(_cursorIndexOfSchedule);
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _item.description = null;
              } else {
                _item.description = _cursor.getString(_cursorIndexOfDescription);
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _item.phone = null;
              } else {
                _item.phone = _cursor.getString(_cursorIndexOfPhone);
              }
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _item.email = null;
              } else {
                _item.email = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAvailableOrder;
              _tmpIsAvailableOrder = _cursor.getInt(_cursorIndexOfIsAvailableOrder) != 0;
              _item.isAvailableOrder = _tmpIsAvailableOrder;
              _item.dayNight = _cursor.getInt(_cursorIndexOfDayNight);
              final boolean _tmpNearMetro;
              _tmpNearMetro = _cursor.getInt(_cursorIndexOfNearMetro) != 0;
              _item.nearMetro = _tmpNearMetro;
              final boolean _tmpIsPaymentBankCardAvailable;
              _tmpIsPaymentBankCardAvailable = _cursor.getInt(_cursorIndexOfIsPaymentBankCardAvailable) != 0;
              _item.isPaymentBankCardAvailable = _tmpIsPaymentBankCardAvailable;
              final boolean _tmpIsPaymentTerminalAvailable;
              _tmpIsPaymentTerminalAvailable = _cursor.getInt(_cursorIndexOfIsPaymentTerminalAvailable) != 0;
              _item.isPaymentTerminalAvailable = _tmpIsPaymentTerminalAvailable;
              _item.cityId = _cursor.getInt(_cursorIndexOfCityId);
              _item.metroId = _cursor.getInt(_cursorIndexOfMetroId);
              _item.favorite = _cursor.getInt(_cursorIndexOfFavorite);
              _item.prescription = _cursor.getInt(_cursorIndexOfPrescription);
              _item.hasRamp = _cursor.getInt(_cursorIndexOfHasRamp);
              _item.hasOptics = _cursor.getInt(_cursorIndexOfHasOptics);
              _item.hasOrthopedics = _cursor.getInt(_cursorIndexOfHasOrthopedics);
              _item.hasCosmetics = _cursor.getInt(_cursorIndexOfHasCosmetics);
              _item.hasSportFood = _cursor.getInt(_cursorIndexOfHasSportFood);
              _item.hasHomeopathy = _cursor.getInt(_cursorIndexOfHasHomeopathy);
              _item.isNew = _cursor.getInt(_cursorIndexOfIsNew);
              _item.soonOpen = _cursor.getInt(_cursorIndexOfSoonOpen);
              _item.status = _cursor.getInt(_cursorIndexOfStatus);
              _item.coordinates = _tmpCoordinates;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released in finally, so this RoomSQLiteQuery is not reused once the call is over.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // A Single for one PharmacyEntity by id that fails with EmptyResultSetException when no row
  // matches.
  @Override
  public Single<PharmacyEntity> getSimplePharmacyById(final long pharmacyId) {
    final String _sql = "SELECT * FROM pharmacy WHERE pharmacy.pharmacy_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once, and every subscription runs the query with it.
    _statement.bindLong(1, pharmacyId);
    return RxRoom.createSingle(new Callable<PharmacyEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public PharmacyEntity call() throws Exception {
        // The read runs inside a transaction on the subscriber's thread.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name_search");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfAddressSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address_search");
            final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_schedule");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_description");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_email");
            final int _cursorIndexOfIsAvailableOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_available_orders");
            final int _cursorIndexOfDayNight = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_day_night");
            final int _cursorIndexOfNearMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_near_metro");
            final int _cursorIndexOfIsPaymentBankCardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_bank_card");
            final int _cursorIndexOfIsPaymentTerminalAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_terminal");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_city_id");
            final int _cursorIndexOfMetroId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_metro_id");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_favorite");
            final int _cursorIndexOfPrescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_prescription");
            final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_ramp");
            final int _cursorIndexOfHasOptics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_optics");
            final int _cursorIndexOfHasOrthopedics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_orthopedics");
            final int _cursorIndexOfHasCosmetics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_cosmetics");
            final int _cursorIndexOfHasSportFood = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_sport_food");
            final int _cursorIndexOfHasHomeopathy = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_homeopathy");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_new");
            final int _cursorIndexOfSoonOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_soon_open");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_status");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final PharmacyEntity _result;
            // Only the first row is mapped; when no row matches, _result stays null and the check
            // below throws.
            if (_cursor.moveToFirst()) {
              final Coordinates _tmpCoordinates;
              if (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpCoordinates = null;
              } else {
                _tmpCoordinates = new Coordinates();
                _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _result = new PharmacyEntity();
              _result.id = _cursor.getInt(_cursorIndexOfId);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _result.name = null;
              } else {
                _result.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfNameSearch)) {
                _result.nameSearch = null;
              } else {
                _result.nameSearch = _cursor.getString(_cursorIndexOfNameSearch);
              }
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _result.address = null;
              } else {
                _result.address = _cursor.getString(_cursorIndexOfAddress);
              }
              if (_cursor.isNull(_cursorIndexOfAddressSearch)) {
                _result.addressSearch = null;
              } else {
                _result.addressSearch = _cursor.getString(_cursorIndexOfAddressSearch);
              }
              if (_cursor.isNull(_cursorIndexOfSchedule)) {
                _result.schedule = null;
              } else {
                _result.schedule = _cursor.getString(_cursorIndexOfSchedule);
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _result.description = null;
              } else {
                _result.description = _cursor.getString(_cursorIndexOfDescription);
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _result.phone = null;
              } else {
                _result.phone = _cursor.getString(_cursorIndexOfPhone);
              }
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _result.email = null;
              } else {
                _result.email = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAvailableOrder;
              _tmpIsAvailableOrder = _cursor.getInt(_cursorIndexOfIsAvailableOrder) != 0;
              _result.isAvailableOrder = _tmpIsAvailableOrder;
              _result.dayNight = _cursor.getInt(_cursorIndexOfDayNight);
              final boolean _tmpNearMetro;
              _tmpNearMetro = _cursor.getInt(_cursorIndexOfNearMetro) != 0;
              _result.nearMetro = _tmpNearMetro;
              final boolean _tmpIsPaymentBankCardAvailable;
              _tmpIsPaymentBankCardAvailable = _cursor.getInt(_cursorIndexOfIsPaymentBankCardAvailable) != 0;
              _result.isPaymentBankCardAvailable = _tmpIsPaymentBankCardAvailable;
              final boolean _tmpIsPaymentTerminalAvailable;
              _tmpIsPaymentTerminalAvailable = _cursor.getInt(_cursorIndexOfIsPaymentTerminalAvailable) != 0;
              _result.isPaymentTerminalAvailable = _tmpIsPaymentTerminalAvailable;
              _result.cityId = _cursor.getInt(_cursorIndexOfCityId);
              _result.metroId = _cursor.getInt(_cursorIndexOfMetroId);
              _result.favorite = _cursor.getInt(_cursorIndexOfFavorite);
              _result.prescription = _cursor.getInt(_cursorIndexOfPrescription);
              _result.hasRamp = _cursor.getInt(_cursorIndexOfHasRamp);
              _result.hasOptics = _cursor.getInt(_cursorIndexOfHasOptics);
              _result.hasOrthopedics = _cursor.getInt(_cursorIndexOfHasOrthopedics);
              _result.hasCosmetics = _cursor.getInt(_cursorIndexOfHasCosmetics);
              _result.hasSportFood = _cursor.getInt(_cursorIndexOfHasSportFood);
              _result.hasHomeopathy = _cursor.getInt(_cursorIndexOfHasHomeopathy);
              _result.isNew = _cursor.getInt(_cursorIndexOfIsNew);
              _result.soonOpen = _cursor.getInt(_cursorIndexOfSoonOpen);
              _result.status = _cursor.getInt(_cursorIndexOfStatus);
              _result.coordinates = _tmpCoordinates;
            } else {
              _result = null;
            }
            // Throws before setTransactionSuccessful, so the transaction ends unmarked; nothing
            // was written, so nothing is lost.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Suspend lookup by id that resumes with null when no row matches, unlike the Single form, which
  // fails.
  @Override
  public Object getSimplePharmacyByIdSuspend(final long pharmacyId,
      Continuation<? super PharmacyEntity> $completion) {
    final String _sql = "SELECT * FROM pharmacy WHERE pharmacy.pharmacy_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pharmacyId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true routes the work to Room's transaction executor; the Callable begins its own transaction
    // as well.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PharmacyEntity>() {
      @Override
      public PharmacyEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name_search");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfAddressSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address_search");
            final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_schedule");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_description");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_email");
            final int _cursorIndexOfIsAvailableOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_available_orders");
            final int _cursorIndexOfDayNight = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_day_night");
            final int _cursorIndexOfIsNearMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_near_metro");
            final int _cursorIndexOfIsPaymentBankCardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_bank_card");
            final int _cursorIndexOfIsPaymentTerminalAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_payments_terminal");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_city_id");
            final int _cursorIndexOfMetroId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_metro_id");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_favorite");
            final int _cursorIndexOfPrescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_prescription");
            final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_ramp");
            final int _cursorIndexOfHasOptics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_optics");
            final int _cursorIndexOfHasOrthopedics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_orthopedics");
            final int _cursorIndexOfHasCosmetics = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_cosmetics");
            final int _cursorIndexOfHasSportFood = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_sport_food");
            final int _cursorIndexOfHasHomeopathy = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_has_homeopathy");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_is_new");
            final int _cursorIndexOfSoonOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_soon_open");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_status");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final PharmacyEntity _result;
            // Maps only the first row, as getSimplePharmacyById does.
            if (_cursor.moveToFirst()) {
              final Coordinates _tmpCoordinates;
              if (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpCoordinates = null;
              } else {
                _tmpCoordinates = new Coordinates();
                _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _result = new PharmacyEntity();
              _result.id = _cursor.getInt(_cursorIndexOfId);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _result.name = null;
              } else {
                _result.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfNameSearch)) {
                _result.nameSearch = null;
              } else {
                _result.nameSearch = _cursor.getString(_cursorIndexOfNameSearch);
              }
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _result.address = null;
              } else {
                _result.address = _cursor.getString(_cursorIndexOfAddress);
              }
              if (_cursor.isNull(_cursorIndexOfAddressSearch)) {
                _result.addressSearch = null;
              } else {
                _result.addressSearch = _cursor.getString(_cursorIndexOfAddressSearch);
              }
              if (_cursor.isNull(_cursorIndexOfSchedule)) {
                _result.schedule = null;
              } else {
                _result.schedule = _cursor.getString(_cursorIndexOfSchedule);
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _result.description = null;
              } else {
                _result.description = _cursor.getString(_cursorIndexOfDescription);
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _result.phone = null;
              } else {
                _result.phone = _cursor.getString(_cursorIndexOfPhone);
              }
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _result.email = null;
              } else {
                _result.email = _cursor.getString(_cursorIndexOfEmail);
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAvailableOrder);
              _result.isAvailableOrder = _tmp != 0;
              _result.dayNight = _cursor.getInt(_cursorIndexOfDayNight);
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNearMetro);
              _result.nearMetro = _tmp_1 != 0;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaymentBankCardAvailable);
              _result.isPaymentBankCardAvailable = _tmp_2 != 0;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPaymentTerminalAvailable);
              _result.isPaymentTerminalAvailable = _tmp_3 != 0;
              _result.cityId = _cursor.getInt(_cursorIndexOfCityId);
              _result.metroId = _cursor.getInt(_cursorIndexOfMetroId);
              _result.favorite = _cursor.getInt(_cursorIndexOfFavorite);
              _result.prescription = _cursor.getInt(_cursorIndexOfPrescription);
              _result.hasRamp = _cursor.getInt(_cursorIndexOfHasRamp);
              _result.hasOptics = _cursor.getInt(_cursorIndexOfHasOptics);
              _result.hasOrthopedics = _cursor.getInt(_cursorIndexOfHasOrthopedics);
              _result.hasCosmetics = _cursor.getInt(_cursorIndexOfHasCosmetics);
              _result.hasSportFood = _cursor.getInt(_cursorIndexOfHasSportFood);
              _result.hasHomeopathy = _cursor.getInt(_cursorIndexOfHasHomeopathy);
              _result.isNew = _cursor.getInt(_cursorIndexOfIsNew);
              _result.soonOpen = _cursor.getInt(_cursorIndexOfSoonOpen);
              _result.status = _cursor.getInt(_cursorIndexOfStatus);
              _result.coordinates = _tmpCoordinates;
            } else {
              _result = null;
            }
            // Committed even for a null result, since a missing id is not treated as an error
            // here.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default insertAll body inside one transaction, so its writes commit
  // together, or roll back together if it throws.
  @Override
  public void insertAll(final List<PharmacyAllData> pharmacies) {
    // Begun before the default body runs, so any transactions it opens nest inside this one.
    __db.beginTransaction();
    try {
      // DefaultImpls is where Kotlin places an interface's default method body; this instance is
      // passed in as the receiver.
      PharmacyDao.DefaultImpls.insertAll(PharmacyDao_Impl.this, pharmacies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a city with IGNORE and returns the new rowid, or -1 when a city with that id already
  // exists and the row is skipped.
  @Override
  public long insertCity(final CityEntity city) {
    // Not allowed from a thread that is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity with the adapter and returns the rowid of the insert.
      final long _result = __insertionAdapterOfCityEntity.insertAndReturnId(city);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // REPLACE: an existing metro with the same id is replaced, and the returned rowid belongs to the
  // row just written.
  @Override
  public long insertMetro(final MetroEntity metro) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction begun above, which is committed only if the insert succeeds.
      final long _result = __insertionAdapterOfMetroEntity.insertAndReturnId(metro);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a region with IGNORE and returns -1 when that region id already exists.
  @Override
  public long insertRegion(final RegionEntity region) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRegionEntity.insertAndReturnId(region);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, with REPLACE applied to each row; an empty list
  // commits without writing anything.
  @Override
  public void insertWorkTime(final List<? extends WorkTimeEntity> workTimes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert walks the list and binds the adapter once per element.
      __insertionAdapterOfWorkTimeEntity.insert(workTimes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a query with no transaction and no mapping; the caller must close the returned Cursor.
  @Override
  public Cursor rawQuery(final SupportSQLiteQuery query) {
    // Goes through Room's query method, so the caller receives the cursor directly.
    return __db.query(query);
  }

  // Blocking clear of the favourite flag on all pharmacies that hold 1: acquires the shared
  // statement, runs it in a transaction and releases it in finally.
  @Override
  public void resetFavoriteFlagForAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetFavoriteFlagForAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetFavoriteFlagForAll.release(_stmt);
    }
  }

  // Coroutine variant of resetFavoriteFlagForAll, using the CoroutinesRoom overload that takes no
  // CancellationSignal.
  @Override
  public Object resetFavoriteFlagForAllSuspend(Continuation<? super Unit> $completion) {
    // true sends the update to the transaction executor; the Callable opens its own transaction as
    // well.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the Callable, on the executor thread that runs the
        // update.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetFavoriteFlagForAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetFavoriteFlagForAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes the flag rather than flipping it: 1 when isFavorite is true and 0 otherwise, for the
  // given id. An unknown id updates no rows and raises no error.
  @Override
  public void togglePharmacyFavorite(final long id, final boolean isFavorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTogglePharmacyFavorite.acquire();
    int _argIndex = 1;
    // Example: togglePharmacyFavorite(42, true) binds 1 at position 1 and 42 at position 2.
    final int _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTogglePharmacyFavorite.release(_stmt);
    }
  }

  // Same binding as the blocking version, done inside the Callable so the shared statement is
  // acquired on the executor thread.
  @Override
  public Object togglePharmacyFavoriteSuspend(final long id, final boolean isFavorite,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired anew on each run and released in finally after endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTogglePharmacyFavorite.acquire();
        int _argIndex = 1;
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfTogglePharmacyFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the number of rows whose crw_city_id matched, 0 when none did; with ABORT, a
  // constraint violation becomes an exception.
  @Override
  public int updateCity(final CityEntity city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the city through the update adapter and returns the number of rows changed.
      final int _total = __updateAdapterOfCityEntity.handle(city);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of region rows updated, 0 when the id is unknown.
  @Override
  public int updateRegion(final RegionEntity region) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRegionEntity.handle(region);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by pharmacy_id; this method issues no statement against work_time, for which
  // deleteWorkTimesByPharmacyId exists.
  @Override
  public void delete(final PharmacyEntity pharmacy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is not passed back to the caller.
      __deletionAdapterOfPharmacyEntity.handle(pharmacy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // REPLACE insert that returns the rowid of the written row; an existing pharmacy with the same
  // id is replaced.
  @Override
  public long insert(final PharmacyEntity pharmacy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPharmacyEntity.insertAndReturnId(pharmacy);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // ABORT: a duplicate id throws out of insertAndReturnId, and endTransaction then rolls back.
  @Override
  public long insertWithAbortStrategy(final PharmacyEntity pharmacy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPharmacyEntity_2.insertAndReturnId(pharmacy);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // IGNORE: returns -1 and leaves the stored row unchanged when the id already exists.
  @Override
  public long insertWithIgnoreStrategy(final PharmacyEntity pharmacy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPharmacyEntity_1.insertAndReturnId(pharmacy);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // ABORT update that returns the number of rows changed, 0 when the id is unknown.
  @Override
  public int update(final PharmacyEntity pharmacy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfPharmacyEntity.handle(pharmacy);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // IGNORE update: a row whose new values break a constraint is left as it was and not counted.
  @Override
  public int updateWithIgnoreStrategy(final PharmacyEntity pharmacy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfPharmacyEntity_1.handle(pharmacy);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Builds the IN list for exactly this many ids and compiles a new statement on each call, since
  // the placeholder count follows the input size. Example: ids [3, 8] give IN(?,?), with 3 and 8
  // bound at positions 1 and 2.
  @Override
  public void delete(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // SQLite accepts an empty IN(), which matches nothing, so an empty list deletes no rows.
    _stringBuilder.append(" DELETE FROM pharmacy WHERE pharmacy_id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on __db rather than taken from a shared statement, since the SQL text
    // changes with the number of ids.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The ids are bound in list order, matching the placeholder positions.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only its execution sits
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every entity with REPLACE in one transaction; the returned array holds one rowid per
  // input, in list order.
  @Override
  public long[] insert(final List<PharmacyEntity> pharmacies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array is as long as the list, and an empty list returns an empty array.
      final long[] _result = __insertionAdapterOfPharmacyEntity.insertAndReturnIdsArray(pharmacies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
