/*
 * Extends the cart-aware list fragment with a toast that confirms a product was added to
 * favourites, driven by favouriteViewModel.notifyUser and tied to the view lifecycle.
 */
package ru.jalsania.stolichki.catalog.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.catalog.viewmodel.CatalogViewModel

abstract class BaseFavouriteProductListFragment<T : ProductVO, VH : BaseViewHolder<T>>(
    @LayoutRes layout: Int
) : BaseCartInteractionProductListFragment<T, VH>(layout) {

    abstract val favouriteViewModel: CatalogViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        favouriteViewModel.notifyUser.observe(viewLifecycleOwner) { auth ->
            if (auth) {
                Toast.makeText(requireContext(), R.string.catalog_product_added_to_favourites, Toast.LENGTH_LONG).show()
                // Resetting to false after the toast stops the same true value from showing it
                // again when the observer is attached again; the false this sets off is ignored.
                favouriteViewModel.notifyUser.value = false
            }
        }
    }
}
