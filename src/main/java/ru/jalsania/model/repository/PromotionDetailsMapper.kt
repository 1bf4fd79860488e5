/*
 * Takes the promotion details object out of a promotion details response and returns it as Any?,
 * with no conversion.
 */
package ru.jalsania.model.repository

import ru.jalsania.model.data.network.response.promotion.PromotionDetailsResponse

class PromotionDetailsMapper : Function1<PromotionDetailsResponse, Any?> {
    override fun invoke(response: PromotionDetailsResponse): Any? {

        return response.promotionDetails

    }
}
