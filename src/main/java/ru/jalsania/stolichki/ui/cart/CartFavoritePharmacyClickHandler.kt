/*
 * Passes a tapped favourite pharmacy straight to the view model's selectPharmacy; unlike most
 * sibling handlers it launches no coroutine.
 */
package ru.jalsania.stolichki.ui.cart

import kotlinx.coroutines.launch
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO

internal class CartFavoritePharmacyClickHandler(
    private val fragment: CartFragment
) : (PharmacyCartVO) -> Unit {
    override fun invoke(pharmacy: PharmacyCartVO) {
        fragment.viewModel.selectPharmacy(pharmacy = pharmacy)
    }
}
