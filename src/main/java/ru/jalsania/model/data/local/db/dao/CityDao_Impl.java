/*
 * Stores and reads cities in a SQLite table `city` that is joined with `region`, turning
 * CityEntity objects into statement parameters and cursor rows back into CityWithRegion pairs.
 * Writes go through six statement adapters built in the constructor, one for each operation and
 * conflict strategy. Each write runs inside its own transaction on the shared RoomDatabase. Reads
 * take a pooled RoomSQLiteQuery, bind their arguments when the method is called, and put the
 * actual query in a Callable that an RxJava Single or a Kotlin coroutine runs later. The fixed-SQL
 * reads require every mapped column and run inside a transaction, while the two raw-query reads
 * accept missing columns and run without one.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import ru.jalsania.model.data.local.db.entity.CityEntity;
import ru.jalsania.model.data.local.db.entity.Coordinates;
import ru.jalsania.model.data.local.db.entity.RegionEntity;
import ru.jalsania.model.data.local.db.helper.CityWithRegion;

/**
 * Implements CityDao on one RoomDatabase. Every method reaches the database only through the __db
 * field, so all work done by an instance shares that database's connection pool and transaction
 * state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
  // The database whose beginTransaction and endTransaction calls wrap each write and each
  // fixed-SQL read. The adapters below are bound to it in the constructor.
  private final RoomDatabase __db;

  // Insert with REPLACE: a row whose crw_city_id already exists is removed and the new one is
  // written. So a second insert with id 7 overwrites the name, search name, region and coordinates
  // stored for id 7.
  private final EntityInsertionAdapter<CityEntity> __insertionAdapterOfCityEntity;

  // Insert with IGNORE: a row that would break a constraint is skipped, the stored row stays as it
  // was, and no exception reaches the caller.
  private final EntityInsertionAdapter<CityEntity> __insertionAdapterOfCityEntity_1;

  // Insert with ABORT: a constraint conflict is raised as an exception, which leaves the enclosing
  // transaction before it is marked successful.
  private final EntityInsertionAdapter<CityEntity> __insertionAdapterOfCityEntity_2;

  // Deletes by primary key alone. Only the id of the passed entity is read.
  private final EntityDeletionOrUpdateAdapter<CityEntity> __deletionAdapterOfCityEntity;

  // Full-row update that aborts with an exception on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<CityEntity> __updateAdapterOfCityEntity;

  // Full-row update that leaves a conflicting row unchanged instead of failing.
  private final EntityDeletionOrUpdateAdapter<CityEntity> __updateAdapterOfCityEntity_1;

  // Builds every write adapter once. Each adapter takes its SQL from createQuery and fills the
  // placeholders through bind, so the column list and the bind indexes must stay in step whenever
  // either one changes.
  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityEntity = new EntityInsertionAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders are filled by bind below in this column order. Adding a column
        // means changing both this list and the indexes in bind.
        return "INSERT OR REPLACE INTO `city` (`crw_city_id`,`crw_city_name`,`crw_city_name_search`,`crw_city_regionId`,`crw_city_longitude`,`crw_city_latitude`) VALUES (?,?,?,?,?,?)";
      }

      // Placeholder indexes start at 1. A missing string is bound as SQL NULL through bindNull; it
      // is never passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, CityEntity value) {
        stmt.bindLong(1, value.id);
        // The name column may hold NULL, which the readers turn back into a null name.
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
        // regionId is written as a plain number. Nothing here checks that a region with that id
        // exists, and the join in the readers drops cities whose region is missing.
        stmt.bindLong(4, value.regionId);
        // Coordinates is stored as two columns. A null Coordinates writes NULL to both, which the
        // fixed readers turn back into a null coordinates field. A non-null one writes both
        // doubles, for example longitude 10.5 to column 5 and latitude 20.25 to column 6.
        if (value.coordinates != null) {
          stmt.bindDouble(5, value.coordinates.longitude);
          stmt.bindDouble(6, value.coordinates.latitude);
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__insertionAdapterOfCityEntity_1 = new EntityInsertionAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // The binding is the same as in the REPLACE adapter; only the conflict clause differs. The
        // three insert adapters therefore have to be changed together.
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
        if (value.coordinates != null) {
          stmt.bindDouble(5, value.coordinates.longitude);
          stmt.bindDouble(6, value.coordinates.latitude);
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__insertionAdapterOfCityEntity_2 = new EntityInsertionAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT undoes only this statement's changes and reports the conflict as an exception
        // thrown out of insertAndReturnId.
        return "INSERT OR ABORT INTO `city` (`crw_city_id`,`crw_city_name`,`crw_city_name_search`,`crw_city_regionId`,`crw_city_longitude`,`crw_city_latitude`) VALUES (?,?,?,?,?,?)";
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
      }
    };
    this.__deletionAdapterOfCityEntity = new EntityDeletionOrUpdateAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // Matching on id alone means that two CityEntity objects with the same id delete the same
        // row, whatever their other fields hold.
        return "DELETE FROM `city` WHERE `crw_city_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityEntity value) {
        // The statement has only placeholder 1, so no other field is bound.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCityEntity = new EntityDeletionOrUpdateAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE. Binding the same value to both keeps the key
        // unchanged, so this statement never moves a row to a different id.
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
        // Placeholder 7 is the WHERE key and reuses value.id. An entity whose id has no row
        // updates nothing, and handle then returns 0.
        stmt.bindLong(7, value.id);
      }
    };
    this.__updateAdapterOfCityEntity_1 = new EntityDeletionOrUpdateAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // The IGNORE version of the update above. A row whose new values would break a constraint
        // keeps its old values and is not counted.
        return "UPDATE OR IGNORE `city` SET `crw_city_id` = ?,`crw_city_name` = ?,`crw_city_name_search` = ?,`crw_city_regionId` = ?,`crw_city_longitude` = ?,`crw_city_latitude` = ? WHERE `crw_city_id` = ?";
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
        // The WHERE key is bound the same way as in the ABORT update.
        stmt.bindLong(7, value.id);
      }
    };
  }

  // Inserts the whole list in one transaction, so either every row is written or, if any insert
  // throws, none are kept. The returned array holds one row id per element, in list order; an
  // empty list gives an empty array.
  @Override
  public long[] insert(List<CityEntity> values) {
    // Fails fast when this thread already holds a transaction opened by a suspending call, because
    // this blocking transaction is not allowed there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so duplicate ids inside the list resolve to the last one. For
      // example, [id 3 named "A", id 3 named "B"] leaves a single row named "B".
      long[] _result = __insertionAdapterOfCityEntity.insertAndReturnIdsArray(values);
      // Reached only when no insert threw. Without this mark, endTransaction would roll every
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike: it commits if the transaction was marked successful
      // and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Inserts one row with REPLACE and returns the row id that the adapter reports for it.
  @Override
  public long insert(CityEntity cityEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCityEntity.insertAndReturnId(cityEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts with IGNORE, so an existing id leaves the stored row untouched. The value returned is
  // whatever insertAndReturnId reports for the statement.
  @Override
  public long insertWithIgnoreStrategy(CityEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCityEntity_1.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts with ABORT. A duplicate id throws out of this method, and the finally block ends the
  // transaction without the success mark, so nothing is kept.
  @Override
  public long insertWithAbortStrategy(CityEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCityEntity_2.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row that has the entity's id. The affected-row count from handle is dropped, so
  // deleting a missing id does nothing and reports nothing.
  @Override
  public void delete(CityEntity cityEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCityEntity.handle(cityEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with value.id exists and 0 otherwise. A
  // constraint conflict throws instead of returning.
  @Override
  public int update(CityEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfCityEntity.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Works like update, but conflicts are skipped. A result of 0 can therefore mean either that no
  // row has that id or that the row was skipped.
  @Override
  public int updateWithIgnoreStrategy(CityEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfCityEntity_1.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every city paired with its region, sorted by region name and then by city name. Because
  // of the inner join, a city whose regionId matches no region row is left out.
  @Override
  public Single<List<CityWithRegion>> getCities() {
    final String _sql = "SELECT * FROM city JOIN region ON city.crw_city_regionId = region.crw_region_id ORDER BY region.crw_region_name, city.crw_city_name ASC";
    // The statement comes from a shared pool. The Callable below holds it and returns it in
    // finalize, so it stays valid for every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read until the Single is subscribed. Each subscription runs call again and reads
    // the tables afresh.
    return RxRoom.createSingle(new Callable<List<CityWithRegion>>() {
      @Override
      public List<CityWithRegion> call() throws Exception {
        // Reading inside a transaction keeps the rows seen through this cursor consistent with one
        // another while it is walked.
        __db.beginTransaction();
        try {
          // The false argument means the cursor is used as the database returns it, without first
          // being copied into memory.
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // The join returns the columns of both tables under their own names. The distinct
            // crw_city_ and crw_region_ prefixes are what let each lookup by name find exactly one
            // column. An absent column throws here instead of giving an index of -1.
            final int _cursorIndexOfCrwCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_id");
            final int _cursorIndexOfCrwCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name");
            final int _cursorIndexOfCrwCityNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name_search");
            final int _cursorIndexOfCrwCityRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_regionId");
            final int _cursorIndexOfCrwCityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_longitude");
            final int _cursorIndexOfCrwCityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_latitude");
            final int _cursorIndexOfCrwRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_id");
            final int _cursorIndexOfCrwRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name");
            final int _cursorIndexOfCrwRegionNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name_search");
            // getCount presizes the list to the row count; for example, 40 rows give an initial
            // capacity of 40.
            final List<CityWithRegion> _result = new ArrayList<CityWithRegion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CityEntity _tmpCity;
              // A CityEntity is built unless all six city columns are NULL at once. A single
              // non-NULL city column is enough to create the object.
              if (!(_cursor.isNull(_cursorIndexOfCrwCityId) && _cursor.isNull(_cursorIndexOfCrwCityName) && _cursor.isNull(_cursorIndexOfCrwCityNameSearch) && _cursor.isNull(_cursorIndexOfCrwCityRegionId) && _cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                final Coordinates _tmpCoordinates;
                // Coordinates is null only when longitude and latitude are both NULL. If just one
                // of them is NULL, the object is still created and both columns are read.
                if (!(_cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                  _tmpCoordinates = new Coordinates();
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfCrwCityLongitude);
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfCrwCityLatitude);
                }  else  {
                  _tmpCoordinates = null;
                }
                _tmpCity = new CityEntity();
                _tmpCity.id = _cursor.getInt(_cursorIndexOfCrwCityId);
                if (_cursor.isNull(_cursorIndexOfCrwCityName)) {
                  _tmpCity.name = null;
                } else {
                  _tmpCity.name = _cursor.getString(_cursorIndexOfCrwCityName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwCityNameSearch)) {
                  _tmpCity.nameSearch = null;
                } else {
                  _tmpCity.nameSearch = _cursor.getString(_cursorIndexOfCrwCityNameSearch);
                }
                // regionId is taken from the city row itself. Because of the join condition, it
                // equals the region id read below for every row.
                _tmpCity.regionId = _cursor.getInt(_cursorIndexOfCrwCityRegionId);
                _tmpCity.coordinates = _tmpCoordinates;
              }  else  {
                _tmpCity = null;
              }
              final RegionEntity _tmpRegion;
              // The region gets the same all-NULL test: any non-NULL region column produces a
              // RegionEntity.
              if (!(_cursor.isNull(_cursorIndexOfCrwRegionId) && _cursor.isNull(_cursorIndexOfCrwRegionName) && _cursor.isNull(_cursorIndexOfCrwRegionNameSearch))) {
                _tmpRegion = new RegionEntity();
                _tmpRegion.id = _cursor.getInt(_cursorIndexOfCrwRegionId);
                if (_cursor.isNull(_cursorIndexOfCrwRegionName)) {
                  _tmpRegion.name = null;
                } else {
                  _tmpRegion.name = _cursor.getString(_cursorIndexOfCrwRegionName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwRegionNameSearch)) {
                  _tmpRegion.nameSearch = null;
                } else {
                  _tmpRegion.nameSearch = _cursor.getString(_cursorIndexOfCrwRegionNameSearch);
                }
              }  else  {
                _tmpRegion = null;
              }
              // Each result pairs one city with its region. A region that has many cities appears
              // once per city, as a separate RegionEntity object each time.
              final CityWithRegion _item = new CityWithRegion();
              _item.city = _tmpCity;
              _item.region = _tmpRegion;
              _result.add(_item);
            }
            // The read transaction is marked successful only after every row has been mapped. An
            // exception during mapping skips this mark and ends the transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the finally blocks are
            // nested with the cursor inside.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement when the Callable is garbage-collected, not after each call,
      // because the Single may run call more than once.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Substring search on crw_city_name_search: the argument is wrapped in % on both sides, so "ark"
  // matches stored values such as "park" and "arkansas". Any % or _ inside the argument also acts
  // as a wildcard, and an empty string matches every non-NULL value.
  @Override
  public Single<List<CityWithRegion>> getCitiesBySearch(String name) {
    // Only the search column is filtered; crw_city_name and the region columns play no part in
    // matching, but they still set the sort order.
    final String _sql = "SELECT * FROM city JOIN region ON city.crw_city_regionId = region.crw_region_id WHERE crw_city_name_search LIKE '%' || ? || '%'  ORDER BY region.crw_region_name, city.crw_city_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which makes the concatenated pattern NULL. LIKE then matches no row,
    // and the list comes back empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Runs the same deferred, transactional, row-by-row mapping as getCities, applied to the
    // filtered rows.
    return RxRoom.createSingle(new Callable<List<CityWithRegion>>() {
      @Override
      public List<CityWithRegion> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfCrwCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_id");
            final int _cursorIndexOfCrwCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name");
            final int _cursorIndexOfCrwCityNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name_search");
            final int _cursorIndexOfCrwCityRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_regionId");
            final int _cursorIndexOfCrwCityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_longitude");
            final int _cursorIndexOfCrwCityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_latitude");
            final int _cursorIndexOfCrwRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_id");
            final int _cursorIndexOfCrwRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name");
            final int _cursorIndexOfCrwRegionNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name_search");
            final List<CityWithRegion> _result = new ArrayList<CityWithRegion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CityEntity _tmpCity;
              // The mapping is identical to the one in getCities. A change to the entity columns
              // must be repeated here and in the other fixed-SQL readers.
              if (!(_cursor.isNull(_cursorIndexOfCrwCityId) && _cursor.isNull(_cursorIndexOfCrwCityName) && _cursor.isNull(_cursorIndexOfCrwCityNameSearch) && _cursor.isNull(_cursorIndexOfCrwCityRegionId) && _cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                final Coordinates _tmpCoordinates;
                if (!(_cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                  _tmpCoordinates = new Coordinates();
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfCrwCityLongitude);
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfCrwCityLatitude);
                }  else  {
                  _tmpCoordinates = null;
                }
                _tmpCity = new CityEntity();
                _tmpCity.id = _cursor.getInt(_cursorIndexOfCrwCityId);
                if (_cursor.isNull(_cursorIndexOfCrwCityName)) {
                  _tmpCity.name = null;
                } else {
                  _tmpCity.name = _cursor.getString(_cursorIndexOfCrwCityName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwCityNameSearch)) {
                  _tmpCity.nameSearch = null;
                } else {
                  _tmpCity.nameSearch = _cursor.getString(_cursorIndexOfCrwCityNameSearch);
                }
                _tmpCity.regionId = _cursor.getInt(_cursorIndexOfCrwCityRegionId);
                _tmpCity.coordinates = _tmpCoordinates;
              }  else  {
                _tmpCity = null;
              }
              final RegionEntity _tmpRegion;
              if (!(_cursor.isNull(_cursorIndexOfCrwRegionId) && _cursor.isNull(_cursorIndexOfCrwRegionName) && _cursor.isNull(_cursorIndexOfCrwRegionNameSearch))) {
                _tmpRegion = new RegionEntity();
                _tmpRegion.id = _cursor.getInt(_cursorIndexOfCrwRegionId);
                if (_cursor.isNull(_cursorIndexOfCrwRegionName)) {
                  _tmpRegion.name = null;
                } else {
                  _tmpRegion.name = _cursor.getString(_cursorIndexOfCrwRegionName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwRegionNameSearch)) {
                  _tmpRegion.nameSearch = null;
                } else {
                  _tmpRegion.nameSearch = _cursor.getString(_cursorIndexOfCrwRegionNameSearch);
                }
              }  else  {
                _tmpRegion = null;
              }
              final CityWithRegion _item = new CityWithRegion();
              _item.city = _tmpCity;
              _item.region = _tmpRegion;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // As in getCities, the statement is returned to the pool only when the Callable is
      // collected, so repeated subscriptions can reuse it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the city with this id together with its region, or fails the Single when the join
  // yields no such row.
  @Override
  public Single<CityWithRegion> getCityById(long id) {
    // city.* and region.* list the city columns first. The mapping looks columns up by name, so
    // this order does not affect it.
    final String _sql = "SELECT city.*,region.* FROM city inner join region ON region.crw_region_id=city.crw_city_regionId WHERE city.crw_city_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<CityWithRegion>() {
      @Override
      public CityWithRegion call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfCrwCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_id");
            final int _cursorIndexOfCrwCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name");
            final int _cursorIndexOfCrwCityNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name_search");
            final int _cursorIndexOfCrwCityRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_regionId");
            final int _cursorIndexOfCrwCityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_longitude");
            final int _cursorIndexOfCrwCityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_latitude");
            final int _cursorIndexOfCrwRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_id");
            final int _cursorIndexOfCrwRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name");
            final int _cursorIndexOfCrwRegionNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name_search");
            final CityWithRegion _result;
            // Only the first row is mapped; any further rows the query might return are ignored.
            if(_cursor.moveToFirst()) {
              final CityEntity _tmpCity;
              if (!(_cursor.isNull(_cursorIndexOfCrwCityId) && _cursor.isNull(_cursorIndexOfCrwCityName) && _cursor.isNull(_cursorIndexOfCrwCityNameSearch) && _cursor.isNull(_cursorIndexOfCrwCityRegionId) && _cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                final Coordinates _tmpCoordinates;
                if (!(_cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                  _tmpCoordinates = new Coordinates();
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfCrwCityLongitude);
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfCrwCityLatitude);
                }  else  {
                  _tmpCoordinates = null;
                }
                _tmpCity = new CityEntity();
                _tmpCity.id = _cursor.getInt(_cursorIndexOfCrwCityId);
                if (_cursor.isNull(_cursorIndexOfCrwCityName)) {
                  _tmpCity.name = null;
                } else {
                  _tmpCity.name = _cursor.getString(_cursorIndexOfCrwCityName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwCityNameSearch)) {
                  _tmpCity.nameSearch = null;
                } else {
                  _tmpCity.nameSearch = _cursor.getString(_cursorIndexOfCrwCityNameSearch);
                }
                _tmpCity.regionId = _cursor.getInt(_cursorIndexOfCrwCityRegionId);
                _tmpCity.coordinates = _tmpCoordinates;
              }  else  {
                _tmpCity = null;
              }
              final RegionEntity _tmpRegion;
              if (!(_cursor.isNull(_cursorIndexOfCrwRegionId) && _cursor.isNull(_cursorIndexOfCrwRegionName) && _cursor.isNull(_cursorIndexOfCrwRegionNameSearch))) {
                _tmpRegion = new RegionEntity();
                _tmpRegion.id = _cursor.getInt(_cursorIndexOfCrwRegionId);
                if (_cursor.isNull(_cursorIndexOfCrwRegionName)) {
                  _tmpRegion.name = null;
                } else {
                  _tmpRegion.name = _cursor.getString(_cursorIndexOfCrwRegionName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwRegionNameSearch)) {
                  _tmpRegion.nameSearch = null;
                } else {
                  _tmpRegion.nameSearch = _cursor.getString(_cursorIndexOfCrwRegionNameSearch);
                }
              }  else  {
                _tmpRegion = null;
              }
              _result = new CityWithRegion();
              _result.city = _tmpCity;
              _result.region = _tmpRegion;
            } else {
              _result = null;
            }
            // A missing id, or a city whose region is absent from the join, reaches this point as
            // null. It becomes an EmptyResultSetException that carries the SQL text and is
            // delivered to the subscriber as an error. The exception is thrown before
            // setTransactionSuccessful, so the read transaction ends unmarked.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // The coroutine version of getCityById. Unlike the Rx version, a missing city resumes the caller
  // with null instead of an error.
  @Override
  public Object getCityByIdSuspend(long id, Continuation<? super CityWithRegion> continuation) {
    final String _sql = "SELECT city.*,region.* FROM city inner join region ON region.crw_region_id=city.crw_city_regionId WHERE city.crw_city_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal is passed both to CoroutinesRoom.execute and to the query. Cancelling the calling
    // coroutine can therefore abort the query while it is running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true asks CoroutinesRoom to run the block in Room's transaction context. call still opens
    // and ends its own transaction with beginTransaction and endTransaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CityWithRegion>() {
      @Override
      public CityWithRegion call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfCrwCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_id");
            final int _cursorIndexOfCrwCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name");
            final int _cursorIndexOfCrwCityNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name_search");
            final int _cursorIndexOfCrwCityRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_regionId");
            final int _cursorIndexOfCrwCityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_longitude");
            final int _cursorIndexOfCrwCityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_latitude");
            final int _cursorIndexOfCrwRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_id");
            final int _cursorIndexOfCrwRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name");
            final int _cursorIndexOfCrwRegionNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name_search");
            final CityWithRegion _result;
            if(_cursor.moveToFirst()) {
              final CityEntity _tmpCity;
              if (!(_cursor.isNull(_cursorIndexOfCrwCityId) && _cursor.isNull(_cursorIndexOfCrwCityName) && _cursor.isNull(_cursorIndexOfCrwCityNameSearch) && _cursor.isNull(_cursorIndexOfCrwCityRegionId) && _cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                final Coordinates _tmpCoordinates;
                if (!(_cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                  _tmpCoordinates = new Coordinates();
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfCrwCityLongitude);
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfCrwCityLatitude);
                }  else  {
                  _tmpCoordinates = null;
                }
                _tmpCity = new CityEntity();
                _tmpCity.id = _cursor.getInt(_cursorIndexOfCrwCityId);
                if (_cursor.isNull(_cursorIndexOfCrwCityName)) {
                  _tmpCity.name = null;
                } else {
                  _tmpCity.name = _cursor.getString(_cursorIndexOfCrwCityName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwCityNameSearch)) {
                  _tmpCity.nameSearch = null;
                } else {
                  _tmpCity.nameSearch = _cursor.getString(_cursorIndexOfCrwCityNameSearch);
                }
                _tmpCity.regionId = _cursor.getInt(_cursorIndexOfCrwCityRegionId);
                _tmpCity.coordinates = _tmpCoordinates;
              }  else  {
                _tmpCity = null;
              }
              final RegionEntity _tmpRegion;
              if (!(_cursor.isNull(_cursorIndexOfCrwRegionId) && _cursor.isNull(_cursorIndexOfCrwRegionName) && _cursor.isNull(_cursorIndexOfCrwRegionNameSearch))) {
                _tmpRegion = new RegionEntity();
                _tmpRegion.id = _cursor.getInt(_cursorIndexOfCrwRegionId);
                if (_cursor.isNull(_cursorIndexOfCrwRegionName)) {
                  _tmpRegion.name = null;
                } else {
                  _tmpRegion.name = _cursor.getString(_cursorIndexOfCrwRegionName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwRegionNameSearch)) {
                  _tmpRegion.nameSearch = null;
                } else {
                  _tmpRegion.nameSearch = _cursor.getString(_cursorIndexOfCrwRegionNameSearch);
                }
              }  else  {
                _tmpRegion = null;
              }
              _result = new CityWithRegion();
              _result.city = _tmpCity;
              _result.region = _tmpRegion;
            } else {
              // No matching row gives null, and the Continuation receives that null as the result.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released right after the single run rather than in finalize,
            // because this Callable is executed once. The statement must not be used again after
            // this point.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Exact equality on crw_city_name, returned as a list so that every row with that name appears,
  // for example cities with the same name in different regions.
  @Override
  public Single<List<CityWithRegion>> getCityByName(String cityName) {
    // The SQL has no ORDER BY, so the order of the rows is whatever SQLite returns.
    final String _sql = "SELECT city.*,region.* FROM city inner join region ON region.crw_region_id=city.crw_city_regionId WHERE city.crw_city_name= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cityName binds NULL, and = NULL is never true, so the result is an empty list.
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    return RxRoom.createSingle(new Callable<List<CityWithRegion>>() {
      @Override
      public List<CityWithRegion> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Columns are looked up by name exactly as in getCities. A missing column throws
            // before any row is read.
            final int _cursorIndexOfCrwCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_id");
            final int _cursorIndexOfCrwCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name");
            final int _cursorIndexOfCrwCityNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_name_search");
            final int _cursorIndexOfCrwCityRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_regionId");
            final int _cursorIndexOfCrwCityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_longitude");
            final int _cursorIndexOfCrwCityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_city_latitude");
            final int _cursorIndexOfCrwRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_id");
            final int _cursorIndexOfCrwRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name");
            final int _cursorIndexOfCrwRegionNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "crw_region_name_search");
            final List<CityWithRegion> _result = new ArrayList<CityWithRegion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CityEntity _tmpCity;
              if (!(_cursor.isNull(_cursorIndexOfCrwCityId) && _cursor.isNull(_cursorIndexOfCrwCityName) && _cursor.isNull(_cursorIndexOfCrwCityNameSearch) && _cursor.isNull(_cursorIndexOfCrwCityRegionId) && _cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                final Coordinates _tmpCoordinates;
                if (!(_cursor.isNull(_cursorIndexOfCrwCityLongitude) && _cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                  _tmpCoordinates = new Coordinates();
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfCrwCityLongitude);
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfCrwCityLatitude);
                }  else  {
                  _tmpCoordinates = null;
                }
                _tmpCity = new CityEntity();
                _tmpCity.id = _cursor.getInt(_cursorIndexOfCrwCityId);
                if (_cursor.isNull(_cursorIndexOfCrwCityName)) {
                  _tmpCity.name = null;
                } else {
                  _tmpCity.name = _cursor.getString(_cursorIndexOfCrwCityName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwCityNameSearch)) {
                  _tmpCity.nameSearch = null;
                } else {
                  _tmpCity.nameSearch = _cursor.getString(_cursorIndexOfCrwCityNameSearch);
                }
                _tmpCity.regionId = _cursor.getInt(_cursorIndexOfCrwCityRegionId);
                _tmpCity.coordinates = _tmpCoordinates;
              }  else  {
                _tmpCity = null;
              }
              final RegionEntity _tmpRegion;
              if (!(_cursor.isNull(_cursorIndexOfCrwRegionId) && _cursor.isNull(_cursorIndexOfCrwRegionName) && _cursor.isNull(_cursorIndexOfCrwRegionNameSearch))) {
                _tmpRegion = new RegionEntity();
                _tmpRegion.id = _cursor.getInt(_cursorIndexOfCrwRegionId);
                if (_cursor.isNull(_cursorIndexOfCrwRegionName)) {
                  _tmpRegion.name = null;
                } else {
                  _tmpRegion.name = _cursor.getString(_cursorIndexOfCrwRegionName);
                }
                if (_cursor.isNull(_cursorIndexOfCrwRegionNameSearch)) {
                  _tmpRegion.nameSearch = null;
                } else {
                  _tmpRegion.nameSearch = _cursor.getString(_cursorIndexOfCrwRegionNameSearch);
                }
              }  else  {
                _tmpRegion = null;
              }
              final CityWithRegion _item = new CityWithRegion();
              _item.city = _tmpCity;
              _item.region = _tmpRegion;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // As in the other Single readers, the statement goes back to the pool only when this
        // Callable is collected.
        _statement.release();
      }
    });
  }

  // Passes the query straight to the database without opening a transaction. The caller owns the
  // returned Cursor and must close it.
  @Override
  public Cursor rawQuery(SupportSQLiteQuery query) {
    return __db.query(query);
  }

  // Maps any caller-built query onto CityWithRegion and accepts result sets that carry only some
  // of the nine columns. It runs without a transaction and never releases the query, which belongs
  // to the caller.
  @Override
  public Single<List<CityWithRegion>> getCitiesBySearch(SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<List<CityWithRegion>>() {
      @Override
      public List<CityWithRegion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // A raw query may omit columns; a missing column has index -1.
          final int _cursorIndexOfCrwCityId = CursorUtil.getColumnIndex(_cursor, "crw_city_id");
          final int _cursorIndexOfCrwCityName = CursorUtil.getColumnIndex(_cursor, "crw_city_name");
          final int _cursorIndexOfCrwCityNameSearch = CursorUtil.getColumnIndex(_cursor, "crw_city_name_search");
          final int _cursorIndexOfCrwCityRegionId = CursorUtil.getColumnIndex(_cursor, "crw_city_regionId");
          final int _cursorIndexOfCrwCityLongitude = CursorUtil.getColumnIndex(_cursor, "crw_city_longitude");
          final int _cursorIndexOfCrwCityLatitude = CursorUtil.getColumnIndex(_cursor, "crw_city_latitude");
          final int _cursorIndexOfCrwRegionId = CursorUtil.getColumnIndex(_cursor, "crw_region_id");
          final int _cursorIndexOfCrwRegionName = CursorUtil.getColumnIndex(_cursor, "crw_region_name");
          final int _cursorIndexOfCrwRegionNameSearch = CursorUtil.getColumnIndex(_cursor, "crw_region_name_search");
          // Presized from the row count, just as in the fixed readers; a query that matches
          // nothing gives an empty list, not an error.
          final List<CityWithRegion> _result = new ArrayList<CityWithRegion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityEntity _tmpCity;
            // A city is built if at least one present city column is non-NULL. For example, a
            // query selecting only crw_city_name and crw_region_name gives a city with only its
            // name set, id and regionId left at their defaults, and coordinates null.
            if ((_cursorIndexOfCrwCityId != -1 && !_cursor.isNull(_cursorIndexOfCrwCityId)) || (_cursorIndexOfCrwCityName != -1 && !_cursor.isNull(_cursorIndexOfCrwCityName)) || (_cursorIndexOfCrwCityNameSearch != -1 && !_cursor.isNull(_cursorIndexOfCrwCityNameSearch)) || (_cursorIndexOfCrwCityRegionId != -1 && !_cursor.isNull(_cursorIndexOfCrwCityRegionId)) || (_cursorIndexOfCrwCityLongitude != -1 && !_cursor.isNull(_cursorIndexOfCrwCityLongitude)) || (_cursorIndexOfCrwCityLatitude != -1 && !_cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
              final Coordinates _tmpCoordinates;
              // Coordinates is created when either coordinate column is present and non-NULL. The
              // other column is then still read with getDouble if it is present, even when it
              // holds NULL.
              if ((_cursorIndexOfCrwCityLongitude != -1 && !_cursor.isNull(_cursorIndexOfCrwCityLongitude)) || (_cursorIndexOfCrwCityLatitude != -1 && !_cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                _tmpCoordinates = new Coordinates();
                if (_cursorIndexOfCrwCityLongitude != -1) {
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfCrwCityLongitude);
                }
                if (_cursorIndexOfCrwCityLatitude != -1) {
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfCrwCityLatitude);
                }
              }  else  {
                _tmpCoordinates = null;
              }
              _tmpCity = new CityEntity();
              // Each field is set only when its column exists. A missing column leaves whatever
              // value CityEntity's constructor gave that field.
              if (_cursorIndexOfCrwCityId != -1) {
                _tmpCity.id = _cursor.getInt(_cursorIndexOfCrwCityId);
              }
              if (_cursorIndexOfCrwCityName != -1) {
                if (_cursor.isNull(_cursorIndexOfCrwCityName)) {
                  _tmpCity.name = null;
                } else {
                  _tmpCity.name = _cursor.getString(_cursorIndexOfCrwCityName);
                }
              }
              if (_cursorIndexOfCrwCityNameSearch != -1) {
                if (_cursor.isNull(_cursorIndexOfCrwCityNameSearch)) {
                  _tmpCity.nameSearch = null;
                } else {
                  _tmpCity.nameSearch = _cursor.getString(_cursorIndexOfCrwCityNameSearch);
                }
              }
              if (_cursorIndexOfCrwCityRegionId != -1) {
                _tmpCity.regionId = _cursor.getInt(_cursorIndexOfCrwCityRegionId);
              }
              _tmpCity.coordinates = _tmpCoordinates;
            }  else  {
              _tmpCity = null;
            }
            final RegionEntity _tmpRegion;
            // A region is built from whichever of its three columns are present. If none is
            // present, or all present ones are NULL, the region is null.
            if ((_cursorIndexOfCrwRegionId != -1 && !_cursor.isNull(_cursorIndexOfCrwRegionId)) || (_cursorIndexOfCrwRegionName != -1 && !_cursor.isNull(_cursorIndexOfCrwRegionName)) || (_cursorIndexOfCrwRegionNameSearch != -1 && !_cursor.isNull(_cursorIndexOfCrwRegionNameSearch))) {
              _tmpRegion = new RegionEntity();
              if (_cursorIndexOfCrwRegionId != -1) {
                _tmpRegion.id = _cursor.getInt(_cursorIndexOfCrwRegionId);
              }
              if (_cursorIndexOfCrwRegionName != -1) {
                if (_cursor.isNull(_cursorIndexOfCrwRegionName)) {
                  _tmpRegion.name = null;
                } else {
                  _tmpRegion.name = _cursor.getString(_cursorIndexOfCrwRegionName);
                }
              }
              if (_cursorIndexOfCrwRegionNameSearch != -1) {
                if (_cursor.isNull(_cursorIndexOfCrwRegionNameSearch)) {
                  _tmpRegion.nameSearch = null;
                } else {
                  _tmpRegion.nameSearch = _cursor.getString(_cursorIndexOfCrwRegionNameSearch);
                }
              }
            }  else  {
              _tmpRegion = null;
            }
            final CityWithRegion _item = new CityWithRegion();
            _item.city = _tmpCity;
            _item.region = _tmpRegion;
            _result.add(_item);
          }
          // The list is returned as it is; unlike the fixed readers, there is no transaction to
          // mark successful.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // The coroutine twin of the raw-query search. It uses the same tolerant mapping and passes
  // false, so the block runs outside the transaction context. The cancellation signal is passed
  // into the query.
  @Override
  public Object getCitiesBySearchSuspend(SupportSQLiteQuery query,
      Continuation<? super List<? extends CityWithRegion>> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends CityWithRegion>>() {
      @Override
      public List<? extends CityWithRegion> call() throws Exception {
        // The signal lets cancelling the calling coroutine interrupt this query while it runs.
        final Cursor _cursor = DBUtil.query(__db, query, false, _cancellationSignal);
        try {
          // A raw query may omit columns; a missing column has index -1.
          final int _cursorIndexOfCrwCityId = CursorUtil.getColumnIndex(_cursor, "crw_city_id");
          final int _cursorIndexOfCrwCityName = CursorUtil.getColumnIndex(_cursor, "crw_city_name");
          final int _cursorIndexOfCrwCityNameSearch = CursorUtil.getColumnIndex(_cursor, "crw_city_name_search");
          final int _cursorIndexOfCrwCityRegionId = CursorUtil.getColumnIndex(_cursor, "crw_city_regionId");
          final int _cursorIndexOfCrwCityLongitude = CursorUtil.getColumnIndex(_cursor, "crw_city_longitude");
          final int _cursorIndexOfCrwCityLatitude = CursorUtil.getColumnIndex(_cursor, "crw_city_latitude");
          final int _cursorIndexOfCrwRegionId = CursorUtil.getColumnIndex(_cursor, "crw_region_id");
          final int _cursorIndexOfCrwRegionName = CursorUtil.getColumnIndex(_cursor, "crw_region_name");
          final int _cursorIndexOfCrwRegionNameSearch = CursorUtil.getColumnIndex(_cursor, "crw_region_name_search");
          final List<CityWithRegion> _result = new ArrayList<CityWithRegion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityEntity _tmpCity;
            // The tolerance rules are the same as in the Rx raw-query reader: any present,
            // non-NULL city column creates the city, and missing columns are skipped.
            if ((_cursorIndexOfCrwCityId != -1 && !_cursor.isNull(_cursorIndexOfCrwCityId)) || (_cursorIndexOfCrwCityName != -1 && !_cursor.isNull(_cursorIndexOfCrwCityName)) || (_cursorIndexOfCrwCityNameSearch != -1 && !_cursor.isNull(_cursorIndexOfCrwCityNameSearch)) || (_cursorIndexOfCrwCityRegionId != -1 && !_cursor.isNull(_cursorIndexOfCrwCityRegionId)) || (_cursorIndexOfCrwCityLongitude != -1 && !_cursor.isNull(_cursorIndexOfCrwCityLongitude)) || (_cursorIndexOfCrwCityLatitude != -1 && !_cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
              final Coordinates _tmpCoordinates;
              if ((_cursorIndexOfCrwCityLongitude != -1 && !_cursor.isNull(_cursorIndexOfCrwCityLongitude)) || (_cursorIndexOfCrwCityLatitude != -1 && !_cursor.isNull(_cursorIndexOfCrwCityLatitude))) {
                _tmpCoordinates = new Coordinates();
                if (_cursorIndexOfCrwCityLongitude != -1) {
                  _tmpCoordinates.longitude = _cursor.getDouble(_cursorIndexOfCrwCityLongitude);
                }
                if (_cursorIndexOfCrwCityLatitude != -1) {
                  _tmpCoordinates.latitude = _cursor.getDouble(_cursorIndexOfCrwCityLatitude);
                }
              }  else  {
                _tmpCoordinates = null;
              }
              _tmpCity = new CityEntity();
              if (_cursorIndexOfCrwCityId != -1) {
                _tmpCity.id = _cursor.getInt(_cursorIndexOfCrwCityId);
              }
              if (_cursorIndexOfCrwCityName != -1) {
                if (_cursor.isNull(_cursorIndexOfCrwCityName)) {
                  _tmpCity.name = null;
                } else {
                  _tmpCity.name = _cursor.getString(_cursorIndexOfCrwCityName);
                }
              }
              if (_cursorIndexOfCrwCityNameSearch != -1) {
                if (_cursor.isNull(_cursorIndexOfCrwCityNameSearch)) {
                  _tmpCity.nameSearch = null;
                } else {
                  _tmpCity.nameSearch = _cursor.getString(_cursorIndexOfCrwCityNameSearch);
                }
              }
              if (_cursorIndexOfCrwCityRegionId != -1) {
                _tmpCity.regionId = _cursor.getInt(_cursorIndexOfCrwCityRegionId);
              }
              _tmpCity.coordinates = _tmpCoordinates;
            }  else  {
              _tmpCity = null;
            }
            final RegionEntity _tmpRegion;
            // The region is built from its present columns, with the same any-non-NULL rule as the
            // city.
            if ((_cursorIndexOfCrwRegionId != -1 && !_cursor.isNull(_cursorIndexOfCrwRegionId)) || (_cursorIndexOfCrwRegionName != -1 && !_cursor.isNull(_cursorIndexOfCrwRegionName)) || (_cursorIndexOfCrwRegionNameSearch != -1 && !_cursor.isNull(_cursorIndexOfCrwRegionNameSearch))) {
              _tmpRegion = new RegionEntity();
              if (_cursorIndexOfCrwRegionId != -1) {
                _tmpRegion.id = _cursor.getInt(_cursorIndexOfCrwRegionId);
              }
              if (_cursorIndexOfCrwRegionName != -1) {
                if (_cursor.isNull(_cursorIndexOfCrwRegionName)) {
                  _tmpRegion.name = null;
                } else {
                  _tmpRegion.name = _cursor.getString(_cursorIndexOfCrwRegionName);
                }
              }
              if (_cursorIndexOfCrwRegionNameSearch != -1) {
                if (_cursor.isNull(_cursorIndexOfCrwRegionNameSearch)) {
                  _tmpRegion.nameSearch = null;
                } else {
                  _tmpRegion.nameSearch = _cursor.getString(_cursorIndexOfCrwRegionNameSearch);
                }
              }
            }  else  {
              _tmpRegion = null;
            }
            final CityWithRegion _item = new CityWithRegion();
            _item.city = _tmpCity;
            _item.region = _tmpRegion;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object stays with the caller and is not
          // released.
          _cursor.close();
        }
      }
    }, continuation);
  }

  // Lists the type converter classes this DAO needs. The list is empty, because every mapped field
  // binds directly to a SQLite integer, real or text value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
