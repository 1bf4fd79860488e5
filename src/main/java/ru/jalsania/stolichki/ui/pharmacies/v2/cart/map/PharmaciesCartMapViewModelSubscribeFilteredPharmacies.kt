/*
 * Keeps the map view model's state in step with the pharmacy filter interactor. For each filter
 * state it emits, the function updates the two filter flags and the filter count, cancels any
 * running search, reloads pharmacies and rebuilds the list of active filter chips. It suspends
 * until the flow completes or the collecting coroutine is cancelled.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView

internal suspend fun PharmaciesCartMapViewModel.subscribeFilteredPharmacies() = with(pharmacyFilterInteractor) {
    // The emitted value is not used. Every check reads the interactor again.
    observeFilterState().collect {
        with(this@subscribeFilteredPharmacies.state) {
            // Each flag is a pair. The first element is fixed (true for the avail filter, false
            // for the bads filter), and the second tells whether that filter is enabled.
            availFilter.value = true to isFilter1024Enabled()
            badsFilter.value = false to isFilter4096Enabled()
            getFiltersCount()
            // The search is cancelled first so that a search started under the old filters does
            // not run alongside the reload.
            searchJob?.cancel()

            reloadPharmacies()
            // The city chip is added whenever the repository returns data. Each other chip needs
            // its filter enabled and data present. The order stays fixed: city, 24 hours, open
            // near, metro, all products.
            markers.value = buildList {
                filterRepository.getFilterInfo2(64).data?.let {
                    add(PharmacyFilterItemView(it.id, it.value, PharmacyFilterItemView.FilterType.CITY))
                }
                if (isTwentyFourHoursEnabled()) filterRepository.getFilterInfo2(128).data?.let {
                    add(PharmacyFilterItemView(it.id, resourcesManager.getString(R.string.filters_display_24h), PharmacyFilterItemView.FilterType.TWENTY_FOUR_HOURS ))
                }
                if (isOpenedNearHourEnabled()) filterRepository.getFilterInfo2(256).data?.let {
                    add(PharmacyFilterItemView(it.id, resourcesManager.getString(R.string.filters_display_opened_near),PharmacyFilterItemView.FilterType.OPENED_NEAR_HOUR))
                }
                if (isNearMetroEnabled()) filterRepository.getFilterInfo2(512).data?.let {
                    add(PharmacyFilterItemView(it.id, resourcesManager.getString(R.string.filters_display_metro),PharmacyFilterItemView.FilterType.NEAR_METRO))
                }
                if (isFilter1024Enabled()) filterRepository.getFilterInfo2(1024).data?.let {
                    add(PharmacyFilterItemView(it.id, resourcesManager.getString(R.string.filters_display_include_all_in_map),PharmacyFilterItemView.FilterType.ALL_PRODUCTS))
                }
                // A NONE item with id 0 and empty text goes to index 0 only when there are two or
                // more chips. For example, city plus metro gives three items, while city alone
                // stays one.
                if (size > 1) add(0, PharmacyFilterItemView(0, "", PharmacyFilterItemView.FilterType.NONE))
            }
        }
    }
}
