package ru.jalsania.stolichki.ui.cart

import kotlinx.coroutines.launch
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO

internal fun CartViewModel.openProductScreen() {
    launch {
        // A non-positive id means no pharmacy is chosen, so no lookup is made.
        val pharmacySelectable = if (pharmacyCartId <= 0) {
            PharmacySelectableVO()
        } else {
            // A failed lookup falls back to an empty selection instead of blocking the screen.
            pharmacyInteractor.getPharmacySelectable(pharmacyCartId).getOrDefault(
                default = PharmacySelectableVO(),
            )
        }

        runOnUi {
            showProductScreen(
                state = state,
                pharmacySelectable = pharmacySelectable,
            )
        }
    }
}
