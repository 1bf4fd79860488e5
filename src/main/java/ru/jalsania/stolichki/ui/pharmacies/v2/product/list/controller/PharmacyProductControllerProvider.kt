/*
 * Chooses which controller renders each list item, so pharmacy rows and the header can share one
 * adapter. Both controllers are created once, when the provider is constructed, and reused for
 * every item. The click callbacks are passed through to the pharmacy controller.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list.controller

import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.data.PharmacyProductData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

internal class PharmacyProductControllerProvider(
    onBackClick: () -> Unit,
    onItemClick: (PharmacyProductData.Pharmacy) -> Unit,
    onCallClick: (PharmacyProductData.Pharmacy) -> Unit,
    onRouteClick: (PharmacyProductData.Pharmacy) -> Unit
) : ItemList.BindableItemControllerProvider<PharmacyProductData> {
    private val pharmacyController = PharmacyProductController(onBackClick, onItemClick, onCallClick, onRouteClick)
    private val headerController = PharmacyProductHeaderController()

    /**
     * The when needs no else branch because PharmacyProductData is sealed. The cast widens each
     * subtype-specific controller to the base item type the provider must return.
     */
    override fun provide(data: PharmacyProductData) = when (data) {
        is PharmacyProductData.Pharmacy -> pharmacyController
        is PharmacyProductData.Header -> headerController
    } as BindableItemController<PharmacyProductData, out BindableViewHolder<PharmacyProductData>>
}
