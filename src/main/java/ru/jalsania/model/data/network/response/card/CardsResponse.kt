/*
 * Gson model of a card list response; the private "cards" array and "card_cost_refund" flag are
 * exposed only through getters that build new objects on each read.
 */
package ru.jalsania.model.data.network.response.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.card.Card
import ru.jalsania.model.data.poko.card.CardsWithCostRefund
import ru.jalsania.model.domain.card.item.CardItem

class CardsResponse {
    @SerializedName("cards")
    @Expose
    private val _cards: List<Card> = listOf()

    @SerializedName("card_cost_refund")
    @Expose
    private var cardCostRefund = false

    val cards: CardsWithCostRefund
        get() = CardsWithCostRefund(
            cards = _cards,
            isCardCostRefund = cardCostRefund
        )

    /**
     * Copies the cards into an ArrayList typed as CardItem.
     */
    val allCards: List<CardItem>
        get() = ArrayList(_cards)
}
