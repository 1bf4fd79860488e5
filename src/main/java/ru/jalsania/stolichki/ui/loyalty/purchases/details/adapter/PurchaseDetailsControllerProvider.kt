/*
 * Maps each list item to a controller by its PurchaseDetailsData subtype; only the pharmacy and
 * product controllers receive the screen's callbacks.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter

import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.data.PurchaseDetailsData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController

class PurchaseDetailsControllerProvider(
    val onPharmacyRefresh: () -> Unit,
    val onPharmacyClick: (String) -> Unit,
    val onProductClick: (Long) -> Unit,
    val onProductFavoriteChange: (Long, Int) -> Unit

) : ItemList.BindableItemControllerProvider<PurchaseDetailsData> {

    /**
     * A new controller instance is returned on every call. With no else branch, this when
     * expression compiles only while its four cases cover every PurchaseDetailsData subtype, so
     * each new subtype needs a case here.
     */
    override fun provide(data: PurchaseDetailsData): BindableItemController<*, *> {
        return when (data) {
            is PurchaseDetailsData.PurchaseDetailsPharmacyData -> PurchasePharmacyController(
                onPharmacyRefresh,
                onPharmacyClick
            )
            is PurchaseDetailsData.PurchaseDetailsProductData -> PurchaseProductController(
                onProductClick,
                onProductFavoriteChange
            )
            is PurchaseDetailsData.PurchaseDetailsItemHeader -> PurchaseHeaderItemController()
            is PurchaseDetailsData.PurchaseDetailsCardInfo -> PurchaseCardInfoController()
        }
    }
}
