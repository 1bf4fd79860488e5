package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.product.vo.ProductVO

// True when the recommended product's drug reference is among the view model's cached items.
class CartViewModelWrapProductsWithRecommendDrugs3(
    private val viewModel: CartViewModel
) : Function1<ProductVO, Boolean> {
    /**
     * Cached items are compared as Long with drugReference; an empty cache gives false.
     */
    override fun invoke(it: ProductVO): Boolean = viewModel.cachedItems
        .any { item -> item.toLong() == it.drugReference }
}
