/*
 * Adds a favourite toggle to the cart-interaction product list view model. toggleFavoriteProduct
 * picks the interactor's add or remove call from the product's current flag. It runs that call on
 * the scheduler provider's thread executor and handles the result on its post-execution scheduler.
 * On success it flips the flag and pushes the product into notifyUser. On failure it passes the
 * error to handleError, which subclasses implement.
 */
package ru.jalsania.stolichki.catalog.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.utils.YandexMetricaController

abstract class BaseFavouriteProductListViewModel<LIST : List<T>, T : ProductVO>(
    localNavigationHolder: LocalNavigationHolder,
    activityRouter: ActivityRouter,
    final override val schedulerProvider: SchedulerProvider,
    private val favoriteProductInteractor: FavoriteProductInteractor,
    private val authInteractor: AuthInteractor,
    cartInteractor: CartInteractor,
    yandexMetricaController: YandexMetricaController
) : BaseCartInteractionProductListViewModel<LIST, T>(
    localNavigationHolder,
    activityRouter,
    schedulerProvider,
    authInteractor,
    cartInteractor,
    yandexMetricaController
),
    IToggleFavoriteViewModel<T> {

    /**
     * Held as a Lazy, so callers read notifyUser.value to get the LiveData, and it is created on
     * first access.
     */
    val notifyUser = lazy { MutableLiveData<Any>() }

    fun toggleFavoriteProduct(product: ProductVO) {
        val id = product.id
        // Called with true before the request and with false in both the success and the error
        // callbacks.
        cartUpdating.i(true)
        // The current flag decides the action: a product with isFavorite true leads to
        // removeFavoriteProduct(id), and after success its flag becomes false.
        val updateFavorite = if (product.isFavorite) {
            favoriteProductInteractor.removeFavoriteProduct(id)
        } else {
            favoriteProductInteractor.addFavoriteProduct(id)
        }
        val disposable = updateFavorite.subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .subscribe({
                cartUpdating.i(false)
                // The product object is changed in place, and only after the interactor succeeds,
                // so a failed request leaves the old state.
                product.isFavorite = !product.isFavorite
                notifyUser.value.value = product
            }, { ex ->
                cartUpdating.i(false)
                handleError(ex)
            })
        // Kept in compositeDisposable so the request is disposed with the rest when the view model
        // clears it.
        compositeDisposable.add(disposable)
    }

}
