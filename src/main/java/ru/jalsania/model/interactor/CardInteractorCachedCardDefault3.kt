/*
 * Turns a list of CardVO into an RxJava Observable that emits each card in list order and then
 * completes.
 */
package ru.jalsania.model.interactor

import io.reactivex.Observable
import ru.jalsania.model.domain.card.model.CardVO

private class CardInteractorCachedCardDefault3 : Function1<List<CardVO?>?, Observable<out CardVO?>?> {
    override fun invoke(listDataVO: List<CardVO?>?): Observable<out CardVO?> {
        // An empty list produces an Observable that completes without emitting any item.
        val dataVoObservable = Observable.fromIterable(listDataVO)

        return dataVoObservable
    }
}
