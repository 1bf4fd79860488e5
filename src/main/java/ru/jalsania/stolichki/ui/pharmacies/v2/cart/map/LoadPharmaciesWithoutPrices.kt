/*
 * Loads the pharmacy list for the cart map and hands it to onPharmaciesLoaded. If filter 64 has no
 * positive item id, it only sets the filter city and stops. Otherwise the source depends on
 * loadingType and on filters 1024 and 4096, which force the cart request. The cached path falls
 * back to the cloud when the cache is empty or stale. handleResultWithError routes the list to the
 * success block, which stores it in pharmacies, and both outcomes clear the loading flags.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapViewModel.AllPharmaciesLoadingType

internal suspend fun PharmaciesCartMapViewModel.loadPharmaciesWithoutPrices() {
    // This early return leaves the loading states untouched. The city comes from the cart's stored
    // filter city id, with Moscow as the default.
    if (pharmacyFilterInteractor.filterRepository.getFilterItemId(64) <= 0L) {
        pharmacyFilterInteractor.setCity(
            cityInteractor
                .getCityByIdSuspend(
                    cartInteractor.getPharmacyFilterCityIdSuspend()
                )
                .getOrDefault(CityVO.Default.createMoscow())
        )
        return
    }
    // The availability filters need the server's prices.
    val isFilterActive = pharmacyFilterInteractor.isFilter1024Enabled() || pharmacyFilterInteractor.isFilter4096Enabled()
    // Set before the request; both callbacks reset it to None.
    state.loadingState.value = LoadingState.Transparent
    handleResultWithError(
        result = when (loadingType) {
            AllPharmaciesLoadingType.Cloud -> {
                if (!isFilterActive) {
                    cartInteractor.getCloudPharmaciesWithoutAvailSuspend(lastSearchQuery)
                } else {
                    // Only the cart requests raise this flag; both callbacks clear it.
                    state.loading.value = true
                    cartInteractor.getCartPharmaciesWithoutPricesSuspend(lastSearchQuery)
                }
            }

            AllPharmaciesLoadingType.Cached -> {
                if (!isFilterActive) {
                    val localCount =
                        pharmacyInteractor.getPharmaciesCountSuspend()
                    val syncTime =
                        pharmacySyncInteractor.getPharmaciesLastTimeSyncSuspend()
                    // The sync time is in seconds and is scaled to milliseconds before it is
                    // compared with this clock. For example, a sync at 172,800 s triggers a reload
                    // once systemTime reaches 345,600,000 ms.
                    val systemTime = System.currentTimeMillis()
                    // load from the cloud when nothing is cached or the last sync is older than two days
                    if (localCount == 0 || systemTime - syncTime * 1000L >= 172800000L) {
                        cartInteractor.getCloudPharmaciesWithoutAvailSuspend(lastSearchQuery)
                    } else {
                        // The cached query is narrowed by the query's words.
                        if (lastSearchQuery.isNotEmpty()) {
                            // Splitting on single spaces leaves empty pieces where spaces repeat,
                            // and the filter drops them, so "a  b" gives [a, b].
                            val tokens = lastSearchQuery.split(' ').filter { it.isNotBlank() }
                            cartInteractor.getCachedPharmaciesByTokensSuspend(tokens)
                        } else {
                            cartInteractor.getCachedPharmaciesSuspend(lastSearchQuery)
                        }
                    }
                } else {
                    state.loading.value = true
                    cartInteractor.getCartPharmaciesWithoutPricesSuspend(lastSearchQuery)
                }
            }
        },
        onSuccess = {
            if (it.firstOrNull { item ->
                    item.availStore != PharmacyCartVO.AvailType.UNDEFINED
                } != null) {
                // Shown once per load if any pharmacy has an availStore other than UNDEFINED,
                // before the list is stored.
                messageController.showSnackbarRes(R.string.error_avail_store_not_delivery)
            }
            pharmacies = it
            onPharmaciesLoaded(it)
            state.loadingState.value = LoadingState.None
            state.loading.value = false
        },
        onError = { throwable ->
            state.loadingState.value = LoadingState.None
            state.loading.value = false
            showConnectivityError()
        }
    )
}
