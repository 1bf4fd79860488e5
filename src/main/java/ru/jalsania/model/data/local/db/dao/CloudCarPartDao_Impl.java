/*
 * Stores and reads rows of the cloud_cart_product_bad_parts table, turning each row into a
 * CloudCartPartEntity with an id, a product id and a product count. The constructor builds one
 * statement adapter per write policy (insert with replace, ignore or abort; delete by id; update
 * with abort or ignore) plus a shared delete-all statement, all bound to the one RoomDatabase kept
 * in __db. Blocking writes wrap each adapter call in a transaction that commits only when the call
 * returns without throwing. Reads come in two forms over the same SQL: RxJava Singles that run the
 * query on subscription, and continuation-based methods that run through CoroutinesRoom with a
 * CancellationSignal. Columns are found by name, so their order in the table does not affect the
 * mapping.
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

import ru.jalsania.model.data.local.db.entity.CloudCartPartEntity;

@SuppressWarnings("unchecked")
public final class CloudCarPartDao_Impl extends CloudCarPartDao {
  /**
   * Database that every adapter, shared statement and query here runs against; it also owns the
   * transactions that the write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with REPLACE on conflict, used by insert(part) and insert(parts): a row that
   * clashes on a unique key is removed and the new one is written in its place.
   */
  private final EntityInsertionAdapter<CloudCartPartEntity> __insertionAdapterOfCloudCartPartEntity;

  /**
   * Insert adapter with IGNORE on conflict, used only by insertWithIgnoreStrategy; a clashing row
   * is left as it is and the new one is dropped without an error.
   */
  private final EntityInsertionAdapter<CloudCartPartEntity> __insertionAdapterOfCloudCartPartEntity_1;

  /**
   * Insert adapter with ABORT on conflict, used only by insertWithAbortStrategy; a clash throws
   * and undoes the statement.
   */
  private final EntityInsertionAdapter<CloudCartPartEntity> __insertionAdapterOfCloudCartPartEntity_2;

  /**
   * Delete adapter that matches on cpp_partpart_id alone, so the entity's other fields play no
   * part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<CloudCartPartEntity> __deletionAdapterOfCloudCartPartEntity;

  /**
   * Update adapter with ABORT on conflict, used by update(part).
   */
  private final EntityDeletionOrUpdateAdapter<CloudCartPartEntity> __updateAdapterOfCloudCartPartEntity;

  /**
   * Update adapter with IGNORE on conflict, used by updateWithIgnoreStrategy.
   */
  private final EntityDeletionOrUpdateAdapter<CloudCartPartEntity> __updateAdapterOfCloudCartPartEntity_1;

  /**
   * One compiled DELETE statement that deleteAll and deleteAllSuspend both reuse; each caller must
   * acquire it before use and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CloudCarPartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloudCartPartEntity = new EntityInsertionAdapter<CloudCartPartEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cloud_cart_product_bad_parts` (`cpp_partpart_id`,`cpp_partproduct_id`,`cpp_partproduct_count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CloudCartPartEntity value) {
        // Bind positions follow the column list in the query: 1 is the part id, 2 the product id,
        // 3 the count.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProductId());
        statement.bindLong(3, value.getProductCount());
      }
    };
    this.__insertionAdapterOfCloudCartPartEntity_1 = new EntityInsertionAdapter<CloudCartPartEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `cloud_cart_product_bad_parts` (`cpp_partpart_id`,`cpp_partproduct_id`,`cpp_partproduct_count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CloudCartPartEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProductId());
        statement.bindLong(3, value.getProductCount());
      }
    };
    this.__insertionAdapterOfCloudCartPartEntity_2 = new EntityInsertionAdapter<CloudCartPartEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint clash throw from insertAndReturnId, which skips
        // setTransactionSuccessful in the caller so the transaction rolls back.
        return "INSERT OR ABORT INTO `cloud_cart_product_bad_parts` (`cpp_partpart_id`,`cpp_partproduct_id`,`cpp_partproduct_count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CloudCartPartEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProductId());
        statement.bindLong(3, value.getProductCount());
      }
    };
    this.__deletionAdapterOfCloudCartPartEntity = new EntityDeletionOrUpdateAdapter<CloudCartPartEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound here; an entity (id 4, productId 9) deletes row 4 even when the
        // stored product id differs.
        return "DELETE FROM `cloud_cart_product_bad_parts` WHERE `cpp_partpart_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CloudCartPartEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCloudCartPartEntity = new EntityDeletionOrUpdateAdapter<CloudCartPartEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: SET writes it back and WHERE picks the row. For an entity (7, 3,
        // 2) the values bound are 7, 3, 2, 7, so row 7 becomes (7, 3, 2); with no row 7, nothing
        // changes and the count is 0.
        return "UPDATE OR ABORT `cloud_cart_product_bad_parts` SET `cpp_partpart_id` = ?,`cpp_partproduct_id` = ?,`cpp_partproduct_count` = ? WHERE `cpp_partpart_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CloudCartPartEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProductId());
        statement.bindLong(3, value.getProductCount());
        // Slot 4 is the WHERE id; it takes the same value as slot 1, so the key itself is never
        // moved to another value here.
        statement.bindLong(4, value.getId());
      }
    };
    this.__updateAdapterOfCloudCartPartEntity_1 = new EntityDeletionOrUpdateAdapter<CloudCartPartEntity>(__db) {
      @Override
      public String createQuery() {
        // IGNORE makes a row whose new values would clash with a constraint be skipped rather than
        // throw, and the skipped row is not counted.
        return "UPDATE OR IGNORE `cloud_cart_product_bad_parts` SET `cpp_partpart_id` = ?,`cpp_partproduct_id` = ?,`cpp_partproduct_count` = ? WHERE `cpp_partpart_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CloudCartPartEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProductId());
        statement.bindLong(3, value.getProductCount());
        statement.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        return "DELETE FROM cloud_cart_product_bad_parts";
      }
    };
  }

  /**
   * Empty because every column is bound and read as a plain long or int, so no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Blocking delete of all rows; it has to run off the main thread and outside a coroutine
   * transaction, which the first check enforces.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement; the matching release in finally returns it
    // even when the delete throws, so later calls can reuse it.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction is what commits; if executeUpdateDelete throws, this
      // line is skipped and the delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Same delete as deleteAll, but handed to CoroutinesRoom with inTransaction set to true, so it
   * runs on the database's transaction executor and resumes $completion with Unit.
   */
  @Override
  public Object deleteAllSuspend(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a Single that runs the query each time it is subscribed and emits every row; an empty
   * table gives an empty list, not an error.
   */
  @Override
  public Single<List<CloudCartPartEntity>> getAllParts() {
    final String _sql = "SELECT * FROM cloud_cart_product_bad_parts";
    // Zero arguments to bind, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is not released in call() but in finalize(), so the same bound statement stays
    // usable if the Single is subscribed more than once.
    return RxRoom.createSingle(new Callable<List<CloudCartPartEntity>>() {
      @Override
      public List<CloudCartPartEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPartPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partpart_id");
          final int _cursorIndexOfPartProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partproduct_id");
          final int _cursorIndexOfPartProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partproduct_count");
          // Presizing with getCount avoids growing the list while rows are added; with no rows the
          // list stays empty.
          final List<CloudCartPartEntity> _result = new ArrayList<CloudCartPartEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CloudCartPartEntity _item;
            _item = new CloudCartPartEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfPartPartId);
            _item.setId(_tmpId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfPartProductId);
            _item.setProductId(_tmpProductId);
            final int _tmpProductCount;
            // The count column is read as an int while both id columns are read as longs, matching
            // the entity's setter types.
            _tmpProductCount = _cursor.getInt(_cursorIndexOfPartProductCount);
            _item.setProductCount(_tmpProductCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the acquired query only when this callable is collected, since the Single may
      // call call() again before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Coroutine form of getAllParts; the query is released in call's finally because it runs only
   * once per invocation.
   */
  @Override
  public Object getAllPartsSuspend(final Continuation<? super List<CloudCartPartEntity>> $completion) {
    final String _sql = "SELECT * FROM cloud_cart_product_bad_parts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets CoroutinesRoom cancel the running query when the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // inTransaction is false here, so the read runs on the query executor rather than inside a
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CloudCartPartEntity>>() {
      @Override
      public List<CloudCartPartEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfPartPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partpart_id");
          final int _cursorIndexOfPartProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partproduct_id");
          final int _cursorIndexOfPartProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partproduct_count");
          final List<CloudCartPartEntity> _result = new ArrayList<CloudCartPartEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CloudCartPartEntity _item;
            _item = new CloudCartPartEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfPartPartId);
            _item.setId(_tmpId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfPartProductId);
            _item.setProductId(_tmpProductId);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfPartProductCount);
            _item.setProductCount(_tmpProductCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, in contrast to the Rx readers that release in
          // finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits the one row whose cpp_partpart_id equals id, or fails the Single with
   * EmptyResultSetException when none matches.
   */
  @Override
  public Single<CloudCartPartEntity> getPartById(final long id) {
    final String _sql = "SELECT * FROM cloud_cart_product_bad_parts WHERE cpp_partpart_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds id to the only placeholder; bind indexes start at 1.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<CloudCartPartEntity>() {
      @Override
      public CloudCartPartEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPartPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partpart_id");
          final int _cursorIndexOfPartProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partproduct_id");
          final int _cursorIndexOfPartProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partproduct_count");
          final CloudCartPartEntity _result;
          // Only the first row is read; any further matching rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new CloudCartPartEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfPartPartId);
            _result.setId(_tmpId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfPartProductId);
            _result.setProductId(_tmpProductId);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfPartProductCount);
            _result.setProductCount(_tmpProductCount);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row turns into an error that carries the SQL
          // text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unlike getPartById, a missing row here resumes the caller with null rather than throwing.
   */
  @Override
  public Object getPartByIdSuspend(final long id, final Continuation<? super CloudCartPartEntity> $completion) {
    final String _sql = "SELECT * FROM cloud_cart_product_bad_parts WHERE cpp_partpart_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CloudCartPartEntity>() {
      @Override
      public CloudCartPartEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfPartPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partpart_id");
          final int _cursorIndexOfPartProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partproduct_id");
          final int _cursorIndexOfPartProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partproduct_count");
          final CloudCartPartEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new CloudCartPartEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfPartPartId);
            _result.setId(_tmpId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfPartProductId);
            _result.setProductId(_tmpProductId);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfPartProductCount);
            _result.setProductCount(_tmpProductCount);
          } else {
            _result = null;
          }
          // May be null when moveToFirst found no row.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits every row whose cpp_partproduct_id equals productId; no match gives an empty list.
   */
  @Override
  public Single<List<CloudCartPartEntity>> getPartsByProductId(final long productId) {
    final String _sql = "SELECT * FROM cloud_cart_product_bad_parts WHERE cpp_partproduct_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    return RxRoom.createSingle(new Callable<List<CloudCartPartEntity>>() {
      @Override
      public List<CloudCartPartEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPartPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partpart_id");
          final int _cursorIndexOfPartProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partproduct_id");
          final int _cursorIndexOfPartProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partproduct_count");
          final List<CloudCartPartEntity> _result = new ArrayList<CloudCartPartEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CloudCartPartEntity _item;
            _item = new CloudCartPartEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfPartPartId);
            _item.setId(_tmpId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfPartProductId);
            _item.setProductId(_tmpProductId);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfPartProductCount);
            _item.setProductCount(_tmpProductCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query only when this callable is collected, so resubscribing can still
      // run it with productId bound.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Coroutine form of getPartsByProductId, with cancellation support and a release of the query
   * right after its one run.
   */
  @Override
  public Object getPartsByProductIdSuspend(final long productId,
      final Continuation<? super List<CloudCartPartEntity>> $completion) {
    final String _sql = "SELECT * FROM cloud_cart_product_bad_parts WHERE cpp_partproduct_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CloudCartPartEntity>>() {
      @Override
      public List<CloudCartPartEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfPartPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partpart_id");
          final int _cursorIndexOfPartProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partproduct_id");
          final int _cursorIndexOfPartProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cpp_partproduct_count");
          final List<CloudCartPartEntity> _result = new ArrayList<CloudCartPartEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CloudCartPartEntity _item;
            _item = new CloudCartPartEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfPartPartId);
            _item.setId(_tmpId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfPartProductId);
            _item.setProductId(_tmpProductId);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfPartProductCount);
            _item.setProductCount(_tmpProductCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs a caller-built query straight on the database with no transaction and no mapping; the
   * caller owns the returned Cursor and must close it.
   */
  @Override
  public Cursor rawQuery(SupportSQLiteQuery query) {
    return __db.query(query);
  }

  /**
   * Removes the row whose id matches part; a missing row is not an error, the delete just affects
   * nothing.
   */
  @Override
  public void delete(CloudCartPartEntity part) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCloudCartPartEntity.handle(part);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes part with REPLACE on conflict and returns the SQLite row id of the written row.
   */
  @Override
  public long insert(CloudCartPartEntity part) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCloudCartPartEntity.insertAndReturnId(part);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes part with ABORT on conflict; a clash throws out of this method and the transaction
   * rolls back.
   */
  @Override
  public long insertWithAbortStrategy(CloudCartPartEntity part) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCloudCartPartEntity_2.insertAndReturnId(part);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes part with IGNORE on conflict; when the row is skipped the returned id is -1 rather than
   * a row id.
   */
  @Override
  public long insertWithIgnoreStrategy(CloudCartPartEntity part) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCloudCartPartEntity_1.insertAndReturnId(part);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row matched by part's id under ABORT and returns how many rows changed, 0 when no
   * row has that id.
   */
  @Override
  public int update(CloudCartPartEntity part) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfCloudCartPartEntity.handle(part);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same update under IGNORE: a row whose new values would break a constraint is skipped and the
   * count does not include it.
   */
  @Override
  public int updateWithIgnoreStrategy(CloudCartPartEntity part) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfCloudCartPartEntity_1.handle(part);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every part in one transaction with REPLACE on conflict, so either all rows are written
   * or, if one throws, none are.
   */
  @Override
  public long[] insert(final List<CloudCartPartEntity> parts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array holds one row id per entity, in the order of the list.
      long[] _result = __insertionAdapterOfCloudCartPartEntity.insertAndReturnIdsArray(parts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
