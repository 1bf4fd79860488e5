/*
 * Adds paging setup, error routing and cleanup to the favourite product list view model.
 * Subclasses supply the data source, and the fixed PagedList config is built when the object is
 * created. handleError handles failures from favourite toggles and other requests. It opens
 * authorization, reports no internet, or shows a generic request error, checked in that order.
 * onCleared disposes the subscriptions and clears the data source.
 */
package ru.jalsania.stolichki.catalog.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.common.datasource.ItemsPageKeyedDataSource
import ru.jalsania.stolichki.utils.YandexMetricaController

abstract class BasePagedFavoriteProductViewModel<LIST : List<T>, T : ProductVO>(
    localNavigationHolder: LocalNavigationHolder,
    activityRouter: ActivityRouter,
    schedulerProvider: SchedulerProvider,
    favoriteProductInteractor: FavoriteProductInteractor,
    authInteractor: AuthInteractor,
    cartInteractor: CartInteractor,
    yandexMetricaController: YandexMetricaController,
    protected val messageController: MessageController,
    protected val connectivityChecker: ConnectivityChecker
) : BaseFavouriteProductListViewModel<LIST, T>(
    localNavigationHolder,
    activityRouter,
    schedulerProvider,
    favoriteProductInteractor,
    authInteractor,
    cartInteractor,
    yandexMetricaController
) {

    private val internetConnection = lazy { MutableLiveData<Any>() }
    /**
     * Unlike the fields around it, this one is delegated with by lazy, so callers get the
     * MutableLiveData directly instead of a Lazy wrapper.
     */
    val showLoading by lazy { MutableLiveData<Any>() }
    val showEmptyResult = lazy { MutableLiveData<Any>() }
    val showNetworkState = lazy { MutableLiveData<Any>() }
    val errorThrown = lazy { MutableLiveData<Any>() }

    /**
     * May be null, and onCleared then skips clearing it.
     */
    abstract val dataSource: ItemsPageKeyedDataSource<T>?

    lateinit var config: PagedList.Config

    /**
     * Pages hold 10 items without placeholders, and the next page is requested once the list is
     * within 10 items of its loaded end.
     */
    init {
        val p = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(10)
            .setPageSize(10)
            .build()
        this.config = p
    }

    /**
     * Order matters: an UserNotAuthorizedException opens authorization even when the device is
     * offline. Only other errors are checked against connectivity before the generic message is
     * shown.
     */
    final override fun handleError(throwable: Throwable) {
        if (throwable is UserNotAuthorizedException) {
            openAuthorization()
            return
        }

        if (!connectivityChecker.isConnected()) {
            messageController.showMessage(R.string.message_no_internet)
            return
        }

        messageController.showMessage(R.string.message_error_request)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the favourite toggle requests collected in compositeDisposable, so their
        // callbacks no longer reach the LiveData.
        compositeDisposable.dispose()
        disposable?.apply {
            // The disposed check keeps dispose from being called twice.
            if (!isDisposed) dispose()
        }
        dataSource?.clear()
    }

}
