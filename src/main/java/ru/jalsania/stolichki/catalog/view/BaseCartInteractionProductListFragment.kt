/*
 * Base for product-list fragments that adds cart handling on top of BaseProductListFragment.
 * During creation it listens on the activity's fragment manager for the delete-product result and
 * removes selectedProduct from the cart through cartViewModel. When the view model reports an
 * add-to-cart conflict, it asks the user and can add selectedProduct again with the cart cleared.
 * Both paths act on selectedProduct, so a subclass must assign it before a delete result or a
 * conflict event arrives.
 */
package ru.jalsania.stolichki.catalog.view

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentResultListener
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.catalog.viewmodel.BaseCartInteractionProductListViewModel
import ru.jalsania.stolichki.catalog.viewmodel.CatalogViewModel
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.utils.AndroidUtils

abstract class BaseCartInteractionProductListFragment<T : ProductVO, VH : BaseViewHolder<T>>(
    @LayoutRes layout: Int
) : BaseProductListFragment<T, VH>(layout) {

    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    abstract val cartViewModel: CatalogViewModel

    /**
     * This is the product that both the delete result and the conflict dialog act on; reading it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var selectedProduct: ProductVO

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(requireActivity()) {
            // The listener is registered with this fragment as lifecycle owner, so results reach
            // it only while the fragment is at least started, and a later registration for the
            // same key on this manager replaces it.
            supportFragmentManager.setFragmentResultListener("catalog_delete_product_fragment_result", this@BaseCartInteractionProductListFragment, FragmentResultListener { requestKey, result ->
                when (requestKey) {
                    "catalog_delete_product_fragment_result" -> {
                        cartViewModel.deleteFromCart(selectedProduct)
                    }
                }
            })
        }
    }

    override fun onEvent(viewEvent: ViewEvent) {
        if (viewEvent is BaseCartInteractionProductListViewModel.AddToCartConflictEvent) {
            val quantity = viewEvent.quantity
            // One button's handler does nothing; the other repeats the add with the event's
            // quantity and clearCart = true.
            AndroidUtils.createAlertDialog(
                context,
                getString(R.string.catalog_change_product_dialog_title),
                getString(R.string.catalog_change_product_dialog_description),
                getString(R.string.catalog_change_product_dialog_continue),
                { _, _ -> },
                { _, _ ->
                    cartViewModel.addToCart(product = selectedProduct, quantity = quantity, clearCart = true)
                }
            ).show()
        }
        // This runs for every event, including the conflict event, so the base handling is never
        // skipped.
        super.onEvent(viewEvent)
    }
}
