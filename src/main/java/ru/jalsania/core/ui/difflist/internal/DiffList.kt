package ru.jalsania.core.ui.difflist.internal

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.jalsania.core.ui.difflist.DataObservableListUpdateCallback
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter
import ru.jalsania.core.utils.RxUtils

/**
 * Holds the current items and the two equality rules used to diff them; changes are reported to
 * the adapter through updateCallback.
 */
class DiffList<T>(
    val adapter: DiffListAdapter<*, *>,
    val contentEquality: EqualityFunction<T>?,
    val identityEquality: EqualityFunction<T>?,
    val detectMoves: Boolean,
) {
    private val updateCallback = DataObservableListUpdateCallback(adapter)
    var items: MutableList<T> = ArrayList()

    fun copyItems(): List<T> = ArrayList(items)

    /**
     * Runs on the main thread: the list is emptied and its old range reported removed.
     */
    fun dispatchCleared(newItems: List<T>): RxUtils.Empty {
        val count = items.size
        items = ArrayList(newItems)
        if (count > 0) {
            adapter.notifyItemRangeRemoved(0, count)
        }
        return RxUtils.Empty.INSTANCE
    }

    /**
     * Runs on the main thread: without equality rules the whole data set is reported changed.
     */
    fun dispatchReplaced(newItems: List<T>): RxUtils.Empty {
        items = ArrayList(newItems)
        adapter.notifyDataSetChanged()
        return RxUtils.Empty.INSTANCE
    }

    /**
     * The diff is computed on the calling (background) thread; the new list and its updates are
     * applied on the main thread.
     */
    fun dispatchDiff(
        oldItems: List<T>,
        newItems: List<T>,
        contentEquality: EqualityFunction<T>,
        identityEquality: EqualityFunction<T>,
    ): Observable<RxUtils.Empty> = Observable.fromCallable {
        @Suppress("UNCHECKED_CAST")
        DiffUtil.calculateDiff(
            DiffListCallback(
                oldItems, newItems,
                contentEquality as EqualityFunction<Any?>, identityEquality as EqualityFunction<Any?>
            ),
            detectMoves
        )
    }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).map { result ->
        items = ArrayList(newItems)
        result.dispatchUpdatesTo(updateCallback)
        RxUtils.Empty.INSTANCE
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object
    }
}
