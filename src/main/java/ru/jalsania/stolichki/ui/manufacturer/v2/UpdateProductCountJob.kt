/*
 * Changes a product's cart quantity on the server as an extension of ManufacturerV2ViewModel. The
 * item is first marked animated and a transparent loading state is shown. The current cart is then
 * read, falling back to an empty FactCart, and the update request is sent. handleResultWithError
 * routes the outcome. On success the new count is written into the product, an updated copy is
 * emitted, the list position is notified and an analytics event is reported. On failure loading
 * and animation are cleared. A 409 additionally stores the pending product, position and quantity
 * and asks the UI to open the pharmacy availability screen.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import androidx.core.os.bundleOf
import retrofit2.HttpException
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen

internal suspend fun ManufacturerV2ViewModel.updateProductCountJob(
    count: Int,
    position: Int,
    item: ProductData.Product
) {
    // Устанавливаем состояние загрузки
    val loadingItem = item.copy(isAnimated = true)
    // The animated copy is emitted before any network call, so the row shows progress while the
    // request runs.
    emitProductChange(ProductItemViewEvent.ChangeProduct(loadingItem))
    runOnUi { state.loadingState.value = LoadingState.Transparent }

    // Получаем данные корзины
    val cart = cartInteractor.getFactCartSuspend().getOrDefault(FactCart())

    // These two cart values set the request flags. A count of 0 or less always asks for server
    // recalculation and sends pharmacyId 0. A positive count, for example 3 with non-empty
    // badParts, sends reserveRecalcByServer false and the cart's storeId.
    val badPartsEmpty = cart.badParts.isEmpty()
    val cartStoreId = cart.storeId

    // Выполняем запрос на обновление корзины
    val result = cartInteractor.updateCloudProductCountSuspend(
        productId = item.product.id,
        count = count,
        reserveRecalcByServer = count <= 0 || badPartsEmpty,
        pharmacyId = if (count <= 0) 0L else cartStoreId
    )

    // Обрабатываем результат
    handleResultWithError(
        result,
        onSuccess = {
            val product = item.product
            val delta = count - product.quantityInCart

            // Обновляем количество товара
            product.quantityInCart = count

            // Сбрасываем прогресс
            state.loadingState.value = LoadingState.None

            // Обновляем элемент UI
            val updatedProduct = item.product.copy().apply {
                // The emitted copy also gets the new count. Delta was computed before the original
                // was overwritten: 2 in cart with count 3 gives delta 1 and Add_to_cart, while
                // count 0 gives -2 and Remove_from_cart.
                quantityInCart = count
            }
            val updatedItem = item.copy(
                product = updatedProduct,
                isAnimated = false
            )
            emitProductChange(ProductItemViewEvent.ChangeProduct(updatedItem))
            sendEvent(ManufacturersEvent.NotifyItemEvent(position))

            // Аналитика
            val analyticsEvent = if (delta > 0) "Add_to_cart" else "Remove_from_cart"
            yandexMetricaController.reportCartEvent(
                analyticsEvent,
                MetricaReportProductData(
                    product.id,
                    product.priceWithDiscount.toDouble(),
                    product.minPrice.toDouble(),
                    product.name,
                    category = product.category
                )
            )
        },
        onError = { throwable ->
            // Сбрасываем прогресс
            state.loadingState.value = LoadingState.None

            // Снимаем у элемента признак загрузки
            val previousItem = item.copy(isAnimated = false)
            emitProductChange(ProductItemViewEvent.ChangeProduct(previousItem))

            // Обработка ошибок
            when (val exception = throwable as Exception) {
                is HttpException -> {
                    when (exception.code()) {
                        // Only status 409 gets special handling; any other HTTP code, like any
                        // non-HTTP exception, goes to handleError.
                        409 -> {
                            // Показываем экран наличия в аптеках
                            pendingProduct = item
                            // The attempted change is kept in view model fields so it is still
                            // available after the availability screen is shown.
                            pendingPosition = position
                            pendingQuantity = count
                            val params = PharmacyAvailabilityScreen.Params(
                                requestKey = "manufacturer_pharmacies_available_fragment_result"
                            )
                            // The params carry the request key under which the availability
                            // screen's result is expected.
                            val bundle = bundleOf("removal_confirmation_params" to params)
                            sendEvent(ManufacturersEvent.ShowPharmacyAvailability(bundle))
                        }

                        else -> {
                            handleError(throwable)
                        }
                    }
                }

                else -> {
                    handleError(throwable)
                }
            }
        }
    )
}
