/*
 * Loads one product compilation, chosen by the type in the screen params, and publishes it as
 * state.products, with each product marked as favorite or not and given its quantity in the cart.
 * The init block starts the load. toggleFavoriteProduct and updateProductCount send a change to
 * the favorites or cart interactor and then patch the matching items in state. onFragmentResumed
 * recomputes both marks from cached favorites and the current cart. Failures either emit a one-off
 * event on eventChannel or open the auth flow. The bus registration made in init is removed in
 * onCleared.
 */
package ru.jalsania.stolichki.ui.compilation.v2

import android.os.Bundle
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Страница подборки…
 */
class CompilationViewModel @AssistedInject constructor(
    bundle: Bundle,
    dispatchersProvider: DispatchersProvider,
    private val productInteractor: ProductInteractor,
    private val favoriteProductsInteractor: FavoriteProductInteractor,
    private val cartInteractor: CartInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    val bus: com.squareup.otto.Bus,
    val yandexMetricaController: YandexMetricaController,
) : BaseFlowViewModel<CompilationState>(CompilationState(), dispatchersProvider),
    RouterProvider {
    /**
     * One-off UI events. ShowErrorRes is sent when the initial load fails and when a favorite
     * toggle fails with UserNotAuthorizedException.
     */
    val eventChannel = createChannel<CompilationEvent>()
    /**
     * Тип подборки по которой запускается новый экран.
     */
    val compilationType: CompilationType
    /**
     * Taken from the bundle under COMPILATION_ARG_PARAMS. compilationType is the compilationType
     * field of this same object.
     */
    val params: CompilationScreen.Params
    private val products = mutableListOf<ProductVO>()
    val viewedProductIds = mutableSetOf<Long>()

    init {
        // The `!!` makes construction throw a NullPointerException if the bundle lacks the params,
        // so the screen must always be opened with them.
        params = bundle.getParcelable<CompilationScreen.Params>(COMPILATION_ARG_PARAMS)!!
        compilationType = bundle.getParcelable<CompilationScreen.Params>(COMPILATION_ARG_PARAMS)!!.compilationType

        // Paired with bus.unregister in onCleared. From this point until the ViewModel is cleared,
        // this instance is a bus subscriber.
        bus.register(this)
        // Заголовок показывается только для подборок с собственным названием
        state.titleRes.set(if (
                compilationType == CompilationType.AlwaysHealthy() ||
                        compilationType == CompilationType.UsersChoice() ||
                        compilationType == CompilationType.NewProducts()
        ) compilationType.titleRes else 0
        )

        // The response's products are enriched inside map before handleResultWithError sees them.
        // A successful load therefore publishes fully marked items in a single state update.
        launch {
            productInteractor
                .getCompilation(1, 30, compilationType.type)
                .map { response ->
                    val favorites: List<Long> = favoriteProductsInteractor
                        .getCachedFavoriteProductsSuspend()
                        .getOrDefault(emptyList())

                    // If the cart cannot be read, an empty FactCart is used instead, so the list
                    // still loads without cart quantities.
                    val cartInfo = cartInteractor
                        .getFactCartSuspend()
                        .getOrDefault(FactCart())

                    return@map response
                        .products
                        .map { productVO ->
                            if (favorites.isNotEmpty()) {
                                // This only runs when the favorites list is non-empty. With an
                                // empty or failed favorites result, the isFavorite value from the
                                // response is left as is.
                                productVO.isFavorite = favorites.firstOrNull {
                                    it == productVO.id
                                } != null
                            }

                            // If the cart has neither products nor badParts, the quantityInCart
                            // from the response is kept.
                            if (cartInfo.products.isEmpty().not() || cartInfo.badParts.isEmpty().not()) {
                                // Adds countNeed over every cart entry with this product's id. For
                                // example, entries with 2 and 3 give 5, and no matching entry
                                // gives 0.
                                val count = cartInfo.products.fold(0) { acc, product ->
                                    (acc + if (product.id == productVO.id) product.countNeed else 0)
                                }
                                productVO.quantityInCart = count
                            }

                            ProductData.ProductWithCompilationType(productVO, compilationType, false)
                        }
                }
                .handleResultWithError(
                    { response ->
                        state.products.set(response)
                    },
                    {
                        // On failure, only the event is sent and state.products keeps its previous
                        // value.
                        eventChannel
                            .send(CompilationEvent.ShowErrorRes())
                    }
                )
        }
    }

    /**
     * Отправка действия добавления/удаления товара из избранного
     *
     * @param product — [ProductVO]
     * @param favorite — флаг отмечен ли продукт в избранном?
     */
    fun toggleFavoriteProduct(product: ProductVO, favorite: Boolean) {
        // Each result branch below resets the state to LoadingState.None, so the transparent
        // overlay lasts only for the request.
        state.loadingState.set(LoadingState.Transparent)

        launch {
            // favorite is the product's current mark: false adds it to favorites, true removes it.
            val action = if (favorite.not()) {
                favoriteProductsInteractor
                    .addFavoriteProductSuspend(product.id)
            } else {
                favoriteProductsInteractor
                    .deleteFavoriteProductSuspend(product.id)
            }

            action
                .handleResultWithError(
                    {
                        state.products.set(
                            state.products
                                .valueOrDefault(emptyList())
                                .map { item ->
                                    if (item.product.id == product.id) {
                                        // Builds new item and ProductVO copies with the flag
                                        // inverted, e.g. favorite = true gives isFavorite = false.
                                        // All other items are passed through unchanged.
                                        item.copy(product = item.product.copy(isFavorite = favorite.not()))
                                    } else {
                                        item
                                    }
                                }
                        )
                        state.loadingState.set(LoadingState.None)
                    },
                    { throwable ->
                        if (throwable is UserNotAuthorizedException) {
                            // Only an unauthorized error produces a user-visible event. Any other
                            // failure just clears the loading state.
                            eventChannel
                                .send(CompilationEvent.ShowErrorRes())
                        }

                        state.loadingState.set(LoadingState.None)
                    }
                )
        }
    }

    fun updateProductCount(
        product: ProductData.ProductWithCompilationType,
        value: Int
    ) {
        // The overlay is cleared in both result branches.
        state.loadingState.set(LoadingState.Transparent)

        launch {
            cartInteractor
                .updateCloudProductCountSuspend(product.product.id, value)
                .map { cartWithProducts ->
                    products
                        .firstOrNull { productVO ->
                            productVO.id == productVO.id
                        }
                        ?.let { productVO ->
                            productVO.quantityInCart = value
                        }

                    return@map cartWithProducts
                }
                .handleResultWithError(
                    {
                        // Unlike the favorite toggle, this changes quantityInCart on the existing
                        // ProductVO objects in place, then sets a new list that holds the same
                        // items.
                        state.products.set(
                            state.products
                                .valueOrDefault(emptyList())
                                .map { item ->
                                    if (item.product.id == product.product.id) {
                                        item.product.quantityInCart = value
                                    }

                                    item
                                }
                        )
                        state.loadingState.set(LoadingState.None)
                    },
                    {
                        state.loadingState.set(LoadingState.None)

                        if (it is UserNotAuthorizedException) {
                            // An unauthorized cart update sends the user to the auth flow through
                            // the router of the main tabs navigation.
                            val router = localNavigationHolder
                                .getCicerone("LocalNavigation.MainTabs")
                                .router
                            router.navigateTo("auth_flow_screen", null)
                        }
                    }
                )
        }
    }

    /**
     * Обновляет отметки избранного и количество в корзине у уже показанных товаров.
     */
    fun onFragmentResumed() {
        // Unlike the initial load, this overwrites isFavorite and quantityInCart with no emptiness
        // checks. Products no longer in favorites become false, and products missing from the cart
        // become 0. Both reads fall back to empty values on failure.
        launch {
            val favorites: List<Long> = favoriteProductsInteractor
                .getCachedFavoriteProductsSuspend()
                .getOrDefault(emptyList())

            val cartInfo = cartInteractor
                .getFactCartSuspend()
                .getOrDefault(FactCart())

            state
                .products
                .also { products ->
                    products
                        .valueOrDefault(emptyList())
                        .map { item ->
                            val productVO = item.product
                            productVO.isFavorite = favorites.firstOrNull {
                                it == productVO.id
                            } != null

                            val count = cartInfo.products.fold(0) { acc, product ->
                                (acc + if (product.id == productVO.id) product.countNeed else 0)
                            }
                            // The ProductVO is changed in place. The mapped list is then set again
                            // so observers of state.products get an update.
                            productVO.quantityInCart = count

                            item
                        }
                        .let { updateProducts ->
                            products.set(updateProducts)
                        }
                }
        }
    }

    /**
     * Assisted injection: only the bundle is passed at creation, and the other constructor
     * arguments come from the dependency graph.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): CompilationViewModel
    }

    /**
     * Unregisters from the bus before the base class finishes clearing.
     */
    override fun onCleared() {
        bus.unregister(this)

        super.onCleared()
    }

    companion object {
        /**
         * Ключ для передачи аргументов ([CompilationScreen.Params]) в экран.
         */
        private const val COMPILATION_ARG_PARAMS = "compilation_arg_params"
    }
}
