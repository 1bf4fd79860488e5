/*
 * Click listener that forwards a pharmacy to its controller, with the handler chosen by an action
 * code set at construction.
 */
package ui.clicks.favoritepharmacy

import android.view.View
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.ui.pharmacies.v2.favorites.controller.FavoritePharmacyController

class FavoritePharmacyClickListener(
    private val controller: FavoritePharmacyController,
    private val pharmacy: PharmacyVO,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Code 0 calls onFavoriteClick; every other value calls onPharmacyClick.
        when (action) {
            0 -> controller.onFavoriteClick(pharmacy!!)
            else -> controller.onPharmacyClick(pharmacy!!)
        }
    }
}
