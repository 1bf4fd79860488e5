package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.compose.foundation.a_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import ru.jalsania.model.data.local.db.entity.CityEntity;
import ru.jalsania.model.data.local.db.entity.Coordinates;
import ru.jalsania.model.data.local.db.entity.MetroEntity;
import ru.jalsania.model.data.local.db.entity.PharmacyEntity;
import ru.jalsania.model.data.local.db.entity.RegionEntity;
import ru.jalsania.model.data.local.db.helper.CityWithRegion;
import ru.jalsania.model.data.local.db.helper.PharmacyAllData;

/**
 * Room DAO implementation for pharmacy rows. Both suspend queries run their reads inside a
 * transaction on __db, and the Rx query does not.
 */
public final class PharmacyDao_Impl implements PharmacyDao {
  private final RoomDatabase __db;

  @Override
  public Object getPharmaciesByIdsSuspend(final List<Long> ids, final int limit, final int offset,
                                          Continuation<? super List<PharmacyAllData>> $completion) {
    // The joins are inner, so a pharmacy with no matching metro, city or region row is left out of
    // the result. Rows are read by column name, so column names must stay distinct across the four
    // tables. Pharmacy coordinates are the unprefixed longitude and latitude, while city ones
    // carry the crw_city_ prefix.
    final String _sql = "SELECT pharmacy.* ,metro.* ,city.* ,region.* FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE pharmacy.pharmacy_id IN (";
    final StringBuilder _stringBuilder = a_2.C(_sql);
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    final String _sqlStatement = _stringBuilder.toString();
    // There is one parameter per id, plus LIMIT, plus OFFSET. For example, 3 ids give 5 arguments:
    // ids at 1 to 3, limit at 4 and offset at 5.
    final int _argCount = 0 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_argCount, _sqlStatement);
    int _argIndex = 1;
    // Bind indexes are 1-based and follow list order. A null id is bound as NULL, and an IN test
    // against NULL is never true, so that entry matches no row.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The limit and offset positions are computed from the list size rather than taken from the
    // loop counter. They must stay right after the last id placeholder.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The work-time fetch and the main query run in one transaction. This keeps the rows and their
    // work times from the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PharmacyAllData>>() {
      @Override
      public List<PharmacyAllData> call() throws Exception {
        PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).beginTransaction();
        try {
          // The cursor is walked twice, once for keys and once for items, so it must allow
          // rewinding.
          final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this), _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.b(_cursor, "pharmacy_id");
            final int _cursorIndexOfName = CursorUtil.b(_cursor, "pharmacy_name");
            final int _cursorIndexOfNameSearch = CursorUtil.b(_cursor, "pharmacy_name_search");
            final int _cursorIndexOfAddress = CursorUtil.b(_cursor, "pharmacy_address");
            final int _cursorIndexOfAddressSearch = CursorUtil.b(_cursor, "pharmacy_address_search");
            final int _cursorIndexOfSchedule = CursorUtil.b(_cursor, "pharmacy_schedule");
            final int _cursorIndexOfDescription = CursorUtil.b(_cursor, "pharmacy_description");
            final int _cursorIndexOfPhone = CursorUtil.b(_cursor, "pharmacy_phone");
            final int _cursorIndexOfEmail = CursorUtil.b(_cursor, "pharmacy_email");
            final int _cursorIndexOfAvailableOrder = CursorUtil.b(_cursor, "pharmacy_available_orders");
            final int _cursorIndexOfDayNight = CursorUtil.b(_cursor, "pharmacy_day_night");
            final int _cursorIndexOfNearMetro = CursorUtil.b(_cursor, "pharmacy_near_metro");
            final int _cursorIndexOfIsPaymentBankCardAvailable = CursorUtil.b(_cursor, "pharmacy_payments_bank_card");
            final int _cursorIndexOfIsPaymentTerminalAvailable = CursorUtil.b(_cursor, "pharmacy_payments_terminal");
            final int _cursorIndexOfCityId = CursorUtil.b(_cursor, "pharmacy_city_id");
            final int _cursorIndexOfMetroId = CursorUtil.b(_cursor, "pharmacy_metro_id");
            final int _cursorIndexOfFavorite = CursorUtil.b(_cursor, "pharmacy_is_favorite");
            final int _cursorIndexOfPrescription = CursorUtil.b(_cursor, "pharmacy_has_prescription");
            final int _cursorIndexOfHasRamp = CursorUtil.b(_cursor, "pharmacy_has_ramp");
            final int _cursorIndexOfHasOptics = CursorUtil.b(_cursor, "pharmacy_has_optics");
            final int _cursorIndexOfHasOrthopedics = CursorUtil.b(_cursor, "pharmacy_has_orthopedics");
            final int _cursorIndexOfHasCosmetics = CursorUtil.b(_cursor, "pharmacy_has_cosmetics");
            final int _cursorIndexOfHasSportFood = CursorUtil.b(_cursor, "pharmacy_has_sport_food");
            final int _cursorIndexOfHasHomeopathy = CursorUtil.b(_cursor, "pharmacy_has_homeopathy");
            final int _cursorIndexOfNew = CursorUtil.b(_cursor, "pharmacy_is_new");
            final int _cursorIndexOfSoonOpen = CursorUtil.b(_cursor, "pharmacy_soon_open");
            final int _cursorIndexOfStatus = CursorUtil.b(_cursor, "pharmacy_status");
            final int _cursorIndexOfLongitude = CursorUtil.b(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.b(_cursor, "latitude");
            final int _cursorIndexOfId_1 = CursorUtil.b(_cursor, "metro_id");
            final int _cursorIndexOfName_1 = CursorUtil.b(_cursor, "metro_name");
            final int _cursorIndexOfColor = CursorUtil.b(_cursor, "metro_color");
            final int _cursorIndexOfNameSearch_1 = CursorUtil.b(_cursor, "metro_name_search");
            final int _cursorIndexOfId_2 = CursorUtil.b(_cursor, "crw_city_id");
            final int _cursorIndexOfName_2 = CursorUtil.b(_cursor, "crw_city_name");
            final int _cursorIndexOfNameSearch_2 = CursorUtil.b(_cursor, "crw_city_name_search");
            final int _cursorIndexOfRegionId = CursorUtil.b(_cursor, "crw_city_regionId");
            final int _cursorIndexOfLongitude_1 = CursorUtil.b(_cursor, "crw_city_longitude");
            final int _cursorIndexOfLatitude_1 = CursorUtil.b(_cursor, "crw_city_latitude");
            final int _cursorIndexOfId_3 = CursorUtil.b(_cursor, "crw_region_id");
            final int _cursorIndexOfName_3 = CursorUtil.b(_cursor, "crw_region_name");
            final int _cursorIndexOfNameSearch_3 = CursorUtil.b(_cursor, "crw_region_name_search");
            // Collect every pharmacy id first so that the work times are loaded in one batch
            final HashMap<Long, ArrayList> _collectionWorkTimes = new HashMap<>();
            // Only non-null pharmacy ids get a key. A repeated id keeps the single list created on
            // its first row, so duplicate rows share one work-time list.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                if (_collectionWorkTimes.get(_tmpKey) == null) {
                  _collectionWorkTimes.put(_tmpKey, new ArrayList<>());
                }
              }
            }
            // Back to before the first row, so the item loop below starts at row 0 instead of
            // finding the cursor exhausted.
            _cursor.moveToPosition(-1);
            // This runs after every key exists and before any item is built. Each item then takes
            // the map's list for its id.
            PharmacyDao_Impl.fetchWorkTimes(PharmacyDao_Impl.this, _collectionWorkTimes);
            final ArrayList<PharmacyAllData> _result = new ArrayList<PharmacyAllData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PharmacyAllData _item;
              final PharmacyEntity _tmpPharmacy;
              // The pharmacy entity is null only when every one of its columns is null. A single
              // non-null column is enough to build it, and the remaining columns are still read
              // through getInt or getDouble.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameSearch) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfAddressSearch) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAvailableOrder) && _cursor.isNull(_cursorIndexOfDayNight) && _cursor.isNull(_cursorIndexOfNearMetro) && _cursor.isNull(_cursorIndexOfIsPaymentBankCardAvailable) && _cursor.isNull(_cursorIndexOfIsPaymentTerminalAvailable) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfMetroId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfPrescription) && _cursor.isNull(_cursorIndexOfHasRamp) && _cursor.isNull(_cursorIndexOfHasOptics) && _cursor.isNull(_cursorIndexOfHasOrthopedics) && _cursor.isNull(_cursorIndexOfHasCosmetics) && _cursor.isNull(_cursorIndexOfHasSportFood) && _cursor.isNull(_cursorIndexOfHasHomeopathy) && _cursor.isNull(_cursorIndexOfNew) && _cursor.isNull(_cursorIndexOfSoonOpen) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpPharmacy = null;
              } else {
                final Coordinates _tmpCoordinates;
                // Coordinates are null only when both values are null. If just one is null, both
                // are still read.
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
                final boolean _tmpIsAvailableOrder;
                // Booleans are stored as integers, and any non-zero value counts as true.
                _tmpIsAvailableOrder = _cursor.getInt(_cursorIndexOfAvailableOrder) != 0;
                _tmpPharmacy.isAvailableOrder = _tmpIsAvailableOrder;
                // dayNight and the flag columns below are kept as raw ints, not turned into
                // booleans. Callers compare the stored numbers directly.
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
              // The metro entity is null only when all four metro columns are null.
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
              // The wrapper is null only when all city and region columns are null. Otherwise it
              // is built, and city or region may each still be null inside it.
              if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfNameSearch_2) && _cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfNameSearch_3)) {
                _tmpCityWithRegion = null;
              } else {
                final CityEntity _tmpCity;
                // This check covers the city columns alone, so a row with region data but no city
                // data yields a wrapper whose city is null.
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
                // The region is null only when its three columns are all null, independent of the
                // city.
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
              // A row with a null pharmacy id, or an id missing from the map, gets a fresh empty
              // list. workTimes is never null.
              ArrayList _tmpWorkTimesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpWorkTimesCollection = _collectionWorkTimes.get(_tmpKey_1);
              }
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
            // Success is marked only after every row is built. An exception skips this line, and
            // endTransaction then ends the transaction without committing.
            PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released in finally, so both happen even when
            // mapping throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // This is in the outer finally, so the transaction always ends, including when the query
          // itself fails.
          PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Counts pharmacy rows whose id is not null, read inside a transaction like the list query.
   */
  @Override
  public Object getPharmaciesCountSuspend(Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM pharmacy WHERE pharmacy_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this), _statement, false);
          try {
            final Integer _result;
            // The result is null when there is no row or the value is null. COUNT(*) always yields
            // exactly one non-null row, so in practice a number is returned.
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
            _statement.release();
          }
        } finally {
          PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs a caller-built query as a Single and maps each row with toPharmacyEntity. The caller's
   * query decides the columns, so it must return the ones that mapping reads. No transaction is
   * opened here.
   */
  @Override
  public Single<List<PharmacyEntity>> getPharmacy(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<PharmacyEntity>>() {
      @Override
      public List<PharmacyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this), _internalQuery, false);
        try {
          // Capacity comes from the row count, so the list does not grow while rows are added.
          final List<PharmacyEntity> _result = new ArrayList<PharmacyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PharmacyEntity _item;
            _item = PharmacyDao_Impl.toPharmacyEntity(PharmacyDao_Impl.this, _cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
