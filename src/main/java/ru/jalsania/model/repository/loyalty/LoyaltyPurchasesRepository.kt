package ru.jalsania.model.repository.loyalty

import javax.inject.Singleton

import ru.jalsania.model.data.network.LoyaltyRestApi
import ru.jalsania.model.data.poko.loyalty.PurchaseCard

@Singleton
class LoyaltyPurchasesRepository(private val mLoyaltyRestApi: LoyaltyRestApi) {
    /**
     * page and pageSize pass through unchanged; only purchases and cardNumber are kept from the
     * response.
     */
    suspend fun getPurchasesSuspend(page: Int, pageSize: Int): PurchaseCard {
        val response = mLoyaltyRestApi.getPurchasesSuspend(page, pageSize)
        return PurchaseCard(response.purchases, response.cardNumber)
    }
}
