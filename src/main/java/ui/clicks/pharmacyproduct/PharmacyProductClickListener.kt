/*
 * Click listener that routes a pharmacy from a product list to its controller by an action code
 * fixed at construction.
 */
package ui.clicks.pharmacyproduct

import android.view.View
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.controller.PharmacyProductController
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.data.PharmacyProductData

internal class PharmacyProductClickListener(
    private val controller: PharmacyProductController,
    private val pharmacy: PharmacyProductData.Pharmacy,
    private val action: Int
) : View.OnClickListener {

    /**
     * The clicked view is not used; the same pharmacy object goes to either handler.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Action 0 opens the item; any other code, not only 1, triggers the
            // call handler.
            0 -> controller.onItemClick(pharmacy)
            else -> controller.onCallClick(pharmacy)
        }
    }
}
