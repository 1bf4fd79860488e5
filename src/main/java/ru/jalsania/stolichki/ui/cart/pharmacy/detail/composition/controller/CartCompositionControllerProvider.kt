/*
 * Chooses which item controller the cart composition list uses for each model: provide matches the
 * runtime subtype of CartEasyCompositionAdapterModel and returns one of ten controllers created
 * together with the provider. Those controllers are shared, so the same instance binds every item
 * of a given subtype for the provider's lifetime. The result is cast to the list's common
 * controller type so ItemList can accept it, and each controller still only receives the subtype
 * it was selected for.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.controller

import ru.jalsania.stolichki.ui.cart.controller.CartNoSubtotalController
import ru.jalsania.stolichki.ui.cart.controller.CartProductDeliveryHeaderController
import ru.jalsania.stolichki.ui.cart.controller.CartProductInStoreHeaderController
import ru.jalsania.stolichki.ui.cart.controller.CartProductNotAvailableHeaderController
import ru.jalsania.stolichki.ui.cart.controller.CartSubtotalController
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.ui.cart.data.CartEasyCompositionAdapterModel
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartCompositionControllerProvider : ItemList.BindableItemControllerProvider<CartEasyCompositionAdapterModel> {

    private val pharmacyNoEditableController = CartPharmacyNoEditableController()
    private val productInStoreHeaderController = CartProductInStoreHeaderController()
    private val productDeliveryHeaderController = CartProductDeliveryHeaderController()
    private val productNotAvailableHeaderController = CartProductNotAvailableHeaderController()

    private val productNoEditableController = CartProductNoEditableController()

    private val subtotalController = CartSubtotalController()
    private val noSubtotalController = CartNoSubtotalController()
    private val allPriceWithoutDeliveryTypeController = CartAllPriceWithoutDeliveryTypeController()
    private val notAllProductsAvailableController = CartNotAllProductsAvailableController()
    private val ordersNotAvailableController = CartOrdersNotAvailableController()

    /**
     * The unchecked cast widens the specific controller type. It holds because the when picks each
     * controller by the same model type that the controller binds.
     */
    override fun provide(data: CartEasyCompositionAdapterModel): BindableItemController<CartEasyCompositionAdapterModel, out BindableViewHolder<CartEasyCompositionAdapterModel>> {
        // This when is used as a value and has no else branch, so it compiles only while its
        // branches cover every subtype the compiler knows of. Adding a subtype makes this fail to
        // compile until a branch and a controller are added here.
        return when (data) {
            is CartEasyAdapterModel.CartPharmacy -> pharmacyNoEditableController
            is CartEasyAdapterModel.CartInStoreHeader -> productInStoreHeaderController
            is CartEasyAdapterModel.CartDeliveryHeader -> productDeliveryHeaderController
            is CartEasyAdapterModel.CartNotAvailableHeader -> productNotAvailableHeaderController
            is CartEasyAdapterModel.CartProduct -> productNoEditableController
            is CartEasyAdapterModel.CartSubtotal -> subtotalController
            is CartEasyAdapterModel.CartNoSubtotal -> noSubtotalController
            is CartEasyAdapterModel.CartAllPrice -> allPriceWithoutDeliveryTypeController
            is CartEasyAdapterModel.CartNotAllProductsAvailable -> notAllProductsAvailableController
            is CartEasyAdapterModel.CartOrdersNotAvailable -> ordersNotAvailableController
        } as BindableItemController<CartEasyCompositionAdapterModel, out BindableViewHolder<CartEasyCompositionAdapterModel>>
    }
}
