/*
 * Runs when the map moves: it records the zoom and, if the map is zoomed in far enough, requests
 * cart prices for visible pharmacies whose availability is still unknown. The indicators are
 * turned on only when there are ids to fetch, and the success or error handler clears them again.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import kotlinx.coroutines.delay

import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO

internal suspend fun PharmaciesCartMapViewModel.loadPharmaciesOnMapMove(
    zoom: Float,
    bounds: LatLngBounds
) {
    // Cleared first so that each early return below leaves no indicator showing.
    state.loadingState.value = LoadingState.None
    state.loading.value = false

    this.zoom = zoom

    // Prices are only requested when the map is zoomed in far enough
    if (zoom < 11.5F) {
        return
    }

    // Bounds and the prices flag are stored only after the zoom check passes.
    this.bounds = bounds
    pricesLoaded = true
    // Keeps a pharmacy only if it lies inside the bounds and is still UNDEFINED; one marked NONE
    // or lying outside is skipped.
    val ids = pharmacies
        .filter { pharmacy ->
            bounds.contains(
                LatLng(
                    pharmacy.coordinates.latitude,
                    pharmacy.coordinates.longitude
                )
            ) && pharmacy.availStore == PharmacyCartVO.AvailType.UNDEFINED
        }
        .map { pharmacy -> pharmacy.pharmacyId }

    if (ids.isEmpty()) {
        return
    }

    delay(500L)
    state.loadingState.value = LoadingState.Transparent
    state.loading.value = true

    delay(500L)

    // Asks for page 1 with a size equal to the id count so all requested ids fit in one response,
    // filtered by the current search query.
    cartInteractor
        .getCartPharmaciesSuspend(1, ids.count(), lastSearchQuery, ids)
        .map { pharmacies ->
            mapPharmacies(
                viewModel = this,
                pharmacies = pharmacies,
                ids = ids
            )
        }
        .handleResultWithError(
            onSuccess = { finishLoading() },
            onError = { finishLoadingWithError() }
        )
}
