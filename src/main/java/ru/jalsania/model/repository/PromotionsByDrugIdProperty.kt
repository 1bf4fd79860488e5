/*
 * Maps a promotions response to its promotions list, returned as it comes.
 */
package ru.jalsania.model.repository

import ru.jalsania.model.data.network.response.promotion.PromotionsResponse

class PromotionsByDrugIdProperty : Function1<PromotionsResponse, List<*>> {
    override fun invoke(response: PromotionsResponse): List<*> {

        return response.promotions

    }
}
