/*
 * Reads the loyalty purchase history page by page through a suspend call, and the lines of one
 * cheque through an RxJava Single, both from the loyalty API.
 */
package ru.jalsania.model.repository.loyalty

import io.reactivex.Single
import javax.inject.Singleton

import ru.jalsania.model.data.network.LoyaltyRestApi
import ru.jalsania.model.data.poko.loyalty.CheckDetails
import ru.jalsania.model.data.poko.loyalty.PurchaseCard

@Singleton
class LoyaltyPurchasesRepository(private val mLoyaltyRestApi: LoyaltyRestApi) {
    /**
     * Only the purchases and card number of the response are carried into the PurchaseCard.
     */
    suspend fun getPurchasesSuspend(page: Int, pageSize: Int): PurchaseCard {
        val response = mLoyaltyRestApi.getPurchasesSuspend(page, pageSize)
        return PurchaseCard(response.purchases, response.cardNumber)
    }

    /**
     * The lines of one cheque (loyalty/cheque/getCheque).
     */
    @Suppress("UNCHECKED_CAST")
    fun getPurchaseCheckDetails(chequeId: String): Single<List<CheckDetails>> =
        mLoyaltyRestApi.getPurchaseCheckDetails(chequeId).map { PurchaseDetailsMapper(it) as List<CheckDetails> }
}
