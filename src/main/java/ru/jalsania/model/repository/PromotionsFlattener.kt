/*
 * Exposes PromotionRepository.transform as a function: a Single promotions response becomes a
 * Single list of its promotions, collected again item by item.
 */
package ru.jalsania.model.repository

import io.reactivex.Single
import ru.jalsania.model.data.network.response.promotion.PromotionsResponse

class PromotionsFlattener(private val receiver: PromotionRepository) : Function1<Single<PromotionsResponse>, Single<*>> {
    override fun invoke(single: Single<PromotionsResponse>): Single<*> {
        return receiver.transform(single)
    }
}
