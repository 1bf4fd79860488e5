// Stand-in for paging-rxjava2's RxPagedListBuilder (androidx.paging), which no registry here serves at a
// version that goes with paging 3.4.0: a stream of PagedLists over data sources from the factory; each
// time the current data source is invalidated, a new one is made and a new PagedList is emitted.
package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

@Suppress("DEPRECATION")
class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config,
) {
    fun buildObservable(): Observable<PagedList<Value>> = Observable.create { emitter ->
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()
        var dataSource: DataSource<Key, Value>? = null
        lateinit var emitNext: () -> Unit
        val onInvalidated = object : DataSource.InvalidatedCallback {
            override fun onInvalidated() {
                if (!emitter.isDisposed) fetchExecutor.execute { emitNext() }
            }
        }
        emitNext = {
            synchronized(this) {
                dataSource?.removeInvalidatedCallback(onInvalidated)
                val source = dataSourceFactory.create()
                dataSource = source
                source.addInvalidatedCallback(onInvalidated)
                val list = PagedList.Builder(source, config)
                    .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                    .setFetchExecutor(fetchExecutor)
                    .build()
                if (!emitter.isDisposed) emitter.onNext(list)
            }
        }
        emitter.setCancellable {
            synchronized(this) { dataSource?.removeInvalidatedCallback(onInvalidated) }
        }
        emitNext()
    }

    fun buildFlowable(backpressureStrategy: BackpressureStrategy): Flowable<PagedList<Value>> =
        buildObservable().toFlowable(backpressureStrategy)
}
