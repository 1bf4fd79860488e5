package ru.jalsania.model.repository

import ru.jalsania.model.data.network.response.proomotions_medkit.PromotionsMedkitResponse

/**
 * Returns kits typed as List<*>, so callers must cast the elements themselves.
 */
class PromotionsMedkitMapper : Function1<PromotionsMedkitResponse, List<*>> {
    override fun invoke(response: PromotionsMedkitResponse): List<*> {

        return response.kits

    }
}
