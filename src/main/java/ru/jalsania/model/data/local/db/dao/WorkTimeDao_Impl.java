/*
 * Backs WorkTimeDao with SQL on the work_time table. The constructor prepares three insert
 * adapters (REPLACE, IGNORE, ABORT), a delete and two updates keyed on wt_id. Each DAO method runs
 * one of these adapters inside its own transaction on the shared __db. The key here is a String
 * that may be null, so every adapter binds it through a null check. rawQuery alone reads,
 * returning a Cursor from the database outside any transaction.
 */
package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.jalsania.model.data.local.db.entity.WorkTimeEntity;

@SuppressWarnings("unchecked")
public final class WorkTimeDao_Impl extends WorkTimeDao {
  private final RoomDatabase __db;

  /**
   * REPLACE form behind both insert overloads. A row that conflicts on a unique column is replaced
   * rather than raising an error.
   */
  private final EntityInsertionAdapter<WorkTimeEntity> __insertionAdapterOfWorkTimeEntity;

  /**
   * IGNORE form, used only by insertWithIgnoreStrategy.
   */
  private final EntityInsertionAdapter<WorkTimeEntity> __insertionAdapterOfWorkTimeEntity_1;

  /**
   * ABORT form, used only by insertWithAbortStrategy. A conflict throws and rolls back the
   * caller's transaction.
   */
  private final EntityInsertionAdapter<WorkTimeEntity> __insertionAdapterOfWorkTimeEntity_2;

  private final EntityDeletionOrUpdateAdapter<WorkTimeEntity> __deletionAdapterOfWorkTimeEntity;

  private final EntityDeletionOrUpdateAdapter<WorkTimeEntity> __updateAdapterOfWorkTimeEntity;

  private final EntityDeletionOrUpdateAdapter<WorkTimeEntity> __updateAdapterOfWorkTimeEntity_1;

  public WorkTimeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkTimeEntity = new EntityInsertionAdapter<WorkTimeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `work_time` (`wt_id`,`wt_day`,`wt_start_time`,`wt_end_time`,`wt_pharmacy_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkTimeEntity value) {
        // bindString does not take null, so a null id or day is written as SQL NULL. The three
        // numeric fields are bound as integers with no null check.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.day == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.day);
        }
        statement.bindLong(3, value.startTime);
        statement.bindLong(4, value.endTime);
        statement.bindLong(5, value.pharmacyId);
      }
    };
    this.__insertionAdapterOfWorkTimeEntity_1 = new EntityInsertionAdapter<WorkTimeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `work_time` (`wt_id`,`wt_day`,`wt_start_time`,`wt_end_time`,`wt_pharmacy_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkTimeEntity value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.day == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.day);
        }
        statement.bindLong(3, value.startTime);
        statement.bindLong(4, value.endTime);
        statement.bindLong(5, value.pharmacyId);
      }
    };
    this.__insertionAdapterOfWorkTimeEntity_2 = new EntityInsertionAdapter<WorkTimeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `work_time` (`wt_id`,`wt_day`,`wt_start_time`,`wt_end_time`,`wt_pharmacy_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkTimeEntity value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.day == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.day);
        }
        statement.bindLong(3, value.startTime);
        statement.bindLong(4, value.endTime);
        statement.bindLong(5, value.pharmacyId);
      }
    };
    this.__deletionAdapterOfWorkTimeEntity = new EntityDeletionOrUpdateAdapter<WorkTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on wt_id alone. A null id binds NULL, and since NULL = NULL is never true in
        // SQL, such an entity deletes nothing.
        return "DELETE FROM `work_time` WHERE `wt_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkTimeEntity value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfWorkTimeEntity = new EntityDeletionOrUpdateAdapter<WorkTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // wt_id is set and matched from the same value at positions 1 and 6, so the key stays as
        // it was while the other columns take the entity's values.
        return "UPDATE OR ABORT `work_time` SET `wt_id` = ?,`wt_day` = ?,`wt_start_time` = ?,`wt_end_time` = ?,`wt_pharmacy_id` = ? WHERE `wt_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkTimeEntity value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.day == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.day);
        }
        statement.bindLong(3, value.startTime);
        statement.bindLong(4, value.endTime);
        statement.bindLong(5, value.pharmacyId);
        // A null id here makes the WHERE clause match no row, so the update returns 0 without
        // error.
        if (value.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.id);
        }
      }
    };
    this.__updateAdapterOfWorkTimeEntity_1 = new EntityDeletionOrUpdateAdapter<WorkTimeEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `work_time` SET `wt_id` = ?,`wt_day` = ?,`wt_start_time` = ?,`wt_end_time` = ?,`wt_pharmacy_id` = ? WHERE `wt_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkTimeEntity value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.day == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.day);
        }
        statement.bindLong(3, value.startTime);
        statement.bindLong(4, value.endTime);
        statement.bindLong(5, value.pharmacyId);
        if (value.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.id);
        }
      }
    };
  }

  /**
   * Empty because each field maps directly to a String or an integer column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Cursor rawQuery(final SupportSQLiteQuery _query) {
    // Not wrapped in a transaction, and the caller must close the returned Cursor.
    return __db.query(_query);
  }

  @Override
  public void delete(final WorkTimeEntity workTime) {
    // Guards against running this blocking write while a suspending Room transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is discarded, so a missing row is not an error.
      __deletionAdapterOfWorkTimeEntity.handle(workTime);
      // Reached only if handle did not throw; otherwise endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final WorkTimeEntity workTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns SQLite's rowid for the row, not the String wt_id.
      long _result = __insertionAdapterOfWorkTimeEntity.insertAndReturnId(workTime);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithAbortStrategy(final WorkTimeEntity workTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a conflict the ABORT statement throws, so no id is returned and nothing is kept.
      long _result = __insertionAdapterOfWorkTimeEntity_2.insertAndReturnId(workTime);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreStrategy(final WorkTimeEntity workTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A skipped conflicting row gives -1.
      long _result = __insertionAdapterOfWorkTimeEntity_1.insertAndReturnId(workTime);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WorkTimeEntity workTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows changed: 1 when a row with this wt_id exists, else 0. A conflict caused by the new
      // values throws.
      int _total = __updateAdapterOfWorkTimeEntity.handle(workTime);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateWithIgnoreStrategy(final WorkTimeEntity workTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting update is skipped and counted as 0.
      int _total = __updateAdapterOfWorkTimeEntity_1.handle(workTime);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<WorkTimeEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted in one transaction, and ids come back in list order. An exception on
      // any row undoes the whole batch.
      long[] _result = __insertionAdapterOfWorkTimeEntity.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
