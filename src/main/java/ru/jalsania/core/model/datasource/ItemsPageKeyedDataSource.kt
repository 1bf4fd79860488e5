package ru.jalsania.core.model.datasource

import com.orhanobut.logger.Logger
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.jalsania.core.network.NetworkState

/**
 * Base for item lists paged by a page number: a subclass fetches one page in getItems, and this
 * class hands the pages to the paged list and reports loading, emptiness and errors through its
 * subjects. setPage(0) starts again from the first page, page 1.
 */
abstract class ItemsPageKeyedDataSource<Key : Any, Value : Any> : BasePageKeyedDataSource<Key, Value>() {

    val loadIndicatorBehaviorSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val emptySearchBehaviorSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val throwableBehaviorSubject: BehaviorSubject<Throwable> = BehaviorSubject.create()
    val networkStatePublishSubject: PublishSubject<NetworkState> = PublishSubject.create()

    protected val disposables = CompositeDisposable()

    /** The initial load fetches the page after this one; a refresh starts there again. */
    private var pageBefore = 0

    abstract fun getItems(page: Int, limit: Int): Single<out List<Value>>

    fun setPage(page: Int) {
        pageBefore = page
    }

    /** Drops the loads still running. */
    fun clear() {
        disposables.clear()
    }

    override fun loadInitial(params: LoadInitialParams<Key>, callback: LoadInitialCallback<Key, Value>) {
        val page = pageBefore + 1
        loadIndicatorBehaviorSubject.onNext(true)
        load(page, params.requestedLoadSize, "Error initial load items") { items ->
            loadIndicatorBehaviorSubject.onNext(false)
            emptySearchBehaviorSubject.onNext(items.isEmpty())
            callback.onResult(items, previousKey(page), nextKey(page, items))
        }
    }

    override fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Key, Value>) {
        val page = params.key as Int
        load(page, params.requestedLoadSize, "Error load after items") { items ->
            callback.onResult(items, nextKey(page, items))
        }
    }

    /** Pages before the first are not loaded here; ItemsPageKeyedPreviousDataSource loads them. */
    override fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Key, Value>) {
        callback.onResult(emptyList(), null)
    }

    /** The key of the page before, none before the first page. */
    protected open fun previousKey(page: Int): Key? = null

    /** An empty page ends the list. */
    @Suppress("UNCHECKED_CAST")
    private fun nextKey(page: Int, items: List<Value>): Key? = if (items.isEmpty()) null else (page + 1) as Key

    protected fun load(page: Int, limit: Int, errorMessage: String, onItems: (List<Value>) -> Unit) {
        networkStatePublishSubject.onNext(NetworkState(NetworkState.Status.RUNNING))
        getItems(page, limit)
            .doOnSubscribe { disposables.add(it) }
            .subscribe({ items ->
                networkStatePublishSubject.onNext(NetworkState.ONLINE)
                onItems(items)
            }, { throwable ->
                Logger.d(errorMessage, throwable)
                loadIndicatorBehaviorSubject.onNext(false)
                networkStatePublishSubject.onNext(NetworkState.CONNECTION_ERROR)
                throwableBehaviorSubject.onNext(throwable)
            })
    }
}
