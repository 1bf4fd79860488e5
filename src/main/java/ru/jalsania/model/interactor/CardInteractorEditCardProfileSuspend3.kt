/*
 * Suspend-style function that maps a CardUserProfileItem through the interactor's
 * cardUserProfileMapper; its Continuation is typed for a CardProfileModel of CardUserProfileVO.
 */
package ru.jalsania.model.interactor

import kotlin.coroutines.Continuation
import ru.jalsania.model.domain.card.item.CardUserProfileItem
import ru.jalsania.model.domain.card.model.CardProfileModel
import ru.jalsania.model.domain.card.model.CardUserProfileVO

private class CardInteractorEditCardProfileSuspend3(val interactor: CardInteractor) :
    Function2<CardUserProfileItem, Continuation<in CardProfileModel<CardUserProfileVO>>, Any?> {
    override fun invoke(value: CardUserProfileItem, continuation: Continuation<in CardProfileModel<CardUserProfileVO>>): Any? {
        val transform = interactor.cardUserProfileMapper.transform(value)
        // Returning the value, not a suspension marker, tells the coroutine machinery that the
        // call finished at once, so the continuation is never resumed here.
        return transform
    }
}
