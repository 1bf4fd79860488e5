/*
 * Stores and reads banner display records in the `jet_banners` SQLite table through Room: each row
 * holds an id, show limits, show counters and a received timestamp. The constructor builds every
 * insert, update and delete adapter and shared statement once for the given database. Each DAO
 * method then runs one of them inside its own transaction and always ends that transaction in a
 * finally block. Blocking methods run directly on the caller's thread, while methods taking a
 * Continuation wrap the same work in a Callable for CoroutinesRoom.execute so they run as suspend
 * calls. Reads map cursor columns back into JetBannersEntity by column name.
 */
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.jalsania.model.data.local.db.entity.JetBannersEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JetBannersDao_Impl implements JetBannersDao {
  // Database that every adapter and shared statement below is bound to; all transactions in this
  // class are opened and ended on it.
  private final RoomDatabase __db;

  // REPLACE conflict strategy: if a row already has the same id, SQLite removes it and writes the
  // new values. Both insert overloads use this adapter.
  private final EntityInsertionAdapter<JetBannersEntity> __insertionAdapterOfJetBannersEntity;

  // IGNORE strategy: on an id conflict the existing row is kept unchanged and no row is inserted,
  // so insertAndReturnId yields -1 instead of a row id.
  private final EntityInsertionAdapter<JetBannersEntity> __insertionAdapterOfJetBannersEntity_1;

  // ABORT strategy: a conflict throws, the transaction is never marked successful, and nothing
  // from that call is committed.
  private final EntityInsertionAdapter<JetBannersEntity> __insertionAdapterOfJetBannersEntity_2;

  // Matches rows by id alone, so the other fields of the entity passed in play no part in which
  // row is deleted.
  private final EntityDeletionOrUpdateAdapter<JetBannersEntity> __deletionAdapterOfJetBannersEntity;

  // UPDATE OR ABORT variant used by update; a constraint failure throws instead of being skipped.
  private final EntityDeletionOrUpdateAdapter<JetBannersEntity> __updateAdapterOfJetBannersEntity;

  // UPDATE OR IGNORE variant: a row whose update would break a constraint is left as it is and is
  // not counted in the returned total.
  private final EntityDeletionOrUpdateAdapter<JetBannersEntity> __updateAdapterOfJetBannersEntity_1;

  // Shared statements are compiled once and then reused. Every acquire must be paired with a
  // release so the cached statement can be used by the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfIncrementShowCountAndSessionShowCount;

  private final SharedSQLiteStatement __preparedStmtOfResetSessionShownCount;

  public JetBannersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJetBannersEntity = new EntityInsertionAdapter<JetBannersEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here must line up with bind indices 1 to 6 in bind below; reordering one
        // side without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `jet_banners` (`id`,`total_to_show`,`show_count`,`max_session_show_count`,`session_show_count`,`received_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, JetBannersEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTotalToShow());
        statement.bindLong(3, value.getShowCount());
        statement.bindLong(4, value.getMaxSessionShowCount());
        statement.bindLong(5, value.getSessionShowCount());
        statement.bindLong(6, value.getReceivedDate());
      }
    };
    this.__insertionAdapterOfJetBannersEntity_1 = new EntityInsertionAdapter<JetBannersEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `jet_banners` (`id`,`total_to_show`,`show_count`,`max_session_show_count`,`session_show_count`,`received_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, JetBannersEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTotalToShow());
        statement.bindLong(3, value.getShowCount());
        statement.bindLong(4, value.getMaxSessionShowCount());
        statement.bindLong(5, value.getSessionShowCount());
        statement.bindLong(6, value.getReceivedDate());
      }
    };
    this.__insertionAdapterOfJetBannersEntity_2 = new EntityInsertionAdapter<JetBannersEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `jet_banners` (`id`,`total_to_show`,`show_count`,`max_session_show_count`,`session_show_count`,`received_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, JetBannersEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTotalToShow());
        statement.bindLong(3, value.getShowCount());
        statement.bindLong(4, value.getMaxSessionShowCount());
        statement.bindLong(5, value.getSessionShowCount());
        statement.bindLong(6, value.getReceivedDate());
      }
    };
    this.__deletionAdapterOfJetBannersEntity = new EntityDeletionOrUpdateAdapter<JetBannersEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `jet_banners` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, JetBannersEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfJetBannersEntity = new EntityDeletionOrUpdateAdapter<JetBannersEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `jet_banners` SET `id` = ?,`total_to_show` = ?,`show_count` = ?,`max_session_show_count` = ?,`session_show_count` = ?,`received_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, JetBannersEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTotalToShow());
        statement.bindLong(3, value.getShowCount());
        statement.bindLong(4, value.getMaxSessionShowCount());
        statement.bindLong(5, value.getSessionShowCount());
        statement.bindLong(6, value.getReceivedDate());
        // Index 7 fills the WHERE clause with the same id as index 1, so an update can only
        // rewrite the row it found and can never move a row to a new id.
        statement.bindLong(7, value.getId());
      }
    };
    this.__updateAdapterOfJetBannersEntity_1 = new EntityDeletionOrUpdateAdapter<JetBannersEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `jet_banners` SET `id` = ?,`total_to_show` = ?,`show_count` = ?,`max_session_show_count` = ?,`session_show_count` = ?,`received_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, JetBannersEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTotalToShow());
        statement.bindLong(3, value.getShowCount());
        statement.bindLong(4, value.getMaxSessionShowCount());
        statement.bindLong(5, value.getSessionShowCount());
        statement.bindLong(6, value.getReceivedDate());
        statement.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strictly less than. With expirationTime 1000, a row received at 999 is
        // deleted and a row received at 1000 is kept.
        final String _query = "DELETE FROM jet_banners WHERE received_date < ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementShowCountAndSessionShowCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both counters rise by one in a single statement. An id with no matching row changes
        // nothing and raises no error.
        final String _query = "UPDATE jet_banners SET show_count = show_count + 1, session_show_count = session_show_count + 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetSessionShownCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row's session counter returns to 0 while the lifetime
        // show_count is kept.
        final String _query = "UPDATE jet_banners SET session_show_count = 0";
        return _query;
      }
    };
  }

  // Empty because every column maps to a plain long or int, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final JetBannersEntity banner) {
    // Guards against calling this blocking method from inside a suspending Room transaction. The
    // begin, mark-successful, end sequence then commits only when the insert returns without
    // throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; under REPLACE this is the new row id even
      // when an older row was replaced.
      long _result = __insertionAdapterOfJetBannersEntity.insertAndReturnId(banner);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<JetBannersEntity> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a throw partway through commits none of
      // it. The returned ids follow the order of the input list.
      long[] _result = __insertionAdapterOfJetBannersEntity.insertAndReturnIdsArray(banners);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreStrategy(final JetBannersEntity banner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives -1 when a banner with this id already exists, leaving the stored counters untouched.
      long _result = __insertionAdapterOfJetBannersEntity_1.insertAndReturnId(banner);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithAbortStrategy(final JetBannersEntity banner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate id throws here, and the finally block ends the transaction without committing.
      long _result = __insertionAdapterOfJetBannersEntity_2.insertAndReturnId(banner);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final JetBannersEntity banner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is not returned, so deleting an id that is not stored is a
      // silent no-op.
      __deletionAdapterOfJetBannersEntity.handle(banner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final JetBannersEntity banner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed: 1 when the id exists, 0 when it does not.
      int _total = __updateAdapterOfJetBannersEntity.handle(banner);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateWithIgnoreStrategy(final JetBannersEntity banner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfJetBannersEntity_1.handle(banner);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteOlderThan(final long expirationTime,
      final Continuation<? super Unit> continuation) {
    // The true argument has CoroutinesRoom run the Callable as a write inside a transaction. The
    // suspend caller resumes with Unit once it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. It is released in
        // finally after endTransaction, so it goes back to the shared slot even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
        _stmt.bindLong(1, expirationTime);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOlderThan.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteOlderThanRx(final long expirationTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    _stmt.bindLong(1, expirationTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public Object incrementShowCountAndSessionShowCount(final long bannerId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, execute and release pattern as deleteOlderThan, here bumping both
        // counters for one banner id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementShowCountAndSessionShowCount.acquire();
        _stmt.bindLong(1, bannerId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfIncrementShowCountAndSessionShowCount.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object resetSessionShownCount(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments are bound because the reset statement has no placeholders and touches all
        // rows.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetSessionShownCount.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetSessionShownCount.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getBannerById(final long id, final Continuation<? super JetBannersEntity> continuation) {
    final String _sql = "SELECT * FROM jet_banners WHERE id = ?";
    // The pooled query is acquired with one argument slot for the id. It is released in the
    // finally block only after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Cancelling the calling coroutine signals this object, which aborts the running query instead
    // of letting it finish.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs the read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<JetBannersEntity>() {
      @Override
      public JetBannersEntity call() throws Exception {
        // The false argument returns the cursor directly without copying it into memory; it is
        // closed in finally on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column indices are looked up by name, so SELECT * works whatever the table's column
          // order. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTotalToShow = CursorUtil.getColumnIndexOrThrow(_cursor, "total_to_show");
          final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "show_count");
          final int _cursorIndexOfMaxSessionShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_session_show_count");
          final int _cursorIndexOfSessionShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "session_show_count");
          final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "received_date");
          final JetBannersEntity _result;
          // Only the first row is read. An empty result makes the suspend call resume with null,
          // so callers must handle a missing banner.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTotalToShow;
            _tmpTotalToShow = _cursor.getInt(_cursorIndexOfTotalToShow);
            final int _tmpShowCount;
            _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
            final int _tmpMaxSessionShowCount;
            _tmpMaxSessionShowCount = _cursor.getInt(_cursorIndexOfMaxSessionShowCount);
            final int _tmpSessionShowCount;
            _tmpSessionShowCount = _cursor.getInt(_cursorIndexOfSessionShowCount);
            final long _tmpReceivedDate;
            _tmpReceivedDate = _cursor.getLong(_cursorIndexOfReceivedDate);
            _result = new JetBannersEntity(_tmpId,_tmpTotalToShow,_tmpShowCount,_tmpMaxSessionShowCount,_tmpSessionShowCount,_tmpReceivedDate);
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

  @Override
  public Object getAllBanners(final Continuation<? super List<JetBannersEntity>> continuation) {
    // Selects every row with no filter or ordering, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * "
            + " FROM jet_banners";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<JetBannersEntity>>() {
      @Override
      public List<JetBannersEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTotalToShow = CursorUtil.getColumnIndexOrThrow(_cursor, "total_to_show");
          final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "show_count");
          final int _cursorIndexOfMaxSessionShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_session_show_count");
          final int _cursorIndexOfSessionShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "session_show_count");
          final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "received_date");
          // The list is pre-sized from the row count. An empty table yields an empty list, never
          // null.
          final List<JetBannersEntity> _result = new ArrayList<JetBannersEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JetBannersEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTotalToShow;
            _tmpTotalToShow = _cursor.getInt(_cursorIndexOfTotalToShow);
            final int _tmpShowCount;
            _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
            final int _tmpMaxSessionShowCount;
            _tmpMaxSessionShowCount = _cursor.getInt(_cursorIndexOfMaxSessionShowCount);
            final int _tmpSessionShowCount;
            _tmpSessionShowCount = _cursor.getInt(_cursorIndexOfSessionShowCount);
            final long _tmpReceivedDate;
            _tmpReceivedDate = _cursor.getLong(_cursorIndexOfReceivedDate);
            // Constructor arguments follow the column order used by the insert adapters: id,
            // totalToShow, showCount, maxSessionShowCount, sessionShowCount, receivedDate.
            _item = new JetBannersEntity(_tmpId,_tmpTotalToShow,_tmpShowCount,_tmpMaxSessionShowCount,_tmpSessionShowCount,_tmpReceivedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Cursor rawQuery(final SupportSQLiteQuery query) {
    // The query goes straight to the database with no transaction, mapping or closing. The caller
    // owns the returned cursor and must close it.
    final Cursor _result = __db.query(query);
    return _result;
  }
}
