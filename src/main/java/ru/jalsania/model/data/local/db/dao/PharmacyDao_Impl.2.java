package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.compose.foundation.a_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import ru.jalsania.model.data.local.db.entity.Coordinates;
import ru.jalsania.model.data.local.db.entity.PharmacyEntity;
import ru.jalsania.model.data.local.db.entity.WorkTimeEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PharmacyDao_Impl implements PharmacyDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfResetFavoriteFlagForAll;

  private final SharedSQLiteStatement __preparedStmtOfTogglePharmacyFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkTimesByPharmacyId;

  @NonNull
  private PharmacyEntity __entityCursorConverter_ruJalsaniaModelDataLocalDbEntityPharmacyEntity(
      @NonNull final Cursor cursor) {
    // A column missing from the cursor gives -1, and its field keeps the default from the
    // PharmacyEntity constructor.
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
    final Coordinates _tmpCoordinates;
    // Coordinates are created only when at least one of longitude or latitude is present and
    // non-NULL. When both are absent or NULL, the entity gets null coordinates.
    if ((_cursorIndexOfLongitude != -1 && !cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfLatitude != -1 && !cursor.isNull(_cursorIndexOfLatitude))) {
      _tmpCoordinates = new Coordinates();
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
    if (_cursorIndexOfId != -1) {
      // The id is read with no null check.
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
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
    if (_cursorIndexOfIsAvailableOrder != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsAvailableOrder);
      // Flags stored as integers become booleans here, so any nonzero value, for example 2, reads
      // as true.
      _entity.isAvailableOrder = _tmp != 0;
    }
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
    if (_cursorIndexOfCityId != -1) {
      _entity.cityId = cursor.getInt(_cursorIndexOfCityId);
    }
    if (_cursorIndexOfMetroId != -1) {
      _entity.metroId = cursor.getInt(_cursorIndexOfMetroId);
    }
    if (_cursorIndexOfFavorite != -1) {
      // Favorite and the has-flags below stay ints and are copied as stored, without a boolean
      // conversion.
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
    _entity.coordinates = _tmpCoordinates;
    return _entity;
  }

  // Fills each pharmacy's work time list in place. Keys are pharmacy ids, and the lists must
  // already be present and non-null to receive rows.
  private void __fetchRelationshipworkTimeAsruJalsaniaModelDataLocalDbEntityWorkTimeEntity(
      @NonNull final HashMap<Long, ArrayList<WorkTimeEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so no query with an empty IN list is ever
    // prepared.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in chunks of 999 keys to stay within SQLite's bind parameter limit
      HashMap<Long, ArrayList<WorkTimeEntity>> _tmpInnerMap = new HashMap<>(999);
      int _tmpIndex = 0;
      for (Long _key : __mapKeySet) {
        // The inner map holds the same list objects as the outer map, so rows the recursive call
        // adds appear in the caller's lists with no merge step.
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        // Every 999th key flushes a chunk, and any remainder goes out at 224. For example, 2,500
        // keys run as queries of 999, 999 and 502. Each chunk has at most 999 keys, so the
        // recursive call never chunks again.
        if (_tmpIndex == 999) {
          __fetchRelationshipworkTimeAsruJalsaniaModelDataLocalDbEntityWorkTimeEntity(_tmpInnerMap);
          _tmpInnerMap = new HashMap<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworkTimeAsruJalsaniaModelDataLocalDbEntityWorkTimeEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = a_2.C("SELECT `wt_id`,`wt_day`,`wt_start_time`,`wt_end_time`,`wt_pharmacy_id` FROM `work_time` WHERE `wt_pharmacy_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.c(_argCount, _sql);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A null key is bound as SQL NULL. Under SQL rules it matches no row in the IN list, so its
      // list stays as passed in.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wt_pharmacy_id");
      // If the key column is missing from the result, no rows are attached and every list stays
      // unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Rows with a NULL pharmacy id cannot belong to any pharmacy and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose pharmacy id is not a key in the map are dropped. The long is boxed to Long
        // here so the lookup matches the map's key type.
        final ArrayList<WorkTimeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WorkTimeEntity _item_1 = new WorkTimeEntity();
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
          // These three columns are read as ints with no null check, unlike id and day above.
          _item_1.startTime = _cursor.getInt(2);
          _item_1.endTime = _cursor.getInt(3);
          _item_1.pharmacyId = _cursor.getInt(4);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static RoomDatabase getDatabase(PharmacyDao_Impl impl) {
    return impl.__db;
  }

  public static SharedSQLiteStatement getResetFavoriteFlagForAllStatement(PharmacyDao_Impl impl) {
    return impl.__preparedStmtOfResetFavoriteFlagForAll;
  }

  public static SharedSQLiteStatement getTogglePharmacyFavoriteStatement(PharmacyDao_Impl impl) {
    return impl.__preparedStmtOfTogglePharmacyFavorite;
  }

  public static PharmacyEntity convertPharmacyEntity(PharmacyDao_Impl impl, Cursor cursor) {
    return impl.__entityCursorConverter_ruJalsaniaModelDataLocalDbEntityPharmacyEntity(cursor);
  }

  // The map is a raw type, so the caller must supply Long keys and ArrayList<WorkTimeEntity>
  // values, or the casts inside fail at run time.
  public static void fetchWorkTimes(PharmacyDao_Impl impl, HashMap map) {
    impl.__fetchRelationshipworkTimeAsruJalsaniaModelDataLocalDbEntityWorkTimeEntity(map);
  }

  // This DAO declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteWorkTimesByPharmacyId(final long pharmacyId) {
    // This must not be called from inside a suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkTimesByPharmacyId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pharmacyId);
    // The delete runs in its own transaction. Without setTransactionSuccessful before
    // endTransaction, the delete is rolled back.
    __db.beginTransaction();
    try {
      _stmt.O();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released in finally, even when the delete throws, so later calls
      // can acquire it again.
      __preparedStmtOfDeleteWorkTimesByPharmacyId.release(_stmt);
    }
  }
}
