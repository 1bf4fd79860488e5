package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.recover
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType

/**
 * Marks the pharmacy selected, moves the cart to it in mode 1, then sets the product count. Any
 * failure clears the selection; success sends a pharmacy details event.
 */
suspend fun PharmacyDetailsProductViewModel.selectPharmacyUpdateProductCountBody(
    selectMode: Int,
    newCount: Int
) {

    val currentState = this.state as PharmacyDetailsProductState
    val currentParams = params

    // The bad-part path needs both a nonzero bad-part id and a bad-count product type; otherwise
    // the regular count update runs.
    val isBadPart = currentParams.pharmacy.badPart.id != 0L
            && currentState.pharmacyProduct.value?.first is ProductCountType.BadCountType
    
    val stockCount =
        if (currentState.pharmacyProduct.equals(ProductCountType.UnitCountType)) currentParams.product.stockCount else 1
    
    // Set before the requests run; onError resets it to false.
    currentState.isSelected.value = true
    
    // Only mode 1 moves the cart to this pharmacy before the count is updated
    val updatePharmacyIdResult =
        if (selectMode == 1) cartInteractor.updatePharmacyId(currentParams.pharmacy.pharmacyId, false, true)
        else RequestResult.Success(data = true)

    updatePharmacyIdResult
        .flatMap {
            RequestResult.Success(data = true)
        }
        .recover {
            RequestResult.Error<Boolean>(throwable = it)
        }
        .flatMap {
            // Runs only if the pharmacy-id step succeeded; an error there skips the count update.
            if (isBadPart) cartInteractor.addBadPartToCartCount(params.product, newCount)
            else cartInteractor.addProductToCountInCart(params.product, newCount, stockCount)
        }
        .recover {
            // Known failures get a user message; any other throwable shows nothing but still ends
            // in onError.
            when (it) {

                is NoInternetThrowable -> sendEvent(
                    PharmacyProductDetailsEvent.SnackbarEvent(
                        message = NoInternetThrowable.NO_INTERNET_MESSAGE
                    )
                )

                is ServerNoWorkThrowable -> sendEvent(
                    PharmacyProductDetailsEvent.InformationEvent(
                        title = it.hintTitle,
                        body = it.hintBody,
                        confirmText = ServerNoWorkThrowable.HINT_DIALOG_CONFIRM_TEXT
                    )
                )

                is CountOverThrowable -> sendEvent(
                    PharmacyProductDetailsEvent.InformationEvent(
                        title = it.productTitle,
                        body = it.overBody
                    )
                )

                is NoProductThrowable -> sendEvent(
                    PharmacyProductDetailsEvent.SnackbarEvent(
                        message = NoProductThrowable.PRODUCT_NO_STOCK_MESSAGE
                    )
                )

                is LessLimitBadPartThrowable -> sendEvent(
                    PharmacyProductDetailsEvent.SnackbarEvent(
                        message = LessLimitBadPartThrowable.BAD_PART_LIMIT_ERROR
                    )
                )
            }
            // Returning Error keeps the chain failed, so handleResultWithError takes onError.
            RequestResult.Error<Boolean>(throwable = it)
        }
        .handleResultWithError(
            onError = {
                (state as PharmacyDetailsProductState).isSelected.value = false
            },
            onSuccess = {
                sendEvent(
                    PharmacyProductDetailsEvent.PharmacyDetailEvent(params.pharmacy.pharmacyId)
                )
            }
        )
}
