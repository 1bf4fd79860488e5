/*
 * Chooses the controller for each list element by its PharmacyData subtype, so pharmacy rows and
 * header rows share one list. Both controllers are built once with the provider and reused for
 * every item, and only the pharmacy controller gets the click callbacks.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list.controller

import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class SearchPharmacyControllerProvider(
    onItemClick: (PharmacyData.Pharmacy) -> Unit,
    onFavoriteClick: (PharmacyData.Pharmacy, Boolean?) -> Unit,
    onPhoneClick: (PharmacyData.Pharmacy) -> Unit
): ItemList.BindableItemControllerProvider<PharmacyData> {
    private val pharmacyController: SearchPharmacyController =
        SearchPharmacyController(onItemClick, onFavoriteClick, onPhoneClick)
    private val headerController: SearchPharmacyHeaderController =
        SearchPharmacyHeaderController()

    @Suppress("UNCHECKED_CAST")
    override fun provide(data: PharmacyData): BindableItemController<PharmacyData, out BindableViewHolder<PharmacyData>> {
        // No else branch is needed because PharmacyData is sealed; the cast is unchecked because
        // each controller is typed to one subtype, not the whole interface.
        return when (data) {
            is PharmacyData.Pharmacy -> pharmacyController
            is PharmacyData.Header   -> headerController
        } as BindableItemController<PharmacyData, out BindableViewHolder<PharmacyData>>
    }

}
