/*
 * Loads everything the catalog root screen needs as soon as the view model is created. Its init
 * block starts three independent coroutines, so search tips, banners and root categories arrive in
 * any order and write straight into the shared state. A failed category load becomes an ErrorEvent
 * on the events channel. The class also supplies the main tabs router through RouterProvider.
 */
package ru.jalsania.stolichki.catalog.view.root

import com.squareup.inject.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.eventChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.resultOrDefault
import ru.jalsania.model.domain.promotion.BannerType
import ru.jalsania.model.interactor.CatalogInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.utils.YandexMetricaController

class CatalogRootViewModel(
    private val catalogInteractor: CatalogInteractor,
    private val productInteractor: ProductInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    private val promotionInteractor: PromotionInteractor,
    private val yandexMetricaController: YandexMetricaController,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<CatalogRootState>(CatalogRootState(), dispatchersProvider), RouterProvider {

    /**
     * The screen collects this channel to show errors that carry a string resource id.
     */
    val events = eventChannel<CatalogRootEvent>()

    /**
     * Holds the root-category coroutine so that a new load starts only when none exists or the
     * previous one is no longer active.
     */
    private var rootCategoriesJob: Job? = null

    private val collectedKeys = mutableSetOf<Any>()

    init {
        // Search tips are assigned even when the result is an empty list.
        launch { state.searchAdvTips.value = productInteractor.getSearchAdvTips().resultOrDefault(listOf()) }

        launch {
            val banners = promotionInteractor.getBanners(BannerType.ROOT_CATALOG).resultOrDefault(listOf())

            // An empty result leaves the current banner value untouched rather than clearing it.
            if (banners.isNotEmpty()) {
                state.banners.value = banners
            }
        }

        if (rootCategoriesJob == null || rootCategoriesJob?.isActive == false) {
            rootCategoriesJob = launch {
                state.loading.value = true
                // On success the loaded list replaces the placeholders, and loading is cleared on
                // either path.
                catalogInteractor.getRootCategories().handleResult({
                    state.loading.value = false
                    state.categories.value = it
                }, {
                    state.loading.value = false
                    // An IOException maps to network_error and an HttpException to server_error.
                    // Any other failure only clears loading and sends no event.
                    if ((it as Exception) is IOException) {
                        sendEvent(CatalogRootEvent.ErrorEvent(R.string.network_error))
                    }
                    if (it is HttpException) {
                        sendEvent(CatalogRootEvent.ErrorEvent(R.string.server_error))
                    }
                })
            }
        }
    }

    /**
     * Sending is done in its own coroutine, so the failure callback does not suspend while the
     * event is delivered.
     */
    private fun sendEvent(event: CatalogRootEvent) {
        launch { events.send(event) }
    }

    /**
     * Looks up the navigation registered under the main-tabs key and casts its router, which
     * throws ClassCastException if the router has another type.
     */
    override fun getMainTabsRouter(): Router {
        return localNavigationHolder.getLocalNavigation("LocalNavigation.MainTabs").router as Router
    }

    companion object

    @AssistedInject.Factory
    interface Factory
}
