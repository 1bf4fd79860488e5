package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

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
import ru.jalsania.model.data.local.db.entity.WorkTimeEntity;
import ru.jalsania.model.data.local.db.helper.CityWithRegion;
import ru.jalsania.model.data.local.db.helper.PharmacyAllData;

/**
 * Implementation of PharmacyDao. Every query maps cursor columns by name, so renaming a column in
 * the pharmacy, metro, city or region tables must be matched in the lookups here.
 */
public final class PharmacyDao_Impl implements PharmacyDao {
  private final RoomDatabase __db;

  @Override
  public Single<List<PharmacyEntity>> getPharmacyByIds(List<Long> ids, int limit, int offset) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The inner joins drop any listed pharmacy that has no matching metro, work_time, city or
    // region row. The join to work_time yields one row per work-time entry, so GROUP BY below
    // folds them back to one row per pharmacy.
    _stringBuilder.append("SELECT pharmacy.* FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id inner join work_time ON work_time.wt_pharmacy_id=pharmacy.pharmacy_id inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE pharmacy.pharmacy_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Favourites come first (higher pharmacy_is_favorite first), then rows are ordered by the
    // search columns. LIMIT and OFFSET page over the grouped rows, not over the raw joined rows.
    _stringBuilder.append(")  GROUP BY pharmacy.pharmacy_id ORDER BY pharmacy.pharmacy_is_favorite DESC, pharmacy.pharmacy_name_search ASC, pharmacy.pharmacy_address_search ASC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder per id plus LIMIT and OFFSET. For example, 3 ids give 5 arguments, and ids
    // bind to slots 1 to 3.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_argCount, _sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds SQL NULL, and NULL never matches inside IN. Such entries select nothing
      // but still take a slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The limit is bound as a long. In SQLite a negative LIMIT means no upper bound.
    _statement.bindLong(_argIndex, limit);
    // After the loop _argIndex already equals _inputSize + 1, the LIMIT slot; it is reset to the
    // last slot for OFFSET. With 3 ids, LIMIT binds at 4 and OFFSET at 5.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    // Ids, limit and offset are bound now, when the method is called. Changes to the ids list
    // after this point have no effect on the query, which runs on each subscription.
    return RxRoom.createSingle(new Callable<List<PharmacyEntity>>() {
      @Override
      public List<PharmacyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
          final int _cursorIndexOfPaymentBankCard = CursorUtil.b(_cursor, "pharmacy_payments_bank_card");
          final int _cursorIndexOfPaymentTerminal = CursorUtil.b(_cursor, "pharmacy_payments_terminal");
          final int _cursorIndexOfCityId = CursorUtil.b(_cursor, "pharmacy_city_id");
          final int _cursorIndexOfMetroId = CursorUtil.b(_cursor, "pharmacy_metro_id");
          final int _cursorIndexOfFavorite = CursorUtil.b(_cursor, "pharmacy_is_favorite");
          final int _cursorIndexOfPrescription = CursorUtil.b(_cursor, "pharmacy_has_prescription");
          final int _cursorIndexOfRamp = CursorUtil.b(_cursor, "pharmacy_has_ramp");
          final int _cursorIndexOfOptics = CursorUtil.b(_cursor, "pharmacy_has_optics");
          final int _cursorIndexOfOrthopedics = CursorUtil.b(_cursor, "pharmacy_has_orthopedics");
          final int _cursorIndexOfCosmetics = CursorUtil.b(_cursor, "pharmacy_has_cosmetics");
          final int _cursorIndexOfSportFood = CursorUtil.b(_cursor, "pharmacy_has_sport_food");
          final int _cursorIndexOfHomeopathy = CursorUtil.b(_cursor, "pharmacy_has_homeopathy");
          final int _cursorIndexOfNew = CursorUtil.b(_cursor, "pharmacy_is_new");
          final int _cursorIndexOfSoonOpen = CursorUtil.b(_cursor, "pharmacy_soon_open");
          final int _cursorIndexOfStatus = CursorUtil.b(_cursor, "pharmacy_status");
          final int _cursorIndexOfLongitude = CursorUtil.b(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.b(_cursor, "latitude");
          // Presized to the row count, which is at most limit rows after paging.
          final List<PharmacyEntity> _result = new ArrayList<PharmacyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coordinates _tmpCoordinates;
            // Coordinates are null only when both longitude and latitude are NULL. If just one is
            // NULL, an object is still built, and the NULL side is read through getDouble.
            if (((_cursor.isNull(_cursorIndexOfLongitude)) && (_cursor.isNull(_cursorIndexOfLatitude)))) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates= new Coordinates();
              _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final PharmacyEntity _item_1;
            _item_1 = new PharmacyEntity();
            // The id is read as int, although the ids were bound as long. Values beyond int range
            // would not round-trip.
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
            // Booleans are stored as integers; any nonzero value reads as true, and NULL reads as
            // false.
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
            // These flags stay as raw ints, unlike the four boolean fields above.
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

      // The same statement is rerun on every subscription, so its e() call is put off until the
      // Callable is finalized rather than made after each query.
      @Override
      public void finalize() {
        _statement.e();
      }
    });
  }

  /**
   * Loads one pharmacy with its metro, city with region, and work times, or null when no row
   * matches. It runs as a suspend call.
   */
  @Override
  public Object getPharmacyByIdSuspend(final long pharmacyId,
      Continuation<? super PharmacyAllData> continuation) {
    // Unlike getPharmacyByIds, this query does not join work_time; work times come from the
    // separate fetch below. A pharmacy with no matching metro, city or region row returns no row,
    // so the result is null.
    final String _sql = "SELECT pharmacy.* ,metro.* ,city.* ,region.* FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE pharmacy.pharmacy_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pharmacyId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The callable below opens its own transaction, so the main row and the work-time fetch read
    // the same data.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PharmacyAllData>() {
      @Override
      public PharmacyAllData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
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
            final int _cursorIndexOfPaymentBankCard = CursorUtil.b(_cursor, "pharmacy_payments_bank_card");
            final int _cursorIndexOfPaymentTerminal = CursorUtil.b(_cursor, "pharmacy_payments_terminal");
            final int _cursorIndexOfCityId = CursorUtil.b(_cursor, "pharmacy_city_id");
            final int _cursorIndexOfMetroId = CursorUtil.b(_cursor, "pharmacy_metro_id");
            final int _cursorIndexOfFavorite = CursorUtil.b(_cursor, "pharmacy_is_favorite");
            final int _cursorIndexOfPrescription = CursorUtil.b(_cursor, "pharmacy_has_prescription");
            final int _cursorIndexOfRamp = CursorUtil.b(_cursor, "pharmacy_has_ramp");
            final int _cursorIndexOfOptics = CursorUtil.b(_cursor, "pharmacy_has_optics");
            final int _cursorIndexOfOrthopedics = CursorUtil.b(_cursor, "pharmacy_has_orthopedics");
            final int _cursorIndexOfCosmetics = CursorUtil.b(_cursor, "pharmacy_has_cosmetics");
            final int _cursorIndexOfSportFood = CursorUtil.b(_cursor, "pharmacy_has_sport_food");
            final int _cursorIndexOfHomeopathy = CursorUtil.b(_cursor, "pharmacy_has_homeopathy");
            final int _cursorIndexOfNew = CursorUtil.b(_cursor, "pharmacy_is_new");
            final int _cursorIndexOfSoonOpen = CursorUtil.b(_cursor, "pharmacy_soon_open");
            final int _cursorIndexOfStatus = CursorUtil.b(_cursor, "pharmacy_status");
            final int _cursorIndexOfLongitude = CursorUtil.b(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.b(_cursor, "latitude");
            // Columns are found by name across four SELECT * lists. Metro, city and region columns
            // carry their own prefixes, and the pharmacy's bare longitude and latitude must stay
            // unique among the joined tables.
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
            // Pass one: collect every non-null pharmacy id as a key with an empty list. The lists
            // read back further down are these same objects in this map.
            final HashMap<Long, ArrayList<WorkTimeEntity>> _collectionWorkTimes = new HashMap<Long, ArrayList<WorkTimeEntity>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL pharmacy_id add no key, so they get no work-time list.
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
            // Rewinds after pass one. The row mapping below starts again from moveToFirst.
            _cursor.moveToPosition(-1);
            // Only the ids gathered above are keys in the map, so work times are looked up for
            // exactly the pharmacies on this cursor.
            __fetchRelationshipworkTimeAsioneoNneopharmMmodelDataLocalDbEntityWorkTimeEntity(_collectionWorkTimes);
            final PharmacyAllData _result;
            // Only the first row is mapped; any further rows are ignored. With no row the result
            // is null.
            if (_cursor.moveToFirst()) {
              final PharmacyEntity _tmpPharmacy;
              // The pharmacy is null only if every pharmacy column is NULL. WHERE pharmacy_id = ?
              // cannot match a NULL id, so a returned row always yields a pharmacy.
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
                // The pharmacy id is read as int here, while the map key below uses getLong on the
                // same column.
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
              // The metro is null only when all its columns are NULL. The inner join on metro_id
              // rules that out for any returned row.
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
              // The wrapper is built when any city or region column is set. Its city and region
              // can each still be null on their own.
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
              // The result's workTimes is never null: a pharmacy with no entries, or a NULL id,
              // gets an empty list.
              final ArrayList<WorkTimeEntity> _tmpWorkTimesCollection_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpWorkTimesCollection_1 = _collectionWorkTimes.get(_tmpKey_1);
              } else {
                _tmpWorkTimesCollection_1 = null;
              }
              // This falls back to an empty list when the id is NULL or the map has no entry for
              // it.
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
            // Marked successful only once the whole result is built. An exception skips this, so
            // endTransaction closes it without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Here the statement serves one call only, so its e() call follows right after the
            // cursor closes.
            _cursor.close();
            _statement.e();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
