/*
 * Backs the catalog root screen by starting three independent coroutines at construction: search
 * tips for the header, catalog banners, and root categories. Each result is written into its own
 * field of the shared state, and isLoading tracks only the category request. One-off error
 * messages go out through eventChannel instead of the state, and navigation uses the router held
 * for the main tabs.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.root

import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.promotion.BannerType
import ru.jalsania.model.interactor.CatalogInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.utils.YandexMetricaController
import java.io.IOException

/**
 * The base class receives an empty CatalogRootState as its starting state, and init then fills
 * that state in.
 */
class CatalogRootViewModel @AssistedInject constructor(
    private val catalogInteractor: CatalogInteractor,
    private val productInteractor: ProductInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    private val promotionInteractor: PromotionInteractor,
    val yandexMetricaController: YandexMetricaController,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<CatalogRootState>(CatalogRootState(), dispatchersProvider), RouterProvider {

    @AssistedInject.Factory
    interface Factory

    companion object

    /**
     * Carries one-shot UI events, such as error messages, which are sent once rather than kept in
     * the state.
     */
    val eventChannel = createChannel<CatalogRootEvent>()

    /**
     * Holds the running category load so that a second load is not started while this one is still
     * active.
     */
    var rootCategoriesJob: Job? = null

    // Ids of the search tips already reported as seen.
    val seenItems = mutableSetOf<Any>()

    /**
     * The cast fails with a ClassCastException if the held router is not a Router.
     */
    fun getRouter(): Router =
        localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    init {
        // A failed request falls back to an empty list, so a failure leaves the header with no
        // tips.
        launch {
            state.headerItems.value = productInteractor.getSearchAdvTips().getOrDefault(emptyList())
        }

        loadBanners()

        // Property initializers run before init, so the job is still null here and the load always
        // starts at construction.
        if (rootCategoriesJob?.isActive != true) {
            rootCategoriesJob = loadRootCategories()
        }
    }

    fun sendEvent(event: CatalogRootEvent) {
        // Launching lets callers send events without being in a coroutine, even when send has to
        // suspend.
        launch { eventChannel.send(event) }
    }

    /**
     * getOrDefault turns a failure into an empty list, and the early return then skips it, so both
     * a failure and an empty result keep the previous contentItems.
     */
    fun loadBanners() =
        launch {
            promotionInteractor.getBannersSuspend(BannerType.ROOT_CATALOG)
                .getOrDefault(emptyList())
                .run {
                    if (isEmpty()) return@launch

                    state.contentItems.value = this
                }
        }

    /**
     * isLoading is set before the request and reset in both branches. Only IOException and
     * HttpException produce a message, and any other error just ends loading.
     */
    fun loadRootCategories() =
            launch {
                state.isLoading.value = true

                catalogInteractor
                    .getCatalogRootCategoriesSuspend()
                    .handleResultWithError(
                        onSuccess = {
                            state.isLoading.value = false

                            state.categories.value = it
                        },
                        onError = { error ->
                            state.isLoading.value = false

                            // Events are sent in the view model's scope, not as children of the loading job
                            if ((error as Exception) is IOException) {
                                this@CatalogRootViewModel.launch {
                                    eventChannel.send(CatalogRootEvent.ErrorEvent(R.string.connection_error))
                                }
                            }

                            if (error is HttpException) {
                                // HttpException is not an IOException, so a single failure sends
                                // at most one of the two messages.
                                this@CatalogRootViewModel.launch {
                                    eventChannel.send(CatalogRootEvent.ErrorEvent(R.string.server_error))
                                }
                            }
                        }
                    )
            }
}
