/*
 * Reads and clears the locally stored card user profile through Room, offering each operation both
 * as an RxJava type and as a suspend function. The reads join the profile to its city and that
 * city's region, so callers get one combined result.
 */
package ru.jalsania.model.data.local.db.dao

import ru.jalsania.model.data.local.db.entity.CardUserProfileEntity
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe
import ru.jalsania.model.data.local.db.helper.CardUserProfileAll

@Dao
abstract class CardUserProfileDao: BaseDao<CardUserProfileEntity> {

    /**
     * Inner joins mean a profile whose city or region row is absent yields nothing, and the Maybe
     * then completes empty.
     */
    @Transaction
    @Query("SELECT card_user_profile.* ,city.* ,region.* FROM card_user_profile inner join city ON city.crw_city_id=card_user_profile.crw_card_user_profile_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE crw_card_user_profile_id = :phone")
    abstract fun getCardUserProfile(phone: Long): Maybe<CardUserProfileAll>

    @Transaction
    @Query("SELECT card_user_profile.* ,city.* ,region.* FROM card_user_profile inner join city ON city.crw_city_id=card_user_profile.crw_card_user_profile_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE crw_card_user_profile_id = :phone")
    abstract suspend fun getCardUserProfileSuspend(phone: Long): CardUserProfileAll

    /**
     * Deletes every card_user_profile row, not only the one for a given phone.
     */
    @Query("DELETE FROM card_user_profile")
    abstract fun delete()

    @Query("DELETE FROM card_user_profile")
    abstract suspend fun deleteSuspend()
}
