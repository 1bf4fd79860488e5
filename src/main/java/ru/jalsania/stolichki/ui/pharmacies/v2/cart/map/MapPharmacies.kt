/*
 * Merges fetched pharmacies into the view model's list by id, then hands the updated list to the
 * view model.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO

internal fun mapPharmacies(
    viewModel: PharmaciesCartMapViewModel,
    pharmacies: List<PharmacyCartVO>,
    ids: List<Long>,
) {
    viewModel.pharmacies = viewModel.pharmacies.map { pharmacy ->
        pharmacies
            .firstOrNull { p -> p.pharmacyId == pharmacy.pharmacyId }
            .let { found ->
                when (found) {
                    null -> {
                        // A requested pharmacy missing from the response is marked NONE, so it is
                        // no longer UNDEFINED; pharmacies that were not requested stay as they
                        // are.
                        if (ids.contains(pharmacy.pharmacyId)) {
                            pharmacy.copy(availStore = PharmacyCartVO.AvailType.NONE)
                        } else {
                            pharmacy
                        }
                    }
                    else -> found
                }
            }
    }
    viewModel.onPharmaciesLoaded(viewModel.pharmacies)
}
