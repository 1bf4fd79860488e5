/*
 * Extracts the cards from a CardsResponse, widening the result type to Any.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.data.network.response.card.CardsResponse

class CardInteractorSetDefaultCard1 : (CardsResponse) -> Any {
    override fun invoke(response: CardsResponse): Any = response.cards
}
