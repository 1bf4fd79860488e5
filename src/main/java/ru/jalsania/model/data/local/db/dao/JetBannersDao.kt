/*
 * Keeps cached banners in Room with a lifetime and a per-session show counter, and prunes rows by
 * their received_date.
 */
package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ru.jalsania.model.data.local.db.entity.JetBannersEntity

@Dao
interface JetBannersDao : BaseDao<JetBannersEntity> {

    // Получаем все баннера из DB
    @Query("SELECT * FROM jet_banners")
    suspend fun getAllBanners(): List<JetBannersEntity>

    // Получаем баннер по ID из DB
    @Query("SELECT * FROM jet_banners WHERE id = :id")
    suspend fun getBannerById(id: Long): JetBannersEntity

    // Увеличиваем показ
    @Query("UPDATE jet_banners SET show_count = show_count + 1, session_show_count = session_show_count + 1 WHERE id = :id")
    suspend fun incrementShowCountAndSessionShowCount(id: Long)

    /**
     * Zeroes only the session counter on every row; show_count keeps its total.
     */
    @Query("UPDATE jet_banners SET session_show_count = 0")
    suspend fun resetSessionShownCount()

    // Удаление баннеров, обновленных раньше заданного времени
    @Query("DELETE FROM jet_banners WHERE received_date < :time")
    fun deleteOlderThanRx(time: Long)

    /**
     * With time = 1000 a row received at 999 is removed but one at 1000 stays; the variant above
     * is a plain blocking call.
     */
    @Query("DELETE FROM jet_banners WHERE received_date < :time")
    suspend fun deleteOlderThan(time: Long)

}
