/*
 * Turns a list into an Observable that emits each element in list order and then completes; an
 * empty list completes at once.
 */
package ru.jalsania.model.repository

import io.reactivex.Observable

class PromotionListToObservable : Function1<List<*>, Observable<*>> {
    override fun invoke(source: List<*>): Observable<*> {

        return Observable.fromIterable(source)

    }
}
