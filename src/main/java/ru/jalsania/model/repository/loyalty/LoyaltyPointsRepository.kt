/*
 * Gives access to the loyalty balance, paged bonus history and promo-code activation by delegating
 * to the loyalty API. Balance and activation use RxJava types, while bonuses use a suspend call.
 */
package ru.jalsania.model.repository.loyalty

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Singleton

import ru.jalsania.model.data.network.LoyaltyRestApi
import ru.jalsania.model.data.network.request.BonusActivationBody
import ru.jalsania.model.data.poko.loyalty.Balance
import ru.jalsania.model.data.poko.loyalty.BonusCard

@Singleton
class LoyaltyPointsRepository(private val mLoyaltyRestApi: LoyaltyRestApi) {
    /**
     * Obtained once when the repository is built, so all callers share this same Single instance.
     */
    val balance: Single<Balance> = mLoyaltyRestApi.getBalance()

    /**
     * Activates a promo code (loyalty/coupon); only the HTTP status tells success from failure.
     */
    fun activateBonus(body: BonusActivationBody): Completable = mLoyaltyRestApi.activateBonus(body)

    /**
     * Keeps only the bonuses and card number from the response and pairs them into a BonusCard.
     */
    suspend fun getPointsSuspend(page: Int, pageSize: Int): BonusCard {
        val result = mLoyaltyRestApi.getBonusesSuspend(page, pageSize)
        return BonusCard(result.bonuses, result.cardNumber)
    }
}
