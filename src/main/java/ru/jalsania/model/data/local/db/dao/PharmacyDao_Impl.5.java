package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import ru.jalsania.model.data.local.db.entity.CityEntity;
import ru.jalsania.model.data.local.db.entity.Coordinates;
import ru.jalsania.model.data.local.db.entity.MetroEntity;
import ru.jalsania.model.data.local.db.entity.PharmacyEntity;
import ru.jalsania.model.data.local.db.entity.RegionEntity;
import ru.jalsania.model.data.local.db.helper.CityWithRegion;
import ru.jalsania.model.data.local.db.helper.PharmacyAllData;

/**
 * Room DAO implementation that maps joined pharmacy, metro, city and region rows onto
 * PharmacyAllData and attaches each pharmacy's work times.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PharmacyDao_Impl implements PharmacyDao {
  @Override
  public Single<PharmacyAllData> getPharmacyById(final long id) {
    // Columns are looked up by name below, so every column name selected from the four tables must
    // stay distinct. The city coordinates are read from "crw_city_longitude" and
    // "crw_city_latitude", so they do not clash with the pharmacy's own "longitude" and
    // "latitude".
    final String _sql = "SELECT pharmacy.* ,metro.* ,city.* ,region.* FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE pharmacy.pharmacy_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    // Binds the id to the single "?" placeholder. Placeholder positions start at 1.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<PharmacyAllData>() {
      @Override
      public void finalize() {
        _statement.e();
      }

      @Override
      public PharmacyAllData call() throws Exception {
        // The row query and fetchWorkTimes run inside one transaction, so the work times that are
        // read match the same database state as the pharmacy row.
        PharmacyDao_Impl.getDb(PharmacyDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(PharmacyDao_Impl.getDb(PharmacyDao_Impl.this), _statement, true);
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
            final int _cursorIndexOfIsAvailableOrder = CursorUtil.b(_cursor, "pharmacy_available_orders");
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
            final int _cursorIndexOfIsNew = CursorUtil.b(_cursor, "pharmacy_is_new");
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
            // Collect the pharmacy ids first so their work times can be loaded in one pass
            final HashMap<Long, ArrayList> _collectionWorkTimes_1 = new HashMap<>();
            // This first pass visits every row, not only the first. A row with a null pharmacy_id
            // gets no entry. Duplicate ids share one list.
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
            // Rewinds the cursor to before the first row, because the id pass above left it after
            // the last row.
            _cursor.moveToPosition(-1);
            // fetchWorkTimes receives lists keyed by pharmacy id. Those same list objects are
            // handed out as workTimes further down.
            PharmacyDao_Impl.fetchWorkTimes(PharmacyDao_Impl.this, _collectionWorkTimes_1);
            final PharmacyAllData _result;
            // Only the first row becomes the result. Any further rows are used only for the id
            // pass above.
            if (_cursor.moveToFirst()) {
              final PharmacyEntity _tmpPharmacy;
              // The pharmacy is null only when every pharmacy column is null. If even one column
              // has a value, an entity is built and the remaining null numeric columns are read
              // with getInt or getDouble.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameSearch) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfAddressSearch) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfIsAvailableOrder) && _cursor.isNull(_cursorIndexOfDayNight) && _cursor.isNull(_cursorIndexOfNearMetro) && _cursor.isNull(_cursorIndexOfIsPaymentBankCardAvailable) && _cursor.isNull(_cursorIndexOfIsPaymentTerminalAvailable) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfMetroId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfPrescription) && _cursor.isNull(_cursorIndexOfHasRamp) && _cursor.isNull(_cursorIndexOfHasOptics) && _cursor.isNull(_cursorIndexOfHasOrthopedics) && _cursor.isNull(_cursorIndexOfHasCosmetics) && _cursor.isNull(_cursorIndexOfHasSportFood) && _cursor.isNull(_cursorIndexOfHasHomeopathy) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSoonOpen) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpPharmacy = null;
              } else {
                final Coordinates _tmpCoordinates;
                // Coordinates are left null only when both values are null. If just one is null, a
                // Coordinates object is still built.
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
                // Integer columns are turned into booleans by testing for non-zero. For example, 1
                // and 2 both give true, and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsAvailableOrder);
                _tmpPharmacy.isAvailableOrder = _tmp != 0;
                // dayNight and the flags from favorite through status are kept as raw ints and are
                // not turned into booleans.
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
              // This covers all city and region columns together. CityWithRegion is therefore
              // built whenever any of them has a value, even if city or region then ends up null
              // on its own.
              if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfNameSearch_2) && _cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfNameSearch_3)) {
                _tmpCityWithRegion = null;
              } else {
                final CityEntity _tmpDataCity;
                // The city check uses only the city columns. A city row with values but no region
                // values still gives a non-null city.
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
              // The lookup uses the same long key as the id pass. This lets the row find the list
              // that fetchWorkTimes filled.
              ArrayList _tmpWorkTimesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpWorkTimesCollection = _collectionWorkTimes_1.get(_tmpKey_1);
              }
              // A missing list, or a null pharmacy_id, gives an empty list, so workTimes is never
              // null on a returned result.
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
            // The transaction is marked successful only when a result exists. For an empty result,
            // endTransaction ends it unmarked and the exception reaches the Single's subscriber as
            // an error.
            if (_result != null) {
              PharmacyDao_Impl.getDb(PharmacyDao_Impl.this).setTransactionSuccessful();
              return _result;
            } else {
              // The message includes the SQL text. The bound id is not part of it.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            // The cursor is closed before the transaction ends, on both the success path and the
            // exception path.
            _cursor.close();
          }
        } finally {
          // This runs even if the query, the mapping or the empty-result throw fails, so the
          // transaction begun above is always ended.
          PharmacyDao_Impl.getDb(PharmacyDao_Impl.this).endTransaction();
        }
      }
    });
  }
}
