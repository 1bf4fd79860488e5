package ru.jalsania.stolichki.ui.cart

import androidx.core.view.isVisible
import ru.surfstudio.android.easyadapter.ItemList

internal class CartFavoritePharmaciesObserver(
    private val fragment: CartFragment
) : (List<Any>) -> Unit {
    override fun invoke(pharmacies: List<Any>) {
        // An empty list hides the favorite-pharmacies block, but the adapter still receives that
        // empty list.
        fragment.binding.cartFavoritePharmacies.isVisible = pharmacies.isNotEmpty()
        fragment.horizontalAdapter.f(ItemList().apply {
            b(pharmacies, fragment.cartFavoriteController.value)
        })
    }
}
