/*
 * Implements the region DAO on Room. The constructor builds one statement adapter for each write
 * form: three insert conflict modes, a delete keyed on crw_region_id, and two update conflict
 * modes. Each DAO method picks one adapter and runs it inside its own transaction on the shared
 * __db. Every adapter binds RegionEntity fields to the ? placeholders in column order. rawQuery is
 * the only read path, and it hands back a Cursor straight from the database.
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

import ru.jalsania.model.data.local.db.entity.RegionEntity;

@SuppressWarnings("unchecked")
public final class RegionDao_Impl extends RegionDao {
  private final RoomDatabase __db;

  /**
   * REPLACE form, used by both insert overloads. A row that conflicts on a unique column is
   * removed and rewritten with the new values instead of raising an error.
   */
  private final EntityInsertionAdapter<RegionEntity> __insertionAdapterOfRegionEntity;

  /**
   * IGNORE form, used only by insertWithIgnoreStrategy. A conflicting row is skipped silently.
   */
  private final EntityInsertionAdapter<RegionEntity> __insertionAdapterOfRegionEntity_1;

  /**
   * ABORT form, used only by insertWithAbortStrategy. A conflict throws, and the calling method's
   * transaction is then rolled back.
   */
  private final EntityInsertionAdapter<RegionEntity> __insertionAdapterOfRegionEntity_2;

  /**
   * Matches on crw_region_id alone, so only id is bound and the name fields play no part in which
   * row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<RegionEntity> __deletionAdapterOfRegionEntity;

  /**
   * Backs update; a conflict raised by the new values throws.
   */
  private final EntityDeletionOrUpdateAdapter<RegionEntity> __updateAdapterOfRegionEntity;

  /**
   * Backs updateWithIgnoreStrategy; a conflicting row is skipped and not counted.
   */
  private final EntityDeletionOrUpdateAdapter<RegionEntity> __updateAdapterOfRegionEntity_1;

  public RegionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionEntity = new EntityInsertionAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `region` (`crw_region_id`,`crw_region_name`,`crw_region_name_search`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RegionEntity value) {
        // id has no null branch and is always bound as an integer. bindString does not take null,
        // so the two String fields go through bindNull when empty of a value.
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.nameSearch);
        }
      }
    };
    this.__insertionAdapterOfRegionEntity_1 = new EntityInsertionAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `region` (`crw_region_id`,`crw_region_name`,`crw_region_name_search`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RegionEntity value) {
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.nameSearch);
        }
      }
    };
    this.__insertionAdapterOfRegionEntity_2 = new EntityInsertionAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `region` (`crw_region_id`,`crw_region_name`,`crw_region_name_search`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RegionEntity value) {
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.nameSearch);
        }
      }
    };
    this.__deletionAdapterOfRegionEntity = new EntityDeletionOrUpdateAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `region` WHERE `crw_region_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RegionEntity value) {
        statement.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRegionEntity = new EntityDeletionOrUpdateAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        // crw_region_id is both set and matched, bound from the same value at positions 1 and 4,
        // so the key never changes. For example, an entity with id 7 rewrites only row 7, and the
        // update returns 0 if no such row exists.
        return "UPDATE OR ABORT `region` SET `crw_region_id` = ?,`crw_region_name` = ?,`crw_region_name_search` = ? WHERE `crw_region_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RegionEntity value) {
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.nameSearch);
        }
        statement.bindLong(4, value.id);
      }
    };
    this.__updateAdapterOfRegionEntity_1 = new EntityDeletionOrUpdateAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `region` SET `crw_region_id` = ?,`crw_region_name` = ?,`crw_region_name_search` = ? WHERE `crw_region_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RegionEntity value) {
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        if (value.nameSearch == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.nameSearch);
        }
        statement.bindLong(4, value.id);
      }
    };
  }

  /**
   * Empty because every bound field is a long or a String, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Cursor rawQuery(final SupportSQLiteQuery _query) {
    // Runs outside any transaction, and the caller must close the returned Cursor.
    return __db.query(_query);
  }

  @Override
  public void delete(final RegionEntity region) {
    // Room's check that this blocking write is not made while a suspending transaction is active
    // on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped, so deleting an absent region is not an error.
      __deletionAdapterOfRegionEntity.handle(region);
      // Reached only when handle returns normally; if it throws, endTransaction rolls the change
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RegionEntity region) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Result is the SQLite rowid of the written row.
      long _result = __insertionAdapterOfRegionEntity.insertAndReturnId(region);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithAbortStrategy(final RegionEntity region) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRegionEntity_2.insertAndReturnId(region);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreStrategy(final RegionEntity region) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A skipped conflicting row yields -1 instead of a rowid.
      long _result = __insertionAdapterOfRegionEntity_1.insertAndReturnId(region);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RegionEntity region) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed: 1 when a row with this id exists, 0 otherwise.
      int _total = __updateAdapterOfRegionEntity.handle(region);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateWithIgnoreStrategy(final RegionEntity region) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfRegionEntity_1.handle(region);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<RegionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction spans the whole list, and ids come back in list order. If any row throws,
      // none of the earlier rows stay committed.
      long[] _result = __insertionAdapterOfRegionEntity.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
