package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/* Метод обновления информации о подборе для конкретного товара */
@Suppress("unused", "CascadeIf")
suspend fun ProductDetailsInfoViewModel.updateCompilationCount(
    product: ProductData.Product,
    count: Int,
    oldCount: Int,
) {
    // Flag the row as animated before the request so it shows progress while the count is sent.
    setViewEvent(ProductItemViewEvent.ChangeProduct(
        product.copy(
            isAnimated = true,
        )
    ))
    state.loadingState.value = LoadingState.Transparent
    val fatCart = cartInteractor.getFactCart().getOrDefault(
        FactCart()
    )
    val isOneStore = fatCart.badParts.isEmpty()
    val storeId = fatCart.storeId
    // The flag is false only when adding (count above 0) to a cart with bad parts. A count of 0 or
    // below always sends store id 0.
    cartInteractor.updateCloudProductCount(
            product.product.id,
        count,
        !(count > 0 && !isOneStore),
        storeId = if (count <= 0) {
            0L
        } else {
            storeId
        },
    ).handleResultWithError(
        success = { updateCompilationCountSuccess(product, count) },
        failure = { updateCompilationCountError(product, oldCount, count) },
    )
}
