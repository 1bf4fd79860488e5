package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.recover
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType

/**
 * Marks the pharmacy selected, moves the cart to it in mode 1, then sets the product count. A
 * failed move skips the count update; any failure clears the selection; success reports the
 * change.
 */
suspend fun PharmacyDetailsProductViewModel.selectPharmacyUpdateProductCountBody(
    selectMode: Int,
    newCount: Int
) {

    val currentState = this.state
    val currentParams = params

    // The bad-part path needs both a nonzero bad-part id and a bad-count product type; otherwise
    // the regular count update runs.
    val isBadPart = currentParams.pharmacy.badPart.partId != 0L
            && currentState.pharmacyProduct.value?.first is ProductCountType.BadCountType

    val stockCount =
        if (currentState.pharmacyProduct.value?.first == ProductCountType.UnitCountType) currentParams.product.coeff else 1

    // Set before the requests run; the handlers reset it to false.
    currentState.isSelected.value = true

    // Only mode 1 moves the cart to this pharmacy before the count is updated
    val updatePharmacyIdResult =
        if (selectMode == 1) cartInteractor.updatePharmacyIdSuspend(currentParams.pharmacy.pharmacyId, false, true)
            .flatMap { RequestResult.Success(true) }
        else RequestResult.Success(data = true)

    updatePharmacyIdResult
        .recover { UpdateCountRecoveryHandler(this)(it) }
        // Runs the update only if the pharmacy-id step succeeded.
        .flatMap { UpdateCountRequest(this, isBadPart, newCount, stockCount)(it) }
        .recover { UpdateCountErrorHandler(this, newCount)(it) }
        .handleResultWithError(
            onSuccess = { UpdateCountAnalyticsHandler(this, newCount)(it) },
            onError = { UpdateCountAuthErrorHandler(this)(it ?: return@handleResultWithError) },
        )
}
