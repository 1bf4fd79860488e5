/*
 * Wraps one PublishSubject, so late subscribers miss events emitted earlier.
 */
package ru.jalsania.stolichki.catalog.viewmodel.behaviour

import io.reactivex.subjects.PublishSubject

class OpenFullSearchSubject {
    val subject = PublishSubject.create<Any>()
}
