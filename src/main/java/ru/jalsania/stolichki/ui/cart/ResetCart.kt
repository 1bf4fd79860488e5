/*
 * Clears the cloud cart; on success shows the empty-cart layout and reports each removed unit to
 * Metrica, otherwise forwards the error, or an IllegalStateException if it is null.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel.CartBanner
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel.CartEmpty
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * listOfNotNull drops the banner entry when banner is null, leaving the empty marker and
 * compilation item.
 */
internal suspend fun CartViewModel.resetCart() =
    cartInteractor.clearCloudCartSuspend().handleResultWithError(
        onSuccess = {
            state.items.value = listOfNotNull(
                CartEmpty,
                banner?.let(::CartBanner),
                makeCompilationItem(products = emptyList()),
            )
            (yandexMetricaController.payload as List<MetricaReportProductData>).forEach { data: MetricaReportProductData ->
                // Half-open range: one report per unit of count
                (0 until data.count).forEach {
                    // A product with count 3 sends three Remove_from_cart events; count 0 sends
                    // none.
                    YandexMetricaController.reportCartEvent(eventKey = "Remove_from_cart", product = data)
                }
            }
        },
        onError = { handleError(it ?: IllegalStateException()) }
    )
