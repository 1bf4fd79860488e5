/*
 * Singleton holding one shared PublishSubject that emits values of any type.
 */
package ru.jalsania.stolichki.domain.pharmacy.selectable

import io.reactivex.subjects.PublishSubject

import javax.inject.Singleton

@Singleton
class OrderFilterSubject {
    val subject = PublishSubject.create<Any>()
}
