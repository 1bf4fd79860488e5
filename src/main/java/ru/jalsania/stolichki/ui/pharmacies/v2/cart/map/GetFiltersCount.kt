/*
 * Counts the active pharmacy filters, from 0 to 5, and writes the total to state.selectedCount.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

internal suspend fun PharmaciesCartMapViewModel.getFiltersCount() {
    var count = 0
    // Filter 64 adds one whenever its type is anything other than 2.
    if (pharmacyFilterInteractor.filterRepository.getFilterInfo2(64).type != 2) {
        count++
    }
    if (pharmacyFilterInteractor.isTwentyFourHoursEnabled()) {
        count++
    }
    if (pharmacyFilterInteractor.isOpenedNearHourEnabled()) {
        count++
    }
    if (pharmacyFilterInteractor.isNearMetroEnabled()) {
        count++
    }
    if (pharmacyFilterInteractor.isFilter1024Enabled()) {
        count++
    }
    state.selectedCount.value = count
}
