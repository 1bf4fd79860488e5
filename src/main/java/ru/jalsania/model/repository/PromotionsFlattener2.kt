/*
 * Passes a Single promotions response to PromotionRepository.transform and returns the result, a
 * Single list of that response's promotions, empty when it has none.
 */
package ru.jalsania.model.repository

import io.reactivex.Single
import ru.jalsania.model.data.network.response.promotion.PromotionsResponse

class PromotionsFlattener2(private val receiver: PromotionRepository) : Function1<Single<PromotionsResponse>, Single<*>> {
    override fun invoke(single: Single<PromotionsResponse>): Single<*> {
        return receiver.transform(single)
    }
}
