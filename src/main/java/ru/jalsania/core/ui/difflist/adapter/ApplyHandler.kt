/*
 * Plays one of two roles in submitList, depending on what target holds: with a DiffListAdapter it
 * turns a submitted list into an update stream, and with a (Throwable) -> Unit it handles stream
 * errors. Each role casts target to its own type.
 */
package ru.jalsania.core.ui.difflist.adapter

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import ru.jalsania.core.utils.RxUtils

import timber.log.Timber

/**
 * Применяет новый список к адаптеру либо логирует ошибку обновления.
 */
internal class ApplyHandler(private val target: Any) : Consumer<Throwable>, Function<Any?, ObservableSource<*>> {

    /**
     * In the error role, every failure is logged through Timber.
     */
    constructor() : this({ throwable: Throwable -> Timber.e(throwable) })

    @Suppress("UNCHECKED_CAST")
    @Throws(Exception::class)
    override fun accept(o: Throwable) {
        (target as (Throwable) -> Unit).invoke(o)
    }

    override fun apply(o: Any): ObservableSource<*> {
        val adapter = target as DiffListAdapter<*, *>
        val list = o as List<*>
        val diffList = adapter.diffList
        // Copies the list so that later changes by the caller can't alter what is dispatched.
        val items = ArrayList(list)
        val identityEquality = diffList.identityEquality
        val contentEquality = diffList.contentEquality
        // Diffing needs both equality functions; without them the list is replaced wholesale
        // below.
        if (contentEquality != null && identityEquality != null) {
            // An empty list is cleared without running a diff.
            if (items.size == 0) {
                return RxUtils.fromCallableOnMain { diffList.dispatchCleared(items) }
            }
            val newItems: MutableList<Any?> = items
            return RxUtils.fromCallableOnMain { diffList.copyItems() }
                    .flatMap { oldItems -> diffList.dispatchDiff(oldItems, newItems, contentEquality, identityEquality) }
        }
        return RxUtils.fromCallableOnMain { diffList.dispatchReplaced(items) }
    }
}
