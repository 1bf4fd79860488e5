/*
 * Wraps the list of cards from a JSON response as a CardsItem. A missing cards key leaves the list
 * empty.
 */
package ru.jalsania.model.data.poko.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.card.item.CardsItem

/**
 * isCardCostRefund is transient, so Gson skips it, and it stays false unless the constructor sets
 * it.
 */
class CardsWithCostRefund(
    @Expose @SerializedName("cards") override val cards: List<Card> = emptyList(),
    @Expose(deserialize = false, serialize = false) @Transient override val isCardCostRefund: Boolean = false
) : ru.jalsania.model.domain.card.item.CardsItem {

}
