package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ru.jalsania.model.data.local.db.entity.JetBannersEntity

@Dao
interface JetBannersDao : BaseDao {

    // Получаем все баннера из DB
    @Query("SELECT * FROM jet_banners_table")
    suspend fun getAllBanners(): List<JetBannersEntity>

    // Получаем баннер по ID из DB
    @Query("SELECT * FROM jet_banners_table WHERE id = :id")
    suspend fun getBannerById(id: Long): JetBannersEntity

    // Увеличиваем показ
    @Query("UPDATE jet_banners_table SET shown_count = shown_count + 1, session_shown_count = session_shown_count + 1 WHERE id = :id")
    suspend fun incrementShowCountAndSessionShowCount(id: Long)

    /**
     * Zeroes only the per-session counter for every banner. shown_count keeps its running total.
     */
    @Query("UPDATE jet_banners_table SET session_shown_count = 0")
    suspend fun resetSessionShownCount()

    // Удаление баннеров, обновленных раньше заданного времени
    @Query("DELETE FROM jet_banners_table WHERE last_updated_at < :time")
    fun deleteOlderThanRx(time: Long)

    /**
     * time must be in the same unit as last_updated_at. Rows updated exactly at time are kept.
     */
    @Query("DELETE FROM jet_banners_table WHERE last_updated_at < :time")
    suspend fun deleteOlderThan(time: Long)

}
