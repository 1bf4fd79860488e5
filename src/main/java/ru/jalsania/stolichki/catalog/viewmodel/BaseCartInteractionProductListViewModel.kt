/*
 * Cart changes from product lists are sent to the cart interactor on the executor thread, and the
 * results are handled on the post-execution scheduler. Both methods act on selectedProduct, which
 * must be set before they are called. They update its quantity and updating flag, push its id into
 * notifyChangeItem so the row redraws, and report a metrica event. Every subscription is added to
 * compositeDisposable.
 */
package ru.jalsania.stolichki.catalog.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Базавая ViewModel со всей логикой работы с корзиной в списках товаров
 *
 * @property mCartInteractor [CartInteractor]
 */
abstract class BaseCartInteractionProductListViewModel<LIST : List<T>, T : ProductVO> constructor(
    localNavigationHolder: LocalNavigationHolder,
    activityRouter: ActivityRouter,
    protected open val mSchedulerProvider: SchedulerProvider,
    mAuthInteractor: AuthInteractor,
    private val mCartInteractor: CartInteractor,
    private val mYandexMetricaController: YandexMetricaController
) : BaseProductListViewModel<LIST, T>(localNavigationHolder, activityRouter), ICartInteractionViewModel<T> {

    protected open val showAuth: MutableLiveData<Unit> by lazy { MutableLiveData<Unit>() }

    /**
     * Only written here: true once the fact cart loads or the update subscribes, false after the
     * update terminates or fails.
     */
    private val cartUpdating = MutableLiveData<Boolean>()

    /**
     * The product both cart methods modify; if it is null, its id falls back to 0 in the
     * interactor calls.
     */
    protected open var selectedProduct: ProductVO? = null

    /**
     * Удаляем БАДы из фактической корзины и сохраняем новое количество выбранного товара
     */
    protected fun deleteBadsFromFactCart(afterDeleteQuantity: Int) {
        // On success the stored quantity becomes afterDeleteQuantity. The metrica event is always
        // "Add_to_cart", whatever the quantity change.
        mCartInteractor.deleteBadParts(selectedProduct?.id ?: 0, afterDeleteQuantity)
            .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
            .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
            .subscribe(
                {
                    selectedProduct?.quantity = afterDeleteQuantity
                    selectedProduct?.id?.let { id ->
                        notifyChangeItem.onNext(id)
                    }
                    mYandexMetricaController.reportEvent(
                        "Add_to_cart",
                        MetricaReportProductData(
                            id = selectedProduct?.id ?: 0,
                            price = (selectedProduct?.price ?: 0.0).toDouble(),
                            discountPrice = (selectedProduct?.discountPrice ?: 0.0).toDouble(),
                            name = selectedProduct?.name ?: "",
                            category = selectedProduct?.category ?: ProductDetailsCategoryVO()
                        )
                    )
                }, {
                    handleError(it)
                }
            ).also { compositeDisposable.add(it) }
    }

    /**
     * Обновляем количество товара в корзине
     *
     * @param count Новое кол-во
     * @param product Товар
     */
    protected fun updateProductCount(count: Int, product: ProductVO) {
        // The row is marked as updating and redrawn before any request, so the list can show
        // progress.
        selectedProduct?.isUpdating = true
        selectedProduct?.id?.let { id ->
            notifyChangeItem.onNext(id)
        }

        // This Single reads the fact cart and yields a pair of whether it holds bad parts and its
        // store id. Nothing runs until the flatMap below subscribes to it.
        val badParts = mCartInteractor
            .getFactCart()
            .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
            .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
            .doOnSuccess {
                cartUpdating.value = true
            }.observeOn(Schedulers.io())
            .flatMap { fact ->
                // наличие badParts в фактической корзине и её магазин
                return@flatMap Single.just(Pair(fact.badParts.isNotEmpty(), fact.storeId))
            }

        badParts.flatMap { (hasBad, loadedStoreId) ->
            val cartFact = if (count <= 0 || !hasBad) true else false
            // Removal (count of zero or less) sends store id 0; otherwise the fact cart's store is
            // used.
            val storeId = if (count <= 0) 0L else loadedStoreId

            mCartInteractor.updateProductQuantity(
                selectedProduct?.id ?: 0,
                count,
                cartFact,
                storeId
            ).flatMap {
                // The interactor's result is discarded; only completion matters to the subscriber.
                Single.just(true)
            }
        }.subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
            .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
            .doOnSubscribe {
                cartUpdating.value = true
            }
            .doAfterTerminate {
                cartUpdating.value = false
            }
            .subscribe(
                {
                    // The old quantity is read before it is overwritten, so the delta is measured
                    // against it. For example, stored 2 and count 5 gives +3 and "Add_to_cart".
                    // Count 1 gives −1 and "Remove_from_cart". An unchanged count gives 0, which
                    // also reports "Remove_from_cart".
                    val lastStoredQuantity = selectedProduct?.quantity

                    val deltaProductQuantity = count - (lastStoredQuantity ?: 0)

                    selectedProduct?.quantity = count
                    selectedProduct?.isUpdating = false
                    selectedProduct?.id?.let { id ->
                        notifyChangeItem.onNext(id)
                    }

                    mYandexMetricaController.reportEvent(
                        if (deltaProductQuantity > 0) "Add_to_cart" else "Remove_from_cart",
                        MetricaReportProductData(
                            id = selectedProduct?.id ?: 0,
                            price = (selectedProduct?.price ?: 0.0).toDouble(),
                            discountPrice = (selectedProduct?.discountPrice ?: 0.0).toDouble(),
                            name = selectedProduct?.name ?: "",
                            category = selectedProduct?.category ?: ProductDetailsCategoryVO()
                        )
                    )
                },
                {
                    // On failure the updating flag and cartUpdating are reset and the row redrawn,
                    // leaving the stored quantity unchanged.
                    selectedProduct?.isUpdating = false
                    selectedProduct?.id?.let { id -> notifyChangeItem.onNext(id) }
                    cartUpdating.setValue(false)

                    // HTTP 409 emits AddToCartConflictEvent with the requested count. HTTP 499
                    // shows the message that ErrorParser extracts. Any other error goes to
                    // handleError.
                    when (it) {
                        is HttpException -> {
                            when (it.code()) {
                                409 -> {
                                    BaseViewModel.sendEvent(viewEvents, AddToCartConflictEvent(count))
                                }
                                499 -> {
                                    showErrorMessage(ErrorParser().parse(it))
                                }
                                else -> handleError(it)
                            }
                        }
                        else -> handleError(it)
                    }
                }
            ).also { compositeDisposable.add(it) }
    }

    /**
     * Событие на который необходимо реагировать для рендера диалоговых окон по добавлению товаров.
     */
    class AddToCartConflictEvent(
        val quantity: Int
    ) : ViewEvent
}
