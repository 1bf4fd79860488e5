/*
 * Keeps the set of favorite product ids in the favorite_products table through Room, one id column
 * per row. Each blocking write opens a transaction on the shared RoomDatabase and hands the entity
 * to a prebuilt adapter or shared statement. It then marks success and ends the transaction in
 * finally, so an exception rolls the write back. Reads come as an RxJava Single, a Flow that
 * re-queries on table changes, a suspend call and a raw cursor. The insert and update variants
 * differ only in the SQLite conflict clause each adapter's SQL carries.
 */
package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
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

import ru.jalsania.model.data.local.db.entity.FavoriteProductsEntity;

@SuppressWarnings("unchecked")
public final class FavoriteProductsDao_Impl implements FavoriteProductsDao {
  /**
   * Database that every adapter, statement and query below runs against; it also supplies the
   * transaction calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads; with OR REPLACE, a row that conflicts with an existing one is
   * replaced instead of raising an error.
   */
  private final EntityInsertionAdapter<FavoriteProductsEntity> __insertionAdapterOfFavoriteProductsEntity;

  /**
   * OR IGNORE variant: a conflicting row leaves the table unchanged, and insertAndReturnId then
   * yields -1 instead of a row id.
   */
  private final EntityInsertionAdapter<FavoriteProductsEntity> __insertionAdapterOfFavoriteProductsEntity_1;

  /**
   * OR ABORT variant: a conflict raises a constraint exception, which leaves
   * insertWithAbortStrategy after the transaction ends without being marked successful.
   */
  private final EntityInsertionAdapter<FavoriteProductsEntity> __insertionAdapterOfFavoriteProductsEntity_2;

  /**
   * Matches rows by id alone, so any entity carrying the same id deletes that row.
   */
  private final EntityDeletionOrUpdateAdapter<FavoriteProductsEntity> __deletionAdapterOfFavoriteProductsEntity;

  /**
   * Both update adapters write the entity's id into SET and WHERE alike, so a call rewrites a row
   * with its own value. The returned count only shows whether a row with that id existed.
   */
  private final EntityDeletionOrUpdateAdapter<FavoriteProductsEntity> __updateAdapterOfFavoriteProductsEntity;

  /**
   * Same as the ABORT update, except that a constraint conflict skips the row instead of throwing.
   */
  private final EntityDeletionOrUpdateAdapter<FavoriteProductsEntity> __updateAdapterOfFavoriteProductsEntity_1;

  /**
   * One reusable statement shared by deleteAll and deleteAllSuspend; each use must acquire it
   * first and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every adapter up front; each supplies its SQL through createQuery and fills the
   * placeholders from the entity through bind, so the write methods only pick an adapter.
   */
  public FavoriteProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteProductsEntity = new EntityInsertionAdapter<FavoriteProductsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_products` (`id`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteProductsEntity entity) {
        // The single placeholder takes the entity id as a long.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfFavoriteProductsEntity_1 = new EntityInsertionAdapter<FavoriteProductsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `favorite_products` (`id`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteProductsEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfFavoriteProductsEntity_2 = new EntityInsertionAdapter<FavoriteProductsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `favorite_products` (`id`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteProductsEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfFavoriteProductsEntity = new EntityDeletionOrUpdateAdapter<FavoriteProductsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `favorite_products` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteProductsEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFavoriteProductsEntity = new EntityDeletionOrUpdateAdapter<FavoriteProductsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `favorite_products` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteProductsEntity entity) {
        // Index 1 fills SET and index 2 fills WHERE. With id 42 the statement becomes SET id = 42
        // WHERE id = 42, so handle returns 1 if that row exists and 0 if not.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }
    };
    this.__updateAdapterOfFavoriteProductsEntity_1 = new EntityDeletionOrUpdateAdapter<FavoriteProductsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR IGNORE `favorite_products` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteProductsEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorite_products";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FavoriteProductsEntity entity) {
    // A blocking write must not run inside a coroutine-based Room transaction; this check fails
    // before a new transaction is begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFavoriteProductsEntity.insertAndReturnId(entity);
      // Only reached when the insert did not throw; without this call endTransaction would roll
      // the row back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike, committing or rolling back depending on whether
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreStrategy(final FavoriteProductsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFavoriteProductsEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithAbortStrategy(final FavoriteProductsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFavoriteProductsEntity_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<FavoriteProductsEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception on any element also rolls back the
      // ones before it. The array holds one row id per element, in list order.
      final long[] _result = __insertionAdapterOfFavoriteProductsEntity.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteProductsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this void method discards; deleting an
      // absent id is not an error.
      __deletionAdapterOfFavoriteProductsEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FavoriteProductsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfFavoriteProductsEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateWithIgnoreStrategy(final FavoriteProductsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfFavoriteProductsEntity_1.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the try, so the release in finally always has a statement to give back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next deleteAll or deleteAllSuspend can reuse the same
      // compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object deleteAllSuspend(final Continuation<? super Unit> $completion) {
    // The true flag marks the callable as transactional for CoroutinesRoom; the body repeats
    // deleteAll but returns Unit to resume the coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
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
    }, $completion);
  }

  @Override
  public Single<List<FavoriteProductsEntity>> getAllFavoriteProducts() {
    final String _sql = "SELECT * FROM favorite_products";
    // No bind arguments; this query object is kept for the life of the Single so each subscription
    // can run it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<FavoriteProductsEntity>>() {
      @Override
      @NonNull
      public List<FavoriteProductsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The column is looked up by name because SELECT * does not fix the column order; if the
          // id column is missing, this throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<FavoriteProductsEntity> _result = new ArrayList<FavoriteProductsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteProductsEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new FavoriteProductsEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is finalized, because the Single
        // may be subscribed more than once.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Long>> getAllFavoriteProductsFlow() {
    final String _sql = "SELECT id FROM favorite_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable again whenever favorite_products is invalidated, so collectors get a
    // fresh id list after each committed change to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite_products"}, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // id is read at position 0, the only selected column; a NULL value would be added as a
            // null element rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllFavoriteProductsSuspend(
      final Continuation<? super List<FavoriteProductsEntity>> $completion) {
    final String _sql = "SELECT * FROM favorite_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the coroutine interrupt the running query, because the same signal is passed
    // to DBUtil.query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteProductsEntity>>() {
      @Override
      @NonNull
      public List<FavoriteProductsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FavoriteProductsEntity> _result = new ArrayList<FavoriteProductsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteProductsEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new FavoriteProductsEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Single and the Flow, this query runs only once, so it is released as soon
          // as the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Cursor rawQuery(final SupportSQLiteQuery query) {
    // Returns an open cursor outside any transaction; the caller owns it and must close it.
    return __db.query(query);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed, since the only stored column is a long.
    return Collections.emptyList();
  }
}
