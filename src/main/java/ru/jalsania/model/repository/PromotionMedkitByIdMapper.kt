/*
 * Takes the kit object out of a medkit details response; the companion keeps one shared instance
 * that callers can reuse.
 */
package ru.jalsania.model.repository

import ru.jalsania.model.data.network.response.proomotions_medkit.PromotionsMedkitDetailsResponse

class PromotionMedkitByIdMapper : Function1<PromotionsMedkitDetailsResponse, Any?> {
    override fun invoke(response: PromotionsMedkitDetailsResponse): Any? {

        return response.kit

    }

    companion object {

        /**
         * The instance is created once, when the companion loads, and the getter below always
         * returns that same object.
         */
        private val INSTANCE = PromotionMedkitByIdMapper()
        val instance: PromotionMedkitByIdMapper
            get() = INSTANCE
    }
}
