package ru.jalsania.model.domain.gift

import ru.jalsania.model.domain.gift.GiftItem

/**
 * The gifts of a gift details response.
 */
interface GiftDetailsItem {
    val gifts: List<GiftItem>
}
