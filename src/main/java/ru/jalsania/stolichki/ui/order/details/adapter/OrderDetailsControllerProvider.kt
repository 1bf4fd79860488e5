package ru.jalsania.stolichki.ui.order.details.adapter

import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController

/**
 * Each provide call builds a new controller and hands it the matching callbacks from this holder.
 */
class OrderDetailsControllerProvider(
    val onHeaderAction: (header: OrderDetailsData.OrderDetailsHeaderData, helpType: HelpType?) -> Unit,
    val onHeaderHelpClick: () -> Unit,
    val onExtendViewClick: (extendViewData: OrderDetailsData.OrderDetailsExtendViewData) -> Unit,
    val onExtendClick: () -> Unit,
    val onPharmacyClick: () -> Unit,
    val onPharmacySelected: (OrderDetailsData.OrderDetailsPharmacyData) -> Unit,
    val onProductFavoriteClick: (OrderDetailsData.OrderDetailsProductData) -> Unit,
    val onProductCountChanged: (
        productData: OrderDetailsData.OrderDetailsProductData,
        oldValue: Int,
        newValue: Int,
    ) -> Unit,
    val onProductClick: (OrderDetailsData.OrderDetailsProductData) -> Unit,
) : ItemList.BindableItemControllerProvider<OrderDetailsData> {

    /**
     * Each controller is typed to one subtype. The when pairs every subtype with its own
     * controller, so after the cast each controller only receives its own data.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provide(data: OrderDetailsData): BindableItemController<OrderDetailsData, *> {
        // This when is an expression with no else branch. A new OrderDetailsData subtype won't
        // compile until a controller is added here.
        return when (data) {
            is OrderDetailsData.OrderDetailsHeaderData ->
                OrderHeaderController(onHeaderAction, onHeaderHelpClick)

            is OrderDetailsData.OrderDetailsExtendViewData ->
                OrderExtendViewController(onExtendClick = onExtendClick, onViewClick = onExtendViewClick)

            is OrderDetailsData.OrderDetailsPharmacyData ->
                OrderPharmacyController(onPharmacyClick = onPharmacyClick, onPharmacySelected = onPharmacySelected)

            is OrderDetailsData.OrderDetailsProductData ->
                OrderProductController(
                    onFavoriteClick = onProductFavoriteClick,
                    onProductCountChanged = onProductCountChanged,
                    onProductClick = onProductClick,
                )

            is OrderDetailsData.OrderDetailsStatusData ->
                OrderStatusController()

            is OrderDetailsData.OrderDetailsItemHeader ->
                OrderHeaderItemController()
        } as BindableItemController<OrderDetailsData, *>
    }
}
