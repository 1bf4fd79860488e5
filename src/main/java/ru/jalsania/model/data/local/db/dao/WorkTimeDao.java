/*
 * Declares the insert, delete, update and raw-query operations for WorkTimeEntity that BaseDao
 * requires, leaving Room to build the SQL. The onConflict values set how each method treats a row
 * that clashes with an existing one.
 */
package ru.jalsania.model.data.local.db.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import ru.jalsania.model.data.local.db.entity.WorkTimeEntity;

@Dao
public abstract class WorkTimeDao implements BaseDao<WorkTimeEntity> {
  @Override
  @Delete
  public abstract void delete(WorkTimeEntity entity);

  @Override
  @Insert
  public abstract long insert(WorkTimeEntity entity);

  @Override
  @Insert
  public abstract long[] insert(List<WorkTimeEntity> list);

  @Override
  @Insert
  public abstract long insertWithAbortStrategy(WorkTimeEntity entity);

  @Override
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  public abstract long insertWithIgnoreStrategy(WorkTimeEntity entity);

  /**
   * The query arrives at run time, so Room cannot check it against the schema ahead of time.
   */
  @Override
  @RawQuery
  public abstract Cursor rawQuery(SupportSQLiteQuery query);

  @Override
  @Update
  public abstract int update(WorkTimeEntity entity);

  @Override
  @Update(onConflict = OnConflictStrategy.IGNORE)
  public abstract int updateWithIgnoreStrategy(WorkTimeEntity entity);
}
