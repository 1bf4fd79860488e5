/*
 * Wraps a BehaviorSubject, so new subscribers immediately receive the most recent value.
 */
package ru.jalsania.stolichki.catalog.viewmodel.behaviour

import io.reactivex.subjects.BehaviorSubject

class SearchBackButtonVisibilitySubject {
    val subject = BehaviorSubject.create<Any>()
}
