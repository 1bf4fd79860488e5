/*
 * Applies the repository's transform to a Single promotions response; an error from the source
 * Single comes out as an error of the returned Single.
 */
package ru.jalsania.model.repository

import io.reactivex.Single
import ru.jalsania.model.data.network.response.promotion.PromotionsResponse

class PromotionsFlattener4(private val receiver: PromotionRepository) : Function1<Single<PromotionsResponse>, Single<*>> {
    override fun invoke(single: Single<PromotionsResponse>): Single<*> {
        return receiver.transform(single)
    }
}
