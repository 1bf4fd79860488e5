/*
 * Room data-access implementation for the emailRequests table, which maps each row to an
 * EmailCodeRequestEntity with email, expiration, nextRequest and id. The constructor builds
 * reusable SQL adapters once: three insert adapters (replace, ignore, abort on conflict), one
 * delete-by-id adapter, two update-by-id adapters (abort, ignore) and one shared delete-by-id
 * statement. Blocking write methods run one adapter inside a transaction that is marked successful
 * only if the adapter returns without throwing. Reads by id or by email come in two forms: an
 * RxJava Single that fails with EmptyResultSetException when no row matches, and a coroutine form
 * that completes with null instead.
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import ru.jalsania.model.data.local.db.entity.EmailCodeRequestEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmailCodeRequestDao_Impl extends EmailCodeRequestDao {
  // Database that owns all the adapters below; every transaction in this class begins and ends on
  // it.
  private final RoomDatabase __db;

  // Insert adapter with REPLACE on conflict, used by both insert overloads.
  private final EntityInsertionAdapter<EmailCodeRequestEntity> __insertionAdapterOfEmailCodeRequestEntity;

  // Insert adapter with IGNORE on conflict, used by insertEmailCodeRequest and
  // insertWithIgnoreStrategy.
  private final EntityInsertionAdapter<EmailCodeRequestEntity> __insertionAdapterOfEmailCodeRequestEntity_1;

  // Insert adapter with ABORT on conflict, used only by insertWithAbortStrategy.
  private final EntityInsertionAdapter<EmailCodeRequestEntity> __insertionAdapterOfEmailCodeRequestEntity_2;

  // Deletes the row whose id equals the entity's id; the other fields are not bound.
  private final EntityDeletionOrUpdateAdapter<EmailCodeRequestEntity> __deletionAdapterOfEmailCodeRequestEntity;

  // Update adapter with ABORT on conflict, used by update.
  private final EntityDeletionOrUpdateAdapter<EmailCodeRequestEntity> __updateAdapterOfEmailCodeRequestEntity;

  // Update adapter with IGNORE on conflict, used by updateEmailCodeRequest and
  // updateWithIgnoreStrategy.
  private final EntityDeletionOrUpdateAdapter<EmailCodeRequestEntity> __updateAdapterOfEmailCodeRequestEntity_1;

  // Shared compiled delete statement; acquire and release must be paired so later calls can reuse
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEmailCodeRequestById;

  // Only builds adapter objects; SQL is compiled lazily when each adapter is first used, so
  // construction does no database work.
  public EmailCodeRequestDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmailCodeRequestEntity = new EntityInsertionAdapter<EmailCodeRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 never writes
        // the literal key 0. On a conflict, OR REPLACE deletes the conflicting row and inserts
        // this one in its place.
        return "INSERT OR REPLACE INTO `emailRequests` (`email`,`expiration`,`nextRequest`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EmailCodeRequestEntity entity) {
        // Each nullable string field is bound as SQL NULL when null, because bindString cannot
        // take null; the same pattern repeats in every adapter below.
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
        if (entity.getExpiration() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExpiration());
        }
        if (entity.getNextRequest() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNextRequest());
        }
        // The id is a primitive, so it is always bound as a number and has no null branch.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertionAdapterOfEmailCodeRequestEntity_1 = new EntityInsertionAdapter<EmailCodeRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE a conflicting row is skipped without an error, and insertAndReturnId then
        // yields -1 rather than a row id.
        return "INSERT OR IGNORE INTO `emailRequests` (`email`,`expiration`,`nextRequest`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EmailCodeRequestEntity entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
        if (entity.getExpiration() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExpiration());
        }
        if (entity.getNextRequest() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNextRequest());
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertionAdapterOfEmailCodeRequestEntity_2 = new EntityInsertionAdapter<EmailCodeRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a conflict undoes this statement and throws SQLiteConstraintException,
        // which then leaves the surrounding transaction without setTransactionSuccessful.
        return "INSERT OR ABORT INTO `emailRequests` (`email`,`expiration`,`nextRequest`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EmailCodeRequestEntity entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
        if (entity.getExpiration() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExpiration());
        }
        if (entity.getNextRequest() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNextRequest());
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__deletionAdapterOfEmailCodeRequestEntity = new EntityDeletionOrUpdateAdapter<EmailCodeRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone; an entity whose id matches no row deletes nothing.
        return "DELETE FROM `emailRequests` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EmailCodeRequestEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEmailCodeRequestEntity = new EntityDeletionOrUpdateAdapter<EmailCodeRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once in SET and once in WHERE. Both receive the same value, so the
        // key is rewritten to itself and only the other three columns change.
        return "UPDATE OR ABORT `emailRequests` SET `email` = ?,`expiration` = ?,`nextRequest` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EmailCodeRequestEntity entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
        if (entity.getExpiration() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExpiration());
        }
        if (entity.getNextRequest() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNextRequest());
        }
        // Parameters 4 and 5 are the SET id and the WHERE id. For an entity with id 7, the
        // statement becomes SET ... id = 7 WHERE id = 7.
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__updateAdapterOfEmailCodeRequestEntity_1 = new EntityDeletionOrUpdateAdapter<EmailCodeRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose update would break a constraint; handle then counts it as
        // unchanged.
        return "UPDATE OR IGNORE `emailRequests` SET `email` = ?,`expiration` = ?,`nextRequest` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EmailCodeRequestEntity entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
        if (entity.getExpiration() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExpiration());
        }
        if (entity.getNextRequest() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNextRequest());
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteEmailCodeRequestById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the delete adapter, but keyed by a bare int so callers need no entity.
        final String _query = "DELETE FROM emailRequests WHERE id = ?";
        return _query;
      }
    };
  }

  // Uses the IGNORE insert adapter rather than REPLACE, so an existing conflicting row is kept
  // unchanged and the result is discarded.
  @Override
  public void insertEmailCodeRequest(final EmailCodeRequestEntity codeRequest) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws IllegalStateException if so.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmailCodeRequestEntity_1.insert(codeRequest);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful ran; an exception from
      // the adapter rolls the insert back.
      __db.endTransaction();
    }
  }

  // Same statement as updateWithIgnoreStrategy, but the count of changed rows is dropped.
  @Override
  public void updateEmailCodeRequest(final EmailCodeRequestEntity codeRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEmailCodeRequestEntity_1.handle(codeRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes at most the one row with this id; an unknown id leaves the table unchanged and raises
  // no error.
  @Override
  public void deleteEmailCodeRequestById(final int requestId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts; the statement stays acquired until the
    // finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmailCodeRequestById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, requestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and in finally, so the shared statement is returned
      // even when the delete throws.
      __preparedStmtOfDeleteEmailCodeRequestById.release(_stmt);
    }
  }

  // Deferred read: the query is bound now but runs only when the Single is subscribed. It emits
  // the row or fails with EmptyResultSetException.
  @Override
  public Single<EmailCodeRequestEntity> getEmailCodeRequestById(final int codeId) {
    final String _sql = "SELECT * FROM emailRequests WHERE id = ?";
    // RoomSQLiteQuery instances are pooled; this one is held for the life of the Callable and
    // released in finalize, not after each run, so every subscription can re-run it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, codeId);
    return RxRoom.createSingle(new Callable<EmailCodeRequestEntity>() {
      @Override
      public EmailCodeRequestEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // The final false means no CancellationSignal is passed, so an Rx read cannot be
          // cancelled at the SQLite level.
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Column positions are looked up by name, and the lookup throws if a column is missing
            // from the result, so a schema without one of these four columns fails here.
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
            final int _cursorIndexOfNextRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRequest");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final EmailCodeRequestEntity _result;
            // Only the first row is read; id is the match key, so at most one row is expected.
            if (_cursor.moveToFirst()) {
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpExpiration;
              if (_cursor.isNull(_cursorIndexOfExpiration)) {
                _tmpExpiration = null;
              } else {
                _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
              }
              final String _tmpNextRequest;
              if (_cursor.isNull(_cursorIndexOfNextRequest)) {
                _tmpNextRequest = null;
              } else {
                _tmpNextRequest = _cursor.getString(_cursorIndexOfNextRequest);
              }
              // The constructor takes the three text fields, and id is set afterwards, which is
              // why setId follows directly.
              _result = new EmailCodeRequestEntity(_tmpEmail,_tmpExpiration,_tmpNextRequest);
              _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
              _result = null;
            }
            // An empty cursor becomes an error signal on the Single rather than a null emission,
            // because a Single cannot emit null.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Marked successful only after a row is found; the throw above skips this line, so
            // endTransaction rolls back the read-only transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs only when the Callable is garbage collected, which returns the pooled query; until
      // then the bound statement stays usable for repeat subscriptions.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Coroutine form of the id lookup. Unlike the Single, it completes with null when no row matches
  // instead of throwing.
  @Override
  public Object getEmailCodeRequestByIdSuspend(final int codeId,
      final Continuation<? super EmailCodeRequestEntity> $completion) {
    final String _sql = "SELECT * FROM emailRequests WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, codeId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true argument asks CoroutinesRoom to run in a transaction; cancelling the coroutine
    // fires the CancellationSignal so the running query can stop.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<EmailCodeRequestEntity>() {
      @Override
      public EmailCodeRequestEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // The signal reaches the cursor query, so cancellation can interrupt reading rows.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
            final int _cursorIndexOfNextRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRequest");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final EmailCodeRequestEntity _result;
            if (_cursor.moveToFirst()) {
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpExpiration;
              if (_cursor.isNull(_cursorIndexOfExpiration)) {
                _tmpExpiration = null;
              } else {
                _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
              }
              final String _tmpNextRequest;
              if (_cursor.isNull(_cursorIndexOfNextRequest)) {
                _tmpNextRequest = null;
              } else {
                _tmpNextRequest = _cursor.getString(_cursorIndexOfNextRequest);
              }
              _result = new EmailCodeRequestEntity(_tmpEmail,_tmpExpiration,_tmpNextRequest);
              _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
              _result = null;
            }
            // Reached with a null result too, so an empty lookup still commits normally and
            // returns null to the caller.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query is released after a single run, so this Callable must not be executed a
            // second time.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Single<EmailCodeRequestEntity> getEmailCodeRequestByEmail(final String email) {
    // The email must match exactly. Among several matches, ORDER BY ROWID with LIMIT 1 returns
    // the earliest stored row.
    final String _sql = "SELECT * FROM emailRequests WHERE email = ?  ORDER BY ROWID ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null email binds NULL, and `= NULL` never matches. This variant then throws
    // EmptyResultSetException.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // Like getEmailCodeRequestById, the statement is bound once and re-run on each subscription
    // until finalize releases it.
    return RxRoom.createSingle(new Callable<EmailCodeRequestEntity>() {
      @Override
      public EmailCodeRequestEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
            final int _cursorIndexOfNextRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRequest");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final EmailCodeRequestEntity _result;
            if (_cursor.moveToFirst()) {
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpExpiration;
              if (_cursor.isNull(_cursorIndexOfExpiration)) {
                _tmpExpiration = null;
              } else {
                _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
              }
              final String _tmpNextRequest;
              if (_cursor.isNull(_cursorIndexOfNextRequest)) {
                _tmpNextRequest = null;
              } else {
                _tmpNextRequest = _cursor.getString(_cursorIndexOfNextRequest);
              }
              _result = new EmailCodeRequestEntity(_tmpEmail,_tmpExpiration,_tmpNextRequest);
              _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
              _result = null;
            }
            // Also reached for a null email, since that binds NULL and no row can match.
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

      // Same deferred release as the id variant: the pooled query lives until this Callable is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend version of the email lookup: same SQL and binding as the Single form, but a missing
  // row gives null rather than an error.
  @Override
  public Object getEmailCodeRequestByEmailSuspend(final String email,
      final Continuation<? super EmailCodeRequestEntity> $completion) {
    final String _sql = "SELECT * FROM emailRequests WHERE email = ?  ORDER BY ROWID ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null email binds NULL, which matches no row, so the coroutine completes with null.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<EmailCodeRequestEntity>() {
      @Override
      public EmailCodeRequestEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
            final int _cursorIndexOfNextRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRequest");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final EmailCodeRequestEntity _result;
            if (_cursor.moveToFirst()) {
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpExpiration;
              if (_cursor.isNull(_cursorIndexOfExpiration)) {
                _tmpExpiration = null;
              } else {
                _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
              }
              final String _tmpNextRequest;
              if (_cursor.isNull(_cursorIndexOfNextRequest)) {
                _tmpNextRequest = null;
              } else {
                _tmpNextRequest = _cursor.getString(_cursorIndexOfNextRequest);
              }
              _result = new EmailCodeRequestEntity(_tmpEmail,_tmpExpiration,_tmpNextRequest);
              _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
              _result = null;
            }
            // Commits with either a found entity or null; no exception is raised for an empty
            // result.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs an arbitrary query outside any transaction and returns the open Cursor; the caller owns
  // it and must close it.
  @Override
  public Cursor rawQuery(final SupportSQLiteQuery query) {
    return __db.query(query);
  }

  // REPLACE insert that returns the new row id; a conflicting row is removed first and the new row
  // takes its place.
  @Override
  public long insert(final EmailCodeRequestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite row id of the inserted row; for an entity with id 0
      // that is the key chosen by the database.
      final long _result = __insertionAdapterOfEmailCodeRequestEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so an exception on any element rolls back the
  // elements already inserted.
  @Override
  public long[] insert(final List<EmailCodeRequestEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array follows the list order: element i holds the row id for entity i. An
      // empty list gives an empty array.
      final long[] _result = __insertionAdapterOfEmailCodeRequestEntity.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when a conflict causes the row to be skipped.
  @Override
  public long insertWithIgnoreStrategy(final EmailCodeRequestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter as insertEmailCodeRequest; only the returned id differs between the two
      // methods.
      final long _result = __insertionAdapterOfEmailCodeRequestEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A conflict throws instead of returning; callers must handle SQLiteConstraintException.
  @Override
  public long insertWithAbortStrategy(final EmailCodeRequestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On success this is the new row id, as in the other insert methods.
      final long _result = __insertionAdapterOfEmailCodeRequestEntity_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Delete by the entity's id; the number of deleted rows is discarded, so a missing row goes
  // unnoticed.
  @Override
  public void delete(final EmailCodeRequestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the id, so the other fields of the entity may differ from the stored
      // row.
      __deletionAdapterOfEmailCodeRequestEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with this id exists, 0 otherwise. A
  // constraint conflict throws.
  @Override
  public int update(final EmailCodeRequestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once and returns its changed-row count.
      int _total = __updateAdapterOfEmailCodeRequestEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Like update, but a constraint conflict leaves the row as it was and returns 0 instead of
  // throwing.
  @Override
  public int updateWithIgnoreStrategy(final EmailCodeRequestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter as updateEmailCodeRequest; here the count is returned to the caller.
      int _total = __updateAdapterOfEmailCodeRequestEntity_1.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The entity has only strings and an int, so Room needs no type converters and the list is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
