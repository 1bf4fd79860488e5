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

/**
 * Data access for pharmacies and the city, region, metro and work-time rows tied to them. Each
 * adapter and shared statement is built once in the constructor against the same database and
 * reused on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PharmacyDao_Impl implements PharmacyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PharmacyEntity> __insertionAdapterOfPharmacyEntity;

  private final EntityInsertionAdapter<PharmacyEntity> __insertionAdapterOfPharmacyEntity_1;

  private final EntityInsertionAdapter<PharmacyEntity> __insertionAdapterOfPharmacyEntity_2;

  private final EntityInsertionAdapter<CityEntity> __insertionAdapterOfCityEntity;

  private final EntityInsertionAdapter<RegionEntity> __insertionAdapterOfRegionEntity;

  private final EntityInsertionAdapter<MetroEntity> __insertionAdapterOfMetroEntity;

  private final EntityInsertionAdapter<WorkTimeEntity> __insertionAdapterOfWorkTimeEntity;

  private final EntityDeletionOrUpdateAdapter<PharmacyEntity> __deletionAdapterOfPharmacyEntity;

  private final EntityDeletionOrUpdateAdapter<PharmacyEntity> __updateAdapterOfPharmacyEntity;

  private final EntityDeletionOrUpdateAdapter<PharmacyEntity> __updateAdapterOfPharmacyEntity_1;

  private final EntityDeletionOrUpdateAdapter<CityEntity> __updateAdapterOfCityEntity;

  private final EntityDeletionOrUpdateAdapter<RegionEntity> __updateAdapterOfRegionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkTimesByPharmacyId;

  private final SharedSQLiteStatement __preparedStmtOfTogglePharmacyFavorite;

  private final SharedSQLiteStatement __preparedStmtOfResetFavoriteFlagForAll;

  public PharmacyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPharmacyEntity = new EntityInsertionAdapter<PharmacyEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a row with the same pharmacy_id is deleted and a new one inserted from
        // this entity. Every column is overwritten, including pharmacy_is_favorite, so the entity
        // must already carry the favorite value that should survive.
        return "INSERT OR REPLACE INTO `pharmacy` (`pharmacy_id`,`pharmacy_name`,`pharmacy_name_search`,`pharmacy_address`,`pharmacy_address_search`,`pharmacy_schedule`,`pharmacy_description`,`pharmacy_phone`,`pharmacy_email`,`pharmacy_available_orders`,`pharmacy_day_night`,`pharmacy_near_metro`,`pharmacy_payments_bank_card`,`pharmacy_payments_terminal`,`pharmacy_city_id`,`pharmacy_metro_id`,`pharmacy_is_favorite`,`pharmacy_has_prescription`,`pharmacy_has_ramp`,`pharmacy_has_optics`,`pharmacy_has_orthopedics`,`pharmacy_has_cosmetics`,`pharmacy_has_sport_food`,`pharmacy_has_homeopathy`,`pharmacy_is_new`,`pharmacy_soon_open`,`pharmacy_status`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PharmacyEntity value) {
        // Indexes are 1-based and must follow the column order in the query above: 29
        // placeholders, ending with longitude at 28 and latitude at 29. Adding or reordering a
        // column means changing the query and every bind in the same order.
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
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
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
        // This and the flags below are bound as the stored integers, not converted from booleans.
        // Any value written here is kept as is.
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
        // Longitude and latitude are written together. With no coordinates both columns get NULL,
        // so a row never has only one of them.
        if (value.coordinates != null) {
          stmt.bindDouble(28, value.coordinates.longitude);
          stmt.bindDouble(29, value.coordinates.latitude);
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    this.__insertionAdapterOfPharmacyEntity_1 = new EntityInsertionAdapter<PharmacyEntity>(__db) {
      @Override
      public String createQuery() {
        // IGNORE keeps an existing row with the same pharmacy_id untouched and silently drops the
        // new data. The insert then reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `pharmacy` (`pharmacy_id`,`pharmacy_name`,`pharmacy_name_search`,`pharmacy_address`,`pharmacy_address_search`,`pharmacy_schedule`,`pharmacy_description`,`pharmacy_phone`,`pharmacy_email`,`pharmacy_available_orders`,`pharmacy_day_night`,`pharmacy_near_metro`,`pharmacy_payments_bank_card`,`pharmacy_payments_terminal`,`pharmacy_city_id`,`pharmacy_metro_id`,`pharmacy_is_favorite`,`pharmacy_has_prescription`,`pharmacy_has_ramp`,`pharmacy_has_optics`,`pharmacy_has_orthopedics`,`pharmacy_has_cosmetics`,`pharmacy_has_sport_food`,`pharmacy_has_homeopathy`,`pharmacy_is_new`,`pharmacy_soon_open`,`pharmacy_status`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
      }
    };
    this.__insertionAdapterOfPharmacyEntity_2 = new EntityInsertionAdapter<PharmacyEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a conflicting pharmacy_id throw a constraint exception. The row already
        // stored is left as it was.
        return "INSERT OR ABORT INTO `pharmacy` (`pharmacy_id`,`pharmacy_name`,`pharmacy_name_search`,`pharmacy_address`,`pharmacy_address_search`,`pharmacy_schedule`,`pharmacy_description`,`pharmacy_phone`,`pharmacy_email`,`pharmacy_available_orders`,`pharmacy_day_night`,`pharmacy_near_metro`,`pharmacy_payments_bank_card`,`pharmacy_payments_terminal`,`pharmacy_city_id`,`pharmacy_metro_id`,`pharmacy_is_favorite`,`pharmacy_has_prescription`,`pharmacy_has_ramp`,`pharmacy_has_optics`,`pharmacy_has_orthopedics`,`pharmacy_has_cosmetics`,`pharmacy_has_sport_food`,`pharmacy_has_homeopathy`,`pharmacy_is_new`,`pharmacy_soon_open`,`pharmacy_status`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
      }
    };
    this.__insertionAdapterOfCityEntity = new EntityInsertionAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // Existing cities are never overwritten by insert. Changed city data has to go through the
        // city update below.
        return "INSERT OR IGNORE INTO `city` (`crw_city_id`,`crw_city_name`,`crw_city_name_search`,`crw_city_regionId`,`crw_city_longitude`,`crw_city_latitude`) VALUES (?,?,?,?,?,?)";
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
        // Same pairing as for pharmacies: both coordinate columns are NULL or both are set.
        if (value.coordinates != null) {
          stmt.bindDouble(5, value.coordinates.longitude);
          stmt.bindDouble(6, value.coordinates.latitude);
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__insertionAdapterOfRegionEntity = new EntityInsertionAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        // As with cities, an existing region is kept on insert and only the region update changes
        // it.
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
    this.__insertionAdapterOfMetroEntity = new EntityInsertionAdapter<MetroEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike cities and regions, metro rows are replaced, so a re-insert overwrites name,
        // color and name_search.
        return "INSERT OR REPLACE INTO `metro` (`metro_id`,`metro_name`,`metro_color`,`metro_name_search`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetroEntity value) {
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
    this.__insertionAdapterOfWorkTimeEntity = new EntityInsertionAdapter<WorkTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are keyed by wt_id, so a work time with an existing id replaces the old one. Rows
        // for a pharmacy that are missing from new data stay unless deleted by pharmacy id first.
        return "INSERT OR REPLACE INTO `work_time` (`wt_id`,`wt_day`,`wt_start_time`,`wt_end_time`,`wt_pharmacy_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkTimeEntity value) {
        // The id here is a string and may be bound as NULL, unlike the numeric ids of the other
        // tables.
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
        // Start and end times and the pharmacy id are bound as plain integers, with no range check
        // between start and end.
        stmt.bindLong(3, value.startTime);
        stmt.bindLong(4, value.endTime);
        stmt.bindLong(5, value.pharmacyId);
      }
    };
    this.__deletionAdapterOfPharmacyEntity = new EntityDeletionOrUpdateAdapter<PharmacyEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key matters for deletion. The other fields of the entity are ignored.
        return "DELETE FROM `pharmacy` WHERE `pharmacy_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PharmacyEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPharmacyEntity = new EntityDeletionOrUpdateAdapter<PharmacyEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list has 29 placeholders and the WHERE adds a 30th. An id with no matching row
        // updates nothing and raises no error. ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `pharmacy` SET `pharmacy_id` = ?,`pharmacy_name` = ?,`pharmacy_name_search` = ?,`pharmacy_address` = ?,`pharmacy_address_search` = ?,`pharmacy_schedule` = ?,`pharmacy_description` = ?,`pharmacy_phone` = ?,`pharmacy_email` = ?,`pharmacy_available_orders` = ?,`pharmacy_day_night` = ?,`pharmacy_near_metro` = ?,`pharmacy_payments_bank_card` = ?,`pharmacy_payments_terminal` = ?,`pharmacy_city_id` = ?,`pharmacy_metro_id` = ?,`pharmacy_is_favorite` = ?,`pharmacy_has_prescription` = ?,`pharmacy_has_ramp` = ?,`pharmacy_has_optics` = ?,`pharmacy_has_orthopedics` = ?,`pharmacy_has_cosmetics` = ?,`pharmacy_has_sport_food` = ?,`pharmacy_has_homeopathy` = ?,`pharmacy_is_new` = ?,`pharmacy_soon_open` = ?,`pharmacy_status` = ?,`longitude` = ?,`latitude` = ? WHERE `pharmacy_id` = ?";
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
        // Both the new pharmacy_id and the WHERE key come from the same value.id, so this update
        // can never move a row to another key.
        stmt.bindLong(30, value.id);
      }
    };
    this.__updateAdapterOfPharmacyEntity_1 = new EntityDeletionOrUpdateAdapter<PharmacyEntity>(__db) {
      @Override
      public String createQuery() {
        // Same statement as the ABORT update, but a row that would break a constraint is skipped
        // silently and the call still returns.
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
    this.__updateAdapterOfCityEntity = new EntityDeletionOrUpdateAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six SET values plus the key in WHERE.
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
        // The key is bound twice from value.id, so a city cannot be renamed to another id through
        // this update.
        stmt.bindLong(7, value.id);
      }
    };
    this.__updateAdapterOfRegionEntity = new EntityDeletionOrUpdateAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: three SET values plus the key in WHERE, which again comes from
        // value.id.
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
        stmt.bindLong(4, value.id);
      }
    };
    this.__preparedStmtOfDeleteWorkTimesByPharmacyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every work time of one pharmacy. Together with the REPLACE insert above, this
        // lets a pharmacy's schedule be swapped as a whole rather than merged.
        final String _query = "DELETE FROM work_time WHERE wt_pharmacy_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTogglePharmacyFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This writes the bound value instead of flipping the stored one, so the caller decides
        // the new state. An unknown pharmacy_id changes no row.
        final String _query = "UPDATE pharmacy SET pharmacy_is_favorite = ? WHERE pharmacy_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetFavoriteFlagForAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows holding exactly 1 are cleared. Any other non-zero value written through the
        // integer favorite field stays as is.
        final String _query = "UPDATE pharmacy SET pharmacy_is_favorite = 0 WHERE pharmacy_is_favorite = 1";
        return _query;
      }
    };
  }
}
