/*
 * Wraps a pre-search response as an RxJava Observable that emits each element of its products
 * collection in order, with the element type left unspecified.
 */
package ru.jalsania.model.repository

import io.reactivex.Observable
import ru.jalsania.model.data.network.response.catalog.PreSearchProductsResponse

/**
 * Преоброзавание данных
 */
internal class PreSearchProductsMapper : (PreSearchProductsResponse) -> Observable<*> {

    override fun invoke(response: PreSearchProductsResponse): Observable<*> {
        return Observable.fromIterable(response.products)
    }

}
