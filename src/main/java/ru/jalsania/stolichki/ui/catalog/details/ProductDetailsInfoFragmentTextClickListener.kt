/*
 * Handles a tap on a category string in product details by opening the catalog screen for that
 * category. The view model's main tabs router does the navigation. The tapped item becomes a
 * CatalogVO, wrapped in CatalogScreen.Params under a fixed bundle key.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.core.os.bundleOf
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.catalog.vo.ItemString
import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogScreen
import ru.jalsania.stolichki.widget.textview.drawable.OnTextClickListener

class ProductDetailsInfoFragmentTextClickListener(private val fragment: ProductDetailsInfoFragment) :
    OnTextClickListener {

    override fun onTextClick(string: ItemString) {
        with(fragment.viewModel) {
            // Only ProductDetailsCategoryVO items are expected here, and any other ItemString
            // makes this cast throw ClassCastException.
            string as ProductDetailsCategoryVO

            mainTabsRouter.forward(
                "catalog_fragment_screen",
                TransitionData(
                    bundleOf(
                        "catalog_arg_params" to CatalogScreen.Params(with(string) {
                            CatalogVO(id = id, name = name)
                        })
                    )
                )
            )
        }
    }
}
