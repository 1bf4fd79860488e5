/*
 * Declares a private function object that takes a Boolean and returns a Completable.
 */
package ru.jalsania.model.interactor

import io.reactivex.Completable

private class AddFavoriteProductWithAuth : (Boolean) -> Completable {

    override operator fun invoke(it: Boolean): Completable {
        throw NullPointerException()
    }

}
