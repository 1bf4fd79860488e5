/*
 * Stores MetroEntity rows in the metro table through prepared-statement adapters, one for each
 * conflict strategy, each built once in the constructor and bound field by field on every call.
 * Every public write follows one pattern: check that no suspending transaction is in the way, open
 * a transaction, run one adapter, mark success, and end the transaction in finally, so a thrown
 * exception rolls the write back. Inserts return SQLite row ids and updates return counts of
 * changed rows, while rawQuery bypasses both adapters and transactions.
 */
package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.jalsania.model.data.local.db.entity.MetroEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MetroDao_Impl extends MetroDao {
  // Shared database handle; every adapter is built on it and every write opens its transaction
  // here.
  private final RoomDatabase __db;

  // The insert adapters differ only in their conflict clause: this one uses REPLACE, the _1
  // variant IGNORE and the _2 variant ABORT, and all bind the same four columns in the same order.
  private final EntityInsertionAdapter<MetroEntity> __insertionAdapterOfMetroEntity;

  private final EntityInsertionAdapter<MetroEntity> __insertionAdapterOfMetroEntity_1;

  private final EntityInsertionAdapter<MetroEntity> __insertionAdapterOfMetroEntity_2;

  private final EntityDeletionOrUpdateAdapter<MetroEntity> __deletionAdapterOfMetroEntity;

  // This update adapter aborts on a constraint conflict; the _1 variant ignores the conflict and
  // leaves the row as it was.
  private final EntityDeletionOrUpdateAdapter<MetroEntity> __updateAdapterOfMetroEntity;

  private final EntityDeletionOrUpdateAdapter<MetroEntity> __updateAdapterOfMetroEntity_1;

  public MetroDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetroEntity = new EntityInsertionAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With REPLACE, an existing row that breaks a uniqueness constraint is removed before the
        // new row is written, so the call does not fail on such a conflict.
        return "INSERT OR REPLACE INTO `metro` (`metro_id`,`metro_name`,`metro_color`,`metro_name_search`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MetroEntity value) {
        // Placeholders are 1-based and follow the column list, with id at 1, name at 2, color at 3
        // and nameSearch at 4; id goes through bindLong with no null check, while each string
        // field becomes SQL NULL when it is null.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameSearch);
        }
      }
    };
    this.__insertionAdapterOfMetroEntity_1 = new EntityInsertionAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With IGNORE, a conflicting row is skipped silently and insertAndReturnId yields -1
        // instead of a row id, so a caller can tell a skip from a write.
        return "INSERT OR IGNORE INTO `metro` (`metro_id`,`metro_name`,`metro_color`,`metro_name_search`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MetroEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameSearch);
        }
      }
    };
    this.__insertionAdapterOfMetroEntity_2 = new EntityInsertionAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With ABORT, a conflict throws a constraint exception, which propagates out of
        // insertWithAbortStrategy and rolls its transaction back, because success was never
        // marked.
        return "INSERT OR ABORT INTO `metro` (`metro_id`,`metro_name`,`metro_color`,`metro_name_search`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MetroEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameSearch);
        }
      }
    };
    this.__deletionAdapterOfMetroEntity = new EntityDeletionOrUpdateAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound, so an entity whose id matches no row deletes nothing and raises
        // no error.
        return "DELETE FROM `metro` WHERE `metro_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MetroEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfMetroEntity = new EntityDeletionOrUpdateAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound both as the new value and in the WHERE clause at parameter 5, so an
        // update rewrites the other columns but never moves a row to a different key; the result
        // is 0 when no row has that id.
        return "UPDATE OR ABORT `metro` SET `metro_id` = ?,`metro_name` = ?,`metro_color` = ?,`metro_name_search` = ? WHERE `metro_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MetroEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameSearch);
        }
        stmt.bindLong(5, value.id);
      }
    };
    this.__updateAdapterOfMetroEntity_1 = new EntityDeletionOrUpdateAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `metro` SET `metro_id` = ?,`metro_name` = ?,`metro_color` = ?,`metro_name_search` = ? WHERE `metro_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MetroEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color);
        }
        if (value.nameSearch == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameSearch);
        }
        stmt.bindLong(5, value.id);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public Cursor rawQuery(@NonNull final SupportSQLiteQuery query) {
    // Runs the caller's query with no transaction and no adapter; the returned cursor is open, and
    // the caller must close it.
    return __db.query(query);
  }

  @Override
  public void delete(final MetroEntity entity) {
    // This is Room's guard against running this blocking write from a thread that is not part of
    // an open suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMetroEntity.handle(entity);
      // Marking success before endTransaction is what commits the delete; if handle throws, this
      // line is skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final MetroEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMetroEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithAbortStrategy(final MetroEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter (_2), so a conflict surfaces as an exception rather than as a
      // replaced or skipped row.
      long _result = __insertionAdapterOfMetroEntity_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreStrategy(final MetroEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter (_1); a result of -1 means the row was not inserted.
      long _result = __insertionAdapterOfMetroEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MetroEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT update adapter; the returned count is 0 when no row matched the entity's
      // id.
      int _result = __updateAdapterOfMetroEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateWithIgnoreStrategy(final MetroEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE update adapter (_1), so a conflicting update returns 0, just as a missing
      // row does.
      int _result = __updateAdapterOfMetroEntity_1.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<MetroEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity goes through the REPLACE adapter inside one transaction, so a failure on any
      // of them rolls back all the earlier inserts; the array holds one row id per entity in list
      // order, and an empty list yields an empty array.
      long[] _result = __insertionAdapterOfMetroEntity.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
