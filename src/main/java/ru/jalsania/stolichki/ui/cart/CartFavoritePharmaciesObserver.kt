/*
 * Shows the favourite-pharmacies carousel only for a non-empty list and fills the horizontal
 * adapter with those pharmacies bound to the favourite controller.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.view.isVisible
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.surfstudio.android.easyadapter.ItemList

internal class CartFavoritePharmaciesObserver(
    private val fragment: CartFragment
) : (List<Any>) -> Unit {
    override fun invoke(pharmacies: List<Any>) {
        fragment.binding.compilationRecycler.isVisible = pharmacies.isNotEmpty()
        // Unchecked: every element must already be a PharmacyCartVO.
        @Suppress("UNCHECKED_CAST")
        fragment.horizontalAdapter.setItems(
            ItemList.create().addAll(pharmacies as List<PharmacyCartVO>, fragment.cartFavoriteController)
        )
    }
}
