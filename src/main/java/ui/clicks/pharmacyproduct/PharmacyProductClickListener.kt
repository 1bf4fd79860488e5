package ui.clicks.pharmacyproduct

import android.view.View
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.controller.PharmacyProductController
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.data.PharmacyProductData

class PharmacyProductClickListener(
    private val controller: PharmacyProductController,
    private val pharmacy: PharmacyProductData.Pharmacy,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Action 0 opens the item by pharmacy id; any other code, not only 1, triggers the
            // call handler.
            0 -> controller.onItemClick(pharmacy.id)
            else -> controller.onCallClick(pharmacy.id)
        }
    }
}
