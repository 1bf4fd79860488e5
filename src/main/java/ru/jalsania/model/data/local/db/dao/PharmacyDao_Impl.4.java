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
 * Implements the pharmacy queries over the Room database in __db; each call opens its own cursor
 * and closes it before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PharmacyDao_Impl implements PharmacyDao {
  private final RoomDatabase __db;

  // Runs a caller-built query and maps each row to one PharmacyAllData, matching result columns by
  // label, so the query's column names and aliases must match the strings below.
  @Override
  public Object getPharmacyAllDataSuspend(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<PharmacyAllData>> $completion) {
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can also cancel
    // the running query; false means the work is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PharmacyAllData>>() {
      @Override
      public List<PharmacyAllData> call() throws Exception {
        // The cursor is walked twice, first to collect ids and then to build items, so it must
        // support rewinding to the start.
        final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDatabase(PharmacyDao_Impl.this), _internalQuery, true);
        try {
          // Each lookup gives -1 when the query does not return that label; every later read
          // checks for -1, so an absent column leaves the field at its default instead of failing.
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
          // The pharmacy's coordinates come from the plain longitude and latitude labels, while
          // the city's use the crw_city_ prefix, so the query has to alias the two pairs apart.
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
          // metro_id belongs to the joined metro row and is separate from pharmacy_metro_id read
          // into the pharmacy entity.
          final int _cursorIndexOfMetroId_1 = CursorUtil.getColumnIndex(_cursor, "metro_id");
          final int _cursorIndexOfMetroName = CursorUtil.getColumnIndex(_cursor, "metro_name");
          final int _cursorIndexOfMetroColor = CursorUtil.getColumnIndex(_cursor, "metro_color");
          final int _cursorIndexOfMetroNameSearch = CursorUtil.getColumnIndex(_cursor, "metro_name_search");
          // First pass: one empty list per distinct non-null pharmacy id. Rows that repeat an id
          // share the same list, so a pharmacy listed three times gets one key, not three.
          final HashMap<Long, ArrayList> _collectionWorkTimes = new HashMap<Long, ArrayList>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final Long _key = _cursor.getLong(_cursorIndexOfId);
              ArrayList _tmpList = _collectionWorkTimes.get(_key);
              if (_tmpList == null) {
                _tmpList = new ArrayList();
                _collectionWorkTimes.put(_key, _tmpList);
              }
            }
          }
          // Rewinds to before the first row so the next loop starts at row 0; without it the
          // second loop would see no rows and return an empty list.
          _cursor.moveToPosition(-1);
          // The map is filled before any item is built; whatever fetchWorkTimes puts into these
          // lists is what the items receive later.
          PharmacyDao_Impl.fetchWorkTimes(PharmacyDao_Impl.this, _collectionWorkTimes);
          // One item per row, with no deduplication, so duplicate pharmacy ids give duplicate
          // items.
          final List<PharmacyAllData> _result = new ArrayList<PharmacyAllData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PharmacyEntity _tmpPharmacyEntity;
            // The pharmacy is null only when every pharmacy column, coordinates included, is
            // missing or NULL. One non-null column is enough to build an entity, with the rest
            // left at defaults.
            if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfNameSearch == -1 || _cursor.isNull(_cursorIndexOfNameSearch)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfAddressSearch == -1 || _cursor.isNull(_cursorIndexOfAddressSearch)) && (_cursorIndexOfSchedule == -1 || _cursor.isNull(_cursorIndexOfSchedule)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfIsOrderAvailable == -1 || _cursor.isNull(_cursorIndexOfIsOrderAvailable)) && (_cursorIndexOfDayNight == -1 || _cursor.isNull(_cursorIndexOfDayNight)) && (_cursorIndexOfNearMetro == -1 || _cursor.isNull(_cursorIndexOfNearMetro)) && (_cursorIndexOfIsPaymentBankCardAvailable == -1 || _cursor.isNull(_cursorIndexOfIsPaymentBankCardAvailable)) && (_cursorIndexOfIsPaymentTerminalAvailable == -1 || _cursor.isNull(_cursorIndexOfIsPaymentTerminalAvailable)) && (_cursorIndexOfCityId == -1 || _cursor.isNull(_cursorIndexOfCityId)) && (_cursorIndexOfMetroId == -1 || _cursor.isNull(_cursorIndexOfMetroId)) && (_cursorIndexOfFavorite == -1 || _cursor.isNull(_cursorIndexOfFavorite)) && (_cursorIndexOfPrescription == -1 || _cursor.isNull(_cursorIndexOfPrescription)) && (_cursorIndexOfHasRamp == -1 || _cursor.isNull(_cursorIndexOfHasRamp)) && (_cursorIndexOfHasOptics == -1 || _cursor.isNull(_cursorIndexOfHasOptics)) && (_cursorIndexOfHasOrthopedics == -1 || _cursor.isNull(_cursorIndexOfHasOrthopedics)) && (_cursorIndexOfHasCosmetics == -1 || _cursor.isNull(_cursorIndexOfHasCosmetics)) && (_cursorIndexOfHasSportFood == -1 || _cursor.isNull(_cursorIndexOfHasSportFood)) && (_cursorIndexOfHasHomeopathy == -1 || _cursor.isNull(_cursorIndexOfHasHomeopathy)) && (_cursorIndexOfIsNew == -1 || _cursor.isNull(_cursorIndexOfIsNew)) && (_cursorIndexOfSoonOpen == -1 || _cursor.isNull(_cursorIndexOfSoonOpen)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfCoordinateLongitude == -1 || _cursor.isNull(_cursorIndexOfCoordinateLongitude)) && (_cursorIndexOfCoordinateLatitude == -1 || _cursor.isNull(_cursorIndexOfCoordinateLatitude))) {
              _tmpPharmacyEntity = null;
            } else {
              Coordinates _tmpCoordinates_1;
              // Coordinates are built if either value is present. The other is still read with
              // getDouble even when its cell is NULL, so a row with only a longitude still
              // produces a Coordinates object.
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
              // Primitive fields are read without a NULL check; only String fields below are
              // explicitly set to null.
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
              // Stored as an integer flag: any non-zero value is true, so 2 and -1 both map to
              // true.
              if (_cursorIndexOfIsOrderAvailable != -1) {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOrderAvailable);
                _tmpPharmacyEntity.isAvailableOrder = _tmp != 0;
              }
              // Unlike the flags above, this and the following integer columns are kept as raw
              // ints and are not turned into booleans.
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
              // Coordinates are attached last because they were worked out before the entity
              // existed; they stay null when both coordinate cells are NULL or absent.
              _tmpPharmacyEntity.coordinates = _tmpCoordinates_1;
            }
            final CityWithRegion _tmpCityWithRegion;
            // The wrapper is null only when every city and region column is missing or NULL.
            // Otherwise it is always created, even if only one of its two parts has data.
            if ((_cursorIndexOfIdCity == -1 || _cursor.isNull(_cursorIndexOfIdCity)) && (_cursorIndexOfNameCity == -1 || _cursor.isNull(_cursorIndexOfNameCity)) && (_cursorIndexOfNameSearchCity == -1 || _cursor.isNull(_cursorIndexOfNameSearchCity)) && (_cursorIndexOfRegionIdCity == -1 || _cursor.isNull(_cursorIndexOfRegionIdCity)) && (_cursorIndexOfLongitudeCity == -1 || _cursor.isNull(_cursorIndexOfLongitudeCity)) && (_cursorIndexOfLatitudeCity == -1 || _cursor.isNull(_cursorIndexOfLatitudeCity)) && (_cursorIndexOfIdRegion == -1 || _cursor.isNull(_cursorIndexOfIdRegion)) && (_cursorIndexOfNameRegion == -1 || _cursor.isNull(_cursorIndexOfNameRegion)) && (_cursorIndexOfNameSearchRegion == -1 || _cursor.isNull(_cursorIndexOfNameSearchRegion))) {
              _tmpCityWithRegion = null;
            } else {
              final CityEntity _tmpCity;
              // A city is built if any one of its six columns, coordinates included, has a value;
              // a row with only crw_city_latitude still yields a CityEntity.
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
              // The region is decided separately from the city, so a wrapper can hold a city and a
              // null region, or the other way round.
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
            // The metro is null only when all four metro columns are missing or NULL, as happens
            // when the joined metro row is empty.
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
            // Looks up the list from the first pass by the same long id. Rows with a NULL id, or
            // ids with no entry, fall through to the empty list below.
            ArrayList _tmpWorkTimesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final Long _key_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpWorkTimesCollection = _collectionWorkTimes.get(_key_1);
            }
            // workTimes is never null: pharmacies with no work times, or with no id, get a fresh
            // empty list.
            if (_tmpWorkTimesCollection == null) {
              _tmpWorkTimesCollection = new ArrayList();
            }
            // The item is added even when pharmacy, city and metro are all null, so the result
            // size always equals the cursor's row count.
            final PharmacyAllData _item = new PharmacyAllData();
            _item.pharmacy = _tmpPharmacyEntity;
            _item.cityWithRegion = _tmpCityWithRegion;
            _item.metroEntity = _tmpMetroEntity;
            _item.workTimes = _tmpWorkTimesCollection;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released both on return and when mapping or
          // fetchWorkTimes throws.
          _cursor.close();
        }
      }
    }, $completion);
  }
}
