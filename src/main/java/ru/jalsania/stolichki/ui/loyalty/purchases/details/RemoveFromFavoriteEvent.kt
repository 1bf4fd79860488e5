/*
 * Carries a product's id, name and count as a view event.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details

import ru.jalsania.core.model.events.ViewEvent

class RemoveFromFavoriteEvent(
    val productId: Long,
    val name: String,
    val count: Int
) : ViewEvent
