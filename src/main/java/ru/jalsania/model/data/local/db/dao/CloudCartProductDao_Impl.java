/*
 * Stores and reads cart product rows in the `cloud_cart_product` table. Each row holds an id plus
 * three integer counts and maps to one CloudCartProductEntity. Every write goes through an adapter
 * or shared statement built once in the constructor and runs in its own transaction on the shared
 * RoomDatabase. Every read acquires a RoomSQLiteQuery and walks a cursor, copying each row into a
 * new entity. Reads are offered as an RxJava Single, as a coroutine suspend function, or as a Flow
 * that re-queries whenever the table changes.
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

import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity;

/**
 * The class state is the database handle plus one reusable statement holder per write shape; read
 * queries are acquired fresh on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudCartProductDao_Impl implements CloudCartProductDao {
  // Every adapter and shared statement below is bound to this handle, and every transaction in
  // this class begins and ends on it.
  private final RoomDatabase __db;

  // Uses REPLACE on conflict and backs both insert overloads: a row whose ccp_id already exists is
  // removed and the new values are written in its place.
  private final EntityInsertionAdapter<CloudCartProductEntity> __insertionAdapterOfCloudCartProductEntity;

  // Uses IGNORE on conflict and backs only insertWithIgnoreStrategy: an id clash leaves the stored
  // row untouched.
  private final EntityInsertionAdapter<CloudCartProductEntity> __insertionAdapterOfCloudCartProductEntity_1;

  // Uses ABORT on conflict and backs only insertWithAbortStrategy: an id clash raises a constraint
  // exception instead of writing.
  private final EntityInsertionAdapter<CloudCartProductEntity> __insertionAdapterOfCloudCartProductEntity_2;

  // Matches rows on the key column alone, so the other fields of the entity passed in play no part
  // in which row is deleted.
  private final EntityDeletionOrUpdateAdapter<CloudCartProductEntity> __deletionAdapterOfCloudCartProductEntity;

  // ABORT update used by update(); a constraint failure throws.
  private final EntityDeletionOrUpdateAdapter<CloudCartProductEntity> __updateAdapterOfCloudCartProductEntity;

  // IGNORE update used by updateWithIgnoreStrategy(); a constraint failure skips the row instead
  // of throwing.
  private final EntityDeletionOrUpdateAdapter<CloudCartProductEntity> __updateAdapterOfCloudCartProductEntity_1;

  // A single statement for clearing the table, acquired and released around each use by deleteAll
  // and deleteAllSuspend.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CloudCartProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloudCartProductEntity = new EntityInsertionAdapter<CloudCartProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cloud_cart_product` (`ccp_id`,`ccp_count_need`,`ccp_count_available`,`ccp_count_unit`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudCartProductEntity value) {
        // Bind positions 1 to 4 must follow the column order in the INSERT text; the three insert
        // adapters share this same binding.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCountNeed());
        stmt.bindLong(3, value.getCountAvailable());
        stmt.bindLong(4, value.getCountUnit());
      }
    };
    this.__insertionAdapterOfCloudCartProductEntity_1 = new EntityInsertionAdapter<CloudCartProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Under IGNORE a clashing row is not inserted, so insertAndReturnId reports no new row id
        // for it (Android returns -1 when nothing was inserted).
        return "INSERT OR IGNORE INTO `cloud_cart_product` (`ccp_id`,`ccp_count_need`,`ccp_count_available`,`ccp_count_unit`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudCartProductEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCountNeed());
        stmt.bindLong(3, value.getCountAvailable());
        stmt.bindLong(4, value.getCountUnit());
      }
    };
    this.__insertionAdapterOfCloudCartProductEntity_2 = new EntityInsertionAdapter<CloudCartProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Under ABORT the failing statement is rolled back and an exception propagates out of
        // insertAndReturnId to the caller.
        return "INSERT OR ABORT INTO `cloud_cart_product` (`ccp_id`,`ccp_count_need`,`ccp_count_available`,`ccp_count_unit`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudCartProductEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCountNeed());
        stmt.bindLong(3, value.getCountAvailable());
        stmt.bindLong(4, value.getCountUnit());
      }
    };
    this.__deletionAdapterOfCloudCartProductEntity = new EntityDeletionOrUpdateAdapter<CloudCartProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Only position 1 is bound, the entity id, which fills the WHERE placeholder.
        return "DELETE FROM `cloud_cart_product` WHERE `ccp_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudCartProductEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCloudCartProductEntity = new EntityDeletionOrUpdateAdapter<CloudCartProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: four SET values, then the id again for WHERE. For an entity with id 7
        // this runs SET ccp_id = 7, ... WHERE ccp_id = 7, so the key is rewritten with its own
        // value and only the counts change.
        return "UPDATE OR ABORT `cloud_cart_product` SET `ccp_id` = ?,`ccp_count_need` = ?,`ccp_count_available` = ?,`ccp_count_unit` = ? WHERE `ccp_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudCartProductEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCountNeed());
        stmt.bindLong(3, value.getCountAvailable());
        stmt.bindLong(4, value.getCountUnit());
        // Position 5 feeds the WHERE clause; it must be the same id as position 1 or a different
        // row would be targeted.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__updateAdapterOfCloudCartProductEntity_1 = new EntityDeletionOrUpdateAdapter<CloudCartProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Same binding as the ABORT update; under IGNORE a constraint clash leaves the row
        // unchanged and adds nothing to the affected count.
        return "UPDATE OR IGNORE `cloud_cart_product` SET `ccp_id` = ?,`ccp_count_need` = ?,`ccp_count_available` = ?,`ccp_count_unit` = ? WHERE `ccp_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudCartProductEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCountNeed());
        stmt.bindLong(3, value.getCountAvailable());
        stmt.bindLong(4, value.getCountUnit());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: executing this empties the whole table.
        final String _query = "DELETE FROM cloud_cart_product";
        return _query;
      }
    };
  }

  @Override
  public Cursor rawQuery(SupportSQLiteQuery query) {
    // Runs the caller's query directly on the database, outside any transaction here; the returned
    // cursor is the caller's to close.
    return __db.query(query);
  }

  @Override
  public long insert(CloudCartProductEntity obj) {
    // Rejects a blocking call made from inside a coroutine-owned transaction. Then begin,
    // setTransactionSuccessful and endTransaction in finally frame the write: endTransaction
    // commits only if the success flag was reached, so any exception rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; with REPLACE on an existing id that is the
      // same id that was passed in.
      long _result = __insertionAdapterOfCloudCartProductEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<CloudCartProductEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back every
      // element. Ids come back in list order, and an empty list yields an empty array.
      long[] _result = __insertionAdapterOfCloudCartProductEntity.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CloudCartProductEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped; deleting an id that is not stored completes
      // without error.
      __deletionAdapterOfCloudCartProductEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(CloudCartProductEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows changed: 1 when a row with that id exists, 0 when none does.
      int _total = __updateAdapterOfCloudCartProductEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreStrategy(CloudCartProductEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or the no-insert marker when the id was already present and the
      // row was skipped.
      long _result = __insertionAdapterOfCloudCartProductEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateWithIgnoreStrategy(CloudCartProductEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is 0 both when the id is absent and when the update was skipped by IGNORE.
      int _total = __updateAdapterOfCloudCartProductEntity_1.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithAbortStrategy(CloudCartProductEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A clashing id throws here, so setTransactionSuccessful is never reached and the
      // transaction rolls back.
      long _result = __insertionAdapterOfCloudCartProductEntity_2.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so the shared slot is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object deleteAllSuspend(final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the callable in a transaction context away from the
    // caller's thread; the callable still opens its own transaction around the delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
    }, continuation);
  }

  @Override
  public Single<List<CloudCartProductEntity>> getAllProducts() {
    final String _sql = "SELECT * FROM cloud_cart_product";
    // Zero bind arguments. With RxRoom.createSingle the callable runs on each subscription, so the
    // statement must outlive one call and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CloudCartProductEntity>>() {
      @Override
      public List<CloudCartProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up once, before the loop; a missing column throws
          // immediately rather than yielding default values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_id");
          final int _cursorIndexOfCountNeed = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_need");
          final int _cursorIndexOfCountAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_available");
          final int _cursorIndexOfCountUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_unit");
          // Pre-sized with the row count. An empty table gives an empty list, not an error.
          final List<CloudCartProductEntity> _result = new ArrayList<CloudCartProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CloudCartProductEntity _item;
            _item = new CloudCartProductEntity();
            final long _tmpId;
            // The id is read as a long and the three counts as ints, matching how the entity
            // setters take them.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCountNeed;
            _tmpCountNeed = _cursor.getInt(_cursorIndexOfCountNeed);
            _item.setCountNeed(_tmpCountNeed);
            final int _tmpCountAvailable;
            _tmpCountAvailable = _cursor.getInt(_cursorIndexOfCountAvailable);
            _item.setCountAvailable(_tmpCountAvailable);
            final int _tmpCountUnit;
            _tmpCountUnit = _cursor.getInt(_cursorIndexOfCountUnit);
            _item.setCountUnit(_tmpCountUnit);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query only when this callable is garbage-collected, since every subscription
      // reuses the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllProductsSuspend(
      final Continuation<? super List<CloudCartProductEntity>> continuation) {
    final String _sql = "SELECT * FROM cloud_cart_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means no transaction. The cancellation signal lets coroutine cancellation
    // interrupt the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CloudCartProductEntity>>() {
      @Override
      public List<CloudCartProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_id");
          final int _cursorIndexOfCountNeed = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_need");
          final int _cursorIndexOfCountAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_available");
          final int _cursorIndexOfCountUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_unit");
          final List<CloudCartProductEntity> _result = new ArrayList<CloudCartProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CloudCartProductEntity _item;
            _item = new CloudCartProductEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCountNeed;
            _tmpCountNeed = _cursor.getInt(_cursorIndexOfCountNeed);
            _item.setCountNeed(_tmpCountNeed);
            final int _tmpCountAvailable;
            _tmpCountAvailable = _cursor.getInt(_cursorIndexOfCountAvailable);
            _item.setCountAvailable(_tmpCountAvailable);
            final int _tmpCountUnit;
            _tmpCountUnit = _cursor.getInt(_cursorIndexOfCountUnit);
            _item.setCountUnit(_tmpCountUnit);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Single variant, the statement is released right after its single use,
          // because a suspend call runs the callable once.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Single<CloudCartProductEntity> getProductById(final long id) {
    final String _sql = "SELECT * FROM cloud_cart_product WHERE ccp_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the lone placeholder at index 1; index 1 is the first position in SQLite
    // binding.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<CloudCartProductEntity>() {
      @Override
      public CloudCartProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_id");
          final int _cursorIndexOfCountNeed = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_need");
          final int _cursorIndexOfCountAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_available");
          final int _cursorIndexOfCountUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_unit");
          final CloudCartProductEntity _result;
          // Only the first row is read; since ccp_id is the column matched, at most one row is
          // expected.
          if (_cursor.moveToFirst()) {
            _result = new CloudCartProductEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpCountNeed;
            _tmpCountNeed = _cursor.getInt(_cursorIndexOfCountNeed);
            _result.setCountNeed(_tmpCountNeed);
            final int _tmpCountAvailable;
            _tmpCountAvailable = _cursor.getInt(_cursorIndexOfCountAvailable);
            _result.setCountAvailable(_tmpCountAvailable);
            final int _tmpCountUnit;
            _tmpCountUnit = _cursor.getInt(_cursorIndexOfCountUnit);
            _result.setCountUnit(_tmpCountUnit);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing id surfaces as an EmptyResultSetException
          // carrying the SQL text, delivered to the subscriber as an error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAllProducts, the bound statement lives as long as the callable because each
      // subscription re-runs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getProductByIdSuspend(final long id,
      final Continuation<? super CloudCartProductEntity> continuation) {
    final String _sql = "SELECT * FROM cloud_cart_product WHERE ccp_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CloudCartProductEntity>() {
      @Override
      public CloudCartProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_id");
          final int _cursorIndexOfCountNeed = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_need");
          final int _cursorIndexOfCountAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_available");
          final int _cursorIndexOfCountUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_unit");
          final CloudCartProductEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new CloudCartProductEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpCountNeed;
            _tmpCountNeed = _cursor.getInt(_cursorIndexOfCountNeed);
            _result.setCountNeed(_tmpCountNeed);
            final int _tmpCountAvailable;
            _tmpCountAvailable = _cursor.getInt(_cursorIndexOfCountAvailable);
            _result.setCountAvailable(_tmpCountAvailable);
            final int _tmpCountUnit;
            _tmpCountUnit = _cursor.getInt(_cursorIndexOfCountUnit);
            _result.setCountUnit(_tmpCountUnit);
          } else {
            _result = null;
          }
          // The suspend variant does not throw on a missing id; it returns null, so callers must
          // check for it.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<CloudCartProductEntity>> getCachedCartProducts() {
    final String _sql = "SELECT * FROM cloud_cart_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching `cloud_cart_product` makes the Flow re-run the callable and emit a fresh list after
    // each committed change to that table, for example after insert, update, delete or deleteAll.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cloud_cart_product"}, new Callable<List<CloudCartProductEntity>>() {
      @Override
      public List<CloudCartProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_id");
          final int _cursorIndexOfCountNeed = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_need");
          final int _cursorIndexOfCountAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_available");
          final int _cursorIndexOfCountUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ccp_count_unit");
          // Each emission builds a new list of new entity objects; earlier emissions are not
          // modified.
          final List<CloudCartProductEntity> _result = new ArrayList<CloudCartProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CloudCartProductEntity _item;
            _item = new CloudCartProductEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCountNeed;
            _tmpCountNeed = _cursor.getInt(_cursorIndexOfCountNeed);
            _item.setCountNeed(_tmpCountNeed);
            final int _tmpCountAvailable;
            _tmpCountAvailable = _cursor.getInt(_cursorIndexOfCountAvailable);
            _item.setCountAvailable(_tmpCountAvailable);
            final int _tmpCountUnit;
            _tmpCountUnit = _cursor.getInt(_cursorIndexOfCountUnit);
            _item.setCountUnit(_tmpCountUnit);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every re-query of the Flow, so it is released only when the
      // callable itself is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column maps to a primitive long or int, so no type converters are
  // involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
