/*
 * Reacts to each new cart item list by deciding whether the cart counts as empty, switching the
 * add-product block and the pharmacy button to opposite visibility, and then handing the items,
 * with the controller from the fragment's provider, to the cart adapter.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.view.isVisible
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.surfstudio.android.easyadapter.ItemList

internal class CartContentObserver(
    private val fragment: CartFragment
) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        // True when the list holds an empty-cart, no-connection or loading-title item
        val isEmpty = items.filterIsInstance<CartEasyAdapterModel.CartEmpty>()
            .isEmpty()
            .let { isAbsentFirstItem ->
                if (isAbsentFirstItem) {
                    // With no empty-cart item, a connection warning still counts as empty; failing
                    // that, a loading title alone does, so a list of only product items gives
                    // false.
                    if (items.filterIsInstance<CartEasyAdapterModel.CartInternetConnectionWarning>().isEmpty()) {
                        items.filterIsInstance<CartEasyAdapterModel.CartLoadingTitle>().isEmpty().not()
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
        fragment.binding.cartAddProduct.root.isVisible = isEmpty
        // The authorization observer also writes this button's visibility, so whichever observer
        // runs last decides it.
        fragment.binding.cartPharmacySelectButton.isVisible = isEmpty.not()
        fragment.cartAdapter.f(ItemList().apply {
            a(items, fragment.controllerProvider.value)
        })
    }
}
