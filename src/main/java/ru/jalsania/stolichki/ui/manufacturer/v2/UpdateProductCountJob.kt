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

/**
 * Sets the product's cart count to count and refreshes the list item at position. Every path
 * clears isLoading and resets the loading state to None.
 */
internal suspend fun ManufacturerV2ViewModel.updateProductCountJob(
    count: Int,
    position: Int,
    item: ProductData.Product
) {
    // Устанавливаем состояние загрузки
    val loadingItem = item.copy(isLoading = true)
    sendProductEvent(ProductItemViewEvent.ChangeProduct(loadingItem))
    onMain { state.loadingState.value = LoadingState.Transparent }

    // Получаем данные корзины
    val cart = cartInteractor.getCart().getOrDefault(FactCart())

    // A count of zero or less always replaces and sends storeId 0. A positive count replaces only
    // when the cart has no bad parts; otherwise it keeps the cart's store.
    val badPartsEmpty = cart.badParts.isEmpty()
    val cartStoreId = cart.storeId

    // Выполняем запрос на обновление корзины
    val result = cartInteractor.updateCartProduct(
        productId = item.product.id,
        count = count,
        replace = count <= 0 || badPartsEmpty,
        storeId = if (count <= 0) 0L else cartStoreId
    )

    // Обрабатываем результат
    handleResult(
        result,
        onSuccess = {
            val product = item.product
            val delta = count - product.cartCount

            // Обновляем количество товара
            product.cartCount = count

            // Сбрасываем прогресс
            state.loadingState.value = LoadingState.None

            // Обновляем элемент UI
            val updatedProduct = item.product.copy(isUpdating = false).apply {
                // delta above is taken before cartCount changes. For example, going from 2 to 5
                // gives 3 and reports Add_to_cart, and a delta of zero or less reports
                // Remove_from_cart.
                cartCount = count
            }
            val updatedItem = item.copy(
                product = updatedProduct,
                isLoading = false
            )
            sendProductEvent(ProductItemViewEvent.ChangeProduct(updatedItem))
            sendEvent(ManufacturersEvent.NotifyItemEvent(position))

            // Аналитика
            val analyticsEvent = if (delta > 0) "Add_to_cart" else "Remove_from_cart"
            metricaReporter.reportProductEvent(
                analyticsEvent,
                MetricaReportProductData(
                    product.id,
                    product.price,
                    product.oldPrice,
                    product.name,
                    manufacturer = product.manufacturer
                )
            )
        },
        onError = { throwable ->
            // Сбрасываем прогресс
            state.loadingState.value = LoadingState.None

            // Снимаем у элемента признак загрузки
            val previousItem = item.copy(isLoading = false)
            sendProductEvent(ProductItemViewEvent.ChangeProduct(previousItem))

            // Обработка ошибок
            when (val exception = throwable as Exception) {
                is HttpException -> {
                    when (exception.code()) {
                        // Only a 409 opens the availability screen, after the item, position and
                        // count are kept in the pending fields. Other codes and non-HTTP errors go
                        // to handleError.
                        409 -> {
                            // Показываем экран наличия в аптеках
                            pendingProduct = item
                            pendingPosition = position
                            pendingCount = count
                            val params = PharmacyAvailabilityScreen.Params(
                                resultListenerKey = "manufacturer_pharmacies_available_fragment_result"
                            )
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
