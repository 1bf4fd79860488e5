/*
 * Writes and reads the pharmacies_sync table, whose two numeric columns are id and last_time_sync,
 * and both reads target the row whose id is 1. The constructor builds six prepared-statement
 * adapters: three inserts (REPLACE, IGNORE, ABORT), one delete by id, and two updates (ABORT,
 * IGNORE). Each public write wraps one adapter call in its own transaction, committed only when
 * that call returns. The id-1 row is read either as an RxJava Maybe that runs the query on
 * subscription or as a Kotlin suspend call that Room runs with cancellation support; both map the
 * first cursor row to an entity and yield nothing when no row exists.
 */
package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import ru.jalsania.model.data.local.db.entity.PharmaciesSyncEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PharmacySyncDao_Impl extends PharmacySyncDao {
  private final RoomDatabase __db;

  // Suffixes pick the conflict strategy: the unsuffixed adapter is REPLACE, _1 is IGNORE and _2 is
  // ABORT.
  private final EntityInsertionAdapter<PharmaciesSyncEntity> __insertionAdapterOfPharmaciesSyncEntity;

  private final EntityInsertionAdapter<PharmaciesSyncEntity> __insertionAdapterOfPharmaciesSyncEntity_1;

  private final EntityInsertionAdapter<PharmaciesSyncEntity> __insertionAdapterOfPharmaciesSyncEntity_2;

  private final EntityDeletionOrUpdateAdapter<PharmaciesSyncEntity> __deletionAdapterOfPharmaciesSyncEntity;

  private final EntityDeletionOrUpdateAdapter<PharmaciesSyncEntity> __updateAdapterOfPharmaciesSyncEntity;

  private final EntityDeletionOrUpdateAdapter<PharmaciesSyncEntity> __updateAdapterOfPharmaciesSyncEntity_1;

  public PharmacySyncDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPharmaciesSyncEntity = new EntityInsertionAdapter<PharmaciesSyncEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both columns are bound with bindLong and have no null branch; with REPLACE, a row that
        // conflicts on a uniqueness constraint is removed first, so the write does not fail on it.
        return "INSERT OR REPLACE INTO `pharmacies_sync` (`id`,`last_time_sync`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PharmaciesSyncEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.lastSyncTime);
      }
    };
    this.__insertionAdapterOfPharmaciesSyncEntity_1 = new EntityInsertionAdapter<PharmaciesSyncEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With IGNORE, a conflicting insert is skipped and the returned row id is -1.
        return "INSERT OR IGNORE INTO `pharmacies_sync` (`id`,`last_time_sync`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PharmaciesSyncEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.lastSyncTime);
      }
    };
    this.__insertionAdapterOfPharmaciesSyncEntity_2 = new EntityInsertionAdapter<PharmaciesSyncEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With ABORT, a conflict throws, and the enclosing transaction in insertWithAbortStrategy
        // rolls back.
        return "INSERT OR ABORT INTO `pharmacies_sync` (`id`,`last_time_sync`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PharmaciesSyncEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.lastSyncTime);
      }
    };
    this.__deletionAdapterOfPharmaciesSyncEntity = new EntityDeletionOrUpdateAdapter<PharmaciesSyncEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `pharmacies_sync` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PharmaciesSyncEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPharmaciesSyncEntity = new EntityDeletionOrUpdateAdapter<PharmaciesSyncEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id fills both the SET list and the WHERE clause, so the row keeps its key and only
        // last_time_sync changes; for example, binding (1, 42, 1) sets last_time_sync to 42 on the
        // row whose id is 1.
        return "UPDATE OR ABORT `pharmacies_sync` SET `id` = ?,`last_time_sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PharmaciesSyncEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.lastSyncTime);
        stmt.bindLong(3, value.id);
      }
    };
    this.__updateAdapterOfPharmaciesSyncEntity_1 = new EntityDeletionOrUpdateAdapter<PharmaciesSyncEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // IGNORE reports 0 changed rows on a conflict instead of throwing.
        return "UPDATE OR IGNORE `pharmacies_sync` SET `id` = ?,`last_time_sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PharmaciesSyncEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.lastSyncTime);
        stmt.bindLong(3, value.id);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because both columns are plain numbers.
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public Maybe<PharmaciesSyncEntity> getLastTimeSync() {
    final String _sql = "SELECT * FROM pharmacies_sync WHERE id = 1";
    // acquire takes a statement from Room's shared pool, and 0 is its number of bind arguments,
    // since the key is written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query does not run here: MaybeFromCallable runs call() on each subscription, and a null
    // return makes the Maybe complete empty instead of emitting.
    return new MaybeFromCallable<>(new Callable<PharmaciesSyncEntity>() {
      @Override
      @Nullable
      public PharmaciesSyncEntity call() throws Exception {
        // Passing false asks for the cursor as the database returns it, with no in-memory copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_sync");
          final PharmaciesSyncEntity _result;
          // Only the first row is read; an empty result, such as a table with no row whose id is
          // 1, gives null.
          if (_cursor.moveToFirst()) {
            final PharmaciesSyncEntity _tmp;
            _tmp = new PharmaciesSyncEntity();
            _tmp.id = _cursor.getInt(_cursorIndexOfId);
            _tmp.lastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is finalized, so it
        // stays usable for every subscription to the same Maybe.
        _statement.release();
      }
    });
  }

  @Override
  @Nullable
  public Object getLastTimeSyncSuspend(
      final Continuation<? super PharmaciesSyncEntity> $completion) {
    final String _sql = "SELECT * FROM pharmacies_sync WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same signal goes to both execute and the query, so cancelling the coroutine can cancel a
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened; Room runs the callable off the caller's thread and
    // resumes the continuation with the entity or null, and the Object return type follows
    // Kotlin's convention for suspend functions seen from Java.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PharmaciesSyncEntity>() {
      @Override
      @Nullable
      public PharmaciesSyncEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_sync");
          final PharmaciesSyncEntity _result;
          if (_cursor.moveToFirst()) {
            final PharmaciesSyncEntity _tmp;
            _tmp = new PharmaciesSyncEntity();
            _tmp.id = _cursor.getInt(_cursorIndexOfId);
            _tmp.lastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Each call acquires its own statement, so the statement is returned to the pool right
          // after its single use, even if the query throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Cursor rawQuery(@NonNull final SupportSQLiteQuery query) {
    // Runs the caller's query with no transaction and no adapter; the caller owns the returned
    // cursor and must close it.
    return __db.query(query);
  }

  @Override
  public void delete(final PharmaciesSyncEntity entity) {
    // This is Room's guard against running this blocking write from a thread that is not part of
    // an open suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPharmaciesSyncEntity.handle(entity);
      // Success must be marked before endTransaction for the delete to commit; if handle throws,
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PharmaciesSyncEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPharmaciesSyncEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithAbortStrategy(final PharmaciesSyncEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter (_2), so a duplicate surfaces as an exception instead of replacing
      // the stored row.
      long _result = __insertionAdapterOfPharmaciesSyncEntity_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreStrategy(final PharmaciesSyncEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter (_1); a result of -1 means the existing row was kept and nothing
      // was written.
      long _result = __insertionAdapterOfPharmaciesSyncEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PharmaciesSyncEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of changed rows, which is 0 when no row has the entity's id.
      int _result = __updateAdapterOfPharmaciesSyncEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateWithIgnoreStrategy(final PharmaciesSyncEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE update adapter (_1), so a conflict yields 0, just as a missing row does.
      int _result = __updateAdapterOfPharmaciesSyncEntity_1.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<PharmaciesSyncEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written with REPLACE in one transaction, so one failure undoes them all;
      // the array holds one row id per entity in list order.
      long[] _result = __insertionAdapterOfPharmaciesSyncEntity.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
