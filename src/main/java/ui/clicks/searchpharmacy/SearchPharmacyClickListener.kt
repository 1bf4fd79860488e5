/*
 * Click listener that routes a pharmacy search result to its controller by a three-way action
 * code, passing ids rather than the object.
 */
package ui.clicks.searchpharmacy

import android.view.View
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.controller.SearchPharmacyController
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData

class SearchPharmacyClickListener(
    private val controller: SearchPharmacyController,
    private val pharmacy: PharmacyData.Pharmacy,
    private val action: Int
    ) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Codes 0 and 1 pick the item and favorite handlers; any other value, not only 2, calls
        // the phone handler.
        when (action) {
            0 -> controller.onItemClick(pharmacy.id)
            1 -> controller.onFavoriteClick(pharmacy.id, pharmacy.isFavorite)
            else -> controller.onPhoneClick(pharmacy.id)
        }
    }
}
