/*
 * Implements the user DAO on a Room database. Each write runs a prepared INSERT, UPDATE or DELETE
 * on the user table inside its own transaction. Most reads run a SELECT and copy cursor columns
 * into a UserEntity, or into a UserWithCity that also joins city and region. The constructor
 * builds one statement adapter per SQL form, and every method shares those adapters and the single
 * database handle. Reads come in three shapes: an RxJava Single that errors on an empty result, a
 * suspend function that returns null instead, and a Flow that requeries after writes; the
 * signed-in user is the row whose isAuth column is 1.
 */
package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ru.jalsania.model.data.local.db.entity.CityEntity;
import ru.jalsania.model.data.local.db.entity.Coordinates;
import ru.jalsania.model.data.local.db.entity.RegionEntity;
import ru.jalsania.model.data.local.db.entity.UserEntity;
import ru.jalsania.model.data.local.db.helper.CityWithRegion;
import ru.jalsania.model.data.local.db.helper.UserWithCity;

/**
 * Holds no state beyond the database handle and the statement adapters below; all are final and
 * are set once in the constructor.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl extends UserDao {
  /**
   * Database that all adapters and queries run against; its beginTransaction and endTransaction
   * calls bracket every write here.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter: a row whose id already exists is replaced rather than rejected.
   * Both insert overloads use it.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * INSERT OR IGNORE adapter: a row whose id already exists is skipped, and the stored row stays
   * as it was.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity_1;

  /**
   * INSERT OR ABORT adapter: a conflicting id makes the statement throw, which rolls back the
   * transaction around it.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity_2;

  /**
   * Deletes by id only; the other fields of the passed entity are never read.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  /**
   * UPDATE OR ABORT adapter: rewrites every column of the row that matches the entity's id, and a
   * constraint conflict throws.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  /**
   * UPDATE OR IGNORE adapter: same column set, but a conflicting row is left unchanged and counts
   * as zero rows updated.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity_1;

  /**
   * Reusable DELETE of the signed-in rows; each acquire must be paired with a release so the
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAuthUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind slots follow the column list in the SQL: 1 id, 2 name, 3 phone, 4 isAuth, 5 points, 6
    // city_id. The same mapping repeats in every insert and update adapter, so a schema change
    // must touch each copy.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`id`,`name`,`phone`,`isAuth`,`points`,`city_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.id);
        // A null name is bound as SQL NULL, so the read paths below return it as null again rather
        // than as an empty string.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; true gives 1, which is the value the WHERE isAuth = 1
        // queries below match.
        _tmp = value.isAuth ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindDouble(5, value.points);
        // cityId is nullable and a null one is bound as NULL. A user stored that way finds no
        // partner in the city join used by getAuthUserWithCity.
        if (value.cityId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.cityId);
        }
      }
    };
    // Same bindings as the REPLACE adapter; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfUserEntity_1 = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user` (`id`,`name`,`phone`,`isAuth`,`points`,`city_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        final int _tmp;
        _tmp = value.isAuth ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindDouble(5, value.points);
        if (value.cityId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.cityId);
        }
      }
    };
    // Same bindings again, with ABORT on conflict.
    this.__insertionAdapterOfUserEntity_2 = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `user` (`id`,`name`,`phone`,`isAuth`,`points`,`city_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        final int _tmp;
        _tmp = value.isAuth ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindDouble(5, value.points);
        if (value.cityId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.cityId);
        }
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Only the primary key is bound. For example, an entity with id 5 deletes row 5 whatever
        // its name or phone holds.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user` SET `id` = ?,`name` = ?,`phone` = ?,`isAuth` = ?,`points` = ?,`city_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Slot 1 sets id to the same value that slot 7 matches on, so the key itself never
        // changes. An entity with id 7 rewrites row 7, or changes nothing if there is no row 7.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        final int _tmp;
        _tmp = value.isAuth ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindDouble(5, value.points);
        if (value.cityId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.cityId);
        }
        // The seventh slot feeds the WHERE clause.
        stmt.bindLong(7, value.id);
      }
    };
    // Bindings match the ABORT update. A row that the IGNORE clause skips yields a count of 0,
    // just as a missing id does.
    this.__updateAdapterOfUserEntity_1 = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `user` SET `id` = ?,`name` = ?,`phone` = ?,`isAuth` = ?,`points` = ?,`city_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        final int _tmp;
        _tmp = value.isAuth ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindDouble(5, value.points);
        if (value.cityId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.cityId);
        }
        stmt.bindLong(7, value.id);
      }
    };
    this.__preparedStmtOfRemoveAuthUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with isAuth = 1, not just the first, so afterwards no signed-in user
        // remains.
        final String _query = "DELETE FROM user WHERE isAuth = 1";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserEntity user) {
    // Throws when called inside a suspending transaction, where this blocking call is not allowed.
    // Every blocking method here starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. With REPLACE, a conflicting row is deleted
      // and the new one is inserted in its place.
      final long _result = __insertionAdapterOfUserEntity.insertAndReturnId(user);
      // Marking success before endTransaction is what commits. An exception from the insert skips
      // this line, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreStrategy(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When the id already exists, the insert changes nothing and the returned id is -1, so
      // callers can tell a skipped row from a new one.
      final long _result = __insertionAdapterOfUserEntity_1.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithAbortStrategy(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict throws out of insertAndReturnId, so no id is returned and the finally block
      // rolls the transaction back.
      final long _result = __insertionAdapterOfUserEntity_2.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<UserEntity> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, and the ids come back in list order. One failing row
      // rolls back the whole batch; an empty list returns an empty array.
      final long[] _result = __insertionAdapterOfUserEntity.insertAndReturnIdsArray(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes zero or one row. A missing id is not an error, and nothing reports which case
      // happened.
      __deletionAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the count of rows changed: 1 when the id exists, 0 when it does not.
      _total +=__updateAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateWithIgnoreStrategy(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // A conflict on this update leaves the row as it was and adds 0 to the total instead of
      // throwing.
      _total +=__updateAdapterOfUserEntity_1.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAuthUser() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released last, after
    // endTransaction, so it is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAuthUser.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAuthUser.release(_stmt);
    }
  }

  @Override
  public Object removeAuthUserSuspend(final Continuation<? super Unit> continuation) {
    // Runs the same delete as removeAuthUser from a coroutine. The true flag asks Room to run it
    // on its transaction executor, matching the transaction opened inside call().
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAuthUser.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAuthUser.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Single that emits the signed-in user, or errors with EmptyResultSetException when none exists;
   * unlike the suspend and Flow variants, it never yields null.
   */
  @Override
  public Single<UserEntity> getAuthUser() {
    final String _sql = "SELECT * FROM user WHERE isAuth = 1";
    // The query object is released only in finalize, when the Callable is garbage collected, so
    // each subscription to the Single can rerun call() with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<UserEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name on each run, so the code does not depend on
          // column order in SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfIsAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuth");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final UserEntity _result;
          // Only the first row is read. If several rows have isAuth = 1, the first one the cursor
          // returns wins and the rest are ignored.
          if (_cursor.moveToFirst()) {
            _result = new UserEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.phone = null;
            } else {
              _result.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAuth);
            _result.isAuth = _tmp != 0;
            // points is read back through getFloat, although it was written with bindDouble.
            _result.points = _cursor.getFloat(_cursorIndexOfPoints);
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _result.cityId = null;
            } else {
              // cityId is read as an int, while id is read as a long.
              _result.cityId = _cursor.getInt(_cursorIndexOfCityId);
            }
          } else {
            _result = null;
          }
          // An empty table or a table with no signed-in row ends here, so subscribers see an error
          // rather than a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the exception thrown above.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Suspend variant of getAuthUser: returns null when no signed-in row exists, instead of
   * throwing.
   */
  @Override
  public Object getAuthUserSuspend(final Continuation<? super UserEntity> continuation) {
    final String _sql = "SELECT * FROM user WHERE isAuth = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag makes this a plain read that does not go to the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfIsAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuth");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final UserEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new UserEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.phone = null;
            } else {
              _result.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAuth);
            _result.isAuth = _tmp != 0;
            _result.points = _cursor.getFloat(_cursorIndexOfPoints);
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _result.cityId = null;
            } else {
              _result.cityId = _cursor.getInt(_cursorIndexOfCityId);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this Callable runs once and the statement is not used
          // again after the call returns.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Flow variant of getAuthUser. The statement is kept across reruns and released only in finalize
   * below.
   */
  @Override
  public Flow<UserEntity> getAuthUserFlow() {
    final String _sql = "SELECT * FROM user WHERE isAuth = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every write to the user table reruns call(), so the Flow emits the signed-in user as it is
    // then (null once no row has isAuth = 1).
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfIsAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuth");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final UserEntity _result;
          // Same column-to-field copy as getAuthUser, but an empty result gives null, and the Flow
          // emits that null.
          if (_cursor.moveToFirst()) {
            _result = new UserEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.phone = null;
            } else {
              _result.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAuth);
            _result.isAuth = _tmp != 0;
            _result.points = _cursor.getFloat(_cursorIndexOfPoints);
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _result.cityId = null;
            } else {
              _result.cityId = _cursor.getInt(_cursorIndexOfCityId);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage collected, after the Flow no longer needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Single of the signed-in user together with its city and that city's region; it errors with
   * EmptyResultSetException when no row matches.
   */
  @Override
  public Single<UserWithCity> getAuthUserWithCity() {
    // Inner joins drop a signed-in user whose city_id is null or points to no city, and also a
    // city whose region is missing, so these cases count as an empty result. City and region
    // columns carry their own prefixed names, which keeps them apart from the user's id and name
    // in the combined row.
    final String _sql = "SELECT user.* ,city.* ,region.* FROM user inner join city ON city.crw_city_id=user.city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE user.isAuth = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<UserWithCity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public UserWithCity call() throws Exception {
        // The read runs inside a transaction, so all three tables are seen in one consistent
        // state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfIsAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuth");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
            final int _cursorIndexOfCrwCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_id");
            final int _cursorIndexOfCrwCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name");
            final int _cursorIndexOfCrwCityNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name_search");
            final int _cursorIndexOfCrwCityRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_regionId");
            final int _cursorIndexOfCrwCityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_longitude");
            final int _cursorIndexOfCrwCityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_latitude");
            final int _cursorIndexOfCrwRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_id");
            final int _cursorIndexOfCrwRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name");
            final int _cursorIndexOfCrwRegionNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name_search");
            final UserWithCity _result;
            if (_cursor.moveToFirst()) {
              final UserEntity _tmpUserEntity;
              _tmpUserEntity = new UserEntity();
              _tmpUserEntity.id = _cursor.getLong(_cursorIndexOfId);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpUserEntity.name = null;
              } else {
                _tmpUserEntity.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpUserEntity.phone = null;
              } else {
                _tmpUserEntity.phone = _cursor.getString(_cursorIndexOfPhone);
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAuth);
              _tmpUserEntity.isAuth = _tmp != 0;
              _tmpUserEntity.points = _cursor.getFloat(_cursorIndexOfPoints);
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpUserEntity.cityId = null;
              } else {
                _tmpUserEntity.cityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              final CityEntity _tmpCityEntity;
              // A city object is built when at least one of its six columns is non-NULL; only when
              // all six are NULL does the city stay null.
              if (!(_cursor.isNull(_cursorIndexOfCrwCityId) && _cursor.isNull(_cursorIndexOfCrwCityName) && _cursor.isNull(_cursorIndexOfCrwCityNameSearch) && _cursor.isNull(_cursorIndexOfCrwCityRegionId) && _cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                final Coordinates _tmpCoordinates;
                // Coordinates are null only when both longitude and latitude are NULL. If just one
                // of them is NULL, getDouble reads that one as 0.0.
                if (_cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude)) {
                  _tmpCoordinates = null;
                } else {
                  _tmpCoordinates = new Coordinates();
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfCrwCityLongitude);
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfCrwCityLatitude);
                }
                _tmpCityEntity = new CityEntity();
                _tmpCityEntity.id = _cursor.getInt(_cursorIndexOfCrwCityId);
                if (_cursor.isNull(_cursorIndexOfCrwCityName)) {
                  _tmpCityEntity.name = null;
                } else {
                  _tmpCityEntity.name = _cursor.getString(_cursorIndexOfCrwCityName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwCityNameSearch)) {
                  _tmpCityEntity.nameSearch = null;
                } else {
                  _tmpCityEntity.nameSearch = _cursor.getString(_cursorIndexOfCrwCityNameSearch);
                }
                // regionId is read with getInt, with no null check of its own.
                _tmpCityEntity.regionId = _cursor.getInt(_cursorIndexOfCrwCityRegionId);
                _tmpCityEntity.coordinates = _tmpCoordinates;
              } else {
                _tmpCityEntity = null;
              }
              final RegionEntity _tmpRegionEntity;
              // Same all-NULL test, applied to the region's three columns.
              if (!(_cursor.isNull(_cursorIndexOfCrwRegionId) && _cursor.isNull(_cursorIndexOfCrwRegionName) && _cursor.isNull(_cursorIndexOfCrwRegionNameSearch))) {
                _tmpRegionEntity = new RegionEntity();
                _tmpRegionEntity.id = _cursor.getInt(_cursorIndexOfCrwRegionId);
                if (_cursor.isNull(_cursorIndexOfCrwRegionName)) {
                  _tmpRegionEntity.name = null;
                } else {
                  _tmpRegionEntity.name = _cursor.getString(_cursorIndexOfCrwRegionName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwRegionNameSearch)) {
                  _tmpRegionEntity.nameSearch = null;
                } else {
                  _tmpRegionEntity.nameSearch = _cursor.getString(_cursorIndexOfCrwRegionNameSearch);
                }
              } else {
                _tmpRegionEntity = null;
              }
              // The city and region are wrapped together, and that wrapper, not the bare city,
              // goes into UserWithCity.city.
              final CityWithRegion _tmpCityWithRegion;
              _tmpCityWithRegion = new CityWithRegion();
              _tmpCityWithRegion.city = _tmpCityEntity;
              _tmpCityWithRegion.region = _tmpRegionEntity;
              _result = new UserWithCity();
              _result.userEntity = _tmpUserEntity;
              _result.city = _tmpCityWithRegion;
            } else {
              _result = null;
            }
            // Thrown before setTransactionSuccessful, so the transaction ends unmarked. Because
            // only reads happened, nothing is lost.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction after the cursor is closed, on both success and failure.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Suspend variant of the join; it returns null when no row matches instead of throwing. The true
   * flag runs it on the transaction executor to match the transaction opened in call().
   */
  @Override
  public Object getAuthUserWithCitySuspend(final Continuation<? super UserWithCity> continuation) {
    final String _sql = "SELECT user.* ,city.* ,region.* FROM user inner join city ON city.crw_city_id=user.city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE user.isAuth = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserWithCity>() {
      @Override
      public UserWithCity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfIsAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuth");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
            final int _cursorIndexOfCrwCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_id");
            final int _cursorIndexOfCrwCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name");
            final int _cursorIndexOfCrwCityNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name_search");
            final int _cursorIndexOfCrwCityRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_regionId");
            final int _cursorIndexOfCrwCityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_longitude");
            final int _cursorIndexOfCrwCityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_latitude");
            final int _cursorIndexOfCrwRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_id");
            final int _cursorIndexOfCrwRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name");
            final int _cursorIndexOfCrwRegionNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name_search");
            final UserWithCity _result;
            if (_cursor.moveToFirst()) {
              final UserEntity _tmpUserEntity;
              _tmpUserEntity = new UserEntity();
              _tmpUserEntity.id = _cursor.getLong(_cursorIndexOfId);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpUserEntity.name = null;
              } else {
                _tmpUserEntity.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpUserEntity.phone = null;
              } else {
                _tmpUserEntity.phone = _cursor.getString(_cursorIndexOfPhone);
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAuth);
              _tmpUserEntity.isAuth = _tmp != 0;
              _tmpUserEntity.points = _cursor.getFloat(_cursorIndexOfPoints);
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpUserEntity.cityId = null;
              } else {
                _tmpUserEntity.cityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              final CityEntity _tmpCityEntity;
              if (!(_cursor.isNull(_cursorIndexOfCrwCityId) && _cursor.isNull(_cursorIndexOfCrwCityName) && _cursor.isNull(_cursorIndexOfCrwCityNameSearch) && _cursor.isNull(_cursorIndexOfCrwCityRegionId) && _cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                final Coordinates _tmpCoordinates;
                if (_cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude)) {
                  _tmpCoordinates = null;
                } else {
                  _tmpCoordinates = new Coordinates();
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfCrwCityLongitude);
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfCrwCityLatitude);
                }
                _tmpCityEntity = new CityEntity();
                _tmpCityEntity.id = _cursor.getInt(_cursorIndexOfCrwCityId);
                if (_cursor.isNull(_cursorIndexOfCrwCityName)) {
                  _tmpCityEntity.name = null;
                } else {
                  _tmpCityEntity.name = _cursor.getString(_cursorIndexOfCrwCityName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwCityNameSearch)) {
                  _tmpCityEntity.nameSearch = null;
                } else {
                  _tmpCityEntity.nameSearch = _cursor.getString(_cursorIndexOfCrwCityNameSearch);
                }
                _tmpCityEntity.regionId = _cursor.getInt(_cursorIndexOfCrwCityRegionId);
                _tmpCityEntity.coordinates = _tmpCoordinates;
              } else {
                _tmpCityEntity = null;
              }
              final RegionEntity _tmpRegionEntity;
              if (!(_cursor.isNull(_cursorIndexOfCrwRegionId) && _cursor.isNull(_cursorIndexOfCrwRegionName) && _cursor.isNull(_cursorIndexOfCrwRegionNameSearch))) {
                _tmpRegionEntity = new RegionEntity();
                _tmpRegionEntity.id = _cursor.getInt(_cursorIndexOfCrwRegionId);
                if (_cursor.isNull(_cursorIndexOfCrwRegionName)) {
                  _tmpRegionEntity.name = null;
                } else {
                  _tmpRegionEntity.name = _cursor.getString(_cursorIndexOfCrwRegionName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwRegionNameSearch)) {
                  _tmpRegionEntity.nameSearch = null;
                } else {
                  _tmpRegionEntity.nameSearch = _cursor.getString(_cursorIndexOfCrwRegionNameSearch);
                }
              } else {
                _tmpRegionEntity = null;
              }
              final CityWithRegion _tmpCityWithRegion;
              _tmpCityWithRegion = new CityWithRegion();
              _tmpCityWithRegion.city = _tmpCityEntity;
              _tmpCityWithRegion.region = _tmpRegionEntity;
              _result = new UserWithCity();
              _result.userEntity = _tmpUserEntity;
              _result.city = _tmpCityWithRegion;
            } else {
              _result = null;
            }
            // Marked successful even when the result is null, since this variant has no
            // empty-result exception.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released after the single run, as in the other suspend reads.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single that emits true when at least one row has isAuth = 1.
   */
  @Override
  public Single<Boolean> isAuthorized() {
    // count(*) always yields one row, so the result is not empty. A count of 0 gives false; a
    // count of 1 or 2 gives true.
    final String _sql = "SELECT count(*) FROM user WHERE isAuth = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A NULL count maps to a null result, which the check below turns into
            // EmptyResultSetException.
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Suspend variant of isAuthorized. It uses the same count-to-boolean mapping, but returns null
   * instead of throwing if no value comes back.
   */
  @Override
  public Object isAuthorizedSuspend(final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT count(*) FROM user WHERE isAuth = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Single of every user row in cursor order. An empty table emits an empty list, not an error.
   */
  @Override
  public Single<List<UserEntity>> getAllUsers() {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UserEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<UserEntity> call() throws Exception {
        // The query runs each time call() is invoked, that is, on each subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfIsAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuth");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          // The list is presized to the row count, so adding items never makes it grow.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0 and
          // each row is visited once.
          while (_cursor.moveToNext()) {
            final UserEntity _item;
            _item = new UserEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _item.phone = null;
            } else {
              _item.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAuth);
            _item.isAuth = _tmp != 0;
            _item.points = _cursor.getFloat(_cursorIndexOfPoints);
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _item.cityId = null;
            } else {
              _item.cityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Passes an arbitrary query straight to the database. The caller owns the returned cursor and
   * must close it.
   */
  @Override
  public Cursor rawQuery(final SupportSQLiteQuery query) {
    return __db.query(query);
  }

  /**
   * Returns an empty list: every column here is handled by the built-in cursor getters and bind
   * calls, with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
