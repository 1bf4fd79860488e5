package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.jalsania.model.data.local.db.entity.CityEntity;
import ru.jalsania.model.data.local.db.entity.Coordinates;
import ru.jalsania.model.data.local.db.entity.MetroEntity;
import ru.jalsania.model.data.local.db.entity.PharmacyEntity;
import ru.jalsania.model.data.local.db.entity.RegionEntity;
import ru.jalsania.model.data.local.db.entity.WorkTimeEntity;
import ru.jalsania.model.data.local.db.helper.PharmacyAllData;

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

  private final SharedSQLiteStatement __preparedStmtOfTogglePharmacyFavorite;

  private final SharedSQLiteStatement __preparedStmtOfResetFavoriteFlagForAll;

  @Override
  public Object getSimplePharmacyByIdSuspend(final long pharmacyId,
      Continuation<? super PharmacyEntity> $completion) {
    final String _sql = "SELECT * FROM pharmacy WHERE pharmacy.pharmacy_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pharmacyId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The second argument asks CoroutinesRoom to run the callable inside a transaction, and the
    // callable also opens one itself. The cancellation signal lets a cancelled coroutine abort the
    // running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PharmacyEntity>() {
      @Override
      public PharmacyEntity call() throws Exception {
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
            final int _cursorIndexOfIsNearMetro = CursorUtil.b(_cursor, "pharmacy_near_metro");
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
            // With no matching row the result is null, not an exception, so callers must handle a
            // missing pharmacy.
            if (_cursor.moveToFirst()) {
              final Coordinates _tmpCoordinates;
              // Coordinates stays null only when both columns are NULL. A row with just one of
              // them NULL still gets a Coordinates object.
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
              // Flags stored as integers read as true for any nonzero value, not only 1.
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
              // These columns are copied as raw ints with no boolean conversion, so their meaning
              // rests with PharmacyEntity.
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
            // Marked successful only after the row is fully mapped. Any exception thrown before
            // this point makes endTransaction roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Runs in the inner finally, before endTransaction, so the cursor is always closed
            // while the transaction is still open.
            _cursor.close();
            _statement.e();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The default interface implementation runs inside one outer transaction. The per-entity inserts
  // it makes, each with its own begin and end, join this transaction, so a failure anywhere rolls
  // back the whole batch. Unlike the other blocking methods, this one does not assert it is
  // outside a suspending transaction.
  @Override
  public void insertAll(final List<PharmacyAllData> pharmacies) {
    __db.beginTransaction();
    try {
      PharmacyDao.DefaultImpls.insertAll(PharmacyDao_Impl.this, pharmacies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertCity(final CityEntity city) {
    // This throws if called from a context inherited from a suspending transaction, instead of
    // blocking on a connection that coroutine holds. Every blocking write below starts with the
    // same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the new city.
      final long _result = __insertionAdapterOfCityEntity.insertAndReturnId(city);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertMetro(final MetroEntity metro) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMetroEntity.insertAndReturnId(metro);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void insertWorkTime(final List<? extends WorkTimeEntity> workTimes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element of the list is written in one transaction, so either all rows land or none
      // do.
      __insertionAdapterOfWorkTimeEntity.insert(workTimes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No transaction and no cursor handling here. The caller owns the returned cursor and must close
  // it.
  @Override
  public Cursor rawQuery(final SupportSQLiteQuery query) {
    return __db.query(query);
  }

  @Override
  public void resetFavoriteFlagForAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens. It is released only after
    // endTransaction, in the finally, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetFavoriteFlagForAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.O();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetFavoriteFlagForAll.release(_stmt);
    }
  }

  @Override
  public Object resetFavoriteFlagForAllSuspend(Continuation<? super Unit> $completion) {
    // The callable does the same work as resetFavoriteFlagForAll, but behind the suspend call
    // instead of on the calling thread. That is why there is no assertNotSuspendingTransaction
    // here.
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetFavoriteFlagForAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.O();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetFavoriteFlagForAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void togglePharmacyFavorite(final long id, final boolean isFavorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTogglePharmacyFavorite.acquire();
    int _argIndex = 1;
    // The flag is stored as 1 or 0, never as any other value.
    final int _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The flag is bound to placeholder 1 and the id to placeholder 2. This order must match the
    // placeholder order in the statement's SQL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.O();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTogglePharmacyFavorite.release(_stmt);
    }
  }

  @Override
  public Object togglePharmacyFavoriteSuspend(final long id, final boolean isFavorite,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This mirrors togglePharmacyFavorite step for step, including the 1/0 flag and the
        // binding order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTogglePharmacyFavorite.acquire();
        int _argIndex = 1;
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.O();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfTogglePharmacyFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public int updateCity(final CityEntity city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row matches the entity's key.
      final int _total = __updateAdapterOfCityEntity.handle(city);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void delete(final PharmacyEntity pharmacy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPharmacyEntity.handle(pharmacy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PharmacyEntity pharmacy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the unsuffixed adapter. The other two insert methods pick adapters by strategy, and
      // the _1 and _2 suffixes do not follow method order, so match each adapter to its method,
      // not to its suffix.
      final long _result = __insertionAdapterOfPharmacyEntity.insertAndReturnId(pharmacy);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithAbortStrategy(final PharmacyEntity pharmacy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The abort variant uses adapter _2.
      final long _result = __insertionAdapterOfPharmacyEntity_2.insertAndReturnId(pharmacy);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreStrategy(final PharmacyEntity pharmacy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ignore variant uses adapter _1. When SQLite skips the row, the returned id is -1
      // rather than a thrown error.
      final long _result = __insertionAdapterOfPharmacyEntity_1.insertAndReturnId(pharmacy);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count of rows updated. That count is 0 when the pharmacy's key matches no row.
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

  // Uses the second update adapter, kept separate from the one in update.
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

  @Override
  public void delete(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of placeholders depends on the list size. Each
    // id takes one bound variable, so the list is limited by SQLite's host-parameter limit.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(" DELETE FROM pharmacy WHERE pharmacy_id IN(");
    final int _inputSize = ids.size();
    // An empty list yields "IN()", which SQLite accepts and which matches no rows, so nothing is
    // deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins. Only the execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL. NULL never equals anything inside IN, so that entry deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.O();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<PharmacyEntity> pharmacies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order. All inserts commit together or not at all.
      final long[] _result = __insertionAdapterOfPharmacyEntity.insertAndReturnIdsArray(pharmacies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
