package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

import ru.jalsania.model.data.local.db.entity.UserEntity
import ru.jalsania.model.data.local.db.helper.UserWithCity

@Dao
abstract class UserDao: BaseDao<UserEntity> {
    /**
     * Returns every stored user.
     */
    @Query("SELECT * FROM user")
    abstract fun getAllUsers(): Single<List<UserEntity>>

    /**
     * The signed-in user is the row with isAuth = 1.
     */
    @Transaction
    @Query("SELECT user.* ,city.* ,region.* FROM user inner join city ON city.crw_city_id=user.city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE user.isAuth = 1")
    abstract fun getAuthUserWithCity(): Single<UserWithCity>

    @Transaction
    @Query("SELECT user.* ,city.* ,region.* FROM user inner join city ON city.crw_city_id=user.city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE user.isAuth = 1")
    abstract suspend fun getAuthUserWithCitySuspend(): UserWithCity?

    @Query("SELECT * FROM user WHERE isAuth = 1")
    abstract fun getAuthUser(): Single<UserEntity>

    @Query("SELECT * FROM user WHERE isAuth = 1")
    abstract suspend fun getAuthUserSuspend(): UserEntity?

    /**
     * The signed-in user, emitted again after each change of the user table (null when none).
     */
    @Query("SELECT * FROM user WHERE isAuth = 1")
    abstract fun getAuthUserFlow(): Flow<UserEntity?>

    @Query("SELECT count(*) FROM user WHERE isAuth = 1")
    abstract fun isAuthorized(): Single<Boolean>

    /**
     * True when a signed-in user row exists.
     */
    @Query("SELECT count(*) FROM user WHERE isAuth = 1")
    abstract suspend fun isAuthorizedSuspend(): Boolean

    @Query("DELETE FROM user WHERE isAuth = 1")
    abstract fun removeAuthUser()

    /**
     * Only the signed-in user row is removed, and other user rows stay.
     */
    @Query("DELETE FROM user WHERE isAuth = 1")
    abstract suspend fun removeAuthUserSuspend()
}
