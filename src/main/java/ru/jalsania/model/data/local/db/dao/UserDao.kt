package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Single

import ru.jalsania.model.data.local.db.entity.UserEntity
import ru.jalsania.model.data.local.db.helper.UserWithCity

@Dao
abstract class UserDao: BaseDao {
    /**
     * Returns every stored user, including the row with id 0.
     */
    @Query("SELECT * FROM users")
    abstract fun getAllUsers(): Single<List<UserEntity>>

    /**
     * All id-0 queries here treat that row as the signed-in user.
     */
    @Transaction
    @Query("SELECT * FROM users where id = 0")
    abstract fun getAuthUserWithCity(): Single<UserWithCity>

    @Transaction
    @Query("SELECT * FROM users where id = 0")
    abstract suspend fun getAuthUserWithCitySuspend(): UserWithCity?

    @Query("SELECT * FROM users where id = 0 LIMIT 1")
    abstract fun getAuthUser(): Single<UserEntity>

    @Query("SELECT * FROM users where id = 0 LIMIT 1")
    abstract suspend fun getAuthUserSuspend(): UserEntity?

    @Query("SELECT id != 0 FROM users")
    abstract fun isAuthorized(): Single<Boolean>

    /**
     * Yields id != 0 for the first users row. It returns null when the table is empty.
     */
    @Query("SELECT id != 0 FROM users")
    abstract suspend fun isAuthorizedSuspend(): Boolean?

    @Query("DELETE FROM users where id = 0")
    abstract fun removeAuthUser()

    /**
     * Only the id-0 row is removed, and other users rows stay.
     */
    @Query("DELETE FROM users where id = 0")
    abstract suspend fun removeAuthUserSuspend()
}
