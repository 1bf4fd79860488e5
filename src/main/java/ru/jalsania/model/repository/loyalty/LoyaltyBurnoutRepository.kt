/*
 * Fetches the points due to burn out from the loyalty API and copies each returned entry into a
 * PointsBurnoutVO, keeping the server's order.
 */
package ru.jalsania.model.repository.loyalty

import javax.inject.Singleton

import ru.jalsania.model.data.network.LoyaltyRestApi
import ru.jalsania.model.domain.loyalty.vo.PointsBurnoutVO

@Singleton
class LoyaltyBurnoutRepository(private val loyaltyRestApi: LoyaltyRestApi) {
    suspend fun getBurnoutPointSuspend(): List<PointsBurnoutVO> {
        val response = loyaltyRestApi.getBurnoutPointsSuspend()
        val result = mutableListOf<PointsBurnoutVO>()
        // An empty burningPointsList yields an empty list.
        for (r in response.burningPointsList) {
            val item = PointsBurnoutVO(r.barcode, r.endDate, r.value)
            result.add(item)
        }
        return result
    }
}
