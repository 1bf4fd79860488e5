/*
 * Turns a pharmacy id and coordinate into a PharmacyVO and posts an event to show that pharmacy
 * from the cart.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.repository.filter.CoordinateVO

internal class CartPharmacyCoordinatesHandler(val fragment: CartFragment) :
    (Long, CoordinateVO) -> Unit {

    override fun invoke(id: Long, coordinate: CoordinateVO) {

        val model = fragment.viewModel

        // Only id and coordinates are set; the other fields take their constructor defaults.
        val pharmacy = PharmacyVO(id, coordinates = coordinate)

        val data = bundleOf(
            "ExtraData.Pharmacy.Data" to pharmacy
        )

        model.postEvent(CartEvent.ShowCartPharmacyEvent(data))
    }
}
