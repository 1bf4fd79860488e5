package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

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
 * Runs caller-supplied raw queries on the Room database and maps the rows to pharmacy entities.
 * Each call runs as a suspend call through the coroutine continuation, outside a transaction.
 */
public final class PharmacyDao_Impl implements PharmacyDao {
  private final RoomDatabase __db;

  @Override
  public Object getPharmacySuspend(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<? extends PharmacyEntity>> continuation) {
    // Passed to the query runner so that cancelling the calling coroutine can abort the query
    // while it is running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends PharmacyEntity>>() {
      @Override
      public List<? extends PharmacyEntity> call() throws Exception {
        // This cursor is read once, front to back, so nothing below rewinds it.
        final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDb(PharmacyDao_Impl.this), _internalQuery, false);
        try {
          // Pre-sized to the row count. An empty result gives an empty list, never null.
          final List<PharmacyEntity> _result = new ArrayList<PharmacyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Maps only the current row. The loop ends when moveToNext returns false, so every row
            // is read exactly once.
            _result.add(PharmacyDao_Impl.readPharmacyEntity(PharmacyDao_Impl.this, _cursor));
          }
          return _result;
        } finally {
          // Closes the cursor on success, failure and cancellation alike.
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPharmacyPharmaciesAllDataSuspend(final SupportSQLiteQuery _internalQuery, final
      Continuation<? super List<PharmacyAllData>> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PharmacyAllData>>() {
      @Override
      public List<PharmacyAllData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDb(PharmacyDao_Impl.this), _internalQuery, true);
        try {
          // The query comes from the caller, so any of these columns may be absent. An absent
          // column gives -1, and every read below checks for -1 before touching it.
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
          // The suffix _1 marks the city columns, _2 the region columns and _3 the metro columns.
          // These share field names with the pharmacy columns, so they need separate indexes.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "crw_city_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(_cursor, "crw_city_name");
          final int _cursorIndexOfNameSearch_1 = CursorUtil.getColumnIndex(_cursor, "crw_city_name_search");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndex(_cursor, "crw_city_regionId");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndex(_cursor, "crw_city_longitude");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndex(_cursor, "crw_city_latitude");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndex(_cursor, "crw_region_id");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndex(_cursor, "crw_region_name");
          final int _cursorIndexOfNameSearch_2 = CursorUtil.getColumnIndex(_cursor, "crw_region_name_search");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndex(_cursor, "metro_id");
          final int _cursorIndexOfName_3 = CursorUtil.getColumnIndex(_cursor, "metro_name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "metro_color");
          final int _cursorIndexOfNameSearch_3 = CursorUtil.getColumnIndex(_cursor, "metro_name_search");
          final HashMap<Long, ArrayList> _collectionWorkTimeEntity = new HashMap<Long, ArrayList>();
          // Collect the pharmacy ids first so their work times can be loaded in one pass.
          while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                  final Long _key = _cursor.getLong(_cursorIndexOfId);
                  final ArrayList _tmpWorkTimeEntity = _collectionWorkTimeEntity.get(_key);
                  // Creates only one list per id, even if the same id appears on several rows.
                  // Such rows then share a single list instance.
                  if (_tmpWorkTimeEntity == null) {
                      _collectionWorkTimeEntity.put(_key, new ArrayList());
                  }
              }
          }
          // Rewinds to before the first row. Without this, the second loop's first moveToNext
          // would fail at once and the result would always be empty.
          _cursor.moveToPosition(-1);
          // Fills the lists in the map in place. This must run before the second pass, which only
          // reads those lists.
          PharmacyDao_Impl.fetchWorkTimes(PharmacyDao_Impl.this, _collectionWorkTimeEntity);
          final List<PharmacyAllData> _result = new ArrayList<PharmacyAllData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PharmacyEntity _tmpPharmacy;
            // The pharmacy is null only when every one of its columns is absent or NULL, for
            // example when the row came from an outer join with no match. A single non-NULL column
            // is enough to build the entity.
            if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfNameSearch == -1 || _cursor.isNull(_cursorIndexOfNameSearch)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfAddressSearch == -1 || _cursor.isNull(_cursorIndexOfAddressSearch)) && (_cursorIndexOfSchedule == -1 || _cursor.isNull(_cursorIndexOfSchedule)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfIsAvailableOrder == -1 || _cursor.isNull(_cursorIndexOfIsAvailableOrder)) && (_cursorIndexOfDayNight == -1 || _cursor.isNull(_cursorIndexOfDayNight)) && (_cursorIndexOfNearMetro == -1 || _cursor.isNull(_cursorIndexOfNearMetro)) && (_cursorIndexOfIsPaymentBankCardAvailable == -1 || _cursor.isNull(_cursorIndexOfIsPaymentBankCardAvailable)) && (_cursorIndexOfIsPaymentTerminalAvailable == -1 || _cursor.isNull(_cursorIndexOfIsPaymentTerminalAvailable)) && (_cursorIndexOfCityId == -1 || _cursor.isNull(_cursorIndexOfCityId)) && (_cursorIndexOfMetroId == -1 || _cursor.isNull(_cursorIndexOfMetroId)) && (_cursorIndexOfFavorite == -1 || _cursor.isNull(_cursorIndexOfFavorite)) && (_cursorIndexOfPrescription == -1 || _cursor.isNull(_cursorIndexOfPrescription)) && (_cursorIndexOfHasRamp == -1 || _cursor.isNull(_cursorIndexOfHasRamp)) && (_cursorIndexOfHasOptics == -1 || _cursor.isNull(_cursorIndexOfHasOptics)) && (_cursorIndexOfHasOrthopedics == -1 || _cursor.isNull(_cursorIndexOfHasOrthopedics)) && (_cursorIndexOfHasCosmetics == -1 || _cursor.isNull(_cursorIndexOfHasCosmetics)) && (_cursorIndexOfHasSportFood == -1 || _cursor.isNull(_cursorIndexOfHasSportFood)) && (_cursorIndexOfHasHomeopathy == -1 || _cursor.isNull(_cursorIndexOfHasHomeopathy)) && (_cursorIndexOfIsNew == -1 || _cursor.isNull(_cursorIndexOfIsNew)) && (_cursorIndexOfSoonOpen == -1 || _cursor.isNull(_cursorIndexOfSoonOpen)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude))) {
              _tmpPharmacy = null;
            } else {
              final Coordinates _tmpCoordinates;
              // A Coordinates object is created when at least one of longitude or latitude is
              // non-NULL. The other value is then read even if it is NULL.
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
              // The id is read as an int here but as a long for the work-time lookup. Both
              // readings agree for the same value, for example 7 and 7L.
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
              // Booleans are stored as integers, so any non-zero value counts as true. For
              // example, 1 and 2 both give true, and 0 gives false.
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
            if (!((_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfNameSearch_1 == -1 || _cursor.isNull(_cursorIndexOfNameSearch_1)) && (_cursorIndexOfRegionId == -1 || _cursor.isNull(_cursorIndexOfRegionId)) && (_cursorIndexOfLongitude_1 == -1 || _cursor.isNull(_cursorIndexOfLongitude_1)) && (_cursorIndexOfLatitude_1 == -1 || _cursor.isNull(_cursorIndexOfLatitude_1)) && (_cursorIndexOfId_2 == -1 || _cursor.isNull(_cursorIndexOfId_2)) && (_cursorIndexOfName_2 == -1 || _cursor.isNull(_cursorIndexOfName_2)) && (_cursorIndexOfNameSearch_2 == -1 || _cursor.isNull(_cursorIndexOfNameSearch_2)))) {
              final CityEntity _tmpCity;
              // The city is built from its own six columns only. A row that carries only region
              // data yields a CityWithRegion whose city is null.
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
              // Only the three region columns decide this, independent of the city columns.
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
            // The metro entity is null when all four metro columns are absent or NULL. Any one
            // value is enough to build it.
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
            if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpWorkTimesCollection = _collectionWorkTimeEntity.get(_cursor.getLong(_cursorIndexOfId));
            } else {
                _tmpWorkTimesCollection = null;
            }
            final ArrayList _tmpWorkTimes;
            // The lookup gives null only for rows whose id is NULL, since every non-NULL id
            // received a list in the first pass. Those rows get a fresh empty list, so workTimes
            // is never null.
            if(_tmpWorkTimesCollection != null) {
              _tmpWorkTimes = _tmpWorkTimesCollection;
            } else {
              _tmpWorkTimes = new ArrayList();
            }
            // One item is produced per cursor row, in cursor order. Any of the pharmacy,
            // cityWithRegion or metroEntity fields may be null.
            final PharmacyAllData _item = new PharmacyAllData();
            _item.pharmacy = _tmpPharmacy;
            _item.cityWithRegion = _tmpCityWithRegion;
            _item.metroEntity = _tmpMetroEntity;
            _item.workTimes = _tmpWorkTimes;
            _result.add(_item);
          }
          // Returns an empty list when the query matches no rows.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

}
