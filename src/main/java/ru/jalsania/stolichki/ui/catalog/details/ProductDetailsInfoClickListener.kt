package ru.jalsania.stolichki.ui.catalog.details

import android.view.View
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType
import ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Screen
// waits for part 6: import ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerScreen
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen

/**
 * Click handler shared by several views of the product details screen;
 * [action] tells which view the listener is attached to.
 */
class ProductDetailsInfoClickListener(
    private val fragment: ProductDetailsInfoFragment,
    private val action: Int,
) : View.OnClickListener {

    /**
     * The clicked view is ignored. Only the action given at construction picks the behaviour, so
     * each view needs its own instance.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The copy runs inside the view model's launch block rather than directly in the
                // click handler.
                fragment.viewModel.launch {
                    fragment.viewModel.copyArticle()
                }
            }

            1 -> {
                fragment.viewModel.launch {
                    fragment.viewModel.putProductInMedkit()
                }
            }

            2 -> {
                fragment.viewModel.launch {
                    fragment.viewModel.toggleFavoriteProduct()
                }
            }

            3 -> {
                // Sharing is skipped entirely while product details are still null.
                fragment.viewModel.productDetails?.let { productDetails ->
                    fragment.viewModel.launch {
                        fragment.viewModel.shareProduct(productDetails)
                    }
                }
            }

            4 -> {
                // With a search query the result is handed back, otherwise the screen is simply closed
                if (fragment.viewModel.params.requestKey.isNotEmpty()) {
                    fragment.viewModel.launch {
                        fragment.viewModel.setResultDataProduct()
                    }
                } else {
                    fragment.viewModel.mainTabsRouter.back()
                }
            }

            5 -> {
                // The count type is set directly, without launching anything.
                fragment.viewModel.setProductCountType(ProductCountType.UnitCountType)
            }

            6 -> {
                fragment.viewModel.setProductCountType(ProductCountType.BadCountType)
            }

            7 -> {
                // Without loaded product details the click does nothing. The id goes through
                // toInt() before it reaches the compilation params.
                fragment.viewModel.productDetails?.let { productDetails ->
                    fragment.viewModel.mainTabsRouter.forward(
                        "compilation_vertical_fragment_screen",
                        TransitionData(
                            bundleOf(
                                "compilation_arg_params" to
                                    CompilationVerticalV2Screen.Params(
                                        CompilationType.SimilarDrags(),
                                        productDetails.id.toInt(),
                                    ),
                            ),
                        ),
                    )
                }
            }

            // Same navigation as action 7, except the compilation type is related drugs instead of
            // similar ones.
            8 -> {
                fragment.viewModel.productDetails?.let { productDetails ->
                    fragment.viewModel.mainTabsRouter.forward(
                        "compilation_vertical_fragment_screen",
                        TransitionData(
                            bundleOf(
                                "compilation_arg_params" to
                                    CompilationVerticalV2Screen.Params(
                                        CompilationType.RelatedDrugs(),
                                        productDetails.id.toInt(),
                                    ),
                            ),
                        ),
                    )
                }
            }

            9 -> {
                // Opens the manufacturer screen for the product's brand, and only once details are
                // loaded.
// waits for part 6:                 fragment.viewModel.productDetails?.let { productDetails ->
// waits for part 6:                     fragment.viewModel.mainTabsRouter.forward(
// waits for part 6:                         "manufacturer_fragment_screen",
// waits for part 6:                         TransitionData(
// waits for part 6:                             bundleOf(
// waits for part 6:                                 "manufacturer_result_params" to
// waits for part 6:                                     ManufacturerScreen.Params(
// waits for part 6:                                         productDetails.brand,
// waits for part 6:                                     ),
// waits for part 6:                             ),
// waits for part 6:                         ),
// waits for part 6:                     )
// waits for part 6:                 }
            }

            10 -> {
                // Starts a product search by the loaded product's substance name.
                fragment.viewModel.productDetails?.let { productDetails ->
                    fragment.viewModel.mainTabsRouter.forward(
                        "search_product_results_fragment_screen",
                        TransitionData(
                            bundleOf(
                                "search_product_result_params" to
                                    SearchProductResultScreen.Params(
                                        productDetails.substance.name,
                                    ),
                            ),
                        ),
                    )
                }
            }

            else -> {
                // Every action outside 0..10, negatives included, ends up here and selects the
                // full count type.
                fragment.viewModel.setProductCountType(ProductCountType.FullCountType)
            }
        }
    }
}
