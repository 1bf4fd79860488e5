/*
 * Private one-argument function object that takes a nullable CardUserProfileItem and is declared
 * to return Any?.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.item.CardUserProfileItem

private class CardInteractorCardUserProfileModel1 : Function1<CardUserProfileItem?, Any?> {
    override fun invoke(value: CardUserProfileItem?): Any? {
        throw NullPointerException()
    }
}
