/*
 * Converts a PromotionMedkit data record into a PromotionMedkitVO through BaseMapper's transform
 * override, copying each of the six fields unchanged.
 */
package ru.jalsania.model.domain.promotion_medkit.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.data.poko.promotions_medkit.PromotionMedkit
import ru.jalsania.model.domain.promotion_medkit.PromotionMedkitVO

class PromotionsMedkitMapper : BaseMapper<PromotionMedkitVO, PromotionMedkit>() {

    companion object {
        /**
         * Shared instance; the mapper keeps no fields, so one object can serve every caller.
         */
        val instance = PromotionsMedkitMapper()
    }

    override fun transform(item: PromotionMedkit): PromotionMedkitVO {
        val pharmacists = item

        return PromotionMedkitVO(
            id = pharmacists.id,
            title = pharmacists.title,
            image = pharmacists.image,
            seoTitle = pharmacists.seoTitle,
            description = pharmacists.description,
            salesCount = pharmacists.salesCount
        )
    }
}
