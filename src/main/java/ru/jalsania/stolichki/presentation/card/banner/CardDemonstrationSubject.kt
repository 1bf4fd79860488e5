/*
 * Wraps one PublishSubject; subscribers only get items emitted after subscribing.
 */
package ru.jalsania.stolichki.presentation.card.banner

import io.reactivex.subjects.PublishSubject

class CardDemonstrationSubject {
    val subject: PublishSubject<Any> = PublishSubject.create<Any>()
}
