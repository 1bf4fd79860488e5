package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.jalsania.model.data.local.db.entity.order.ActiveOrderEntity

/**
 * insertOrders replaces any stored row that conflicts with an incoming one instead of failing. An
 * empty id list deletes nothing.
 */
@Dao
interface ActiveOrderDao : BaseDao<ActiveOrderEntity> {

    // Получаем все активные заказы
    @Query("SELECT * FROM active_orders")
    suspend fun getActiveOrders(): List<ActiveOrderEntity>

    // Вставляем список активных заказов
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrders(orders: List<ActiveOrderEntity>): List<Long>

    // Очищаем все заказы
    @Query("DELETE FROM active_orders")
    suspend fun clearOrders()

    // Удаляем только определенные заказы (по их ID)
    @Query("DELETE FROM active_orders WHERE id IN (:orderIds)")
    suspend fun deleteOrdersByIds(orderIds: List<Long>)

}
