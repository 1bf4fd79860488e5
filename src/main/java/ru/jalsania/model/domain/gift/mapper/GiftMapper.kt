/*
 * Converts a GiftItem into a parcelable GiftVO by copying id, name and image, with the image
 * ending up in imageUrl.
 */
package ru.jalsania.model.domain.gift.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.gift.GiftItem
import ru.jalsania.model.domain.gift.vo.GiftVO

class GiftMapper : BaseMapper<GiftVO, GiftItem>() {

    override fun transform(item: GiftItem): GiftVO = GiftVO(
            item.id,
            item.name,
            item.image
    )
}
