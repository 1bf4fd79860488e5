/*
 * Private one-argument function object that accepts a CardUserProfileItem and returns Any?.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.item.CardUserProfileItem

private class CardInteractorEditCardProfileModel2 : Function1<CardUserProfileItem, Any?> {
    override fun invoke(item: CardUserProfileItem): Any? {
        throw NullPointerException()
    }
}
