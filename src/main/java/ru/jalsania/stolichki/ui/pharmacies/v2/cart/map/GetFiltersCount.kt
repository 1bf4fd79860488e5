package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

internal suspend fun PharmaciesCartMapViewModel.getFiltersCount() {
    // Each check adds one, so selectedCount ends between 0 and 5.
    var count = 0
    if (pharmacyFilterInteractor.filterStorage.getFilter(64).type != 2) {
        count++
    }
    if (pharmacyFilterInteractor.isFilterActive()) {
        count++
    }
    if (pharmacyFilterInteractor.isDaynightActive()) {
        count++
    }
    if (pharmacyFilterInteractor.isAvailActive()) {
        count++
    }
    if (pharmacyFilterInteractor.isBadsActive()) {
        count++
    }
    state.selectedCount.value = count
}
