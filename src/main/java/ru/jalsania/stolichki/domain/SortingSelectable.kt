/*
 * Passes sort selections from select to collectors of selectionFlow through a PublishSubject,
 * which replays nothing, so values sent before collection begins are lost.
 */
package ru.jalsania.stolichki.domain

import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

@Singleton
class SortingSelectable {

    private val selection: PublishSubject<Int> = PublishSubject.create()

    val selectionFlow: Flow<Int> = selection.asFlow()

    fun select(value: Int) = selection.onNext(value)
}
