/*
 * Private one-argument function object that takes a nullable Boolean and returns Any?.
 */
package ru.jalsania.model.interactor

private class CardInteractorActualizeUserCardData1 : Function1<Boolean?, Any?> {
    override fun invoke(isEditProfile: Boolean?): Any? {
        throw NullPointerException()
    }
}
