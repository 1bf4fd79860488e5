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
    @JvmField var totalCount: Int = 0

    lateinit var pagingConfig: PagedList.Config
    @JvmField var pagedSubscriber: Disposable? = null

    abstract val dataSource: ItemsPageKeyedDataSource

    final override fun d() {
        super.d()

        dataSource.clear()
        RxUtils.dispose(pagedSubscriber)
    }

    /**
     * Placeholders are off, so PagedList.size counts only loaded items. Each page, including the
     * first, holds 20.
     */
    final override fun e() {
        pagingConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .build()

        // Drops any earlier paged subscription so that only one stays active.
        RxUtils.dispose(pagedSubscriber)
        RxPagedListBuilder<Int, Any>(object : DataSource.Factory<Int, Any>() {
            // Every create() returns the same dataSource instance and subscribes its subjects
            // again.
            override fun create(): DataSource<Int, Any> = dataSource.apply {
                observeSubjects()
                // A refresh keeps the current page, while a fresh build starts at page 0. The flag
                // is cleared right after it is read.
                if (!isRefreshing) setPage(0)
                isRefreshing = false
            }
        }, pagingConfig)
            .buildFlowable(BackpressureStrategy.LATEST)
            .compose(FlowableTransformer<PagedList<Any>, PagedList<Any>> { flowable ->
                flowable.subscribeOn(Schedulers.from(schedulerProvider.worker))
                    .observeOn(schedulerProvider.subscriber.scheduler)
            })
            .subscribe({ updateTotalCount(it) }, {})
            .apply { pagedSubscriber = this }
    }

    open fun observeNetworkState() {
        connectionDisposable = ReactiveNetwork.checkInternetConnectivity()
            .subscribeOn(Schedulers.from(schedulerProvider.worker))
            .observeOn(schedulerProvider.subscriber.scheduler)
            .subscribe({ isConnected ->
                if (isConnected) {
                    // Must be set before invalidate(), because the create() it triggers reads the
                    // flag to skip the page reset.
                    isRefreshing = true
                    dataSource.invalidate()
                } else {
                    // No connection means no reload, so only the loading indicator is cleared.
                    viewState.hideLoading()
                }
            }, {})
    }

    open fun observeSubjects() {
        dataSource.emptySearchBehaviorSubject
            .observeOn(schedulerProvider.subscriber.scheduler)
            .subscribe(viewState::bindEmptySearchInfo)
            .run { disposables.add(this) }
        dataSource.networkStatePublishSubject
            .observeOn(schedulerProvider.subscriber.scheduler)
            .subscribe(viewState::bindNetworkState)
            .run { disposables.add(this) }
        dataSource.throwableBehaviorSubject
            .observeOn(schedulerProvider.subscriber.scheduler)
            .subscribe { networkErrorHandler.handle(viewState, DefaultErrorBundle(it as Exception)) }
            .run { disposables.add(this) }
        dataSource.loadIndicatorBehaviorSubject
            .observeOn(schedulerProvider.subscriber.scheduler)
            .subscribe { enabled -> if (enabled) viewState.showLoading() else viewState.hideLoading() }
            .run { disposables.add(this) }
    }

    open fun updateTotalCount(pagedList: PagedList<Any>) {
        // With placeholders disabled, this is the number of items loaded so far, not a total from
        // the server.
        totalCount = pagedList.size
    }
}
