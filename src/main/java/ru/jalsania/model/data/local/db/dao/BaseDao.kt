/*
 * Generic Room DAO contract for entity type T: inserts and updates with explicit conflict
 * strategies, a delete, and a raw query that returns a cursor.
 */
package ru.jalsania.model.data.local.db.dao

import android.database.Cursor
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * The writes every DAO shares; the *_Dao_Impl classes implement them for their entity.
 */
interface BaseDao<T> {
    /**
     * REPLACE removes the conflicting row and inserts this one; the result is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T): Long

    /**
     * Returns one row id per element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: List<@JvmSuppressWildcards T>): LongArray

    /**
     * IGNORE keeps the existing row, and the returned id is -1 when nothing was inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnoreStrategy(obj: T): Long

    /**
     * ABORT makes a conflict throw SQLiteConstraintException.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertWithAbortStrategy(obj: T): Long

    @Delete
    fun delete(obj: T)

    /**
     * Returns the number of rows changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: T): Int

    /**
     * A conflicting update is skipped and not counted in the result.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateWithIgnoreStrategy(obj: T): Int

    /**
     * The caller owns the returned Cursor and must close it.
     */
    @RawQuery
    fun rawQuery(query: SupportSQLiteQuery): Cursor
}
