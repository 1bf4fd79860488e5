package ru.jalsania.stolichki.ui.compilation.v2.vertical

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
 * A count of zero or less removes the product from the cart.
 */
internal suspend fun CompilationVerticalV2ViewModel.updateProductCount(
    product: ProductData.Product,
    count: Int,
    oldCount: Int
) {
    // The item is animated while the request runs, and the error branch turns the animation off
    // again.
    sendProductEvent(
        ProductItemViewEvent.ChangeProduct(
            productData = product.copy(
                isAnimated = true,
            )
        )
    )
    state.loadingState.set(LoadingState.Transparent)
    // If the cart can't be fetched, an empty FactCart is used instead, so badParts counts as
    // empty.
    val factCart = cartInteractor.getFactCart().getOrDefault(FactCart())
    val isBadPartsEmpty = factCart.badParts.isEmpty()
    // Removing a product is not bound to a store
    val storeId = if (count <= 0) 0L else factCart.storeId
    // A removal, or a cart with no bad parts, is always sent as not corp-only.
    val isNotOnlyForCorp = count <= 0 || isBadPartsEmpty
    handleResultWithError(
        result = cartInteractor.changeProductCount(
            productId = product.product.id,
            quantity = count,
            isNotOnlyForCorp = isNotOnlyForCorp,
            storeId = storeId,
        ),
        success = { factCartData ->
            sendProductEvent(
                ProductItemViewEvent.ChangeProduct(
                    productData = ProductData.Product.create(
                        product = product.product.copy().apply {
                            // The count is set on a copy, so diff below still reads the old
                            // quantity. For example, going from 2 to 3 gives diff 1 and reports
                            // Add_to_cart, and a diff of 0 or less reports Remove_from_cart.
                            quantityInCart = count
                        },
                        isFromSearch = false,
                    ),
                )
            )
            val diff = count - product.product.quantityInCart
            product.product.quantityInCart = count
            state.loadingState.set(LoadingState.None)
            metricaReporter.report(
                name = if (diff > 0) "Add_to_cart" else "Remove_from_cart",
                product = MetricaReportProductData(
                    id = product.product.id,
                    price = product.product.priceWithDiscount,
                    minPrice = product.product.minPrice,
                    name = product.product.name,
                    category = product.product.category,
                )
            )
        },
        error = { th ->
            sendProductEvent(
                ProductItemViewEvent.ChangeProduct(
                    productData = product.copy(
                        isAnimated = false,
                    )
                )
            )
            state.loadingState.set(LoadingState.None)
            val ex = th as Exception
            if (ex is HttpException && ex.code() == 409) {
                // On a 409 the request is kept in the pending fields and the pharmacy availability
                // dialog is shown with a one-time request key.
                pendingProduct = product
                pendingCount = count
                pendingOldCount = oldCount
                val bundle = bundleOf(
                    "removal_confirmation_params" to PharmacyAvailabilityScreen.Params(
                        oneTimeRequestKey = "compilation_vertical_pharmacy_available_request_key"
                    )
                )
                sendEvent(
                    CompilationVerticalEvent.ShowPharmacyAvailability(
                        bundle = bundle,
                    )
                )
            } else {
                handleError(th)
            }
        },
    )
}
