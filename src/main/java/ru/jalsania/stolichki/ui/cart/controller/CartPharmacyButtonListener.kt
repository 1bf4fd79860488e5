/*
 * Forwards a TextViewWithButton tap to the pharmacy controller. Index 0 passes the pharmacy's id
 * and coordinate to onButtonClick, and any other index passes its phone to onDetailsClick.
 */
package ru.jalsania.stolichki.ui.cart.controller

import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.widget.TextViewWithButton

class CartPharmacyButtonListener(
    private val controller: CartPharmacyController,
    private val pharmacy: CartEasyAdapterModel.CartPharmacy,
    private val index: Int,
) : TextViewWithButton.TVBButtonListener {

		override fun onButtonClicked() {
				when (index) {
						0 -> controller.onButtonClick(pharmacy.pharmacyId, pharmacy.coordinate)
						else -> controller.onDetailsClick(pharmacy.phone)
				}
		}
}
