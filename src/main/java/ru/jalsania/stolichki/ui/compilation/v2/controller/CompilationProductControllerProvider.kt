/*
 * Picks the controller for each ProductData item in an easyadapter list: product items go to a
 * CompilationProductController built from the five callbacks, and loading placeholders go to a
 * CompilationLoadingProductController. Both controllers are created once per provider and shared
 * by all items of their type.
 */
package ru.jalsania.stolichki.ui.compilation.v2.controller

import android.view.View
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.data.ProductData.LoadingProduct
import ru.jalsania.stolichki.ui.products.v2.data.ProductData.ProductWithCompilationType
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CompilationProductControllerProvider(
    onProductClick: (ProductWithCompilationType) -> Unit,
    onFavoriteClick: (ProductWithCompilationType) -> Unit,
    onScrollTouch: (View) -> Unit,
    onProductBound: (ProductWithCompilationType) -> Unit,
    onAddValue: (ProductWithCompilationType, Int) -> Unit,
) : ItemList.BindableItemControllerProvider<ProductData> {

    private val productController =
        CompilationProductController(
            onProductClick,
            onFavoriteClick,
            onScrollTouch,
            onProductBound,
            onAddValue
        )

    private val loadingProductController = CompilationLoadingProductController()

    /**
     * The unchecked cast is needed because each controller is typed to a ProductData subtype; only
     * these two subtypes are supported, since the Unit branch makes the cast throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provide(data: ProductData): BindableItemController<ProductData, out BindableViewHolder<ProductData>> =
        when (data) {
            is ProductWithCompilationType -> productController
            is LoadingProduct -> loadingProductController
            else -> Unit
        } as BindableItemController<ProductData, out BindableViewHolder<ProductData>>

}
