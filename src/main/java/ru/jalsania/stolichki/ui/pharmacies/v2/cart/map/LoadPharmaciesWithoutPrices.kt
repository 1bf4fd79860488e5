package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapViewModel.AllPharmaciesLoadingType
import ru.jalsania.stolichki.utils.searchByTokens
import ru.jalsania.stolichki.utils.tokenize

internal suspend fun PharmaciesCartMapViewModel.loadPharmaciesWithoutPrices() {
    // With a non-positive long stored under 64, no list is fetched. Only the city is set from the
    // cart's filter city id, falling back to Moscow, and loading state stays untouched.
    if (pharmacyFilterInteractor.filterStorage.getLongFilter(64) <= 0L) {
        pharmacyFilterInteractor.setCity(
            getOrDefault(
                cityInteractor
                    .getCityById(
                        cartInteractor.getFilterCityId()
                    ),
                CityVO.Default.createMoscow()
            )
        )
        return
    }
    // Success and failure both reset loadingState to None and loading to false.
    state.loadingState.value = LoadingState.Transparent
    handleResultWithError(
        result = when (loadingType) {
            AllPharmaciesLoadingType.Cloud -> {
                // Without an active filter, stored filters are cleared and the list without
                // availability is requested. With one, the spinner shows and cart results are
                // fetched.
                if (!pharmacyFilterInteractor.isFilterActive()) {
                    pharmacyFilterInteractor.clearFilters()
                    cartInteractor.getCloudPharmaciesWithoutAvail(
                        query = lastSearchQuery
                    )
                } else {
                    state.loading.value = true
                    cartInteractor.getCartPharmaciesWithoutPrices(query = lastSearchQuery)
                }
            }

            AllPharmaciesLoadingType.Cached -> {
                if (!pharmacyFilterInteractor.isFilterActive()) {
                    pharmacyFilterInteractor.clearFilters()
                    val localCount =
                        pharmacyInteractor.getPharmaciesCount()
                    // The sync time is multiplied by 1000, so it is read as seconds; 172800000 ms
                    // is 48 hours.
                    val syncTime =
                        pharmacySyncInteractor.getLastSyncTime()
                    val systemTime = System.currentTimeMillis()
                    // load from the cloud when nothing is cached or the last sync is older than two days
                    if (localCount == 0 || systemTime - syncTime * 1000L >= 172800000L) {
                        cartInteractor.getCloudPharmaciesWithoutAvail(
                            query = lastSearchQuery
                        )
                    } else {
                        // The cached query is narrowed by tokens, then refined by searchByTokens;
                        // the cast requires each result to be a PharmacyCartVO.
                        if (lastSearchQuery.isNotEmpty()) {
                            val tokens = tokenize(lastSearchQuery)
                            cartInteractor.getCachedPharmaciesByTokens(
                                tokens
                            ).map {
                                searchByTokens(lastSearchQuery, it).map { pharmacy -> pharmacy as PharmacyCartVO }
                            }
                        } else {
                            cartInteractor.getCachedPharmacies(
                                query = lastSearchQuery
                            )
                        }
                    }
                } else {
                    state.loading.value = true
                    cartInteractor.getCartPharmaciesWithoutPrices(query = lastSearchQuery)
                }
            }
        },
        success = {
            if (it.firstOrNull { item ->
                    item.availStore != PharmacyCartVO.AvailType.UNDEFINED
                } != null) {
                // One snackbar shows if any pharmacy has a defined availStore; the list is still
                // applied.
                messageController.showSnackbarRes(R.string.error_avail_store_not_delivery)
            }
            pharmacies = it
            onPharmaciesLoaded(it)
            state.loadingState.value = LoadingState.None
            state.loading.value = false
        },
        failure = { throwable ->
            state.loadingState.value = LoadingState.None
            state.loading.value = false
            showConnectivityError()
        }
    )
}
