package ru.jalsania.core.ui.difflist.internal

import ru.jalsania.core.ui.difflist.DataObservableListUpdateCallback
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter

/**
 * Holds the current items and the two equality rules used to diff them; changes are reported to
 * the adapter through updateCallback.
 */
internal class DiffList<T>(
    val adapter: DiffListAdapter,
    val contentEquality: EqualityFunction<T>,
    val itemEquality: EqualityFunction<T>,
    val detectMoves: Boolean,
) {
    private val updateCallback = DataObservableListUpdateCallback(adapter)
    var items: List<T> = ArrayList()

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object
    }
}
