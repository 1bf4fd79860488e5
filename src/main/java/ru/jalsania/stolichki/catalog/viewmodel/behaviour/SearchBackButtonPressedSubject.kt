/*
 * Holds a PublishSubject of Any; events reach only subscribers present at emission.
 */
package ru.jalsania.stolichki.catalog.viewmodel.behaviour

import io.reactivex.subjects.PublishSubject

class SearchBackButtonPressedSubject {
    val subject = PublishSubject.create<Any>()
}
