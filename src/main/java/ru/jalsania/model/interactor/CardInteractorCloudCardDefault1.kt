/*
 * Turns a CardsItem into an RxJava Observable that emits each of its cards in order, so later
 * operators can work on them one at a time.
 */
package ru.jalsania.model.interactor

import io.reactivex.Observable
import ru.jalsania.model.domain.card.item.CardsItem

private class CardInteractorCloudCardDefault1 : Function1<CardsItem, Any?> {
    override fun invoke(res: CardsItem): Any? {
        val listCards = res.cards

        // If cards is empty, the Observable completes without emitting.
        val listDataItem = Observable.fromIterable(listCards)

        return listDataItem
    }
}
