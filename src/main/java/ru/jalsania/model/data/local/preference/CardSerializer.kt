/*
 * Converts buyer card data to and from JSON with Gson. to writes a CardsItem. from reads a
 * CardsWithCostRefund, also accepts JSON holding a single Card, and throws
 * BuyerCardNotFoundException when no card is present.
 */
package ru.jalsania.model.data.local.preference

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import ru.jalsania.core.di.qualifier.MainGson
import ru.jalsania.model.data.poko.card.Card
import ru.jalsania.model.data.poko.card.CardsWithCostRefund
import ru.jalsania.model.domain.card.item.CardsItem

@Singleton
class CardSerializer @Inject constructor(
    @MainGson private val mGson: Gson
) {

    fun to(item: CardsItem): String = mGson.toJson(item)

    @Throws(BuyerCardNotFoundException::class)
    fun from(jsonData: String?): CardsWithCostRefund {
        // null, "" and "{}" all count as no stored card and throw before Gson is called.
        if (jsonData.isNullOrEmpty() || jsonData == "{}") {
            throw BuyerCardNotFoundException("not found card")
        }

        /*
            Для совместимости с форматом, в котором хранилась одна карта,
            а не список карт
         */
        var cards: CardsWithCostRefund
        try {
            cards = mGson.fromJson(jsonData, CardsWithCostRefund::class.java)
            // A parsed list with zero cards also throws. That exception is not a
            // NullPointerException, so it is not caught below and reaches the caller.
            if (cards.cards.isEmpty()) {
                throw BuyerCardNotFoundException("not found card")
            }
        } catch (e: NullPointerException) {
            val card = mGson.fromJson(jsonData, Card::class.java) as Card
            // The copy passes the first five constructor values through unchanged, sets the sixth
            // to 1 and wraps the card in a one-element list. This depends on Card's constructor
            // parameter order.
            cards = CardsWithCostRefund(
                listOf(
                    card.copy(
                        card.component1(),
                        card.component2(),
                        card.component3(),
                        card.component4(),
                        card.component5(),
                        1
                    )
                )
            )
        }
        return cards
    }
}
