package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe
import ru.jalsania.model.data.local.db.helper.CardUserProfileAll

/**
 * Each query has an Rx and a suspend variant that read the same rows.
 */
@Dao
abstract class CardUserProfileDao: BaseDao {

    @Transaction
    @Query("SELECT * FROM user_table WHERE phone=:phone")
    abstract fun getCardUserProfile(phone: Long): Maybe<CardUserProfileAll>

    @Transaction
    @Query("SELECT * FROM user_table WHERE phone=:phone")
    abstract suspend fun getCardUserProfileSuspend(phone: Long): CardUserProfileAll

    /**
     * Deletes every user row, not only the one for a given phone.
     */
    @Query("DELETE FROM user_table")
    abstract fun delete()

    @Query("DELETE FROM user_table")
    abstract suspend fun deleteSuspend()
}
