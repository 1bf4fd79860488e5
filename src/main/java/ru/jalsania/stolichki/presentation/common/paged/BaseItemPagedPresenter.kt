/*
 * Base presenter for paged lists. When the view first attaches, it builds a PagedList flowable
 * over the subclass's dataSource, which loads on the thread executor and delivers on the
 * post-execution scheduler. Each time the paging factory creates the source, observeSubjects
 * connects the source's loading, network-state, error and indicator subjects to the view. retry
 * checks connectivity and, when online, invalidates the source so that paging creates it again;
 * the isRefreshing flag carries that request over to create. onDestroy clears the source and
 * disposes both subscriptions.
 */
package ru.jalsania.stolichki.presentation.common.paged

import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import io.reactivex.BackpressureStrategy
import io.reactivex.FlowableTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle
import ru.jalsania.stolichki.presentation.BasePresenter
import ru.jalsania.stolichki.presentation.NetworkErrorHandler
import ru.jalsania.core.model.datasource.ItemsPageKeyedDataSource
import ru.jalsania.stolichki.utils.RxUtils

abstract class BaseItemPagedPresenter<T, VIEW: ItemPagedView>(
    @JvmField val schedulerProvider: SchedulerProvider,
    @JvmField val networkErrorHandler: NetworkErrorHandler
): BasePresenter<VIEW>() {

    @JvmField var isRefreshing: Boolean = false
    /**
     * Number of items loaded so far, taken from each delivered PagedList; with placeholders off,
     * two 20-item pages give 40.
     */
    @JvmField var totalCount: Int = 0

    /**
     * Assigned only in onFirstViewAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagingConfig: PagedList.Config
    @JvmField var pagedSubscriber: Disposable? = null
    @JvmField var connectionDisposable: Disposable? = null

    /**
     * Supplied by the subclass; the paging factory, the subject wiring and onDestroy all read it.
     */
    abstract val dataSource: ItemsPageKeyedDataSource<*, *>

    final override fun onDestroy() {
        super.onDestroy()

        dataSource.clear()
        RxUtils.dispose(pagedSubscriber)
        RxUtils.dispose(connectionDisposable)
    }

    final override fun onFirstViewAttach() {
        pagingConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .build()

        // Disposes any earlier paged subscription before the new one takes its place.
        RxUtils.dispose(pagedSubscriber)
        RxPagedListBuilder<Int, Any>(object : DataSource.Factory<Int, Any>() {
            @Suppress("UNCHECKED_CAST")
            override fun create(): DataSource<Int, Any> = (dataSource as ItemsPageKeyedDataSource<Int, Any>).apply {
                observeSubjects()
                // A first create requests page 0. After an invalidation triggered by retry the
                // flag is set, so the call is skipped and the flag is cleared for the next create.
                if (!isRefreshing) setPage(0)
                isRefreshing = false
            }
        }, pagingConfig)
            .buildFlowable(BackpressureStrategy.LATEST)
            .compose(FlowableTransformer<PagedList<Any>, PagedList<Any>> { flowable ->
                flowable.subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                    .observeOn(schedulerProvider.postExecutionThread.scheduler)
            })
            .subscribe({ updateTotalCount(it) }, {})
            .apply { pagedSubscriber = this }
    }

    /** The list's retry (pull to refresh, the no-connection view's replay): reloads when connected. */
    fun retry() = observeNetworkState()

    open fun observeNetworkState() {
        connectionDisposable = ReactiveNetwork.checkInternetConnectivity()
            .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .subscribe({ isConnected ->
                if (isConnected) {
                    // Set before invalidate so that the create which invalidation triggers sees
                    // it.
                    isRefreshing = true
                    dataSource.invalidate()
                } else {
                    // Offline: hides the loading indicator and leaves the current list as it is.
                    viewState.hideLoading()
                }
            }, {})
    }

    open fun observeSubjects() {
        // Each of the four subscriptions delivers on the post-execution scheduler and is added to
        // disposables.
        dataSource.emptySearchBehaviorSubject
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .subscribe(viewState::setPagingLoading)
            .run { disposables.add(this) }
        dataSource.networkStatePublishSubject
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .subscribe(viewState::showNetworkState)
            .run { disposables.add(this) }
        dataSource.throwableBehaviorSubject
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .subscribe { networkErrorHandler.handleError(viewState, DefaultErrorBundle(it as Exception)) }
            .run { disposables.add(this) }
        dataSource.loadIndicatorBehaviorSubject
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .subscribe { enabled -> if (enabled) viewState.showLoading() else viewState.hideLoading() }
            .run { disposables.add(this) }
    }

    /**
     * Open, so subclasses can react to each new list as well as count it.
     */
    open fun updateTotalCount(pagedList: PagedList<Any>) {
        totalCount = pagedList.size
    }
}
