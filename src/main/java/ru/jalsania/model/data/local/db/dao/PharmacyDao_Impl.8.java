package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import ru.jalsania.model.data.local.db.entity.Coordinates;
import ru.jalsania.model.data.local.db.entity.PharmacyEntity;

/**
 * Read access to the pharmacy table through __db. Every query runs inside its own transaction and
 * maps each row to a new PharmacyEntity, so callers never share instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PharmacyDao_Impl implements PharmacyDao {
  private final RoomDatabase __db;

  // Emits every pharmacy row once per subscription. An empty table gives an empty list, not an
  // error.
  @Override
  public Single<List<PharmacyEntity>> getSimpleAllPharmacy() {
    final String _sql = "SELECT * FROM pharmacy";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
    // RxRoom.createSingle runs call() on each subscription, so every subscriber repeats the query.
    // Any exception thrown in call() reaches the subscriber as onError.
    return RxRoom.createSingle(new Callable<List<PharmacyEntity>>() {
      // The statement is captured by this callable and passed to e() only when the callable is
      // finalized, not after each call(). Resubscribing therefore reuses the same bound statement.
      @Override
      public void finalize() {
        _statement.e();
      }

      @Override
      public List<PharmacyEntity> call() throws Exception {
        // Reading inside one transaction means every row comes from a single state of the table,
        // even when the cursor is filled in several windows while other threads write.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // These strings must match the pharmacy table's column names exactly. Renaming a
            // column in the entity means renaming it here and in the two other methods that repeat
            // this list.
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
            // The list is presized from the row count. For an empty table the loop never runs and
            // the empty list is returned.
            final List<PharmacyEntity> _result = new ArrayList<PharmacyEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Coordinates _tmpCoordinates;
              // Coordinates stay null only when both columns are NULL. If just one is NULL, an
              // object is still built and the NULL side reads as 0.0 from getDouble.
              if (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpCoordinates = null;
              } else {
                _tmpCoordinates = new Coordinates();
                _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final PharmacyEntity _item;
              _item = new PharmacyEntity();
              // The id is read as an int. This holds only while stored ids fit in 32 bits.
              _item.id = _cursor.getInt(_cursorIndexOfId);
              // Text columns are checked for NULL first, so a missing value stays null instead of
              // becoming an empty string.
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
              // Flags stored as integers become true for any nonzero value. For example, 2 and -1
              // both map to true.
              final boolean _tmpIsAvailableOrder;
              _tmpIsAvailableOrder = _cursor.getInt(_cursorIndexOfIsAvailableOrder) != 0;
              _item.isAvailableOrder = _tmpIsAvailableOrder;
              // These numeric columns are copied as raw ints with no NULL check. A NULL column
              // reads as 0, so NULL and 0 cannot be told apart afterwards.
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
              // favorite through status stay ints rather than booleans, so values other than 0 and
              // 1 reach callers unchanged.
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
            // The transaction is marked successful only after every row is mapped. If mapping
            // throws first, endTransaction ends it unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, so it is always released before the
            // transaction ends, even when a row fails to map.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Suspend variant of getSimpleAllPharmacy. It returns Object because a suspending call from Java
  // yields either the list or the coroutine's suspended marker.
  @Override
  public Object getSimpleAllPharmacySuspend(
      final Continuation<? super List<? extends PharmacyEntity>> cont) {
    final String _sql = "SELECT * FROM pharmacy";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
    // The signal is handed to CoroutinesRoom.execute, which ties the running query to cancellation
    // of the calling coroutine.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true argument asks CoroutinesRoom to run the callable in a transaction context. call()
    // still opens its own transaction below.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<? extends PharmacyEntity>>() {
      @Override
      public List<? extends PharmacyEntity> call() throws Exception {
        // This is the same single-snapshot read as in the Rx version, so all rows reflect one
        // state of the table.
        __db.beginTransaction();
        try {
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
            // An empty table yields an empty list here too. No exception is thrown.
            final List<PharmacyEntity> _result = new ArrayList<PharmacyEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Coordinates _tmpCoordinates;
              // The same rule as the Rx version applies: Coordinates is null only when both
              // longitude and latitude are NULL.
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
            // Marked successful only after all rows are mapped; a failure earlier leaves it
            // unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Unlike the Rx methods, e() runs in finally after this single execution. The
            // statement is not used again once call() returns.
            _statement.e();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Emits the pharmacy whose id matches, or fails with EmptyResultSetException when none does. A
  // Single cannot emit null, so a missing row has to be an error.
  @Override
  public Single<PharmacyEntity> getSimplePharmacyById(final long pharmacyId) {
    // If several rows share the id, only the first one returned is mapped. The rest are ignored.
    final String _sql = "SELECT * FROM pharmacy WHERE pharmacy.pharmacy_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    // SQLite bind indexes start at 1, so index 1 fills the only ? in _sql.
    _statement.bindLong(1, pharmacyId);
    return RxRoom.createSingle(new Callable<PharmacyEntity>() {
      @Override
      public void finalize() {
        _statement.e();
      }

      @Override
      public PharmacyEntity call() throws Exception {
        // Single-row read, kept in a transaction like the list queries.
        __db.beginTransaction();
        try {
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
            final PharmacyEntity _result;
            // The cursor is advanced to the first row only. If there is no row, _result stays null
            // and the check below turns that into an error.
            if (_cursor.moveToFirst()) {
              final Coordinates _tmpCoordinates;
              // The same coordinate rule as the list queries applies: the result is null only when
              // both columns are NULL.
              if (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpCoordinates = null;
              } else {
                _tmpCoordinates = new Coordinates();
                _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _result = new PharmacyEntity();
              // The id is read back as an int even though it was bound as a long.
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
            // The exception is thrown before setTransactionSuccessful. The transaction ends
            // unmarked, and the error reaches the subscriber through onError.
            if(_result == null) {
              // The message carries the SQL text with its ? placeholder, not the requested id.
              // Callers that need the id must log it themselves.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on both the found and the not-found path, because the throw
            // above passes through this finally.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
